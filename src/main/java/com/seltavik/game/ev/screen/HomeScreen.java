/*
 * Builds and runs the home screen: show loads its textures synchronously, lays out a stage with a
 * background, a pulsing play button, a title image, settings and reward buttons and a row of
 * social buttons, then takes over input. Every button shares one click listener that picks its
 * action from the clicked actor's name. The render loop draws the stage, then a particle effect
 * through the screen's own sprite batch, and polls the back key to close one open dialog per press
 * or else ask to exit. The call order in show matters: initializeRandomIconBgColor must run before
 * loadAssets and initializeAssets, because both build paths from the chosen colour, and loadAssets
 * must finish loading before initializeAssets fetches anything.
 */
package com.seltavik.game.ev.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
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
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.utility.EvActions;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;

import java.util.Random;

/**
 * <p>
 * Home screen with play, settings, rewards and social buttons.
 * </p>
 *
 */
public class HomeScreen extends AbstractScreen implements GdxCall {
    /**
     * Filled only in initializeAssets from the asset manager; settingBGtexture and rewardBgTexture
     * come from the same path, so the manager hands both fields the same loaded Texture.
     */
    private Texture bgTexture, playButtonBGTexture, instagramIconTexture,
            pinterestIconTexture, fbIconTexture, rateitIconTexture,
            twitterIconTexture, titleTexture, settingBGtexture, settingsIconTexture,
            rewardTexture, rewardBgTexture;
    private Label labelTop, labelBottom;
    /**
     * Set when the settings button is tapped and set back to null whenever the dialog is closed,
     * either by its dismiss callback or by the back key; render treats non-null as "settings is
     * open".
     */
    private Dialog settingDialog;
    /**
     * Background file name picked at random on each show; loadAssets and initializeAssets both
     * append it to the same path, so it must not change between those two calls.
     */
    private String iconBgColor;
    /**
     * Seconds since the back key was last handled. Because render polls the key state every frame,
     * a held press would otherwise fire once per frame; requiring more than 0.4 seconds means that
     * at 60 fps roughly 24 frames pass before a second action can happen.
     */
    private float keyBackDelayTime = 0;
    /**
     * Separate from the stage's own batch and used only to draw the launcher's particle effect on
     * top of the stage each frame.
     */
    private SpriteBatch batch;

    /**
     * Instantiates a new menu screen.
     *
     * @param launcher to make calling default android methods possible
     */
    public HomeScreen(GdxLauncher launcher) {
        super(launcher);
    }

