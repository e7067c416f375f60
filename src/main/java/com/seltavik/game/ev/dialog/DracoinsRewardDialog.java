/*
 * A modal dialog offering free currency rewards: an hourly collection of 10, a daily collection of
 * 30, a spin wheel, a video ad, and a purchase entry. The hourly and daily rewards are gated by
 * timestamps kept in launcher preferences, and countdown labels are driven by two repeating
 * timers. The constructor runs a fixed order: pick the back-button colour, queue and block-load
 * textures, fetch them, then build the layout, start the countdowns and optionally act on a
 * notification id. One shared ClickListener routes every button by its actor name. Removal goes
 * through remove(), which runs dispose to stop the timers and release the textures.
 */
package com.seltavik.game.ev.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;
import com.seltavik.game.ev.screen.AbstractScreen;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.Timer;
import com.seltavik.game.ev.utility.UserDBProvider;

public class DracoinsRewardDialog extends AbstractDialog implements DialogDismiss{

    //main dialog assets
    private Texture bgTexture, hourlyDracoinBgTexture, dailyDracoinBgTexture, watchVideoBgTexture, buyDracoinBgTexture,
            spinBgTexture,backBtnBGtexture,backBtnIconTexture,inappDracoinBgTexture;

    /**
     * Chosen once before loadAssets, because both loadAssets and initializeAssets build the same
     * circular-background path from it and must see the same value.
     */
    private String backBtnBgColor;
    /**
     * dracLabel shows the balance, and the two text labels show countdowns or "Collect ". Timer
     * ticks and posted runnables write to them until dispose nulls them.
     */
    private Label dracLabel,hourlyDracoinsTextLabel,dailyDracoinsTextLabel;
    private Timer hourlyTimer,dailyTimer;
    /**
     * Whole seconds left in each window, recomputed from preferences on each start and reduced by
     * one per tick.
     */
    private long remainingHourlyTimeInSeconds,remainingDailyTimeInSeconds;
    private GdxLauncher launcher;
    private Stage stage;
    private DialogDismiss dialogDismiss;
    private AbstractScreen screen;
    /**
     * -1 means the dialog was not opened from a notification, so postAssetLoading triggers no
     * reward.
     */
    private int notificationID=-1;

    public DracoinsRewardDialog(GdxLauncher launcher, AbstractScreen screen, Stage stage, DialogDismiss dialogDismiss, int notificationID) {
        super(launcher.skinGame);
        this.launcher = launcher;
        this.dialogDismiss = dialogDismiss;
        this.stage = stage;
        this.screen = screen;
        this.notificationID = notificationID;
        launcher.setEvent("Rewarded Dracoins Page");
        launcher.androidCall.checkFeaturedAppPackageInstalled();
        // The order matters: the colour must exist before the asset paths are built, and the
        // textures must be loaded before postAssetLoading wraps them in images.
        initializeRandomIconBgColor();
        loadAssets();
        initializeAssets();
        postAssetLoading();
    }

    @Override
    protected void loadAssets() {
        // Each path comes from a controller lookup by key. initializeAssets repeats the same keys,
        // so a changed key must be changed in both places or the later get will not find the
        // asset.
        assetManager.load("Standard_component/GET DRACOIN/"+ StaticObjectProvider.getInstance().getStandardComponentController().getValue("getdracoinbg"), Texture.class);
        assetManager.load("Standard_component/GET DRACOIN/"+ StaticObjectProvider.getInstance().getStandardComponentController().getValue("getdracoinbuydracoinsbg"), Texture.class);
        assetManager.load("Standard_component/GET DRACOIN/"+ StaticObjectProvider.getInstance().getStandardComponentController().getValue("getdracoindailycollectdracoinsbg"), Texture.class);
        assetManager.load("Standard_component/GET DRACOIN/"+ StaticObjectProvider.getInstance().getStandardComponentController().getValue("getdracoinwatchvideodracoinsbg"), Texture.class);
        assetManager.load("Standard_component/GET DRACOIN/"+ StaticObjectProvider.getInstance().getStandardComponentController().getValue("getdracoinhourlycollectdracoinsbg"), Texture.class);
        assetManager.load("Standard_component/GET DRACOIN/"+ StaticObjectProvider.getInstance().getStandardComponentController().getValue("getdracoinspinwheeldracoinsbg"), Texture.class);
        assetManager.load("Standard_component/INAPP/"+ StaticObjectProvider.getInstance().getStandardComponentController().getValue("inappdracoinsbg"), Texture.class);
        assetManager.load("Template/Background/Circular/"+backBtnBgColor, Texture.class);
        assetManager.load("Template/Icon/"+ StaticObjectProvider.getInstance().getCommonElementController().getValue("commonbackicon"), Texture.class);
        // Blocks until every queued texture is loaded, so the get calls in initializeAssets can
        // succeed immediately.
        assetManager.finishLoading();
    }

