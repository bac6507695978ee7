/*
 * Receives and sends datagrams through one DatagramSocket. ks blocks in a loop until gb closes the
 * socket. Each packet sets ip and port to its sender, is split into a 32-byte PacketHeader and
 * body when a header is found, and goes to the listener. The sc methods send to port, so replies
 * after a receive reach the last sender.
 */
package app.ui;

import i6.zenrovia.image.PacketHeader;
import i6.zenrovia.image.ResourceHelper;

import java.io.File;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * UDP end: listening on a port, or a client with a remote address. The remote address follows
 * the last sender, so replies go back to it.
 */
public class ClientsUDP {
	public String 编码 = "utf-8";
	private DatagramSocket socket;
	private String ip;
	private int port, dataLength = 2048;
	private final ClientsUDP$OnMessagesListener listener;

	/**
	 * Port stays 0 here, so dk() and sends use 0 until the first packet arrives.
	 */
	public ClientsUDP(int port, ClientsUDP$OnMessagesListener listener) {
		this.listener = listener;
		try {
			socket = new DatagramSocket(port);
		} catch (SocketException e) {
			e.printStackTrace();
		}
	}

	public ClientsUDP(String ip, int port, int dataLength, ClientsUDP$OnMessagesListener listener) {
		this.listener = listener;
		this.ip = ip;
		this.port = port;
		if (dataLength > 0) this.dataLength = dataLength;
		try {
			socket = new DatagramSocket();
		} catch (SocketException e) {
			e.printStackTrace();
		}
	}

	public String ip() {
		return ip;
	}

	public void gb() {
		if (socket != null) socket.close();
	}

	/**
	 * 接收循环，直到关闭(阻塞)
	 */
	public void ks() {
		while (socket != null && !socket.isClosed()) {
			// The socket cuts any datagram longer than dataLength to that size.
			byte[] buf = new byte[dataLength];
			DatagramPacket p = new DatagramPacket(buf, buf.length);
			try {
				socket.receive(p);
			} catch (IOException e) {
				// After gb the loop ends at its condition; other receive errors are printed and
				// receiving goes on.
				if (!socket.isClosed()) e.printStackTrace();
				continue;
			}
			ip = p.getAddress().getHostAddress();
			port = p.getPort();
			int len = p.getLength(), type = 0;
			String text = null;
			byte[] body;
			// A headed packet of 100 bytes whose header gives length 80 yields min(80, 68) = 68
			// body bytes from offset 32; byte 6 of the header is the type.
			if (len >= 32 && PacketHeader.isHeader(buf)) {
				type = buf[6];
				body = new byte[Math.min(PacketHeader.length(buf), len - 32)];
				System.arraycopy(buf, 32, body, 0, body.length);
				try {
					if (type == 1) text = new String(body, 编码);
					else if (type == 2) text = PacketHeader.fileName(buf);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				body = new byte[len];
				System.arraycopy(buf, 0, body, 0, len);
			}
			if (listener != null) listener.Message(this, type, text, body);
		}
	}

	public void sjcd(Object i) {
		// This takes effect from the next receive buffer.
		dataLength = ResourceHelper.toInt(i);
	}

	public boolean sfgb() {
		return socket == null || socket.isClosed();
	}

	public String bjip() {
		return socket.getLocalAddress().getHostAddress();
	}

	public int bjdk() {
		return socket.getLocalPort();
	}

	public int dk() {
		return port;
	}

	public boolean sc(Object msg) {
		// Sends msg raw, with no header, to the last known ip and port; with no ip or a failed
		// conversion it returns false.
		return send(ip, Aid_MediaProxyServer.toBytes(msg, 编码, null));
	}

	/**
	 * 带消息头发送到ip(端口为dk())：type 1 文本，2 文件(msg为文件或路径)
	 */
	public boolean sc(Object ip, Object type, Object msg) {
		int t = ResourceHelper.toInt(type);
		File file = null;
		if (t == 2) {
			// msg may be a File or a path string; a missing file returns false before anything is
			// sent.
			file = msg instanceof File ? (File) msg : new File(msg.toString());
			if (!file.isFile()) return false;
		}
		byte[] body = Aid_MediaProxyServer.toBytes(file != null ? file : msg, 编码, null);
		if (body == null) return false;
		byte[] head = PacketHeader.build(body, t, file);
		// The datagram is the 32-byte header followed by the body, so a 5-byte text makes 37
		// bytes.
		byte[] all = new byte[32 + body.length];
		System.arraycopy(head, 0, all, 0, 32);
		System.arraycopy(body, 0, all, 32, body.length);
		return send(ip.toString(), all);
	}

	private boolean send(String host, byte[] data) {
		if (data == null || host == null) return false;
		try {
			socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public DatagramSocket lj() {
		return socket;
	}
}
