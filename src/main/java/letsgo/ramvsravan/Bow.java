/*
 * Holds position, velocity, angle and readiness for the bow or an arrow; both setters clear
 * isReady, and setArrow also revives it.
 */
package letsgo.ramvsravan;

public class Bow {
	float x, y, vx, vy, angle;
	boolean isReady, isDead;

	public Bow() {
		isReady = false;
		isDead = false;
	}

	void set(float _x, float _y, float _angle) {
		x = _x;
		y = _y;
		angle = _angle;
		isReady = false;
	}

	void setArrow(float _x, float _y, float _vx, float _vy, float _angle) {
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		angle = _angle;
		isReady = false;
		isDead = false;
	}
}
