/*
 * Plays the crossword level screen end to end on the running game: each test opens a level with a
 * set dracoin balance, then taps grid cells, keyboard keys, clues and dialog buttons, and checks
 * the screen's fields, the shared ThemeLauncher state and the stored episode. Touches and field
 * reads go through onGl, so they happen on the game's thread, and each tap is followed by a few
 * frames so that its events and actions run. Waits poll until animations, strips and the countdown
 * reach the state under test. The tests also set ThemeLauncher fields directly, such as the
 * countdown, score, pause flag and random source, to reach time-outs, scores and overlays quickly.
 */
package com.seltavik.game.theme.screen;

import static com.seltavik.game.GameRunner.onGl;
import static com.seltavik.game.GameRunner.tap;
import static com.seltavik.game.GameRunner.waitFor;
import static com.seltavik.game.GameRunner.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.seltavik.game.GameRunner;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.dialog.TransitionDialog;
import com.seltavik.game.ev.screen.HomeScreen;
import com.seltavik.game.ev.screen.LevelsScreen;
import com.seltavik.game.ev.screen.LoaderScreen;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.Timer;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.super_theme.pojo.Episode;
import com.seltavik.game.super_theme.utility.EpisodeController;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.utility.ThemeLauncher;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Gameplay: a level opened through the Loader and played by tapping cells, keys, clues and the
 * buttons of its dialogs. Level 1 is TIGER across and TURTLE, GOAT, RABBIT down on a 6 x 6 grid.
 */
public class GamePlayScreenTest {

	/**
	 * One instance shared by every test and by the game; tests read and overwrite its countdown,
	 * score, pause flag and random source.
	 */
	private static final ThemeLauncher THEME = ThemeLauncher.getInstance();
	/**
	 * Set once for the class; every test reuses the same running game.
	 */
	private static GdxLauncher launcher;

	@BeforeClass
	public static void startGame() throws Exception {
		launcher = GameRunner.start();
		// The player has seen the first-launch demos of the overlays.
		onGl(() -> launcher.preferences.putFloat("evHintFirstLaunch", 1).putFloat("brainHintFirstLaunch", 1)
				.putFloat("smasherClueFirstLaunch", 1));
	}

	/**
	 * Opens level 1 the way a player does, from Home through Levels, rather than through load().
	 */
	@Test
	public void levelOpensWithItsCrosswordKeyboardHintsCountdownScoreAndDracoins() throws Exception {
		GameRunner.show(GdxLauncher.STATE.HOME);
		waitForScreen(HomeScreen.class);
		tap("play");
		waitForScreen(LevelsScreen.class);
		tap("level1");
		waitForScreen(GamePlayScreen.class);
		GamePlayScreen s = playing();
		// Rows from top to bottom: TIGER across row 0, TURTLE down column 0, GOAT down column 2
		// and RABBIT down column 4.
		assertEquals("TIGER.\nU.O.A.\nR.A.B.\nT.T.B.\nL...I.\nE...T.\n", grid(s));
		assertEquals("Big striped cat of the Asian forests", s.hintLabels[0].getText().toString());
		assertEquals("0123", shownHints(s));
		assertEquals("      0/720", s.scoreLabel.getText().toString());
		assertEquals("  " + GameRunner.balance(), s.dracoinTextButton.getText().toString());
		// A drop in the count means the countdown has ticked at least once, so the clock shows a
		// value just under three minutes.
		final int left = THEME.timerTaskCount;
		waitFor(() -> THEME.timerTaskCount < left);
		assertTrue(s.timeLabel.getText().toString().trim().matches("02:5\\d"));
		// Tapping a cell puts the keyboard on the stage, and every letter from A to Z must have a
		// key.
		tapCell(0, 0);
		assertNotNull(s.keyboardView.getStage());
		for (char letter = 'A'; letter <= 'Z'; letter++) {
			assertNotNull(key(s.keyboardView, String.valueOf(letter)));
		}
	}

