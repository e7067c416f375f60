/*
 * Shows a modal wheel of eight prize segments, spins it once and reports the outcome to the
 * dialog's owner. The constructor runs loadAssets, initializeAssets and postAssetLoading in that
 * order. Icons are loaded synchronously, the disc and pointer are painted into pixmaps, and then
 * the wheel group and its segment tables are laid out. SPIN goes through the shared clickListener
 * to spin, which records the used spin in preferences and queues a rotation whose end runs award.
 * CLOSE runs finish, which removes the dialog and, through the remove override, disposes the
 * textures before dismiss is sent.
 */
package com.seltavik.game.ev.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.constant.ThemeVariable;

/**
 * The daily spin wheel: eight segments from ThemeVariable.SPIN_WHEEL_ITEMS. One spin uses up the
 * day's spin; a dracoin segment adds its amount to the balance and is reported as
 * "spinResultDracoins". Closing reports "spinWheelClose".
 */
public class SpinWheelDialog extends AbstractDialog {

	/**
	 * Fixes the 360 / 8 = 45 degree step used both to place the segments and to compute the
	 * stopping angle. ThemeVariable.SPIN_WHEEL_ITEMS must hold 2 * SEGMENTS entries: a texture
	 * path at each even index and a prize name at the odd index after it.
	 */
	private static final int SEGMENTS = 8;
	private GdxLauncher launcher;
	private DialogDismiss dialogDismiss;
	private Texture[] iconTextures;
	private Texture wheelTexture, pointerTexture;
	private Group wheel;
	private Label resultLabel;
	private TextButton spinButton;

