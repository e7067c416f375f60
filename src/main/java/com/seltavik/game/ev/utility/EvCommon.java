package com.seltavik.game.ev.utility;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.dialog.AlertDialog;
import com.seltavik.game.ev.dialog.DracoinsRewardDialog;
import com.seltavik.game.ev.dialog.InAppDialog;
import com.seltavik.game.ev.dialog.SpinWheelDialog;
import com.seltavik.game.ev.dialog.TimeBoosterDialog;
import com.seltavik.game.ev.dialog.TransitionDialog;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;
import com.seltavik.game.ev.pojo.AlertConstraint;
import com.seltavik.game.ev.pojo.TransitionDialogConstraint;
import com.seltavik.game.ev.screen.AbstractScreen;
import com.seltavik.game.theme.pojo.ObjectMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sizes in proportion to the screen, small string helpers, and every dialog the screens open.
 * Proportional widths and heights are measured on a 720 x 1280 layout.
 */
public class EvCommon {

	private static final float REFERENCE_WIDTH = 720f, REFERENCE_HEIGHT = 1280f;
	private static final String DRACOIN_PRODUCT_PREFIX = "com.seltavik.game.dracoins";
	private static EvCommon instance;
	private Dialog exitDialog;

	public static EvCommon getInstance() {
		if (instance == null) {
			instance = new EvCommon();
		}
		return instance;
	}

	public float getPropotionateWidth(float width) {
		return width * EvConstant.SCREEN_GRAPHICS_WIDTH / REFERENCE_WIDTH;
	}

	public float getPropotionateHeight(float height) {
		return height * EvConstant.SCREEN_GRAPHICS_HEIGHT / REFERENCE_HEIGHT;
	}

	/**
	 * The skin's fonts are generated in proportion to the screen height already, so the factor
	 * stays as it is.
	 */
	public float getPropotionateFontFactor(float fontFactor) {
		return fontFactor;
	}

	/** True for null as well as for "". */
	public boolean isStringEmpty(String text) {
		return text == null || text.length() == 0;
	}

	/** Replaces every occurrence of target literally (not as a pattern). */
	public String replaceSpecialCharacter(String text, String target, String replacement) {
		return text.replace(target, replacement);
	}

	public Dialog getAlertDialog(GdxLauncher launcher, AlertConstraint alertConstraint, Skin skin,
			DialogDismiss dialogDismiss, Stage stage, String bgImage, String headerImage, String headerText,
			String bodyImage, String bodyText, boolean flag, String btnImage, String btnText, String btnDismissType) {
		return getAlertDialog(launcher, alertConstraint, skin, dialogDismiss, stage, bgImage, headerImage, headerText,
				bodyImage, bodyText, flag, btnImage, btnText, btnDismissType, null, null, null);
	}

	/**
	 * Each button sends its dismiss type; the receiver closes the alert. A null btn2Image leaves
	 * the second button out.
	 */
	public Dialog getAlertDialog(GdxLauncher launcher, AlertConstraint alertConstraint, Skin skin,
			DialogDismiss dialogDismiss, Stage stage, String bgImage, String headerImage, String headerText,
			String bodyImage, String bodyText, boolean flag, String btnImage, String btnText, String btnDismissType,
			String btn2Image, String btn2Text, String btn2DismissType) {
		AlertDialog alertDialog = new AlertDialog(launcher, alertConstraint, skin, dialogDismiss, bgImage, headerImage,
				headerText, bodyImage, bodyText, btnImage, btnText, btnDismissType, btn2Image, btn2Text,
				btn2DismissType);
		if (alertConstraint.isTranslucentBackground()) {
			showFullScreen(alertDialog, stage);
		} else {
			alertDialog.show(stage);
		}
		return alertDialog;
	}

	/**
	 * The dialog covers the stage and removes itself, textures and all, once its strip has left:
	 * after 3.95 s for the level strip and 3.2 s for the others.
	 */
	public void callTransitionDialog(GdxLauncher launcher, Stage stage, Skin skin,
			TransitionDialogConstraint transitionDialogConstraint, float widthFactor, float heightFactor,
			String bgImageName, String headerText, String bodyText, String headerImageName, String type) {
		TransitionDialog transitionDialog = new TransitionDialog(launcher, transitionDialogConstraint, widthFactor,
				heightFactor, skin, bgImageName, headerText, bodyText, headerImageName, type);
		transitionDialog.setBounds(0, 0, stage.getWidth(), stage.getHeight());
		stage.addActor(transitionDialog);
		transitionDialog.addAction(sequence(delay(type.equalsIgnoreCase("levelStripTransition") ? 3.95f : 3.2f),
				removeActor()));
	}

