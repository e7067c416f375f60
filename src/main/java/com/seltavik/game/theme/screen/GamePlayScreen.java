/*
 * Runs one level of a letter-grid word puzzle on a libGDX screen. show() loads textures through a
 * private AssetManager, has helper objects (which receive this screen and work on its public
 * fields) build the grid, clue buttons and hint list, and routes input through the dialog stage,
 * this screen and the main stage in that order. A one-second countdown task and up to three
 * scheduled tasks that drop ice, ev and brain tiles on random cells run while the shared
 * ThemeLauncher pause flag is false; render() stops or restarts them every frame from that flag
 * and from freezScreen. Touches pick a cell and open the keyboard, after which
 * callCheckFinalWordFormed and checkFinalWordFormed compare typed letters with the placed words,
 * mark hints found and add score. Dialog results return as string tags through dismiss(String),
 * and the level ends through finalCalBeforeScreenTransition when every word is found, the target
 * is met at time-out, or the time booster is declined.
 */
package com.seltavik.game.theme.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;
import com.seltavik.game.ev.screen.AbstractScreen;
import com.seltavik.game.ev.utility.EvActions;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.Timer;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.super_theme.utility.SuperThemeLauncher;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screenUtility.ClueDemos;
import com.seltavik.game.theme.screenUtility.CustomAnimations;
import com.seltavik.game.theme.screenUtility.CustomDialogs;
import com.seltavik.game.theme.screenUtility.GridFormation_Placement;
import com.seltavik.game.theme.screenUtility.SelectionMethods;
import com.seltavik.game.theme.utility.ThemeAlgo;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements InputProcessor so that, sitting between dialogStage and stage in the input
 * multiplexer, it can claim touches inside the grid before the main stage sees them. Every dialog
 * built here is handed this object as its DialogDismiss, so button presses arrive as string tags
 * in dismiss(String). Ad results arrive through giveRewardToUser and interstitialClosed.
 */
