/*
 * Runs the shared game state and screen switching for every platform. create fills the shared
 * fields from preferences and the episode database, loads the sounds, music, skin and theme
 * assets, and then opens HOME. Screens read and write the public fields directly and call
 * changeScreen to move on. changeScreen keeps the outgoing screen for one more switch before
 * disposing it. Sounds and music obey the soundOn and musicOn preferences, and every platform call
 * goes to androidCall, which only the one-argument constructor sets.
 */
package com.seltavik.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.dialog.DracoinsRewardDialog;
import com.seltavik.game.ev.dialog.InAppDialog;
import com.seltavik.game.ev.interfaces.AndroidCall;
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.screen.AbstractScreen;
import com.seltavik.game.ev.screen.EpisodesScreen;
import com.seltavik.game.ev.screen.HomeScreen;
import com.seltavik.game.ev.screen.LevelsScreen;
import com.seltavik.game.ev.screen.LoaderScreen;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.super_theme.constant.StaticObjectKeys;
import com.seltavik.game.super_theme.pojo.Episode;
import com.seltavik.game.super_theme.utility.SuperThemeLauncher;
import com.seltavik.game.theme.screen.ExternalTriviaScreen;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.screen.ScoreCardScreen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game: holds what the screens share (preferences, episodes, sounds, dialogs, skins) and
 * switches screens by STATE. Platform work is handed to androidCall.
 */
public class GdxLauncher extends Game {

	/**
	 * Each value builds one screen class in changeScreen, and a fresh instance is made on every
	 * switch.
	 */
	public enum STATE {
		HOME, LEVELS, LOADING, GAMEPLAY, SCORECARDSCREEN, EXTERNALTRIVIA, EPISODES
	}

	/** 0 asks the gameplay screen to show the storage permission alert. */
	public static int SHOW_PERMISSON_ALERT_GAMEPLAY = 1;
	public static int ADFREE_ALERT_INCREMENTER = 1;

	/**
	 * Each name is a TTF file under fonts/ and becomes the skin font of the same name.
	 */
	private static final String[] FONT_NAMES = {"default-font", "medium", "arial", "arialblack",
			"arialblackBold", "boldShadow-font", "satanickNormal", "broshkNormal"};
	private static final long DAY_MILLIS = 1000L * 3600 * 24;

	public AndroidCall androidCall;
	public Preferences preferences;
	public Episode episode;
	public List<Episode> episodeList;
	public int episodeNumber;
	public boolean unlockedNextEpisode;
	public boolean levelCleared;
	public int dynamicLevelCountFromDB;
	public boolean gamePlayFirstLoad;
	/**
	 * Stays -1 unless the platform sets it before create, as AndroidLauncher does from its start
	 * intent.
	 */
	public int notificationJobID = -1;
	public ParticleEffect dracoinFallParticleEffect;
	public Skin skinGame;
	public Drawable pixmapTranslucentGreyBgDrawable;
	public String packageName = "com.seltavik.game";
	public boolean pause;
	public InAppDialog inAppDialog;
	public DracoinsRewardDialog rewardDialog;
	public Dialog spinWheelDialog, faqDialog, getInTouchDialog, appRateDialog;

	/**
	 * One generator per font file. It is made by the first createSkin that needs it, reused by
	 * every later skin, and released only in dispose.
	 */
	private final Map<String, FreeTypeFontGenerator> fontGenerators = new HashMap<String, FreeTypeFontGenerator>();
	private Sound clickSound, coinReduceSound, timerSound, displayTriviaSound, rightAnswerSound,
			stickerNegativeSound;
	private Music gameMusic;
	private AssetManager themeAssetManager;
	/**
	 * The screen shown before the current one. It is disposed at the next switch, not at the one
	 * that replaced it.
	 */
	private Screen retiredScreen;

	/** Builds nothing: throw-away instances are made by ClueDemos. */
	public GdxLauncher() {
	}

	public GdxLauncher(AndroidCall androidCall) {
		this.androidCall = androidCall;
	}

