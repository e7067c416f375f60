package com.seltavik.game.theme.screenUtility;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.Timer;
import com.seltavik.game.super_theme.constant.StaticObjectKeys;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class is a utility class and responsible for most of the animations used
 * in {@link GamePlayScreen}.
 */

public class CustomAnimations {

    private GdxLauncher launcher;
    private GamePlayScreen gamePlayScreen;

    private Animation<TextureRegion> starBurstAniation, iceBurstAnimation, smasherAnimation;
    private TextureRegion[] starBurstRegion, iceBurstRegion, smasherRegion;


    /**
     * counter for iterating through the words containing ice
     */
    private int iceListIteratorCount;
    /**
     * Letter buttons of the formed word being animated
     */
    private TextButton[] animationTextButton;

    public CustomAnimations(GdxLauncher launcher, GamePlayScreen gamePlayScreen) {
        this.launcher = launcher;
        this.gamePlayScreen = gamePlayScreen;
    }

    /**
     * Function to run the dracoin animation. A dracoin image appears at the clue button given by
     * dracoinAnimationPos, moves to the dracoin counter position and fades out.
     * For position 4 the animation starts after a delay.
     *
     * @param stage scene2d stage
     */
    public void dracoinAnimation(Stage stage) {

        Gdx.app.log("dracoin animation ", "Animation starts for position " + gamePlayScreen.dracoinAnimationPos);

        // The request flag is cleared before the coin image is built, so each time the flag is
        // set, one coin animation starts.
        gamePlayScreen.startDracoinAnimation = false;
        Image dracoinLabelImageAnim = new Image(gamePlayScreen.dracoinIconTexture);

        // Every position uses the first clue button's size, so all clue buttons are assumed to be
        // the same size.
        dracoinLabelImageAnim.setWidth(gamePlayScreen.clueButtons[0].getWidth());
        dracoinLabelImageAnim.setHeight(gamePlayScreen.clueButtons[0].getHeight());

        stage.addActor(dracoinLabelImageAnim);
        // Position 4 runs the 1 s delay in parallel with the 0.1 s move, so the coin stays
        // invisible at its start for a full second before it appears. Clue button Y is relative to
        // clueButtonTable, so the table's Y is added to get stage coordinates.
        if (gamePlayScreen.dracoinAnimationPos == 4) {
            dracoinLabelImageAnim.addAction(sequence(parallel(Actions.alpha(0f),
                            Actions.delay(1f),
                            moveTo(gamePlayScreen.clueButtons[gamePlayScreen.dracoinAnimationPos].getX(),
                                    gamePlayScreen.clueButtons[gamePlayScreen.dracoinAnimationPos].getY()
                                            + gamePlayScreen.clueButtonTable.getY(), .1f))
                    , Actions.alpha(1f),
                    parallel(moveTo(
                            gamePlayScreen.dracoinLabeButton.getX() + gamePlayScreen.dracoinLabeButton.getWidth() / 10.7f,
                            gamePlayScreen.topStripTable.getY() + gamePlayScreen.dracoinLabeButton.getY()
                                    + gamePlayScreen.dracoinLabeButton.getHeight() / 3f, 1f)),
                    fadeOut(0.5f), Actions.removeActor()));
        } else {
            // Same path without the delay: the coin is hidden for 0.1 s while it jumps to the clue
            // button, then shown, flown to the counter in 1 s, faded over 0.5 s and removed.
            dracoinLabelImageAnim.addAction(sequence(parallel(Actions.alpha(0f),
                            moveTo(gamePlayScreen.clueButtons[gamePlayScreen.dracoinAnimationPos].getX(),
                                    gamePlayScreen.clueButtons[gamePlayScreen.dracoinAnimationPos].getY()
                                            + gamePlayScreen.clueButtonTable.getY(), .1f))
                    , Actions.alpha(1f),
                    parallel(moveTo(
                            gamePlayScreen.dracoinLabeButton.getX() + gamePlayScreen.dracoinLabeButton.getWidth() / 10.7f,
                            gamePlayScreen.topStripTable.getY() + gamePlayScreen.dracoinLabeButton.getY()
                                    + gamePlayScreen.dracoinLabeButton.getHeight() / 3f, 1f)),
                    fadeOut(0.5f), Actions.removeActor()));
        }
    }


