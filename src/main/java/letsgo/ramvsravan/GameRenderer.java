/*
 * Loads the game's images from the app assets into textured planes, builds the bow, arrow and
 * Ravan objects with their start positions and per-level settings, and runs the OpenGL frame loop.
 * The constructor stores the context, creates the root Group with this renderer, then runs init.
 * Each frame clears the buffers, resets the matrix, hands drawing to root and sleeps to pace
 * frames. Plane sizes are fractions of an 800 by 480 reference screen.
 */
package letsgo.ramvsravan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {

	Bitmap mimg_B, mImg_b1;
	Context mContext;
	Bow mBow = null;
	Bow mArrow = null;

	Ravan mRavan_body = null;
	Ravan mRavan_Face = null;
	Ravan[] mRavan_kill = null;

	int mLevel = 1, mTotalBirds = 1, mTotalArrow, mTargetsLeft = 40;
	float speed = 0.1f, CreditX = 0, CreditY = 0;
	int mSel = 0, mOpenLevel = 1;
	boolean isFlagOne = false, isFlagTwo = false;
	public static Start mStart;

	final Group root;

	/**
	 * mContext must be set before init, since every asset load goes through it; the cast throws if
	 * the context is not a Start.
	 */
	public GameRenderer(Context context) {
		mContext = context;
		mStart = (Start) mContext;
		root = new Group(this);
		init();
	}

	SimplePlane mImg_Arrow, mImg_ArrowW, mImg_Target, mImg_Play, mImg_Score,
			mImg_Level, mImg_RavanBody, mImg_Power, mImg_Head,
			mImg_HighScore, mImg_Exit, mImg_Logo, mImg_MenuBG, mImg_GameOver,mImg_GameWin, mImg_NextLevel,
			mImg_Rama, mImg_Lock;

	SimplePlane[] mImg_ArrowN, mImg_RamaBody, mImg_LevelButton;

	SimplePlane mImg_BG, mImg_Point;

	SimplePlane[] mTex_Font, mImg_Blast;

	/**
	 * An exception stops loading at that point and is swallowed, so every later field stays null
	 * and M.GameScreen is not set.
	 */
	void init() {
		try {
			mImg_BG = add1("bg.jpg");
			mImg_Arrow = add("arrow.png");
			mImg_ArrowN = new SimplePlane[21];
			for (int i = 0; i < mImg_ArrowN.length; i++) {
				mImg_ArrowN[i] = add("srirama/" + (i + 1) + ".png");
			}
			mImg_ArrowW = add("srirama/1.png");
			mImg_RavanBody = add("body.png");
			mImg_Head = add("hed.png");
			mImg_RamaBody = new SimplePlane[2];
			mImg_RamaBody[0] = add("half/up.png");
			mImg_RamaBody[1] = add("half/dwon.png");
			mImg_Point = add("point.jpg");
			mImg_MenuBG = add("menu.jpg");
			mImg_Play = add("play.png");
			mImg_HighScore = add("highscore.png");
			mImg_Exit = add("exit.png");
			mImg_Logo = add("foru.png");
			mImg_Level = add("level.png");
			mImg_Score = add("score.png");
			mImg_Power = add("arrowtext.png");
			mImg_Target = add("target.png");
			mImg_LevelButton = new SimplePlane[5];
			for (int i = 0; i < mImg_LevelButton.length; i++) {
				mImg_LevelButton[i] = add("menu/" + (i + 1) + ".png");
			}
			mImg_GameOver = add("gameover.png");
			mImg_GameWin = add("gamewin.png");
			mImg_NextLevel = add("next.png");
			mImg_HighScore = add("highscore.png");
			mImg_Lock=add("menu/lock.png");
			InItClass();
			font();
			M.GameScreen=0;
		} catch (Exception e) {
		}
	}

	void InItClass() {
		mBow = new Bow();
		mBow.set(-0.7f, 0.12f, 0);
		mArrow = new Bow();
		mArrow.setArrow(-0.7f, 0.12f, 0, 0, 0);
		mRavan_body = new Ravan();
		mRavan_Face = new Ravan();
		mRavan_body.setValue(0.8f, 0.0f);
		mRavan_Face.setValue(0.8f, 0.28f);

		mRavan_kill = new Ravan[15];
		for (int i = 0; i < mRavan_kill.length; i++) {
			mRavan_kill[i] = new Ravan();
			// The remainder keeps the offset below 0.2 in size, so each head starts with x from
			// 0.5 up to below 0.7.
			mRavan_kill[i].setHead(0.5f + (Math.abs(M.mRand
					.nextFloat() % 0.2f)), 1.4f, 0.09f, false);
		}
		mLevel = 1;
		setLevel();
	}

	void setLevel() {
		// Levels outside 1 to 4 keep the previous bird, target and speed values; only the arrow
		// count is reset every time.
		switch (mLevel) {
		case 1:
			mTotalBirds = 10;
			mTargetsLeft = 10;
			speed = 0.025f;
			break;
		case 2:
			mTotalBirds = 10;
			mTargetsLeft = 15;
			speed = 0.025f;
			break;
		case 3:
			mTotalBirds = 10;
			mTargetsLeft = 20;
			speed = 0.025f;
			break;
		case 4:
			mTotalBirds = 10;
			mTargetsLeft = 20;
			speed = 0.025f;
			break;
		}
		mTotalArrow = 5;
	}

	void gameReset() {
		// Puts bow and arrow back at the shared start point with zero angle and speed.
		mBow.set(-0.7f, 0.12f, 0);
		mArrow.setArrow(-0.7f, 0.12f, 0, 0, 0);
	}

	// GL Functions
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// GL clamps these to 0..1, so the clear colour is white with zero alpha.
		gl.glClearColor(255, 255, 255, 0);
		gl.glClear(0);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
	}

	long startTime = System.currentTimeMillis();

	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();
		root.draw(gl);
		// dt runs from the end of the last frame, so time outside this call counts too: 20 ms
		// since then gives a 13 ms sleep, 40 ms gives none.
		long dt = System.currentTimeMillis() - startTime;
		// cap the frame rate at roughly 30 frames per second
		if (dt < 33) {
			try {
				Thread.sleep(33 - dt);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		startTime = System.currentTimeMillis();
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// With both matrices at identity, vertices are in normalized device space, -1 to 1 on each
		// axis, stretched over the whole viewport.
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		Log.d("surface changed", "surface Changed");
	}

	public void onAccelerationChanged(float x, float y, float z) {

	}

	public void onShake(float force) {

	}

	// Resource Loader
	SimplePlane add(String ID) {
		SimplePlane SP = null;
		Bitmap b = LoadImgfromAsset(ID);
		try {
			// Size is the bitmap's share of an 800 by 480 reference, e.g. 400 by 240 pixels gives
			// 0.5 by 0.5; a failed load leaves b null, so the exception is logged and null
			// returned.
			SP = new SimplePlane(b.getWidth() / 800.0f, b.getHeight() / 480.0f);
			SP.loadBitmap(b);
		} catch (Exception e) {
			Log.d("----------------=>  " + ID, ID + "   -----------    " + ID);
		}
		return SP;
	}

	SimplePlane addBitmap(Bitmap b) {
		SimplePlane SP = null;
		try {
			SP = new SimplePlane(b.getWidth() / 800.0f, b.getHeight() / 480.0f);
			SP.loadBitmap(b);
		} catch (Exception e) {
		}
		return SP;
	}

	SimplePlane add1(String ID) {
		SimplePlane SP = null;
		Bitmap b = LoadImgfromAsset(ID);
		try {
			// Integer division gives 1 by 1 for any decoded bitmap, so the plane has a fixed size
			// whatever the image's pixel size.
			SP = new SimplePlane(b.getWidth() / b.getWidth(),
					b.getHeight() / b.getHeight());
			SP.loadBitmap(b);
		} catch (Exception e) {
			Log.d("----------------=>  " + ID, ID + "   -----------    " + ID);
		}
		return SP;
	}

	Bitmap LoadImgfromAsset(String ID) {
		Bitmap bitmap = null;
		// The stream closes on exit; any failure, such as a missing asset, returns null.
		try (InputStream in = mContext.getAssets().open(ID)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (Exception e) {

		}
		return bitmap;
	}

	// Bitmap handller
	Bitmap resizeImg(Bitmap bitmapOrg, int newWidth, int newHeight) {
		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();
		// E.g. 200 by 100 pixels resized to 100 by 100 scales by 0.5 and 1.0; the final true turns
		// on filtering.
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		matrix.postRotate(0);
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width,
				height, matrix, true);
		Log.d("resizeImg========", "newWidth [" + newWidth + "] newHeight ["
				+ newHeight + "]");
		return resizedBitmap;
	}

	Bitmap FlipHorizontal(Bitmap bitmapOrg) {
		Matrix matrix = new Matrix();
		matrix.postScale(-1, 1);
		matrix.postRotate(0);
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0,
				bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);
		return resizedBitmap;
	}

	void font() {
		mTex_Font = new SimplePlane[10];
		Bitmap b = LoadImgfromAsset("fontstrip.png");
		for (int i = 0; i < mTex_Font.length; i++) {
			// The strip is cut into ten equal slices: with a 500-pixel width, slice 3 starts at x
			// 150 and is 50 wide, and pixels left over from integer division are dropped.
			mTex_Font[i] = addBitmap(Bitmap.createBitmap(b, b.getWidth() * i
					/ mTex_Font.length, 0, b.getWidth() / mTex_Font.length, b
					.getHeight(), null, true));
		}
	}

	long mScore, mHscore;
	int mRavanCounter = 0;
}
