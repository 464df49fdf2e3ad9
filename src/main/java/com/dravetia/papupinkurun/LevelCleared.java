/*
 * Draws and handles the level-cleared page. While isMyBannerShow is set, only the banner and its
 * close X are drawn and touches go to MyBanner. After that, the panel shows the coin count and
 * three buttons. Touch down only marks which button is pressed, so that button draws its pressed
 * bitmap. Touch up clears the marks and acts on the button under the finger. The static helpers
 * also lay out LevelFailed.
 */
package com.dravetia.papupinkurun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The level-cleared page: the promo banner first, then the panel with the coins collected and
 * the next, retry and home buttons.
 */
public class LevelCleared {

	MyBanner banner = new MyBanner();
	Paint closePaint = new Paint();

	/**
	 * A panel button at fx of the display width, in the lower part of the panel.
	 */
	static Rect button(float fx) {
		// All panel buttons share one row at 62% of the height and take the size of the next
		// bitmap. For example, on 800x480 button(0.34f) starts at (272, 297). The three buttons
		// here are 0.1225 of the width apart, which is 98 px on 800.
		int left = (int) (ApplicationView.displayW * fx);
		int top = (int) (ApplicationView.displayH * 0.62f);
		return new Rect(left, top, left + LoadImage.next.getWidth(), top + LoadImage.next.getHeight());
	}

	static void drawButton(Canvas c, Rect r, Bitmap image, Bitmap pressed, boolean isPressed) {
		c.drawBitmap(isPressed ? pressed : image, r.left, r.top, null);
	}

	static void drawPanel(Canvas c, int title) {
		// The panel's top-left corner is at 20% of the width and 10% of the height; the title is
		// at 30% of the height and the coins at 45%.
		c.drawBitmap(LoadImage.levelcomp, ApplicationView.displayW * 0.2f, ApplicationView.displayH * 0.1f, null);
		DrawString.drawText(c, ApplicationView.ctx.getString(title), ApplicationView.displayW * 0.5f,
				ApplicationView.displayH * 0.3f);
		DrawString.drawText(c, ApplicationView.ctx.getString(R.string.coins) + " "
				+ ApplicationView.totalCointCollected, ApplicationView.displayW * 0.5f, ApplicationView.displayH * 0.45f);
	}

	/**
	 * Leaves the level for the level page; the flags of its end pages are cleared so that their
	 * buttons do not answer there.
	 */
	static void toLevelPage() {
		ApplicationView.islevelCleared = false;
		ApplicationView.isLevelFailed = false;
		ApplicationView.isTouchEnable = true;
		ApplicationView.isPageLevel = true;
	}

	public void onlevelcompleted(Canvas c) {
		if (ApplicationView.isMyBannerShow) {
			banner.drawBannerOnLevelComplete(c);
			// The X in the close box that MyBanner.onBannerTouch checks.
			float size = ApplicationView.displayW * 0.05f;
			closePaint.setColor(Color.WHITE);
			closePaint.setStrokeWidth(size / 8);
			c.drawLine(ApplicationView.displayW - size * 0.8f, size * 0.2f, ApplicationView.displayW - size * 0.2f,
					size * 0.8f, closePaint);
			c.drawLine(ApplicationView.displayW - size * 0.2f, size * 0.2f, ApplicationView.displayW - size * 0.8f,
					size * 0.8f, closePaint);
			// The panel and its buttons stay hidden until the banner is closed.
			return;
		}
		drawPanel(c, R.string.level_cleared);
		drawButton(c, button(0.34f), LoadImage.next, LoadImage.next1, ApplicationView.isNextBtnPressed);
		drawButton(c, button(0.4625f), LoadImage.retry, LoadImage.retry1, ApplicationView.isRetryBtnPressed);
		drawButton(c, button(0.585f), LoadImage.home, LoadImage.home1, ApplicationView.isMenuBtnPressed);
	}

	public void onTouchDown(int x, int y) {
		if (ApplicationView.isMyBannerShow) {
			return;
		}
		// Each flag is taken from its own rectangle, so a finger that moves off a button before
		// lifting leaves it unpressed.
		ApplicationView.isNextBtnPressed = button(0.34f).contains(x, y);
		ApplicationView.isRetryBtnPressed = button(0.4625f).contains(x, y);
		ApplicationView.isMenuBtnPressed = button(0.585f).contains(x, y);
	}

	public void onTouchUp(int x, int y) {
		if (ApplicationView.isMyBannerShow) {
			banner.onBannerTouch(x, y);
			return;
		}
		// The pressed looks are cleared on every lift, even one away from the buttons.
		ApplicationView.isNextBtnPressed = false;
		ApplicationView.isRetryBtnPressed = false;
		ApplicationView.isMenuBtnPressed = false;
		if (button(0.34f).contains(x, y)) {
			// Next sets goToNextLevel together with resetGameLevel; Retry sets only
			// resetGameLevel, so the same level starts again.
			ApplicationView.goToNextLevel = true;
			ApplicationView.resetGameLevel = true;
		} else if (button(0.4625f).contains(x, y)) {
			ApplicationView.resetGameLevel = true;
		} else if (button(0.585f).contains(x, y)) {
			toLevelPage();
		}
	}
}
