// Stand-in for Google's ad banner view (Google Mobile Ads), which no registry here serves:
// a plain solid placeholder the size of a banner (the width it is given, 50dp high) that
// layouts hold; no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFFE3F2FD);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int banner = Math.round(50 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				resolveSize(banner, heightMeasureSpec));
	}

	public void loadAd(AdRequest request) {
	}
}
