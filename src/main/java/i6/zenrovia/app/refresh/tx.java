/*
 * Wraps an ImageView, taking src as a web address, which ImageLoader fetches, or any other value,
 * which ViewBinder turns into a drawable, and mapping scaleType names onto ImageView.ScaleType.
 */
package i6.zenrovia.app.refresh;

import android.widget.ImageView;

import app.ui.AppInfo;
import i6.zenrovia.image.ImageLoader;
import i6.zenrovia.view.ViewBinder;

public class tx extends VC {
	public ImageView st = null;
	public ViewEvent sj = null;
	public ImageView 视图 = null;
	public ViewEvent 事件 = null;
	public tx(AppInfo appInfo) {
		this(appInfo, new ImageView(appInfo.context));
	}
	public tx(AppInfo appInfo, ImageView view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	// A URL is fetched by ImageLoader; "@asset", "%file", numbers, Drawables and other images
	// through ViewBinder.toDrawable.
	public void src(Object src) {
		String s = String.valueOf(src);
		if (s.startsWith("http:") || s.startsWith("https:") || s.startsWith("ftp:"))
			ImageLoader.display(appInfo, st, s, s.toLowerCase(), false);
		else
			st.setImageDrawable(ViewBinder.toDrawable(src, appInfo));
	}
	public void scaleType(Object scaleType) {
		String s = String.valueOf(scaleType);
		// Names must match exactly; anything else, such as "fitCenter" or "FIT_XY", falls to
		// FIT_CENTER.
		st.setScaleType(s.equals("centerCrop") ? ImageView.ScaleType.CENTER_CROP : s.equals("center") ? ImageView.ScaleType.CENTER
			: s.equals("centerInside") ? ImageView.ScaleType.CENTER_INSIDE : s.equals("fitXY") ? ImageView.ScaleType.FIT_XY
			: s.equals("fitStart") ? ImageView.ScaleType.FIT_START : s.equals("fitEnd") ? ImageView.ScaleType.FIT_END
			: s.equals("matrix") ? ImageView.ScaleType.MATRIX : ImageView.ScaleType.FIT_CENTER);
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(ImageView view) {
			super(view);
		}
	}
}
