/*
 * SimplePlane implements draw, and its drawPos, drawScal and drawRotet set up the matrix before
 * calling it.
 */
package letsgo.ramvsravan;

import javax.microedition.khronos.opengles.GL10;

/**
 * Something that draws itself with OpenGL at the current matrix.
 */
public abstract class Mesh {
	public abstract void draw(GL10 gl);
}