    @Override
    protected void initializeAssets() {
        // Linear filtering is applied to each texture as it is fetched, so scaled images are
        // smoothed.
        bgTexture = assetManager.get("Standard_component/GET DRACOIN/"+StaticObjectProvider.getInstance().getStandardComponentController().getValue("getdracoinbg"), Texture.class);
        bgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        buyDracoinBgTexture = assetManager.get("Standard_component/GET DRACOIN/"+StaticObjectProvider.getInstance().getStandardComponentController().getValue("getdracoinbuydracoinsbg"), Texture.class);
        buyDracoinBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        dailyDracoinBgTexture = assetManager.get("Standard_component/GET DRACOIN/"+StaticObjectProvider.getInstance().getStandardComponentController().getValue("getdracoindailycollectdracoinsbg"), Texture.class);
        dailyDracoinBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        watchVideoBgTexture = assetManager.get("Standard_component/GET DRACOIN/"+StaticObjectProvider.getInstance().getStandardComponentController().getValue("getdracoinwatchvideodracoinsbg"), Texture.class);
        watchVideoBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        hourlyDracoinBgTexture = assetManager.get("Standard_component/GET DRACOIN/"+StaticObjectProvider.getInstance().getStandardComponentController().getValue("getdracoinhourlycollectdracoinsbg"), Texture.class);
        hourlyDracoinBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        spinBgTexture = assetManager.get("Standard_component/GET DRACOIN/"+StaticObjectProvider.getInstance().getStandardComponentController().getValue("getdracoinspinwheeldracoinsbg"), Texture.class);
        spinBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        inappDracoinBgTexture = assetManager.get("Standard_component/INAPP/"+ StaticObjectProvider.getInstance().getStandardComponentController().getValue("inappdracoinsbg"), Texture.class);
        inappDracoinBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        backBtnBGtexture = assetManager.get("Template/Background/Circular/"+backBtnBgColor, Texture.class);
        backBtnBGtexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        backBtnIconTexture = assetManager.get("Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commonbackicon"), Texture.class);
        backBtnIconTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    private void initializeRandomIconBgColor() {
        backBtnBgColor = StaticObjectProvider.getInstance().getCommonElementController().getRandomValue("backgroundcolor");
    }

    @Override
    protected void postAssetLoading() {
        // The dialog background uses the main texture, and the whole layout goes into the content
        // table.
        setBackground(new Image(bgTexture).getDrawable());
        EvWidget.getInstance().AddActorToTable(getContentTable(),getContainerTable());
        // The timers start only after getContainerTable has created the labels they write to.
        startHourlyTimer();
        startDailyTimer();
        // Runs after the timers so a collection triggered here restarts a countdown that already
        // exists.
        if (notificationID!=-1){
            startNotificationAction(notificationID);
        }
    }

