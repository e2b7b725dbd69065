/*
 * onCreateView inflates the subclass's layout and sets up the title bar, and only then calls
 * initViews, so subclasses may already use findViewByName and showFragment there. Title bar clicks
 * go back; clicks on other views given this listener reach onClick(int) with the view's id.
 */
package com.fenrotec.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotec.view.QGTitleBar;

/** 账号服务页面的基类. Names are "R.type.name" in the app's package. */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
	protected Activity activity;
	protected View contentView;
	protected QGTitleBar titleBar;
	/** The page that opened this one. */
	protected BaseFragment currentFragment;
	protected boolean isClosable = true;
	protected final View.OnClickListener clickListener = this;

	protected abstract String getTitle();

	protected abstract String getLayoutName();

	protected abstract void initViews(View rootView);

	protected void onClick(int viewId) {}

	/** The title bar goes back, while the page is closable. */
	@Override
	public void onClick(View view) {
		if (view != titleBar) onClick(view.getId());
		else if (isClosable) goBack();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = getActivity();
		contentView = inflater.inflate(getIdentifier(getLayoutName()), container, false);
		contentView.setClickable(true); // no touch reaches the page beneath
		// Every layout must hold a QGTitleBar with id qg_title_bar, or the next lines throw.
		titleBar = (QGTitleBar) findViewByName("R.id.qg_title_bar");
		String title = getTitle();
		// For example, "R.string.qg_account" is looked up as a string resource; any other title is
		// shown as written.
		titleBar.setText(title.startsWith("R.string.") ? getString(getIdentifier(title)) : title);
		titleBar.setOnClickListener(this);
		initViews(contentView);
		return contentView;
	}

	protected final View findViewByName(String name) {
		return contentView.findViewById(getIdentifier(name));
	}

	private int getIdentifier(String name) {
		String[] parts = name.split("\\.");
		// "R.id.qg_title_bar" gives getIdentifier("qg_title_bar", "id", package); a name with
		// fewer than three parts throws, and an unknown name gives 0.
		return activity.getResources().getIdentifier(parts[2], parts[1], activity.getPackageName());
	}

	/** Opens the page over this one, on the back stack. */
	protected final void showFragment(Class<? extends BaseFragment> pageClass) {
		try {
			// Needs a public no-argument constructor; any reflection failure is rethrown
			// unchecked.
			showFragment(pageClass.newInstance());
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	protected final void showFragment(BaseFragment page) {
		page.currentFragment = this;
		// getId() is the container's id, so the new page lies over this one, and goBack pops the
		// entry added here.
		getFragmentManager().beginTransaction().add(getId(), page).addToBackStack(null).commit();
	}

	protected final void goBack() {
		getFragmentManager().popBackStack();
	}
}
