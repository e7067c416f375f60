package com.badlogic.gdx.sql;

/**
 * Stands in for the gdx-sqlite extension (com.badlogic.gdx.sql): the checked exception that a failed
 * query or statement throws. The cause is the sqlite-jdbc error.
 */
public class SQLiteGdxException extends Exception {

    public SQLiteGdxException(Throwable cause) {
        super(cause);
    }
}
