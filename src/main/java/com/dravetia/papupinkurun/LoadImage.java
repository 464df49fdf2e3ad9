/*
 * Decodes a fixed set of drawables and rescales each one to a size derived from the display
 * dimensions held in ApplicationView, storing the results in public static fields for any other
 * code to read. loadBitmap must run after ApplicationView's displayW, displayH, blockW and blockH
 * are set, since it copies them first and every size depends on them. Each image takes the same
 * two steps: decodeResource produces the bitmap, then createScaledBitmap with filtering on
 * replaces it with a copy at the target pixel size. Because the fields are static, calling
 * loadBitmap again overwrites every shared reference with newly decoded bitmaps.
 */
package com.dravetia.papupinkurun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class LoadImage {
    /**
     * These stay null until loadBitmap has run, so code that draws them earlier would read null.
     */
    public static Bitmap loading, motu, patlu, coinspt, coin, level, levellock, home, pause, retry, retry1, grass;
    public static Bitmap black_trans, home1, right, levelpage, share, share1, option, option1, homebg, motubg, patlubg;
    public static Bitmap next, next1, soundon, reset, homeBtn, homeBtn1, menubar, menubar1, levelcomp, moreapps, moreapps1;
    /**
     * Fourteen slots, indexed 0 to 13; several reuse drawable b or d at different sizes.
     */
    public static Bitmap path[];
    /**
     * Five slots, each decoded from its own des drawable and given its own size.
     */
    public static Bitmap destructor[];
    /**
     * Three slots, each scaled from btn to half the display width by the full display height.
     */
    public static Bitmap banner[];
    /**
     * displayW and displayH are each one pixel larger than the ApplicationView value they copy.
     */
    public float screenHeight, displayW, displayH;
    /**
     * Copied from ApplicationView at the start of loadBitmap; being static, all readers see the
     * last copied values.
     */
    public static float blockW, blockH;

    /**
     * Decodes and scales every image in one pass using the given context's resources. Each size is
     * cast to int, so it truncates; a dimension that truncates to 0 makes createScaledBitmap throw
     * IllegalArgumentException.
     */
    public void loadBitmap(Context context) {
        blockH = ApplicationView.blockH;
        blockW = ApplicationView.blockW;
        // The arrays are allocated on every call, so earlier arrays are replaced rather than
        // refilled.
        banner = new Bitmap[3];
        path = new Bitmap[14];
        destructor = new Bitmap[5];
        // The added pixel makes full-screen images one pixel wider and taller than the display;
        // for a 1280 by 720 display they become 1281 by 721.
        displayW = ApplicationView.displayW + 1;
        displayH = ApplicationView.displayH + 1;

        banner[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn);
        // With displayW 1281, width is (int) 640.5 = 640.
        banner[0] = Bitmap.createScaledBitmap(banner[0], (int) (displayW / 2), (int) displayH, true);

        banner[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn);
        banner[1] = Bitmap.createScaledBitmap(banner[1], (int) (displayW / 2), (int) displayH, true);

        banner[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn);
        banner[2] = Bitmap.createScaledBitmap(banner[2], (int) (displayW / 2), (int) displayH, true);

        levelcomp = BitmapFactory.decodeResource(context.getResources(), R.drawable.levelcomplte);
        // Sixty percent of the width by eighty percent of the height, e.g. 768 by 576 for 1281 by
        // 721.
        levelcomp = Bitmap.createScaledBitmap(levelcomp, (int) (displayW * 0.6), (int) (displayH * 0.8f), true);

        loading = BitmapFactory.decodeResource(context.getResources(), R.drawable.loading);
        // Both sides come from the width, so the image stays square: 1281 * 0.18 = 230.58, giving
        // 230 by 230.
        loading = Bitmap.createScaledBitmap(loading, (int) (displayW * 0.18), (int) (displayW * 0.18), true);

        black_trans = BitmapFactory.decodeResource(context.getResources(), R.drawable.black_trans);
        // Full-screen images use displayW and displayH unscaled.
        black_trans = Bitmap.createScaledBitmap(black_trans, (int) displayW, (int) displayH, true);

        grass = BitmapFactory.decodeResource(context.getResources(), R.drawable.grass);
        // Full width, a tenth of the height: 721 * 0.1 = 72.1, giving 72 rows.
        grass = Bitmap.createScaledBitmap(grass, (int) displayW, (int) (displayH * .1f), true);

        levelpage = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg);
        // levelpage and motubg both come from bg but are decoded separately, so they are distinct
        // bitmap objects.
        levelpage = Bitmap.createScaledBitmap(levelpage, (int) displayW, (int) displayH, true);

        homebg = BitmapFactory.decodeResource(context.getResources(), R.drawable.homebg);
        homebg = Bitmap.createScaledBitmap(homebg, (int) displayW, (int) displayH, true);

        motubg = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg);
        motubg = Bitmap.createScaledBitmap(motubg, (int) displayW, (int) displayH, true);

        patlubg = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg1);
        patlubg = Bitmap.createScaledBitmap(patlubg, (int) displayW, (int) displayH, true);

        level = BitmapFactory.decodeResource(context.getResources(), R.drawable.unlock_level);
        // Square icons take both sides from the width, so they stay square on any aspect ratio:
        // 1281 * 0.075 = 96.075, giving 96 by 96.
        level = Bitmap.createScaledBitmap(level, (int) (displayW * .075), (int) (displayW * .075), true);

        levellock = BitmapFactory.decodeResource(context.getResources(), R.drawable.levellock);
        levellock = Bitmap.createScaledBitmap(levellock, (int) (displayW * .075), (int) (displayW * .075), true);

        menubar = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn);
        // menubar and menubar1 share one size, so either fits the same rectangle.
        menubar = Bitmap.createScaledBitmap(menubar, (int) (displayW * .250), (int) (displayH * .150), true);

        menubar1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn1);
        menubar1 = Bitmap.createScaledBitmap(menubar1, (int) (displayW * .250), (int) (displayH * .150), true);

        homeBtn = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn);
        // Twenty percent of the width by ten percent of the height, e.g. 256 by 72.
        homeBtn = Bitmap.createScaledBitmap(homeBtn, (int) (displayW * .2), (int) (displayH * .1), true);

        homeBtn1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn1);
        homeBtn1 = Bitmap.createScaledBitmap(homeBtn1, (int) (displayW * .2), (int) (displayH * .1), true);

        reset = BitmapFactory.decodeResource(context.getResources(), R.drawable.reset);
        reset = Bitmap.createScaledBitmap(reset, (int) (displayW * .075), (int) (displayW * .075), true);

        home = BitmapFactory.decodeResource(context.getResources(), R.drawable.home);
        home = Bitmap.createScaledBitmap(home, (int) (displayW * .075), (int) (displayW * .075), true);

        home1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.home1);
        home1 = Bitmap.createScaledBitmap(home1, (int) (displayW * .075), (int) (displayW * .075), true);

        next = BitmapFactory.decodeResource(context.getResources(), R.drawable.next);
        next = Bitmap.createScaledBitmap(next, (int) (displayW * .075), (int) (displayW * .075), true);

        next1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.next1);
        next1 = Bitmap.createScaledBitmap(next1, (int) (displayW * .075), (int) (displayW * .075), true);

        right = BitmapFactory.decodeResource(context.getResources(), R.drawable.right);
        // Unlike the square icons, width and height come from different axes, so this is square
        // only on a square display.
        right = Bitmap.createScaledBitmap(right, (int) (displayW * .07), (int) (displayH * .07), true);

        retry = BitmapFactory.decodeResource(context.getResources(), R.drawable.retry);
        retry = Bitmap.createScaledBitmap(retry, (int) (displayW * .075), (int) (displayW * .075), true);

        retry1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.retry1);
        retry1 = Bitmap.createScaledBitmap(retry1, (int) (displayW * .075), (int) (displayW * .075), true);

        soundon = BitmapFactory.decodeResource(context.getResources(), R.drawable.soundon);
        soundon = Bitmap.createScaledBitmap(soundon, (int) (displayW * .075), (int) (displayW * .075), true);

        option = BitmapFactory.decodeResource(context.getResources(), R.drawable.option);
        option = Bitmap.createScaledBitmap(option, (int) (displayW * .075), (int) (displayW * .075), true);

        option1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.option1);
        option1 = Bitmap.createScaledBitmap(option1, (int) (displayW * .075), (int) (displayW * .075), true);

        share = BitmapFactory.decodeResource(context.getResources(), R.drawable.share);
        share = Bitmap.createScaledBitmap(share, (int) (displayW * .075), (int) (displayW * .075), true);

        share1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.share1);
        share1 = Bitmap.createScaledBitmap(share1, (int) (displayW * .075), (int) (displayW * .075), true);

        moreapps = BitmapFactory.decodeResource(context.getResources(), R.drawable.moreapps);
        moreapps = Bitmap.createScaledBitmap(moreapps, (int) (displayW * .075), (int) (displayW * .075), true);

        moreapps1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.moreapps1);
        moreapps1 = Bitmap.createScaledBitmap(moreapps1, (int) (displayW * .075), (int) (displayW * .075), true);

        pause = BitmapFactory.decodeResource(context.getResources(), R.drawable.pause);
        // Smaller than the other icons: 1281 * 0.05 = 64.05, giving 64 by 64.
        pause = Bitmap.createScaledBitmap(pause, (int) (displayW * .050), (int) (displayW * .050), true);

        path[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.a);
        // Path pieces take width from displayW and height from displayH, so they stretch with the
        // aspect ratio.
        path[0] = Bitmap.createScaledBitmap(path[0], (int) (displayW * .25), (int) (displayH * .45), true);

        path[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b);
        path[1] = Bitmap.createScaledBitmap(path[1], (int) (displayW * .1), (int) (displayH * .3), true);

        path[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.c);
        // Spans the full width at fifteen percent of the height.
        path[2] = Bitmap.createScaledBitmap(path[2], (int) (displayW), (int) (displayH * .15), true);

        path[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b);
        path[3] = Bitmap.createScaledBitmap(path[3], (int) (displayW * .1), (int) (displayH * .45), true);

        path[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.d);
        path[4] = Bitmap.createScaledBitmap(path[4], (int) (displayW * .150), (int) (displayH * .4), true);

        path[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.e);
        path[5] = Bitmap.createScaledBitmap(path[5], (int) (displayW * .2), (int) (displayH * .45), true);

        path[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b);
        path[6] = Bitmap.createScaledBitmap(path[6], (int) (displayW * .05), (int) (displayH * .4), true);

        path[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b);
        path[7] = Bitmap.createScaledBitmap(path[7], (int) (displayW * .1), (int) (displayH * .4), true);

        path[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.d);
        path[8] = Bitmap.createScaledBitmap(path[8], (int) (displayW * .2), (int) (displayH * .3), true);

        path[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.b);
        path[9] = Bitmap.createScaledBitmap(path[9], (int) (displayW * .1), (int) (displayH * .5), true);

        path[10] = BitmapFactory.decodeResource(context.getResources(), R.drawable.d);
        path[10] = Bitmap.createScaledBitmap(path[10], (int) (displayW * .15), (int) (displayH * .4), true);

        path[11] = BitmapFactory.decodeResource(context.getResources(), R.drawable.d);
        path[11] = Bitmap.createScaledBitmap(path[11], (int) (displayW * .225), (int) (displayH * .4), true);

        path[12] = BitmapFactory.decodeResource(context.getResources(), R.drawable.f);
        // Five percent of the width by a tenth of the height, e.g. 64 by 72.
        path[12] = Bitmap.createScaledBitmap(path[12], (int) (displayW * .05), (int) (displayH * .1), true);

        path[13] = BitmapFactory.decodeResource(context.getResources(), R.drawable.g);
        path[13] = Bitmap.createScaledBitmap(path[13], (int) (displayW * .2), (int) (displayH * .1), true);

        motu = BitmapFactory.decodeResource(context.getResources(), R.drawable.motu);
        // The cast happens before the multiply by 8, so the sheet width is an exact multiple of 8:
        // 1281 * 0.065 = 83.265, cast to 83, times 8 gives 664, and each eighth is 83 pixels wide.
        motu = Bitmap.createScaledBitmap(motu, (int) (displayW * .065) * 8, (int) (displayH * .16), true);

        patlu = BitmapFactory.decodeResource(context.getResources(), R.drawable.patlu);
        // Same size as motu, so both sheets divide into equal cells.
        patlu = Bitmap.createScaledBitmap(patlu, (int) (displayW * .065) * 8, (int) (displayH * .16), true);

        coinspt = BitmapFactory.decodeResource(context.getResources(), R.drawable.coinspt);
        // Width also comes from displayH, so each eighth is square: 721 * 0.08 = 57.68, cast to
        // 57, giving 456 by 57.
        coinspt = Bitmap.createScaledBitmap(coinspt, (int) (displayH * .080) * 8, (int) (displayH * .08), true);

        coin = BitmapFactory.decodeResource(context.getResources(), R.drawable.coin);
        // Matches one eighth of coinspt, 57 by 57 in the example above.
        coin = Bitmap.createScaledBitmap(coin, (int) (displayH * .080), (int) (displayH * .08), true);

        destructor[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.des);
        // Square, sized from displayH exactly like coin.
        destructor[0] = Bitmap.createScaledBitmap(destructor[0], (int) (displayH * .080), (int) (displayH * .08), true);

        destructor[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.des1);
        // Sizes from both axes, so this stretches with the aspect ratio.
        destructor[1] = Bitmap.createScaledBitmap(destructor[1], (int) (displayW * .04), (int) (displayH * .12), true);

        destructor[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.des2);
        // Square from displayH: 721 * 0.09 = 64.89, giving 64 by 64.
        destructor[2] = Bitmap.createScaledBitmap(destructor[2], (int) (displayH * .09), (int) (displayH * .09), true);

        destructor[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.des3);
        destructor[3] = Bitmap.createScaledBitmap(destructor[3], (int) (displayW * .06), (int) (displayH * .15), true);

        destructor[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.des4);
        // Five percent of the width by a fifth of the height, e.g. 64 by 144.
        destructor[4] = Bitmap.createScaledBitmap(destructor[4], (int) (displayW * .05), (int) (displayH * .2), true);

    }
}
