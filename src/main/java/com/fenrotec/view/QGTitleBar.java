/*
 * A TextView with a back icon drawn at its left; BaseFragment makes its clicks go back.
 */
package com.fenrotec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** 标题栏: the page's title behind a back icon. */
public class QGTitleBar extends TextView {
	public QGTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_media_previous, 0, 0, 0);
	}

	/**
	 * Also drops the click listener, so the bar stops going back.
	 */
	public void hideBackIcon() {
		setCompoundDrawables(null, null, null, null);
		setOnClickListener(null);
	}
}
