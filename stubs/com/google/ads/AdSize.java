// Stand-in for the ad service's banner size (an ad service is not rebuilt here); only what Main uses.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width, height; // dp

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
