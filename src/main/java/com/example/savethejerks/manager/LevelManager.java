/*
 * Turns a level file from the assets into a list of Child objects, one per child element, in
 * document order. Each reads its type, x, y, rotation, width and height attributes, the numbers as
 * floats. Read and XML errors become an IllegalStateException that names the file.
 */
package com.example.savethejerks.manager;

import android.util.Xml;

import com.example.savethejerks.SaveTheJerks;
import com.example.savethejerks.parsing.Child;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads a level file from the assets. Each child element gives one object:
 * {@code <child type="redbox_96x32" x="400" y="300" rotation="0" width="0" height="0"/>}; an
 * attribute left out reads as 0.
 */
public class LevelManager {

	private SaveTheJerks saveTheJerks;

	public LevelManager(SaveTheJerks saveTheJerks) {
		this.saveTheJerks = saveTheJerks;
	}

	public ArrayList<Child> loadLevel(String fileName) {
		ArrayList<Child> children = new ArrayList<Child>();
		// try-with-resources closes the asset stream even when parsing throws.
		try (InputStream in = saveTheJerks.getAssets().open(fileName)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				// Only the element name is checked, so a child element at any depth counts, and
				// other elements are passed over.
				if (event == XmlPullParser.START_TAG && parser.getName().equals("child")) {
					// A missing type attribute gives a null type.
					children.add(new Child(parser.getAttributeValue(null, "type"), number(parser, "x"),
							number(parser, "y"), number(parser, "rotation"), number(parser, "width"),
							number(parser, "height")));
				}
			}
		} catch (IOException | XmlPullParserException e) {
			throw new IllegalStateException("Cannot read " + fileName, e);
		}
		return children;
	}

	private float number(XmlPullParser parser, String name) {
		String value = parser.getAttributeValue(null, name);
		// A missing attribute reads as 0, so no rotation gives 0 degrees; a value that is present
		// but not a number throws NumberFormatException out of loadLevel.
		return value == null ? 0 : Float.parseFloat(value);
	}
}
