/*
 * Wraps a RecyclerView, reporting its item count and last visible position and scrolling to a
 * position, for linear, grid and staggered layout managers.
 */
package i6.zenrovia.app.refresh;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.AppInfo;
import i6.zenrovia.image.ValueConverter;

public class v7lb extends VC {
	public RecyclerView st = null;
	public ViewEvent sj = null;
	public RecyclerView 视图 = null;
	public ViewEvent 事件 = null;
	public v7lb(AppInfo appInfo) {
		this(appInfo, new RecyclerView(appInfo.context));
	}
	public v7lb(AppInfo appInfo, RecyclerView view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public int count() {
		// With no adapter set the count is 0.
		return st.getAdapter() == null ? 0 : st.getAdapter().getItemCount();
	}
	// zhkjxm = 最后可见项 (last visible position), -1 when none is shown.
	public int zhkjxm() {
		RecyclerView.LayoutManager lm = st.getLayoutManager();
		if (lm instanceof StaggeredGridLayoutManager) {
			int last = -1;
			// Staggered grids report one position per span, so the largest wins: spans at 7 and 9
			// give 9, and spans showing nothing report -1, which max ignores.
			for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) last = Math.max(last, p);
			return last;
		}
		// GridLayoutManager extends LinearLayoutManager, so grids take this branch too.
		if (lm instanceof LinearLayoutManager) return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
		// Any other manager, or none, gives -1.
		return -1;
	}
	public void selection(Object position) {
		st.scrollToPosition(ValueConverter.toInt(position));
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(RecyclerView view) {
			super(view);
		}
	}
}
