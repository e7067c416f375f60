/*
 * Shows the result of the level just played and routes the player onward. show() reads
 * launcher.levelCleared, launcher.episode and ThemeLauncher's achevedScore, and builds a card with
 * a title, the score and, after a clear, three stars. Below the card are two buttons whose names
 * pick a branch in the shared clickListener. "next" and "replay" reread launcher.episode from the
 * user database before going to LOADING, so the level that loads is the stored current one.
 * "levels" and the back key go to LEVELS.
 */
package com.seltavik.game.theme.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.screen.AbstractScreen;
import com.seltavik.game.ev.utility.EvActions;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.utility.ThemeAlgo;
import com.seltavik.game.theme.utility.ThemeLauncher;

/**
 * The end of a level: cleared or failed, the score (with any trivia score in it) and, when
 * cleared, its stars. "next" plays the level after it, "replay" the same one, "levels" lists them.
 */
public class ScoreCardScreen extends AbstractScreen {

    private Texture cardBgTexture, smileStarTexture, sadStarTexture, buttonBgTexture;

    private int[] bgColorArray;

    /**
     * Reset in show(), so each visit counts from zero before back is accepted.
     */
    private float keyBackDelayTime = 0;

    public ScoreCardScreen(GdxLauncher launcher) {
        super(launcher);
    }

    @Override
    public void show() {
        launcher.setEvent("Score Card Page");
        loadAssets();
        initializeAssets();

        // The first colour of a random set, as 0-255 parts that render scales by 1/255.
        bgColorArray = StaticObjectProvider.getInstance().getConfigController().getRandomColorSet().get(0);

        keyBackDelayTime = 0;

        // launcher.episode still holds the level just played; the stored current level has
        // already moved on if it was cleared.
        Table cardTable = new Table();
        cardTable.setBackground(new Image(cardBgTexture).getDrawable());
        // The number comes from launcher.episode, so clearing level 4 reads "Level 4 cleared!" and
        // failing it reads "Level 4 failed".
        EvWidget.getInstance().AddActorToTable(cardTable, EvWidget.getInstance().createTextlabel(skin, "Level " + launcher.episode.getCurrentLevel() + (launcher.levelCleared ? " cleared!" : " failed"), "satanickNormal", 1, 1, 1, 1, 0.45f, Align.center), 1.3f, 12f);
        cardTable.row();
        // achevedScore already includes any bonus ExternalTriviaScreen added.
        EvWidget.getInstance().AddActorToTable(cardTable, EvWidget.getInstance().createTextlabel(skin, "Score " + ThemeLauncher.getInstance().achevedScore, "arialblack", 1, 1, 1, 1, 0.4f, Align.center), 1.3f, 14f);
        cardTable.row();
        if (launcher.levelCleared) {
            // Star k is a smile when k is at most the rating and sad otherwise. A rating of 2
            // shows smile, smile, sad; 0 shows three sad stars; any rating above 3 still shows
            // only three.
            int rating = ThemeAlgo.getInstance().getRatingOnTriviaCrack(ThemeLauncher.getInstance().achevedScore, launcher);
            Table starsTable = new Table();
            for (int star = 1; star <= 3; star++) {
                EvWidget.getInstance().AddActorToTable(starsTable, new Image(star <= rating ? smileStarTexture : sadStarTexture), 8f, 14f);
            }
            // The stars sit in their own row under the score. A failed level gets no stars row at
            // all.
            cardTable.add(starsTable);
        }

        Table containerTable = new Table();
        containerTable.setFillParent(true);
        EvWidget.getInstance().AddActorToTable(containerTable, cardTable, 1.2f, 2.6f);
        containerTable.row();
        EvWidget.getInstance().AddSpaceToTable(containerTable, 1, 14f);
        containerTable.row();
        // The first button depends on the outcome: its name, and the word it shows, is "next"
        // after a clear and "replay" after a failure, and clickListener switches on that name.
        EvWidget.getInstance().AddActorToTable(containerTable, createTextButton(launcher.levelCleared ? "next" : "replay"), 2f, 11f);
        containerTable.row();
        EvWidget.getInstance().AddSpaceToTable(containerTable, 1, 40f);
        containerTable.row();
        EvWidget.getInstance().AddActorToTable(containerTable, createTextButton("levels"), 2f, 11f);

        stage.addActor(containerTable);

        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);

