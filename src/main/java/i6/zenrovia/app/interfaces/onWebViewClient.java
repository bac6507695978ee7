package i6.zenrovia.app.interfaces;

import android.webkit.WebViewClient;

/**
 * WebViewClient that pages subclass and hand to a WebView (llq.st).
 */
public class onWebViewClient extends WebViewClient {
}
