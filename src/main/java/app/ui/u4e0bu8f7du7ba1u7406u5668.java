/*
 * Downloads one URL into one file with segment threads. 开始 probes with a range request on a new
 * thread. A 206 reply with a total in Content-Range presets the file to that length and splits it
 * into 分块 segments; otherwise one open-ended segment is made, and the segments go to a
 * DownloadWorker. The running count in 下载配置 changes through 任务开始 and 任务结束 under the manager's
 * lock, and 结束 waits on that lock until it reaches zero before reporting.
 */
package app.ui;

import i6.zenrovia.image.HttpHelper;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * 多线程下载一个文件：按分块数切分，同时最多 threadCount 个下载线程(DownloadWorker 调度)
 */
public class u4e0bu8f7du7ba1u7406u5668 {
	static final class 配置 {
		int 当前同时下载任务数量 = 0;
		int 同时下载任务数量 = 3;
	}

	final String url, file;
	final int connectTimeout, readTimeout, 分块;
	/**
	 * Blocks a second 开始 until 结束 clears it.
	 */
	volatile boolean running = false;
	final 配置 下载配置 = new 配置();
	final List 列表 = new ArrayList();
	private final u4e0bu8f7du7ba1u7406u5668$OnDownloadThreadsListener listener;
	private long total = -1;

	public u4e0bu8f7du7ba1u7406u5668(AppInfo appInfo, String url, String file, u4e0bu8f7du7ba1u7406u5668$OnDownloadThreadsListener listener) {
		this(appInfo, url, file, 20000, 20000, 3, 0, listener);
	}

	/**
	 * @param threadCount 同时下载的线程数
	 * @param blocks 分块数，不大于 threadCount 时按 threadCount 分
	 */
	public u4e0bu8f7du7ba1u7406u5668(AppInfo appInfo, String url, String file, int connectTimeout, int readTimeout, int threadCount, int blocks,
			u4e0bu8f7du7ba1u7406u5668$OnDownloadThreadsListener listener) {
		this.url = url;
		this.file = file;
		this.connectTimeout = connectTimeout > 0 ? connectTimeout : 20000;
		this.readTimeout = readTimeout > 0 ? readTimeout : 20000;
		if (threadCount > 0) 下载配置.同时下载任务数量 = threadCount;
		// There are never fewer segments than threads: threadCount 3 gives 3 segments with blocks
		// 0 and 10 with blocks 10.
		分块 = Math.max(blocks, 下载配置.同时下载任务数量);
		this.listener = listener;
	}

	/**
	 * 开始下载(在新线程中)：能按范围下载时分块，否则一个线程下载全部
	 */
	public void 开始() {
		if (running) return;
		running = true;
		new Thread() {
			@Override
			public void run() {
				列表.clear();
				total = -1;
				try {
					File f = new File(file);
					if (f.getParentFile() != null) f.getParentFile().mkdirs();
					HttpURLConnection conn = HttpHelper.open(url, null, null, null, "Range=bytes=0-", null, connectTimeout, readTimeout, null);
					String range = conn.getHeaderField("Content-Range");
					conn.disconnect();
					// "bytes 0-999/1000" gives total 1000; a 200 reply or a missing header leaves
					// total at -1.
					if (conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL && range != null && range.lastIndexOf('/') > 0)
						total = Long.parseLong(range.substring(range.lastIndexOf('/') + 1).trim());
					// the file is made only for an answer that is not an error
					if (conn.getResponseCode() < 400) {
						RandomAccessFile out = new RandomAccessFile(f, "rw");
						// With an unknown size the file is truncated to empty.
						out.setLength(total > 0 ? total : 0);
						out.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
					total = -1;
				}
				if (total > 0) {
					// Ceiling division: total 1000 over 3 segments gives part 334 and ranges
					// 0-333, 334-667, 668-999, with the last clipped to total - 1.
					long part = (total + 分块 - 1) / 分块;
					for (long from = 0; from < total; from += part)
						列表.add(new u4e0bu8f7du7ba1u7406u5668$u4e0bu8f7du7ebfu7a0b(u4e0bu8f7du7ba1u7406u5668.this, from, Math.min(from + part, total) - 1));
				} else {
					列表.add(new u4e0bu8f7du7ba1u7406u5668$u4e0bu8f7du7ebfu7a0b(u4e0bu8f7du7ba1u7406u5668.this, 0, -1));
				}
				new DownloadWorker(u4e0bu8f7du7ba1u7406u5668.this).start();
			}
		}.start();
	}

	/**
	 * 停止所有下载线程
	 */
	public void 停止() {
		// Only sets flags; each thread stops after its current read returns.
		for (Object o : 列表)
			((u4e0bu8f7du7ba1u7406u5668$u4e0bu8f7du7ebfu7a0b) o).是否停止下载 = true;
	}

	synchronized void 任务开始() {
		下载配置.当前同时下载任务数量++;
	}

	synchronized void 任务结束() {
		下载配置.当前同时下载任务数量--;
		// Wakes 结束 so it rechecks the count before its 100 ms wait runs out.
		notifyAll();
	}

	void 进度() {
		if (listener == null) return;
		// Called from every worker thread, it reads each volatile 已下载 without locking, so the sum
		// is a snapshot.
		long done = 0;
		for (Object o : 列表)
			done += ((u4e0bu8f7du7ba1u7406u5668$u4e0bu8f7du7ebfu7a0b) o).已下载;
		listener.Progress(this, done, total);
	}

	/**
	 * 没有可开始的任务：等运行中的结束后报告结果
	 */
	synchronized void 结束() {
		// Waits in 100 ms steps; an interrupt stops the wait and reports at once.
		while (下载配置.当前同时下载任务数量 > 0) {
			try {
				wait(100);
			} catch (InterruptedException e) {
				break;
			}
		}
		running = false;
		int result = 0;
		for (Object o : 列表)
			if (((u4e0bu8f7du7ba1u7406u5668$u4e0bu8f7du7ebfu7a0b) o).下载状态 != 2) result = -1;
		if (listener != null) listener.Complete(this, result);
	}

	static void 等待() {
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
		}
	}
}
