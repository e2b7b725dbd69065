/*
 * Each click builds a fresh AgreementWebFragment, so which page opens depends only on the tag of
 * the clicked button.
 */
package com.fenrotec.fragment.menu;

import android.view.View;
import android.view.ViewGroup;

import com.fenrotec.fragment.AgreementWebFragment;
import com.fenrotec.fragment.BaseFragment;

/** 用户中心: a button for each page, tagged with its pageType. */
public final class MenuFragment extends BaseFragment {
	@Override
	protected String getTitle() {
		return "R.string.qg_menu";
	}

	@Override
	protected String getLayoutName() {
		return "R.layout.qg_fragment_menu";
	}

	@Override
	protected void initViews(View rootView) {
		ViewGroup menu = (ViewGroup) rootView;
		// Starts at 1, so child 0 gets no listener here.
		for (int i = 1; i < menu.getChildCount(); i++) menu.getChildAt(i).setOnClickListener(clickListener);
	}

	@Override
	protected void onClick(int buttonId) {
		AgreementWebFragment page = new AgreementWebFragment();
		// The tag must be a String of digits; a missing or non-numeric tag throws
		// NumberFormatException.
		page.pageType = Integer.parseInt((String) contentView.findViewById(buttonId).getTag());
		showFragment(page);
	}
}
