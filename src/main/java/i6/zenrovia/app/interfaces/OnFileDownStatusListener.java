package i6.zenrovia.app.interfaces;

import java.util.HashMap;

/**
 * 下载任务状态变化：1 开始，2 完成，-1 失败；item 为任务的信息(见 Aid_Downcenter)
 */
public interface OnFileDownStatusListener {
	/**
	 * item is an untyped HashMap, so listeners cast its values themselves.
	 */
	public void onFileDownStatus(int status, HashMap item);
}
