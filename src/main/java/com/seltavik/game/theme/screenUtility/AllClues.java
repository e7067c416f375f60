/*
 * Runs the paid hints of the word-grid game screen: revealing the cell under the cursor, revealing
 * every unrevealed cell of the current selection, showing a paged trivia dialog for one word, and
 * auto-forming every word not yet formed. Each hint reads and writes the public grid state of the
 * GamePlayScreen it was built with and charges through its dracoinCalculation. The two reveal
 * hints snapshot the selection into this object's final* fields and hand that copy to
 * callCheckFinalWordFormed only after a cell pulse ends. The auto-form hint drives a repeating
 * Timer that types one letter per tick.
 */
package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.ev.utility.PagedScrollPane;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.Timer;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.ObjectMaster;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the screen, its two stages and the launcher for every hint; scratch lists below are
 * cleared or reallocated at the start of the hint that uses them.
 */
public class AllClues {

    /**
     * Cursor of the auto-form timer: wordPos indexes selectedWordList and alphabetPos the letter
     * within that word; drawWordsReveler resets both to 0 before the first tick.
     */
    private int wordPos;
    private int alphabetPos;
    /**
     * Set by lineFormFunction and read by that dialog's click listener to decide whether a tap
     * fell inside the hint panel.
     */
    private Table hintContainer;
    /**
     * Row of page dots under the trivia pages; it only ever holds Images, which the page listener
     * relies on when it casts each child.
     */
    private Table notifierTable;
    private PagedScrollPane triPagedScrollPane;
    private String condn;
    private StringBuilder currentWord;
    /**
     * tempWordSelCount holds, at the same index as selectedWordList, the hint-label index of that
     * word; tempRow and tempCol gather the cells of the word the timer is typing.
     */
    private ArrayList<Integer> tempWordSelCount, tempRow, tempCol;
    private ArrayList<Word> selectedWordList;
    /**
     * Parallel lists: index i of each gives the row and column of one unrevealed cell that
     * peekABooClue chose and peekABooFunction reveals.
     */
    private ArrayList<Integer> selectedWordListRow, selectedWordListCol;

    /**
     * Snapshot of the screen's selection and cursor taken before a reveal animation and passed to
     * callCheckFinalWordFormed when it ends, so changes the screen makes in the meantime do not
     * reach that check; the two lists are cleared after use because addAll appends.
     */
    private ArrayList<Cell> finalSelectedWordSingleList = new ArrayList<Cell>();
    private ArrayList<Cell> finalCursorProeedList = new ArrayList<Cell>();
    private int finalCursorLastPosX;
    private int finalCursorLastPosY;
    private int finalLastWordPosGridRect;


    private Stage dialogueStage, stage;
    private GamePlayScreen gamePlayScreen;
    private GdxLauncher launcher;
    private BitmapFont boldShadowFont, defaultFont, arialBlackBoldFont;

