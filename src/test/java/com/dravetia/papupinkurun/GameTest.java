/*
 * Base class of the game tests. Each test gets a freshly built AppActivity whose view is the
 * content frame's first child, plus a bitmap to draw frames on. Helpers step frames, send touches
 * and back presses by hand, and read the sound pool. Tests therefore never depend on AppThread's
 * timing.
 */
package com.dravetia.papupinkurun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game as the launcher does and plays the host's part: it draws the view's frames on
 * a bitmap (native graphics: the legacy canvas fails on bitmaps drawn past its left edge) and
 * sends it touches. ApplicationView's flags are static, so each test starts from the
 * state of a freshly started process.
 */
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
	ActivityController<AppActivity> controller;
	AppActivity activity;
	ApplicationView view;
	/**
	 * The bitmap is sized for the default config. Tests with other qualifiers still draw into it,
	 * and whatever falls outside it is clipped.
	 */
	Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
	Canvas canvas = new Canvas(screen);

	@Before
	public void startGame() {
		// The static flags are reset before the activity starts, because an earlier test may have
		// left a page open.
		ApplicationView.isPageLevel = false;
		ApplicationView.isPlayingMode = false;
		ApplicationView.isexitpage = false;
		ApplicationView.isOptionPage = false;
		ApplicationView.isSettingPage = false;
		ApplicationView.isBackButtonPress = false;
		ApplicationView.islevelCleared = false;
		ApplicationView.isLevelFailed = false;
		ApplicationView.resetGameLevel = false;
		ApplicationView.isTouchEnable = true;
		ApplicationView.backmove = false;
		ApplicationView.isUpdate = true;
		ApplicationView.levelno = 1;
		MainPage.isHomeTouch = true;
		Options.isOptionTouch = false;
		Ads.index1 = 0;
		AppActivity.myAdsDetails.clear();
		start();
	}

	void start() {
		// setup takes the activity through create, start, resume and visible, so the layout and
		// its view exist afterwards.
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
		// The view is the only child of the content frame filled by setContentView.
		view = (ApplicationView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	void restart() {
		controller.pause().stop().destroy();
		// gameLevel is cleared, so a value found after the restart must have come from the
		// preferences.
		AppActivity.gameLevel = 0;
		start();
	}

	/** The home page once loading is over. */
	void skipLoading() {
		// This skips the loading count without drawing 1500 frames.
		view.hp.isLoading = false;
		frame();
	}

	void frame() {
		view.onDraw(canvas);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	void tap(Rect button) {
		tap(button.centerX(), button.centerY());
	}

	void touch(int action, float x, float y) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** A tap as a finger makes it: down, a frame while held, up, a frame. */
	void tap(float x, float y) {
		// The frame between down and up lets the pressed look be drawn and lets per-frame handling
		// see the finger held.
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	void back() {
		// dispatchKeyEvent reaches AppActivity.onKeyDown with the back key code.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frame();
	}

	static ShadowSoundPool sounds() throws Exception {
		Field pool = Audio.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		// Robolectric's shadow records which sound resources were played.
		return shadowOf((SoundPool) pool.get(null));
	}

	/** From the home page, Play Motu, then the icon of this level on the level page. */
	void playLevel(int level) {
		// The upper play button picks Motu; the level page's own icon rectangle then gives the tap
		// point.
		tap(ApplicationView.displayW * 0.77f + 10, ApplicationView.displayH * 0.62f + 10);
		Rect icon = view.lp.icon(level);
		tap(icon.centerX(), icon.centerY());
	}
}
