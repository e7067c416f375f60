/*
 * Holds, read-only after construction, the 25 numbers that size, pad and align the parts of a
 * transition dialog: three child groups and the two section tables that contain them. Each child
 * group is seven values in a fixed order: width factor, height factor, pad top, left, bottom,
 * right, and an Align value. The last four numbers size the header and body tables. Values are
 * only stored and read back through getters; nothing here checks ranges or derives one value from
 * another. A width factor of 4, for example, stands for a quarter of SCREEN_GRAPHICS_WIDTH once
 * the caller divides by it.
 */
package com.seltavik.game.ev.pojo;

/**
 * Layout of a TransitionDialog. Width and height factors divide SCREEN_GRAPHICS_WIDTH / HEIGHT;
 * pads are stage units in the order top, left, bottom, right; alignments are libGDX Align values.
 * Each child group (header image, header text, body text) feeds one 9-argument
 * EvWidget.AddActorToTable call; the header and body factors size the two tables that hold them.
 * The constructor takes the values in the order of the fields below.
 */
public class TransitionDialogConstraint {

	/**
	 * Header image group. A height factor of 10 asks for a tenth of SCREEN_GRAPHICS_HEIGHT, while
	 * the four pads are stage units that the factors do not scale.
	 */
	private final float headerChildImageWidhtFactor, headerChildImageHeightFactor;
	private final float headerChildImagePadTop, headerChildImagePadLeft, headerChildImagePadBottom, headerChildImagePadRight;
	private final int headerChildImageAlignment;
	/**
	 * Header text group, with the same seven values in the same order as the image group.
	 */
	private final float headerChildTextWidhtFactor, headerChildTextHeightFactor;
	private final float headerChildTextPadTop, headerChildTextPadLeft, headerChildTextPadBottom, headerChildTextPadRight;
	private final int headerChildTextAlignment;
	/**
	 * Body text group. The object describes no body image, so the body has one child group fewer
	 * than the header.
	 */
	private final float bodyChildTextWidhtFactor, bodyChildTextHeightFactor;
	private final float bodyChildTextPadTop, bodyChildTextPadLeft, bodyChildTextPadBottom, bodyChildTextPadRight;
	private final int bodyChildTextAlignment;
	/**
	 * Section table factors. Like the child factors, they divide the screen size and not each
	 * other, so a child's size does not depend on its section's factor.
	 */
	private final float headerWidthFactor, headerHeightFactor, bodyWidthFactor, bodyHeightFactor;

	/**
	 * Parameters follow field order exactly, and most neighbours are floats, so two swapped
	 * arguments still compile. An int literal in a float slot also compiles by widening, so a
	 * misplaced alignment is not caught either. Counting 7 + 7 + 7 + 4 gives the 25 arguments.
	 */
	public TransitionDialogConstraint(
			float headerChildImageWidhtFactor, float headerChildImageHeightFactor,
			float headerChildImagePadTop, float headerChildImagePadLeft, float headerChildImagePadBottom, float headerChildImagePadRight,
			int headerChildImageAlignment,
			float headerChildTextWidhtFactor, float headerChildTextHeightFactor,
			float headerChildTextPadTop, float headerChildTextPadLeft, float headerChildTextPadBottom, float headerChildTextPadRight,
			int headerChildTextAlignment,
			float bodyChildTextWidhtFactor, float bodyChildTextHeightFactor,
			float bodyChildTextPadTop, float bodyChildTextPadLeft, float bodyChildTextPadBottom, float bodyChildTextPadRight,
			int bodyChildTextAlignment,
			float headerWidthFactor, float headerHeightFactor, float bodyWidthFactor, float bodyHeightFactor) {
		this.headerChildImageWidhtFactor = headerChildImageWidhtFactor;
		this.headerChildImageHeightFactor = headerChildImageHeightFactor;
		this.headerChildImagePadTop = headerChildImagePadTop;
		this.headerChildImagePadLeft = headerChildImagePadLeft;
		this.headerChildImagePadBottom = headerChildImagePadBottom;
		this.headerChildImagePadRight = headerChildImagePadRight;
		this.headerChildImageAlignment = headerChildImageAlignment;
		this.headerChildTextWidhtFactor = headerChildTextWidhtFactor;
		this.headerChildTextHeightFactor = headerChildTextHeightFactor;
		this.headerChildTextPadTop = headerChildTextPadTop;
		this.headerChildTextPadLeft = headerChildTextPadLeft;
		this.headerChildTextPadBottom = headerChildTextPadBottom;
		this.headerChildTextPadRight = headerChildTextPadRight;
		this.headerChildTextAlignment = headerChildTextAlignment;
		this.bodyChildTextWidhtFactor = bodyChildTextWidhtFactor;
		this.bodyChildTextHeightFactor = bodyChildTextHeightFactor;
		this.bodyChildTextPadTop = bodyChildTextPadTop;
		this.bodyChildTextPadLeft = bodyChildTextPadLeft;
		this.bodyChildTextPadBottom = bodyChildTextPadBottom;
		this.bodyChildTextPadRight = bodyChildTextPadRight;
		this.bodyChildTextAlignment = bodyChildTextAlignment;
		this.headerWidthFactor = headerWidthFactor;
		this.headerHeightFactor = headerHeightFactor;
		this.bodyWidthFactor = bodyWidthFactor;
		this.bodyHeightFactor = bodyHeightFactor;
	}

