package com.seltavik.game.theme.pojo;

/**
 * One grid cell of a word: its row, its column and the letter it holds.
 */
public class Cell {
    private final int row;
    private final int column;
    private final char text;

    public Cell(int row, int column, char text) {
        this.row = row;
        this.column = column;
        this.text = text;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public char getText() {
        return text;
    }
}