    /**
     * Function to animate the newly formed word letter by letter across the screen. While animating it scrolls the hint
     * placeholder to the hint at hintIndex, greys out that hint label and clears its third cell.
     *
     * @param stage     scene2d stage
     * @param hintIndex index of hint
     */
    public void wordFormationAnimation(final Stage stage, final int hintIndex) {
        Gdx.app.log("word formation animation", "func is called ");

        ThemeLauncher.getInstance()
                .themeLauncherSkin.get("arialblackBold",
                        BitmapFont.class);


        // Only the most recent entry of selectedWords is animated; the list must not be empty or
        // the index becomes -1.
        LinkedHashMap<String, ArrayList<Cell>> singleWordMap = gamePlayScreen.selectedWords.get(gamePlayScreen.selectedWords.size() - 1);
        Gdx.app.log("word formation animation", "selectedWords.size()-1 " + (gamePlayScreen.selectedWords.size() - 1));
        for (Map.Entry<String, ArrayList<Cell>> entry : singleWordMap.entrySet()) {
            String name = entry.getKey();
            Gdx.app.log("word formation animation", "name is " + name);
            // The array is replaced for each map entry, so only the last entry's buttons stay
            // referenced.
            animationTextButton = new TextButton[name.length()];

            // Each letter gets an equal slot with one extra slot of margin, e.g. width 720 and a
            // 5-letter word gives 720 / 6 = 120. Tile j then lands at x = 120 * j + 60 as a
            // 110-pixel square.
            int animatedWidth = (EvConstant.SCREEN_GRAPHICS_WIDTH) / (name.length() + 1);
            for (int j = 0; j < name.length(); j++) {
                animationTextButton[j] = EvWidget
                        .getInstance()
                        .createTextButton(ThemeLauncher.getInstance()
                                        .themeLauncherSkin,
                                name.substring(j, j + 1).toUpperCase(),
                                ThemeLauncher.getInstance().themeLauncherSkin
                                        .getDrawable("tilesTexture0"),
                                "arialblackBold", Color.BLACK);

                // Words shorter than 6 letters get the larger font scale; longer words shrink to
                // fit their narrower tiles.
                if (name.length() < 6) {
                    animationTextButton[j].getLabel().setFontScale(EvCommon.getInstance().getPropotionateFontFactor(1.2f));
                } else {
                    animationTextButton[j].getLabel().setFontScale(EvCommon.getInstance().getPropotionateFontFactor(0.8f));
                }
                animationTextButton[j].setSize(animatedWidth - 10, animatedWidth - 10);
                stage.addActor(animationTextButton[j]);
                {
                    Gdx.app.log("word formation Animation", "addition of (animatedWidth*j) " + (animatedWidth * j)
                            + " and (animatedWidth/2f)" + (animatedWidth / 2f));

                    // Each letter jumps to top centre in 0.1 s and spreads to its slot at half
                    // height in 0.5 s. Then the hint list scrolls, a 0.5 s pause follows, the hint
                    // greys, and the letter drops toward the bottom fifth while fading before it
                    // is removed. Both runnables run once per letter.
                    animationTextButton[j].addAction(sequence(
                            parallel(Actions.moveTo(EvConstant.SCREEN_GRAPHICS_WIDTH / 2.1f, EvConstant.SCREEN_GRAPHICS_HEIGHT, .1f),
                                    Actions.alpha(1f, .1f)),
                            parallel(Actions.moveTo((animatedWidth * j + (animatedWidth / 2f)), EvConstant.SCREEN_GRAPHICS_HEIGHT / 2,
                                    .5f), Actions.alpha(1f, .5f)), Actions.run(new Runnable() {

                        public void run() {
                            int actualHeight = 0;
                            {
                                // sum the heights of the hints before hintIndex, clamped to the existing children
                                for (int j = hintIndex - 1; j >= 0; j--) {
                                    while (j >= gamePlayScreen.gridFormation_placement.tempTable.getChildren().size) {
                                        --j;
                                    }
                                    actualHeight = (int) (actualHeight + gamePlayScreen.gridFormation_placement.tempTable.getChildren().get(j)
                                            .getHeight());
                                }

                                int newTemp = hintIndex;


                                // Clamped to the last existing row; its height becomes
                                // finalWordHintHeight, which the burst uses to centre itself
                                // vertically.
                                while (newTemp >= gamePlayScreen.gridFormation_placement.tempTable.getChildren().size) {
                                    --newTemp;
                                }
                                gamePlayScreen.finalWordHintHeight = gamePlayScreen.gridFormation_placement.tempTable.getChildren().get(newTemp)
                                        .getHeight();


                                gamePlayScreen.gridFormation_placement.hintScrollPane.setScrollY(actualHeight);


                                Gdx.app.log("hintScrollPane scroll", "height of first element " + (actualHeight));
                            }

                        }

                    }), Actions.delay(0.5f), Actions.run(new Runnable() {

                        public void run() {
                            gamePlayScreen.hintLabels[hintIndex].getStyle().fontColor = gamePlayScreen.lightGreyColor;
                            // Cell 2 of the hint's row is emptied once the word is found.
                            gamePlayScreen.gridFormation_placement.tableVal[hintIndex].getCells().get(2).setActor(null);
                        }
                    }), parallel(Actions.moveTo(EvConstant.SCREEN_GRAPHICS_WIDTH / 2.1f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 5, .5f),
                            Actions.alpha(0f, .4f)), Actions.removeActor()));

                }


                // Scheduled with the first letter only, so the sound and the burst start once per
                // word, at 1.5 s. That is after the hint greys at 1.1 s and while the letters
                // drop. Resetting the burst time to 0 starts wordFormationBurstingAnimation.
                if (j == 0) {
                    Timer timer = new Timer();
                    timer.scheduleTask(new Timer.Task() {
                        public void run() {

                            ThemeLauncher.getInstance()
                                    .wordFormationSound(launcher);

                            gamePlayScreen.wordFormationBrustAnimationTime = 0f;

                        }

                    }, 1.5f);
                }
                // One pulse sequence per letter is queued on the same group, each waiting the same
                // 1.5 s.
                gamePlayScreen.groupEdubank.addAction(
                        sequence(Actions.delay(1.5f), Actions.scaleTo(1.2f, 1.2f, .5f), Actions.scaleTo(.5f, .5f, .5f),
                                Actions.scaleTo(1f, 1f, .5f)));

            }


        }
    }


