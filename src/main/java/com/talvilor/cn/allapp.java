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

/**
 * Paged "all apps" list. Page 1 loads on start, and each later page loads when scrolling reaches
 * the last item.
 */
public class allapp extends iPv6 {

	public xdbj all_v = null;
	public xxbj xxbj1 = null;
	public xxbj xxbj2 = null;
	public tx tx1 = null;
	public wb wb1 = null;
	public xxbj xxbj3 = null;
	public tx tx2 = null;
	public xxbj xxbj5 = null;
	public xxbj xxbj6 = null;
	public xxbj xxbj4 = null;
	public v7lb v7lb1 = null;
	public final allapp lei = this;
	public final allapp 类 = this;

	@Override
	public void on_loading(Object loading) {
		final yui yuiff = new yui(_APPINFO);
		yuiff.ztl(true,"#00000000",1);
		
		final http http = new http(_APPINFO);
		new set(_APPINFO);
		// The page counter starts at 1 here. The scroll handler increments it before each further
		// request.
		ss.put("allpage",1);
			yuiff.loading(all_v,sss.get("loading_style"),sss.get("loading_bgcolor"));
		
		t(new Thread() {
			public void run() {
				final Object allappv = http.post(sss.get("api") + "/action/app_list.php",
						"type=all&page=1");
				ufnsui(new Runnable() {
					public void run() {

						JSONObject allapp_json = json(allappv);
						Object list = json(allapp_json, "list","Applist");
						int size_ = Integer.parseInt(String.valueOf(json(list, "size")));
						
						// Row template indexes passed to ula. Their order matches the java array
						// below, and 6 is absent.
						int[] int_ints = {1,2,3,4,5,7,8,9,10}; 
		
					
					// Walks the items from the last index down to 0, so rows are appended in
					// reverse of the server order. A size of 0 adds nothing, and a missing or
					// non-numeric size makes parseInt throw.
					while (size_> 0) {
				
				size_=size_-1;
						Object data = json(list, "data",size_);
						String id = String.valueOf(json(data, "get", "id"));
					Object app_title = json(data, "get", "app_title");
						Object app_logo = json(data, "get", "app_logo");
						Object app_downloads = json(data, "get", "app_downloads");
						Object app_new = json(data, "get", "new");
						Object app_text = json(data, "get", "app_text");
					
						Object link = json(data, "get", "link");
						Object app_size = json(data, "get", "app_size");
		Object app_hy = json(data, "get", "app_hy");
			// The membership label passes through ss only as a temporary value for the array
			// below. It is overwritten on every item.
			if(zf.dy(app_hy,"ok")){
		
			ss.put("apphy","会员");
		}else{
			ss.put("apphy","免费");	
		}
			
			Object[] java = {app_logo,app_title,app_downloads,app_text,id,app_new,link,app_size,
				ss.get("apphy")
						};
		// ula is passed the previous "list_last_ula" value and its result is stored back under the
		// same key, so the rows from every page pass through that one key.
		ss.put("list_last_ula",ula(ss.get("list_last_ula"),int_ints,java));
		
		}
					uls(v7lb1,ss.get("list_last_ula"),"list_app.iyu",-1,-2);
					
					yuiff.del_loading();
					
				}});
			}});

	}

	/**
	 * Ads load after the page is shown. Nothing is added unless ad_code is "ok", and the try only
	 * covers starting the thread, not failures inside it.
	 */
	@Override
	public void on_loadingComplete() {
	
	final http http = new http(_APPINFO);
			try {
			   final ad ad = new ad(_APPINFO);
		
	 
			t(new Thread() {
			public void run() {
				 Object afjson = http.get(sss.get("api") + "/action/ad.php");
			final	JSONObject afjson_json = json(afjson);
				Object afcode = json(afjson_json,"get","ad_code");
				if(zf.dy(afcode,"ok")){
			final JSONObject		bannerjson = json(json(afjson_json,"get","banner"));
			final JSONObject		insertjson = json(json(afjson_json,"get","insertad"));
			
			ufnsui(new Runnable() {
			public void run() {
			Object bannerimg=json(bannerjson,"get","img_url");
			Object bannerlink=json(bannerjson,"get","link_url");
				// The banner goes into xxbj5, which sits between the top bar and the list. The
				// insert ad covers the whole page root.
				ad.hf(xxbj5, bannerimg, bannerlink);
								Object insertimg=json(insertjson,"get","img_url");
			Object insertlink=json(insertjson,"get","link_url");
			ad.cp(all_v, insertimg, insertlink);
			
								
						
			}});

		}}});}catch(Throwable e){}
	

			}
    
    private View.OnClickListener $_on_setOnClickListener_tx1 = new View.OnClickListener() {
        @Override
        public void onClick(View p1) {
            $_onClick_tx1(p1);
        }};
    private void $_onClick_tx1(View p1) {
end();
    
    }
    
    private View.OnClickListener $_on_setOnClickListener_tx2 = new View.OnClickListener() {
        @Override
        public void onClick(View p1) {
            $_onClick_tx2(p1);
        }};
    private void $_onClick_tx2(View p1) {
                uigo("search.iyu");
    }
    