	@Override
	public void create() {
		preferences = Gdx.app.getPreferences("gamePreference");
		episodeList = UserDBProvider.getInstance().getEpisodeController().getAllRecords();
		// A saved index past the end of a shorter list is clamped to the last episode. For
		// example, a saved 7 with 5 episodes gives 4. The list must hold at least one episode.
		episodeNumber = Math.min(preferences.getInteger("currentEpisodeNumber", 0), episodeList.size() - 1);
		episode = episodeList.get(episodeNumber);
		// Levels up to the highest crossword frame have data.
		GameDbProvider.getInstance().getObjectMasterController().getDynamicLevelCount(this);

		clickSound = loadSound(StaticObjectKeys.POP_SOUND);
		coinReduceSound = loadSound(StaticObjectKeys.COIN_DEDUCTION_SOUND);
		timerSound = loadSound(StaticObjectKeys.TIMER_SOUND);
		displayTriviaSound = loadSound(StaticObjectKeys.TRIVIA_APPEAR_SOUND);
		rightAnswerSound = loadSound(StaticObjectKeys.TRIVIA_RIGHT_ATTEMPT_SOUND);
		stickerNegativeSound = loadSound(StaticObjectKeys.STICKER_NEGATIVE_SOUND);
		gameMusic = Gdx.audio.newMusic(Gdx.files.internal(StaticObjectKeys.EVENT_SOUND_PATH
				+ StaticObjectKeys.GAME_MUSIC + StaticObjectKeys.AUDIO_EXTENSION));
		// Looping, so once started the music plays until startGameMusic stops it or the launcher
		// is disposed.
		gameMusic.setLooping(true);

		skinGame = createSkin();
		// The theme's skin and sounds stay in this manager for the launcher's whole life.
		themeAssetManager = new AssetManager();
		// The theme's assets are queued first, then finishLoading blocks until they are all
		// loaded. Only after that may initializeAssets fetch them; fetching before loading
		// finishes would find nothing.
		SuperThemeLauncher.getInstance().loadAssets(themeAssetManager);
		themeAssetManager.finishLoading();
		SuperThemeLauncher.getInstance().initializeAssets(themeAssetManager, this);
		// A 1x1 texture of dark grey at two-thirds opacity, which stretches to any size.
		// AlertDialog uses it to dim the stage behind a panel.
		pixmapTranslucentGreyBgDrawable = createColorDrawable(new Color(0.133f, 0.133f, 0.133f, 0.667f));
		dracoinFallParticleEffect = createDracoinFallEffect();
		// On this first switch retiredScreen is still null, so nothing is disposed.
		changeScreen(STATE.HOME);
	}

	/**
	 * Sets the screen of the given state. The screen shown before the current one is disposed
	 * here: the current one is usually still rendering when it asks for the switch, and the
	 * delayed timer tasks of its last moments (up to 2.5 s) may still touch it.
	 */
	public void changeScreen(STATE state) {
		// Trace: HOME to LEVELS keeps HOME as retired. LEVELS to GAMEPLAY then disposes HOME and
		// keeps LEVELS.
		if (retiredScreen != null) {
			retiredScreen.dispose();
			// GamePlayScreen hides the base stage with its own and never uses the base skin.
			if (retiredScreen instanceof GamePlayScreen) {
				((GamePlayScreen) retiredScreen).disposeBaseStageAndSkin();
			}
		}
		// Read before setScreen, so this is the outgoing screen. Game.setScreen hides it but does
		// not dispose it.
		retiredScreen = getScreen();
		switch (state) {
			case HOME:
				setScreen(new HomeScreen(this));
				break;
			case EPISODES:
				setScreen(new EpisodesScreen(this));
				break;
			case LEVELS:
				setScreen(new LevelsScreen(this));
				break;
			case LOADING:
				setScreen(new LoaderScreen(this));
				break;
			case GAMEPLAY:
				setScreen(new GamePlayScreen(this));
				break;
			case EXTERNALTRIVIA:
				setScreen(new ExternalTriviaScreen(this));
				break;
			case SCORECARDSCREEN:
				setScreen(new ScoreCardScreen(this));
				break;
		}
	}

