/*
 * Draws the pause prompt and handles its taps. Both methods use the same menuButton fractions, so
 * the drawn buttons and their hit areas always match.
 */
package com.dravetia.papupinkurun;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * The pause prompt over a running level: Resume goes on, Menu returns to the level page.
 */
public class BackButtonPress {

	public void drawbutton(Canvas c) {
		c.drawBitmap(LoadImage.black_trans, 0, 0, null);
		DrawString.drawMenuButton(c, DrawString.menuButton(0.375f, 0.3f), R.string.resume);
		DrawString.drawMenuButton(c, DrawString.menuButton(0.375f, 0.55f), R.string.menu);
	}

	public void backtouch(MotionEvent e) {
		// Only a lifted finger counts, so a press that slides off a button does nothing.
		if (e.getAction() != MotionEvent.ACTION_UP) {
			return;
		}
		if (DrawString.menuButton(0.375f, 0.3f).contains((int) e.getX(), (int) e.getY())) {
			// Resume undoes what the back key set in AppActivity.onKeyDown and turns touches back
			// on.
			ApplicationView.isBackButtonPress = false;
			ApplicationView.backmove = false;
			ApplicationView.isUpdate = true;
			ApplicationView.isTouchEnable = true;
		} else if (DrawString.menuButton(0.375f, 0.55f).contains((int) e.getX(), (int) e.getY())) {
			ApplicationView.isBackButtonPress = false;
			LevelCleared.toLevelPage();
		}
	}
}
