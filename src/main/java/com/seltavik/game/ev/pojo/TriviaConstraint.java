package com.seltavik.game.ev.pojo;

/**
 * Layout values of the trivia pop-up (ThemeConstant.TRIVIA_CONSTRAINT). The one literal has three
 * leading values, then three parts of (width factor, height factor, scale, whole number). Nothing
 * reads them yet.
 */
public class TriviaConstraint {

	private final float size, widthFactor, heightFactor;
	private final float firstWidthFactor, firstHeightFactor, firstScale;
	private final int firstValue;
	private final float secondWidthFactor, secondHeightFactor, secondScale;
	private final int secondValue;
	private final float thirdWidthFactor, thirdHeightFactor, thirdScale;
	private final int thirdValue;

	public TriviaConstraint(float size, float widthFactor, float heightFactor,
			float firstWidthFactor, float firstHeightFactor, float firstScale, int firstValue,
			float secondWidthFactor, float secondHeightFactor, float secondScale, int secondValue,
			float thirdWidthFactor, float thirdHeightFactor, float thirdScale, int thirdValue) {
		this.size = size;
		this.widthFactor = widthFactor;
		this.heightFactor = heightFactor;
		this.firstWidthFactor = firstWidthFactor;
		this.firstHeightFactor = firstHeightFactor;
		this.firstScale = firstScale;
		this.firstValue = firstValue;
		this.secondWidthFactor = secondWidthFactor;
		this.secondHeightFactor = secondHeightFactor;
		this.secondScale = secondScale;
		this.secondValue = secondValue;
		this.thirdWidthFactor = thirdWidthFactor;
		this.thirdHeightFactor = thirdHeightFactor;
		this.thirdScale = thirdScale;
		this.thirdValue = thirdValue;
	}
}
