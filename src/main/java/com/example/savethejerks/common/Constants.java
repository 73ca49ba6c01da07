package com.example.savethejerks.common;

/**
 * Game state shared by the scenes and objects.
 */
public class Constants {

	/** Whether music and sounds play; the menu sets it from the saved choice. */
	public static boolean isSoundOn = true;
	/** Octos of the running level not yet counted off. */
	public static int octoCounter = 0;
	/** The level being played, from 1 to 24. */
	public static int currentLevelId = 1;
}
