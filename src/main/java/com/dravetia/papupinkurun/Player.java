/*
 * Moves the runner up and down once per frame. A jump sets the upward speed, gravity is then
 * added, and the falling speed is capped at maxFallSpeed. For example, a scroll speed of 5 and an
 * adjust of 3 cap the fall at 8 px a frame.
 */
package com.dravetia.papupinkurun;

import android.graphics.Bitmap;

/**
 * The runner. It only moves up and down; ApplicationView snaps it onto the surface it lands on.
 */
public class Player extends GameObject {
	private int maxFallSpeed;
	private double speedY = 0;

	public Player(Bitmap image, int scrollspeed, int speedAdjust) {
		this.image = image;
		maxFallSpeed = scrollspeed + speedAdjust;
	}

	public void update(boolean jump, double gravity, int jumpSpeed) {
		if (jump) {
			speedY = -jumpSpeed;
		}
		speedY = Math.min(speedY + gravity, maxFallSpeed);
		// The speed is rounded to whole pixels.
		y += (int) Math.round(speedY);
	}
}
