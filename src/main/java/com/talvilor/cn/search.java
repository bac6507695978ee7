/*
 * Builds a search page in code and drives it: on_loading fetches the hot list, on_loadingComplete
 * fetches the banner and insert ads, the search button posts the typed query and shows the results
 * panel, and the close button hides that panel again. Each network call runs inside a Thread
 * handed to t. The thread turns the JSON reply into rows or ad fields, then passes a Runnable to
 * ufnsui, which is where the views are touched. Hot and search rows are built the same way, with
 * nine fields per app in a fixed order. The view fields start null and are assigned only in
 * on_$_viewAutomaticSettingEvent, so that method has to run before any loader or handler.
 */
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
	
	
	/**
	 * The three listener fields only forward to the private handlers below. They exist before any
	 * view does and are attached to backButton, searchButton and closeButton when the view tree is
	 * built.
	 */
	private View.OnClickListener closeClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			onCloseClick(view);
		}
	};
	
	
	private View.OnClickListener searchClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			onSearchClick(view);
		}
	};
	
	
	private View.OnClickListener backClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			onBackClick(view);
		}
	};
	
	
	
	/**
	 * View references filled in by on_$_viewAutomaticSettingEvent. Each stays null until it runs,
	 * and the loaders and click handlers dereference them without checks.
	 */
	public xdbj search_v = null;
	public xxbj contentLayout = null;
	public xxbj searchBar = null;
	public tx backButton = null;
	public kp searchBoxCard = null;
	public bjk searchInput = null;
	public wb searchButton = null;
	public xxbj bannerContainer = null;
	public xxbj xxbj_hot = null;
	public kp hotCard = null;
	public xxbj hotContent = null;
	public xxbj hotTitleRow = null;
	public tx hotIcon = null;
	public wb hotTitleText = null;
	public wb hotDivider = null;
	public v7lb hotList = null;
	public xxbj resultPanel = null;
	public kp resultCard = null;
	public xxbj resultContent = null;
	public xxbj resultTitleRow = null;
	public tx resultIcon = null;
	public wb resultTitleText = null;
	public xxbj closeColumn = null;
	public tx closeButton = null;
	public wb resultDivider = null;
	public v7lb resultList = null;
	/**
	 * Both are final references to this instance. Nested Thread and Runnable classes use lei where
	 * an unqualified name would resolve against their own members, as in onCloseClick.
	 */
	public final search lei = this;
	public final search 类 = this;
	
	
	public search(AppInfo context) {
		super(context);
	}
	
	 
	/**
	 * Shows a loading overlay, then fetches the hot list on a worker thread and fills hotTitleText
	 * and hotList; loadId is not read. The overlay is removed in the same Runnable that fills the
	 * list, so it stays up until the rows are in place.
	 */
	public void on_loading(Object loadId){
		yui dialog=new yui(_APPINFO);
        http http=new http(_APPINFO);
		dialog.ztl(true, "#00000000", 1);
		dialog.loading(search_v, sss.get("loading_style"), sss.get("loading_bgcolor"));
		//热门列表
		t(new Thread() {
			@Override
			public void run() {
				
		// The nine entries here line up position by position with the nine values in rowData
		// below, from appLogo to appHy.
		int[] layoutTypes = new int[] { 1, 2, 3, 4, 5, 7, 8, 9, 10 };
		Object response = http.get(sss.get("api") + "/action/hot.php");
		JSONObject hotJson = json(response);
		Object hotName = json(hotJson, "get", "hot_name");
		Object hotAppList = json(hotJson, "list", "hot_app_list");
		Object hotRows = null;
		// A missing list has the size -1, so no row is built and the overlay is still removed.
		int count= Integer.parseInt(String.valueOf(json(hotAppList, "size")));
		// Walks the list from the last index down: a size of 3 reads data 2, then 1, then 0. Each
		// pass hands the previous hotRows to ula together with the new row and keeps ula's result.
		while ( count > 0){
		count=count-1;
		Object data=json(hotAppList, "data", count);
		String appId =String.valueOf(json(data, "get", "id")) ;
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

		Object[] rowData = new Object[] { appLogo, appTitle, appDownloads, appText, appId
		, liNew, linkUrl, appSize, appHy };
		hotRows=ula(hotRows, layoutTypes, rowData);
		}
		// hotRows is reassigned in the loop, so the anonymous Runnable cannot capture it; this
		// effectively final copy is what the UI step reads.
		Object hotApps = hotRows;
		ufnsui(new Runnable() {
		public void run() {
		hotTitleText.text(hotName);
		// With no rows, hotApps stays null and uls is skipped, which leaves hotList as it was; the
		// title is still set and the overlay still removed.
		if (!zf.dy(hotApps, null)) {
		uls(hotList, hotApps, "list_app.iyu", -1, -2);
		}
		dialog.del_loading();
		}
		});
			}


		});
		
	}
	
	 
	/**
	 * Fetches ad data on a worker thread. Only when zf.dy(bannerCode, "ok") holds does it place a
	 * banner in bannerContainer and an insert ad on search_v.
	 */
	public void on_loadingComplete(){
		http http=new http(_APPINFO);
        //广告
		try{
			ad adSection = new ad(_APPINFO);
        t(new Thread() {
			@Override
			public void run() {
				
		Object response = http.get(sss.get("api") + "/action/ad.php");
		JSONObject bannerData = json(response);
		Object bannerCode = json(bannerData, "get", "ad_code");
		if (zf.dy(bannerCode, "ok")) {
			// The banner and insertad objects are pulled out here on the worker thread; only their
			// img_url and link_url fields are read inside the Runnable.
			JSONObject bann = json(json(bannerData, "get", "banner"));
			JSONObject cp = json(json(bannerData, "get", "insertad"));
			
			ufnsui(new Runnable() {
				public void run() {
				Object bannerUrl = json(bann, "get", "img_url");
				Object bannerLink = json(bann, "get", "link_url");
				adSection.hf(bannerContainer, bannerUrl, bannerLink);
				Object cpUrl = json(cp, "get", "img_url");
				Object cpLink = json(cp, "get", "link_url");
				adSection.cp(search_v, cpUrl, cpLink);
			}
		});
		}
			}


		});
		}catch(Throwable eee){
		}
	}
	
	
	private void onBackClick(View view){
		end();
	}
	
	
	/**
	 * An empty query only shows a toast. Otherwise the keyboard is hidden, an overlay is shown and
	 * the query is posted from a worker thread, which reads searchInput.text() again for the
	 * request body.
	 */
	private void onSearchClick(View view){
		yui dialog = new yui(_APPINFO);
        http http=new http(_APPINFO);
		if (zf.dy(searchInput.text(), "")) {
			dialog.toast(search_v, "搜索内容不能为空!", sss.get("toastbg"), sss.get("toastcolor"), "center", 2000);
		} else {
			endkeyboard();
			dialog.loading(search_v, sss.get("loading_style"), sss.get("loading_bgcolor"));
			
		t(new Thread() {
			@Override
			public void run() {
				
		int[] layoutTypes = new int[] { 1, 2, 3, 4, 5, 7, 8, 9, 10 };
		Object response = http.post(sss.get("api") + "/action/search.php", "search_text=" + stobm(searchInput.text(), "utf-8"));
		JSONObject resultData = json(response);
		Object searchAppList = json(resultData, "list", "search_app_list");;
		Object searchRows = null;
		int count= Integer.parseInt(String.valueOf(json(searchAppList, "size")));
		// Same reverse walk as the hot list; an empty result leaves searchRows null and the list is
		// emptied.
		while ( count > 0){
		count=count-1;
		Object data=json(searchAppList, "data", count);
		String appId =String.valueOf(json(data, "get", "id")) ;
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

		Object[] rowData = new Object[] { appLogo, appTitle, appDownloads, appText, appId
		, liNew, linkUrl, appSize, appHy };
		searchRows=ula(searchRows, layoutTypes, rowData);
		}
		// Effectively final copy of searchRows for the Runnable, as in on_loading.
		Object searchResult = searchRows;
		ufnsui(new Runnable() {
		public void run() {
		// The panel is made visible before its list is set, and dh_jx runs on it after the overlay
		// is removed. An empty result sets the adapter to null, so rows from an earlier search are
		// dropped rather than left on screen.
		resultPanel.visibility("visible");
		if (!zf.dy(searchResult, null)) {
		uls(resultList, searchResult, "list_app.iyu", -1, -2);
		} else {
		resultList.st.setAdapter(null);
		}
		dialog.del_loading();
		dialog.dh_jx(resultPanel, 200);
		}
		});
			}


		});
		}
		
		
	}
	
	
	/**
	 * dh_jy(resultPanel, 200) is started first. The worker thread then calls lei.stop(200) and
	 * only afterwards hands the gone step to ufnsui, and both calls carry the same 200.
	 */
	private void onCloseClick(View view){
		yui dialog = new yui(_APPINFO);
		dialog.dh_jy(resultPanel, 200);
		
		t(new Thread() {
			@Override
			public void run() {
				// lei names the search instance here, because an unqualified stop inside this
				// anonymous Thread would be looked up among Thread's own stop methods first.
				lei.stop(200);
				
		ufnsui(new Runnable() {
		public void run() {
		resultPanel.visibility("gone");
		}
		});
			}


		});
	}
	
	
	/**
	 * Builds the view tree in code: a root holding the page column, with the search-results panel
	 * resultPanel as a sibling layered over it. Every id is a base number plus idOffset, so one
	 * offset keeps ids apart across instances.
	 */
	public View on_$_viewAutomaticSettingEvent(int idOffset, ViewGroup.LayoutParams params) {
    	search_v = new xdbj(_APPINFO);
    	// WRAP_CONTENT is used only when the caller passes no layout params; the width and height
    	// set just below are match_parent (-1).
    	search_v.st.setLayoutParams(params != null ? params : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    	// All 26 base ids in this method are distinct and lie between 10001 and 10178. A new
    	// view's base must avoid them so that one idOffset still keeps every id apart.
    	search_v.id(10177 + idOffset);
    	search_v.width(-1);
    	search_v.height(-1);
    	contentLayout = new xxbj(_APPINFO);
    	search_v.add(contentLayout);
    	contentLayout.id(10002 + idOffset);
    	contentLayout.width(-1);
    	contentLayout.height(-1);
    	contentLayout.orientation("vertical");
    	contentLayout.backgroundColor("#FAFAFA");
    	searchBar = new xxbj(_APPINFO);
    	contentLayout.add(searchBar);
    	searchBar.id(10003 + idOffset);
    	searchBar.width(-1);
    	searchBar.height(-2);
    	searchBar.orientation("horizontal");
    	searchBar.padding("8dp");
    	searchBar.layout_marginTop("28dp");
    	searchBar.gravity("center_vertical");
    	backButton = new tx(_APPINFO);
    	searchBar.add(backButton);
    	backButton.id(10012 + idOffset);
    	backButton.width("23dp");
    	backButton.height("23dp");
    	backButton.src("@fh.png");
    	backButton.st.setOnClickListener(backClickListener);
    	searchBoxCard = new kp(_APPINFO);
    	searchBar.add(searchBoxCard);
    	searchBoxCard.id(10004 + idOffset);
    	// Width 0 with weight 1 gives the box whatever width the back and search buttons leave in
    	// the horizontal searchBar.
    	searchBoxCard.width(0);
    	searchBoxCard.height("35dp");
    	searchBoxCard.layout_weight(1);
    	searchBoxCard.app_cardElevation("0dp");
    	searchBoxCard.app_cardCornerRadius("8dp");
    	searchBoxCard.layout_marginLeft("6dp");
    	searchBoxCard.layout_marginRight("15dp");
    	searchInput = new bjk(_APPINFO);
    	searchBoxCard.add(searchInput);
    	searchInput.id(10015 + idOffset);
    	searchInput.width(-1);
    	searchInput.height(-1);
    	searchInput.text("");
    	searchInput.hint("输入搜索的内容...");
    	searchInput.textSize("12sp");
    	searchInput.backgroundColor(Color.TRANSPARENT);
    	searchInput.layout_marginLeft("6dp");
    	searchInput.singleLine(true);
    	searchButton = new wb(_APPINFO);
    	searchBar.add(searchButton);
    	searchButton.id(10013 + idOffset);
    	searchButton.width(-2);
    	searchButton.height(-2);
    	searchButton.text("搜索");
    	searchButton.textColor("#000000");
    	searchButton.textSize("16sp");
    	searchButton.layout_marginRight("8dp");
    	searchButton.st.setOnClickListener(searchClickListener);
    	bannerContainer = new xxbj(_APPINFO);
    	contentLayout.add(bannerContainer);
    	bannerContainer.id(10102 + idOffset);
    	bannerContainer.width(-1);
    	bannerContainer.height(-2);
    	bannerContainer.orientation("vertical");
    	xxbj_hot = new xxbj(_APPINFO);
    	contentLayout.add(xxbj_hot);
    	xxbj_hot.id(10178 + idOffset);
    	xxbj_hot.width(-1);
    	xxbj_hot.height(-1);
    	xxbj_hot.orientation("vertical");
    	hotCard = new kp(_APPINFO);
    	xxbj_hot.add(hotCard);
    	hotCard.id(10001 + idOffset);
    	hotCard.width(-1);
    	hotCard.height(-1);
    	hotCard.layout_marginLeft("8dp");
    	hotCard.layout_marginRight("8dp");
    	hotCard.layout_marginTop("15dp");
    	hotCard.app_cardCornerRadius("8dp");
    	hotCard.app_cardElevation("0dp");
    	hotContent = new xxbj(_APPINFO);
    	hotCard.add(hotContent);
    	hotContent.id(10006 + idOffset);
    	hotContent.width(-1);
    	hotContent.height(-1);
    	hotContent.orientation("vertical");
    	hotTitleRow = new xxbj(_APPINFO);
    	hotContent.add(hotTitleRow);
    	hotTitleRow.id(10016 + idOffset);
    	hotTitleRow.width(-1);
    	hotTitleRow.height(-2);
    	hotTitleRow.orientation("horizontal");
    	hotTitleRow.padding("8dp");
    	hotTitleRow.gravity("center_vertical");
    	hotIcon = new tx(_APPINFO);
    	hotTitleRow.add(hotIcon);
    	hotIcon.id(10014 + idOffset);
    	hotIcon.width("23dp");
    	hotIcon.height("23dp");
    	hotIcon.src("@hot.png");
    	hotTitleText = new wb(_APPINFO);
    	hotTitleRow.add(hotTitleText);
    	hotTitleText.id(10017 + idOffset);
    	hotTitleText.width(-2);
    	hotTitleText.height(-2);
    	hotTitleText.text("热榜");
    	hotTitleText.textColor("#232323");
    	hotTitleText.textSize("18sp");
    	hotTitleText.layout_marginLeft("5dp");
    	// A 1dp-high strip in the page's #FAFAFA colour, drawn as a thin line between the title
    	// row and hotList.
    	hotDivider = new wb(_APPINFO);
    	hotContent.add(hotDivider);
    	hotDivider.id(10018 + idOffset);
    	hotDivider.width(-1);
    	hotDivider.height("1dp");
    	hotDivider.text("wb3");
    	hotDivider.backgroundColor("#fafafa");
    	hotList = new v7lb(_APPINFO);
    	hotContent.add(hotList);
    	hotList.id(10022 + idOffset);
    	hotList.width(-1);
    	hotList.height(-1);
    	resultPanel = new xxbj(_APPINFO);
    	// Added to search_v after contentLayout, so it comes later in the root's child order.
    	search_v.add(resultPanel);
    	resultPanel.id(10005 + idOffset);
    	resultPanel.width(-1);
    	resultPanel.height(-1);
    	resultPanel.orientation("vertical");
    	// 80dp clears the search bar above it: the bar's 28dp top margin, 8dp padding on each side
    	// and 35dp box add up to 79dp.
    	resultPanel.layout_marginTop("80dp");
    	// Hidden until a search returns; onSearchClick shows it and onCloseClick hides it again.
    	resultPanel.visibility("gone");
    	resultCard = new kp(_APPINFO);
    	resultPanel.add(resultCard);
    	resultCard.id(10007 + idOffset);
    	resultCard.width(-1);
    	resultCard.height(-1);
    	resultCard.layout_marginLeft("8dp");
    	resultCard.layout_marginRight("8dp");
    	resultCard.layout_marginTop("15dp");
    	resultCard.app_cardCornerRadius("8dp");
    	resultCard.app_cardElevation("0dp");
    	resultContent = new xxbj(_APPINFO);
    	resultCard.add(resultContent);
    	resultContent.id(10008 + idOffset);
    	resultContent.width(-1);
    	resultContent.height(-1);
    	resultContent.orientation("vertical");
    	resultTitleRow = new xxbj(_APPINFO);
    	resultContent.add(resultTitleRow);
    	resultTitleRow.id(10024 + idOffset);
    	resultTitleRow.width(-1);
    	resultTitleRow.height(-2);
    	resultTitleRow.orientation("horizontal");
    	resultTitleRow.padding("8dp");
    	resultTitleRow.gravity("center_vertical");
    	resultIcon = new tx(_APPINFO);
    	resultTitleRow.add(resultIcon);
    	resultIcon.id(10160 + idOffset);
    	resultIcon.width("23dp");
    	resultIcon.height("23dp");
    	resultIcon.src("@search.png");
    	resultTitleText = new wb(_APPINFO);
    	resultTitleRow.add(resultTitleText);
    	resultTitleText.id(10009 + idOffset);
    	resultTitleText.width(-2);
    	resultTitleText.height(-2);
    	resultTitleText.text("搜索结果");
    	resultTitleText.textColor("#232323");
    	resultTitleText.textSize("18sp");
    	resultTitleText.layout_marginLeft("5dp");
    	// At match_parent (-1) width inside the title row, this column takes the rest of the row
    	// after the title text, and its right gravity puts closeButton at the far end.
    	closeColumn = new xxbj(_APPINFO);
    	resultTitleRow.add(closeColumn);
    	closeColumn.id(10071 + idOffset);
    	closeColumn.width(-1);
    	closeColumn.height(-2);
    	closeColumn.orientation("vertical");
    	closeColumn.gravity("right");
    	closeButton = new tx(_APPINFO);
    	closeColumn.add(closeButton);
    	closeButton.id(10161 + idOffset);
    	closeButton.width("15dp");
    	closeButton.height("15dp");
    	closeButton.src("@close.png");
    	closeButton.layout_marginRight("6dp");
    	closeButton.st.setOnClickListener(closeClickListener);
    	resultDivider = new wb(_APPINFO);
    	resultContent.add(resultDivider);
    	resultDivider.id(10059 + idOffset);
    	resultDivider.width(-1);
    	resultDivider.height("1dp");
    	resultDivider.text("wb3");
    	resultDivider.backgroundColor("#fafafa");
    	resultList = new v7lb(_APPINFO);
    	resultContent.add(resultList);
    	resultList.id(10034 + idOffset);
    	resultList.width(-1);
    	resultList.height(-1);
    	
    	// The method's return type is View, so it hands back the wrapped platform view rather than
    	// the xdbj.
    	return search_v.st;
    }
}
