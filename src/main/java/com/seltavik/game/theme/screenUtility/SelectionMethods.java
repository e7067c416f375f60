/*
 * Handles word selection on the letter grid. A touch on a grid cell picks one of the placed words,
 * borders its cells, lists the cells the cursor steps through, places a blinking cursor, and shows
 * an on-screen keyboard with the word's hint and a clue button. All state sits in public fields of
 * the shared GamePlayScreen, which these methods read and overwrite. enableKeyboard is the entry
 * point: it calls getPixmapGridRect or getSelectedList and then cursorFuctionality(int,int). Each
 * key press writes a letter and calls cursorFuctionality(boolean) to advance the cursor or pass
 * the word to callCheckFinalWordFormed. Each hintLabels entry's name string acts as a per-word
 * state marker.
 */
package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

public class SelectionMethods {

    private Pixmap pixmapRect;
    /**
     * Screen whose public fields carry the grid groups, placed words, hint labels, cursor position
     * and keyboard widgets; nearly every line below reads or writes them.
     */
    private GamePlayScreen gamePlayScreen;
    /**
     * Used for sounds, toasts and named events through setEventWithParam, and passed to the alert
     * dialog and theme sound helpers.
     */
    private GdxLauncher launcher;

    public SelectionMethods(GdxLauncher launcher, GamePlayScreen gamePlayScreen) {
        this.gamePlayScreen = gamePlayScreen;
        this.launcher = launcher;
    }

    /**
     * Hit test in screen coordinates. The cell rectangle is buttonW by buttonH, with its origin at
     * the group's position plus gridTemp's x, and plus gridTemp's y and table's y. All four
     * comparisons are strict, so a point exactly on an edge returns false. For example, with group
     * x 10, gridTemp x 20 and buttonW 50, only screenX values between 30 and 80, exclusive, pass
     * the horizontal test.
     */
    public boolean IsButtonClicked(int screenX, int screenY, Group group) {
        if (screenX > group.getX() + gamePlayScreen.gridTemp.getX()
                && screenX
                < gamePlayScreen.buttonW + group.getX() + gamePlayScreen.gridTemp.getX()
                && screenY > group.getY() + (gamePlayScreen.gridTemp.getY() + gamePlayScreen.table.getY())
                && screenY
                < gamePlayScreen.buttonH + group.getY() + (gamePlayScreen.gridTemp.getY() + gamePlayScreen.table.getY()))
            return true;
        return false;

    }

    /**
     * Adds the fixed single-word score to the level score and plays the score sound. Nothing here
     * records which word was scored, so each call adds the score again.
     */
    public void calculateScore() {
        gamePlayScreen.incUserScoreOnLevel(ThemeConstant.SINGLE_WORD_SCORE);
        ThemeLauncher.getInstance().scoreUpSound(launcher);
    }


    /**
     * Entry point for a touch on grid cell (posX, posY), where posX is matched against a cell's
     * row and posY against its column. A first pass looks for a word through this cell other than
     * the one already selected and, if found, selects it; otherwise a second pass only moves the
     * cursor inside the current word. It then builds the keyboard view once, or refreshes its hint
     * and clue button on later calls, and adds it to stage. dialogueStage only receives the
     * premium clue help dialog.
     */
    public void enableKeyboard(int posX, int posY, final Stage stage, final Stage dialogueStage) {
        Gdx.app.log("Keyboard", "Keyboard has been enabled with pos x " + posX + " and pox y " + posY);
        // Set only when the first pass selects a different word; while it stays false the second
        // pass runs.
        boolean conditionFound = false;
        // Running count of map entries visited across placedWords, starting at -1 so the first
        // entry counted is 0. It is the index passed to getPixmapGridRect, getSelectedList and the
        // clue button.
        int wordPos = -1;
        // placedWords is a list of maps, and each LinkedHashMap's entries are walked in insertion
        // order, so the index order is stable between calls as long as the lists are unchanged.
        ListIterator<LinkedHashMap<String, Word>> iteratorMain = gamePlayScreen.placedWords.listIterator();
        outerloop:
        while (iteratorMain.hasNext()) {
            LinkedHashMap<String, Word> placedWordSingle = iteratorMain.next();
            innerloop:
            for (Map.Entry<String, Word> entry : placedWordSingle.entrySet()) {
                ++wordPos;
                Word word = entry.getValue();
                ArrayList<Cell> cellList = word.getPositionAndAplha();
                Iterator<Cell> cellIterator = cellList.iterator();
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    // The touched cell belongs to this word. cellList.get(0) is the word's first
                    // cell and is read by every branch below.
                    if (posX == cell.getRow() && posY == cell.getColumn()) {
                        Gdx.app.log("Keyboard", "PosX and PosY are found with first row position " + cellList.get(0).getRow() + " col position " + cellList.get(0).getColumn() + " with word pos " + (wordPos + 1) + " with touch coordinates are " + posX + posY + " and " + cell.getRow() + cell.getColumn());
                        // Skips the word already holding the keyboard. Touching a crossing cell of
                        // the current word therefore switches to the other word through that cell
                        // when the scan finds one.
                        if (gamePlayScreen.lastWordPosKeyboardEnable != wordPos) {
                            Gdx.app.log("Keyboard ", "last word position is not equal to word pos with across hint " + gamePlayScreen.showAcrossHint);
                            // The four branches below do identical work and differ only in the log
                            // line. With showAcrossHint set, a word whose first cell lies in the
                            // touched row is taken first; with it clear, a word whose first cell
                            // lies in the touched column. If that preference fails, the fallback
                            // tries row, then column. Example: with showAcrossHint true, a touch
                            // at (3,5) and a word starting at (1,5), row 3 differs from 1 and the
                            // second branch needs showAcrossHint false, so the fallback matches
                            // column 5 and selects the word.
                            if (gamePlayScreen.showAcrossHint && posX == cellList.get(0).getRow()) {
                                Gdx.app.log("Keyboard ", " across word formation is choosen with show across hint ");
                                // The first cell's row and column form the key of the hint text
                                // looked up further down, so they must be set before the keyboard
                                // is built or refreshed.
                                gamePlayScreen.startingI = cellList.get(0).getRow();
                                gamePlayScreen.startingJ = cellList.get(0).getColumn();
                                // Recording the index before drawing means a later touch on this
                                // word goes to the second pass instead of reselecting it.
                                gamePlayScreen.lastWordPosKeyboardEnable = wordPos;
                                // The border step must come before the cursor step, because
                                // getPixmapGridRect appends this word's cells to
                                // cursorProceedCellList. cursorFuctionality only places the cursor
                                // on a cell found in that list.
                                getPixmapGridRect(wordPos);
                                cursorFuctionality(posX, posY);
                                conditionFound = true;
                                // Leaves both loops at once, so wordPos keeps the selected word's
                                // index for wordPosFinal.
                                break outerloop;
                            } else if (!gamePlayScreen.showAcrossHint && posY == cellList.get(0).getColumn()) {
                                Gdx.app.log("Keyboard ", " down word formation is choosen with show down hint");
                                gamePlayScreen.startingI = cellList.get(0).getRow();
                                gamePlayScreen.startingJ = cellList.get(0).getColumn();
                                gamePlayScreen.lastWordPosKeyboardEnable = wordPos;
                                getPixmapGridRect(wordPos);
                                cursorFuctionality(posX, posY);
                                conditionFound = true;
                                break outerloop;
                            } else {
                                // Fallback when the preferred orientation did not match: across if
                                // the first cell shares the touched row, otherwise down if it
                                // shares the touched column. If neither holds, no branch runs and
                                // the scan stops at the break below.
                                if (posX == cellList.get(0).getRow()) {
                                    Gdx.app.log("Keyboard ", " across word formation is choosen");
                                    gamePlayScreen.startingI = cellList.get(0).getRow();
                                    gamePlayScreen.startingJ = cellList.get(0).getColumn();
                                    gamePlayScreen.lastWordPosKeyboardEnable = wordPos;
                                    getPixmapGridRect(wordPos);
                                    cursorFuctionality(posX, posY);
                                    conditionFound = true;
                                    break outerloop;
                                } else if (posY == cellList.get(0).getColumn()) {
                                    Gdx.app.log("Keyboard ", " down word formation is choosen");
                                    gamePlayScreen.startingI = cellList.get(0).getRow();
                                    gamePlayScreen.startingJ = cellList.get(0).getColumn();
                                    gamePlayScreen.lastWordPosKeyboardEnable = wordPos;
                                    getPixmapGridRect(wordPos);
                                    cursorFuctionality(posX, posY);
                                    conditionFound = true;
                                    break outerloop;
                                }
                            }
                        }
                        // The label names the entry loop, so this leaves the remaining entries of
                        // the current map and continues with the next map in placedWords. The
                        // skipped entries are not counted in wordPos.
                        break innerloop;
                    }
                }
            }
        }

