/*
 * A coin image that moves left and up on each display call, by steps fixed when it is created. For
 * example, starting at (300, 150) it moves 21 px left and 10 px up each frame.
 */
package com.dravetia.papupinkurun;

import android.graphics.Canvas;

/**
 * The floating score of a taken coin: it flies to the coin count in the top-left corner.
 */
public class Points {
	int tempX;
	private int y, stepX, stepY;

	public Points(int x, int y, int type) {
		tempX = x;
		this.y = y;
		// About 15 frames to pass the left edge.
		stepX = x / 15 + 1;
		stepY = y / 15;
	}

	public void display(Canvas c) {
		c.drawBitmap(LoadImage.coin, tempX, y, null);
		tempX -= stepX;
		y -= stepY;
	}
}
