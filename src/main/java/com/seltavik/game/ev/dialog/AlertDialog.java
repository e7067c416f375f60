/*
 * Builds an alert whose sizes come from an AlertConstraint, with every texture in the dialog's own
 * asset manager. The constructor runs loadAssets, initializeAssets and postAssetLoading in that
 * order: textures are loaded in full, then fetched and filtered, then placed into a panel of
 * header, body and button row. Image keys turn into paths through the standard component
 * controller, so loading and fetching always build the same path. Any removal, including the one
 * finish triggers, disposes the asset manager and with it every texture the alert shows.
 */
package com.seltavik.game.ev.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.pojo.AlertConstraint;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;

/**
 * An alert laid out by an AlertConstraint: a panel with a background image, a header and a body
 * section (each an optional image above an optional text) and one or two image buttons with a
 * word on them. Images are standard component keys under Standard_component/DIALOGUE/. A button
 * sends its dismiss type; the receiver closes the alert.
 */
public class AlertDialog extends AbstractDialog {

	private static final String DIALOGUE_PATH = "Standard_component/DIALOGUE/";
	private GdxLauncher launcher;
	private AlertConstraint alertConstraint;
	private DialogDismiss dialogDismiss;
	private String bgImage, headerImage, headerText, bodyImage, bodyText;
	/** Image, text and dismiss type of each button; a second button with no image is left out. */
	private String[][] buttons;
	private Texture bgTexture, headerTexture, bodyTexture;
	private Texture[] buttonTextures;

