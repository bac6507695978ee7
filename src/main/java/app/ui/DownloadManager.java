/*
 * Aid_Downcenter that saves into the directory ResourceLoader.resolvePath gives, and sets timeouts
 * and charset after construction. With onStart on, each add also calls start.
 */
package app.ui;

import i6.zenrovia.image.ResourceLoader;

/**
 * Aid_Downcenter 保存到 savePath；onStart 时添加即开始
 */
public class DownloadManager extends Aid_Downcenter {
	public interface OnFileDownStatusListener extends i6.zenrovia.app.interfaces.OnFileDownStatusListener {
	}

	private final boolean onStart;

	public DownloadManager(AppInfo appInfo, Object savePath, Object charset, OnFileDownStatusListener listener) {
		this(appInfo, savePath, charset, 20000, 20000, true, listener);
	}

	public DownloadManager(AppInfo appInfo, Object savePath, Object charset, int connectTimeout, int readTimeout, boolean onStart,
			OnFileDownStatusListener listener) {
		// super(dir) uses the same directory for temp files, with 3 threads, 8 KB buffers and
		// overwrite on.
		super(ResourceLoader.resolvePath(appInfo, savePath.toString()));
		// Zero or negative timeouts keep the 20000 ms defaults.
		if (connectTimeout > 0) this.connectTimeout = connectTimeout;
		if (readTimeout > 0) this.readTimeout = readTimeout;
		if (charset != null) this.charset = charset.toString();
		this.onStart = onStart;
		setOnFileDownStatusListener(listener);
	}

	@Override
	public void add(String url, int ts, Object extra, String path) {
		// The three-argument add calls this overload as well, so both overloads start the queue
		// when onStart is on.
		super.add(url, ts, extra, path);
		if (onStart) start();
	}
}
