/*
 * Holds one polygon's vertices as a mutable list; the setter stores the given list reference as
 * is.
 */
package com.example.savethejerks.parsing;

import java.util.ArrayList;

public class BodyPolygon {

	private ArrayList<BodyVertex> vertexList;
	
	
	public ArrayList<BodyVertex> getVertexList() {
		return vertexList;
	}
	public void setVertexList(ArrayList<BodyVertex> vertexList) {
		this.vertexList = vertexList;
	}
	
}
