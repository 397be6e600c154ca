/*
 * Hosts the game in a GL view: it stores the display size in M before building the renderer, hands
 * each touch to the renderer's root, and uses M's screen number to decide what Back does. The view
 * keeps its GL context over a pause, and onPause and onResume pass through so rendering follows
 * the activity.
 */
package letsgo.ramvsravan;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class Start extends Activity {
	GLSurfaceView mGLView;
	GameRenderer mGR;
	int change;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		M.ScreenWidth = dm.widthPixels;
		M.ScreenHieght = dm.heightPixels;
		mGLView = new GLSurfaceView(this);
		mGLView.setPreserveEGLContextOnPause(true);
		mGR = new GameRenderer(this);
		mGLView.setRenderer(mGR);
		setContentView(mGLView);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mGR.root.TouchEvent(event);
	}

	/**
	 * Back on the menu leaves the game; on any other screen it goes to the menu.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		if (M.GameScreen == 3)
			finish();
		else
			M.GameScreen = 3;
		// Back is always consumed here, so the system default never runs for it.
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
	}
}
