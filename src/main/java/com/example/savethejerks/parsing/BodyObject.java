/*
 * Describes a named body as a list of fixtures, with each fixture in turn holding polygons of
 * vertices; it is a plain mutable bean.
 */
package com.example.savethejerks.parsing;

import java.util.ArrayList;

public class BodyObject {

	private ArrayList<BodyFixture> fixtureList;
	private String name;
	
	
	public ArrayList<BodyFixture> getFixtureList() {
		return fixtureList;
	}
	public void setFixtureList(ArrayList<BodyFixture> fixtureList) {
		this.fixtureList = fixtureList;
	}
	
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