	/**
	 * A new skin with every font the game asks for by name and the default widget styles.
	 * Whoever takes it disposes it.
	 */
	public Skin createSkin() {
		Skin skin = new Skin();
		// A 1x1 white texture stored as "white" and tinted by newDrawable for the button
		// backgrounds. The pixmap can be disposed once the texture has been made from it.
		Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.WHITE);
		pixmap.fill();
		skin.add("white", new Texture(pixmap));
		pixmap.dispose();
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		// A twentieth of the screen height in integer division, but at least 12. An 800 px tall
		// screen gives 40; a 200 px one gives 10, raised to 12.
		parameter.size = Math.max(12, EvConstant.SCREEN_GRAPHICS_HEIGHT / 20);
		for (String name : FONT_NAMES) {
			FreeTypeFontGenerator generator = fontGenerators.get(name);
			if (generator == null) {
				generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/" + name + ".ttf"));
				fontGenerators.put(name, generator);
			}
			// Every call generates new BitmapFonts even though the generators are shared, so each
			// skin owns its own font textures.
			skin.add(name, generator.generateFont(parameter), BitmapFont.class);
		}
		BitmapFont font = skin.getFont("default-font");
		skin.add("default", new Label.LabelStyle(font, Color.WHITE));
		skin.add("default", new Window.WindowStyle(font, Color.WHITE, null));
		skin.add("default", new Button.ButtonStyle());
		skin.add("default", new ScrollPane.ScrollPaneStyle());
		// Lighter blue when up, darker blue when pressed; the checked drawable is null.
		skin.add("default", new TextButton.TextButtonStyle(skin.newDrawable("white", new Color(0.2f, 0.4f, 0.7f, 1)),
				skin.newDrawable("white", new Color(0.1f, 0.2f, 0.4f, 1)), null, font));
		return skin;
	}

	private Drawable createColorDrawable(Color color) {
		Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		pixmap.setColor(color);
		pixmap.fill();
		Texture texture = new Texture(pixmap);
		pixmap.dispose();
		return new TextureRegionDrawable(texture);
	}

	private ParticleEffect createDracoinFallEffect() {
		ParticleEmitter emitter = new ParticleEmitter();
		emitter.setMaxParticleCount(80);
		emitter.setSprites(Array.with(new Sprite(new Texture(Gdx.files.internal("Custom/dracoin_particle.png")))));
		// Particles are emitted for 1.2 s at up to 50 a second, with at most 80 alive at once.
		emitter.getDuration().setLow(1200);
		emitter.getEmission().setHigh(50);
		emitter.getLife().setHigh(2500);
		// Particle size scales with the screen width; a 450 px wide screen gives 25.
		emitter.getXScale().setHigh(EvConstant.SCREEN_GRAPHICS_WIDTH / 18f);
		emitter.getSpawnShape().setShape(ParticleEmitter.SpawnShape.line);
		emitter.getSpawnWidth().setHigh(EvConstant.SCREEN_GRAPHICS_WIDTH);
		emitter.getVelocity().setActive(true);
		// Angle 270 sends the particles straight down at a fifth of the height per 0.5 s. They
		// cross the whole height in 2.5 s, which matches their 2500 ms life.
		emitter.getVelocity().setHigh(EvConstant.SCREEN_GRAPHICS_HEIGHT / 2.5f);
		emitter.getAngle().setActive(true);
		emitter.getAngle().setHigh(270);
		emitter.getTransparency().setHigh(1);
		// Emission starts along a line at the top of the screen.
		emitter.setPosition(0, EvConstant.SCREEN_GRAPHICS_HEIGHT);
		ParticleEffect effect = new ParticleEffect();
		effect.getEmitters().add(emitter);
		return effect;
	}

	private Sound loadSound(String name) {
		return Gdx.audio.newSound(Gdx.files.internal(StaticObjectKeys.EVENT_SOUND_PATH + name
				+ StaticObjectKeys.AUDIO_EXTENSION));
	}

	private void playSound(Sound sound) {
		// soundOn counts as on until it is first set. A sound that failed to load is skipped here.
		if (sound != null && preferences.getBoolean("soundOn", true)) {
			sound.play();
		}
	}

	public void popSoundClicked() {
		playSound(clickSound);
	}

	public void coinReduceSound() {
		playSound(coinReduceSound);
	}

	public void timerSound() {
		playSound(timerSound);
	}

	public void displayTriviaSound() {
		playSound(displayTriviaSound);
	}

	public void rightAnswerSound() {
		playSound(rightAnswerSound);
	}

	public void stickerNegativeSound() {
		playSound(stickerNegativeSound);
	}

	/** Plays the game music while the music setting is on, and stops it otherwise. */
	public void startGameMusic() {
		// musicOn also defaults to on. Stopping rewinds, so the next play starts from the
		// beginning.
		if (preferences.getBoolean("musicOn", true)) {
			gameMusic.play();
		} else {
			gameMusic.stop();
		}
	}

	public void callExitDialog() {
		// The current screen must be an AbstractScreen, since the exit dialog goes onto its stage.
		EvCommon.getInstance().callExitDialog(this, skinGame, ((AbstractScreen) getScreen()).getStage());
	}

	/** Makes the episode at this index of episodeList the current one and keeps the choice. */
	public void updateCurrentEpisode(int episodeIndex) {
		// The index must lie within episodeList. flush writes it at once, so the choice survives a
		// restart and create reads it back.
		episodeNumber = episodeIndex;
		episode = episodeList.get(episodeIndex);
		preferences.putInteger("currentEpisodeNumber", episodeIndex).flush();
	}

	public void setTotalScore(int score) {
		preferences.putInteger("totalScore", score).flush();
	}

	/** Gives the daily spin back once a day has passed since the last one. */
	public void resetSpinAvailability() {
		// Strictly more than a day is needed: a spin at time t is restored from t plus one day
		// plus 1 ms. With no spin ever recorded the stored time is 0, so the count is restored at
		// once. The last spin time itself is left untouched.
		if (System.currentTimeMillis() - preferences.getLong("spinLastDispatchMills", 0) > DAY_MILLIS) {
			preferences.putInteger("spinDailyCount", 1).flush();
		}
	}

	public boolean isAppAdfree() {
		return preferences.getBoolean("appAdFree", false);
	}

	public void setAppAdFree() {
		preferences.putBoolean("appAdFree", true).flush();
	}

	/** True when online; offline, shows the message when asked to. */
	public boolean checkInternet(String message, boolean showMessage) {
		// Whether the device counts as online is up to the platform. The message is shown only
		// when it is offline and showMessage is true.
		boolean online = androidCall.checkInternet();
		if (!online && showMessage) {
			showToast(message);
		}
		return online;
	}

	public void showToast(String message) {
		androidCall.showToast(message);
	}

	public void callWebPageView(String url) {
		androidCall.callWebPageView(url);
	}

	public void setEvent(String eventName) {
		androidCall.setEvent(eventName);
	}

	public void setEventWithParam(String eventName, String param) {
		androidCall.setEventWithParam(eventName, param);
	}

	public void showBannerAd(boolean show, boolean top) {
		androidCall.showBannerAd(show, top);
	}

	public void showCustomizeBannerAd(boolean show) {
		androidCall.showCustomizeBannerAd(show);
	}

	public void showfeaturedApp(boolean show) {
		androidCall.showfeaturedApp(show);
	}

	public void showFlyerAd(boolean show) {
		androidCall.showFlyerAd(show);
	}

	public boolean showInterstitialAd(GdxCall callback, boolean showAlways) {
		return androidCall.showInterstitialAd(callback, showAlways);
	}

	/** Plays a rewarded video for a screen that takes the reward through GdxCall. */
	public void callVideoAdDialog(AbstractScreen screen) {
		// The screen must also implement GdxCall; otherwise the cast throws before any video is
		// asked for.
		androidCall.showVideoAd((GdxCall) screen);
	}

	public void cancelNotification(int jobID, int notificationID) {
		androidCall.cancelNotification(jobID, notificationID);
	}

	public void restartApp() {
		androidCall.restartApp();
	}

	@Override
	public void dispose() {
		// super.dispose hides the current screen. The font generators, the music and every theme
		// asset are then released, so no screen may use them afterwards.
		super.dispose();
		for (FreeTypeFontGenerator generator : fontGenerators.values()) {
			generator.dispose();
		}
		gameMusic.dispose();
		themeAssetManager.dispose();
	}
}
