/*
 * Holds one bird's position, velocity, number, direction and visibility and death state; it starts
 * hidden and alive, and setValue overwrites every field at once.
 */
package letsgo.ramvsravan;

public class Birds
{
	public float x,y,vx,vy;
	public boolean isVisible,isDeath;
	public int isDirection,birds_No,death_counter;
	
	public Birds()
	{
		isVisible=false;
		isDeath=false;
		isDirection=0;
		death_counter=0;
	}
	
	void setValue(float _x,float _y,float _vx,float _vy,int _birdno,boolean _isVisible,boolean _isDeath,int _dir,int _deathcounter)
	{
		x=_x;
		y=_y;
		vx=_vx;
		vy=_vy;
		birds_No=_birdno;
		isVisible=_isVisible;
		isDeath=_isDeath;
		isDirection=_dir;
		death_counter=_deathcounter;
	}
	
	
	
}
