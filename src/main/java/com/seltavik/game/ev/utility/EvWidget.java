package com.seltavik.game.ev.utility;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.seltavik.game.ev.constant.EvConstant;

/**
 * Makes the labels, buttons and images of the screens and dialogs and adds actors to tables.
 * Widths and heights are given as divisors: wDiv and hDiv stand for SCREEN_GRAPHICS_WIDTH / wDiv
 * and SCREEN_GRAPHICS_HEIGHT / hDiv. Pads are stage units, in the order top, left, bottom, right.
 * Fonts are looked up by name in the skin; buttons take their look from the textures or drawables
 * given. A button given a name gets it as its actor name and carries the listener itself, so
 * listeners can tell buttons apart by getListenerActor().getName().
 */
public class EvWidget {

	/* Part of a button's height left free around an icon drawn on its background. */
	private static final float ICON_MARGIN = 0.18f;

	private static EvWidget instance;

	private EvWidget() {
	}

	public static EvWidget getInstance() {
		if (instance == null)
			instance = new EvWidget();
		return instance;
	}

	public BitmapFont getBitmapFont(Skin skin, String fontName) {
		return skin.getFont(fontName);
	}

	public Label createTextlabel(Skin skin, String text, String fontName, Color color, float fontScale, int align) {
		return createTextlabel(skin, text, fontName, color, null, fontScale, align);
	}

	public Label createTextlabel(Skin skin, String text, String fontName, Color color, Drawable background, float fontScale, int align) {
		Label.LabelStyle style = new Label.LabelStyle(getBitmapFont(skin, fontName), color);
		style.background = background;
		Label label = new Label(text, style);
		label.setFontScale(fontScale);
		label.setAlignment(align);
		return label;
	}

	/** r, g, b and a are 0 to 1. */
	public Label createTextlabel(Skin skin, String text, String fontName, float r, float g, float b, float a, float fontScale, int align) {
		return createTextlabel(skin, text, fontName, new Color(r, g, b, a), fontScale, align);
	}

	public TextButton createTextButton(Skin skin, String text, Drawable up, String fontName, Color fontColor) {
		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle(up, null, null, getBitmapFont(skin, fontName));
		style.fontColor = fontColor;
		return new TextButton(text, style);
	}

	public TextButton createTextButton(Skin skin, String text, Drawable up, String fontName, Color fontColor, float fontScale, int align) {
		TextButton button = createTextButton(skin, text, up, fontName, fontColor);
		button.getLabel().setFontScale(fontScale);
		button.getLabel().setAlignment(align);
		return button;
	}

	public Button createButton(Drawable background, Image icon) {
		return withIcon(new Button(background), icon);
	}

	public Button createButton(Skin skin, Image background, Table content) {
		Button button = new Button(background.getDrawable());
		button.add(content).grow().minSize(0);
		return button;
	}

	public Button createButton(Texture image, String name, ClickListener listener) {
		return named(new Button(drawable(image)), name, listener);
	}

	public Button createButton(Skin skin, Texture image, String name, ClickListener listener) {
		return createButton(image, name, listener);
	}

	public Button createButton(Skin skin, Texture background, Texture icon, String name, ClickListener listener) {
		return named(withIcon(new Button(drawable(background)), new Image(icon)), name, listener);
	}

	public Button createButton(Skin skin, Image background, Table content, String name, ClickListener listener) {
		return named(createButton(skin, background, content), name, listener);
	}

	public Button createButton(Skin skin, Image background, Image icon, String name, ClickListener listener) {
		return named(withIcon(new Button(background.getDrawable()), icon), name, listener);
	}

	/** The button is SCREEN_GRAPHICS_WIDTH / wDiv by SCREEN_GRAPHICS_HEIGHT / hDiv until a table cell sizes it. */
	public Button createButton(Texture image, float wDiv, float hDiv, String name, ClickListener listener) {
		Button button = createButton(image, name, listener);
		button.setSize(EvConstant.SCREEN_GRAPHICS_WIDTH / wDiv, EvConstant.SCREEN_GRAPHICS_HEIGHT / hDiv);
		return button;
	}

	/** The content keeps its own size and sits at align within the button. */
	public Button createButton(Skin skin, Image background, Table content, int align, String name, ClickListener listener) {
		Button button = new Button(background.getDrawable());
		button.add(content).expand().align(align);
		return named(button, name, listener);
	}

	/** Sized and placed at once: its centre is at (W / xDiv, H / yDiv). */
	public Button createButton(Skin skin, Texture image, String name, float wDiv, float hDiv, float xDiv, float yDiv, ClickListener listener) {
		return place(createButton(image, name, listener), wDiv, hDiv, xDiv, yDiv);
	}

	/** Sized and placed at once: its centre is at (W / xDiv, H / yDiv). */
	public Button createButton(Skin skin, Texture background, Texture icon, String name, float wDiv, float hDiv, float xDiv, float yDiv, ClickListener listener) {
		return place(createButton(skin, background, icon, name, listener), wDiv, hDiv, xDiv, yDiv);
	}

