/*
 * Runs one game screen at a time: each frame, draw switches on M.GameScreen to show the logo,
 * menu, level select, gameplay or a result screen, and TouchEvent sends touches to the matching
 * handler. On the gameplay screen, drawGame calls GameLogic before drawing, so movement, hits and
 * scoring advance once per rendered frame. Shared state (images, arrow, bow, targets, score,
 * levels) lives on the GameRenderer mGR and the static M; this class keeps only the splash and
 * frame counter, the bow animation counters and the bonus count. Positions use a world space where
 * screen width and height each map to -1..1, converted from touch pixels by screen2worldX and
 * screen2worldY.
 */
package letsgo.ramvsravan;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

@SuppressLint("HandlerLeak")
public class Group extends Mesh {

	float vx, vy, cx, cy; 
	float x,y;
	float test_angle;
	GameRenderer mGR = null;

	/**
	 * Counts splash frames (reset after 100) and gameplay frames; GameLogic tries to respawn a
	 * target whenever it is a multiple of 30.
	 */
	int counter = 0;
	int eagalCounter = 0;
	int manaCounter = 0;

	float gravity = 0.0065f;

	/**
	 * When true, an arrow leaving the screen costs one arrow and clears bonus; when false it adds
	 * to bonus instead. It is set back to true after each such exit.
	 */
	boolean isThrough = true;
	/**
	 * Set once the bow draw animation reaches its last frame; while set, the Rama sprites replace
	 * the bow sprite. Releasing the arrow clears it.
	 */
	boolean ramaShow = false;

	/**
	 * Compared with 3 and 10 in GameLogic to award the score bonuses.
	 */
	int bonus = 0;

	/**
	 * bowcounter picks the frame of the 18-image mImg_ArrowN draw animation; bowtimer paces it.
	 */
	int bowcounter = 0;
	int bowtimer = 0;

	/**
	 * Keeps the renderer whose fields every method here reads and writes.
	 */
	public Group(GameRenderer gr) {
		super();
		mGR = gr;

	}

	void setting() {
		switch (GameRenderer.mStart.change) {
		case 6:
			break;
		}

	}

	@Override
	public void draw(GL10 gl) {

		// Screen codes: 0 logo, 2 game, 3 menu, 4 game over, 5 and 7 high score, 8 level select, 9
		// win. Screen 1 draws nothing.
		switch (M.GameScreen) {

		// The logo stays up 101 frames: counter reaches 101 on the 101st call, then the menu (3)
		// opens and counter resets.
		case 0:
			DrawTexture(gl, mGR.mImg_Logo, 0, 0);
			counter++;
			if (counter > 100) {
				M.GameScreen = 3;
				counter = 0;
			}

			break;

		case 1:
			break;
		case 2:

			// Gameplay only advances while this screen is drawn, since drawGame runs GameLogic.
			drawGame(gl);
			counter++;

			break;
		case 3:
			DrawMenu(gl);
			break;
		case 4:
			DrawTexture(gl, mGR.mImg_BG, 0, 0);
			DrawTexture(gl, mGR.mImg_GameOver, 0, 0.1f);
			drawNumber(gl, mGR.mScore + "", 0, -0.2f);
			break;
		case 5:
			DrawTexture(gl, mGR.mImg_BG, 0, 0);
			DrawTexture(gl, mGR.mImg_HighScore, 0, 0.1f);
			drawNumber(gl, mGR.mHscore + "", 0, -0.2f);
			break;
		case 8:
			DrawLevel(gl);
			break;
		case 9:
			DrawTexture(gl, mGR.mImg_BG, 0, 0);
			DrawTexture(gl, mGR.mImg_GameWin, 0, 0.1f);
			drawNumber(gl, mGR.mScore + "", 0, -0.2f);
			break;
		case 7:
			DrawTexture(gl, mGR.mImg_BG, 0, 0);
			DrawTexture(gl, mGR.mImg_HighScore, 0, 0.1f);
			drawNumber(gl, mGR.mHscore + "", 0, -0.2f);
			break;

		}

	}

