/*
 * Reads the whole delusion table once, in the constructor, into an in-memory list of Delusion
 * objects, and answers lookups by name from that list. Every lookup walks the list in load order
 * and takes the first entry whose name matches, ignoring case. When nothing matches it returns
 * null, or 0 for getHasAnimation. Rows changed in the database after construction are not seen,
 * because the list is filled only once.
 */
package com.seltavik.game.super_theme.utility;

import com.badlogic.gdx.sql.Database;
import com.badlogic.gdx.sql.DatabaseCursor;
import com.badlogic.gdx.sql.SQLiteGdxException;
import com.seltavik.game.ev.utility.EvDbTableController;
import com.seltavik.game.super_theme.pojo.Delusion;

import java.util.ArrayList;
import java.util.List;

public class DelusionController extends EvDbTableController {
    /**
     * Filled only by assignValues; a query failure leaves it holding the rows read before the
     * error, or none.
     */
    private List<Delusion> delusionList;

    public DelusionController(Database dbConnection) {
        super(dbConnection);
        assignValues();
    }

    /**
     * Rows are read by column position (0, 1, 2, 9, 14, 7) from "select *", so these indexes
     * depend on the table's column order. If the columns are reordered, the builder gets the wrong
     * values. An SQLiteGdxException is printed and swallowed, so construction still succeeds with
     * a partial or empty list.
     */
    private void assignValues() {
        DatabaseCursor dbCursor = null;
        delusionList = new ArrayList<>();
        String query = "select * from delusion";
        try {
            dbCursor = database.rawQuery(query);
            // On an empty table the cursor is already after the last row, so the loop body never
            // runs and the list stays empty.
            dbCursor.moveToFirst();
            while (!dbCursor.isAfterLast()) {
                delusionList.add(new Delusion.DelusionBuilder(dbCursor.getInt(0),
                        dbCursor.getString(1),
                        dbCursor.getString(2),
                        dbCursor.getString(9),
                        dbCursor.getString(14),
                        dbCursor.getInt(7)).build());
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
    }

    /**
     * Case-insensitive, first-match lookup. A null delusionName matches nothing, because
     * equalsIgnoreCase(null) is false, so the result is null.
     */
    public String getImage(String delusionName) {
        String image = null;
        for (Delusion delusion : delusionList) {
            if (delusion.getName().equalsIgnoreCase(delusionName)) {
                if (delusion.getHasAnimation() == 0) {
                    image = delusion.getImage();
                } else {
                    image = delusion.getImage();
                }
                break;
            }
        }
        return image;
    }

    /**
     * Returns 0 both when the matching entry stores 0 and when no name matches, so callers cannot
     * tell the two cases apart.
     */
    public int getHasAnimation(String delusionName) {
        int hasAnimation = 0;
        for (Delusion delusion : delusionList) {
            if (delusion.getName().equalsIgnoreCase(delusionName)) {
                hasAnimation = delusion.getHasAnimation();
                break;
            }
        }
        return hasAnimation;
    }

    public String getKillSound(String delusionName) {
        String sound = null;
        for (Delusion delusion : delusionList) {
            if (delusion.getName().equalsIgnoreCase(delusionName)) {
                sound = delusion.getKillSound();
                break;
            }
        }
        return sound;
    }

    public String getDescription(String delusionName) {
        String desc = null;
        for (Delusion delusion : delusionList) {
            if (delusion.getName().equalsIgnoreCase(delusionName)) {
                desc = delusion.getDesc();
                break;
            }
        }
        return desc;
    }

    public String getType(String delusionName) {
        String type = null;
        for (Delusion delusion : delusionList) {
            if (delusion.getName().equalsIgnoreCase(delusionName)) {
                type = delusion.getType();
                break;
            }
        }
        return type;
    }

    /**
     * Returned as the String the Delusion holds; it is not parsed to a number here.
     */
    public String getHitsToKill(String delusionName) {
        String hitsToKill = null;
        for (Delusion delusion : delusionList) {
            if (delusion.getName().equalsIgnoreCase(delusionName)) {
                hitsToKill = delusion.getHitsToKill();
                break;
            }
        }
        return hitsToKill;
    }

    /**
     * Returns the live internal list, not a copy, so a caller that changes it also changes what
     * every later lookup sees.
     */
    public List<Delusion> getAllDelusionsDetail(){
        return delusionList;
    }
}
