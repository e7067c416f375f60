/*
 * Swaps the score icon in the game screen's score group for the trivia icon, pulses that group and
 * makes a click on it start the screen's final calculation before its transition. All changes go
 * straight to fields of the game screen passed in at construction.
 */
package com.seltavik.game.theme.screenUtility;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.screen.AbstractScreen;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.theme.screen.GamePlayScreen;

/**
 * This class contains custom dialogue handling for {@link GamePlayScreen}.
 */

public class CustomDialogs {
    private Stage dialogueStage;
    private Dialog enableExternalTriviaDialog;
    private GdxLauncher launcher;
    private GamePlayScreen gamePlayScreen;


    public CustomDialogs(GdxLauncher launcher, GamePlayScreen gamePlayScreen, Stage dialogueStage) {
        this.launcher = launcher;
        this.gamePlayScreen = gamePlayScreen;
        this.dialogueStage = dialogueStage;
    }


    /**
     * Replaces the score image with the trivia image, pulses it and makes it start the screen transition when clicked.
     *
     * @param abstractScreen Active abstract screen, which is GamePlayScreen
     * @param dialogueStage  scene2d stage from dialogue popups and fading animations appeared.
     */
    public void initEnableExternalTriviaTransition(final AbstractScreen abstractScreen, final Stage dialogueStage) {

        // Clears and detaches any earlier dialog before the score group is changed.
        if (enableExternalTriviaDialog != null) {
            enableExternalTriviaDialog.clear();
            enableExternalTriviaDialog.remove();
        }
        // Expects groupScore to hold an Image at child index 1; fewer children throw
        // IndexOutOfBoundsException, and another actor type throws ClassCastException.
        Image image = (Image) gamePlayScreen.groupScore.getChildren().get(1);

        gamePlayScreen.groupScore.removeActor(image);

        // A square one nineteenth of the screen height on each side, e.g. 1920 gives about 101,
        // shifted slightly down inside the group.
        gamePlayScreen.commonTriviaImage.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 19f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 19f);
        gamePlayScreen.commonTriviaImage.setPosition(0, -EvCommon.getInstance().getPropotionateWidth(8f));
        gamePlayScreen.groupScore.addActor(gamePlayScreen.commonTriviaImage);
        // Three pulses of 0.9 s each (up to 1.2, down to 0.4, back to 1), about 2.7 s in all.
        gamePlayScreen.groupScore.addAction(
                repeat(3,
                        sequence(scaleTo(1.2f, 1.2f, .3f),
                                scaleTo(.4f, .4f, .3f),
                                scaleTo(1f, 1f, .3f))
                )
        );

        // Each call adds one more listener, so after n calls a single click runs the transition
        // step n times.
        gamePlayScreen.groupScore.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                gamePlayScreen.finalCalBeforeScreenTransition(true);
            }

        });
    }

}
