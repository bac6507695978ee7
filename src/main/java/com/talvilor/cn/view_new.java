/*
 * Builds a news detail screen as a nested view tree and then fills it from a backend.
 * on_$_viewAutomaticSettingEvent creates the views, keeps each in a public field and returns the
 * root view. The later callbacks work through those fields. on_loading posts the stored news id
 * and writes the response's title, views, add time, logo and HTML body into the header, the grey
 * card and the web view. on_loadingComplete fetches ad settings and places a banner and an insert
 * ad. The build method must run before the other callbacks, because they use its fields without
 * null checks.
 */
package com.talvilor.cn;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.llq;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

public class view_new extends iPv6 {
	
	//新闻详情页面系统插入广告
	private View.OnClickListener backButtonListener = new View.OnClickListener() {
		public void onClick(View v) {
			onBackButtonClick(v);
		}
	};
	
	public view_new(AppInfo AppInfo) {
		super(AppInfo);
	}
	public xdbj new_v = null;
	public xxbj rootLayout = null;
	public xxbj headerRow = null;
	public tx backButton = null;
	public wb titleText = null;
	public xxbj bannerContainer = null;
	public xxbj contentLayout = null;
	public xxbj cardContainer = null;
	public kp newsCard = null;
	public xxbj cardRow = null;
	public kp thumbnailCard = null;
	public xxbj thumbnailContainer = null;
	public tx thumbnailImage = null;
	public wb metaText = null;
	public xxbj webContainer = null;
	public llq webView = null;
	/**
	 * Both fields refer to this page instance.
	 */
	public final view_new lei = this;
	public final view_new 类 = this;
	
