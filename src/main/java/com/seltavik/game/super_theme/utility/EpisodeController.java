/*
 * Reads and writes the episode table. Each row carries dash-separated strings of per-level values
 * (status, score, stars, levels) and an integer current_Level used for ordering and matching. The
 * read methods build Episode objects from the first eight columns by position. The update methods
 * replace one slot in a dash-separated string and write the whole string back for the matching
 * category_id. The parsing helpers split these strings with the same "-" delimiter. The update
 * methods build the new string from the string the caller passes in, not from the row itself, so
 * callers must pass the currently stored value or they will overwrite other levels' slots.
 */
package com.seltavik.game.super_theme.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.sql.Database;
import com.badlogic.gdx.sql.DatabaseCursor;
import com.badlogic.gdx.sql.SQLiteGdxException;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.utility.EvDbTableController;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.super_theme.pojo.Episode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EpisodeController extends EvDbTableController {
    /**
     * Separator for every per-level string, both when splitting and when rejoining; String.split
     * treats it as a regex, where "-" matches a literal dash.
     */
    private final String VALUE_DELIMITER = "-";
    /**
     * The "gamePreference" store. Its "lastEpisodeNo" entry, defaulting to 25, caps getAllRecords
     * and drives isLastEpisode.
     */
    private Preferences preferences;

    public EpisodeController(Database dbConnection) {
        super(dbConnection);
        preferences = Gdx.app.getPreferences("gamePreference");
    }

    // Escapes single quotes so a value can be placed inside a quoted SQL literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns at most lastEpisodeNo episodes, taking the lowest current_Level first. For example,
     * with the preference set to 10 the first ten rows by current_Level come back. Column 1 is
     * read as an int and columns 0 and 2 to 7 as strings. On a query error the list holds only the
     * rows read before the failure.
     */
    public List<Episode> getAllRecords() {
        List<Episode> episodeList = new ArrayList<>();
        int effectiveEpisodeCount = preferences.getInteger("lastEpisodeNo", 25);
        DatabaseCursor dbCursor = null;
        String query = "select * from episode order by [current_Level] limit " + effectiveEpisodeCount;
        try {
            dbCursor = database.rawQuery(query);
            dbCursor.moveToFirst();
            while (!dbCursor.isAfterLast()) {
                episodeList.add(new Episode(dbCursor.getString(0),
                        dbCursor.getInt(1), dbCursor.getString(2),
                        dbCursor.getString(3),
                        dbCursor.getString(4),
                        dbCursor.getString(5),
                        dbCursor.getString(6),
                        dbCursor.getString(7)));
                dbCursor.moveToNext();
            }
            dbCursor.close();
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        } finally {
            if (dbCursor != null) {
                dbCursor.close();
            }
        }
        return episodeList;
    }

    public Episode getDetail(String categoryId) {
        Episode episodeObject = null;
        DatabaseCursor dbCursor = null;
        // LIKE still treats % and _ in categoryId as wildcards after quote escaping. When several
        // rows match, each one overwrites episodeObject, so the row with the highest current_Level
        // wins. With no match the result is null.
        String query = "select * from episode where [category_id] like '" + escapeSql(categoryId) + "' order by [current_Level]";
        try {
            dbCursor = database.rawQuery(query);
            dbCursor.moveToFirst();
            while (!dbCursor.isAfterLast()) {
                episodeObject = new Episode(dbCursor.getString(0),
                        dbCursor.getInt(1), dbCursor.getString(2),
                        dbCursor.getString(3),
                        dbCursor.getString(4),
                        dbCursor.getString(5),
                        dbCursor.getString(6),
                        dbCursor.getString(7));
                dbCursor.moveToNext();
            }
            dbCursor.close();
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        } finally {
            if (dbCursor != null) {
                dbCursor.close();
            }
        }
        return episodeObject;
    }

    /**
     * Writes 1 into this level's slot of the status string, using the same slot rule as
     * updateValue.
     */
    public void unlockLevel(String categoryId, String preLevelStatus, int currentLevel) {
        updateValue(categoryId, preLevelStatus, currentLevel, 1, "updateLevelLockStatus");
    }


    public void updateLevelScore(String categoryId, String preScoreOfLevels, int currentLevel, int score) {
        updateValue(categoryId, preScoreOfLevels, currentLevel, score, "updateLevelScoreValue");
    }

    public void updateLevelStars(String categoryId, String preStarsOfLevels, int currentLevel, int starsValueOfLevels) {
        updateValue(categoryId, preStarsOfLevels, currentLevel, starsValueOfLevels, "updateLevelStarsValue");
    }

    /**
     * Levels are numbered from 1, with 40 slots per string. For example, currentLevel 43 gives (42
     * % 40) = 2, the third slot, so preValueStr "1-1-0-0" with value 1 becomes "1-1-1-0".
     * currentLevel must be at least 1, because 0 gives -1 in Java. preValueStr must also have
     * enough slots, or the assignment throws ArrayIndexOutOfBoundsException, which is not caught
     * here.
     */
    public void
    updateValue(String category_id, String preValueStr, int currentLevel, int value, String methodType) {
        int levelPosition = (currentLevel - 1) % 40;
        StringBuilder statusChange = null;
        String statusArray[] = preValueStr.split(VALUE_DELIMITER);
        statusArray[levelPosition] = "" + value;
        statusChange = new StringBuilder();
        // Rejoins the parts with "-" and no trailing dash. String.split has already dropped any
        // trailing empty parts, so "1-0-" comes back as "1-0".
        for (int i = 0; i < statusArray.length; i++) {
            if ((statusArray.length - 1) == i) {
                statusChange.append(statusArray[i]);
            } else {
                statusChange.append(statusArray[i] + VALUE_DELIMITER);
            }
        }
        String query = null;
        // The method name only picks the column: "updateLevelLockStatus" writes status,
        // "updateLevelScoreValue" writes score, and "updateLevelStarsValue" writes stars. All
        // three update every row whose category_id matches the LIKE pattern.
        switch (methodType) {
            case "updateLevelLockStatus":
                query = "UPDATE episode SET status = '" + statusChange.toString() + "' WHERE category_id like '" + escapeSql(category_id) + "'";
                break;
            case "updateLevelScoreValue":
                query = "UPDATE episode SET score = '" + statusChange.toString() + "' WHERE category_id like '" + escapeSql(category_id) + "'";
                break;
            case "updateLevelStarsValue":
                query = "UPDATE episode SET stars = '" + statusChange.toString() + "' WHERE category_id like '" + escapeSql(category_id) + "'";
                break;
        }
        try {
            database.execSQL(query);
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds forty "1" values joined by dashes ("1-1-...-1", with 39 dashes). The UPDATE has no
     * WHERE clause, so it overwrites status on every episode row, whatever each row's level count.
     */
    public void unlockAllLevels() {
        StringBuilder allLevelsUnlockedBuilder = null;
        allLevelsUnlockedBuilder = new StringBuilder("");
        for (int i = 0; i < 40; i++) {
            if ((40 - 1) == i) {
                allLevelsUnlockedBuilder.append("1");
            } else {
                allLevelsUnlockedBuilder.append("1" + VALUE_DELIMITER);
            }
        }
        String query = "UPDATE episode SET status = '" + allLevelsUnlockedBuilder.toString() + "'";
        try {
            database.execSQL(query);
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
    }

    public void updateCurrentLevel(String categoryId, int currentLevel) {
        // current_Level is written as a quoted literal, and the row is matched by LIKE on
        // category_id, as in updateValue.
        String query = "UPDATE episode SET current_Level = '" + currentLevel + "' where category_id like '" + escapeSql(categoryId) + "'";
        try {
            database.execSQL(query);
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
    }

    public void updateLastPlayedLevel(String categoryId, int levelNo) {
        String query = "UPDATE episode SET lastLevelPlayed = '" + levelNo + "' where category_id like '" + escapeSql(categoryId) + "'";
        try {
            database.execSQL(query);
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
    }

    /**
     * levelNo + 1 selects the row by its current_Level, so the caller passes the current episode's
     * level value.
     */
    public void unlockNextEpisode(int levelNo) {
        /*
            get the next episode;
            1. check the episode.status
            2. updating first value of episode.status;
            3. updating episode.status string
         */
        String status = null;
        //get the next episode status
        DatabaseCursor dbCursor = null;
        String query = "select status from episode where [current_Level]=" + (levelNo + 1);
        try {
            dbCursor = database.rawQuery(query);
            dbCursor.moveToFirst();
            while (!dbCursor.isAfterLast()) {
                status = dbCursor.getString(0);
                dbCursor.moveToNext();
            }
            dbCursor.close();
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        } finally {
            if (dbCursor != null) {
                dbCursor.close();
            }
        }
        // No matching row, or an empty status, leaves the table unchanged.
        if (status == null || status.isEmpty()) return;
        String[] levelValues = status.split(VALUE_DELIMITER);
        // Sets only the first slot to 1, opening the first level of that episode. The other slots
        // are written back as they were read.
        levelValues[0] = "1";
        StringBuilder forBind = new StringBuilder("");
        for (int i = 0; i < levelValues.length; i++) {
            if (i == (levelValues.length - 1)) {
                forBind.append(levelValues[i]);
            } else {
                forBind.append(levelValues[i] + VALUE_DELIMITER);
            }
        }
        // Applies to every row with that current_Level, while the status used is the last one the
        // loop read.
        query = "UPDATE episode SET status = '" + forBind.toString() + "' WHERE " + "current_Level = " + (levelNo + 1);
        try {
            database.execSQL(query);
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts rows with a non-null category_id. The result is 0 if the query fails.
     */
    public int getEpisodesCount() {
        DatabaseCursor dbCursor = null;
        int episodesCount = 0;
        String query = "select count(category_id) from episode";
        try {
            dbCursor = database.rawQuery(query);
            dbCursor.moveToFirst();
            episodesCount = dbCursor.getInt(0);
            dbCursor.close();
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        } finally {
            if (dbCursor != null) {
                dbCursor.close();
            }
        }
        return episodesCount;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the split array, so add or remove throws
     * UnsupportedOperationException.
     */
    public List<String> getLevelsAsList(String levelIds) {
        return Arrays.asList(levelIds.split(VALUE_DELIMITER));
    }

    /**
     * Produces "1" up to the launcher's dynamicLevelCountFromDB; a count of 0 or less gives an
     * empty list.
     */
    public List<String> getLevelsAsListForDynamicLevels(GdxLauncher gdxLauncher) {
        List<String> levelList = new ArrayList<String>();
        for(int i=1; i<=gdxLauncher.dynamicLevelCountFromDB; i++){
            levelList.add(String.valueOf(i));
        }
        return levelList;
    }

    /**
     * levelNo is a zero-based index here, unlike the one-based currentLevel in updateValue. An
     * index out of range throws ArrayIndexOutOfBoundsException, and a non-numeric slot throws
     * NumberFormatException.
     */
    public int getLevelStatus(String levelStatus, int levelNo) {
        return Integer.parseInt(levelStatus.split(VALUE_DELIMITER)[levelNo]);
    }

    public String getStartingLevel(String levelIds) {
        return levelIds.split(VALUE_DELIMITER)[0];
    }

    public int getLevelStars(String starsValue, int index) {
        return Integer.parseInt(starsValue.split(VALUE_DELIMITER)[index]);
    }

    /**
     * A non-numeric slot, such as an empty string, yields 0. An index past the end still throws,
     * because only NumberFormatException is caught.
     */
    public int getLevelScore(String starsValue, int index) {
        int score = 0;
        try {
            score = Integer.parseInt(starsValue.split(VALUE_DELIMITER)[index]);
        } catch (NumberFormatException e) {
        }
        return score;
    }

    /**
     * Compares the last dash-separated number with currentLevel. For example, "41-42-...-80" with
     * 80 gives true.
     */
    public boolean isLastLevel(String levels, int currentLevel) {
        return (Integer.parseInt(levels.split(VALUE_DELIMITER)[levels.split(VALUE_DELIMITER).length - 1]) == currentLevel);
    }

    /**
     * Integer division by 40 maps a level to an episode index. With the preference at 25,
     * callingLevel 1000 gives 1000 / 40 = 25, which is true, and 999 gives 24, which is false. So
     * every level from 1000 to 1039 counts as the last episode.
     */
    public boolean isLastEpisode(int callingLevel) {
        return (preferences.getInteger("lastEpisodeNo", 25) == (callingLevel / 40));
    }

    public List<Episode> getEpisodesForDynamicLevels(GdxLauncher gdxLauncher) {
        List<Episode> episodeList = new ArrayList<>();
        DatabaseCursor dbCursor = null;
        // Called before the query string is built, and that string reads
        // gdxLauncher.dynamicLevelCountFromDB. The call's return value is ignored.
        GameDbProvider.getInstance().getObjectMasterController().getDynamicLevelCount(gdxLauncher);
        String query = "select * from episode where current_Level <= " + gdxLauncher.dynamicLevelCountFromDB + " order by current_Level";
        try {
            dbCursor = database.rawQuery(query);
            dbCursor.moveToFirst();
            while (!dbCursor.isAfterLast()) {
                episodeList.add(new Episode(dbCursor.getString(0), dbCursor.getInt(1), dbCursor.getString(2),
                        dbCursor.getString(3),
                        dbCursor.getString(4),
                        dbCursor.getString(5),
                        dbCursor.getString(6),
                        dbCursor.getString(7))
                );
                dbCursor.moveToNext();
            }
            dbCursor.close();
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        } finally {
            if (dbCursor != null) {
                dbCursor.close();
            }
        }
        return episodeList;
    }

    public Episode getEpisodeForSelectedLevel(int selectedLevel) {
        Episode episode = null;
        DatabaseCursor dbCursor = null;
        // The three patterns match selectedLevel as a middle, first or last dash-separated item.
        // For example, with 4 they are "%-4-%", "4-%" and "%-4", so 14 and 41 are not matched. A
        // levels string holding only "4" matches none of them. When several rows match, the last
        // one read is returned.
        String query = "select * from episode where levels like ('%-" + selectedLevel + "-%') OR " +
                "levels like ('" + selectedLevel + "-%') OR " + "levels like ('%-" + selectedLevel + "')";
        try {
            dbCursor = database.rawQuery(query);
            dbCursor.moveToFirst();
            while (!dbCursor.isAfterLast()) {
                episode = new Episode(dbCursor.getString(0),
                        dbCursor.getInt(1), dbCursor.getString(2),
                        dbCursor.getString(3),
                        dbCursor.getString(4),
                        dbCursor.getString(5),
                        dbCursor.getString(6),
                        dbCursor.getString(7));
                dbCursor.moveToNext();
            }
            dbCursor.close();
        } catch (SQLiteGdxException e) {
            e.printStackTrace();
        } finally {
            if (dbCursor != null) {
                dbCursor.close();
            }
        }
        return episode;

    }
}
