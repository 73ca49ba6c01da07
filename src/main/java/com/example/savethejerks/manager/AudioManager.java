/*
 * Loads the menu music, the level music and the splash and break sounds once, from mfx/ in the
 * assets, into public fields that the scenes use. A missing or unreadable file fails construction
 * with an IllegalStateException.
 */
package com.example.savethejerks.manager;

import com.example.savethejerks.SaveTheJerks;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;

/**
 * Holds the music of the menu and of the levels, and the splash and break sounds, from mfx/.
 */
public class AudioManager {

	public Music MenuBgMusic;
	public Music bgMusic;
	public Sound splashWaterSound;
	public Sound breakSound;

	public AudioManager(SaveTheJerks saveTheJerks) {
		// The base paths are static on the factories, so they also hold for any later factory
		// call, and each asset name below is resolved under mfx/.
		MusicFactory.setAssetBasePath("mfx/");
		SoundFactory.setAssetBasePath("mfx/");
		try {
			// getMusicManager and getSoundManager need the engine options to request music and
			// sound, which onLoadEngine does.
			MenuBgMusic = MusicFactory.createMusicFromAsset(saveTheJerks.getEngine().getMusicManager(), saveTheJerks, "menu.wav");
			bgMusic = MusicFactory.createMusicFromAsset(saveTheJerks.getEngine().getMusicManager(), saveTheJerks, "game.wav");
			splashWaterSound = SoundFactory.createSoundFromAsset(saveTheJerks.getEngine().getSoundManager(), saveTheJerks, "splash.wav");
			breakSound = SoundFactory.createSoundFromAsset(saveTheJerks.getEngine().getSoundManager(), saveTheJerks, "break.wav");
		} catch (IOException e) {
			throw new IllegalStateException("Audio assets are missing", e);
		}
	}
}