        // Reached when the touched cell lies in no other word. Scans again from the start, this
        // time only to find the word already holding the keyboard.
        if (!conditionFound) {
            Gdx.app.log("Keyboard ", "No other condition is found to be true");
            // Reset so this count lines up with the first-pass indices from the start of the list.
            wordPos = -1;
            iteratorMain = gamePlayScreen.placedWords.listIterator();
            outerloop:
            while (iteratorMain.hasNext()) {
                LinkedHashMap<String, Word> placedWordSingle = iteratorMain.next();
                innerloop:
                for (Map.Entry<String, Word> entry : placedWordSingle.entrySet()) {
                    ++wordPos;
                    Word word = entry.getValue();
                    ArrayList<Cell> cellList = word.getPositionAndAplha();
                    Iterator<Cell> cellIterator = cellList.iterator();
                    while (cellIterator.hasNext()) {
                        Cell cell = cellIterator.next();
                        if (posX == cell.getRow() && posY == cell.getColumn()) {
                            Gdx.app.log("Keyboard", "PosX and PosY are found with first row position " + cellList.get(0).getRow() + " col position " + cellList.get(0).getColumn() + " with word pos " + (wordPos + 1) + " with touch coordinates are " + posX + posY + " and " + cell.getRow() + cell.getColumn());
                            // Only the current word qualifies here; its border stays and only the
                            // cursor moves.
                            if (gamePlayScreen.lastWordPosKeyboardEnable == wordPos) {
                                Gdx.app.log("Keyboard ", "just change the initial cursor position");
                                Gdx.app.log("Keyboard ", "last word position is equal to word pos with across hint " + gamePlayScreen.showAcrossHint);
                                gamePlayScreen.lastWordPosKeyboardEnable = wordPos;
                                // Uses getSelectedList rather than getPixmapGridRect. It re-adds
                                // this word's cells to cursorProceedCellList and restores its
                                // border only when its hint label is named "100", without touching
                                // any previous word's border.
                                getSelectedList(wordPos);
                                cursorFuctionality(posX, posY);
                                break outerloop;
                            } else {
                                // Another word through the touched cell: move on to the next map,
                                // as in the first pass.
                                break innerloop;
                            }
                        }
                    }
                }
            }
        }

        // Captured for the clue button listeners, which need an effectively final value. It holds
        // the selected word's index when either pass matched, and otherwise the count the second
        // scan reached.
        final int wordPosFinal = wordPos;
        // The keyboard view is built once and reused. Later calls go to the else branch, which
        // only swaps the hint text and the clue button.
        if (gamePlayScreen.keyboardView == null) {
            Gdx.app.log("Keyboard", "Keyboard View is null, create it first");
            gamePlayScreen.keyboardView = new Table();
            Gdx.app.log("Keyboard ", "gamePlayScreen.startingI is " + gamePlayScreen.startingI + " gamePlayScreen.startingJ is " + gamePlayScreen.startingJ + " and wordpos is " + gamePlayScreen.lastWordPosKeyboardEnable);
            // Hint text comes from hintVal, keyed by first row, first column and the word's
            // alignment joined with underscores; for a word starting at row 2, column 4, the key
            // starts "2_4_". The alignment is read from allWordsList at lastWordPosKeyboardEnable,
            // so that list needs an entry at that index.
            gamePlayScreen.keybardHintLabel = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin, gamePlayScreen.gridFormation_placement.hintVal.get(
                    gamePlayScreen.startingI + "_" + gamePlayScreen.startingJ + "_" + ThemeLauncher.getInstance().allWordsList.get(gamePlayScreen.lastWordPosKeyboardEnable).getCrossWord().getAlignment()), "medium", Color.WHITE, 0.4f, Align.center);
            // Wrapping the label in a fling-scrollable pane with overscroll off lets long hints
            // scroll inside the fixed-height strip.
            ScrollPane hintScrollPane = new ScrollPane(gamePlayScreen.keybardHintLabel);
            hintScrollPane.setFlingTime(0.25f);
            hintScrollPane.setFlickScroll(true);
            hintScrollPane.setOverscroll(false, false);
            gamePlayScreen.hintTable.add(hintScrollPane);

