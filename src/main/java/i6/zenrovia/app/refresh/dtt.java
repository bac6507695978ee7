/*
 * Wraps a GifImageView as a tx image view whose src loads an animated GIF drawable in place of a
 * still image; other tx members such as scaleType work unchanged.
 */
package i6.zenrovia.app.refresh;

import java.io.IOException;

import app.ui.AppInfo;
import i6.zenrovia.image.ResourceLoader;
import pl.droidsonroids.gif.GifImageView;

/**
 * GifImageView: tx's members; src plays a GIF from "@asset", "%file" or a resource number.
 */
public class dtt extends tx {
	public GifImageView st = null;
	public ViewEvent sj = null;
	public GifImageView 视图 = null;
	public ViewEvent 事件 = null;
	public dtt(AppInfo appInfo) {
		this(appInfo, new GifImageView(appInfo.context));
	}
	public dtt(AppInfo appInfo, GifImageView view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	@Override
	public void src(Object src) {
		// If loading throws IOException, the trace is printed and the view keeps whatever drawable
		// it showed before.
		try {
			st.setImageDrawable(ResourceLoader.loadGifDrawable(src, appInfo));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(GifImageView view) {
			super(view);
		}
	}
}
