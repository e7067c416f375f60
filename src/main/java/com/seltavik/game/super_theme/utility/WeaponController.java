/*
 * Loads weapon rows from the database once, during construction, and answers lookups by weapon
 * name from that in-memory list. The constructor has to call super first, because assignValues
 * reads the inherited database handle. Each getter walks the list in order, compares names
 * ignoring case and stops at the first match. When nothing matches, including when the name is
 * null, it returns null for strings or 0 for ints.
 */
package com.seltavik.game.super_theme.utility;

import com.badlogic.gdx.sql.Database;
import com.badlogic.gdx.sql.DatabaseCursor;
import com.badlogic.gdx.sql.SQLiteGdxException;
import com.seltavik.game.ev.utility.EvDbTableController;
import com.seltavik.game.super_theme.pojo.Weapon;

import java.util.ArrayList;
import java.util.List;

/*
 * Database controller to get all the Weapons related information from database.
 */

public class WeaponController extends EvDbTableController {

	/**
	 * Filled only by assignValues in ascending intensity order, so if two rows share a name,
	 * lookups return the lower-intensity one.
	 */
	private List<Weapon> weaponList;

	public WeaponController(Database database) {
		super(database);
		assignValues();
	}

	public String getImage(String name) {
		String image = null;
		for (Weapon w : weaponList) {
			if (w.getName().equalsIgnoreCase(name)) {
				if(w.getHasAnimation()==0){
					image = w.getImage();
				}
				else{
					image = w.getImage();
				}
				break;
			}
		}
		return image;
	}

	public int getHasAnimation(String name) {
		int flag = 0;
		for (Weapon w : weaponList) {
			if (w.getName().equalsIgnoreCase(name)) {
				flag = w.getHasAnimation();
				break;
			}
		}
		return flag;
	}

	public String getSound(String name) {
		String sound = null;
		for (Weapon w : weaponList) {
			if (w.getName().equalsIgnoreCase(name)) {
				sound = w.getSound();
				break;
			}
		}
		return sound;
	}

	public int getValue(String name) {
		int value = 0;
		for (Weapon w : weaponList) {
			if (w.getName().equalsIgnoreCase(name)) {
				value = w.getValue();
				break;
			}
		}
		return value;
	}

	private void assignValues() {
		weaponList = new ArrayList<Weapon>();
		DatabaseCursor cursor = null;
		try {
			// Rows whose description is null are skipped. Columns are read by position below: 0,
			// 1, 2, 3, 5 and 8 go to the builder, 6 is intensity and 9 is the wilting animation.
			cursor = database.rawQuery("select * from [weapon] where [weaponDescription] NOT NULL order by intensity");
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				weaponList.add(new Weapon.WeaponBuilder(cursor.getInt(0),
						cursor.getString(1), 
							cursor.getString(2),cursor.getString(3),
								cursor.getString(5),cursor.getInt(8))
									.setIntensity(cursor.getInt(6))
									.setWiltingAnimation(cursor.getString(9))
									.build());
				cursor.moveToNext();
			}
			cursor.close();
		} catch (SQLiteGdxException e) {
			// After a failure the list keeps whatever rows were added before the error, possibly
			// none.
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}

	}
}
