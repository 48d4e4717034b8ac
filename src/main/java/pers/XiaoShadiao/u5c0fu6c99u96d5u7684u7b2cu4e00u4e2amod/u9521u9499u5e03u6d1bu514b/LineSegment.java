/*
 * A segment between two Vec3 points, stored by reference in public mutable fields. closestPoints
 * treats both segments as infinite lines and returns a new segment joining the nearest point on
 * each. copy returns a segment that shares the same two Vec3 objects.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9521u9499u5e03u6d1bu514b;

import net.minecraft.util.Vec3;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;

class LineSegment {
	public Vec3 start;
	public Vec3 end;
	/**
	 * Lengths are compared against this value in squared form, and the parallel test scales it by
	 * a*c.
	 */
	private static final double ZERO_TOLERANCE = 1.0E-9;

	public LineSegment(Vec3 start, Vec3 end) {
		this.start = start;
		this.end = end;
	}

	public Vec3 midpoint() {
		return new Vec3((this.start.field_72450_a + this.end.field_72450_a) / 2.0, (this.start.field_72448_b + this.end.field_72448_b) / 2.0,
				(this.start.field_72449_c + this.end.field_72449_c) / 2.0);
	}

	// Closest points between the lines through this segment and the other one;
	// null if either segment is degenerate or the lines are parallel.
	public LineSegment closestPoints(LineSegment other) {
		Vec3 u = this.start;
		Vec3 v = this.end;
		Vec3 w1 = other.start;
		Vec3 w2 = other.end;

		// The coefficients below assume w runs from w1 to u and d1 is the other segment's
		// direction.
		Vec3 w = u.func_178788_d(w1);
		Vec3 d1 = w2.func_178788_d(w1);

		if (this.lengthSquared(d1) < ZERO_TOLERANCE) {
			return null;
		}
		Vec3 d0 = v.func_178788_d(u);
		if (this.lengthSquared(d0) < ZERO_TOLERANCE) {
			return null;
		}

		double a = d0.field_72450_a * d0.field_72450_a + d0.field_72448_b * d0.field_72448_b
				+ d0.field_72449_c * d0.field_72449_c;
		double b = d1.field_72450_a * d0.field_72450_a + d1.field_72448_b * d0.field_72448_b
				+ d1.field_72449_c * d0.field_72449_c;
		double c = d1.field_72450_a * d1.field_72450_a + d1.field_72448_b * d1.field_72448_b
				+ d1.field_72449_c * d1.field_72449_c;
		double d = w.field_72450_a * d0.field_72450_a + w.field_72448_b * d0.field_72448_b
				+ w.field_72449_c * d0.field_72449_c;
		double e = w.field_72450_a * d1.field_72450_a + w.field_72448_b * d1.field_72448_b
				+ w.field_72449_c * d1.field_72449_c;
		double denom = a * c - b * b;

		// denom equals a*c times the squared sine of the angle between the directions, so scaling
		// by a*c makes the parallel test independent of segment length.
		if (Math.abs(denom) < ZERO_TOLERANCE * a * c) {
			return null;
		}

		// s and t are not clamped, so the points can lie beyond the endpoints. For this segment
		// from (0,0,0) to (1,0,0) and the other from (2,1,-1) to (2,1,1): a=1, b=0, c=4, d=-2,
		// e=2, which gives s=2 and t=0.5, so p1=(2,0,0) and p2=(2,1,0).
		double s = (b * e - c * d) / denom;
		// Given s, t makes p1 - p2 perpendicular to d1, and c is nonzero here.
		double t = (e + b * s) / c;

		Vec3 p1 = new Vec3(u.field_72450_a + s * d0.field_72450_a, u.field_72448_b + s * d0.field_72448_b, u.field_72449_c + s * d0.field_72449_c);
		Vec3 p2 = new Vec3(w1.field_72450_a + t * d1.field_72450_a, w1.field_72448_b + t * d1.field_72448_b, w1.field_72449_c + t * d1.field_72449_c);

		return new LineSegment(p1, p2);
	}

	public LineSegment copy() {
		return new LineSegment(this.start, this.end);
	}

	private double lengthSquared(Vec3 v) {
		return v.func_72430_b(v);
	}

	@Override
	public String toString() {
		String format = BootstrapHelper.decryptString("");
		Object[] args = new Object[3];
		args[0] = start == null ? BootstrapHelper.decryptString("") : start.toString();
		args[1] = end == null ? BootstrapHelper.decryptString("") : end.toString();
		// midpoint reads both endpoints, so it runs only when neither one is null.
		args[2] = start != null && end != null ? midpoint() : BootstrapHelper.decryptString("");
		return String.format(format, args);
	}
}
