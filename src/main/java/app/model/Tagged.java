/*
 * Extends Marker and declares no members of its own.
 */
package app.model;

public interface Tagged extends Marker {}