    /**
     * initialise animations for different purpose. Between them are {@link #starBurstRegion}
     * for the animation of word formation burst, {@link #iceBurstRegion} for the ice break
     * and {@link #smasherRegion} for hammer blast.
     */
    public void initialiseAnimations() {
        // Frames advance every 0.1 s, so each animation lasts its region count times 0.1 s.
        // Callers use non-looping playback and stop once isAnimationFinished is true.
        starBurstRegion = EvWidget.getInstance().getRegionsFromTextureRowWise(gamePlayScreen.starBurstTexture, StaticObjectKeys.STAR_BUSRTING_FRAME_COUNT, 10, 3, 0, 0);
        starBurstAniation = new Animation<TextureRegion>(0.1f, starBurstRegion);

        iceBurstRegion = EvWidget.getInstance().getRegionsFromTextureRowWise(gamePlayScreen.iceBreakTexture, 15, 5, 3, 0, 0);
        iceBurstAnimation = new Animation<TextureRegion>(0.1f, iceBurstRegion);

        smasherRegion = EvWidget.getInstance().getRegionsFromTextureRowWise(gamePlayScreen.smasherTexture, 30, 10, 3, 0, 0);
        smasherAnimation = new Animation<TextureRegion>(0.1f, smasherRegion);
    }