    /**
     * Keeps the collaborators for later hints and looks up three named fonts from the theme skin
     * once.
     */
    public AllClues(GdxLauncher launcher, Stage dialogueStage, Stage stage, GamePlayScreen gamePlayScreen) {

        this.dialogueStage = dialogueStage;
        this.gamePlayScreen = gamePlayScreen;
        this.stage = stage;
        this.launcher = launcher;
        boldShadowFont = EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "boldShadow-font");
        defaultFont = EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "default-font");
        arialBlackBoldFont = EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "arialblackBold");
        Gdx.app.log("all clues", " All clues constructor has been called");

    }

    /**
     * Reveals the cell at the cursor only if its button is not yet checked; an already revealed
     * cell returns with no charge. When popDracoinDeduct is set the price is read from config
     * under "Wildcard Joker" and parsed as an int, and a failed deduction returns before anything
     * changes.
     */
    public void popUpClue() {

        if (!gamePlayScreen.textButton[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].isChecked()) {
            if (gamePlayScreen.popDracoinDeduct) {
                boolean deducted = gamePlayScreen.dracoinCalculation(Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Wildcard Joker")), 0, false);
                if (!deducted) {

                    Gdx.app.log("Pop up", "dracoins has been elapsed");
                    return;
                } else {
                    // Index 0 tells the screen's coin animation which hint was paid for; the
                    // selection reveal uses 1 and the trivia dialog 2.
                    gamePlayScreen.dracoinAnimationPos = 0;
                    gamePlayScreen.startDracoinAnimation = true;
                }
            }

            popUpFunction(gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY);
        }
    }

    /**
     * Shows the button's letter in the cell's label, marks the button checked and blocks hints for
     * the pulse. The pulse is three rounds of 0.2 s up to 1.2x and 0.2 s down to 0.5x, then 0.1 s
     * back to 1x, so the runnable fires 1.3 s later.
     */
    private void popUpFunction(int row, int column) {

        Gdx.app.log("Clue", "Pop up funtion");
        Gdx.app.log("Clue", "Pop up funtion with row " + row + " and column " + column);
        gamePlayScreen.alphabetLabel[row][column].setText(gamePlayScreen.textButton[row][column].getText());
        gamePlayScreen.alphabetLabel[row][column].getStyle().fontColor = gamePlayScreen.finalTextColor;
        gamePlayScreen.textButton[row][column].setChecked(true);
        gamePlayScreen.disableHints = true;
        gamePlayScreen.setDisabilityForStageInput(true);
        Gdx.app.log("Clue", "Pop up funtion clue buttons has been disabled");


        // addAll copies the elements into this object's own lists, so later replacement or changes
        // of the screen's lists do not alter what the delayed check receives.
        finalSelectedWordSingleList.addAll(gamePlayScreen.selectedWordsSingleList);
        finalCursorLastPosX = gamePlayScreen.cursorLastPosX;
        finalCursorLastPosY = gamePlayScreen.cursorLastPosY;
        finalCursorProeedList.addAll(gamePlayScreen.cursorProceedCellList);
        finalLastWordPosGridRect = gamePlayScreen.lastwordPosGridRect;

                /*Animation icon on grid*/
        gamePlayScreen.gridGroup[row][column].addAction(Actions.sequence(
                Actions.sequence(
                        Actions.repeat(3, Actions.sequence(Actions.scaleTo(1.2f, 1.2f, .2f), Actions.scaleTo(.5f, .5f, .2f))))
                , Actions.scaleTo(1f, 1f, .1f),

                Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        gamePlayScreen.disableHints = false;
                        Gdx.app.log("Clue", "Pop up funtion clue buttons has been enabled");
                        Gdx.app.log("Clue", "Pop up funtion with current cell position is not the last position");
                        gamePlayScreen.callCheckFinalWordFormed(true, finalSelectedWordSingleList,
                                finalCursorLastPosX, finalCursorLastPosY, finalCursorProeedList, finalLastWordPosGridRect,
                                true, false, false);
                        // Clearing here lets the next reveal start from an empty snapshot; without
                        // it the next addAll would carry these cells into the next check.
                        finalSelectedWordSingleList.clear();
                        finalCursorProeedList.clear();
                    }

                })
        ));

    }

    /**
     * Reveals every unchecked, non-ice cell of the current selection. Both coordinate lists are
     * reused across calls: cleared if they exist, created on first use.
     */
    public void peekABooClue() {

        if (selectedWordListCol != null) {
            selectedWordListCol.clear();
        } else {
            selectedWordListCol = new ArrayList<Integer>();
        }

        if (selectedWordListRow != null) {
            selectedWordListRow.clear();
        } else {
            selectedWordListRow = new ArrayList<Integer>();
        }


        // The price under "Sneak Peak Pack" is passed to dracoinCalculation twice: here with last
        // argument true, whose result gates the whole walk, and again with false only when the
        // last cell is reached with cells to reveal.
        boolean deducted = gamePlayScreen.dracoinCalculation(Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Sneak Peak Pack")), 1, true);
        if (deducted) {
            // Walks the selection in order collecting unchecked cells; the reveal runs only on the
            // last cell. Example: selection (0,0) checked, (0,1), (0,2) gives lists holding (0,1)
            // and (0,2), both revealed when (0,2) is reached.
            for (Cell cell : gamePlayScreen.selectedWordsSingleList) {


                if (!gamePlayScreen.textButton[cell.getRow()][cell.getColumn()].getName().equalsIgnoreCase("ice")) {
                    if (!gamePlayScreen.textButton[cell.getRow()][cell.getColumn()].isChecked()) {
                        selectedWordListRow.add(cell.getRow());
                        selectedWordListCol.add(cell.getColumn());
                    }

                    // The last cell is matched by row and column rather than by reference. An ice
                    // cell anywhere, even in last place, takes the other branch first. An empty
                    // selection never enters the loop, so nothing is revealed. As with the pop-up,
                    // a selection whose cells are all revealed costs nothing.
                    if (!selectedWordListRow.isEmpty() && cell.getRow() == gamePlayScreen.selectedWordsSingleList.get(gamePlayScreen.selectedWordsSingleList.size() - 1).getRow() && cell.getColumn() == gamePlayScreen.selectedWordsSingleList.get(gamePlayScreen.selectedWordsSingleList.size() - 1).getColumn()) {
                        gamePlayScreen.dracoinCalculation(Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Sneak Peak Pack")), 1, false);
                        gamePlayScreen.dracoinAnimationPos = 1;
                        gamePlayScreen.startDracoinAnimation = true;
                        peekABooFunction();
                    }

                } else {
                    // On an ice cell the user is told to use the hammer, the hammer hint icon
                    // rocks six times (0.3 s each way, 3.6 s in all), the selection is checked as
                    // it stands and the loop stops, so cells collected before the ice are not
                    // revealed.
                    launcher.showToast(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgUseHammer"));

                    /*Shake the smasher clue image*/
                    gamePlayScreen.commonSmasherClueImage.addAction(Actions.repeat(6, Actions.sequence(Actions.rotateBy(50f, .3f),
                            Actions.rotateBy(-50f, .3f))));

                    gamePlayScreen.callCheckFinalWordFormed(false, gamePlayScreen.selectedWordsSingleList,
                            gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY, gamePlayScreen.cursorProceedCellList, gamePlayScreen.lastwordPosGridRect,
                            false, false, false);

                    Gdx.app.log("peek a boo", "ice encountered at position " + cell.getRow() + "" + cell.getColumn());
                    break;

                }
            }
        } else {
            Gdx.app.log("peek a boo", "dracoins has been elapsed");
        }
    }

    /**
     * Reveals each collected cell with the same 1.3 s pulse as the single-cell hint, then runs one
     * word check for the whole group.
     */
    private void peekABooFunction() {

        Gdx.app.log("Clue", "Peek A Boo  funtion");
        gamePlayScreen.setDisabilityForStageInput(true);
        gamePlayScreen.disableHints = true;

        // One-slot array so the anonymous runnables can change a shared flag: each revealed cell
        // gets its own runnable, but only the first to run does the check and clears the snapshot.
        // Example: three cells give three runnables and one callCheckFinalWordFormed call.
        final boolean executeOnce[] = new boolean[1];
        executeOnce[0] = true;

        finalSelectedWordSingleList.addAll(gamePlayScreen.selectedWordsSingleList);
        finalCursorLastPosX = gamePlayScreen.cursorLastPosX;
        finalCursorLastPosY = gamePlayScreen.cursorLastPosY;
        finalCursorProeedList.addAll(gamePlayScreen.cursorProceedCellList);
        finalLastWordPosGridRect = gamePlayScreen.lastwordPosGridRect;

        for (int i = 0; i < selectedWordListRow.size(); i++) {

            final int row = selectedWordListRow.get(i);
            final int col = selectedWordListCol.get(i);

            gamePlayScreen.alphabetLabel[row][col].setText(gamePlayScreen.textButton[row][col].getText());
            gamePlayScreen.alphabetLabel[row][col].getStyle().fontColor = gamePlayScreen.finalTextColor;
            gamePlayScreen.textButton[row][col].setChecked(true);

                    /*Animation icon on grid*/
            gamePlayScreen.gridGroup[selectedWordListRow.get(i)][selectedWordListCol.get(i)].addAction(Actions.sequence(
                    Actions.sequence(
                            Actions.repeat(3, Actions.sequence(Actions.scaleTo(1.2f, 1.2f, .2f), Actions.scaleTo(.5f, .5f, .2f))))
                    , Actions.scaleTo(1f, 1f, .1f),

                    Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            if (executeOnce[0])
                            {
                                executeOnce[0] = false;

                                Gdx.app.log("Clue", "Peek a boo funtion : check for final word formation");
                                for (Cell cell1 : finalSelectedWordSingleList) {
                                    Gdx.app.log("clue", "Peeak a boo : selected word single list has positions " + cell1.getRow() + cell1.getColumn());
                                }


                                gamePlayScreen.callCheckFinalWordFormed(true, finalSelectedWordSingleList,
                                        finalCursorLastPosX, finalCursorLastPosY, finalCursorProeedList, finalLastWordPosGridRect,
                                        true, false, true);

                                gamePlayScreen.disableHints = false;
                                Gdx.app.log("runnable", "runnable executed");

                                finalSelectedWordSingleList.clear();
                                finalCursorProeedList.clear();
                            }
                        }

                    })
            ));
        }

    }

    /**
     * Opens the trivia dialog for the word at pos in allWordsList, charging the "Premium Hint"
     * price only the first time that pos is opened: a successful charge sets
     * premiumClueDracoinDeductArraylist at pos, and later calls go straight to the dialog. A
     * failed charge opens nothing.
     */
    public void lineFormClue(int pos) {


        launcher.popSoundClicked();
        if (!gamePlayScreen.premiumClueDracoinDeductArraylist.get(pos)) {
            boolean deducted = gamePlayScreen.dracoinCalculation(Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Premium Hint")), 2, false);
            if (!deducted) {
                Gdx.app.log("line form", "dracoins has been elapsed");
            } else {
                Gdx.app.log("line form", "dracoins deducted for position " + pos);
                gamePlayScreen.premiumClueDracoinDeductArraylist.set(pos, true);

                gamePlayScreen.dracoinAnimationPos = 2;
                gamePlayScreen.startDracoinAnimation = true;
                lineFormFunction(ThemeLauncher.getInstance().allWordsList.get(pos));

            }
        } else {
            lineFormFunction(ThemeLauncher.getInstance().allWordsList.get(pos));
        }


    }

    /**
     * Builds a full-screen modal dialog holding the word's name and a swipeable set of trivia
     * pages, one dot per page. pauseForPremiumClueDialog stays true until a tap outside the panel
     * closes the dialog.
     */
    public void lineFormFunction(ObjectMaster objectMaster) {


        gamePlayScreen.pauseForPremiumClueDialog = true;

        Window.WindowStyle windowStyle = new Window.WindowStyle();
        windowStyle.titleFont = EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "arial");
        windowStyle.titleFontColor = gamePlayScreen.brownColor;

        // The preferred size is the whole design screen, so taps beside the panel still land on
        // the dialog and reach its listener, which is how the dialog gets closed.
        final Dialog dialog = new Dialog("", windowStyle) {
            @Override
            public float getPrefWidth() {
                return EvConstant.SCREEN_GRAPHICS_WIDTH;
            }

            @Override
            public float getPrefHeight() {
                return EvConstant.SCREEN_GRAPHICS_HEIGHT;
            }

        };


        dialog.setModal(true);
        dialog.setMovable(false);
        dialog.setResizable(true);

        // The tap is tested against the panel's bounds with strict comparisons and must also have
        // x and y above 0. Example: panel at (40, 100) sized 400 by 600; a tap at (20, 300) is
        // left of 40 and closes, a tap at (100, 300) is inside and does nothing.
        dialog.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                Gdx.app.log("Clue", "Close button has been clicked, hintContainer.getX() " + hintContainer.getX() + " hintContainer.getY() " + hintContainer.getY()
                        + " hintContainer.getwidth() " + hintContainer.getWidth() + " hintContainer.getHeight() " + hintContainer.getHeight() + " clicked X pos is " + x + " clicked y pos is " + y);

                Gdx.app.log("Clue", "Close button has been clicked, (x>hintContainer.getX()) " + (x > hintContainer.getX()) + " (y>hintContainer.getY()) " + (y > hintContainer.getY())
                        + " (x<(hintContainer.getX()+hintContainer.getWidth())) " + (x < hintContainer.getX() + hintContainer.getWidth()) + " (y<(hintContainer.getY()+hintContainer.getHeight())) " + (y < hintContainer.getY() + hintContainer.getHeight())
                        + " ((x>hintContainer.getX())&&(y>hintContainer.getY())&&(x<(hintContainer.getX()+hintContainer.getWidth()))&&\n" +
                        "                        (y<(hintContainer.getY()+hintContainer.getHeight()))) " + ((x > hintContainer.getX()) && (y > hintContainer.getY())
                        && (x < (hintContainer.getX() + hintContainer.getWidth())) && (y < (hintContainer.getY() + hintContainer.getHeight())))
                        + " (x>0) " + (x > 0) + " (y>0) " + (y > 0) + " ((!((x>hintContainer.getX())&&(y>hintContainer.getY())&&(x<(hintContainer.getX()+hintContainer.getWidth()))&&\n" +
                        "                        (y<(hintContainer.getY()+hintContainer.getHeight())))&&(x>0)&&(y>0))) " + ((!((x > hintContainer.getX()) && (y > hintContainer.getY()) && (x < (hintContainer.getX() + hintContainer.getWidth()))
                        && (y < (hintContainer.getY() + hintContainer.getHeight())))) && (x > 0) && (y > 0)));

                // Close the dialog when clicking outside the hint container
                if ((!((x > hintContainer.getX()) && (y > hintContainer.getY()) && (x < (hintContainer.getX() + hintContainer.getWidth()))
                        && (y < (hintContainer.getY() + hintContainer.getHeight()))))
                        && (x > 0) && (y > 0)) {

                    Gdx.app.log("Clue", "Close button has been clicked");


                    // Besides removing the dialog, closing clears the pause flag and re-enables
                    // hints; no other path in this class does this for the trivia dialog.
                    dialog.hide();
                    dialog.cancel();
                    dialog.remove();
                    gamePlayScreen.pauseForPremiumClueDialog = false;
                    gamePlayScreen.disableHints = false;
                }
            }
        });

        // Sets every dot to the empty circle, then fills the one whose index equals the new page,
        // so for an in-range page exactly one dot is filled.
        final PagedScrollPane.OnPageChangeListener pageChangeListener = new PagedScrollPane.OnPageChangeListener() {
            @Override
            public void onPageChange(int position) {
                Array<Actor> stars = notifierTable.getChildren();

                for (int i = 0; i < stars.size; ++i) {
                    Image o = (Image) stars.get(i);
                    o.setDrawable(new Image(gamePlayScreen.unfilledCircleTexture).getDrawable());
                    o.setAlign(Align.top);
                    notifierTable.getCells();

                    if (i == position) {
                        o.setDrawable(new Image(gamePlayScreen.filledCircleTexture).getDrawable());
                    }

                }

            }
        };

        triPagedScrollPane = new PagedScrollPane(pageChangeListener, false) {

            @Override
            public void act(float delta) {
                super.act(delta);
            }
        };

        // A fling settles in 0.25 s and the pane does not scroll past its first or last page.
        triPagedScrollPane.setFlingTime(.25f);
        triPagedScrollPane.setOverscroll(false, false);

        // Each "|"-separated segment of the answer becomes one page, and "~~" inside a segment
        // becomes a line break. Example: "Capital=Paris|Area=105~~km" gives two pages and two
        // dots.
        String[] hintPaneData = objectMaster.getAnswer().split("\\|");

        for (int l = 0; l < hintPaneData.length; l++) {

            String hint = hintPaneData[l];
            Table levels = new Table();
            levels.center();

            // Page size uses the real backbuffer size, not the design constants used elsewhere: a
            // 1080 by 1920 display gives pages of 675 by about 446.
            levels.add(getButtonForTriScrollPane(hint.replaceAll("~~", "\n"))).width(Gdx.graphics.getWidth() / 1.6f).height(Gdx.graphics.getHeight() / 4.3f);

            triPagedScrollPane.addPage(levels);
        }

        notifierTable = new Table();
        notifierTable.align(Align.center | Align.bottom);
        notifierTable.defaults().pad(1f);
        notifierTable.pad(0, 0, EvCommon.getInstance().getPropotionateWidth(15), 0);

        // The first dot starts filled to match page 0, since the listener has not fired yet.
        for (int star = 0; star < hintPaneData.length; ++star) {

            if (star == 0) {
                notifierTable.add(new Image(gamePlayScreen.filledCircleTexture)).width(EvCommon.getInstance().getPropotionateWidth(20)).
                        height(EvCommon.getInstance().getPropotionateHeight(15)).align(Align.top);
            } else {
                notifierTable.add(new Image(gamePlayScreen.unfilledCircleTexture)).width(EvCommon.getInstance().getPropotionateWidth(20))
                        .height(EvCommon.getInstance().getPropotionateHeight(15)).align(Align.top);
            }

        }


        // Pages and dots share one stack cell so the bottom-aligned dots overlay the pages on the
        // strip background.
        Table tableStack = new Table();
        tableStack.setBackground(gamePlayScreen.hintTextStripImage.getDrawable());
        tableStack.stack(triPagedScrollPane, notifierTable).expand().fill();

        hintContainer = new Table();
        hintContainer.setBackground(gamePlayScreen.hintBgImage.getDrawable());

        Label labelName = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin, objectMaster.getName().toUpperCase(),
                "arial", gamePlayScreen.brownColor, .4f, Align.center);

        labelName.setWrap(true);
        hintContainer.add(labelName).width((EvConstant.SCREEN_GRAPHICS_WIDTH / 1.3f)).padTop(EvCommon.getInstance().getPropotionateHeight(35));
        hintContainer.row();

        hintContainer.add(tableStack).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.5f).height(EvConstant.SCREEN_GRAPHICS_WIDTH / 2.4f).padTop(EvCommon.getInstance().getPropotionateHeight(10));


        //when you need to add table to dialog , call ----- dialog.getContentTable().add(table)
        dialog.getContentTable().add(hintContainer).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.2f).height(gamePlayScreen.table.getHeight() / 1.12f);
        // An empty row under the panel, table height / 3.4 tall, reserves space below it in the
        // content table.
        dialog.getContentTable().row();
        dialog.getContentTable().add().width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.2f).height(gamePlayScreen.table.getHeight() / 3.4f);

        // Clearing the dialogue stage first removes any earlier dialog, so this one is the only
        // actor there.
        dialogueStage.clear();
        dialog.show(dialogueStage);

        Gdx.app.log("clue", "Variable.table.getY() " + gamePlayScreen.table.getY());
        dialog.setName("ClueDialog");
    }

    /**
     * Builds one page: an uppercase heading stacked over a wrapped value in a vertical scroll
     * pane. Text before the first "=" is the heading and text after it the value; without "=" the
     * heading is "Premium Clue" and the whole text is the value. Example: "a=b=c" gives heading
     * "A" over "b=c".
     */
    public Button getButtonForTriScrollPane(String text) {
        Button button = new Button(ThemeLauncher.getInstance().themeLauncherSkin);
        Button.ButtonStyle style = button.getStyle();
        // Clearing up and down drops the button's own background drawables.
        style.down = null;
        style.up = null;

        String key = "Premium Clue";

        if (text.contains("=")) {
            key = text.substring(0, text.indexOf("=")).toUpperCase();
        }

        final Label labelKey = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin, key, "arialblackBold",
                gamePlayScreen.brownColor, .52f, Align.top);
        labelKey.setWrap(true);

        String val = text;

        if (val.contains("=")) {
            val = text.substring(text.indexOf("=") + 1);
        }

        val = ThemeLauncher.getInstance().splitTriviaValue(val);

        val = EvCommon.getInstance().replaceSpecialCharacter(val, "\u2013", "-");

        final Label labelVal = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin, val, "default-font",
                Color.WHITE, .48f, Align.center);
        labelVal.setWrap(true);

        Table table = new Table();
        table.pad(EvCommon.getInstance().getPropotionateWidth(5));
        table.add(labelVal).expand().fill();

        ScrollPane pane = new ScrollPane(table);
        pane.setForceScroll(false, true);
        pane.setForceScroll(false, true);

        // Flick scrolling is on only for long text: over 105 characters when the design width
        // exceeds 800, over 80 otherwise. The length counts the whole text with its heading, so
        // "Capital=" adds 8 characters.
        if (EvConstant.SCREEN_GRAPHICS_WIDTH > 800) {

            if (text.length() > 105) {
                pane.setFlickScroll(true);

            } else {
                pane.setFlickScroll(false);
            }

        } else {

            if (text.length() > 80) {
                pane.setFlickScroll(true);
            } else {
                pane.setFlickScroll(false);
            }
        }

        pane.setOverscroll(false, false);

        final Table tableVal = new Table();
        // Integer division on the real width: a 1000-pixel width gives padding 55, not 55.6.
        tableVal.pad(Gdx.graphics.getWidth() / 18);
        tableVal.add(pane).expand().fill().padTop(15);


        Table tableKey = new Table();
        tableKey.top();
        tableKey.add(labelKey).expand().fill().padTop(15).padBottom(15);

        button.stack(tableKey, tableVal).expand().fill().padTop(5);

        button.row();

        return button;
    }


    /**
     * Auto-forms every word whose hint label is not yet formed. First it submits the user's
     * partial selection when the cursor's word index is not -1, its label is not named "100" and
     * not formed; then it gathers the unformed words, starts the typing timer and shows a modal
     * dialog over the grid.
     */
    public void revelerClue() {

        Gdx.app.log("Clue", "Reveler clue funtion has been called");
        Gdx.app.log("Clue", "Reveler clue value of gamePlayScreen.lastwordPosGridRect " + gamePlayScreen.lastwordPosGridRect);
        if ((gamePlayScreen.lastwordPosGridRect != -1) && (!gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].getName().equalsIgnoreCase("100"))
                && (gamePlayScreen.hintLabelsFormed[gamePlayScreen.lastwordPosGridRect] != true)) {
            gamePlayScreen.callCheckFinalWordFormed(false, gamePlayScreen.selectedWordsSingleList,
                    gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY, gamePlayScreen.cursorProceedCellList, gamePlayScreen.lastwordPosGridRect,
                    false, false, false);
        }


        if (selectedWordList != null) {
            selectedWordList.clear();
        } else {
            selectedWordList = new ArrayList<Word>();
        }

        gamePlayScreen.freezScreen = true;
        // placedWords is walked in order and labelNameClueSel counts the maps, so the nth map is
        // matched with hintLabelsFormed[n] and allWordsList.get(n).
        Iterator<LinkedHashMap<String, Word>> iteratorMain = gamePlayScreen.placedWords.iterator();

        if (tempWordSelCount != null) {
            tempWordSelCount.clear();
        } else {
            tempWordSelCount = new ArrayList<Integer>();
        }

        boolean wordFound;
        int labelNameClueSel = -1;

        while (iteratorMain.hasNext()) {

            wordFound = false;
            labelNameClueSel++;
            LinkedHashMap<String, Word> main = iteratorMain.next();

            for (Map.Entry<String, Word> entry : main.entrySet()) {

                String name = entry.getKey();
                Gdx.app.log("Clue", "Current selected word is " + name);

                Gdx.app.log("Clue", "Current selected LAbel name clue sel  is " + labelNameClueSel);

                // For each entry of an unformed map the word is marked used in the game database,
                // its image may be requested, its details go into the user's edubank and its label
                // index is recorded; the following if adds the word, so both lists grow together.
                // Example: maps 0 and 2 unformed with one entry each give tempWordSelCount [0, 2]
                // and two words.
                if (!gamePlayScreen.hintLabelsFormed[labelNameClueSel]) {

                    wordFound = true;

                    GameDbProvider.getInstance().getObjectMasterController().
                            updateIsUsedFlag(ThemeLauncher.getInstance().allWordsList.get(labelNameClueSel).getId());

                    if (!ThemeLauncher.getInstance().allWordsList.get(labelNameClueSel).getImage().equalsIgnoreCase("-101")) {

                        launcher.androidCall.getUrlImage("http://storage.googleapis.com/ev_game_images/" +
                                        ThemeLauncher.getInstance().allWordsList.get(labelNameClueSel).getImage(),
                                ThemeLauncher.getInstance().allWordsList.get(labelNameClueSel).getImage(), "typeExternalTrivia");

                    }

                    UserDBProvider.getInstance().getEdubankController().insertEntityIntoEdubank
                            (GameDbProvider.getInstance().getObjectMasterController().
                                    getDetailForEdubank(ThemeLauncher.getInstance().allWordsList.get(labelNameClueSel).getId()));

                    tempWordSelCount.add(labelNameClueSel);
                    Gdx.app.log("Clue", "Current LAbel name clue sel  is " + labelNameClueSel);

                }

                if (wordFound) {
                    Gdx.app.log("Clue", "collecting details for word  " + name);
                    selectedWordList.add(entry.getValue());

                }


            }


        }

        // The timer is scheduled before the dialog is built, and its first tick has zero delay.
        drawWordsReveler();

        Window.WindowStyle windowStyle = new Window.WindowStyle();
        windowStyle.titleFont = EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "boldShadow-font");

        // Sized from the design width alone: a width of 720 gives 600 by about 554.
        final Dialog dialog = new Dialog("", windowStyle) {
            @Override
            public float getPrefWidth() {

                return EvConstant.SCREEN_GRAPHICS_WIDTH / 1.2f;

            }

            @Override
            public float getPrefHeight() {

                return EvConstant.SCREEN_GRAPHICS_WIDTH / 1.3f;
            }

        };

        dialog.setModal(true);
        dialog.setMovable(false);
        dialog.setResizable(false);


        // The content is one empty cell, so the dialog shows only its background while the letters
        // appear on the grid.
        dialog.getContentTable().add().padTop(EvCommon.getInstance().getPropotionateHeight(55)).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 1.5f)
                .height(EvConstant.SCREEN_GRAPHICS_WIDTH / 2.6f);
        dialog.show(dialogueStage).setPosition(gamePlayScreen.tableMArginFromLeft * 1.5f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 2.5f);

        dialog.setName("AutoFreezDialog");
    }

    /**
     * Resets the scratch state and schedules a task every 0.7 s, starting at once, that types one
     * letter per tick across selectedWordList. Example: words of 4 and 3 letters take 7 ticks, at
     * 0, 0.7 up to 4.2 s, and the seventh tick stops the timer.
     */
    private void drawWordsReveler() {

        Gdx.app.log("Clue", "DrawWordsReveler clue funtion has been called");

        gamePlayScreen.gridFormation_placement.hintScrollPane(ThemeConstant.CLEAR_FILTER);
        wordPos = 0;
        alphabetPos = 0;
        gamePlayScreen.disableHints = true;

        gamePlayScreen.selectedWordsSingle = new LinkedHashMap<String, ArrayList<Cell>>();
        gamePlayScreen.selectedWordsSingleList = new ArrayList<Cell>();
        gamePlayScreen.revelTimer = Timer.instance();
        gamePlayScreen.revelTimer = new Timer();
        tempRow = new ArrayList<Integer>();
        tempCol = new ArrayList<Integer>();

        currentWord = new StringBuilder();

        Gdx.app.log("draw words on reveler", "reveler timer instance is " + Timer.instance());

        // Reveal one letter per tick until all remaining words are formed
        gamePlayScreen.revelTimer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {

                // Letter alphabetPos of word wordPos; its row and column index the screen's
                // button, label and group arrays.
                final Cell cell = selectedWordList.get(wordPos).getPositionAndAplha().get(alphabetPos);
                final int row = cell.getRow();
                final int column = cell.getColumn();


                currentWord.append(cell.getText());

                tempRow.add(row);
                tempCol.add(column);

                // The cell added to the selection takes its character from the button's text,
                // while currentWord takes the Word's own cell text.
                Cell selectedCell = new Cell(row, column, gamePlayScreen.textButton[row][column].getText().charAt(0));
                gamePlayScreen.selectedWordsSingleList.add(selectedCell);
                gamePlayScreen.textButton[row][column].setChecked(true);

                gamePlayScreen.alphabetLabel[row][column].setText(gamePlayScreen.textButton[row][column].getText());
                // A new letter shows in rightTextColor during its 1.3 s pulse and switches to
                // finalTextColor when the pulse ends.
                gamePlayScreen.alphabetLabel[row][column].getStyle().fontColor = gamePlayScreen.rightTextColor;

            /*Animation icon on grid*/
                gamePlayScreen.gridGroup[row][column].addAction(Actions.sequence(
                        Actions.sequence(
                                Actions.repeat(3, Actions.sequence(Actions.scaleTo(1.2f, 1.2f, .2f), Actions.scaleTo(.5f, .5f, .2f))))
                        , Actions.scaleTo(1f, 1f, .1f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                gamePlayScreen.alphabetLabel[row][column].getStyle().fontColor = gamePlayScreen.finalTextColor;
                            }
                        })
                ));

                Gdx.app.log("now", "Button - current i " + row + " and j " + column + " is checked at alphapos " + alphabetPos + " and wordpos " + wordPos);
                Gdx.app.log("Timer", "Timer test");
                alphabetPos++;


                // After a word's last letter its label is named "500" and flagged formed, the word
                // and its cells go into selectedWordsSingle and selectedWords, the formation
                // animation plays and the score is recalculated before the cursor moves to the
                // next word.
                if (selectedWordList.get(wordPos).getPositionAndAplha().size() == alphabetPos) {


                    Gdx.app.log("Clue", "LAbel name clue sel  is " + wordPos);

                    gamePlayScreen.hintLabels[tempWordSelCount.get(wordPos)].setName("500");
                    gamePlayScreen.hintLabelsFormed[tempWordSelCount.get(wordPos)] = true;

                    gamePlayScreen.nameLabelsPos.add(tempWordSelCount.get(wordPos));

                    gamePlayScreen.selectedWordsSingle.put(currentWord.toString(), gamePlayScreen.selectedWordsSingleList);
                    gamePlayScreen.selectedWords.add(gamePlayScreen.selectedWordsSingle);

                    Gdx.app.log("drawWordsReveler", " word formation animation is called with  " + currentWord.toString());

                    gamePlayScreen.customAnimations.wordFormationAnimation(dialogueStage, tempWordSelCount.get(wordPos));

                    // A fresh list and map rather than clear(): the map just stored in
                    // selectedWords holds these objects, so clearing them would empty the recorded
                    // word.
                    gamePlayScreen.selectedWordsSingleList = new ArrayList<Cell>();
                    gamePlayScreen.selectedWordsSingle = new LinkedHashMap<String, ArrayList<Cell>>();
                    tempRow = new ArrayList<Integer>();
                    tempCol = new ArrayList<Integer>();

                    condn = selectedWordList.get(wordPos).getOrientation();

                    gamePlayScreen.selectionMethods.calculateScore();

                    wordPos++;

                    currentWord = new StringBuilder();
                    alphabetPos = 0;

                }
                // Checked on every tick after the word step, so it fires on the tick that finishes
                // the last word. The bonus is internalTriviaScore times 4 plus factsCollectScore
                // times 7: values 5 and 2 give 34.
                if (wordPos == selectedWordList.size()) {
                    gamePlayScreen.incUserScoreOnLevel((gamePlayScreen.internalTriviaScore * 4) + gamePlayScreen.factsCollectScore * 7);
                    ThemeLauncher.getInstance().scoreUpSound(launcher);
                    gamePlayScreen.revelTimer.stop();
                }
            }


        }, 0, .7f);

    }

}
