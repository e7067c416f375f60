package com.seltavik.game.theme.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.super_theme.constant.StaticObjectKeys;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.constant.ThemeStaticObjectKeys;
import com.seltavik.game.theme.pojo.ObjectMaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Process-wide state of the level being played: its words and grid size (filled by
 * ObjectMasterController.getDataForGamePlay), scores, countdown, feature flags and pause, plus
 * the gameplay skin, background, preferences, random source and the six gameplay sounds.
 */
public class ThemeLauncher {

	private static final ThemeLauncher instance = new ThemeLauncher();

	private static final String SMASHER_SOUND = "smasher";

	private static final String[] SOUND_KEYS = {ThemeStaticObjectKeys.EDUBANK_OPEN_SOUND,
			ThemeStaticObjectKeys.ADDITION_TO_EDUBANK_SOUND, ThemeStaticObjectKeys.SCORE_UP_SOUND,
			ThemeStaticObjectKeys.KEY_PRESS, SMASHER_SOUND, ThemeStaticObjectKeys.WORD_FORMATION_SOUND};

	public int achevedScore, externalTriviaScore, targetScore, wordsPicked, timerTaskCount, totalTime, gridDimens;

	/**
	 * The level's words in cross_word row order. The index of a word here is its index in
	 * GamePlayScreen's placedWords and hintLabels too.
	 */
	public ArrayList<ObjectMaster> allWordsList;

	public boolean introduceIceSmasher, introduceFacts, introduceInternalTrivia, pause;

	public Skin themeLauncherSkin;

	public Drawable pixmapGameBgDrawable;

	public Preferences preferences;

	public Random random;

	private final Map<String, Sound> sounds = new HashMap<String, Sound>();

	public static ThemeLauncher getInstance() {
		return instance;
	}

	private ThemeLauncher() {
	}

	/**
	 * Queues the gameplay sounds ("Event Sound/<key>.mp3"); loadDataFromManager reads them once
	 * the manager has finished loading.
	 */
	public void loadObjectsToManager(AssetManager assetManager) {
		for (String key : SOUND_KEYS) {
			assetManager.load(soundPath(key), Sound.class);
		}
	}

	/**
	 * Creates the skin, background, preferences and random source, and takes the loaded sounds.
	 * Called once per launcher: GamePlayScreen adds its drawables to this skin only on the
	 * launcher's first gameplay.
	 */
	public void loadDataFromManager(AssetManager assetManager, GdxLauncher gdxLauncher) {
		themeLauncherSkin = gdxLauncher.createSkin();

		Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		pixmap.setColor(new Color(0.68f, 0.82f, 0.85f, 1f));
		pixmap.fill();
		pixmapGameBgDrawable = new TextureRegionDrawable(new Texture(pixmap));
		pixmap.dispose();

		preferences = Gdx.app.getPreferences("gamePreference");
		random = new Random();

		for (String key : SOUND_KEYS) {
			sounds.put(key, assetManager.get(soundPath(key), Sound.class));
		}
	}

	/**
	 * The countdown in seconds for the launcher's current level: MAX_TARGET_TIME, less
	 * TIME_REDUCING_FACTOR for every TARGET_TIME_REDUCING_DIVISOR levels after the first, and
	 * never below MIN_TARGET_TIME. Levels 1 and 2 get 180, level 11 gets 170, level 91 and later
	 * get 90.
	 */
	public int getTargetTime(GdxLauncher launcher) {
		int steps = (launcher.episode.getCurrentLevel() - ThemeConstant.TARGET_TIME_REDUCING_SUBSTRACTOR)
				/ ThemeConstant.TARGET_TIME_REDUCING_DIVISOR;
		return Math.max(ThemeConstant.MIN_TARGET_TIME,
				ThemeConstant.MAX_TARGET_TIME - steps * ThemeConstant.TIME_REDUCING_FACTOR);
	}

	/**
	 * Lays out a trivia value made of several parts joined by "@#@" as one "- " line per part,
	 * the way ObjectMaster lays out its clues: "Paris@#@Lyon" gives "- Paris\n- Lyon". A value
	 * without the delimiter comes back unchanged.
	 */
	public String splitTriviaValue(String val) {
		if (val.contains("@#@")) {
			return "- " + val.replaceAll("@#@", "\n- ");
		}
		return val;
	}

	public void edubankOpenSound(GdxLauncher launcher) {
		play(launcher, ThemeStaticObjectKeys.EDUBANK_OPEN_SOUND);
	}

	public void additionToEdubankSound(GdxLauncher launcher) {
		play(launcher, ThemeStaticObjectKeys.ADDITION_TO_EDUBANK_SOUND);
	}

	public void scoreUpSound(GdxLauncher launcher) {
		play(launcher, ThemeStaticObjectKeys.SCORE_UP_SOUND);
	}

	public void keyPressSound(GdxLauncher launcher) {
		play(launcher, ThemeStaticObjectKeys.KEY_PRESS);
	}

	public void smasherSound(GdxLauncher launcher) {
		play(launcher, SMASHER_SOUND);
	}

	public void wordFormationSound(GdxLauncher launcher) {
		play(launcher, ThemeStaticObjectKeys.WORD_FORMATION_SOUND);
	}

	/**
	 * Plays only while the launcher's sound setting is on, as the launcher's own sounds do.
	 */
	private void play(GdxLauncher launcher, String key) {
		if (launcher.preferences.getBoolean("soundOn", true)) {
			sounds.get(key).play();
		}
	}

	private String soundPath(String key) {
		return StaticObjectKeys.EVENT_SOUND_PATH + key + StaticObjectKeys.AUDIO_EXTENSION;
	}
}