    /**
     * This is the animation when a word is formed. A burst is shown on the hint placeholder
     */
    public void wordFormationBurstingAnimation() {
        // Opens and closes its own batch, so it must be called outside any other begin/end pair on
        // spriteBatch.
        gamePlayScreen.spriteBatch.begin();
        // Sized from the real window size, not the graphics constants. The frame is centred
        // horizontally.
        float widthBg = Gdx.graphics.getWidth() / 1.32f;
        float heightBg = Gdx.graphics.getHeight() / 3.70f;

        TextureRegion currentFrame = starBurstAniation.getKeyFrame(gamePlayScreen.wordFormationBrustAnimationTime, false);
        System.out.println("gamePlayScreen.hintTable.getHeight() " + gamePlayScreen.hintTable.getHeight() + "(gamePlayScreen.finalWordHintHeight/2) " + (gamePlayScreen.finalWordHintHeight / 2f) + "(heightBg/2) " + (heightBg / 2f)
                + " gamePlayScreen.hintTable.getHeight()-((gamePlayScreen.finalWordHintHeight/2)+(heightBg/2)) " + (gamePlayScreen.hintTable.getHeight() - ((gamePlayScreen.finalWordHintHeight / 2f) + (heightBg / 2f))
        ));
        // The burst is centred on the top hint row, e.g. hintTable height 400, row 60 and heightBg
        // 200 give y = 400 - (30 + 100) = 270. Its centre is then at 370, the middle of that row.
        gamePlayScreen.spriteBatch.draw(currentFrame, (Gdx.graphics.getWidth() / 2) - (widthBg / 2f), gamePlayScreen.hintTable.getHeight() - ((gamePlayScreen.finalWordHintHeight / 2f) + (heightBg / 2f)), widthBg, heightBg);

        if (starBurstAniation.isAnimationFinished(gamePlayScreen.wordFormationBrustAnimationTime)) {

            // -1 marks the burst as done; wordFormationAnimation sets 0 to start it again.
            gamePlayScreen.wordFormationBrustAnimationTime = -1f;
        }
        gamePlayScreen.spriteBatch.end();

    }


