/*
 * Paged "all apps" screen. on_$_viewAutomaticSettingEvent builds the view tree: a title bar with
 * back and search buttons, a banner container and the appList list. on_loading posts page 1 to
 * app_list.php inside the Thread handed to t. The Runnable given to ufnsui parses the rows, folds
 * them into the ss key "list_last_ula" through ula, and binds the result to appList with uls.
 * on_loadingComplete fetches ad.php and hands banner and insert-ad data to ad. Scroll-state
 * changes load further pages, with "allpage" holding the page number and "allbottom" blocking
 * repeat requests.
 */
package com.talvilor.cn;

import android.view.View;
import android.view.ViewGroup;

import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.v7lb;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

public class allapp extends iPv6 {

	/**
	 * Root view. It is assigned only when the view tree is built, and on_loading and the insert ad
	 * both use it as their container.
	 */
	public xdbj all_v = null;
	public xxbj contentLayout = null;
	public xxbj titleBar = null;
	public tx backButton = null;
	public wb titleText = null;
	public xxbj searchColumn = null;
	public tx searchButton = null;
	public xxbj bannerContainer = null;
	public xxbj listContainer = null;
	public xxbj listLayout = null;
	public v7lb appList = null;
	public final allapp lei = this;
	public final allapp 类 = this;

	@Override
	public void on_loading(Object loading) {
		final yui dialog = new yui(_APPINFO);
		dialog.ztl(true,"#00000000",1);
		
		final http http = new http(_APPINFO);
		new set(_APPINFO);
		// The page counter starts at 1 to match the page=1 request below. The scroll handler casts
		// it to Integer and increments it before each later request.
		ss.put("allpage",1);
			dialog.loading(all_v,sss.get("loading_style"),sss.get("loading_bgcolor"));
		
		// The POST happens inside Thread.run. Parsing and view changes happen in the Runnable
		// passed to ufnsui, which reads the response through a final capture.
		t(new Thread() {
			public void run() {
				final Object response = http.post(sss.get("api") + "/action/app_list.php",
						"type=all&page=1");
				ufnsui(new Runnable() {
					public void run() {

						JSONObject allapp_json = json(response);
						Object list = json(allapp_json, "list","Applist");
						// The size is parsed from its string form, so a non-numeric value throws
						// NumberFormatException and no rows are added.
						int appCount = Integer.parseInt(String.valueOf(json(list, "size")));
						
						// Row template indexes passed to ula. Their order matches the rowValues array
						// below, and 6 is absent.
						int[] layoutTypes = {1,2,3,4,5,7,8,9,10}; 
		
					
					// The loop counts down, so with size 3 the rows at data indexes 2, 1 and 0
					// reach ula in that order, last entry first.
					while (appCount> 0) {
				
				appCount=appCount-1;
						Object data = json(list, "data",appCount);
						String id = String.valueOf(json(data, "get", "id"));
					Object app_title = json(data, "get", "app_title");
						Object app_logo = json(data, "get", "app_logo");
						Object app_downloads = json(data, "get", "app_downloads");
						Object app_new = json(data, "get", "new");
						Object app_text = json(data, "get", "app_text");
					
						Object link = json(data, "get", "link");
						Object app_size = json(data, "get", "app_size");
		Object app_hy = json(data, "get", "app_hy");
			// When zf.dy(app_hy, "ok") is true the label is 会员, otherwise 免费. It passes through ss
			// and becomes the last row value.
			if(zf.dy(app_hy,"ok")){
		
			ss.put("apphy","会员");
		}else{
			ss.put("apphy","免费");	
		}
			
			// Positional pairing: logo→1, title→2, downloads→3, text→4, id→5, new→7, link→8,
			// size→9, label→10.
			Object[] rowValues = {app_logo,app_title,app_downloads,app_text,id,app_new,link,app_size,
				ss.get("apphy")
						};
		// Each call receives the previous stored value and its result is stored back, so rows
		// accumulate over the loop and over every later page.
		ss.put("list_last_ula",ula(ss.get("list_last_ula"),layoutTypes,rowValues));
		
		}
					// uls runs once, after the loop, binding the accumulated value to appList with
					// the list_app.iyu template.
					uls(appList,ss.get("list_last_ula"),"list_app.iyu",-1,-2);
					
					dialog.del_loading();
					
				}});
			}});

	}

