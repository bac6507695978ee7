/*
 * Wraps a VerticalViewPager as a vg container, so children are added through vg.add with this
 * pager's params. The one-argument constructor builds the pager on appInfo.context; the other
 * wraps one given.
 */
package i6.zenrovia.app.refresh;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import app.ui.AppInfo;

public class czhdct extends vg {
	public VerticalViewPager st = null;
	public ViewEvent sj = null;
	public VerticalViewPager 视图 = null;
	public ViewEvent 事件 = null;
	public czhdct(AppInfo appInfo) {
		this(appInfo, new VerticalViewPager(appInfo.context));
	}
	public czhdct(AppInfo appInfo, VerticalViewPager view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(VerticalViewPager view) {
			super(view);
		}
	}
}