	@Test
	public void tappedWordTakesTypedLettersAndOnlyTheRightWordScores() throws Exception {
		GamePlayScreen s = open(1, 100);
		tapCell(0, 0);
		// Cell (0,0) selects word 0, TIGER, and its five cells make up the selection that typing
		// fills.
		assertEquals(0, s.lastWordPosKeyboardEnable);
		assertEquals(5, s.selectedWordsSingleList.size());
		type("TIGER");
		// The last typed letter lands in TIGER's fifth cell, and the taken word's letters fly over
		// the dialog stage.
		assertEquals("R", s.alphabetLabel[0][4].getText().toString());
		assertEquals("TIGER", letters());
		assertTrue(s.hintLabelsFormed[0]);
		assertEquals("      200/720", s.scoreLabel.getText().toString());
		settle(s);
		// GOAT typed as GAOT: the letters stay, the word is not taken.
		tapCell(1, 2);
		// Typing starts at the tapped cell (1,2), so GOAT's cells now read G, A, O, T.
		type("AOT");
		assertEquals("A", s.alphabetLabel[1][2].getText().toString());
		// An unchecked cell marks a word that was not taken; the list of taken words and the score
		// stay as they were after TIGER.
		assertFalse(s.textButton[1][2].isChecked());
		assertEquals(Collections.singletonList(0), s.nameLabelsPos);
		assertEquals(200, THEME.achevedScore);
	}

	/**
	 * The filters decide which hint rows sit in the hint pane, as read by shownHints().
	 */
	@Test
	public void acrossDownAndClearFiltersChangeTheHints() throws Exception {
		GamePlayScreen s = open(1, 100);
		tap("downFilter");
		assertEquals("123", shownHints(s));
		tap("acrossFilter");
		assertEquals("0", shownHints(s));
		tap("clearFilter");
		assertEquals("0123", shownHints(s));
	}

	/**
	 * Each clue's price is the drop in balance from 100: pop-up 15, peek 10, the third clue button
	 * 5 and auto-reveal 25.
	 */
	@Test
	public void cluesChargeTheirRefillPrices() throws Exception {
		GamePlayScreen s = open(1, 100);
		tapCell(0, 0);
		tap("popUpClue");
		charged(s, 85);
		assertEquals("T", s.alphabetLabel[0][0].getText().toString());
		settle(s);
		tapCell(1, 2);
		// Peeking at GOAT, selected through cell (1,2), reveals the whole word, so it counts as
		// taken.
		tap("peekABooClue");
		charged(s, 75);
		settle(s);
		assertEquals(Collections.singletonList(2), s.nameLabelsPos);
		tapCell(1, 4);
		// The third clue button is touched through the screen's field; it opens a ClueDialog,
		// which a tap near its corner at (5,5) closes.
		touch(s.clueButtons[2]);
		charged(s, 70);
		Actor clue = GameRunner.find("ClueDialog");
		tapAt(clue, 5, 5);
		assertNull(clue.getStage());
		tap("autoRevelerClue");
		charged(s, 45);
		waitForScreen(ExternalTriviaScreen.class);
	}

	@Test
	public void hammerBreaksTheIceForItsPrice() throws Exception {
		// Level 11's band includes ice.
		final GamePlayScreen s = open(11, 100);
		// Moves the timer on far enough for the ice to fall, then waits for it on the game's
		// thread.
		passOverlayTime();
		waitFor(() -> onGl(() -> s.iceTilePresent));
		int i = s.iceI.get(0);
		int j = s.iceJ.get(0);
		// The hammer costs 10 and clears the ice; the freed cell is renamed "200", and its label
		// shows the cell's own letter.
		tap("smasherClue");
		charged(s, 90);
		waitFor(() -> onGl(() -> s.iceI.isEmpty()));
		assertEquals("200", s.textButton[i][j].getName());
		assertEquals(s.textButton[i][j].getText().toString(), s.alphabetLabel[i][j].getText().toString());
		assertFalse(overlays(s).contains("ice"));
	}

	@Test
	public void clueBeyondTheBalanceOffersDracoinsInstead() throws Exception {
		GamePlayScreen s = open(1, 0);
		// With a balance of 0 the clue is not applied: the screen stays unfrozen, nothing is
		// charged, and an offer to buy dracoins appears instead.
		tap("autoRevelerClue");
		assertFalse(s.freezScreen);
		assertEquals(0, GameRunner.balance());
		tap("buyPremiumFeature");
		assertNotNull(launcher.inAppDialog);
		// The shop opened from the game has no close button: back closes it and pauses.
		GameRunner.pressBack();
		assertNull(launcher.inAppDialog);
		// The back press left the game paused, so a resume is needed to clear THEME.pause.
		tap("pauseResumeClick");
		assertFalse(THEME.pause);
	}

