/*
 * Draws the level page and turns taps on it into a chosen level. icon gives the same rectangle to
 * drawing and to hit testing, so a tap lands exactly where an icon is drawn. A lifted finger on an
 * unlocked icon sets levelno and resetGameLevel and clears isPageLevel.
 */
package com.dravetia.papupinkurun;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * The level page: 30 level icons in 3 rows of 10, numbered up to AppActivity.gameLevel and
 * locked after it.
 */
public class AppLevelPage {

	Rect icon(int level) {
		// The column is (level-1)%10 and the row is (level-1)/10. For example, level 13 is column
		// 2, row 1, so its left edge is at 0.26 of the width and its top at 0.45 of the height.
		int left = (int) (ApplicationView.displayW * (0.1f + 0.08f * ((level - 1) % 10)));
		int top = (int) (ApplicationView.displayH * (0.25f + 0.2f * ((level - 1) / 10)));
		return new Rect(left, top, left + LoadImage.level.getWidth(), top + LoadImage.level.getHeight());
	}

	public void Level_Canvas(Canvas c) {
		c.drawBitmap(LoadImage.levelpage, 0, 0, null);
		for (int level = 1; level <= 30; level++) {
			Rect r = icon(level);
			if (level <= AppActivity.gameLevel) {
				c.drawBitmap(LoadImage.level, r.left, r.top, null);
				// The number's baseline is at y, so it is placed a sixtieth of the height below
				// the icon's centre.
				DrawString.drawText(c, "" + level, r.centerX(), r.centerY() + ApplicationView.displayH / 60);
			} else {
				c.drawBitmap(LoadImage.levellock, r.left, r.top, null);
			}
		}
	}

	public void onTouchEvent(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return;
		}
		// Only unlocked icons are tested, so a tap on a locked icon does nothing; the bound of 30
		// also holds when gameLevel is higher.
		for (int level = 1; level <= AppActivity.gameLevel && level <= 30; level++) {
			if (icon(level).contains((int) event.getX(), (int) event.getY())) {
				ApplicationView.levelno = level;
				ApplicationView.resetGameLevel = true;
				ApplicationView.isPageLevel = false;
			}
		}
	}
}
