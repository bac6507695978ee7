package app.ui;

/**
 * Called on the thread running ks, once per datagram received.
 */
public interface ClientsUDP$OnMessagesListener {
	/**
	 * 收到数据报：type 0 无消息头，1 文本，2 文件(msg为文件名)；发送方见 client.ip()/dk()
	 */
	public abstract void Message(final ClientsUDP client, final int type, final String msg, final byte[] msgBytes);
}