	@Test
	public void overlaysComeAsTheLevelBandsSay() throws Exception {
		// Each row is a level followed by the overlays it should show, in the sorted order that
		// overlays() returns.
		String[][] bands = {{"1"}, {"4", "facts"}, {"6", "brain", "facts"}, {"11", "brain", "facts", "ice"}};
		for (final String[] band : bands) {
			final GamePlayScreen s = open(Integer.parseInt(band[0]), 100);
			passOverlayTime();
			// Waits for the expected count, then runs 60 more frames so that an extra, late
			// overlay would show up in the exact comparison; for level 1 the wait passes at once,
			// and the frames alone check that no overlay appears.
			waitFor(() -> overlays(s).size() >= band.length - 1);
			GameRunner.frames(60);
			assertEquals("level " + band[0], Arrays.asList(band).subList(1, band.length), new ArrayList<String>(overlays(s)));
		}
	}

	@Test
	public void timeUpOffersTheBoosterWhichResumesOrTheScorecardWhenDeclined() throws Exception {
		GamePlayScreen s = open(1, 100);
		runOutOfTime();
		// The booster costs 10; buying it removes the offer, resumes play and sets the countdown
		// to between 26 and 30.
		tap("buyTimeLow");
		charged(s, 90);
		assertNull(GameRunner.find("buyTimeLow"));
		assertFalse(THEME.pause);
		final int left = THEME.timerTaskCount;
		assertTrue(left > 25 && left <= 30);
		// A later tick shows that the clock runs again before it is run out a second time.
		waitFor(() -> THEME.timerTaskCount < left);
		runOutOfTime();
		// Declining the booster ends the level, uncleared, on the scorecard.
		tap("closeDialog");
		waitForScreen(ScoreCardScreen.class);
		assertFalse(launcher.levelCleared);
	}

	@Test
	public void allWordsFoundShowTheTriviaStripThenSaveScoreStarsAndNextLevel() throws Exception {
		GamePlayScreen s = open(1, 100);
		// Each entry is the start cell's row and column digits, then the letters still to type;
		// the crossings with TIGER already hold the T of TURTLE, the G of GOAT and the R of
		// RABBIT.
		for (String word : new String[]{"00TIGER", "10URTLE", "12OAT", "14ABBIT"}) {
			tapCell(word.charAt(0) - '0', word.charAt(1) - '0');
			type(word.substring(2));
			settle(s);
		}
		assertEquals(Arrays.asList(0, 1, 2, 3), s.nameLabelsPos);
		// The transition strip must show before the trivia screen takes over.
		waitFor(() -> onGl(() -> showsStrip()));
		waitForScreen(ExternalTriviaScreen.class);
		assertTrue(launcher.levelCleared);
		EpisodeController episodes = UserDBProvider.getInstance().getEpisodeController();
		Episode episode = episodes.getDetail(launcher.episode.getCategoryID());
		assertEquals(2, episode.getCurrentLevel());
		// 4 words of 200, tripled: the time multiplier's cap.
		assertEquals(2400, episodes.getLevelScore(episode.getScore(), 0));
		assertEquals(3, episodes.getLevelStars(episode.getStars(), 0));
		// Index 1 is level 2's slot, and its status becomes 1.
		assertEquals(1, episodes.getLevelStatus(episode.getStatus(), 1));
	}

	@Test
	public void pauseResumesRestartsOrGoesHome() throws Exception {
		open(1, 100);
		// Back pauses the game, and the countdown holds still over 1.5 s.
		GameRunner.pressBack();
		int left = THEME.timerTaskCount;
		Thread.sleep(1500);
		assertEquals(left, THEME.timerTaskCount);
		tap("pauseResumeClick");
		assertFalse(THEME.pause);
		assertNull(GameRunner.find("pauseResumeClick"));
		GameRunner.pressBack();
		// Restart passes through the Loader before a fresh level screen plays.
		tap("pauseRestartClick");
		waitForScreen(LoaderScreen.class);
		waitForScreen(GamePlayScreen.class);
		playing();
		GameRunner.pressBack();
		tap("pauseHomeClick");
		waitForScreen(LevelsScreen.class);
	}

	@Test
	public void scoreMultiplierIsTheTimeRatioCappedAtThree() throws Exception {
		GamePlayScreen s = open(1, 100);
		// 180 s over 90 s used doubles; over 30 s used it would be 6, and is capped at 3.
		assertEquals(200, finalScore(s, 90));
		assertEquals(300, finalScore(s, 150));
	}

