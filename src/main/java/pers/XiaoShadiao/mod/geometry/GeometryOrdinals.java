/*
 * Declares an empty class visible only inside the geometry package.
 */
package pers.XiaoShadiao.mod.geometry;

class GeometryOrdinals {
}
