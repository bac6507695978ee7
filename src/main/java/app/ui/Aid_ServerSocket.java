/*
 * Adapts the u5957u63a5u5b57 hub to OnMessagesListener, as a client or a server depending on the
 * constructor. Hub callbacks arrive through Accept and Message. Each hub connection is wrapped
 * once in socketServer, with a sequential id that later callbacks and lookups reuse. The send
 * methods choose the header type from the argument: 1 for String, 2 for File, 3 for byte[].
 */
package app.ui;

import i6.zenrovia.app.interfaces.OnMessagesListener;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 套接字(u5957u63a5u5b57)的英文接口：连接编号，字符串/文件/字节按消息头发送(类型 1/2/3)，SendMessage2 不带消息头
 */
public class Aid_ServerSocket implements u5957u63a5u5b57$OnMessagesListener {
	public boolean accept;
	private final u5957u63a5u5b57 hub;
	private OnMessagesListener listener;
	/**
	 * Entries are added only by wrap and never removed here, so a connection keeps its id.
	 */
	private final HashMap<u5957u63a5u5b57$socketServer, socketServer> links = new HashMap<u5957u63a5u5b57$socketServer, socketServer>();
	private int idCount = 0;

	/**
	 * 客户端
	 */
	public Aid_ServerSocket(String host, int port, int timeout, boolean accept) {
		this.accept = accept;
		hub = new u5957u63a5u5b57(null, host, port, timeout, this);
	}

	/**
	 * 服务器
	 */
	public Aid_ServerSocket(int port, String charset, int connectTimeout, int timeout, boolean accept) {
		this.accept = accept;
		hub = new u5957u63a5u5b57(null, port, connectTimeout, timeout, accept, this);
		// A null charset leaves the hub's 编码 as it was.
		if (charset != null) hub.编码 = charset;
	}

	/**
	 * 设置监听器并在新线程中开始
	 */
	public void setOnMessagesListener(OnMessagesListener listener) {
		// Each call starts another thread that runs hub.开始().
		this.listener = listener;
		new Thread() {
			@Override
			public void run() {
				hub.开始();
			}
		}.start();
	}

	/**
	 * Synchronized because callbacks and getters may call it from different threads. The first
	 * wrap of a connection takes the next id, so connections wrapped in turn get 0, 1, 2.
	 */
	private synchronized socketServer wrap(u5957u63a5u5b57$socketServer s) {
		socketServer w = links.get(s);
		if (w == null) {
			w = new socketServer(s, idCount++);
			links.put(s, w);
		}
		return w;
	}

	@Override
	public void Accept(u5957u63a5u5b57 h, u5957u63a5u5b57$socketServer server) {
		// With accept off, the new connection gets 关闭 and the listener is never told.
		if (!accept) {
			server.关闭();
			return;
		}
		if (listener != null) listener.Accept(this, wrap(server));
	}

	@Override
	public void Message(u5957u63a5u5b57$socketServer server, int type, String msg, byte[] msgBytes) {
		if (listener != null) listener.Message(wrap(server), type, msg, msgBytes);
	}

	public socketServer getsocketServer(int i) {
		u5957u63a5u5b57$socketServer s = hub.连接(i);
		return s == null ? null : wrap(s);
	}

	public void SendMessage(String msg) {
		hub.输出(1, msg);
	}

	public void SendMessage(File msg) {
		hub.输出(2, msg);
	}

	public void SendMessage(byte[] msg) {
		hub.输出(3, msg);
	}

	public void SendMessage2(byte[] msg) {
		hub.输出(msg);
	}

	public boolean isClosed() {
		return hub.是否关闭();
	}

	/**
	 * Counts ids handed out so far, including those of connections that have since closed.
	 */
	public int getIdSize() {
		return idCount;
	}

	public List getSocketList() {
		List list = new ArrayList();
		// Walks a copy of hub.连接(), so the hub may change its own list meanwhile.
		for (Object s : new ArrayList(hub.连接()))
			list.add(wrap((u5957u63a5u5b57$socketServer) s));
		return list;
	}

	public int getLinkSize() {
		return hub.连接总数();
	}

	public ServerSocket getServer() {
		return hub.服务器对象();
	}

	public void close() {
		hub.关闭();
	}

	public static class socketServer {
		private final u5957u63a5u5b57$socketServer s;
		private final int id;

		socketServer(u5957u63a5u5b57$socketServer s, int id) {
			this.s = s;
			this.id = id;
		}

		public void close() {
			s.关闭();
		}

		public boolean isClosed() {
			return s.是否关闭();
		}

		public int getID() {
			return id;
		}

		public Socket getSocket() {
			return s.连接对象();
		}

		public String getHost() {
			return s.ip();
		}

		public void SendMessage(String msg) {
			s.输出(1, msg);
		}

		public void SendMessage(File msg) {
			s.输出(2, msg);
		}

		public void SendMessage(byte[] msg) {
			s.输出(3, msg);
		}

		public void SendMessage2(byte[] msg) {
			s.输出(msg);
		}
	}
}
