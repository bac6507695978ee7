package i6.zenrovia.app.refresh;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.AppInfo;

public class wbsrbj extends vg {
	public TextInputLayout st = null;
	public ViewEvent sj = null;
	public TextInputLayout 视图 = null;
	public ViewEvent 事件 = null;
	/**
	 * TextInputLayout takes an EditText child through add(). That child becomes the field the hint
	 * floats over.
	 */
	public wbsrbj(AppInfo appInfo) {
		this(appInfo, new TextInputLayout(appInfo.context));
	}
	public wbsrbj(AppInfo appInfo, TextInputLayout view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(TextInputLayout view) {
			super(view);
		}
	}
}
