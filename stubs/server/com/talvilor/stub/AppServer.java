/*
 * Each accepted connection is served on its own daemon thread from the cached pool. serve reads
 * one request, writes one answer and closes the socket. handle routes action/ paths to action, and
 * img, pkg and html names to files under the data folder. Answers come from the in-memory maps
 * that reset fills from the JSON files, with {host} replaced by url(). For that reason reset runs
 * only after the API socket is bound. action and the test hooks all lock the class, so changes to
 * users, feedback and news view counts happen one at a time.
 */
package com.talvilor.stub;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's server (sss.api + "action/*.php", which can't be had) and for the
 * connectivity probe https://www.baidu.com that mian.java makes. JDK only; a plain socket server,
 * as the JDK's HttpServer refuses request targets that start with "//".
 * The API answers on http://127.0.0.1:<port>/ with "/action/x.php" and "//action/x.php" alike,
 * from the data files in -Dstub.data (default stubs/server/data), and serves img/, pkg/ and html/
 * from there. Lists are sent last item first, as the pages show them last first.
 * Sign-in is a plain stand-in (users in memory, seeded from users.json); billing (buy.php) answers
 * unpaid and km.php (card keys, a licence server) refuses every key: only makeVip makes a user VIP.
 */
public class AppServer {
	static final String[] ITEM = {"id", "app_title", "app_logo", "app_downloads", "app_text", "new", "link", "app_size", "app_hy"};
	static final String[] INFO = {"app_logo", "app_title", "app_text", "app_imga", "app_imgb", "app_imgc", "app_apkurl", "app_wpurl", "app_hy", "app_size", "app_downloads"};
	static ServerSocket api, tls;
	static ExecutorService pool;
	static File dir;
	static Map<String, Map<String, Object>> data = new HashMap<>();
	static Map<String, Map<String, Object>> users = new LinkedHashMap<>();
	static List<String[]> feedback = new ArrayList<>();

