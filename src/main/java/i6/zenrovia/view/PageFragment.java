/*
 * Builds one tab page's view from cached data. newInstance packs the page class name, layout id,
 * page name and tab index into the arguments, and onCreateView reads them back to create the page,
 * tag its root, fill its children from the tab's map in the activity's shared cache, then call
 * on_loading.
 */
package i6.zenrovia.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.iActivity;
import app.ui.iPv6;
import i6.zenrovia.image.ImageLoader;
import i6.zenrovia.image.ResourceHelper;

import java.util.HashMap;

public final class PageFragment extends Fragment {
	
	/**
	 * These argument keys must match the ones onCreateView reads.
	 */
	public static PageFragment newInstance(String pageClassName, int layoutRid, String signPageName, int tabIndex) {
		PageFragment fragment = new PageFragment();
		Bundle args = new Bundle();
		args.putString("iyu", pageClassName);
		args.putInt("layout", layoutRid);
		args.putString("pagename", signPageName);
		args.putInt("tabI", tabIndex);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle args = getArguments();
		int tabIndex = args.getInt("tabI");
		String signPageName = args.getString("pagename");
		// The cache key joins page name and tab index, so page "home" on tab 2 is looked up as
		// "home2".
		signPageName += tabIndex;

		iActivity uiActivity = (iActivity) getActivity();
		// With no cached map for this tab, no view is created and the fragment shows nothing.
		if (!uiActivity._APPINFO._public_data_Cache.containsKey(signPageName))
			return null;

		String classname = args.getString("iyu");
		View view = null;
		try {
			iPv6 itemListener = i6.zenrovia.builder.PageFactory
					.create(uiActivity._APPINFO, classname);
			view = itemListener.on_$_viewAutomaticSettingEvent(0, null);

			HashMap mapdata = (HashMap) uiActivity._APPINFO._public_data_Cache.get(signPageName);
			int viewId;
			// The tag array holds, in order, the page's "home_$_this"-style cache entry, this
			// fragment, the tab's map and the tab index.
			view.setTag(new Object[] {
					uiActivity._APPINFO._public_data_Cache
							.get(String.format("%s_$_this", args.getString("pagename"))),
					this, mapdata, tabIndex });
			for (Object key : mapdata.keySet()) {
				viewId = ResourceHelper.toInt(key);
				// Only keys that convert to a positive view id are bound to a child.
				if (viewId > 0) {
					View child = uiActivity._APPINFO.st(view, viewId);
					ViewBinder.setViewContent(
							child,
							mapdata.get(
									viewId),ImageLoader.loader);
				}
			}
			itemListener.on_loading(view);
		} catch (Exception ee) {
			// A failure while building or binding is only printed; whatever view exists so far,
			// possibly null, is still returned.
			ee.printStackTrace();
		}

		return view;
	}
}
