/*
 * Builds a screen that shows one tag's header image and title above a list of apps, and fills that
 * list page by page from the "/action/tag.php" endpoint under the "api" base.
 * on_$_viewAutomaticSettingEvent creates the view tree and keeps each view in a public field.
 * on_loading then shows a loading dialog, posts the tagid with page 1, sets the header and builds
 * the row data stored under "list_tag_ula". When the list's scroll state changes while its last
 * item is showing, onAppListScrollStateChanged posts the next page and appends those rows to the
 * same data. The ss keys "tag_page", "list_tag_ula", "apphy" and "tagbottom" carry state between
 * these steps, so the view must be built before on_loading runs, and on_loading must run before
 * paging.
 */
package com.talvilor.cn;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.v7lb;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

public class tag extends iPv6 {

	/**
	 * Forwards both RecyclerView scroll callbacks to private methods. It is attached to appList
	 * only when the view is built, so no callback arrives before that.
	 */
	private RecyclerView.OnScrollListener appListScrollListener=new  RecyclerView.OnScrollListener() {
		@Override
		public void onScrolled(RecyclerView view, int dx, int dy) {
			onAppListScrolled(view, dx, dy);
		}
		@Override
		public void onScrollStateChanged(RecyclerView view, int state) {
			onAppListScrollStateChanged(view, state);
		}
	};

