package com.talvilor.cn;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.bjk;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.v7lb;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

public class search extends iPv6 {
	
	
	private View.OnClickListener $_on_setOnClickListener_tx4 = new View.OnClickListener() {
		public void onClick(View $_view) {
			$_onClick_tx4($_view);
		}
	};
	
	
	private View.OnClickListener $_on_setOnClickListener_wb1 = new View.OnClickListener() {
		public void onClick(View $_view) {
			$_onClick_wb1($_view);
		}
	};
	
	
	private View.OnClickListener $_on_setOnClickListener_tx1 = new View.OnClickListener() {
		public void onClick(View $_view) {
			$_onClick_tx1($_view);
		}
	};
	
	
	
	public xdbj search_v = null;
	public xxbj xxbj1 = null;
	public xxbj xxbj2 = null;
	public tx tx1 = null;
	public kp kp2 = null;
	public bjk bjk1 = null;
	public wb wb1 = null;
	public xxbj xxbj9 = null;
	public xxbj xxbj_hot = null;
	public kp kp1 = null;
	public xxbj xxbj4 = null;
	public xxbj xxbj5 = null;
	public tx tx2 = null;
	public wb wb2 = null;
	public wb wb3 = null;
	public v7lb v7lb1 = null;
	public xxbj xxbj3 = null;
	public kp kp3 = null;
	public xxbj xxbj6 = null;
	public xxbj xxbj7 = null;
	public tx tx3 = null;
	public wb wb4 = null;
	public xxbj xxbj8 = null;
	public tx tx4 = null;
	public wb wb5 = null;
	public v7lb v7lb2 = null;
	public final search lei = this;
	public final search 类 = this;
	
	
	public search(AppInfo context) {
		super(context);
	}
	
	 
	public void on_loading(Object loadId){
		yui yuiff=new yui(_APPINFO);
        http http=new http(_APPINFO);
		yuiff.ztl(true, "#00000000", 1);
		yuiff.loading(search_v, sss.get("loading_style"), sss.get("loading_bgcolor"));
		//热门列表
		t(new Thread() {
			@Override
			public void run() {
				
		// Each row is built from nine values in the order below, and this array lists the nine
		// column positions they fill one for one; position 6 is skipped, so adding a field means
		// updating both arrays in step.
		int[] iArr = new int[] { 1, 2, 3, 4, 5, 7, 8, 9, 10 };
		Object h = http.get(sss.get("api") + "/action/hot.php");
		JSONObject home = json(h);
		Object heetName = json(home, "get", "hot_name");
		Object heetAppList = json(home, "list", "hot_app_list");
		Object heetAppLists = null;
		// A missing list has the size -1, so no row is built and the overlay is still removed.
		int s= Integer.parseInt(String.valueOf(json(heetAppList, "size")));
		// Walks the list from the last index down to 0, so rows reach ula in reverse order of the
		// response; with a size of 0 the loop never runs and the list stays null.
		while ( s > 0){
		s=s-1;
		Object data=json(heetAppList, "data", s);
		String icon_id =String.valueOf(json(data, "get", "id")) ;
		Object appTitle = json(data, "get", "app_title");
		Object appLogo = json(data, "get", "app_logo");
		Object appDownloads = json(data, "get", "app_downloads");
		Object appText = json(data, "get", "app_text");
		Object linkUrl = json(data, "get", "link");
		Object liNew = json(data, "get", "new");
		Object appSize = json(data, "get", "app_size");
		Object appHy = json(data, "get", "app_hy");
		// The member flag becomes the row's label in place, so another list's thread can't change it.
		if (zf.dy(appHy, "ok")) {
			appHy = "会员";
		} else {
			appHy = "免费";
		}

		Object[] rowData = new Object[] { appLogo, appTitle, appDownloads, appText, icon_id
		, liNew, linkUrl, appSize, appHy };
		heetAppLists=ula(heetAppLists, iArr, rowData);
		}
		Object hotApps = heetAppLists;
		// View updates are posted back through ufnsui because this code runs on the worker thread
		// started by t.
		ufnsui(new Runnable() {
		public void run() {
		wb2.text(heetName);
		// A null list means the response held no rows, so the adapter is left untouched and only
		// the title and loading overlay change.
		if (!zf.dy(hotApps, null)) {
		uls(v7lb1, hotApps, "list_app.iyu", -1, -2);
		}
		yuiff.del_loading();
		}
		});
			}


		});
		
	}
	
	 
	/**
	 * Fetches ad data after the page has loaded; any exception thrown while setting up or starting
	 * the thread is swallowed so the page still shows without ads.
	 */
	public void on_loadingComplete(){
		http http=new http(_APPINFO);
        //广告
		try{
			ad apppublic = new ad(_APPINFO);
        t(new Thread() {
			@Override
			public void run() {
				
		Object t = http.get(sss.get("api") + "/action/ad.php");
		JSONObject bannerData = json(t);
		Object bannerCode = json(bannerData, "get", "ad_code");
		// Banner and insert ad are parsed only when ad_code equals "ok"; otherwise nothing is
		// shown.
		if (zf.dy(bannerCode, "ok")) {
			JSONObject bann = json(json(bannerData, "get", "banner"));
			JSONObject cp = json(json(bannerData, "get", "insertad"));
			
			ufnsui(new Runnable() {
				public void run() {
				Object bannerUrl = json(bann, "get", "img_url");
				Object bannerLink = json(bann, "get", "link_url");
				apppublic.hf(xxbj9, bannerUrl, bannerLink);
				Object cpUrl = json(cp, "get", "img_url");
				Object cpLink = json(cp, "get", "link_url");
				apppublic.cp(search_v, cpUrl, cpLink);
			}
		});
		}
			}


		});
		}catch(Throwable eee){
		}
	}
	
	
	/**
	 * The back icon closes this page.
	 */
	private void $_onClick_tx1(View $_view){
		end();
	}
	
	
	private void $_onClick_wb1(View $_view){
		yui dialog = new yui(_APPINFO);
        http http=new http(_APPINFO);
		// An empty search box shows a toast and sends no request.
		if (zf.dy(bjk1.text(), "")) {
			dialog.toast(search_v, "搜索内容不能为空!", sss.get("toastbg"), sss.get("toastcolor"), "center", 2000);
		} else {
			// The keyboard is hidden before the loading overlay so the overlay covers the whole
			// page.
			endkeyboard();
			dialog.loading(search_v, sss.get("loading_style"), sss.get("loading_bgcolor"));
			
		t(new Thread() {
			@Override
			public void run() {
				
		int[] iArr = new int[] { 1, 2, 3, 4, 5, 7, 8, 9, 10 };
		Object t = http.post(sss.get("api") + "/action/search.php", "search_text=" + stobm(bjk1.text(), "utf-8"));
		JSONObject resultData = json(t);
		Object heetAppList = json(resultData, "list", "search_app_list");;
		Object search_s = null;
		int s= Integer.parseInt(String.valueOf(json(heetAppList, "size")));
		// Same reverse walk as the hot list; an empty result leaves search_s null and the list is
		// emptied.
		while ( s > 0){
		s=s-1;
		Object data=json(heetAppList, "data", s);
		String icon_id =String.valueOf(json(data, "get", "id")) ;
		Object appTitle = json(data, "get", "app_title");
		Object appLogo = json(data, "get", "app_logo");
		Object appDownloads = json(data, "get", "app_downloads");
		Object appText = json(data, "get", "app_text");
		Object linkUrl = json(data, "get", "link");
		Object liNew = json(data, "get", "new");
		Object appSize = json(data, "get", "app_size");
		Object appHy = json(data, "get", "app_hy");
		if (zf.dy(appHy, "ok")) {
			appHy = "会员";
		} else {
			appHy = "免费";
		}

		Object[] rowData = new Object[] { appLogo, appTitle, appDownloads, appText, icon_id
		, liNew, linkUrl, appSize, appHy };
		search_s=ula(search_s, iArr, rowData);
		}
		Object searchResult = search_s;
		ufnsui(new Runnable() {
		public void run() {
		// The results panel is made visible before its animation so the 200 ms dh_jx runs on a
		// shown view.
		xxbj3.visibility("visible");
		if (!zf.dy(searchResult, null)) {
		uls(v7lb2, searchResult, "list_app.iyu", -1, -2);
		} else {
		v7lb2.st.setAdapter(null);
		}
		dialog.del_loading();
		dialog.dh_jx(xxbj3, 200);
		}
		});
			}


		});
		}
		
		
	}
	
	
	/**
	 * Closes the results panel: the dh_jy animation runs for 200 ms, then the panel is set to
	 * gone.
	 */
	private void $_onClick_tx4(View $_view){
		yui dialog = new yui(_APPINFO);
		dialog.dh_jy(xxbj3, 200);
		
		t(new Thread() {
			@Override
			public void run() {
				// Waits as long as the 200 ms animation on a worker thread, so the panel is hidden
				// only after the animation ends and the UI thread is not blocked.
				lei.stop(200);
				
		ufnsui(new Runnable() {
		public void run() {
		xxbj3.visibility("gone");
		}
		});
			}


		});
	}
	
	
	/**
	 * Builds the view tree in code: a root holding the page column, with the search-results panel
	 * xxbj3 as a sibling layered over it. Every id is a base number plus $_id_offset, so one
	 * offset keeps ids apart across instances.
	 */
	public View on_$_viewAutomaticSettingEvent(int $_id_offset, ViewGroup.LayoutParams $_params) {
    	search_v = new xdbj(_APPINFO);
    	// -2 is wrap_content, used only when the caller passes no layout params; -1 is
    	// match_parent, set just below.
    	search_v.st.setLayoutParams($_params != null ? $_params : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    	search_v.id(10177 + $_id_offset);
    	search_v.width(-1);
    	search_v.height(-1);
    	xxbj1 = new xxbj(_APPINFO);
    	search_v.add(xxbj1);
    	xxbj1.id(10002 + $_id_offset);
    	xxbj1.width(-1);
    	xxbj1.height(-1);
    	xxbj1.orientation("vertical");
    	xxbj1.backgroundColor("#FAFAFA");
    	xxbj2 = new xxbj(_APPINFO);
    	xxbj1.add(xxbj2);
    	xxbj2.id(10003 + $_id_offset);
    	xxbj2.width(-1);
    	xxbj2.height(-2);
    	xxbj2.orientation("horizontal");
    	xxbj2.padding("8dp");
    	xxbj2.layout_marginTop("28dp");
    	xxbj2.gravity("center_vertical");
    	tx1 = new tx(_APPINFO);
    	xxbj2.add(tx1);
    	tx1.id(10012 + $_id_offset);
    	tx1.width("23dp");
    	tx1.height("23dp");
    	tx1.src("@fh.png");
    	tx1.st.setOnClickListener($_on_setOnClickListener_tx1);
    	kp2 = new kp(_APPINFO);
    	xxbj2.add(kp2);
    	kp2.id(10004 + $_id_offset);
    	// Width 0 with weight 1 lets the search box take all space left between the back icon and
    	// the search button.
    	kp2.width(0);
    	kp2.height("35dp");
    	kp2.layout_weight(1);
    	kp2.app_cardElevation("0dp");
    	kp2.app_cardCornerRadius("8dp");
    	kp2.layout_marginLeft("6dp");
    	kp2.layout_marginRight("15dp");
    	bjk1 = new bjk(_APPINFO);
    	kp2.add(bjk1);
    	bjk1.id(10015 + $_id_offset);
    	bjk1.width(-1);
    	bjk1.height(-1);
    	bjk1.text("");
    	bjk1.hint("输入搜索的内容...");
    	bjk1.textSize("12sp");
    	bjk1.backgroundColor(Color.TRANSPARENT);
    	bjk1.layout_marginLeft("6dp");
    	bjk1.singleLine(true);
    	wb1 = new wb(_APPINFO);
    	xxbj2.add(wb1);
    	wb1.id(10013 + $_id_offset);
    	wb1.width(-2);
    	wb1.height(-2);
    	wb1.text("搜索");
    	wb1.textColor("#000000");
    	wb1.textSize("16sp");
    	wb1.layout_marginRight("8dp");
    	wb1.st.setOnClickListener($_on_setOnClickListener_wb1);
    	xxbj9 = new xxbj(_APPINFO);
    	xxbj1.add(xxbj9);
    	xxbj9.id(10102 + $_id_offset);
    	xxbj9.width(-1);
    	xxbj9.height(-2);
    	xxbj9.orientation("vertical");
    	xxbj_hot = new xxbj(_APPINFO);
    	xxbj1.add(xxbj_hot);
    	xxbj_hot.id(10178 + $_id_offset);
    	xxbj_hot.width(-1);
    	xxbj_hot.height(-1);
    	xxbj_hot.orientation("vertical");
    	kp1 = new kp(_APPINFO);
    	xxbj_hot.add(kp1);
    	kp1.id(10001 + $_id_offset);
    	kp1.width(-1);
    	kp1.height(-1);
    	kp1.layout_marginLeft("8dp");
    	kp1.layout_marginRight("8dp");
    	kp1.layout_marginTop("15dp");
    	kp1.app_cardCornerRadius("8dp");
    	kp1.app_cardElevation("0dp");
    	xxbj4 = new xxbj(_APPINFO);
    	kp1.add(xxbj4);
    	xxbj4.id(10006 + $_id_offset);
    	xxbj4.width(-1);
    	xxbj4.height(-1);
    	xxbj4.orientation("vertical");
    	xxbj5 = new xxbj(_APPINFO);
    	xxbj4.add(xxbj5);
    	xxbj5.id(10016 + $_id_offset);
    	xxbj5.width(-1);
    	xxbj5.height(-2);
    	xxbj5.orientation("horizontal");
    	xxbj5.padding("8dp");
    	xxbj5.gravity("center_vertical");
    	tx2 = new tx(_APPINFO);
    	xxbj5.add(tx2);
    	tx2.id(10014 + $_id_offset);
    	tx2.width("23dp");
    	tx2.height("23dp");
    	tx2.src("@hot.png");
    	wb2 = new wb(_APPINFO);
    	xxbj5.add(wb2);
    	wb2.id(10017 + $_id_offset);
    	wb2.width(-2);
    	wb2.height(-2);
    	wb2.text("热榜");
    	wb2.textColor("#232323");
    	wb2.textSize("18sp");
    	wb2.layout_marginLeft("5dp");
    	wb3 = new wb(_APPINFO);
    	xxbj4.add(wb3);
    	wb3.id(10018 + $_id_offset);
    	wb3.width(-1);
    	wb3.height("1dp");
    	wb3.text("wb3");
    	wb3.backgroundColor("#fafafa");
    	v7lb1 = new v7lb(_APPINFO);
    	xxbj4.add(v7lb1);
    	v7lb1.id(10022 + $_id_offset);
    	v7lb1.width(-1);
    	v7lb1.height(-1);
    	xxbj3 = new xxbj(_APPINFO);
    	search_v.add(xxbj3);
    	xxbj3.id(10005 + $_id_offset);
    	xxbj3.width(-1);
    	xxbj3.height(-1);
    	xxbj3.orientation("vertical");
    	// The 80 dp top margin places the results panel below the search bar row, leaving that bar
    	// usable while results show.
    	xxbj3.layout_marginTop("80dp");
    	// Hidden until a search returns; $_onClick_wb1 shows it and $_onClick_tx4 hides it again.
    	xxbj3.visibility("gone");
    	kp3 = new kp(_APPINFO);
    	xxbj3.add(kp3);
    	kp3.id(10007 + $_id_offset);
    	kp3.width(-1);
    	kp3.height(-1);
    	kp3.layout_marginLeft("8dp");
    	kp3.layout_marginRight("8dp");
    	kp3.layout_marginTop("15dp");
    	kp3.app_cardCornerRadius("8dp");
    	kp3.app_cardElevation("0dp");
    	xxbj6 = new xxbj(_APPINFO);
    	kp3.add(xxbj6);
    	xxbj6.id(10008 + $_id_offset);
    	xxbj6.width(-1);
    	xxbj6.height(-1);
    	xxbj6.orientation("vertical");
    	xxbj7 = new xxbj(_APPINFO);
    	xxbj6.add(xxbj7);
    	xxbj7.id(10024 + $_id_offset);
    	xxbj7.width(-1);
    	xxbj7.height(-2);
    	xxbj7.orientation("horizontal");
    	xxbj7.padding("8dp");
    	xxbj7.gravity("center_vertical");
    	tx3 = new tx(_APPINFO);
    	xxbj7.add(tx3);
    	tx3.id(10160 + $_id_offset);
    	tx3.width("23dp");
    	tx3.height("23dp");
    	tx3.src("@search.png");
    	wb4 = new wb(_APPINFO);
    	xxbj7.add(wb4);
    	wb4.id(10009 + $_id_offset);
    	wb4.width(-2);
    	wb4.height(-2);
    	wb4.text("搜索结果");
    	wb4.textColor("#232323");
    	wb4.textSize("18sp");
    	wb4.layout_marginLeft("5dp");
    	xxbj8 = new xxbj(_APPINFO);
    	xxbj7.add(xxbj8);
    	xxbj8.id(10071 + $_id_offset);
    	xxbj8.width(-1);
    	xxbj8.height(-2);
    	xxbj8.orientation("vertical");
    	xxbj8.gravity("right");
    	tx4 = new tx(_APPINFO);
    	xxbj8.add(tx4);
    	tx4.id(10161 + $_id_offset);
    	tx4.width("15dp");
    	tx4.height("15dp");
    	tx4.src("@close.png");
    	tx4.layout_marginRight("6dp");
    	tx4.st.setOnClickListener($_on_setOnClickListener_tx4);
    	wb5 = new wb(_APPINFO);
    	xxbj6.add(wb5);
    	wb5.id(10059 + $_id_offset);
    	wb5.width(-1);
    	wb5.height("1dp");
    	wb5.text("wb3");
    	wb5.backgroundColor("#fafafa");
    	v7lb2 = new v7lb(_APPINFO);
    	xxbj6.add(v7lb2);
    	v7lb2.id(10034 + $_id_offset);
    	v7lb2.width(-1);
    	v7lb2.height(-1);
    	
    	return search_v.st;
    }
}
