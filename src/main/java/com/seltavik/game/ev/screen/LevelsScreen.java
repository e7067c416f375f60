/*
 * Builds the level-select screen. On each show it reloads the current episode from the user
 * database and reads two lists: the episode's level numbers, and the subset that has dynamic level
 * data. It then picks a random tile background and colour pair, loads the textures synchronously,
 * and lays the tiles in rows under a title naming the first and last level. One shared click
 * listener routes by actor name: "back" fades to the episodes, and any other name is a tile whose
 * user object is its position. A playable tile records its level as current and fades to loading.
 * Inside show, tileBgColor must be set before loadAssets, and loadAssets must run before
 * initializeAssets.
 */
package com.seltavik.game.ev.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.utility.EvActions;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.super_theme.utility.EpisodeController;

import java.util.List;

/**
 * The 40 levels of the current episode in a grid, each with its lock or its stars and score. An
 * unlocked level becomes the episode's current level and is played; back returns to the episodes.
 */
public class LevelsScreen extends AbstractScreen {

    /**
     * A row break goes in before positions 0, 5, 10 and so on, so 12 levels would give rows of 5,
     * 5 and 2.
     */
    private static final int LEVELS_PER_ROW = 5;

    private Texture tileBgTexture, lockTexture, smileStarTexture, sadStarTexture;
    private Texture backBtnBGtexture, backBtnIconTexture;
    private String tileBgColor;

    /**
     * Each holds RGB channels from 0 to 255, divided by 255 before use. Both are set in show,
     * before render reads bgColorArray.
     */
    private int[] bgColorArray, textColorArray;

    /**
     * Seconds since show or since the last back-key action. It is reset in show, so the back key
     * is ignored for the first 0.4 s of each visit.
     */
    private float keyBackDelayTime = 0;

    /**
     * levelList holds level numbers as text in episode order, and a tile's position is its index.
     * dynamicLevelList is only checked with contains, in isLevelPlayable.
     */
    private List<String> levelList, dynamicLevelList;

    public LevelsScreen(GdxLauncher launcher) {
        super(launcher);
    }

    @Override
    public void show() {
        launcher.setEvent("Level Page");

        EpisodeController episodeController = UserDBProvider.getInstance().getEpisodeController();
        // Reloaded, because the gameplay screen writes the unlock of the next level after it
        // last read the episode.
        launcher.episode = episodeController.getDetail(launcher.episode.getCategoryID());
        levelList = episodeController.getLevelsAsList(launcher.episode.getLevels());
        dynamicLevelList = episodeController.getLevelsAsListForDynamicLevels(launcher);

        // The tile and back backgrounds are built from tileBgColor, so it is picked first.
        initializeRandomIconBgColor();
        loadAssets();
        initializeAssets();

        // Index 0 is the background colour and index 1 the text colour. If the query fails, the
        // list comes back empty and get(0) throws.
        List<int[]> colorSet = StaticObjectProvider.getInstance().getConfigController().getRandomColorSet();
        bgColorArray = colorSet.get(0);
        textColorArray = colorSet.get(1);

        keyBackDelayTime = 0;

        Table containerTable = new Table();
        containerTable.setFillParent(true);
        containerTable.top();
        EvWidget.getInstance().AddSpaceToTable(containerTable, 1, 14f);
        containerTable.row();
        // The title uses the first and last entries, so levels "41" to "80" read "Level 41 - 80".
        // An empty levelList makes get(0) throw here.
        EvWidget.getInstance().AddActorToTable(containerTable, EvWidget.getInstance().createTextlabel(skin, "Level " + levelList.get(0) + " - " + levelList.get(levelList.size() - 1), "satanickNormal", textColorArray[0] / 255f, textColorArray[1] / 255f, textColorArray[2] / 255f, 1, 0.4f, Align.center), 1f, 10f);
        containerTable.row();

        Table levelsTable = new Table();
        // The position indexes levelList and is passed to the episode controller's star, score and
        // status lookups.
        for (int position = 0; position < levelList.size(); position++) {
            if (position % LEVELS_PER_ROW == 0) {
                levelsTable.row();
            }
            EvWidget.getInstance().AddActorToTable(levelsTable, getLevelTileButton(position), 6f, 12f);
        }
        EvWidget.getInstance().AddActorToTable(containerTable, levelsTable, 1f, 1.4f);

        stage.addActor(containerTable);
        // The back button carries the name "back" and shares clickListener with the tiles.
        stage.addActor(EvWidget.getInstance().createButton(skin, backBtnBGtexture, backBtnIconTexture, "back", 8, 14, 13f, 1.08f, clickListener));

        Gdx.input.setInputProcessor(stage);
        // The back key is caught so the platform does not act on it; render polls it instead.
        Gdx.input.setCatchBackKey(true);

        EvActions.getInstance().setScreenStartAction(stage, 0.37f);
    }

