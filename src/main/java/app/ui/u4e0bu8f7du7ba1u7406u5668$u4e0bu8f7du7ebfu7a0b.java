/*
 * Downloads the range from..to of manager.url into manager.file at offset from, adding to 已下载 and
 * calling manager.进度 after each buffer. start raises the manager's running count before the thread
 * begins. run sets 下载状态 before 任务结束, so the manager sees the final status once the count drops.
 * Setting 是否停止下载 ends the read loop and marks the segment failed.
 */
package app.ui;

import i6.zenrovia.image.HttpHelper;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;

/**
 * 下载线程：下载文件的一段(from..to，to 为 -1 时到结尾)并写到文件中的位置
 */
public class u4e0bu8f7du7ba1u7406u5668$u4e0bu8f7du7ebfu7a0b extends Thread {
	final u4e0bu8f7du7ba1u7406u5668 manager;
	final long from, to;
	/**
	 * 0 等待，1 已开始，2 完成，-1 失败
	 */
	public volatile int 下载状态 = 0;
	public volatile boolean 是否停止下载 = false;
	public volatile long 已下载 = 0;

	u4e0bu8f7du7ba1u7406u5668$u4e0bu8f7du7ebfu7a0b(u4e0bu8f7du7ba1u7406u5668 manager, long from, long to) {
		this.manager = manager;
		this.from = from;
		this.to = to;
	}

	/**
	 * 在调度线程中计数，再开始
	 */
	@Override
	public synchronized void start() {
		// Counting before the thread starts keeps the manager from seeing zero running while this
		// segment is about to begin.
		manager.任务开始();
		super.start();
	}

	@Override
	public void run() {
		HttpURLConnection conn = null;
		boolean ok = false;
		try {
			// The whole-file case (from 0, to -1) sends no range value.
			conn = HttpHelper.open(manager.url, null, null, null, to < 0 && from == 0 ? null : "Range=bytes=" + from + "-" + (to < 0 ? "" : String.valueOf(to)),
					null, manager.connectTimeout, manager.readTimeout, null);
			if (conn.getResponseCode() < 400) {
				InputStream in = conn.getInputStream();
				RandomAccessFile out = new RandomAccessFile(manager.file, "rw");
				try {
					out.seek(from);
					byte[] buf = new byte[8192];
					int n;
					while (!是否停止下载 && (n = in.read(buf)) > 0) {
						out.write(buf, 0, n);
						已下载 += n;
						manager.进度();
					}
				} finally {
					out.close();
					in.close();
				}
				// A bounded segment succeeds only with its exact byte count: from 334 to 667 needs
				// 334 bytes.
				ok = !是否停止下载 && (to < 0 || 已下载 == to - from + 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) conn.disconnect();
		}
		下载状态 = ok ? 2 : -1;
		manager.任务结束();
	}
}