    private Table getContainerTable() {
        Table containerTable = new Table();
        containerTable.top();

        Table leftSubContainerTable = new Table();
        leftSubContainerTable.left();

        Table rightSubContainerTable = new Table();
        rightSubContainerTable.center();


        //Hourly Dracoins
        Table  hourlyDracoinsTextLabelTable = new Table();
        hourlyDracoinsTextLabelTable.top();

        //Daily Dracoins
        Table  dailyDracoinsTextLabelTable = new Table();
        dailyDracoinsTextLabelTable.top();

        //Buy Dracoins
        Table buyDracoinsTextLabelTable = new Table();
        buyDracoinsTextLabelTable.top();

        //Spin Wheel
        Table spinWheelTextLabelTable = new Table();
        spinWheelTextLabelTable.top();


        //Watch Video Ad
        Table watchVideoTextLabelTable = new Table();
        watchVideoTextLabelTable.top();


        // "00:00" is only a placeholder. startHourlyTimer replaces it with "Collect " or the first
        // countdown tick.
        hourlyDracoinsTextLabel = EvWidget.getInstance().createTextlabel(skin,
                "00:00", "arialblack", Color.WHITE, 0.3F, Align.top);

        Label hourlyDracoinsTextHeaderLabel = EvWidget.getInstance().createTextlabel(skin,
                "10 Dracoins", "arialblack", Color.WHITE, 0.28F, Align.center);


        // Placeholder for the daily countdown, which uses an hours:minutes:seconds format.
        dailyDracoinsTextLabel = EvWidget.getInstance().createTextlabel(skin,
                "00:00:00", "arialblack", Color.WHITE, 0.3F, Align.top);

        Label dailyDracoinsTextHeaderLabel = EvWidget.getInstance().createTextlabel(skin,
                "30 Dracoins", "arialblack", Color.WHITE, 0.28F, Align.center);


        Label buyDracoinsTextLabel = EvWidget.getInstance().createTextlabel(skin,
                "Buy\nDracoins", "arialblack", Color.WHITE, 0.3F, Align.top);

        // The spin button carries no text and relies on its background image.
        Label spinWheelTextLabel = EvWidget.getInstance().createTextlabel(skin,
                "", "arialblack", Color.WHITE, 0.3F, Align.top);


        Label watchVideoTextLabel = EvWidget.getInstance().createTextlabel(skin,
                "Watch Video Ad\n& Get 2 Dracoins", "arialblack", Color.WHITE, 0.28F, Align.top);

        // Each countdown label sits above its header label in a two-row table that becomes the
        // face of a button.
        EvWidget.getInstance().AddActorToTable(hourlyDracoinsTextLabelTable,hourlyDracoinsTextLabel,2.55F,33.0F,EvCommon.getInstance().getPropotionateHeight(45.0F),0.0F,0.0F,0.0F,Align.top);
        hourlyDracoinsTextLabelTable.row();
        EvWidget.getInstance().AddActorToTable(hourlyDracoinsTextLabelTable,hourlyDracoinsTextHeaderLabel,1,2.55F,27.0F);

        EvWidget.getInstance().AddActorToTable(dailyDracoinsTextLabelTable,dailyDracoinsTextLabel,2.55F,33.0F,EvCommon.getInstance().getPropotionateHeight(45.0F),0.0F,0.0F,0.0F,Align.top);
        dailyDracoinsTextLabelTable.row();
        EvWidget.getInstance().AddActorToTable(dailyDracoinsTextLabelTable,dailyDracoinsTextHeaderLabel,1,2.55F,27.0F);

        EvWidget.getInstance().AddActorToTable(buyDracoinsTextLabelTable,buyDracoinsTextLabel,2.55F,27.0F,EvCommon.getInstance().getPropotionateHeight(45.0F),0.0F,0.0F,0.0F,Align.top);

        EvWidget.getInstance().AddActorToTable(spinWheelTextLabelTable,spinWheelTextLabel,2.55F,27.0F,EvCommon.getInstance().getPropotionateHeight(55.0F),0.0F,0.0F,0.0F,Align.top);

        EvWidget.getInstance().AddActorToTable(watchVideoTextLabelTable,watchVideoTextLabel,2.55F,27.0F,EvCommon.getInstance().getPropotionateHeight(55.0F),0.0F,0.0F,0.0F,Align.top);


        // The name passed to createButton is the string the clickListener switch matches, so
        // renaming one without the other leaves the button dead.
        EvWidget.getInstance().AddActorToTable(leftSubContainerTable,EvWidget.getInstance().createButton(skin,new Image(spinBgTexture),spinWheelTextLabelTable,Align.top,"spinRewardClick",clickListener),8,2.0F,3.8F);
        leftSubContainerTable.row();
        EvWidget.getInstance().AddActorToTable(leftSubContainerTable,EvWidget.getInstance().createButton(skin,new Image(watchVideoBgTexture),watchVideoTextLabelTable,Align.top,"watchVideoRewardClick",clickListener),8,2.0F,3.8F);

        // The right column stacks hourly, daily and buy buttons, and the left column stacks spin
        // and video.
        Button hourlyDracoinsLayoutButton =  EvWidget.getInstance().createButton(skin,new Image(hourlyDracoinBgTexture),hourlyDracoinsTextLabelTable,Align.top,"hourlyDracoinsRewardClick",clickListener);
        EvWidget.getInstance().AddActorToTable(rightSubContainerTable,hourlyDracoinsLayoutButton,2.55F,5.0F);
        rightSubContainerTable.row();


        Button dailyDracoinsLayoutButton = EvWidget.getInstance().createButton(skin,new Image(dailyDracoinBgTexture),dailyDracoinsTextLabelTable,Align.top,"dailyDracoinsRewardClick",clickListener);
        EvWidget.getInstance().AddActorToTable(rightSubContainerTable,dailyDracoinsLayoutButton,2.55F,5.0F);
        rightSubContainerTable.row();

        EvWidget.getInstance().AddActorToTable(rightSubContainerTable,EvWidget.getInstance().createButton(skin,new Image(buyDracoinBgTexture),buyDracoinsTextLabelTable,Align.top,"buyDracoinsRewardClick",clickListener),2.55F,5.0F);


        // Row one holds the back button on the left and the balance button on the right. Row two
        // holds the left and right columns.
        EvWidget.getInstance().AddActorToTable(containerTable,EvWidget.getInstance().createButton(skin,backBtnBGtexture,backBtnIconTexture,"closeDialog",clickListener),8.0F,14.0F,EvCommon.getInstance().getPropotionateHeight(30.0F),EvConstant.SCREEN_GRAPHICS_HEIGHT/40.0F,0.0F,0.0F, Align.left);
        EvWidget.getInstance().AddActorToTable(containerTable,getDracoinButtonWithLabel(),3.4F,15.0F,EvCommon.getInstance().getPropotionateHeight(30.0F),0.0F,0.0F,(EvConstant.SCREEN_GRAPHICS_HEIGHT/40.0F),Align.right);
        containerTable.row();
        EvWidget.getInstance().AddActorToTable(containerTable,leftSubContainerTable,8,1.6667F,1.4F);
        EvWidget.getInstance().AddActorToTable(containerTable,rightSubContainerTable,16,2.5F,1.4F);

        return containerTable;
    }

