/*
 * Runs one level of the game. It builds a Box2D world, reads the level's XML object list, and
 * turns each entry into a physics-backed sprite attached to this scene, then adds level-specific
 * joints and water. The constructor fixes the order of setup: reset the shared octo counter, add
 * the home and replay buttons, load the level, sort by z-index, then start stepping physics and
 * listening for touches. Each frame, onManagedUpdate checks the static Constants.octoCounter,
 * which createOcto raises once per octo, and opens a GameOverScene the first time it reads zero.
 * The buttons and the level-24 finish go through clearScene, which pauses music and queues removal
 * of handlers on the update thread, before asking SaveTheJerks for another scene.
 */
package com.example.savethejerks.scene;

import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;
import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.common.Constants;
import com.example.savethejerks.manager.AudioManager;
import com.example.savethejerks.manager.BodyManager;
import com.example.savethejerks.manager.DataManager;
import com.example.savethejerks.manager.LevelManager;
import com.example.savethejerks.manager.TextureManager;
import com.example.savethejerks.objects.Ball;
import com.example.savethejerks.objects.Box;
import com.example.savethejerks.objects.GrayBall;
import com.example.savethejerks.objects.GrayBox;
import com.example.savethejerks.objects.Level18Joint;
import com.example.savethejerks.objects.Level22Joint;
import com.example.savethejerks.objects.Level23Joint;
import com.example.savethejerks.objects.Level24Joint;
import com.example.savethejerks.objects.Level9Joint;
import com.example.savethejerks.objects.Octo;
import com.example.savethejerks.objects.Sun;
import com.example.savethejerks.objects.Water;
import com.example.savethejerks.parsing.Child;
import com.example.savethejerks.physics.PhysicsListener;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.CircleParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.AlphaInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.util.GLHelper;

/**
 * Scene that owns one level's physics world and objects and handles taps on its own buttons
 * through onAreaTouched.
 */
public class GameScene extends Scene implements Scene.IOnAreaTouchListener {

	/* The Scene implements Scene.IOnAreaTouchListener :
	 * For capturing touch events on areas.
	 * */

	private TextureManager textureManager;
	/**
	 * Activity-level object used to switch scenes and to queue work on the update thread in
	 * clearScene. It is also passed into most of the game objects created here.
	 */
	private SaveTheJerks saveTheJerks;
	/**
	 * Single fixed-step Box2D world shared by every body this scene creates. It advances only
	 * while it is registered as an update handler, which clearScene undoes.
	 */
	private FixedStepPhysicsWorld physicsWorld;
	/**
	 * Created once per scene in the constructor and handed to each Octo and to the level 22 and 24
	 * joints, so all of them share this one instance.
	 */
	private BodyManager bodyManager;
	/**
	 * Created in loadLevelData to parse the current level's XML file into objectList.
	 */
	private LevelManager levelManager;
	/**
	 * Held only so it can be passed on to the GameOverScene created when the level ends.
	 */
	private DataManager dataManager;
	/**
	 * Entries parsed from the level file. Each supplies a type name, position, rotation and size,
	 * which loadLevelData maps to a game object.
	 */
	private ArrayList<Child> objectList;
	/**
	 * Music source for the scene, also passed to PhysicsListener, Ball, Box and the joints.
	 * clearScene checks it for null before pausing.
	 */
	private AudioManager audioManager;
	/**
	 * Latches to true on the first frame the octo count is seen at zero, so the game-over child
	 * scene is created once instead of on every following frame.
	 */
	private boolean isComplete = false;
	/**
	 * Tag stored as user data on the home button; onAreaTouched compares it case-insensitively to
	 * tell which button was pressed.
	 */
	private static final String BACK = "back";
	/**
	 * Tag stored as user data on the replay button and matched the same way in onAreaTouched.
	 */
	private static final String RELOAD = "reload";

