// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.Sprite;

/** The sprite a scene would be drawn over; nothing is drawn in this stand-in. */
public class SpriteBackground {
	public SpriteBackground(final Sprite pSprite) {
	}
}