	/**
	 * Each getter returns its stored value unchanged, under the field's own spelling.
	 */
	public float getHeaderChildImageWidhtFactor() {
		return headerChildImageWidhtFactor;
	}

	public float getHeaderChildImageHeightFactor() {
		return headerChildImageHeightFactor;
	}

	public float getHeaderChildImagePadTop() {
		return headerChildImagePadTop;
	}

	public float getHeaderChildImagePadLeft() {
		return headerChildImagePadLeft;
	}

	public float getHeaderChildImagePadBottom() {
		return headerChildImagePadBottom;
	}

	public float getHeaderChildImagePadRight() {
		return headerChildImagePadRight;
	}

	/**
	 * Align values are bit flags, so a combination passes through as one int here: Align.top (2) |
	 * Align.left (8) gives 10.
	 */
	public int getHeaderChildImageAlignment() {
		return headerChildImageAlignment;
	}

	public float getHeaderChildTextWidhtFactor() {
		return headerChildTextWidhtFactor;
	}

	public float getHeaderChildTextHeightFactor() {
		return headerChildTextHeightFactor;
	}

	public float getHeaderChildTextPadTop() {
		return headerChildTextPadTop;
	}

	public float getHeaderChildTextPadLeft() {
		return headerChildTextPadLeft;
	}

	public float getHeaderChildTextPadBottom() {
		return headerChildTextPadBottom;
	}

	public float getHeaderChildTextPadRight() {
		return headerChildTextPadRight;
	}

	public int getHeaderChildTextAlignment() {
		return headerChildTextAlignment;
	}

	public float getBodyChildTextWidhtFactor() {
		return bodyChildTextWidhtFactor;
	}

	public float getBodyChildTextHeightFactor() {
		return bodyChildTextHeightFactor;
	}

	public float getBodyChildTextPadTop() {
		return bodyChildTextPadTop;
	}

	public float getBodyChildTextPadLeft() {
		return bodyChildTextPadLeft;
	}

	public float getBodyChildTextPadBottom() {
		return bodyChildTextPadBottom;
	}

	public float getBodyChildTextPadRight() {
		return bodyChildTextPadRight;
	}

	public int getBodyChildTextAlignment() {
		return bodyChildTextAlignment;
	}

	/**
	 * Section factors are stored and returned apart from the child factors, so changing one leaves
	 * the others as they were.
	 */
	public float getHeaderWidthFactor() {
		return headerWidthFactor;
	}

	public float getHeaderHeightFactor() {
		return headerHeightFactor;
	}

	public float getBodyWidthFactor() {
		return bodyWidthFactor;
	}

	public float getBodyHeightFactor() {
		return bodyHeightFactor;
	}
}
