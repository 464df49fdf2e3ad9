/*
 * Draws the home screen and handles its touches, first as a loading overlay and then as a menu of
 * five image buttons. While isLoading is true, homepagedraw shows a spinning image and a
 * percentage driven by a per-frame counter, and homeTouch ignores input; once the counter passes
 * 1500 the menu appears. homepagedraw and homeTouch each compute the same button positions
 * independently, so a layout change must be made in both. Touch-down records which button is held
 * so its pressed image is drawn, and touch-up starts a game, opens a link, opens options or
 * shares, by setting flags on ApplicationView and Options.
 */
package com.dravetia.papupinkurun;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class MainPage {

	static boolean isAboutPage = false;
	/**
	 * Static, so the value is shared by every instance; homeTouch ignores every event while
	 * isHomeTouch is false, and this class only ever clears it, when the options button is
	 * released.
	 */
	static boolean isHomeTouch = true;
	static boolean isHelpPage = false;
	static boolean isOptionPage = false;

	/**
	 * Hit rectangles rebuilt on each homeTouch call from the same formulas homepagedraw uses to
	 * place the bitmaps.
	 */
	Rect play, play1, moreapp, option, share;

	/**
	 * Each flag swaps in the alternate bitmap in homepagedraw; a touch-down sets at most one of
	 * them because the checks form an else-if chain.
	 */
	boolean isPlayBtnPressed = false;
	boolean isPlay1BtnPressed = false;
	boolean isMoreBtnPressed = false;
	boolean isOptionBtnPressesd = false;
	boolean isShareBtnPressed = false;

	/**
	 * btnX, btnY and dist are scratch values overwritten for each button in turn, in drawing and
	 * in hit testing alike.
	 */
	int ne_x, ne_y;
	int btnX, btnY;

	Paint pp = new Paint();
	Paint wspp = new Paint();

	int angle = 1;
	int dist = 0;
	boolean isTouch = false;

	boolean isLoading = true;

	/**
	 * Character and background bitmaps picked by the last play or play1 release; static, so shared
	 * by all instances.
	 */
	static Bitmap player;
	static Bitmap bg;

	/**
	 * timerLoading counts frames drawn while loading, degree is the spinner angle in degrees and
	 * per is the shown percentage.
	 */
	int timerLoading = 0;
	int degree = 0;
	int per = 0;

	public void homepagedraw(Canvas canv) {

		canv.drawBitmap(LoadImage.homebg, 0, 0, null);
		if (isLoading) {
			float xcord = ApplicationView.displayW * 0.5f;
			float ycord = ApplicationView.displayH * 0.5f;

			canv.drawBitmap(LoadImage.black_trans, 0, 0, null);
			// The loading bitmap is rotated first and centred using the rotated size, since
			// rotation enlarges the bounding box: a 100x100 image at 45 degrees is about 141
			// pixels wide, so its left edge sits about 70 pixels left of xcord.
			canv.drawBitmap(
					getOrientedPhoto(LoadImage.loading, degree),
					xcord
							- getOrientedPhoto(LoadImage.loading, degree)
									.getWidth() / 2,
					ycord
							- getOrientedPhoto(LoadImage.loading, degree)
									.getHeight() / 2, null);

			pp.setAntiAlias(true);
			pp.setSubpixelText(true);
			pp.setStyle(Paint.Style.STROKE);
			pp.setStrokeWidth(2);

			wspp.setColor(ApplicationView.ctx.getResources().getColor(
					R.color.white));
			wspp.setAntiAlias(true);
			wspp.setSubpixelText(true);

			pp.setColor(ApplicationView.ctx.getResources().getColor(
					R.color.loadingwhite));
			pp.setTypeface(AppActivity.text);
			wspp.setTypeface(AppActivity.text);

			pp.setTextSize(ApplicationView.displayH / 20);
			// Maps the frame count to a percentage: 750 frames gives 50, and since loading stops
			// once the count passes 1500 the text tops out at 100.
			per = timerLoading / 15;

			canv.drawText(per + "%",
					(float) (xcord - pp.measureText(per + "%") * 0.5), ycord, pp);

			// Turns 5 degrees per frame; 355 becomes 360 and the next frame resets 360 to 0.
			if (degree <= 355) {
				degree = degree + 5;
			} else {
				degree = 0;
			}
		} else {
			// The two homeBtn buttons sit at 77% of width and the moreapps, option and share
			// column at 2%, each placed from a fixed fraction of height.
			degree = 0;
			btnX = (int) (ApplicationView.displayW * 0.77);
			btnY = (int) (ApplicationView.displayH * 0.62);
			dist = 0;

			if (!isPlayBtnPressed)
				canv.drawBitmap(LoadImage.homeBtn, btnX, btnY + dist, null);
			else
				canv.drawBitmap(LoadImage.homeBtn1, btnX, btnY + dist, null);

			// The second homeBtn starts one button height below the first plus a half-height gap
			// held in dist, so its top is at 0.62 of height plus 1.5 button heights.
			btnX = (int) (ApplicationView.displayW * 0.77);
			btnY = (int) (ApplicationView.displayH * 0.62)
					+ LoadImage.homeBtn.getHeight();
			dist = LoadImage.homeBtn.getHeight() / 2;

			if (!isPlay1BtnPressed)
				canv.drawBitmap(LoadImage.homeBtn, btnX, btnY + dist, null);
			else
				canv.drawBitmap(LoadImage.homeBtn1, btnX, btnY + dist, null);

			btnX = (int) (ApplicationView.displayW * 0.02);
			btnY = (int) (ApplicationView.displayH * 0.3);
			dist = 0;

			if (!isMoreBtnPressed)
				canv.drawBitmap(LoadImage.moreapps, btnX, btnY, null);

			else
				canv.drawBitmap(LoadImage.moreapps1, btnX, btnY, null);

			// The column is spaced by option's height, not moreapps' height, so option's top is
			// 0.3 of height plus 1.5 option heights.
			btnX = (int) (ApplicationView.displayW * 0.02);
			btnY = (int) (ApplicationView.displayH * 0.3 + LoadImage.option
					.getHeight());
			dist = LoadImage.option.getHeight() / 2;

			if (!isOptionBtnPressesd)
				canv.drawBitmap(LoadImage.option, btnX, btnY + dist, null);
			else
				canv.drawBitmap(LoadImage.option1, btnX, btnY + dist, null);

			// Share's top is 0.3 of height plus three option heights, two from btnY and one from
			// dist; with height 1000 and option height 40 that is 300 + 80 + 40 = 420.
			btnX = (int) (ApplicationView.displayW * 0.02);
			btnY = (int) (ApplicationView.displayH * 0.3 + LoadImage.option
					.getHeight() * 2);
			dist = LoadImage.option.getHeight() * 2 / 2;

			if (!isShareBtnPressed)
				canv.drawBitmap(LoadImage.share, btnX, btnY + dist, null);
			else
				canv.drawBitmap(LoadImage.share1, btnX, btnY + dist, null);

			// Labels are drawn after the button bitmaps so the text lands on top of them.
			menudraw(canv);
		}

		// The counter advances after drawing, so loading lasts 1501 calls to homepagedraw and its
		// length depends on how often this runs, not on elapsed time.
		if (isLoading) {
			timerLoading++;
			System.out.println("jordan blake is loading ---timer---->"
					+ timerLoading);
			if (timerLoading > 1500) {
				isLoading = false;
			}
		}
	}

	/**
	 * Returns a new filtered bitmap of the source rotated by orientation degrees; its size is the
	 * rotated bounding box, not the source size.
	 */
	public Bitmap getOrientedPhoto(Bitmap bitmap, int orientation) {
		final int w = bitmap.getWidth();
		final int h = bitmap.getHeight();

		Matrix mtx = new Matrix();
		mtx.postRotate(orientation);

		return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
	}

	/**
	 * Always returns true, so the caller treats the event as consumed; during loading that is all
	 * it does.
	 */
	public boolean homeTouch(MotionEvent e) {

		if (!isLoading) {
			// These rectangles must match the positions in homepagedraw; they are rebuilt on every
			// event from the current bitmap and display sizes.
			btnX = (int) (ApplicationView.displayW * 0.77);
			btnY = (int) (ApplicationView.displayH * 0.62);
			dist = 0;

			play = new Rect(btnX, btnY + dist, btnX
					+ LoadImage.homeBtn.getWidth(), btnY + dist
					+ LoadImage.homeBtn.getHeight());

			btnX = (int) (ApplicationView.displayW * 0.77);
			btnY = (int) (ApplicationView.displayH * 0.62)
					+ LoadImage.homeBtn.getHeight();
			dist = LoadImage.homeBtn.getHeight() / 2;

			play1 = new Rect(btnX, btnY + dist, btnX
					+ LoadImage.homeBtn.getWidth(), btnY + dist
					+ LoadImage.homeBtn.getHeight());

			btnX = (int) (ApplicationView.displayW * 0.02);
			btnY = (int) (ApplicationView.displayH * 0.3);
			dist = 0;

			moreapp = new Rect(btnX, btnY + dist, btnX
					+ LoadImage.moreapps.getWidth(), btnY + dist
					+ LoadImage.moreapps.getHeight());

			btnX = (int) (ApplicationView.displayW * 0.02);
			btnY = (int) (ApplicationView.displayH * 0.3 + LoadImage.option
					.getHeight());
			dist = LoadImage.option.getHeight() / 2;
			option = new Rect(btnX, btnY + dist, btnX
					+ LoadImage.option.getWidth(), btnY + dist
					+ LoadImage.option.getHeight());

			btnX = (int) (ApplicationView.displayW * 0.02);
			btnY = (int) (ApplicationView.displayH * 0.3 + LoadImage.option
					.getHeight() * 2);
			dist = LoadImage.option.getHeight() / 2 * 2;

			share = new Rect(btnX, btnY + dist, btnX
					+ LoadImage.share.getWidth(), btnY + dist
					+ LoadImage.share.getHeight());
			if (isHomeTouch) {
				// Only the first button, in the order play, play1, moreapp, option, share, that
				// contains the point is marked pressed.
				if (e.getAction() == MotionEvent.ACTION_DOWN) {
					ne_x = (int) e.getX();
					ne_y = (int) e.getY();

					if (play.contains(ne_x, ne_y)) {
						isPlayBtnPressed = true;
					} else if (play1.contains(ne_x, ne_y)) {
						isPlay1BtnPressed = true;
					} else if (moreapp.contains(ne_x, ne_y)) {
						isMoreBtnPressed = true;
					} else if (option.contains(ne_x, ne_y)) {
						isOptionBtnPressesd = true;
					} else if (share.contains(ne_x, ne_y)) {
						isShareBtnPressed = true;
					}
				}

				// Release clears at most one pressed flag, then acts on whichever button lies
				// under the release point, so the action depends on where the finger lifts, not
				// where it went down.
				if (e.getAction() == MotionEvent.ACTION_UP) {
					ne_x = (int) e.getX();
					ne_y = (int) e.getY();

					if (isPlayBtnPressed) {
						isPlayBtnPressed = false;
					} else if (isPlay1BtnPressed) {
						isPlay1BtnPressed = false;
					} else if (isMoreBtnPressed) {
						isMoreBtnPressed = false;
					} else if (isOptionBtnPressesd) {
						isOptionBtnPressesd = false;
					} else if (isShareBtnPressed) {
						isShareBtnPressed = false;
					}

					// Both play buttons set the same four ApplicationView flags and differ only in
					// the player and bg bitmaps they pick.
					if (play.contains(ne_x, ne_y)) {
						player = LoadImage.motu;
						bg = LoadImage.motubg;
						ApplicationView.ishomepage = false;
						ApplicationView.resetGameLevel = true;
						ApplicationView.isPlayingMode = true;
						ApplicationView.isPageLevel = true;
					} else if (play1.contains(ne_x, ne_y)) {
						player = LoadImage.patlu;
						bg = LoadImage.patlubg;
						ApplicationView.ishomepage = false;
						ApplicationView.resetGameLevel = true;
						ApplicationView.isPlayingMode = true;
						ApplicationView.isPageLevel = true;
					} else if (moreapp.contains(ne_x, ne_y)) {
						Intent in = new Intent(Intent.ACTION_VIEW,
								Uri.parse(Data.moreAppUrl));
						ApplicationView.ctx.startActivity(in);
					} else if (option.contains(ne_x, ne_y)) {
						// Hands input to the options screen; with isHomeTouch false, later events
						// here do nothing.
						ApplicationView.isOptionPage = true;
						Options.isOptionTouch = true;
						isHomeTouch = false;
					} else if (share.contains(ne_x, ne_y)) {
						shareTextUrl();
					}
				}
			}
		}
		return true;
	}

	/**
	 * Opens the system chooser with a plain-text share of a subject line and the app's store link;
	 * the flag marks the chosen activity to be cleared if its task is reset.
	 */
	private void shareTextUrl() {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		// Add data to the intent, the receiving app will decide
		// what to do with it.
		share.putExtra(Intent.EXTRA_SUBJECT, "Play with more entertaining games :");
		share.putExtra(
				Intent.EXTRA_TEXT,
				"https://play.google.com/store/apps/details?id="
						+ "com.dravetia.papupinkurun");

		ApplicationView.ctx.startActivity(Intent.createChooser(share, "Share"));

	}

	/**
	 * Draws the two play-button labels, each twice at the same spot: first with pp as a 2-pixel
	 * stroke outline, then filled in white with wspp on top.
	 */
	public void menudraw(Canvas canvas) {
		pp.setAntiAlias(true);
		pp.setSubpixelText(true);
		pp.setStyle(Paint.Style.STROKE);
		pp.setStrokeWidth(2);

		wspp.setColor(ApplicationView.ctx.getResources().getColor(
				R.color.white));
		wspp.setAntiAlias(true);
		wspp.setSubpixelText(true);

		pp.setColor(ApplicationView.ctx.getResources().getColor(
				R.color.strokeColor));
		pp.setTypeface(AppActivity.text);
		wspp.setTypeface(AppActivity.text);

		// Text size is a twentieth of screen height, for example 54 pixels on a 1080-high screen.
		pp.setTextSize(ApplicationView.displayH / 20);
		wspp.setTextSize(ApplicationView.displayH / 20);

		// playGame
		btnX = (int) (ApplicationView.displayW * 0.77)
				+ LoadImage.homeBtn.getWidth() / 2;
		// The label's x is the button's centre and its baseline sits at 70% of the button's
		// height; drawText is then shifted left by half the measured width to centre it.
		btnY = (int) ((ApplicationView.displayH * 0.62) + (LoadImage.homeBtn
				.getHeight() * 0.7));
		dist = 0;

		canvas.drawText(ApplicationView.ctx.getString(R.string.motu),
				(float) (btnX - pp.measureText(ApplicationView.ctx
						.getString(R.string.motu)) * 0.5), btnY + dist, pp);
		canvas.drawText(ApplicationView.ctx.getString(R.string.motu),
				(float) (btnX - pp.measureText(ApplicationView.ctx
						.getString(R.string.motu)) * 0.5), btnY + dist, wspp);

		btnX = (int) (ApplicationView.displayW * 0.77)
				+ LoadImage.homeBtn.getWidth() / 2;
		// For play1 the baseline adds one button height plus the half-height dist, matching the
		// 1.5-height offset used to place that button.
		btnY = (int) ((ApplicationView.displayH * 0.62)
				+ (LoadImage.homeBtn.getHeight()) + (LoadImage.homeBtn
				.getHeight() * 0.7f));
		dist = LoadImage.homeBtn.getHeight() / 2;

		canvas.drawText(ApplicationView.ctx.getString(R.string.patlu),
				(float) (btnX - pp.measureText(ApplicationView.ctx
						.getString(R.string.patlu)) * 0.5), btnY + dist, pp);
		canvas.drawText(ApplicationView.ctx.getString(R.string.patlu),
				(float) (btnX - pp.measureText(ApplicationView.ctx
						.getString(R.string.patlu)) * 0.5), btnY + dist, wspp);
	}
}
