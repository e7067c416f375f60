/*
 * Models one game entry built through ObjectMasterBuilder: name, image, answer, raw clue strings
 * and an optional CrossWord position. The constructor copies the builder's fields, then turns the
 * raw pipe-separated clue texts into two lists. Prime clues are only split and reformatted.
 * Premium clues are split unless the raw text is "-101", empty or "null". After that, the image
 * and three letter-position hints derived from name are appended. Callers read the finished lists
 * through getPrimeClue and getPremiumClue.
 */
package com.seltavik.game.theme.pojo;

import java.util.ArrayList;
import java.util.List;

public class ObjectMaster {

    private int id;
    private String name, sortName, lastName, image, premiumClue, primeClue;
    private String answer;
    private List<String> primeCluesList;
    private List<String> premiumCluesList;
    private CrossWord crossWord;

    /**
     * String.split and replaceAll take regexes, so the pipe must be escaped as "\\|" to split on a
     * literal '|'. "@#@" has no regex metacharacters and matches literally.
     */
    private final String PRIME_CLUES_DELIMITER = "\\|",
            PREMIUM_CLUES_DELIMITER = "\\|",
            PRIME_CLUE_VALUE_INPUT_DELIMITER = "@#@",
            PREMIUM_CLUE_VALUE_INPUT_DELIMITER = "@#@",
            PRIME_CLUE_VALUE_OUTPUT_DELIMITER = "\n- ",
            PREMIUM_CLUE_VALUE_OUTPUT_DELIMITER = PRIME_CLUE_VALUE_OUTPUT_DELIMITER,
            WORD_FIRST_POSITION_MESSAGE = "Answer Starts with \'",
            WORD_LAST_POSITION_MESSAGE = "Answer Ends with \'",
            WORD_SECOND_POSITION_MESSAGE = "Answer's second alphabet is \'";

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSortName() {
        return sortName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImage() {
        return image;
    }


    public List<String> getPremiumClue() {
        return premiumCluesList;
    }

    public List<String> getPrimeClue() {
        return primeCluesList;
    }

    public String getAnswer() {
        return answer;
    }

    public CrossWord getCrossWord() {
        return crossWord;
    }

    public ObjectMaster(ObjectMasterBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.sortName = builder.sortName;
        this.lastName = builder.lastName;
        this.image = builder.image;
        this.premiumClue = builder.premiumClue;
        // The builder's freeClue becomes primeClue here.
        this.primeClue = builder.freeClue;
        this.answer = builder.answer;
        this.primeCluesList = new ArrayList<String>();
        this.premiumCluesList = new ArrayList<String>();
        // Both raw clue strings must be non-null, or length() throws. If premiumClue is empty,
        // splitPremiumClues is skipped entirely, so the image and letter-position hints are not
        // added either.
        if (this.primeClue.length() > 0) {
            splitPrimeClues();
        }
        if (this.premiumClue.length() > 0) {
            splitPremiumClues();
        }
        // crossWord stays null unless setCrosswordPos was called on the builder.
        this.crossWord = builder.crossWord;
    }

    private void splitPrimeClues() {
        String[] clueSplitArr = primeClue.split(PRIME_CLUES_DELIMITER);
        for (String clue : clueSplitArr) {
            // Only clues containing "@#@" are reformatted. For example, "Hint=a@#@b" becomes
            // "Hint=a\n- b", then the first "=" turns into "=- ", giving "Hint=- a\n- b". A clue
            // without "@#@" is added unchanged, even if it contains "=".
            if (clue.contains(PRIME_CLUE_VALUE_INPUT_DELIMITER)) {
                clue = clue.replaceAll(PRIME_CLUE_VALUE_INPUT_DELIMITER, PRIME_CLUE_VALUE_OUTPUT_DELIMITER);
                if (clue.contains("=")) {
                    clue = clue.replaceFirst("\\=", "=- ");
                }
            }
            primeCluesList.add(clue);
        }
    }

    private void splitPremiumClues() {
        if (!premiumClue.equalsIgnoreCase("-101") && premiumClue != null && !premiumClue.equalsIgnoreCase("") && !premiumClue.equalsIgnoreCase("null")) {
            String[] clueSplitArr = premiumClue.split(PREMIUM_CLUES_DELIMITER);
            for (String clue : clueSplitArr) {
                if (clue.contains(PREMIUM_CLUE_VALUE_INPUT_DELIMITER)) {
                    clue = clue.replaceAll(PREMIUM_CLUE_VALUE_INPUT_DELIMITER, PREMIUM_CLUE_VALUE_OUTPUT_DELIMITER);
                    if (clue.contains("=")) {
                        clue = clue.replaceFirst("\\=", "=- ");
                    }
                }
                premiumCluesList.add(clue);
            }
        }
        //add image and word position as premium clue
        AddImageAsPremiumClue();
        AddWordPositionAsPremiumClues();
    }

    private void AddImageAsPremiumClue() {
        // image must be non-null. An image equal to "-101" is not added as a clue.
        if (!image.equalsIgnoreCase("-101")) {
            premiumCluesList.add(image);
        }
    }

    private void AddWordPositionAsPremiumClues() {
        // The hints come from name, not answer, in the order first, last, second letter. For
        // example, name "Paris" yields 'P', 's', 'a'. name must have at least two characters, or
        // substring(1, 2) throws StringIndexOutOfBoundsException.
        premiumCluesList.add(WORD_FIRST_POSITION_MESSAGE + name.substring(0, 1) + "\'");
        premiumCluesList.add(WORD_LAST_POSITION_MESSAGE + name.substring(name.length() - 1) + "\'");
        premiumCluesList.add(WORD_SECOND_POSITION_MESSAGE + name.substring(1, 2) + "\'");
    }

    /**
     * Takes all required values in its constructor. The crossword position is optional and is set
     * through the chainable setCrosswordPos before build().
     */
    public static class ObjectMasterBuilder {
        private final int id;
        private final String name, sortName, lastName, image, premiumClue, freeClue;
        private final String answer;
        private CrossWord crossWord;

        public ObjectMasterBuilder(int id, String name, String sortName, String lastName, String image, String premiumClue, String freeClue, String answer) {
            this.id = id;
            this.name = name;
            this.sortName = sortName;
            this.lastName = lastName;
            this.image = image;
            this.premiumClue = premiumClue;
            this.freeClue = freeClue;
            this.answer = answer;
        }

        public ObjectMasterBuilder setCrosswordPos(String position) {
            // position uses the "row,column,alignment" format that CrossWordBuilder parses.
            this.crossWord = new CrossWord.CrossWordBuilder(position).build();
            return this;
        }

        public ObjectMaster build() {
            return new ObjectMaster(this);
        }

    }
}