    private Table getDracoinButtonWithLabel() {
        Table container = new Table();
        EvWidget.getInstance().AddActorToTable(container,getDracoinsButton(),3.4F,15.0F);
        return container;
    }

    /**
     * The balance text is read once here. Afterwards it changes only through updateDracoinsBalance
     * or the purchase callback.
     */
    private Button getDracoinsButton() {

        dracLabel = EvWidget.getInstance().createTextlabel(skin, UserDBProvider.getInstance().getUserController().getDracoinsBalance() + "", "broshkNormal", Color.WHITE, 0.5f, Align.right);
        Table tableLabel = new Table();
        EvWidget.getInstance().AddActorToTable(tableLabel, dracLabel,EvConstant.SCREEN_GRAPHICS_HEIGHT/80.0F, 0.0F, 0.0F, EvConstant.SCREEN_GRAPHICS_HEIGHT/80.0F);
        Button button = EvWidget.getInstance().createButton(skin, new Image(inappDracoinBgTexture),tableLabel);
        button.row();
        return button;
    }

    private void startHourlyTimer(){
        // Collection is available once more than 3,600,000 ms have passed. A missing preference
        // defaults to 0, so a first-time user sees "Collect ".
        if (System.currentTimeMillis() - launcher.preferences.getLong("hourlyLastDispatchMills",0) > 1000 * 3600) {
            hourlyDracoinsTextLabel.setText("Collect ");
        } else {
            // Example: last collection 1,200,000 ms ago gives (3,600,000 − 1,200,000) / 1000 =
            // 2400 s left.
            remainingHourlyTimeInSeconds = (1000 * 3600 - (System.currentTimeMillis() - launcher.preferences.getLong("hourlyLastDispatchMills",0))) / 1000;
            // An existing timer is resumed rather than rescheduled, and it continues from the
            // freshly recomputed seconds. This is the path taken after a collection restarts the
            // countdown.
            if (hourlyTimer!=null){
                hourlyTimer.start();
            } else {
                hourlyTimer = new Timer();
                // The task fires immediately and then every 1 s, updating the label from the
                // shared counter.
                hourlyTimer.scheduleTask(new Timer.Task() {
                    @Override
                    public void run() {
                        // A tick handed to the render thread before dispose cleared the timer.
                        if (!isScheduled()) return;
                        if (remainingHourlyTimeInSeconds <= 0){
                            hourlyDracoinsTextLabel.setText("Collect ");
                            // Stopping keeps the timer object, so the next startHourlyTimer call
                            // resumes it instead of creating another.
                            hourlyTimer.stop();
                        } else {
                            // Example: 2400 s gives 40 minutes and 0 seconds, shown as "40:00". 59
                            // s gives "00:59".
                            int seconds = (int) remainingHourlyTimeInSeconds;
                            int minutes =0;
                            if (seconds/60>=1){
                                minutes = seconds/60;
                                seconds = seconds-(minutes*60);
                            }
                            hourlyDracoinsTextLabel.setText(String.format("%02d",minutes)+ ":" + String.format("%02d",seconds));
                        }
                        // The decrement follows the display, so the first tick at delay 0 shows
                        // the full remaining value.
                        remainingHourlyTimeInSeconds -= 1;
                    }
                }, 0.0f, 1.0f);
            }
        }

    }

