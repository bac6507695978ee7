/*
 * Serves one HTTP request per connection from a single NIO selector thread. ks binds the port and
 * starts loop, which accepts clients and passes readable channels to read. Each channel carries a
 * ByteArrayOutputStream that gathers bytes until the blank line that ends the headers. read then
 * serves a file inside serverDir, hands the request target to the listener, or answers 404. Every
 * answer goes through send, which writes the head and body and closes the channel; gb closes the
 * server and selector, which ends loop.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;

import zenrovia.app.OnWebListener;
import zenrovia.app.WebServer;

/**
 * Small NIO http server: serves files under serverDir (MIME_list, contentType, default/404/500
 * pages); a path with no file goes to the listener, which answers with sc.
 */
public class Aid_MediaProxyServer {
	/**
	 * Static, so every instance hands the same object to the listener as its first argument.
	 */
	public static WebServer web服务器;
	public String page404 = null, page500 = null, defaultPage = null;
	public String contentType = null;
	public ArrayList MIME_list = new ArrayList();
	private final int port;
	private final String serverDir;
	private final OnWebListener listener;
	private Selector selector;
	private ServerSocketChannel server;

	public Aid_MediaProxyServer(int port, String serverDir, OnWebListener listener) {
		this.port = port;
		this.serverDir = serverDir;
		this.listener = listener;
	}