	//Constructor
	public GameScene(TextureManager textureManager, SaveTheJerks saveTheJerks, DataManager dataManager, AudioManager audioManager) {
		// Setting User Data of the scene
		setUserData(3);
		//Setting the Background of the GameScene
		setBackground(new SpriteBackground(new Sprite(0, 0, textureManager.gameBgRegion.deepCopy()){
			// Overriding onInitDraw turns on GL dithering before the background sprite's usual
			// draw setup runs, which smooths colour steps when the image is shown at a lower
			// colour depth.
			@Override
			protected void onInitDraw(GL10 pGL){
				GLHelper.enableDither(pGL);
				super.onInitDraw(pGL);
			}
		}));
		// The managers must be stored before loadLevelData runs, because object creation reads
		// textureManager and audioManager from these fields rather than from the parameters.
		this.audioManager = audioManager;
		this.saveTheJerks = saveTheJerks;
		this.textureManager = textureManager;
		this.dataManager = dataManager;
		// A fresh BodyManager for each scene, so nothing from a previous level's bodies is shared
		// with this one.
		this.bodyManager = new BodyManager(saveTheJerks);
		// octoCounter is static and outlives the scene, so it is zeroed before loadLevelData
		// counts this level's octos. A leftover value would add to the new count: 2 left over plus
		// 3 octos gives 5, and the zero check in onManagedUpdate would wait on octos that are not
		// there.
		Constants.octoCounter = 0;
		// Box2D Physics world
		physicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, SensorManager.STANDARD_GRAVITY), false);
		// Interface to the primary event callback structure.
		PhysicsListener physicsListener = new PhysicsListener(saveTheJerks, this, physicsWorld, audioManager, textureManager);
		// The contact listener is given this scene, the world and the managers, so collision
		// callbacks can reach public methods of this scene such as applyParticleEffect and
		// clearScene.
		physicsWorld.setContactListener(physicsListener);

		// Creating Game Scene Buttons
		createGameSceneButtons();
		// Loading needs physicsWorld, bodyManager and the zeroed counter, so it must stay after
		// those lines. Every body is built before the world is registered as an update handler, so
		// nothing moves during setup.
		loadLevelData();
		// Orders children by z-index so the buttons at z 150 draw above the level objects, even
		// though those objects were attached after the buttons.
		sortChildren();
		// Registering the world as an update handler is what steps the simulation each frame. It
		// runs 60 fixed steps a second, with gravity SensorManager.STANDARD_GRAVITY (about 9.81)
		// along positive y, which is downward on screen. Without this call the bodies stay frozen.
		registerUpdateHandler(physicsWorld);
		// Routes taps on registered touch areas to onAreaTouched below.
		setOnAreaTouchListener(this);
		// With binding enabled, move and up events keep going to the area that received the down
		// event, even if the finger slides off it.
		setTouchAreaBindingEnabled(true);
		// Music starts only when the sound setting is on. Looping is set after play, so the track
		// repeats until clearScene pauses it.
		if(Constants.isSoundOn) {
			audioManager.bgMusic.play();
			audioManager.bgMusic.setLooping(true);
		}
	}

	//Creating Game Scene Buttons [Home, replay] and the level text
	private void createGameSceneButtons() {
		//HomeScene Button
		Sprite back = new Sprite(-17, -10, textureManager.homeTextureRegion);
		// This string tag is what onAreaTouched reads back to tell the home button from the reload
		// button.
		back.setUserData(BACK);
		// Scaling happens about the sprite's centre by default, so the negative position (-17,
		// -10) leaves the shrunk icon tucked into the top-left corner.
		back.setScale(0.75f);
		// The z-index takes effect only once sortChildren runs, which both the constructor and
		// loadLevelData do after attaching.
		back.setZIndex(150);
		// Without this registration the sprite would still draw but would never reach
		// onAreaTouched.
		registerTouchArea(back);
		attachChild(back);
		//Replay Button
		Sprite reload = new Sprite(72, -10, textureManager.reloadTextureRegion);
		// Tag read back by onAreaTouched to trigger a replay of the current level's scene.
		reload.setUserData(RELOAD);
		reload.setZIndex(150);
		reload.setScale(0.75f);
		//Level Information
		Text levelText = new Text(482, 2, textureManager.gameSceneFonts1, "Level " + Constants.currentLevelId);
		// The level label is attached but never registered as a touch area, so taps on it are
		// ignored. With level id 7 it reads "Level 7".
		attachChild(levelText);
		// Registration and attachment both happen before the constructor sets the touch listener,
		// so their order here does not affect touch handling.
		registerTouchArea(reload);
		attachChild(reload);

	}

	//Shows the game over scene once no octo is left
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// In this class the counter is only raised, by createOcto. The test fires once the shared
		// counter is back at zero, and on the very first frame if the level file held no OCTO
		// entry.
		if(Constants.octoCounter == 0 && !isComplete) {
			// The latch is set before any scene switch, so later frames skip this block even while
			// the switch is pending.
			isComplete = true;
			// Level 24 is the only level that also clears this scene and asks SaveTheJerks for
			// scene 1 here. The game-over child scene below is still attached afterwards.
			if(Constants.currentLevelId == 24) {
				clearScene();
				saveTheJerks.setScene(1);
			}
			// In AndEngine the three flags are modal draw, modal update and modal touch. This
			// scene keeps drawing behind the game-over scene, while updates and touches go only to
			// the child, which also halts the physics stepping.
			this.setChildScene(new GameOverScene(textureManager, saveTheJerks, dataManager, audioManager), false,true,true);
		}
		// Calling super keeps the registered handlers, including the physics world, and the
		// children updating. The completion check above runs before them on each frame.
		super.onManagedUpdate(pSecondsElapsed);
	}

	//Reading level Files .
	private void loadLevelData() {
  	//Loading Sun for the GameScene .
		Sun sun = new Sun(800, 10, textureManager.sunraysTextureRegion.getWidth(), textureManager.sunraysTextureRegion.getHeight(), textureManager.sunraysTextureRegion, textureManager);
		// The sun is added before any level object, at x 800 and scaled to 0.75, using the
		// sun-rays region's full size.
		sun.setScale(0.75f);
		this.attachChild(sun);
		// A new LevelManager is made on each load. It returns the parsed entries for one file as
		// an ArrayList of Child.
		levelManager = new LevelManager(saveTheJerks);
		// The file name is built from the current level id, so level 12 reads "level12.xml".
		objectList = levelManager.loadLevel("level"+Constants.currentLevelId+".xml");
		// The size is read once. The loop never adds to objectList, so this bound stays valid
		// throughout.
		int size = objectList.size();
		// Entries are handled in file order, which is also the order of the attachChild calls
		// before the final sort.
		for (int i = 0; i < size; i++) {
			// Type names are compared case-insensitively below, so "BlueBox_64x64" matches
			// "bluebox_64x64". A null type would throw at the first comparison.
			String name = objectList.get(i).getType();
			float x = objectList.get(i).getX();
			float y = objectList.get(i).getY();
			float rotation = objectList.get(i).getRotation();
			float width = objectList.get(i).getWidth();
			float height = objectList.get(i).getHeight();

			//Creating objects basing on their name.
			if(name.equalsIgnoreCase("OCTO")) {
				// Defaults apply only when both width and height are 0. For an octo they come from
				// one tile of the tiled octo texture, not from the type name.
				if(height == 0 && width == 0) {
					createOcto(x, y, textureManager.octoTextureRegion.getTileWidth(), textureManager.octoTextureRegion.getTileHeight());
				} else {
					// Otherwise the file's own size is used, so a level can give an octo a
					// different size than its texture tile.
					createOcto(x, y, width, height);
				}
			} else if(name.equalsIgnoreCase("bluebox_128x64")) {
				// Each box branch uses the size in its name as the default only when the file
				// gives 0 for both values. If just one is 0, the file values are used as they are,
				// so width 0 with height 40 passes a width of 0 to createBox. Every box branch
				// passes rotation.
				if(width == 0 && height == 0) {
					createBox(x, y, 128, 64, rotation, textureManager.blueBox128X64TextureRegion);
				} else {
					// A size from the file overrides the 128 by 64 default, while the same texture
					// region is used either way.
					createBox(x, y, width, height, rotation, textureManager.blueBox128X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("bluebox_128x96")) {
				if(width == 0 && height == 0) {
					// The same defaulting applies: an entry of type bluebox_128x96 with size 0 by
					// 0 becomes a 128 by 96 box.
					createBox(x, y, 128, 96, rotation, textureManager.blueBox128X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.blueBox128X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("bluebox_138x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 138, 32, rotation, textureManager.blueBox138X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.blueBox138X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("bluebox_256x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 32, rotation, textureManager.blueBox256X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.blueBox256X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("bluebox_256x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 64, rotation, textureManager.blueBox256X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.blueBox256X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("bluebox_256x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 96, rotation, textureManager.blueBox256X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.blueBox256X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("bluebox_32x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 32, 32, rotation, textureManager.blueBox32X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.blueBox32X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("bluebox_64x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 64, 32, rotation, textureManager.blueBox64X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.blueBox64X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("bluebox_64x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 64, 64, rotation, textureManager.blueBox64X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.blueBox64X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("bluebox_96x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 32, rotation, textureManager.blueBox96X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.blueBox96X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("bluebox_96x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 64, rotation, textureManager.blueBox96X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.blueBox96X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("bluebox_96x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 96, rotation, textureManager.blueBox96X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.blueBox96X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("bluecircle_128x128")) {
				// Circle branches pass no rotation, so the rotation read from the entry has no
				// effect on balls.
				if(width == 0 && height == 0) {
					createCircle(x, y, 128, 128, textureManager.bluecircle128X128);
				} else {
					createCircle(x, y, width, height, textureManager.bluecircle128X128);
				}
			} else if (name.equalsIgnoreCase("bluecircle_32x32")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 32, 32, textureManager.bluecircle32X32);
				} else {
					createCircle(x, y, width, height, textureManager.bluecircle32X32);
				}
			} else if (name.equalsIgnoreCase("bluecircle_48x48")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 48, 48, textureManager.bluecircle48X48);
				} else {
					createCircle(x, y, width, height, textureManager.bluecircle48X48);
				}
			} else if (name.equalsIgnoreCase("bluecircle_64x64")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 64, 64, textureManager.bluecircle64X64);
				} else {
					createCircle(x, y, width, height, textureManager.bluecircle64X64);
				}
			} else if (name.equalsIgnoreCase("bluecircle_72x72")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 72, 72, textureManager.bluecircle72X72);
				} else {
					createCircle(x, y, width, height, textureManager.bluecircle72X72);
				}
			} else if (name.equalsIgnoreCase("bluecircle_96x96")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 96, 96, textureManager.bluecircle96X96);
				} else {
					createCircle(x, y, width, height, textureManager.bluecircle96X96);
				}
			} else if (name.equalsIgnoreCase("greenbox_128x64")) {
				// Green, orange, red and yellow boxes all go through createBox like the blue ones;
				// only the texture region differs.
				if(width == 0 && height == 0) {
					createBox(x, y, 128, 64, rotation, textureManager.greenBox128X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.greenBox128X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("greenbox_128x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 128, 96, rotation, textureManager.greenBox128X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.greenBox128X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("greenbox_138x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 138, 32, rotation, textureManager.greenBox138X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.greenBox138X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("greenbox_256x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 32, rotation, textureManager.greenBox256X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.greenBox256X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("greenbox_256x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 64, rotation, textureManager.greenBox256X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.greenBox256X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("greenbox_256x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 96, rotation, textureManager.greenBox256X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.greenBox256X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("greenbox_32x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 32, 32, rotation, textureManager.greenBox32X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.greenBox32X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("greenbox_64x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 64, 32, rotation, textureManager.greenBox64X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.greenBox64X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("greenbox_64x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 64, 64, rotation, textureManager.greenBox64X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.greenBox64X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("greenbox_96x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 32, rotation, textureManager.greenBox96X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.greenBox96X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("greenbox_96x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 64, rotation, textureManager.greenBox96X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.greenBox96X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("greenbox_96x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 96, rotation, textureManager.greenBox96X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.greenBox96X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("greencircle_128x128")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 128, 128, textureManager.greencircle128X128);
				} else {
					createCircle(x, y, width, height, textureManager.greencircle128X128);
				}
			} else if (name.equalsIgnoreCase("greencircle_32x32")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 32, 32, textureManager.greencircle32X32);
				} else {
					createCircle(x, y, width, height, textureManager.greencircle32X32);
				}
			} else if (name.equalsIgnoreCase("greencircle_48x48")) {
				if(width == 0 && height ==  0) {
					createCircle(x, y, 48, 48, textureManager.greencircle48X48);
				} else {
					createCircle(x, y, width, height, textureManager.greencircle48X48);
				}
			} else if (name.equalsIgnoreCase("greencircle_64x64")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 64, 64, textureManager.greencircle64X64);
				} else {
					createCircle(x, y, width, height, textureManager.greencircle64X64);
				}
			} else if (name.equalsIgnoreCase("greencircle_72x72")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 72, 72, textureManager.greencircle72X72);
				} else {
					createCircle(x, y, width, height, textureManager.greencircle72X72);
				}
			} else if (name.equalsIgnoreCase("greencircle_96x96")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 96, 96, textureManager.greencircle96X96);
				} else {
					createCircle(x, y, width, height, textureManager.greencircle96X96);
				}
			} else if (name.equalsIgnoreCase("orangebox_128x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 128, 64, rotation, textureManager.orangeBox128X64TextureRegion);
				} else {
					createBox(x,y, width, height, rotation, textureManager.orangeBox128X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("orangebox_128x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 128, 96, rotation, textureManager.orangeBox128X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.orangeBox128X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("orangebox_138x32")) {
				if(width == 0 && height == 0) {
				createBox(x, y, 138, 32, rotation, textureManager.orangeBox138X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.orangeBox138X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("orangebox_256x32")) {
				if(width == 0 && height == 0) {
				createBox(x, y, 256, 32, rotation, textureManager.orangeBox256X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.orangeBox256X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("orangebox_256x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 64, rotation, textureManager.orangeBox256X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.orangeBox256X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("orangebox_256x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 96, rotation, textureManager.orangeBox256X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.orangeBox256X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("orangebox_32x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 32, 32, rotation, textureManager.orangeBox32X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.orangeBox32X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("orangebox_64x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 64, 32, rotation, textureManager.orangeBox64X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.orangeBox64X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("orangebox_64x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 64, 64, rotation, textureManager.orangeBox64X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.orangeBox64X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("orangebox_96x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 32, rotation, textureManager.orangeBox96X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.orangeBox96X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("orangebox_96x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 64, rotation, textureManager.orangeBox96X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.orangeBox96X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("orangebox_96x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 96, rotation, textureManager.orangeBox96X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.orangeBox96X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("orangecircle_128x128")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 128, 128, textureManager.orangecircle128X128);
				} else {
					createCircle(x, y, width, height, textureManager.orangecircle128X128);
				}
			} else if (name.equalsIgnoreCase("orangecircle_32x32")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 32, 32, textureManager.orangecircle32X32);
				} else {
					createCircle(x, y, width, height, textureManager.orangecircle32X32);
				}
			} else if (name.equalsIgnoreCase("orangecircle_48x48")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 48, 48, textureManager.orangecircle48X48);
				} else {
					createCircle(x, y, width, height, textureManager.orangecircle48X48);
				}
			} else if (name.equalsIgnoreCase("orangecircle_64x64")) {
				if(width == 0 &&height == 0) {
					createCircle(x, y, 64, 64, textureManager.orangecircle64X64);
				} else {
					createCircle(x, y, width, height, textureManager.orangecircle64X64);
				}
			} else if (name.equalsIgnoreCase("orangecircle_72x72")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 72, 72, textureManager.orangecircle72X72);
				} else {
					createCircle(x, y, width, height, textureManager.orangecircle72X72);
				}
			} else if (name.equalsIgnoreCase("orangecircle_96x96")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 96, 96, textureManager.orangecircle96X96);
				} else {
					createCircle(x, y, width, height, textureManager.orangecircle96X96);
				}
			} else if (name.equalsIgnoreCase("graybox_128x64")) {
				// Gray boxes use createGrayBox, which builds a GrayBox without the scene, activity
				// and audio references that createBox passes.
				if(width == 0 && height == 0) {
					createGrayBox(x, y, 128, 64, rotation, textureManager.grayBox128X64TextureRegion);
				} else {
					createGrayBox(x, y, width, height, rotation, textureManager.grayBox128X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("graybox_128x96")) {
				if(width == 0 && height == 0) {
					createGrayBox(x, y, 128, 96, rotation, textureManager.grayBox128X96TextureRegion);
				} else {
					createGrayBox(x, y, width, height, rotation, textureManager.grayBox128X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("graybox_132x64")) {
				// graybox_132x64 is a size that only the gray boxes offer among these names.
				if(width == 0 && height == 0) {
					createGrayBox(x, y, 132, 64, rotation, textureManager.grayBox132X64TextureRegion);
				} else {
					createGrayBox(x, y, width, height, rotation, textureManager.grayBox132X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("graybox_138x32")) {
				if(width == 0 && height == 0) {
					createGrayBox(x, y, 138, 32, rotation, textureManager.grayBox138X32TextureRegion);
				} else {
					createGrayBox(x, y, width, height, rotation, textureManager.grayBox138X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("graybox_256x32")) {
				if(width == 0 && height == 0) {
					createGrayBox(x, y, 256, 32, rotation, textureManager.grayBox256X32TextureRegion);
				} else {
					createGrayBox(x, y, width, height, rotation, textureManager.grayBox256X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("graybox_256x64")) {
				if(width == 0 && height == 0) {
					createGrayBox(x, y, 256, 64, rotation, textureManager.grayBox256X64TextureRegion);
				} else {
					createGrayBox(x, y, width, height, rotation, textureManager.grayBox256X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("graybox_256x96")) {
				if(width == 0 && height == 0) {
					createGrayBox(x, y, 256, 96, rotation, textureManager.grayBox256X96TextureRegion);
				} else {
					createGrayBox(x, y, width, height, rotation, textureManager.grayBox256X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("graybox_32x32")) {
				if(width == 0 && height == 0) {
					createGrayBox(x, y, 32, 32, rotation, textureManager.grayBox32X32TextureRegion);
				} else {
					createGrayBox(x, y, width, height, rotation, textureManager.grayBox32X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("graybox_64x32")) {
				if(width == 0 && height == 0) {
					createGrayBox(x, y, 64, 32, rotation, textureManager.grayBox64X32TextureRegion);
				} else {
					createGrayBox(x, y, width, height, rotation, textureManager.grayBox64X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("graybox_64x64")) {
				if(width == 0 && height == 0) {
					createGrayBox(x, y, 64, 64, rotation, textureManager.grayBox64X64TextureRegion);
				} else {
					createGrayBox(x, y, width, height, rotation, textureManager.grayBox64X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("graybox_96x32")) {
				if(width == 0 && height == 0) {
					createGrayBox(x, y, 96, 32, rotation, textureManager.grayBox96X32TextureRegion);
				} else {
					createGrayBox(x, y, width, height, rotation, textureManager.grayBox96X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("graybox_96x64")) {
				if(width == 0 && height == 0) {
					createGrayBox(x, y, 96, 64, rotation, textureManager.grayBox96X64TextureRegion);
				} else {
					createGrayBox(x, y, width, height, rotation, textureManager.grayBox96X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("graybox_96x96")) {
				if(width == 0 && height == 0) {
					createGrayBox(x, y, 96, 96, rotation, textureManager.grayBox96X96TextureRegion);
				} else {
					createGrayBox(x, y, width, height, rotation, textureManager.grayBox96X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("graycircle_128x128")) {
				// Gray circles likewise use createGrayCircle and GrayBall instead of Ball, again
				// without rotation.
				if(width == 0 && height == 0) {
					createGrayCircle(x, y, 128, 128, textureManager.graycircle128X128);
				} else {
					createGrayCircle(x, y, width, height, textureManager.graycircle128X128);
				}
			} else if (name.equalsIgnoreCase("graycircle_32x32")) {
				if(width == 0 && height == 0) {
					createGrayCircle(x, y, 32, 32, textureManager.graycircle32X32);
				} else {
					createGrayCircle(x, y, width, height, textureManager.graycircle32X32);
				}
			} else if (name.equalsIgnoreCase("graycircle_48x48")) {
				if(width == 0 && height == 0) {
				createGrayCircle(x, y, 48, 48, textureManager.graycircle48X48);
				} else {
					createGrayCircle(x, y, width, height, textureManager.graycircle48X48);
				}
			} else if (name.equalsIgnoreCase("graycircle_64x64")) {
				if(width == 0 && height == 0) {
				createGrayCircle(x, y, 64, 64, textureManager.graycircle64X64);
				} else {
					createGrayCircle(x, y, width, height, textureManager.graycircle64X64);
				}
			} else if (name.equalsIgnoreCase("graycircle_72x72")) {
				if(width == 0 && height == 0) {
				createGrayCircle(x, y, 72, 72, textureManager.graycircle72X72);
				} else {
					createGrayCircle(x, y, width, height, textureManager.graycircle72X72);
				}
			} else if (name.equalsIgnoreCase("graycircle_96x96")) {
				if(width == 0 && height == 0) {
					createGrayCircle(x, y, 96, 96, textureManager.graycircle96X96);
				} else {
					createGrayCircle(x, y, width, height, textureManager.graycircle96X96);
				}
			} else if (name.equalsIgnoreCase("redbox_128x64")) {
				// Red boxes follow the same pattern as the other coloured boxes, ending up in Box
				// through createBox.
				if(width == 0 && height == 0) {
					createBox(x, y, 128, 64, rotation, textureManager.redBox128X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.redBox128X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("redbox_128x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 128, 96, rotation, textureManager.redBox128X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.redBox128X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("redbox_138x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 138, 32, rotation, textureManager.redBox138X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.redBox138X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("redbox_256x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 32, rotation, textureManager.redBox256X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.redBox256X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("redbox_256x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 64, rotation, textureManager.redBox256X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.redBox256X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("redbox_256x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 96, rotation, textureManager.redBox256X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.redBox256X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("redbox_32x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 32, 32, rotation, textureManager.redBox32X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.redBox32X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("redbox_64x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 64, 32, rotation, textureManager.redBox64X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.redBox64X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("redbox_64x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 64, 64, rotation, textureManager.redBox64X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.redBox64X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("redbox_96x32")) {
				if(width == 0 && height ==  0) {
					createBox(x, y, 96, 32, rotation, textureManager.redBox96X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.redBox96X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("redbox_96x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 64, rotation, textureManager.redBox96X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.redBox96X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("redbox_96x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 96, rotation, textureManager.redBox96X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.redBox96X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("redcircle_128x128")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 128, 128, textureManager.redcircle128X128);
				} else {
					createCircle(x, y, width, height, textureManager.redcircle128X128);
				}
			} else if (name.equalsIgnoreCase("redcircle_32x32")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 32, 32, textureManager.redcircle32X32);
				} else {
					createCircle(x, y, width, height, textureManager.redcircle32X32);
				}
			} else if (name.equalsIgnoreCase("redcircle_48x48")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 48, 48, textureManager.redcircle48X48);
				} else {
					createCircle(x, y, width, height, textureManager.redcircle48X48);
				}
			} else if (name.equalsIgnoreCase("redcircle_64x64")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 64, 64, textureManager.redcircle64X64);
				} else {
					createCircle(x, y, width, height, textureManager.redcircle64X64);
				}
			} else if (name.equalsIgnoreCase("redcircle_72x72")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 72, 72, textureManager.redcircle72X72);
				} else {
					createCircle(x, y, width, height, textureManager.redcircle72X72);
				}
			} else if (name.equalsIgnoreCase("redcircle_96x96")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 96, 96, textureManager.redcircle96X96);
				} else {
					createCircle(x, y, width, height, textureManager.redcircle96X96);
				}
			} else if (name.equalsIgnoreCase("yellowbox_128x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 128, 64, rotation, textureManager.yellowBox128X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.yellowBox128X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("yellowbox_128x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 128, 96, rotation, textureManager.yellowBox128X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.yellowBox128X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("yellowbox_138x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 138, 32, rotation, textureManager.yellowBox138X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.yellowBox138X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("yellowbox_256x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 32, rotation, textureManager.yellowBox256X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.yellowBox256X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("yellowbox_256x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 64, rotation, textureManager.yellowBox256X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.yellowBox256X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("yellowbox_256x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 256, 96, rotation, textureManager.yellowBox256X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.yellowBox256X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("yellowbox_32x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 32, 32, rotation, textureManager.yellowBox32X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.yellowBox32X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("yellowbox_64x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 64, 32, rotation, textureManager.yellowBox64X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.yellowBox64X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("yellowbox_64x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 64, 64, rotation, textureManager.yellowBox64X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.yellowBox64X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("yellowbox_96x32")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 32, rotation, textureManager.yellowBox96X32TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.yellowBox96X32TextureRegion);
				}
			} else if (name.equalsIgnoreCase("yellowbox_96x64")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 64, rotation, textureManager.yellowBox96X64TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.yellowBox96X64TextureRegion);
				}
			} else if (name.equalsIgnoreCase("yellowbox_96x96")) {
				if(width == 0 && height == 0) {
					createBox(x, y, 96, 96, rotation, textureManager.yellowBox96X96TextureRegion);
				} else {
					createBox(x, y, width, height, rotation, textureManager.yellowBox96X96TextureRegion);
				}
			} else if (name.equalsIgnoreCase("yellowcircle_128x128")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 128, 128, textureManager.yellowcircle128X128);
				} else {
					createCircle(x, y, width, height, textureManager.yellowcircle128X128);
				}
			} else if (name.equalsIgnoreCase("yellowcircle_32x32")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 32, 32, textureManager.yellowcircle32X32);
				} else {
					createCircle(x, y, width, height, textureManager.yellowcircle32X32);
				}
			} else if (name.equalsIgnoreCase("yellowcircle_48x48")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 48, 48, textureManager.yellowcircle48X48);
				} else {
					createCircle(x, y, width, height, textureManager.yellowcircle48X48);
				}
			} else if (name.equalsIgnoreCase("yellowcircle_64x64")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 64, 64, textureManager.yellowcircle64X64);
				} else {
					createCircle(x, y, width, height, textureManager.yellowcircle64X64);
				}
			} else if (name.equalsIgnoreCase("yellowcircle_72x72")) {
				if(width == 0 && height == 0) {
					createCircle(x, y, 72, 72, textureManager.yellowcircle72X72);
				} else {
					createCircle(x, y, width, height, textureManager.yellowcircle72X72);
				}
			} else if (name.equalsIgnoreCase("yellowcircle_96x96")) {
				// There is no else after this last branch, so an entry whose type matches none of
				// the names creates nothing and is skipped without any error.
				if(width == 0 && height == 0) {
					createCircle(x, y, 96, 96, textureManager.yellowcircle96X96);
				} else {
					createCircle(x, y, width, height, textureManager.yellowcircle96X96);
				}
			}
		}
		// Creating Level Specific Joints for each level .
		if (Constants.currentLevelId == 9)
			new Level9Joint(textureManager, this, physicsWorld, saveTheJerks, audioManager);
		// Joint objects for levels 9, 18, 22, 23 and 24 are built after the level's own objects,
		// so those objects already exist in the world. The new instances are not stored here; they
		// receive this scene and the world as arguments, and levels 22 and 24 also get
		// bodyManager.
		if (Constants.currentLevelId == 18)
			new Level18Joint(textureManager, this, physicsWorld, saveTheJerks, audioManager);
		if (Constants.currentLevelId == 22)
			new Level22Joint(textureManager, this, physicsWorld, saveTheJerks, bodyManager, audioManager);
		if (Constants.currentLevelId == 23)
			new Level23Joint(textureManager, this, physicsWorld, saveTheJerks, audioManager);
		if (Constants.currentLevelId == 24)
			new Level24Joint(textureManager, this, physicsWorld, saveTheJerks, bodyManager, audioManager);

		//Creating Water Object
		new Water(this, textureManager, physicsWorld);
		// Water is added after everything else. The final sortChildren applies all the z-indexes
		// set by the created objects before the first frame is drawn.
		sortChildren();
	}

	//Creating Gray Circles .
	private void createGrayCircle(float x, float y, float width, float height, TextureRegion textureRegion) {
		// A gray ball gets only the world, unlike Ball, which also takes the scene, the activity
		// and the audio manager.
		GrayBall grayBall = new GrayBall(x, y, width, height, textureRegion, physicsWorld);
		attachChild(grayBall);
	}

	//Creating Gray Boxes .
	private void createGrayBox(float x, float y, float width, float height, float rotation, TextureRegion textureRegion) {
		// In the GrayBox constructor the texture region comes before rotation, unlike the order in
		// this method's own parameters.
		GrayBox grayBox = new GrayBox(x, y, width, height, textureRegion,rotation, physicsWorld);
		attachChild(grayBox);
	}

	//Creating Circles .
	private void createCircle(float x, float y, float width, float height, TextureRegion region) {
		// Ball also receives this scene, the activity and the audio manager, so it can act back on
		// the scene after creation.
		Ball ball = new Ball(x, y, width, height, region, physicsWorld, this, saveTheJerks, physicsWorld, audioManager);
		this.attachChild(ball);
	}

	//Creating Boxes .
	private void createBox(float x, float y, float width, float height, float rotation, TextureRegion region) {
		// Box takes the region before rotation, matching the GrayBox order, plus references to
		// this scene, the activity and the audio manager.
		Box box = new Box(x, y, width, height, region, rotation, physicsWorld, this, saveTheJerks, audioManager);
		this.attachChild(box);
	}

	//Creating Octo .
	private void createOcto(float x, float y, float width, float height) {
		// Every octo shares textureManager.octoTextureRegion, whatever size the level gives it.
		Octo octo = new Octo(x, y, width, height, textureManager.octoTextureRegion, physicsWorld, bodyManager, saveTheJerks, textureManager);
		// One increment per octo created; this is the count onManagedUpdate waits to see reach
		// zero. For example, a level with three OCTO entries starts at 3.
		Constants.octoCounter++;
		this.attachChild(octo);
	}

	//Star particle effect at the given position, removed after a short time
	public void applyParticleEffect(float x, float y) {
		// Particles start within a circle of radius 10 around (x, y).
		final CircleParticleEmitter particleEmitter = new CircleParticleEmitter(x, y, 10);
		// The minimum and maximum rates are both 100 per second, with at most 100 particles alive.
		// Over the 0.8 second life of the system that emits about 80 particles, under the cap.
		final ParticleSystem particleSystem = new ParticleSystem(particleEmitter, 100, 100, 100, textureManager.starParticleTextureRegion.deepCopy());
		// Used both as each particle's lifetime and as the delay before the whole system is
		// removed, which keeps the two in step.
		final float DURATION = 0.8f;
		// Each particle starts at alpha 0.8.
		particleSystem.addParticleInitializer(new AlphaInitializer(0.8f));
		// Source alpha with GL_ONE gives additive blending, so overlapping stars brighten each
		// other instead of covering each other.
		particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		// Each particle shrinks from scale 1.5 to 0.2 between 0 and 0.8 seconds of its life.
		particleSystem.addParticleModifier(new ScaleModifier(1.5f, 0.2f, 0, DURATION));
		// Horizontal and vertical speeds are each picked between -100 and 100, so the stars spread
		// in all directions.
		particleSystem.addParticleInitializer(new VelocityInitializer(-100, 100, -100, 100));
		// Each particle is removed once it is 0.8 seconds old.
		particleSystem.addParticleModifier(new ExpireModifier(DURATION));
		// The system is appended after the existing children, so it draws above them until the
		// children are sorted again.
		this.attachChild(particleSystem);
		//TimerHandler class to handle timed updates.
		this.registerUpdateHandler(new TimerHandler(DURATION, new ITimerCallback() {

					//This method is called when the time has passed.
					public void onTimePassed(final TimerHandler pTimerHandler){
						// The timer fires after DURATION, and detaching removes the emitter and
						// any particles still alive from the scene together.
						particleSystem.detachSelf();
					}
				}));
	}

	/**
	 * Only action-down events on Sprite areas are acted on, so a button responds on press rather
	 * than on release.
	 */
	@Override
	//IOnAreaTouchListener has a method onAreaTouched, which notifies when a certain part of the scene is pressed by the user (for capturing touch events on areas).
	public boolean onAreaTouched(TouchEvent touchEvent, ITouchArea touchArea, float localX, float localY) {
		// Touch areas that are not Sprites are ignored.
		if(touchArea instanceof Sprite) {
			if(touchEvent.isActionDown()) {
				Sprite sprite = (Sprite) touchArea;
				// Every Sprite registered as a touch area on this scene needs non-null user data,
				// because toString is called on it here.
				String data = sprite.getUserData().toString();
				// Home: the scene is cleared before asking SaveTheJerks for scene 2, so music
				// pauses and handler removal is queued before the switch.
				if(data.equalsIgnoreCase(BACK)) {
					clearScene();
					saveTheJerks.setScene(2);
				} else if (data.equalsIgnoreCase(RELOAD)) {
					clearScene();
					// Replay asks for scene 3, the same value this scene sets as its own user data
					// in the constructor.
					saveTheJerks.setScene(3);
				}
			}
		}
		// Returning false leaves the event unconsumed, so the rest of the scene's touch handling
		// still sees it.
		return false;
	}

	//Pausing music and clearing modifiers, touch areas and update handlers
	public void clearScene() {
		// The null check lets clearScene run without an audio manager. Music is paused only when
		// the sound setting is on, matching when the constructor started it.
		if(audioManager != null) {
			if(Constants.isSoundOn) {
				audioManager.bgMusic.pause();
			}
		}
		// Removal is posted to the update thread rather than done here, so the lists of modifiers,
		// touch areas and handlers are not changed while the engine may be walking them during an
		// update.
		saveTheJerks.runOnUpdateThread(new Runnable() {
			public void run() {
				GameScene.this.clearEntityModifiers();
				// Clearing touch areas disables the home and replay buttons, so further taps
				// cannot trigger a second scene switch.
				GameScene.this.clearTouchAreas();
				// Clearing update handlers removes the physics world and any pending particle
				// timer, so the simulation stops. The children stay attached.
				GameScene.this.clearUpdateHandlers();
			}
		});
	}
}