	@Test
	public void wordFilledFromItsLastCellBackIsTakenWhenComplete() throws Exception {
		GamePlayScreen s = open(1, 100);
		// Each entry is a row in column 2 and the letter for it: GOAT's T, A and O are typed last
		// cell first, one tap each, so the word is not yet complete.
		for (String cell : new String[]{"3T", "2A", "1O"}) {
			tapCell(cell.charAt(0) - '0', 2);
			type(cell.substring(1));
		}
		assertTrue(s.nameLabelsPos.isEmpty());
		// G is also TIGER's third letter: tapping it opens TIGER, and the crossing GOAT is taken.
		tapCell(0, 2);
		type("G");
		assertEquals(Collections.singletonList(2), s.nameLabelsPos);
		assertEquals(200, THEME.achevedScore);
	}

	@Test
	public void edubankTriviaAndRatingDialogsSendWhatTheGameExpects() throws Exception {
		final GamePlayScreen s = open(1, 100);
		// Touching the edubank group pauses the game while its panel is open.
		touch(s.groupEdubank);
		assertTrue(THEME.pause);
		tap("edubankClose");
		assertFalse(THEME.pause);
		// The brain icon's trivia: the right answer adds the trivia score and resumes.
		final int score = THEME.achevedScore;
		// The trivia is started on the game's thread, as the brain icon would start it; the option
		// whose user object is TRUE is the right answer.
		onGl(() -> {
			s.callInternalTrivia();
			return null;
		});
		for (int i = 0; i < 4; i++) {
			if (Boolean.TRUE.equals(GameRunner.find("triviaOption" + i).getUserObject())) {
				tap("triviaOption" + i);
				break;
			}
		}
		assertEquals(score + s.internalTriviaScore, THEME.achevedScore);
		assertFalse(THEME.pause);
		// The rating prompt that follows a purchase: "later" resumes.
		onGl(() -> {
			// Pause is set first, so the test can see that "later" clears it.
			THEME.pause = true;
			Stage dialogStage = (Stage) ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors().first();
			EvCommon.getInstance().callAppirater(launcher, THEME.themeLauncherSkin, dialogStage, s, "Rate", "Rate us");
			return null;
		});
		tap("apprateNoAction");
		assertFalse(THEME.pause);
		assertNull(launcher.appRateDialog);
	}

	@Test
	public void peekAtAWordWhoseLettersAllShowCostsNothingAndKeepsTheGridWorking() throws Exception {
		final GamePlayScreen s = open(1, 100);
		tapCell(1, 2);
		// Marking every GOAT cell as checked leaves no hidden letter for the peek to show.
		onGl(() -> {
			for (Cell cell : s.selectedWordsSingleList) {
				s.textButton[cell.getRow()][cell.getColumn()].setChecked(true);
			}
			return null;
		});
		tap("peekABooClue");
		// Nothing is charged, hints stay enabled, and the three input processors of normal play
		// are back.
		assertEquals(100, GameRunner.balance());
		assertFalse(s.disableHints);
		assertEquals(3, ((InputMultiplexer) Gdx.input.getInputProcessor()).size());
	}

	@Test
	public void factsDemoTakesOneTapAndEndsOnceTheIconHasFlown() throws Exception {
		// Turns the facts demo back on for this test; level 4's band includes facts.
		onGl(() -> launcher.preferences.putFloat("evHintFirstLaunch", 0));
		load(4, 100);
		final GamePlayScreen s = screen();
		waitFor(() -> onGl(() -> s.evFactsDemo && factsIcon() != null));
		final int score = THEME.achevedScore;
		Actor icon = factsIcon();
		// Touched twice, yet the score rises by exactly one facts award.
		touch(icon);
		touch(icon);
		waitFor(() -> onGl(() -> !s.evFactsDemo));
		assertEquals(score + s.factsCollectScore, THEME.achevedScore);
		assertFalse(THEME.pause);
	}

