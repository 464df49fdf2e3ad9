/*
 * Draws the game's outlined white text centred on a point, and places menubar buttons by fractions
 * of the display size. The two paints are shared statics that are set up again on every call, so
 * the text size always follows the current display height.
 */
package com.dravetia.papupinkurun;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Outlined text as MainPage.menudraw draws it, for the level and the pages over it.
 */
public class DrawString {

	static Paint pp = new Paint();
	static Paint wspp = new Paint();

	/**
	 * Draws text centered on x with its baseline at y: the stroke first, then the white fill.
	 */
	static void drawText(Canvas canvas, String text, float x, float y) {
		pp.setAntiAlias(true);
		pp.setSubpixelText(true);
		pp.setStyle(Paint.Style.STROKE);
		pp.setStrokeWidth(2);
		pp.setColor(ApplicationView.ctx.getResources().getColor(R.color.strokeColor));
		wspp.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
		wspp.setAntiAlias(true);
		wspp.setSubpixelText(true);
		pp.setTypeface(AppActivity.text);
		wspp.setTypeface(AppActivity.text);
		// The text size is a twentieth of the display height, for example 24 px on a 480 px high
		// screen.
		pp.setTextSize(ApplicationView.displayH / 20);
		wspp.setTextSize(ApplicationView.displayH / 20);

		// Both passes use pp's width, so the fill lands exactly on the outline; the two paints
		// share the same typeface and size.
		canvas.drawText(text, x - pp.measureText(text) * 0.5f, y, pp);
		canvas.drawText(text, x - pp.measureText(text) * 0.5f, y, wspp);
	}

	/**
	 * The rectangle of a menubar button whose top-left corner is at these fractions of the
	 * display.
	 */
	static Rect menuButton(float fx, float fy) {
		int left = (int) (ApplicationView.displayW * fx);
		// For example, on 800x480 menuButton(0.375f, 0.3f) starts at (300, 144) and has the size
		// of the menubar bitmap.
		int top = (int) (ApplicationView.displayH * fy);
		return new Rect(left, top, left + LoadImage.menubar.getWidth(),
				top + LoadImage.menubar.getHeight());
	}

	static void drawMenuButton(Canvas canvas, Rect button, int label) {
		canvas.drawBitmap(LoadImage.menubar, button.left, button.top, null);
		// Placing the baseline at 65% of the button's height puts the label near its vertical
		// middle.
		drawText(canvas, ApplicationView.ctx.getString(label), button.centerX(),
				button.top + button.height() * 0.65f);
	}

	public void drawlevelandmovetext(Canvas c) {
		// The level line and the coin line share one column at 15% of the width, with the coin
		// line just below.
		float x = ApplicationView.displayW * 0.15f;
		drawText(c, ApplicationView.ctx.getString(R.string.level) + " " + ApplicationView.levelno,
				x, ApplicationView.displayH * 0.08f);
		drawText(c, ApplicationView.ctx.getString(R.string.coins) + " "
				+ ApplicationView.totalCointCollected, x, ApplicationView.displayH * 0.15f);
	}
}