    private void startDailyTimer() {
        // 1000 * 3600 * 24 = 86,400,000 still fits in an int. Subtracting from the long time
        // result keeps the comparison in long arithmetic.
        if (System.currentTimeMillis() - launcher.preferences.getLong("dailyLastDispatchMills", 0) > (1000 * 3600) * 24) {
            dailyDracoinsTextLabel.setText("Collect ");
        } else {
            // Example: last collection 5 hours (18,000,000 ms) ago gives 68,400 s left.
            remainingDailyTimeInSeconds = ((1000 * 3600) * 24 - (System.currentTimeMillis() - launcher.preferences.getLong("dailyLastDispatchMills",0))) / 1000;
            if (dailyTimer!=null){
                dailyTimer.start();
            } else {
                dailyTimer = new Timer();
                dailyTimer.scheduleTask(new Timer.Task() {
                    @Override
                    public void run() {
                        if (!isScheduled()) return;
                        if (remainingDailyTimeInSeconds <= 0){
                            dailyDracoinsTextLabel.setText("Collect ");
                            dailyTimer.stop();
                        } else {
                            // Example: 68,400 s gives 1140 minutes and 0 seconds, then 19 hours
                            // and 0 minutes, shown as "19:00:00".
                            int seconds = (int) remainingDailyTimeInSeconds;
                            int minutes =0;
                            int hours = 0;
                            if (seconds/60>=1){
                                minutes = seconds/60;
                                seconds = seconds-(minutes*60);
                            }
                            if (minutes/60>=1){
                                hours = minutes/60;
                                minutes = minutes-(hours*60);
                            }
                            dailyDracoinsTextLabel.setText(String.format("%02d",hours)+ ":" +  String.format("%02d",minutes)
                                    + ":" + String.format("%02d",seconds));
                        }
                        // Like the hourly task, the decrement follows the display, and it also
                        // runs on the tick that stops the timer.
                        remainingDailyTimeInSeconds -= 1;
                    }
                }, 0.0f, 1.0f);
            }
        }
    }

