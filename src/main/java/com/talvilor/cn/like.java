/*
 * Builds a favourites screen: a title bar, an empty container for a banner and a list. on_loading
 * reads every file in the "like/" folder under the App_title path, builds one row per file and
 * binds the rows to favoriteList with the "list_like.iyu" template. on_loadingComplete fetches ad
 * data on a new thread and, when ad_code is "ok", puts the banner into listContainer and the
 * insert ad over rootLayout.
 */
package com.talvilor.cn;

import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.v7lb;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

public class like extends iPv6 {
	
	public like(AppInfo app) {
		super(app);
	}
	
	private View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onBackClick(v);
		}
	};
	
	public xdbj rootLayout = null;
	
	public xxbj contentLayout = null;
	
	public xxbj titleBar = null;
	
	public tx backButton = null;
	
	public wb titleText = null;
	
	/**
	 * listContainer is built empty. Its only content is the banner added in on_loadingComplete.
	 */
	public xxbj listContainer = null;
	
	public v7lb favoriteList = null;
	
	public final like lei = this;
	public final like 类 = this;
	
	@Override
	public View on_$_viewAutomaticSettingEvent(int idOffset, ViewGroup.LayoutParams layoutParams) {
		rootLayout = new xdbj(_APPINFO);
		rootLayout.st.setLayoutParams(layoutParams == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : layoutParams);
		rootLayout.id(idOffset + 10021);
		rootLayout.width(-1);
		rootLayout.height(-1);
		
		contentLayout = new xxbj(_APPINFO);
		rootLayout.add(contentLayout);
		contentLayout.id(idOffset + 10002);
		contentLayout.width(-1);
		contentLayout.height(-1);
		contentLayout.orientation("vertical");
		contentLayout.backgroundColor("#fafafa");
		
		titleBar = new xxbj(_APPINFO);
		contentLayout.add(titleBar);
		titleBar.id(idOffset + 10003);
		titleBar.width(-1);
		titleBar.height(-2);
		titleBar.orientation("horizontal");
		titleBar.gravity("center_vertical|ceter");
		titleBar.padding("8dp");
		titleBar.layout_marginTop("30dp");
		
		backButton = new tx(_APPINFO);
		titleBar.add(backButton);
		backButton.id(idOffset + 10012);
		backButton.width("25dp");
		backButton.height("25dp");
		backButton.src("@fh.png");
		backButton.st.setOnClickListener(backClickListener);
		
		titleText = new wb(_APPINFO);
		titleBar.add(titleText);
		titleText.id(idOffset + 10013);
		titleText.width(-2);
		titleText.height(-2);
		titleText.text("收藏管理");
		titleText.textColor("#000000");
		titleText.textSize("18sp");
		titleText.layout_marginLeft("3dp");
		
		listContainer = new xxbj(_APPINFO);
		contentLayout.add(listContainer);
		listContainer.id(idOffset + 10005);
		listContainer.width(-1);
		listContainer.height(-2);
		listContainer.orientation("vertical");
		
		// favoriteList is added to contentLayout after listContainer, so the list sits below the
		// banner area and takes the remaining height.
		favoriteList = new v7lb(_APPINFO);
		contentLayout.add(favoriteList);
		favoriteList.id(idOffset + 10022);
		favoriteList.width(-1);
		favoriteList.height(-1);
		
		return rootLayout.st;
	}
	
	@Override
	public void on_loading(Object args) {
		yui dialog = new yui(_APPINFO);
		
		dialog.ztl(true, "#00000000", 1);
		// Puts rootLayout under the "dv" key before the list is built.
		ss.put("dv", rootLayout);
		
		String[] likeFiles = fl("%" + sss.get("App_title") + "/like/");
		if (likeFiles.length > 0) {
			Object likeList = null;
			for (String likeRow : likeFiles) {
				// For each path, the item name comes from sj on the path with "like/" and ".x".
				// The title and image come from sj on the file content that fr returns, with
				// "title(" ")" and "logo(" ")".
				String itemName = sj(likeRow, "like/", ".x");
				String content = fr(likeRow);
				String itemTitle = sj(content, "title(", ")");
				String itemImage = sj(content, "logo(", ")");
				// cols and vals pair up by position: column 1 gets the image, 2 the title, 3 the
				// name and 4 the file path.
				int[] cols = { 1, 2, 3, 4 };
				String[] vals = new String[] { itemImage, itemTitle, itemName, likeRow };
				// likeList starts as null, and each call gets the previous result and returns the
				// next one.
				likeList = ula(likeList, cols, vals);
			}
			
			// The list is bound only when a non-null result came out. With no files the length
			// check skips all of this, and the list stays empty.
			if (!zf.dy(likeList, null)) {
				uls(favoriteList, likeList, "list_like.iyu", -1, -2);
			}
		}
	}
	
	@Override
	public void on_loadingComplete() {
		http httpClient = new http(_APPINFO);
		
		// The try only wraps creating ad and starting the thread. Anything thrown inside run()
		// happens on the new thread, outside this catch.
		try {
			final ad adSection = new ad(_APPINFO);
			
			// 获取广告数据并显示
			t(new Thread() {
				@Override
				public void run() {
					Object response = httpClient.get(sss.get("api") + "/action/ad.php");
					final JSONObject responseJson = json(response);
					Object adCode = json(responseJson, "get", "ad_code");
					
					// Ads are shown only when ad_code equals "ok". Any other reply leaves
					// listContainer empty and adds nothing to rootLayout.
					if (zf.dy(adCode, "ok")) {
						// The "banner" and "insertad" values are parsed on the worker thread and
						// kept final, so the Runnable can read them.
						final JSONObject bannerData = json(json(responseJson, "get", "banner"));
						final JSONObject insertAdData = json(json(responseJson, "get", "insertad"));
						
						ufnsui(new Runnable() {
							@Override
							public void run() {
								Object bannerImg = json(bannerData, "get", "img_url");
								Object bannerLink = json(bannerData, "get", "link_url");
								// The banner goes into the empty listContainer, while the insert
								// ad goes to rootLayout.
								adSection.hf(listContainer, bannerImg, bannerLink);
								
								Object insertImg = json(insertAdData, "get", "img_url");
								Object insertLink = json(insertAdData, "get", "link_url");
								adSection.cp(rootLayout, insertImg, insertLink);
							}
						});
					}
				}
			});
		} catch (Throwable e) {
			// ads are optional; failures are ignored
		}
	}
	
	private void onBackClick(View view) {
		end();
	}
	
}
