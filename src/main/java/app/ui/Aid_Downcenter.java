/*
 * Queues downloads as HashMap items in one shared list and runs up to threadSize of them at once,
 * each on its own thread. add builds an item and appends it under the list lock. start picks items
 * with status 0, marks them 1 and launches a thread that calls fetch up to ts times, reports 2 or
 * -1 through status, then calls start again to fill the freed slot. fetch streams the body into a
 * .tmp file in tempDir and renames it onto the item's path.
 */
package app.ui;

import i6.zenrovia.app.interfaces.OnFileDownStatusListener;
import i6.zenrovia.image.HttpHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 下载队列：每个任务一个 HashMap(url, path, ts 尝试次数, extra, status 0 等待/1 下载中/2 完成/-1 失败,
 * size 已下载, length 总长, code 响应码)，同时最多 threadSize 个。文件先写到临时目录的 .tmp，完成后移到 path
 */
public class Aid_Downcenter {
	/**
	 * resultStatusCode holds the response code of the latest fetch by any task, and completeCode
	 * the latest final status (2 or -1); worker threads overwrite both.
	 */
	public Integer resultStatusCode = null, completeCode = null;
	final String dir, tempDir;
	final int threadSize, bufferKbSize;
	final boolean overwrite;
	int connectTimeout = 20000, readTimeout = 20000;
	String charset = "utf-8";
	private final ArrayList list = new ArrayList();
	private OnFileDownStatusListener listener;
	/**
	 * Count of task threads still running; read and changed only while holding the list lock.
	 */
	private int running = 0;

	public Aid_Downcenter(String dir) {
		this(dir, dir, 3, 8, true);
	}

	public Aid_Downcenter(String dir, String tempDir) {
		this(dir, tempDir, 3, 8, true);
	}

	/**
	 * @param tempDir 临时目录
	 * @param overwrite 已有文件时是否重新下载
	 */
	public Aid_Downcenter(String dir, String tempDir, int threadSize, int bufferKbSize, boolean overwrite) {
		this.dir = dir;
		this.tempDir = tempDir;
		// Zero or negative values fall back to 3 threads and 8 KB buffers.
		this.threadSize = threadSize > 0 ? threadSize : 3;
		this.bufferKbSize = bufferKbSize > 0 ? bufferKbSize : 8;
		this.overwrite = overwrite;
	}

	public void setOnFileDownStatusListener(OnFileDownStatusListener listener) {
		this.listener = listener;
	}

	public void add(String url, int ts, Object extra) {
		add(url, ts, extra, null);
	}

	/**
	 * @param ts 尝试次数
	 * @param path 保存路径，null 为目录下 url 的文件名
	 */
	public void add(String url, int ts, Object extra, String path) {
		if (path == null) {
			String name = url.replaceAll("[?#].*$", "");
			name = name.substring(name.lastIndexOf('/') + 1);
			try {
				name = URLDecoder.decode(name, charset);
			} catch (Exception e) {
			}
			path = new File(dir, name.length() > 0 ? name : "download").getPath();
		}
		HashMap item = new HashMap();
		item.put("url", url);
		item.put("path", path);
		item.put("ts", ts);
		item.put("extra", extra);
		item.put("status", 0);
		item.put("size", 0L);
		item.put("length", -1L);
		synchronized (list) {
			list.add(item);
		}
	}

	/**
	 * 开始等待中的任务
	 */
	public void start() {
		synchronized (list) {
			for (Object o : list) {
				// Once threadSize tasks run, the rest stay at status 0 until a finishing thread
				// calls start again.
				if (running >= threadSize) break;
				final HashMap item = (HashMap) o;
				if (!item.get("status").equals(0)) continue;
				// The item is set to 1 while the lock is still held, so a concurrent start cannot
				// launch the same item twice.
				item.put("status", 1);
				running++;
				new Thread() {
					@Override
					public void run() {
						status(item, 1);
						// A ts of zero or less still gets one attempt, and the loop stops at the
						// first successful fetch.
						int tries = Math.max(1, (Integer) item.get("ts"));
						boolean ok = false;
						for (int i = 0; i < tries && !ok; i++) ok = fetch(item);
						// The slot is freed before the final callback, so the start call that
						// follows can reuse it.
						synchronized (list) {
							running--;
						}
						status(item, ok ? 2 : -1);
						Aid_Downcenter.this.start();
					}
				}.start();
			}
		}
	}

	public ArrayList getArrayList() {
		return list;
	}

	private void status(HashMap item, int status) {
		item.put("status", status);
		if (status != 1) completeCode = status;
		if (listener != null) listener.onFileDownStatus(status, item);
	}

	private boolean fetch(HashMap item) {
		File target = new File((String) item.get("path"));
		// With overwrite off, an existing file counts as success and nothing is fetched.
		if (!overwrite && target.isFile()) return true;
		File temp = new File(tempDir, target.getName() + ".tmp");
		HttpURLConnection conn = null;
		try {
			conn = HttpHelper.open((String) item.get("url"), null, null, null, null, null, connectTimeout, readTimeout, null);
			int code = conn.getResponseCode();
			item.put("code", code);
			resultStatusCode = code;
			// An error code fails this attempt without reading the body; the caller may retry.
			if (code >= 400) return false;
			item.put("length", conn.getContentLengthLong());
			temp.getParentFile().mkdirs();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(temp);
			long size = 0;
			try {
				byte[] buf = new byte[bufferKbSize * 1024];
				int n;
				while ((n = in.read(buf)) > 0) {
					out.write(buf, 0, n);
					size += n;
					item.put("size", size);
				}
			} finally {
				out.close();
				in.close();
			}
			if (target.getParentFile() != null) target.getParentFile().mkdirs();
			// The old target is removed first because File.renameTo onto an existing file depends
			// on the platform.
			target.delete();
			return temp.renameTo(target);
		} catch (Exception e) {
			e.printStackTrace();
			// The partial temp file is removed, so a retry starts from an empty file.
			temp.delete();
			return false;
		} finally {
			if (conn != null) conn.disconnect();
		}
	}
}
