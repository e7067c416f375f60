package com.seltavik.game.ev.utility;

import com.badlogic.gdx.sql.Database;

/**
 * Looks up values by key in one (name, value) table of the static database. A key may have several
 * rows: getValue takes the first one stored, getRandomValue any one of them. An unknown key gives
 * null.
 */
public class KeyValueController extends EvDbTableController {
    private final String table;

    /**
     * table is one of the provider's fixed table names, never user input.
     */
    public KeyValueController(Database database, String table) {
        super(database);
        this.table = table;
    }

    public String getValue(String key) {
        return readFirstString("select value from " + table + " where name = ? order by rowid limit 1", key);
    }

    public String getRandomValue(String key) {
        return readFirstString("select value from " + table + " where name = ? order by random() limit 1", key);
    }
}