	/**
	 * Music and sound switches, kept in the launcher's preferences as "musicOn" and "soundOn".
	 * Close sends dismiss(); the caller removes the dialog.
	 */
	public Dialog getSettingDialog(final GdxLauncher launcher, Stage stage, final DialogDismiss dialogDismiss,
			boolean fromGamePlay) {
		Skin skin = launcher.skinGame;
		Dialog dialog = createTextDialog(skin, "Settings");
		final TextButton musicButton = addButton(dialog, skin, getSwitchText("Music", "musicOn", launcher), "settingMusic");
		final TextButton soundButton = addButton(dialog, skin, getSwitchText("Sound", "soundOn", launcher), "settingSound");
		addButton(dialog, skin, "CLOSE", "settingClose");
		addListener(dialog, launcher, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				switch (event.getListenerActor().getName()) {
				case "settingMusic":
					launcher.preferences.putBoolean("musicOn", !launcher.preferences.getBoolean("musicOn", true)).flush();
					musicButton.setText(getSwitchText("Music", "musicOn", launcher));
					launcher.startGameMusic();
					break;
				case "settingSound":
					launcher.preferences.putBoolean("soundOn", !launcher.preferences.getBoolean("soundOn", true)).flush();
					soundButton.setText(getSwitchText("Sound", "soundOn", launcher));
					break;
				case "settingClose":
					dialogDismiss.dismiss();
					break;
				}
			}
		});
		dialog.show(stage);
		return dialog;
	}

	private String getSwitchText(String name, String key, GdxLauncher launcher) {
		return name + ": " + (launcher.preferences.getBoolean(key, true) ? "ON" : "OFF");
	}

	/** Each button closes the dialog, then sends its name as the dismiss type. */
	public Dialog getPauseDialog(GdxLauncher launcher, Stage stage, Skin skin, final DialogDismiss dialogDismiss) {
		final Dialog dialog = createTextDialog(skin, "Paused");
		addButton(dialog, skin, "RESUME", "pauseResumeClick");
		addButton(dialog, skin, "RESTART", "pauseRestartClick");
		addButton(dialog, skin, "HOME", "pauseHomeClick");
		addListener(dialog, launcher, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				close(dialog);
				dialogDismiss.dismiss(event.getListenerActor().getName());
			}
		});
		dialog.show(stage);
		return dialog;
	}

	public Dialog getTimeBoosterDialog(GdxLauncher launcher, Stage stage, Skin skin, DialogDismiss dialogDismiss) {
		TimeBoosterDialog timeBoosterDialog = new TimeBoosterDialog(launcher, skin, dialogDismiss);
		showFullScreen(timeBoosterDialog, stage);
		return timeBoosterDialog;
	}

	/**
	 * Lists what the user's edubank holds. Close sends dismiss(); the caller removes the dialog.
	 */
	public Dialog getEduBankDialog(GdxLauncher launcher, Skin skin, Stage stage, final DialogDismiss dialogDismiss,
			boolean flag, String type) {
		Dialog dialog = createTextDialog(skin, "Edubank");
		Table entries = new Table();
		entries.top();
		List<String> words = UserDBProvider.getInstance().getEdubankController().getDetailForEdubank();
		if (words.isEmpty()) {
			words.add("Words you find are kept here.");
		}
		for (String word : words) {
			entries.add(createWrappedLabel(skin, word, "arialblack", 0.4f)).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.5f)
					.padBottom(getPropotionateHeight(15f));
			entries.row();
		}
		dialog.getContentTable().add(new ScrollPane(entries, skin)).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.4f)
				.height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 2.5f);
		dialog.getContentTable().row();
		addButton(dialog, skin, "CLOSE", "edubankClose");
		addListener(dialog, launcher, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				dialogDismiss.dismiss();
			}
		});
		dialog.show(stage);
		return dialog;
	}

	/**
	 * A question about an entity of the game database with its name and three wrong names as
	 * options. The dialog closes on an answer and sends internalTriviaCorrectClick or
	 * internalTriviaIncorrectClick.
	 */
	public Dialog getInternalTriviaDialog(final GdxLauncher launcher, Skin skin, Stage stage, AbstractScreen screen,
			final DialogDismiss dialogDismiss) {
		ObjectMaster entity = GameDbProvider.getInstance().getObjectMasterController().getEntityForTrivia(launcher);
		List<String> options = new ArrayList<String>(GameDbProvider.getInstance().getObjectMasterController()
				.getWrongOptionsForTrivia(entity.getId()));
		options.add(entity.getName());
		Collections.shuffle(options);

		final Dialog dialog = createTextDialog(skin, "Trivia");
		addText(dialog, skin, getTriviaQuestion(entity), 0.45f);
		for (int i = 0; i < options.size(); i++) {
			TextButton option = addButton(dialog, skin, options.get(i), "triviaOption" + i);
			option.setUserObject(options.get(i).equals(entity.getName()));
		}
		addListener(dialog, launcher, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				close(dialog);
				if ((Boolean) event.getListenerActor().getUserObject()) {
					launcher.rightAnswerSound();
					dialogDismiss.dismiss("internalTriviaCorrectClick");
				} else {
					dialogDismiss.dismiss("internalTriviaIncorrectClick");
				}
			}
		});
		dialog.show(stage);
		return dialog;
	}

	private String getTriviaQuestion(ObjectMaster entity) {
		return "Which one is this?\n" + entity.getPrimeClue().get(0);
	}

	/**
	 * Opens the shop and keeps it in launcher.inAppDialog; the shop drops that reference when it
	 * closes.
	 */
	public void callInAppDialog(GdxLauncher launcher, Skin skin, Stage stage, AbstractScreen screen,
			InAppDialogCallback inAppDialogCallback, String eventLabel, boolean showBackBtn) {
		launcher.setEventWithParam("InApp Hit", eventLabel);
		launcher.inAppDialog = new InAppDialog(launcher, screen, skin, stage, inAppDialogCallback, showBackBtn);
		showFullScreen(launcher.inAppDialog, stage);
	}

	/**
	 * Hands the purchase to the platform's store. A completed dracoin pack adds its dracoins (the
	 * number at the end of the product id) before the callback hears of it. The dialog is not
	 * used.
	 */
	public void executeInApp(GdxLauncher launcher, final String productId, final InAppDialogCallback inAppDialogCallback,
			Dialog dialog) {
		launcher.androidCall.executeInApp(productId, new InAppDialogCallback() {
			@Override
			public void purchaseComplete() {
				if (productId.startsWith(DRACOIN_PRODUCT_PREFIX)) {
					UserDBProvider.getInstance().getUserController().setDracoinsBalance(
							UserDBProvider.getInstance().getUserController().getDracoinsBalance()
									+ Integer.parseInt(productId.substring(DRACOIN_PRODUCT_PREFIX.length())));
				}
				inAppDialogCallback.purchaseComplete();
			}

			@Override
			public void purchaseRestore() {
				inAppDialogCallback.purchaseRestore();
			}

			@Override
			public void dialogDismiss() {
				inAppDialogCallback.dialogDismiss();
			}
		});
	}

	/** Opens the daily rewards and keeps them in launcher.rewardDialog until they close. */
	public void callDailyRewardsDialog(GdxLauncher launcher, AbstractScreen screen, Stage stage,
			DialogDismiss dialogDismiss, int notificationId) {
		launcher.rewardDialog = new DracoinsRewardDialog(launcher, screen, stage, dialogDismiss, notificationId);
		showFullScreen(launcher.rewardDialog, stage);
	}

	/** Opens the wheel and keeps it in launcher.spinWheelDialog until it closes. */
	public void callSpinWheelDialog(GdxLauncher launcher, Stage stage, Skin skin, DialogDismiss dialogDismiss) {
		launcher.spinWheelDialog = new SpinWheelDialog(launcher, skin, dialogDismiss);
		showFullScreen(launcher.spinWheelDialog, stage);
	}

	public void callMoreAppsDialog(Skin skin, Stage stage) {
		final Dialog dialog = createTextDialog(skin, "More Apps");
		addText(dialog, skin, "More games from us are on their way.", 0.45f);
		addButton(dialog, skin, "CLOSE", "moreAppsClose").addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				close(dialog);
			}
		});
		dialog.show(stage);
	}

	/**
	 * Asks for a rating. Rating opens the store page, remembers "appRateCompleted" and sends
	 * apprateOuterAction; later sends apprateNoAction. Kept in launcher.appRateDialog while open.
	 */
	public void callAppirater(final GdxLauncher launcher, Skin skin, Stage stage, final DialogDismiss dialogDismiss,
			String title, String message) {
		final Dialog dialog = createTextDialog(skin, title);
		addText(dialog, skin, message, 0.45f);
		addButton(dialog, skin, "RATE NOW", "apprateOuterAction");
		addButton(dialog, skin, "LATER", "apprateNoAction");
		addListener(dialog, launcher, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				String type = event.getListenerActor().getName();
				close(dialog);
				launcher.appRateDialog = null;
				if (type.equals("apprateOuterAction")) {
					launcher.preferences.putBoolean("appRateCompleted", true).flush();
					launcher.callWebPageView("https://play.google.com/store/apps/details?id=" + launcher.packageName);
				}
				dialogDismiss.dismiss(type);
			}
		});
		launcher.appRateDialog = dialog;
		dialog.show(stage);
	}

	/**
	 * Adds the config's "Earn Dracoins" to the balance for a watched video, and shows the new
	 * balance on the label when one is given.
	 */
	public void addVideoReward(Label balanceLabel) {
		int balance = UserDBProvider.getInstance().getUserController().getDracoinsBalance()
				+ Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getValue("Earn Dracoins"));
		UserDBProvider.getInstance().getUserController().setDracoinsBalance(balance);
		if (balanceLabel != null) {
			balanceLabel.setText("" + balance);
		}
	}

	/**
	 * Asks whether to leave the game: yes quits, no closes. Called again while open (the back
	 * key), it closes.
	 */
	public void callExitDialog(GdxLauncher launcher, Skin skin, Stage stage) {
		if (exitDialog != null && exitDialog.getStage() == stage) {
			close(exitDialog);
			exitDialog = null;
			return;
		}
		final Dialog dialog = createTextDialog(skin, "Exit");
		addText(dialog, skin, "Do you want to leave the game?", 0.5f);
		addButton(dialog, skin, "YES", "exitYes");
		addButton(dialog, skin, "NO", "exitNo");
		addListener(dialog, launcher, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (event.getListenerActor().getName().equals("exitYes")) {
					Gdx.app.exit();
				} else {
					close(dialog);
					exitDialog = null;
				}
			}
		});
		exitDialog = dialog;
		dialog.show(stage);
	}

	/** Shows a dialog built for the whole screen over the whole stage. */
	private void showFullScreen(Dialog dialog, Stage stage) {
		dialog.show(stage);
		dialog.setBounds(0, 0, stage.getWidth(), stage.getHeight());
	}

	/** A dialog of text and buttons on a plain panel, with a title row. */
	private Dialog createTextDialog(Skin skin, String title) {
		Dialog dialog = new Dialog("", skin);
		dialog.setBackground(skin.newDrawable("white", new Color(0.16f, 0.2f, 0.35f, 0.95f)));
		dialog.getContentTable().pad(getPropotionateHeight(40f));
		dialog.getContentTable().add(createWrappedLabel(skin, title, "arialblackBold", 0.7f))
				.width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.4f).padBottom(getPropotionateHeight(30f));
		dialog.getContentTable().row();
		return dialog;
	}

	private Label createWrappedLabel(Skin skin, String text, String fontName, float fontScale) {
		Label label = EvWidget.getInstance().createTextlabel(skin, text, fontName, Color.WHITE, fontScale, Align.center);
		label.setWrap(true);
		return label;
	}

	private void addText(Dialog dialog, Skin skin, String text, float fontScale) {
		dialog.getContentTable().add(createWrappedLabel(skin, text, "arialblack", fontScale))
				.width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.4f).padBottom(getPropotionateHeight(30f));
		dialog.getContentTable().row();
	}

	/** The button's name tells the dialog's listener which one was clicked. */
	private TextButton addButton(Dialog dialog, Skin skin, String text, String name) {
		TextButton button = new TextButton(text, skin);
		button.getLabel().setFontScale(0.6f);
		button.getLabel().setWrap(true);
		button.setName(name);
		dialog.getContentTable().add(button).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.6f)
				.height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 14f).padTop(getPropotionateHeight(15f));
		dialog.getContentTable().row();
		return button;
	}

	/** Puts the listener on every named button of the dialog, after the click sound. */
	private void addListener(Dialog dialog, final GdxLauncher launcher, final ClickListener listener) {
		for (Actor actor : dialog.getContentTable().getChildren()) {
			if (actor instanceof TextButton && actor.getName() != null) {
				actor.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						launcher.popSoundClicked();
						listener.clicked(event, x, y);
					}
				});
			}
		}
	}

	private void close(Dialog dialog) {
		dialog.hide();
		dialog.clear();
		dialog.cancel();
		dialog.remove();
	}
}
