package com.badlogic.gdx.sql;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Stands in for the gdx-sqlite extension (com.badlogic.gdx.sql): opens a database file through
 * sqlite-jdbc, creating the file and its folder when they are missing.
 */
public class DatabaseFactory {

    /**
     * A file that cannot be opened throws GdxRuntimeException.
     */
    public static Database getNewDatabase(FileHandle file) {
        file.parent().mkdirs();
        try {
            return new Database(DriverManager.getConnection("jdbc:sqlite:" + file.file().getAbsolutePath()));
        } catch (SQLException e) {
            throw new GdxRuntimeException("Cannot open database " + file.path(), e);
        }
    }
}
