/*
 * A plain holder of one house ad's banner bitmap and the link it opens; index1 is one static value
 * shared by every entry.
 */
package com.dravetia.papupinkurun;

import android.graphics.Bitmap;

/**
 * One house-ad entry of AppActivity.myAdsDetails; index1 is the key of the entry on show.
 */
public class Ads {
	static int index1 = 0;
	Bitmap bannerImage;
	String adsClickUrl;
}
