/*
 * Hosts the game's single view and bridges it to the platform. onCreate reads the saved highest
 * level and the audio service before it inflates the layout whose view reads them. onPause writes
 * the level back, and onDestroy releases Audio. The back key never leaves the activity. onKeyDown
 * turns it into changes of ApplicationView's static page flags and tests them from the topmost
 * overlay down, so one press closes only one layer.
 */
package com.dravetia.papupinkurun;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;

/**
 * The launcher activity: full screen, no title bar, one ApplicationView. The highest unlocked
 * level is kept in SharedPreferences and saved whenever the activity pauses.
 */
public class AppActivity extends Activity {
	static Typeface text = Typeface.DEFAULT_BOLD;
	static AudioManager audio;
	static Paint cls = new Paint();
	static int gameLevel = 1;
	// House-ad entries would come from the ad server, which is not part of the game: empty.
	static HashMap<Integer, Ads> myAdsDetails = new HashMap<Integer, Ads>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The default 1 applies on a first start, when nothing has been saved yet; onPause writes
		// under the same key.
		gameLevel = getPreferences(MODE_PRIVATE).getInt("gameLevel", 1);
		// The view's constructor reads it.
		audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		// This must come after the level and the audio are set, because inflating the layout
		// builds the view that reads them.
		setContentView(R.layout.main);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// commit writes synchronously, so the level is stored before a paused activity can be
		// killed.
		getPreferences(MODE_PRIVATE).edit().putInt("gameLevel", gameLevel).commit();
	}

	/**
	 * Back closes the open overlay; on the home page it opens the exit prompt, on the level page
	 * it goes home and in a running level it pauses as the pause icon does.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		// The order of the tests matters, because an overlay's flag stays set beside the page
		// under it. For example, with isOptionPage and isSettingPage both true, one press closes
		// only the setting page and turns Options' touches back on.
		if (ApplicationView.isexitpage) {
			ApplicationView.isexitpage = false;
		} else if (ApplicationView.isSettingPage) {
			ApplicationView.isSettingPage = false;
			Options.isOptionTouch = true;
		} else if (ApplicationView.isOptionPage) {
			ApplicationView.isOptionPage = false;
			MainPage.isHomeTouch = true;
		} else if (ApplicationView.ishomepage) {
			ApplicationView.isexitpage = true;
		} else if (ApplicationView.isPageLevel) {
			ApplicationView.isPageLevel = false;
			ApplicationView.isPlayingMode = false;
			ApplicationView.ishomepage = true;
		} else if (!ApplicationView.backmove) {
			ApplicationView.isBackButtonPress = true;
			ApplicationView.isUpdate = false;
		}
		// The key is consumed in every case, so back never finishes the activity; only QuitePage's
		// Yes does.
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Audio.cleanup();
	}
}
