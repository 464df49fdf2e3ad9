/*
 * A sprite with a rectangle taken from the constructor's x, y and width and the image's height.
 * The width is passed in rather than read from the image, so a coin can use the width of one frame
 * of a wider strip.
 */
package com.dravetia.papupinkurun;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * A path piece, or a coin drawn from one frame of the coin strip.
 */
public class Wall extends GameObject {
	int width, height, index;
	Rect wallRect;

	public Wall(Bitmap image, int x, int y, int width, int index) {
		this.image = image;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = image.getHeight();
		this.index = index;
		wallRect = new Rect(x, y, x + width, y + height);
	}
}