	/**
	 * One listener serves both buttons and picks the action by the actor name set in
	 * createTextButton, so a new button needs a matching case here. An unmatched name still plays
	 * the click sound but does nothing else.
	 */
	private ClickListener clickListener = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			launcher.popSoundClicked();
			switch (event.getListenerActor().getName()) {
			case "spinWheelSpin":
				spin();
				break;
			case "spinWheelClose":
				finish();
				dialogDismiss.dismiss("spinWheelClose");
				break;
			}
		}
	};

	public SpinWheelDialog(GdxLauncher launcher, Skin skin, DialogDismiss dialogDismiss) {
		super(skin);
		this.launcher = launcher;
		this.dialogDismiss = dialogDismiss;
		// finishLoading in loadAssets blocks until loading is done, so the icon textures exist by
		// the time initializeAssets fetches them from assetManager.
		loadAssets();
		initializeAssets();
		postAssetLoading();
	}

	@Override
	protected void loadAssets() {
		for (int i = 0; i < SEGMENTS; i++) {
			assetManager.load(ThemeVariable.SPIN_WHEEL_ITEMS[2 * i], Texture.class);
		}
		assetManager.finishLoading();
	}

	@Override
	protected void initializeAssets() {
		iconTextures = new Texture[SEGMENTS];
		for (int i = 0; i < SEGMENTS; i++) {
			iconTextures[i] = assetManager.get(ThemeVariable.SPIN_WHEEL_ITEMS[2 * i], Texture.class);
			iconTextures[i].setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
		// A gold disc of radius 127 under a purple disc of radius 118 leaves a 9-pixel gold rim on
		// the 256-pixel face. The face is stretched to the wheel size, which is why it gets the
		// linear filter.
		Pixmap pixmap = new Pixmap(256, 256, Pixmap.Format.RGBA8888);
		pixmap.setColor(new Color(0.95f, 0.75f, 0.2f, 1));
		pixmap.fillCircle(128, 128, 127);
		pixmap.setColor(new Color(0.55f, 0.2f, 0.6f, 1));
		pixmap.fillCircle(128, 128, 118);
		wheelTexture = new Texture(pixmap);
		wheelTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The texture is built from the pixels at construction, so the pixmap can be freed at
		// once. The textures made here do not belong to assetManager and are disposed by hand in
		// dispose.
		pixmap.dispose();
		pixmap = new Pixmap(64, 64, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.RED);
		// Pixmap rows count down from the top, so the two corners on row 0 form the base and the
		// tip at row 63 points down toward the wheel placed below it in the container.
		pixmap.fillTriangle(0, 0, 63, 0, 32, 63);
		pointerTexture = new Texture(pixmap);
		pixmap.dispose();
	}

	/**
	 * Segment i sits 45 degrees clockwise of segment i-1, segment 0 at the top under the pointer.
	 */
	@Override
	protected void postAssetLoading() {
		setBackground(skin.newDrawable("white", new Color(0, 0, 0, 0.75f)));
		float size = EvConstant.SCREEN_GRAPHICS_WIDTH / 1.3f;
		wheel = new Group();
		wheel.setSize(size, size);
		wheel.setOrigin(size / 2, size / 2);
		Image disc = new Image(wheelTexture);
		disc.setSize(size, size);
		wheel.addActor(disc);
		for (int i = 0; i < SEGMENTS; i++) {
			Table segment = new Table();
			segment.add(new Image(iconTextures[i])).size(size / 8, size / 8);
			segment.row();
			segment.add(EvWidget.getInstance().createTextlabel(skin, ThemeVariable.SPIN_WHEEL_ITEMS[2 * i + 1],
					"arialblack", Color.WHITE, 0.3f, Align.center));
			segment.setSize(size / 4, size / 5);
			segment.setOrigin(size / 8, size / 10);
			segment.setTransform(true);
			// Angle 90 is straight up, and each later segment sits 45 degrees further clockwise: i
			// = 2 gives 0 (right side) and i = 4 gives -90 (bottom).
			float angle = 90 - 45 * i;
			// Centres each segment 0.32 of the wheel size from the middle, then subtracts half its
			// width (size / 8) and half its height (size / 10) because setPosition takes the
			// lower-left corner. For i = 2 the centre lands at (size * 0.82, size / 2).
			segment.setPosition(size / 2 + size * 0.32f * MathUtils.cosDeg(angle) - size / 8,
					size / 2 + size * 0.32f * MathUtils.sinDeg(angle) - size / 10);
			// Turning by angle - 90 keeps each label's bottom toward the hub: 0 for the top
			// segment and -90 for the right one.
			segment.setRotation(angle - 90);
			wheel.addActor(segment);
		}

		Table container = new Table();
		container.add(EvWidget.getInstance().createTextlabel(skin, "Spin the Wheel", "arialblackBold", Color.WHITE,
				0.7f, Align.center)).padBottom(EvConstant.SCREEN_GRAPHICS_HEIGHT / 40f);
		container.row();
		container.add(new Image(pointerTexture)).size(size / 10, size / 10);
		container.row();
		container.add(wheel).size(size, size);
		container.row();
		resultLabel = EvWidget.getInstance().createTextlabel(skin, "", "arialblack", Color.WHITE, 0.5f, Align.center);
		container.add(resultLabel).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f);
		container.row();
		spinButton = createTextButton("SPIN", "spinWheelSpin");
		container.add(spinButton).size(EvConstant.SCREEN_GRAPHICS_WIDTH / 2.5f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 14f);
		container.row();
		container.add(createTextButton("CLOSE", "spinWheelClose")).size(EvConstant.SCREEN_GRAPHICS_WIDTH / 2.5f,
				EvConstant.SCREEN_GRAPHICS_HEIGHT / 14f).padTop(EvConstant.SCREEN_GRAPHICS_HEIGHT / 60f);
		getContentTable().add(container).expand();
	}

	private TextButton createTextButton(String text, String name) {
		TextButton button = new TextButton(text, skin);
		button.getLabel().setFontScale(0.6f);
		button.setName(name);
		button.addListener(clickListener);
		return button;
	}

	/**
	 * The day's spin is used up before the wheel turns, so closing during the turn does not give
	 * it back. The prize is settled when the wheel stops.
	 */
	private void spin() {
		// Disabling a TextButton does not stop listeners added with addListener from firing, so
		// this check is what holds the dialog to one spin.
		if (spinButton.isDisabled()) {
			return;
		}
		spinButton.setDisabled(true);
		// A missing key counts as 1, so a first spin stores 0. The spin time is saved alongside
		// it, and flush writes both.
		launcher.preferences.putInteger("spinDailyCount", launcher.preferences.getInteger("spinDailyCount", 1) - 1)
				.putLong("spinLastDispatchMills", System.currentTimeMillis()).flush();
		launcher.cancelNotification(106, 109);
		// MathUtils.random(int) includes both ends, so this picks 0 to 7 with equal chance.
		final int segment = MathUtils.random(SEGMENTS - 1);
		// Positive rotation is counter-clockwise, so turning by 45 * segment brings the segment
		// placed at 90 - 45 * segment up to 90, under the pointer. For segment 3, 1440 + 135 =
		// 1575 degrees is four full turns plus 135. pow3Out slows the turn toward the end of its
		// 3.5 seconds.
		wheel.addAction(Actions.sequence(Actions.rotateTo(360 * 4 + 45 * segment, 3.5f, Interpolation.pow3Out),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						// The odd entry after the chosen texture path is the prize name, the same
						// text shown on that segment.
						award(ThemeVariable.SPIN_WHEEL_ITEMS[2 * segment + 1]);
					}
				})));
	}

	/**
	 * Only dracoins have a store in the game; Halve It and Premium prizes are shown, not kept.
	 */
	private void award(String prize) {
		int amount;
		// Each prize kind draws its amount uniformly from its own value array. Only the dracoin
		// branch writes a new total back through the user controller.
		if (prize.equals("Dracoins")) {
			amount = ThemeVariable.SPIN_DRACOINS_VALUES[MathUtils.random(ThemeVariable.SPIN_DRACOINS_VALUES.length - 1)];
			UserDBProvider.getInstance().getUserController().setDracoinsBalance(
					UserDBProvider.getInstance().getUserController().getDracoinsBalance() + amount);
		} else if (prize.equals("Halve It")) {
			amount = ThemeVariable.SPIN_HALVE_IT_VALUES[MathUtils.random(ThemeVariable.SPIN_HALVE_IT_VALUES.length - 1)];
		} else {
			amount = ThemeVariable.SPIN_PREMIUM_VALUES[MathUtils.random(ThemeVariable.SPIN_PREMIUM_VALUES.length - 1)];
		}
		resultLabel.setText("You won " + amount + " " + prize + "!");
		// The label shows every prize kind, but only a dracoin win is also reported to the owner.
		if (prize.equals("Dracoins")) {
			dialogDismiss.dismiss("spinResultDracoins");
		}
	}

	/**
	 * Drops the launcher's reference when it is this dialog, as every other way out does.
	 */
	@Override
	protected void finish() {
		hide();
		clear();
		cancel();
		// remove also runs dispose through the override below, so after finish the textures are
		// gone and the dialog must not be shown again.
		remove();
		if (launcher.spinWheelDialog == this) {
			launcher.spinWheelDialog = null;
		}
	}

	@Override
	public boolean remove() {
		// Disposing before super.remove means any removal from the stage, not only finish, frees
		// the painted textures and the icons held by assetManager.
		dispose();
		return super.remove();
	}

	@Override
	protected void dispose() {
		// Only the two pixmap-made textures need disposing by hand; the icon textures are freed
		// along with assetManager.
		wheelTexture.dispose();
		pointerTexture.dispose();
		assetManager.dispose();
	}
}
