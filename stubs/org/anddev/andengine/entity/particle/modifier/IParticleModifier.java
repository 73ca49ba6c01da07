// Stand-in for AndEngine (GLES1): written for this game's calls, no rendering.
package org.anddev.andengine.entity.particle.modifier;

import org.anddev.andengine.entity.particle.initializer.IParticleInitializer;

/** Changes a particle over its life. */
public interface IParticleModifier extends IParticleInitializer {
}