    @Override
    public void show() {
        launcher.setEvent("Home Page");
        launcher.showfeaturedApp(false);
        launcher.showBannerAd(true, true);
        launcher.showCustomizeBannerAd(true);
        batch = new SpriteBatch();
        // Must come first: both asset methods build a path from iconBgColor.
        initializeRandomIconBgColor();
        loadAssets();
        // Works only because loadAssets ended with finishLoading; fetching an asset that is not
        // yet loaded from an AssetManager throws.
        initializeAssets();
        launcher.startGameMusic();
        // Added first so it is drawn beneath everything else, since a stage draws its actors in
        // the order they were added.
        stage.addActor(addBackground());

        // The name "play" is the key the shared click listener switches on.
        Button playButton = EvWidget.getInstance().createButton(skin, playButtonBGTexture, "play", 3, 6, 2, 4.4f, clickListener);


        // The button is wrapped in a group so that the repeating scale action can transform the
        // group around a chosen origin while the button keeps its own layout.
        Group playButtonGroup = new Group();

        playButtonGroup.addActor(playButton);

        // A group's origin defaults to its bottom-left corner; moving it to the button's centre
        // makes the pulse grow and shrink in place instead of drifting toward the top right.
        playButtonGroup.setOrigin(playButton.getX() + (playButton.getWidth() / 2),
                playButton.getY() + (playButton.getHeight() / 2));
        playButtonGroup.addAction(EvActions.getInstance().getRepeatScaleToAction(1, 1, .5f, 1.1f, 1.1f,
                .5f, -1));

        stage.addActor(playButtonGroup);
        stage.addActor(EvWidget.getInstance().createImage(titleTexture, 1.1f, 2.8f, 18.28f, 2f));

        // The settings button is not wrapped in a group, so it stays still; it draws its icon over
        // the same circular background texture that the reward button uses.
        stage.addActor(EvWidget.getInstance().createButton(skin, settingBGtexture, settingsIconTexture, "setting", 8, 14, 1.09f, 1.08f, clickListener));
        Button rewardButton = EvWidget.getInstance().createButton(skin, rewardBgTexture, rewardTexture, "reward", 8, 14, 13f, 1.08f, clickListener);
        Group rewardButtonGroup = new Group();
        rewardButtonGroup.addActor(rewardButton);
        // Same centring as for the play button, so the reward pulse also stays centred on the
        // button.
        rewardButtonGroup.setOrigin(rewardButton.getX() + (rewardButton.getWidth() / 2), rewardButton.getY() + (rewardButton.getHeight() / 2));
        // Uses 0.9 where the play button uses 1.1, so the two pulses scale in opposite directions
        // from size 1.
        rewardButtonGroup.addAction(EvActions.getInstance().getRepeatScaleToAction(1, 1, 0.5f, 0.9f, 0.9f, 0.5f, -1));
        stage.addActor(rewardButtonGroup);
        // Added last among the widgets, so the social row is drawn above the earlier actors.
        stage.addActor(createSocialButtonsLayout());
        // Catching the back key stops the platform's default back handling, so the press reaches
        // the polling in render.
        Gdx.input.setCatchBackKey(true);
        // Restarts the debounce window on every show, so a back press that was already held while
        // arriving here cannot trigger an action right away.
        keyBackDelayTime = 0;
        // Routes touches to the stage so the button listeners receive clicks.
        Gdx.input.setInputProcessor(stage);
        EvActions.getInstance().setScreenStartAction(stage, 0.37f);

        // -1 means no pending notification; after the daily reward dialog opens, the ID is reset
        // so that a later return to this screen does not open it again.
        if (launcher.notificationJobID != -1){
            callDailyRewardDialogFromNotification(launcher.notificationJobID);
            launcher.notificationJobID=-1;
        }

    }

    @Override
    public void render(float delta) {
        // Builds up the time used by the back-key debounce below.
        keyBackDelayTime += delta;
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act runs before draw so the pulses and screen transitions advance before the frame is
        // drawn.
        stage.act();
        stage.draw();
        launcher.showFlyerAd(true);
        // The particle effect is updated and drawn after stage.draw, so it appears over the UI;
        // drawing it requires the begin/end pair on this screen's batch.
        launcher.dracoinFallParticleEffect.update(delta);
        batch.begin();
        launcher.dracoinFallParticleEffect.draw(batch);
        batch.end();

        /*Back key closes the topmost open dialog, otherwise asks to exit*/
        if (Gdx.input.isKeyPressed(Keys.BACK) && keyBackDelayTime > .4f) {
            // Only the first matching branch runs per press, in this priority: flyer ad, FAQ,
            // in-app, spin wheel, reward, get-in-touch, settings, and finally the exit prompt. So
            // with both the reward dialog and settings open, the first press closes only the
            // reward dialog.
            if (launcher.androidCall.isFlyerAdLoaded()) {
                launcher.showFlyerAd(false);
            } else if (launcher.faqDialog != null) {
                launcher.faqDialog.hide();
                launcher.faqDialog.clear();
                launcher.faqDialog.cancel();
                launcher.faqDialog.remove();
                // Nulling the launcher field is what lets the next back press fall through to the
                // next branch; without it the same branch would match again.
                launcher.faqDialog = null;
            } else if (launcher.inAppDialog != null) {
                launcher.inAppDialog.hide();
                launcher.inAppDialog.clear();
                launcher.inAppDialog.cancel();
                launcher.inAppDialog.remove();
                launcher.inAppDialog = null;
            } else if (launcher.spinWheelDialog != null) {
                launcher.spinWheelDialog.hide();
                launcher.spinWheelDialog.clear();
                launcher.spinWheelDialog.cancel();
                launcher.spinWheelDialog.remove();
                launcher.spinWheelDialog = null;
            } else if (launcher.rewardDialog != null) {
                launcher.rewardDialog.hide();
                launcher.rewardDialog.clear();
                launcher.rewardDialog.cancel();
                launcher.rewardDialog.remove();
                launcher.rewardDialog = null;
            } else if (launcher.getInTouchDialog != null) {
                launcher.getInTouchDialog.hide();
                launcher.getInTouchDialog.clear();
                launcher.getInTouchDialog.cancel();
                launcher.getInTouchDialog.remove();
                launcher.getInTouchDialog = null;
            } else if (settingDialog != null) {
                settingDialog.hide();
                settingDialog.clear();
                settingDialog.cancel();
                settingDialog.remove();
                settingDialog = null;
            } else {
                // Reached only when no ad or dialog is open.
                launcher.callExitDialog();
            }
            // Reset after any branch, including the exit prompt, so the next action needs another
            // 0.4 seconds.
            keyBackDelayTime = 0;
        }

    }

