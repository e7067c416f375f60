package com.seltavik.game.ev.pojo;

/**
 * Layout of an alert dialog (EvCommon.getAlertDialog). Width and height factors divide
 * SCREEN_GRAPHICS_WIDTH / HEIGHT; pads are stage units; alignments are libGDX Align values, where
 * 0 lays out as centre. The constructor takes the 47 values in this order:
 * <pre>
 *  1- 2  dialog: width factor, height factor (the window with the background image)
 *  3- 7  header section table: width factor, height factor, pad top, alignment of its content,
 *        alignment of the table in its cell of the dialog
 *  8-14  header image: width factor, height factor, pad top, left, bottom, right, alignment
 * 15-20  header text: width factor, height factor, pad top, left, bottom, right
 * 21-25  body section table, as 3-7
 * 26-32  body image, as 8-14
 * 33-38  body text, as 15-20
 * 39-45  each button: width factor, height factor, alignment, pad top, left, bottom, right
 * 46     font scale of the header and body texts
 * 47     whether the dialog dims the screen behind it (launcher.pixmapTranslucentGreyBgDrawable)
 * </pre>
 * A section holds its image above its text; the header section sits above the body section and
 * the buttons (one or two in a row) come last. Values of a part the dialog does not show are not
 * read.
 */
public class AlertConstraint {

	private final float dialogWidthFactor, dialogHeightFactor;
	private final float headerWidthFactor, headerHeightFactor, headerPadTop;
	private final int headerAlignment, headerCellAlignment;
	private final float headerImageWidthFactor, headerImageHeightFactor, headerImagePadTop, headerImagePadLeft, headerImagePadBottom, headerImagePadRight;
	private final int headerImageAlignment;
	private final float headerTextWidthFactor, headerTextHeightFactor, headerTextPadTop, headerTextPadLeft, headerTextPadBottom, headerTextPadRight;
	private final float bodyWidthFactor, bodyHeightFactor, bodyPadTop;
	private final int bodyAlignment, bodyCellAlignment;
	private final float bodyImageWidthFactor, bodyImageHeightFactor, bodyImagePadTop, bodyImagePadLeft, bodyImagePadBottom, bodyImagePadRight;
	private final int bodyImageAlignment;
	private final float bodyTextWidthFactor, bodyTextHeightFactor, bodyTextPadTop, bodyTextPadLeft, bodyTextPadBottom, bodyTextPadRight;
	private final float buttonWidthFactor, buttonHeightFactor;
	private final int buttonAlignment;
	private final float buttonPadTop, buttonPadLeft, buttonPadBottom, buttonPadRight;
	private final float textFontScale;
	private final boolean translucentBackground;

	public AlertConstraint(
			float dialogWidthFactor, float dialogHeightFactor,
			float headerWidthFactor, float headerHeightFactor, float headerPadTop, int headerAlignment, int headerCellAlignment,
			float headerImageWidthFactor, float headerImageHeightFactor, float headerImagePadTop, float headerImagePadLeft, float headerImagePadBottom, float headerImagePadRight, int headerImageAlignment,
			float headerTextWidthFactor, float headerTextHeightFactor, float headerTextPadTop, float headerTextPadLeft, float headerTextPadBottom, float headerTextPadRight,
			float bodyWidthFactor, float bodyHeightFactor, float bodyPadTop, int bodyAlignment, int bodyCellAlignment,
			float bodyImageWidthFactor, float bodyImageHeightFactor, float bodyImagePadTop, float bodyImagePadLeft, float bodyImagePadBottom, float bodyImagePadRight, int bodyImageAlignment,
			float bodyTextWidthFactor, float bodyTextHeightFactor, float bodyTextPadTop, float bodyTextPadLeft, float bodyTextPadBottom, float bodyTextPadRight,
			float buttonWidthFactor, float buttonHeightFactor, int buttonAlignment, float buttonPadTop, float buttonPadLeft, float buttonPadBottom, float buttonPadRight,
			float textFontScale,
			boolean translucentBackground) {
		this.dialogWidthFactor = dialogWidthFactor;
		this.dialogHeightFactor = dialogHeightFactor;
		this.headerWidthFactor = headerWidthFactor;
		this.headerHeightFactor = headerHeightFactor;
		this.headerPadTop = headerPadTop;
		this.headerAlignment = headerAlignment;
		this.headerCellAlignment = headerCellAlignment;
		this.headerImageWidthFactor = headerImageWidthFactor;
		this.headerImageHeightFactor = headerImageHeightFactor;
		this.headerImagePadTop = headerImagePadTop;
		this.headerImagePadLeft = headerImagePadLeft;
		this.headerImagePadBottom = headerImagePadBottom;
		this.headerImagePadRight = headerImagePadRight;
		this.headerImageAlignment = headerImageAlignment;
		this.headerTextWidthFactor = headerTextWidthFactor;
		this.headerTextHeightFactor = headerTextHeightFactor;
		this.headerTextPadTop = headerTextPadTop;
		this.headerTextPadLeft = headerTextPadLeft;
		this.headerTextPadBottom = headerTextPadBottom;
		this.headerTextPadRight = headerTextPadRight;
		this.bodyWidthFactor = bodyWidthFactor;
		this.bodyHeightFactor = bodyHeightFactor;
		this.bodyPadTop = bodyPadTop;
		this.bodyAlignment = bodyAlignment;
		this.bodyCellAlignment = bodyCellAlignment;
		this.bodyImageWidthFactor = bodyImageWidthFactor;
		this.bodyImageHeightFactor = bodyImageHeightFactor;
		this.bodyImagePadTop = bodyImagePadTop;
		this.bodyImagePadLeft = bodyImagePadLeft;
		this.bodyImagePadBottom = bodyImagePadBottom;
		this.bodyImagePadRight = bodyImagePadRight;
		this.bodyImageAlignment = bodyImageAlignment;
		this.bodyTextWidthFactor = bodyTextWidthFactor;
		this.bodyTextHeightFactor = bodyTextHeightFactor;
		this.bodyTextPadTop = bodyTextPadTop;
		this.bodyTextPadLeft = bodyTextPadLeft;
		this.bodyTextPadBottom = bodyTextPadBottom;
		this.bodyTextPadRight = bodyTextPadRight;
		this.buttonWidthFactor = buttonWidthFactor;
		this.buttonHeightFactor = buttonHeightFactor;
		this.buttonAlignment = buttonAlignment;
		this.buttonPadTop = buttonPadTop;
		this.buttonPadLeft = buttonPadLeft;
		this.buttonPadBottom = buttonPadBottom;
		this.buttonPadRight = buttonPadRight;
		this.textFontScale = textFontScale;
		this.translucentBackground = translucentBackground;
	}