            // Slot 2 of clueButtons holds the premium clue button for the selected word; its
            // listener captures wordPosFinal from this call.
            gamePlayScreen.clueButtons[2] = new Button(gamePlayScreen.circularButtonBgDrawable);
            gamePlayScreen.clueButtons[2].stack(new Image(gamePlayScreen.commonPremiumClueTexture));
            gamePlayScreen.clueButtons[2].addListener(new ClickListener() {
                public void clicked(InputEvent event, float x, float y) {
                    Gdx.app.log("Clue", "Line Form clue button has been clicked");
                    Gdx.app.log("Clue", "Line Form clue (!gamePlayScreen.disableHints) is " + !gamePlayScreen.disableHints);
                    if (!gamePlayScreen.disableHints) {
                        // A stored float records whether the premium clue help has been shown.
                        // While it is below 1.0, the first click only stores 1, flushes and shows
                        // the help dialog, and clue use starts from the next click.
                        double vOld = ThemeLauncher.getInstance().preferences.getFloat("premiumClueFirstLaunch", 0.0f);
                        if (vOld < 1.0) {
                            ThemeLauncher.getInstance().preferences.putFloat("premiumClueFirstLaunch", 1f);
                            ThemeLauncher.getInstance().preferences.flush();

                            // The help text joins two app messages, with "%d" in the second
                            // replaced by the refill amount configured for "Premium Hint". The
                            // dialog is shown on dialogueStage, not on the game stage.
                            gamePlayScreen.alertDialog = EvCommon.getInstance().getAlertDialog(launcher, ThemeConstant.ALERT_CONSTANT_HINT_DIALOG, ThemeLauncher.getInstance().themeLauncherSkin, gamePlayScreen.gridFormation_placement.dialogDismiss, dialogueStage,
                                    "alertbgforhelp", null,
                                    StaticObjectProvider.getInstance().getAppMessageController().getValue("msgHelpPremiumHint") + " " + StaticObjectProvider.getInstance().getAppMessageController().getValue("msgUseDracoins").replace("%d", StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Premium Hint")),
                                    null, null, false, "alertbtnforhelp", "CANCEL", "cancleDialog");
                        } else {
                            // Logs the clue choice as a named event before asking allClues to fill
                            // the word at wordPosFinal.
                            launcher.setEventWithParam("Selected Game Play Clues", "Premium");
                            gamePlayScreen.gridFormation_placement.allClues.lineFormClue(wordPosFinal);
                        }
                    }
                }
            });

            // Green strip holding the scrolling hint and the clue button side by side; it becomes
            // the top row of keyboardView.
            gamePlayScreen.selectedHintTable = new Table();
            gamePlayScreen.selectedHintTable.top();
            gamePlayScreen.selectedHintTable.setBackground(ThemeLauncher.getInstance().themeLauncherSkin.getDrawable("greenStripBg"));
            // Hint width is the screen width minus the clue column width and a proportional 115,
            // and its height is the clue column height divided by 4.2. The clue button beside it
            // is a square whose side is the clue column width divided by 1.8.
            gamePlayScreen.selectedHintTable.add(hintScrollPane).width(EvConstant.SCREEN_GRAPHICS_WIDTH - (gamePlayScreen.clueButtonTable.getWidth() + EvCommon.getInstance().getPropotionateWidth(115)))
                    .height(gamePlayScreen.clueButtonTable.getHeight() / 4.2f)
                    .pad(EvCommon.getInstance().getPropotionateWidth(5));
            gamePlayScreen.selectedHintTable.add(gamePlayScreen.clueButtons[2]).width(gamePlayScreen.clueButtonTable.getWidth() / 1.8f).height(gamePlayScreen.clueButtonTable.getWidth() / 1.8f)
                    .pad(EvCommon.getInstance().getPropotionateWidth(5)).padRight(EvCommon.getInstance().getPropotionateWidth(15));

            Button dismissButton = new Button(gamePlayScreen.rectangularButtonBgDrawable);
            dismissButton.stack(new Image(gamePlayScreen.dismissTextTexture));
            dismissButton.addListener(new ClickListener() {
                public void clicked(InputEvent event, float x, float y) {
                    Gdx.app.log("Clue", "Dismiss button has been clicked");
                    launcher.popSoundClicked();
                    // Reads the cursor fields, cursorProceedCellList and lastwordPosGridRect when
                    // clicked, not when built, so this single dismiss button keeps working after
                    // the selection changes. The boolean arguments are false, then false, true,
                    // false in the order the call lists them.
                    gamePlayScreen.callCheckFinalWordFormed(false, gamePlayScreen.selectedWordsSingleList, gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY, gamePlayScreen.cursorProceedCellList, gamePlayScreen.lastwordPosGridRect, false, true, false);
                }
            });

            // Key size derives from the width left beside the clue column: divided by the
            // proportional width of 11 for keyWidth and of 9 for keyHeight, so keys are taller
            // than wide. Both values are scaled again by the proportional helpers where they are
            // applied.
            float keyWidth = (EvConstant.SCREEN_GRAPHICS_WIDTH - gamePlayScreen.clueButtonTable.getWidth()) / EvCommon.getInstance().getPropotionateWidth(11);
            float keyHeight = (EvConstant.SCREEN_GRAPHICS_WIDTH - gamePlayScreen.clueButtonTable.getWidth()) / EvCommon.getInstance().getPropotionateWidth(9);
            TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle(ThemeLauncher.getInstance().themeLauncherSkin.getDrawable("keboardKeyBg"), ThemeLauncher.getInstance().themeLauncherSkin.getDrawable("keboardKeyBg"), ThemeLauncher.getInstance().themeLauncherSkin.getDrawable("keboardKeyBg"), EvWidget.getInstance().getBitmapFont(ThemeLauncher.getInstance().themeLauncherSkin, "arialblackBold"));
            textButtonStyle.fontColor = Color.BLACK;
            Table keyboardTableRow1 = new Table();
            Table keyboardTableRow2 = new Table();
            Table keyboardTableRow3 = new Table();
            // An empty leading cell one key wide shifts the third row, which holds fewer keys, in
            // from the left.
            keyboardTableRow3.add().width(EvCommon.getInstance().getPropotionateWidth(keyWidth)).height(EvCommon.getInstance().getPropotionateWidth(keyWidth)).pad(EvCommon.getInstance().getPropotionateWidth(1.5f));
            Table keyboardTable = new Table();
            keyboardTable.align(Align.center);
            // Key i shows ThemeConstant.ALPHABETS[i], so that array needs at least 26 entries.
            final TextButton[] keyBoardKeys = new TextButton[26];

            for (int i = 0; i < 26; i++) {
                keyBoardKeys[i] = new TextButton(ThemeConstant.ALPHABETS[i], textButtonStyle);
                keyBoardKeys[i].getLabel().setFontScale(EvCommon.getInstance().getPropotionateFontFactor(0.5f));
                // Rows are split by index: 0 to 9 form the first row (10 keys), 10 to 18 the
                // second (9), and 19 to 25 the third (7). The upper bound of 26 in the next test
                // is never reached, because the loop stops at 25.
                if (i > 9 && i <= 18) {
                    keyboardTableRow2.add(keyBoardKeys[i]).width(EvCommon.getInstance().getPropotionateWidth(keyWidth)).height(EvCommon.getInstance().getPropotionateHeight(keyHeight)).pad(EvCommon.getInstance().getPropotionateWidth(2));
                } else if (i >= 19 && i <= 26) {
                    keyboardTableRow3.add(keyBoardKeys[i]).width(EvCommon.getInstance().getPropotionateWidth(keyWidth)).height(EvCommon.getInstance().getPropotionateHeight(keyHeight)).pad(EvCommon.getInstance().getPropotionateWidth(2));
                } else {
                    keyboardTableRow1.add(keyBoardKeys[i]).width(EvCommon.getInstance().getPropotionateWidth(keyWidth)).height(EvCommon.getInstance().getPropotionateHeight(keyHeight)).pad(EvCommon.getInstance().getPropotionateWidth(2));
                }

                // Copied into a final local so each listener keeps its own key index instead of
                // the loop variable.
                final int pos = i;
                keyBoardKeys[i].addListener(new ClickListener() {
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        Gdx.app.log("Keyboard click ", "Alphabet " + ThemeConstant.ALPHABETS[pos] + " has been clicked and last cursor position is " + gamePlayScreen.cursorLastPosX + gamePlayScreen.cursorLastPosY);
                        ThemeLauncher.getInstance().keyPressSound(launcher);
                        // A cell whose button is named "ice" cannot take a letter. The toast asks
                        // for the hammer, and the smasher clue image wiggles six times at 0.6
                        // seconds each, 3.6 seconds in all.
                        if (gamePlayScreen.textButton[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].getName().equalsIgnoreCase("ice")) {
                            launcher.showToast(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgUseHammer"));
                            gamePlayScreen.commonSmasherClueImage.addAction(Actions.repeat(6, Actions.sequence(Actions.rotateBy(50, 0.3f), Actions.rotateBy(-50, 0.3f))));
                        } else if (!gamePlayScreen.textButton[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].isChecked() && !gamePlayScreen.disableKeyboardClick) {
                            // Set before any other work so repeated taps cannot write into the
                            // same cell twice.
                            gamePlayScreen.disableKeyboardClick = true;
                            gamePlayScreen.alphabetLabel[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].setText(ThemeConstant.ALPHABETS[pos]);
                            // The button's own text holds the expected letter. A case-insensitive
                            // match colours the label as right and checks the button, which the
                            // cursor logic treats as a solved cell. A mismatch only colours it as
                            // wrong and leaves the cell open.
                            if (gamePlayScreen.textButton[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].getText().toString().equalsIgnoreCase(ThemeConstant.ALPHABETS[pos])) {
                                gamePlayScreen.alphabetLabel[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].getStyle().fontColor = gamePlayScreen.rightTextColor;
                                gamePlayScreen.textButton[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].setChecked(true);
                            } else {
                                gamePlayScreen.alphabetLabel[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].getStyle().fontColor = gamePlayScreen.wrongTextColor;
                            }
                            // Advances the cursor or finishes the word; after a wrong letter the
                            // cell stays unchecked, and the cursor logic treats it as still open.
                            cursorFuctionality(true);
                        }
                    }
                });
            }

            // The first two rows span both columns, and the third row shares its row with the
            // dismiss button, which is two keys wide.
            keyboardTable.add(keyboardTableRow1).colspan(2);
            keyboardTable.row();
            keyboardTable.add(keyboardTableRow2).padTop(EvCommon.getInstance().getPropotionateHeight(3)).colspan(2);
            keyboardTable.row();
            keyboardTable.add(keyboardTableRow3).padTop(EvCommon.getInstance().getPropotionateHeight(3));
            keyboardTable.add(dismissButton).width(EvCommon.getInstance().getPropotionateWidth(2) * keyWidth).height(EvCommon.getInstance().getPropotionateHeight(keyWidth)).pad(EvCommon.getInstance().getPropotionateWidth(4));

            gamePlayScreen.keyboardView.top();
            gamePlayScreen.keyboardView.setBackground(ThemeLauncher.getInstance().themeLauncherSkin.getDrawable("keyboardBg"));
            Gdx.app.log("Keyboard", "gamePlayScreen.clueButtonTable.getHeight() " + gamePlayScreen.clueButtonTable.getHeight() + " EvConstant.SCREEN_GRAPHICS_WIDTH - gamePlayScreen.clueButtonTable.getWidth() " + (EvConstant.SCREEN_GRAPHICS_WIDTH - gamePlayScreen.clueButtonTable.getWidth()));
            // The view fills the screen width to the right of the clue column, less a proportional
            // 5. It sits on the bottom edge, starting at x equal to the clue column width.
            gamePlayScreen.keyboardView.setSize(EvConstant.SCREEN_GRAPHICS_WIDTH - (gamePlayScreen.clueButtonTable.getWidth() + EvCommon.getInstance().getPropotionateWidth(5)), gamePlayScreen.clueButtonTable.getHeight() - EvCommon.getInstance().getPropotionateWidth(10));
            gamePlayScreen.keyboardView.setPosition(gamePlayScreen.clueButtonTable.getWidth(), 0);
            gamePlayScreen.keyboardView.add(gamePlayScreen.selectedHintTable).height(gamePlayScreen.clueButtonTable.getHeight() / 4f).width(EvConstant.SCREEN_GRAPHICS_WIDTH - (gamePlayScreen.clueButtonTable.getWidth() + EvCommon.getInstance().getPropotionateWidth(30))).padLeft(EvCommon.getInstance().getPropotionateHeight(12)).padRight(EvCommon.getInstance().getPropotionateHeight(12)).padTop(EvCommon.getInstance().getPropotionateHeight(12));
            gamePlayScreen.keyboardView.row();
            gamePlayScreen.keyboardView.add(keyboardTable).height(gamePlayScreen.clueButtonTable.getHeight() - gamePlayScreen.clueButtonTable.getHeight() / 3f).width(EvConstant.SCREEN_GRAPHICS_WIDTH - (gamePlayScreen.clueButtonTable.getWidth() + EvCommon.getInstance().getPropotionateWidth(35)));
            // A scene2d Table defaults to childrenOnly touchability. Enabling it lets the view
            // itself be hit on its empty areas, where the listener only logs.
            gamePlayScreen.keyboardView.setTouchable(Touchable.enabled);
            gamePlayScreen.keyboardView.addListener(new ClickListener() {
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    Gdx.app.log("Keyboard", "blank space on keyboard view has been clicked");
                }
            });
        } else {
            // The keyboard keys already read the cursor fields at click time, so for an existing
            // view only the hint text and the word-bound clue button need refreshing.
            Gdx.app.log("Keyboard", "Keyboard View already present just update the click event");
            // Same hint key as when building: first row, first column and alignment of the word at
            // lastWordPosKeyboardEnable.
            gamePlayScreen.keybardHintLabel.setText(gamePlayScreen.gridFormation_placement.hintVal.get(
                    gamePlayScreen.startingI + "_" + gamePlayScreen.startingJ + "_" + ThemeLauncher.getInstance().allWordsList.get(gamePlayScreen.lastWordPosKeyboardEnable).getCrossWord().getAlignment()));
            // Table.removeActor clears the actor from its cell but keeps the cell, so the last
            // cell is removed by hand. Without that, the new button would land in an extra column.
            gamePlayScreen.selectedHintTable.removeActor(gamePlayScreen.clueButtons[2]);
            Array cells = gamePlayScreen.selectedHintTable.getCells();
            cells.removeIndex(cells.size - 1);
            gamePlayScreen.selectedHintTable.layout();
            // A new button is made because the old listener holds the previous call's
            // wordPosFinal. This listener skips the first-launch help check and goes straight to
            // the clue.
            gamePlayScreen.clueButtons[2] = new Button(gamePlayScreen.circularButtonBgDrawable);
            gamePlayScreen.clueButtons[2].stack(new Image(gamePlayScreen.commonPremiumClueTexture));
            gamePlayScreen.clueButtons[2].addListener(new ClickListener() {
                public void clicked(InputEvent event, float x, float y) {
                    Gdx.app.log("Clue", "Line Form clue button has been clicked with wordPos " + wordPosFinal);
                    Gdx.app.log("Clue", "Line Form clue (!gamePlayScreen.disableHints) is " + !gamePlayScreen.disableHints);
                    if (!gamePlayScreen.disableHints) {
                        launcher.setEventWithParam("Selected Game Play Clues", "Premium");
                        gamePlayScreen.gridFormation_placement.allClues.lineFormClue(wordPosFinal);
                    }
                }
            });
            // Re-added in the slot freed above, with the same size and padding as when first
            // built, then laid out again.
            gamePlayScreen.selectedHintTable.add(gamePlayScreen.clueButtons[2]).width(gamePlayScreen.clueButtonTable.getWidth() / 1.8f).height(gamePlayScreen.clueButtonTable.getWidth() / 1.8f)
                    .pad(EvCommon.getInstance().getPropotionateWidth(5)).padRight(EvCommon.getInstance().getPropotionateWidth(15));
            gamePlayScreen.selectedHintTable.layout();
        }
        // Adding an actor that already has a parent first removes it from that parent. Repeat
        // calls therefore leave one copy, moved to the top of the stage's draw order.
        stage.addActor(gamePlayScreen.keyboardView);
    }

    /**
     * Moves the selection border from the previously bordered word, lastwordPosGridRect, to
     * wordPos. Each cell of the new word gets a coloured image at child index 2 of its grid group
     * and is appended to cursorProceedCellList. The old word's images are removed unless its hint
     * label is named "100" or "500". Ends by storing wordPos as the bordered word.
     */
    public void getPixmapGridRect(int wordPos) {
        Gdx.app.log("border", "get pixmap grid rect");
        if (gamePlayScreen.lastwordPosGridRect != -1) {
            Gdx.app.log("border", "name of last selected hint for last pos" + gamePlayScreen.lastwordPosGridRect + " is" + gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].getName());
        }
        Gdx.app.log("border", " border is called with wordPos " + wordPos);
        // The scan direction is chosen so the old word is always visited before the new one:
        // backwards when the old index is not smaller, forwards otherwise. Where both words cross,
        // the old image at child index 2 is thus removed before the new image is inserted at that
        // index.
        if (gamePlayScreen.lastwordPosGridRect != -1 && gamePlayScreen.lastwordPosGridRect >= wordPos) {
            // Reselecting the same word: its label is set to "400", and the matching branch below
            // draws its border again.
            if (gamePlayScreen.lastwordPosGridRect == wordPos) {
                gamePlayScreen.hintLabels[wordPos].setName("400");
                Gdx.app.log("border", " set the name of the wordPos " + wordPos + " back to " + "400");
            }
            Gdx.app.log("border", " iterate the placed words list in reverse order");
            ListIterator<LinkedHashMap<String, Word>> iteratorMain = gamePlayScreen.placedWords.listIterator(gamePlayScreen.placedWords.size());
            // The reverse index starts at the number of maps in placedWords and drops by one per
            // entry. With one entry per map it gives the same indices as the forward scan, size -
            // 1 down to 0, although entries inside a map are still walked forwards.
            int wordPoslocal = gamePlayScreen.placedWords.size();
            while (iteratorMain.hasPrevious()) {
                LinkedHashMap<String, Word> placedWordSingle = iteratorMain.previous();
                for (Map.Entry<String, Word> entry : placedWordSingle.entrySet()) {
                    --wordPoslocal;
                    Gdx.app.log("border", "border for wordPos" + wordPoslocal);
                    if (wordPoslocal == wordPos) {
                        Gdx.app.log("border", "apply the border for wordPos" + wordPos + " and wordPosLocal is" + wordPoslocal);
                        Word word = entry.getValue();
                        ArrayList<Cell> cellList = word.getPositionAndAplha();
                        Iterator<Cell> cellIterator = cellList.iterator();
                        Gdx.app.log("border", "(gamePlayScreen.hintLabels[wordPoslocal].getName().equalsIgnoreCase(\"300\")) " + gamePlayScreen.hintLabels[wordPoslocal].getName().equalsIgnoreCase("300"));
                        // A label left at "300" when its border was removed goes back to "400" now
                        // that the word is bordered again.
                        if (gamePlayScreen.hintLabels[wordPoslocal].getName().equalsIgnoreCase("300")) {
                            gamePlayScreen.hintLabels[wordPoslocal].setName("400");
                            Gdx.app.log("border", " set the name of the wordPos " + wordPos + " back to " + "400");
                        }
                        String gridColorType = null;
                        // Orientation comes from the first two cells: a shared row picks the green
                        // texture and a shared column the red one. get(1) means a word here must
                        // have at least two cells.
                        if (entry.getValue().getPositionAndAplha().get(0).getRow() == entry.getValue().getPositionAndAplha().get(1).getRow()) {
                            gridColorType = "gridGreenColor";
                        } else if (entry.getValue().getPositionAndAplha().get(0).getColumn() == entry.getValue().getPositionAndAplha().get(1).getColumn()) {
                            gridColorType = "gridRedColor";
                        }
                        while (cellIterator.hasNext()) {
                            Cell cell = cellIterator.next();
                            int i = cell.getRow();
                            int j = cell.getColumn();
                            // onClickCheck runs for every cell of the word before the cursor-list
                            // check. cursorProceedCellList must hold at least one cell by then,
                            // since get(0) is read.
                            gamePlayScreen.onClickCheck(i, j);
                            // Appends cells lying past the list's first cell in row or column.
                            // Example: with get(0) at (2,3) and word cells (2,3), (2,4), (2,5),
                            // the last two are appended with their button's first letter, and
                            // (2,3) is not, since neither coordinate exceeds it.
                            if (i > gamePlayScreen.cursorProceedCellList.get(0).getRow() || j > gamePlayScreen.cursorProceedCellList.get(0).getColumn()) {
                                Gdx.app.log("border", "while adding vorder cell position to be added in cursorProceedList i is " + i + " and j is" + j);
                                Cell cell1 = new Cell(i, j, gamePlayScreen.textButton[i][j].getText().charAt(0));
                                gamePlayScreen.cursorProceedCellList.add(cell1);
                            }
                            Image image;
                            if (gridColorType.equalsIgnoreCase("gridGreenColor")) {
                                image = new Image(gamePlayScreen.gridSelectionGreenTexture);
                            } else if (gridColorType.equalsIgnoreCase("gridRedColor")) {
                                image = new Image(gamePlayScreen.gridSelectionRedTexture);
                            } else {
                                image = new Image(gamePlayScreen.gridSelectionGreenTexture);
                            }
                            image.setAlign(Align.center);
                            image.setSize(gamePlayScreen.buttonW, gamePlayScreen.buttonH);
                            // Index 2 keeps the border under the cursor, which cursorFuctionality
                            // inserts at index 3. The removal code reads child 2 back as an Image,
                            // so this order must hold.
                            gamePlayScreen.gridGroup[i][j].addActorAt(2, image);
                        }
                    } else if (gamePlayScreen.lastwordPosGridRect != -1 && gamePlayScreen.lastwordPosGridRect == wordPoslocal &&
                            !gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].getName().equalsIgnoreCase("500")) {
                        // The old word is still bordered and not marked "500". With a name other
                        // than "100", its images are removed and it is marked "300"; with "100",
                        // the images stay and the name returns to "400".
                        if (!gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].getName().equalsIgnoreCase("100")) {
                            Gdx.app.log("border", "remove the border for wordPos" + gamePlayScreen.lastwordPosGridRect);
                            Gdx.app.log("border", "set name of last word grid pos " + gamePlayScreen.lastwordPosGridRect + " to 300");
                            gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].setName("300");

                            Word word = entry.getValue();
                            ArrayList<Cell> cellList = word.getPositionAndAplha();
                            Iterator<Cell> cellIterator = cellList.iterator();
                            while (cellIterator.hasNext()) {
                                Cell cell = cellIterator.next();
                                int i = cell.getRow();
                                int j = cell.getColumn();
                                // Child 2 must be the Image inserted when this word's border was
                                // drawn; the cast and get rely on it.
                                final Image image = (Image) gamePlayScreen.gridGroup[i][j].getChildren().get(2);
                                Gdx.app.log("border", "remove the border for wordPos with pos x " + i + " and j " + j);
                                gamePlayScreen.gridGroup[i][j].removeActor(image);
                            }
                        } else {
                            gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].setName("400");
                            Gdx.app.log("border", " set the name of the wordPos " + gamePlayScreen.lastwordPosGridRect + " back to " + "400");
                        }

                    }
                }
            }
        } else {
            Gdx.app.log("border", " iterate the placed words list in forward order");
            ListIterator<LinkedHashMap<String, Word>> iteratorMain = gamePlayScreen.placedWords.listIterator(0);
            // Forward scan, used for a new word after the old one or when nothing was bordered yet
            // (-1). The index starts at -1 so the first entry is 0.
            int wordPoslocal = -1;
            while (iteratorMain.hasNext()) {
                LinkedHashMap<String, Word> placedWordSingle = iteratorMain.next();
                for (Map.Entry<String, Word> entry : placedWordSingle.entrySet()) {
                    ++wordPoslocal;
                    Gdx.app.log("border", "border for wordPos" + wordPoslocal);
                    if (wordPoslocal == wordPos) {
                        Gdx.app.log("border", "apply the border for wordPos" + wordPos);
                        Gdx.app.log("border", "(gamePlayScreen.hintLabels[wordPoslocal].getName().equalsIgnoreCase(\"300\")) " + gamePlayScreen.hintLabels[wordPoslocal].getName().equalsIgnoreCase("300"));
                        if (gamePlayScreen.hintLabels[wordPoslocal].getName().equalsIgnoreCase("300")) {
                            gamePlayScreen.hintLabels[wordPoslocal].setName("400");
                            Gdx.app.log("border", " set the name of the wordPos " + wordPos + " back to " + "400");
                        }
                        String gridColorType = null;
                        if (entry.getValue().getPositionAndAplha().get(0).getRow() == entry.getValue().getPositionAndAplha().get(1).getRow()) {
                            gridColorType = "gridGreenColor";
                        } else if (entry.getValue().getPositionAndAplha().get(0).getColumn() == entry.getValue().getPositionAndAplha().get(1).getColumn()) {
                            gridColorType = "gridRedColor";
                        }
                        Iterator<Cell> cellIterator = entry.getValue().getPositionAndAplha().iterator();
                        while (cellIterator.hasNext()) {
                            Cell cell = cellIterator.next();
                            int i = cell.getRow();
                            int j = cell.getColumn();
                            gamePlayScreen.onClickCheck(i, j);
                            if (i > gamePlayScreen.cursorProceedCellList.get(0).getRow() || j > gamePlayScreen.cursorProceedCellList.get(0).getColumn()) {
                                Gdx.app.log("border", "while adding border cell position to be added in cursorProceedList i is " + i + " and j is" + j);
                                Cell cell1 = new Cell(i, j, gamePlayScreen.textButton[i][j].getText().charAt(0));
                                gamePlayScreen.cursorProceedCellList.add(cell1);
                            }
                            Image image;
                            if (gridColorType.equalsIgnoreCase("gridGreenColor")) {
                                image = new Image(gamePlayScreen.gridSelectionGreenTexture);
                            } else if (gridColorType.equalsIgnoreCase("gridRedColor")) {
                                image = new Image(gamePlayScreen.gridSelectionRedTexture);
                            } else {
                                image = new Image(gamePlayScreen.gridSelectionGreenTexture);
                            }
                            image.setAlign(Align.center);
                            image.setSize(gamePlayScreen.buttonW, gamePlayScreen.buttonH);
                            // Same layering as in the reverse branch: the border at index 2, below
                            // the cursor at index 3.
                            gamePlayScreen.gridGroup[i][j].addActorAt(2, image);
                        }
                    } else if (gamePlayScreen.lastwordPosGridRect != -1 && gamePlayScreen.lastwordPosGridRect == wordPoslocal &&
                            !gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].getName().equalsIgnoreCase("500")) {
                        if (!gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].getName().equalsIgnoreCase("100")) {
                            Gdx.app.log("border", "remove the border for wordPos" + gamePlayScreen.lastwordPosGridRect);
                            // Marked "300" so that a later reselection of this word turns it back
                            // into "400" when its border is redrawn.
                            gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].setName("300");
                            Gdx.app.log("border", " set the name of the wordPos " + gamePlayScreen.lastwordPosGridRect + "  to " + "300");
                            Word word = entry.getValue();
                            ArrayList<Cell> cellList = word.getPositionAndAplha();
                            Iterator<Cell> cellIterator = cellList.iterator();
                            while (cellIterator.hasNext()) {
                                Cell cell = cellIterator.next();
                                int i = cell.getRow();
                                int j = cell.getColumn();
                                final Image image = (Image) gamePlayScreen.gridGroup[i][j].getChildren().get(2);
                                Gdx.app.log("border", "-- remove the border for wordPos with pos x " + i + " and j " + j);
                                gamePlayScreen.gridGroup[i][j].removeActor(image);
                            }
                        } else {
                            gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].setName("400");
                            Gdx.app.log("border", " set the name of the gamePlayScreen.lastwordPosGridRect " + gamePlayScreen.lastwordPosGridRect + " back to " + "400");
                        }
                    }
                }
            }
        }
        // Records the new word as bordered; the next call treats it as the word whose border is to
        // be removed.
        if (gamePlayScreen.lastwordPosGridRect != wordPos) {
            gamePlayScreen.lastwordPosGridRect = wordPos;
        }


    }


    /**
     * Rebuilds the cursor cells for the word at wordPos without touching any other word's border.
     * It calls onClickCheck for each cell and appends cells past the first list entry, as
     * getPixmapGridRect does. It draws a border only if the word's hint label is named "100", then
     * renames it "400". Used when the touched word already holds the keyboard.
     */
    public void getSelectedList(int wordPos) {
        Gdx.app.log("selected List", " selected List is called with wordPos " + wordPos);
        Gdx.app.log("selected List", " iterate the placed words list in forward order");
        ListIterator<LinkedHashMap<String, Word>> iteratorMain = gamePlayScreen.placedWords.listIterator(0);
        int wordPoslocal = -1;
        while (iteratorMain.hasNext()) {
            LinkedHashMap<String, Word> placedWordSingle = iteratorMain.next();
            for (Map.Entry<String, Word> entry : placedWordSingle.entrySet()) {
                ++wordPoslocal;
                Gdx.app.log("selected List", "border for wordPos" + wordPoslocal);
                if (wordPoslocal == wordPos) {
                    Gdx.app.log("selected List", "apply the border for wordPos" + wordPos);
                    String gridColorType = null;
                    // Same orientation rule as in getPixmapGridRect: a shared row is green, a
                    // shared column red, and the word needs two cells.
                    if (entry.getValue().getPositionAndAplha().get(0).getRow() == entry.getValue().getPositionAndAplha().get(1).getRow()) {
                        gridColorType = "gridGreenColor";
                    } else if (entry.getValue().getPositionAndAplha().get(0).getColumn() == entry.getValue().getPositionAndAplha().get(1).getColumn()) {
                        gridColorType = "gridRedColor";
                    }
                    Iterator<Cell> cellIterator = entry.getValue().getPositionAndAplha().iterator();
                    while (cellIterator.hasNext()) {
                        Cell cell = cellIterator.next();
                        int i = cell.getRow();
                        int j = cell.getColumn();
                        gamePlayScreen.onClickCheck(i, j);
                        // Same append rule as getPixmapGridRect: only cells beyond get(0) in row
                        // or column are added.
                        if (i > gamePlayScreen.cursorProceedCellList.get(0).getRow() || j > gamePlayScreen.cursorProceedCellList.get(0).getColumn()) {
                            Gdx.app.log("selected List", "while adding border cell position to be added in cursorProceedList i is " + i + " and j is" + j);
                            Cell cell1 = new Cell(i, j, gamePlayScreen.textButton[i][j].getText().charAt(0));
                            gamePlayScreen.cursorProceedCellList.add(cell1);
                        }
                        // Checked for each cell, but the name changes only after the loop, so
                        // either every cell of the word gets a border or none does.
                        if (gamePlayScreen.hintLabels[wordPos].getName().equalsIgnoreCase("100")) {
                            Gdx.app.log("selected List", "Adding the editable cells for pos " + i + j);
                            Image image;
                            if (gridColorType.equalsIgnoreCase("gridGreenColor")) {
                                image = new Image(gamePlayScreen.gridSelectionGreenTexture);
                            } else if (gridColorType.equalsIgnoreCase("gridRedColor")) {
                                image = new Image(gamePlayScreen.gridSelectionRedTexture);
                            } else {
                                image = new Image(gamePlayScreen.gridSelectionGreenTexture);
                            }
                            image.setAlign(Align.center);
                            image.setSize(gamePlayScreen.buttonW, gamePlayScreen.buttonH);
                            gamePlayScreen.gridGroup[i][j].addActorAt(2, image);
                        }
                    }

                    // Clearing "100" after redrawing means the next touch on this word will not
                    // add a second border image.
                    if (gamePlayScreen.hintLabels[wordPos].getName().equalsIgnoreCase("100")) {
                        Gdx.app.log("selected List", " set the name of the wordPos " + wordPos + " back to " + "400");
                        gamePlayScreen.hintLabels[wordPos].setName("400");
                    }
                }
            }
        }
    }

    /**
     * Places the cursor on the touched cell (posX, posY), but only if that cell is in
     * cursorProceedCellList. Otherwise nothing changes, and disableKeyboardClick keeps its value.
     */
    public void cursorFuctionality(int posX, int posY) {
        Gdx.app.log("cursor functionality", "Initial cursor functionality has been called");
        Iterator<Cell> cellIterator = gamePlayScreen.cursorProceedCellList.iterator();
        while (cellIterator.hasNext()) {
            Cell cell = cellIterator.next();
            if (posX == cell.getRow() && posY == cell.getColumn()) {
                // The stored position is where the keys write their letter and where
                // cursorFuctionality(boolean) continues from.
                gamePlayScreen.cursorLastPosX = posX;
                gamePlayScreen.cursorLastPosY = posY;
                Gdx.app.log("cursor functionality", "current cell position is i " + cell.getRow() + " and j" + cell.getColumn());
                if (gamePlayScreen != null && gamePlayScreen.evCursorImage != null) {
                    gamePlayScreen.evCursorImage.setAlign(Align.center);
                    gamePlayScreen.evCursorImage.setSize(gamePlayScreen.buttonW / 1.4f, gamePlayScreen.buttonH / 1.4f);
                    // The cursor is shrunk to 1/1.4 of the cell and centred; for a 70 by 70 cell
                    // it becomes 50 by 50 at offset (10, 10).
                    gamePlayScreen.evCursorImage.setPosition((gamePlayScreen.buttonW - (gamePlayScreen.buttonW / 1.4f)) / 2, (gamePlayScreen.buttonH - (gamePlayScreen.buttonH / 1.4f)) / 2);
                    // There is one shared cursor image. Adding it here moves it out of the cell
                    // group it was in before, and index 3 keeps it above the border at index 2.
                    gamePlayScreen.gridGroup[cell.getRow()][cell.getColumn()].addActorAt(3, gamePlayScreen.evCursorImage);
                    // Blinks without end, fading in over 0.2 s and out over 0.5 s.
                    gamePlayScreen.evCursorImage.addAction(Actions.repeat(-1, Actions.sequence(Actions.fadeIn(0.2f), Actions.fadeOut(0.5f))));
                }
                // Enlarges the current cell to 1.2 over 0.2 s; cursorFuctionality(boolean) scales
                // it back to 1.0 when the cursor leaves.
                gamePlayScreen.gridGroup[posX][posY].addAction(Actions.scaleTo(1.2f, 1.2f, 0.2f));
                // Unblocks key input that the key listener blocked while a letter was pending.
                gamePlayScreen.disableKeyboardClick = false;
            }
        }

    }

    /**
     * Called after each accepted key with proceed true; with false it does nothing. It moves the
     * cursor to the next open cell of cursorProceedCellList, skipping solved cells. When the end
     * is reached or the next cell is ice, it passes the word to callCheckFinalWordFormed instead.
     * callCheckFinalWordFormedCalled stops that check from running twice in one call.
     */
    public void cursorFuctionality(boolean proceed) {
        Gdx.app.log("cursor functionality", "move cursor with respect to the last position");
        boolean callCheckFinalWordFormedCalled = false;
        if (proceed) {
            // With one cell or none there is nowhere to move, so the word is checked at once.
            if (gamePlayScreen.cursorProceedCellList.size() > 1) {
                if (!callCheckFinalWordFormedCalled) {
                    // A correct letter in the current cell triggers the word check straight away;
                    // the flag then suppresses the checks further down.
                    if (gamePlayScreen.textButton[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].isChecked()) {
                        callCheckFinalWordFormedCalled = true;
                        Gdx.app.log("cursor functionality", "check word formed at every filling");
                        gamePlayScreen.callCheckFinalWordFormed(true, gamePlayScreen.selectedWordsSingleList, gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY, gamePlayScreen.cursorProceedCellList, gamePlayScreen.lastwordPosGridRect, false, false, false);
                    }
                }
                Gdx.app.log("cursor functionality", "move cursor when size of the cursor proceed list is grater then 1");
                // Walks only while the cursor is at or before the second-to-last cell in both
                // coordinates. Example: with list (2,3), (2,4), (2,5) and the cursor at (2,4), it
                // walks because 2 <= 2 and 4 <= 4. At (2,5) the column test 5 <= 4 fails, and the
                // else branch checks the word.
                if (gamePlayScreen.cursorLastPosX <= gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size() - 2).getRow() &&
                        gamePlayScreen.cursorLastPosY <= gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size() - 2).getColumn()) {
                    ListIterator<Cell> cellIterator = gamePlayScreen.cursorProceedCellList.listIterator();
                    // The compare position starts at the cursor and jumps ahead each time a cell
                    // matches it, so the loop first finds the cursor and then steps past it.
                    int cursorComparePosX = gamePlayScreen.cursorLastPosX;
                    int cursorComparePosY = gamePlayScreen.cursorLastPosY;
                    while (cellIterator.hasNext()) {
                        Cell cell = cellIterator.next();
                        Gdx.app.log("cursor functionality", "cursor proceeded with from last position " + gamePlayScreen.cursorLastPosX + gamePlayScreen.cursorLastPosY + " to " + cell.getRow() + cell.getColumn() + " cursor compare position is " + cursorComparePosX + cursorComparePosY);
                        if (cursorComparePosX == cell.getRow() && cursorComparePosY == cell.getColumn()) {
                            // Takes the entry after the matched one. This needs a following entry,
                            // and the bound test above is what keeps the cursor short of the last
                            // one.
                            cell = cellIterator.next();
                            cursorComparePosX = cell.getRow();
                            cursorComparePosY = cell.getColumn();
                            Gdx.app.log("cursor functionality", "cursor proceeded with position is i " + cell.getRow() + " and j" + cell.getColumn() + " and is checked " + gamePlayScreen.textButton[cell.getRow()][cell.getColumn()].isChecked());
                            Gdx.app.log("cursor functionality", "second condition " + (gamePlayScreen.textButton[cell.getRow()][cell.getColumn()].isChecked() && (cell.getRow() != gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size() - 2).getRow() || cell.getColumn() != gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size() - 2).getColumn())) + " \n(gamePlayScreen.textButton[cell.getRow()][cell.getColumn()].isChecked())" + gamePlayScreen.textButton[cell.getRow()][cell.getColumn()].isChecked() + "\n((cell.getRow()!=gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size()-2).getRow())" + (cell.getRow() != gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size() - 2).getRow()) + "\n(cell.getColumn()!=gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size()-2).getColumn())" + (cell.getColumn() != gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size() - 2).getColumn()));
                            // An ice cell stops the cursor where it is: a toast, the smasher
                            // wiggle, and a word check with the first flag false, unless a check
                            // already ran.
                            if (gamePlayScreen.textButton[cell.getRow()][cell.getColumn()].getName().equalsIgnoreCase("ice")) {
                                launcher.showToast(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgUseHammer"));
                                gamePlayScreen.commonSmasherClueImage.addAction(Actions.repeat(6, Actions.sequence(Actions.rotateBy(50, 0.3f), Actions.rotateBy(-50, 0.3f))));
                                Gdx.app.log("cursor functionality", "if next position is ice");
                                if (!callCheckFinalWordFormedCalled) {
                                    gamePlayScreen.callCheckFinalWordFormed(false, gamePlayScreen.selectedWordsSingleList, gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY, gamePlayScreen.cursorProceedCellList, gamePlayScreen.lastwordPosGridRect, false, false, false);
                                }
                                break;
                            }
                            // Open cell: the cursor moves here and the old cell shrinks back to
                            // 1.0 over 0.1 s while the new one grows to 1.2. Key input is
                            // unblocked and the stored cursor position updated. The blink here is
                            // 0.5 s out and 0.5 s in.
                            if (!gamePlayScreen.textButton[cell.getRow()][cell.getColumn()].isChecked()) {
                                gamePlayScreen.gridGroup[cell.getRow()][cell.getColumn()].addActorAt(3, gamePlayScreen.evCursorImage);
                                gamePlayScreen.evCursorImage.addAction(Actions.repeat(-1, Actions.sequence(Actions.fadeOut(0.5f), Actions.fadeIn(0.5f))));
                                Gdx.app.log("cursor functionality", "scale down position" + gamePlayScreen.cursorLastPosX + gamePlayScreen.cursorLastPosY);
                                gamePlayScreen.gridGroup[gamePlayScreen.cursorLastPosX][gamePlayScreen.cursorLastPosY].addAction(Actions.scaleTo(1.0f, 1.0f, 0.1f));
                                Gdx.app.log("cursor functionality", "cursor last position" + cell.getRow() + cell.getColumn());
                                gamePlayScreen.gridGroup[cell.getRow()][cell.getColumn()].addAction(Actions.scaleTo(1.2f, 1.2f, 0.2f));
                                gamePlayScreen.disableKeyboardClick = false;
                                gamePlayScreen.cursorLastPosX = cell.getRow();
                                gamePlayScreen.cursorLastPosY = cell.getColumn();
                                cellIterator.previous();
                                break;
                            } else if (gamePlayScreen.textButton[cell.getRow()][cell.getColumn()].isChecked() &&
                                    (cell.getRow() != gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size() - 1).getRow() ||
                                            cell.getColumn() != gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size() - 1).getColumn())) {
                                Gdx.app.log("cursor functionality", "if button is checked and is not second last item in the cursor prodceed list");
                                // A solved cell that is not the last entry. Stepping back makes
                                // the next next() return this same cell, which now equals the
                                // compare position, so the walk moves one cell further. Example:
                                // with the cursor at (2,3), (2,4) solved and (2,5) open, (2,4) is
                                // revisited and the cursor lands on (2,5).
                                cellIterator.previous();
                                continue;
                            } else if (cell.getRow() == gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size() - 1).getRow() &&
                                    cell.getColumn() == gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size() - 1).getColumn()) {
                                // Solved last cell: check the word if that has not happened yet.
                                // If it was already checked in this call, the keyboard is removed.
                                // Unless the word's label is "300", the border images are then
                                // taken off every cell of selectedWordsSingleList and the label
                                // set to "100"; a "300" label goes back to "400" instead.
                                if (!callCheckFinalWordFormedCalled) {
                                    Gdx.app.log("cursor functionality", "last position filling");
                                    gamePlayScreen.callCheckFinalWordFormed(true, gamePlayScreen.selectedWordsSingleList, gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY, gamePlayScreen.cursorProceedCellList, gamePlayScreen.lastwordPosGridRect, false, false, false);
                                } else {
                                    gamePlayScreen.keyboardView.remove();
                                    Gdx.app.log("callCheckFinalWordFormed", "remove editable boxes");
                                    if (!gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].getName().equalsIgnoreCase("300")) {
                                        Iterator<Cell> cellIterator1 = gamePlayScreen.selectedWordsSingleList.iterator();
                                        while (cellIterator1.hasNext()) {
                                            Cell cell1 = cellIterator1.next();
                                            Gdx.app.log("callCheckFinalWordFormed", "selected word single list has positions " + cell1.getRow() + cell1.getColumn());
                                            // Child 2 of each group is the border image added by
                                            // getPixmapGridRect or getSelectedList.
                                            final Image image1 = (Image) gamePlayScreen.gridGroup[cell1.getRow()][cell1.getColumn()].getChildren().get(2);
                                            gamePlayScreen.gridGroup[cell1.getRow()][cell1.getColumn()].removeActor(image1);
                                        }
                                        Gdx.app.log("callCheckFinalWordFormed", "set name of last selected hint for last pos" + gamePlayScreen.lastwordPosGridRect + " to" + "100");
                                        gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].setName("100");
                                    } else {
                                        gamePlayScreen.hintLabels[gamePlayScreen.lastwordPosGridRect].setName("400");
                                    }
                                }
                                break;
                            }
                        } else if (cell.getRow() == gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size() - 1).getRow() &&
                                cell.getColumn() == gamePlayScreen.cursorProceedCellList.get(gamePlayScreen.cursorProceedCellList.size() - 1).getColumn()) {
                            // Reaching the last entry without ever matching the compare position,
                            // as when the cursor is not in the list, ends in a word check.
                            if (!callCheckFinalWordFormedCalled) {
                                gamePlayScreen.callCheckFinalWordFormed(true, gamePlayScreen.selectedWordsSingleList, gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY, gamePlayScreen.cursorProceedCellList, gamePlayScreen.lastwordPosGridRect, false, false, false);
                            }
                            break;
                        }
                    }
                } else {
                    // The cursor is already at or past the second-to-last cell, so the word is
                    // checked unless that already happened.
                    if (!callCheckFinalWordFormedCalled) {
                        gamePlayScreen.callCheckFinalWordFormed(true, gamePlayScreen.selectedWordsSingleList, gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY, gamePlayScreen.cursorProceedCellList, gamePlayScreen.lastwordPosGridRect, false, false, false);
                    }
                }
            } else {
                gamePlayScreen.callCheckFinalWordFormed(true, gamePlayScreen.selectedWordsSingleList, gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY, gamePlayScreen.cursorProceedCellList, gamePlayScreen.lastwordPosGridRect, false, false, false);
            }
        }

    }
}