        EvActions.getInstance().setScreenStartAction(stage, 0.37f);
    }

    /**
     * A button named by the word it shows in capitals.
     */
    private TextButton createTextButton(String name) {
        TextButton button = EvWidget.getInstance().createTextButton(skin, name.toUpperCase(), new Image(buttonBgTexture).getDrawable(), "arialblack", Color.WHITE);
        button.getLabel().setFontScale(0.4f);
        // The switch in clickListener matches this lower-case name, not the upper-case label, so
        // the names must stay "next", "replay" and "levels".
        button.setName(name);
        button.addListener(clickListener);
        return button;
    }

    @Override
    public void loadAssets() {
        // The card and star file names come from the standard component table. finishLoading
        // blocks until all four textures are in, which initializeAssets needs because it calls
        // get() straight after.
        assetManager.load("Standard_component/SCORE CARD/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), Texture.class);
        assetManager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysmilestar"), Texture.class);
        assetManager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysadstar"), Texture.class);
        assetManager.load("Custom/gamePlayElements/rectangular_button_bg.png", Texture.class);
        assetManager.finishLoading();
    }

    @Override
    public void initializeAssets() {
        cardBgTexture = assetManager.get("Standard_component/SCORE CARD/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), Texture.class);
        cardBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        smileStarTexture = assetManager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysmilestar"), Texture.class);
        sadStarTexture = assetManager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysadstar"), Texture.class);
        buttonBgTexture = assetManager.get("Custom/gamePlayElements/rectangular_button_bg.png", Texture.class);
        buttonBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    @Override
    public void initializeRandomIconBgColor() {
    }

    private ClickListener clickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            launcher.popSoundClicked();
            String callingType = event.getListenerActor().getName();
            switch (callingType) {
                case "next":
                    // The stored episode already has the next level as its current one, unless the
                    // level was the last of its episode or the last with a crossword: then
                    // unlockedNextEpisode is set and the next level, if any, opens the next episode.
                    launcher.episode = UserDBProvider.getInstance().getEpisodeController().getDetail(launcher.episode.getCategoryID());
                    // Example: with dynamicLevelCountFromDB at 30 and three episodes (indices 0 to
                    // 2), playing episode 0 with a stored current level of 12 moves on to episode
                    // 1. In episode 2, the last index, or once the current level reaches 30, the
                    // toast shows and LEVELS opens instead.
                    if (launcher.unlockedNextEpisode) {
                        if (launcher.episode.getCurrentLevel() < launcher.dynamicLevelCountFromDB && launcher.episodeNumber < launcher.episodeList.size() - 1) {
                            // Cleared once acted on, so the switch to a new episode happens only
                            // once per unlock.
                            launcher.unlockedNextEpisode = false;
                            // The list is reread before updateCurrentEpisode takes the entry at
                            // episodeNumber + 1, so that entry holds the stored progress and not
                            // the copy loaded earlier.
                            launcher.episodeList = UserDBProvider.getInstance().getEpisodeController().getAllRecords();
                            launcher.updateCurrentEpisode(launcher.episodeNumber + 1);
                        } else {
                            launcher.showToast("More levels are coming soon. Stay tuned!");
                            EvActions.getInstance().setScreenEndAction(ScoreCardScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, 0.4f);
                            // Leaves the switch here, which skips the LOADING transition below, so
                            // only one screen-end action starts.
                            break;
                        }
                    }
                    // Reached when no episode switch was pending, or after one was made; in both
                    // cases launcher.episode now holds the level to load.
                    EvActions.getInstance().setScreenEndAction(ScoreCardScreen.this, launcher, stage, GdxLauncher.STATE.LOADING, 0.4f);
                    break;
                case "replay":
                    // A failed level leaves the current level where it was.
                    launcher.episode = UserDBProvider.getInstance().getEpisodeController().getDetail(launcher.episode.getCategoryID());
                    EvActions.getInstance().setScreenEndAction(ScoreCardScreen.this, launcher, stage, GdxLauncher.STATE.LOADING, 0.4f);
                    break;
                // launcher.episode is not reread here and still holds the level just played.
                case "levels":
                    EvActions.getInstance().setScreenEndAction(ScoreCardScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, 0.4f);
                    break;
                default:
                    break;
            }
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

        // Back returns to the levels, acted on at most once per 0.4 s while the key is held.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK) && keyBackDelayTime > 0.4f) {
            launcher.popSoundClicked();
            EvActions.getInstance().setScreenEndAction(ScoreCardScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, 0.4f);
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
        // Releases the four textures loaded in loadAssets, along with this screen's stage and
        // skin.
        assetManager.dispose();
        stage.dispose();
        skin.dispose();
    }
}
