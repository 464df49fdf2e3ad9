/*
 * Draws the options overlay and acts on its three buttons. The buttons share one row at 45% of the
 * height and take the size of the soundon bitmap. Touches are taken only while isOptionTouch is
 * set. Opening the reset question clears it, and SettingPage or the back key sets it again, so
 * taps meant for that question do not reach this page beneath it.
 */
package com.dravetia.papupinkurun;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * The options overlay over the home page: sound on and off, reset of the levels, and home.
 */
public class Options {

	static boolean isOptionTouch = false;

	Rect button(float fx) {
		int left = (int) (ApplicationView.displayW * fx);
		int top = (int) (ApplicationView.displayH * 0.45f);
		return new Rect(left, top, left + LoadImage.soundon.getWidth(), top + LoadImage.soundon.getHeight());
	}

	public void drawOptionPage(Canvas c) {
		c.drawBitmap(LoadImage.black_trans, 0, 0, null);
		Rect sound = button(0.33f);
		c.drawBitmap(LoadImage.soundon, sound.left, sound.top, null);
		if (ApplicationView.isSoundOn) {
			// The tick sits on the sound button's top-right corner.
			c.drawBitmap(LoadImage.right, sound.right - LoadImage.right.getWidth() / 2,
					sound.top - LoadImage.right.getHeight() / 2, null);
		}
		c.drawBitmap(LoadImage.reset, button(0.4625f).left, button(0.4625f).top, null);
		c.drawBitmap(LoadImage.home, button(0.595f).left, button(0.595f).top, null);
	}

	public void optionTouch(MotionEvent e) {
		if (!isOptionTouch || e.getAction() != MotionEvent.ACTION_UP) {
			return;
		}
		int x = (int) e.getX();
		int y = (int) e.getY();
		if (button(0.33f).contains(x, y)) {
			// This flips the shared sound flag; the tick is drawn from it on the next frame.
			ApplicationView.isSoundOn = !ApplicationView.isSoundOn;
		} else if (button(0.4625f).contains(x, y)) {
			ApplicationView.isSettingPage = true;
			isOptionTouch = false;
		} else if (button(0.595f).contains(x, y)) {
			// Home closes the overlay and turns the home page's touches back on, as the back key
			// does.
			ApplicationView.isOptionPage = false;
			MainPage.isHomeTouch = true;
		}
	}
}
