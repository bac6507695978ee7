/*
 * Callbacks: Accept reports a connection the server has just accepted, and Message reports one
 * received framed message or one batch of raw data.
 */
package app.ui;

public interface u5957u63a5u5b57$OnMessagesListener {
	public abstract void Accept(final u5957u63a5u5b57 hub,
			final u5957u63a5u5b57$socketServer server);

	public abstract void Message(final u5957u63a5u5b57$socketServer server,
			final int type, final String msg, final byte[] msgBytes);
}
