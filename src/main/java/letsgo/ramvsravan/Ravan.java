/*
 * Position and state of one figure: setValue only moves it, while setHead also sets its rise and
 * revives it.
 */
package letsgo.ramvsravan;

/**
 * Ravan's body or face on the boss level, or one of the heads on levels 1 to 4.
 */
public class Ravan {
	float x, y, vy;
	boolean isDead, isMoving;

	void setValue(float _x, float _y) {
		x = _x;
		y = _y;
	}

	/**
	 * Puts a head at x, y rising by vy a frame, alive again.
	 */
	void setHead(float _x, float _y, float _vy, boolean _isMoving) {
		x = _x;
		y = _y;
		vy = _vy;
		isMoving = _isMoving;
		isDead = false;
	}

	/**
	 * A moving head rises one more step of vy.
	 */
	void update() {
		// Checks neither flag; vy 0.03 from y 0 gives 0.03.
		y += vy;
	}
}
