/*
 * Holds the top-left position and image shared by Wall, Destructor and Player.
 */
package com.dravetia.papupinkurun;

import android.graphics.Bitmap;

public class GameObject {
	int x, y;
	Bitmap image;
}
