package com.privenex.viewer;

/**
 * Where the page lies on the screen, in pixels.
 */
public class ScreenInfo
{
	public int pageX;
	public int pageY;
	public int pageWidth;
	public int pageHeight;
}
