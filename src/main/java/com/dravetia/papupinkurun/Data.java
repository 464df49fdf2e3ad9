/*
 * Holds the link that the home page's more-apps button opens.
 */
package com.dravetia.papupinkurun;

public class Data {
	static String moreAppUrl = "https://play.google.com/store/apps/developer?id=com.example";
}
