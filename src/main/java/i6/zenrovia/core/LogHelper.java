package i6.zenrovia.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The on-screen log of syso: a text overlay on the activity, opened by show and grown by append.
 */
public final class LogHelper {
	public static TextView logView = null;

	public static void show(Context context,final String text) {
		if (!(context instanceof Activity))
			return;
		final Activity a = (Activity) context;
		a.runOnUiThread(new Runnable() {
			public void run() {
				if (logView != null) {
					logView.append("\n" + text);
					return;
				}
				ScrollView sv = new ScrollView(a);
				TextView tv = new TextView(a);
				tv.setTextColor(Color.WHITE);
				tv.setBackgroundColor(0x80000000);
				tv.setText(text);
				sv.addView(tv);
				a.addContentView(sv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				logView = tv;
			}
		});
	}

	public static void append(final String text) {
		final TextView tv = logView;
		tv.post(new Runnable() {
			public void run() {
				tv.append("\n" + text);
			}
		});
	}
}
