/*
 * Checks LineSegment's closest-pair computation between the lines through two segments, along with
 * its midpoint and copy. Each segment is built from six coordinates by segment, and points are
 * compared field by field with assertPoint. The closest pair comes back as a LineSegment whose
 * start lies on the receiver's line and whose end lies on the argument's line. Parallel or
 * zero-length input gives null.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9521u9499u5e03u6d1bu514b;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.util.Vec3;

import org.junit.jupiter.api.Test;

class LineSegmentTest {
    private static LineSegment segment(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new LineSegment(new Vec3(x1, y1, z1), new Vec3(x2, y2, z2));
    }

    /**
     * Each coordinate is compared on its own with a 1e-5 tolerance, so small floating-point error
     * in the solved points still passes.
     */
    private static void assertPoint(double x, double y, double z, Vec3 point) {
        assertEquals(x, point.field_72450_a, 1e-5);
        assertEquals(y, point.field_72448_b, 1e-5);
        assertEquals(z, point.field_72449_c, 1e-5);
    }

    @Test
    void crossingLinesMeetAtOnePointAndTheMidpointIsHalfway() {
        // The diagonals of the square from (0,0) to (2,2) cross at (1,1,0), so both ends of the
        // pair are that same point.
        LineSegment closest = segment(0, 0, 0, 2, 2, 0).closestPoints(segment(0, 2, 0, 2, 0, 0));
        assertPoint(1, 1, 0, closest.start);
        assertPoint(1, 1, 0, closest.end);
        assertPoint(1, 1, 0, segment(0, 0, 0, 2, 2, 0).midpoint());
        // copy gives a distinct object whose start is equal to the original's.
        LineSegment copy = closest.copy();
        assertNotSame(closest, copy);
        assertEquals(closest.start, copy.start);
    }

    @Test
    void skewLinesGiveTheClosestPairOnTheLinesBeyondTheSegments() {
        // the x axis, and a line along z through (5, 3, 0)
        LineSegment closest = segment(0, 0, 0, 1, 0, 0).closestPoints(segment(5, 3, 1, 5, 3, 2));
        // The nearest point on the x axis is x = 5, outside the segment's 0..1 range, so the pair
        // is not clamped to the segments; the two points are 3 apart along y.
        assertPoint(5, 0, 0, closest.start);
        assertPoint(5, 3, 0, closest.end);
    }

    @Test
    void parallelAndDegenerateSegmentsGiveNull() {
        // Both segments here run along (1,1,0), so they are parallel; the next two cases use a
        // zero-length receiver and then a zero-length argument.
        assertNull(segment(0, 0, 0, 1, 1, 0).closestPoints(segment(0, 1, 0, 2, 3, 0)));
        assertNull(segment(1, 1, 1, 1, 1, 1).closestPoints(segment(0, 0, 0, 1, 0, 0)));
        assertNull(segment(0, 0, 0, 1, 0, 0).closestPoints(segment(2, 2, 2, 2, 2, 2)));
    }
}