	@Override
	public View on_$_viewAutomaticSettingEvent(int idBase, ViewGroup.LayoutParams layoutParams) {
		new_v = new xdbj(_APPINFO);
		// The caller's layout params are used when given; otherwise a wrap-content
		// MarginLayoutParams is created here.
		new_v.st.setLayoutParams((layoutParams != null ? layoutParams : new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
		// Every view id is idBase plus a fixed offset, so the ids stay distinct from each other
		// within one build; with idBase 0 this one is 10163.
		new_v.id(idBase + 10163);
		new_v.width(ViewGroup.LayoutParams.MATCH_PARENT);
		new_v.height(ViewGroup.LayoutParams.MATCH_PARENT);
		
		// The order of the add calls below fixes the on-screen order: header row, then banner
		// container, then content.
		rootLayout = new xxbj(_APPINFO);
		new_v.add(rootLayout);
		rootLayout.id(idBase + 10002);
		rootLayout.width(ViewGroup.LayoutParams.MATCH_PARENT);
		rootLayout.height(ViewGroup.LayoutParams.MATCH_PARENT);
		rootLayout.orientation("vertical");
		rootLayout.backgroundColor("#fafafa");
		
		headerRow = new xxbj(_APPINFO);
		rootLayout.add(headerRow);
		headerRow.id(idBase + 10003);
		headerRow.width(ViewGroup.LayoutParams.MATCH_PARENT);
		headerRow.height(ViewGroup.LayoutParams.WRAP_CONTENT);
		headerRow.orientation("horizontal");
		headerRow.gravity("center_vertical|ceter");
		headerRow.padding("8dp");
		headerRow.layout_marginTop("30dp");
		
		backButton = new tx(_APPINFO);
		headerRow.add(backButton);
		backButton.id(idBase + 10012);
		backButton.width("25dp");
		backButton.height("25dp");
		backButton.src("@fh.png");
		backButton.st.setOnClickListener(backButtonListener);
		
		titleText = new wb(_APPINFO);
		headerRow.add(titleText);
		titleText.id(idBase + 10013);
		titleText.width(ViewGroup.LayoutParams.MATCH_PARENT);
		titleText.height(ViewGroup.LayoutParams.WRAP_CONTENT);
		titleText.text("...");
		titleText.textColor("#000000");
		titleText.textSize("18sp");
		titleText.layout_marginLeft("3dp");
		titleText.singleLine(true);
		titleText.ellipsize("end");
		
		// Left empty here; on_loadingComplete hands it to the ad section, so the banner appears
		// between the header and the content.
		bannerContainer = new xxbj(_APPINFO);
		rootLayout.add(bannerContainer);
		bannerContainer.id(idBase + 10005);
		bannerContainer.width(ViewGroup.LayoutParams.MATCH_PARENT);
		bannerContainer.height(ViewGroup.LayoutParams.WRAP_CONTENT);
		bannerContainer.orientation("vertical");
		
		// Holds the summary card first and the web container below it.
		contentLayout = new xxbj(_APPINFO);
		rootLayout.add(contentLayout);
		contentLayout.id(idBase + 10006);
		contentLayout.width(ViewGroup.LayoutParams.MATCH_PARENT);
		contentLayout.height(ViewGroup.LayoutParams.MATCH_PARENT);
		contentLayout.orientation("vertical");
		
		cardContainer = new xxbj(_APPINFO);
		contentLayout.add(cardContainer);
		cardContainer.id(idBase + 10016);
		cardContainer.width(ViewGroup.LayoutParams.MATCH_PARENT);
		cardContainer.height(ViewGroup.LayoutParams.WRAP_CONTENT);
		cardContainer.orientation("vertical");
		cardContainer.gravity("center");
		
		newsCard = new kp(_APPINFO);
		cardContainer.add(newsCard);
		newsCard.id(idBase + 10001);
		newsCard.width(ViewGroup.LayoutParams.MATCH_PARENT);
		newsCard.height(ViewGroup.LayoutParams.WRAP_CONTENT);
		newsCard.layout_marginLeft("10dp");
		newsCard.layout_marginRight("10dp");
		newsCard.layout_marginTop("6dp");
		newsCard.layout_marginBottom("6dp");
		newsCard.app_cardCornerRadius("6dp");
		newsCard.app_cardElevation("0dp");
		
		cardRow = new xxbj(_APPINFO);
		newsCard.add(cardRow);
		cardRow.id(idBase + 10008);
		cardRow.width(ViewGroup.LayoutParams.MATCH_PARENT);
		cardRow.height(ViewGroup.LayoutParams.MATCH_PARENT);
		cardRow.orientation("horizontal");
		cardRow.backgroundColor("#F5F5F5");
		cardRow.gravity("center_vertical");
		cardRow.paddingLeft("6dp");
		cardRow.padding("5dp");
		
		thumbnailCard = new kp(_APPINFO);
		cardRow.add(thumbnailCard);
		thumbnailCard.id(idBase + 10004);
		thumbnailCard.width("150dp");
		thumbnailCard.height("60dp");
		thumbnailCard.app_cardCornerRadius("6dp");
		thumbnailCard.app_cardElevation("0dp");
		
		thumbnailContainer = new xxbj(_APPINFO);
		thumbnailCard.add(thumbnailContainer);
		thumbnailContainer.id(idBase + 10071);
		thumbnailContainer.width(ViewGroup.LayoutParams.MATCH_PARENT);
		thumbnailContainer.height(ViewGroup.LayoutParams.MATCH_PARENT);
		thumbnailContainer.orientation("vertical");
		
		thumbnailImage = new tx(_APPINFO);
		thumbnailContainer.add(thumbnailImage);
		thumbnailImage.id(idBase + 10014);
		thumbnailImage.width(ViewGroup.LayoutParams.MATCH_PARENT);
		thumbnailImage.height(ViewGroup.LayoutParams.MATCH_PARENT);
		thumbnailImage.scaleType("centerCrop");
		
		metaText = new wb(_APPINFO);
		cardRow.add(metaText);
		metaText.id(idBase + 10017);
		metaText.width(ViewGroup.LayoutParams.WRAP_CONTENT);
		metaText.height(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Placeholder text only; on_loading replaces it once the response arrives.
		metaText.text("浏览量\n发布时间:");
		metaText.textColor("#BDBDBD");
		metaText.layout_marginLeft("6dp");
		
		webContainer = new xxbj(_APPINFO);
		contentLayout.add(webContainer);
		webContainer.id(idBase + 10024);
		webContainer.width(ViewGroup.LayoutParams.MATCH_PARENT);
		webContainer.height(ViewGroup.LayoutParams.MATCH_PARENT);
		webContainer.orientation("vertical");
		
		// csh is called here before the view is attached, and on_loading calls it again before
		// loading content.
		webView = new llq(_APPINFO);
		webView.csh();
		webContainer.add(webView);
		webView.id(idBase + 10097);
		webView.width(ViewGroup.LayoutParams.MATCH_PARENT);
		webView.height(ViewGroup.LayoutParams.MATCH_PARENT);
		
		return new_v.st;
	}

	@Override
	public void on_loading(Object _页面跳转携带的数据) {// 在这里编写页面显示前执行的代码
		// The color "#00000000" is fully transparent in ARGB form.
		final yui dialog = new yui(_APPINFO);
		final http httpClient = new http(_APPINFO);
		// Both templates are read once, before the request starts. The response text is placed
		// between them, so it must be an HTML fragment that fits inside them.
		final String _header = fr("@view_html_head.txt");
		final String _footer = fr("@view_html_footer.txt");
		dialog.ztl(true, "#00000000", 1);
		webView.csh();
		
		//请求软件后台，通过ID获取详情内容
		t(new Thread(){
			public void run() {
				// The body is form-style, for example id=42 when appnewsid holds 42. The id comes
				// from sss, and the page data passed to on_loading is not read.
				Object _response = httpClient.post(
					sss.get("api")+"/action/appnews.php",
					"id="+sss.get("appnewsid")
				);
				final JSONObject _json = json(_response);
				// All reads of the parsed JSON and all view writes happen inside this Runnable,
				// which is passed to ufnsui.
				ufnsui(new Runnable() {
					public void run() {
						Object title = json(_json, "get", "title");
						Object text = json(_json, "get", "text");
						Object views = json(_json, "get", "views");
						Object logo = json(_json, "get", "logo");
						Object add_time = json(_json, "get", "add_time");
						// Builds two lines. For example, views 120 gives "浏览量:120" on the first
						// line, and the second line is "发布时间:" followed by add_time.
						metaText.text("浏览量:"+views+"\n发布时间:"+add_time);
						titleText.text(title);
						thumbnailImage.src(logo);
						// Header template, then the article's text field, then the footer
						// template, joined as one string.
						String _TheCompleteBody = _header+text+_footer;
						webView.url(_TheCompleteBody, "utf-8","text/html");
					}
				});
			}
		});
		

	}

	@Override
	public void on_loadingComplete() {// 在这里编写页面装载完成后执行的代码
		final http httpClient = new http(_APPINFO);
		try {
			// The ad section is created before the thread and captured by the runnable, which
			// later receives both containers.
			ad adSection = new ad(_APPINFO);
				t(new Thread(){														//读取接口云端广告代码
					public void run() {
						Object response = httpClient.get(sss.get("api")+"/action/ad.php");
						JSONObject json = json(response);																	//获取到API接口返回数据
						Object ad_code = json(json, "get", "ad_code");																		//获取到API接口返回数据中的广告开关
						// The banner and the insert ad are placed only when the zf.dy check on
						// ad_code and "ok" passes. Otherwise nothing further happens.
						if (zf.dy(ad_code, "ok")) {
							// banner and insertad are nested objects, so each is parsed again from
							// the value read out of the outer JSON.
							JSONObject banner = json(json(json, "get", "banner"));								    //获取到API接口返回数据中的广告详细内容
							JSONObject insertAd = json(json(json, "get", "insertad"));								//获取到API接口返回数据中的广告详细内容
							ufnsui(new Runnable() {
								public void run() {
									Object img_url = json(banner, "get", "img_url");
									Object link_url = json(banner, "get", "link_url");
									adSection.hf(bannerContainer, img_url, link_url);
									Object insert_img_url = json(insertAd, "get", "img_url");
									Object insert_link_url = json(insertAd, "get", "link_url");
									// The insert ad is given new_v, the outermost view, rather
									// than the banner container.
									adSection.cp(new_v, insert_img_url, insert_link_url);
								}
							});
						}
					}
				});
		} catch (Throwable e) {}
	}

	@Override
	public boolean on_keyDown(int _keyCode, KeyEvent _event) {//手机按钮点击事件
		// Only the back key is handled. The method returns false for every key, including the back
		// key.
		if (_keyCode == KeyEvent.KEYCODE_BACK) {
			// Steps back one page in the web view's history while it has one, so the page closes
			// only when that history is exhausted.
			if (webView.canGoBack()) {
				webView.goBackOrForward(-1);
			} else {
				end();
			}
		}
		return false;
	}
	
	/**
	 * Unlike the hardware back key, this ends the page at once, even when the web view has
	 * history.
	 */
	private void onBackButtonClick(View v) {
		end();
	}
}
