/*
 * Checks that a crossword entry's builder splits a "row,column,alignment" string, and that a row
 * that is not a number throws in the builder's constructor, before build().
 */
package com.seltavik.game.theme.pojo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CrossWordTest {

    @Test
    public void readsRowColumnAndAlignment() {
        CrossWord crossWord = new CrossWord.CrossWordBuilder("3,5,down").build();
        assertEquals(3, crossWord.getI());
        assertEquals(5, crossWord.getJ());
        assertEquals("down", crossWord.getAlignment());
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericRowThrows() {
        new CrossWord.CrossWordBuilder("a,5,across");
    }
}
