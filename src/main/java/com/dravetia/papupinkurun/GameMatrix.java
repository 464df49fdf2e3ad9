/*
 * Turns a level string into the lists the running level uses. Each piece adds equal Walls to
 * wallsTop and surfaceList, coins to coinList and obstacles to destructorList. All lists are
 * cleared first, so nothing from the previous level remains. x advances by each piece's width, so
 * every piece starts where the last one ended. Matrix2 reuses getLevel by replacing levels and
 * firstLevel.
 */
package com.dravetia.papupinkurun;

import android.graphics.Bitmap;

/**
 * Builds levels 1 to 15 (Matrix2 holds the data of 16 to 30). A level is a string of pieces,
 * left to right, each the number of a LoadImage.path piece followed by what stands on it, spread
 * evenly across it: 'o' a coin, 'A' to 'E' destructor 0 to 4. Pieces stand on the bottom of the
 * display, one after the other with no gap.
 */
public class GameMatrix {

	/**
	 * This is the level number of levels[0]. getLevel indexes by levelno minus this, so levelno
	 * must lie between firstLevel and firstLevel+14.
	 */
	int firstLevel = 1;
	String[] levels = {
			"2 2ooo 8oo 2oAo 2 13",
			"2 2oAo 13ooo 2oo 1o 8oo 2oBo 2 13",
			"2 2oo 8o 4oo 11oo 2oAo 13oo 2oCo 2 13",
			"2 2oAoo 1o 7o 10oo 2oBoo 8oo 5oo 11o 2oDo 2 13",
			"2 2ooCo 13o 12 13oo 2oAoBo 8o 0ooo 9o 3o 2oEo 2 13",
			"2 2oAo 8 4oo 6 7o 5oo 2oBoCo 13oo 2ooDo 1oo 11oo 2oEo 2 13",
			"2 2oBo 8oo 11oo 9oo 0ooo 2oCoDo 13 12 13oo 2oAoEo 8o 10o 4o 2oBo 2 13",
			"2 2oCoo 1oo 4o 5oo 9o 3o 2oDoAo 13oo 2oEooBo 8oo 7 6 10oo 2oAo 2 13",
			"2 2oAoBo 8o 11oo 0oo 2oCo 13oo 12 13o 2oDoEo 1o 4oo 9oo 5o 2oAoCo 2 13",
			"2 2oBoDo 13oo 2oEo 8oo 10o 7 3oo 9o 2oooCo 1o 8o 11oo 2oBoEo 13o 12 13 2oDo 2 13",
			"2 2oCoAo 8oo 4 6 7oo 5o 9oo 0oo 2oBoDoE 13oo 2oAo 1oo 10oo 11o 2oCoBo 2 13",
			"2 2oDoAo 1o 8 11oo 9o 3o 2oEoBoC 13o 12 13oo 2oAoDo 8oo 4o 5o 9oo 2oooEo 2 13",
			"2 2oEoAo 8oo 10o 6 0oo 9oo 2oooBoC 13oo 2oAoEo 1o 7oo 11o 2oBoDo 8o 4oo 2oCo 2 13",
			"2 2oAoBoC 1oo 4o 5o 9o 2oooEo 13o 12 13o 2oAoCo 8oo 11oo 3o 2oBoDoE 13oo 2oAo 2 13",
			"2 2oBoCoD 8o 10oo 7 6 4o 0oo 9o 2oooEoA 13oo 2oCoDo 1o 8oo 11o 5oo 2oEoAoC 13o 2oBo 2 13" };

	public void getLevel(int levelno) {
		ApplicationView.wallsTop.clear();
		ApplicationView.surfaceList.clear();
		ApplicationView.destructorList.clear();
		ApplicationView.coinList.clear();
		ApplicationView.scorelist.clear();

		int x = 0;
		// Pieces are split on single spaces. For example, "2oAo" is path piece 2 carrying a coin,
		// destructor 0 and a coin.
		for (String piece : levels[levelno - firstLevel].split(" ")) {
			int end = 0;
			// The leading digits give the piece number, so two-digit numbers such as 13 are read
			// whole; the rest of the piece is its items.
			while (end < piece.length() && Character.isDigit(piece.charAt(end))) {
				end++;
			}
			int index = Integer.parseInt(piece.substring(0, end));
			Bitmap image = LoadImage.path[index];
			// The piece is bottom-aligned: its top edge sits at the display height minus its own
			// height.
			int top = (int) ApplicationView.displayH - image.getHeight();
			ApplicationView.wallsTop.add(new Wall(image, x, top, image.getWidth(), index));
			ApplicationView.surfaceList.add(new Wall(image, x, top, image.getWidth(), index));

			String items = piece.substring(end);
			for (int k = 0; k < items.length(); k++) {
				// Item k sits at (k+1)/(n+1) of the piece's width. For example, three items on a
				// 300 px piece are centred 75, 150 and 225 px from its left.
				int itemX = x + image.getWidth() * (k + 1) / (items.length() + 1);
				if (items.charAt(k) == 'o') {
					// A coin floats at the player's chest height, half a block above the surface.
					Bitmap coin = LoadImage.coin;
					// A coin is a Wall built from the coin strip but given the width of one coin
					// frame, with index 0.
					ApplicationView.coinList.add(new Wall(LoadImage.coinspt, itemX - coin.getWidth() / 2,
							top - (int) (ApplicationView.blockH / 2) - coin.getHeight(), coin.getWidth(), 0));
				} else {
					// A destructor rises at most one block above the surface: the rest of it
					// stands in the piece, out of the player's way.
					Bitmap des = LoadImage.destructor[items.charAt(k) - 'A'];
					ApplicationView.destructorList.add(new Destructor(items.charAt(k) - 'A',
							itemX - des.getWidth() / 2,
							top - Math.min(des.getHeight(), (int) ApplicationView.blockH)));
				}
			}
			// The next piece starts at this piece's right edge, with no gap.
			x += image.getWidth();
		}
	}
}