	/** Sized and placed at once: its lower left corner is at (W / xDiv, H / yDiv). */
	public Image createImage(Texture texture, float wDiv, float hDiv, float xDiv, float yDiv) {
		Image image = new Image(texture);
		image.setSize(EvConstant.SCREEN_GRAPHICS_WIDTH / wDiv, EvConstant.SCREEN_GRAPHICS_HEIGHT / hDiv);
		image.setPosition(EvConstant.SCREEN_GRAPHICS_WIDTH / xDiv, EvConstant.SCREEN_GRAPHICS_HEIGHT / yDiv);
		return image;
	}

	/**
	 * A group of the given size (stage units) holding first and second as children 0 and 1; they
	 * keep the sizes and positions given to them before.
	 */
	public Group createGroup(float width, float height, Actor first, Actor second) {
		Group group = new Group();
		group.setSize(width, height);
		group.addActor(first);
		group.addActor(second);
		return group;
	}

	/**
	 * Cuts a sprite sheet into frames row by row, left to right: the sheet, less offsetX pixels on
	 * the left and offsetY on the top, is a grid of columns by rows; the first count frames are
	 * returned.
	 */
	public TextureRegion[] getRegionsFromTextureRowWise(Texture texture, int count, int columns, int rows, int offsetX, int offsetY) {
		int frameWidth = (texture.getWidth() - offsetX) / columns;
		int frameHeight = (texture.getHeight() - offsetY) / rows;
		TextureRegion[] regions = new TextureRegion[count];
		for (int i = 0; i < count; i++) {
			regions[i] = new TextureRegion(texture, offsetX + (i % columns) * frameWidth,
					offsetY + (i / columns) * frameHeight, frameWidth, frameHeight);
		}
		return regions;
	}

	public void AddActorToTable(Table table, Actor actor) {
		table.add(actor);
	}

	public void AddActorToTable(Table table, Actor actor, float wDiv, float hDiv) {
		size(table.add(actor), wDiv, hDiv);
	}

	public void AddActorToTable(Table table, Actor actor, float wDiv, float hDiv, int colspan) {
		size(table.add(actor), wDiv, hDiv).colspan(colspan);
	}

	/** align is a libGDX Align value; it is a float so that calls with an int colspan last pick the method above. */
	public void AddActorToTable(Table table, Actor actor, float align, float wDiv, float hDiv) {
		size(table.add(actor), wDiv, hDiv).align((int) align);
	}

	/** Without a size the actor fills what the pads leave, so a wrapping label gets a width. */
	public void AddActorToTable(Table table, Actor actor, float padTop, float padLeft, float padBottom, float padRight) {
		table.add(actor).pad(padTop, padLeft, padBottom, padRight).grow();
	}

	public void AddActorToTable(Table table, Actor actor, int align, float wDiv, float hDiv, int colspan) {
		size(table.add(actor), wDiv, hDiv).align(align).colspan(colspan);
	}

	public void AddActorToTable(Table table, Actor actor, float padTop, float padLeft, float padBottom, float padRight, int align) {
		table.add(actor).pad(padTop, padLeft, padBottom, padRight).align(align).grow();
	}

	public void AddActorToTable(Table table, Actor actor, float wDiv, float hDiv, float padTop, float padLeft, float padBottom, float padRight) {
		size(table.add(actor), wDiv, hDiv).pad(padTop, padLeft, padBottom, padRight);
	}

	public void AddActorToTable(Table table, Actor actor, float wDiv, float hDiv, float padTop, float padLeft, float padBottom, float padRight, int align) {
		size(table.add(actor), wDiv, hDiv).pad(padTop, padLeft, padBottom, padRight).align(align);
	}

	public void AddActorToTable(Table table, Actor actor, float wDiv, float hDiv, float padTop, float padLeft, float padBottom, float padRight, int colspan, int align) {
		size(table.add(actor), wDiv, hDiv).pad(padTop, padLeft, padBottom, padRight).colspan(colspan).align(align);
	}

	/** An empty cell of W / wDiv by H / hDiv. */
	public void AddSpaceToTable(Table table, float wDiv, float hDiv) {
		size(table.add(), wDiv, hDiv);
	}

	public void AddSpaceToTable(Table table, float wDiv, float hDiv, int colspan) {
		size(table.add(), wDiv, hDiv).colspan(colspan);
	}

	private <T extends Actor> Cell<T> size(Cell<T> cell, float wDiv, float hDiv) {
		return cell.width(EvConstant.SCREEN_GRAPHICS_WIDTH / wDiv).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / hDiv);
	}

	private static Drawable drawable(Texture texture) {
		return new TextureRegionDrawable(new TextureRegion(texture));
	}

	private static <T extends Actor> T named(T actor, String name, ClickListener listener) {
		actor.setName(name);
		actor.addListener(listener);
		return actor;
	}

	/* The icon keeps its proportions inside the button, with a margin all round; it shrinks to fit. */
	private static Button withIcon(Button button, Image icon) {
		icon.setScaling(Scaling.fit);
		button.add(icon).grow().minSize(0).pad(Value.percentHeight(ICON_MARGIN, button));
		return button;
	}

	private static Button place(Button button, float wDiv, float hDiv, float xDiv, float yDiv) {
		button.setSize(EvConstant.SCREEN_GRAPHICS_WIDTH / wDiv, EvConstant.SCREEN_GRAPHICS_HEIGHT / hDiv);
		button.setPosition(EvConstant.SCREEN_GRAPHICS_WIDTH / xDiv, EvConstant.SCREEN_GRAPHICS_HEIGHT / yDiv, Align.center);
		return button;
	}
}
