/*
 * Builds a small panel offering two ways to get the app's APK and handles both choices. The view
 * builder attaches each option's inner layout to a listener that forwards to one private handler.
 * The web option stores a link and opens another page. The direct option asks the api for a
 * download URL, fetches the file into a temp folder and moves it into a download folder. Progress
 * and outcome pass through shared ss keys ("downjd", "start_down", "xhgetdown"), which a polling
 * thread reads to update the status text until the loop ends.
 */
package com.talvilor.cn;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xxbj;

public class down extends iPv6 {
	
	/**
	 * Field initializers run before the constructor body, so both listeners exist by the time the
	 * view builder attaches them; each one only forwards the clicked view to its private handler.
	 */
	private android.view.View.OnClickListener webDownloadClickListener = new android.view.View.OnClickListener() { 
        @Override
        public void onClick(android.view.View view) { 
            onWebDownloadClick(view);
        }
    };
	
	private android.view.View.OnClickListener directDownloadClickListener = new android.view.View.OnClickListener() { 
        @Override
        public void onClick(android.view.View view) { 
            onDirectDownloadClick(view);
        }
    };
	
	/**声明组件变量*/
	public xxbj rootLayout = null;
	public xxbj contentLayout = null;
	public wb titleText = null;
	public xxbj optionRow = null;
	public kp directDownloadCard = null;
	public xxbj directDownloadLayout = null;
	public wb directDownloadText = null;
	public kp webDownloadCard = null;
	public xxbj webDownloadLayout = null;
	public wb webDownloadText = null;
	
	//此变量用于在内部类等中调用此类自身的成员
	public final down lei = this;
	public final down 类 = this;
	
	/**
	 * 此函数 (构造函数) 用作将主文件中的对象传递到此项目中
	 */
	public down(AppInfo __APPINFO){
		super(__APPINFO);
	}
	