    private RecyclerView.OnScrollListener $_on_addOnScrollListener_v7lb1 = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView p1, int p2) {
            $_onScrollStateChanged_v7lb1(p1, p2);
        }
        @Override
        public void onScrolled(RecyclerView p1, int p2, int p3) {
            $_onScrolled_v7lb1(p1, p2, p3);
        }};
    private void $_onScrollStateChanged_v7lb1(RecyclerView p1, int p2) {
int count=v7lb1.zhkjxm();
        // The load proceeds only when the last visible item is the final row and "allbottom" is
        // null. Setting "allbottom" to 1 right away blocks repeat loads while a request is
        // running.
        if (count == (v7lb1.count() - 1) && zf.dy(ss.get("allbottom"),null)) {
            //       	 此时已经到达列表的最后一项、在重新刷新列表
            ss.put("allbottom",1);
            final	yui yuiff = new yui(_APPINFO);
		final http http = new http(_APPINFO);
			// This is a raw Integer cast, so it relies on on_loading having already stored an
			// Integer under "allpage".
			ss.put("allpage",((Integer)ss.get("allpage"))+1);
			yuiff.loading(all_v,sss.get("loading_style"),sss.get("loading_bgcolor"));
		
t(new Thread() {
			public void run() {
			   final Object allappv = http.post(sss.get("api") + "/action/app_list.php",
						"type=all&page="+ss.get("allpage"));
		ufnsui(new Runnable() {
					public void run() {

						JSONObject allapp_json = json(allappv);
						Object list = json(allapp_json, "list","Applist");
						int size_ = Integer.parseInt(String.valueOf(json(list, "size")));
						
						int[] int_ints = {1,2,3,4,5,7,8,9,10}; 
	// An empty page shows the end-of-list toast. That branch never clears "allbottom", so no
	// further page loads after reaching the end.
	if(	size_>0){				
					while (size_> 0) {
				
				size_=size_-1;
						Object data = json(list, "data",size_);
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
			
			Object[] java = {app_logo,app_title,app_downloads,app_text,id,app_new,link,app_size,
				ss.get("apphy")
						};
		ss.put("list_last_ula",ula(ss.get("list_last_ula"),int_ints,java));
		
		}

					// This refreshes the list that is already bound, rather than rebinding it as
					// on_loading does with uls.
					ula(ss.get("list_last_ula"));
					
					yuiff.del_loading();
				// Clearing the flag re-enables loading on the next scroll to the bottom.
				ss.put("allbottom",null);

		}else{
		yuiff.del_loading();
		tw("已经到底了！",Toast.LENGTH_SHORT); }
				}});
			}});
            
          
        }
    }
    private void $_onScrolled_v7lb1(RecyclerView p1, int p2, int p3) {
    
    }

    public allapp(AppInfo app) {
		super(app);
	}

	@Override
	public View on_$_viewAutomaticSettingEvent(int whatId, ViewGroup.LayoutParams lp) {
		all_v = new xdbj(_APPINFO);
		all_v.st.setLayoutParams((lp == null) ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : lp);
			all_v.id(10162+whatId);
			all_v.width(-1);
			all_v.height(-1);
		xxbj1 = new xxbj(_APPINFO);
		all_v.add(xxbj1);
			xxbj1.id(10002+whatId);
			xxbj1.width(-1);
			xxbj1.height(-1);
			xxbj1.orientation("vertical");
			xxbj1.backgroundColor("#FAFAFA");
		xxbj2 = new xxbj(_APPINFO);
		xxbj1.add(xxbj2);
			xxbj2.id(10003+whatId);
			xxbj2.width(-1);
			xxbj2.height(-2);
			xxbj2.orientation("horizontal");
			xxbj2.padding("8dp");
			xxbj2.layout_marginTop("28dp");
			xxbj2.gravity("center_vertical");
		tx1 = new tx(_APPINFO);
		xxbj2.add(tx1);
			tx1.id(10012+whatId);
			tx1.width("27dp");
			tx1.height("27dp");
			tx1.src("@fh.png");
			tx1.st.setOnClickListener($_on_setOnClickListener_tx1);
		wb1 = new wb(_APPINFO);
		xxbj2.add(wb1);
			wb1.id(10013+whatId);
			wb1.width(-2);
			wb1.height(-2);
			wb1.text("全部应用");
			wb1.layout_marginLeft("3dp");
			wb1.textSize("16sp");
			wb1.textColor("#232323");
		xxbj3 = new xxbj(_APPINFO);
		xxbj2.add(xxbj3);
			xxbj3.id(10005+whatId);
			xxbj3.width(-1);
			xxbj3.height(-2);
			xxbj3.orientation("vertical");
			xxbj3.gravity("right");
		tx2 = new tx(_APPINFO);
		xxbj3.add(tx2);
			tx2.id(10014+whatId);
			tx2.width("27dp");
			tx2.height("27dp");
			tx2.src("@search.png");
			tx2.layout_marginRight("3dp");
			tx2.st.setOnClickListener($_on_setOnClickListener_tx2);
		xxbj5 = new xxbj(_APPINFO);
		xxbj1.add(xxbj5);
			xxbj5.id(10016+whatId);
			xxbj5.width(-2);
			xxbj5.height(-2);
			xxbj5.orientation("vertical");
		xxbj6 = new xxbj(_APPINFO);
		xxbj1.add(xxbj6);
			xxbj6.id(10008+whatId);
			xxbj6.width(-1);
			xxbj6.height(-1);
			xxbj6.orientation("vertical");
		xxbj4 = new xxbj(_APPINFO);
		xxbj6.add(xxbj4);
			xxbj4.id(10006+whatId);
			xxbj4.width(-1);
			xxbj4.height(-1);
			xxbj4.orientation("vertical");
		v7lb1 = new v7lb(_APPINFO);
		xxbj4.add(v7lb1);
			v7lb1.id(10022+whatId);
			v7lb1.width(-1);
			v7lb1.height(-1);
			v7lb1.st.addOnScrollListener($_on_addOnScrollListener_v7lb1);
		return all_v.st;
	}
}
