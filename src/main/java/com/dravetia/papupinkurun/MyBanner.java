/*
 * Draws a promotional banner, full-screen on level completion or scaled into a box on the exit
 * screen, and opens the matching store link when it is tapped. The static bannerIndex picks both
 * the banner bitmap and its entry in url, so it must stay within 0 to 2 for the three links.
 * onBannerTouch pairs with the level-complete banner and onBannerTouchExit with the exit banner.
 */
package com.dravetia.papupinkurun;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

public class MyBanner {

	static int bannerIndex = 0;

	/**
	 * Covers the screen with near-opaque black, alpha 250 of 255, and draws the banner at the top,
	 * centred horizontally using banner[0]'s width.
	 */
	public void drawBannerOnLevelComplete(Canvas c) {
		Paint paint1 = new Paint();
		paint1.setColor(Color.BLACK);
		paint1.setAlpha(250);
		c.drawRect(new Rect(0, 0, (int) ApplicationView.displayW,
				(int) ApplicationView.displayH), paint1);
		c.drawBitmap(LoadImage.banner[bannerIndex], ApplicationView.displayW
				* 0.5f - LoadImage.banner[0].getWidth() / 2, 0, null);
	}

	/**
	 * Scales the whole banner into the box from 10% to 45% of width and 10% to 90% of height;
	 * onBannerTouchExit tests the same box.
	 */
	public void drawBannerOnExit(Canvas c) {
		c.drawBitmap(LoadImage.banner[bannerIndex], new Rect(0, 0,
				LoadImage.banner[bannerIndex].getWidth(),
				LoadImage.banner[bannerIndex].getHeight()), new Rect(
				(int) (ApplicationView.displayW * 0.1),
				(int) (ApplicationView.displayH * 0.1),
				(int) (ApplicationView.displayW * 0.45),
				(int) (ApplicationView.displayH * 0.9)), null);
	}

	Rect bannerRect;
	String[] url = new String[] {
			"https://play.google.com/store/apps/details?id=com.example.racinggame",
			"https://play.google.com/store/apps/details?id=com.example.puzzlegame",
			"https://play.google.com/store/apps/details?id=com.example.fruitgame" };

	/**
	 * A tap below the top tenth of the screen opens the link, and a tap in the square close box at
	 * the top-right corner, whose side is 5% of screen width, hides the banner; both checks run on
	 * every call.
	 */
	public void onBannerTouch(int x, int y) {

		bannerRect = new Rect(0, (int) (ApplicationView.displayH * 0.1),
				(int) ApplicationView.displayW, (int) ApplicationView.displayH);
		if (bannerRect.contains(x, y)) {
			Intent l = new Intent(Intent.ACTION_VIEW, Uri.parse(url[bannerIndex]));
			ApplicationView.ctx.startActivity(l);
		}
		if (new Rect((int) (ApplicationView.displayW * 0.95), 0,
				(int) ApplicationView.displayW,
				(int) (ApplicationView.displayW * 0.05)).contains(x, y)) {
			ApplicationView.isMyBannerShow = false;
		}
	}

	public void onBannerTouchExit(int x, int y) {
		if (new Rect((int) (ApplicationView.displayW * 0.1),
				(int) (ApplicationView.displayH * 0.1),
				(int) (ApplicationView.displayW * 0.45),
				(int) (ApplicationView.displayH * 0.9)).contains(x, y)) {

			Intent l = new Intent(Intent.ACTION_VIEW, Uri.parse(url[bannerIndex]));
			ApplicationView.ctx.startActivity(l);
		}
	}
}
