/*
 * Wraps a Material TabLayout, filling it with text tabs and setting its mode, tab text colours and
 * selected-tab indicator from loosely typed values.
 */
package i6.zenrovia.app.refresh;

import com.google.android.material.tabs.TabLayout;

import app.ui.AppInfo;
import i6.zenrovia.image.ValueConverter;
import i6.zenrovia.image.ResourceHelper;

public class bqbj extends VC {
	public TabLayout st = null;
	public ViewEvent sj = null;
	public TabLayout 视图 = null;
	public ViewEvent 事件 = null;
	public bqbj(AppInfo appInfo) {
		this(appInfo, new TabLayout(appInfo.context));
	}
	public bqbj(AppInfo appInfo, TabLayout view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	// One tab per item of a list, an array or a "a|b|c" string.
	public void app_tabList(Object list) {
		Object[] items = ResourceHelper.toArray(list);
		// When toArray gives null, the value is read as a string and split, so "Home|News" yields
		// two tabs.
		if (items == null) items = ResourceHelper.splitList(String.valueOf(list));
		// Tabs are appended to any already there, so calling this twice repeats the list.
		for (Object item : items) st.addTab(st.newTab().setText(String.valueOf(item)));
	}
	public void app_tabMode(Object mode) {
		// Only the exact string "scrollable" scrolls; anything else, null included, gives fixed
		// tabs.
		st.setTabMode("scrollable".equals(mode) ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
	}
	// "normal|selected" colours.
	public void app_tabTextColor(Object colors) {
		String[] c = ResourceHelper.splitList(String.valueOf(colors));
		// First entry is the normal colour, last the selected one: "gray|blue" gives gray and
		// blue, and a single entry colours both states.
		st.setTabTextColors(ValueConverter.toColor(c[0]), ValueConverter.toColor(c[c.length - 1]));
	}
	public void app_tabIndicatorColor(Object color) {
		st.setSelectedTabIndicatorColor(ValueConverter.toColor(color));
	}
	public void app_tabIndicatorHeight(Object height) {
		st.setSelectedTabIndicatorHeight(px(height));
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(TabLayout view) {
			super(view);
		}
	}
}
