package com.example.savethejerks.manager;

import com.example.savethejerks.SaveTheJerks;

/**
 * Handed to the octos and the level 22 and 24 joints, which call none of its members.
 */
public class BodyManager {

	public BodyManager(SaveTheJerks saveTheJerks) {
	}
}
