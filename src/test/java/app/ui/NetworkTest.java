/*
 * Exercises the network runtime against loopback servers. setUp starts a plain HTTP server and an
 * HTTPS server on ports chosen by the system, and both route every request to handle. handle
 * echoes a request or serves the byte arrays the test puts into files, honouring one Range header.
 * Tests drive the http wrapper, socket hubs, datagram ends, the web server, the download center
 * and the multi-thread downloader. Their asynchronous callbacks land in blocking queues, which the
 * tests poll with timeouts. The keystore for TLS is read from the path in the stub.tls system
 * property.
 */
package app.ui;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.talvilor.cn.http;
import i6.zenrovia.app.interfaces.OnFileDownStatusListener;
import i6.zenrovia.image.ResourceLoader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import zenrovia.app.WebServer;

/** The network runtime against servers on 127.0.0.1 started here. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
	/**
	 * Pairs are split on "||". The User-Agent value itself holds '=' and a space, and the echo
	 * assertions expect it unchanged, so each pair must split only at its first '='.
	 */
	static final String HEADER = "User-Agent=UA/1.0 (x=y)||accept=text/plain";
	HttpServer http;
	HttpsServer https;
	AppInfo info;
	File dir;
	/**
	 * Bodies served under /f/, keyed by the name after that prefix. Tests fill the map before
	 * making their requests.
	 */
	final Map<String, byte[]> files = new HashMap<>();

	@Before
	public void setUp() throws Exception {
		info = new AppInfo();
		info.context = RuntimeEnvironment.getApplication();
		dir = Files.createTempDirectory("net").toFile();
		// Port 0 lets the system choose a free port. url() and the tests read it back with
		// getAddress().getPort().
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this::handle);
		http.start();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(System.getProperty("stub.tls"))) {
			ks.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, "changeit".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		// Only key managers are given, because the server side just presents its key. Null trust
		// managers and random source select the defaults.
		ssl.init(kmf.getKeyManagers(), null, null);
		https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		https.createContext("/", this::handle);
		https.start();
	}

	@After
	public void tearDown() {
		http.stop(0);
		https.stop(0);
	}

	/** /echo answers "中文 method|user-agent|accept|body"; /f/name serves files (honouring Range) or 404. */
	void handle(HttpExchange ex) throws java.io.IOException {
		String path = ex.getRequestURI().getPath();
		byte[] out;
		int code = 200;
		if (path.equals("/echo")) {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			out = ("中文 " + ex.getRequestMethod() + "|" + ex.getRequestHeaders().getFirst("User-Agent") + "|"
					+ ex.getRequestHeaders().getFirst("accept") + "|" + body).getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
		} else {
			// substring(3) strips "/f/", so "/f/a.bin" looks up "a.bin". A name that was never put
			// gives null and a 404.
			out = files.get(path.substring(3));
			String range = ex.getRequestHeaders().getFirst("Range");
			if (out == null) {
				code = 404;
				out = new byte[0];
			} else if (range != null) {
				// The Range header is parsed as follows. "bytes=100-" becomes "100-" after
				// substring(6). split with limit -1 keeps the empty end, giving ["100", ""], so
				// the range ends at the last byte. For 100000 bytes the reply is 206 with "bytes
				// 100-99999/100000" and 99900 bytes.
				String[] r = range.substring(6).split("-", -1);
				int from = Integer.parseInt(r[0]), to = r[1].isEmpty() ? out.length - 1 : Integer.parseInt(r[1]);
				ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + out.length);
				out = java.util.Arrays.copyOfRange(out, from, to + 1);
				code = 206;
			}
		}
		// With HttpExchange, a length of -1 means no body at all, while 0 would mean chunked. The
		// empty 404 therefore sends -1.
		ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	String url(String path) {
		return "http://127.0.0.1:" + http.getAddress().getPort() + path;
	}

	static byte[] data(int n) {
		byte[] b = new byte[n];
		// The byte cast wraps modulo 256, for example i=7 gives 217+1=218. The i/7 term stops the
		// pattern repeating every 256 bytes, so a chunk written at the wrong offset would not
		// compare equal.
		for (int i = 0; i < n; i++) b[i] = (byte) (i * 31 + i / 7);
		return b;
	}

	static Thread run(Runnable r) {
		Thread t = new Thread(r);
		// A daemon thread cannot keep the JVM alive if a blocking start loop never returns.
		t.setDaemon(true);
		t.start();
		return t;
	}

	@Test
	public void hsGetsOverHttpsAndPostsWithTheHeaderString() {
		// AppInfo.sss is static and this entry is not removed, so it remains for later tests in
		// the same JVM.
		AppInfo.sss.put("header", HEADER);
		http h = new http(info);
		String get = (String) h.get("https://127.0.0.1:" + https.getAddress().getPort() + "/echo");
		// A GET sends no body, so the echo ends in an empty field after the last '|'.
		assertEquals("中文 GET|UA/1.0 (x=y)|text/plain|", get);
		assertEquals("中文 POST|UA/1.0 (x=y)|text/plain|a=1&b=中", h.post(url("/echo"), "a=1&b=中"));
	}

	@Test
	public void hdDownloadsAFileAndFailsForAMissingOne() throws Exception {
		files.put("a.bin", data(100000));
		http h = new http(info);
		File f = new File(dir, "sub/a.bin");
		// 0 means success. The missing "sub" folder under dir is created by download itself.
		assertEquals(0, h.download(url("/f/a.bin"), f.getPath()));
		assertArrayEquals(data(100000), Files.readAllBytes(f.toPath()));
		File g = new File(dir, "missing.bin");
		// A 404 yields a negative result and leaves no file at the save path.
		assertTrue((Integer) h.download(url("/f/none"), g.getPath()) < 0);
		assertFalse(g.exists());
	}

	@Test
	public void socketHubsExchangeTextAndAFile() throws Exception {
		iCv6 c = new iCv6(info);
		BlockingQueue<Object[]> atServer = new ArrayBlockingQueue<>(4), atClient = new ArrayBlockingQueue<>(4);
		// Port 0 binds a free port. 本机端口 already answers before 开始, which the next test also
		// relies on, so the client can be built while the server thread is still starting.
		u5957u63a5u5b57 server = c.网络.套接字(0, 0, 0, true, listener(atServer));
		run(server::开始);
		u5957u63a5u5b57 client = c.网络.套接字("127.0.0.1", server.本机端口(), 0, listener(atClient));
		client.开始();
		// With one connection open, 输出 returns 1.
		assertEquals(1, client.输出(1, "你好, hub"));
		// Each row is {type, msg, bytes, connection}. m[3] is the server-side connection that the
		// reply is sent back on.
		Object[] m = atServer.poll(5, TimeUnit.SECONDS);
		assertEquals(1, m[0]);
		assertEquals("你好, hub", m[1]);
		File f = new File(dir, "文件.bin");
		Files.write(f.toPath(), data(5000));
		// The file is sent with type 2. The receiving side gets the file name as msg and the
		// content as bytes.
		assertTrue(((u5957u63a5u5b57$socketServer) m[3]).输出(2, f));
		m = atClient.poll(5, TimeUnit.SECONDS);
		assertEquals(2, m[0]);
		assertEquals("文件.bin", m[1]);
		assertArrayEquals(data(5000), (byte[]) m[2]);
		client.关闭();
		server.关闭();
	}

	@Test
	public void socketHubsAndConnectionsStartAgain() throws Exception {
		iCv6 c = new iCv6(info);
		BlockingQueue<Object[]> q = new ArrayBlockingQueue<>(4);
		u5957u63a5u5b57 first = c.网络.套接字(0, 0, 0, true, listener(q));
		int port = first.本机端口();
		// the port is taken: the hub stays closed and its start returns
		u5957u63a5u5b57 server = c.网络.套接字(port, 10000, 0, true, listener(q));
		server.开始();
		assertTrue(server.是否关闭());
		first.关闭();
		// nothing listens yet: the client's first connect fails
		u5957u63a5u5b57 client = c.网络.套接字("127.0.0.1", port, 0, listener(q));
		client.开始();
		// The failed first connect leaves the client with no connections.
		assertEquals(0, client.连接总数());
		run(server::重启);
		// Waits up to 500 × 10 ms = 5 s for the restarted hub to report the old port again. That
		// port is free once first was closed.
		for (int i = 0; i < 500 && server.本机端口() != port; i++) Thread.sleep(10);
		// Only after the server is bound again can the client's restart connect and deliver
		// "again".
		client.重启();
		assertEquals(1, client.输出(1, "again"));
		assertEquals("again", q.poll(5, TimeUnit.SECONDS)[1]);
		// a closed connection connects again
		u5957u63a5u5b57$socketServer link = client.连接(0);
		link.关闭();
		assertTrue(link.重启());
		assertTrue(link.输出(1, "once more"));
		assertEquals("once more", q.poll(5, TimeUnit.SECONDS)[1]);
		client.关闭();
		server.关闭();
	}

	/**
	 * Accept is ignored and each message is queued. The queue holds 4 rows, and add throws
	 * IllegalStateException if a fifth arrives before a poll.
	 */
	static u5957u63a5u5b57$OnMessagesListener listener(BlockingQueue<Object[]> q) {
		return new u5957u63a5u5b57$OnMessagesListener() {
			public void Accept(u5957u63a5u5b57 hub, u5957u63a5u5b57$socketServer server) {
			}

			public void Message(u5957u63a5u5b57$socketServer server, int type, String msg, byte[] bytes) {
				q.add(new Object[] { type, msg, bytes, server });
			}
		};
	}

	@Test
	public void datagramEndsExchangeMessages() throws Exception {
		iCv6 c = new iCv6(info);
		BlockingQueue<Object[]> q = new ArrayBlockingQueue<>(4);
		// UDP rows are {receiving end, type, msg, bytes}. A single listener serves both ends, so
		// m[0] tells them apart.
		ClientsUDP$OnMessagesListener l = (end, type, msg, bytes) -> q.add(new Object[] { end, type, msg, bytes });
		u6570u636eu62a5 a = c.网络.数据报(0, l);
		// b is aimed at a's bound port, so b's sends reach a.
		u6570u636eu62a5 b = c.网络.数据报("127.0.0.1", a.本机端口(), 1024, l);
		run(a::开始);
		run(b::开始);
		assertTrue(b.输出("127.0.0.1", 1, "数据报"));
		Object[] m = q.poll(5, TimeUnit.SECONDS);
		assertSame(a, m[0]);
		assertEquals(1, m[1]);
		assertEquals("数据报", m[2]);
		// With no address given, a's reply reaches b, the only peer that has sent to it.
		assertTrue(a.输出("pong"));
		m = q.poll(5, TimeUnit.SECONDS);
		assertSame(b, m[0]);
		// Type 0 carries the text only in the bytes, which are read as UTF-8.
		assertEquals(0, m[1]);
		assertEquals("pong", new String((byte[]) m[3], StandardCharsets.UTF_8));
		a.关闭();
		b.关闭();
	}

	@Test
	public void webServerServesFilesAndHandsOtherPathsToItsListener() throws Exception {
		iCv6 c = new iCv6(info);
		Files.write(new File(dir, "index.html").toPath(), "<p>首页</p>".getBytes(StandardCharsets.UTF_8));
		int port;
		// The web server takes a fixed port, so a free one is found by binding port 0 and
		// releasing it.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		// Paths not served from dir go to this listener. The command includes the query, so
		// "/play?id=7" is answered with "cmd /play?id=7".
		WebServer ws = c.网络.web服务器(port, dir.getPath(), (server, key, command) -> server.输出(key, "cmd " + command));
		// Makes "/" serve index.html from dir.
		ws.默认页面("index.html");
		ws.开始();
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection();
			assertEquals("<p>首页</p>", new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
			assertTrue(conn.getContentType().startsWith("text/html"));
			conn = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/play?id=7").openConnection();
			assertEquals("cmd /play?id=7", new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
		} finally {
			ws.关闭();
		}
	}

	@Test
	public void downloadCenterFetchesTwoFiles() throws Exception {
		iCv6 c = new iCv6(info);
		files.put("one.bin", data(3000));
		files.put("two.bin", data(70000));
		BlockingQueue<Integer> done = new ArrayBlockingQueue<>(8);
		OnFileDownStatusListener l = (status, item) -> {
			// Status 1 is skipped and every other status is queued. The test expects 2 once for
			// each finished file.
			if (status != 1) done.add(status);
		};
		// one at a time: the second waits in the queue
		Object dc = c.hdfl(dir.getPath(), dir.getPath(), 1, 8, true, l);
		c.hdfla(dc, url("/f/one.bin"), 1, "x");
		c.hdfla(dc, url("/f/two.bin"), 1, "y");
		assertEquals(Integer.valueOf(2), done.poll(10, TimeUnit.SECONDS));
		assertEquals(Integer.valueOf(2), done.poll(10, TimeUnit.SECONDS));
		assertArrayEquals(data(3000), Files.readAllBytes(new File(dir, "one.bin").toPath()));
		assertArrayEquals(data(70000), Files.readAllBytes(new File(dir, "two.bin").toPath()));
		assertEquals("y", c.ulag(dc, 1, "extra"));
		// 下载管理 with a charset alone saves under the app's base folder
		c.网络.下载管理("utf-8", (status, item) -> {
			if (status != 1) done.add(status);
		}).add(url("/f/one.bin"), 1, null);
		assertEquals(Integer.valueOf(2), done.poll(10, TimeUnit.SECONDS));
		// "%one.bin" resolves to one.bin in the app's base folder, which is where 下载管理 saved the
		// file.
		assertArrayEquals(data(3000), Files.readAllBytes(new File(ResourceLoader.resolvePath(info, "%one.bin")).toPath()));
	}

	@Test
	public void multiThreadDownloaderJoinsTheRangesOfOneFile() throws Exception {
		iCv6 c = new iCv6(info);
		files.put("big.bin", data(100003));
		BlockingQueue<Integer> result = new ArrayBlockingQueue<>(1);
		File f = new File(dir, "big.bin");
		u4e0bu8f7du7ba1u7406u5668$OnDownloadThreadsListener l = new u4e0bu8f7du7ba1u7406u5668$OnDownloadThreadsListener() {
			public void Progress(u4e0bu8f7du7ba1u7406u5668 manager, long downloaded, long total) {
			}

			public void Complete(u4e0bu8f7du7ba1u7406u5668 manager, int r) {
				result.add(r);
			}
		};
		// 100003 = 5 × 20000 + 3, so the file cannot be split into 5 equal ranges. The joined file
		// must still equal data(100003).
		u4e0bu8f7du7ba1u7406u5668 m = c.网络.下载管理器(url("/f/big.bin"), f.getPath(), 0, 0, 2, 5, l);
		m.开始();
		// Complete reports 0 on success and -1 when the file is missing.
		assertEquals(Integer.valueOf(0), result.poll(10, TimeUnit.SECONDS));
		assertEquals(5, m.列表.size());
		assertArrayEquals(data(100003), Files.readAllBytes(f.toPath()));
		// a missing file reports -1 and leaves nothing at the save path
		File g = new File(dir, "gone.bin");
		c.网络.下载管理器(url("/f/gone.bin"), g.getPath(), 0, 0, 2, 5, l).开始();
		assertEquals(Integer.valueOf(-1), result.poll(10, TimeUnit.SECONDS));
		assertFalse(g.exists());
	}
}
