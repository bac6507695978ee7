/*
 * Wraps a TextView and turns loosely typed values into its text, colour, size, style, font,
 * gravity and line settings; bjk builds on it for EditText. Strings are matched exactly, and
 * unknown names fall to a default instead of failing.
 */
package i6.zenrovia.app.refresh;

import android.graphics.Typeface;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import app.ui.AppInfo;
import i6.zenrovia.image.ValueConverter;
import i6.zenrovia.image.ResourceLoader;
import i6.zenrovia.view.ViewBinder;

public class wb extends VC {
	public TextView st = null;
	public ViewEvent sj = null;
	public TextView 视图 = null;
	public ViewEvent 事件 = null;
	public wb(AppInfo appInfo) {
		this(appInfo, new TextView(appInfo.context));
	}
	public wb(AppInfo appInfo, TextView view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	// "(html)" in front renders the rest as HTML; ViewBinder.setViewContent does the same.
	public void text(Object text) {
		String s = String.valueOf(text);
		// substring(6) drops the six-character prefix, so "(html)<b>Hi</b>" shows a bold Hi.
		if (s.startsWith("(html)")) st.setText(Html.fromHtml(s.substring(6)));
		else st.setText(s);
	}
	public String text() {
		// Returns plain characters, so any HTML styling set through text is not in the result.
		return st.getText().toString();
	}
	public void textColor(Object color) {
		st.setTextColor(ValueConverter.toColor(color));
	}
	// "18sp" and "16dp" both become px here.
	public void textSize(Object size) {
		// COMPLEX_UNIT_PX stops the TextView from scaling the value a second time.
		st.setTextSize(TypedValue.COMPLEX_UNIT_PX, px(size));
	}
	public void textStyle(Object style) {
		String s = String.valueOf(style);
		// The current typeface's family is kept and only its style changes; "italic|bold" is not
		// recognised and gives NORMAL.
		st.setTypeface(st.getTypeface(), s.equals("bold") ? Typeface.BOLD : s.equals("italic") ? Typeface.ITALIC
			: s.equals("bold|italic") ? Typeface.BOLD_ITALIC : Typeface.NORMAL);
	}
	// "sans", "serif", "monospace", or a font file such as "@font/x.ttf" through ResourceLoader.
	public void typeface(Object typeface) {
		String s = String.valueOf(typeface);
		if (s.equals("sans")) st.setTypeface(Typeface.SANS_SERIF);
		else if (s.equals("serif")) st.setTypeface(Typeface.SERIF);
		else if (s.equals("monospace")) st.setTypeface(Typeface.MONOSPACE);
		else st.setTypeface(ResourceLoader.loadTypeface(appInfo, s));
	}
	public void gravity(Object gravity) {
		st.setGravity(ViewBinder.parseGravity(String.valueOf(gravity)));
	}
	public void singleLine(boolean singleLine) {
		st.setSingleLine(singleLine);
	}
	public void ellipsize(Object where) {
		String s = String.valueOf(where);
		// Unknown values, null included, truncate at the end.
		st.setEllipsize(s.equals("start") ? TextUtils.TruncateAt.START : s.equals("middle") ? TextUtils.TruncateAt.MIDDLE
			: s.equals("marquee") ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
	}
	public void maxLines(int lines) {
		st.setMaxLines(lines);
	}
	public void maxLength(int length) {
		// Replaces every filter already on the view with this one length limit.
		st.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
	}
	public void scrollHorizontally(boolean scroll) {
		st.setHorizontallyScrolling(scroll);
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(TextView view) {
			super(view);
		}
	}
}
