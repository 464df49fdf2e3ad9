/*
 * Draws the reset question and handles Yes and No. Both answers close it through close, which lets
 * Options take touches again, since Options stops answering while this page is open.
 */
package com.dravetia.papupinkurun;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * The reset question opened from Options: Yes locks every level but the first, No keeps them.
 */
public class SettingPage {

	public void settingpageDraw(Canvas c) {
		c.drawBitmap(LoadImage.black_trans, 0, 0, null);
		DrawString.drawText(c, ApplicationView.ctx.getString(R.string.reset_question),
				ApplicationView.displayW * 0.5f, ApplicationView.displayH * 0.3f);
		DrawString.drawMenuButton(c, DrawString.menuButton(0.2f, 0.45f), R.string.yes);
		DrawString.drawMenuButton(c, DrawString.menuButton(0.55f, 0.45f), R.string.no);
	}

	public void settingtouch(MotionEvent e) {
		if (e.getAction() != MotionEvent.ACTION_UP) {
			return;
		}
		int x = (int) e.getX();
		int y = (int) e.getY();
		if (DrawString.menuButton(0.2f, 0.45f).contains(x, y)) {
			// Saved when the activity pauses.
			AppActivity.gameLevel = 1;
			close();
		} else if (DrawString.menuButton(0.55f, 0.45f).contains(x, y)) {
			close();
		}
	}

	/**
	 * Turns Options' touches back on; they were turned off when this page opened.
	 */
	private void close() {
		ApplicationView.isSettingPage = false;
		Options.isOptionTouch = true;
	}
}
