/*
 * Shows one-off tutorial overlays that pause the game, dim the screen and point a wiggling finger
 * at a clue control, then hand play back on the player's tap. Each public demo method loads two
 * textures through a fresh AssetManager and lays out a full-screen modal Dialog around a message
 * table. It then empties dialogStage and adds the dialog plus any free-floating actors. The
 * registered click listener clears the ThemeLauncher pause flag and the GamePlayScreen demo flags,
 * clears the stage, calls dispose and in two demos starts the real clue action. Actor positions
 * are read from gamePlayScreen's gridGroup, table and clueButtons, so that screen must be laid out
 * before any demo runs.
 */
package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

public class ClueDemos {

	/**
	 * Rebuilt by every demo call and set to null by dispose, so it only refers to the overlay
	 * currently on screen.
	 */
	private Table messageTable;
	/**
	 * The instance created here is replaced by the constructor argument; evFactsDemo uses it for
	 * the analytics event and the sounds.
	 */
	GdxLauncher launcher = new GdxLauncher();
	/**
	 * Every demo calls clear on this stage before adding its own actors, so whatever was on it is
	 * dropped.
	 */
	Stage dialogStage = new Stage();
	private GamePlayScreen gamePlayScreen;
	/**
	 * Owned by the asset manager below; dispose releases it directly before clearing the manager.
	 */
	private Texture tapFinger;
	private Label messageLabel;
	private Image defaultRecButtonBg;
	/**
	 * A new manager is created on every demo call and released by dispose in the demo's closing
	 * listener.
	 */
	private AssetManager assetManager;

	/**
	 * Only stores collaborators; no textures are loaded until one of the demo methods runs.
	 */
	public ClueDemos(GdxLauncher launcher, Stage dialogStage, GamePlayScreen gamePlayScreen) {
		this.launcher = launcher;
		this.dialogStage = dialogStage;
		this.gamePlayScreen = gamePlayScreen;
	}

	/**
	 * finishLoading blocks until both textures are loaded, which getAssetsFromManager relies on,
	 * since get fails for an asset that is not yet loaded.
	 */
	private void loadAssetsToManager() {
		assetManager = new AssetManager();
		assetManager.load("Custom/gamePlayElements/tap_finger.png",
				Texture.class);
		assetManager.load("Custom/gamePlayElements/default_rect_button_bg.png", Texture.class);
		assetManager.finishLoading();
	}

	/**
	 * Fetches the loaded textures from the asset manager.
	 */
	private void getAssetsFromManager() {
		tapFinger = assetManager
				.get("Custom/gamePlayElements/tap_finger.png", Texture.class);
		// The same texture serves as the up, down and checked drawable of the Free Trial button in
		// autoRevelerDemo.
		defaultRecButtonBg = new Image(assetManager.get("Custom/gamePlayElements/default_rect_button_bg.png", Texture.class));
	}

	/**
	 * displays auto reveler demo.
	 */
	public void autoRevelerDemo() {
		Gdx.app.log("Clue", "Auto reveler Demo has been called");
		// Set first so the game is paused while the overlay is up; both button listeners below set
		// it back to false.
		ThemeLauncher.getInstance().pause = true;
		loadAssetsToManager();
		getAssetsFromManager();
		messageTable = new Table();
		messageTable.center();
		messageTable.setBackground(gamePlayScreen.transparentBgImage
				.getDrawable());
		messageTable.setBounds(EvCommon.getInstance().getPropotionateWidth(0),
				EvCommon.getInstance().getPropotionateHeight(0),
				EvConstant.SCREEN_GRAPHICS_WIDTH,
				EvConstant.SCREEN_GRAPHICS_HEIGHT);
		Label.LabelStyle labelStyle = new Label.LabelStyle(
				EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "arialblackBold"),
				Color.WHITE);

