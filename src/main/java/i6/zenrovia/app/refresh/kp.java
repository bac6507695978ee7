/*
 * Wraps a CardView as a vg container and sets its corner radius, elevation and background colour;
 * sizes go through px, colours through ValueConverter.toColor.
 */
package i6.zenrovia.app.refresh;

import androidx.cardview.widget.CardView;

import app.ui.AppInfo;
import i6.zenrovia.image.ValueConverter;

public class kp extends vg {
	public CardView st = null;
	public ViewEvent sj = null;
	public CardView 视图 = null;
	public ViewEvent 事件 = null;
	public kp(AppInfo appInfo) {
		this(appInfo, new CardView(appInfo.context));
	}
	public kp(AppInfo appInfo, CardView view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public void app_cardCornerRadius(Object radius) {
		// Takes the same size strings as other px-based members, such as "8dp".
		st.setRadius(px(radius));
	}
	public void app_cardElevation(Object elevation) {
		st.setCardElevation(px(elevation));
	}
	public void app_cardBackgroundColor(Object color) {
		st.setCardBackgroundColor(ValueConverter.toColor(color));
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(CardView view) {
			super(view);
		}
	}
}
