/*
 * Runs a TCP endpoint in one of two modes: server mode listens on a port and accepts connections,
 * and client mode opens one connection to a host and port. Each connection becomes a socketServer
 * held in the shared connections list, and its reader decodes incoming data and calls the
 * listener. Constructors only prepare state. 开始 does the accepting or connecting, 重启 rebuilds a
 * closed server socket or client connection and calls 开始 again, and 关闭 shuts everything down.
 * Sends write either raw bytes or a header followed by the body, to one connection or to all of
 * them.
 */
package app.ui;

import i6.zenrovia.image.PacketHeader;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.image.ResourceLoader;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class u5957u63a5u5b57 {
	/**
	 * Used only to resolve file paths for type 2 sends.
	 */
	private AppInfo appInfo;
	/**
	 * Shared with every socketServer, which removes or re-adds itself here. CopyOnWriteArrayList
	 * iterators work on a snapshot, so the send loops can run while connections are added or
	 * removed.
	 */
	List connections = new CopyOnWriteArrayList();
	/**
	 * 编码方式
	 */
	public String 编码 = "utf-8";
	
	/**
	 * Null in client mode or when opening the port failed. 是否关闭, 本机ip and 本机端口 treat a non-null
	 * value as server mode.
	 */
	private ServerSocket serverSocket = null;
	/**
	 * 接受请求
	 */
	public boolean 接受请求 = true;
	/**
	 * acceptTimeout is kept so that 重启 can reapply it to a new server socket. port is reused by 重启
	 * in server mode and by 开始 in client mode.
	 */
	private int acceptTimeout = 0, port;
	/**
	 * Read timeout set on each accepted or client socket, where 0 means none. socketServer.重启 also
	 * uses it as its connect timeout.
	 */
	int connectTimeout = 0;
	private String host;
	/**
	 * Set only in client mode, by 开始.
	 */
	private u5957u63a5u5b57$socketServer clientSocket = null;
	
	/**
	 * Set only by the constructors. readMessages reads it for every delivered message, and 开始
	 * calls Accept on it.
	 */
	u5957u63a5u5b57$OnMessagesListener listener = null;
	private int mode = 0;//服务器模式=1,客户端模式=2

	/**
	 * u5957u63a5u5b57::构造器#服务器模式
	 * @param ct AppInfo 程序环境
	 * @param port_ int Socket的端口
	 * @param connectTimeout int 连接超时
	 * @param timeout int 等待超时
	 * @param acceptRequests_ boolean 是否允许客户端连接
	 * @param listener u5957u63a5u5b57$OnMessagesListener 消息监听器
	 */
	public u5957u63a5u5b57(AppInfo ct, final int port_, int connectTimeout,
			int timeout, boolean acceptRequests_, u5957u63a5u5b57$OnMessagesListener listener) {
		mode = 1;
		appInfo = ct;
		try {
			// The port is bound here, not in 开始. If binding fails, serverSocket stays null and 开始
			// does nothing.
			serverSocket = new ServerSocket(port_);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		if (connectTimeout > 0 && serverSocket != null) {
			try {
				serverSocket.setSoTimeout(connectTimeout);
			} catch (SocketException e1) {
				e1.printStackTrace();
			}
		}
		port = port_;
		// The parameter named connectTimeout becomes the accept timeout, while timeout becomes the
		// per-socket read timeout stored in connectTimeout.
		this.acceptTimeout = connectTimeout;
		this.connectTimeout = timeout;
		接受请求 = acceptRequests_;

		this.listener = listener;
	}
	/**
	 * u5957u63a5u5b57::构造器#客户端模式
	 * @param ct AppInfo 程序环境
	 * @param host String 服务器地址
	 * @param port int Socket的端口
	 * @param timeout int 等待超时
	 * @param listener u5957u63a5u5b57$OnMessagesListener 消息监听器
	 */
	public u5957u63a5u5b57(AppInfo ct,String host, int port, int timeout,
			u5957u63a5u5b57$OnMessagesListener listener) {
		// No connection is made here; 开始 connects.
		mode = 2;
		appInfo=ct;
		this.host=host;
		this.port=port;
		this.connectTimeout = timeout;//socketServer里用的都是connectTimeout
		this.listener = listener;
	}

	private boolean sendObject(u5957u63a5u5b57$socketServer server, Object msg) {
		byte[] buffer = Aid_MediaProxyServer.toBytes(msg,
				编码, null);
		// A null result from toBytes means nothing is written and the send returns false.
		if (buffer != null)
			return writeBytes(server.socket, buffer);
		return false;
	}

	final boolean sendTyped(u5957u63a5u5b57$socketServer server, Object type, Object msg) {
		boolean res = true;
		// Types match readMessages: 1 is decoded as text on receipt, and 2 sends a file.
		int msgType = ResourceHelper.toInt(type);
		File file = null;
		if (msgType == 2) { // 文件
			if (msg instanceof File) file = (File) msg;
			else {
				// A value that is not a File is treated as a path resolved against appInfo. A
				// missing path or a directory makes the send fail before anything is written.
				file = new File(ResourceLoader.resolvePath(appInfo, msg.toString()));
			}
			if (!(file.exists() && file.isFile())) res = false;
		}
		byte[] buffer = null;
		if (res) {
			buffer = Aid_MediaProxyServer.toBytes(
					file != null ? file : msg, 编码, null);
		} else return false;
		byte[] header = null;
		// 先发送消息头，再发送数据
		if (buffer != null) header = PacketHeader.build(buffer, msgType, file);
		else return false;
		res = writeBytes(server.socket, header);
		// The body is written only if the header write succeeded.
		if (res) res = writeBytes(server.socket, buffer);
		return res;
	}

	/**
	 * Static bridge so that socketServer.输出 can reach the private sendObject.
	 */
	static boolean sendTo(u5957u63a5u5b57 hub, u5957u63a5u5b57$socketServer server, Object msg) {
		return hub.sendObject(server, msg);
	}

	private static boolean writeBytes(Socket server, byte[] msg) {
		try {
			// Each call takes the socket's output stream, writes the whole array and flushes. Any
			// IOException is printed and reported as false.
			OutputStream os = server.getOutputStream();
			os.write(msg);
			os.flush();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public void 关闭() {
		// Clearing this first makes an accept loop that is still running close any socket it
		// accepts afterwards.
		接受请求 = false;
		// 关闭连接时会从列表中移除，所以遍历副本
		Iterator iter = new ArrayList(connections).iterator();
		while (iter.hasNext()) {
			u5957u63a5u5b57$socketServer server = (u5957u63a5u5b57$socketServer) iter.next();
			try {
				server.关闭();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// clear also drops entries whose sockets were already closed, which socketServer.关闭 does
		// not remove.
		connections.clear();
		// Closing the server socket makes the pending accept in 开始 fail, and the loop then exits
		// because the socket is closed.
		if (serverSocket != null && !serverSocket.isClosed()) {
			try {
				serverSocket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void 开始() {
		// 区分客户端模式
		if (mode == 1 && serverSocket != null) {
			// Blocks the calling thread until the server socket closes or an accept timeout fires.
			// Other IOExceptions are printed and the loop keeps accepting.
			while (!serverSocket.isClosed()) {
				try {
					Socket socket = serverSocket.accept();
					if (接受请求) {
						// The read timeout is set before the socketServer is built, because
						// building it starts reading.
						if (connectTimeout > 0)
							socket.setSoTimeout(connectTimeout);
						u5957u63a5u5b57$socketServer server = new u5957u63a5u5b57$socketServer(
								this, socket);
						connections.add(server);
						listener.Accept(this, server);
					} else
						socket.close();
				} catch (SocketTimeoutException e) {
					e.printStackTrace();
					// An accept timeout stops accepting. The server socket is then closed, and 重启
					// is needed to listen again.
					break;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			try {
				serverSocket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (mode == 2) {
			// 客户端
			try {
				Socket socket = new Socket();
				// The connect waits at most 10000 ms whatever connectTimeout is; connectTimeout is
				// applied afterwards only as the read timeout.
				socket.connect(new InetSocketAddress(host, port), 10000);
				if (connectTimeout != 0) {
					socket.setSoTimeout(connectTimeout);
				}
				// Client mode does not call Accept. On IOException, clientSocket keeps its
				// previous value.
				clientSocket = new u5957u63a5u5b57$socketServer(this, socket);
				connections.add(clientSocket);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public boolean 是否关闭() {
		// Server mode reports the listening socket and client mode the single connection. With
		// neither, for example a client before 开始, it returns true.
		if (serverSocket != null)return serverSocket.isClosed();
		else if (clientSocket != null)return clientSocket.是否关闭();
		else return true;
	}

	public ServerSocket 服务器对象() {
		return serverSocket;
	}
	
	public String 本机ip() {
		// Server mode returns a fixed loopback string, not the bound address.
		if (serverSocket != null)return "127.0.0.1";
		else if (clientSocket != null)return clientSocket.socket.getLocalAddress().getHostAddress();
		else return null;
	}
	
	public int 本机端口() {
		if (serverSocket != null)return serverSocket.getLocalPort();
		else if (clientSocket != null)return clientSocket.socket.getLocalPort();
		else return -1;
	}

	public int 输出(Object msg) {
		// Counts only successful sends. With three connections, one closed and one whose write
		// fails, the result is 1.
		int sent = 0;
		Iterator iter = connections.iterator();
		while (iter.hasNext()) {
			u5957u63a5u5b57$socketServer server = (u5957u63a5u5b57$socketServer) iter.next();
			if (!server.是否关闭() && sendObject(server, msg))
				sent++;
		}
		return sent;
	}

	public int 输出(Object type, Object msg) {
		int sent = 0;
		Iterator iter = connections.iterator();
		while (iter.hasNext()) {
			u5957u63a5u5b57$socketServer server = (u5957u63a5u5b57$socketServer) iter.next();
			if (!server.是否关闭() && sendTyped(server, type, msg))
				sent++;
		}
		return sent;
	}

	public u5957u63a5u5b57$socketServer 连接(Object i) {
		int index = ResourceHelper.toInt(i);
		// A negative index or one past the end gives null.
		if (index >= 0 && connections.size() > index) {
			return (u5957u63a5u5b57$socketServer) connections.get(index);
		}
		return null;
	}

	public List 连接() {
		// Returns the shared list itself, so changes made by the caller affect the hub.
		return connections;
	}

	public int 连接总数() {
		return connections.size();
		
	}

	public void 连接清空() {
		// Acts only in server mode; in client mode serverSocket is null and nothing is closed.
		if (serverSocket != null) {
			// 关闭连接时会从列表中移除，所以遍历副本
			Iterator iter = new ArrayList(connections).iterator();
			while (iter.hasNext()) {
				u5957u63a5u5b57$socketServer server = (u5957u63a5u5b57$socketServer) iter.next();
				try {
					server.关闭();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			connections.clear();
		}
	}

	public void 重启() {
		// 区分客户端模式
		if (mode == 1) {
			// Server mode rebinds only when the previous server socket is closed or was never
			// opened, and it reapplies acceptTimeout. 开始 then blocks in the accept loop.
			if (serverSocket != null && !serverSocket.isClosed())
				return;
			try {
				serverSocket = new ServerSocket(port);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			if (acceptTimeout > 0 && serverSocket != null) {
				try {
					serverSocket.setSoTimeout(acceptTimeout);
				} catch (SocketException e1) {
					e1.printStackTrace();
				}
			}
			this.开始();
		} else if (mode == 2) {
			// Client mode reconnects only when there is no connection or it is closed. 开始 then
			// adds a new socketServer to connections.
			if (clientSocket != null && !clientSocket.是否关闭())
				return;
			this.开始();
		}
	}
}