	public float getDialogWidthFactor() {
		return dialogWidthFactor;
	}

	public float getDialogHeightFactor() {
		return dialogHeightFactor;
	}

	public float getHeaderWidthFactor() {
		return headerWidthFactor;
	}

	public float getHeaderHeightFactor() {
		return headerHeightFactor;
	}

	public float getHeaderPadTop() {
		return headerPadTop;
	}

	public int getHeaderAlignment() {
		return headerAlignment;
	}

	public int getHeaderCellAlignment() {
		return headerCellAlignment;
	}

	public float getHeaderImageWidthFactor() {
		return headerImageWidthFactor;
	}

	public float getHeaderImageHeightFactor() {
		return headerImageHeightFactor;
	}

	public float getHeaderImagePadTop() {
		return headerImagePadTop;
	}

	public float getHeaderImagePadLeft() {
		return headerImagePadLeft;
	}

	public float getHeaderImagePadBottom() {
		return headerImagePadBottom;
	}

	public float getHeaderImagePadRight() {
		return headerImagePadRight;
	}

	public int getHeaderImageAlignment() {
		return headerImageAlignment;
	}

	public float getHeaderTextWidthFactor() {
		return headerTextWidthFactor;
	}

	public float getHeaderTextHeightFactor() {
		return headerTextHeightFactor;
	}

	public float getHeaderTextPadTop() {
		return headerTextPadTop;
	}

	public float getHeaderTextPadLeft() {
		return headerTextPadLeft;
	}

	public float getHeaderTextPadBottom() {
		return headerTextPadBottom;
	}

	public float getHeaderTextPadRight() {
		return headerTextPadRight;
	}

	public float getBodyWidthFactor() {
		return bodyWidthFactor;
	}

	public float getBodyHeightFactor() {
		return bodyHeightFactor;
	}

	public float getBodyPadTop() {
		return bodyPadTop;
	}

	public int getBodyAlignment() {
		return bodyAlignment;
	}

	public int getBodyCellAlignment() {
		return bodyCellAlignment;
	}

	public float getBodyImageWidthFactor() {
		return bodyImageWidthFactor;
	}

	public float getBodyImageHeightFactor() {
		return bodyImageHeightFactor;
	}

	public float getBodyImagePadTop() {
		return bodyImagePadTop;
	}

	public float getBodyImagePadLeft() {
		return bodyImagePadLeft;
	}

	public float getBodyImagePadBottom() {
		return bodyImagePadBottom;
	}

	public float getBodyImagePadRight() {
		return bodyImagePadRight;
	}

	public int getBodyImageAlignment() {
		return bodyImageAlignment;
	}

	public float getBodyTextWidthFactor() {
		return bodyTextWidthFactor;
	}

	public float getBodyTextHeightFactor() {
		return bodyTextHeightFactor;
	}

	public float getBodyTextPadTop() {
		return bodyTextPadTop;
	}

	public float getBodyTextPadLeft() {
		return bodyTextPadLeft;
	}

	public float getBodyTextPadBottom() {
		return bodyTextPadBottom;
	}

	public float getBodyTextPadRight() {
		return bodyTextPadRight;
	}

	public float getButtonWidthFactor() {
		return buttonWidthFactor;
	}

	public float getButtonHeightFactor() {
		return buttonHeightFactor;
	}

	public int getButtonAlignment() {
		return buttonAlignment;
	}

	public float getButtonPadTop() {
		return buttonPadTop;
	}

	public float getButtonPadLeft() {
		return buttonPadLeft;
	}

	public float getButtonPadBottom() {
		return buttonPadBottom;
	}

	public float getButtonPadRight() {
		return buttonPadRight;
	}

	public float getTextFontScale() {
		return textFontScale;
	}

	public boolean isTranslucentBackground() {
		return translucentBackground;
	}
}
