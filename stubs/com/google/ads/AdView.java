// Stand-in for the ad service's banner view (an ad service is not rebuilt here): an empty view of
// the banner's size that never shows an ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	final int width, height; // px

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		width = (int) (size.width * density);
		height = (int) (size.height * density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	/** No ad service is reached, so no ad is loaded. */
	public void loadAd(AdRequest request) {
	}
}
