/*
 * Asks one multiple-choice question after a level and then hands over to the scorecard. show()
 * loads two textures, gets an entity and its wrong names from the game database, and builds a
 * question panel above one button per option, all sharing clickListener. The answered flag is
 * shared by that listener and the back-key check in render, so whichever comes first starts the
 * single exit to SCORECARDSCREEN and everything after it is ignored. A right answer replaces
 * ThemeLauncher's achevedScore and stores the new score and star rating for the level before
 * leaving.
 */
package com.seltavik.game.theme.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.screen.AbstractScreen;
import com.seltavik.game.ev.utility.EvActions;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.pojo.ObjectMaster;
import com.seltavik.game.theme.utility.ThemeAlgo;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The question after a cleared level: the first clue page of an entity, with its name and three
 * wrong names as options in random order. The right one adds the external trivia score; either
 * answer, or back, goes on to the scorecard.
 */
public class ExternalTriviaScreen extends AbstractScreen {

    private Texture questionBgTexture, optionBgTexture;

    /**
     * An RGB triple in the 0-255 range; render divides each part by 255f for glClearColor, so 255
     * becomes 1.0 and 128 about 0.5.
     */
    private int[] bgColorArray;

    /**
     * Seconds since show(). Back is ignored until this passes 0.4, so a back press held during the
     * first 0.4 s on this screen does nothing.
     */
    private float keyBackDelayTime = 0;

    /**
     * Set by the first answer or back press. While it is true, further taps and back presses have
     * no effect.
     */
    private boolean answered;

    public ExternalTriviaScreen(GdxLauncher launcher) {
        super(launcher);
    }

    @Override
    public void show() {
        launcher.setEvent("External Trivia Page");
        loadAssets();
        initializeAssets();

        bgColorArray = StaticObjectProvider.getInstance().getConfigController().getRandomColorSet().get(0);

        // Both are reset on every show(), so if this screen instance is shown again it starts
        // unanswered and accepts a tap.
        keyBackDelayTime = 0;
        answered = false;

        ObjectMaster entity = GameDbProvider.getInstance().getObjectMasterController().getEntityForTrivia(launcher);
        List<String> options = new ArrayList<String>();
        options.add(entity.getName());
        // The right name goes in first, and the shuffle then moves it to a random position. The
        // button count follows options.size(), one more than the number of wrong names the
        // controller returns.
        options.addAll(GameDbProvider.getInstance().getObjectMasterController().getWrongOptionsForTrivia(entity.getId()));
        Collections.shuffle(options);

        Table containerTable = new Table();
        containerTable.setFillParent(true);

        // The answer column holds the clue pages, split by "|", with "~~" for a line break. The
        // name is blanked out of the first page, which becomes the question.
        String clue = entity.getAnswer().split("\\|")[0].replaceAll("~~", "\n").replaceAll("(?i)" + Pattern.quote(entity.getName()), "___");
        // Pattern.quote makes the name match literally and "(?i)" ignores letter case. A name such
        // as "Dr. No" is blanked only where those exact characters appear, in any case, and its
        // "." is not read as a wildcard.
        Label questionLabel = EvWidget.getInstance().createTextlabel(skin, "Who or what is this?\n\n" + clue, "arialblack", 1, 1, 1, 1, 0.35f, Align.center);
        questionLabel.setWrap(true);
        Table questionTable = new Table();
        questionTable.setBackground(new Image(questionBgTexture).getDrawable());
        EvWidget.getInstance().AddActorToTable(questionTable, questionLabel, 1.4f, 3.5f);
        EvWidget.getInstance().AddActorToTable(containerTable, questionTable, 1.2f, 3f);
        containerTable.row();
        EvWidget.getInstance().AddSpaceToTable(containerTable, 1, 20f);

        for (int position = 0; position < options.size(); position++) {
            containerTable.row();
            TextButton optionButton = EvWidget.getInstance().createTextButton(skin, options.get(position), new Image(optionBgTexture).getDrawable(), "arialblack", Color.WHITE);
            optionButton.getLabel().setFontScale(0.35f);
            optionButton.getLabel().setWrap(true);
            // The name tells the options apart; the user object tells the right one.
            optionButton.setName("option" + position);
            // The match is exact and case-sensitive, so any option whose text equals the entity's
            // name counts as right.
            optionButton.setUserObject(options.get(position).equals(entity.getName()));
            optionButton.addListener(clickListener);
            EvWidget.getInstance().AddActorToTable(containerTable, optionButton, 1.3f, 11f);
            containerTable.row();
            EvWidget.getInstance().AddSpaceToTable(containerTable, 1, 60f);
        }

        stage.addActor(containerTable);

        // The stage takes the touches. Catching the back key keeps it from the system, so render
        // can handle it.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);

        EvActions.getInstance().setScreenStartAction(stage, 0.37f);
        launcher.displayTriviaSound();
    }

