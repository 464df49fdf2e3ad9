/*
 * Robolectric tests that drive the game's overlays (pause menu, level-cleared banner and buttons,
 * level-failed screen, exit prompt and options) through the inherited GameTest helpers. Each test
 * skips loading, optionally plays a level, and steps frames. It then taps at coordinates derived
 * from display size, image sizes or the overlays' own button rectangles, and checks
 * ApplicationView's static flags, rendered pixels, started intents or log entries.
 */
package com.dravetia.papupinkurun;

import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OverlaysTest extends GameTest {

	float w() {
		return ApplicationView.displayW;
	}

	float h() {
		return ApplicationView.displayH;
	}

	/**
	 * Robolectric's getNextStartedActivity removes the intent it returns, so each call checks only
	 * the most recent launch; if nothing was started the test fails on null.
	 */
	void assertOpened(String url) {
		assertEquals(Uri.parse(url), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void pauseResumesOrReturnsToTheLevelPage() {
		skipLoading();
		playLevel(1);
		frames(5);
		// Taps the centre of the pause icon, which sits at the right edge, 3.5% of the height
		// down.
		tap(w() - LoadImage.pause.getWidth(), h() * 0.035f + LoadImage.pause.getHeight() / 2);
		assertTrue(ApplicationView.isBackButtonPress);
		// The wall's x must stay put while paused and fall once resumed, since walls scroll left.
		int x = ApplicationView.wallsTop.get(1).x;
		frames(5);
		assertEquals(x, ApplicationView.wallsTop.get(1).x);

		tap(DrawString.menuButton(0.375f, 0.3f));
		assertFalse(ApplicationView.isBackButtonPress);
		assertTrue(ApplicationView.wallsTop.get(1).x < x);

		back();
		assertTrue(ApplicationView.isBackButtonPress);
		tap(DrawString.menuButton(0.375f, 0.55f));
		assertTrue(ApplicationView.isPageLevel);

		back();
		assertTrue(ApplicationView.ishomepage);
	}

	@Test
	public void levelClearedShowsBannerThenNextRetryHome() {
		skipLoading();
		playLevel(1);
		frames(5);
		// Setting the flag directly skips playing to the end; one frame is enough for the banner
		// to appear.
		ApplicationView.islevelCleared = true;
		frame();
		assertTrue(ApplicationView.isMyBannerShow);
		tap(400, 300);
		assertOpened(new MyBanner().url[MyBanner.bannerIndex]);
		// The close spot is measured from the width on both axes, so it is a square corner region.
		tap(w() * 0.975f, w() * 0.025f);
		assertFalse(ApplicationView.isMyBannerShow);

		Rect next = LevelCleared.button(0.34f);
		frame();
		// Sampling 5 px inside the left edge hits the button fill rather than its label. The
		// colour changes on ACTION_DOWN, but the level only advances on ACTION_UP.
		assertEquals(Color.parseColor("#2e7d32"), screen.getPixel(next.left + 5, next.centerY()));
		touch(MotionEvent.ACTION_DOWN, next.centerX(), next.centerY());
		frame();
		assertEquals(Color.parseColor("#ff7043"), screen.getPixel(next.left + 5, next.centerY()));
		touch(MotionEvent.ACTION_UP, next.centerX(), next.centerY());
		frame();
		assertEquals(2, ApplicationView.levelno);
		assertFalse(ApplicationView.islevelCleared);
		// After the restart, gameLevel is still 2, so the unlocked level is persisted.
		restart();
		assertEquals(2, AppActivity.gameLevel);
		skipLoading();
		playLevel(2);
		frames(5);

		ApplicationView.islevelCleared = true;
		// Hiding the banner lets the tap reach the Retry button instead of the banner.
		ApplicationView.isMyBannerShow = false;
		frame();
		tap(LevelCleared.button(0.4625f));
		assertEquals(2, ApplicationView.levelno);
		// The retried level has run one frame from its start.
		assertEquals(-ApplicationView.speed, ApplicationView.wallsTop.get(0).x);
		assertFalse(ApplicationView.islevelCleared);

		ApplicationView.islevelCleared = true;
		ApplicationView.isMyBannerShow = false;
		frame();
		tap(LevelCleared.button(0.585f));
		assertTrue(ApplicationView.isPageLevel);
		assertFalse(ApplicationView.islevelCleared);
	}

	@Test
	public void levelFailedIsReportedOnceAndRetriesOrGoesHome() {
		AppActivity.gameLevel = 2;
		skipLoading();
		playLevel(2);
		// The 2000-frame cap ends the loop even if the level never fails. The extra frames then
		// show that the failure is logged only once.
		for (int i = 0; i < 2000 && !ApplicationView.isLevelFailed; i++) {
			frame();
		}
		frames(10);
		assertEquals(1, ShadowLog.getLogsForTag("MyApplication").size());
		assertTrue(ShadowLog.getLogsForTag("MyApplication").get(0).msg.contains("Level Number 2"));

		tap(LevelCleared.button(0.4f));
		assertFalse(ApplicationView.isLevelFailed);
		// The retried level has run one frame from its start.
		assertEquals(-ApplicationView.speed, ApplicationView.wallsTop.get(0).x);
		for (int i = 0; i < 2000 && !ApplicationView.isLevelFailed; i++) {
			frame();
		}
		frame();
		// A second failure adds exactly one more entry.
		assertEquals(2, ShadowLog.getLogsForTag("MyApplication").size());

		tap(LevelCleared.button(0.525f));
		assertTrue(ApplicationView.isPageLevel);
		assertFalse(ApplicationView.isLevelFailed);
	}

	@Test
	public void exitPrompt() {
		skipLoading();
		back();
		assertTrue(ApplicationView.isexitpage);
		tap(w() * 0.2f, h() * 0.5f);
		assertOpened(new MyBanner().url[MyBanner.bannerIndex]);
		tap(DrawString.menuButton(0.6f, 0.62f));
		assertFalse(ApplicationView.isexitpage);
		// The +10 offsets put the tap inside the button whose corner is at 77%/62%.
		tap(w() * 0.77f + 10, h() * 0.62f + 10);
		assertTrue(ApplicationView.isPageLevel);

		back();
		back();
		assertTrue(ApplicationView.isexitpage);
		// Back toggles the prompt: the first press closes it and the next reopens it for the exit
		// tap.
		back();
		assertFalse(ApplicationView.isexitpage);
		back();
		tap(DrawString.menuButton(0.6f, 0.4f));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void optionsToggleSoundAndResetLevels() {
		AppActivity.gameLevel = 5;
		skipLoading();
		int icon = LoadImage.option.getHeight();
		// Targets the options icon, one and a half icon heights below 30% of the height.
		tap(w() * 0.02f + 5, h() * 0.3f + icon * 1.5f + 5);
		Rect sound = new Options().button(0.33f);
		int tick = Color.parseColor("#00e676");
		// The tick is drawn at the sound button's top-right corner only while sound is on.
		assertEquals(tick, screen.getPixel(sound.right, sound.top));
		tap(sound);
		assertFalse(ApplicationView.isSoundOn);
		assertNotEquals(tick, screen.getPixel(sound.right, sound.top));
		tap(sound);
		assertTrue(ApplicationView.isSoundOn);

		tap(new Options().button(0.4625f));
		assertTrue(ApplicationView.isSettingPage);
		// This button cancels the reset and leaves level 5; the one at 0.2 confirms it, giving 1.
		tap(DrawString.menuButton(0.55f, 0.45f));
		assertFalse(ApplicationView.isSettingPage);
		assertEquals(5, AppActivity.gameLevel);
		tap(new Options().button(0.4625f));
		tap(DrawString.menuButton(0.2f, 0.45f));
		assertEquals(1, AppActivity.gameLevel);

		tap(new Options().button(0.595f));
		assertFalse(ApplicationView.isOptionPage);
		tap(w() * 0.77f + 10, h() * 0.62f + 10);
		assertTrue(ApplicationView.isPageLevel);
		restart();
		// The reset level survives a restart.
		assertEquals(1, AppActivity.gameLevel);
	}
}
