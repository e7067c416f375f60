package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.super_theme.constant.SuperThemeVariable;
import com.seltavik.game.theme.constant.ThemeConstant;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.CrossWord;
import com.seltavik.game.theme.pojo.ObjectMaster;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Builds the board of a GamePlayScreen from ThemeLauncher's allWordsList and writes it into the
 * screen's public fields: the grid, the placed words, the clue and filter buttons and the hint
 * pane. Word k of allWordsList is entry k of placedWords (one word per map), hintLabels[k] and
 * tableVal[k]. A cross_word alignment of ThemeConstant.ORIENTATION_SIMPLE_VERTICAL runs down;
 * any other runs across. Each cell group holds the solution button (child 0) and the typed
 * letter (child 1); the selection border and the cursor go in at 2 and 3, overlays after them.
 */
public class GridFormation_Placement {

    /**
     * Hint text of each word, keyed by start row, start column and alignment, e.g. "2_0_SimpleHorizontal".
     */
    public HashMap<String, String> hintVal;

    /**
     * One row per hint; row k of all words holds the arrow (cell 0), hintLabels[k] (cell 1) and the
     * letter count (cell 2, emptied when the word is found).
     */
    public Table[] tableVal;

    /**
     * The rows the hint pane shows, in word order.
     */
    public Table tempTable;

    public ScrollPane hintScrollPane;

    public AllClues allClues;

    /**
     * Closes the screen's alert dialog (the premium clue help opened by SelectionMethods).
     */
    public DialogDismiss dialogDismiss;

    private GdxLauncher launcher;
    private GamePlayScreen gamePlayScreen;

    public GridFormation_Placement(GdxLauncher launcher, Stage dialogStage, Stage stage, GamePlayScreen gamePlayScreen) {
        this.launcher = launcher;
        this.gamePlayScreen = gamePlayScreen;
        allClues = new AllClues(launcher, dialogStage, stage, gamePlayScreen);
        dialogDismiss = new DialogDismiss() {
            @Override
            public void dismiss() {
                closeAlert();
            }

            @Override
            public void dismiss(String type) {
                closeAlert();
            }
        };
    }

