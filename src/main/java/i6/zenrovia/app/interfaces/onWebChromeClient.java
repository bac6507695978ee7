package i6.zenrovia.app.interfaces;

import android.webkit.WebChromeClient;

/**
 * WebChromeClient that pages subclass and hand to a WebView (llq.st).
 */
public class onWebChromeClient extends WebChromeClient {
}
