/*
 * Wraps one connected socket for the hub and starts a reader on it as soon as it is built.
 * Incoming bytes pass through readMessages, which separates header-framed messages (a 32-byte
 * header giving the type and body length, then the body) from headerless raw data and passes each
 * result to the hub's listener. Sends go through the hub, which writes to this object's socket.
 * Closing removes the object from the hub's connection list, and a successful reconnect adds it
 * back and starts a new reader.
 */
package app.ui;

import i6.zenrovia.image.PacketHeader;
import i6.zenrovia.image.ResourceHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public class u5957u63a5u5b57$socketServer {
	/**
	 * Owner whose listener, encoding, connections and connectTimeout are read here.
	 */
	final u5957u63a5u5b57 hub;
	/**
	 * Caller-owned tag values; this class only stores and returns them.
	 */
	public Object 数据;
	public Object[] 数组数据;
	/**
	 * Replaced by 重启, so callers should not keep their own reference to it.
	 */
	Socket socket;

	public u5957u63a5u5b57$socketServer(u5957u63a5u5b57 hub, Socket s) {
		this.hub = hub;
		数据 = null;
		数组数据 = null;
		socket = s;
		// Reading starts inside the constructor, so in the hub it begins before this object is
		// added to connections or passed to Accept.
		startReading();
	}

	private void startReading() {
		new SocketReader(this).start();
	}

	/**
	 * 处理读取到的数据：带消息头的按长度拼接成完整消息，否则作为原始数据交给监听器
	 */
	static void readMessages(u5957u63a5u5b57$socketServer server, InputStream stream, int length, byte[] buffer)
			throws IOException {
		// Each pass handles one message that starts at buffer[0]. The labeled loop is re-entered
		// with leftover bytes after a framed message, or with a header chunk that ended a raw
		// batch.
		nextMessage: while (true) {
			String text = null;
			boolean hasMore = true;
			int copied = 0;
			// Byte 6 holds the type. Type 1 is decoded as text with hub.编码, type 2 takes its file
			// name from the header, and any other type is passed as bytes only.
			if (length >= 32 && PacketHeader.isHeader(buffer)) {
				byte type = buffer[6];
				int remaining = PacketHeader.length(buffer);
				if (type == 2) {
					text = PacketHeader.fileName(buffer);
				}
				if (remaining > 0) {
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					int restLength;
					byte[] rest;
					collect: {
						// Example: length 100 and remaining 50 give bodyLength 68. Then 50 bytes
						// are written, the message is delivered, and rest receives the 18 bytes
						// buffer[82..99] for the next pass.
						if (length > 32) {
							int bodyLength = length - 32;
							if (bodyLength <= remaining) {
								body.write(buffer, 32, bodyLength);
							} else {
								body.write(buffer, 32, remaining);
							}
							if (remaining <= bodyLength) {
								// 第一次读取已包含完整消息
								byte[] bytes = body.toByteArray();
								u5957u63a5u5b57$OnMessagesListener listener = server.hub.listener;
								if (type == 1) {
									text = new String(bytes, server.hub.编码);
								}
								listener.Message(server, type, text, bytes);
								body.close();
								if (bodyLength > remaining) {
									restLength = bodyLength - remaining;
									rest = new byte[restLength];
									remaining += 32;
									for (; remaining < length; remaining++) {
										rest[copied] = buffer[remaining];
										copied++;
									}
									break collect;
								}
								return;
							}
							// The first read held only part of the body. For remaining 200 and
							// bodyLength 68, 132 bytes are still owed.
							remaining -= bodyLength;
							length = bodyLength;
						}
						// Each read overwrites buffer from index 0, so the body bytes of the last
						// chunk sit at buffer[0..remaining) and any surplus starts at
						// buffer[remaining].
						while (!server.socket.isClosed()) {
							length = stream.read(buffer);
							if (length < 0) {
								// 对方已关闭连接
								return;
							}
							if (length == 0) {
								continue;
							}
							if (length > remaining) {
								body.write(buffer, 0, remaining);
								break;
							}
							body.write(buffer, 0, length);
							if (remaining == length) {
								break;
							}
							remaining -= length;
						}
						// If the last chunk held fewer bytes than were still owed, nothing is
						// delivered.
						if (remaining > length) {
							return;
						}
						byte[] bytes = body.toByteArray();
						u5957u63a5u5b57$OnMessagesListener listener = server.hub.listener;
						if (type == 1) {
							text = new String(bytes, server.hub.编码);
						}
						listener.Message(server, type, text, bytes);
						body.close();
						// When length equals remaining, the chunk ended exactly with the body.
						// When length is larger, the next message's bytes follow and are copied
						// into rest.
						if (length <= remaining) {
							return;
						}
						restLength = length - remaining;
						rest = new byte[restLength];
						for (; remaining < length; remaining++) {
							rest[copied] = buffer[remaining];
							copied++;
						}
					}
					// 剩余的数据按下一条消息处理
					length = restLength;
					buffer = rest;
					continue;
				}
				// A header whose length is zero or negative ends the call without any listener
				// callback.
				return;
			}
			// Headerless data is appended to raw while more bytes can be read at once and each new
			// chunk is not a header.
			ByteArrayOutputStream raw = new ByteArrayOutputStream();
			while (true) {
				raw.write(buffer, 0, length);
				while (true) {
					// available() only counts bytes readable without blocking, so a raw batch ends
					// whenever the sender pauses. A chunk that is itself a header also ends the
					// batch, and nextMessage then processes that chunk.
					if (!server.socket.isClosed() && stream.available() > 0) {
						length = stream.read(buffer);
						if (length <= 0) {
							continue;
						}
						if (length < 32 || !PacketHeader.isHeader(buffer)) {
							break;
						}
					} else {
						hasMore = false;
					}
					// Raw data is delivered with type 0 and null text.
					server.hub.listener.Message(server, 0, null, raw.toByteArray());
					raw.close();
					if (!hasMore) {
						return;
					}
					continue nextMessage;
				}
			}
		}
	}

	/**
	 * 远程IP
	 */
	public String ip() {
		return socket.getInetAddress().getHostAddress();
	}

	/**
	 * Only an open socket is removed from hub.connections, so a second call does nothing. A socket
	 * that was closed some other way is not removed here.
	 */
	public void 关闭() {
		if (!socket.isClosed()) {
			hub.connections.remove(this);
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * 获取tag
	 * @return Object
	 */
	public Object 数据() {
		return 数据;
	}

	/**
	 * 设置tag
	 * @param data Object 数据
	 */
	public void 数据(Object data) {
		this.数据 = data;
	}

	/**
	 * 设置tag列表
	 * @param o Object
	 */
	public void 数组数据(Object o) {
		this.数组数据 = ResourceHelper.toArray(o);
	}

	/**
	 * 获取tag列表
	 * @return Object[]#tag列表
	 */
	public Object[] 数组数据() {
		return 数组数据;
	}

	/**
	 * 判断是否已经关闭
	 * @return boolean#已经关闭
	 */
	public boolean 是否关闭() {
		return socket.isClosed();
	}
	
	public String 本机ip() {
		return socket.getLocalAddress().getHostAddress();
	}
	
	public int 本机端口() {
		return socket.getLocalPort();
	}
	
	public int 端口() {
		return socket.getPort();
	}

	/**
	 * 发送数据
	 * @param msg Object 数据
	 * @return boolean#发送成功
	 */
	public boolean 输出(Object msg) {
		// Sends msg without a header, going through the hub because sendObject is private. A
		// reader running readMessages delivers such bytes as type 0 unless they happen to begin
		// with a header.
		return u5957u63a5u5b57.sendTo(hub, this, msg);
	}

	/**
	 * 发送数据
	 * @param type Object 类型
	 * @param msg Object 数据
	 * @return boolean#发送成功
	 */
	public boolean 输出(Object type, Object msg) {
		// Writes a header and then the body, so readMessages on the other end delivers it with the
		// given type.
		return hub.sendTyped(this, type, msg);
	}

	/**
	 * 获取套接字
	 * @return Socket#套接字
	 */
	public Socket 连接对象() {
		return socket;
	}
	
	/**
	 * 重新连接
	 * @return boolean#是否可以重新连接
	 */
	public boolean 重启(){
		try {
			// Returns false while the socket is still open. After close, getRemoteSocketAddress
			// keeps returning the old peer, so the new socket dials the same address.
			if(socket.isClosed()){
				// 关闭的Socket不能再连接，用新的Socket连接同一地址
				Socket s = new Socket();
				// A positive hub.connectTimeout is used as both the read timeout and the connect
				// timeout. A value of zero lets connect wait without a limit.
				if(hub.connectTimeout>0){
					s.setSoTimeout(hub.connectTimeout);
					s.connect(socket.getRemoteSocketAddress(), hub.connectTimeout);
				}
				else s.connect(socket.getRemoteSocketAddress());
				socket = s;
				if(!socket.isClosed()){
					// Re-adds this object only if it is missing from the list, which avoids a
					// duplicate entry, and then starts a fresh reader on the new socket.
					if(!hub.connections.contains(this))hub.connections.add(this);
					startReading();
				}
				// Returns true only after connect succeeds. An IOException is printed and gives
				// false, and the closed socket stays in place.
				return true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
}