    /**
     * Makes gridDimens x gridDimens blank, disabled cells named "100" in gridTemp, centred in table.
     */
    public void GridFormation() {
        int n = ThemeLauncher.getInstance().gridDimens;
        Skin skin = ThemeLauncher.getInstance().themeLauncherSkin;

        // Square cells over the table's width less the side margins, or its height if that is less.
        float side = Math.min(EvConstant.SCREEN_GRAPHICS_WIDTH - 2 * gamePlayScreen.tableMArginFromLeft,
                EvConstant.SCREEN_GRAPHICS_HEIGHT / 1.78f - gamePlayScreen.tableMArginFromLeft);
        float size = side / n - 2;
        gamePlayScreen.buttonW = gamePlayScreen.buttonH = size;
        gamePlayScreen.actualButtonWidth = gamePlayScreen.actualButtonHeight = size;

        // The solution letter is written in a transparent colour; the label above shows what is typed.
        TextButton.TextButtonStyle blankStyle = new TextButton.TextButtonStyle(skin.getDrawable("tilesTexture1"),
                null, null, skin.getFont("arialblackBold"));
        blankStyle.fontColor = gamePlayScreen.transparentColor;
        BitmapFont letterFont = skin.getFont("arialblackBold");

        gamePlayScreen.gridGroup = new Group[n][n];
        gamePlayScreen.textButton = new TextButton[n][n];
        gamePlayScreen.alphabetLabel = new Label[n][n];
        gamePlayScreen.gridTemp = new Table();
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                TextButton button = new TextButton(" ", blankStyle);
                button.setName("100");
                button.setDisabled(true);
                // Grid taps are handled by the screen from raw coordinates; a stage click must not
                // toggle the checked state, which means "letter found".
                button.setTouchable(Touchable.disabled);
                button.setBounds(0, 0, size, size);

                Label label = EvWidget.getInstance().createTextlabel(skin, "", "arialblackBold", Color.BLACK,
                        size * 0.6f / letterFont.getLineHeight(), Align.center);
                label.setTouchable(Touchable.disabled);
                label.setBounds(0, 0, size, size);

                Group group = new Group();
                group.setSize(size, size);
                group.setOrigin(size / 2, size / 2);
                group.addActor(button);
                group.addActor(label);

                gamePlayScreen.textButton[i][j] = button;
                gamePlayScreen.alphabetLabel[i][j] = label;
                gamePlayScreen.gridGroup[i][j] = group;
                gamePlayScreen.gridTemp.add(group).width(size).height(size).pad(1);
            }
            gamePlayScreen.gridTemp.row();
        }

        gamePlayScreen.table = new Table();
        gamePlayScreen.table.add(gamePlayScreen.gridTemp).width(n * (size + 2)).height(n * (size + 2));
    }

    /**
     * Turns each word of allWordsList into its cells, from its start cell rightwards or downwards
     * in increasing order, adds it to placedWords and keeps its hint in hintVal.
     */
    public void wordsDistribution() {
        hintVal = new HashMap<String, String>();
        for (ObjectMaster objectMaster : ThemeLauncher.getInstance().allWordsList) {
            CrossWord crossWord = objectMaster.getCrossWord();
            boolean down = isDown(crossWord);
            String letters = objectMaster.getSortName().toUpperCase();
            ArrayList<Cell> cells = new ArrayList<Cell>();
            for (int k = 0; k < letters.length(); k++) {
                cells.add(new Cell(down ? crossWord.getI() + k : crossWord.getI(),
                        down ? crossWord.getJ() : crossWord.getJ() + k, letters.charAt(k)));
            }
            LinkedHashMap<String, Word> placedWord = new LinkedHashMap<String, Word>();
            placedWord.put(objectMaster.getSortName(), new Word(crossWord.getAlignment(), cells));
            gamePlayScreen.placedWords.add(placedWord);

            StringBuilder hint = new StringBuilder();
            for (String clue : objectMaster.getPrimeClue()) {
                if (hint.length() > 0)
                    hint.append("\n");
                hint.append(clue);
            }
            hintVal.put(crossWord.getI() + "_" + crossWord.getJ() + "_" + crossWord.getAlignment(), hint.toString());
        }
    }

    /**
     * Writes the letters of the placed words into their cells and makes those cells editable tiles
     * named "200".
     */
    public void wordsPlacement() {
        Skin skin = ThemeLauncher.getInstance().themeLauncherSkin;
        TextButton.TextButtonStyle letterStyle = new TextButton.TextButtonStyle(skin.getDrawable("tilesTexture0"),
                null, null, skin.getFont("arialblackBold"));
        letterStyle.fontColor = gamePlayScreen.transparentColor;
        for (LinkedHashMap<String, Word> placedWord : gamePlayScreen.placedWords) {
            for (Word word : placedWord.values()) {
                for (Cell cell : word.getPositionAndAplha()) {
                    TextButton button = gamePlayScreen.textButton[cell.getRow()][cell.getColumn()];
                    button.setStyle(letterStyle);
                    button.setText(String.valueOf(cell.getText()));
                    button.setName("200");
                    button.setDisabled(false);
                }
            }
        }
    }

    /**
     * The clue column, top to bottom: pop-up (0), peek-a-boo (1), auto-reveler (3) and hammer (4).
     * Index 2, the premium clue, is made by SelectionMethods on the keyboard's hint strip.
     */
    public void generateClueButtons() {
        gamePlayScreen.clueButtons = new Button[ThemeConstant.NO_OF_CLUES];
        gamePlayScreen.clueButtonTable = new Table();

        gamePlayScreen.clueButtons[0] = clueButton("popUpClue", gamePlayScreen.commonPopupClueImage, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!gamePlayScreen.disableHints && wordOpen()) {
                    launcher.popSoundClicked();
                    launcher.setEventWithParam(SuperThemeVariable.SELECTED_GAME_PLAY_CLUES_ANALYTICS, SuperThemeVariable.ANALYTICS_VALUE_GAME_PLAY_POP_UP);
                    allClues.popUpClue();
                }
            }
        });
        gamePlayScreen.clueButtons[1] = clueButton("peekABooClue", gamePlayScreen.commonPeekABooClueImage, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!gamePlayScreen.disableHints && wordOpen()) {
                    launcher.popSoundClicked();
                    launcher.setEventWithParam(SuperThemeVariable.SELECTED_GAME_PLAY_CLUES_ANALYTICS, SuperThemeVariable.ANALYTICS_VALUE_GAME_PLAY_PEEK_A_BOO);
                    allClues.peekABooClue();
                }
            }
        });
        gamePlayScreen.clueButtons[3] = clueButton("autoRevelerClue", gamePlayScreen.commonAutoClueImage, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Reveals every word not yet found, so it needs one left.
                if (!gamePlayScreen.disableHints && !gamePlayScreen.freezScreen
                        && gamePlayScreen.nameLabelsPos.size() < ThemeLauncher.getInstance().wordsPicked) {
                    launcher.popSoundClicked();
                    if (gamePlayScreen.dracoinCalculation(Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillAmount("Auto Complete")), 3, false)) {
                        launcher.setEventWithParam(SuperThemeVariable.SELECTED_GAME_PLAY_CLUES_ANALYTICS, SuperThemeVariable.ANALYTICS_VALUE_GAME_PLAY_AUTO_REVELER);
                        gamePlayScreen.dracoinAnimationPos = 3;
                        gamePlayScreen.startDracoinAnimation = true;
                        allClues.revelerClue();
                    }
                }
            }
        });
        gamePlayScreen.clueButtons[4] = clueButton("smasherClue", gamePlayScreen.commonSmasherClueImage, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Breaks the ice on the grid: render plays the hammer while hammerHitAnimationTime
                // is not -1, then CustomAnimations breaks the ice tiles one by one.
                if (!gamePlayScreen.disableHints && !gamePlayScreen.freezScreen && gamePlayScreen.enableHammerClueClick) {
                    launcher.popSoundClicked();
                    if (gamePlayScreen.dracoinCalculation(ThemeConstant.USE_HAMMER_DRACOINS, 4, false)) {
                        launcher.setEventWithParam(SuperThemeVariable.SELECTED_GAME_PLAY_CLUES_ANALYTICS, SuperThemeVariable.ANALYTICS_VALUE_GAME_PLAY_WEAPON_HAMMER);
                        gamePlayScreen.enableHammerClueClick = false;
                        gamePlayScreen.iceTilePresent = false;
                        gamePlayScreen.dracoinAnimationPos = 4;
                        gamePlayScreen.startDracoinAnimation = true;
                        gamePlayScreen.hammerHitAnimationTime = 0;
                    }
                }
            }
        });
    }

    /**
     * The filter column: across, down and clear, each refilling the hint pane.
     */
    public void generateFilterButtons() {
        gamePlayScreen.filterTable = new Table();
        Button across = new Button(gamePlayScreen.rectangularButtonBgDrawable);
        across.add(gamePlayScreen.acrossTextImage).expand().fill();
        Button down = new Button(gamePlayScreen.rectangularButtonBgDrawable);
        down.add(gamePlayScreen.downTextImage).expand().fill();
        TextButton clear = EvWidget.getInstance().createTextButton(ThemeLauncher.getInstance().themeLauncherSkin, "CLEAR",
                gamePlayScreen.rectangularButtonBgDrawable, "default-font", Color.WHITE, 0.4f, Align.center);
        filterButton(across, "acrossFilter", ThemeConstant.ACROSS_FILTER);
        filterButton(down, "downFilter", ThemeConstant.DOWN_FILTER);
        filterButton(clear, "clearFilter", ThemeConstant.CLEAR_FILTER);
    }

    /**
     * INIT_HINT_SCROLLPANE builds the hint rows and the pane in hintTable and shows every hint;
     * CLEAR_FILTER shows every hint; ACROSS_FILTER and DOWN_FILTER only the hints of that
     * direction. Rows keep their place in word order and are scrolled back to the top.
     */
    public void hintScrollPane(int mode) {
        if (mode == ThemeConstant.INIT_HINT_SCROLLPANE) {
            buildHintRows();
        }
        tempTable.clearChildren();
        for (int k = 0; k < tableVal.length; k++) {
            boolean down = isDown(ThemeLauncher.getInstance().allWordsList.get(k).getCrossWord());
            if ((mode == ThemeConstant.ACROSS_FILTER && down) || (mode == ThemeConstant.DOWN_FILTER && !down))
                continue;
            tempTable.add(tableVal[k]).width(hintRowWidth());
            tempTable.row();
        }
        hintScrollPane.setScrollY(0);
    }

    private void buildHintRows() {
        Skin skin = ThemeLauncher.getInstance().themeLauncherSkin;
        int words = ThemeLauncher.getInstance().wordsPicked;
        float arrowSize = EvConstant.SCREEN_GRAPHICS_HEIGHT / 40f;
        tableVal = new Table[words];
        for (int k = 0; k < words; k++) {
            ObjectMaster objectMaster = ThemeLauncher.getInstance().allWordsList.get(k);
            CrossWord crossWord = objectMaster.getCrossWord();
            Label hintLabel = EvWidget.getInstance().createTextlabel(skin,
                    hintVal.get(crossWord.getI() + "_" + crossWord.getJ() + "_" + crossWord.getAlignment()),
                    "arial", Color.WHITE, 0.4f, Align.left);
            hintLabel.setWrap(true);
            // "200": not selected yet. SelectionMethods and GamePlayScreen move it through 400,
            // 300, 100 and 500 (found).
            hintLabel.setName("200");
            gamePlayScreen.hintLabels[k] = hintLabel;

            Label countLabel = EvWidget.getInstance().createTextlabel(skin, "(" + objectMaster.getSortName().length() + ")",
                    "arial", Color.WHITE, 0.4f, Align.right);

            Table row = new Table();
            row.add(new Image(skin.getDrawable(isDown(crossWord) ? "downArrow" : "acrossArrow")))
                    .width(arrowSize).height(arrowSize).top().pad(4);
            row.add(hintLabel).width(hintRowWidth() - 3 * arrowSize - 16).pad(4);
            row.add(countLabel).width(arrowSize * 2).top().pad(4);
            tableVal[k] = row;
        }
        tempTable = new Table();
        tempTable.top();
        hintScrollPane = new ScrollPane(tempTable);
        hintScrollPane.setScrollingDisabled(true, false);
        hintScrollPane.setOverscroll(false, false);
        gamePlayScreen.hintTable.setBackground(skin.getDrawable("hintBg"));
        gamePlayScreen.hintTable.add(hintScrollPane).expand().fill().pad(4);
    }

    private float hintRowWidth() {
        return EvConstant.SCREEN_GRAPHICS_WIDTH / 1.54f - 8;
    }

    private Button clueButton(String name, Image icon, ClickListener listener) {
        float size = Math.min(EvConstant.SCREEN_GRAPHICS_WIDTH / 8.2f, EvConstant.SCREEN_GRAPHICS_HEIGHT / 3.1f / 4) - 6;
        Button button = new Button(gamePlayScreen.circularButtonBgDrawable);
        button.setName(name);
        button.add(icon).expand().fill();
        button.addListener(listener);
        gamePlayScreen.clueButtonTable.add(button).width(size).height(size).pad(3);
        gamePlayScreen.clueButtonTable.row();
        return button;
    }

    private void filterButton(Button button, String name, final int filter) {
        button.setName(name);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                launcher.popSoundClicked();
                hintScrollPane(filter);
            }
        });
        gamePlayScreen.filterTable.add(button).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 4.7f - 8)
                .height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 14f).pad(4);
        gamePlayScreen.filterTable.row();
    }

    private boolean isDown(CrossWord crossWord) {
        return ThemeConstant.ORIENTATION_SIMPLE_VERTICAL.equals(crossWord.getAlignment());
    }

    /**
     * True while the keyboard is up, i.e. a word is open for typing at the cursor.
     */
    private boolean wordOpen() {
        return gamePlayScreen.keyboardView != null && gamePlayScreen.keyboardView.getStage() != null;
    }

    private void closeAlert() {
        if (gamePlayScreen.alertDialog != null) {
            gamePlayScreen.alertDialog.hide();
            gamePlayScreen.alertDialog.clear();
            gamePlayScreen.alertDialog.cancel();
            gamePlayScreen.alertDialog.remove();
            gamePlayScreen.alertDialog = null;
        }
    }
}