	@Test
	public void factsAndBrainNeverShareACell() throws Exception {
		final GamePlayScreen s = open(6, 100);
		Random random = THEME.random;
		// The facts go to the first open cell and the brain to the second; whichever of the two
		// comes next is sent to the second cell too.
		final int[] cells = onGl(() -> {
			// Scans the cells row by row, using the grid's row count as its width, until it has
			// the first two enabled cells.
			int[] drawn = new int[6];
			for (int k = 0, n = 0; n < 2; k++) {
				if (!s.textButton[k / s.textButton.length][k % s.textButton.length].isDisabled()) {
					drawn[2 * n] = k / s.textButton.length;
					drawn[2 * n + 1] = k % s.textButton.length;
					n++;
				}
			}
			drawn[4] = drawn[2];
			drawn[5] = drawn[3];
			return drawn;
		});
		// Each nextInt call returns the next precomputed coordinate, whatever its bound, and falls
		// back to real random numbers once all six are used.
		THEME.random = new Random() {
			private int drawn;

			@Override
			public int nextInt(int bound) {
				return drawn < cells.length ? cells[drawn++] : super.nextInt(bound);
			}
		};
		try {
			// On to shortly before the first facts.
			onGl(() -> {
				// A negative delay moves the timer on; with a totalTime of 180, for example, this
				// is 2000 − 25714 = −23714 ms.
				Timer.instance().delay(2000 - THEME.totalTime * 1000L / 7);
				return null;
			});
			// Steps the timer on by 200 ms per frame until both overlays are on the grid.
			while (overlaidCellNames(s).size() < 2) {
				onGl(() -> {
					Timer.instance().delay(-200);
					return null;
				});
				GameRunner.frames(1);
			}
			Map<String, String> names = overlaidCellNames(s);
			assertEquals("brain", names.get("brain"));
			assertEquals("ev", names.get("facts"));
		} finally {
			THEME.random = random;
		}
	}

	/** Makes the level the episode's current one, as the Levels screen does, and opens it. */
	private static GamePlayScreen open(final int level, final int dracoins) throws Exception {
		load(level, dracoins);
		return playing();
	}

	/** Loads the level; it has started once its screen is shown. */
	private static void load(final int level, final int dracoins) throws Exception {
		// The screen in place before the load is kept, so that reloading while a level screen is
		// already shown waits for a new instance.
		final Object before = launcher.getScreen();
		// Balance and current level are set on the game's thread and the episode is read again, so
		// the Loader starts the level just set.
		onGl(() -> {
			UserDBProvider.getInstance().getUserController().setDracoinsBalance(dracoins);
			EpisodeController episodes = UserDBProvider.getInstance().getEpisodeController();
			episodes.updateCurrentLevel(launcher.episode.getCategoryID(), level);
			launcher.episode = episodes.getDetail(launcher.episode.getCategoryID());
			launcher.changeScreen(GdxLauncher.STATE.LOADING);
			return null;
		});
		waitFor(() -> launcher.getScreen() instanceof GamePlayScreen && launcher.getScreen() != before);
	}

	/** Waits until the level strip has gone and the countdown runs. */
	private static GamePlayScreen playing() throws Exception {
		// Ten frames run first, so the wait below does not read the state from before the strip
		// appears.
		GameRunner.frames(10);
		waitFor(() -> onGl(() -> !THEME.pause && !showsStrip()));
		return screen();
	}

	private static GamePlayScreen screen() {
		return (GamePlayScreen) launcher.getScreen();
	}

	/** Waits until clue and word animations are over and the grid takes taps again. */
	private static void settle(final GamePlayScreen s) throws Exception {
		// Three input processors is the count during normal play, as other tests check after their
		// clues.
		waitFor(() -> onGl(() -> !s.disableHints && letters().isEmpty()
				&& ((InputMultiplexer) Gdx.input.getInputProcessor()).size() == 3));
	}

	/** Moves the overlays' timer 30% of the level's time on: the ice falls then, the others earlier. */
	private static void passOverlayTime() throws Exception {
		onGl(() -> {
			// With a totalTime of 180, for example, this moves the timer 54000 + 1000 = 55000 ms
			// on, one second beyond 30%.
			Timer.instance().delay(-THEME.totalTime * 300L - 1000);
			return null;
		});
	}

	/** The facts demo's icon: the one button on the dialog stage. */
	private static Actor factsIcon() {
		// Dialogs are excluded by their class; the result is null when no such button is shown.
		return Arrays.stream(dialogActors()).filter(a -> a instanceof Button && !(a instanceof Dialog)).findFirst().orElse(null);
	}

	private static void runOutOfTime() throws Exception {
		// With one second left, the next tick ends the time and brings up the booster offer; ten
		// more frames run before it is tapped.
		onGl(() -> THEME.timerTaskCount = 1);
		waitFor(() -> GameRunner.find("buyTimeLow") != null);
		GameRunner.frames(10);
	}

	/**
	 * Fixing the score at 100 makes the result 100 times the multiplier; left is the number of
	 * seconds still on the clock.
	 */
	private static int finalScore(final GamePlayScreen s, final int left) throws Exception {
		return onGl(() -> {
			THEME.timerTaskCount = left;
			THEME.achevedScore = 100;
			s.finalCalBeforeScreenTransition(false);
			return THEME.achevedScore;
		});
	}

