/*
 * Shows the failure panel with Retry and Home, laid out with LevelCleared's helpers. The first
 * draw after a failure sends one analytics event with the level number. isFirstTime then stays
 * set, so later frames do not send it again.
 */
package com.dravetia.papupinkurun;

import android.graphics.Canvas;

import com.myutilhelper.MyApplication;

/**
 * The level-failed page: retry and home buttons on the panel. The failure is reported once.
 */
public class LevelFailed {

	// Cleared by ApplicationView on each reset; set once this failure has been reported.
	boolean isFirstTime = false;

	public void onlevelFailed(Canvas c) {
		if (!isFirstTime) {
			isFirstTime = true;
			MyApplication.getInstance().trackEvent("Game Level", "Failed",
					"Level Number " + ApplicationView.levelno);
		}
		LevelCleared.drawPanel(c, R.string.level_failed);
		// These sit in LevelCleared's button row at 0.4 and 0.525 of the width.
		LevelCleared.drawButton(c, LevelCleared.button(0.4f), LoadImage.retry, LoadImage.retry1,
				ApplicationView.isRetryBtnPressed);
		LevelCleared.drawButton(c, LevelCleared.button(0.525f), LoadImage.home, LoadImage.home1,
				ApplicationView.isMenuBtnPressed);
	}

	public void onTouchDown(int x, int y) {
		ApplicationView.isRetryBtnPressed = LevelCleared.button(0.4f).contains(x, y);
		ApplicationView.isMenuBtnPressed = LevelCleared.button(0.525f).contains(x, y);
	}

	public void onTouchUp(int x, int y) {
		ApplicationView.isRetryBtnPressed = false;
		ApplicationView.isMenuBtnPressed = false;
		// Retry starts the same level again through resetGameLevel; Home goes to the level page.
		if (LevelCleared.button(0.4f).contains(x, y)) {
			ApplicationView.resetGameLevel = true;
		} else if (LevelCleared.button(0.525f).contains(x, y)) {
			LevelCleared.toLevelPage();
		}
	}
}
