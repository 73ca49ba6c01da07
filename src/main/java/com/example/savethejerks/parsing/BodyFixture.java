/*
 * Holds one fixture's polygons as a plain mutable bean; the setter stores the given list reference
 * as is.
 */
package com.example.savethejerks.parsing;

import java.util.ArrayList;

public class BodyFixture {

	private ArrayList<BodyPolygon> polygonList;
	
	
	public ArrayList<BodyPolygon> getPolygonList() {
		return polygonList;
	}
	public void setPolygonList(ArrayList<BodyPolygon> polygonList) {
		this.polygonList = polygonList;
	}
}
