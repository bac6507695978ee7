/*
 * Wraps Aid_MediaProxyServer with setters for MIME entries, default content type, error pages and
 * default page, each writing an inherited field directly. Its start, stop and send methods forward
 * to inherited members.
 */
package zenrovia.app;

import app.ui.Aid_MediaProxyServer;

import java.nio.channels.SelectionKey;
import java.util.ArrayList;

public class WebServer extends Aid_MediaProxyServer{
	final NetworkHelper network;
	public WebServer(NetworkHelper network, int port, String serverdir, OnWebListener cmdListener) {
		super(port, serverdir, cmdListener);
		this.network = network;
		// Only a server given a listener stores itself in the inherited web服务器 field; otherwise
		// the field is left untouched.
		if(cmdListener != null)
			web服务器 = this;
	}

	/**
	 * 设置MIME类型
	 * @param suffix 后缀名
	 * @param mime 类型
	 * @return MIME列表
	 */
	public ArrayList mime(Object suffix, Object mime) {
		// Entries are stored as "suffix:mime" text, so suffix "md" and mime "text/plain" give
		// "md:text/plain"; the list itself is returned, so later additions show in it.
		MIME_list.add(String.format("%s:%s", suffix, mime));
		return MIME_list;
	}

	/**
	 * 设置全局类型
	 * @param mime 类型
	 */
	public void mime(Object mime) {
		contentType = mime.toString();
	}

	/**
	 * 关闭服务器
	 */
	public void 关闭() {
		super.gb();
	}

	/**
	 * 启动服务器
	 */
	public void 开始() {
		super.ks();
	}

	/**
	 * 向客户端发消息
	 */
	public boolean 输出(SelectionKey key, Object text) {
		// The short form passes 0 as the second argument and null for both charset and MIME type.
		return super.sc(key, 0, text, null, null);
	}

	/**
	 * 向客户端发消息
	 */
	public boolean 输出(SelectionKey key, Object access_control_allow_Origin, Object text, Object charset, Object mime_type) {
		return super.sc(key, access_control_allow_Origin, text, charset, mime_type);
	}

	/**
	 * 设置404页面，文件要在网站根目录中，指定相对路径
	 * @param path 相对路径
	 */
	public void 错误404(Object path) {
		super.page404 = path.toString();
	}

	/**
	 * 设置500页面，文件要在网站根目录中，指定相对路径
	 * @param path 相对路径
	 */
	public void 错误500(Object path) {
		super.page500 = path.toString();
	}

	/**
	 * 设置默认访问文件，如index.html
	 * @param path 文件路径，以根目录为基准
	 */
	public void 默认页面(Object path) {
		super.defaultPage = path.toString();
	}

}
