package com.seltavik.game.ev.utility;

import com.badlogic.gdx.sql.Database;
import com.badlogic.gdx.sql.DatabaseCursor;
import com.badlogic.gdx.sql.SQLiteGdxException;

import java.util.ArrayList;
import java.util.List;

/**
 * Config values of the static database: the config key/value table, the booster prices and times
 * in refill, and the colour pairs in color_set.
 */
public class ConfigController extends KeyValueController {

    public ConfigController(Database database) {
        super(database, "config");
    }

    /**
     * The seconds a time booster grants, as whole-number text such as "30".
     */
    public String getRefillValue(String boosterName) {
        return readFirstString("select value from refill where name = ?", boosterName);
    }

    /**
     * The booster's price in dracoins, as whole-number text.
     */
    public String getRefillAmount(String boosterName) {
        return readFirstString("select amount from refill where name = ?", boosterName);
    }

    /**
     * One colour pair picked at random: index 0 is the background RGB and index 1 the text RGB, each
     * 0-255 per channel. Stored as "r,g,b" text. Empty when the query fails.
     */
    public List<int[]> getRandomColorSet() {
        List<int[]> colorSet = new ArrayList<>();
        DatabaseCursor dbCursor = null;
        try {
            dbCursor = database.rawQuery("select background, text from color_set order by random() limit 1");
            dbCursor.moveToFirst();
            if (!dbCursor.isAfterLast()) {
                colorSet.add(toRgb(dbCursor.getString(0)));
                colorSet.add(toRgb(dbCursor.getString(1)));
            }
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        } finally {
            if (dbCursor != null) {
                dbCursor.close();
            }
        }
        return colorSet;
    }

    public String getEpisodeGoal() {
        return getValue("EpisodeGoal");
    }

    public String getLevelGoal() {
        return getValue("LevelGoal");
    }

    private static int[] toRgb(String rgb) {
        String[] parts = rgb.split(",");
        return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim())};
    }
}