    @Override
    public void loadAssets() {
        // Only queues the load; the icon and background file names come from the common element
        // controller at run time.
        assetManager.load("Template/Background/Circular/" + iconBgColor, Texture.class);
        assetManager.load("Template/Icon/" + StaticObjectProvider.getInstance().
                getCommonElementController().getValue("commonsettingsicon"), Texture.class);
        assetManager.load("Template/Icon/" + StaticObjectProvider.getInstance().
                getCommonElementController().getValue("commondracoinsrewardicon"), Texture.class);


        assetManager.load("Custom/homeScreenElements/background.jpg", Texture.class);
        assetManager.load("Custom/homeScreenElements/play.png", Texture.class);
        assetManager.load("Custom/homeScreenElements/title.png", Texture.class);

        assetManager.load("Custom/homeScreenElements/facebook.png", Texture.class);
        assetManager.load("Custom/homeScreenElements/twitter.png", Texture.class);
        assetManager.load("Custom/homeScreenElements/rateIt.png", Texture.class);
        assetManager.load("Custom/homeScreenElements/pintrest.png", Texture.class);
        assetManager.load("Custom/homeScreenElements/instagram.png", Texture.class);


        // Blocks until every queued asset is loaded, which makes show stall briefly but lets
        // initializeAssets call get straight away.
        assetManager.finishLoading();
    }

    @Override
    public void initializeAssets() {
        // Linear filtering smooths the texture when the widgets scale it, including during the
        // pulse actions.
        settingBGtexture = assetManager.get("Template/Background/Circular/" + iconBgColor, Texture.class);
        settingBGtexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        settingsIconTexture = assetManager.get("Template/Icon/" + StaticObjectProvider.getInstance().
                getCommonElementController().getValue("commonsettingsicon"), Texture.class);
        settingsIconTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);