	/**
	 * 开始，在新线程中接受请求
	 */
	public void ks() {
		try {
			selector = Selector.open();
			server = ServerSocketChannel.open();
			// Reuse-address lets a restart bind the port while old connections linger in
			// TIME_WAIT.
			server.socket().setReuseAddress(true);
			server.socket().bind(new InetSocketAddress(port));
			server.configureBlocking(false);
			server.register(selector, SelectionKey.OP_ACCEPT);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		new Thread() {
			@Override
			public void run() {
				loop();
			}
		}.start();
	}

	public void gb() {
		try {
			if (server != null) server.close();
			if (selector != null) selector.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void loop() {
		while (selector.isOpen()) {
			try {
				selector.select();
				if (!selector.isOpen()) break;
				Iterator<SelectionKey> it = selector.selectedKeys().iterator();
				while (it.hasNext()) {
					SelectionKey key = it.next();
					// A handled key must leave the selected set, or the same event is handled
					// again after the next select.
					it.remove();
					if (!key.isValid()) continue;
					if (key.isAcceptable()) {
						SocketChannel ch = server.accept();
						// A non-blocking accept returns null when no client is pending any more.
						if (ch == null) continue;
						ch.configureBlocking(false);
						ch.register(selector, SelectionKey.OP_READ, new ByteArrayOutputStream());
					} else if (key.isReadable()) {
						read(key);
					}
				}
			} catch (Exception e) {
				// Once gb has closed the selector, an exception ends the loop quietly; otherwise
				// it is printed and serving goes on.
				if (!selector.isOpen()) break;
				e.printStackTrace();
			}
		}
	}

	private void read(SelectionKey key) throws IOException {
		SocketChannel ch = (SocketChannel) key.channel();
		ByteArrayOutputStream req = (ByteArrayOutputStream) key.attachment();
		ByteBuffer buf = ByteBuffer.allocate(4096);
		int n;
		try {
			n = ch.read(buf);
		} catch (IOException e) {
			n = -1;
		}
		// End of stream or a read error closes the connection and cancels its key.
		if (n < 0) {
			key.cancel();
			ch.close();
			return;
		}
		req.write(buf.array(), 0, n);
		// ISO-8859-1 maps each byte to one char, so partial or binary input never fails to decode.
		String head = req.toString("iso-8859-1");
		if (!head.contains("\r\n\r\n")) return;
		// Once the headers are complete, the key stops reading, so the request is handled only
		// once while its answer is pending.
		key.interestOps(0);
		String[] line = head.substring(0, head.indexOf("\r\n")).split(" ");
		// The request line "GET /a/b.mp4?x=1 HTTP/1.1" gives command "/a/b.mp4?x=1"; a line with
		// no space falls back to "/".
		String command = line.length > 1 ? line[1] : "/";
		String path = command;
		if (path.indexOf('?') >= 0) path = path.substring(0, path.indexOf('?'));
		path = URLDecoder.decode(path, "utf-8");
		if (path.endsWith("/") && defaultPage != null) path += defaultPage;
		File f = new File(serverDir, path);
		// A file is served directly only if its canonical path starts with serverDir's canonical
		// path. "/../x" resolves outside it and goes to the listener or to 404.
		boolean inDir = f.getCanonicalPath().startsWith(new File(serverDir).getCanonicalPath());
		if (inDir && f.isFile()) {
			byte[] data = toBytes(f, null, null);
			if (data != null) send(key, "200 OK", null, data, mimeOf(f.getName()));
			else sendPage(key, "500 Internal Server Error", page500);
		} else if (listener != null) {
			// The listener gets the raw target with its query. It must answer through sc with this
			// key, and until then the connection stays open.
			listener.web(web服务器, key, command);
		} else {
			sendPage(key, "404 Not Found", page404);
		}
	}

	private void sendPage(SelectionKey key, String status, String page) {
		// A page that is unset, missing or unreadable is replaced by the status text itself.
		File f = page == null ? null : new File(serverDir, page);
		byte[] data = f != null && f.isFile() ? toBytes(f, null, null) : null;
		if (data == null) data = status.getBytes();
		send(key, status, null, data, f != null ? mimeOf(f.getName()) : "text/plain");
	}

	/**
	 * MIME_list entries are "suffix:type", matched ignoring case: with "mp4:video/mp4", "clip.MP4"
	 * gives "video/mp4". Failing a match, contentType is used, then the JDK guess, then
	 * application/octet-stream; a name with no dot is compared whole.
	 */
	private String mimeOf(String name) {
		String suffix = name.substring(name.lastIndexOf('.') + 1);
		for (Object o : MIME_list) {
			String s = o.toString();
			int i = s.indexOf(':');
			if (i > 0 && s.substring(0, i).equalsIgnoreCase(suffix)) return s.substring(i + 1);
		}
		if (contentType != null) return contentType;
		String m = java.net.URLConnection.guessContentTypeFromName(name);
		return m != null ? m : "application/octet-stream";
	}

	private boolean send(SelectionKey key, String status, Object acao, byte[] body, String mime) {
		SocketChannel ch = (SocketChannel) key.channel();
		StringBuilder h = new StringBuilder("HTTP/1.1 ").append(status).append("\r\nContent-Type: ").append(mime)
				.append("\r\nContent-Length: ").append(body.length).append("\r\nConnection: close\r\n");
		if (acao != null && !"0".equals(acao.toString()))
			h.append("Access-Control-Allow-Origin: ").append(acao).append("\r\n");
		h.append("\r\n");
		try {
			ByteBuffer[] out = { ByteBuffer.wrap(h.toString().getBytes("utf-8")), ByteBuffer.wrap(body) };
			while (out[0].hasRemaining() || out[1].hasRemaining()) ch.write(out);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			// The key is cancelled and the channel closed even when the write failed, matching the
			// Connection: close header.
			key.cancel();
			try {
				ch.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * 回答请求：文本(或文件、字节)，跨域值(0为不设置)，编码和类型
	 */
	public boolean sc(SelectionKey key, Object accessControlAllowOrigin, Object text, Object charset, Object mimeType) {
		String cs = charset == null ? "utf-8" : charset.toString();
		byte[] body = toBytes(text, cs, null);
		if (body == null) return false;
		// The charset is always appended, for example "text/html; charset=utf-8", even for a File
		// or byte body.
		String mime = mimeType != null ? mimeType.toString() : contentType != null ? contentType : "text/html";
		return send(key, "200 OK", accessControlAllowOrigin, body, mime + "; charset=" + cs);
	}

	/**
	 * 文件读出内容，字节原样，其他按编码转换；失败为null
	 */
	public static byte[] toBytes(Object msg, String charset, Object unused) {
		try {
			if (msg instanceof byte[]) return (byte[]) msg;
			if (msg instanceof File) {
				InputStream in = new FileInputStream((File) msg);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
				in.close();
				return out.toByteArray();
			}
			return String.valueOf(msg).getBytes(charset == null ? "utf-8" : charset);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