    /**
     * Field initialisers run before the constructor body, so this listener already exists when
     * getContainerTable passes it to every button.
     */
    private ClickListener clickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The click sound plays for every click, including names that match no case.
            launcher.popSoundClicked();
            switch (event.getListenerActor().getName()){
                case "spinRewardClick":
                    spinClickAction();
                    break;
                case "watchVideoRewardClick":
                    // The video ad and its analytics event happen only when checkInternet returns
                    // true.
                    if (launcher.checkInternet(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgFeatureRequiresInternet"), true)) {
                        launcher.callVideoAdDialog(screen);
                        launcher.setEventWithParam("Free Rewarded Dracoins Collection","Watch Video");
                    }
                    break;
                case "hourlyDracoinsRewardClick":
                    hourlyDracoinClickAction();
                    break;
                case "dailyDracoinsRewardClick":
                    dailyDracoinClickAction();
                    break;
                case "buyDracoinsRewardClick":
                    // The purchase callback refreshes the balance through postRunnable, so the
                    // label is changed on the render thread whichever thread reports completion.
                    // Restore and dismiss do nothing here.
                    InAppDialogCallback inAppDialogCallback = new InAppDialogCallback() {
                        @Override
                        public void purchaseComplete() {
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    dracLabel.setText("" + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
                                }
                            });
                        }

                        @Override
                        public void purchaseRestore() {

                        }

                        @Override
                        public void dialogDismiss() {
                        }
                    };
                    EvCommon.getInstance().callInAppDialog(launcher,skin,stage,screen,inAppDialogCallback,"Daily Dracoin Hit",true);
                    break;
                case "closeDialog":
                    // This branch acts on launcher.rewardDialog rather than on this, and its
                    // remove() call runs dispose. Clearing the launcher field drops the launcher's
                    // reference to the dialog.
                    launcher.rewardDialog.hide();
                    launcher.rewardDialog.clear();
                    launcher.rewardDialog.cancel();
                    launcher.rewardDialog.remove();
                    launcher.rewardDialog = null;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Posted to the render thread so callers such as the spin result and the collection actions
     * can use it from any thread. The particle effect is reset only when it has already completed.
     */
    public void updateDracoinsBalance() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                dracLabel.setText(""+UserDBProvider.getInstance().getUserController().getDracoinsBalance());
                launcher.dracoinFallParticleEffect.start();
                if(launcher.dracoinFallParticleEffect.isComplete()){
                    launcher.dracoinFallParticleEffect.reset();
                }
            }
        });
    }

    /**
     * Notification ids 107, 108 and 109 map to the hourly, daily and spin actions. Any other id is
     * ignored.
     */
    private void startNotificationAction(int notificationID){
        switch (notificationID){
            case 107:
                hourlyDracoinClickAction();
                break;
            case 108:
                dailyDracoinClickAction();
                break;
            case 109:
                spinClickAction();
                break;
            default:
                break;
        }
    }

    /**
     * The gate is checked again here, so a notification or click before the hour has elapsed
     * changes nothing.
     */
    private void hourlyDracoinClickAction(){
        if (System.currentTimeMillis() - launcher.preferences.getLong("hourlyLastDispatchMills", 0) > 1000 * 3600) {
            launcher.dracoinFallParticleEffect.start();
            launcher.setEventWithParam("Free Rewarded Dracoins Collection","Collect Hourly Dracoins");
            if(launcher.dracoinFallParticleEffect.isComplete()){
                launcher.dracoinFallParticleEffect.reset();
            }
            // The timestamp is written and flushed before the balance changes. startHourlyTimer
            // then sees an elapsed time near zero and counts down from about 3600 s.
            launcher.preferences.putLong("hourlyLastDispatchMills", System.currentTimeMillis()).flush();
            // Adds 10, matching the hourly header text. The daily branch adds 30 the same way.
            UserDBProvider.getInstance().getUserController().setDracoinsBalance(UserDBProvider.getInstance().getUserController().getDracoinsBalance() + 10);
            updateDracoinsBalance();
            // The hourly collection cancels notifications 104 and 107. The daily collection
            // cancels 105 and 108.
            launcher.cancelNotification(104,107);
            startHourlyTimer();
        }
    }

    private void dailyDracoinClickAction(){
        if (System.currentTimeMillis() - launcher.preferences.getLong("dailyLastDispatchMills",0) > (1000 * 3600) * 24) {
            launcher.dracoinFallParticleEffect.start();
            launcher.setEventWithParam("Free Rewarded Dracoins Collection","Collect Daily Dracoins");
            if(launcher.dracoinFallParticleEffect.isComplete()){
                launcher.dracoinFallParticleEffect.reset();
            }
            launcher.preferences.putLong("dailyLastDispatchMills", System.currentTimeMillis()).flush();
            UserDBProvider.getInstance().getUserController().setDracoinsBalance(UserDBProvider.getInstance().getUserController().getDracoinsBalance() + 30);
            updateDracoinsBalance();
            launcher.cancelNotification(105,108);
            startDailyTimer();
        }
    }

    private void spinClickAction(){
        // Spin availability is reset on the launcher before the count is read. A missing count
        // defaults to 1, which allows a spin.
        launcher.resetSpinAvailability();
        if (launcher.preferences.getInteger("spinDailyCount",1)>0){
            launcher.setEventWithParam("Free Rewarded Dracoins Collection","Open Spin Wheel");
            // The spin dialog opens on a fresh one-shot timer after 0.001 s rather than inside the
            // current click or constructor call. This dialog is passed as the DialogDismiss so the
            // spin result comes back through dismiss(String).
            Timer timer = new Timer();
            timer.scheduleTask(new Timer.Task() {
                @Override
                public void run() {
                    EvCommon.getInstance().callSpinWheelDialog(launcher,stage,skin,DracoinsRewardDialog.this);
                }
            },0.001f,0.0f,0);
        } else {
            launcher.showToast(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgDailySpinLimitOver"));
        }
    }

    /**
     * The same teardown as the close button, applied to this dialog. The launcher reference is
     * dropped only when launcher.rewardDialog was still set.
     */
    @Override
    protected void finish() {
        hide();
        clear();
        cancel();
        remove();
        if (launcher.rewardDialog !=null){
            launcher.rewardDialog = null;
            launcher = null;
        }
    }

    /**
     * dispose runs before the actor leaves the stage, so every removal path, including close and
     * finish, releases the timers and textures.
     */
    @Override
    public boolean remove() {
        dispose();
        return super.remove();
    }

    /**
     * Both timers are cleared and stopped before the labels are set to null. A tick already
     * handed to the render thread still runs after this, and does nothing once its task is cleared.
     */
    @Override
    protected void dispose() {
        if (hourlyTimer!=null){
            hourlyTimer.clear();
            hourlyTimer.stop();
            hourlyTimer = null;
        }

        if (dailyTimer!=null){
            dailyTimer.clear();
            dailyTimer.stop();
            dailyTimer = null;
        }
        bgTexture.dispose();
        hourlyDracoinBgTexture.dispose();
        dailyDracoinBgTexture.dispose();
        watchVideoBgTexture.dispose();
        buyDracoinBgTexture.dispose();
        spinBgTexture.dispose();
        inappDracoinBgTexture.dispose();
        backBtnBGtexture.dispose();
        backBtnIconTexture.dispose();
        dracLabel = null;
        hourlyDracoinsTextLabel = null;
        dailyDracoinsTextLabel = null;
        // The counters are zeroed so a stray tick that runs after dispose sees no remaining time.
        remainingHourlyTimeInSeconds = 0;
        remainingDailyTimeInSeconds = 0;
        assetManager.dispose();
    }

    /**
     * The no-argument dismiss has no effect on this dialog.
     */
    @Override
    public void dismiss() {

    }

    /**
     * "spinResultDracoins" refreshes the balance label and plays the particle effect.
     * "spinWheelClose" and any other value change nothing.
     */
    @Override
    public void dismiss(String type) {
        switch (type){
            case "spinResultDracoins":
                updateDracoinsBalance();
                break;
            case "spinWheelClose":
                break;
            default:
                break;
        }
    }
}