	/** Starts the API on 127.0.0.1:apiPort (0 = a free port) and, when it can bind it, the HTTPS check on 443. */
	public static synchronized String start(int apiPort) throws IOException {
		if (api != null) return url();
		dir = new File(System.getProperty("stub.data", "stubs/server/data"));
		api = new ServerSocket(apiPort, 50, InetAddress.getByName("127.0.0.1"));
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "AppServer");
			t.setDaemon(true);
			return t;
		});
		reset();
		accept(api, false);
		startTls();
		return url();
	}

	public static String url() {
		return "http://127.0.0.1:" + api.getLocalPort() + "/";
	}

	public static synchronized void stop() throws IOException {
		if (api != null) api.close();
		if (tls != null) tls.close();
		pool.shutdownNow();
		api = null;
		tls = null;
	}

	/** Test only: makes a registered user VIP for site.vip_days days. */
	public static synchronized boolean makeVip(String user) {
		Map<String, Object> u = users.get(user);
		if (u == null) return false;
		u.put("vip_until", LocalDate.now().plusDays(num(site("vip_days"), 30)).toString());
		return true;
	}

	/** Test only: sets a data value by path, file name first, e.g. set("site.update.ver", "1.10"). */
	@SuppressWarnings("unchecked")
	public static synchronized void set(String path, Object value) {
		String[] k = path.split("\\.");
		Map<String, Object> m = data.get(k[0]);
		for (int i = 1; i < k.length - 1; i++) m = (Map<String, Object>) m.get(k[i]);
		m.put(k[k.length - 1], value);
	}

	/** Test only: the feedback received, each {user, text}. */
	public static synchronized List<String[]> feedback() {
		return new ArrayList<>(feedback);
	}

	/** Reloads the data files: undoes set, makeVip, registrations and feedback. */
	@SuppressWarnings("unchecked")
	public static synchronized void reset() throws IOException {
		for (String f : new String[]{"site", "style", "apps", "news", "tags", "ads", "vip", "users"}) {
			String s = new String(Files.readAllBytes(new File(dir, f + ".json").toPath()), StandardCharsets.UTF_8);
			Map<String, Object> m = (Map<String, Object>) Json.parse(s);
			m.remove("_about");
			data.put(f, (Map<String, Object>) host(m));
		}
		users.clear();
		for (Object o : list("users", "users")) users.put(str(o, "user"), new LinkedHashMap<>((Map<String, Object>) o));
		feedback.clear();
	}

	public static void main(String[] args) throws Exception {
		System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
		Thread.sleep(Long.MAX_VALUE);
	}

	static void startTls() {
		String ks = System.getProperty("stub.tls");
		if (ks == null) return;
		try {
			KeyStore k = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(ks)) {
				k.load(in, "changeit".toCharArray());
			}
			KeyManagerFactory f = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			f.init(k, "changeit".toCharArray());
			// the JVM's TLS provider (Robolectric may have put Conscrypt first); an engine now sets it up
			// before a provider added later can reach into its setup
			SSLContext c = SSLContext.getInstance("TLS");
			c.init(f.getKeyManagers(), null, null);
			c.createSSLEngine();
			// shared with other test JVMs on this machine (any of them answers the probe)
			tls = c.getServerSocketFactory().createServerSocket();
			if (tls.supportedOptions().contains(java.net.StandardSocketOptions.SO_REUSEPORT)) tls.setOption(java.net.StandardSocketOptions.SO_REUSEPORT, true);
			tls.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 50);
			accept(tls, true);
		} catch (Exception e) {
			System.err.println("AppServer: no HTTPS check on 127.0.0.1:443: " + e);
			tls = null;
		}
	}

	// "{host}" in the data is the server's own URL
	@SuppressWarnings("unchecked")
	static Object host(Object o) {
		if (o instanceof String) return ((String) o).replace("{host}", url());
		if (o instanceof Map) for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) e.setValue(host(e.getValue()));
		if (o instanceof List) ((List<Object>) o).replaceAll(AppServer::host);
		return o;
	}

	static void accept(ServerSocket ss, boolean probe) {
		pool.execute(() -> {
			while (!ss.isClosed()) {
				try {
					Socket c = ss.accept();
					pool.execute(() -> serve(c, probe));
				} catch (IOException e) {
					// closed
				}
			}
		});
	}

	// one request a connection: request line, headers, a Content-Length or chunked body
	static void serve(Socket c, boolean probe) {
		try (Socket s = c) {
			InputStream in = new BufferedInputStream(s.getInputStream());
			String[] line = line(in).split(" ");
			Map<String, String> head = new HashMap<>();
			for (String h = line(in); !h.isEmpty(); h = line(in)) {
				int i = h.indexOf(':');
				if (i > 0) head.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (head.containsKey("content-length")) body.write(in.readNBytes(Integer.parseInt(head.get("content-length"))));
			else if ("chunked".equalsIgnoreCase(head.get("transfer-encoding")))
				for (int n; (n = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0; line(in)) body.write(in.readNBytes(n));
			// The probe socket answers every request with the same small 200 page, whatever its
			// path or method.
			Object[] r = probe ? new Object[]{200, "text/html; charset=utf-8", "<html><body>ok</body></html>"}
				: handle(new String(line[1].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), body.toString(StandardCharsets.UTF_8));
			byte[] b = r[2] instanceof byte[] ? (byte[]) r[2] : ((String) r[2]).getBytes(StandardCharsets.UTF_8);
			OutputStream o = s.getOutputStream();
			o.write(("HTTP/1.1 " + r[0] + (r[0].equals(200) ? " OK" : " Error") + "\r\nContent-Type: " + r[1] + "\r\nContent-Length: " + b.length
				+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
			if (!"HEAD".equals(line[0])) o.write(b);
			o.flush();
		} catch (Exception e) {
			// a broken request or a closed connection: nothing to answer
		}
	}

	static String line(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int c = in.read(); c != '\n'; c = in.read()) {
			if (c < 0) throw new IOException("end of stream");
			if (c != '\r') b.write(c);
		}
		return b.toString(StandardCharsets.ISO_8859_1);
	}

	// {code, content type, String or byte[] body}
	static Object[] handle(String target, String body) {
		try {
			int q = target.indexOf('?');
			String path = (q < 0 ? target : target.substring(0, q)).replaceAll("^(https?://[^/]*)?/+", "");
			Map<String, String> p = new HashMap<>();
			if (q >= 0) form(p, target.substring(q + 1));
			form(p, body);
			if (path.startsWith("action/")) return action(path.substring(7), p);
			if (path.matches("(img|pkg|html)/[^/]+") && new File(dir, path).isFile())
				return new Object[]{200, path.endsWith(".png") ? "image/png" : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "text/html; charset=utf-8",
					Files.readAllBytes(new File(dir, path).toPath())};
			return new Object[]{404, "text/plain; charset=utf-8", "not found"};
		} catch (Exception e) {
			e.printStackTrace();
			return new Object[]{500, "text/plain; charset=utf-8", String.valueOf(e)};
		}
	}

	static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	// queries and bodies come as a=b&c=d, each name and value URL-encoded
	static void form(Map<String, String> p, String s) {
		if (s.isEmpty()) return;
		for (String kv : s.split("&")) {
			int e = kv.indexOf('=');
			if (e < 0) p.put(decode(kv), "");
			else p.put(decode(kv.substring(0, e)), decode(kv.substring(e + 1)));
		}
	}

	static synchronized Object[] action(String name, Map<String, String> p) {
		Object r;
		switch (name) {
			case "update.php": case "activate.php": case "ann.php": case "kf.php": case "discover.php":
				r = site(name.substring(0, name.length() - 4));
				break;
			case "style.php": r = data.get("style"); break;
			case "ad.php": r = data.get("ads"); break;
			case "viplist.php": r = of("vip_list", rev(list("vip", "vip_list"))); break;
			case "app_sort.php":
				List<Object> sorts = new ArrayList<>();
				for (Object o : list("apps", "sorts")) sorts.add(pick(cast(o), "name"));
				r = of("Appsort_list", sorts);
				break;
			case "login.php": r = login(p); break;
			case "reguser.php": r = reguser(p); break;
			case "home.php": r = home(); break;
			case "app_list.php": r = appList(p); break;
			case "hot.php": r = hot(); break;
			case "search.php": r = search(p.getOrDefault("search_text", "")); break;
			case "tag.php": r = tag(p); break;
			case "app.php": r = app(p); break;
			case "appnews.php": r = news(p.get("id")); break;
			case "km.php":
				r = of("msg", "get_buy_url".equals(p.get("type")) ? site("km_buy_url") : "卡密无效或已被使用");
				break;
			case "feedback.php":
				feedback.add(new String[]{p.get("user"), p.get("text")});
				r = of("msg", "反馈成功");
				break;
			case "apkurl.php":
				String f = p.getOrDefault("url", "");
				return new Object[]{200, "text/plain; charset=utf-8", f.matches("[^/\\\\]+") && !f.startsWith(".") && new File(dir, "pkg/" + f).isFile() ? url() + "pkg/" + f : "获取失败：文件不存在"};
			case "buy.php":
				return new Object[]{200, "text/html; charset=utf-8", buy(p)};
			default:
				return new Object[]{404, "application/json; charset=utf-8", Json.write(of("msg", "接口不存在"))};
		}
		return new Object[]{200, "application/json; charset=utf-8", Json.write(r)};
	}

	// the user for user/pass, or the refusal text
	static Object auth(Map<String, String> p) {
		Map<String, Object> u = users.get(p.get("user"));
		if (u == null) return "账号不存在";
		if (!String.valueOf(u.get("pass")).equals(p.get("pass"))) return "密码错误";
		return u;
	}

	static boolean vip(Map<String, Object> u) {
		Object d = u.get("vip_until");
		return d != null && !LocalDate.parse((String) d).isBefore(LocalDate.now());
	}

	@SuppressWarnings("unchecked")
	static Object login(Map<String, String> p) {
		Object a = auth(p);
		if (a instanceof String) return of("msg", a);
		Map<String, Object> u = (Map<String, Object>) a;
		Map<String, Object> r = of("msg", "登录成功");
		r.put("data", pick(u, "logo", "id", "user", "qq"));
		Map<String, Object> v = of("vip_status", vip(u) ? "ok" : "no");
		v.put("date_time", vip(u) ? u.get("vip_until") : "未开通");
		r.put("vip", v);
		return r;
	}

	static Object reguser(Map<String, String> p) {
		String user = p.getOrDefault("user", ""), pass = p.getOrDefault("pass", "");
		if (user.isEmpty() || pass.isEmpty()) return of("msg", "账号和密码不能为空");
		if (users.containsKey(user)) return of("msg", "该账号已被注册");
		int id = 0;
		for (Map<String, Object> u : users.values()) id = Math.max(id, num(u.get("id"), 0));
		Map<String, Object> u = of("id", String.valueOf(id + 1));
		u.put("user", user);
		u.put("pass", pass);
		u.put("qq", p.getOrDefault("qq", ""));
		u.put("logo", url() + "img/icon.png");
		users.put(user, u);
		return of("msg", "注册成功");
	}

	@SuppressWarnings("unchecked")
	static Object home() {
		Map<String, Object> h = (Map<String, Object>) site("home"), d = new LinkedHashMap<>();
		d.put("appnewsname", h.get("appnewsname"));
		d.put("lastupname", h.get("lastupname"));
		Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) h.get("carousel_data"));
		c.put("carousel_list", rev((List<Object>) c.get("carousel_list")));
		d.put("carousel_data", c);
		List<Map<String, Object>> apps = apps();
		apps.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
		d.put("last_app", items(apps.subList(0, Math.min(apps.size(), num(data.get("apps").get("newest"), 4)))));
		List<Object> news = new ArrayList<>();
		for (Object n : list("news", "news")) news.add(pick((Map<String, Object>) n, "id", "logo", "title", "add_time"));
		d.put("app_news", rev(news));
		Map<String, Object> t = of("tag_name", h.get("tag_name"));
		t.put("tag_list", rev(list("tags", "tags")));
		d.put("tag_data", t);
		Map<String, Object> s = of("rdsort_name", h.get("rdsort_name"));
		s.put("Applist", items(inSort(str(h, "rdsort_name"))));
		d.put("sort_data", s);
		return of("data", d);
	}

	static Object appList(Map<String, String> p) {
		List<Map<String, Object>> apps;
		boolean byName = "name".equals(p.get("type"));
		if (byName) {
			Object a = auth(p);
			if (a instanceof String) return of("msg", a);
			Map<String, Object> sort = null;
			for (Object o : list("apps", "sorts")) if (str(o, "name").equals(p.get("name"))) sort = cast(o);
			if (sort == null) return of("msg", "该分类没有内容");
			if ("ok".equals(sort.get("vip")) && !vip(cast(a))) return of("msg", "没有权限，该分类仅限会员访问");
			apps = inSort(p.get("name"));
		} else if ("all".equals(p.get("type"))) {
			apps = apps();
		} else {
			return of("msg", "参数错误");
		}
		int page = num(p.get("page"), 1);
		Map<String, Object> r = of("Applist", items(page(apps, page)));
		if (byName && page == 1) {
			List<Map<String, Object>> top = new ArrayList<>();
			for (Map<String, Object> a : apps) if ("ok".equals(a.get("top"))) top.add(a);
			r.put("toplist", items(top));
		}
		return r;
	}

	static Object hot() {
		List<Map<String, Object>> apps = apps();
		apps.sort((a, b) -> Long.compare(num(b.get("downloads"), 0), num(a.get("downloads"), 0)));
		Map<String, Object> r = of("hot_name", site("hot_name"));
		r.put("hot_app_list", items(apps.subList(0, Math.min(apps.size(), num(data.get("apps").get("hot"), 5)))));
		return r;
	}

	static Object search(String text) {
		List<Map<String, Object>> found = new ArrayList<>();
		for (Map<String, Object> a : apps()) if (!text.isEmpty() && str(a, "app_title").contains(text)) found.add(a);
		return of("search_app_list", items(found));
	}

	static Object tag(Map<String, String> p) {
		Map<String, Object> tag = null;
		for (Object o : list("tags", "tags")) if (str(o, "id").equals(p.get("tagid"))) tag = cast(o);
		if (tag == null) return of("msg", "标签不存在");
		List<Map<String, Object>> apps = new ArrayList<>();
		for (Map<String, Object> a : apps()) if (((List<?>) a.get("tags")).contains(tag.get("id"))) apps.add(a);
		List<Map<String, Object>> pg = page(apps, num(p.get("page"), 1));
		if (pg.isEmpty()) return of("msg", "该标签没有更多应用");
		Map<String, Object> d = of("tag_data", pick(tag, "title", "img"));
		d.put("tag_app_list", items(pg));
		Map<String, Object> r = of("msg", "获取成功");
		r.put("data", d);
		return r;
	}

	static Object app(Map<String, String> p) {
		Map<String, Object> app = null;
		for (Map<String, Object> a : apps()) if (str(a, "id").equals(p.get("appid"))) app = a;
		if (app == null) return of("msg", "应用不存在");
		if ("ok".equals(app.get("app_hy"))) {
			Object u = auth(p);
			if (u instanceof String) return of("msg", u);
			if (!vip(cast(u))) return of("msg", "该应用为会员专属，请开通会员后下载");
		}
		Map<String, Object> info = new LinkedHashMap<>(app);
		info.put("app_downloads", downloads(app));
		Map<String, Object> fx = of("kg", app.get("fx"));
		fx.put("fxset", site("fxset"));
		List<Map<String, Object>> others = apps();
		others.remove(app);
		Collections.shuffle(others);
		Map<String, Object> d = of("App_info", pick(info, INFO));
		d.put("fx", fx);
		d.put("random_app", items(others.subList(0, Math.min(others.size(), num(data.get("apps").get("random"), 3)))));
		return of("data", d);
	}

	static Object news(String id) {
		for (Object o : list("news", "news")) {
			Map<String, Object> n = cast(o);
			if (!str(n, "id").equals(id)) continue;
			n.put("views", num(n.get("views"), 0) + 1);
			Map<String, Object> r = pick(n, "title", "text", "logo", "add_time");
			r.put("views", String.valueOf(n.get("views")));
			return r;
		}
		return of("msg", "资讯不存在");
	}

	// a payment page that stays unpaid: no payment service stands behind it
	static String buy(Map<String, String> p) {
		String title = "未知套餐";
		for (Object o : list("vip", "vip_list")) if (str(o, "id").equals(p.get("vip_id"))) title = str(o, "title");
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>订单未支付</title></head><body>"
			+ "<h3>订单未支付</h3><p>用户：" + esc(p.get("user")) + "</p><p>套餐：" + esc(title) + "</p><p>支付方式：" + esc(p.get("pay_type"))
			+ "</p><p>支付服务不可用，订单未支付，会员未开通。</p></body></html>";
	}

	static String esc(String s) {
		return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	// data helpers
	static Object site(String k) {
		return data.get("site").get(k);
	}

	@SuppressWarnings("unchecked")
	static List<Object> list(String file, String k) {
		return (List<Object>) data.get(file).get(k);
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> cast(Object o) {
		return (Map<String, Object>) o;
	}

	static List<Map<String, Object>> apps() {
		List<Map<String, Object>> l = new ArrayList<>();
		for (Object o : list("apps", "apps")) l.add(cast(o));
		return l;
	}

	static List<Map<String, Object>> inSort(String name) {
		List<Map<String, Object>> l = new ArrayList<>();
		for (Map<String, Object> a : apps()) if (str(a, "sort").equals(name)) l.add(a);
		return l;
	}

	static List<Map<String, Object>> page(List<Map<String, Object>> l, int page) {
		int n = num(data.get("apps").get("page_size"), 10), from = Math.max(0, (page - 1) * n);
		return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + n));
	}

	static List<Object> items(List<Map<String, Object>> apps) {
		List<Object> l = new ArrayList<>();
		for (Map<String, Object> a : apps) {
			Map<String, Object> i = pick(a, ITEM);
			i.put("app_downloads", downloads(a));
			l.add(i);
		}
		return rev(l);
	}

	static String downloads(Map<String, Object> a) {
		long n = num(a.get("downloads"), 0);
		return n >= 10000 ? String.format(java.util.Locale.ROOT, "%.1f万", n / 10000.0) : String.valueOf(n);
	}

	static List<Object> rev(List<Object> l) {
		List<Object> r = new ArrayList<>(l);
		Collections.reverse(r);
		return r;
	}

	static Map<String, Object> pick(Map<String, Object> m, String... keys) {
		Map<String, Object> r = new LinkedHashMap<>();
		for (String k : keys) r.put(k, m.get(k));
		return r;
	}

	static Map<String, Object> of(String k, Object v) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put(k, v);
		return m;
	}

	static String str(Object m, String k) {
		return String.valueOf(cast(m).get(k));
	}

	static int num(Object o, int def) {
		try {
			return Integer.parseInt(String.valueOf(o).trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}
}
