/*
 * Exposes network operations to callers through untyped Object parameters; most methods forward
 * them unchanged to the inherited wl methods. The methods that build objects here (WebServer,
 * DownloadManager, and the socket and datagram classes) convert their arguments first. Numbers go
 * through ResourceHelper.toInt, paths through ResourceLoader.resolvePath against the stored
 * AppInfo, and flag arguments become booleans by comparison with true.
 */
package zenrovia.app;

import app.ui.AppInfo;
import app.ui.ClientsUDP$OnMessagesListener;
import app.ui.u6570u636eu62a5;
import app.ui.DownloadManager;
import app.ui.u4e0bu8f7du7ba1u7406u5668;
import app.ui.u4e0bu8f7du7ba1u7406u5668$OnDownloadThreadsListener;
import app.ui.u5957u63a5u5b57;
import app.ui.u5957u63a5u5b57$OnMessagesListener;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.image.ResourceLoader;

/**
 * <p>
 * 网络门户类
 * </p>
 * 提供客户端、服务器相关功能的基础方法
 */
public class NetworkHelper extends wl {
	/**
	 * Kept here because resolvePath and the DownloadManager, download and socket constructors all
	 * need it; it is the same object handed to the superclass.
	 */
	private AppInfo appInfo = null;

	public NetworkHelper(AppInfo appInfo) {
		super(appInfo);
		this.appInfo = appInfo;
	}
	/**
	 * 创建一个web服务器实例
	 * @param port 服务器占用的端口
	 * @param path 网站的根目录
	 * @return web服务器
	 */
	public WebServer web服务器(Object port, Object path) {
		// Port is coerced to int and the root folder resolved against the app before the server is
		// built; the null listener makes the WebServer constructor skip its web服务器 assignment.
		return new WebServer(this, ResourceHelper.toInt(port), ResourceLoader.resolvePath(appInfo, path.toString()), null);
	}

	/**
	 * 创建一个web服务器实例
	 * @param port 服务器占用的端口
	 * @param path 网站的根目录
	 * @param onWebListener 服务器回调监听器
	 * @return web服务器
	 */
	public WebServer web服务器(Object port, Object path, OnWebListener onWebListener) {
		// Same as the two-argument form, but a non-null listener makes the new server store itself
		// in web服务器.
		return new WebServer(this, ResourceHelper.toInt(port), ResourceLoader.resolvePath(appInfo, path.toString()), onWebListener);
	}

	/**
	 * 上传文件,可以设置上传文件的名字
	 * @param url 目标地址
	 * @param fileName 上传后显示的名字
	 * @param filePath 文件本地路径
	 * @return 执行结果
	 */
	public String 上传文件(Object url, Object fileName, Object filePath, Object charset) {
		// Upload arguments, charset included, reach scwj as the raw Objects the caller gave;
		// nothing is converted here.
		return super.scwj(url, fileName, filePath, charset);
	}

	/**
	 * 上传文件(指定到页面上的名字)
	 * @param url 目标地址
	 * @param fileName 上传后显示的名字
	 * @param filePath 文件本地路径
	 * @param fieldName 指定由哪个input上传
	 * @return 执行结果
	 */
	public String 上传文件(Object url, Object fileName, Object filePath, Object charset, Object fieldName) {
		return super.scwj(url, fileName, filePath, charset, fieldName);
	}


	/**
	 * Returns the int result of xz; url and path are passed on without resolvePath, unlike 下载管理器
	 * below.
	 */
	public int 下载(Object url, Object path) {
		return super.xz(url, path);
	}

	public int 下载(Object url, Object path, Object charset) {
		return super.xz(url, path, charset);
	}

	/**
	 * This form also carries timeouts, a period, a size and a dialog argument, all still raw
	 * Objects passed to xz in the same order.
	 */
	public int 下载(Object url, Object path, Object connectTimeout, Object readTimeout, Object period, Object size, Object dialog,
			Object charset) {
		return super.xz(url, path, connectTimeout, readTimeout, period, size, dialog, charset);
	}

	/**
	 * Calls the same DownloadManager constructor as the next overload, with the literal "%"
	 * supplied as the save path.
	 */
	public DownloadManager 下载管理(Object charset, DownloadManager.OnFileDownStatusListener onFileDownStatus) {
		// Files are saved under the app's base folder ("%").
		return new DownloadManager(appInfo, "%", charset, onFileDownStatus);
	}

	public DownloadManager 下载管理(Object savepath, Object charset, DownloadManager.OnFileDownStatusListener onFileDownStatus) {
		// savepath is handed over as given, without resolvePath, unlike the 下载管理器 factories.
		return new DownloadManager(appInfo, savepath, charset, onFileDownStatus);
	}

	public DownloadManager 下载管理(Object savePath, Object charset, Object connectTimeout, Object readTimeout, Object onStart, DownloadManager.OnFileDownStatusListener onFileDownStatus) {
		// Timeouts become ints through toInt; onStart is true only when equals(true) holds, so
		// Boolean.TRUE gives true while the text "true" gives false.
		return new DownloadManager(appInfo, savePath, charset, ResourceHelper.toInt(connectTimeout), ResourceHelper.toInt(readTimeout), onStart.equals(true), onFileDownStatus);
	}

