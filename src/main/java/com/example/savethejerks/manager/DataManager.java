package com.example.savethejerks.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.savethejerks.SaveTheJerks;

/**
 * Keeps the sound choice and which levels are unlocked in SharedPreferences. Level 1 is always
 * open; the others stay locked until they are unlocked.
 */
public class DataManager {

	private static final String PREFERENCES = "savethejerks";
	private static final String SOUND = "sound";
	private static final String UNLOCKED = "unlocked_level_";
	private static final int LEVEL_COUNT = 24;

	private SharedPreferences preferences;

	public DataManager(SaveTheJerks saveTheJerks) {
		preferences = saveTheJerks.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	public boolean getSoundValue() {
		return preferences.getBoolean(SOUND, true);
	}

	public void setSoundValue(boolean isSoundOn) {
		preferences.edit().putBoolean(SOUND, isSoundOn).commit();
	}

	/**
	 * Indexed by level id, 1 to 24: true means locked.
	 */
	public boolean[] getLevelLockData() {
		boolean[] lockedData = new boolean[LEVEL_COUNT + 1];
		for (int levelId = 2; levelId <= LEVEL_COUNT; levelId++) {
			lockedData[levelId] = !preferences.getBoolean(UNLOCKED + levelId, false);
		}
		return lockedData;
	}

	/**
	 * Unlocks the given level.
	 */
	public void setLevelLockedData(int levelId) {
		preferences.edit().putBoolean(UNLOCKED + levelId, true).commit();
	}
}
