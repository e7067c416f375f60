/*
 * Reads and updates the object_master and cross_word tables through the inherited database handle.
 * It also keeps an in-memory list of clues collected during play. Episode setup calls
 * setEpisodeAsPerRecord before setEntityCountPerEpisode, because the second divides the row count
 * by the lastEpisodeNo preference that the first stores. Trivia picks draw a random row whose
 * is_used flag is not 1 and clear every flag when none are left, and callers then mark chosen rows
 * as used by id. getDataForGamePlay fills ThemeLauncher's shared word list, word count and grid
 * size for the current level.
 */
package com.seltavik.game.theme.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.sql.Database;
import com.badlogic.gdx.sql.DatabaseCursor;
import com.badlogic.gdx.sql.SQLiteGdxException;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.utility.EvDbTableController;
import com.seltavik.game.theme.pojo.ObjectMaster;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ObjectMasterController extends EvDbTableController {
	
	/**
	 * Passed to String.split as a regex, so the pipe is escaped to match a literal '|' rather than
	 * act as alternation.
	 */
	private final String CLUES_DELIMITER = "\\|";
	/**
	 * Also used as a split regex; it holds no regex metacharacters, so it matches literally.
	 */
	private final String CLUE_VALUE_INPUT_DELIMITER = "@#@";
	/**
	 * Groups levels in tens, so levels 0 to 9 give 0 and 10 to 19 give 1. The switch in
	 * getEntityForTrivia has only a default branch, so every group runs the same query.
	 */
	private final int LEVEL_COMPLEXITY_DIVISOR = 10;
	private Preferences preferences;
	/**
	 * A raw list of clue strings that persists across calls. Items are added one at a time and
	 * removed only by resetCollectedCluesList.
	 */
	private List collectedCluesList;
	public ObjectMasterController(Database db) {
		super(db);
		preferences = Gdx.app.getPreferences("gamePreference");
		collectedCluesList = new ArrayList();
	}
	
	/**
	 * Stores row count divided by 280, capped at 25, as lastEpisodeNo. For example, 3,000 rows
	 * give 10, 8,000 rows give 28 and are capped to 25, and fewer than 280 rows give 0.
	 */
	public void setEpisodeAsPerRecord()
	{
	      int countOfObjectMaster=0;
	      int lastEpisodeNo=0;
	      DatabaseCursor resultSet=null;
	     
	      String query = "SELECT count(id) FROM object_master";
			
			try 
			{
				resultSet = database.rawQuery(query);
				
				// A count query returns exactly one row, so this loop body runs once.
				for (resultSet.moveToFirst(); !resultSet.isAfterLast(); resultSet.moveToNext()) 
				{
					
					countOfObjectMaster =resultSet.getInt(0);
					lastEpisodeNo=countOfObjectMaster/280;
					if(lastEpisodeNo>25){
						lastEpisodeNo=25;
					}
					preferences.putInteger("lastEpisodeNo", lastEpisodeNo);
					preferences.flush();
				}
				
				resultSet.close();
				resultSet = null;
			}
			catch (SQLiteGdxException e) 
			{
				e.printStackTrace();
			}
		
	}
	
	/**
	 * Returns up to three random names from rows other than the given id. A table with fewer other
	 * rows yields a shorter list, and an SQL error yields an empty one.
	 */
	public ArrayList<String> getWrongOptionsForTrivia(int currentTriviaId)
	{
		ArrayList<String> wrongOptionsList=new ArrayList<String >();
		String selectQuery = "select name from [object_master] where id!=" + currentTriviaId + " order by random() limit 3";
		try {
			DatabaseCursor cursor = database.rawQuery(selectQuery);
			for (cursor.moveToFirst() ; !cursor.isAfterLast(); cursor.moveToNext()) {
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
	 * Writes entityCountPerEpisode to the same preferences store and flushes it right away.
	 */
	public  void setEntityCountPerEpisode(){
		int countOfObjectMaster=0;
		int countEachSubject=0;
		 DatabaseCursor resultSet=null;
		 String query = "SELECT count(id) FROM object_master";
			
			try 
			{
				resultSet = database.rawQuery(query);
				
				for (resultSet.moveToFirst(); !resultSet.isAfterLast(); resultSet.moveToNext()) 
				{
					
					countOfObjectMaster =resultSet.getInt(0);
					// Depends on lastEpisodeNo, so run setEpisodeAsPerRecord first. For example,
					// 3,000 rows over 10 episodes give 300. A stored 0 counts as one episode.
					countEachSubject=countOfObjectMaster/Math.max(1, preferences.getInteger("lastEpisodeNo",1));
					preferences.putInteger("entityCountPerEpisode", countEachSubject);
					preferences.flush();
				}
				
				resultSet.close();
				resultSet = null;
			}
			catch (SQLiteGdxException e) 
			{
				e.printStackTrace();
			}
	}

	
	/**
	 * Returns one random row not yet flagged as used, or null if the table is empty or the query
	 * fails. It does not set the flag itself, so the caller marks the pick with updateIsUsedFlag.
	 */
	public ObjectMaster getEntityForTrivia(GdxLauncher launcher)
	{
		int currentLevel = launcher.episode.getCurrentLevel();
		int currentLevelComplexity = currentLevel / LEVEL_COMPLEXITY_DIVISOR;
		ObjectMaster object_Master = null;
		switch (currentLevelComplexity) {
		default:
			try {
				String query="select id, name, sort_name, image, premium_clue,prime_qualifier_001, answer from [object_master]  where is_used!=1 order by random() limit 1";
				DatabaseCursor c = database.rawQuery(query);
				// When every row is used, all flags are cleared and the same query runs again, so
				// the pool restarts instead of returning null.
				if(c.getCount()==0){
					resetEntities();
					c.close();
					c = database.rawQuery(query);
				}
				for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
							object_Master = new ObjectMaster.ObjectMasterBuilder(c.getInt(0), c.getString(1), c.getString(2), "", c.getString(3), c.getString(4), c.getString(5), c.getString(6))
							.build();
				}
				c.close();
				c = null;
			} catch (SQLiteGdxException e) {
				e.printStackTrace();
			}
			break;
		}
		return object_Master;
	}
	
	
	/**
	 * SQL BETWEEN includes both ends, so the levels equal to lowerCap and upperCap are reset too.
	 */
	private void resetEntityBucket(int lowerCap, int upperCap)
	{
		try {
			String query="update [object_master] set is_used=0 where level between "+lowerCap+" and "+upperCap;
			database.execSQL(query);
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Clears the flag on every row, whatever its level.
	 */
	public void resetEntities()
	{
		try {
			String query="update [object_master] set is_used=0";
			database.execSQL(query);
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		}
	}
	
	public void updateIsUsedFlag(int selectedTriviaId)
	{
		try {
			String query="update [object_master] set is_used=1 where id="+selectedTriviaId;
			database.execSQL(query);
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		}
	}
	
	public List<String> getWrongClues(int currentTriviaId) {
		DatabaseCursor cursor = null;
		List<String> cluesList = new ArrayList<String>();
		final String[] WRONG_CLUES_IDENTIFIER = { "Movies=", "Starring=" };
		String query = "select prime_qualifier_001 from [object_master] where id!=" + currentTriviaId + " order by random() limit 1";
		try {
			cursor = database.rawQuery(query);
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
				String cluesFromDb = cursor.getString(0);
				String[] clues = cluesFromDb.split(CLUES_DELIMITER);
				for (String clue : clues) {
					for (String identifier : WRONG_CLUES_IDENTIFIER) {
						if (clue.startsWith(identifier)) {

							// The header stops before the '=', so each value is glued directly
							// onto the bare header.
							String header = clue.substring(0, clue.indexOf("="));
							clue = clue.substring(clue.indexOf("=") + 1, clue.length());
							String[] clueValueSplitArray = clue.split(CLUE_VALUE_INPUT_DELIMITER);
							for (String clueValue : clueValueSplitArray) {
								String clueToAdd = new StringBuilder().append(header).append(clueValue).toString();
								cluesList.add(clueToAdd);
							}
						}
					}
				}
			}
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}
		return cluesList;
	}
	

	/**
	 * Loads only id, name, image and answer, passing empty strings for the other builder fields.
	 * Returns null when no row has this id.
	 */
	public ObjectMaster getDetailForEdubank(int id) {
		ObjectMaster object_Master = null;
		String query = "select id,name,image,answer from [object_master]  where id = " + id;
		try {
			DatabaseCursor c = database.rawQuery(query);
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
				object_Master = new ObjectMaster.ObjectMasterBuilder(c.getInt(0), c.getString(1), "", "", c.getString(2), "", "", c.getString(3)).build();
			}
			c.close();
			c = null;
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		}
		return object_Master;
	}
	
	/**
	 * Returns the first entry, in list order, that is not in the collected list. Returns null when
	 * every entry is collected or the list is empty.
	 */
	public String getUncollectedPrimeClue(final List<String> primeQualifiersList) {
		String uncollectedClue = null;
		for (int i = 0; i < primeQualifiersList.size(); i++) {
			if (!collectedCluesList.contains(primeQualifiersList.get(i))) {
				uncollectedClue = primeQualifiersList.get(i);
				break;
			}
		}
		return uncollectedClue;
	}
	/**
	 * An empty input list counts as fully collected, because containsAll is true for an empty
	 * collection.
	 */
	public boolean isAllCluesCollected(List<String> primeQualifiersList) {
		boolean isAllCluesCollected = false;
		if (collectedCluesList.containsAll(primeQualifiersList)) {
			isAllCluesCollected = true;
		}
		return isAllCluesCollected;
	}
	/**
	 * Duplicates are kept, and addClue appends to the same list in the same way.
	 */
	public void addCollectedClue(String input) {
		collectedCluesList.add(input);
	}
	/**
	 * Returns the field itself, so changes the caller makes show up in later checks.
	 */
	public List getCollectedClues() {
		return collectedCluesList;
	}
	public void addClue(String freeClue) {
		collectedCluesList.add(freeClue);
	}
	public void resetCollectedCluesList() 
	{
		collectedCluesList.clear();
	}

	
	/**
	 * Rebuilds the shared word list for the current level from cross_word rows joined to their
	 * object_master rows by id. It also sets ThemeAlgo's feature flags for that level first.
	 */
	public void getDataForGamePlay(GdxLauncher launcher){
		if(ThemeLauncher.getInstance().allWordsList!=null)
				ThemeLauncher.getInstance().allWordsList.clear();
			else
				ThemeLauncher.getInstance().allWordsList=new ArrayList<ObjectMaster >();
		    ThemeAlgo.getInstance().getLevelComplexity(launcher);
			int currentLevel = launcher.episode.getCurrentLevel(); //return the current level or episode selected by user
			String query="SELECT a.id ,name,sort_name,image,premium_clue,prime_qualifier_001,answer,position,grid_size FROM cross_word a  , object_master b WHERE b.id = a.id AND frame="+currentLevel;
			
				
						try {
							DatabaseCursor c = database.rawQuery(query);
							 // Reset before the loop so that, afterwards, wordsPicked equals the
							 // number of words added this call.
							 ThemeLauncher.getInstance().wordsPicked = 0;
							if(c.getCount()<=ThemeLauncher.getInstance().wordsPicked) {
								c.close();
								c = database.rawQuery(query);
							}
							for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
										ObjectMaster object_Master = new ObjectMaster.ObjectMasterBuilder(c.getInt(0),c.getString(1), c.getString(2), "", c.getString(3), c.getString(4), c.getString(5), c.getString(6))
										.setCrosswordPos(c.getString(7))
										.build();
										 ThemeLauncher.getInstance().wordsPicked++;
										// Each row overwrites the grid size, so the last row read
										// decides it.
										ThemeLauncher.getInstance().gridDimens=c.getInt(8);
										ThemeLauncher.getInstance().allWordsList.add(object_Master);
							}
							c.close();
							c = null;
						} catch (SQLiteGdxException e) {
							e.printStackTrace();
						}
	}	
	
	
	
	public String getLeftOverName(String entityName,String primaryValueToBeRemoved){
		// Single-word names return null. The value is matched as plain text; for example,
		// "New York" with "New" gives "_ York".
		if(entityName.contains(" ")){
			return entityName.replaceFirst(Pattern.quote(primaryValueToBeRemoved), "_").trim(); 
		}
		return null;
	}
	
	/**
	 * Clears the used flag only for rows in the level band whose sort_name is shorter than the
	 * grid size minus one. For example, a grid size of 10 resets names shorter than 9 characters.
	 */
	private void checkExternalTriviaForReset(int lowerCap, int upperCap){
		try {
			Gdx.app.log("Reseting data", "Data is reset when number of not used words is smaller then 4");
			String query="update [object_master] set is_used=0 where length(sort_name)<"+(ThemeLauncher.getInstance().gridDimens-1)+" and level between "+lowerCap+" and "+upperCap;
			database.execSQL(query);
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * ids is a comma-separated list placed straight into the IN clause, for example "4,9,12".
	 * After the update, the affected names are printed by checkupdateIsUsedStatus.
	 */
	public void updateIsUsedStatus(String ids){
		try {
			String query="update [object_master] set is_used=1 where id in ("+ids+")";
			database.execSQL(query);
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		}
		checkupdateIsUsedStatus(ids);
	}
	
	/**
	 * Prints to standard output the name of each listed id whose flag is now 1.
	 */
	public void checkupdateIsUsedStatus(String ids){
		try {
			  String query="select name from [object_master] where is_used=1 and id in ("+ids+")";
			  DatabaseCursor c=database.rawQuery(query);
			  for(c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) { 
				  
				    System.out.println("updated status name "+c.getString(0)); 
			
			  }//for check
			  c.close();
		  }catch (SQLiteGdxException e) {
		          e.printStackTrace();
	      }
	}//checkupdate
	
	// returns the given ids that have no row in object_master
	public String getIdsToRemove(String ids){
		StringBuilder result=new StringBuilder();
		String[] id=ids.split(",");
		for(String currentId: id){
			// Empty pieces from doubled or trailing commas are skipped. Any other non-numeric
			// piece, including one with spaces, makes parseInt throw, because only
			// SQLiteGdxException is caught.
			if(!currentId.isEmpty()){
				   String query = "select id from [object_master] where id = "+Integer.parseInt(currentId);
				   try{
					   DatabaseCursor cursor = database.rawQuery(query);
					   cursor.moveToFirst();
					   if(cursor.getCount()<=0){
						   // For example, input "3,7,9" where only 7 has no row returns "7", and
						   // if 3 and 9 are missing it returns "3,9".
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
	
	
	
	/**
	 * Stores the highest frame number in cross_word on the launcher as its level count.
	 */
	public void getDynamicLevelCount(GdxLauncher launcher)
	{
		DatabaseCursor cursor = null;
		String selectQuery = "select max(frame) from cross_word";
		try {
			cursor = database.rawQuery(selectQuery);
			for (cursor.moveToFirst() ; !cursor.isAfterLast(); cursor.moveToNext()) {
					launcher.dynamicLevelCountFromDB = cursor.getInt(0);
			}
		} catch (SQLiteGdxException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
		     }
		}
	}
}
