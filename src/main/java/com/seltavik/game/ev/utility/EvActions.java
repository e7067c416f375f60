package com.seltavik.game.ev.utility;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.screen.AbstractScreen;

/**
 * The scene2d actions the screens share: the fade in and out around a screen switch, a repeating
 * pulse and the moves of the home screen's labels. Positions are given as divisors: xDiv and yDiv
 * stand for SCREEN_GRAPHICS_WIDTH / xDiv and SCREEN_GRAPHICS_HEIGHT / yDiv. Durations are seconds.
 */
public class EvActions {

	private static EvActions instance;

	private EvActions() {
	}

	public static EvActions getInstance() {
		if (instance == null)
			instance = new EvActions();
		return instance;
	}

	/** The whole stage fades in from transparent. */
	public void setScreenStartAction(Stage stage, float duration) {
		stage.getRoot().getColor().a = 0;
		stage.addAction(fadeIn(duration));
	}

	/**
	 * Leaves the current screen for the given state through launcher.changeScreen. With a stage,
	 * the stage fades out first; without one, the switch comes after the same delay, on the
	 * render thread and outside the caller's own render pass. The launcher disposes the screen
	 * left (current), so nothing here touches it.
	 */
	public void setScreenEndAction(AbstractScreen current, final GdxLauncher launcher, Stage stage,
			final GdxLauncher.STATE state, float duration) {
		com.badlogic.gdx.utils.Timer.Task change = new com.badlogic.gdx.utils.Timer.Task() {
			@Override
			public void run() {
				launcher.changeScreen(state);
			}
		};
		if (stage != null) {
			stage.addAction(sequence(fadeOut(duration), run(change)));
		} else {
			// gdx's own shared timer: the game clears Timer.instance(), which must not drop this.
			com.badlogic.gdx.utils.Timer.schedule(change, duration);
		}
	}

	/** Scales to (sx1, sy1) in d1, then to (sx2, sy2) in d2, count times (-1: forever). */
	public Action getRepeatScaleToAction(float sx1, float sy1, float d1, float sx2, float sy2, float d2, int count) {
		return repeat(count, sequence(scaleTo(sx1, sy1, d1), scaleTo(sx2, sy2, d2)));
	}

	/** Moves the label to the point and back to where it is now, count times (-1: forever). */
	public void setLabelMoveToAction(Label label, float xDiv, float yDiv, float duration, int count) {
		label.addAction(repeat(count, sequence(
				moveTo(EvConstant.SCREEN_GRAPHICS_WIDTH / xDiv, EvConstant.SCREEN_GRAPHICS_HEIGHT / yDiv, duration),
				moveTo(label.getX(), label.getY(), duration))));
	}

	/** Moves the label to the first point in d1, then on to the second in d2. */
	public void setLabelMoveToAction(Label label, float xDiv1, float yDiv1, float d1, float xDiv2, float yDiv2, float d2) {
		SequenceAction sequence = new SequenceAction();
		setSequenceMoveToAction(sequence, xDiv1, yDiv1, d1, xDiv2, yDiv2, d2);
		label.addAction(sequence);
	}

	/** Sets the label's alpha, then fades it in over duration. */
	public void setLabelFadeInAction(Label label, float startAlpha, float duration) {
		label.addAction(sequence(alpha(startAlpha), fadeIn(duration)));
	}

	/** Adds two moves to the sequence: to the first point in d1, then to the second in d2. */
	public void setSequenceMoveToAction(SequenceAction sequence, float xDiv1, float yDiv1, float d1, float xDiv2, float yDiv2, float d2) {
		sequence.addAction(moveTo(EvConstant.SCREEN_GRAPHICS_WIDTH / xDiv1, EvConstant.SCREEN_GRAPHICS_HEIGHT / yDiv1, d1));
		sequence.addAction(moveTo(EvConstant.SCREEN_GRAPHICS_WIDTH / xDiv2, EvConstant.SCREEN_GRAPHICS_HEIGHT / yDiv2, d2));
	}
}
