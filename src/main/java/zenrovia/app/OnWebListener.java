package zenrovia.app;

import java.nio.channels.SelectionKey;

/**
 * Called by the server for each incoming command with the key of the client that sent it.
 */
public  interface OnWebListener {

	/**
	 * 回调方法
	 * @param webServer 服务器对象
	 * @param key 选择键
	 * @param command 指令
	 */
	public void web(WebServer webServer, SelectionKey key, String command);
}