	/**
	 * A single listener serves every button. dismiss receives the name of the actor the listener
	 * sits on, and the dismiss type is the only name each button is built with.
	 */
	private ClickListener clickListener = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			launcher.popSoundClicked();
			dialogDismiss.dismiss(event.getListenerActor().getName());
		}
	};

	public AlertDialog(GdxLauncher launcher, AlertConstraint alertConstraint, Skin skin, DialogDismiss dialogDismiss,
			String bgImage, String headerImage, String headerText, String bodyImage, String bodyText, String btnImage,
			String btnText, String btnDismissType, String btn2Image, String btn2Text, String btn2DismissType) {
		super(skin);
		this.launcher = launcher;
		this.alertConstraint = alertConstraint;
		this.dialogDismiss = dialogDismiss;
		this.bgImage = bgImage;
		this.headerImage = headerImage;
		this.headerText = headerText;
		this.bodyImage = bodyImage;
		this.bodyText = bodyText;
		// The second button is kept only when btn2Image is non-empty; otherwise btn2Text and
		// btn2DismissType are ignored.
		if (EvCommon.getInstance().isStringEmpty(btn2Image)) {
			buttons = new String[][] { { btnImage, btnText, btnDismissType } };
		} else {
			buttons = new String[][] { { btnImage, btnText, btnDismissType }, { btn2Image, btn2Text, btn2DismissType } };
		}
		// The order matters: textures must be loaded before they are fetched, and fetched before
		// the layout wraps them in Images.
		loadAssets();
		initializeAssets();
		postAssetLoading();
	}

	private String getPath(String key) {
		return DIALOGUE_PATH + StaticObjectProvider.getInstance().getStandardComponentController().getValue(key);
	}

	@Override
	protected void loadAssets() {
		// The background and each button image are always loaded, so those keys must resolve. The
		// header and body images are optional.
		assetManager.load(getPath(bgImage), Texture.class);
		if (!EvCommon.getInstance().isStringEmpty(headerImage))
			assetManager.load(getPath(headerImage), Texture.class);
		if (!EvCommon.getInstance().isStringEmpty(bodyImage))
			assetManager.load(getPath(bodyImage), Texture.class);
		for (String[] button : buttons) {
			assetManager.load(getPath(button[0]), Texture.class);
		}
		// Blocks until every queued texture is ready, so the later get calls cannot find one
		// missing.
		assetManager.finishLoading();
	}

	@Override
	protected void initializeAssets() {
		bgTexture = getTexture(bgImage);
		if (!EvCommon.getInstance().isStringEmpty(headerImage))
			headerTexture = getTexture(headerImage);
		if (!EvCommon.getInstance().isStringEmpty(bodyImage))
			bodyTexture = getTexture(bodyImage);
		buttonTextures = new Texture[buttons.length];
		for (int i = 0; i < buttons.length; i++) {
			buttonTextures[i] = getTexture(buttons[i][0]);
		}
	}

	private Texture getTexture(String key) {
		Texture texture = assetManager.get(getPath(key), Texture.class);
		// Linear filtering smooths the textures when the factors scale them up or down.
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return texture;
	}

	/**
	 * With a translucent background the dialog dims the whole stage around the panel; otherwise
	 * the dialog is the panel.
	 */
	@Override
	protected void postAssetLoading() {
		AlertConstraint c = alertConstraint;
		if (c.isTranslucentBackground())
			setBackground(launcher.pixmapTranslucentGreyBgDrawable);

		Table panel = new Table();
		panel.setBackground(new Image(bgTexture).getDrawable());

		Table header = new Table();
		header.align(c.getHeaderAlignment());
		if (headerTexture != null) {
			EvWidget.getInstance().AddActorToTable(header, new Image(headerTexture), c.getHeaderImageWidthFactor(),
					c.getHeaderImageHeightFactor(), c.getHeaderImagePadTop(), c.getHeaderImagePadLeft(),
					c.getHeaderImagePadBottom(), c.getHeaderImagePadRight(), c.getHeaderImageAlignment());
			// Moves to a new row so that the header text sits below the header image.
			header.row();
		}
		if (!EvCommon.getInstance().isStringEmpty(headerText)) {
			EvWidget.getInstance().AddActorToTable(header, createText(headerText, "arialblackBold"),
					c.getHeaderTextWidthFactor(), c.getHeaderTextHeightFactor(), c.getHeaderTextPadTop(),
					c.getHeaderTextPadLeft(), c.getHeaderTextPadBottom(), c.getHeaderTextPadRight());
		}
		// Header and body cells in the panel are padded only at the top; their other pads are
		// zero.
		EvWidget.getInstance().AddActorToTable(panel, header, c.getHeaderWidthFactor(), c.getHeaderHeightFactor(),
				c.getHeaderPadTop(), 0f, 0f, 0f, c.getHeaderCellAlignment());
		panel.row();

		Table body = new Table();
		body.align(c.getBodyAlignment());
		if (bodyTexture != null) {
			EvWidget.getInstance().AddActorToTable(body, new Image(bodyTexture), c.getBodyImageWidthFactor(),
					c.getBodyImageHeightFactor(), c.getBodyImagePadTop(), c.getBodyImagePadLeft(),
					c.getBodyImagePadBottom(), c.getBodyImagePadRight(), c.getBodyImageAlignment());
			body.row();
		}
		if (!EvCommon.getInstance().isStringEmpty(bodyText)) {
			EvWidget.getInstance().AddActorToTable(body, createText(bodyText, "arialblack"),
					c.getBodyTextWidthFactor(), c.getBodyTextHeightFactor(), c.getBodyTextPadTop(),
					c.getBodyTextPadLeft(), c.getBodyTextPadBottom(), c.getBodyTextPadRight());
		}
		EvWidget.getInstance().AddActorToTable(panel, body, c.getBodyWidthFactor(), c.getBodyHeightFactor(),
				c.getBodyPadTop(), 0f, 0f, 0f, c.getBodyCellAlignment());
		panel.row();

		Table buttonRow = new Table();
		// All buttons share one row, side by side in the given order.
		for (int i = 0; i < buttons.length; i++) {
			Table word = new Table();
			word.add(EvWidget.getInstance().createTextlabel(skin, buttons[i][1], "arialblackBold", Color.WHITE, 0.5f,
					Align.center));
			EvWidget.getInstance().AddActorToTable(buttonRow,
					EvWidget.getInstance().createButton(skin, new Image(buttonTextures[i]), word, buttons[i][2],
							clickListener),
					c.getButtonWidthFactor(), c.getButtonHeightFactor(), c.getButtonPadTop(), c.getButtonPadLeft(),
					c.getButtonPadBottom(), c.getButtonPadRight(), c.getButtonAlignment());
		}
		panel.add(buttonRow);

		// The panel's size comes from the dialog factors, and the header, body and buttons fit
		// inside it.
		EvWidget.getInstance().AddActorToTable(getContentTable(), panel, c.getDialogWidthFactor(),
				c.getDialogHeightFactor());
	}

	private Label createText(String text, String fontName) {
		Label label = EvWidget.getInstance().createTextlabel(skin, text, fontName, Color.WHITE,
				alertConstraint.getTextFontScale(), Align.center);
		// Wrapping breaks long text within its cell's width instead of widening the panel.
		label.setWrap(true);
		return label;
	}

	@Override
	protected void finish() {
		hide();
		clear();
		cancel();
		// Goes through the override below, so the asset manager is disposed here as well.
		remove();
	}

	/**
	 * Every removal releases the textures and the asset manager first.
	 */
	@Override
	public boolean remove() {
		// Disposing first frees the textures even when removal comes from elsewhere, such as a
		// removeActor action.
		dispose();
		return super.remove();
	}

	@Override
	protected void dispose() {
		// Unloads every texture this manager loaded, including those already placed in the panel.
		assetManager.dispose();
	}
}
