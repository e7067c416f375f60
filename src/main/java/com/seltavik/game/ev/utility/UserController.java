package com.seltavik.game.ev.utility;

import com.badlogic.gdx.sql.Database;
import com.badlogic.gdx.sql.SQLiteGdxException;

/**
 * The player's dracoin balance, kept in the single row of user_detail in the user database.
 */
public class UserController extends EvDbTableController {

    public UserController(Database database) {
        super(database);
    }

    /**
     * 0 when the row cannot be read.
     */
    public int getDracoinsBalance() {
        String balance = readFirstString("select dracoins from user_detail where id = 1");
        return balance == null ? 0 : Integer.parseInt(balance);
    }

    public void setDracoinsBalance(int dracoins) {
        try {
            database.execSQL("update user_detail set dracoins = ? where id = 1", dracoins);
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
    }
}