    /**
     * This hammer blast shows once an ice tile is blasted. On wide screens the smasher animation is drawn;
     * once it is finished (or directly on narrow screens) the first ice tile is removed and the ice break animation starts.
     *
     * @param iceOriginalName original name of the alphabet behind the ice tile
     * @param iceI            ice tile first grid index
     * @param iceJ            ice tile second grid index
     */
    public void hammerHitAnim(ArrayList<String> iceOriginalName, ArrayList<Integer> iceI, ArrayList<Integer> iceJ) {
        gamePlayScreen.spriteBatch.begin();

        float widthBg = gamePlayScreen.buttonW * 6f;
        float heightBg = gamePlayScreen.buttonH * 6f;
        // The smasher is only drawn on screens wider than 800. Narrower screens go straight to the
        // ice break below.
        if (EvConstant.SCREEN_GRAPHICS_WIDTH > 800) {
            TextureRegion currentFrame = smasherAnimation.getKeyFrame(gamePlayScreen.hammerHitAnimationTime, false);
            gamePlayScreen.spriteBatch.draw(currentFrame, EvConstant.SCREEN_GRAPHICS_WIDTH / 2.4f,
                    EvConstant.SCREEN_GRAPHICS_HEIGHT / 2.1f, widthBg, heightBg);
        }

        // Hands over from the hammer to the ice break: hammer time becomes -1 and tile-break time
        // 0, which drawIceBreakAnim then advances from.
        if ((EvConstant.SCREEN_GRAPHICS_WIDTH < 801) || (smasherAnimation.isAnimationFinished(gamePlayScreen.hammerHitAnimationTime))) {
            ThemeLauncher.getInstance().smasherSound(launcher);
            gamePlayScreen.hammerHitAnimationTime = -1f;
            gamePlayScreen.tileBreakAnimationTime = 0f;

            // Always starts with the first ice tile. iceI and iceJ must be non-empty, as the log
            // line reads index 0 outside the try.
            iceListIteratorCount = 0;
            Gdx.app.log("Ice Remove", "iceI.get(iceListIteratorCount) " + String.valueOf(iceI.get(iceListIteratorCount)) + " iceJ.get(iceListIteratorCount) " + String.valueOf(iceJ.get(iceListIteratorCount)));

            try {

                // The ice image is assumed to be the last child of the grid group. A different
                // type throws ClassCastException, which is caught, and the reveal of this tile is
                // skipped.
                Image ice = (Image) gamePlayScreen.gridGroup[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].getChildren().peek();

                gamePlayScreen.gridGroup[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].removeActor(ice);
                // Restores the hidden letter as the button's name and copies the button text to
                // the label.
                gamePlayScreen.textButton[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].setName(iceOriginalName.get(iceListIteratorCount));


                gamePlayScreen.alphabetLabel[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].setText(gamePlayScreen.textButton[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].getText());
                gamePlayScreen.alphabetLabel[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].getStyle().fontColor = gamePlayScreen.finalTextColor;

                gamePlayScreen.textButton[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].setChecked(true);
                // Pulses 3 times for 0.4 s each, then settles to normal scale in 0.1 s: 1.3 s in
                // all.
                gamePlayScreen.gridGroup[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].
                        addAction(sequence(sequence(repeat(3,
                                sequence(scaleTo(1.2f, 1.2f, .2f), scaleTo(.8f, .8f, .2f)))), scaleTo(1f, 1f, .1f)));

            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        gamePlayScreen.spriteBatch.end();
    }

    /**
     * When ice block in a found word, this function does two thing. first draws animation and then return the ice tile and show the name behind it.
     * if there is other ice tiles found, it is to return those also.
     *
     * @param iceOriginalName an array with the name behind the ice blocks actually found
     * @param iceI            ice tile first grid index
     * @param iceJ            ice tile second grid index
     */
    public void drawIceBreakAnim(ArrayList<String> iceOriginalName, ArrayList<Integer> iceI, ArrayList<Integer> iceJ) {
        gamePlayScreen.spriteBatch.begin();
        float widthBg = gamePlayScreen.buttonW * 3f;
        // Both sides use buttonW, so the frame is square. Offsetting by a third (one button width)
        // centres a three-button-wide frame on the tile, e.g. buttonW 50 spans x - 50 to x + 100.
        float heightBg = gamePlayScreen.buttonW * 3f;

        TextureRegion currentFrame = iceBurstAnimation.getKeyFrame(gamePlayScreen.tileBreakAnimationTime, false);
        gamePlayScreen.spriteBatch.draw(currentFrame, gamePlayScreen.gridGroup[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].getX() - widthBg / 3f,
                gamePlayScreen.gridGroup[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].getY() + gamePlayScreen.gridTemp.getY() +
                        gamePlayScreen.table.getY() - heightBg / 3f, widthBg, heightBg);

        // hammerHitAnim already revealed tile 0. Each finished burst with tiles left restarts the
        // burst and reveals the next tile, so tiles 1 to n-1 are handled here one per burst.
        if ((iceBurstAnimation.isAnimationFinished(gamePlayScreen.tileBreakAnimationTime)) && (iceListIteratorCount < iceOriginalName.size() - 1)) {   //this will check if its to be called again
            gamePlayScreen.tileBreakAnimationTime = 0f;

            Gdx.app.log("ice break", "position is " + String.valueOf(iceI.get(iceListIteratorCount)) + String.valueOf(iceJ.get(iceListIteratorCount)));
            iceListIteratorCount++;

            try {
                Image ice = (Image) gamePlayScreen.gridGroup[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].getChildren().peek();

                gamePlayScreen.gridGroup[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].removeActor(ice);
                gamePlayScreen.textButton[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].setName(iceOriginalName.get(iceListIteratorCount));

                gamePlayScreen.alphabetLabel[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].setText(gamePlayScreen.textButton[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].getText());
                gamePlayScreen.alphabetLabel[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].getStyle().fontColor = gamePlayScreen.finalTextColor;

                gamePlayScreen.textButton[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].setChecked(true);
                gamePlayScreen.gridGroup[iceI.get(iceListIteratorCount)][iceJ.get(iceListIteratorCount)].
                        addAction(sequence(sequence(repeat(3,
                                sequence(scaleTo(1.2f, 1.2f, .2f), scaleTo(.8f, .8f, .2f)))), scaleTo(1f, 1f, .1f)));


                // The flag is set before every checkFinalWordFormed call from this method, so each
                // check runs with it raised.
                gamePlayScreen.wordFormationcheckFollowedIceBreak = true;
                gamePlayScreen.checkFinalWordFormed(gamePlayScreen.selectedWordsSingleList, gamePlayScreen.lastwordPosGridRect, iceI.get(iceListIteratorCount), iceJ.get(iceListIteratorCount), false);
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Gdx.app.log("ice break", "Tile break animation has been finished and recalled");


        } else if (iceBurstAnimation.isAnimationFinished(gamePlayScreen.tileBreakAnimationTime)) {
            Gdx.app.log("ice break", "Tile break animation has been finished");
            gamePlayScreen.tileBreakAnimationTime = -1f;

            gamePlayScreen.wordFormationcheckFollowedIceBreak = true;
            gamePlayScreen.checkFinalWordFormed(gamePlayScreen.selectedWordsSingleList, gamePlayScreen.lastwordPosGridRect,
                    iceI.get(iceListIteratorCount), iceJ.get(iceListIteratorCount), false);
            iceOriginalName.clear();
            iceI.clear();
            iceJ.clear();
        }


        gamePlayScreen.spriteBatch.end();
    }


    /**
     * Show smiley when a correct answer cracked.
     *
     * @param row    last row position of the tile which is last in the correct answer which is clicked by player
     * @param column last column position of the tile which is last in the correct answer which is clicked by player
     * @param stage  scene2d stage
     */
    public void rightAnswerAnimation(int row, int column, Stage stage) {

        Gdx.app.log("Right answer animation", " Right answer has been cracked with last pos " + row + " and j " + column);

        // smileStarImage is a single shared image, resized to the tile and re-added to the stage
        // on every call.
        gamePlayScreen.smileStarImage.setWidth(gamePlayScreen.gridGroup[row][column].getWidth());
        gamePlayScreen.smileStarImage.setHeight(gamePlayScreen.gridGroup[row][column].getHeight());


        stage.addActor(gamePlayScreen.smileStarImage);


        // Starts invisible at the tile's stage position (group plus gridTemp and table offsets),
        // appears at once, flies to the score image in 1 s, fades over 0.5 s and is removed.
        gamePlayScreen.smileStarImage.addAction(sequence(parallel(Actions.alpha(0f),
                        Actions.moveTo(gamePlayScreen.gridGroup[row][column].getX() + gamePlayScreen.gridTemp.getX(),
                                gamePlayScreen.gridGroup[row][column].getY() + (gamePlayScreen.gridTemp.getY() + gamePlayScreen.table.getY()), .1f))
                , parallel(Actions.alpha(1f), Actions.moveTo(EvConstant.SCREEN_GRAPHICS_WIDTH / 2 + EvCommon.getInstance().getPropotionateWidth(30f),
                                gamePlayScreen.topStripTable.getY() + gamePlayScreen.commonScoreImage.getY() + gamePlayScreen.commonScoreImage.getHeight() / 2f, 1f)),
                fadeOut(0.5f), Actions.removeActor()));


        ThemeLauncher.getInstance().scoreUpSound(launcher);
    }
}
