package com.example.savethejerks.parsing;

/**
 * One vertex of a BodyPolygon.
 */
public class BodyVertex {
}