    @Override
    public void loadAssets() {
        assetManager.load("Standard_component/SCORE CARD/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), Texture.class);
        assetManager.load("Custom/gamePlayElements/rectangular_button_bg.png", Texture.class);
        assetManager.finishLoading();
    }

    @Override
    public void initializeAssets() {
        questionBgTexture = assetManager.get("Standard_component/SCORE CARD/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), Texture.class);
        questionBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        optionBgTexture = assetManager.get("Custom/gamePlayElements/rectangular_button_bg.png", Texture.class);
        optionBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    @Override
    public void initializeRandomIconBgColor() {
    }

    private ClickListener clickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Only the first answer counts; the screen is already leaving after it.
            if (answered) {
                return;
            }
            answered = true;
            // The cast relies on every button with this listener carrying a Boolean user object,
            // which the loop in show() sets for each option.
            if ((Boolean) event.getListenerActor().getUserObject()) {
                launcher.rightAnswerSound();
                // ThemeAlgo derives the new total from the current achevedScore. The same total
                // then drives both database writes below, while the toast shows
                // externalTriviaScore, the bonus alone.
                ThemeLauncher.getInstance().achevedScore = ThemeAlgo.getInstance().getScoreOnExternalTriviaCrack(ThemeLauncher.getInstance().achevedScore, launcher);
                // The level's stored score and stars take the trivia in too, so that the levels
                // screen agrees with the scorecard. launcher.episode still holds the level played.
                UserDBProvider.getInstance().getEpisodeController().updateLevelScore(launcher.episode.getCategoryID(), launcher.episode.getScore(), launcher.episode.getCurrentLevel(), ThemeLauncher.getInstance().achevedScore);
                // The stars are recomputed from the new total with the same call ScoreCardScreen
                // uses, so the stored rating matches the stars the card draws.
                UserDBProvider.getInstance().getEpisodeController().updateLevelStars(launcher.episode.getCategoryID(), launcher.episode.getStars(), launcher.episode.getCurrentLevel(), ThemeAlgo.getInstance().getRatingOnTriviaCrack(ThemeLauncher.getInstance().achevedScore, launcher));
                launcher.showToast("Right! +" + ThemeLauncher.getInstance().externalTriviaScore);
            } else {
                launcher.stickerNegativeSound();
                launcher.showToast("Wrong answer");
            }
            // Both branches reach this, so a wrong answer also goes on to the scorecard, only
            // without the score change.
            EvActions.getInstance().setScreenEndAction(ExternalTriviaScreen.this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, 0.4f);
        }
    };

    @Override
    public void update(float delta) {
    }

    @Override
    public void render(float delta) {
        keyBackDelayTime = keyBackDelayTime + delta;
        Gdx.gl.glClearColor(bgColorArray[0] / 255f, bgColorArray[1] / 255f, bgColorArray[2] / 255f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();

        // Back skips the question: nothing is added and the scorecard opens.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK) && keyBackDelayTime > 0.4f && !answered) {
            launcher.popSoundClicked();
            answered = true;
            EvActions.getInstance().setScreenEndAction(ExternalTriviaScreen.this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, 0.4f);
            keyBackDelayTime = 0;
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        // Releases the textures loaded in loadAssets, together with this screen's stage and skin.
        assetManager.dispose();
        stage.dispose();
        skin.dispose();
    }
}
