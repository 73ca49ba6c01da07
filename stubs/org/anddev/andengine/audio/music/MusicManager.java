// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.audio.music;

/** The engine's music, handed to MusicFactory; nothing is heard in this stand-in. */
public class MusicManager {
}
