/*
 * Logs the game's word data through the libGDX application log under fixed tags so it can be
 * checked by eye. testAllWordsList prints each name in ThemeLauncher's shared word list, which
 * getDataForGamePlay fills from the database. testPlacedWords walks the screen's placed words down
 * to each grid cell. selectedWord prints the names in the screen's most recent selection. None of
 * the methods changes any state.
 */
package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.Gdx;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.ObjectMaster;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// logs the word data used by the game play screen for checking
public class Test {
	/**
	 * Reads the singleton's allWordsList rather than the screen, so that list must already exist
	 * before this is called.
	 */
	public static void testAllWordsList(GamePlayScreen gamePlayScreen){
		Iterator<ObjectMaster > all = ThemeLauncher.getInstance().allWordsList.iterator();
		ObjectMaster ele;
		while(all.hasNext()){
			ele = all.next();
			String name = ele.getName();
			Gdx.app.log("Test", "Names stored in the list fetched from database is " + name);	        
		}//while all words list
	}
	
	/**
	 * placedWords is a list of maps from word name to Word. Each cell of each word gets one log
	 * line with the word's name, its orientation, and the cell's row, column and letter.
	 */
	public void testPlacedWords(GamePlayScreen gamePlayScreen){
		Iterator<LinkedHashMap<String ,Word >> eachWord = gamePlayScreen.placedWords.iterator();
		LinkedHashMap<String ,Word > placedWordSinglewords;
		while(eachWord.hasNext()){
			placedWordSinglewords = eachWord.next();
			for( Map.Entry<String, Word> word : placedWordSinglewords.entrySet() ){
				String name = word.getKey();
				Word placedWordSingleList = word.getValue();
				String orientation = placedWordSingleList.getOrientation();
				Iterator<Cell> rowAndColumn = placedWordSingleList.getPositionAndAplha().iterator();
				Cell rowAndColumnCell;
				while(rowAndColumn.hasNext() ){
					rowAndColumnCell = rowAndColumn.next();
					int row = rowAndColumnCell.getRow();
					int column = rowAndColumnCell.getColumn();
					char text = rowAndColumnCell.getText();
					Gdx.app.log("Test", "Names stored in the list afterplacement is " + name + " ,orientation is " + orientation +" value of row is " + row + " , column is " + column + "and text is " + text);
				}//while
			}//outer for
		}//while place word all	
	}
	
	/**
	 * Only the last map in selectedWords is read, so the list must not be empty. On an empty list
	 * the index is -1 and get throws.
	 */
	public static void selectedWord(GamePlayScreen gamePlayScreen){
		int index=gamePlayScreen.selectedWords.size()-1;
	    LinkedHashMap<String, ArrayList<Cell>> singleWordHashMap=gamePlayScreen.selectedWords.get(index);
	    Gdx.app.log("word formation animation","Variables.selectedWords.size()-1 "+(gamePlayScreen.selectedWords.size()-1)); 
	    for(Map.Entry<String, ArrayList<Cell>> singleWord: singleWordHashMap.entrySet()){
	             String name = singleWord.getKey();
	             Gdx.app.log("word formation animation","name is "+name); 
	    }
 }
}
