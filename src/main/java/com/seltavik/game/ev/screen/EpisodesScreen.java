/*
 * Shows a horizontally paged strip of episode tiles, one per record read from the user database,
 * under a header and above a level-range label, with back and settings buttons. show() picks a
 * random button background, loads and fetches textures, builds the pager, then scrolls it to the
 * current episode. The pager's page-change listener and the click listener share
 * currentEpisodePosition, levelLabel and the launcher's episode fields. Clicking an episode stores
 * it on the launcher and moves to the levels screen. render() draws the stage and polls the back
 * key, closing an open dialog before it leaves for home.
 */
package com.seltavik.game.ev.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.utility.EvActions;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.PagedScrollPane;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.super_theme.pojo.Episode;

import java.util.List;

public class EpisodesScreen extends AbstractScreen {

    /**
     * episodesIconTexture is the background of every tile, the coming-soon tile included.
     */
    private Texture episodesIconTexture, episodeHeaderLabelTexture;

    private Label levelLabel;

    /**
     * Colours from the random colour set, with components from 0 to 255 and the first three used:
     * bgColorArray clears the screen each frame, and textColorArray colours the header and level
     * label.
     */
    private int[] bgColorArray, textColorArray;

    private Texture settingBGtexture;

    private Texture settingsIconTexture;
    /**
     * File name of the circular background, chosen at random; both the back and settings buttons
     * use it, so it must be set before loadAssets builds its path.
     */
    private String settingBgColor;

    /**
     * Seconds since the back key last acted; render adds each frame's delta and acts on the key
     * only past 0.4, because a held key reads as pressed on many consecutive frames.
     */
    private float keyBackDelayTime = 0;
    private Texture lockTexture;
    private PagedScrollPane scrollPane;

    private Dialog settingDialog;
    /**
     * Index of the episode whose level range is shown; it is set from launcher.episodeNumber in
     * show() and replaced whenever getLevelIndicatorText gets an in-range position.
     */
    private int currentEpisodePosition = 0;

    private Texture backBtnBGtexture;
    private Texture backBtnIconTexture;


    public EpisodesScreen(final GdxLauncher launcher) {
        super(launcher);
    }

    /**
     * Order matters: the colour pick feeds loadAssets' paths, and loading must finish before
     * initializeAssets fetches the textures.
     */
    @Override
    public void show() {
        launcher.setEvent("Episode Page");

        launcher.showfeaturedApp(false);
        launcher.showBannerAd(true, true);
        // The list is re-read on every show, and the tiles are built from this same list, so the
        // click handler's indexOf finds each tile's Episode in it.
        if (launcher.episodeList != null && !launcher.episodeList.isEmpty()) {
            launcher.episodeList.clear();
        }
        launcher.episodeList = UserDBProvider.getInstance().getEpisodeController().getAllRecords();

        initializeRandomIconBgColor();
        loadAssets();

        List<int[]> colorSet = StaticObjectProvider.getInstance().getConfigController().getRandomColorSet();
        bgColorArray = colorSet.get(0);
        textColorArray = colorSet.get(1);

        keyBackDelayTime = 0;

        Table containerTable = new Table();
        containerTable.setFillParent(true);

        initializeAssets();
        // Fling time 0.25, no overscroll on either axis, and 25 between pages, the same spacing
        // used in the setScrollX step below.
        scrollPane = createScrollPane(0.25f, false, false, 25f);
        // Spacer pages bracket the strip, W/9 before the first tile and W/7 after the last, so
        // neither tile sits flush against an edge.
        scrollPane.addEmptyPage(EvConstant.SCREEN_GRAPHICS_WIDTH / 9f);

        for (int increment = 0; increment < launcher.episodeList.size(); increment++) {
            Table tableEpisodeElement = new Table();
            EvWidget.getInstance().AddActorToTable(tableEpisodeElement, getEpisodeTilesButton(launcher.episodeList.get(increment)), 1.8f, 3f);
            scrollPane.addPage(tableEpisodeElement, EvConstant.SCREEN_GRAPHICS_WIDTH / 1.8f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 3f);
        }
        // With fewer than 25 episodes, one locked coming-soon tile follows the last episode; with
        // 25 or more, none is added.
        if (launcher.episodeList.size() < 25) {
            addComingSoonTiles();
        }

        scrollPane.addEmptyPage(EvConstant.SCREEN_GRAPHICS_WIDTH / 7f);

        EvWidget.getInstance().AddActorToTable(containerTable, getEpisodeHeaderLabel(StaticObjectProvider.getInstance().getConfigController().getEpisodeGoal()), 1f, 3.5f);
        containerTable.row();
        EvWidget.getInstance().AddActorToTable(containerTable, scrollPane, 1f, 2.9f);

        // An unlock advances the current episode once and clears the flag. With 5 episodes,
        // episodeNumber 3 becomes 4, while 4, the last index, stays.
        if (launcher.episode != null && launcher.unlockedNextEpisode) {
            launcher.unlockedNextEpisode = false;
            if (launcher.episodeNumber < launcher.episodeList.size() - 1) {
                launcher.updateCurrentEpisode(++launcher.episodeNumber);
            }
        }
        currentEpisodePosition = launcher.episodeNumber;

        System.out.println("Current Episode No : " + currentEpisodePosition);

        // Scroll so that the current episode tile is in view
        scrollPane.layout();
        // Each position steps one page of W/1.8 and its spacing of 25 on, and the pager settles on
        // the nearest page, the current episode's. For example, position 3 scrolls to about 1.7 W.
        scrollPane.setScrollX((EvConstant.SCREEN_GRAPHICS_WIDTH / 1.8f + 25f) * currentEpisodePosition);


        containerTable.row();
        EvWidget.getInstance().AddSpaceToTable(containerTable, 1, 14f);
        containerTable.row();
        // The label starts at the current episode's levels, the page scrolled into view above.
        EvWidget.getInstance().AddActorToTable(containerTable, createLevelLabel(currentEpisodePosition), 1, 8f);


        stage.addActor(containerTable);
        // Both buttons share clickListener, which tells them apart by the names "back" and
        // "setting".
        stage.addActor(EvWidget.getInstance().createButton(skin, backBtnBGtexture, backBtnIconTexture, "back", 8, 14, 13f, 1.08f, clickListener));

        stage.addActor(EvWidget.getInstance().createButton(skin, settingBGtexture, settingsIconTexture, "setting", 8, 14, 1.09f, 1.08f, clickListener));


        Gdx.input.setInputProcessor(stage);
        // Catching the back key stops the system from handling it, leaving render's polling to act
        // on it.
        Gdx.input.setCatchBackKey(true);

        EvActions.getInstance().setScreenStartAction(stage, 0.37f);
    }

