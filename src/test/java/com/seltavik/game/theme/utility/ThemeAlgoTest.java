/*
 * Tests ThemeAlgo through the shared ThemeLauncher singleton: level complexity is checked by
 * reading the three introduce flags it leaves on that instance, and the trivia rating is checked
 * at score edges with five words picked.
 */
package com.seltavik.game.theme.utility;

import static org.junit.Assert.assertEquals;

import com.seltavik.game.GdxLauncher;
import com.seltavik.game.super_theme.pojo.Episode;

import org.junit.Test;

public class ThemeAlgoTest {

	@Test
	public void levelBandsIntroduceFactsTriviaThenIce() {
		// level -> {facts, internal trivia, ice smasher}
		int[][] bands = {{1, 0, 0, 0}, {3, 0, 0, 0}, {4, 1, 0, 0}, {5, 1, 0, 0}, {6, 1, 1, 0}, {10, 1, 1, 0},
				{11, 1, 1, 1}, {80, 1, 1, 1}};
		ThemeLauncher themeLauncher = ThemeLauncher.getInstance();
		for (int[] band : bands) {
			// The call's effect is read back from the singleton's flags, so each band's asserts
			// depend on this call running first.
			ThemeAlgo.getInstance().getLevelComplexity(launcherAtLevel(band[0]));
			String level = "level " + band[0];
			assertEquals(level, band[1] == 1, themeLauncher.introduceFacts);
			assertEquals(level, band[2] == 1, themeLauncher.introduceInternalTrivia);
			assertEquals(level, band[3] == 1, themeLauncher.introduceIceSmasher);
		}
	}

	@Test
	public void ratingIsThreeAboveTwiceTheWordScoreTwoFromItOneBelow() {
		// Set before rating, since the score edges below (2000 and 1000 giving 2) hold for this
		// word count.
		ThemeLauncher.getInstance().wordsPicked = 5;
		ThemeAlgo algo = ThemeAlgo.getInstance();
		assertEquals(3, algo.getRatingOnTriviaCrack(2001, null));
		assertEquals(2, algo.getRatingOnTriviaCrack(2000, null));
		assertEquals(2, algo.getRatingOnTriviaCrack(1000, null));
		assertEquals(1, algo.getRatingOnTriviaCrack(999, null));
		assertEquals(1, algo.getRatingOnTriviaCrack(0, null));
	}

	private GdxLauncher launcherAtLevel(int level) {
		GdxLauncher launcher = new GdxLauncher();
		// Only the level varies between calls.
		launcher.episode = new Episode("1", level, "", "", "", "", "", "");
		return launcher;
	}
}
