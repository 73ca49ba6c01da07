/*
 * Draws a sprite with an animated child at (62, 62) in the sun's own coordinates, looping frames 0
 * to 4 at 200 ms each, one full cycle per second.
 */
package com.example.savethejerks.objects;

import com.example.savethejerks.manager.TextureManager;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * @class Sun.java
 */
public class Sun extends Sprite
{

    public Sun(final float pX, final float pY, final float pWidth, final float pHeight,
            final TextureRegion pTextureRegion, TextureManager textureManager)
    {
        // deepCopy gives this sun its own copy of the texture region.
        super(pX, pY, pWidth, pHeight, pTextureRegion.deepCopy());
        AnimatedSprite sunSprite = new AnimatedSprite(62, 62, textureManager.sunTextureRegion.deepCopy());
        long[] pFrameDuration =
        { 200, 200, 200, 200, 200 };
        sunSprite.animate(pFrameDuration, 0, 4, true);
        this.attachChild(sunSprite);
    }

}
