/*
 * Gives trivia access to the qualifier_detail table through the inherited database handle. It
 * picks random unused rows, clears all flags when none are left, and marks rows used one at a time
 * or by an id list. It also fetches three random names as wrong options, loads a single row for
 * display, and reports listed ids that have no row.
 */
package com.seltavik.game.theme.utility;

import com.badlogic.gdx.sql.Database;
import com.badlogic.gdx.sql.DatabaseCursor;
import com.badlogic.gdx.sql.SQLiteGdxException;
import com.seltavik.game.ev.utility.EvDbTableController;
import com.seltavik.game.super_theme.pojo.QualifierDetail;

import java.util.ArrayList;
import java.util.List;

public class QualifierDetailController extends EvDbTableController {
	public QualifierDetailController(Database db) {
		super(db);
	}

	
	/**
	 * Returns up to three random names from other rows, or fewer when the table is small or the
	 * query fails.
	 */
	public List<String> getWrongOptionsForTrivia(int currentTriviaId) {
		List<String> wrongOptionsList = new ArrayList<String>();
		String selectQuery = "select name from [qualifier_detail] where id!=" + currentTriviaId + " order by random() limit 3";
		try {
			DatabaseCursor cursor = database.rawQuery(selectQuery);
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
				wrongOptionsList.add(cursor.getString(0));

			}
			cursor.close();
			cursor = null;
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		}
		return wrongOptionsList;
	}

	/**
	 * Only id, name, image and answer are read, and the other builder fields get empty strings.
	 * Returns null for an unknown id.
	 */
	public QualifierDetail getDetailForEdubank(int id) {
		QualifierDetail qualifierDetail = null;
		String query = "select id,name,image,answer from [qualifier_detail]  where id = " + id;
		try {
			DatabaseCursor c = database.rawQuery(query);
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
				qualifierDetail = new QualifierDetail.QualifierDetailBuilder(c.getInt(0), c.getString(1), "", "", c.getString(2), "", "", c.getString(3)).build();
			}
			c.close();
			c = null;
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		}
		return qualifierDetail;
	}
	
	/**
	 * Selects rows whose is_used is exactly 0. When none remain, every flag is cleared and the
	 * query reruns. Returns null only if the table is empty or the query fails.
	 */
	public QualifierDetail getEntityForTrivia() {
		QualifierDetail qualifierDetail = null;
		try {
			String query = "select id, name, image, premium_clue,prime_qualifier_001,answer from [qualifier_detail] where is_used =0 order by random() limit 1";
			DatabaseCursor cursor = database.rawQuery(query);
			if (cursor.getCount() == 0) {
				resetEntity();
				cursor.close();
				cursor = database.rawQuery(query);
			}
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
				qualifierDetail = new QualifierDetail.QualifierDetailBuilder(cursor.getInt(0), cursor.getString(1), "", "", cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)).build();
			}
			cursor.close();
			cursor = null;
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		}
		return qualifierDetail;
	}

	private void resetEntity() {
		try {
			String query = "update [qualifier_detail] set is_used=0";
			database.execSQL(query);
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Flags a single picked row so getEntityForTrivia skips it until the next full reset.
	 */
	public void updateEntityIsUsedStatus(int selectedTriviaId) {
		try {
			String query="update qualifier_detail set is_used=1 where id="+selectedTriviaId;
			database.execSQL(query);
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * ids must be a comma-separated list of numbers such as "4,9", because it is placed straight
	 * into the IN clause.
	 */
	public void updateIsUsedStatus(String ids){
		try {
			String query="update [qualifier_detail] set is_used=1 where id in ("+ids+")";
			database.execSQL(query);
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		}
	}
	
	// returns the given ids that have no row in qualifier_detail
	public String getIdsToRemove(String ids){
		StringBuilder result=new StringBuilder();
		String[] id=ids.split(",");
		for(String currentId: id){
			// Empty pieces are skipped. For example, "2,,5" checks only 2 and 5, and the missing
			// ones are returned comma-separated without a leading comma.
			if(!currentId.isEmpty()){
				   String query = "select id from [qualifier_detail] where id = "+Integer.parseInt(currentId);
				   try{
					   DatabaseCursor cursor = database.rawQuery(query);
					   cursor.moveToFirst();
					   if(cursor.getCount()<=0){
						   if(result.length()<=0){
							   result.append(currentId); 
						   }else{
							   result.append(","+currentId);		   
						   }	
					   }
					   cursor.close(); 
					      }//try
				  catch(SQLiteGdxException e){
				        e.printStackTrace();
				    }//catch
				
		        }//if
		      }//for
		return result.toString();
	}//getidstoremovemethod
	
}
