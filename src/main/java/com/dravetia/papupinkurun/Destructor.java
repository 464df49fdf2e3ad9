/*
 * An obstacle sprite. Its image is picked by index from LoadImage.destructor, and its width and
 * height are copied from that image.
 */
package com.dravetia.papupinkurun;

import android.graphics.Rect;

/**
 * An obstacle: touching one fails the level.
 */
public class Destructor extends GameObject {
	int width, height, index;
	Rect desRect;

	public Destructor(int index, int x, int y) {
		this.index = index;
		// index must lie within LoadImage.destructor; GameMatrix passes 0 to 4 for 'A' to 'E'.
		this.image = LoadImage.destructor[index];
		this.x = x;
		this.y = y;
		width = image.getWidth();
		height = image.getHeight();
	}
}