		// Text is the "msgAutoComplete" message followed by the refill amount the config
		// controller returns for "Auto Complete".
		messageLabel = new Label(StaticObjectProvider.getInstance()
				.getAppMessageController().getValue("msgAutoComplete")
				+ "\n Avail at "
				+ StaticObjectProvider.getInstance().getConfigController()
						.getRefillAmount("Auto Complete") + " Dracoins.",
				labelStyle);
		messageLabel.setFontScale(.8f);
		messageLabel.setWrap(true);
		messageLabel.setAlignment(Align.center);
		TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle(
				defaultRecButtonBg.getDrawable(),
				defaultRecButtonBg.getDrawable(),
				defaultRecButtonBg.getDrawable(),
				EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "satanickNormal"));
		// This button and the clue icon button further down carry identical listeners, so tapping
		// either one ends the demo the same way.
		final TextButton actionButton = new TextButton("Free Trial",
				textButtonStyle);
		// Order matters: unpause, clear the stage so the overlay disappears, release the textures,
		// then run revelerClue on the grid's clues.
		actionButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ThemeLauncher.getInstance().pause = false;
				dialogStage.clear();
				dispose();
				gamePlayScreen.gridFormation_placement.allClues
						.revelerClue();
				Gdx.app.log("autoReveler demo", "reveler clues demo has been executed");
			}
		});

		// Rows from top to bottom: Free Trial button, message, finger, clue icon; the button is
		// 1/1.7 of the screen width, about 635 at a width of 1080.
		messageTable
				.add(actionButton)
				.width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.7f)
				.height(
						EvCommon.getInstance().getPropotionateHeight(110f))
				.padTop(
						EvCommon.getInstance().getPropotionateHeight(220));
		messageTable.row();

		messageTable.add(messageLabel).center()
				.width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.3f)
				.padTop(EvCommon.getInstance().getPropotionateHeight(70));
		messageTable.row();
		final Image tapFingerImage = new Image(tapFinger);
		// Rotated 140 degrees so the finger in the next row points down at the clue icon.
		tapFingerImage.rotateBy(140);
		messageTable.add(tapFingerImage).padLeft(
				EvCommon.getInstance().getPropotionateWidth(70)).align(Align.center)
				.padTop(EvCommon.getInstance().getPropotionateHeight(150));
		// Copies the look and size of the fourth clue button (index 3), so clueButtons must hold
		// at least four entries; the large right padding pushes it toward the left of its cell.
		final Button autoRevelerButton = new Button(
				gamePlayScreen.circularButtonBgDrawable);
		autoRevelerButton.stack(new Image(gamePlayScreen.commonAutoClueTexture))
				.expand().fill();
		autoRevelerButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				super.clicked(event, x, y);
				ThemeLauncher.getInstance().pause = false;
				dialogStage.clear();
				dispose();
				gamePlayScreen.gridFormation_placement.allClues
						.revelerClue();
				Gdx.app.log("autoReveler demo", "reveler clues demo has been executed");
			}
		});
		messageTable
				.row();
		messageTable
				.add(autoRevelerButton)
				.width(gamePlayScreen.clueButtons[3].getWidth())
				.height(
								gamePlayScreen.clueButtons[3].getHeight())
				.padTop(EvCommon.getInstance().getPropotionateHeight(153))
				.padRight(EvCommon.getInstance().getPropotionateWidth(685));
		Window.WindowStyle windowStyle = new Window.WindowStyle();
		windowStyle
				.titleFont = EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "satanickNormal");
		// Preferred size is the full graphics area, so when show packs the dialog it fills the
		// screen; setPosition(0, 0) then moves it from the centre to the origin.
		Dialog dialog = new Dialog("", windowStyle) {
			@Override
			public float getPrefWidth() {
				return EvConstant.SCREEN_GRAPHICS_WIDTH;
			}

			@Override
			public float getPrefHeight() {
				return EvConstant.SCREEN_GRAPHICS_HEIGHT;
			}
		};
		dialog.setModal(true);
		dialog.setMovable(false);
		dialog.setResizable(false);
		dialog.getContentTable()
				.add(messageTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH)
				.height(EvConstant.SCREEN_GRAPHICS_HEIGHT);
		// show adds the dialog to the stage, and the clear below removes it together with anything
		// an earlier overlay left; addActor puts the dialog back as the only actor.
		dialog.show(dialogStage).setPosition(0, 0);
		// All four demos use this same name, so a lookup by name cannot tell which demo is open.
		dialog.setName("AutoFreezDialog");
		dialogStage.clear();
		dialogStage.addActor(dialog);
	}

	/**
	 * displays smashing ice demo.
	 */
	public void smasherIceDemo() {
		Gdx.app.log("Clue", "Auto reveler Demo has been called");
		ThemeLauncher.getInstance().pause = true;
		// These three settings are undone together in the dialog's click listener below.
		gamePlayScreen.smasherIceDemo = true;
		gamePlayScreen.disableHints = true;
		gamePlayScreen.setDisabilityForStageInput(true);
		loadAssetsToManager();
		getAssetsFromManager();
		messageTable = new Table();
		messageTable.center();
		messageTable.setBackground(gamePlayScreen.transparentBgImage
				.getDrawable());
		messageTable.setBounds(EvCommon.getInstance().getPropotionateWidth(0),
				EvCommon.getInstance().getPropotionateHeight(0),
				EvConstant.SCREEN_GRAPHICS_WIDTH,
				EvConstant.SCREEN_GRAPHICS_HEIGHT);
		Label.LabelStyle labelStyle = new Label.LabelStyle(
				EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "arialblackBold"),
				Color.WHITE);

		messageLabel = new Label(StaticObjectProvider.getInstance()
				.getAppMessageController().getValue("msgUseHammer"),
				labelStyle);
		messageLabel.setFontScale(.8f);
		messageLabel.setWrap(true);
		messageLabel.setAlignment(Align.center);
		// The second padTop replaces the first, so the label's top pad is the proportional 490,
		// which places the message low on the screen.
		messageTable
				.add(messageLabel)
				.center()
				.width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.3f)
				.padTop(
						EvCommon.getInstance().getPropotionateHeight(70))
				.padTop(
						EvCommon.getInstance().getPropotionateHeight(490));
		messageTable.row();

		final Image tapFingerImage2 = new Image(tapFinger);
		tapFingerImage2.rotateBy(40);
		// Grid cell coordinates are relative to the screen's table, so the table's y is added to
		// turn them into stage coordinates for an actor added straight to dialogStage.
		tapFingerImage2.setPosition(gamePlayScreen.gridGroup[ThemeLauncher.getInstance().gridDimens - 1][3]
				.getX(),
				gamePlayScreen.gridGroup[ThemeLauncher.getInstance().gridDimens - 1][1].getY() + gamePlayScreen.table.getY());

		final Image tapFingerImage = new Image(tapFinger);
		tapFingerImage.rotateBy(130);
		tapFingerImage
				.setPosition(
						gamePlayScreen.gridGroup[ThemeLauncher.getInstance().gridDimens - 2][3]
								.getX()
								- EvCommon.getInstance().getPropotionateWidth(
										30),
						gamePlayScreen.gridGroup[ThemeLauncher.getInstance().gridDimens - 3][ThemeLauncher.getInstance().gridDimens - 1]
								.getY());
		// repeat(-1) loops forever; each cycle moves by (-4, -1) and back in 0.2 s each, so the
		// finger wiggles every 0.4 s without drifting.
		tapFingerImage2.addAction(Actions.repeat(-1, Actions.sequence(
				Actions.moveBy(-4, -1, 0.2f), Actions.moveBy(4, 1, 0.2f))));
		tapFingerImage.addAction(Actions.repeat(-1, Actions.sequence(
				Actions.moveBy(-3, -3, 0.2f), Actions.moveBy(3, 3, 0.2f))));

		final Button smasherButton = new Button(
				gamePlayScreen.circularButtonBgDrawable);
		smasherButton.stack(
				new Image(gamePlayScreen.commonSmasherClueTexture)).expand()
				.fill();
		// Sits over the fifth clue button (index 4), nudged proportionally 5 right and 3 down; it
		// has no listener of its own and only marks the control.
		smasherButton.setBounds(gamePlayScreen.clueButtons[4].getX()
				+ EvCommon.getInstance().getPropotionateWidth(5),
				gamePlayScreen.clueButtons[4].getY()
						- EvCommon.getInstance().getPropotionateHeight(3),
				gamePlayScreen.clueButtons[4].getWidth(),
				gamePlayScreen.clueButtons[4].getHeight());

		// Sized from gridGroup[0][0], so it matches a grid cell only if all cells share one size.
		Image iceImage = new Image(gamePlayScreen.iceIconTexture);
		iceImage.setBounds(gamePlayScreen.gridGroup[ThemeLauncher.getInstance().gridDimens - 2][1].getX(),
				gamePlayScreen.gridGroup[ThemeLauncher.getInstance().gridDimens - 3][1].getY() + gamePlayScreen.table.getY(),
				gamePlayScreen.gridGroup[0][0].getWidth(),
				gamePlayScreen.gridGroup[0][0].getHeight());
		Window.WindowStyle windowStyle = new Window.WindowStyle();
		windowStyle
				.titleFont = EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "satanickNormal");
		final Dialog dialog = new Dialog("", windowStyle) {
			@Override
			public float getPrefWidth() {
				return EvConstant.SCREEN_GRAPHICS_WIDTH;
			}

			@Override
			public float getPrefHeight() {
				return EvConstant.SCREEN_GRAPHICS_HEIGHT;
			}
		};
		// A tap anywhere on the dialog ends this demo; unlike the reveler demo, no clue action is
		// triggered here.
		dialog.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ThemeLauncher.getInstance().pause = false;
				gamePlayScreen.smasherIceDemo = false;
				gamePlayScreen.disableHints = false;
				gamePlayScreen.setDisabilityForStageInput(false);
				// The dialog is emptied, cancelled and removed before dispose releases the
				// textures its children drew.
				dialog.clear();
				dialog.cancel();
				dialog.remove();
				dispose();
				dialogStage.clear();
			}
		});
		dialog.setModal(true);
		dialog.setMovable(false);
		dialog.setResizable(false);
		dialog.getContentTable()
				.add(messageTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH)
				.height(EvConstant.SCREEN_GRAPHICS_HEIGHT);
		dialog.show(dialogStage).setPosition(0, 0);
		dialog.setName("AutoFreezDialog");
		dialogStage.clear();
		dialogStage.addActor(dialog);
		// Added after the dialog so the marker actors draw above its dimmed background.
		dialogStage.addActor(smasherButton);
		dialogStage.addActor(tapFingerImage);
		dialogStage.addActor(tapFingerImage2);
		dialogStage.addActor(iceImage);
	}

	/**
	 * displays ev facts demo.
	 */
	public void evFactsDemo() {
		Gdx.app.log("Clue", "Ev facts Demo has been called");
		ThemeLauncher.getInstance().pause = true;
		gamePlayScreen.evFactsDemo = true;
		gamePlayScreen.disableHints = true;
		gamePlayScreen.setDisabilityForStageInput(true);
		loadAssetsToManager();
		getAssetsFromManager();
		messageTable = new Table();
		// Unlike the other demos, the table gets no background; the dimming comes from the dialog
		// background set below.
		messageTable.center();
		messageTable.setBounds(EvCommon.getInstance().getPropotionateWidth(0),
				EvCommon.getInstance().getPropotionateHeight(0),
				EvConstant.SCREEN_GRAPHICS_WIDTH,
				EvConstant.SCREEN_GRAPHICS_HEIGHT);
		Label.LabelStyle labelStyle = new Label.LabelStyle(
				EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "arialblackBold"),
				Color.WHITE);
		messageLabel = new Label(StaticObjectProvider.getInstance()
				.getAppMessageController().getValue("msgHelpEvFacts"),
				labelStyle);
		// Font scale depends only on screen width: 1080 gives 0.9, while 720 or exactly 800 gives
		// 0.4.
		if (EvConstant.SCREEN_GRAPHICS_WIDTH > 800) {

			messageLabel.setFontScale(.9f);
		} else {
			messageLabel.setFontScale(.4f);
		}
		messageLabel.setWrap(true);
		messageLabel.setAlignment(Align.center);
		// The large bottom pad lifts the message toward the top, clear of the grid area where the
		// fact icon sits.
		messageTable
				.add(messageLabel)
				.center()
				.width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.3f)
				.padTop(
						EvCommon.getInstance().getPropotionateHeight(50))
				.padBottom(
						EvCommon.getInstance().getPropotionateHeight(550));
		messageTable.row();

		final Image tapFingerImage = new Image(tapFinger);
		tapFingerImage.rotateBy(90);
		tapFingerImage.setPosition(gamePlayScreen.gridGroup[ThemeLauncher.getInstance().gridDimens - 3][ThemeLauncher.getInstance().gridDimens - 2]
				.getX(), gamePlayScreen.gridGroup[ThemeLauncher.getInstance().gridDimens - 3][ThemeLauncher.getInstance().gridDimens - 1]
				.getY() + gamePlayScreen.table.getY());
		tapFingerImage.addAction(Actions.repeat(-1, Actions.sequence(
				Actions.moveBy(-5, -1, 0.2f), Actions.moveBy(5, 1, 0.2f))));

		// Placed over grid cell [gridDimens - 2][1] offset by the table's y, and sized like
		// gridGroup[0][0].
		final Button evButton = new Button(new Image(
				gamePlayScreen.evFactsTexture).getDrawable());
		evButton.setBounds(gamePlayScreen.gridGroup[ThemeLauncher.getInstance().gridDimens - 2][1].getX(),
				gamePlayScreen.gridGroup[ThemeLauncher.getInstance().gridDimens - 3][1].getY() + gamePlayScreen.table.getY(),
				gamePlayScreen.gridGroup[0][0].getWidth(),
				gamePlayScreen.gridGroup[0][0].getHeight());

		Window.WindowStyle windowStyle = new Window.WindowStyle();
		windowStyle
				.titleFont = EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "satanickNormal");
		windowStyle.titleFontColor = Color.WHITE;
		final Dialog dialog = new Dialog("", windowStyle) {
			@Override
			public float getPrefWidth() {
				return EvConstant.SCREEN_GRAPHICS_WIDTH;
			}

			@Override
			public float getPrefHeight() {
				return EvConstant.SCREEN_GRAPHICS_HEIGHT;
			}
		};
		dialog.setModal(true);
		dialog.setMovable(false);
		dialog.setResizable(true);
		// With the dialog taking no touches, evButton, a stage sibling rather than a child of the
		// dialog, is the control meant to end this demo.
		dialog.setTouchable(Touchable.disabled);
		dialog.setBackground(gamePlayScreen.transparentBgImage.getDrawable());
		evButton.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				super.clicked(event, x, y);
				evButton.setDisabled(true);
				// Disabling alone doesn't stop this listener; a tap during the flight is ignored.
				evButton.setTouchable(Touchable.disabled);
				// Event, score increase, sound and edubank insert all happen at tap time, before
				// the fly animation starts.
				launcher.setEvent("Collect Ev Messages Analytics");
				gamePlayScreen.incUserScoreOnLevel(gamePlayScreen.factsCollectScore);
				ThemeLauncher.getInstance().additionToEdubankSound(launcher);
				UserDBProvider.getInstance().getEdubankController().insertMessageIntoEdubank();

				// fly the fact icon into the edubank, then close the demo
				evButton.addAction(Actions
						.sequence(
								Actions.parallel(
										Actions.alpha(1f),
										Actions.moveTo(
												gamePlayScreen.groupEdubank.getX()
														+ gamePlayScreen.groupEdubank.getWidth()
														/ 6.5f,
												gamePlayScreen.topStripTable.getY()
														+ gamePlayScreen.groupEdubank.getY()
														+ gamePlayScreen.groupEdubank
																.getHeight() / 6.5f, 1f)),
								Actions.fadeOut(0.5f),

								Actions.run(new Runnable() {

									@Override
									public void run()
									{
										// Cleanup runs only after the animation, so the game stays
										// paused and hints stay off while the icon flies; stage
										// input is re-enabled last.
										ThemeLauncher.getInstance().pause = false;
										gamePlayScreen.evFactsDemo = false;
										gamePlayScreen.disableHints = false;
										dialog.hide();
										dialog.cancel();
										dialog.remove();
										dispose();
										dialogStage.clear();
										gamePlayScreen.setDisabilityForStageInput(false);
									}
								})));
				// The 1 s delay matches the flight time, so the edubank pulses as the icon
				// arrives; the pulse totals 3.5 s and continues after the demo closes.
				gamePlayScreen.groupEdubank.addAction(Actions.sequence(
						Actions.delay(1f), Actions.scaleTo(1.2f, 1.2f, 1f),
						Actions.scaleTo(0.5f, 0.5f, 0.5f),
						Actions.scaleTo(1f, 1f, 1f)));
				ThemeLauncher.getInstance().scoreUpSound(launcher);
				// Starts at once and lasts 1.5 s in total: grow to 1.2, shrink to 0.5, back to 1.
				gamePlayScreen.groupScore.addAction(Actions.sequence(
						Actions.scaleTo(1.2f, 1.2f, 0.5f),
						Actions.scaleTo(0.5f, 0.5f, 0.5f),
						Actions.scaleTo(1f, 1f, 0.5f)));
			}
		});
		dialog.getContentTable()
				.add(messageTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH)
				.height(EvConstant.SCREEN_GRAPHICS_HEIGHT);
		dialog.show(dialogStage).setPosition(0, 0);
		dialog.setName("AutoFreezDialog");
		dialogStage.clear();
		dialogStage.addActor(dialog);
		// Added after the dialog so the button and finger draw above its background.
		dialogStage.addActor(evButton);
		dialogStage.addActor(tapFingerImage);
	}

	/**
	 * displays internal trivia demo.
	 */
	public void internalTriviaDemo() {
		Gdx.app.log("Clue", "Internal Trivia Demo has been called");
		ThemeLauncher.getInstance().pause = true;
		// This flag, disableHints and stage input are all reset by the trivia button's listener
		// below.
		gamePlayScreen.intenalTriviaDemo = true;
		gamePlayScreen.disableHints = true;
		gamePlayScreen.setDisabilityForStageInput(true);
		loadAssetsToManager();
		getAssetsFromManager();
		messageTable = new Table();
		messageTable.center();
		messageTable.setBackground(gamePlayScreen.transparentBgImage
				.getDrawable());
		messageTable.setBounds(EvCommon.getInstance().getPropotionateWidth(0),
				EvCommon.getInstance().getPropotionateHeight(0),
				EvConstant.SCREEN_GRAPHICS_WIDTH,
				EvConstant.SCREEN_GRAPHICS_HEIGHT);
		Label.LabelStyle labelStyle = new Label.LabelStyle(
				EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "arialblackBold"),
				Color.WHITE);
		messageLabel = new Label(StaticObjectProvider.getInstance()
				.getAppMessageController().getValue("msgHelpInternalTrivia"),
				labelStyle);
		messageLabel.setFontScale(.9f);
		messageLabel.setWrap(true);
		messageLabel.setAlignment(Align.center);
		messageTable
				.add(messageLabel)
				.center()
				.width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.3f)
				.padTop(
						EvCommon.getInstance().getPropotionateHeight(70))
				.padBottom(
						EvCommon.getInstance().getPropotionateHeight(500));
		messageTable.row();

		final Image tapFingerImage = new Image(tapFinger);
		// Turned 180 degrees so the finger points the opposite way from the unrotated texture.
		tapFingerImage.rotateBy(-180);
		// Reads row gridDimens - 4, so this demo needs gridDimens of at least 4.
		tapFingerImage.setPosition(gamePlayScreen.gridGroup[0][ThemeLauncher.getInstance().gridDimens - 2]
				.getX(), gamePlayScreen.gridGroup[ThemeLauncher.getInstance().gridDimens - 4][ThemeLauncher.getInstance().gridDimens - 1]
				.getY() + gamePlayScreen.table.getY());
		// Wiggles mainly vertically, 5 units down and back every 0.4 s.
		tapFingerImage.addAction(Actions.repeat(-1, Actions.sequence(
				Actions.moveBy(-1, -5, 0.2f), Actions.moveBy(1, 5, 0.2f))));

		final Button internalTriviaButton = new Button(
				gamePlayScreen.internalTriviaIconImage.getDrawable());
		// Placed over grid cell [gridDimens - 1][gridDimens - 3] in stage coordinates, sized like
		// gridGroup[0][0].
		internalTriviaButton.setBounds(gamePlayScreen.gridGroup[ThemeLauncher.getInstance().gridDimens - 1][ThemeLauncher.getInstance().gridDimens - 3]
				.getX(), gamePlayScreen.gridGroup[ThemeLauncher.getInstance().gridDimens - 1][ThemeLauncher.getInstance().gridDimens -1].getY()
				+ gamePlayScreen.table.getY(),
				gamePlayScreen.gridGroup[0][0].getWidth(),
				gamePlayScreen.gridGroup[0][0].getHeight());

		Window.WindowStyle windowStyle = new Window.WindowStyle();
		windowStyle
				.titleFont = EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "satanickNormal");
		final Dialog dialog = new Dialog("", windowStyle) {
			@Override
			public float getPrefWidth() {
				return EvConstant.SCREEN_GRAPHICS_WIDTH;
			}

			@Override
			public float getPrefHeight() {
				return EvConstant.SCREEN_GRAPHICS_HEIGHT;
			}
		};
		// The overlay is torn down and flags restored before callInternalTrivia, so trivia opens
		// on a cleared stage with input enabled.
		internalTriviaButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				internalTriviaButton.setDisabled(true);
				dialog.clear();
				dialog.remove();
				dispose();
				ThemeLauncher.getInstance().pause = false;
				gamePlayScreen.disableHints = false;
				gamePlayScreen.setDisabilityForStageInput(false);
				gamePlayScreen.intenalTriviaDemo = false;
				dialogStage.clear();
				gamePlayScreen.callInternalTrivia();

			}
		});
		dialog.setModal(true);
		dialog.setMovable(false);
		dialog.setResizable(false);
		// The dialog takes no touches, which leaves internalTriviaButton as the control meant to
		// end this demo.
		dialog.setTouchable(Touchable.disabled);
		dialog.getContentTable()
				.add(messageTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH)
				.height(EvConstant.SCREEN_GRAPHICS_HEIGHT);
		dialog.show(dialogStage).setPosition(0, 0);
		dialog.setName("AutoFreezDialog");
		dialogStage.clear();
		dialogStage.addActor(dialog);

		dialogStage.addActor(internalTriviaButton);
		dialogStage.addActor(tapFingerImage);

	}

	/**
	 * Called from each demo's closing listener; it releases the finger texture and the manager, so
	 * the next demo must reload assets, which every demo does at its start.
	 */
	private void dispose() {
		messageTable = null;
		messageLabel = null;
		tapFinger.dispose();
		defaultRecButtonBg = null;
		// clear unloads whatever the manager still holds before dispose releases the manager
		// itself.
		assetManager.clear();
		assetManager.dispose();

	}
}
