/*
 * Drives the game through Phone under Robolectric and checks screens, levels, scores and sounds.
 * Most tests draw the root directly instead of calling onDrawFrame, touch in world units that
 * touch converts to pixels, and read numbers off the screen by swapping the digit and lock planes
 * for ones that log each drawPos call. Screens seen: 0 logo, 3 menu, 8 level select, 2 play, 7
 * best score, 4 game over, 9 won.
 */
package letsgo.ramvsravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.MotionEvent;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	Phone phone = new Phone();
	Start start;
	GameRenderer g;
	StringBuilder shown = new StringBuilder();

	@Before
	public void launch() {
		start = phone.launch();
		g = start.mGR;
	}

	/** Draws without the renderer's frame sleep. */
	void draw(int n) {
		for (int i = 0; i < n; i++)
			g.root.draw(Phone.gl);
	}

	/** Touches the world point x, y (-1..1 each way) on the screen. */
	void touch(int action, float x, float y) {
		// On a screen 480 pixels wide, x 0.6 gives (0.3 + 0.5) * 480 = 384; y is flipped since
		// pixel rows run down, so y 1 gives row 0.
		phone.touch(action, (x / 2 + 0.5f) * M.ScreenWidth, (0.5f - y / 2) * M.ScreenHieght);
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** From the logo through the menu's PLAY to the level button at x. */
	void play(float x) {
		// The logo holds for 100 frames and the 101st shows the menu, whose PLAY button sits at
		// 0.6, 0.1.
		draw(101);
		tap(0.6f, 0.1f);
		tap(x, 0);
	}

	/** Records each digit drawn, and the lock, in shown. */
	void watchDigits() {
		// A drawn number reads back as its digits in order, so a score of 250 logs "250".
		for (int k = 0; k < g.mTex_Font.length; k++)
			g.mTex_Font[k] = watch("" + k);
		g.mImg_Lock = watch("L");
	}

	SimplePlane watch(String name) {
		// Only drawPos is overridden, so digits drawn through drawScal or drawRotet would not be
		// logged.
		return new SimplePlane(0.01f, 0.01f) {
			@Override
			public void drawPos(GL10 gl, float x, float y) {
				shown.append(name);
			}
		};
	}

	@Test
	public void launchLoadsEveryPlaneAndShowsLogoThenMenu() throws Exception {
		for (Field f : GameRenderer.class.getDeclaredFields()) {
			Object v = f.get(g);
			// declared, but nothing loads or draws them
			if (f.getName().equals("mImg_Rama") || f.getName().equals("mImg_Blast"))
				continue;
			if (f.getType() == SimplePlane.class)
				assertNotNull(f.getName(), v);
			if (f.getType() == SimplePlane[].class)
				for (SimplePlane p : (SimplePlane[]) v)
					assertNotNull(f.getName(), p);
		}
		phone.frames(100);
		assertEquals(0, M.GameScreen);
		phone.frames(1);
		assertEquals(3, M.GameScreen);
	}

	@Test
	public void menuPlayOpensLevelSelect() {
		draw(101);
		tap(0.6f, 0.1f);
		assertEquals(8, M.GameScreen);
	}

	@Test
	public void menuHighScoreShowsBestScore() {
		g.mHscore = 250;
		draw(101);
		tap(0.6f, -0.25f);
		assertEquals(7, M.GameScreen);
		watchDigits();
		draw(1);
		assertEquals("250", shown.toString());
	}

	@Test
	public void menuExitFinishesStart() {
		draw(101);
		tap(0.6f, -0.6f);
		assertTrue(start.isFinishing());
	}

	@Test
	public void levelSelectOpensLevelOneAndOpenLevelsOnly() {
		draw(101);
		tap(0.6f, 0.1f);
		watchDigits();
		draw(1);
		// At launch four locks are drawn, and the second button, at -0.3, stays on screen 8 until
		// mOpenLevel reaches 2.
		assertEquals("LLLL", shown.toString());
		tap(-0.3f, 0);
		assertEquals(8, M.GameScreen);
		g.mOpenLevel = 2;
		tap(-0.3f, 0);
		assertEquals(2, M.GameScreen);
		assertEquals(2, g.mLevel);
		assertEquals(15, g.mTargetsLeft);
		M.GameScreen = 8;
		tap(-0.6f, 0);
		assertEquals(1, g.mLevel);
		assertEquals(10, g.mTargetsLeft);
	}

	@Test
	public void aimClampsAndLiftShootsOnce() {
		play(-0.6f);
		touch(MotionEvent.ACTION_DOWN, 0.6f, 1);
		// Aim follows the finger's height and is clamped: the top gives 25 degrees, the bottom
		// -20, and y 0.12, the bow's height, gives 0.
		assertEquals(25, g.mBow.angle, 0);
		touch(MotionEvent.ACTION_MOVE, 0.6f, -1);
		assertEquals(-20, g.mBow.angle, 0);
		touch(MotionEvent.ACTION_MOVE, 0.6f, 0.12f);
		assertEquals(0, g.mArrow.angle, 0.01);
		draw(3);
		assertEquals(3, g.root.bowcounter);
		touch(MotionEvent.ACTION_UP, 0.6f, 0.12f);
		// A level release sends the arrow along x at 0.1 a frame and starts the sound on channel
		// 1.
		assertEquals(0.1f, g.mArrow.vx, 0.001);
		assertEquals(0, g.mArrow.vy, 0.001);
		assertTrue(M.mPlayer1.isPlaying());
		draw(1);
		// One frame after release x is still -0.6, so the first frame does not move the arrow.
		assertEquals(-0.6f, g.mArrow.x, 0.001);
		// A second tap during flight changes neither the angle nor the speed.
		tap(0.6f, 1);
		assertEquals(0, g.mArrow.angle, 0.01);
		assertEquals(0.1f, g.mArrow.vx, 0.001);
	}

	/** Aims along y 0.12, the bow's height, and lets go. */
	void shoot() {
		tap(0.6f, 0.12f);
	}

	@Test
	public void headsRiseAndAHitScores() {
		play(-0.6f);
		draw(30);
		int up = 0;
		for (Ravan r : g.mRavan_kill)
			if (r.y < 1.2f)
				up++;
		assertEquals(1, up);
		draw(1);
		assertTrue(g.mRavan_kill[1].y < -1.1f);
		Ravan head = g.mRavan_kill[0];
		// Head 0 is parked, not moving, at the bow's height and 0.5 to the right, so the level
		// shot hits it.
		head.setHead(0.5f, 0.12f, 0, false);
		shoot();
		draw(12);
		assertEquals(100, g.mScore);
		assertEquals(9, g.mTargetsLeft);
		assertTrue(head.isDead);
		assertEquals(-0.7f, g.mArrow.x, 0);
		draw(1);
		assertTrue(head.y < 0.12f);
		draw(60);
		assertFalse(head.isDead);
		head.setHead(0.5f, 0, 0.03f, true);
		draw(1);
		assertEquals(0.06f, head.y, 0.001);
	}

	@Test
	public void missesCostArrowsUntilGameOver() {
		play(-0.6f);
		g.mScore = 300;
		g.mHscore = 100;
		g.mTotalArrow = 2;
		for (Ravan r : g.mRavan_kill)
			r.setHead(-5, 0, 0, false);
		tap(0.6f, 1);
		// Each miss costs an arrow once the shot ends; losing the last one goes to screen 4 and
		// keeps 300 as best, since it beats 100.
		draw(25);
		assertEquals(1, g.mTotalArrow);
		assertEquals(2, M.GameScreen);
		tap(0.6f, 1);
		draw(25);
		assertEquals(4, M.GameScreen);
		assertEquals(300, g.mHscore);
		assertFalse(M.mPlayer1.isPlaying());
		watchDigits();
		draw(1);
		assertEquals("300", shown.toString());
	}

	@Test
	public void lastTargetWinsAndOpensNextLevel() {
		play(-0.6f);
		g.mTargetsLeft = 1;
		g.mRavan_kill[0].setHead(0.5f, 0.12f, 0, false);
		shoot();
		// Hitting the last target wins, opens level 2 and saves 100 as best; Back, PLAY and the
		// second button then start level 2.
		draw(13);
		assertEquals(9, M.GameScreen);
		assertEquals(2, g.mOpenLevel);
		assertEquals(100, g.mHscore);
		watchDigits();
		draw(1);
		assertEquals("100", shown.toString());
		phone.back();
		tap(0.6f, 0.1f);
		tap(-0.3f, 0);
		assertEquals(2, M.GameScreen);
		assertEquals(2, g.mLevel);
	}

	@Test
	public void bossLevelIsPlayedAfterWinningLevelFour() {
		// Level 4 with no targets left wins on the next frame, and the button at 0.6 then opens
		// the boss level.
		g.mLevel = 4;
		g.mTargetsLeft = 0;
		M.GameScreen = 2;
		draw(1);
		assertEquals(9, M.GameScreen);
		phone.back();
		tap(0.6f, 0.1f);
		tap(0.6f, 0);
		draw(1);
		assertEquals(2, M.GameScreen);
	}

	@Test
	public void bossJumpsLaughingAndAHeadShotWinsWithTheLastArrow() {
		g.mOpenLevel = 5;
		play(0.6f);
		assertEquals(5, g.mLevel);
		draw(50);
		// The body holds x 0.8 for 50 frames, then jumps on frame 51 with the laugh on channel 2.
		assertEquals(0.8f, g.mRavan_body.x, 0);
		draw(1);
		assertNotEquals(0.8f, g.mRavan_body.x, 0);
		assertTrue(M.mPlayer2.isPlaying());
		g.mRavan_body.setValue(0.5f, -0.16f);
		g.mTotalArrow = 1;
		shoot();
		draw(12);
		assertEquals(100, g.mScore);
		assertTrue(g.mArrow.isDead);
		draw(20);
		assertEquals(9, M.GameScreen);
	}

	@Test
	public void backGoesToMenuThenLeaves() {
		play(-0.6f);
		phone.back();
		assertEquals(3, M.GameScreen);
		assertFalse(start.isFinishing());
		phone.back();
		assertTrue(start.isFinishing());
	}

	@Test
	public void hudShowsLevelArrowsScoreTargets() {
		play(-0.6f);
		watchDigits();
		draw(1);
		// Read in draw order as level 1, arrows 5, score 0 and 10 targets.
		assertEquals("15010", shown.toString());
	}
}
