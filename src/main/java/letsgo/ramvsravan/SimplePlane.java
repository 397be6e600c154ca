/*
 * Keeps a quad's corners and texture coordinates in buffers GL can read, uploads the bitmap as a
 * texture on the first draw, and draws the quad as a triangle strip. Each draw helper pushes the
 * matrix, moves, scales or rotates, draws and pops, which leaves the caller's matrix as it was.
 */
package letsgo.ramvsravan;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

/**
 * A textured rectangle spanning -w..w and -h..h around the point it is drawn at.
 */
public class SimplePlane extends Mesh {
	float w, h;
	FloatBuffer mVertices, mTexCoords;
	Bitmap mBitmap;
	int[] mTexture = new int[1];

	public SimplePlane(float width, float height) {
		w = width;
		h = height;
		// Corners go bottom-left, bottom-right, top-left, top-right, the zigzag a triangle strip
		// needs; width 0.1 spans x from -0.1 to 0.1, so width() gives 0.2.
		mVertices = buffer(new float[] { -w, -h, w, -h, -w, h, w, h });
		// Bitmap rows run top down, so texture row 0 is the top of the image.
		mTexCoords = buffer(new float[] { 0, 1, 1, 1, 0, 0, 1, 0 });
	}

	static FloatBuffer buffer(float[] values) {
		// GL reads client arrays from direct, native-order memory, 4 bytes a float; position(0)
		// rewinds after put so reads start at the first value.
		FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		fb.put(values).position(0);
		return fb;
	}

	/**
	 * Keeps the bitmap until it goes up as a texture on the first draw, on the GL thread.
	 */
	public void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
	}

	public float width() {
		return 2 * w;
	}

	public float Height() {
		return 2 * h;
	}

	@Override
	public void draw(GL10 gl) {
		gl.glEnable(GL10.GL_TEXTURE_2D);
		if (mBitmap != null) {
			gl.glGenTextures(1, mTexture, 0);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexture[0]);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
			// Clearing the bitmap makes the upload run once; later draws rebind the texture name
			// kept in mTexture.
			mBitmap = null;
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexture[0]);
		// Android bitmaps hold premultiplied alpha.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoords);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	public void drawPos(GL10 gl, float x, float y) {
		drawScal(gl, 1, 1, x, y);
	}

	public void drawScal(GL10 gl, float sx, float sy, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(sx, sy, 1);
		draw(gl);
		gl.glPopMatrix();
	}

	/**
	 * Turns the image clockwise by angle degrees about its centre.
	 */
	public void drawRotet(GL10 gl, float angle, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		// GL turns anticlockwise for a positive angle about z, hence the minus.
		gl.glRotatef(-angle, 0, 0, 1);
		draw(gl);
		gl.glPopMatrix();
	}

	public void drawRotet1(GL10 gl, float angle, float x, float y) {
		drawRotet(gl, angle, x, y);
	}
}