	/**
	 * Returns true for every event; touches on screens other than 2, 3 and 8 are ignored.
	 */
	public boolean TouchEvent(MotionEvent event) {
		switch (M.GameScreen) {
		case 3:
			HandleMenu(event);
			break;
		case 8:
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				break;
			case MotionEvent.ACTION_MOVE:

				break;
			// Buttons sit at x -0.6, -0.3, 0, 0.3, 0.6 on y 0, each hit-tested as a box of the
			// first button's half size plus 0.01. Level n starts only if mOpenLevel >= n; level 1
			// has no check.
			case MotionEvent.ACTION_UP:
                
				if (CircRectsOverlap(-0.6f, 0f,
						mGR.mImg_LevelButton[0].width() / 2,
						mGR.mImg_LevelButton[0].Height() / 2,
						screen2worldX(event.getX()), screen2worldY(event
								.getY()), 0.01f)) {
					mGR.mLevel = 1;
					mGR.setLevel();
					M.GameScreen = 2;
				}

				if (CircRectsOverlap(-0.3f, 0f,
						mGR.mImg_LevelButton[0].width() / 2,
						mGR.mImg_LevelButton[0].Height() / 2,
						screen2worldX(event.getX()), screen2worldY(event
								.getY()), 0.01f)) {
					if (mGR.mOpenLevel >= 2) {
						mGR.mLevel = 2;
						mGR.setLevel();
						M.GameScreen = 2;
					}

				}

				if (CircRectsOverlap(0f, 0f,
						mGR.mImg_LevelButton[0].width() / 2,
						mGR.mImg_LevelButton[0].Height() / 2,
						screen2worldX(event.getX()), screen2worldY(event
								.getY()), 0.01f)) {
					if (mGR.mOpenLevel >= 3) {
						mGR.mLevel = 3;
						mGR.setLevel();

						M.GameScreen = 2;
					}

				}

				if (CircRectsOverlap(0.3f, 0f,
						mGR.mImg_LevelButton[0].width() / 2,
						mGR.mImg_LevelButton[0].Height() / 2,
						screen2worldX(event.getX()), screen2worldY(event
								.getY()), 0.01f)) {
					if (mGR.mOpenLevel >= 4) {
						mGR.mLevel = 4;
						mGR.setLevel();

						M.GameScreen = 2;
					}

				}

				if (CircRectsOverlap(0.6f, 0f,
						mGR.mImg_LevelButton[0].width() / 2,
						mGR.mImg_LevelButton[0].Height() / 2,
						screen2worldX(event.getX()), screen2worldY(event
								.getY()), 0.01f)) {
					if (mGR.mOpenLevel >= 5) {
						mGR.mLevel = 5;
						// The boss level also zeroes its jump counter so the boss's first move
						// waits a full 50 frames.
						mGR.mRavanCounter=0;
						mGR.setLevel();

						M.GameScreen = 2;
					}

				}

				break;
			}
			break;
		case 2:

			HandleGame(event);
			break;
		}