	public u4e0bu8f7du7ba1u7406u5668 下载管理器(Object url, Object file, u4e0bu8f7du7ba1u7406u5668$OnDownloadThreadsListener onDownloadThreadsListener) {
		// Both url and file go through resolvePath before the u4e0bu8f7du7ba1u7406u5668 is built.
		return new u4e0bu8f7du7ba1u7406u5668(appInfo, ResourceLoader.resolvePath(appInfo, url.toString()), ResourceLoader.resolvePath(appInfo, file.toString()), onDownloadThreadsListener);
	}

	public u4e0bu8f7du7ba1u7406u5668 下载管理器(Object url, Object file, Object connectTimeout, Object readTimeout, Object threadCount, Object lay, u4e0bu8f7du7ba1u7406u5668$OnDownloadThreadsListener onDownloadThreadsListener) {
		// connectTimeout, readTimeout, threadCount and lay are each coerced with toInt and passed
		// in that order.
		return new u4e0bu8f7du7ba1u7406u5668(appInfo, ResourceLoader.resolvePath(appInfo, url.toString()), ResourceLoader.resolvePath(appInfo, file.toString()), ResourceHelper.toInt(connectTimeout), ResourceHelper.toInt(readTimeout), ResourceHelper.toInt(threadCount), ResourceHelper.toInt(lay), onDownloadThreadsListener);
	}

	public u5957u63a5u5b57 套接字(Object host, Object port, Object timeout, u5957u63a5u5b57$OnMessagesListener onMessagesListener) {
		// Client form: host becomes text through toString, while port and timeout are coerced to
		// int.
		return new u5957u63a5u5b57(appInfo, host.toString(), ResourceHelper.toInt(port), ResourceHelper.toInt(timeout), onMessagesListener);
	}

	/**
	 * acceptRequests follows the same equals(true) rule as onStart above, so only a Boolean true
	 * turns it on.
	 */
	public u5957u63a5u5b57 套接字(Object port, Object connectTimeout, Object timeout, Object acceptRequests, u5957u63a5u5b57$OnMessagesListener onMessagesListener) {
		// The server form: port is the port to listen on and acceptRequests whether clients are
		// accepted. The client form is the four-argument one above, which takes the host as text.
		return new u5957u63a5u5b57(appInfo, ResourceHelper.toInt(port), ResourceHelper.toInt(connectTimeout), ResourceHelper.toInt(timeout), acceptRequests.equals(true), onMessagesListener);
	}

	public u6570u636eu62a5 数据报(Object port, ClientsUDP$OnMessagesListener onMessagesListener) {
		// Only a port and listener are needed; no AppInfo is passed, unlike the TCP and download
		// classes.
		return new u6570u636eu62a5(ResourceHelper.toInt(port), onMessagesListener);
	}

	/**
	 * Host is passed as text here, as in the TCP client above.
	 */
	public u6570u636eu62a5 数据报(Object host, Object port, Object buffer_size, ClientsUDP$OnMessagesListener onMessagesListener) {
		// buffer_size is coerced with toInt, like the port.
		return new u6570u636eu62a5(host.toString(), ResourceHelper.toInt(port), ResourceHelper.toInt(buffer_size), onMessagesListener);
	}
	/**
	 * Each 获取 overload forwards its arguments unchanged to the hq overload of the same arity,
	 * keeping their order.
	 */
	public String 获取(Object url) {
		return super.hq(url);
	}

	public String 获取(Object url, Object charset) {
		return super.hq(url, charset);
	}

	public String 获取(Object url, Object charset, Object readTimeout) {
		return super.hq(url, charset, readTimeout);
	}

	public String 获取(Object url, Object charset, Object connectTimeout, Object readTimeout) {
		return super.hq(url, charset, connectTimeout, readTimeout);
	}

	public String 获取(Object url, Object charset, Object datas, Object method, Object referer) {
		return super.hq(url, charset, datas, method, referer);
	}

	/**
	 * The widest form adds a user agent, both timeouts and a cookie list, still passed as raw
	 * Objects.
	 */
	public String 获取(Object url, Object charset, Object datas, Object method, Object referer, Object user_agent, Object connectTimeout, Object readTimeout, Object cookieList) {
		return super.hq(url, charset, datas, method, referer, user_agent, connectTimeout, readTimeout, cookieList);
	}

	/**
	 * 获取json has forms for two, three, four and eight keys, each forwarded to the matching hqjson
	 * overload; there is no five-, six- or seven-key form.
	 */
	public String 获取json(Object text, Object key1, Object key2) {
		return super.hqjson(text, key1, key2);
	}

	public String 获取json(Object text, Object key1, Object key2, Object key3) {
		return super.hqjson(text, key1, key2, key3);
	}

	public String 获取json(Object text, Object key1, Object key2, Object key3, Object key4) {
		return super.hqjson(text, key1, key2, key3, key4);
	}

	public String 获取json(Object text, Object key1, Object key2, Object key3, Object key4, Object key5, Object key6, Object key7, Object key8) {
		return super.hqjson(text, key1, key2, key3, key4, key5, key6, key7, key8);
	}

	/**
	 * Unlike 获取, this returns nothing to the caller; text goes straight to fw.
	 */
	public void 访问(Object text) {
		super.fw(text);
	}

}
