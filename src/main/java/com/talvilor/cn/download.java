/*
 * Shows the download manager screen: a header with a back button, a banner slot and a list of
 * files found in the app's download folder. on_loading turns each file path into a title/path pair
 * and binds the pairs to the list through the list_down.iyu item template. on_loadingComplete
 * fetches ad settings from the api and, when they report "ok", places a banner into the banner
 * slot and an insert ad on the root. The back button calls end().
 */
package com.talvilor.cn;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.v7lb;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

public class download extends iPv6 {
	
	/**
	 * Created with the field, so it exists before the view builder attaches it to the back button.
	 */
	private android.view.View.OnClickListener backButtonClickListener = new android.view.View.OnClickListener() { 
        @Override
        public void onClick(android.view.View view) { 
            onBackButtonClick(view);
        }
    };
	
	/**声明组件变量*/
	public xdbj rootLayout = null;
	public xxbj listLayout = null;
	public xxbj headerRow = null;
	public tx backButton = null;
	public wb headerTitle = null;
	public xxbj bannerLayout = null;
	public v7lb downloadList = null;
	
	//此变量用于在内部类等中调用此类自身的成员
	public final download lei = this;
	public final download 类 = this;
	
	/**
	 * 此函数 (构造函数) 用作将主文件中的对象传递到此项目中
	 */
	public download(AppInfo __APPINFO){
		super(__APPINFO);
	}
	
	/**
	 * Returns the root's st view; ids are the caller's _id plus fixed offsets, so _id = 0 gives
	 * the root 10179 and the list 10022. The list comes last in the vertical layout, below the
	 * header and the banner slot, which on_loadingComplete fills later.
	 */
	@Override
	public android.view.View on_$_viewAutomaticSettingEvent(int _id, android.view.ViewGroup.LayoutParams _params) {
		rootLayout = new xdbj(_APPINFO);
		rootLayout.st.setLayoutParams(_params == null ? new android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT) : _params);
		rootLayout.id(_id+10179);
		rootLayout.width(-1);
		rootLayout.height(-1);
			listLayout = new xxbj(_APPINFO);
			rootLayout.add(listLayout);
			listLayout.id(_id+10002);
			listLayout.width(-1);
			listLayout.height(-1);
			listLayout.orientation("vertical");
			listLayout.backgroundColor("#fafafa");
				headerRow = new xxbj(_APPINFO);
				listLayout.add(headerRow);
				headerRow.id(_id+10003);
				headerRow.width(-1);
				headerRow.height(-2);
				headerRow.orientation("horizontal");
				headerRow.gravity("center_vertical|ceter");
				headerRow.padding("8dp");
				headerRow.layout_marginTop("30dp");
					backButton = new tx(_APPINFO);
					headerRow.add(backButton);
					backButton.id(_id+10012);
					backButton.width("25dp");
					backButton.height("25dp");
					backButton.src("@fh.png");
					backButton.st.setOnClickListener(backButtonClickListener);
					headerTitle = new wb(_APPINFO);
					headerRow.add(headerTitle);
					headerTitle.id(_id+10013);
					headerTitle.width(-2);
					headerTitle.height(-2);
					headerTitle.text("下载管理");
					headerTitle.textColor("#000000");
					headerTitle.textSize("18sp");
					headerTitle.layout_marginLeft("3dp");
				bannerLayout = new xxbj(_APPINFO);
				listLayout.add(bannerLayout);
				bannerLayout.id(_id+10005);
				bannerLayout.width(-1);
				bannerLayout.height(-2);
				bannerLayout.orientation("vertical");
				downloadList = new v7lb(_APPINFO);
				listLayout.add(downloadList);
				downloadList.id(_id+10022);
				downloadList.width(-1);
				downloadList.height(-1);
		return rootLayout.st;
	}
	
	private void onBackButtonClick(android.view.View _view) {
		end();
	}
	
	@Override
	public void on_loading(Object data) {
		yui dialog = new yui(_APPINFO);
		dialog.ztl(true, "#00000000", 1);
		// The root layout is stored under ss "dv" for code that reads that key.
		ss.put("dv", rootLayout);
		String[] downList = fl("%"+sss.get("App_title")+"/download/");
		// An empty download folder binds nothing and leaves the list empty.
		if (downList.length > 0) {
			// Keys 2 and 3 are paired with the title and the path in each ula call.
			int[] biaoti = {2,3};
			Object downdata = null;
			for (String downS : downList) {
				// sj is given the markers "download/" and ".apk"; the full path is kept unchanged
				// as the second value.
				String title = sj(downS, "download/", ".apk");
				String path =  downS;
				// downdata starts as null, and each ula call receives the previous result, so the
				// rows build up one file at a time.
				downdata = ula(downdata, biaoti, new String[] {title, path});
			}
			// Only a non-null result is bound to the list, using the list_down.iyu item template.
			if (!zf.dy(downdata, null)) {
				uls(downloadList, downdata, "list_down.iyu", -1, -2);
			}
		}
	}
	
	@Override
	public void on_loadingComplete() {
		final http httpClient = new http(_APPINFO);
		// The try covers only the setup done here; code inside the thread's run() executes outside
		// it, so errors raised there are not caught by this block.
		try {
			final ad adSection = new ad(_APPINFO);
			t(new Thread() {
					@Override
					public void run() {
						final Object adurl = httpClient.get(sss.get("api")+"/action/ad.php");
						final JSONObject adinfo = json(adurl);
						final Object ad_code = json(adinfo,"get","ad_code");
						// Ads are placed only when ad_code equals "ok"; the banner and insert
						// objects are parsed before the Runnable is handed to ufnsui.
						if (zf.dy(ad_code, "ok")) {
							final JSONObject bannerJson = json(json(adinfo,"get","banner"));
							final JSONObject insertJson = json(json(adinfo,"get","insertad"));
							ufnsui(new Runnable() {
									@Override
									public void run() {
										//横幅广告
										final Object b_img_url = json(bannerJson, "get", "img_url");
										final Object b_link_url = json(bannerJson, "get", "link_url");
										// The banner goes into bannerLayout, while the insert ad
										// is given rootLayout.
										adSection.hf(bannerLayout, b_img_url, b_link_url);
										//插屏广告
										final Object img_url = json(insertJson, "get", "img_url");
										final Object link_url = json(insertJson, "get", "link_url");
										adSection.cp(rootLayout, img_url, link_url);
									}
	
								});
						}
					}
	
			});
		} catch (Throwable error) {
			//捕获异常避免崩溃
		}
	}
}