	@Override
	public void on_loadingComplete() {
	
	// The try covers only creating ad and starting the thread. An exception thrown later inside
	// run is not caught here.
	final http http = new http(_APPINFO);
			try {
			   final ad ad = new ad(_APPINFO);
		
	 
			t(new Thread() {
			public void run() {
				 Object response = http.get(sss.get("api") + "/action/ad.php");
			final	JSONObject adJson = json(response);
				Object adCode = json(adJson,"get","ad_code");
				// Ads are added only when zf.dy(adCode, "ok") is true. Otherwise the Runnable is
				// never posted and the page stays without ads.
				if(zf.dy(adCode,"ok")){
			// Both ad objects are parsed on the worker thread and captured as final fields for the
			// Runnable.
			final JSONObject		bannerjson = json(json(adJson,"get","banner"));
			final JSONObject		insertjson = json(json(adJson,"get","insertad"));
			
			ufnsui(new Runnable() {
			public void run() {
			Object bannerimg=json(bannerjson,"get","img_url");
			Object bannerlink=json(bannerjson,"get","link_url");
				// The banner goes into bannerContainer, which sits between the top bar and the list.
				// The insert ad covers the whole page root.
				ad.hf(bannerContainer, bannerimg, bannerlink);
								Object insertimg=json(insertjson,"get","img_url");
			Object insertlink=json(insertjson,"get","link_url");
			ad.cp(all_v, insertimg, insertlink);
			
								
						
			}});

		}}});}catch(Throwable e){}
	

			}
    
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackClick(view);
        }};
    /**
     * Leaves the page through end().
     */
    private void onBackClick(View view) {
end();
    
    }
    
    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onSearchClick(view);
        }};
    /**
     * Opens search.iyu.
     */
    private void onSearchClick(View view) {
                uigo("search.iyu");
    }
    
    private RecyclerView.OnScrollListener appListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            onAppListScrollStateChanged(recyclerView, newState);
        }
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            onAppListScrolled(recyclerView, dx, dy);
        }};
    /**
     * Fires when appList.zhkjxm() equals appList.count() - 1. For example, with 20 items it fires
     * when that value is 19, but only while zf.dy(ss.get("allbottom"), null) is true.
     */
    private void onAppListScrollStateChanged(RecyclerView recyclerView, int newState) {
int count=appList.zhkjxm();
        if (count == (appList.count() - 1) && zf.dy(ss.get("allbottom"),null)) {
            //       	 此时已经到达列表的最后一项、在重新刷新列表
            ss.put("allbottom",1);
            final	yui dialog = new yui(_APPINFO);
		final http http = new http(_APPINFO);
			// The cast needs "allpage" to already hold an Integer from on_loading. After the first
			// page it becomes 2, and the body sent is "type=all&page=2".
			ss.put("allpage",((Integer)ss.get("allpage"))+1);
			dialog.loading(all_v,sss.get("loading_style"),sss.get("loading_bgcolor"));
		
t(new Thread() {
			public void run() {
			   final Object response = http.post(sss.get("api") + "/action/app_list.php",
						"type=all&page="+ss.get("allpage"));
		ufnsui(new Runnable() {
					public void run() {

						JSONObject allapp_json = json(response);
						Object list = json(allapp_json, "list","Applist");
						int appCount = Integer.parseInt(String.valueOf(json(list, "size")));
						
						int[] layoutTypes = {1,2,3,4,5,7,8,9,10}; 
	// An empty page removes the loading view and passes 已经到底了！ to tw with Toast.LENGTH_SHORT,
	// leaving "allbottom" set.
	if(	appCount>0){				
					while (appCount> 0) {
				
				appCount=appCount-1;
						Object data = json(list, "data",appCount);
						String id = String.valueOf(json(data, "get", "id"));
					Object app_title = json(data, "get", "app_title");
						Object app_logo = json(data, "get", "app_logo");
						Object app_downloads = json(data, "get", "app_downloads");
						Object app_new = json(data, "get", "new");
						Object app_text = json(data, "get", "app_text");
					
						Object link = json(data, "get", "link");
						Object app_size = json(data, "get", "app_size");
		Object app_hy = json(data, "get", "app_hy");
			if(zf.dy(app_hy,"ok")){
		
			ss.put("apphy","会员");
		}else{
			ss.put("apphy","免费");	
		}
			
			Object[] rowValues = {app_logo,app_title,app_downloads,app_text,id,app_new,link,app_size,
				ss.get("apphy")
						};
		ss.put("list_last_ula",ula(ss.get("list_last_ula"),layoutTypes,rowValues));
		
		}

					// The first page hands its result to uls, but later pages pass the accumulated
					// value to the one-argument ula instead.
					ula(ss.get("list_last_ula"));
					
					dialog.del_loading();
				ss.put("allbottom",null);

		}else{
		dialog.del_loading();
		tw("已经到底了！",Toast.LENGTH_SHORT); }
				}});
			}});
            
          
        }
    }
    /**
     * Left empty, so paging depends only on scroll-state changes.
     */
    private void onAppListScrolled(RecyclerView recyclerView, int dx, int dy) {
    
    }

    public allapp(AppInfo app) {
		super(app);
	}

	/**
	 * Every view id is a fixed base plus idBase. A width or height of -1 or -2 is passed the same
	 * way for each view.
	 */
	@Override
	public View on_$_viewAutomaticSettingEvent(int idBase, ViewGroup.LayoutParams lp) {
		all_v = new xdbj(_APPINFO);
		// A null lp falls back to wrap_content MarginLayoutParams.
		all_v.st.setLayoutParams((lp == null) ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : lp);
			all_v.id(10162+idBase);
			all_v.width(-1);
			all_v.height(-1);
		contentLayout = new xxbj(_APPINFO);
		all_v.add(contentLayout);
			contentLayout.id(10002+idBase);
			contentLayout.width(-1);
			contentLayout.height(-1);
			contentLayout.orientation("vertical");
			contentLayout.backgroundColor("#FAFAFA");
		titleBar = new xxbj(_APPINFO);
		contentLayout.add(titleBar);
			titleBar.id(10003+idBase);
			titleBar.width(-1);
			titleBar.height(-2);
			titleBar.orientation("horizontal");
			titleBar.padding("8dp");
			titleBar.layout_marginTop("28dp");
			titleBar.gravity("center_vertical");
		backButton = new tx(_APPINFO);
		titleBar.add(backButton);
			backButton.id(10012+idBase);
			backButton.width("27dp");
			backButton.height("27dp");
			backButton.src("@fh.png");
			backButton.st.setOnClickListener(backClickListener);
		titleText = new wb(_APPINFO);
		titleBar.add(titleText);
			titleText.id(10013+idBase);
			titleText.width(-2);
			titleText.height(-2);
			titleText.text("全部应用");
			titleText.layout_marginLeft("3dp");
			titleText.textSize("16sp");
			titleText.textColor("#232323");
		searchColumn = new xxbj(_APPINFO);
		titleBar.add(searchColumn);
			searchColumn.id(10005+idBase);
			searchColumn.width(-1);
			searchColumn.height(-2);
			searchColumn.orientation("vertical");
			searchColumn.gravity("right");
		searchButton = new tx(_APPINFO);
		searchColumn.add(searchButton);
			searchButton.id(10014+idBase);
			searchButton.width("27dp");
			searchButton.height("27dp");
			searchButton.src("@search.png");
			searchButton.layout_marginRight("3dp");
			searchButton.st.setOnClickListener(searchClickListener);
		bannerContainer = new xxbj(_APPINFO);
		contentLayout.add(bannerContainer);
			bannerContainer.id(10016+idBase);
			bannerContainer.width(-2);
			bannerContainer.height(-2);
			bannerContainer.orientation("vertical");
		listContainer = new xxbj(_APPINFO);
		contentLayout.add(listContainer);
			listContainer.id(10008+idBase);
			listContainer.width(-1);
			listContainer.height(-1);
			listContainer.orientation("vertical");
		listLayout = new xxbj(_APPINFO);
		listContainer.add(listLayout);
			listLayout.id(10006+idBase);
			listLayout.width(-1);
			listLayout.height(-1);
			listLayout.orientation("vertical");
		appList = new v7lb(_APPINFO);
		listLayout.add(appList);
			appList.id(10022+idBase);
			appList.width(-1);
			appList.height(-1);
			// Registering this listener is what enables paging. Without it only page 1 would ever
			// load.
			appList.st.addOnScrollListener(appListScrollListener);
		// The caller receives the root's st, not the xdbj wrapper.
		return all_v.st;
	}
}
