package com.seltavik.game.ev.constant;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.ev.pojo.AlertConstraint;
import com.seltavik.game.ev.pojo.TransitionDialogConstraint;

/**
 * The screen size and the layouts of the shared alert and transition dialogs. The size is read
 * from the display when this interface is first used, so nothing may touch it before Gdx.graphics
 * exists. Width and height factors in the constraints divide these two values.
 */
public interface EvConstant {

	public static final int SCREEN_GRAPHICS_WIDTH = Gdx.graphics.getWidth();
	public static final int SCREEN_GRAPHICS_HEIGHT = Gdx.graphics.getHeight();

	/* Alerts: header text over body text or body image, then the buttons (field order in AlertConstraint). */
	public static final AlertConstraint ALERT_CONSTRAINT_RESTORE = new AlertConstraint(1.2f, 2.6f,
			1.3f, 7f, SCREEN_GRAPHICS_HEIGHT / 40f, Align.center, Align.center,
			8f, 16f, 0f, 0f, 0f, 0f, Align.center,
			1.5f, 14f, 0f, 0f, 0f, 0f,
			1.3f, 7.5f, 0f, Align.top, Align.center,
			7f, 13f, 0f, 0f, 0f, 0f, Align.center,
			1.5f, 9f, 0f, 0f, 0f, 0f,
			4f, 19f, Align.center, SCREEN_GRAPHICS_HEIGHT / 100f, 0f, 0f, 0f,
			0.5f, true);

	public static final AlertConstraint ALERT_CONSTRAINT_PREMIUM_FEATURE = new AlertConstraint(1.2f, 2.6f,
			1.3f, 7f, SCREEN_GRAPHICS_HEIGHT / 40f, Align.center, Align.center,
			8f, 16f, 0f, 0f, 0f, 0f, Align.center,
			1.5f, 10f, 0f, 0f, 0f, 0f,
			1.3f, 7.5f, 0f, Align.center, Align.center,
			7f, 13f, 0f, 0f, 0f, 0f, Align.center,
			1.5f, 9f, 0f, 0f, 0f, 0f,
			4f, 19f, Align.center, SCREEN_GRAPHICS_HEIGHT / 100f, 0f, 0f, 0f,
			0.5f, true);

	/* Two buttons side by side (CANCEL, OK), so each keeps a small gap to its neighbour. */
	public static final AlertConstraint ALERT_CONSTRAINT_BLOCK_ADS = new AlertConstraint(1.2f, 2.6f,
			1.3f, 4.5f, SCREEN_GRAPHICS_HEIGHT / 40f, Align.center, Align.center,
			8f, 16f, 0f, 0f, SCREEN_GRAPHICS_HEIGHT / 100f, 0f, Align.center,
			1.5f, 10f, 0f, 0f, 0f, 0f,
			1.3f, 14f, 0f, Align.center, Align.center,
			7f, 16f, 0f, 0f, 0f, 0f, Align.center,
			1.5f, 16f, 0f, 0f, 0f, 0f,
			4f, 19f, Align.center, SCREEN_GRAPHICS_HEIGHT / 100f, SCREEN_GRAPHICS_WIDTH / 40f, 0f, SCREEN_GRAPHICS_WIDTH / 40f,
			0.5f, true);

	/*
	 * Transition strips (field order in TransitionDialogConstraint): header image, header text and
	 * body text groups, then the header and body table factors. Every factor is non-zero, so a
	 * group never divides by zero even where its strip does not show it.
	 */
	public static final TransitionDialogConstraint TRANSITION_DIALOG_CONSTRAINT_LEVEL_INDICATOR = new TransitionDialogConstraint(
			5f, 10f, 0f, 0f, 0f, 0f, Align.center,
			1.4f, 10f, SCREEN_GRAPHICS_HEIGHT / 40f, 0f, 0f, 0f, Align.center,
			1.4f, 6f, 0f, 0f, 0f, 0f, Align.top,
			1.3f, 7f, 1.3f, 5f);

	public static final TransitionDialogConstraint TRANSITION_DIALOG_CONSTRAINT_TRIVIA_INDICATOR = new TransitionDialogConstraint(
			5f, 9f, SCREEN_GRAPHICS_HEIGHT / 60f, 0f, 0f, 0f, Align.center,
			1.4f, 12f, 0f, 0f, 0f, 0f, Align.center,
			1.4f, 8f, 0f, 0f, 0f, 0f, Align.center,
			1.3f, 7.5f, 1.3f, 6f);

	public static final TransitionDialogConstraint TRANSITION_DIALOG_CONSTRAINT_STICKER_INDICATOR = new TransitionDialogConstraint(
			5f, 9f, 0f, 0f, 0f, 0f, Align.center,
			1.4f, 12f, 0f, 0f, 0f, 0f, Align.center,
			1.4f, 8f, 0f, 0f, 0f, 0f, Align.center,
			1.6f, 8f, 1.6f, 6f);
}
