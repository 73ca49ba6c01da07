// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.audio.sound;

/** The engine's sounds, handed to SoundFactory; nothing is heard in this stand-in. */
public class SoundManager {
}
