/*
 * Wraps an EditText on top of wb, adding hint text, hint colour and a solid cursor colour.
 */
package i6.zenrovia.app.refresh;

import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

import app.ui.AppInfo;
import i6.zenrovia.image.ValueConverter;

/**
 * EditText: wb's text members plus hint, hint colour and cursor colour.
 */
public class bjk extends wb {
	/**
	 * Hides wb's st field, but both point to the same EditText, so wb's text methods and these act
	 * on one view.
	 */
	public EditText st = null;
	public ViewEvent sj = null;
	public EditText 视图 = null;
	public ViewEvent 事件 = null;
	public bjk(AppInfo appInfo) {
		this(appInfo, new EditText(appInfo.context));
	}
	public bjk(AppInfo appInfo, EditText view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public void hint(Object hint) {
		// String.valueOf turns a null hint into the text "null".
		st.setHint(String.valueOf(hint));
	}
	public void textColorHint(Object color) {
		st.setHintTextColor(ValueConverter.toColor(color));
	}
	// A 2dp wide bar of the given colour.
	public void textCursorDrawable(Object color) {
		GradientDrawable cursor = new GradientDrawable();
		cursor.setColor(ValueConverter.toColor(color));
		// -1 gives the drawable no height of its own; setTextCursorDrawable needs API level 29 or
		// later.
		cursor.setSize(px("2dp"), -1);
		st.setTextCursorDrawable(cursor);
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(EditText view) {
			super(view);
		}
	}
}
