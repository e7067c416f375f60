/*
 * Plays level 1 from Home and checks its two endings: clearing it leads to the trivia screen and
 * then the scorecard, while running out of time leads straight to the scorecard. The scorecard is
 * read by walking the stage tree for label texts and image file names, and the stored level 1
 * score is read back from the episode controller. Clearing is done by calling the screen's final
 * calculation directly instead of filling the grid. All three tests share one running game through
 * a static launcher.
 */
package com.seltavik.game.theme.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.seltavik.game.GameRunner;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.screen.HomeScreen;
import com.seltavik.game.ev.screen.LevelsScreen;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.utility.ThemeAlgo;
import com.seltavik.game.theme.utility.ThemeLauncher;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The end of level 1, played from Home: a cleared level asks the trivia question, then shows the
 * scorecard; a failed one shows the scorecard without stars.
 */
public class TriviaAndScoreCardTest {

	/**
	 * The star image file names as shown() records them; a cleared level shows three in all, and a
	 * failed one shows neither.
	 */
	private static final String SMILE = "gameplaysmilestar.png", SAD = "gameplaysadstar.png";

	private static GdxLauncher launcher;

	@BeforeClass
	public static void startGame() throws Exception {
		launcher = GameRunner.start();
	}

	/** Home, play, level 1, until its clock runs. */
	private static void playLevel1() throws Exception {
		GameRunner.show(GdxLauncher.STATE.HOME);
		GameRunner.waitForScreen(HomeScreen.class);
		GameRunner.tap("play");
		GameRunner.waitForScreen(LevelsScreen.class);
		GameRunner.tap("level1");
		GameRunner.waitForScreen(GamePlayScreen.class);
		// The countdown having dropped below the level's total time means the clock has started.
		GameRunner.waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return ThemeLauncher.getInstance().timerTaskCount < ThemeLauncher.getInstance().totalTime;
			}
		});
	}

	/** What the game calls once every word is found. */
	private static void clearLevel1() throws Exception {
		playLevel1();
		// Called with true on the game's thread, so the level counts as cleared without a word
		// being typed.
		GameRunner.onGl(new Callable<Object>() {
			@Override
			public Object call() {
				((GamePlayScreen) launcher.getScreen()).finalCalBeforeScreenTransition(true);
				return null;
			}
		});
		GameRunner.waitForScreen(ExternalTriviaScreen.class);
	}

	/** The one right option, or the first wrong one. */
	private static String option(boolean right) {
		List<String> matching = new ArrayList<String>();
		for (int i = 0; i < 4; i++) {
			// Each option carries a Boolean user object, and equals compares it with the boxed
			// argument, so exactly one option must be right and three wrong.
			if (GameRunner.find("option" + i).getUserObject().equals(right)) {
				matching.add("option" + i);
			}
		}
		assertEquals(right ? 1 : 3, matching.size());
		return matching.get(0);
	}

	/** The texts and image files on the current screen. */
	private static List<String> shown() throws Exception {
		return GameRunner.onGl(new Callable<List<String>>() {
			@Override
			public List<String> call() {
				List<String> shown = new ArrayList<String>();
				// Starts from the root of the current stage, read on the game's thread.
				collect(GameRunner.stage().getRoot(), shown);
				return shown;
			}
		});
	}

	private static void collect(Actor actor, List<String> shown) {
		if (actor instanceof Label) {
			shown.add(((Label) actor).getText().toString());
		} else if (actor instanceof Image) {
			// Each Image is taken to draw a region of a texture loaded from a file, and that
			// file's name is what gets recorded.
			TextureRegionDrawable drawable = (TextureRegionDrawable) ((Image) actor).getDrawable();
			shown.add(((FileTextureData) drawable.getRegion().getTexture().getTextureData()).getFileHandle().name());
		} else if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				collect(child, shown);
			}
		}
	}

	private static int storedScoreOfLevel1() {
		// Index 0 of the stored scores is level 1's slot.
		return UserDBProvider.getInstance().getEpisodeController().getLevelScore(
				UserDBProvider.getInstance().getEpisodeController().getDetail(launcher.episode.getCategoryID()).getScore(), 0);
	}

	@Test
	public void clearedLevelAsksTriviaThenScoresWithStarsAndNextPlaysTheLevelAfter() throws Exception {
		clearLevel1();
		// Read before answering: the right option is expected to add the external trivia score to
		// what the level earned.
		int score = ThemeLauncher.getInstance().achevedScore + ThemeLauncher.getInstance().externalTriviaScore;
		GameRunner.tap(option(true));
		GameRunner.waitForScreen(ScoreCardScreen.class);
		List<String> shown = shown();
		assertTrue(shown.toString(), shown.contains("Score " + score));
		assertEquals(ThemeAlgo.getInstance().getRatingOnTriviaCrack(score, launcher), Collections.frequency(shown, SMILE));
		assertEquals(3, Collections.frequency(shown, SMILE) + Collections.frequency(shown, SAD));
		assertEquals(score, storedScoreOfLevel1());
		// A cleared level offers next but not replay.
		assertNull(GameRunner.find("replay"));
		GameRunner.tap("next");
		GameRunner.waitForScreen(GamePlayScreen.class);
		assertEquals(2, launcher.episode.getCurrentLevel());
	}

	@Test
	public void failedLevelScoresWithoutStarsAndReplays() throws Exception {
		playLevel1();
		GameRunner.onGl(new Callable<Object>() {
			@Override
			public Object call() {
				// The clock runs out at the next tick.
				ThemeLauncher.getInstance().timerTaskCount = 1;
				return null;
			}
		});
		// The wait polls on the game's thread until the time-up dialog with its close button
		// appears.
		GameRunner.waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				return GameRunner.onGl(new Callable<Boolean>() {
					@Override
					public Boolean call() {
						return GameRunner.find("closeDialog") != null;
					}
				});
			}
		});
		GameRunner.tap("closeDialog");
		GameRunner.waitForScreen(ScoreCardScreen.class);
		List<String> shown = shown();
		assertTrue(shown.toString(), shown.contains("Score " + ThemeLauncher.getInstance().achevedScore));
		// A failed level shows neither star image, and it offers replay but not next.
		assertTrue(shown.toString(), !shown.contains(SMILE) && !shown.contains(SAD));
		assertNull(GameRunner.find("next"));
		GameRunner.tap("replay");
		GameRunner.waitForScreen(GamePlayScreen.class);
		assertEquals(1, launcher.episode.getCurrentLevel());
	}

	@Test
	public void aWrongTriviaAnswerAddsNothing() throws Exception {
		clearLevel1();
		// Only the level's own score is read; a wrong answer must leave both the scorecard and the
		// stored score at that value.
		int score = ThemeLauncher.getInstance().achevedScore;
		GameRunner.tap(option(false));
		GameRunner.waitForScreen(ScoreCardScreen.class);
		assertTrue(shown().contains("Score " + score));
		assertEquals(score, storedScoreOfLevel1());
	}
}
