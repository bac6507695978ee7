/*
 * Wraps a SwipeRefreshLayout so callers can set and read its refreshing state and set its progress
 * colors through several parallel method names. The view is stored in both st and 视图, and each
 * method checks one of them before acting. With the no-argument constructor both stay null, so
 * every setter does nothing and every getter returns false.
 */
package i6.zenrovia.app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AppInfo;
import i6.zenrovia.image.ValueConverter;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.image.StringSplitter;

import java.lang.reflect.Array;

/**
 * 下来刷新组件
 */
public class xlsxkj extends vg {

	/**
	 * Holds the same layout as st once the view constructor runs; the Chinese-named methods check
	 * this field.
	 */
	public SwipeRefreshLayout 视图 = null;
	public ViewEvent 事件 = null;

	public SwipeRefreshLayout st = null;
	public ViewEvent sj = null;

	public class ViewEvent extends zenrovia.app.ViewEvent {

		private SwipeRefreshLayout layout = null;

		public ViewEvent(SwipeRefreshLayout view) {
			super(view);
			layout = view;
		}

	}

	public xlsxkj() {
		super();
		// st stays null here, so every method returns early. 事件 stays null while sj gets an event
		// bound to no view.
		sj = new ViewEvent(null);
	}

	public xlsxkj(AppInfo appInfo) {
		// Builds a new layout from the app context when none is supplied.
		this(appInfo, new SwipeRefreshLayout(appInfo.context));
	}

	public xlsxkj(AppInfo appInfo, SwipeRefreshLayout view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = view;
		事件 = sj;
	}

	public boolean colorSchemeColors(Object colors) {
		if (st == null) return false;
		int[] values;
		// Array input is converted element by element; any other value is turned into a string and
		// split on '|', so "a|b|c" yields three colors.
		if (colors.getClass().isArray()) {
			int len = Array.getLength(colors);
			values = new int[len];
			for (int i = 0; i < len; i++) {
				values[i] = ValueConverter.colorOf(Array.get(colors, i));
			}
			st.setColorSchemeColors(values);
		} else {
			String[] parts = StringSplitter.split(String.valueOf(colors), '|');
			values = new int[parts.length];
			for (int i = 0; i < parts.length; i++) {
				values[i] = ValueConverter.parseColor(parts[i]);
			}
			st.setColorSchemeColors(values);
		}
		return true;
	}

	/**
	 * Parses colors the same way as jdtys, but only when 视图 is set.
	 */
	public void 进度条颜色(Object colors) {

		if (视图 == null) return;
		String[] parts = ResourceHelper.splitList(colors.toString());
		int[] values = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			values[i] = ResourceHelper.toColor(parts[i]);
		}
		视图.setColorSchemeColors(values);

	}

	/**
	 * A null argument throws once a view is set; only the Boolean true starts refreshing, so the
	 * string "true" or 1 stops it.
	 */
	public void kg(Object on) {
		if (st == null) return;
		st.setRefreshing(on.equals(true));
	}

	public boolean kg() {
		if (st == null) return false;
		return st.isRefreshing();
	}

	/**
	 * Returns false whether or not the view was updated.
	 */
	public boolean refreshing(Object on) {
		if (st == null) return false;
		st.setRefreshing(on.equals(true));
		return false;
	}

	public boolean refreshing() {
		if (st == null) return false;
		return st.isRefreshing();
	}
	
	public void 开关(Object on) {
		if (视图 == null) return;
		视图.setRefreshing(on.equals(true));
	}

	public boolean 开关() {
		if (视图 == null) return false;
		return 视图.isRefreshing();
	}

	public void jdtys(Object colors) {

		// Checks st but writes to the base class's view field.
		if (st == null) return;
		String[] parts = ResourceHelper.splitList(colors.toString());
		int[] values = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			values[i] = ResourceHelper.toColor(parts[i]);
		}
		// colors are applied to the view held by the base class
		((SwipeRefreshLayout) view).setColorSchemeColors(values);

	}

	
}
