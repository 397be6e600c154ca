/*
 * launch must come first: it builds Start and calls onSurfaceCreated then onSurfaceChanged, as a
 * GL thread would before drawing.
 */
package letsgo.ramvsravan;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Stand-in for the phone, run by Robolectric as the Android host: it launches Start, plays the
 * GL thread (surface created, changed, one onDrawFrame a frame) against the GL10 stand-in below,
 * and plays a script of touches, named by -Dscript, as the touch screen. Script lines:
 * "frames N", "down X Y", "move X Y", "up X Y" (pixels), "back", "seed N" (the game's random numbers).
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
	/** Stand-in for the GPU: answers every GL call and draws nothing. */
	static final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> {
				// Returns zero, false or null by type, so glGenTextures leaves texture names at 0,
				// where a real context writes new ones.
				Class<?> type = method.getReturnType();
				return type.isPrimitive() && type != void.class
						? Array.get(Array.newInstance(type, 1), 0) : null;
			});

	Start start;

	Start launch() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		start = Robolectric.setupActivity(Start.class);
		start.mGR.onSurfaceCreated(gl, null);
		start.mGR.onSurfaceChanged(gl, M.ScreenWidth, M.ScreenHieght);
		return start;
	}

	void frames(int n) {
		for (int i = 0; i < n; i++)
			start.mGR.onDrawFrame(gl);
	}

	void touch(int action, float x, float y) {
		start.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void back() {
		start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void play() throws Exception {
		launch();
		System.out.println("display " + M.ScreenWidth + "x" + M.ScreenHieght);
		for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "frames":
				frames(Integer.parseInt(w[1]));
				break;
			case "down":
			case "move":
			case "up":
				int action = w[0].equals("down") ? MotionEvent.ACTION_DOWN
						: w[0].equals("move") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
				touch(action, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "back":
				back();
				break;
			case "seed":
				M.mRand = new Random(Long.parseLong(w[1]));
				break;
			default:
				continue;
			}
			GameRenderer g = start.mGR;
			System.out.println(line + " -> screen " + M.GameScreen + ", level " + g.mLevel
					+ ", open level " + g.mOpenLevel + ", score " + g.mScore + ", best " + g.mHscore
					+ ", arrows " + g.mTotalArrow + ", targets " + g.mTargetsLeft
					+ (start.isFinishing() ? ", finished" : ""));
		}
	}
}
