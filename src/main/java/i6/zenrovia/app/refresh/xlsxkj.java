package i6.zenrovia.app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AppInfo;
import i6.zenrovia.image.IdResolver;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.image.StringSplitter;

import java.lang.reflect.Array;

/**
 * 下来刷新组件
 */
public class xlsxkj extends vg {

	public SwipeRefreshLayout 视图 = null;
	public ViewEvent 事件 = null;

	public SwipeRefreshLayout st = null;
	public ViewEvent sj = null;

	public class ViewEvent extends zenrovia.app.ViewEvent {

		private SwipeRefreshLayout layout = null;

		public ViewEvent(SwipeRefreshLayout p1) {
			super(p1);
			layout = p1;
		}

	}

	public xlsxkj() {
		super();
		// The no-argument form leaves st and 视图 null, so every setter here returns early and every
		// getter returns false.
		sj = new ViewEvent(null);
	}

	public xlsxkj(AppInfo p1) {
		this(p1, new SwipeRefreshLayout(p1.context));
	}

	/**
	 * st and 视图 are the same layout, and 事件 and sj are the same event object, so either name can
	 * be used.
	 */
	public xlsxkj(AppInfo p1, SwipeRefreshLayout p2) {
		super(p1, p2);
		st = p2;
		sj = new ViewEvent(p2);
		视图 = p2;
		事件 = sj;
	}

	public boolean colorSchemeColors(Object p1) {
		if (st == null) return false;
		int[] mi;
		// An array (of any element type) gives one color per element via colorOf; anything else is
		// turned into a string and split on '|', each part parsed as a color.
		if (p1.getClass().isArray()) {
			int len = Array.getLength(p1);
			mi = new int[len];
			for (int i = 0; i < len; i++) {
				mi[i] = IdResolver.colorOf(Array.get(p1, i));
			}
			st.setColorSchemeColors(mi);
		} else {
			String[] aa = StringSplitter.split(String.valueOf(p1), '|');
			mi = new int[aa.length];
			for (int i = 0; i < aa.length; i++) {
				mi[i] = IdResolver.parseColor(aa[i]);
			}
			st.setColorSchemeColors(mi);
		}
		return true;
	}

	public void 进度条颜色(Object p1) {

		if (视图 == null) return;
		String[] aa = ResourceHelper.splitList(p1.toString());
		int[] mi = new int[aa.length];
		for (int i = 0; i < aa.length; i++) {
			mi[i] = ResourceHelper.toColor((Object) aa[i]);
		}
		视图.setColorSchemeColors(mi);

	}

	/**
	 * Passing a null argument throws before the null-view check matters; only the Boolean true
	 * starts refreshing, so the string "true" or 1 stops it.
	 */
	public void kg(Object p1) {
		if (st == null) return;
		st.setRefreshing(p1.equals(true));
	}

	public boolean kg() {
		if (st == null) return false;
		return st.isRefreshing();
	}

	/**
	 * This always returns false, even when refreshing was just switched on; read the state with
	 * refreshing().
	 */
	public boolean refreshing(Object p1) {
		if (st == null) return false;
		st.setRefreshing(p1.equals(true));
		return false;
	}

	public boolean refreshing() {
		if (st == null) return false;
		return st.isRefreshing();
	}
	
	public void 开关(Object p1) {
		if (视图 == null) return;
		视图.setRefreshing(p1.equals(true));
	}

	public boolean 开关() {
		if (视图 == null) return false;
		return 视图.isRefreshing();
	}

	public void jdtys(Object p1) {

		if (st == null) return;
		String[] aa = ResourceHelper.splitList(p1.toString());
		int[] mi = new int[aa.length];
		for (int i = 0; i < aa.length; i++) {
			mi[i] = ResourceHelper.toColor((Object) aa[i]);
		}
		// colors are applied to the view held by the base class
		((SwipeRefreshLayout) view).setColorSchemeColors(mi);

	}

	
}