	/**
	 * Builds the view tree top-down and returns the root's st view. Every id is the caller's _id
	 * plus a fixed offset, so with _id = 0 the root gets 10169 and the title 10013; the offsets
	 * differ per widget, which keeps ids distinct within this panel. Width and height values of -1
	 * and -2 match Android's MATCH_PARENT and WRAP_CONTENT.
	 */
	@Override
	public android.view.View on_$_viewAutomaticSettingEvent(int _id, android.view.ViewGroup.LayoutParams _params) {
		rootLayout = new xxbj(_APPINFO);
		// A null _params falls back to wrap-content margin params, so the caller does not have to
		// supply any.
		rootLayout.st.setLayoutParams(_params == null ? new android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT) : _params);
		rootLayout.id(_id+10169);
		rootLayout.width(-1);
		rootLayout.height(-2);
		rootLayout.orientation("vertical");
		rootLayout.backgroundColor("#ffffff");
		rootLayout.padding("5dp");
			contentLayout = new xxbj(_APPINFO);
			rootLayout.add(contentLayout);
			contentLayout.id(_id+10002);
			contentLayout.width(-1);
			contentLayout.height(-2);
			contentLayout.orientation("vertical");
			contentLayout.padding("10dp");
				titleText = new wb(_APPINFO);
				contentLayout.add(titleText);
				titleText.id(_id+10013);
				titleText.width(-2);
				titleText.height(-2);
				titleText.text("请选择一个下载方式");
				titleText.textColor("#000000");
				titleText.textSize("16sp");
				optionRow = new xxbj(_APPINFO);
				contentLayout.add(optionRow);
				optionRow.id(_id+10003);
				optionRow.width(-1);
				optionRow.height(-2);
				optionRow.orientation("horizontal");
				optionRow.gravity("center_vertical|center");
				optionRow.padding("5dp");
					directDownloadCard = new kp(_APPINFO);
					optionRow.add(directDownloadCard);
					directDownloadCard.id(_id+10001);
					// Both cards take width 0 with weight 1, so they share the row's width; the
					// web card's 6dp left margin is the gap between them.
					directDownloadCard.width(0);
					directDownloadCard.height("35dp");
					directDownloadCard.layout_weight(1);
					directDownloadCard.app_cardCornerRadius("8dp");
					directDownloadCard.app_cardElevation("0dp");
						directDownloadLayout = new xxbj(_APPINFO);
						directDownloadCard.add(directDownloadLayout);
						directDownloadLayout.id(_id+10005);
						directDownloadLayout.width(-1);
						directDownloadLayout.height(-1);
						directDownloadLayout.orientation("vertical");
						directDownloadLayout.gravity("center");
						directDownloadLayout.backgroundColor("#F5F5F5");
						// The listener sits on the inner layout that fills the card, not on the
						// card itself.
						directDownloadLayout.st.setOnClickListener(directDownloadClickListener);
							directDownloadText = new wb(_APPINFO);
							directDownloadLayout.add(directDownloadText);
							directDownloadText.id(_id+10017);
							directDownloadText.width(-2);
							directDownloadText.height(-2);
							directDownloadText.text("直接下载");
							directDownloadText.textColor("#BDBDBD");
					webDownloadCard = new kp(_APPINFO);
					optionRow.add(webDownloadCard);
					webDownloadCard.id(_id+10004);
					webDownloadCard.width(0);
					webDownloadCard.height("35dp");
					webDownloadCard.layout_weight(1);
					webDownloadCard.app_cardCornerRadius("8dp");
					webDownloadCard.app_cardElevation("0dp");
					webDownloadCard.layout_marginLeft("6dp");
						webDownloadLayout = new xxbj(_APPINFO);
						webDownloadCard.add(webDownloadLayout);
						webDownloadLayout.id(_id+10006);
						webDownloadLayout.width(-1);
						webDownloadLayout.height(-1);
						webDownloadLayout.orientation("vertical");
						webDownloadLayout.gravity("center");
						webDownloadLayout.backgroundColor("#212121");
						webDownloadLayout.st.setOnClickListener(webDownloadClickListener);
							webDownloadText = new wb(_APPINFO);
							webDownloadLayout.add(webDownloadText);
							webDownloadText.id(_id+10018);
							webDownloadText.width(-2);
							webDownloadText.height(-2);
							webDownloadText.text("网页下载");
							webDownloadText.textColor("#ffffff");
		return rootLayout.st;
	}
	
	/**
	 * Replaces both kinds of slash with underscores so the title cannot add path segments, then
	 * appends .apk; for example "A/B\C" becomes "A_B_C.apk". String.valueOf turns a null title
	 * into "null.apk".
	 */
	private static String apkFileName(Object title) {
		String name = String.valueOf(title).replace('/', '_').replace('\\', '_');
		return name + ".apk";
	}
	
	private void onWebDownloadClick(android.view.View _view) {
		endutw();
		// The link is stored under sss "link" before uigo is called, so it is already in place
		// when the llq.iyu page is opened.
		sss.put("link", ss.get("app_wpurl"));
		uigo("llq.iyu");
	}
	
	private void onDirectDownloadClick(android.view.View _view) {
		endutw();
		yui dialog = new yui(_APPINFO);
		http httpClient = new http(_APPINFO);
		dialog.toast(st.xdbj(ss.get("viewv")), "正在下载中...", sss.get("toastbg"), sss.get("toastcolor"), "bottom", 2000);
		xxbj downllb = st.xxbj(ss.get("downbj"));
		wb downxsb = st.wb(downllb, "wb14");
		// The folders use sss "App_title", while the file name comes from ss "app_title". The file
		// is written to temp first and only moved into download on success, so a file in download
		// counts as finished.
		final String tempDir = "%"+sss.get("App_title")+"/temp";
		fd(tempDir);
		final String apkName = apkFileName(ss.get("app_title"));
		final String downloadFile = "%"+sss.get("App_title")+"/download/"+apkName;
		final String tempFile = "%"+sss.get("App_title")+"/temp/"+apkName;
		// apk_url is set before the existence check, so it points at the download path even before
		// anything has been fetched.
		ss.put("apk_url", downloadFile);
		// When the file already exists, downjd is set to "ok" at once, and the polling loop below
		// ends on its first pass.
		if (fe(downloadFile)) {
			ss.put("downjd", "ok");
			downllb.visibility("visible");
			dialog.dh_ss(downllb, 300);
			downxsb.text("该资源已下载，可直接安装！");
		}
		else {
			downllb.visibility("visible");
			dialog.dh_ss(downllb, 300);
			t(new Thread() {
					@Override
					public void run() {
						// The app's apk URL, passed through stobm with utf-8, is sent as the url
						// parameter of the api's apkurl.php; the reply is the address that gets
						// downloaded.
						final Object downUrl = httpClient.get(sss.get("api")+"/action/apkurl.php?url="+stobm(ss.get("app_apkurl"),"utf-8"));
						ufnsui(new Runnable() {
								@Override
								public void run() {
									syso("下载直连"+downUrl);
									// Only a reply that zf.cz accepts against "http" starts the
									// transfer; setting start_down to "ok" is what lets the poller
									// show sizes.
									if (zf.cz(downUrl, "http")) {
										ss.put("start_down", "ok");
										t(new Thread() {
												@Override
												public void run() {
													final int downResult = hd(downUrl, tempFile, true, null, "utf-8", null, true, "User-Agent=Mozilla/5.0 (iPad U CPU OS 6_0 like Mac OS X zh-CN iPad2)||accept=*/*||accept-language=zh-CN");
													ufnsui(new Runnable() {
															@Override
															public void run() {
																// A result of 0 from hd is the only success case;
																// any other value takes the failure branch.
																if (downResult == 0) {
																	// The temp file is moved to the download path before
																	// downjd becomes "ok", so the poller and the
																	// download list see the finished file.
																	ft(tempFile, downloadFile);
																	ss.put("downjd", "ok");
																	ss.put("apk_url", downloadFile);
																	dialog.dh_ss(downllb, 300);
																	downxsb.text("资源下载完成！可在下载管理中查看或点击下方安装");
																} else {
																	// Writing 1 to xhgetdown stops the polling loop,
																	// which runs only while the value is above 1.
																	ss.put("xhgetdown", 1);
																	ss.put("downjd", "no");
																	downllb.visibility("visible");
																	dialog.dh_ss(downllb, 300);
																	downxsb.text("下载失败！请试试网页下载或重新下载!");
																}
															}

														});
													}

											});
									} else {
										// This is the same stop signal as a failed transfer;
										// start_down was never set here, so the poller shows no
										// sizes.
										ss.put("xhgetdown", 1);
										ss.put("downjd", "no");
										tw("获取下载链接失败！请试试网页下载或重新下载!");
									}
								}

							});
					}

			});
		}
		// Set to 2 after the branch above so the poller starts; any path that later writes 1 ends
		// it.
		ss.put("xhgetdown", 2);
		// 轮询下载进度，直到下载完成或失败
		t(new Thread() {
				@Override
				public void run() {
					// The value is stored as an int, so it is turned into text and parsed as a
					// double before the > 1 test.
					while (Double.parseDouble(String.valueOf(ss.get("xhgetdown"))) > 1) {
						lei.stop(1600);
						ufnsui(new Runnable() {
								@Override
								public void run() {
									// A finished download ends the loop. Otherwise, once the
									// transfer has started, the first entry of the temp folder is
									// treated as the file in progress.
									if (zf.dy(ss.get("downjd"), "ok")) {
										ss.put("xhgetdown", 1);
									} else if (zf.dy(ss.get("start_down"), "ok")) {
										String[] temps = fl(tempDir);
										// An empty temp folder yields null, and the status text is
										// then left unchanged.
										String filenull = temps.length > 0 ? temps[0] : null;
										if (!zf.dy(filenull, null)) {
											// Integer division truncates: 5,500,000 becomes 5371
											// after the first division and 5 after the second,
											// shown as "5MB" next to app_size.
											long size = fs(filenull) / 1024 / 1024;
											downxsb.text("正在下载中..."+size+"MB / "+ss.get("app_size"));
										}
									}
								}

							});
					}
				}

		});
	}

}
