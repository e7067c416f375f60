package com.seltavik.game.ev.utility;

import com.badlogic.gdx.sql.Database;
import com.badlogic.gdx.sql.DatabaseCursor;
import com.badlogic.gdx.sql.SQLiteGdxException;

/**
 * Base of the controllers that read one database: it holds the open connection, and the subclasses
 * do their own SQL.
 */
public abstract class EvDbTableController {
    protected final Database database;

    protected EvDbTableController(Database database) {
        this.database = database;
    }

    /**
     * Column 0 of the first row, or null when there is no row or the query fails.
     */
    protected String readFirstString(String query, Object... args) {
        String value = null;
        DatabaseCursor dbCursor = null;
        try {
            dbCursor = database.rawQuery(query, args);
            dbCursor.moveToFirst();
            if (!dbCursor.isAfterLast()) {
                value = dbCursor.getString(0);
            }
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        } finally {
            if (dbCursor != null) {
                dbCursor.close();
            }
        }
        return value;
    }
}
