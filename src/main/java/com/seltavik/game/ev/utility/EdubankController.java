package com.seltavik.game.ev.utility;

import com.badlogic.gdx.sql.Database;
import com.badlogic.gdx.sql.DatabaseCursor;
import com.badlogic.gdx.sql.SQLiteGdxException;
import com.seltavik.game.theme.pojo.ObjectMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * The edubank of the user database: the words the player has found (table edubank, one row per
 * word) and the number of ev messages collected (user_detail.ev_messages).
 */
public class EdubankController extends EvDbTableController {

    public EdubankController(Database database) {
        super(database);
    }

    /**
     * Stores the word's id, name and answer. A null entity (an id not found in the game
     * database) and a word already stored are both skipped.
     */
    public void insertEntityIntoEdubank(ObjectMaster entity) {
        if (entity == null) {
            return;
        }
        try {
            database.execSQL("insert or ignore into edubank (entity_id, name, answer) values (?, ?, ?)",
                    entity.getId(), entity.getName(), entity.getAnswer());
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts one more collected ev message.
     */
    public void insertMessageIntoEdubank() {
        try {
            database.execSQL("update user_detail set ev_messages = ev_messages + 1 where id = 1");
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored words in the order they were found, one display line each: "Name: answer", with
     * the answer's "~~" and "|" breaks turned into spaces. The list is a new ArrayList the caller
     * may change.
     */
    public List<String> getDetailForEdubank() {
        List<String> entries = new ArrayList<>();
        DatabaseCursor dbCursor = null;
        try {
            dbCursor = database.rawQuery("select name, answer from edubank order by rowid");
            for (dbCursor.moveToFirst(); !dbCursor.isAfterLast(); dbCursor.moveToNext()) {
                String answer = dbCursor.getString(1);
                entries.add(answer == null ? dbCursor.getString(0)
                        : dbCursor.getString(0) + ": " + answer.replace("~~", " ").replace("|", " "));
            }
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        } finally {
            if (dbCursor != null) {
                dbCursor.close();
            }
        }
        return entries;
    }
}