    /**
     * finishLoading blocks until every queued texture is loaded, so the get calls in
     * initializeAssets find them.
     */
    @Override
    public void loadAssets() {
        assetManager.load("Standard_component/EPISODE/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("episodebg"), Texture.class);
        assetManager.load("Standard_component/EPISODE/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("episodeheader"), Texture.class);
        assetManager.load(
                "Template/Background/Circular/" + settingBgColor, Texture.class);

        assetManager.load(
                "Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonsettingsicon")
                        , Texture.class);
        assetManager.load("Custom/lock.png", Texture.class);
        assetManager.load(
                "Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonbackicon")
                        , Texture.class);
        assetManager.finishLoading();
    }

    /**
     * AssetManager.get throws for an asset that is not loaded, so this must follow loadAssets.
     * Linear filtering smooths the scaled textures; the lock texture keeps the default filter.
     */
    @Override
    public void initializeAssets() {

        episodesIconTexture = assetManager.get("Standard_component/EPISODE/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("episodebg"), Texture.class);
        episodesIconTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        episodeHeaderLabelTexture = assetManager.get("Standard_component/EPISODE/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("episodeheader"), Texture.class);
        episodeHeaderLabelTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        settingBGtexture = assetManager.get(
                "Template/Background/Circular/"
                        + settingBgColor, Texture.class);
        settingBGtexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        settingsIconTexture = assetManager.get(
                "Template/Icon/"
                        + StaticObjectProvider.getInstance().getCommonElementController().getValue(
                        "commonsettingsicon"), Texture.class);
        settingsIconTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        // The path is the same as settingBGtexture's, so both fields hold the one texture the
        // manager loaded for it.
        backBtnBGtexture = assetManager.get(
                "Template/Background/Circular/"
                        + settingBgColor, Texture.class);
        backBtnBGtexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        backBtnIconTexture = assetManager.get(
                "Template/Icon/"
                        + StaticObjectProvider.getInstance().getCommonElementController().getValue(
                        "commonbackicon"), Texture.class);
        backBtnIconTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        lockTexture = assetManager.get("Custom/lock.png", Texture.class);
    }

    @Override
    public void initializeRandomIconBgColor() {
        settingBgColor = StaticObjectProvider.getInstance().getCommonElementController().getRandomValue("backgroundcolor");
    }

    /**
     * The listener relabels the level indicator each time the pager settles on a page, and through
     * getLevelIndicatorText it also updates currentEpisodePosition.
     */
    private PagedScrollPane createScrollPane(float flingTime, boolean overScrollX, boolean overScrollY, float pageSpacing) {
        PagedScrollPane.OnPageChangeListener pageChangeListener = new PagedScrollPane.OnPageChangeListener() {
            @Override
            public void onPageChange(int position) {
                // Any exception while relabelling, including one from levelLabel before
                // createLevelLabel has assigned it, is printed, and the page change goes on
                // without a new label.
                try {

                    levelLabel.setText(getLevelIndicatorText(position));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        PagedScrollPane scrollPane = new PagedScrollPane(pageChangeListener, true);
        scrollPane.setFlingTime(flingTime);
        scrollPane.setOverscroll(overScrollX, overScrollY);
        scrollPane.setPageSpacing(pageSpacing);
        return scrollPane;
    }

    /**
     * Each position maps to a block of 40 levels. For example, position 2 gives "Level 81 - 120".
     * Out-of-range positions give an empty label and leave currentEpisodePosition unchanged.
     * In-range positions also record the position in currentEpisodePosition.
     */
    private String getLevelIndicatorText(int position) {
        String s;
        if (position < launcher.episodeList.size()) {
            currentEpisodePosition = position;
            // Each episode covers 40 levels
            s = "Level " + String.valueOf((position * 40) + 1) + " - " + ((position * 40) + 40);
        } else {
            s = "";
        }
        return s;
    }

    /**
     * Each tile is a button named "episode" whose label is the episode's category ID, drawn over
     * the shared tile background.
     */
    private Button getEpisodeTilesButton(Episode episode) {
        Label label = EvWidget.getInstance().createTextlabel(skin, episode.getCategoryID(), "arialblack", 0.4f, 0.21176471f, 0f, 1, 0.37f, Align.center);
        label.setWrap(true);

        Table table = new Table();
        EvWidget.getInstance().AddActorToTable(table, label, 80f, 80f, 80f, 80f);
        Button button = EvWidget.getInstance().createButton(skin, new Image(episodesIconTexture), table, "episode", clickListener);
        // The Episode is the tile's user object; the click handler reads it back to pick the
        // episode and find its index.
        button.setUserObject(episode);
        button.row();
        return button;
    }

    /**
     * The header image is pinned to the top and the wrapped goal text to the bottom of two stacked
     * tables, so the text overlays the image.
     */
    private Table getEpisodeHeaderLabel(String headerText) {
        Table tableHeaderImage = new Table();
        tableHeaderImage.top();
        EvWidget.getInstance().AddActorToTable(tableHeaderImage, new Image(episodeHeaderLabelTexture), 1.18f, 5f);

        // Colour components are scaled from 0–255 to 0–1; for example, 255 becomes 1.0 and 51
        // becomes 0.2.
        Label episodeGenericHeaderTextLabel = EvWidget.getInstance().createTextlabel(skin, headerText, "arialblack", textColorArray[0] / 255f, textColorArray[1] / 255f, textColorArray[2] / 255f, 1, 0.3f, Align.center);

        episodeGenericHeaderTextLabel.setWrap(true);
        Table tableHeaderText = new Table();
        tableHeaderText.bottom();
        EvWidget.getInstance().AddActorToTable(tableHeaderText, episodeGenericHeaderTextLabel, 1.33f, 5f);

        Table tableHeader = new Table();
        tableHeader.stack(tableHeaderImage, tableHeaderText).expand().fill();

        tableHeader.row();
        return tableHeader;
    }

    /**
     * The coming-soon page has the same size as an episode page, so every tile keeps the same step
     * of W/1.8 plus 25.
     */
    private void addComingSoonTiles() {
        Table tableEpisodeElement = new Table();
        EvWidget.getInstance().AddActorToTable(tableEpisodeElement, getCommingSoonTilesButton(), 1.8f, 3f);
        scrollPane.addPage(tableEpisodeElement, EvConstant.SCREEN_GRAPHICS_WIDTH / 1.8f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 3f);
    }


    /**
     * A lock icon sits at the top right over a "Coming Soon.." label; the button's name routes a
     * click to a toast instead of a screen change.
     */
    private Button getCommingSoonTilesButton() {
        Label label = EvWidget.getInstance().createTextlabel(skin, "Coming Soon..", "arialblack", 0.40392157f, 0.5019608f, 0.62352943f, 1, 0.37f, Align.center);
        label.setWrap(true);

        Table tableLock = new Table();
        tableLock.right();

        tableLock.top();
        EvWidget.getInstance().AddActorToTable(tableLock, new Image(lockTexture), 10f, 17f);


        Table table2 = new Table();
        EvWidget.getInstance().AddActorToTable(table2, tableLock, 10f, 17f);

        table2.add(tableLock).align(Align.topRight);
        table2.row();

        EvWidget.getInstance().AddActorToTable(table2, label, 0f, 80f, 80f, 80f, Align.top);

        Button button = EvWidget.getInstance().createButton(skin, new Image(episodesIconTexture),
                table2, "episodeComingSoon", clickListener);

        button.row();
        return button;
    }


    /**
     * Assigns the field the page-change listener writes to; the label starts at the given
     * position's range, for example "Level 1 - 40" for position 0.
     */
    private Label createLevelLabel(int position) {
        levelLabel = EvWidget.getInstance().createTextlabel(skin, getLevelIndicatorText(position), "satanickNormal", textColorArray[0] / 255f, textColorArray[1] / 255f, textColorArray[2] / 255f, 1, 0.4f, Align.center);
        return levelLabel;
    }

    /**
     * Dispatches on the clicked actor's name, the name given to each button when it was created.
     */
    private ClickListener clickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            launcher.popSoundClicked();
            String callingType = event.getListenerActor().getName();
            switch (callingType) {
                case "episode":

                    // The index and the Episode both come from the clicked tile's user object, which
                    // may be a partly visible neighbour of the page the pager reported.
                    launcher.updateCurrentEpisode(launcher.episodeList.indexOf(event.getListenerActor().getUserObject()));
                    launcher.episode = (Episode) event.getListenerActor().getUserObject();
                    
                    // Records that an episode has been clicked at least once; flush writes the
                    // preference at once.
                    launcher.preferences.putBoolean("firstEverEpisodeClick", true).flush();

                    // Starts the exit transition to the levels screen, taking 0.4.
                    EvActions.getInstance().setScreenEndAction(EpisodesScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, 0.4f);
                    break;
                case "episodeComingSoon":
                    launcher.showToast("More episodes are coming soon. Stay tuned!");
                    break;

                case "back":
                    EvActions.getInstance().setScreenEndAction(EpisodesScreen.this, launcher, stage, GdxLauncher.STATE.HOME, 0.4f);
                    break;
                case "setting":
                // Hiding, clearing and removing the dialog and then nulling the field lets the
                // back key in render fall through to its other branches.
                DialogDismiss dialogDismiss = new DialogDismiss() {
                    @Override
                    public void dismiss() {

                        if (settingDialog != null) {
                            settingDialog.hide();
                            settingDialog.clear();
                            settingDialog.remove();
                            settingDialog = null;
                        }
                    }

                    @Override
                    public void dismiss(String str) {

                    }

                };
                settingDialog=EvCommon.getInstance().getSettingDialog(launcher,stage,dialogDismiss, false);
                break;
                default:
                break;
            }
        }
    };


    @Override
    public void update(float delta) {
    }

    /**
     * Each frame clears to the screen colour, advances and draws the stage, then handles the back
     * key.
     */
    @Override
    public void render(float delta) {
        keyBackDelayTime = keyBackDelayTime + delta;
        Gdx.gl.glClearColor(bgColorArray[0] / 255f, bgColorArray[1] / 255f, bgColorArray[2] / 255f, 1);
        // Standard alpha blending, so partly transparent textures mix with what is already drawn.
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();

        // Back key closes the topmost open dialog, otherwise returns to the home screen
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)
                && keyBackDelayTime > 0.4f) {
            launcher.popSoundClicked();

            // One press closes at most one thing, in this order: the FAQ dialog, the get-in-touch
            // dialog, the settings dialog, and only when none is open does it go home.
            if (launcher.faqDialog != null) {
                launcher.faqDialog.hide();
                launcher.faqDialog.clear();
                launcher.faqDialog.cancel();
                launcher.faqDialog.remove();
                launcher.faqDialog = null;
            } else if (launcher.getInTouchDialog != null) {
                launcher.getInTouchDialog.hide();
                launcher.getInTouchDialog.clear();
                launcher.getInTouchDialog.remove();
                launcher.getInTouchDialog = null;
            }
            else if (settingDialog != null) {
                settingDialog.hide();
                settingDialog.clear();
                settingDialog.remove();
                settingDialog = null;
            }  else {
                EvActions.getInstance().setScreenEndAction(EpisodesScreen.this, launcher, stage, GdxLauncher.STATE.HOME, 0.4f);
            }
            // Restarting the delay means a held key waits another 0.4 before it acts again.
            keyBackDelayTime = 0;
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Releases the textures, the asset manager, the stage and the skin; the screen must not be
     * shown again afterwards, since scrollPane is left null.
     */
    @Override
    public void dispose() {
        episodesIconTexture.dispose();
        episodeHeaderLabelTexture.dispose();
        assetManager.dispose();
        settingsIconTexture.dispose();
        settingBGtexture.dispose();

        backBtnBGtexture.dispose();
        backBtnIconTexture.dispose();

        stage.dispose();
        skin.dispose();
        scrollPane = null;
    }


    @Override
    public void hide() {

    }

}
