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

/**
 * The tag screen shows a header image with a title, then a scrolling list of apps that is paged
 * from the "tag.php" action using the tag id in "tagid".
 */
public class tag extends iPv6 {

	private RecyclerView.OnScrollListener $_on_addOnScrollListener_v7lb1=new  RecyclerView.OnScrollListener() {
		@Override
		public void onScrolled(RecyclerView view, int dx, int dy) {
			$_onScrolled_v7lb1(view, dx, dy);
		}
		@Override
		public void onScrollStateChanged(RecyclerView view, int state) {
			$_onScrollStateChanged_v7lb1(view, state);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_tx1=new  View.OnClickListener() {
		@Override
		public void onClick(View p1) {
			$_onClick_tx1(p1);
		}
	};
	public xdbj tag_v=null;
	/**  >>xxbj1<int>10002 */
	public xxbj xxbj1=null;
	/**  >> >>xxbj2<int>10003 */
	public xxbj xxbj2=null;
	/**  >> >> >>tx1<int>10012 */
	public tx tx1=null;
	/**  >> >>kp1<int>10001 */
	public kp kp1=null;
	/**  >> >> >>xxbj3<int>10005 */
	public xxbj xxbj3=null;
	/**  >> >> >> >>tx2<int>10014 */
	public tx tx2=null;
	/**  >> >> >>xxbj5<int>10016 */
	public xxbj xxbj5=null;
	/**  >> >> >> >>wb1<int>10013 */
	public wb wb1=null;
	/**  >> >>xxbj6<int>10008 */
	public xxbj xxbj6=null;
	/**  >> >> >>xxbj4<int>10006 */
	public xxbj xxbj4=null;
	/**  >> >> >> >>v7lb1<int>10022 */
	public v7lb v7lb1=null;
	/**  >> >> >>xxbj7<int>10024 */
	public xxbj xxbj7=null;
	/**  >> >> >> >>tx3<int>10160 */
	public tx tx3=null;
	/**  >> >> >> >>wb2<int>10017 */
	public wb wb2=null;
	public tag(AppInfo _APPINFO) {
		super(_APPINFO);
	}
	@Override
	public void on_loading(Object _PAndroid_App_Create_Bundle) {
		// ztl with a fully transparent color is applied before the loading overlay is shown on
		// tag_v. This means on_$_viewAutomaticSettingEvent must already have created tag_v.
		final yui dialog=new yui(_APPINFO);
		final http httpClient=new http(_APPINFO);
		final set set=new set(_APPINFO);
		dialog.ztl(true,"#00000000",1);
		dialog.loading(tag_v,sss.get("loading_style"),sss.get("loading_bgcolor"));
		t((new Thread(){
			@Override
			public void run() {
				final String data;
				final JSONObject tag_post_json;
				// The page counter restarts at 1 every time the screen loads, and later scroll
				// loads increment it from this value.
				ss.put("tag_page",1);
				data="tagid="+sss.get("tagid")+"&page="+"1";
				// A failed request or an answer that is not JSON has no "msg", so it takes the
				// failure branch below, which removes the loading dialog.
				try{
					tag_post_json=json((httpClient.post(sss.get("api")+"/action/"+"tag.php",data)));
					// The response is read on the UI thread. Any text that does not contain "成功"
					// counts as a failure and shows the "no tag or no data" toast.
					ufnsui((new Runnable() {                        public void run() {                        final Object msg = json(tag_post_json,"get","msg");                        if (zf.cz(msg, "成功")) {                        final Object data = json(tag_post_json,"get","data");                        final Object tag_data = json(data,"get","tag_data");                        final Object title = json(tag_data,"get","title");                        final Object tag_img = json(tag_data,"get","img");                        t((new Thread(){                            @Override                            public void run() {                                final Object imgstype;                                final String imagePath;                                int down_img;                                imgstype = sj(tag_img, ".", null);                                imagePath = ("%img/" + "tag") + "." + imgstype;                                down_img = hd(tag_img, imagePath, true);                                ufnsui((new Runnable() {                                    @Override                                    public void run() {                                        if (down_img == 0) {                                        Object img1 = set.gsmh(imagePath);                                        tx2.src(img1);                                                      }                                        wb1.text(title);
                                    }
                                }));
                            }
                        }));
                        // Rows are added from the last list entry down to index 0, so the order in
                        // which they reach the shared list is the reverse of the response order.
                        // With three entries the indexes go 2, 1, 0.
                        final int[] headers = new int[]{1, 2, 3, 4, 5, 7, 8, 9, 10};                        final Object tag_app_list = json(data,"list","tag_app_list");                        final int count = Integer.parseInt(String.valueOf(json(tag_app_list,"size")));                        for (int posi = count; posi > 0; posi--) {                        final Object thisdata = json(tag_app_list,"data",(posi - 1));                        final Object title1 = json(thisdata,"get","app_title");                        final Object img1 = json(thisdata,"get","app_logo");                        final Object down = json(thisdata,"get","app_downloads");                        final Object comt = json(thisdata,"get","app_text");                        final String appid = String.valueOf(json(thisdata,"get","id"));                        final Object n = json(thisdata,"get","new");                        final Object ln = json(thisdata,"get","link");                        final Object rl = json(thisdata,"get","app_size");                        final Object app_hy = json(thisdata,"get","app_hy");                        if (zf.dy(app_hy, "ok")) {                        ss.put("apphy", "会员");                        }                        else {                        ss.put("apphy", "免费");                        }                        final Object[] lists = new Object[]{img1, title1, down, comt, appid, n, ln, rl, ss.get("apphy")};                        ss.put("list_tag_ula", ula(ss.get("list_tag_ula"),headers,lists));                        }                        if (!zf.dy(ss.get("list_tag_ula"), null)) {                        uls(v7lb1,ss.get("list_tag_ula"),"list_app.iyu",-1,-2);                        }                        dialog.del_loading();                        }                        else {                        dialog.del_loading();                        dialog.toast(tag_v,"标签不存在或无数据",sss.get("toastbg"),sss.get("toastcolor"),"center",5000);                        }                        }                    }));
				}catch (Throwable e1){
				}
			}
		}));
	}
	public final tag lei = this;
	public final tag 类 = this;
	@Override
	public View on_$_viewAutomaticSettingEvent(int _$id,ViewGroup.LayoutParams _$params) {
		int $id=_$id;
		// Every child id is $id plus a fixed offset, so the same ids stay distinct when the page
		// is built with a different base id.
		tag_v=new xdbj(_APPINFO);
		// If no layout params are passed in, the root wraps its content. The width and height
		// calls that follow then set it to -1 (match parent).
		tag_v.st.setLayoutParams(_$params==null?(new ViewGroup.MarginLayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT)):_$params);
		tag_v.id($id+10184);
		tag_v.width(-1);
		tag_v.height(-1);
		xxbj1=new xxbj(_APPINFO);
		tag_v.add(xxbj1);
		xxbj1.id($id+10002);
		xxbj1.width(-1);
		xxbj1.height(-1);
		xxbj1.orientation("vertical");
		xxbj1.backgroundColor("#FAFAFA");
		xxbj2=new xxbj(_APPINFO);
		xxbj1.add(xxbj2);
		xxbj2.id($id+10003);
		xxbj2.width(-1);
		xxbj2.height(-2);
		xxbj2.orientation("vertical");
		xxbj2.padding("8dp");
		xxbj2.layout_marginTop("28dp");
		tx1=new tx(_APPINFO);
		xxbj2.add(tx1);
		tx1.id($id+10012);
		tx1.width("27dp");
		tx1.height("27dp");
		tx1.src("@fh.png");
		tx1.st.setOnClickListener($_on_setOnClickListener_tx1);
		kp1=new kp(_APPINFO);
		xxbj1.add(kp1);
		kp1.id($id+10001);
		kp1.width(-1);
		// The card height is fixed. tx2 and xxbj5 are both added to kp1 at full size, so the white
		// title text in wb1 sits on top of the image.
		kp1.height("105dp");
		kp1.layout_margin("15dp");
		kp1.app_cardElevation("0dp");
		kp1.app_cardCornerRadius("8dp");
		xxbj3=new xxbj(_APPINFO);
		kp1.add(xxbj3);
		xxbj3.id($id+10005);
		xxbj3.width(-1);
		xxbj3.height(-1);
		xxbj3.orientation("vertical");
		tx2=new tx(_APPINFO);
		xxbj3.add(tx2);
		tx2.id($id+10014);
		tx2.width(-1);
		tx2.height(-1);
		tx2.scaleType("centerCrop");
		xxbj5=new xxbj(_APPINFO);
		kp1.add(xxbj5);
		xxbj5.id($id+10016);
		xxbj5.width(-1);
		xxbj5.height(-1);
		xxbj5.orientation("vertical");
		xxbj5.gravity("center");
		wb1=new wb(_APPINFO);
		xxbj5.add(wb1);
		wb1.id($id+10013);
		wb1.width(-2);
		wb1.height(-2);
		// "wb1" is placeholder text. It is replaced by the tag title only after the header image
		// downloads successfully.
		wb1.text("wb1");
		wb1.textColor("#ffffff");
		wb1.textSize("18sp");
		xxbj6=new xxbj(_APPINFO);
		xxbj1.add(xxbj6);
		xxbj6.id($id+10008);
		xxbj6.width(-1);
		xxbj6.height(-1);
		xxbj6.orientation("vertical");
		xxbj4=new xxbj(_APPINFO);
		xxbj6.add(xxbj4);
		xxbj4.id($id+10006);
		xxbj4.width(-1);
		xxbj4.height(-1);
		xxbj4.orientation("vertical");
		v7lb1=new v7lb(_APPINFO);
		xxbj4.add(v7lb1);
		v7lb1.id($id+10022);
		v7lb1.width(-1);
		v7lb1.height(-1);
		v7lb1.st.addOnScrollListener($_on_addOnScrollListener_v7lb1);
		xxbj7=new xxbj(_APPINFO);
		xxbj6.add(xxbj7);
		xxbj7.id($id+10024);
		xxbj7.width(-1);
		xxbj7.height(-2);
		xxbj7.orientation("horizontal");
		xxbj7.padding("10dp");
		xxbj7.gravity("center_vertical|center");
		tx3=new tx(_APPINFO);
		xxbj7.add(tx3);
		tx3.id($id+10160);
		tx3.width("23dp");
		tx3.height("23dp");
		tx3.src("@jzgd.png");
		wb2=new wb(_APPINFO);
		xxbj7.add(wb2);
		wb2.id($id+10017);
		wb2.width(-2);
		wb2.height(-2);
		wb2.text("加载更多...");
		wb2.layout_marginLeft("6dp");
		wb2.textColor("#bfbfbf");
		return tag_v.st;
	}
	/**
	 * The back icon tx1 closes this screen.
	 */
	private void $_onClick_tx1(View p1) {
		end();
	}
	// Loads the next page once the last item is reached and no load is pending
	private void $_onScrollStateChanged_v7lb1(RecyclerView p1, int p2) {
	    // A page is fetched only while "tagbottom" is null. It is set to 1 here and cleared after
	    // a successful page, so repeated scroll events at the bottom start only one request at a
	    // time. The marker is not cleared if the response is not a success.
	    if((v7lb1.zhkjxm() == (v7lb1.count() - 1)) && zf.dy(ss.get("tagbottom"), null)){
	        ss.put("tagbottom",1);
	        final yui dialog=new yui(_APPINFO);
	        final http httpClient=new http(_APPINFO);
	        dialog.loading(tag_v,sss.get("loading_style"),sss.get("loading_bgcolor"));
	        t((new Thread(){
	            @Override
	            public void run() {
	                final String data;
	                final JSONObject tag_post_json;
	                // The page counter is read as an Integer, so on_loading must have stored
	                // "tag_page" before this runs. On_loading sets it to 1, so the first scroll
	                // request asks for page 2.
	                ss.put("tag_page",(1 + (Integer) ss.get("tag_page")));
	                data="tagid="+sss.get("tagid")+"&page="+ss.get("tag_page");
	                try{
	                    tag_post_json=json((httpClient.post(sss.get("api")+"/action/"+"tag.php",data)));
	                    // Unlike on_loading, new rows are appended to the existing "list_tag_ula"
	                    // without storing the result again, and the list is refreshed instead of
	                    // being rebound to v7lb1 with uls.
	                    ufnsui((new Runnable() {                        public void run() {                        final Object msg = json(tag_post_json,"get","msg");                        if (zf.cz(msg, "成功")) {                        final Object data = json(tag_post_json,"get","data");                        json(data,"get","tag_data");                        final int[] headers = new int[]{1, 2, 3, 4, 5, 7, 8, 9, 10};                        final Object tag_app_list = json(data,"list","tag_app_list");                        final int count = Integer.parseInt(String.valueOf(json(tag_app_list,"size")));                        for (int posi = count; posi > 0; posi--) {                        final Object thisdata = json(tag_app_list,"data",(posi - 1));                        final Object title1 = json(thisdata,"get","app_title");                        final Object img1 = json(thisdata,"get","app_logo");                        final Object down = json(thisdata,"get","app_downloads");                        final Object comt = json(thisdata,"get","app_text");                        final String appid = String.valueOf(json(thisdata,"get","id"));                        final Object n = json(thisdata,"get","new");                        final Object ln = json(thisdata,"get","link");                        final Object rl = json(thisdata,"get","app_size");                        final Object app_hy = json(thisdata,"get","app_hy");                        if (zf.dy(app_hy, "ok")) {                        ss.put("apphy", "会员");                        }                        else {                        ss.put("apphy", "免费");                        }                        final Object[] lists = new Object[]{img1, title1, down, comt, appid, n, ln, rl, ss.get("apphy")};                        ula(ss.get("list_tag_ula"),headers,lists);                        }                        ss.put("tagbottom", null);                        if (!zf.dy(ss.get("list_tag_ula"), null)) {                        ula(ss.get("list_tag_ula"));                        }                                                dialog.del_loading();                        }                        else {                                                dialog.del_loading();                        dialog.toast(tag_v,"该标签不存在或无数据了...",sss.get("toastbg"),sss.get("toastcolor"),"center",5000);                        }                        }                    }));
	                }catch (Throwable e1){
	                }
	            }
	        }));
	    }
	    
	}
	
	private void $_onScrolled_v7lb1(RecyclerView p1, int p2, int p3) {
	    
	}
}