        // Built from the same controller key as in loadAssets; if the two lookups returned
        // different names, get would fail on an unloaded path.
        rewardTexture = assetManager.get("Template/Icon/" + StaticObjectProvider.getInstance().
                getCommonElementController().getValue("commondracoinsrewardicon"), Texture.class);
        rewardTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // Same path as settingBGtexture, so this returns the texture already loaded for it.
        rewardBgTexture = assetManager.get("Template/Background/Circular/" + iconBgColor, Texture.class);
        rewardBgTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);


        twitterIconTexture = assetManager.get("Custom/homeScreenElements/twitter.png", Texture.class);
        twitterIconTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        instagramIconTexture = assetManager.get("Custom/homeScreenElements/instagram.png", Texture.class);
        instagramIconTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        pinterestIconTexture = assetManager.get("Custom/homeScreenElements/pintrest.png", Texture.class);
        pinterestIconTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        fbIconTexture = assetManager.get("Custom/homeScreenElements/facebook.png", Texture.class);
        fbIconTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        rateitIconTexture = assetManager.get("Custom/homeScreenElements/rateIt.png", Texture.class);
        rateitIconTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        playButtonBGTexture = assetManager.get("Custom/homeScreenElements/play.png", Texture.class);
        playButtonBGTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        titleTexture = assetManager.get("Custom/homeScreenElements/title.png", Texture.class);
        titleTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        bgTexture = assetManager.get("Custom/homeScreenElements/background.jpg", Texture.class);
        bgTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

    }

    @Override
    public void initializeRandomIconBgColor() {
        // Picks a random value under "backgroundcolor" on each show, so the circular button
        // backgrounds can differ between visits.
        iconBgColor = StaticObjectProvider.getInstance().
                getCommonElementController().getRandomValue("backgroundcolor");
    }

    private Table addBackground() {
        // Returns a table that fills its parent and uses the background image's drawable, so the
        // picture stretches to the stage's size.
        Table table = new Table();
        table.setBackground(new Image(bgTexture).getDrawable());
        table.setFillParent(true);
        return table;
    }

    private Table createAnimatedHomeText() {
        /*Select font for text*/
        String font = null;
        int fontRandom = new Random().nextInt(1);
        switch (fontRandom) {
            case 0:
                font = "satanickNormal";
                break;
        }

        float gameNameLabelFontSize;
        String firstPartText, secondPartText;
        if (StaticObjectProvider.getInstance().getConfigController().
                getValue("APP_NAME").split("##")[0].length() < 12) {
            gameNameLabelFontSize = .9f;
            firstPartText = StaticObjectProvider.getInstance().getConfigController().
                    getValue("APP_NAME").split("##")[0];
        } else {
            gameNameLabelFontSize = .5f;
            firstPartText = StaticObjectProvider.getInstance().getConfigController().
                    getValue("APP_NAME").split("##")[0].replaceFirst(" ", "\n");
        }

        float gameCategoryFontSize;
        String gameCategoryText;
        if (StaticObjectProvider.getInstance().getConfigController().
                getValue("APP_NAME").split("##")[1].length() < 12) {
            gameCategoryFontSize = .9f;
            gameCategoryText = StaticObjectProvider.getInstance().getConfigController().
                    getValue("APP_NAME").split("##")[1];
        } else {
            gameCategoryFontSize = .5f;
            gameCategoryText = StaticObjectProvider.getInstance().getConfigController().
                    getValue("APP_NAME").split("##")[1].replaceFirst(" ", "\n");
        }

        if (font.equalsIgnoreCase("satanickNormal")) {
        }

        Table tableText = new Table();
        tableText.setFillParent(true);
        tableText.top();

        EvWidget.getInstance().AddSpaceToTable(tableText, 1.25f, 15f);

        tableText.row();
        EvWidget.getInstance().AddActorToTable(tableText, labelTop, 1.25f, 10.5f);

        tableText.row();
        EvWidget.getInstance().AddActorToTable(tableText, labelBottom, 1.25f, 10.5f);

        /*Select movement action*/
        int movementRandom = new Random().nextInt(5);
        switch (movementRandom) {
            case 0:
                setInfiniteLabelMovementAction(labelTop);
                setInfiniteLabelMovementAction(labelBottom);
                break;
            case 1:
                EvActions.getInstance().setLabelMoveToAction(labelTop, 10, 1.18f, 1, -1);
                EvActions.getInstance().setLabelMoveToAction(labelBottom, 10, 1.32f, 1, -1);
                break;
            case 2:
                EvActions.getInstance().setLabelMoveToAction(labelTop, 1.43f, EvConstant.
                        SCREEN_GRAPHICS_HEIGHT, .01f, 10, 1.18f, 1);
                EvActions.getInstance().setLabelMoveToAction(labelBottom, -.66f, EvConstant.
                        SCREEN_GRAPHICS_HEIGHT, .01f, 10, 1.32f, 1);
                break;
            case 3:
                EvActions.getInstance().setLabelFadeInAction(labelTop, 0, 4);
                EvActions.getInstance().setLabelFadeInAction(labelBottom, 0, 4);
                break;
            case 4:
                EvActions.getInstance().setLabelMoveToAction(labelTop, 1, EvConstant.
                        SCREEN_GRAPHICS_HEIGHT, .1f, 10, 1.18f, 1);
                EvActions.getInstance().setLabelMoveToAction(labelBottom, 2, EvConstant.
                        SCREEN_GRAPHICS_HEIGHT, .1f, 10, 1.32f, 1);
                break;
        }


        return tableText;
    }

    private void setInfiniteLabelMovementAction(final Label label) {
        SequenceAction sequenceAction = new SequenceAction();
        createSequenceActionForInfiniteMovement(sequenceAction);
        sequenceAction.addAction(Actions.run(new Runnable() {
            public void run() {
                setInfiniteLabelMovementAction(label);
            }
        }));
        label.addAction(sequenceAction);
        label.setScale(1);
    }

    private void createSequenceActionForInfiniteMovement(SequenceAction sequenceAction) {
        int randomNo = new Random().nextInt(8);
        switch (randomNo) {
            case 0:
                EvActions.getInstance().setSequenceMoveToAction(sequenceAction, 1.7f, 4f, 2f, 10, 1.1f, 3.5f);
                break;
            case 1:
                EvActions.getInstance().setSequenceMoveToAction(sequenceAction,  -2f, 1.4f, 2f, 3.7f, 6f, 2.5f);
                break;
            case 2:
                EvActions.getInstance().setSequenceMoveToAction(sequenceAction, 1.7f, 1.1f, 2f, -2f, 1.1f, 2.5f);
                break;
            case 3:
                EvActions.getInstance().setSequenceMoveToAction(sequenceAction, 1.7f, 1.1f, 2f, -3.3f, 6f, 2.5f);
                break;
            case 4:
                EvActions.getInstance().setSequenceMoveToAction(sequenceAction, 1.7f, 1.5f, 3f, -2f, 1.8f, 2.5f);
                break;
            case 5:
                EvActions.getInstance().setSequenceMoveToAction(sequenceAction, 1.7f, 2.2f, 2f, -2f, 2f, 2.5f);
                break;
            case 6:
                EvActions.getInstance().setSequenceMoveToAction(sequenceAction, 1.7f, 2.2f, 2.5f, -5f, 6f, 2.5f);
                break;
            case 7:
                EvActions.getInstance().setSequenceMoveToAction(sequenceAction, 1.5f, 1.8f, 2, -1.43f, 1.6f, 2.5f);
                break;
        }
    }

    /*Here we create layout for Facebook, twitter and other social URLs*/
    private Table createSocialButtonsLayout() {
        // Lays the five social buttons out in one row with spacer cells between them, then starts
        // a new row that holds only a spacer. Because the table is aligned to the bottom, that
        // spacer lifts the buttons off the bottom edge. Each button's name must match a case in
        // the click listener, including the spelling "pintrest".
        Table tableButtonSetting = new Table();
        tableButtonSetting.setFillParent(true);
        tableButtonSetting.align(Align.center | Align.bottom);

        /*Facebook*/
        EvWidget.getInstance().AddActorToTable(tableButtonSetting, EvWidget.getInstance().createButton(
                skin, fbIconTexture, "facebook", clickListener), 9f, 15.5f);
        EvWidget.getInstance().AddSpaceToTable(tableButtonSetting, 20, 19);

        /*Twitter*/
        EvWidget.getInstance().AddActorToTable(tableButtonSetting, EvWidget.getInstance().createButton(
                skin, twitterIconTexture, "twitter", clickListener), 9f, 15.5f);
        EvWidget.getInstance().AddSpaceToTable(tableButtonSetting, 20, 19);

        /*Instagram*/
        EvWidget.getInstance().AddActorToTable(tableButtonSetting, EvWidget.getInstance().createButton(
                skin, instagramIconTexture, "instagram", clickListener), 9f, 15.5f);
        EvWidget.getInstance().AddSpaceToTable(tableButtonSetting, 20, 19);

        /*Pinterest*/
        EvWidget.getInstance().AddActorToTable(tableButtonSetting, EvWidget.getInstance().createButton(
                skin, pinterestIconTexture, "pintrest", clickListener), 9f, 15.5f);
        EvWidget.getInstance().AddSpaceToTable(tableButtonSetting, 20, 19);

        /*Rate it*/
        EvWidget.getInstance().AddActorToTable(tableButtonSetting, EvWidget.getInstance().createButton(
                skin, rateitIconTexture, "rateIt", clickListener), 9f, 15.5f);

        // The new row puts the spacer below the buttons instead of beside them.
        tableButtonSetting.row();
        EvWidget.getInstance().AddSpaceToTable(tableButtonSetting, 10, 12.3f);
        return tableButtonSetting;
    }

    private void callDailyRewardDialogFromNotification(int notificationId) {
        // The reward dialog is opened with this screen as its callback target and with the
        // notification ID that show received.
        EvCommon.getInstance().callDailyRewardsDialog(launcher, this, stage, null,notificationId);
    }

    @Override
    public void update(float delta) {
    }

    @Override
    public void resize(int width, int height) {
        // Keeps the stage's viewport matched to the new window size so the layout and touch
        // mapping stay correct.
        stage.getViewport().update(width, height);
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
        stage.dispose();
        titleTexture.dispose();
        bgTexture.dispose();
        settingBGtexture.dispose();
        settingsIconTexture.dispose();
        rewardTexture.dispose();
        rewardBgTexture.dispose();
        fbIconTexture.dispose();
        pinterestIconTexture.dispose();
        instagramIconTexture.dispose();
        twitterIconTexture.dispose();
        rateitIconTexture.dispose();
        playButtonBGTexture.dispose();
        assetManager.dispose();
        skin.dispose();
        batch.dispose();
    }

    @Override
    public void interstitialClosed(boolean adLoaded) {
    }

    @Override
    public void giveRewardToUser(boolean status) {
        // A false status gives nothing. On true, the reward is added first, then any open dialogs
        // that show the balance are refreshed; the two checks are independent, so both refresh
        // when both dialogs are open.
        if (status) {
            EvCommon.getInstance().addVideoReward(null);
            if(launcher.inAppDialog != null) {
                launcher.inAppDialog.addVideoRewardsDracoins();
            }
            if(launcher.rewardDialog != null) {
                launcher.rewardDialog.updateDracoinsBalance();
            }
        }
    }

    /**
     * One listener is shared by every button. It switches on the name of the actor the listener is
     * attached to, so a touch on a child image inside a button still resolves to the button's
     * name. The click sound plays for every click, even when no case matches.
     */
    private ClickListener clickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            launcher.popSoundClicked();
            String callingType = event.getListenerActor().getName();
            switch (callingType) {
                /*** When buttons of home screen is tapped* */
                case "play":
                    // Runs the screen's exit transition and then switches the launcher to the
                    // LEVELS state, with a 0.4 value passed to the transition.
                    EvActions.getInstance().setScreenEndAction(HomeScreen.this, launcher,
                            null, GdxLauncher.STATE.LEVELS, .4f);
                    break;

                case "moreApps":
                    // The dialog opens only if the launcher's internet check passes; the message
                    // text for the failing case comes from the app message controller.
                    if (launcher.checkInternet(StaticObjectProvider.getInstance().getAppMessageController().
                            getValue("msgFeatureRequiresInternet"), true)) {
                        EvCommon.getInstance().callMoreAppsDialog(skin, stage);
                    }
                    break;
                case "facebook":
                    // Opens the studio's profile page through the launcher's web view; the
                    // twitter, instagram and pintrest cases below work the same way.
                    launcher.callWebPageView("https://www.facebook.com/examplestudio/");
                    break;
                case "twitter":
                    launcher.callWebPageView("https://twitter.com/examplestudio");
                    break;
                case "instagram":
                    launcher.callWebPageView("https://www.instagram.com/examplestudio/");
                    break;
                case "pintrest":
                    launcher.callWebPageView("https://in.pinterest.com/examplestudio/");
                    break;

                case "rateIt": {
                    /*Go to google play store*/
                    launcher.callWebPageView("https://play.google.com/store/apps/details?id=" + launcher.packageName);
                }
                break;
                /*When setting tapped*/
                case "setting":
                    // The callback closes settings and nulls the field, which keeps render's
                    // back-key chain from trying to close a dialog that is already gone; the
                    // overload that takes a type does nothing here.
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
                        public void dismiss(String type) {
                        }
                    };
                    // Storing the returned dialog lets render close it with the back key; tapping
                    // settings again replaces the reference.
                    settingDialog = EvCommon.getInstance().getSettingDialog(launcher, stage, dialogDismiss, false);
                    break;
                /*When rewards tapped*/
                case "reward":
                    // -1 is passed because this call does not come from a notification, which
                    // matches the sentinel tested in show.
                    EvCommon.getInstance().callDailyRewardsDialog(launcher,HomeScreen.this,stage,null,-1);
                    break;
            }
        }
    };
}
