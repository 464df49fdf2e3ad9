/*
 * Plays levels through the view frame by frame. The tests cover level-page locking, scrolling,
 * jumping and coin pickup, and a run into a destructor. They also check the rules the level
 * strings must keep, and a scripted player clearing all 30 levels on three screen shapes. The
 * player is read from ApplicationView by reflection; every other decision uses only the shared
 * lists and flags.
 */
package com.dravetia.papupinkurun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest extends GameTest {

	Player player() throws Exception {
		Field field = ApplicationView.class.getDeclaredField("player");
		field.setAccessible(true);
		return (Player) field.get(view);
	}

	/**
	 * Plays as a careful player: on a surface, it jumps when a destructor at its height or a
	 * higher piece comes close. Returns when the level ends, cleared or failed.
	 */
	void playThrough() throws Exception {
		// The bound of 20000 frames stops a stuck run; the loop ends as soon as either end flag is
		// set.
		for (int i = 0; i < 20000 && !ApplicationView.islevelCleared && !ApplicationView.isLevelFailed; i++) {
			Player p = player();
			// front is an eighth of the player's width to the right of its x, and feet is its
			// bottom edge.
			int front = p.x + p.image.getWidth() / 8;
			int feet = p.y + p.image.getHeight();
			boolean jump = false;
			for (Destructor d : ApplicationView.destructorList) {
				// Jump when a destructor starts 0 to 5.6% of the width ahead of front and overlaps
				// the player's height. On 800 px that is up to about 44 px ahead.
				jump |= d.x - front >= 0 && d.x - front <= ApplicationView.displayW * 0.056f && d.y < feet && d.y + d.height > p.y;
			}
			for (Wall w : ApplicationView.wallsTop) {
				// Jump when a piece not yet passed has its left edge within 3.75% of the width of
				// front (30 px on 800) and rises more than a quarter of the player's height above
				// the feet.
				jump |= w.x + w.width > p.x && w.x - front <= ApplicationView.displayW * 0.0375f && w.y < feet - p.image.getHeight() / 4;
			}
			// The script jumps only from a surface, because a tap in the air makes no second jump.
			if (jump && view.isCollisionWithSurface) {
				touch(MotionEvent.ACTION_DOWN, 400, 300);
				frame();
				touch(MotionEvent.ACTION_UP, 400, 300);
			}
			frame();
		}
	}

	@Test
	public void levelPageStartsOnlyUnlockedLevels() {
		// Three levels are unlocked, so icon 4 is the first locked one.
		AppActivity.gameLevel = 3;
		skipLoading();
		tap(ApplicationView.displayW * 0.77f + 10, ApplicationView.displayH * 0.62f + 10);
		assertTrue(ApplicationView.isPageLevel);

		Rect locked = view.lp.icon(4);
		tap(locked.centerX(), locked.centerY());
		assertTrue(ApplicationView.isPageLevel);

		Rect open = view.lp.icon(3);
		tap(open.centerX(), open.centerY());
		assertFalse(ApplicationView.isPageLevel);
		assertEquals(3, ApplicationView.levelno);
		// Every level's first wall is path piece 2.
		assertEquals(2, ApplicationView.wallsTop.get(0).index);
	}

	@Test
	public void runningLevelScrollsJumpsAndTakesCoins() throws Exception {
		skipLoading();
		playLevel(1);
		frames(10);
		// After ten frames the positions are noted; one more frame must move a wall, a destructor
		// and a coin left by exactly speed.
		int wall = ApplicationView.wallsTop.get(1).x;
		int des = ApplicationView.destructorList.get(0).x;
		int coin = ApplicationView.coinList.get(0).x;
		frame();
		assertEquals(wall - ApplicationView.speed, ApplicationView.wallsTop.get(1).x);
		assertEquals(des - ApplicationView.speed, ApplicationView.destructorList.get(0).x);
		assertEquals(coin - ApplicationView.speed, ApplicationView.coinList.get(0).x);

		int ground = player().y;
		tap(400, 300);
		frames(5);
		// Five frames after the tap, the player is more than 10 px above where it stood.
		assertTrue(player().y < ground - 10);
		sounds().clearPlayed();
		tap(400, 300);
		// A second tap in the air plays no jump sound, because no second jump is made.
		assertFalse(sounds().wasResourcePlayed(R.raw.jump));

		int coins = ApplicationView.coinList.size();
		// Frames run until one coin is taken, up to 1000 frames.
		for (int i = 0; i < 1000 && ApplicationView.coinList.size() == coins; i++) {
			frame();
		}
		assertTrue(sounds().wasResourcePlayed(R.raw.coin));
		assertEquals(1, ApplicationView.scorelist.size());
		frames(30);
		assertEquals(1, ApplicationView.totalCointCollected);

		final List<String> texts = new ArrayList<String>();
		// This canvas records the text passed to drawText, so the level and coin lines are checked
		// without reading pixels.
		view.onDraw(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
			}
		});
		assertTrue(texts.contains("Level 1"));
		// These texts depend on the English values of R.string.level and R.string.coins.
		assertTrue(texts.contains("Coins 1"));
	}

	@Test
	public void destructorFailsTheLevel() throws Exception {
		AppActivity.gameLevel = 2;
		skipLoading();
		playLevel(2);
		// No tap is sent, so the player runs into level 2's first destructor.
		for (int i = 0; i < 2000 && !ApplicationView.isLevelFailed; i++) {
			frame();
		}
		assertTrue(ApplicationView.isLevelFailed);
		assertTrue(sounds().wasResourcePlayed(R.raw.levelfailed1));
	}

	/** The jump grows with the screen in steps: levels are cleared on wide and 4:3 screens too. */
	@Test
	@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
	public void everyLevelCanBeClearedOnAWideScreen() throws Exception {
		// This runs the same full play-through on a 960x540 dp screen at xhdpi.
		everyLevelCanBeCleared();
	}

	@Test
	@Config(qualifiers = "w1024dp-h768dp-land-mdpi")
	public void everyLevelCanBeClearedOnAFourByThreeScreen() throws Exception {
		everyLevelCanBeCleared();
	}

	/**
	 * The rules update relies on: the first piece is path[2] at x 0 under the player, pieces
	 * follow in x with no gap, the same in both parallel lists, and the last one is narrower than
	 * the screen, so that its right edge comes on screen while the piece before it is still
	 * there and ends the level. Each level is its own, and the one after 30 is 1.
	 */
	@Test
	public void levelDataKeepsTheRules() throws Exception {
		// seen collects each level's sequence of pieces plus its destructor count; add returns
		// false if two levels are identical.
		java.util.Set<String> seen = new java.util.HashSet<String>();
		for (int level = 1; level <= 30; level++) {
			ApplicationView.levelno = level;
			view.gameLevel();
			List<Wall> walls = ApplicationView.wallsTop;
			assertEquals(2, walls.get(0).index);
			assertEquals(0, walls.get(0).x);
			// The first piece's top is at the player's feet, so the player starts standing on it.
			assertEquals(player().y + player().image.getHeight(), walls.get(0).y);
			for (int i = 0; i < walls.size(); i++) {
				Wall surface = ApplicationView.surfaceList.get(i);
				assertEquals(walls.get(i).x, surface.x);
				assertEquals(walls.get(i).y, surface.y);
				if (i > 0) {
					assertEquals("level " + level, walls.get(i - 1).x + walls.get(i - 1).width, walls.get(i).x);
				}
			}
			assertTrue(walls.get(walls.size() - 1).width < ApplicationView.displayW);
			assertFalse(ApplicationView.destructorList.isEmpty());
			assertFalse(ApplicationView.coinList.isEmpty());
			String pieces = "";
			for (Wall wall : walls) {
				pieces += wall.index + " ";
			}
			assertTrue(seen.add(pieces + ApplicationView.destructorList.size()));
		}
		// nextLevel after level 30 wraps round to level 1.
		view.nextLevel();
		assertEquals(1, ApplicationView.levelno);
	}

	@Test
	public void everyLevelCanBeCleared() throws Exception {
		// All 30 levels are unlocked, and the run goes from level 1 onwards through Next.
		AppActivity.gameLevel = 30;
		skipLoading();
		playLevel(1);
		for (int level = 1; level <= 30; level++) {
			sounds().clearPlayed();
			playThrough();
			assertTrue("level " + level, ApplicationView.islevelCleared);
			assertTrue(sounds().wasResourcePlayed(R.raw.levelcomplete));
			// A cleared level ends with the player's front at the screen's right edge.
			assertTrue(player().x >= ApplicationView.displayW - player().image.getWidth() / 8);
			// The banner is dismissed by setting its flag, so the panel's Next button answers the
			// tap.
			ApplicationView.isMyBannerShow = false;
			Rect next = LevelCleared.button(0.34f);
			tap(next.centerX(), next.centerY());
		}
	}
}
