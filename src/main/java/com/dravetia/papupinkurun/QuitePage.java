/*
 * Draws the exit prompt over a dimmed screen and handles its taps. Every lifted touch goes to the
 * banner first. Yes then finishes the activity through ApplicationView's context, and No only
 * closes the prompt.
 */
package com.dravetia.papupinkurun;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * The exit prompt over the home page: the promo banner on the left, Yes and No on the right.
 */
public class QuitePage {

	MyBanner banner = new MyBanner();

	public void drawexitbutton(Canvas c) {
		c.drawBitmap(LoadImage.black_trans, 0, 0, null);
		banner.drawBannerOnExit(c);
		DrawString.drawText(c, ApplicationView.ctx.getString(R.string.exit_question),
				ApplicationView.displayW * 0.725f, ApplicationView.displayH * 0.3f);
		DrawString.drawMenuButton(c, DrawString.menuButton(0.6f, 0.4f), R.string.yes);
		DrawString.drawMenuButton(c, DrawString.menuButton(0.6f, 0.62f), R.string.no);
	}

	public void exitTouch(MotionEvent e) {
		if (e.getAction() != MotionEvent.ACTION_UP) {
			return;
		}
		int x = (int) e.getX();
		int y = (int) e.getY();
		banner.onBannerTouchExit(x, y);
		if (DrawString.menuButton(0.6f, 0.4f).contains(x, y)) {
			// Finishing the activity ends the game, and its onDestroy releases Audio.
			ApplicationView.isexitpage = false;
			((Activity) ApplicationView.ctx).finish();
		} else if (DrawString.menuButton(0.6f, 0.62f).contains(x, y)) {
			ApplicationView.isexitpage = false;
		}
	}
}
