/*
 * Pairs an orientation string with a list of Cell entries, as a mutable holder. The no-argument
 * constructor leaves both fields null until the setters are called.
 */
package com.seltavik.game.theme.pojo;

import java.util.ArrayList;

public class Word {
	ArrayList<Cell> positionAndAplha;
	String Orientation;
	public Word( String orientation,ArrayList<Cell>positionAndAplha){
		// Stores the caller's list reference, so later changes to that list show through
		// getPositionAndAplha.
		this.positionAndAplha =positionAndAplha;
		this.Orientation=orientation;
	}
	
	
	public Word() {
	}


	public ArrayList<Cell> getPositionAndAplha() {
		return positionAndAplha;
	}


	public void setPositionAndAplha(ArrayList<Cell> positionAndAplha) {
		this.positionAndAplha = positionAndAplha;
	}


	public String getOrientation() {
		return Orientation;
	}


	public void setOrientation(String orientation) {
		Orientation = orientation;
	}
	
}
