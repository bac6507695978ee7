/*
 * Callbacks of u4e0bu8f7du7ba1u7406u5668: Progress sends the bytes summed over all segments after
 * each buffer, and Complete gets only 0 or -1.
 */
package app.ui;

public interface u4e0bu8f7du7ba1u7406u5668$OnDownloadThreadsListener {
	/**
	 * 下载进度(字节)；total 未知时为 -1
	 */
	public abstract void Progress(final u4e0bu8f7du7ba1u7406u5668 manager, final long downloaded, final long total);

	/**
	 * 全部结束：result 0 成功，负数失败
	 */
	public abstract void Complete(final u4e0bu8f7du7ba1u7406u5668 manager, final int result);
}
