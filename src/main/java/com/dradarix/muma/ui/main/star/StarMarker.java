/*
 * Declares an empty public class with no fields or methods.
 */
package com.dradarix.muma.ui.main.star;

public class StarMarker {}
