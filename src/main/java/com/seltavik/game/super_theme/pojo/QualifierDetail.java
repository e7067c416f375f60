/*
 * Holds one trivia entity as eight immutable fields. The builder takes all eight values in one
 * constructor call, in a fixed positional order, and build() hands the builder to the private
 * constructor, which copies each field across. Nothing is checked on the way, so null or empty
 * strings are kept as given.
 */
package com.seltavik.game.super_theme.pojo;

/**
 * Immutable trivia record from qualifier_detail. Only QualifierDetailBuilder creates one; its
 * arguments follow ObjectMaster.ObjectMasterBuilder's order.
 */
public class QualifierDetail {
    private final int id;
    private final String name;
    private final String sortName;
    private final String lastName;
    private final String image;
    private final String premiumClue;
    private final String freeClue;
    private final String answer;

    /**
     * Reads the builder's private fields directly, which Java allows because the builder is nested
     * inside this class.
     */
    private QualifierDetail(QualifierDetailBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.sortName = builder.sortName;
        this.lastName = builder.lastName;
        this.image = builder.image;
        this.premiumClue = builder.premiumClue;
        this.freeClue = builder.freeClue;
        this.answer = builder.answer;
    }

    public static class QualifierDetailBuilder {
        private final int id;
        private final String name, sortName, lastName, image, premiumClue, freeClue, answer;

        /**
         * Seven of these arguments are Strings in a row, so swapping two of them, such as
         * premiumClue and freeClue, still compiles and goes unnoticed; call sites must keep
         * exactly this order.
         */
        public QualifierDetailBuilder(int id, String name, String sortName, String lastName, String image,
                                      String premiumClue, String freeClue, String answer) {
            this.id = id;
            this.name = name;
            this.sortName = sortName;
            this.lastName = lastName;
            this.image = image;
            this.premiumClue = premiumClue;
            this.freeClue = freeClue;
            this.answer = answer;
        }

        public QualifierDetail build() {
            return new QualifierDetail(this);
        }
    }
}