    /**
     * A tile named "level" plus the level number, holding its position in the episode. Locked
     * tiles show the lock, unlocked ones their stars (earned ones bright) and their score.
     */
    private Button getLevelTileButton(int position) {
        EpisodeController episodeController = UserDBProvider.getInstance().getEpisodeController();
        Table table = new Table();
        EvWidget.getInstance().AddActorToTable(table, EvWidget.getInstance().createTextlabel(skin, levelList.get(position), "arialblack", 1, 1, 1, 1, 0.35f, Align.center), 8f, 30f);
        table.row();
        if (isLevelPlayable(position)) {
            // Stars are filled in from the left: with stars = 2, stars 1 and 2 are smiling and
            // star 3 is sad. A value of 0 gives three sad stars.
            int stars = episodeController.getLevelStars(launcher.episode.getStars(), position);
            Table starsTable = new Table();
            for (int star = 1; star <= 3; star++) {
                EvWidget.getInstance().AddActorToTable(starsTable, new Image(star <= stars ? smileStarTexture : sadStarTexture), 30f, 60f);
            }
            table.add(starsTable);
            table.row();
            EvWidget.getInstance().AddActorToTable(table, EvWidget.getInstance().createTextlabel(skin, "" + episodeController.getLevelScore(launcher.episode.getScore(), position), "arial", 1, 1, 1, 1, 0.2f, Align.center), 8f, 50f);
        } else {
            EvWidget.getInstance().AddActorToTable(table, new Image(lockTexture), 24f, 40f);
        }
        // The name "level" plus a number can never equal "back", so tile clicks reach the
        // listener's default branch. The position is stored as an Integer for that branch to read
        // back.
        Button button = EvWidget.getInstance().createButton(skin, new Image(tileBgTexture), table, "level" + levelList.get(position), clickListener);
        button.setUserObject(position);
        return button;
    }

    /**
     * Unlocked in the episode's status and within the levels that have crossword data.
     */
    private boolean isLevelPlayable(int position) {
        // Both tests must hold. A level whose status is 1 but is absent from dynamicLevelList
        // still shows the lock and cannot be played.
        return UserDBProvider.getInstance().getEpisodeController().getLevelStatus(launcher.episode.getStatus(), position) == 1
                && dynamicLevelList.contains(levelList.get(position));
    }

    @Override
    public void loadAssets() {
        assetManager.load("Template/Background/Circular/" + tileBgColor, Texture.class);
        assetManager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonbackicon"), Texture.class);
        assetManager.load("Custom/lock.png", Texture.class);
        assetManager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysmilestar"), Texture.class);
        assetManager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysadstar"), Texture.class);
        // finishLoading blocks until every queued texture is loaded, so the get calls in
        // initializeAssets find them.
        assetManager.finishLoading();
    }

    @Override
    public void initializeAssets() {
        // The tiles and the back button share one circular background.
        tileBgTexture = assetManager.get("Template/Background/Circular/" + tileBgColor, Texture.class);
        tileBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The back button uses the same Texture object as the tiles, so it is released once, when
        // the asset manager is disposed.
        backBtnBGtexture = tileBgTexture;
        backBtnIconTexture = assetManager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonbackicon"), Texture.class);
        backBtnIconTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        lockTexture = assetManager.get("Custom/lock.png", Texture.class);
        smileStarTexture = assetManager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysmilestar"), Texture.class);
        sadStarTexture = assetManager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysadstar"), Texture.class);
    }

    @Override
    public void initializeRandomIconBgColor() {
        tileBgColor = StaticObjectProvider.getInstance().getCommonElementController().getRandomValue("backgroundcolor");
    }

    private ClickListener clickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            launcher.popSoundClicked();
            // The name comes from the actor the listener sits on (the button), not from the label
            // or image inside it that was hit.
            String callingType = event.getListenerActor().getName();
            switch (callingType) {
                case "back":
                    EvActions.getInstance().setScreenEndAction(LevelsScreen.this, launcher, stage, GdxLauncher.STATE.EPISODES, 0.4f);
                    break;
                default:
                    // Every other name is a level tile, "level" plus its number.
                    int position = (Integer) event.getListenerActor().getUserObject();
                    if (isLevelPlayable(position)) {
                        EpisodeController episodeController = UserDBProvider.getInstance().getEpisodeController();
                        // Stores the level number parsed from its text, not the position. Position
                        // 0 of a list starting at "41" stores 41.
                        episodeController.updateCurrentLevel(launcher.episode.getCategoryID(), Integer.parseInt(levelList.get(position)));
                        // Reloaded so launcher.episode carries the new current level into the
                        // loading state.
                        launcher.episode = episodeController.getDetail(launcher.episode.getCategoryID());
                        EvActions.getInstance().setScreenEndAction(LevelsScreen.this, launcher, stage, GdxLauncher.STATE.LOADING, 0.4f);
                    } else {
                        launcher.showToast("This level is locked. Clear the levels before it first.");
                    }
                    break;
            }
        }
    };

    @Override
    public void update(float delta) {
    }

    @Override
    public void render(float delta) {
        // Accumulates frame time for the back-key gate below.
        keyBackDelayTime = keyBackDelayTime + delta;
        Gdx.gl.glClearColor(bgColorArray[0] / 255f, bgColorArray[1] / 255f, bgColorArray[2] / 255f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();

        // Back returns to the episodes, acted on at most once per 0.4 s while the key is held.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK) && keyBackDelayTime > 0.4f) {
            launcher.popSoundClicked();
            EvActions.getInstance().setScreenEndAction(LevelsScreen.this, launcher, stage, GdxLauncher.STATE.EPISODES, 0.4f);
            // The next back action needs another 0.4 s of held key, which matches the length of
            // the fade already started.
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
        // The asset manager disposes every texture it loaded.
        assetManager.dispose();
        // The stage and skin are released after the textures, since this screen owns all three.
        stage.dispose();
        skin.dispose();
    }
}
