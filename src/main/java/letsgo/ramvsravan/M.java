/*
 * Game-wide static state: the current screen number, one random source, the display size in
 * pixels, and two sound channels that each hold one player.
 */
package letsgo.ramvsravan;

import java.util.Random;

import android.content.Context;
import android.media.MediaPlayer;

public class M {
	public static int GameScreen = 0;
	public static Random mRand = new Random();
	public static int ScreenWidth, ScreenHieght;

	static MediaPlayer mPlayer1, mPlayer2;

	/**
	 * Plays the arrow sound, restarting it if it still plays.
	 */
	public static void sound1(Context context, int resid) {
		mPlayer1 = play(mPlayer1, context, resid);
	}

	/**
	 * Plays Ravan's laugh, restarting it if it still plays.
	 */
	public static void sound2(Context context, int resid) {
		mPlayer2 = play(mPlayer2, context, resid);
	}

	/**
	 * Releasing the old player before creating the next keeps one player per channel, so a new
	 * sound cuts off the one before it.
	 */
	static MediaPlayer play(MediaPlayer old, Context context, int resid) {
		if (old != null)
			old.release();
		MediaPlayer mp = MediaPlayer.create(context, resid);
		mp.start();
		return mp;
	}

	public static void playStop() {
		if (mPlayer1 != null)
			mPlayer1.stop();
		if (mPlayer2 != null)
			mPlayer2.stop();
	}
}