		return true;
	}

	/**
	 * Uses the same five positions as the level-select touch test, drawing the lock image where a
	 * level is not yet open.
	 */
	void DrawLevel(GL10 gl) {

		DrawTexture(gl, mGR.mImg_BG, 0, 0);
		mGR.mImg_LevelButton[0].drawPos(gl, -0.6f, 0);
		if (mGR.mOpenLevel >= 2)
			mGR.mImg_LevelButton[1].drawPos(gl, -0.3f, 0);
		else 
			mGR.mImg_Lock.drawPos(gl, -0.3f, 0);
		
		if (mGR.mOpenLevel >= 3)
			mGR.mImg_LevelButton[2].drawPos(gl, 0f, 0);
		else 
			mGR.mImg_Lock.drawPos(gl, 0f, 0);
		
		if (mGR.mOpenLevel >= 4)
			mGR.mImg_LevelButton[3].drawPos(gl, 0.3f, 0);
		else 
			mGR.mImg_Lock.drawPos(gl, 0.3f, 0);
		if (mGR.mOpenLevel >= 5)
			mGR.mImg_LevelButton[4].drawPos(gl, 0.6f, 0);
		else 
			mGR.mImg_Lock.drawPos(gl, 0.6f,0);

	}

	/**
	 * ACTION_DOWN falls through to ACTION_MOVE, so pressing or dragging over a button selects it;
	 * release acts on the last selection and clears it. Buttons are circles of half the Play image
	 * width at x 0.6, y 0.1, -0.25 and -0.6, tested against a 0.05 touch radius. Release with mSel
	 * 0 does nothing.
	 */
	void HandleMenu(MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:

		case MotionEvent.ACTION_MOVE:

			if (CirCir(0.6f, 0.1f, mGR.mImg_Play.width() / 2f,
					screen2worldX(event.getX()), screen2worldY(event.getY()),
					0.05f))
				mGR.mSel = 1;

			if (CirCir(0.6f, -0.25f, mGR.mImg_Play.width() / 2f,
					screen2worldX(event.getX()), screen2worldY(event.getY()),
					0.05f))
				mGR.mSel = 2;

			if (CirCir(0.6f, -0.6f, mGR.mImg_Play.width() / 2f,
					screen2worldX(event.getX()), screen2worldY(event.getY()),
					0.05f))
				mGR.mSel = 3;

			break;

		case MotionEvent.ACTION_UP:

			switch (mGR.mSel) {

			case 1:

				// Play opens level select (8), high score opens screen 7, and exit calls finish on
				// GameRenderer.mStart.
				M.GameScreen = 8;

				break;

			case 2:

				M.GameScreen = 7;

				break;

			case 3:

				GameRenderer.mStart.finish();

				break;
			}
			mGR.mSel = 0;
			break;

		}

	}

	/**
	 * Positions match the circles tested in HandleMenu.
	 */
	void DrawMenu(GL10 gl) {

		DrawTexture(gl, mGR.mImg_MenuBG, 0, 0);

		DrawTexture(gl, mGR.mImg_Play, 0.6f, 0.1f);

		DrawTexture(gl, mGR.mImg_HighScore, 0.6f, -0.25f);
		DrawTexture(gl, mGR.mImg_Exit, 0.6f, -0.6f);

	}

	/**
	 * While the arrow is not yet released (isReady false), press and drag aim the bow at the
	 * touch, and release launches. Once the arrow flies, touches do nothing until it is reset.
	 */
	boolean HandleGame(MotionEvent event) {

		switch (event.getAction()) {



		case MotionEvent.ACTION_DOWN:

		case MotionEvent.ACTION_MOVE:

			if (!mGR.mArrow.isReady) {
				float cx = screen2worldX(event.getX()) - mGR.mBow.x;
				float cy = screen2worldY(event.getY()) - mGR.mBow.y;
				// The angle from bow to touch is clamped to -20..25 degrees; a touch 0.5 right of
				// and 0.5 above the bow gives 45, stored as 25.
				mGR.mBow.angle = (float) Math.toDegrees(Math.atan2(cy, cx));

				if (mGR.mBow.angle > 25)
					mGR.mBow.angle = 25;
				if (mGR.mBow.angle < -20)
					mGR.mBow.angle = -20;

				mGR.mArrow.angle = mGR.mBow.angle;

				// Starts the draw animation in drawGame.
				mGR.mBow.isReady = true;
			}

			break;

		case MotionEvent.ACTION_UP:

			if (!mGR.mArrow.isReady) {
				// At 0.1 units per frame, a 25 degree shot moves vx ≈ 0.0906 and vy ≈ 0.0423 each
				// frame.
				float speed = 0.1f;
				mGR.mArrow.vx = (float) Math.cos(Math
						.toRadians(mGR.mArrow.angle)) * speed;
				mGR.mArrow.vy = (float) Math.sin(Math
						.toRadians(mGR.mArrow.angle)) * speed;
				mGR.mArrow.isReady = true;
				// Hides the Rama sprites so the bow with arrow draws again.
				ramaShow = false;

				M.sound1(mGR.mContext, R.drawable.arrow_shoot);
			}

	
			break;

		}
		return true;
	}

	/**
	 * Each frame runs in order: counters, level win check, boss movement, arrow motion, boss
	 * fly-off, off-screen handling, bonus animation, hit tests, respawn and target updates.
	 */
	void GameLogic() {
		eagalCounter++;
		manaCounter++;
		if(mGR.mScore<0){
			mGR.mScore=0;
		}
		// No targets left on levels 1 to 4 wins: mLevel advances and mOpenLevel rises to at least
		// the new level. The boss level is won only by the hit on his head.
		if (mGR.mTargetsLeft == 0 && mGR.mLevel != 5) {

			mGR.mLevel++;

			if (mGR.mOpenLevel <= mGR.mLevel) {
				mGR.mOpenLevel = mGR.mLevel;

			}
			M.GameScreen = 9;
			if (mGR.mScore > mGR.mHscore)
				mGR.mHscore = mGR.mScore;

		}

		// Every 51st frame the boss laughs and jumps to a new body position, taken from M.mRand
		// reduced modulo 0.75 for x and 0.5 for y.
		if (mGR.mLevel == 5) {

			mGR.mRavanCounter++;

			if (mGR.mRavanCounter > 50) {
				M.sound2(mGR.mContext, R.drawable.laugh);
				mGR.mRavanCounter = 0;
				mGR.mRavan_body.setValue(
						Math.abs(M.mRand.nextFloat() % 0.75f),
						M.mRand.nextFloat() % 0.5f);
			}

		}

		// A live arrow moves by the velocity HandleGame set at release.
		if (!mGR.mArrow.isDead) {
			mGR.mArrow.x += mGR.mArrow.vx;
			mGR.mArrow.y += mGR.mArrow.vy;
		}
		// After a boss hit the face rides along with the arrow's vx. Once it passes x 2.4,
		// positions reset, the arrow is back at the bow (no miss) and the win screen shows.
		if (mGR.mArrow.isDead) {

			mGR.mArrow.x += mGR.mArrow.vx;
			mGR.mRavan_Face.x += mGR.mArrow.vx;

		}

		if (mGR.mRavan_Face.x > 2.4f) {

			// Direction from the bow toward (0.8, 0.9) at 0.01 per step, kept in this object's vx
			// and vy.
			float cx = 0.8f - mGR.mBow.x;
			float cy = 0.9f - mGR.mBow.y;
			test_angle = (float) Math.toDegrees(Math.atan2(cy, cx));
			vx = (float) Math.cos(Math.toRadians(test_angle)) * 0.01f;
			vy = (float) Math.sin(Math.toRadians(test_angle)) * 0.01f;

			mGR.gameReset();
			// Face and body go back to x 0.8, with the face 0.28 above the body, the offset the
			// hit test and drawing use.
			mGR.mRavan_Face.setValue(0.8f, 0.28f);
			mGR.mRavan_body.setValue(0.8f, 0);
			M.GameScreen = 9;
		}

		// Leaving the ±1.2 area ends a live shot; an arrow already marked dead by a boss hit
		// follows the fly-off path above instead.
		if (mGR.mArrow.y > 1.2f || mGR.mArrow.y < -1.2f || mGR.mArrow.x > 1.2f
				|| mGR.mArrow.y < -1.2f) {
			if (!mGR.mArrow.isDead) {

				if (isThrough == true) {
					mGR.mTotalArrow--;
					bonus = 0;

				}

				else {

					bonus++;

				}

				// Bonus 3 adds 100 and starts the credit animation; bonus 10 doubles the score
				// (400 becomes 800) and restarts the count.
				if (bonus == 3) {
					mGR.isFlagOne = true;

					mGR.CreditY = 0;
					mGR.CreditX = 0;
					mGR.mScore += 100;

				}
				if( bonus==10){
					mGR.isFlagTwo = true;
					
					mGR.CreditY = 0;
					mGR.CreditX = 0;
					mGR.mScore += mGR.mScore;
					bonus=0;
				}

				isThrough = true;
				// Returns the arrow to the bow before the out-of-arrows check.
				mGR.gameReset();

				// With no arrows left, the game-over screen opens, the high score updates and
				// M.playStop is called.
				if (mGR.mTotalArrow <= 0) {
					M.GameScreen = 4;
					if (mGR.mScore > mGR.mHscore) {

						mGR.mHscore = mGR.mScore;

					}
					M.playStop();
				}
			}
		}

		////// bonus animation 

		if (mGR.isFlagOne||mGR.isFlagTwo) {

			// The credit rises 0.02 per frame, so from 0 it hides after about 56 frames.
			mGR.CreditY += 0.02f;
			 if (mGR.CreditY > 1.1f) {
				 mGR.isFlagOne = false;
				 mGR.isFlagTwo = false;
			 }
		
		}

		///// boss level
		/////// Ravan hit

		if (mGR.mLevel == 5
				&& CircRectsOverlap(mGR.mRavan_body.x, mGR.mRavan_body.y
						+ 0.28f, mGR.mImg_Head.width() / 4,
						mGR.mImg_Head.Height() / 2.1f, mGR.mArrow.x + 0.1f,
						mGR.mArrow.y, 0f)) {
			// The head box is centred 0.28 above the body, half-sized a quarter of the head width
			// by head height / 2.1; the arrow is tested at x + 0.1. The isDead guard scores the
			// hit only once, then the face copies the head position so it can fly off with the
			// arrow.
			if (!mGR.mArrow.isDead) {

				mGR.mArrow.isDead = true;
				mGR.mScore += 100;
				mGR.mRavan_Face.x = mGR.mRavan_body.x;
				mGR.mRavan_Face.y = mGR.mRavan_body.y + 0.28f;

			}
		}

		///// rakshas hit

		if (mGR.mLevel == 1 || mGR.mLevel == 2 || mGR.mLevel == 3
				|| mGR.mLevel == 4) {
			// Each live target the arrow touches gives 100, lowers mTargetsLeft and resets the
			// arrow; dead targets are not scored again.
			for (int i = 0; i < mGR.mRavan_kill.length; i++) {

				if (CircRectsOverlap(mGR.mRavan_kill[i].x, mGR.mRavan_kill[i].y,
						mGR.mImg_Head.width() / 4, mGR.mImg_Head.Height() / 2.1f,
						mGR.mArrow.x + 0.1f, mGR.mArrow.y, 0f)) {
					if (!mGR.mRavan_kill[i].isDead) {

						mGR.mScore += 100;
						mGR.mRavan_kill[i].isDead = true;
						mGR.mTargetsLeft--;
						mGR.gameReset();

					}

				}

			}
		}

		
		// At most one target is recycled every 30 frames.
		if (counter % 30 == 0) {

			setHead();

		}


		// Only moving, live targets get update(); drawGame also moves live ones by vy each frame.
		for (int i = 0; i < mGR.mRavan_kill.length; i++) {
			if (mGR.mRavan_kill[i].isMoving == true
					&& !mGR.mRavan_kill[i].isDead)
				mGR.mRavan_kill[i].update();

		}
	}

	/**
	 * && binds tighter than ||, so a target is reused if it is above 1.2, or dead and below -1.2.
	 * It restarts at y -1.2 with x 0.4 plus a random part modulo 0.3 and speed 0.03; the break
	 * keeps it to one target per call.
	 */
	void setHead() {

		for (int i = 0; i < mGR.mRavan_kill.length; i++) {

			if (mGR.mRavan_kill[i].y > 1.2f || mGR.mRavan_kill[i].isDead
					&& mGR.mRavan_kill[i].y < -1.2f) {
				mGR.mRavan_kill[i].setHead(
						0.4f + Math.abs(M.mRand.nextFloat() % 0.3f),
						-1.2f, 0.03f, M.mRand.nextBoolean());
				break;

			}

		}
	}

	/**
	 * Logic runs before drawing so each frame shows the updated state; draw order is background,
	 * boss, arrow, targets, bow or Rama, then labels.
	 */
	public void drawGame(GL10 gl) {

		GameLogic();
		DrawTexture(gl, mGR.mImg_BG, 0, 0);

		// for boss level

		if (mGR.mLevel == 5) {

			if (!mGR.mArrow.isDead)
				DrawTextureS(gl, mGR.mImg_Head, mGR.mRavan_body.x,
						mGR.mRavan_body.y + 0.28f, 0.5f);

			// After a boss hit the head is drawn at the flying face position instead of on the
			// body.
			if (mGR.mArrow.isDead)
				DrawTextureS(gl, mGR.mImg_Head, mGR.mRavan_Face.x,
						mGR.mRavan_Face.y, 0.5f);

			DrawTextureS(gl, mGR.mImg_RavanBody, mGR.mRavan_body.x,
					mGR.mRavan_body.y, 0.5f);
		}
		// The arrow sprite appears only after release.
		if (mGR.mArrow.isReady)
			DrawTextureR(gl, mGR.mImg_Arrow, mGR.mArrow.x, mGR.mArrow.y, 360
					- mGR.mArrow.angle);

		if (mGR.mLevel == 1 || mGR.mLevel == 2 || mGR.mLevel == 3
				|| mGR.mLevel == 4) {

			for (int i = 0; i < mGR.mRavan_kill.length; i++) {
				if (!mGR.mRavan_kill[i].isDead) {
					DrawTextureS(gl, mGR.mImg_Head, mGR.mRavan_kill[i].x,
							mGR.mRavan_kill[i].y, 0.7f);
					// Dead targets keep drawing while they fall 0.05 and drift right 0.015 per
					// frame, until setHead reuses them below -1.2.
					mGR.mRavan_kill[i].y += mGR.mRavan_kill[i].vy;

				}
				if (mGR.mRavan_kill[i].isDead) {
					DrawTextureS(gl, mGR.mImg_Head, mGR.mRavan_kill[i].x,
							mGR.mRavan_kill[i].y, 0.7f);
					mGR.mRavan_kill[i].y -= 0.05f;
					mGR.mRavan_kill[i].x += 0.015f;

				}

			}

		}

		// While aiming, bowcounter advances one frame per draw (bowtimer % 1 is always 0): frames
		// 1 to 17 show mImg_ArrowN[1..17], and on the 18th ramaShow is set with bowcounter held at
		// 17. After release the counters reset and mImg_ArrowW is drawn; before any aim, frame 0.
		if (mGR.mBow.isReady) {
			if (!mGR.mArrow.isReady) {
				bowtimer++;
				if (bowtimer % 1 == 0) {
					bowtimer = 0;
					bowcounter++;
					if (bowcounter > 17) {
						
						ramaShow = true;
						bowcounter = 17;
					}

				}
				
				if (!ramaShow) {
					DrawTexture(gl, mGR.mImg_ArrowN[bowcounter % 18],
							mGR.mBow.x, mGR.mBow.y);
			
				}

			}

			else {
				bowcounter = 0;
				bowtimer = 0;
				if (!ramaShow)
				DrawTexture(gl, mGR.mImg_ArrowW, mGR.mBow.x, mGR.mBow.y);

			
			}
		}

		else {
			if (!ramaShow)
			DrawTexture(gl, mGR.mImg_ArrowN[0], mGR.mBow.x, mGR.mBow.y);

		}

		// Rama's parts sit at the bow's x but follow the arrow's y, and the upper part turns with
		// the arrow angle.
		if (ramaShow) {
			mGR.mImg_RamaBody[0].drawRotet(gl, 360 - mGR.mArrow.angle,
					mGR.mBow.x - 0.053f, mGR.mArrow.y - 0.12f);
			mGR.mImg_RamaBody[1].drawRotet(gl, 0, mGR.mBow.x - 0.05f,
					mGR.mArrow.y - 0.07f);
		}

		// labels

		for (int i = 0; i < mGR.mTargetsLeft; i++) {

		}
		// Level at top left, score at top right, arrows left at bottom left, targets left at
		// bottom right.
		DrawTextureS(gl, mGR.mImg_Level, -0.8f, 0.8f, 0.6f);

		drawNumber(gl, mGR.mLevel + "", -0.7f, 0.8f);

		DrawTextureS(gl, mGR.mImg_Score, 0.25f, 0.8f, 0.6f);

		DrawTextureS(gl, mGR.mImg_Power, -0.8f, -0.8f, 1.3f);

		drawNumber(gl, mGR.mTotalArrow + "", -0.64f, -0.8f);

		drawNumber(gl, mGR.mScore + "", 0.35f, 0.8f);

		DrawTextureS(gl, mGR.mImg_Target, 0.25f, -0.8f, 0.6f);

		drawNumber(gl, mGR.mTargetsLeft + "", 0.36f, -0.8f);

	}

	public void HandleOver(MotionEvent event) {

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:

			break;

		}

	}

	void DrawTexture(GL10 gl, SimplePlane Tex, float x, float y) {

		Tex.drawPos(gl, x, y);

	}

	void DrawTextureR(GL10 gl, SimplePlane Tex, float x, float y, float angle) {

		Tex.drawRotet1(gl, angle, x, y);

	}

	/**
	 * Scales x and y by the same factor.
	 */
	void DrawTextureS(GL10 gl, SimplePlane Tex, float x, float y, float Scal) {

		Tex.drawScal(gl, Scal, Scal, x, y);

	}

	void DrawTextFad(GL10 gl, SimplePlane Tex, float x, float y, float scalx,
			float scaly) {

	}

	/**
	 * Treats the circle as its bounding square: overlap when |dx| <= half width + radius and |dy|
	 * <= half height + radius. A box of half size 0.1 at 0 and a point at 0.105 with radius 0.01
	 * overlap, since 0.105 <= 0.11.
	 */
	boolean CircRectsOverlap(double CRX, double CRY, double CRDX, double CRDY,
			double centerX, double centerY, double radius) {
		double DeltaX = centerX - CRX;
		double DeltaY = centerY - CRY;
		if (Math.abs(DeltaX) <= (CRDX + radius)
				&& Math.abs(DeltaY) <= (CRDY + radius)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Pixels 0..width map to -1..1; a quarter of the width gives -0.5.
	 */
	float screen2worldX(float a) {
		return (a / M.ScreenWidth - 0.5f) * 2f;
	}

	/**
	 * Flipped so the top pixel row maps to +1 and the bottom to -1.
	 */
	float screen2worldY(float a) {
		return (a / M.ScreenHieght - 0.5f) * -2.0f;
	}

	boolean Rect2RectIntersection(float ax, float ay, float adx, float ady,
			float bx, float by, float bdx, float bdy) {
		// Boxes are given by minimum corner and size; edges that only touch do not count.
		return ax + adx > bx && ay + ady > by && bx + bdx > ax && by + bdy > ay;
	}

	@SuppressLint("FloatMath")
	boolean CirCir(double cx1, double cy1, double r1, double cx2, double cy2,
			double r2) {
		// Circles overlap when the distance between centres is below r1 + r2; touching does not
		// count.
		float bVectMag = (float) Math.sqrt(((cx1 - cx2) * (cx1 - cx2) + (cy1 - cy2)
				* (cy1 - cy2)));
		return (bVectMag < (r1 + r2));
	}

	/**
	 * Digits are laid out left to right, each advanced by the width of glyph 0; a character with
	 * no glyph is skipped but still takes its slot.
	 */
	void drawNumber(GL10 gl, String strs, float x, float y) {
		float dx = mGR.mTex_Font[0].width();
		for (int i = 0; i < strs.length(); i++) {

			int k = strs.charAt(i) - '0';
			if (k >= 0 && k < mGR.mTex_Font.length) {

				mGR.mTex_Font[k].drawPos(gl, (i * dx) + x, y);
			}

		}
	}

	void drawNumber1(GL10 gl, String strs, float x, float y) {

	}

	/**
	 * Returns the angle of the vector (d, e) in radians, between -π/2 and 3π/2: for d < 0 it adds
	 * π, so (-1, 0) gives π, and d == 0 returns ±π/2 without dividing.
	 */
	double GetAngle(double d, double e) {
		double ang;
		if (d == 0) {
			if (e >= 0)
				ang = (Math.PI / 2);
			else
				ang = -(Math.PI / 2);
		} else if (d > 0)
			ang = Math.atan(e / d);
		else
			ang = (Math.PI + Math.atan(e / d));

		return (ang);
	}

}