public class GamePlayScreen extends AbstractScreen implements InputProcessor,
        DialogDismiss, GdxCall {


    /**
     * Cell size used for the ice, ev and brain overlay images. Each of the three animation times
     * holds -1 while idle; once set to zero or more, render adds the frame delta to it every frame
     * and calls the matching CustomAnimations method.
     */
    public float actualButtonWidth, actualButtonHeight , tileBreakAnimationTime ,  hammerHitAnimationTime , wordFormationBrustAnimationTime;


    public char[][] currentLetters;
    private boolean dragger = false;
    /**
     * Set by touchDown only when an enabled, unchecked cell without an overlay is hit. touchUp
     * reads it to decide whether to open the keyboard and also returns it, so the main stage gets
     * the touch-up only when no selection started.
     */
    private boolean selectionOccurence = false;
    /**
     * Turned on when the countdown reaches ten seconds, so every later tick plays the timer sound;
     * turned off when the countdown runs out.
     */
    private boolean playClockSound = false;
    /**
     * Makes the ev task alternate between placing a tile and removing it on each run; orderBrain
     * does the same for the brain task.
     */
    private boolean orderEv = true;
    /**
     * showTimeBoosterDialog is raised by the countdown task when time runs out below the target
     * score, and render opens the dialog on the next frame. openScorecard starts a four-second
     * wait in render that ends on the scorecard screen.
     */
    private boolean showTimeBoosterDialog = false  , openScorecard = false;
    /**
     * hideTimeBooster is raised after a booster is paid for, and render closes the booster dialog
     * on the next frame.
     */
    private boolean  hideTimeBooster = false,  orderBrain = true;
    /**
     * brainRemoved and evRemoved are true while that tile is not on the grid, so removal steps run
     * at most once per placement. isScreenOnFocus is set when the app-rate dialog sends the player
     * out of the app, so resume() unpauses on return.
     */
    private boolean brainRemoved = false, evRemoved = false, showingVideoAd = false , isScreenOnFocus = false;

    public Image commonScoreImage   , internalTriviaIconImage , rewardBgImage , rewardCharacterImage , hintTextStripImage , hintBgImage    ,
            downTextImage , acrossTextImage , dismissTextImage , evCursorImage , levelIndicatorBgImage , dracoin2DImage  , sadStarImage ,  smileStarImage ,  disableOverlayImage , topStripBgImage, transparentBgImage  ,    commonDracoinImage   , commonTimerImage  ,commonTriviaImage ,  commonPlusImage  ,
            commonPopupClueImage , commonPeekABooClueImage , commonPremiumClueImage , commonAutoClueImage , commonSmasherClueImage;

    public Texture dracoinIconTexture  , dismissTextTexture,evFactsTexture ,   iceBreakTexture ,  commonTimerTexture, commonEdubankIconTexture, commonSettingsIconTexture ,commonCountLabelTexture , smasherTexture , unfilledCircleTexture ,filledCircleTexture , starBurstTexture ,  iceIconTexture ,  gridSelectionGreenTexture  , gridSelectionRedTexture, commonPlusTexture , commonDracoinTexture ,  commonScoreTexture ,    commonTriviaTexture, commonCloseTexture , gamePlayBgTexture , commonPopupClueTexture , commonPeekABooClueTexture ,  commonPremiumClueTexture , commonAutoClueTexture , commonSmasherClueTexture;

    /**
     * freezScreen switches render into its frozen branch: countdown and ice stopped, ice, ev and
     * brain tiles cleared once, and word completion checked every frame. enableHammerClueClick and
     * iceTilePresent become true when an ice tile is placed. The three demo flags keep the game
     * paused after the level strip while a first-launch demo is running.
     */
    public boolean showAcrossHint, freezScreen, internalTriviaDialogOpen = false, intenalTriviaDemo = false, enableHammerClueClick ,   peekDracoinDeduct , popDracoinDeduct ,  disableKeyboardClick , correctWord = false,  pauseForPremiumClueDialog, startDracoinAnimation, iceRemoved = false, smasherIceDemo = false, evFactsDemo = false;

    private boolean showEnableExternalTrivia;

    /**
     * internalTriviaScore and factsCollectScore are fixed in show() as fractions of wordsPicked
     * times SINGLE_WORD_SCORE. cursorLastPosX/Y is the cell whose scale is reset to 1 when a new
     * selection starts or the keyboard closes.
     */
    public int cursorLastPosX, cursorLastPosY , dracoinAnimationPos , internalTriviaScore , factsCollectScore , selectedWordSingleListLocalCount;

    public SpriteBatch spriteBatch;

    private TextButton.TextButtonStyle textButtonStyle , textButtonStyleEv , textButtonStyleBrain, textButtonStyleIce;

    /**
     * stage holds the level layout. dialogStage is drawn over it and is first in the input chain,
     * so an open dialog takes touches before the grid does.
     */
    private Stage stage, dialogStage;

    private OrthographicCamera orthographicCamera;

    private AssetManager manager;

    public Drawable rectangularButtonBgDrawable, circularButtonBgDrawable , pixmapTranslucentGreyBgDrawable;

    /**
     * table holds the grid, which is drawn inside gridTemp. keyboardView is removed when
     * callCheckFinalWordFormed closes the keyboard.
     */
    public Table table, topStripTable, bottomViewTable, clueButtonTable, hintTable, filterTable, keyboardView = null;

    private Table container;

    /**
     * render restarts the ice timer only while clueButtons[4] is enabled.
     */
    public Button[] clueButtons;

    /**
     * Grid container inside table. touchDown and the ev fly-out add table's y to gridTemp's y to
     * turn grid-local positions into stage positions.
     */
    public Table gridTemp;

    public Color transparentColor, brownColor, lightGreyColor, wrongTextColor, rightTextColor, finalTextColor;

    public Pixmap pixmapTranlucentGreyBg, pixmapGameScreenBottomStrip ;

    public Button dracoinLabeButton;

    /**
     * hintLabels has one label per picked word. Their names are used as state markers:
     * checkFinalWordFormed sets one to "500" when its word is found, and callCheckFinalWordFormed
     * sets it to "100" or "400" when the keyboard closes.
     */
    public Label timeLabel, scoreLabel, keybardHintLabel = null , hintLabels[],  alphabetLabel[][];

    /**
     * A null reference means that dialog is closed. The unpause checks in the dismiss handlers and
     * in the back-key handling test these references.
     */
    private Dialog timeBoosterDialog, eduBankDialog, settingDialog, pauseDialog = null;

    public Dialog alertDialog;

    /**
     * textButton[row][col] holds each grid letter, and its name also marks an overlay: "ice", "ev"
     * or "brain". The name it had before is saved so it can be put back when the overlay leaves.
     */
    public TextButton dracoinTextButton ,  textButton[][];

    public TextButton[] nameTextButton;

    private String textEv = "", textBrain = "", buttonClickType;


    public ClueDemos clueDemos;
    public Table selectedHintTable = null;


    /**
     * hintLabelsFormed[i] becomes true once word i is found, which stops it from being matched or
     * awarded again. checkFinalWordFormed indexes it both by position in allWordsList and by
     * running position over placedWords.
     */
    public boolean hintLabelsFormed[], disableHints, iceTilePresent, wordFormationcheckFollowedIceBreak;

    /**
     * gridGroup[row][col] stacks the cell's actors. Overlays are inserted at child index 5,
     * removed again through the group's last child, and children 2 and 3 are removed as the
     * editable box and the cursor.
     */
    public Group gridGroup[][], groupScore, groupEdubank;

    private Group groupTime;

    /**
     * lastWordPosKeyboardEnable is -1 when no word's keyboard is open; while it is set,
     * callCheckFinalWordFormed does its work. lastwordPosGridRect is compared with the word index
     * a timer call passes in.
     */
    public int lastWordPosKeyboardEnable, lastwordPosGridRect;

    public float buttonW = 0, buttonH = 0, finalWordHintHeight;

    public final int tableMArginFromLeft = EvConstant.SCREEN_GRAPHICS_WIDTH / 17;

    public final float tableMArginFromBottom = EvConstant.SCREEN_GRAPHICS_HEIGHT / 3.0f;

    /**
     * nameLabelsPos collects the index of every word found; when its size equals wordsPicked, the
     * countdown task or render starts the trivia transition. iceI, iceJ and iceOriginalName are
     * parallel lists, only appended to, whose entry k gives the row, column and replaced name of
     * the k-th ice tile.
     */
    public ArrayList<Integer> nameLabelsPos, iceI, iceJ;

    public ArrayList<String> iceOriginalName;

    public Word word;

    /**
     * One flag per picked word, all reset to false in show().
     */
    public ArrayList<Boolean> premiumClueDracoinDeductArraylist;

    public ArrayList<ArrayList<Cell>> selectedWordSingleListLocal;

    public Timer revelTimer;

    /**
     * Each map entry pairs a placed word with a Word whose getPositionAndAplha lists its cells.
     * The running count over all entries is used as the word's hint index in checkFinalWordFormed.
     */
    public ArrayList<LinkedHashMap<String, Word>> placedWords;

    /**
     * Maps each formed word to its cells. Every correct word puts its entry here and then adds
     * this same map object to selectedWords.
     */
    public LinkedHashMap<String, ArrayList<Cell>> selectedWordsSingle;

    public ArrayList<LinkedHashMap<String, ArrayList<Cell>>> selectedWords;

    /**
     * touchDown clears this list and puts the touched cell first; touchUp opens the keyboard for
     * that first cell.
     */
    public ArrayList<Cell> cursorProceedCellList;
    public ArrayList<Cell> selectedWordsSingleList;

    public ArrayList<Cell> selectedWordsSingleListRecursive;

    /**
     * Grid positions of the current ev and brain tiles. The ice task declares its own local iIce
     * and jIce.
     */
    private int iEv = 0, jEv = 0, iBrain = 0, jBrain = 0, iIce = 0, jIce = 0;

    /**
     * Names the ev and brain cells had before they were renamed "ev" or "brain", restored on
     * removal.
     */
    private String evOriginalName, brainOriginalName, failureStickerName, rectangularBgRandom, circularBgRandom, gamePlayBgRandom;

    public int startingI = -1, startingJ = -1;

    /**
     * Lets the frozen branch of render clear the ice, ev and brain tiles only on the first frozen
     * frame.
     */
    private boolean exicuteOnceOnAutoFreez;

    /**
     * time counts seconds since the last handled back press, to space out repeats. levelStripTimer
     * and takeTriviaTransitionTimer are -1 while idle and count seconds while a transition runs.
     * openScorecardTime counts toward the four-second scorecard delay.
     */
    private float time = 0, levelStripTimer = -1, openScorecardTime = 0, takeTriviaTransitionTimer = -1;

    /**
     * timerTask drives the one-second countdown; the other three drop and remove overlay tiles and
     * are all obtained from Timer.instance().
     */
    private Timer timerTask, brainTimer, evTimer, iceTimer;

    /**
     * takeExternalTrivia starts true and is cleared the first time the trivia transition is
     * scheduled, so that happens once. showExternalTrivia lets render call
     * finalCalBeforeScreenTransition(true) when the transition's four seconds end.
     */
    private boolean takeExternalTrivia , showExternalTrivia;

    public GridFormation_Placement gridFormation_placement;

    public SelectionMethods selectionMethods;

    private CustomDialogs customDialogs;

    public CustomAnimations customAnimations;

    public ArrayList<String> gameplayTilesLoadingElements;

    public ArrayList<Texture> gameplayTiles;

    /**
     * When a time booster is chosen without enough dracoins, its price and seconds are kept here,
     * the shop opens, and the booster is charged when the pause dialog is resumed. A price of 0
     * means nothing is pending.
     */
    private int selectedCount, inAppThoroughTimeBoosterTime, inAppThoroughTimeBoosterPrice;

    /**
     * Row and column of each cell of a peek-a-boo word, read by the delayed checks that
     * callCheckFinalWordFormed schedules.
     */
    public ArrayList<Integer> tempPosX, tempPosY;

    /**
     * The cell the keyboard was last opened for. touchUp compares the new cell with it to decide
     * showAcrossHint.
     */
    private int previousI ,previousJ;


    /**
     * Only stores the launcher; all set-up happens in show(), so no field may be used before
     * show() runs.
     */
    public GamePlayScreen(GdxLauncher launcher) {
        super(launcher);
    }



    @Override
    public void show() {
        // Hides the featured-app view and shows the banner ad while the level is played.
        launcher.showfeaturedApp(false);
        launcher.showBannerAd(true, true);

        // Loads the level's time limit in seconds into the shared countdown; the countdown task
        // decrements this value.
        ThemeLauncher.getInstance().timerTaskCount = ThemeLauncher.getInstance().getTargetTime(launcher);

        spriteBatch = new SpriteBatch();
        launcher.setEvent("Game Play Page");
        // dialogStage uses a ScreenViewport on this camera. The Stage created next is replaced
        // further down before anything is added to it.
        orthographicCamera = new OrthographicCamera(EvConstant.SCREEN_GRAPHICS_WIDTH, EvConstant
                .SCREEN_GRAPHICS_HEIGHT);
        dialogStage = new Stage(new ScreenViewport(orthographicCamera));
        stage = new Stage();
        manager = new AssetManager();

        // All queued textures must be loaded before loadDataFromManager, because AssetManager.get
        // fails for an asset that is not loaded.
        loadObjectsToManager();
        manager.finishLoading();
        loadDataFromManager();

        // Each helper keeps a reference to this screen and works on its public fields, so they are
        // created before the grid and clue buttons are built.
        gridFormation_placement = new GridFormation_Placement(launcher, dialogStage, stage, this);
        customDialogs = new CustomDialogs(launcher, this, dialogStage);
        selectionMethods = new SelectionMethods(launcher, this);
        customAnimations = new CustomAnimations(launcher, this);
        clueDemos = new ClueDemos(launcher, dialogStage, this);
        customAnimations.initialiseAnimations();

        // Per-level flags reset here because the same screen object can run show() again for a new
        // level.
        takeExternalTrivia = true;

        showExternalTrivia = false;

        enableHammerClueClick = false;

        pauseForPremiumClueDialog = false;

        playClockSound = false;


        showAcrossHint = true;

        inAppThoroughTimeBoosterPrice = 0;

        inAppThoroughTimeBoosterTime = 0;

         // -1 means no word's keyboard is open and no grid word has been picked.
         lastwordPosGridRect = -1;

        lastWordPosKeyboardEnable = -1;

        exicuteOnceOnAutoFreez = true;


         showEnableExternalTrivia = true;

        disableKeyboardClick = false;

        // Rewards scale with level size. For example, if wordsPicked times SINGLE_WORD_SCORE is
        // 1000, internal trivia gives 50, an ev fact 20 and external trivia 100, each truncated to
        // an int by the cast.
        internalTriviaScore =  (int) ((0.05f) * (ThemeLauncher.getInstance().wordsPicked
                * ThemeConstant.SINGLE_WORD_SCORE));

       factsCollectScore =    (int) ((0.02f) * (ThemeLauncher.getInstance().wordsPicked
               * ThemeConstant.SINGLE_WORD_SCORE));

        ThemeLauncher.getInstance().externalTriviaScore =  (int) ((0.1f) * (ThemeLauncher.getInstance().wordsPicked
                * ThemeConstant.SINGLE_WORD_SCORE));

        iceTilePresent = false;

        wordFormationcheckFollowedIceBreak = false;

        freezScreen = false;

        selectedWordsSingleListRecursive = new ArrayList<Cell>();
        selectedWordsSingleList = new ArrayList<Cell>();

         cursorProceedCellList  = new ArrayList<Cell>();
        selectedWordsSingle = new LinkedHashMap<String, ArrayList<Cell>>();

        selectedWordSingleListLocal = new ArrayList<ArrayList<Cell>>();

        // -1 marks the local selection list as empty.
        selectedWordSingleListLocalCount = -1;
        // Sized to the number of picked words; a word's index here is the one hint-related code
        // and nameLabelsPos use.
        hintLabels = new Label[ThemeLauncher.getInstance().wordsPicked];
        hintLabelsFormed = new boolean[ThemeLauncher.getInstance().wordsPicked];
        hintTable = new Table();
        // Nothing is on the grid yet, so the removal branches of the ev and brain tasks skip until
        // a tile has been placed.
        brainRemoved = true;
        evRemoved = true;
        ThemeLauncher.getInstance().achevedScore = 0;
        // Target score is 180 per picked word, e.g. 8 words give a target of 1440.
        ThemeLauncher.getInstance().targetScore = ThemeLauncher.getInstance().wordsPicked * 180;
        iceOriginalName = new ArrayList<String>();
        iceI = new ArrayList<Integer>();
        iceJ = new ArrayList<Integer>();
        nameLabelsPos = new ArrayList<Integer>();
        dialogStage.clear();
        // Catches the back key so that render handles BACK itself: it closes dialogs or toggles
        // the pause dialog.
        Gdx.input.setCatchBackKey(true);

      // -1 marks the three animations as idle; render only advances a timer that is not -1.
      hammerHitAnimationTime =  tileBreakAnimationTime = wordFormationBrustAnimationTime = -1;

        popDracoinDeduct = peekDracoinDeduct = true;

        // Keeps one false flag per picked word, reusing the list left by an earlier show() if
        // there is one.
        if (premiumClueDracoinDeductArraylist != null) {
            premiumClueDracoinDeductArraylist.clear();
            for (int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++) {
                premiumClueDracoinDeductArraylist.add(false);
            }
        } else {
            premiumClueDracoinDeductArraylist = new ArrayList<Boolean>();
            for (int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++) {
                premiumClueDracoinDeductArraylist.add(false);
            }
        }

        // The stage built earlier is disposed and replaced with a ScreenViewport stage; resize()
        // updates this new stage's viewport.
        stage.dispose();
        stage = new Stage(new ScreenViewport());
        stage.clear();
        disableHints = false;
        // The ice, ev and brain timers are taken from Timer.instance() later in show(), so it is
        // cleared here before they are scheduled.
        if (Timer.instance() != null)
            Timer.instance().clear();


        placedWords = new ArrayList<LinkedHashMap<String, Word>>();
        selectedWords = new ArrayList<LinkedHashMap<String, ArrayList<Cell>>>();



        // totalTime keeps the full time limit after the countdown starts falling. The overlay
        // schedules and the end-of-level time bonus are derived from it.
        ThemeLauncher.getInstance().totalTime = ThemeLauncher.getInstance().timerTaskCount;

        bottomViewTable = new Table();
        bottomViewTable.setBackground(ThemeLauncher.getInstance().themeLauncherSkin
                .getDrawable("bottomStripBg"));

        container = new Table();
        container.setBounds(0, 0, EvConstant.SCREEN_GRAPHICS_WIDTH, EvConstant.SCREEN_GRAPHICS_HEIGHT);
        container.setFillParent(true);
        container.top();

        container.setBackground(ThemeLauncher.getInstance().pixmapGameBgDrawable);



        // The helper builds the grid, distributes the words and places them, in that order. The
        // log lines mark each stage's end.
        gridFormation_placement.GridFormation();
        System.out.println("Grid formation has been completed ");

        gridFormation_placement.wordsDistribution();
        System.out.println("Word distribution has been completed ");
        gridFormation_placement.wordsPlacement();
        System.out.println("word placement has been completed ");

        // Also starts the countdown task through timerProcessing; the pause set at the end of
        // show() keeps it stopped until the level strip ends.
        topStripIcons();

        gridFormation_placement.generateClueButtons();
        gridFormation_placement.generateFilterButtons();
        gridFormation_placement.hintScrollPane(ThemeConstant.INIT_HINT_SCROLLPANE);

        // Three stacked rows: top strip, grid and bottom strip. For a graphics height of 1920 they
        // are about 208.7, 1078.7 and 640 pixels tall. The bottom strip holds clue buttons, hints
        // and filters side by side.
        container.add(topStripTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 9.2f).colspan(3);
        container.row();
        container.add(table).width(EvConstant.SCREEN_GRAPHICS_WIDTH).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 1.78f).colspan(3);
        container.row();
        bottomViewTable.add(clueButtonTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 8.2f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 3.1f).center().align(Align.bottom);
        bottomViewTable.add(hintTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.54f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT/ 3.25f).center().align(Align.bottom);
        bottomViewTable.add(filterTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 4.7f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 3.0f).center();
        container.add(bottomViewTable).width(EvConstant.SCREEN_GRAPHICS_WIDTH).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 3.0f);

        stage.addActor(container);
        System.out.println("Added container to the stage ");

        // Order matters: dialogStage gets a touch first, then this screen's touchDown claims grid
        // touches, and the main stage gets what is left.
        Gdx.input.setInputProcessor(new InputMultiplexer(dialogStage, this, stage));

        time = 0;

        // Shows the level-number strip. levelStripTimer then counts to four seconds in render,
        // which ends the strip, may start a first-launch demo and unpauses.
        EvCommon.getInstance().callTransitionDialog(launcher, dialogStage, ThemeLauncher
                        .getInstance().themeLauncherSkin,
                EvConstant.TRANSITION_DIALOG_CONSTRAINT_LEVEL_INDICATOR, 1.2f, 2.6f,
                StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaylevelindicator")
                , "Level " + launcher.episode.getCurrentLevel(), StaticObjectProvider.getInstance().getConfigController().getLevelGoal(), null, "levelStripTransition");

        levelStripTimer = 0;

        // Schedules the ice, ev and brain tasks now. render stops them every frame while pause is
        // true, so none of them runs during the level strip.
        placeEvBrainIce();
        System.out.println("Ev, Ice, Brain placement has been completed ");

        // The level starts paused; render lifts the pause when the level strip ends.
        ThemeLauncher.getInstance().pause = true;

        if (GdxLauncher.SHOW_PERMISSON_ALERT_GAMEPLAY == 0)
            launcher.androidCall.showStoragePermissionCustomAlert("", "classTypeGameplay");

    }

    /**
     * true - only the dialog stage receives input, false - dialog stage, this screen and the main stage receive input
     **/
    public void setDisabilityForStageInput(Boolean disabilityValue) {
        // A new multiplexer is built on each call. The unblocked order must stay the same as in
        // show(): dialogStage, this, stage.
        if (disabilityValue) {
            Gdx.input.setInputProcessor(new InputMultiplexer(dialogStage));
        } else {
            Gdx.input.setInputProcessor(new InputMultiplexer(dialogStage, this, stage));

        }
    }

    /**
     * Returns true when the balance covers price. With onlyCalculatePriceBal it only checks and
     * changes nothing. Otherwise the stored balance is reduced at once, while the label and coin
     * sound follow after a delay: 1.7 s for cluePos 4 and 1.0 s for any other clue. Example:
     * balance 50, price 20 stores 30 now and shows 30 later. A short balance opens an alert whose
     * button sends "buyPremiumFeature" to dismiss, which opens the shop, and the method returns
     * false.
     */
    public boolean dracoinCalculation(final int price, final int cluePos, boolean onlyCalculatePriceBal) {


        // final so the delayed tasks show the balance computed at call time, whatever happens to
        // it during the delay.
        final int dracBal = UserDBProvider.getInstance().getUserController().getDracoinsBalance();
        boolean result;
        if (dracBal >= price) {
            if (onlyCalculatePriceBal) {
                result = true;
            } else {
                UserDBProvider.getInstance().getUserController().setDracoinsBalance(dracBal - price);

                Timer delayTimer = new Timer();
                if (cluePos == 4)
                    delayTimer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            dracoinTextButton.setText("  " + (dracBal - price));
                            launcher.coinReduceSound();
                        }
                    }, 1.7f, 0, 0);
                else
                    delayTimer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            dracoinTextButton.setText("  " + (dracBal - price));
                            launcher.coinReduceSound();
                        }
                    }, 1.0f, 0, 0);

                result = true;
            }
        } else {
            alertDialog = EvCommon.getInstance().getAlertDialog(launcher
                    , EvConstant.ALERT_CONSTRAINT_PREMIUM_FEATURE
                    , ThemeLauncher.getInstance().themeLauncherSkin
                    , this
                    , dialogStage
                    , "alertbgforpremiumfeature"
                    , null
                    , StaticObjectProvider.getInstance().getAppMessageController().getValue("msgBuyDracoins")
                    , "alertdracoiniconforpremiumfeature"
                    , null
                    , false
                    , "alertokbtnforpremiumfeature"
                    , "OK","buyPremiumFeature");

            result = false;
        }
        return result;
    }

    public void callEduBankDialog() {
        // The dismiss callback unpauses, hides, clears and removes the dialog, then nulls the
        // field, because other unpause checks test eduBankDialog for null.
        DialogDismiss dialogDismiss = new DialogDismiss() {
            @Override
            public void dismiss() {
                if (eduBankDialog != null) {
                    ThemeLauncher.getInstance().pause = false;
                    eduBankDialog.hide();
                    eduBankDialog.clear();
                    eduBankDialog.remove();
                    eduBankDialog = null;
                }
            }

            @Override
            public void dismiss(String type) {

            }
        };
        eduBankDialog = EvCommon.getInstance().getEduBankDialog(launcher, ThemeLauncher.getInstance().themeLauncherSkin, dialogStage, dialogDismiss, false, "typeExternalTrivia");

        // Pauses after the dialog is built; the dialog's dismiss callback lifts the pause.
        ThemeLauncher.getInstance().pause = true;

    }

    private void callForInApp() {

        // Closes any open shop dialog first so only one exists at a time.
        if (launcher.inAppDialog != null) {
            launcher.inAppDialog.hide();
            launcher.inAppDialog.clear();
            launcher.inAppDialog.remove();
            launcher.inAppDialog = null;
        }
        // After a purchase, the balance label is refreshed and the shop reference cleared. If the
        // player has not rated the app, the rating prompt opens and the game stays paused until
        // its dismiss tag arrives; otherwise play resumes at once.
        InAppDialogCallback inAppDialogCallback = new InAppDialogCallback() {
            @Override
            public void purchaseComplete() {
                dracoinTextButton.setText("  " + (UserDBProvider.getInstance().getUserController()
                        .getDracoinsBalance()));
                launcher.inAppDialog = null;

                if (!launcher.preferences.getBoolean("appRateCompleted", false))
                    EvCommon.getInstance().callAppirater(launcher, ThemeLauncher.getInstance().themeLauncherSkin,
                            dialogStage, GamePlayScreen.this, "Enjoying @#@?".replaceAll
                                    ("@#@", StaticObjectProvider.getInstance().getConfigController().getValue("APP_NAME").replaceAll("##", " "))
                            , (StaticObjectProvider.getInstance().getAppMessageController()
                                    .getValue("msgRateOnDracoinPurchase")));
                else
                    ThemeLauncher.getInstance().pause = false;
            }

            @Override
            public void purchaseRestore() {


            }

            @Override
            public void dialogDismiss() {

            }
        };


        // Opens the shop with this screen as its DialogDismiss and pauses the game.
        EvCommon.getInstance().callInAppDialog(launcher, ThemeLauncher
                .getInstance().themeLauncherSkin, dialogStage, this, inAppDialogCallback, "Game Component Hit", false);
        ThemeLauncher.getInstance().pause = true;
    }

    public void callSettingDialog() {
        DialogDismiss dialogDismiss = new DialogDismiss() {
            // Closing settings unpauses only when no trivia, shop or time booster dialog is still
            // open, since each of those keeps its own pause.
            @Override
            public void dismiss() {
                if (settingDialog != null) {
                    if (!internalTriviaDialogOpen && launcher.inAppDialog == null && timeBoosterDialog == null)
                        ThemeLauncher.getInstance().pause = false;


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
        ThemeLauncher.getInstance().pause = true;
        settingDialog = EvCommon.getInstance().getSettingDialog(launcher, dialogStage, dialogDismiss, true);

    }

    /**
     * Topstrip icons creation function
     **/
    public void topStripIcons() {

        // Builds the top strip left to right: dracoin balance with plus icon, clock with remaining
        // time, score against target, settings button and edubank icon. It also starts the
        // countdown at the end.
        topStripTable = new Table();
        topStripTable.setBackground(topStripBgImage.getDrawable());
        // The balance label and the dracoin icon both open the shop when clicked.
        dracoinTextButton = EvWidget.getInstance().createTextButton(ThemeLauncher.getInstance().themeLauncherSkin, "  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance(), rectangularButtonBgDrawable, "default-font", Color.WHITE, 0.4f, Align.center);

        Table table = new Table();
        table.setFillParent(true);

        dracoinLabeButton = new Button(dracoin2DImage.getDrawable());

        Stack stack1 = new Stack();

        Button button = EvWidget.getInstance().createButton(circularButtonBgDrawable, commonDracoinImage);
        Button button1 = EvWidget.getInstance().createButton(circularButtonBgDrawable, commonPlusImage);
        stack1.add(dracoinTextButton);

        Table tabletemp = new Table();
        tabletemp.add(button1).width(EvConstant.SCREEN_GRAPHICS_HEIGHT / 27f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 27f);
        tabletemp.align(Align.right);
        stack1.add(tabletemp);

        table.add(button).width(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);

        dracoinLabeButton.setOrigin(10f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 28f);
        table.align(Align.left);
        stack1.add(table);

        dracoinTextButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                launcher.popSoundClicked();
                callForInApp();
            }


        });


        button.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                launcher.popSoundClicked();
                callForInApp();
            }


        });

        topStripTable.add(stack1).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 4f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 22f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f));


        // Placeholder text until the first countdown tick writes minutes and seconds.
        timeLabel = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin, "     --:--", "default-font", Color.WHITE, rectangularButtonBgDrawable, 0.4f, Align.center);

        Stack stack2 = new Stack();

        stack2.add(timeLabel);

        Image clockBg = new Image(circularButtonBgDrawable);

        commonTimerImage.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);
        clockBg.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);
        clockBg.setPosition(0, -EvCommon.getInstance().getPropotionateWidth(8.0f));
        commonTimerImage.setPosition(0, -EvCommon.getInstance().getPropotionateWidth(8.0f));

        // The clock icon sits in its own group so the countdown can rotate it as a warning without
        // moving the time label.
        groupTime = EvWidget.getInstance().createGroup(EvConstant.SCREEN_GRAPHICS_WIDTH, 30, clockBg, commonTimerImage);

        stack2.add(groupTime);


        topStripTable.add(stack2).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 5f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 22f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f));


        // Starts at 0 of the target score; incUserScoreOnLevel rewrites it as "score/target".
        scoreLabel = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin, "      " + 0 + "/" + ThemeLauncher.getInstance().targetScore, "default-font", Color.WHITE, rectangularButtonBgDrawable, 0.4f, Align.center);

        Stack stack = new Stack();
        Image scoreBg = new Image(circularButtonBgDrawable);
        scoreBg.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);
        commonScoreImage.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 21f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f);
        scoreBg.setPosition(0, -EvCommon.getInstance().getPropotionateWidth(8.0f));
        commonScoreImage.setPosition(0, -EvCommon.getInstance().getPropotionateWidth(8.0f));

        groupScore = EvWidget.getInstance().createGroup(EvConstant.SCREEN_GRAPHICS_WIDTH, 30, scoreBg, commonScoreImage);
        stack.add(scoreLabel);
        stack.add(groupScore);
        topStripTable.add(stack).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 3.45f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 22f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f));

        Button ev_setting = new Button(circularButtonBgDrawable);
        ev_setting.stack(new Image(commonSettingsIconTexture));
        topStripTable.add(ev_setting).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 10.3f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 18f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f));

        // Settings reacts on touch-up, and only once the level strip has ended (levelStripTimer
        // back at -1), so it cannot open during the opening strip.
        ev_setting.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                Gdx.app.log("my launcher", "Pressed ");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                Gdx.app.log("my launcher", "Released ");
                if (levelStripTimer == -1) {
                    ThemeLauncher.getInstance().pause = true;
                    launcher.popSoundClicked();
                    callSettingDialog();
                }
            }
        });


        Image edubankBg = new Image(circularButtonBgDrawable);
        edubankBg.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f);
        Image edubankImage = new Image(commonEdubankIconTexture);
        edubankImage.setSize(EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f);
        groupEdubank = EvWidget.getInstance().createGroup(24, 34, edubankBg, edubankImage);

        topStripTable.add(groupEdubank).width(EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 12f).pad(EvCommon.getInstance().getPropotionateWidth(1.2f)).fill().expand();

        // Same guard as settings: the edubank opens only after the level strip has ended.
        groupEdubank.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (levelStripTimer == -1) {
                    ThemeLauncher.getInstance().pause = true;
                    ThemeLauncher.getInstance().edubankOpenSound(launcher);
                    callEduBankDialog();
                }
            }
        });


        // Starts the countdown. Its first tick comes one second later, and render keeps it stopped
        // while paused.
        timerProcessing();
    }

    /**
     * The flag only disables the balance button. Touch focus on the edubank group and its first
     * two children (background and icon) is cancelled on every call, whatever the value.
     */
    public void topSripIconsSetDisability(boolean disabilityValue) {
        dracoinTextButton.setDisabled(disabilityValue);
        stage.cancelTouchFocus(groupEdubank);
        stage.cancelTouchFocus(groupEdubank.getChildren().get(0));
        stage.cancelTouchFocus(groupEdubank.getChildren().get(1));

    }

    private boolean firstTime;

    /**
     * Function for the timer
     **/
    private void timerProcessing() {

        // Ends any earlier countdown first, so that a booster restart does not leave two tasks
        // decrementing the same counter.
        if (timerTask != null) {
            timerTask.stop();
            timerTask.clear();
            timerTask.instance().clear();
        }
        timerTask = new Timer();
        // Runs every second after a one-second delay. Each run decrements the shared count.
        // Reaching exactly 10 starts the clock sound and a forever-repeating wobble. From 0 up,
        // the "mm:ss" label is refreshed and all-words completion is checked. Below 0, the count
        // is clamped to 0 and the run decides between trivia and the time booster. Time-out is
        // therefore handled one tick after 00:00 is shown.
        timerTask.scheduleTask(new Timer.Task() {


            @Override
            public void run() {

                ThemeLauncher.getInstance().timerTaskCount--;
                if (ThemeLauncher.getInstance().timerTaskCount == 10) {
                    launcher.timerSound();
                    playClockSound = true;
                    groupTime.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.rotateTo(20f, 1f), Actions.rotateTo(-35f, 1f))));
                } else if (ThemeLauncher.getInstance().timerTaskCount >= 0) {
                    if (playClockSound) {
                        launcher.timerSound();
                    }
                    // For example, a count of 125 gives 2 minutes and 5 seconds, shown as "02:05".
                    // Hours are dropped from the display.
                    int[] timeArr = splitToComponentTimes(new BigDecimal(ThemeLauncher.getInstance().timerTaskCount));

                    String mins = "" + timeArr[1];
                    String secs = "" + timeArr[2];

                    if (mins.length() == 1) {
                        mins = "0" + mins;
                    }

                    if (secs.length() == 1) {
                        secs = "0" + secs;
                    }

                    String val = mins + ":" + secs;
                    timeLabel.setText("     " + val);
                    if (firstTime) {
                        firstTime = false;
                    }
                    // All words found while trivia is still pending: the trivia strip is scheduled
                    // 2.5 s later, and every timer is stopped so the clock and overlays freeze.
                    // Clearing takeExternalTrivia keeps this from happening again.
                    if (nameLabelsPos.size() == ThemeLauncher.getInstance().wordsPicked && takeExternalTrivia) {
                        Gdx.app.log("timer processing", "all words has been cracked and take external trivia is true");
                        Gdx.app.log("timer processing", "timerTaskValue " + ThemeLauncher.getInstance().timerTaskCount);
                        takeExternalTrivia = false;
                        showExternalTrivia = true;
                        Gdx.app.log("take trivia", "Take trivia dialog has been called");
                        Timer timer = new Timer();
                        timer.scheduleTask(new Timer.Task() {

                            @Override
                            public void run() {
                                Gdx.app.log("timer processing", "all words has been cracked and take external trivia is true and set level strip timer to 0");
                                takeTriviaTransitionTimer = 0;
                                EvCommon.getInstance().callTransitionDialog(launcher, dialogStage, ThemeLauncher
                                                .getInstance().themeLauncherSkin,
                                        EvConstant.TRANSITION_DIALOG_CONSTRAINT_TRIVIA_INDICATOR, 1.2f, 3.0f,
                                        StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), null, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgHelpInternalTrivia"), StaticObjectProvider.getInstance().getStandardComponentController().getValue("rewardcharacter"), "triviaStripTransition");
                            }
                        }, 2.5f);


                        timerTask.stop();
                        timerTask.clear();
                        timerTask.instance().clear();
                        if (iceTimer != null) {
                            iceTimer.stop();
                            iceTimer.clear();
                            iceTimer.instance().clear();
                        }
                        if (evTimer != null) {
                            evTimer.stop();
                            evTimer.clear();
                            evTimer.instance().clear();
                        }
                        if (brainTimer != null) {
                            brainTimer.stop();
                            brainTimer.clear();
                            brainTimer.instance().clear();
                        }

                    }
                } else {
                    // Time is up. Meeting the target score leads to trivia, as when all words are
                    // found; otherwise render is told to open the time booster dialog.
                    ThemeLauncher.getInstance().timerTaskCount = 0;
                    if (ThemeLauncher.getInstance().achevedScore >= ThemeLauncher.getInstance().targetScore && takeExternalTrivia) {
                        Gdx.app.log("timer processing", "threshold score has been achived  and take external trivia is true");
                        Gdx.app.log("timer processing", "timerTaskValue " + ThemeLauncher.getInstance().timerTaskCount);
                        takeExternalTrivia = false;
                        showExternalTrivia = true;
                        Gdx.app.log("take trivia", "Take trivia dialog has been called");
                        Timer timer = new Timer();
                        timer.scheduleTask(new Timer.Task() {

                            @Override
                            public void run() {
                                Gdx.app.log("timer processing", "threshold score has been achived  and take external trivia is true and set level strip timer to 0");
                                takeTriviaTransitionTimer = 0;
                                EvCommon.getInstance().callTransitionDialog(launcher, dialogStage, ThemeLauncher
                                                .getInstance().themeLauncherSkin,
                                        EvConstant.TRANSITION_DIALOG_CONSTRAINT_TRIVIA_INDICATOR, 1.2f, 3.0f,
                                        StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), null, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgHelpInternalTrivia"), StaticObjectProvider.getInstance().getStandardComponentController().getValue("rewardcharacter"), "triviaStripTransition");
                            }
                        }, 2.5f);


                        timerTask.stop();
                        timerTask.clear();
                        timerTask.instance().clear();
                        if (iceTimer != null) {
                            iceTimer.stop();
                            iceTimer.clear();
                            iceTimer.instance().clear();
                        }
                        if (evTimer != null) {
                            evTimer.stop();
                            evTimer.clear();
                            evTimer.instance().clear();
                        }
                        if (brainTimer != null) {
                            brainTimer.stop();
                            brainTimer.clear();
                            brainTimer.instance().clear();
                        }

                    } else {
                        Gdx.app.log("timer processing", "threshold score has been achived ");
                        showTimeBoosterDialog = true;
                    }
                    // In both cases the clock sound and wobble stop, the clock returns to upright
                    // and the countdown task ends.
                    playClockSound = false;
                    groupTime.clearActions();
                    groupTime.addAction(Actions.rotateTo(0));
                    timerTask.stop();
                    timerTask.clear();
                    timerTask.instance().clear();
                }

            }
        }, 1, 1);
    }

    /**
     * Remaining time split up function
     **/
    private int[] splitToComponentTimes(BigDecimal biggy) {
        // Splits whole seconds into hours, minutes and seconds with integer division. For example,
        // 3725 gives 1 hour, 2 minutes and 5 seconds; the caller shows only "02:05".
        long longVal = biggy.longValue();
        int hours = (int) longVal / 3600;
        int remainder = (int) longVal - hours * 3600;
        int mins = remainder / 60;
        remainder = remainder - mins * 60;
        int secs = remainder;

        return new int[]{hours, mins, secs};
    }


    private void placeEvBrainIce() {

        // Ends tasks left from an earlier call before new ones are scheduled.
        if (iceTimer != null) {
            iceTimer.stop();
            iceTimer.clear();
            iceTimer.instance().clear();
        }
        if (evTimer != null) {
            evTimer.stop();
            evTimer.clear();
            evTimer.instance().clear();
        }
        if (brainTimer != null) {
            brainTimer.stop();
            brainTimer.clear();
            brainTimer.instance().clear();
        }
        // Ice only appears when the level enables the smasher. Each run places at most one ice
        // tile, and only while some cell of a placed word is neither checked nor iced.
        if (ThemeLauncher.getInstance().introduceIceSmasher) {
            final boolean[] vacantPlace = {false};
            iceTimer = Timer.instance();

            iceTimer.scheduleTask(new Timer.Task() {

                @Override
                public void run() {
                    // A labelled break leaves both loops as soon as one such free word cell is
                    // found.
                    Iterator<LinkedHashMap<String, Word>> iteratorMain = placedWords.iterator();
                    vacantPlace[0] = false;
                    placedLoop:
                    while (iteratorMain.hasNext()) {
                        LinkedHashMap<String, Word> placedWordSingle = iteratorMain.next();
                        for (Map.Entry<String, Word> entry : placedWordSingle.entrySet()) {

                            Word word = entry.getValue();
                            Gdx.app.log("Ice", "NAme " + entry.getKey());

                            Iterator<Cell> cellIterator = word.getPositionAndAplha().iterator();
                            while (cellIterator.hasNext()) {
                                Cell cell = cellIterator.next();
                                if (!textButton[cell.getRow()][cell.getColumn()].isChecked() && !textButton[cell.getRow()][cell.getColumn()].getName().equalsIgnoreCase("ice")) {
                                    vacantPlace[0] = true;
                                    break placedLoop;
                                }
                            }
                        }
                    }

                    if (vacantPlace[0]) {
                        Gdx.app.log("Ice", "VAcant place is greater then 0, So we can place ice");
                        int iIce;
                        int jIce;
                        // Keeps drawing random cells until one is enabled, unchecked and not
                        // already ice. Its name, row and column are appended to the parallel ice
                        // lists so the tile can be undone later.
                        do {
                            iIce = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
                            jIce = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);

                        } while (textButton[iIce][jIce].isDisabled() || textButton[iIce][jIce].isChecked() || textButton[iIce][jIce].getName().equalsIgnoreCase("ice"));
                        iceOriginalName.add(textButton[iIce][jIce].getName());
                        iceI.add(iIce);
                        iceJ.add(jIce);
                        Image ice = new Image(iceIconTexture);
                        ice.setSize(actualButtonWidth, actualButtonHeight);
                        gridGroup[iIce][jIce].addActorAt(5, ice);
                        textButton[iIce][jIce].setName("ice");

                        Gdx.app.log("Ice", " Ice has been placed with pos " + iIce + " and j " + jIce + " and text on the ice is " + textButton[iIce][jIce].getText().toString() + " and time is " + ThemeLauncher.getInstance().timerTaskCount + " and pos is (!Variables.textButton[iIce][jIce].isDisabled()) " + (!textButton[iIce][jIce].isDisabled()));
                        // Lets the hammer clue be used now that ice is on the grid.
                        enableHammerClueClick = true;
                        iceTilePresent = true;
                    } else {
                        Gdx.app.log("Ice", "No vacant place to place the ice");

                    }
                }
            }, ((ThemeLauncher.getInstance().totalTime) * 0.3f), ((ThemeLauncher.getInstance().totalTime - ((ThemeLauncher.getInstance().totalTime) * 0.3f)) / ((int) (0.3 * ThemeLauncher.getInstance().wordsPicked))), (int) (0.3 * ThemeLauncher.getInstance().wordsPicked) - 1);

        }
        Gdx.app.log("place EV Brain Ice", "Ice timer instance is " + Timer.instance() + " and main timer instance" + Timer.instance());

        // The ev tile appears only when the level enables facts. One Image is reused for every
        // placement.
        if (ThemeLauncher.getInstance().introduceFacts) {
            final Image evFactsImage = new Image(evFactsTexture);
            evTimer = Timer.instance();

            evTimer.scheduleTask(new Timer.Task() {

                @Override
                public void run() {
                    if (orderEv) {

                        // Ev and brain may land on checked cells, but never on ice, on disabled
                        // cells or on each other.
                        do {
                            // The ev tile may land on a checked cell but never on ice, on the
                            // brain tile or on a disabled cell.
                            iEv = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
                            jEv = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
                        } while (textButton[iEv][jEv].getName().equalsIgnoreCase("ice") || textButton[iEv][jEv].getName().equalsIgnoreCase("brain") || textButton[iEv][jEv].isDisabled());
                        evOriginalName = textButton[iEv][jEv].getName();
                        evFactsImage.setSize(actualButtonWidth, actualButtonHeight);
                        gridGroup[iEv][jEv].addActorAt(5, evFactsImage);
                        textButton[iEv][jEv].setName("ev");

                        Gdx.app.log("Ev", " Ev has been placed with pos " + iEv + " and j " + jEv);
                        orderEv = false;
                        evRemoved = false;
                    } else {
                        if (!evRemoved) {

                            evRemoved = true;

                            textButton[iEv][jEv].setName(evOriginalName);
                            // Removes the group's last child as the ev image and restores the
                            // cell's saved name.
                            Image ev = (Image) gridGroup[iEv][jEv].getChildren().peek();
                            gridGroup[iEv][jEv].removeActor(ev);
                            Gdx.app.log("Ev", " Ev has been removed with pos " + iEv + " and j " + jEv + " with name " + textButton[iEv][jEv].getName());
                        }
                        orderEv = true;
                    }
                }
            }, ThemeLauncher.getInstance().totalTime / 7, ThemeLauncher.getInstance().totalTime / 14, 13);


        }
        if (ThemeLauncher.getInstance().introduceInternalTrivia) {
            brainTimer = Timer.instance();

            brainTimer.scheduleTask(new Timer.Task() {

                @Override
                public void run() {


                    Gdx.app.log("Brain", " Brain placement call is made");

                    if (orderBrain) {

                        // Same rule as ev: any cell except ice, the ev tile or a disabled cell.
                        // The single internalTriviaIconImage is reused for each placement.
                        do {
                            iBrain = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
                            jBrain = ThemeLauncher.getInstance().random.nextInt(ThemeLauncher.getInstance().gridDimens);
                        } while (textButton[iBrain][jBrain].getName().equalsIgnoreCase("ice") || textButton[iBrain][jBrain].getName().equalsIgnoreCase("ev") || textButton[iBrain][jBrain].isDisabled());

                        brainOriginalName = textButton[iBrain][jBrain].getName();
                        internalTriviaIconImage.setSize(actualButtonWidth, actualButtonHeight);
                        gridGroup[iBrain][jBrain].addActorAt(5, internalTriviaIconImage);
                        textButton[iBrain][jBrain].setName("brain");

                        orderBrain = false;

                        Gdx.app.log("Brain", " Brain has been placed with pos " + iBrain + " and j " + jBrain + " and text on Brain is " + textBrain);

                        brainRemoved = false;
                    } else {

                        if (!brainRemoved) {
                            brainRemoved = true;
                            Gdx.app.log("Brain", " Brain has been removed with pos " + iBrain + " and j " + jBrain);
                            Image brain = (Image) gridGroup[iBrain][jBrain].getChildren().peek();
                            gridGroup[iBrain][jBrain].removeActor(brain);
                            textButton[iBrain][jBrain].setName(brainOriginalName);
                        }
                        orderBrain = true;
                    }
                }
            }, ThemeLauncher.getInstance().totalTime / 4, ThemeLauncher.getInstance().totalTime / 8, 7);
        }

    }

    /**
     * Appends the cell (row, column, first letter of the button text) to the current selection and
     * remembers it as the latest pick. The button text must not be empty, since its first
     * character is read.
     */
    public void onClickCheck(int i, int j) {


        Gdx.app.log("onClickCheck", " Button has been removed with pos " + i + " and j " + j + " with name " + textButton[i][j].getName());
        Cell selectedCell = new Cell(i, j, textButton[i][j].getText().charAt(0));
        selectedWordsSingleList.add(selectedCell);

        Gdx.app.log("onClickCheck", "Button - current i " + i + " and j " + j + " is checked and added to selectedWordsSingleList");
        LatestSelectedI = i;
        LatestSelectedJ = j;
        selectedCount = selectedCount + 1;


    }

    /**
     * Returns true and performs the overlay's action when the cell carries brain, ev or ice. Brain
     * opens the internal trivia and removes the tile. Ev files a message in the edubank, adds
     * factsCollectScore and removes the tile. Ice shows a hint toast and shakes the smasher clue
     * icon. The true result tells touchDown not to start a selection there.
     */
    private boolean onClickExtraElementsCheck(int i, int j) {
        Gdx.app.log("onClickCheckEtraEleets", " pos i " + i + " and j " + j + "with name " + textButton[i][j].getName());
        boolean returnVal = true;
        // The == tests compare references. They match because these names are set from the same
        // string literals in this class and Java interns literals; a name built at run time with
        // the same letters would not match.
        if (textButton[i][j].getName() == "brain") {
            Gdx.app.log("brain", " Brain has been clicked with pos " + iBrain + " and j " + jBrain + " and time is " + ThemeLauncher.getInstance().timerTaskCount);
            ThemeLauncher.getInstance().pause = true;
            callInternalTrivia();
            removeEvBrain(i, j);
            Gdx.app.log("onClickExtraElementsCheck", "selected button has brain, So return true");

        } else if (textButton[i][j].getName() == "ev") {
            launcher.setEvent("Collect Ev Messages Analytics");
            UserDBProvider.getInstance().getEdubankController().insertMessageIntoEdubank();
            incUserScoreOnLevel(factsCollectScore);
            ThemeLauncher.getInstance().additionToEdubankSound(launcher);
            groupScore.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, .5f), Actions.scaleTo(.5f, .5f, .5f), Actions.scaleTo(1, 1, .5f)));
            removeEvBrain(i, j);
            Gdx.app.log("onClickExtraElementsCheck", "selected button has ev, So return true");

        } else if (textButton[i][j].getName() == "ice") {
            launcher.showToast(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgUseHammer"));
            // Six rotations of 0.3 s each way point the player to the smasher clue.
            commonSmasherClueImage.addAction(Actions.repeat(6, Actions.sequence(Actions.rotateBy(50,.3f),Actions.rotateBy(-50,.3f))));
            Gdx.app.log("onClickExtraElementsCheck", "selected button has ice, So return true");

        } else {
            Gdx.app.log("onClickExtraElementsCheck", "selected button no extra element, So return false");
            returnVal = false;
        }
        return returnVal;
    }


    /**
     * Removes the brain or ev overlay from a cell and restores the saved name. A cell with any
     * other name is left alone.
     */
    public void removeEvBrain(int i, int j) {
        if (textButton[i][j].getName() == "brain") {
            Gdx.app.log("Ev", " Brain has been removed with pos " + i + " and j " + j);
            // Takes the group's last child as the brain image. If that child is a Label, the
            // ClassCastException path removes the label instead, and any other failure is only
            // logged.
            try {
                try {
                    Image brain = (Image) gridGroup[i][j].getChildren().peek();
                    gridGroup[i][j].removeActor(brain);
                } catch (ClassCastException e) {
                    Label label = (Label) gridGroup[i][j].getChildren().peek();
                    gridGroup[i][j].removeActor(label);
                }
                textButton[i][j].setName(brainOriginalName);

            } catch (Exception e) {
                e.printStackTrace();
            }
            brainRemoved = true;

        } else if (textButton[i][j].getName() == "ev") {
            Gdx.app.log("Ev", " Ev has been removed with pos " + i + " and j " + j);

            // The edubank icon pulses after a one-second delay, timed to the flying image below.
            if (groupEdubank != null)
                groupEdubank.addAction(Actions.sequence(Actions.delay(1), Actions.scaleTo(1.2f, 1.2f, 1), Actions.scaleTo(.5f, .5f, .5f), Actions.scaleTo(1, 1, 1)));
            ThemeLauncher.getInstance().scoreUpSound(launcher);
            Image ev = (Image) gridGroup[i][j].getChildren().peek();
            gridGroup[i][j].removeActor(ev);
            textButton[i][j].setName(evOriginalName);
            // A copy of the ev image, sized to the cell, jumps to the cell's stage position (cell
            // x plus gridTemp x; cell y plus gridTemp y plus table y). It then flies to the
            // edubank icon in 1 s, fades out over 0.5 s and removes itself.
            final Image evFactsImage = new Image(evFactsTexture);
            evFactsImage.setWidth((textButton[i][j].getWidth()));
            evFactsImage.setHeight(textButton[i][j].getHeight());
            stage.addActor(evFactsImage);


            if (groupEdubank != null) {
                evFactsImage.addAction(Actions.sequence(Actions.parallel(Actions.alpha(0.0f), Actions.moveTo(gridGroup[i][j].getX() + gridTemp.getX(), gridGroup[i][j].getY() + (gridTemp.getY() + table.getY()), .10f)), Actions.parallel(Actions.alpha(1.0f), Actions.moveTo(groupEdubank.getX() + (groupEdubank.getWidth() / 6.5f), topStripTable.getY() + (groupEdubank.getY()) + (groupEdubank.getHeight() / 6.5f), 1f)), Actions.fadeOut(.5f), Actions.removeActor()));
            }

            evRemoved = true;
        }

    }


    @Override
    public void giveRewardToUser(boolean status) {
        if (status) {
            if (timeBoosterDialog != null) {
                dracoinCalculationTimeBooster(0, Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillValue("Time Booster Low")));
                groupTime.clearActions();
                groupTime.addAction(Actions.rotateTo(0));
            } else {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        int dracBalance = UserDBProvider.getInstance().getUserController().getDracoinsBalance();
                        UserDBProvider.getInstance().getUserController().setDracoinsBalance(Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getValue("Earn Dracoins")) + dracBalance);
                        dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
                        showingVideoAd = false;
                        if (launcher.inAppDialog != null) {
                            launcher.inAppDialog.addVideoRewardsDracoins();
                        }
                    }
                });

            }
        }
    }

    @Override
    public void interstitialClosed(boolean adLoaded) {

        if (!adLoaded)
            switch (buttonClickType) {
                case "pauseResumeClick":
                    break;
                case "pauseRestartClick":
                    EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.LOADING, .4f);
                    break;
                case "pauseHomeClick":
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, .4f);
                        }
                    });
                    break;
            }
        else {
            if (GdxLauncher.ADFREE_ALERT_INCREMENTER >= 3) {

                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        alertDialog = EvCommon.getInstance().getAlertDialog(launcher
                                , EvConstant.ALERT_CONSTRAINT_BLOCK_ADS
                                , ThemeLauncher.getInstance().themeLauncherSkin
                                , GamePlayScreen.this
                                , dialogStage
                                , "alertbgforadfree"
                                , "alertblockadiconforadfree"
                                , StaticObjectProvider.getInstance().getAppMessageController().getValue("msgAdsFree")
                                , null
                                , null
                                , false, "alertcancelbtnforadfree"
                                , "CANCEL"
                                , "buyAdfreeCancelPack"
                                , "alertokbtnforadfree"
                                , "OK"
                                , "buyAdfreePack");
                    }
                });


                GdxLauncher.ADFREE_ALERT_INCREMENTER = 1;
            } else {
                GdxLauncher.ADFREE_ALERT_INCREMENTER++;
                EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.LEVELS, .4f);
            }
        }
    }

    public void callInternalTrivia() {
        // The answer returns through dismiss as "internalTriviaCorrectClick" or
        // "internalTriviaIncorrectClick", which clear internalTriviaDialogOpen and unpause.
        ThemeLauncher.getInstance().pause = true;
        launcher.displayTriviaSound();
        internalTriviaDialogOpen = true;
        EvCommon.getInstance().getInternalTriviaDialog(launcher, ThemeLauncher
                .getInstance().themeLauncherSkin, dialogStage, this, this);

    }

    /**
     * Adds to the shared score and redraws "score/target" with a bounce on the score icon. The
     * first time the score reaches the target while the screen is not frozen, the
     * enable-external-trivia transition starts; showEnableExternalTrivia keeps it to once per
     * level.
     */
    public void incUserScoreOnLevel(int userScoreOnLevel) {

        ThemeLauncher.getInstance().achevedScore = ThemeLauncher.getInstance().achevedScore + userScoreOnLevel;
        scoreLabel.setText("      " + ThemeLauncher.getInstance().achevedScore + "/" + ThemeLauncher.getInstance().targetScore);
        groupScore.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, .5f), Actions.scaleTo(.5f, .5f, .5f), Actions.scaleTo(1, 1, .5f)));

        Gdx.app.log("touch up", " score is " + ThemeLauncher.getInstance().targetScore);

        if (showEnableExternalTrivia && !freezScreen && ThemeLauncher.getInstance().achevedScore >= ThemeLauncher.getInstance().targetScore) {
          showEnableExternalTrivia =  false;
            if (customDialogs != null) {
                customDialogs.initEnableExternalTriviaTransition(this, stage);
            }
        }
        groupScore.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, .5f), Actions.scaleTo(.5f, .5f, .5f), Actions.scaleTo(1, 1, .5f)));


    }

    @Override
    public void dismiss() {

    }

    @Override
    public void dismiss(String type) {

        switch (type) {
            case "apprateOuterAction":
                // The player left for the app-rating page; resume() unpauses on return.
                isScreenOnFocus = true;
                break;
            case "apprateNoAction":
                ThemeLauncher.getInstance().pause = false;
                break;
            case "watchVideo":
                destroyAlert();
                launcher.callVideoAdDialog(GamePlayScreen.this);
                break;
            case "buyPremiumFeature":
                destroyAlert();
                callForInApp();
                break;
            case "buyAdfreePack":
                destroyAlert();
                // Ad-free purchase flow. A completed purchase makes the app ad-free and restarts
                // it. A restore closes the pause dialog and shows an alert whose OK sends
                // "adfreePackRestore". Dismissing the purchase goes to the level list.
                InAppDialogCallback inAppDialogCallback = new InAppDialogCallback() {

                    @Override
                    public void purchaseComplete() {
                        destroyAlert();
                        launcher.setAppAdFree();
                        launcher.restartApp();

                    }

                    @Override
                    public void purchaseRestore() {
                        destroyAlert();
                        if (pauseDialog != null) {
                            pauseDialog.hide();
                            pauseDialog.clear();
                            pauseDialog.remove();
                            pauseDialog = null;
                        }
                        alertDialog = EvCommon.getInstance().getAlertDialog(launcher
                                , EvConstant.ALERT_CONSTRAINT_RESTORE
                                , ThemeLauncher.getInstance().themeLauncherSkin
                                , GamePlayScreen.this
                                , dialogStage
                                , "alertbgforrestore"
                                , null
                                , "Already Purchased!"
                                , null
                                , StaticObjectProvider.getInstance().getAppMessageController().getValue("msgRestorePurchase")
                                , false
                                , "alertokbtnforrestore"
                                , "OK"
                                , "adfreePackRestore");

                    }

                    @Override
                    public void dialogDismiss() {
                        EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, .4f);
                    }
                };
                EvCommon.getInstance().executeInApp(launcher, "com.seltavik.game.removeads", inAppDialogCallback, null);
                break;
            case "buyAdfreeCancelPack":
                destroyAlert();
                EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.LEVELS, .4f);
                break;
            case "adfreePackRestore":
                destroyAlert();
                launcher.setAppAdFree();
                launcher.restartApp();
                break;
            case "pauseResumeClick":
                // Stored so that interstitialClosed and resume() know the last pause-menu choice.
                buttonClickType = "pauseResumeClick";
                dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
                // Unpauses only when no trivia, time booster, settings, edubank or shop dialog is
                // open.
                if (!internalTriviaDialogOpen && timeBoosterDialog == null && settingDialog == null && eduBankDialog == null && (launcher.inAppDialog == null || !launcher.inAppDialog.isVisible())) {
                    ThemeLauncher.getInstance().pause = false;
                    Gdx.app.log("pause resume", "PAuse is set to false ");
                } else {
                    Gdx.app.log("pause resume", "PAuse remains true only due to some dialog present, triviaDialog is null " + !internalTriviaDialogOpen + " timeBoosterDialog is null " + (timeBoosterDialog == null) + ", evMenu dialog is null " + (settingDialog == null) + ", edubankDialog is null " + (!(eduBankDialog != null)));
                }
                // A frozen screen's reveal timer was stopped when the pause dialog opened, so it
                // restarts here.
                if (freezScreen && revelTimer != null)
                    revelTimer.start();
                // Charges a booster chosen earlier without enough dracoins. Balance 0, or still
                // too little, ends the level on the scorecard. Otherwise it is deducted and the
                // countdown restarts at the booster's seconds. Example: price 30, 60 seconds,
                // balance 45 leaves 15 and a 60-second countdown. The pending booster is cleared
                // either way.
                if (inAppThoroughTimeBoosterPrice != 0) {
                    int dracBal = UserDBProvider.getInstance().getUserController().getDracoinsBalance();
                    if (dracBal == 0) {
                        EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, .4f);
                    } else if (dracBal >= inAppThoroughTimeBoosterPrice) {
                        UserDBProvider.getInstance().getUserController().setDracoinsBalance(dracBal - inAppThoroughTimeBoosterPrice);
                        dracoinTextButton.setText("  " + (dracBal - inAppThoroughTimeBoosterPrice));
                        launcher.coinReduceSound();
                        ThemeLauncher.getInstance().timerTaskCount = inAppThoroughTimeBoosterTime;
                        timerProcessing();

                    } else {
                        EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, .4f);
                    }
                    inAppThoroughTimeBoosterPrice = 0;
                    inAppThoroughTimeBoosterTime = 0;
                }
                pauseDialog = null;
                break;
            case "pauseRestartClick":
                buttonClickType = "pauseRestartClick";
                // The countdown is stopped before the loading screen restarts the level, so no
                // tick runs during the change.
                if (timerTask != null) {
                    timerTask.stop();
                    timerTask.clear();
                    timerTask.instance().clear();
                }
                pauseDialog = null;
                EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.LOADING, .4f);
                break;
            case "pauseHomeClick":
                buttonClickType = "pauseHomeClick";
                pauseDialog = null;
                // On the render thread, an interstitial is tried first; if none is shown the
                // player goes straight to levels, otherwise interstitialClosed finishes the move.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        boolean shown = launcher.showInterstitialAd(GamePlayScreen.this, false);

                        if (!shown) {
                            EvActions.getInstance().setScreenEndAction(GamePlayScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, .4f);
                        }
                    }
                });

                break;
            case "buyTimeLow":
                // Price and seconds come from config for each booster tier. The clock stops
                // wobbling and returns upright whether or not the purchase goes through.
                dracoinCalculationTimeBooster(Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Time Booster Low")), Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillValue("Time Booster Low")));
                groupTime.clearActions();
                groupTime.addAction(Actions.rotateTo(0));
                break;
            case "buyTimeMid":
                dracoinCalculationTimeBooster(Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Time Booster Mid")), Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillValue("Time Booster Mid")));
                groupTime.clearActions();
                groupTime.addAction(Actions.rotateTo(0));
                break;
            case "buyTimeHigh":
                dracoinCalculationTimeBooster(Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Time Booster High")), Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillValue("Time Booster High")));
                groupTime.clearActions();
                groupTime.addAction(Actions.rotateTo(0));
                break;
            case "closeDialog":
                // Declining the booster ends the level as failed. The booster dialog is removed,
                // and openScorecard starts the four-second wait in render before the scorecard.
                finalCalBeforeScreenTransition(false);
                timeBoosterDialog.remove();
                timeBoosterDialog.clear();
                timeBoosterDialog.cancel();
                timeBoosterDialog = null;
                openScorecard = true;
                break;
            case "timeBoosterVideoWatch":
                // The video is offered only when the internet check passes; the reward arrives
                // later in giveRewardToUser.
                if (launcher.checkInternet(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgFeatureRequiresInternet"), true)) {
                    launcher.callVideoAdDialog(GamePlayScreen.this);

                }
                break;

            case "internalTriviaCorrectClick":
                internalTriviaDialogOpen = false;
                ThemeLauncher.getInstance().pause = false;
                incUserScoreOnLevel(internalTriviaScore);
                break;
            case "internalTriviaIncorrectClick":
                internalTriviaDialogOpen = false;
                ThemeLauncher.getInstance().pause = false;
                break;

        }
    }

    /**
     * Hides, clears, cancels and removes the alert, then nulls the field so later checks see no
     * alert open.
     */
    private void destroyAlert() {
        if (alertDialog != null) {
            alertDialog.hide();
            alertDialog.clear();
            alertDialog.cancel();
            alertDialog.remove();
            alertDialog = null;
        }
    }

    /**
     * Pauses while the player picks a booster, watches a video or closes the dialog.
     */
    private void callTimeBoosterDialog() {
        timeBoosterDialog = EvCommon.getInstance().getTimeBoosterDialog(launcher, dialogStage, ThemeLauncher.getInstance().themeLauncherSkin, this);
        ThemeLauncher.getInstance().pause = true;
    }

    /**
     * With enough balance, deducts the price (a price of 0, the video reward, deducts nothing),
     * unpauses and restarts the countdown at time seconds. It then flags render to close the
     * booster dialog on the next frame. Otherwise it keeps price and time as pending, opens the
     * shop and returns false.
     */
    public boolean dracoinCalculationTimeBooster(int price, int time) {
        int dracBal = UserDBProvider.getInstance().getUserController().getDracoinsBalance();
        boolean returnType = true;
        if (dracBal >= price) {
            if (price != 0) {
                UserDBProvider.getInstance().getUserController().setDracoinsBalance(dracBal - (price));
                dracoinTextButton.setText("  " + (dracBal - (price)));
                launcher.coinReduceSound();
            }
            ThemeLauncher.getInstance().pause = false;
            // Sets the countdown to the booster's seconds rather than adding them; time has
            // already run out when this is reached.
            ThemeLauncher.getInstance().timerTaskCount = time;
            timerProcessing();
            hideTimeBooster = true;

        } else {
            inAppThoroughTimeBoosterPrice = price;
            inAppThoroughTimeBoosterTime = time;
            callForInApp();
            returnType = false;
        }

        return returnType;
    }

    /**
     * Records the result, applies the time bonus, saves score and stars, and on a cleared level
     * advances level progress. It then leaves through external trivia on success, or shows a
     * failure sticker.
     */
    public void finalCalBeforeScreenTransition(boolean levelCleared) {
        launcher.levelCleared = levelCleared;
        Gdx.app.log("final score calculation", "acheved score is" + ThemeLauncher.getInstance().achevedScore);

        if (levelCleared) {
            // Elapsed time in minutes is reported rounded and also rounded up. Example: 300 s
            // total with 90 s left is 210 s elapsed, so 3.5 rounds to 4 and the ceiling is also 4.
            // The per-level event is sent only for levels below 51.
            launcher.setEventWithParam("Level Crack Time", Math.round((ThemeLauncher.getInstance().totalTime - ThemeLauncher.getInstance().timerTaskCount) / 60.0) + " Min");
            System.out.println("Remaining time Analytics : " + (int) (Math.ceil((ThemeLauncher.getInstance().totalTime - ThemeLauncher.getInstance().timerTaskCount) / 60.0)) + " Min");
            if (launcher.episode.getCurrentLevel() < 51)
                launcher.setEventWithParam("Level " + launcher.episode.getCurrentLevel() + " Time Play", (int) (Math.ceil((ThemeLauncher.getInstance().totalTime - ThemeLauncher.getInstance().timerTaskCount) / 60.0)) + " Min");
        }
        // Time bonus: the score is multiplied by totalTime divided by time used, capped at
        // MAX_TIME_BONUS_MULTIPLIER. Example: 300 s total with 150 s used gives a ratio of 2, so
        // 1000 becomes 2000 if the cap is above 2. Otherwise the cap multiplies the score.
        if (ThemeLauncher.getInstance().totalTime / (ThemeLauncher.getInstance().totalTime - ThemeLauncher.getInstance().timerTaskCount) < ThemeConstant.MAX_TIME_BONUS_MULTIPLIER) {
            ThemeLauncher.getInstance().achevedScore = ((ThemeLauncher.getInstance().totalTime / (ThemeLauncher.getInstance().totalTime - ThemeLauncher.getInstance().timerTaskCount)) * ThemeLauncher.getInstance().achevedScore);
            Gdx.app.log("score", "total score for the level of user is " + ThemeLauncher.getInstance().achevedScore + " and seconds left is " + ThemeLauncher.getInstance().timerTaskCount + " which is less then the MAX TIME MULTIPLIER:3");
        } else {
            ThemeLauncher.getInstance().achevedScore = (ThemeLauncher.getInstance().achevedScore * ThemeConstant.MAX_TIME_BONUS_MULTIPLIER);
            Gdx.app.log("score", "total score for the level of user is " + ThemeLauncher.getInstance().achevedScore + " and  which is more then the MAX TIME MULTIPLIER:3");
        }
        launcher.setTotalScore(ThemeLauncher.getInstance().achevedScore);
        UserDBProvider.getInstance().getEpisodeController().updateLevelScore(launcher.episode.getCategoryID(), launcher.episode.getScore(), launcher.episode.getCurrentLevel(), ThemeLauncher.getInstance().achevedScore);
        UserDBProvider.getInstance().getEpisodeController().updateLevelStars(launcher.episode.getCategoryID(), launcher.episode.getStars(), launcher.episode.getCurrentLevel(), ThemeAlgo.getInstance().getRatingOnTriviaCrack(ThemeLauncher.getInstance().achevedScore , launcher));
        // Reloads the episode so the level checks below see the stored values after the score and
        // stars update.
        launcher.episode = UserDBProvider.getInstance().getEpisodeController().getDetail(launcher.episode.getCategoryID());
        if (levelCleared) {
            launcher.setEventWithParam("Cracked Level", String.valueOf(launcher.episode.getCurrentLevel()));
            launcher.preferences.putInteger("featuredAppIncrementer", launcher.preferences.getInteger("featuredAppIncrementer", 0) + 1).flush();
            launcher.preferences.putInteger("featuredAppIntervalIncrementer", launcher.preferences.getInteger("featuredAppIntervalIncrementer", 0) + 1).flush();
            launcher.preferences.putInteger("appRateGameplayPref", launcher.preferences.getInteger("appRateGameplayPref", 0) + 1).flush();
            // On the episode's last level, the next level is recorded, and without the
            // level-unlock pack the next episode is unlocked, provided the level is below
            // dynamicLevelCountFromDB (or below -1). Otherwise the current level advances by one
            // and, without the pack, the next level is unlocked. unlockedNextEpisode tells later
            // screens which case happened.
            if (UserDBProvider.getInstance().getEpisodeController().isLastLevel(launcher.episode.getLevels(), launcher.episode.getCurrentLevel())) {
                if (!launcher.preferences.getBoolean("levelUnlockedPackPurchase", false)) {
                    if (launcher.episode.getCurrentLevel() < -1 || launcher.episode.getCurrentLevel() < launcher.dynamicLevelCountFromDB) {
                        launcher.preferences.putInteger("lastPlayedLevelForDynamicLevels", launcher.episode.getCurrentLevel() + 1).flush();
                        UserDBProvider.getInstance().getEpisodeController().unlockNextEpisode(launcher.episode.getCurrentLevel());
                    }
                } else {
                    if (launcher.episode.getCurrentLevel() < -1 || launcher.episode.getCurrentLevel() < launcher.dynamicLevelCountFromDB) {
                        launcher.preferences.putInteger("lastPlayedLevelForDynamicLevels", launcher.episode.getCurrentLevel() + 1).flush();
                    }
                }
                launcher.unlockedNextEpisode = true;
            } else {
                if (launcher.episode.getCurrentLevel() >= -1 && launcher.episode.getCurrentLevel() >= launcher.dynamicLevelCountFromDB) {
                    launcher.unlockedNextEpisode = true;
                } else {
                    launcher.preferences.putInteger("lastPlayedLevelForDynamicLevels", launcher.episode.getCurrentLevel() + 1).flush();
                    UserDBProvider.getInstance().getEpisodeController().updateCurrentLevel(launcher.episode.getCategoryID(), launcher.episode.getCurrentLevel() + 1);
                    if (!launcher.preferences.getBoolean("levelUnlockedPackPurchase", false))
                        UserDBProvider.getInstance().getEpisodeController().unlockLevel(launcher.episode.getCategoryID(), launcher.episode.getStatus(), launcher.episode.getCurrentLevel() + 1);
                    launcher.unlockedNextEpisode = false;
                }
            }
        }
        if (levelCleared) {
            EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.EXTERNALTRIVIA, .4f);
        } else {
            // The failure sticker is drawn on the main stage, not the dialog stage.
            String failureStickerName = StaticObjectProvider.getInstance().getStandardComponentController().getRandomValue("stickerfailure");
            EvCommon.getInstance().callTransitionDialog(launcher, stage, ThemeLauncher
                            .getInstance().themeLauncherSkin,
                    EvConstant.TRANSITION_DIALOG_CONSTRAINT_STICKER_INDICATOR
                    , 1.5f, 3.0f, failureStickerName, null, null, null, "stickerTransitionFailure");
            launcher.stickerNegativeSound();
        }
    }

    @Override
    public void render(float delta) {

        // Draws the main stage, then the dracoin animation when started, then dialogStage, so
        // dialogs appear on top. Then it drives every timer, transition and back-key behaviour of
        // the level.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.act();
        stage.draw();
        if (startDracoinAnimation && customAnimations != null)
            customAnimations.dracoinAnimation(stage);
        if (dialogStage != null) {
            dialogStage.act();
            dialogStage.draw();
        }
        // Seconds since the last handled back press, used to space out back-key handling.
        time += delta;


        // Pause stops all four timers each frame. Unpaused and not frozen, it starts the countdown
        // and ev timer; the ice timer starts only while clue button 4 is enabled. Frozen, it stops
        // countdown and ice, clears overlays once and watches for all words found.
        if (ThemeLauncher.getInstance().pause) {

            if (evTimer != null)
                evTimer.stop();
            if (brainTimer != null)
                brainTimer.stop();
            if (iceTimer != null)
                iceTimer.stop();
            if (timerTask != null)
                timerTask.stop();

        } else if (!freezScreen) {

            if (timerTask != null) {
                timerTask.start();
                 if (evTimer != null)
                    evTimer.start();
                if (!clueButtons[4].isDisabled() && iceTimer != null)
                    iceTimer.start();
            }

        } else if (freezScreen) {

            if (timerTask != null) {
                timerTask.stop();
            }
            if (iceTimer != null) {
                iceTimer.stop();
            }

            // Runs once when the screen is frozen: removes ice, ev and brain tiles from the grid
            if (exicuteOnceOnAutoFreez) {


                // Flipping the flag makes the clean-up below run only on the first frozen frame.
                exicuteOnceOnAutoFreez = !exicuteOnceOnAutoFreez;
                if (iceTimer != null && iceOriginalName.size() > 0) {

                    iceTimer.stop();
                    iceTimer.clear();
                    iceTimer.instance().clear();

                    // index walks iceI and iceJ in step with the name iterator. Each ice image (or
                    // a Label found on top instead) is removed and the saved name restored; a
                    // failure on one tile is logged and the loop moves on.
                    int index = -1;
                    Iterator<String> iterator1 = iceOriginalName.iterator();

                    while (iterator1.hasNext()) {
                        index++;
                        Gdx.app.log("Ice", " Ice has been removed with pos " + String.valueOf(iceI.get(index)) + " and j " + String.valueOf(iceJ.get(index)));

                        try {
                            try {
                                Image ice = (Image) gridGroup[iceI.get(index)][iceJ.get(index)].getChildren().peek();
                                gridGroup[iceI.get(index)][iceJ.get(index)].removeActor(ice);
                            } catch (ClassCastException e) {
                                Label label = (Label) gridGroup[iceI.get(index)][iceJ.get(index)].getChildren().peek();
                                gridGroup[iceI.get(index)][iceJ.get(index)].removeActor(label);
                            }
                            textButton[iceI.get(index)][iceJ.get(index)].setName(iterator1.next());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (evTimer != null && textButton[iEv][jEv].getName() == "ev") {
                    evTimer.stop();
                    evTimer.clear();
                    evTimer.instance().clear();


                    Image ev = (Image) gridGroup[iEv][jEv].getChildren().peek();
                    gridGroup[iEv][jEv].removeActor(ev);
                    textButton[iEv][jEv].setName(evOriginalName);

                    evRemoved = true;
                    Gdx.app.log("Ev", " Ev has been removed with pos " + iEv + " and j " + jEv);
                }
                if (brainTimer != null && textButton[iBrain][jBrain].getName() == "brain") {
                    brainTimer.stop();
                    brainTimer.clear();
                    brainTimer.instance().clear();

                    Image brain = (Image) gridGroup[iBrain][jBrain].getChildren().peek();
                    gridGroup[iBrain][jBrain].removeActor(brain);
                    textButton[iBrain][jBrain].setName(brainOriginalName);
                    brainRemoved = true;

                    Gdx.app.log("Brain", " Brain has been removed with pos " + iBrain + " and j " + jBrain);

                }

            }
            // Words revealed while frozen can complete the grid; the trivia strip is then
            // scheduled 2.5 s later, the same as in the countdown task, and showExternalTrivia
            // lets the trivia timer end the level.
            if (nameLabelsPos.size() == ThemeLauncher.getInstance().wordsPicked && takeExternalTrivia) {
                Gdx.app.log("take trivia", " Take trivia after auto reveler");
                takeExternalTrivia = false;
                Timer timer = new Timer();
                timer.scheduleTask(new Timer.Task() {

                    @Override
                    public void run() {


                        takeTriviaTransitionTimer = 0;

                        Gdx.app.log("render", "set level strip timer to 0");
                        EvCommon.getInstance().callTransitionDialog(launcher, dialogStage, ThemeLauncher
                                        .getInstance().themeLauncherSkin,
                                EvConstant.TRANSITION_DIALOG_CONSTRAINT_TRIVIA_INDICATOR, 1.2f, 3.0f,
                                StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg")
                                , null, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgHelpInternalTrivia")
                                , StaticObjectProvider.getInstance().getStandardComponentController().getValue("rewardcharacter")
                                , "triviaStripTransition");

                    }
                }, 2.5f);

                showExternalTrivia = true;


                if (timerTask != null) {
                    timerTask.clear();
                    timerTask.instance().clear();
                }

            }

        }
        // Four seconds after show(), at about 240 frames of 60 fps, the level strip ends and
        // levelStripTimer returns to -1, which also enables the settings and edubank icons. At
        // most one first-launch demo then starts, tried in the order smasher, brain, ev; each is
        // remembered by a float preference set to 1.
        if (levelStripTimer != -1) {
            levelStripTimer = levelStripTimer + delta;

            if (levelStripTimer > 4) {

                levelStripTimer = -1;
                if (ThemeLauncher.getInstance().introduceIceSmasher && launcher.preferences.getFloat("smasherClueFirstLaunch", 0) != 1) {
                    if (clueDemos == null)
                        clueDemos = new ClueDemos(launcher, dialogStage, this);
                    clueDemos.smasherIceDemo();
                    launcher.preferences.putFloat("smasherClueFirstLaunch", 1).flush();
                } else if (ThemeLauncher.getInstance().introduceInternalTrivia && launcher.preferences.getFloat("brainHintFirstLaunch", 0) != 1) {
                    if (clueDemos == null)
                        clueDemos = new ClueDemos(launcher, dialogStage, this);
                    clueDemos.internalTriviaDemo();
                    launcher.preferences.putFloat("brainHintFirstLaunch", 1).flush();
                } else if (ThemeLauncher.getInstance().introduceFacts && launcher.preferences.getFloat("evHintFirstLaunch", 0) != 1) {
                    if (clueDemos == null)
                        clueDemos = new ClueDemos(launcher, dialogStage, this);
                    clueDemos.evFactsDemo();
                    launcher.preferences.putFloat("evHintFirstLaunch", 1).flush();
                }
                // Unpauses only when no pause dialog or demo is open; a demo lifts the pause
                // itself when it ends.
                if (pauseDialog == null && !smasherIceDemo && !evFactsDemo && !intenalTriviaDemo)
                    ThemeLauncher.getInstance().pause = false;
            }
        }

        // Four seconds after the trivia strip starts, the level ends as cleared if
        // showExternalTrivia was set.
        if (takeTriviaTransitionTimer != -1) {
            takeTriviaTransitionTimer = takeTriviaTransitionTimer + delta;

            if (takeTriviaTransitionTimer > 4) {
                takeTriviaTransitionTimer = -1;

                if (showExternalTrivia) {

                    finalCalBeforeScreenTransition(true);
                }
            }
        }
        // The countdown task only raises a flag; the dialog is built here on the render thread.
        if (showTimeBoosterDialog) {
            showTimeBoosterDialog = false;
            if (timerTask != null) {
                timerTask.stop();
                timerTask.instance().clear();
            }
            callTimeBoosterDialog();
        }

        if (hideTimeBooster) {
            hideTimeBooster = false;
            timeBoosterDialog.hide();
            timeBoosterDialog.remove();
            timeBoosterDialog.cancel();
            timeBoosterDialog = null;

        }

        if (openScorecard) {
            openScorecardTime = openScorecardTime + delta;
            if (openScorecardTime > 4) {
                openScorecardTime = 0;
                openScorecard = false;
                EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, .4f);

            }
        }


        // isKeyPressed is polled every frame, so a held key acts again every 0.4 s. The topmost
        // known dialog closes first: alert, get-in-touch, app-rate, then shop. Closing the shop
        // opens the pause dialog when no trivia or booster is open and time remains. With none of
        // these open, back opens the pause dialog, or closes it when it is already open.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK) && time > .4) {
            time = 0;
            launcher.popSoundClicked();
            if (alertDialog != null) {
                destroyAlert();
            } else if (launcher.getInTouchDialog != null) {
                launcher.getInTouchDialog.hide();
                launcher.getInTouchDialog.clear();
                launcher.getInTouchDialog.cancel();
                launcher.getInTouchDialog.remove();
                launcher.getInTouchDialog = null;
            } else if (launcher.appRateDialog != null) {
                launcher.appRateDialog.hide();
                launcher.appRateDialog.clear();
                launcher.appRateDialog.cancel();
                launcher.appRateDialog.remove();
                launcher.appRateDialog = null;
            } else if (launcher.inAppDialog != null) {
                launcher.inAppDialog.hide();
                launcher.inAppDialog = null;
                Gdx.app.log("InlauncherDialog", "inAppDialog is set to null at back press");

                dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
                if (!internalTriviaDialogOpen && timeBoosterDialog == null && (ThemeLauncher.getInstance().timerTaskCount) != 0) {
                    ThemeLauncher.getInstance().pause = true;
                    pauseDialog = EvCommon.getInstance().getPauseDialog(launcher, dialogStage, ThemeLauncher.getInstance().themeLauncherSkin, this);
                    Gdx.app.log("InlauncherDialog", "inAppDialog is set to null at back press and pause dialog is called");

                }
            } else if (alertDialog != null) {
                alertDialog.hide();
                alertDialog.clear();
                alertDialog.cancel();
                alertDialog.remove();
                alertDialog = null;
            } else {
                // The reveal timer of a frozen screen stops while the pause dialog is shown; the
                // resume path restarts it.
                if (freezScreen && revelTimer != null)
                    revelTimer.stop();
                if (!internalTriviaDialogOpen && timeBoosterDialog == null && pauseDialog == null) {
                    Gdx.app.log("pause resume", "back press is clicked, triviaDialog is null " + !internalTriviaDialogOpen + " timeBoosterDialog is null " + (timeBoosterDialog == null) + ", pauseDialog is null " + (!(eduBankDialog != null)));
                    ThemeLauncher.getInstance().pause = true;
                    pauseDialog = EvCommon.getInstance().getPauseDialog(launcher, dialogStage, ThemeLauncher.getInstance().themeLauncherSkin, this);

                } else {
                    // Closing the pause dialog with back works like its resume button. Play
                    // resumes only if no other dialog is open, and a pending booster is charged or
                    // sends the player to the scorecard.
                    if (!internalTriviaDialogOpen && timeBoosterDialog == null && pauseDialog != null) {

                        pauseDialog.clear();
                        pauseDialog.remove();
                        pauseDialog = null;

                        dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
                        if (!internalTriviaDialogOpen && timeBoosterDialog == null && settingDialog == null && eduBankDialog == null && launcher.inAppDialog == null) {
                            ThemeLauncher.getInstance().pause = false;
                            Gdx.app.log("pause resume", "PAuse is set to false ");

                        } else {
                            Gdx.app.log("pause resume", "PAuse remains true only due to some dialog present, triviaDialog is null " + !internalTriviaDialogOpen + " timeBoosterDialog is null " + (timeBoosterDialog == null) + ", evMenu dialog is null " + (settingDialog == null) + ", edubankDialog is null " + (!(eduBankDialog != null)));
                        }
                        if (inAppThoroughTimeBoosterPrice != 0) {
                            int dracBal = UserDBProvider.getInstance().getUserController().getDracoinsBalance();
                            if (dracBal == 0) {
                                EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, .4f);
                            } else if (dracBal >= inAppThoroughTimeBoosterPrice) {
                                UserDBProvider.getInstance().getUserController().setDracoinsBalance(dracBal - inAppThoroughTimeBoosterPrice);
                                dracoinTextButton.setText("  " + (dracBal - inAppThoroughTimeBoosterPrice));
                                launcher.coinReduceSound();
                                ThemeLauncher.getInstance().timerTaskCount = inAppThoroughTimeBoosterTime;
                                timerProcessing();

                            } else {
                                EvActions.getInstance().setScreenEndAction(this, launcher, stage, GdxLauncher.STATE.SCORECARDSCREEN, .4f);
                            }
                            inAppThoroughTimeBoosterPrice = 0;
                            inAppThoroughTimeBoosterTime = 0;
                        }
                    }

                }
            }
        }

        if (spriteBatch != null)
            spriteBatch.setProjectionMatrix(stage.getCamera().combined);


        // Each animation timer, once a caller sets it from -1 to a non-negative value, grows by
        // delta and its animation is redrawn every frame.
        if (hammerHitAnimationTime != -1) {
            hammerHitAnimationTime += delta;
            if (customAnimations != null) customAnimations.hammerHitAnim(iceOriginalName, iceI, iceJ);
        }

        if (tileBreakAnimationTime != -1) {
            tileBreakAnimationTime += delta;
            if (customAnimations != null) customAnimations.drawIceBreakAnim(iceOriginalName, iceI, iceJ);
        }

        if (wordFormationBrustAnimationTime != -1) {
            wordFormationBrustAnimationTime += delta;

            if (customAnimations != null) customAnimations.wordFormationBurstingAnimation();
        }
    }

    @Override
    public void update(float delta) {

    }

    @Override
    public void loadAssets() {

    }

    @Override
    public void initializeAssets() {

    }

    @Override
    public void initializeRandomIconBgColor() {

    }

    @Override
    public void resize(int width, int height) {
        // Only the main stage's viewport follows the window; the dialog stage keeps its viewport
        // from show().
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    /**
     * On return to the app: if no video ad is running, some pause-menu choice has been made, and
     * neither shop nor pause dialog is open, the pause dialog is shown. The game is paused too
     * unless the last choice was home. Coming back from the rating page instead just unpauses. The
     * balance label is refreshed in every case.
     */
    @Override
    public void resume() {
        System.out.println("Game Resumed");

        if (!showingVideoAd && buttonClickType != null && launcher.inAppDialog == null && pauseDialog == null) {
            if (!buttonClickType.equalsIgnoreCase("pauseHomeClick"))
                ThemeLauncher.getInstance().pause = true;
            pauseDialog = EvCommon.getInstance().getPauseDialog(launcher, dialogStage, ThemeLauncher.getInstance().themeLauncherSkin, this);
        } else if(isScreenOnFocus){
            ThemeLauncher.getInstance().pause = false;
            isScreenOnFocus = false;
        }
        dracoinTextButton.setText("  " + UserDBProvider.getInstance().getUserController().getDracoinsBalance());
    }

    @Override
    public void hide() {
        System.out.println("Game Hide");
        // Stops the countdown and pauses; render keeps the other timers stopped while the pause
        // flag is true.
        if (timerTask != null) {
            timerTask.stop();
        }

        ThemeLauncher.getInstance().pause = true;
    }


    @Override
    public void dispose() {
        // Releases the level's resources. The whole body sits in one try, so the first exception
        // is printed and the remaining steps are skipped.
        try {
            container = null;
            orthographicCamera = null;
            timeBoosterDialog = null;
            eduBankDialog = null;
            table = null;
            topStripTable = null;
            bottomViewTable = null;
            clueButtonTable = null;
            gridTemp = null;
            hintTable = null;
            filterTable = null;
            keyboardView = null;
            selectedHintTable = null;

            textEv = null;
            textBrain = null;
            textButtonStyle = null;
            textButtonStyleEv = null;
            textButtonStyleBrain = null;
            textButtonStyleIce = null;

            // Clears each timer and its shared instance so no task fires after the screen goes.
            if (evTimer != null) {
                evTimer.instance().clear();
                if (evTimer != null) evTimer.clear();
            }
            if (brainTimer != null) {
                brainTimer.clear();
                if (brainTimer != null) brainTimer.instance().clear();
            }
            if (iceTimer != null) {
                iceTimer.clear();
                if (iceTimer != null) iceTimer.instance().clear();
            }
            if (timerTask != null) {
                timerTask.clear();
                if (timerTask != null) timerTask.instance().clear();
            }
            if (revelTimer != null) {
                revelTimer.clear();
                if (revelTimer != null) revelTimer.instance().clear();
            }

            if (groupEdubank != null) {
                groupEdubank.clear();
                groupEdubank = null;
            }
            pauseDialog = null;
            settingDialog = null;
            premiumClueDracoinDeductArraylist = null;
            tempPosX = null;
            tempPosY  = null;

        settingDialog = null;
        pauseDialog = null;
        alertDialog = null;

        //   Dispose all colors
        transparentColor = null;
        brownColor = null;
        lightGreyColor = null;
        wrongTextColor = null;
        rightTextColor = null;
        finalTextColor = null;

        //    Dispose all labels and buttons
        groupScore = null;
        groupTime = null;
        dracoinTextButton = null;
        timeLabel = null;
        scoreLabel = null;
        keybardHintLabel = null;
        hintLabelsFormed = null;
        hintLabels = null;

        alphabetLabel = null;
        dracoinLabeButton = null;
        clueButtons = null;
        nameLabelsPos = null;

        //   Dispose all ArrayLists
        iceI = null;
        iceJ = null;
        iceOriginalName = null;
        selectedWordsSingle = null;
        selectedWordSingleListLocal = null;
        selectedWordsSingleList = null;

        selectedWordsSingleListRecursive = null;
        cursorProceedCellList = null;
        selectedWords = null;

        placedWords = null;

        brainOriginalName = null;
        evOriginalName = null;
        buttonClickType = null;

        currentLetters = null;

        gridGroup = null;

        textButton = null;

        //    Dispose all Textures

         dracoinIconTexture.dispose();
         dismissTextTexture.dispose();
         evFactsTexture.dispose();
         starBurstTexture.dispose();
         iceBreakTexture.dispose();
         smasherTexture.dispose();
         commonCloseTexture.dispose();
        commonSettingsIconTexture.dispose();
        commonEdubankIconTexture.dispose();
         commonPlusTexture.dispose();
         commonScoreTexture.dispose();
         commonTriviaTexture.dispose();
         commonTimerTexture.dispose();
         commonDracoinTexture.dispose();
         commonCountLabelTexture.dispose();

        iceIconTexture.dispose();
        filledCircleTexture.dispose();
        unfilledCircleTexture.dispose();
        commonPopupClueTexture.dispose();
        commonPeekABooClueTexture.dispose();
        commonPremiumClueTexture.dispose();
        commonAutoClueTexture.dispose();
        commonSmasherClueTexture.dispose();
        gridSelectionGreenTexture.dispose();
        gridSelectionRedTexture.dispose();

        // Dispose all images
        rectangularButtonBgDrawable = null;
        circularButtonBgDrawable = null;
        transparentBgImage = null;


        commonTriviaImage = null;
        commonPlusImage = null;
        commonScoreImage = null;
        commonTimerImage = null;
        commonDracoinImage = null;
        internalTriviaIconImage = null;
        rewardCharacterImage = null;
        rewardBgImage = null;
        hintTextStripImage = null;
        hintBgImage = null;


        topStripBgImage = null;
        downTextImage = null;
        acrossTextImage = null;
        dismissTextImage = null;
        evCursorImage = null;
        levelIndicatorBgImage = null;

        dracoin2DImage = null;
        sadStarImage = null;
        smileStarImage = null;
        disableOverlayImage = null;

        commonPopupClueImage = null;
        commonPeekABooClueImage = null;
        commonPremiumClueImage = null;
        commonAutoClueImage = null;
        commonSmasherClueImage = null;
        //    Dispose all stages
        dialogStage.dispose();
        stage.dispose();

            //   Dispose spritebatch
            if(spriteBatch!=null) spriteBatch.dispose();

        if(customDialogs!= null) {
            customDialogs = null;
        }

        if(gridFormation_placement!= null) {
            gridFormation_placement = null;
        }
        if(selectionMethods!= null) {
            selectionMethods = null;
        }

        if(customAnimations!= null) {
            customAnimations = null;

        }
            gameplayTiles = null;
            gameplayTilesLoadingElements = null;

            // The grey drawable's texture was built from a Pixmap in loadDataFromManager, so it is
            // reached through its region and disposed here along with both pixmaps.
            pixmapTranlucentGreyBg.dispose();
            pixmapGameScreenBottomStrip.dispose();
            ((TextureRegionDrawable) pixmapTranslucentGreyBgDrawable).getRegion().getTexture().dispose();
            pixmapTranlucentGreyBg = null;
            pixmapGameScreenBottomStrip = null;
            pixmapTranslucentGreyBgDrawable = null;

        clueDemos = null;
            manager.dispose();


        }catch (Exception e)
            {
                e.printStackTrace();
            }
    }


    /**
     * Latest cell added by onClickCheck.
     */
    private int LatestSelectedI, LatestSelectedJ;
    private int FirstSelectedI, FirstSelectedJ;


    /**
     * Removes the cursor and editable boxes of the last selected word and checks the formed word when requested
     **/

    public void  callCheckFinalWordFormed(boolean finalWordFormedOption, ArrayList<Cell> tempSelectedWordListSingle, int tempCursorLastPosX, int tempCursorLastPosY, ArrayList<Cell> tempCursorProceedList, int tempLastWordPosGridRect, boolean timerCalling, boolean dismissCalling, boolean peekABooCalling) {
        if (lastWordPosKeyboardEnable != -1) {
            Gdx.app.log("callCheckFinalWordFormed", " callCheckFinalWordFormed is not equal to -1");

        if (tempCursorProceedList.size() >= 1) {
            Gdx.app.log("callCheckFinalWordFormed", "cursor last position " + tempCursorLastPosX + tempCursorLastPosY);

            // Returns the cursor cell to its normal scale before the cursor image is taken away.
            gridGroup[tempCursorLastPosX][tempCursorLastPosY].addAction(Actions.scaleTo(1.0f, 1.0f, 0.1f));
            if (tempCursorLastPosX == cursorLastPosX && tempCursorLastPosY == cursorLastPosY) {
                Gdx.app.log("callCheckFinalWordFormed", "cursor has been removed from the same position with gridGroup[tempCursorLastPosX][tempCursorLastPosY].getChildren().size is " + gridGroup[tempCursorLastPosX][tempCursorLastPosY].getChildren().size);
                // Child 3 is taken as the cursor image. The name and child-count test makes sure
                // such a child exists first: a cell named "200" needs at least four children, one
                // named "300" or "400" at least five.
                if ((textButton[tempCursorLastPosX][tempCursorLastPosY].getName().equalsIgnoreCase("200") && gridGroup[tempCursorLastPosX][tempCursorLastPosY].getChildren().size >= 4) || ((textButton[tempCursorLastPosX][tempCursorLastPosY].getName().equalsIgnoreCase("300") || textButton[tempCursorLastPosX][tempCursorLastPosY].getName().equalsIgnoreCase("400")) && gridGroup[tempCursorLastPosX][tempCursorLastPosY].getChildren().size >= 5)) {
                    Image image = (Image) gridGroup[tempCursorLastPosX][tempCursorLastPosY].getChildren().get(3);
                    gridGroup[tempCursorLastPosX][tempCursorLastPosY].removeActor(image);
                }
            } else {
                // A timer call for the word still open removes the cursor from the live cursor
                // cell instead and allows keyboard clicks again.
                if (timerCalling && tempLastWordPosGridRect == lastwordPosGridRect) {
                    Gdx.app.log("callCheckFinalWordFormed", " Variables.gridGroup[cursorLastPosX][cursorLastPosY].getChildren().get(2)" + gridGroup[cursorLastPosX][cursorLastPosY].getChildren().get(3));
                    Image image = (Image) gridGroup[cursorLastPosX][cursorLastPosY].getChildren().get(3);
                    gridGroup[cursorLastPosX][cursorLastPosY].removeActor(image);
                    disableKeyboardClick = false;
                    gridGroup[cursorLastPosX][cursorLastPosY].addAction(Actions.scaleTo(1.0f, 1.0f, 0.1f));
                    Gdx.app.log("callCheckFinalWordFormed", "timer calling and cursor has been removed from cursor last pos cursorLastPosX " + cursorLastPosX + " cursorLastPosY " + cursorLastPosY);
                }

            }

            // Peek-a-boo calls skip this check because they check every cell below. A non-timer
            // call that does not check the word marks the keyboard as closed.
            if (finalWordFormedOption && !peekABooCalling)
                checkFinalWordFormed(tempSelectedWordListSingle, tempLastWordPosGridRect, tempCursorLastPosX, tempCursorLastPosY, timerCalling);
            else {
                if (!timerCalling)
                    lastWordPosKeyboardEnable = -1;
            }

        }

            // Peek-a-boo checks the word one cell at a time: the first cell at once, the rest
            // every 0.3 s through actions on gridGroup[0][0]. The count is kept in a one-element
            // array so the Runnable can change it. Example: four cells are checked at 0, 0.3, 0.6
            // and 0.9 s; the last uses timerCalling true, which lets checkFinalWordFormed
            // re-enable input, and then the position lists are cleared.
            if (peekABooCalling) {
                int[] count = {1};
                tempPosX = new ArrayList<Integer>();
                tempPosY = new ArrayList<Integer>();
                Iterator<Cell> iterator1 = tempSelectedWordListSingle.iterator();
                while (iterator1.hasNext()) {
                    Cell peekCell = iterator1.next();
                    tempPosX.add(peekCell.getRow());
                    tempPosY.add(peekCell.getColumn());
                }
                checkFinalWordFormed(tempSelectedWordListSingle, tempLastWordPosGridRect, tempPosX.get(0), tempPosY.get(0), false);

                // Checks the remaining cells one by one, the last one with timerCalling set
                gridGroup[0][0].addAction(Actions.repeat(tempSelectedWordListSingle.size() - 1, Actions.sequence(Actions.delay(.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        count [0]++;
                        Gdx.app.log("callCheckFinalWordFormed", "peek a boo calling selected word single list with count value" + count [0]);
                        if (count [0] != tempPosX.size()) {
                            checkFinalWordFormed(tempSelectedWordListSingle, tempLastWordPosGridRect, tempPosX.get(count [0] - 1), tempPosY.get(count [0] - 1), false);
                        } else {
                            checkFinalWordFormed(tempSelectedWordListSingle, tempLastWordPosGridRect, tempPosX.get(count [0] - 1), tempPosY.get(count [0] - 1), true);
                            tempPosX.clear();
                            tempPosY.clear();
                        }

                    }
                }))));
            }

            // The keyboard closes when the last cell of tempCursorProceedList is the given cursor
            // cell, or on dismiss or timer calls. The list must hold at least one cell here, since
            // its last element is read.
            if ((tempCursorProceedList.get(tempCursorProceedList.size() - 1).getRow() == tempCursorLastPosX && tempCursorProceedList.get(tempCursorProceedList.size() - 1).getColumn() == tempCursorLastPosY) || dismissCalling || timerCalling) {

                Gdx.app.log("callCheckFinalWordFormed", "do functionality for last cursor position with tempCursorLastPos " + tempCursorLastPosX + " and tempCursorLastPosy " + tempCursorLastPosY);
                keyboardView.remove();
                Gdx.app.log("callCheckFinalWordFormed", "remove editable boxes");
                // Unless the hint's name is "300", child 2 of each word cell is removed as the
                // editable box and the hint is renamed "100"; otherwise only the hint is renamed
                // "400".
                if (!hintLabels[tempLastWordPosGridRect].getName().equalsIgnoreCase("300")) {
                    Iterator<Cell> iterator1 = tempSelectedWordListSingle.iterator();
                    while (iterator1.hasNext()) {
                        Cell cellToRemove = iterator1.next();

                        Gdx.app.log("callCheckFinalWordFormed", "selected word single list has positions " + cellToRemove.getRow() + cellToRemove.getColumn());
                        Image cellImage = (Image) gridGroup[cellToRemove.getRow()][cellToRemove.getColumn()].getChildren().get(2);
                        gridGroup[cellToRemove.getRow()][cellToRemove.getColumn()].removeActor(cellImage);
                    }
                    Gdx.app.log("callCheckFinalWordFormed", "set name of last selected hint for last pos" + tempLastWordPosGridRect + " to" + 100);
                    hintLabels[tempLastWordPosGridRect].setName("100");
                } else {
                    hintLabels[tempLastWordPosGridRect].setName("400");
                    Gdx.app.log("callCheckFinalWordFormed", "set name of last selected hint for last pos" + tempLastWordPosGridRect + " to" + 400);
                }
            }

        }
    }

    /**
     * Checks the word just typed, then any unfound word crossing the cursor cell, and returns
     * whether the first one was correct. correctWord[0] records the typed word, [1] a crossing
     * word, and [2] a crossing word checked after an ice break. A found word gets the final
     * colour, its edubank entry and a score update.
     */
    public boolean checkFinalWordFormed(ArrayList<Cell> tempSelectedWordListSingle, int tempLastWordPosGridRect, int custorLastPosX, int cursorLastPosY, boolean timerCalling) {


        Gdx.app.log("checkFinalWordFormation","check and do other things if the word is correct");
        boolean wordFormationCheckAfterSuperCell = false;

        boolean[] correctWord = {false, false, false};

        Cell cell = null;
        // Skipped right after an ice break, when only the crossing words need checking.
        if (!wordFormationcheckFollowedIceBreak &&tempSelectedWordListSingle != null && tempSelectedWordListSingle.size() >= 1) {
            Gdx.app.log("checkFinalWordFormation", "selectionWordsSingleList is not null ");
            StringBuilder currentSelectedWord = new StringBuilder();
            StringBuilder currentPosWord = new StringBuilder();

            Iterator<Cell> iterator = tempSelectedWordListSingle.iterator();
            boolean outside = false;
            while (iterator.hasNext()) {
                cell = iterator.next();
                // An empty letter label means the word is not filled in yet, so nothing is
                // compared.
                if (alphabetLabel[cell.getRow()][cell.getColumn()].getText().toString().equals("")) {
                    outside = true;
                    break;
                }
                // The typed letters come from alphabetLabel; the expected letters from the first
                // character of each textButton.
                char text = alphabetLabel[cell.getRow()][cell.getColumn()].getText().charAt(0);
                currentSelectedWord.append(text);
                currentPosWord.append(textButton[cell.getRow()][cell.getColumn()].getText().charAt(0));

            }

            // An unfilled cell means the word is incomplete, so nothing is checked
            if (!outside) {
                Gdx.app.log("checkFinalWordFormation", "Current selected word is " + currentSelectedWord + " and currentPosWord is " + currentPosWord);
                if (currentPosWord.toString().equalsIgnoreCase(currentSelectedWord.toString()) && currentSelectedWord.toString() != "") {
                    // The first unfound entry of allWordsList with the same sortName is taken, so
                    // two equal words are found one at a time.
                    for (int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++) {
                        Gdx.app.log("checkFinalWordFormation", "Name label at position " + i + " is " + ThemeLauncher.getInstance().allWordsList.get(i).getSortName());
                        if (ThemeLauncher.getInstance().allWordsList.get(i).getSortName().equalsIgnoreCase(currentSelectedWord.toString()) && !hintLabelsFormed[i]) {
                            if (gridFormation_placement != null)
                                gridFormation_placement.hintScrollPane(ThemeConstant.CLEAR_FILTER);

                            selectedWordsSingle.put(currentSelectedWord.toString(), tempSelectedWordListSingle);
                            selectedWords.add(selectedWordsSingle);
                            correctWord[0] = true;
                            launcher.rightAnswerSound();

                            if (customAnimations != null)
                                customAnimations.rightAnswerAnimation(cell.getRow(), cell.getColumn(), stage);
                            hintLabels[i].setName("500");
                            hintLabelsFormed[i] = true;
                            Gdx.app.log("checkFinalWordFormation", "set hintLableFormed for index pos " + i + " to " + true);
                            nameLabelsPos.add(i);

                            if (customAnimations != null) customAnimations.wordFormationAnimation(dialogStage, i);
                            break;
                        }

                    }


                }
                // Gives the found word its final colour, fetches its image unless the image field
                // is "-101", stores its details in the edubank and recalculates the score.
                if (correctWord[0]) {
                    Gdx.app.log("coreect word formed", "correct word is formed ");
                    Iterator<Cell> iterator1 = tempSelectedWordListSingle.iterator();


                    while (iterator1.hasNext()) {
                        cell = iterator1.next();
                        alphabetLabel[cell.getRow()][cell.getColumn()].getStyle().fontColor = finalTextColor;
                    }
                    for (int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++) {
                        if (ThemeLauncher.getInstance().allWordsList.get(i).getSortName().equalsIgnoreCase(currentSelectedWord.toString())) {

                            if (!ThemeLauncher.getInstance().allWordsList.get(i).getImage().equalsIgnoreCase("-101")) {
                                launcher.androidCall.getUrlImage("http://storage.googleapis.com/ev_game_images/" + ThemeLauncher.getInstance().allWordsList.get(i).getImage(), ThemeLauncher.getInstance().allWordsList.get(i).getImage(), "typeExternalTrivia");
                            }
                            UserDBProvider.getInstance().getEdubankController().insertEntityIntoEdubank(GameDbProvider.getInstance().getObjectMasterController().getDetailForEdubank(ThemeLauncher.getInstance().allWordsList.get(i).getId()));

                            break;

                        }
                    }
                    if (selectionMethods != null)
                        selectionMethods.calculateScore();

                }
            }
        }

        // The crossing-word pass skips the word checked above; after an ice break, where the first
        // pass did not run, -1 lets every word through.
        int lastwordGridRect;
        if (!wordFormationcheckFollowedIceBreak)
            lastwordGridRect = tempLastWordPosGridRect;
        else
            lastwordGridRect = -1;

        // After an ice break the check runs once more for the other word through the cursor cell
        boolean repeat = true;
        // Runs once, and again after an ice break when the word first met is still unfilled or has
        // just been checked, so a second word through the cursor cell also gets a turn.
        while (repeat) {
            repeat = false;
            Gdx.app.log("checkFinalWordFormation", "wordFormBlockSecond started");
            Iterator<LinkedHashMap<String, Word>> iteratorMain = placedWords.iterator();
            StringBuilder currentSelectedWord = new StringBuilder();
            StringBuilder currentPosWord = new StringBuilder();
            int indexPos = -1;
            cell = null;
            boolean outside = false, listWithSamePos = false;
            Iterator<Cell> iterator = null;
            ArrayList<Cell> selectedWordListSingle = new ArrayList<Cell>();
            // Finds the first unfound word, other than the excluded one, that contains the cursor
            // cell. indexPos counts entries across all maps and serves as that word's hint index.
            placedScan:
            while (iteratorMain.hasNext()) {
                LinkedHashMap<String, Word> placedWordSingle = iteratorMain.next();
                for (Map.Entry<String, Word> entry : placedWordSingle.entrySet()) {
                    Word word = entry.getValue();
                    indexPos++;
                    Gdx.app.log("checkFinalWordFormation", "NAme " + entry.getKey() + " with index pos " + indexPos + " having name " + hintLabels[indexPos].getName());

                    iterator = word.getPositionAndAplha().iterator();
                    while (iterator.hasNext()) {
                        Cell cellPlacementList = iterator.next();
                        if (cellPlacementList.getRow() == custorLastPosX && cellPlacementList.getColumn() == cursorLastPosY && !hintLabelsFormed[indexPos] &&lastwordGridRect!=indexPos) {
                            listWithSamePos = true;
                            iterator = word.getPositionAndAplha().iterator();
                            selectedWordListSingle.addAll(word.getPositionAndAplha());
                            break placedScan;
                        }
                    }


                }
            }
            Gdx.app.log("checkFinalWordFormation", "listWithSamePos " + listWithSamePos);
            if (listWithSamePos) {
                // Walks the crossing word's cells from its start. An empty cell after an ice break
                // makes that word the excluded one and restarts the search; otherwise the word
                // counts as incomplete.
                while (iterator.hasNext()) {
                    cell = iterator.next();
                    if (alphabetLabel[cell.getRow()][cell.getColumn()].getText().toString().equals("")) {
                        if (wordFormationcheckFollowedIceBreak) {
                            lastwordGridRect = indexPos;
                            wordFormationcheckFollowedIceBreak = false;
                            wordFormationCheckAfterSuperCell = true;
                            Gdx.app.log("checkFinalWordFormation", "again call word formation on ice call");
                            repeat = true;
                        } else {
                            outside = true;
                        }
                        break;
                    }
                    char text = alphabetLabel[cell.getRow()][cell.getColumn()].getText().charAt(0);
                    currentSelectedWord.append(text);
                    currentPosWord.append(textButton[cell.getRow()][cell.getColumn()].getText().charAt(0));
                }
                if (repeat) {
                    continue;
                }
            }
            if (!outside) {
                Gdx.app.log("checkFinalWordFormation", "selection has been occured");
                Gdx.app.log("checkFinalWordFormation", "Current selected word is " + currentSelectedWord + " and currentPosWord is " + currentPosWord);
                if (currentPosWord.toString().equalsIgnoreCase(currentSelectedWord.toString()) && currentSelectedWord.toString() != "") {
                    for (int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++) {
                        Gdx.app.log("checkFinalWordFormation", "Name label at position " + i + " is " + ThemeLauncher.getInstance().allWordsList.get(i).getSortName());
                        if (ThemeLauncher.getInstance().allWordsList.get(i).getSortName().equalsIgnoreCase(currentSelectedWord.toString()) && !hintLabelsFormed[i]) {
                            if (gridFormation_placement != null)
                                gridFormation_placement.hintScrollPane(ThemeConstant.CLEAR_FILTER);

                            selectedWordsSingle.put(currentSelectedWord.toString(), selectedWordListSingle);
                            selectedWords.add(selectedWordsSingle);
                            // When the typed word was also correct in the same call, this word's
                            // effects wait one second with input blocked so the two animations do
                            // not overlap; the delayed run re-enables input. The same happens
                            // after an ice break when a crossing word was already found.
                            if (!wordFormationCheckAfterSuperCell) {
                                correctWord[1] = true;
                                if (correctWord[0]) {

                                    Cell finalCell = cell;
                                    final int finalI = i;
                                    setDisabilityForStageInput(true);
                                    gridGroup[0][0].addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            launcher.rightAnswerSound();
                                            if (customAnimations != null)
                                                customAnimations.rightAnswerAnimation(finalCell.getRow(), finalCell.getColumn(), stage);
                                            hintLabels[finalI].setName("500");
                                            hintLabelsFormed[finalI] = true;
                                            nameLabelsPos.add(finalI);
                                            Gdx.app.log("checkFinalWordFormation", "set hintLableFormed for index pos " + finalI + " to " + true);
                                            setDisabilityForStageInput(false);

                                            if (customAnimations != null)
                                                customAnimations.wordFormationAnimation(dialogStage, finalI);
                                        }
                                    })));

                                } else {
                                    launcher.rightAnswerSound();
                                    if (customAnimations != null)
                                        customAnimations.rightAnswerAnimation(cell.getRow(), cell.getColumn(), stage);
                                    hintLabels[i].setName("500");
                                    hintLabelsFormed[i] = true;
                                    nameLabelsPos.add(i);
                                    if (customAnimations != null)
                                        customAnimations.wordFormationAnimation(dialogStage, i);

                                }

                            } else {
                                correctWord[2] = true;
                                if (correctWord[1]) {

                                    Cell finalCell = cell;
                                    final int finalI = i;
                                    setDisabilityForStageInput(true);

                                    gridGroup[0][0].addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            launcher.rightAnswerSound();
                                            if (customAnimations != null)
                                                customAnimations.rightAnswerAnimation(finalCell.getRow(), finalCell.getColumn(), stage);
                                            hintLabels[finalI].setName("500");
                                            hintLabelsFormed[finalI] = true;
                                            nameLabelsPos.add(finalI);
                                            setDisabilityForStageInput(false);

                                            if (customAnimations != null)
                                                customAnimations.wordFormationAnimation(dialogStage, finalI);
                                        }
                                    })));

                                } else {
                                    launcher.rightAnswerSound();
                                    if (customAnimations != null)
                                        customAnimations.rightAnswerAnimation(cell.getRow(), cell.getColumn(), stage);
                                    hintLabels[i].setName("500");
                                    hintLabelsFormed[i] = true;
                                    nameLabelsPos.add(i);
                                    if (customAnimations != null)
                                        customAnimations.wordFormationAnimation(dialogStage, i);

                                }
                            }
                            break;
                        }

                    }


                }
                // Either a crossing word found in the normal pass or one found after an ice break
                // gets the same colouring, edubank entry and score update as the typed word.
                if (correctWord[1] && !wordFormationCheckAfterSuperCell || correctWord[2] && wordFormationCheckAfterSuperCell) {
                    Gdx.app.log("coreect word formed", "correct word is formed ");
                    Iterator<Cell> iterator1 = selectedWordListSingle.iterator();


                    while (iterator1.hasNext()) {
                        cell = iterator1.next();
                        alphabetLabel[cell.getRow()][cell.getColumn()].getStyle().fontColor = finalTextColor;
                        Gdx.app.log("coreect word formed", "change the color of " + cell.getText() + " to final color ");
                    }
                    for (int i = 0; i < ThemeLauncher.getInstance().wordsPicked; i++) {
                        if (ThemeLauncher.getInstance().allWordsList.get(i).getSortName().equalsIgnoreCase(currentSelectedWord.toString())) {

                            if (!ThemeLauncher.getInstance().allWordsList.get(i).getImage().equalsIgnoreCase("-101")) {
                                launcher.androidCall.getUrlImage("http://storage.googleapis.com/ev_game_images/" + ThemeLauncher.getInstance().allWordsList.get(i).getImage(), ThemeLauncher.getInstance().allWordsList.get(i).getImage(), "typeExternalTrivia");
                            }
                            UserDBProvider.getInstance().getEdubankController().insertEntityIntoEdubank(GameDbProvider.getInstance().getObjectMasterController().getDetailForEdubank(ThemeLauncher.getInstance().allWordsList.get(i).getId()));

                            break;

                        }
                    }
                    if (selectionMethods != null)
                        selectionMethods.calculateScore();

                }
                // After an ice break the pass repeats once with this word excluded, to look for a
                // second crossing word.
                if (wordFormationcheckFollowedIceBreak) {
                    lastwordGridRect = indexPos;
                    wordFormationcheckFollowedIceBreak = false;
                    wordFormationCheckAfterSuperCell = true;
                    Gdx.app.log("checkFinalWordFormation", "again call word formation on ice call");
                    repeat = true;
                }


            }
        }


            // Timer calls end with input re-enabled, which also closes the cell-by-cell peek-a-boo
            // sequence.
            if (timerCalling) {
                setDisabilityForStageInput(false);
            }
        return correctWord[0];
    }


    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Claims touches inside the grid. The y value is flipped against SCREEN_GRAPHICS_HEIGHT so it
     * runs bottom-up like the stage. The grid rectangle is gridTemp's bounds moved up by table's
     * y. Touches outside it return false and pass on to the main stage.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Gdx.app.log("touch down", "touch down function is called");
        selectionOccurence = false;
        screenY = EvConstant.SCREEN_GRAPHICS_HEIGHT - screenY;



            if (gridTemp != null && table != null && screenX > gridTemp.getX() && screenY > table.getY() + gridTemp.getY() && screenX < gridTemp.getWidth() + gridTemp.getX() && screenY < gridTemp.getHeight() + table.getY() + gridTemp.getY()) {
                for (int i = 0; i < ThemeLauncher.getInstance().gridDimens; i++) {
                    for (int j = 0; j < ThemeLauncher.getInstance().gridDimens; j++) {
                        if (selectionMethods != null && selectionMethods.IsButtonClicked(screenX, screenY, gridGroup[i][j])) {
                            Gdx.app.log("touch down", "button " + i+j + " has been clicked");
                            // The overlay check runs first and performs its action, so tapping
                            // ice, ev or brain never starts a selection. A free cell resets the
                            // old cursor, clears all selection lists and becomes the first cursor
                            // cell.
                            if (!onClickExtraElementsCheck(i, j) && !textButton[i][j].isDisabled() && !textButton[i][j].isChecked()) {
                                launcher.popSoundClicked();
                                selectionOccurence = true;
                                Gdx.app.log("touch down", "button " + i+j + " is not disabled and not checked");
                                gridGroup[cursorLastPosX][cursorLastPosY].addAction(Actions.scaleTo(1.0f, 1.0f, 0.1f));
                                Gdx.app.log("touch down", "selectedWordSingleList is Cleared ");
                                selectedWordsSingleList.clear();
                                cursorProceedCellList.clear();
                                selectedWordsSingle.clear();
                                selectedCount = 0;
                                Cell selectedCell = new Cell(i, j, textButton[i][j].getText().charAt(0));
                                cursorProceedCellList.add(selectedCell);
                             }

                            Gdx.app.log("touch down", "return true");
                            // Any touch inside the grid returns true, whether or not a cell was
                            // hit, so the main stage does not also get it.
                            return true;
                        }


                    }
                }

                Gdx.app.log("touch down", "return true");
                return true;
            }
            Gdx.app.log("touch down", "return false");


        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Gdx.app.log("test", "touch up");
        screenY = EvConstant.SCREEN_GRAPHICS_HEIGHT - screenY;
        if (selectionOccurence) {
            if (cursorProceedCellList != null && cursorProceedCellList.size() >= 1) {
                Cell cell =cursorProceedCellList.get(0);
                Gdx.app.log("touch up", "selection has been occured");
                // A cell differing from the previous one in both row and column gets the across
                // hint and is remembered. Tapping the same cell again clears the memory and turns
                // showAcrossHint off. A cell sharing only a row or only a column keeps the current
                // setting. Example: (2,3), then (2,3) again sets it off, then (2,3) once more sets
                // it on, since -1,-1 differs from both.
                if(previousI != cell.getRow() && previousJ!= cell.getColumn())
                {
                    previousI = cell.getRow();
                    previousJ = cell.getColumn();
                    showAcrossHint = true;
                    if (selectionMethods != null)
                        selectionMethods.enableKeyboard(cell.getRow(), cell.getColumn(), stage, dialogStage);

                }else if(previousI == cell.getRow() && previousJ== cell.getColumn())
                {
                    previousI = -1;
                    previousJ = -1;
                    showAcrossHint = false;
                    if (selectionMethods != null)
                        selectionMethods.enableKeyboard(cell.getRow(), cell.getColumn(), stage, dialogStage);
                }else
                {
                    if (selectionMethods != null)
                        selectionMethods.enableKeyboard(cell.getRow(), cell.getColumn(), stage, dialogStage);
                }
            }

        }
        Gdx.app.log("touch up", " return value of touch up is " + selectionOccurence);
        return selectionOccurence;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }


    public  void loadDataFromManager() {
        // A 1×1 pixmap filled with translucent grey becomes a drawable that stretches to any size.
        // Its texture is created here and disposed in dispose().
        pixmapGameScreenBottomStrip    = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmapTranlucentGreyBg = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmapTranlucentGreyBg.setColor(new Color(0.13333334f, 0.13333334f, 0.13333334f, 0.6666667f));
        pixmapTranlucentGreyBg.fill();
        pixmapTranslucentGreyBgDrawable = new TextureRegionDrawable(new TextureRegion(new Texture(pixmapTranlucentGreyBg)));

        brownColor = new Color(0.4f, 0.21176471f, 0.0f, 1f);
        lightGreyColor = new Color(0.5411765f, 0.5411765f, 0.5411765f, 1.0f);
        transparentColor = new Color(0, 0, 0, 0);
        wrongTextColor = new Color(1, 0, 0, 1);
        rightTextColor = new Color(0.007843138f, 0.56078434f, 0.023529412f, 1);
        finalTextColor = new Color(0.16470589f, 0.023529412f, 0.003921569f, 1);

        // Every get here must match a load in loadObjectsToManager, because manager.get fails for
        // anything not loaded.
        dracoinIconTexture = manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("dracoinicon"), Texture.class);

         levelIndicatorBgImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaylevelindicator"), Texture.class));
         downTextImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaydowntext"), Texture.class));
         acrossTextImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayacrosstext"), Texture.class));
         dismissTextTexture = manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaydismisstext"), Texture.class);

        evCursorImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayevcursor"), Texture.class));

         transparentBgImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaytransparentbg"), Texture.class));
         evFactsTexture = manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayevfacts"), Texture.class);
         sadStarImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysadstar"), Texture.class));
         smileStarImage = new Image(manager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysmilestar"), Texture.class));

         topStripBgImage = new Image(manager.get("Custom/gamePlayElements/top_bar_bg.png", Texture.class));
         disableOverlayImage = new Image(manager.get("Custom/gamePlayElements/disabledOverlay.png", Texture.class));
        rectangularButtonBgDrawable = (new Image(manager.get("Custom/gamePlayElements/" + rectangularBgRandom, Texture.class))).getDrawable();
        circularButtonBgDrawable = (new Image(manager.get("Custom/gamePlayElements/" + circularBgRandom, Texture.class))).getDrawable();

         gridSelectionGreenTexture = manager.get("Custom/gamePlayElements/green.png", Texture.class);
         gridSelectionRedTexture = manager.get("Custom/gamePlayElements/red.png", Texture.class);

         internalTriviaIconImage = new Image(manager.get("Standard_component/INTERNAL TRIVIA/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviaicon"), Texture.class));
         hintTextStripImage = new Image(manager.get("Standard_component/HINT/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("hinttextstripe"), Texture.class));
         hintBgImage = new Image(manager.get("Standard_component/HINT/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("hinthintbg"), Texture.class));

         rewardCharacterImage = new Image(manager.get("Standard_component/SCORE CARD/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("rewardcharacter"), Texture.class));
         rewardBgImage = new Image(manager.get("Standard_component/SCORE CARD/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), Texture.class));

         // Icon textures use linear filtering so they stay smooth when scaled to button sizes.
         commonAutoClueTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonautocompleteicon"), Texture.class);
         commonAutoClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
         commonAutoClueImage = new Image(commonAutoClueTexture);

         commonPremiumClueTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonpremiumclueicon"), Texture.class);
         commonPremiumClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
         commonPremiumClueImage = new Image(commonPremiumClueTexture);

         commonSmasherClueTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonsmashericon"), Texture.class);
         commonSmasherClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
         commonSmasherClueImage = new Image(commonSmasherClueTexture);

         commonPopupClueTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonwildcardicon"), Texture.class);
         commonPopupClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
         commonPopupClueImage = new Image(commonPopupClueTexture);

         commonPeekABooClueTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonpeekabooicon"), Texture.class);
         commonPeekABooClueTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
         commonPeekABooClueImage = new Image(commonPeekABooClueTexture);

         unfilledCircleTexture = manager.get("Standard_component/INTERNAL TRIVIA/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviawhitecircle"), Texture.class);
         filledCircleTexture = manager.get("Standard_component/INTERNAL TRIVIA/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviayellowcircle"), Texture.class);
         commonPlusTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonplusicon"), Texture.class);
         commonPlusTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
         commonPlusImage = new Image(commonPlusTexture);

         commonScoreTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonscoreicon"), Texture.class);
        commonScoreTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        commonScoreImage = new Image(commonScoreTexture);
         commonTriviaTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commontriviaicon"), Texture.class);
        commonTriviaTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        commonTriviaImage = new Image(commonTriviaTexture);
         commonTimerTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commontimericon"), Texture.class);
        commonTimerTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        commonTimerImage = new Image(commonTimerTexture);
         commonDracoinTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commondracoinicon"), Texture.class);
        commonDracoinTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        commonDracoinImage = new Image(commonDracoinTexture);
         commonCountLabelTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncountlabelicon"), Texture.class);
        commonCountLabelTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
         commonCloseTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncloseicon"), Texture.class);
        commonCloseTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
         commonEdubankIconTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonedubankicon"), Texture.class);
        commonEdubankIconTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
         commonSettingsIconTexture = manager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonsettingsicon"), Texture.class);
        commonSettingsIconTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

         iceIconTexture = manager.get("Delusion/STATIC/" + StaticObjectProvider.getInstance().getDelusionController().getImage("Ice") + ".png", Texture.class);
         dracoin2DImage = new Image(manager.get("Standard_component/GET DRACOIN/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("dracoinlargeicon"), Texture.class));
         starBurstTexture = manager.get("Animation/" + StaticObjectProvider.getInstance().getAnimationController().getValue("starburst") + "/star_burst_sprite.png", Texture.class);
         iceBreakTexture = manager.get("Delusion/DYNAMIC/ice.atlas/ice_sprite.png", Texture.class);
         smasherTexture = manager.get("Weapon/DYNAMIC/smasher.atlas/smasher_sprite.png", Texture.class);

        // Only on the first gameplay load, skin entries are added from the launcher's shared
        // assetManager, and each gameplay tile becomes "tilesTexture0", "tilesTexture1" and so on,
        // in list order. Setting gamePlayFirstLoad at the end makes later levels reuse these
        // entries; the same flag governs the matching loads in loadObjectsToManager.
        if (!launcher.gamePlayFirstLoad) {

            ThemeLauncher.getInstance().themeLauncherSkin.add("greenStripBg", assetManager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaygreenstrip"), Texture.class));
            ThemeLauncher.getInstance().themeLauncherSkin.add("keyboardBg", assetManager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaykeyboardbg"), Texture.class));
            ThemeLauncher.getInstance().themeLauncherSkin.add("bottomStripBg", assetManager.get("Custom/gamePlayElements/bottom_bg.png", Texture.class));
            Texture hingBgTexture = assetManager.get("Custom/gamePlayElements/keyboard_bg.png", Texture.class);
            hingBgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            ThemeLauncher.getInstance().themeLauncherSkin.add("hintBg", hingBgTexture);

            ThemeLauncher.getInstance().themeLauncherSkin.add("keboardKeyBg", assetManager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaykeyboardkey"), Texture.class));
            ThemeLauncher.getInstance().themeLauncherSkin.add("acrossArrow", assetManager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayacrossarrow"), Texture.class));
            ThemeLauncher.getInstance().themeLauncherSkin.add("downArrow", assetManager.get("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaydownarrow"), Texture.class));

            gameplayTiles = SuperThemeLauncher.getInstance().getAllPipeSeperatedElements(assetManager, gameplayTilesLoadingElements);
            for (int i = 0; i < gameplayTiles.size(); i++) {
                Gdx.app.log("gameplay tiles ", "gameplayTiles.size() " + gameplayTiles.size() + " gameplay tiles " + gameplayTiles.get(i) + " gameplayTilesLoadingElements.get(i) " + gameplayTilesLoadingElements.get(i));
                ThemeLauncher.getInstance().themeLauncherSkin.add("tilesTexture" + i, gameplayTiles.get(i));
            }
            launcher.gamePlayFirstLoad = true;
        }


    }


    /**
     * Queues every texture for this screen. The background names must be set first because their
     * paths depend on them.
     */
    public  void loadObjectsToManager() {


        initializeRandomIconBG();
        generateRandomStickers();

        manager.load("Custom/gamePlayElements/" + circularBgRandom, Texture.class);

        manager.load("Custom/gamePlayElements/" + rectangularBgRandom, Texture.class);
        manager.load("Custom/gamePlayElements/green.png", Texture.class);
        manager.load("Custom/gamePlayElements/red.png", Texture.class);

        manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("dracoinicon"), Texture.class);
        manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaylevelindicator"), Texture.class);
        manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayevcursor"), Texture.class);
        manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaydowntext"), Texture.class);
        manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayacrosstext"), Texture.class);
        manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaydismisstext"), Texture.class);
        manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaytransparentbg"), Texture.class);
        manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayevfacts"), Texture.class);
        manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysmilestar"), Texture.class);
        manager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysadstar"), Texture.class);

        manager.load("Custom/gamePlayElements/top_bar_bg.png", Texture.class);
        manager.load("Custom/gamePlayElements/disabledOverlay.png", Texture.class);

        manager.load("Standard_component/INTERNAL TRIVIA/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviawhitecircle"), Texture.class);
        manager.load("Standard_component/INTERNAL TRIVIA/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviayellowcircle"), Texture.class);

        manager.load("Standard_component/HINT/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("hinttextstripe"), Texture.class);
        manager.load("Standard_component/HINT/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("hinthintbg"), Texture.class);
        manager.load("Standard_component/INTERNAL TRIVIA/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviaicon"), Texture.class);

        manager.load("Standard_component/SCORE CARD/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("rewardcharacter"), Texture.class);
        manager.load("Standard_component/SCORE CARD/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("scorecardrewardbg"), Texture.class);

        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commontriviaicon"), Texture.class);
        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonplusicon"), Texture.class);
        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncountlabelicon"), Texture.class);
        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonscoreicon"), Texture.class);
        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commontimericon"), Texture.class);
        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commondracoinicon"), Texture.class);
        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonautocompleteicon"), Texture.class);
        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonpremiumclueicon"), Texture.class);
        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonsmashericon"), Texture.class);
        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonwildcardicon"), Texture.class);
        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonpeekabooicon"), Texture.class);
        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncloseicon"), Texture.class);
        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonedubankicon"), Texture.class);
        manager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonsettingsicon"), Texture.class);

        manager.load("Delusion/STATIC/" + StaticObjectProvider.getInstance().getDelusionController().getImage("Ice") + ".png", Texture.class);
        manager.load("Standard_component/GET DRACOIN/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("dracoinlargeicon"), Texture.class);
        manager.load("Animation/"+StaticObjectProvider.getInstance().getAnimationController().getValue("starburst")+"/star_burst_sprite.png", Texture.class);
        manager.load("Delusion/DYNAMIC/ice.atlas/ice_sprite.png", Texture.class);
        manager.load("Weapon/DYNAMIC/smasher.atlas/smasher_sprite.png", Texture.class);

        // The first-load assets go to the shared assetManager and are loaded at once with a
        // blocking finishLoading. The tile list kept here is what loadDataFromManager later turns
        // into skin entries.
        if(!launcher.gamePlayFirstLoad) {
             assetManager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaygreenstrip"), Texture.class);
            assetManager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaykeyboardbg"), Texture.class);
            assetManager.load("Custom/gamePlayElements/bottom_bg.png", Texture.class);
            assetManager.load("Custom/gamePlayElements/keyboard_bg.png", Texture.class);
            assetManager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaykeyboardkey"), Texture.class);
            assetManager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayacrossarrow"), Texture.class);
            assetManager.load("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaydownarrow"), Texture.class);
            gameplayTilesLoadingElements = SuperThemeLauncher.getInstance().loadAllPipeSeperatedElements(assetManager, "Custom/gamePlayElements/", "gameplay_tile_editable.png|gameplay_tile_blank.png");
            assetManager.finishLoading();
        }

    }

    /**
     * Sets fixed file names for the rectangular and circular button backgrounds.
     */
    private void initializeRandomIconBG() {


        rectangularBgRandom  = "rectangular_button_bg.png";
        circularBgRandom = "circular_button_bg.png";

    }

    /**
     * Picks a random failure sticker name into the field; finalCalBeforeScreenTransition picks its
     * own when a level fails.
     */
    private void generateRandomStickers() {

        failureStickerName = StaticObjectProvider.getInstance().getStandardComponentController().getRandomValue("stickerfailure");
    }
}
