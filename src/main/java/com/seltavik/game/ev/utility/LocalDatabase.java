package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.sql.Database;
import com.badlogic.gdx.sql.DatabaseFactory;
import com.badlogic.gdx.sql.SQLiteGdxException;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Opens the providers' database files, databases/<name>.db under Gdx.files.local. On the first open
 * the file does not exist yet: it is created and the asset db/<name>.sql (schema and seed rows) is
 * run on it.
 */
final class LocalDatabase {

    private LocalDatabase() {
    }

    static Database open(String name) {
        FileHandle file = Gdx.files.local("databases/" + name + ".db");
        boolean firstOpen = !file.exists();
        Database database = DatabaseFactory.getNewDatabase(file);
        if (firstOpen) {
            try {
                database.execSQL(Gdx.files.internal("db/" + name + ".sql").readString("UTF-8"));
            } catch (SQLiteGdxException e) {
                throw new GdxRuntimeException("Cannot create database " + name, e);
            }
        }
        return database;
    }
}
