/*
 * Robolectric tests of what comes before and around a level. They cover the loading count, the
 * home page's buttons and the intents they start, and the jump sound following the sound flag.
 * They also cover how a looped sound is stopped, the top banner's link, and the level kept across
 * a restart. Each test relies on GameTest to reset the static flags and to step frames and send
 * taps.
 */
package com.dravetia.papupinkurun;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest extends GameTest {

	@Test
	public void loadingCountsToHundredThenShowsHome() {
		// The first frame leaves the count at 0. It reaches 100 only on frame 1501, which ends the
		// loading and shows the home page.
		frame();
		assertEquals(0, view.hp.per);
		frames(1499);
		assertTrue(view.hp.isLoading);
		frame();
		assertEquals(100, view.hp.per);
		assertFalse(view.hp.isLoading);
		assertTrue(ApplicationView.ishomepage);
	}

	@Test
	public void homeButtons() {
		skipLoading();
		float w = ApplicationView.displayW, h = ApplicationView.displayH;
		int icon = LoadImage.option.getHeight();

		// A tap beside every button does nothing.
		tap(w * 0.5f, h * 0.5f);
		assertTrue(ApplicationView.ishomepage);
		assertFalse(ApplicationView.isOptionPage);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// The icon column starts at 2% of the width and 30% of the height. The taps reach
		// more-apps, options and share at 0, 1.5 and 3 icon heights down.
		tap(w * 0.02f + 5, h * 0.3f + 5);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(Uri.parse(Data.moreAppUrl), more.getData());

		tap(w * 0.02f + 5, h * 0.3f + icon * 2 + icon + 5);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text must end with the app's package name.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("com.dravetia.papupinkurun"));

		tap(w * 0.02f + 5, h * 0.3f + icon + icon / 2 + 5);
		assertTrue(ApplicationView.isOptionPage);
		// This closes the options overlay as its own home button does, so the next tap reaches the
		// home page.
		ApplicationView.isOptionPage = false;
		MainPage.isHomeTouch = true;

		// The lower play button picks Patlu and its background; the upper one, tapped below, picks
		// Motu.
		tap(w * 0.77f + 10, h * 0.62f + LoadImage.homeBtn.getHeight() * 1.5f + 10);
		assertTrue(ApplicationView.isPageLevel);
		assertSame(LoadImage.patlu, MainPage.player);
		assertSame(LoadImage.patlubg, MainPage.bg);

		// The flags are set back to the home page so that the second play button can be tried.
		ApplicationView.isPageLevel = false;
		ApplicationView.ishomepage = true;
		tap(w * 0.77f + 10, h * 0.62f + 10);
		assertTrue(ApplicationView.isPageLevel);
		assertSame(LoadImage.motu, MainPage.player);
		assertSame(LoadImage.motubg, MainPage.bg);
	}

	@Test
	public void jumpPlaysItsSoundOnlyWhileSoundIsOn() throws Exception {
		// Every sound used in play must be present and non-empty.
		for (int sound : new int[] { R.raw.jump, R.raw.coin, R.raw.levelcomplete, R.raw.levelfailed1 }) {
			assertTrue(activity.getResources().openRawResource(sound).available() > 0);
		}
		skipLoading();
		playLevel(1);
		frames(5);
		// Any tap in a running level is a jump; (400, 300) is simply a point on the screen.
		tap(400, 300);
		assertTrue(sounds().wasResourcePlayed(R.raw.jump));

		sounds().clearPlayed();
		// 200 frames give the player time to land, so only the sound flag can keep the second jump
		// silent.
		frames(200);
		ApplicationView.isSoundOn = false;
		tap(400, 300);
		assertFalse(sounds().wasResourcePlayed(R.raw.jump));
		// The flag is restored because it is static and GameTest's setup does not reset it.
		ApplicationView.isSoundOn = true;
	}

	@Test
	public void aLoopedSoundStopsByTheStreamItPlaysIn() throws Exception {
		SoundPool pool = mock(SoundPool.class);
		// The mock returns stream 7 for any play, so the test checks that stop receives the stream
		// id and not the sound id 0.
		when(pool.play(anyInt(), anyFloat(), anyFloat(), anyInt(), anyInt(), anyFloat())).thenReturn(7);
		Field field = Audio.class.getDeclaredField("soundPool");
		field.setAccessible(true);
		field.set(null, pool);
		Audio.stoploopAudio(Audio.playLoopedAudio(0));
		verify(pool).stop(7);
	}

	@Test
	public void topBannerIsDrawnAndOpensItsLink() {
		skipLoading();
		Ads ad = new Ads();
		ad.bannerImage = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
		ad.adsClickUrl = "https://example.com/ad";
		// index1 picks which entry of myAdsDetails is shown, so the entry is put under that same
		// key.
		Ads.index1 = 1;
		AppActivity.myAdsDetails.put(1, ad);
		frame();
		// (400, 20) lies in the top strip of the 800x480 screen, where the banner is drawn.
		tap(400, 20);
		assertEquals(Uri.parse("https://example.com/ad"), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void unlockedLevelIsKeptAfterRestart() {
		// restart sets gameLevel to 0 before starting again, so 7 can only come back from the
		// preferences written when the activity paused.
		AppActivity.gameLevel = 7;
		restart();
		assertEquals(7, AppActivity.gameLevel);
	}
}