	/** The balance is saved at once; the screen shows it a moment later. */
	private static void charged(final GamePlayScreen s, final int balance) throws Exception {
		assertEquals(balance, GameRunner.balance());
		// The label pads the balance with two spaces, as the level's first check shows.
		waitFor(() -> s.dracoinTextButton.getText().toString().equals("  " + balance));
	}

	private static void tapCell(int i, int j) throws Exception {
		touch(screen().gridGroup[i][j]);
	}

	private static void type(String letters) throws Exception {
		for (char letter : letters.toCharArray()) {
			touch(key(screen().keyboardView, String.valueOf(letter)));
		}
	}

	private static void touch(Actor actor) throws Exception {
		tapAt(actor, actor.getWidth() / 2, actor.getHeight() / 2);
	}

	private static void tapAt(final Actor actor, final float x, final float y) throws Exception {
		// The touch runs on the game's thread, and the five frames after it let its listeners and
		// actions run.
		onGl(() -> {
			GameRunner.touchAt(actor, x, y);
			return null;
		});
		GameRunner.frames(5);
	}

	/**
	 * Searches depth-first through nested groups and returns the first TextButton whose text is
	 * exactly the letter, or null.
	 */
	private static Actor key(Group group, String letter) {
		for (Actor actor : group.getChildren()) {
			Actor found = actor instanceof TextButton ? (((TextButton) actor).getText().toString().equals(letter) ? actor : null)
					: actor instanceof Group ? key((Group) actor, letter) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The dialog stage: the first of the screen's input processors. */
	private static Actor[] dialogActors() {
		return ((Stage) ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors().first()).getActors().toArray(Actor.class);
	}

	/** The letters of the tiles that fly over the dialog stage when a word is taken. */
	private static String letters() {
		return Arrays.stream(dialogActors()).filter(a -> a instanceof TextButton)
				.map(a -> ((TextButton) a).getText().toString()).collect(Collectors.joining());
	}

	private static boolean showsStrip() {
		return Arrays.stream(dialogActors()).anyMatch(a -> a instanceof TransitionDialog);
	}

	/** Solution letters, "." for blank cells, a line per row. */
	private static String grid(GamePlayScreen s) {
		StringBuilder grid = new StringBuilder();
		for (TextButton[] row : s.textButton) {
			for (TextButton cell : row) {
				grid.append(cell.isDisabled() ? "." : cell.getText());
			}
			grid.append('\n');
		}
		return grid.toString();
	}

	/** The indexes of the words whose hint rows the hint pane shows. */
	private static String shownHints(GamePlayScreen s) {
		// Indexes are joined as single digits, which holds for fewer than ten words.
		String shown = "";
		for (int k = 0; k < s.hintLabels.length; k++) {
			// A hint row counts as shown when its label's grandparent is the pane's table.
			if (s.hintLabels[k].getParent().getParent() == s.gridFormation_placement.tempTable) {
				shown += k;
			}
		}
		return shown;
	}

	/** The overlays on the grid: "facts", "brain", "ice". */
	private static Set<String> overlays(final GamePlayScreen s) throws Exception {
		// The sorted set gives a fixed alphabetical order for comparing with a list.
		return new TreeSet<String>(overlaidCellNames(s).keySet());
	}

	/** Each overlay on the grid ("facts", "brain", "ice") with the name of the cell it lies on. */
	private static Map<String, String> overlaidCellNames(final GamePlayScreen s) throws Exception {
		return onGl(() -> {
			Map<String, String> found = new TreeMap<String, String>();
			for (int i = 0; i < s.gridGroup.length; i++) {
				for (int j = 0; j < s.gridGroup[i].length; j++) {
					for (Actor actor : s.gridGroup[i][j].getChildren()) {
						// Facts and ice are told apart by the texture their image draws; the brain
						// is the screen's own image actor.
						Object texture = actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
								? ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture() : null;
						// Children that are none of the three land under the empty key, which is
						// removed below; a second overlay of the same kind replaces the first
						// one's cell name.
						found.put(actor == s.internalTriviaIconImage ? "brain" : texture == s.evFactsTexture ? "facts"
								: texture == s.iceIconTexture ? "ice" : "", s.textButton[i][j].getName());
					}
				}
			}
			found.remove("");
			return found;
		});
	}
}