	/**
	 * Attached to backButton when the view is built, so each click goes to onBackClick.
	 */
	private View.OnClickListener backClickListener=new  View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onBackClick(view);
		}
	};
	/**
	 * Root view, set by on_$_viewAutomaticSettingEvent and null until then. on_loading and the
	 * paging handler pass it to the loading dialog and to the toasts, so both rely on the view
	 * being built first.
	 */
	public xdbj tag_v=null;
	/**  >>contentLayout<int>10002 */
	public xxbj contentLayout=null;
	/**  >> >>headerRow<int>10003 */
	public xxbj headerRow=null;
	/**  >> >> >>backButton<int>10012 */
	public tx backButton=null;
	/**  >> >>headerCard<int>10001 */
	public kp headerCard=null;
	/**  >> >> >>headerImageLayout<int>10005 */
	public xxbj headerImageLayout=null;
	/**  >> >> >> >>headerImage<int>10014 */
	public tx headerImage=null;
	/**  >> >> >>headerTitleLayout<int>10016 */
	public xxbj headerTitleLayout=null;
	/**  >> >> >> >>titleText<int>10013 */
	public wb titleText=null;
	/**  >> >>listContainer<int>10008 */
	public xxbj listContainer=null;
	/**  >> >> >>listLayout<int>10006 */
	public xxbj listLayout=null;
	/**  >> >> >> >>appList<int>10022 */
	public v7lb appList=null;
	/**  >> >> >>loadMoreRow<int>10024 */
	public xxbj loadMoreRow=null;
	/**  >> >> >> >>loadMoreIcon<int>10160 */
	public tx loadMoreIcon=null;
	/**  >> >> >> >>loadMoreText<int>10017 */
	public wb loadMoreText=null;
	/**
	 * _APPINFO, which every view and helper in this class is built with, is not declared here, so
	 * it comes from iPv6 or its supertypes.
	 */
	public tag(AppInfo _APPINFO) {
		super(_APPINFO);
	}
	/**
	 * Starts the first page load. The loading dialog is shown before the request starts and is
	 * removed only inside the response Runnable, on either branch of the msg check.
	 */
	@Override
	public void on_loading(Object data) {
		final yui dialog=new yui(_APPINFO);
		final http httpClient=new http(_APPINFO);
		final set set=new set(_APPINFO);
		// "#00000000" has alpha 00, so the colour passed here is fully transparent.
		dialog.ztl(true,"#00000000",1);
		dialog.loading(tag_v,sss.get("loading_style"),sss.get("loading_bgcolor"));
		t((new Thread(){
			@Override
			public void run() {
				final String data;
				final JSONObject tag_post_json;
				// Resets the page counter to 1, so that the scroll handler's first increment
				// requests page 2.
				ss.put("tag_page",1);
				// Builds the form body. With a tagid of 12 it is "tagid=12&page=1".
				data="tagid="+sss.get("tagid")+"&page="+"1";
				// A failed request or an answer that is not JSON has no "msg", so it takes the
				// failure branch below, which removes the loading dialog.
				try{
					// The body is posted to the "api" base plus "/action/tag.php", and the
					// response text is turned into the JSONObject that the Runnable below reads.
					tag_post_json=json((httpClient.post(sss.get("api")+"/action/"+"tag.php",data)));
					// The Runnable passed to ufnsui reads msg, and only when zf.cz matches it
					// against "成功" does it read the title and img of tag_data. It then starts a
					// second Thread that builds the local path "%img/tag." plus the value sj takes
					// from img; for example, the path is "%img/tag.png" when that value is "png".
					// The image is shown from that path only when hd returns 0, but the title is
					// set either way.
					ufnsui((new Runnable() {                        public void run() {                        final Object msg = json(tag_post_json,"get","msg");                        if (zf.cz(msg, "成功")) {                        final Object data = json(tag_post_json,"get","data");                        final Object tag_data = json(data,"get","tag_data");                        final Object title = json(tag_data,"get","title");                        final Object tag_img = json(tag_data,"get","img");                        t((new Thread(){                            @Override                            public void run() {                                final Object imgstype;                                final String imagePath;                                int down_img;                                imgstype = sj(tag_img, ".", null);                                imagePath = ("%img/" + "tag") + "." + imgstype;                                down_img = hd(tag_img, imagePath, true);                                ufnsui((new Runnable() {                                    @Override                                    public void run() {                                        if (down_img == 0) {                                        Object img1 = set.gsmh(imagePath);                                        headerImage.src(img1);                                                      }                                        titleText.text(title);
                                    }
                                }));
                            }
                        }));
                        // Rows are read from the last index down: with a size of 3, the loop reads
                        // items 2, 1 and 0 in that order. Each row pairs the nine header numbers
                        // with nine values. The last value is "会员" when app_hy equals "ok" and
                        // "免费" otherwise, passed through the "apphy" key and read back at once.
                        // Each ula result is stored as the new "list_tag_ula", and uls binds it to
                        // appList only when it is not null.
                        final int[] headers = new int[]{1, 2, 3, 4, 5, 7, 8, 9, 10};                        final Object tag_app_list = json(data,"list","tag_app_list");                        final int count = Integer.parseInt(String.valueOf(json(tag_app_list,"size")));                        for (int posi = count; posi > 0; posi--) {                        final Object thisdata = json(tag_app_list,"data",(posi - 1));                        final Object title1 = json(thisdata,"get","app_title");                        final Object img1 = json(thisdata,"get","app_logo");                        final Object down = json(thisdata,"get","app_downloads");                        final Object comt = json(thisdata,"get","app_text");                        final String appid = String.valueOf(json(thisdata,"get","id"));                        final Object n = json(thisdata,"get","new");                        final Object ln = json(thisdata,"get","link");                        final Object rl = json(thisdata,"get","app_size");                        final Object app_hy = json(thisdata,"get","app_hy");                        if (zf.dy(app_hy, "ok")) {                        ss.put("apphy", "会员");                        }                        else {                        ss.put("apphy", "免费");                        }                        final Object[] lists = new Object[]{img1, title1, down, comt, appid, n, ln, rl, ss.get("apphy")};                        ss.put("list_tag_ula", ula(ss.get("list_tag_ula"),headers,lists));                        }                        if (!zf.dy(ss.get("list_tag_ula"), null)) {                        uls(appList,ss.get("list_tag_ula"),"list_app.iyu",-1,-2);                        }                        dialog.del_loading();                        }                        else {                        dialog.del_loading();                        dialog.toast(tag_v,"标签不存在或无数据",sss.get("toastbg"),sss.get("toastcolor"),"center",5000);                        }                        }                    }));
				}catch (Throwable e1){
				}
			}
		}));
	}
	/**
	 * lei and 类 both hold this under other names.
	 */
	public final tag lei = this;
	public final tag 类 = this;
	@Override
	public View on_$_viewAutomaticSettingEvent(int idBase,ViewGroup.LayoutParams params) {
		// Every child id is idBase plus a fixed offset, so the same ids stay distinct when the page
		// is built with a different base id.
		tag_v=new xdbj(_APPINFO);
		// When no params are given, the root falls back to WRAP_CONTENT margin params.
		tag_v.st.setLayoutParams(params==null?(new ViewGroup.MarginLayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT)):params);
		tag_v.id(idBase+10184);
		// -1 and -2, passed to width and height here and below, are the Android values for
		// MATCH_PARENT and WRAP_CONTENT.
		tag_v.width(-1);
		tag_v.height(-1);
		contentLayout=new xxbj(_APPINFO);
		tag_v.add(contentLayout);
		contentLayout.id(idBase+10002);
		contentLayout.width(-1);
		contentLayout.height(-1);
		contentLayout.orientation("vertical");
		contentLayout.backgroundColor("#FAFAFA");
		headerRow=new xxbj(_APPINFO);
		contentLayout.add(headerRow);
		headerRow.id(idBase+10003);
		headerRow.width(-1);
		headerRow.height(-2);
		headerRow.orientation("vertical");
		headerRow.padding("8dp");
		headerRow.layout_marginTop("28dp");
		backButton=new tx(_APPINFO);
		headerRow.add(backButton);
		backButton.id(idBase+10012);
		backButton.width("27dp");
		backButton.height("27dp");
		backButton.src("@fh.png");
		backButton.st.setOnClickListener(backClickListener);
		headerCard=new kp(_APPINFO);
		contentLayout.add(headerCard);
		headerCard.id(idBase+10001);
		headerCard.width(-1);
		// The card height is fixed. headerImage and headerTitleLayout are both added to headerCard
		// at full size, so the white title text in titleText sits on top of the image.
		headerCard.height("105dp");
		headerCard.layout_margin("15dp");
		headerCard.app_cardElevation("0dp");
		headerCard.app_cardCornerRadius("8dp");
		headerImageLayout=new xxbj(_APPINFO);
		headerCard.add(headerImageLayout);
		headerImageLayout.id(idBase+10005);
		headerImageLayout.width(-1);
		headerImageLayout.height(-1);
		headerImageLayout.orientation("vertical");
		headerImage=new tx(_APPINFO);
		headerImageLayout.add(headerImage);
		headerImage.id(idBase+10014);
		headerImage.width(-1);
		headerImage.height(-1);
		// centerCrop makes the image fill the fixed-height card, cropping its edges instead of
		// leaving bars.
		headerImage.scaleType("centerCrop");
		headerTitleLayout=new xxbj(_APPINFO);
		headerCard.add(headerTitleLayout);
		headerTitleLayout.id(idBase+10016);
		headerTitleLayout.width(-1);
		headerTitleLayout.height(-1);
		headerTitleLayout.orientation("vertical");
		headerTitleLayout.gravity("center");
		titleText=new wb(_APPINFO);
		headerTitleLayout.add(titleText);
		titleText.id(idBase+10013);
		titleText.width(-2);
		titleText.height(-2);
		// "wb1" is placeholder text. It is replaced by the tag title once the tag loads, whether or
		// not the header image downloads.
		titleText.text("wb1");
		titleText.textColor("#ffffff");
		titleText.textSize("18sp");
		listContainer=new xxbj(_APPINFO);
		contentLayout.add(listContainer);
		listContainer.id(idBase+10008);
		listContainer.width(-1);
		listContainer.height(-1);
		listContainer.orientation("vertical");
		listLayout=new xxbj(_APPINFO);
		listContainer.add(listLayout);
		listLayout.id(idBase+10006);
		listLayout.width(-1);
		listLayout.height(-1);
		listLayout.orientation("vertical");
		appList=new v7lb(_APPINFO);
		listLayout.add(appList);
		appList.id(idBase+10022);
		appList.width(-1);
		appList.height(-1);
		// Paging depends on this listener: without it, onAppListScrollStateChanged never runs.
		appList.st.addOnScrollListener(appListScrollListener);
		// loadMoreRow sits in listContainer after listLayout. Its icon and text are set only here,
		// and nothing else in this class changes or hides them.
		loadMoreRow=new xxbj(_APPINFO);
		listContainer.add(loadMoreRow);
		loadMoreRow.id(idBase+10024);
		loadMoreRow.width(-1);
		loadMoreRow.height(-2);
		loadMoreRow.orientation("horizontal");
		loadMoreRow.padding("10dp");
		loadMoreRow.gravity("center_vertical|center");
		loadMoreIcon=new tx(_APPINFO);
		loadMoreRow.add(loadMoreIcon);
		loadMoreIcon.id(idBase+10160);
		loadMoreIcon.width("23dp");
		loadMoreIcon.height("23dp");
		loadMoreIcon.src("@jzgd.png");
		loadMoreText=new wb(_APPINFO);
		loadMoreRow.add(loadMoreText);
		loadMoreText.id(idBase+10017);
		loadMoreText.width(-2);
		loadMoreText.height(-2);
		loadMoreText.text("加载更多...");
		loadMoreText.layout_marginLeft("6dp");
		loadMoreText.textColor("#bfbfbf");
		// Returns the Android View held in st, not the tag_v wrapper.
		return tag_v.st;
	}
	/**
	 * The back icon backButton closes this screen.
	 */
	private void onBackClick(View view) {
		// end() is called directly, even while a page load is still pending.
		end();
	}
	// Loads the next page once the last item is reached and no load is pending
	private void onAppListScrollStateChanged(RecyclerView view, int state) {
	    // zhkjxm() is compared with the last index, so with 20 rows the load starts only when it
	    // returns 19. "tagbottom" must be null. Setting it to 1 at once keeps further state
	    // changes from starting a second request. It goes back to null only when a reply's msg
	    // matches, so after a failed reply no more pages are requested.
	    if((appList.zhkjxm() == (appList.count() - 1)) && zf.dy(ss.get("tagbottom"), null)){
	        ss.put("tagbottom",1);
	        final yui dialog=new yui(_APPINFO);
	        final http httpClient=new http(_APPINFO);
	        dialog.loading(tag_v,sss.get("loading_style"),sss.get("loading_bgcolor"));
	        t((new Thread(){
	            @Override
	            public void run() {
	                final String data;
	                final JSONObject tag_post_json;
	                // The page number is raised inside the Thread, before the body is built. After
	                // on_loading sets 1, the first load here posts page=2 and the next posts
	                // page=3. The cast needs "tag_page" to hold an Integer, which on_loading
	                // stores.
	                ss.put("tag_page",(1 + (Integer) ss.get("tag_page")));
	                data="tagid="+sss.get("tagid")+"&page="+ss.get("tag_page");
	                try{
	                    // Uses the same endpoint and the same row building as on_loading, but
	                    // tag_data is read and dropped, so the header stays as it is.
	                    tag_post_json=json((httpClient.post(sss.get("api")+"/action/"+"tag.php",data)));
	                    // Unlike on_loading, new rows are appended to the existing "list_tag_ula"
	                    // without storing the result again, and the list is refreshed instead of
	                    // being rebound to appList with uls.
	                    ufnsui((new Runnable() {                        public void run() {                        final Object msg = json(tag_post_json,"get","msg");                        if (zf.cz(msg, "成功")) {                        final Object data = json(tag_post_json,"get","data");                        json(data,"get","tag_data");                        final int[] headers = new int[]{1, 2, 3, 4, 5, 7, 8, 9, 10};                        final Object tag_app_list = json(data,"list","tag_app_list");                        final int count = Integer.parseInt(String.valueOf(json(tag_app_list,"size")));                        for (int posi = count; posi > 0; posi--) {                        final Object thisdata = json(tag_app_list,"data",(posi - 1));                        final Object title1 = json(thisdata,"get","app_title");                        final Object img1 = json(thisdata,"get","app_logo");                        final Object down = json(thisdata,"get","app_downloads");                        final Object comt = json(thisdata,"get","app_text");                        final String appid = String.valueOf(json(thisdata,"get","id"));                        final Object n = json(thisdata,"get","new");                        final Object ln = json(thisdata,"get","link");                        final Object rl = json(thisdata,"get","app_size");                        final Object app_hy = json(thisdata,"get","app_hy");                        if (zf.dy(app_hy, "ok")) {                        ss.put("apphy", "会员");                        }                        else {                        ss.put("apphy", "免费");                        }                        final Object[] lists = new Object[]{img1, title1, down, comt, appid, n, ln, rl, ss.get("apphy")};                        ula(ss.get("list_tag_ula"),headers,lists);                        }                        ss.put("tagbottom", null);                        if (!zf.dy(ss.get("list_tag_ula"), null)) {                        ula(ss.get("list_tag_ula"));                        }                                                dialog.del_loading();                        }                        else {                                                dialog.del_loading();                        dialog.toast(tag_v,"该标签不存在或无数据了...",sss.get("toastbg"),sss.get("toastcolor"),"center",5000);                        }                        }                    }));
	                }catch (Throwable e1){
	                }
	            }
	        }));
	    }
	    
	}
	
	/**
	 * Scroll offsets are ignored. All paging is decided in onAppListScrollStateChanged.
	 */
	private void onAppListScrolled(RecyclerView view, int dx, int dy) {
	    
	}
}
