/*
 * Runs a side-scrolling runner game on a SurfaceView, with most state held in static flags that
 * are shared with the page classes. onDraw picks what to show from those flags: the home page, the
 * level-select page or, in playing mode, update followed by gamePlay, with the exit, option and
 * setting pages and a top banner drawn over it. update scrolls the wall, surface, hazard and coin
 * lists left, rebuilds their hit rectangles, fails the level on a hazard hit, collects coins and
 * clears the level once the player walks off the right edge. onTouchEvent routes each touch to the
 * active page, then turns taps into a one-frame jump request, a pause or a banner click. Flags
 * such as resetGameLevel and goToNextLevel are set outside this class and consumed here.
 */
package com.dravetia.papupinkurun;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.myutilhelper.MyApplication;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

public class ApplicationView extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * Current level number; gameLevel wraps 31 back to 1 and loads levels 1 to 30.
	 */
	static int levelno = 1;
	static int downX = 0;
	static int downY = 0;
	static int upX = 0;
	static int upY = 0;
	static int dY = 0;
	/**
	 * True while the failed, cleared or pause overlay is up; it blocks jump and pause taps until
	 * resetGameLevel clears it.
	 */
	static boolean backmove = false;
	static boolean isResetButton = false;
	static boolean goToNextLevel = false;
	static boolean isexitpage = false;
	static boolean isSettingPage = false;
	static boolean isBackButtonPress = false;
	static boolean isReset = false;
	static boolean ishomepage = false;
	static boolean resetGameLevel = false;
	static boolean isPlayingMode = false;
	static boolean isPageLevel = false;
	static boolean islevelCleared = false;
	static boolean isLevelFailed = false;
	static boolean isNextBtnPressed = false;
	static boolean isMenuBtnPressed = false;
	static boolean isRetryBtnPressed = false;
	static boolean isOptionPage = false;
	/**
	 * When false, update and the sprite and player stepping are skipped, but gamePlay still draws
	 * every frame.
	 */
	static boolean isUpdate = true;
	static boolean isMyBannerShow = true;
	public static SurfaceHolder mSurfaceHolder;
	AppThread thread = new AppThread();
	static boolean isSoundOn = true;
	public static float x_cor = 0;
	public static float y_cor = 0;
	LoadImage loadImage = new LoadImage();
	GameMatrix gm = new GameMatrix();
	MainPage hp = new MainPage();
	AppLevelPage lp = new AppLevelPage();
	QuitePage epo = new QuitePage();
	SettingPage sp = new SettingPage();

	DrawString dt = new DrawString();
	public static float displayW = 0;
	public static float displayH = 0;
	private int speedAdjust;
	private int scrollspeed;
	private int maxFallSpeed;
	private double gravity;
	Random random = new Random();
	
	public static float blockW = 0;
	public static float blockH = 0;
	boolean isUp = false;

	static Context ctx;
	static Rect topBannerRect;
	static Rect bottomBannerRect;
	Rect pause;
	/**
	 * Coin pickup popups; each is removed, and only then counted in totalCointCollected, once its
	 * tempX goes below zero.
	 */
	public static Vector<Points> scorelist = new Vector<Points>();
	
	private Player player;
	public static float imageWidth = 0;
	public static float imageHeight = 0;
	boolean isCollisionWithSurface = false;
	
	/**
	 * One-frame jump request: set on a touch down while standing, handed to player.update in
	 * gamePlay, then cleared.
	 */
	private boolean isUpDown = false;
	public  static boolean isTouchEnable = true;
	int currentIndex = 0;
	/**
	 * True while the level scrolls; it turns false once the last wall's right edge is inside the
	 * screen, after which the player walks right instead.
	 */
	boolean isPathMovement = true;
	/**
	 * Set false when the player's feet touch a wall body, which stops all scrolling until
	 * resetGameLevel.
	 */
	boolean isIncreament = true;
	/**
	 * Pixels every scrolled object moves per frame, shared by walls, surfaces, hazards and coins.
	 */
	static int speed;
	public static  ArrayList<Wall> wallsTop;
	public static ArrayList<Wall> surfaceList;
	public static ArrayList<Destructor> destructorList;
	public static ArrayList<Wall> coinList;

	Matrix2 gm1 = new Matrix2();
	

	BackButtonPress bp;
	LevelCleared lc;
	LevelFailed lf;
	Options op;
	
	static int bannerId=0;// banner cliked position
	public ApplicationView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Kept static so onTouchEvent can start the banner's view intent from the saved context.
		ctx = context;
		getHolder().addCallback(this);
		setFocusable(true);

		DisplayMetrics display = context.getResources().getDisplayMetrics();
	

		displayW = display.widthPixels;
		displayH = display.heightPixels;

		ishomepage=true;

		// Tiles are square and one eleventh of the screen height, e.g. 1080 px gives 98.18.
		blockW = (displayH / 11);
		blockH = blockW;
		
		MyBanner.bannerIndex = random.nextInt(3);

		// Scroll step from screen width; 1920 px gives 0.004166667 × 1920 = 8.0, cast to 8.
		speed = (int) (0.004166667f * displayW);
		
		wallsTop = new ArrayList<Wall>();
		surfaceList = new ArrayList<Wall>();
		destructorList = new ArrayList<Destructor>();
		coinList = new ArrayList<Wall>();

		loadImage.loadBitmap(context);
	
	

		bp = new BackButtonPress();
		lc = new LevelCleared();
		lf = new LevelFailed();
		op = new Options();
		
		// For a 1080 px tall screen: speedAdjust 2, scrollspeed 8 (8.96 truncated), so
		// maxFallSpeed ends at 8 + 2 = 10 and gravity at 0.4 + 0.1 = 0.5.
		speedAdjust = (int) (displayH * 0.0021f);

		// player speed
		scrollspeed = (int) (displayH * 0.0083f);

		// player gravity and acc to it
		maxFallSpeed = scrollspeed;
		gravity = scrollspeed * .05;
		
		
		 maxFallSpeed += speedAdjust;
	        gravity += (speedAdjust * .05);

		player = new Player(LoadImage.motu, scrollspeed, speedAdjust);

		
		// The player starts a quarter of the way across, standing on the ground strip whose height
		// is path[2]'s.
		player.x  = (int) (displayW * .25f);
		player.y = (int)(displayH - LoadImage.path[2].getHeight()) - player.image.getHeight();
		
		

		// initSounds must run before loadAudio, because loadAudio loads into the SoundPool and map
		// that initSounds creates.
		Audio.getInstance();
		Audio.initSounds(context);
		Audio.loadAudio();
		sound_initialization();
	}
	/**
	 * Silent and vibrate ringer modes turn sound off and normal turns it on; any other mode leaves
	 * isSoundOn as it was.
	 */
	private void sound_initialization()
	{
		if(AppActivity.audio.getRingerMode()==AudioManager.RINGER_MODE_SILENT)
		{
			isSoundOn=false;
		}
		if(AppActivity.audio.getRingerMode()==AudioManager.RINGER_MODE_VIBRATE)
		{
			isSoundOn=false;
		}
		if(AppActivity.audio.getRingerMode()==AudioManager.RINGER_MODE_NORMAL)
		{
			isSoundOn=true;
			
		}
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		System.out.println("surface view devon changed---+");

	}

	Paint p = new Paint();

	boolean isCollisionDetected = false;

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		System.out.println("surface view devon created---+");
		try {
			// A fresh thread each time the surface is created; the field is replaced so
			// surfaceDestroyed joins the current one.
			thread = new AppThread(getHolder(), this);
			thread.setRunning(true);
			thread.start();
		} catch (Exception e) {
			System.out.println("surface view devon created---+" + e);
		}

	}

	/**
	 * Zeroed by resetGameLevel.
	 */
	static int totalCointCollected=0;
	
	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		try {
			
			// Only one of home, level select or play is drawn, in that priority; the exit, option
			// and setting pages then draw on top.
			if (ishomepage) {
				hp.homepagedraw(c);
			} else if (isPageLevel) {
				lp.Level_Canvas(c);
			}
			
			else if (isPlayingMode) {
				// The reset requested elsewhere runs here, before update, so the new level is
				// built before it is moved or drawn.
				if (resetGameLevel) {
					resetGameLevel = false;
					lf.isFirstTime=false;
					resetGameLevel();
				}
				if (isUpdate) {
					update();
				}
				gamePlay(c);
			}
			
			
			if (isexitpage) {
				epo.drawexitbutton(c);
			}
			
			if (isOptionPage) {
				op.drawOptionPage(c);
			}
			if (isSettingPage) {
				sp.settingpageDraw(c);
			}
	
			// Draw top banner
			if(AppActivity.myAdsDetails.get(Ads.index1)!=null){
				c.drawBitmap(
						AppActivity.myAdsDetails.get(Ads.index1).bannerImage,
						displayW
								* 0.5f
								- AppActivity.myAdsDetails.get(Ads.index1).bannerImage.getWidth()
										/ 2, 0, null);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Rotates by the given degrees; createBitmap returns a bitmap sized to the rotated bounds,
	 * with filtering on.
	 */
	public Bitmap getOrientedPhoto(Bitmap bitmap,int orientation){
    	
    	int w=bitmap.getWidth();
    	int h=bitmap.getHeight();
    	Matrix mtx = new Matrix();
        mtx.postRotate(orientation);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
    
    }
	/**
	 * Columns of the coin and player sprite sheets, each cycling 0 to 7.
	 */
	int framecount;
	int framecountPlayer;
	int delayCounter = 0;
	int totalframe = 8;
	int degree = 0;
	int totalframePlayer = 8;

	/**
	 * Draw order sets layering: background, walls, hazards, coins, popups, player, grass, pause
	 * icon, level text, then any overlay on top.
	 */
	public void gamePlay(Canvas c) {
		c.drawBitmap(MainPage.bg, 0, 0, null);
		p.setColor(Color.WHITE);

		if (wallsTop.size() > 0) {
			for (Wall lbr : wallsTop) {
				c.drawBitmap(lbr.image, lbr.x, lbr.y, null);
			}
		}
		
		
		
		
		if (destructorList.size() > 0) {
			for (int i=0;i< destructorList.size();i++) {
				Destructor des = destructorList.get(i);
				
				c.drawBitmap(des.image, des.x, des.y, null);
			}
		}
		
		// Source column is framecount × frame width; an 800 px sheet with 8 frames shows x 300 to
		// 400 for frame 3, drawn at the coin's position at the same size.
		for (Wall coin : coinList) {
			// one frame of the coin sprite sheet
			c.drawBitmap(LoadImage.coinspt, new Rect(framecount
					* (LoadImage.coinspt.getWidth() / totalframe), 0, framecount
					* (LoadImage.coinspt.getWidth() / totalframe)
					+ LoadImage.coinspt.getWidth()
					/ totalframe, LoadImage.coinspt.getHeight()),
					new Rect(coin.x,
							coin.y, coin.x
									+ LoadImage.coinspt.getWidth()
									/ totalframe, coin.y
									+ LoadImage.coinspt.getHeight()), null);
		}
		
		
		  for (int i = 0; i < scorelist.size(); i++)
		  { 
			  Points point = scorelist.elementAt(i);
			  point.display(c);
			 
			  if (point.tempX < 0) 
			  {
				  // Decrementing i keeps the element that shifts into slot i from being skipped.
				  scorelist.removeElementAt(i--); 
				  totalCointCollected++;
				  }
		  }
		 


		// The player is drawn from the MainPage.player sheet at its position, one eighth of the
		// sheet's width wide.
		c.drawBitmap(MainPage.player,  new Rect(framecountPlayer*(MainPage.player.getWidth()/totalframePlayer), 0, framecountPlayer*(MainPage.player.getWidth()/totalframePlayer)+MainPage.player.getWidth()/totalframePlayer, MainPage.player.getHeight()),
				new Rect(player.x,player.y, player.x + MainPage.player.getWidth()/totalframePlayer, player.y
						+ MainPage.player.getHeight()), null);

		c.drawBitmap(LoadImage.grass, 0, displayH - LoadImage.grass.getHeight(), null);

		// Coins advance a frame every 7th tick and the player every 6th; after a touch release the
		// player's frame holds until update sees it land again.
		if (isUpdate) {
			delayCounter++;
			if (delayCounter % 7 == 0)
				framecount++;

			if (framecount == totalframe)
				framecount = 0;
		
	
		if (!isUp) {
			if (delayCounter % 6 == 0)
				framecountPlayer++;

			if (framecountPlayer == totalframePlayer)
				framecountPlayer = 0;
		}

		// degree runs 0, 5, … 355, 360, then back to 0.
		if (degree <= 355) {
			degree = degree + 5;
		} else {
			degree = 0;
		}

		}
		if (isUpdate) {
			// The scroll speed doubled is passed to the player.
			player.update(isUpDown, gravity,scrollspeed*2);

		}
		if (isUpDown) {
			isUpDown = false;
		}

		c.drawBitmap(LoadImage.pause, displayW - LoadImage.pause.getWidth() * 1.5f, displayH * .035f, AppActivity.cls);
		
		dt.drawlevelandmovetext(c);
		
		
		// Failure is checked before clearing; either one freezes updates and draws its overlay.
		if (isLevelFailed) {
			backmove = true;
			isUpdate = false;
			lf.onlevelFailed(c);
		}else if (islevelCleared) {
			backmove = true;
			isUpdate = false;
			lc.onlevelcompleted(c);
		}
		if (isBackButtonPress) {
			backmove = true;
			// Turning touch off skips the gameplay switch in onTouchEvent, so only bp.backtouch
			// sees touches while the prompt is up.
			isTouchEnable = false;
			bp.drawbutton(c);// back press prompt
		}

	}

	/**
	 * wallsTop and surfaceList are parallel lists read by the same index, so they must stay the
	 * same length and lose their first element together.
	 */
	private void update() {
		if (wallsTop == null){
			wallsTop = new ArrayList<Wall>();
			surfaceList = new ArrayList<Wall>();
		}
		
		for (int i = 0; i < wallsTop.size(); i++) {

			if (isPathMovement && isIncreament) {

				
				wallsTop.get(i).x -= speed;

				
				surfaceList.get(i).x -=speed;
				
			}
			// The wall's hit box is pushed down by the player sprite's height.
			wallsTop.get(i).wallRect = new Rect(wallsTop.get(i).x, wallsTop.get(i).y
					+ (MainPage.player.getHeight()), wallsTop.get(i).x
					+ wallsTop.get(i).width, wallsTop.get(i).y
					+ (MainPage.player.getHeight()) + wallsTop.get(i).height);
			
			// The surface hit box is a thin strip, 0.003208 of screen height (3 px on 1080), along
			// the top of the surface.
			surfaceList.get(i).wallRect = new Rect(surfaceList.get(i).x, surfaceList.get(i).y, surfaceList.get(i).x+surfaceList.get(i).width, surfaceList.get(i).y+(int)(displayH*.003208f));
			
			if (getCollisionWithSurface(player, wallsTop.get(i))){
				isIncreament=false;
			}
		}
		
		for (int i = 0; i < destructorList.size(); i++) {

			if (isPathMovement && isIncreament) {

				
				destructorList.get(i).x -= speed;

				
				
			}
			
			// Hazards with index 0 get a box centred on x,y; all others are anchored at their
			// top-left corner.
			if(destructorList.get(i).index==0){
				destructorList.get(i).desRect = new Rect(destructorList.get(i).x-(destructorList.get(i).image.getWidth()/2), destructorList.get(i).y
						-destructorList.get(i).image.getHeight()/2, destructorList.get(i).x
						+(destructorList.get(i).width/2), destructorList.get(i).y
						+(destructorList.get(i).height/2));
			}else{
			destructorList.get(i).desRect = new Rect(destructorList.get(i).x, destructorList.get(i).y, destructorList.get(i).x
				+destructorList.get(i).width, destructorList.get(i).y
				+destructorList.get(i).height);
			}
			
			
			
			// Only the first hit counts: once failed, cleared or paused, no further hazard can
			// fail the level.
			if(!isLevelFailed){
				if(!islevelCleared){
					if(!isBackButtonPress){
						if(getCollision(player, destructorList.get(i))){
							System.out.println("devon inside level failed");
							isLevelFailed=true;
							if(isSoundOn){
								// Stopping first restarts the clip instead of layering a second
								// copy.
								Audio.stopAudio(3);
								Audio.playAudio(3);
							}
						}
					}
				}
			}
				
			
		
		}
		if(coinList !=null){
		if (coinList.size() > 0) {

			for (int i = 0; i < coinList.size(); i++) {
				
				if(isUpdate){
					if (isPathMovement && isIncreament) {

						 coinList.get(i).x -=speed;
						
						coinList.get(i).wallRect = new Rect(coinList.get(i).x, coinList.get(i).y,
										coinList.get(i).x + LoadImage.coinspt.getWidth()/totalframe, coinList.get(i).y
												+ LoadImage.coinspt.getHeight());
					}
					
				}
				
				// A fresh rectangle per coin, because Rect.intersect shrinks the rectangle it is
				// called on.
				Rect playertemprect1 = new Rect(player.x, player.y,
						player.x + player.image.getWidth()/totalframePlayer, player.y
								+ player.image.getHeight());

				if (playertemprect1.intersect(coinList.get(i).wallRect)) {
					if(isSoundOn){
					Audio.stopAudio(1);
					Audio.playAudio(1);
					}	
					scorelist.add(new Points(coinList.get(i).x, coinList.get(i).y, 0));	
					// Decrementing i keeps the next coin from being skipped after removal.
					coinList.remove(i--);
				}

			}
		}
		}
		
		// Only the first wall is checked, so at most one wall pair is dropped per frame.
		if(wallsTop!=null&&wallsTop.size()>0){
			if (wallsTop.get(0).x + wallsTop.get(0).width < 0) {
				wallsTop.remove(0);
				surfaceList.remove(0);
			}
		}
		
		// The first surface touched wins: the player snaps on top of the matching wall, its index
		// is remembered and the jump state resets; with no contact the flag ends false.
		if (surfaceList != null) {
			for (int i = 0; i < surfaceList.size(); i++) {
				if (getCollisionWithSurface(player, surfaceList.get(i))){
					isCollisionWithSurface=true;
				player.y=wallsTop.get(i).y-player.image.getHeight();
				currentIndex = wallsTop.get(i).index;
				isUp=false;
				break;
			}else{
				isCollisionWithSurface=false;
			
			}
		}
		}
		
		// Needs at least two walls; with one or none the level keeps scrolling.
		if (wallsTop != null&&wallsTop.size()>1) {
			if(wallsTop.get(wallsTop.size()-1).x +wallsTop.get(wallsTop.size()-1).width< displayW) {
			
			isPathMovement = false;
			}
		}
		
		// The player walks right by speed until one frame's width reaches the screen edge; the
		// level is then cleared once, unless the pause prompt is up.
		if(!isPathMovement){
			   if(player.x<displayW-player.image.getWidth()/totalframePlayer){
			    player.x = player.x + speed;
			   }else{
				   
				   if(!islevelCleared)
				   {
						   if(!isBackButtonPress){
							   islevelCleared=true;
								  
							   if(isSoundOn){
								   Audio.stopAudio(2);
							   Audio.playAudio(2);
							   }
						   }
			   }
			  }
		}
		
		
		if(coinList !=null){
		if (coinList.size() > 0) {	
			// At most one off-screen coin is dropped per frame.
			if (coinList.get(0).x + LoadImage.coinspt.getWidth()/totalframe < 0) {
				coinList.remove(0);
			}
			}
		}
	}


	/**
	 * Overlap test with strict inequalities, using the full hazard image but one eighth of the
	 * player's width; equal x values (100 and 100) fail both x tests, so no hit is reported.
	 */
	private boolean getCollision(GameObject player, GameObject wall) {
		return ((player.x > wall.x && wall.x + wall.image.getWidth() > player.x) || (wall.x > player.x && player.x
				+ player.image.getWidth()/totalframePlayer > wall.x))
				&& ((player.y > wall.y && wall.y + wall.image.getHeight() > player.y)
				|| (wall.y > player.y && player.y + player.image.getHeight() > wall.y));
	}

	/**
	 * Only the bottom quarter of one player frame counts as feet; a 120 px tall image gives rows
	 * 90 to 120.
	 */
	private boolean getCollisionWithSurface(GameObject player, Wall block) {
		Rect playertemprect1 = new Rect(player.x, player.y + (int)(player.image.getHeight()*.75f),
				player.x + player.image.getWidth()/totalframePlayer, player.y
						+ player.image.getHeight() );
		if (playertemprect1.intersect(block.wallRect)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// The click area spans from 0.4 to 0.6 of the screen width, widened by half the banner
		// width on each side, so it is wider than the centred banner.
		if(Ads.index1!=0){
		if(AppActivity.myAdsDetails.get(Ads.index1)!=null){
			topBannerRect = new Rect(
					(int) ((displayW * .4f) - (AppActivity.myAdsDetails.get(Ads.index1).bannerImage
							.getWidth() / 2)),
							0,
					(int) ((displayW * .6f)
							+ (AppActivity.myAdsDetails.get(Ads.index1).bannerImage.getWidth() / 2)),
					(int) (AppActivity.myAdsDetails.get(Ads.index1).bannerImage.getHeight()));
		}
		}

		// Matches where gamePlay draws the pause icon.
		pause = new Rect(
				(int) (displayW - LoadImage.pause.getWidth() * 1.5f),
				(int) (displayH * .035f),
				(int) ((displayW - LoadImage.pause.getWidth() * 1.5f) + LoadImage.pause
						.getWidth()),
				(int) ((displayH * .035f) + (LoadImage.pause.getHeight())));
		
		// Only the first active page in this order gets the event; the gameplay handling below
		// still runs whenever touch is enabled.
		if(isexitpage){
			epo.exitTouch(event);
		}
		
		else if(isSettingPage){
			sp.settingtouch(event);
		}
		
		else if(isOptionPage){
			op.optionTouch(event);
		}
		
		else if (ishomepage) {
			hp.homeTouch(event);
		} else if (isPageLevel) {
			lp.onTouchEvent(event);
		} 
		
		 else if (isBackButtonPress) {
			 bp.backtouch(event);
		 } 
		

		if (isTouchEnable) {
			switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:

				downX = (int) event.getX();
				downY = (int) event.getY();
				
				
				if(topBannerRect!=null)
				{
					if(AppActivity.myAdsDetails.get(Ads.index1)!=null)
					{
						if (topBannerRect.contains(downX, downY)) {
							bannerId = Ads.index1;
							Uri uri = Uri.parse(AppActivity.myAdsDetails
									.get(Ads.index1).adsClickUrl);
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							ctx.startActivity(intent);

						}
					}
				}
				
				
				// A jump needs the player on a surface and no page or overlay showing.
				if (!backmove) {
					if(isCollisionWithSurface){
						if(!isexitpage){
							if(!ishomepage){
								if(!islevelCleared){
									if(!isLevelFailed){
										if(!isOptionPage){
											if(!isSettingPage){
												if(!isBackButtonPress){
													
													if(isSoundOn){
														Audio.stopAudio(0);
														Audio.playAudio(0);
														}
						     
													isUpDown = true;
													
												}
											}
										}
									}
								}
							}
						}
					}
					// A pause tap freezes the world and raises the back-press prompt.
					if (pause.contains(downX, downY)) {
						isBackButtonPress = true;
						isUpdate = false;
					}
				}
				if(islevelCleared){
					lc.onTouchDown(downX, downY);
				}
				if (isLevelFailed) {
					lf.onTouchDown(downX, downY);
					// Coordinates are reset to -1 once the failed overlay has used them.
					downX = -1;
					downY = -1;
				}
				break;

			case MotionEvent.ACTION_UP:
				upX = (int) event.getX();
				upY = (int) event.getY();
				isUp = true;
				// Releasing cancels any jump not yet consumed and drops the surface contact until
				// update finds it again.
				if (!backmove) {
					isUpDown = false;
					isCollisionWithSurface=false;
				}
				if(isLevelFailed){
					lf.onTouchUp(upX, upY);
					upX=-1;
					upY=-1;
				}
				if(islevelCleared){
					
					lc.onTouchUp(upX, upY);
					// If goToNextLevel is set once the cleared overlay has handled the release,
					// the next level loads immediately.
					if (goToNextLevel) {
						goToNextLevel = false;
						nextLevel();
					}
					
				}
			
				break;
			}

		}

		return true;

	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// we have to tell thread to shut down & wait for it to finish, or else
		// it might touch the Surface after we return and explode
		boolean retry = true;

		thread.setRunning(false);

		// Interruptions are ignored and the join is retried until the thread has finished.
		while (retry) {

			try {

				thread.join();

				retry = false;

			} catch (InterruptedException e) {

			}

		}

	}
	public void gameLevel() {
		
		if(levelno==31){
			levelno=1;
		}
		
		// Levels 1 to 15 come from gm and 16 to 30 from gm1; any other number loads nothing.
		if (levelno >= 1 && levelno <= 15) {
			gm.getLevel(levelno);

		} else if (levelno >= 16 && levelno <= 30) {
			
				gm1.getLevel(levelno);
			
		}
	}

	public void nextLevel() {
		levelno = levelno + 1;
		MyApplication.getInstance().trackEvent("Game Level", "Click",
				"Level Number " + levelno);
		// Raises AppActivity.gameLevel by one when the new level number is past it.
		if (levelno > AppActivity.gameLevel) {
			AppActivity.gameLevel+=1;
		}
		gameLevel();
	}

	/**
	 * Loads the level first, then clears every run flag and puts a new player at the start
	 * position.
	 */
	private void resetGameLevel() {

		gameLevel();
		isBackButtonPress = false;
		isMyBannerShow = true;
		isLevelFailed = false;
		islevelCleared = false;
		isUpdate = true;
		isTouchEnable = true;
		backmove = false;
		
		isCollisionWithSurface = false;
		isUpDown = false;
		totalCointCollected=0;
		isPathMovement=true;
		isIncreament=true;
		player = new Player(LoadImage.motu, scrollspeed, speedAdjust);

		
		player.x  = (int) (displayW * .25f);
		player.y = (int)(displayH - LoadImage.path[2].getHeight()) - player.image.getHeight();
		
	}

	public void cleanUp() {
		// Switches back to the home page while holding the surface holder's lock.
		synchronized (mSurfaceHolder) {
			isPlayingMode = false;
			ishomepage = true;

		}
		
	}

}
