/*
 * Holds a crossword grid position, row i and column j, plus an alignment string, all parsed from
 * one comma-separated text. CrossWordBuilder does the parsing in its constructor, and build()
 * copies its three fields into a CrossWord that exposes them only through getters.
 */
package com.seltavik.game.theme.pojo;

import java.util.StringTokenizer;

public class CrossWord {

    private int i, j;
    private String alignment;

    public int getI() {
        return i;
    }

    public int getJ() {
        return j;
    }

    public String getAlignment() {
        return alignment;
    }

    public CrossWord(CrossWordBuilder builder) {
        this.i = builder.posI;
        this.j = builder.posJ;
        this.alignment = builder.alignment;
    }

    public static class CrossWordBuilder {

        private int posI, posJ;
        private String alignment;

        // position is "row,column,alignment"
        public CrossWordBuilder(String position) {

            // Any tokens after the third are counted but ignored. Missing tokens leave posI and
            // posJ at 0 and alignment null. For example, "3,5,across" gives i=3, j=5 and alignment
            // "across". A non-numeric first or second token makes parseInt throw
            // NumberFormatException.
            StringTokenizer st = new StringTokenizer(position, ",");
            final int loopConfition = st.countTokens();

            for (int i = 0; i < loopConfition; i++) {
                switch (i) {
                    case 0:
                        posI = Integer.parseInt(st.nextToken());
                        break;
                    case 1:
                        posJ = Integer.parseInt(st.nextToken());
                        break;
                    case 2:
                        alignment = st.nextToken();
                    default:
                        break;
                }
            }

        }

        public CrossWord build() {
            return new CrossWord(this);
        }

    }

}
