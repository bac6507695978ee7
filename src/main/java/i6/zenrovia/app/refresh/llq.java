/*
 * Wraps a WebView that opens links inside itself; csh switches on scripts and DOM storage, and url
 * loads either an address or a string of markup.
 */
package i6.zenrovia.app.refresh;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.AppInfo;

public class llq extends VC {
	public WebView st = null;
	public ViewEvent sj = null;
	public WebView 视图 = null;
	public ViewEvent 事件 = null;
	public llq(AppInfo appInfo) {
		this(appInfo, new WebView(appInfo.context));
	}
	public llq(AppInfo appInfo, WebView view) {
		super(appInfo, view);
		st = view;
		sj = new ViewEvent(view);
		视图 = st;
		事件 = sj;
		// pages open inside the view; set here once, so csh keeps the clients a page sets
		st.setWebViewClient(new WebViewClient());
		st.setWebChromeClient(new WebChromeClient());
	}
	// csh = 初始化 (set up): scripts and storage on.
	public void csh() {
		WebSettings settings = st.getSettings();
		// WebView leaves JavaScript off until this runs, so script pages should load after csh.
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
	}
	public void url(Object url) {
		st.loadUrl(String.valueOf(url));
	}
	public void url(Object data, Object encoding, Object mimeType) {
		// Arguments arrive as data, encoding, mimeType and go out in the platform's data,
		// mimeType, encoding order; a null base URL means about:blank.
		st.loadDataWithBaseURL(null, String.valueOf(data), String.valueOf(mimeType), String.valueOf(encoding), null);
	}
	public boolean canGoBack() {
		return st.canGoBack();
	}
	public void goBackOrForward(int steps) {
		// Negative steps go back, positive forward: -1 is one page back.
		st.goBackOrForward(steps);
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		public ViewEvent(WebView view) {
			super(view);
		}
	}
}
