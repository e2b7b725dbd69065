package com.fenrotec.fragment.entry;

import android.view.View;

import com.fenrotec.fragment.AgreementWebFragment;
import com.fenrotec.fragment.BaseFragment;

/** 账号入口页: asks for the user agreement until it is accepted. */
public final class EntryFragment extends BaseFragment {
	@Override
	protected String getTitle() {
		return "R.string.qg_account";
	}

	@Override
	protected String getLayoutName() {
		return "R.layout.qg_fragment_entry";
	}

	@Override
	protected void initViews(View rootView) {
		// This runs on every creation, so the agreement page reopens until acceptAgreement stores
		// true under this same file and key. Refusing stores nothing.
		if (!activity.getSharedPreferences("qg_sdk", 0).getBoolean("agreementAccepted", false)) showFragment(AgreementWebFragment.class);
	}

	/** Records acceptance and returns to this page. */
	public void acceptAgreement() {
		// apply updates the in-memory preferences at once, so the next check sees true before the
		// write reaches disk.
		activity.getSharedPreferences("qg_sdk", 0).edit().putBoolean("agreementAccepted", true).apply();
		goBack();
	}
}
