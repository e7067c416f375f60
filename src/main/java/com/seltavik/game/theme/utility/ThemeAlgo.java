/*
 * Turns ThemeLauncher's shared game state into scores, star ratings and per-level feature switches
 * through one eagerly created singleton. Ratings compare a score against the number of words that
 * getDataForGamePlay loaded, so that method must run first.
 */
package com.seltavik.game.theme.utility;

import com.badlogic.gdx.Gdx;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.theme.constant.ThemeConstant;

public class ThemeAlgo {

	private static ThemeAlgo ourInstance = new ThemeAlgo();
	public static ThemeAlgo getInstance() {
		return ourInstance;
	}
	private ThemeAlgo() {

	}

	/**
	 * The result is ThemeLauncher's achevedScore plus its externalTriviaScore.
	 */
	public int getScoreOnExternalTriviaCrack(int score, GdxLauncher launcher){
		score=ThemeLauncher.getInstance().achevedScore+ThemeLauncher.getInstance().externalTriviaScore;
		Gdx.app.log("score","appending external trivia score, which is "+ThemeLauncher.getInstance().externalTriviaScore+" , so the final score is "+score);
		return score;
	}
	/**
	 * Let base be wordsPicked times SINGLE_WORD_SCORE. Scores above 2×base rate 3, scores from
	 * base up to 2×base rate 2, and everything lower, including zero or negative, rates 1. If
	 * wordsPicked is 0, any positive score rates 3 and a score of 0 rates 2.
	 */
	public int getRatingOnTriviaCrack(int score, GdxLauncher launcher)
	{
		int rating=1;
		
		if(score > ThemeLauncher.getInstance().wordsPicked*ThemeConstant.SINGLE_WORD_SCORE*2){
			rating=3;
		}else if(score >= ThemeLauncher.getInstance().wordsPicked*ThemeConstant.SINGLE_WORD_SCORE){
			rating=2;
		}else if(score>0){
			rating=1;
		}
		
		return rating;
	}
	/**
	 * Returns the stored targetScore whatever level is passed.
	 */
	public int getTargetScore(int currentLevel) {
		return ThemeLauncher.getInstance().targetScore;
	}
	/**
	 * Levels 1 to 3 turn all three features off, 4 to 5 add facts, 6 to 10 add internal trivia,
	 * and 11 and up also add the ice smasher. A level below 1 leaves the flags as they were.
	 */
	public void getLevelComplexity(GdxLauncher launcher)
	{
		int currentLevelComplexity=launcher.episode.getCurrentLevel();
		if (currentLevelComplexity >= 1 && currentLevelComplexity <= 3){
			ThemeLauncher.getInstance().introduceIceSmasher=false;
			ThemeLauncher.getInstance().introduceFacts=false;
		    ThemeLauncher.getInstance().introduceInternalTrivia=false;
		}else if (currentLevelComplexity >= 4 && currentLevelComplexity <= 5){
			ThemeLauncher.getInstance().introduceIceSmasher=false;
			ThemeLauncher.getInstance().introduceFacts=true;
		    ThemeLauncher.getInstance().introduceInternalTrivia=false;
		}else if (currentLevelComplexity >= 6 && currentLevelComplexity <= 10){
			ThemeLauncher.getInstance().introduceIceSmasher=false;
			ThemeLauncher.getInstance().introduceFacts=true;
		    ThemeLauncher.getInstance().introduceInternalTrivia=true;
		}else if (currentLevelComplexity >= 11){
			ThemeLauncher.getInstance().introduceIceSmasher=true;
			ThemeLauncher.getInstance().introduceFacts=true;
		    ThemeLauncher.getInstance().introduceInternalTrivia=true;
		}
	}
}
