package i6.zenrovia.app.refresh;

import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import i6.zenrovia.view.LayoutParamsFactory;

/**
 * Base of the container wrappers: add() puts a child wrapper in with layout params of this
 * container's type, keeping the size and margins already set on the child.
 */
public class vg extends VC {
	public vg() {
	}
	public vg(AppInfo appInfo, ViewGroup view) {
		super(appInfo, view);
	}
	/**
	 * A child that already has a parent makes ViewGroup.addView throw.
	 */
	public void add(VC child) {
		ViewGroup group = (ViewGroup) view;
		View v = child.view;
		// A child built on its own may have no params yet. Then width and height fall back to
		// WRAP_CONTENT.
		ViewGroup.LayoutParams old = v.getLayoutParams();
		// Only width, height and margins are carried over. Weight, gravity, rules or behaviors on
		// the old params are dropped.
		ViewGroup.LayoutParams lp = LayoutParamsFactory.createLayoutParams(group, old == null ? ViewGroup.LayoutParams.WRAP_CONTENT : old.width, old == null ? ViewGroup.LayoutParams.WRAP_CONTENT : old.height);
		if (lp instanceof ViewGroup.MarginLayoutParams && old instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) old;
			((ViewGroup.MarginLayoutParams) lp).setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
		}
		// Containers the factory does not know (e.g. SwipeRefreshLayout) make their own params.
		if (lp == null) group.addView(v);
		else group.addView(v, lp);
	}
}
