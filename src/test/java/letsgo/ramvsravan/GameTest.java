package letsgo.ramvsravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	Phone phone = new Phone();
	GameRenderer g;

	@Before
	public void launch() {
		g = phone.launch().mGR;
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
}
