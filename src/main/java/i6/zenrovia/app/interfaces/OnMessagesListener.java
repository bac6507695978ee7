/*
 * Receives Aid_ServerSocket connections and messages, each connection already wrapped with its own
 * lasting id.
 */
package i6.zenrovia.app.interfaces;

import app.ui.Aid_ServerSocket;

/**
 * Aid_ServerSocket 的连接与消息：type 0 无消息头，1 文本，2 文件(msg为文件名)，3 字节
 */
public interface OnMessagesListener {
	public void Accept(Aid_ServerSocket server, Aid_ServerSocket.socketServer socket);

	public void Message(Aid_ServerSocket.socketServer socket, int type, String msg, byte[] msgBytes);
}
