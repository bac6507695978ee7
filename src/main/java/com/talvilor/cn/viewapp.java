/*
 * Builds and runs one app-detail page. on_$_viewAutomaticSettingEvent creates the whole view tree
 * in code. on_loading themes it from sss and POSTs for the app record, and on_loadingComplete
 * fetches ad data separately. Network work sits in Thread objects handed to t, and results reach
 * the views through Runnables handed to ufnsui. State shared by the loader, on_restart and the
 * click handlers lives under string keys in ss: the share counter yfxcs, the target fxcs and the
 * flag ksfx. A share click sets ksfx, on_restart consumes it and raises yfxcs, and a later click
 * hides the share panel once yfxcs reaches fxcs.
 */
package com.talvilor.cn;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.qtgd;
import i6.zenrovia.app.refresh.spgd;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.v7lb;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

/**
 * Page class on top of iPv6. Every view field below starts null and is assigned only in
 * on_$_viewAutomaticSettingEvent, so on_loading, on_loadingComplete and every click handler depend
 * on that method having run first.
 */
public class viewapp extends iPv6 {
	public viewapp(AppInfo ctx) {
		super(ctx);
	}
	//指向当前对象
	public final viewapp lei=this;
	/**
	 * Together with lei above, this holds this. Inside the anonymous Thread subclasses below, an
	 * unqualified stop(...) would resolve against java.lang.Thread's own stop methods, so the
	 * calls are written lei.stop(...) to reach this page's method instead. 类 is not referenced
	 * anywhere in this class.
	 */
	public final viewapp 类=this;
	
	/**
	 * Runs the page load in this order: theme values from sss, the like icon, the loading view,
	 * then the account and appid POST to action/app.php from a background Thread. The response is
	 * parsed inside the ufnsui Runnable. When app_logo is null the page takes the error path;
	 * otherwise it fills the header, tags, images, random list and share panel. The data parameter
	 * is never read.
	 */
	@Override
	public void on_loading(Object data){
			uycl("#ffffff",false,0);
		// yfxcs is reset to 0 on every load. on_restart increments it and onShareCountClick
		// compares it with fxcs. The root layout and download overlay are kept in ss under viewv
		// and downbj.
		ss.put("viewv",rootLayout);
		ss.put("yfxcs",0);
		ss.put("downbj",downloadOverlay);
		// These sizes and colours from sss replace the literal values given while the views were
		// built, so this block must run after on_$_viewAutomaticSettingEvent or the view fields
		// are still null.
		appIconCard.width(sss.get("app_icon_width"));
		appIconCard.height(sss.get("app_icon_height"));
		appIconCard.app_cardCornerRadius(sss.get("app_icon_radius"));
		appCardContent.backgroundColor(sss.get("card_bgcolor"));
		appTitleText.textColor(sss.get("app_titlecolor"));
		hyzsTagContent.backgroundColor(sss.get("app_hyzs_bg_color"));
		hyzsTagText.textColor(sss.get("app_hyzs_text_color"));
		sizeTagContent.backgroundColor(sss.get("app_size_bg_color"));
		sizeTagText.textColor(sss.get("app_size_text_color"));
		viewTagContent.backgroundColor(sss.get("app_view_bg_color"));
		viewTagText.textColor(sss.get("app_view_text_color"));
		appDescText.textColor(sss.get("app_js_text_color"));
		appIntroText.textColor(sss.get("app_js_text_color"));
		installButtonContent.backgroundColor(sss.get("app_down_button_bg_color"));
		installButtonText.textColor(sss.get("app_down_button_text_color"));
		randomTitleText.textColor(sss.get("randcolor"));
		// Example: App_title Demo and appid 42 give %Demo/like/42.x. The icon choice below and
		// onLikeClick both branch on fe for this path, and onLikeClick toggles it with fw and fd.
		ss.put("likefile","%"+sss.get("App_title")+"/like/"+sss.get("appid")+".x");
		if(fe(ss.get("likefile"))){
			likeIcon.src("@sca.png");
		} else{
			likeIcon.src("@scb.png");
		}
		//加载动画
		final yui dialogHelper = new yui(_APPINFO);
		dialogHelper.loading(rootLayout,sss.get("loading_style"),sss.get("loading_bgcolor"));
		// The credentials are sent URL-encoded in the form body of the POST.
		final String appost="user="+stobm(sss.get("user"),"utf-8")+"&pass="+stobm(sss.get("pass"),"utf-8")+"&appid="+sss.get("appid");
		// The request goes to the api value from sss plus action/app.php, with utf-8 and the
		// header from sss. yuangdz is read inside the inner Runnable, so it has to stay
		// effectively final.
		t(new Thread(){ 		public void run(){
				String yuangdz = hs(sss.get("api")+"action/app.php",appost,"utf-8",null,false,sss.get("header"));
				ufnsui(new Runnable(){
						public void run(){
							// The envelope is read at three places under data: fx for share
							// settings, App_info for the app itself and random_app for the list.
							// The top-level msg is read only on the failure branch.
							JSONObject App_data=json(yuangdz);
							Object appData=json(App_data,"get","data");
							Object shareData=json(appData,"get","fx");
							Object appInfoJson=json(appData,"get","App_info");
							Object sjap_logo=json(appInfoJson,"get","app_logo");
							//储存应用logo
							ss.put("app_logo",sjap_logo);
							Object sjapp_title=json(appInfoJson,"get","app_title");
							//储存应用title
							ss.put("app_title",sjapp_title);
							// The title is written to both ss and sss. onLikeClick reads the ss
							// copy when it writes the like file.
							sss.put("app_title",sjapp_title);
							Object sjapn_txt=json(appInfoJson,"get","app_text");
							Object sjapn_pictures1=json(appInfoJson,"get","app_imga");
							Object sjapn_pictures2=json(appInfoJson,"get","app_imgb");
							Object sjapn_pictures3=json(appInfoJson,"get","app_imgc");
							// The three preview pictures are stored because the recommend-card
							// click handlers copy imga, imgb or imgc into the sss key link.
							ss.put("imga",sjapn_pictures1);
							ss.put("imgb",sjapn_pictures2);
							ss.put("imgc",sjapn_pictures3);
							// Stored only. This class does not read app_apkurl or app_wpurl back.
							ss.put("app_apkurl",json(appInfoJson,"get","app_apkurl"));
							ss.put("app_wpurl",json(appInfoJson,"get","app_wpurl"));
							Object sjapp_hy=json(appInfoJson,"get","app_hy");
							Object dx=json(appInfoJson,"get","app_size");
							ss.put("app_size",dx);
							// Example: app_downloads 1200 gives the label 查看:1200, shown later in
							// viewTagText.
							String xiadl="查看:"+json(appInfoJson,"get","app_downloads");
							// Handed unchanged to ula on every pass. It has five entries, the same
							// count as the five values in sj_lunr.
							int sjnuber[]={1,2,5,7,8};
							Object rand_data=json(appData,"list","random_app");
							// A missing list has the size -1, so the loop below does not run.
							int lb=Integer.parseInt(String.valueOf(json(rand_data,"size")));
							// apps stays null when random_app is empty or missing. The success
							// branch uses that case to skip uls.
							Object apps=null;
							Object sj_ktype=null;
							// lb is decremented before the read, so the indexes run from size-1
							// down to 0. With three items the order is 2, 1, 0, and ula receives
							// the rows last-first.
							while(lb > 0){
								lb--;
								sj_ktype=json(rand_data,"data",lb);
								// String.valueOf turns a null id into the text null rather than
								// throwing.
								String id=String.valueOf(json(sj_ktype,"get","id"));
								Object Sjc_title=json(sj_ktype,"get","app_title");
								Object Sjc_logo=json(sj_ktype,"get","app_logo");
								Object Sjc_downloads=json(sj_ktype,"get","app_downloads");
								Object Sjc_text=json(sj_ktype,"get","app_text");
								Object Sjc_link=json(sj_ktype,"get","link");
								Object Sjc_new=json(sj_ktype,"get","new");
								// Order matters here: logo, title, id, new flag, link, lined up
								// position by position with sjnuber.
								Object[] sj_lunr=new Object[]{Sjc_logo,Sjc_title,id,Sjc_new,Sjc_link};
								// The result replaces apps and is fed back in on the next pass, so
								// the value grows across the loop.
								apps=ula(apps,sjnuber,sj_lunr);
							}
								// A null app_logo is the failure signal. urvw gets 1030, msg from
								// the envelope is shown for 3000 ms, and a second background
								// Thread runs lei.stop(3000) before end() is posted through
								// ufnsui. del_loading is not called on this branch.
								if(zf.dy(sjap_logo,null)){
									urvw(1030);
									Object yuang=json(App_data,"get","msg");
									dialogHelper.toast(rootLayout,yuang,sss.get("toastbg"),sss.get("toastcolor"),"center",3000);
									t(new Thread(){ 		public void run(){
											lei.stop(3000);
											ufnsui(new Runnable(){
													public void run(){
														end();
													}
												});
										}
									});
								} else{//显示应用介绍
										// uls is skipped when apps is null. set.hxlb still runs on
										// recommendList, because it sits after the if/else and not
										// inside it.
										if(zf.dy(apps,null)){
										}else{
											//设置随机推荐适配
											uls(recommendList,apps,"list_sjapp.iyu",-2,-2);
										} new set(_APPINFO).hxlb(recommendList);
									//设置应用背景图片
									bannerImage.src(sjapn_pictures1);
									//设置logo
									appIconImage.src(sjap_logo);
									downloadIconImage.src(sjap_logo);
									//应用引导页形象
									recommendImage1.src(sjapn_pictures1);
									recommendImage2.src(sjapn_pictures2);
									recommendImage3.src(sjapn_pictures3);
									//设置应用标题
									appTitleText.text(sjapp_title);
									downloadAppName.text(sjapp_title);
									//设置会员专属
									if(zf.dy(sjapp_hy,"ok")){
										hyzsTagText.text("会员专属");
									} else{
										hyzsTagText.text("免费下载");
									}
									//设置应用下载量
									viewTagText.text(xiadl);
									//设置应用粗略文件信息
									sizeTagText.text(dx);
									//设置应用介绍
									appDescText.text(sjapn_txt);
									appIntroText.text("应用介绍:"+sjapn_txt);
									// fxset is passed through json a second time to get a
									// JSONObject before title, fxps, fxnr, fxcs and time are read
									// from it.
									Object fxSwitch=json(shareData,"get","kg");
									Object fxsetText=json(shareData,"get","fxset");
									JSONObject fxset=json(fxsetText);
									Object fxTitle=json(fxset,"get","title");
									Object fxps=json(fxset,"get","fxps");
									ss.put("fxnr",json(fxset,"get","fxnr"));
									ss.put("fxcs",json(fxset,"get","fxcs"));
									// Example: time 5 gives 5000, the value on_restart passes to
									// lei.stop. A missing time becomes the text null and makes
									// Integer.parseInt throw NumberFormatException, as does any
									// value that is not a whole number.
									ss.put("xysj",Integer.parseInt(String.valueOf(json(fxset,"get","time")))*1000);
									// fxlayout stays gone unless kg matches ok. When shown, the
									// button starts at zero shares out of fxcs; for example fxcs 3
									// gives 分享(0/3).
									if(zf.dy(fxSwitch,"ok")){
										//检查是否开启分享限制
										fxlayout.visibility("visible");
										shareTitleText.text(fxTitle);
										shareContentText.text(fxps);
										shareCountButton.text("分享(0/"+ss.get("fxcs")+")");
									}
									// The loading view is removed only here, as the last step of
									// the success branch.
									dialogHelper.del_loading();
								}
						}
					});
			}
		});
	}
	/**
	 * Loads ads on its own, apart from the app record: a GET on the api value plus /action/ad.php
	 * from a background Thread. Only when ad_code matches ok are the banner entry handed to hf
	 * with bannerAdLayout and the insert entry handed to cp with rootLayout.
	 */
	@Override
	public void on_loadingComplete(){
		final http httpClient=new http(_APPINFO);
		try{
			final ad adSection=new ad(_APPINFO);
			//广告模块
			t(new Thread(){ 		public void run(){
					Object response=httpClient.get(sss.get("api")+"/action/ad.php");
					JSONObject adJson=json(response);
					Object ad_code=json(adJson,"get","ad_code");
					if(zf.dy(ad_code,"ok")){
						// banner and insertad each go through json a second time to become
						// JSONObjects. Both are read inside the Runnable, so they must stay
						// effectively final.
						JSONObject ad_banner=json(json(adJson,"get","banner"));
						JSONObject ad_insertad=json(json(adJson,"get","insertad"));
						ufnsui(new Runnable(){
								public void run(){
									Object bannerImg=json(ad_banner,"get","img_url");
									Object bannerLink=json(ad_banner,"get","link_url");
									adSection.hf(bannerAdLayout,bannerImg,bannerLink);
									Object insertImg=json(ad_insertad,"get","img_url");
									Object insertLink=json(ad_insertad,"get","link_url");
									adSection.cp(rootLayout,insertImg,insertLink);
								}
							});
					}
				}
			});
		} catch(Throwable $_e3){}
	}
	/**
	 * Counts one share per share click. ksfx is set to ok only in onShareCountClick, just before
	 * the share intent is sent, and it is set back to no first here, so a later restart without a
	 * new click adds nothing. The count is raised only after lei.stop(xysj) returns on the
	 * background Thread.
	 */
	@Override
	public void on_restart(){
		if(zf.dy(ss.get("ksfx"),"ok")){
			ss.put("ksfx","no");
			t(new Thread(){ 		public void run(){
					lei.stop(ss.get("xysj"));
					ufnsui(new Runnable(){
							public void run(){
								// The cast holds because yfxcs is only ever stored as an Integer:
								// the boxed 0 from on_loading and the boxed increment here.
								// Example: fxcs 3 and a second counted share give 分享(2/3).
								Integer yfxcssz=(Integer)ss.get("yfxcs");
								yfxcssz++;
								ss.put("yfxcs",yfxcssz);
								tw("已成功分享次数:"+ss.get("yfxcs"));
								shareCountButton.text("分享("+ss.get("yfxcs")+"/"+ss.get("fxcs")+")");
							}
						});
				}
			});
		}
	}
	/**
	 * Each listener field only forwards to the matching private handler. The fields are attached
	 * to views in on_$_viewAutomaticSettingEvent.
	 */
	private View.OnClickListener likeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onLikeClick(v);
		}
	};
	/**
	 * Toggles the like state through the likefile path. When fe holds, the file is removed with fd
	 * and the empty icon scb is shown. Otherwise fw writes it and the filled icon sca is shown,
	 * the same pair on_loading chooses from.
	 */
	private void onLikeClick(View v){
		if(fe(ss.get("likefile"))){
			fd(ss.get("likefile"));
			likeIcon.src("@scb.png");
		} else{
			// With app_title Demo, the text is title(Demo)logo(, then the stored app_logo value,
			// then a closing parenthesis. Both values come from ss, filled by the on_loading
			// response.
			fw(ss.get("likefile"),"title("+ss.get("app_title")+")logo("+ss.get("app_logo")+")");
			likeIcon.src("@sca.png");
		}
	}
	private View.OnClickListener recommendCard1ClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onRecommendCard1Click(v);
		}
	};
	/**
	 * Copies the first preview picture into sss link and opens llq.iyu. Cards 2 and 3 repeat this
	 * with imgb and imgc.
	 */
	private void onRecommendCard1Click(View v){
		sss.put("link",ss.get("imga"));
		uigo("llq.iyu");
	}
	private View.OnClickListener recommendCard2ClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onRecommendCard2Click(v);
		}
	};
	private void onRecommendCard2Click(View v){
		sss.put("link",ss.get("imgb"));
		uigo("llq.iyu");
	}
	private View.OnClickListener recommendCard3ClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onRecommendCard3Click(v);
		}
	};
	private void onRecommendCard3Click(View v){
		sss.put("link",ss.get("imgc"));
		uigo("llq.iyu");
	}
	private View.OnClickListener installClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onInstallClick(v);
		}
	};
	/**
	 * down_utw is set to ok before down.iyu is opened through utw; onDownloadCloseClick sets it
	 * back to no. dh_ss gets the install button with 200, and the dialog button listener passed to
	 * utw has an empty body.
	 */
	private void onInstallClick(View v){
		ss.put("down_utw","ok");
		new yui(_APPINFO).dh_ss(installButtonCard,200);
		utw(null,"","down.iyu","",false,new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialogInterface,int _w){
				}
			});
		
	}
	private View.OnClickListener closeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onCloseClick(v);
		}
	};
	/**
	 * Calls end() directly, the same as the share panel's back button.
	 */
	private void onCloseClick(View v){
		end();
	}
	private View.OnClickListener shareBackClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onShareBackClick(v);
		}
	};
	/**
	 * Calls end() like the close icon, instead of only hiding fxlayout.
	 */
	private void onShareBackClick(View v){
		end();
	}
	private View.OnClickListener shareCountClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onShareCountClick(v);
		}
	};
	/**
	 * Once yfxcs has reached fxcs, the panel is hidden with a toast. Otherwise ksfx is set to ok
	 * so the next on_restart counts one share, and the share intent is sent.
	 */
	private void onShareCountClick(View v){
		
		// Both sides go through String.valueOf and Double.parseDouble, so an Integer counter and a
		// text or numeric fxcs compare the same way. Example: yfxcs 2 and fxcs 2 give 2.0 >= 2.0,
		// and the panel closes.
		if(Double.parseDouble(String.valueOf(ss.get("yfxcs")))>=Double.parseDouble(String.valueOf(ss.get("fxcs")))){
			tw("分享完成!",Toast.LENGTH_SHORT);
			fxlayout.visibility("gone");
			
		} else{
			ss.put("ksfx","ok");
			// The nested sit calls apply from the innermost outward: action SEND, type text/plain,
			// a fixed package and activity class, then EXTRA_TEXT from fxnr. uit receives the
			// result with the chooser label 分享.
			uit(sit(sit(sit(sit(null,"action","android.intent.action.SEND"),"type","text/plain"),"classname",
					"com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity"),"extra",
					"android.intent.extra.TEXT",ss.get("fxnr")),"chooser","分享");
		}
		
	}
	private View.OnClickListener shareOverlayClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onShareOverlayClick(v);
		}
	};
	/**
	 * Having a click listener makes fxlayout clickable, so taps on the share panel background are
	 * handled here instead of reaching views beneath it; the handler only logs.
	 */
	private void onShareOverlayClick(View v){
		syso("hell word!");
	}
	/**
	 * downloadBox:下载进度提示框
	 */
	private View.OnClickListener downloadCloseClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onDownloadCloseClick(v);
		}
	};
	/**
	 * Clears down_utw, then passes downloadOverlay and 100 to dh_jy before setting the overlay to
	 * gone.
	 */
	private void onDownloadCloseClick(View v){
		ss.put("down_utw","no");
		new yui(_APPINFO).dh_jy(downloadOverlay,100);
		downloadOverlay.visibility("gone");
		
	}
	private View.OnClickListener downloadButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onDownloadButtonClick(v);
		}
	};
	/**
	 * Reads downjd and apk_url from ss; this class never writes either key. If downjd does not
	 * match ok, only a toast is shown.
	 */
	private void onDownloadButtonClick(View v){
		if(zf.dy(ss.get("downjd"),"ok")){
			fo(ss.get("apk_url"));
		} else{
			tw("正在下载中...",Toast.LENGTH_SHORT);
		}
		
	}
	private View.OnClickListener downloadOverlayClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onDownloadOverlayClick(v);
		}
	};
	/**
	 * Like the share panel, the download overlay takes taps on its background so they do not reach
	 * the page beneath; the handler only logs.
	 */
	private void onDownloadOverlayClick(View v){
		syso("禁止点击");
	}
	/**
	 * View fields, all null until on_$_viewAutomaticSettingEvent assigns them. fxlayout is the
	 * share panel and downloadOverlay the download panel.
	 */
	public xdbj rootLayout = null;
	public xxbj bannerLayout = null;
	public tx bannerImage = null;
	public xxbj contentLayout = null;
	public qtgd contentScroll = null;
	public xxbj cardWrapper = null;
	public kp appCard = null;
	public xxbj appCardContent = null;
	public xxbj appRowLayout = null;
	public kp appIconCard = null;
	public tx appIconImage = null;
	public xxbj appTextColumn = null;
	public wb appTitleText = null;
	public xxbj appMetaRow = null;
	public kp hyzsTagCard = null;
	public xxbj hyzsTagContent = null;
	public wb hyzsTagText = null;
	public kp sizeTagCard = null;
	public xxbj sizeTagContent = null;
	public wb sizeTagText = null;
	public kp viewTagCard = null;
	public xxbj viewTagContent = null;
	public wb viewTagText = null;
	public wb appDescText = null;
	public xxbj likeButtonColumn = null;
	public tx likeIcon = null;
	public xxbj bannerAdLayout = null;
	public xxbj recommendLayout = null;
	public spgd recommendScroll = null;
	public xxbj recommendRow = null;
	public kp recommendCard1 = null;
	public xxbj recommendCardContent1 = null;
	public tx recommendImage1 = null;
	public kp recommendCard2 = null;
	public xxbj recommendCardContent2 = null;
	public tx recommendImage2 = null;
	public kp recommendCard3 = null;
	public xxbj recommendCardContent3 = null;
	public tx recommendImage3 = null;
	public xxbj introTitleLayout = null;
	public wb appIntroText = null;
	public xxbj randomTitleLayout = null;
	public wb randomTitleText = null;
	public v7lb recommendList = null;
	public xxbj bottomOverlay = null;
	public kp installButtonCard = null;
	public xxbj installButtonContent = null;
	public wb installButtonText = null;
	public xxbj closeButtonLayout = null;
	public tx closeIcon = null;
	public xxbj fxlayout = null;
	public kp shareDialogCard = null;
	public xxbj shareDialogContent = null;
	public xxbj shareTitleLayout = null;
	public wb shareTitleText = null;
	public xxbj shareDivider1 = null;
	public xxbj shareContentLayout = null;
	public wb shareContentText = null;
	public xxbj shareDivider2 = null;
	public xxbj shareButtonRow = null;
	public wb shareBackButton = null;
	public wb shareSeparator = null;
	public wb shareCountButton = null;
	public xxbj downloadOverlay = null;
	public kp downloadDialogCard = null;
	public xxbj downloadDialogContent = null;
	public xxbj downloadAppRow = null;
	public kp downloadIconCard = null;
	public tx downloadIconImage = null;
	public wb downloadAppName = null;
	public xxbj downloadCloseLayout = null;
	public tx downloadCloseIcon = null;
	public wb downloadProgressText = null;
	public wb downloadDivider = null;
	public kp downloadButtonCard = null;
	public xxbj downloadButtonContent = null;
	public wb downloadButtonText = null;
	/**
	 * Builds the tree top-down. Each view is created, added to its parent, then given id, size and
	 * style. rootLayout gets, in order, the banner, the scrolling content card, the bottom install
	 * button, the close icon, the share panel and the download panel. Returns the root's st for
	 * the caller.
	 */
	@Override
	public View on_$_viewAutomaticSettingEvent(int id, ViewGroup.LayoutParams params){
		rootLayout=new xdbj(_APPINFO);
		// The caller's params are used when given; otherwise wrap-content margin params are
		// created so the view always has layout params.
		rootLayout.st.setLayoutParams(params!=null?params:new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		// Each id is id+10000 plus a per-view offset, and no offset repeats within this method.
		// Example: id 5 gives rootLayout 10177.
		rootLayout.id((id+10000+172));
		// The integers -1 and -2 used throughout are the values of
		// ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
		rootLayout.width(Integer.valueOf(-1));
		rootLayout.height(Integer.valueOf(-1));
		bannerLayout=new xxbj(_APPINFO);
		rootLayout.add(bannerLayout);
		bannerLayout.id((id+10000+2));
		bannerLayout.width(Integer.valueOf(-1));
		bannerLayout.height("180dp");
		bannerLayout.orientation("vertical");
		bannerLayout.backgroundColor("#232323");
		bannerImage=new tx(_APPINFO);
		bannerLayout.add(bannerImage);
		bannerImage.id((id+10000+12));
		bannerImage.width(Integer.valueOf(-1));
		bannerImage.height(Integer.valueOf(-1));
		bannerImage.scaleType("centerCrop");
		contentLayout=new xxbj(_APPINFO);
		rootLayout.add(contentLayout);
		contentLayout.id((id+10000+3));
		contentLayout.width(Integer.valueOf(-1));
		contentLayout.height(Integer.valueOf(-1));
		contentLayout.orientation("vertical");
		contentScroll=new qtgd(_APPINFO);
		contentLayout.add(contentScroll);
		contentScroll.id((id+10000+28));
		contentScroll.width(Integer.valueOf(-1));
		contentScroll.height(Integer.valueOf(-1));
		cardWrapper=new xxbj(_APPINFO);
		contentScroll.add(cardWrapper);
		cardWrapper.id((id+10000+5));
		cardWrapper.width(Integer.valueOf(-1));
		cardWrapper.height(Integer.valueOf(-1));
		cardWrapper.orientation("vertical");
		appCard=new kp(_APPINFO);
		cardWrapper.add(appCard);
		appCard.id((id+10000+1));
		appCard.width(Integer.valueOf(-1));
		// The 160dp top margin is 20dp less than the 180dp bannerLayout. So if both start at the
		// top of rootLayout, the card begins 20dp above the banner's bottom edge.
		appCard.height("1280dp");
		appCard.app_cardCornerRadius("12dp");
		appCard.layout_marginTop("160dp");
		appCardContent=new xxbj(_APPINFO);
		appCard.add(appCardContent);
		appCardContent.id((id+10000+6));
		appCardContent.width(Integer.valueOf(-1));
		appCardContent.height(Integer.valueOf(-1));
		appCardContent.orientation("vertical");
		appCardContent.padding("5dp");
		appRowLayout=new xxbj(_APPINFO);
		appCardContent.add(appRowLayout);
		appRowLayout.id((id+10000+16));
		appRowLayout.width(Integer.valueOf(-1));
		appRowLayout.height(Integer.valueOf(-2));
		appRowLayout.orientation("horizontal");
		appRowLayout.padding("10dp");
		appRowLayout.gravity("center_vertical");
		appIconCard=new kp(_APPINFO);
		appRowLayout.add(appIconCard);
		appIconCard.id((id+10000+4));
		appIconCard.width("58dp");
		appIconCard.height("58dp");
		appIconCard.app_cardCornerRadius("12dp");
		appIconCard.app_cardElevation("0dp");
		appIconImage=new tx(_APPINFO);
		appIconCard.add(appIconImage);
		appIconImage.id((id+10000+14));
		appIconImage.width(Integer.valueOf(-1));
		appIconImage.height(Integer.valueOf(-1));
		appIconImage.scaleType("centerCrop");
		appTextColumn=new xxbj(_APPINFO);
		appRowLayout.add(appTextColumn);
		appTextColumn.id((id+10000+8));
		// Width 0 with weight 1 gives this column the row width left after the 58dp icon and the
		// like column.
		appTextColumn.width(Integer.valueOf(0));
		appTextColumn.height(Integer.valueOf(-2));
		appTextColumn.orientation("vertical");
		appTextColumn.layout_marginLeft("8dp");
		appTextColumn.layout_weight(Integer.valueOf(1));
		appTitleText=new wb(_APPINFO);
		appTextColumn.add(appTitleText);
		appTitleText.id((id+10000+13));
		appTitleText.width(Integer.valueOf(-2));
		appTitleText.height(Integer.valueOf(-2));
		// Empty placeholders like this one are filled from the response in on_loading.
		appTitleText.text("");
		appTitleText.typeface("@font/TsangerYuYangT_W03_W03.ttf");
		appTitleText.textStyle("bold");
		appTitleText.textColor("#232323");
		appTitleText.textSize("16sp");
		appMetaRow=new xxbj(_APPINFO);
		appTextColumn.add(appMetaRow);
		appMetaRow.id((id+10000+24));
		appMetaRow.width(Integer.valueOf(-2));
		appMetaRow.height(Integer.valueOf(-2));
		appMetaRow.orientation("horizontal");
		appMetaRow.gravity("center_vertical");
		appMetaRow.layout_marginTop("5dp");
		hyzsTagCard=new kp(_APPINFO);
		appMetaRow.add(hyzsTagCard);
		hyzsTagCard.id((id+10000+7));
		hyzsTagCard.width(Integer.valueOf(-2));
		hyzsTagCard.height("15dp");
		hyzsTagCard.app_cardCornerRadius("6dp");
		hyzsTagCard.app_cardElevation("0dp");
		hyzsTagContent=new xxbj(_APPINFO);
		hyzsTagCard.add(hyzsTagContent);
		hyzsTagContent.id((id+10000+71));
		hyzsTagContent.width(Integer.valueOf(-1));
		hyzsTagContent.height(Integer.valueOf(-1));
		hyzsTagContent.orientation("vertical");
		hyzsTagContent.gravity("center");
		hyzsTagContent.paddingLeft("6dp");
		hyzsTagContent.paddingRight("6dp");
		hyzsTagContent.backgroundColor("#FCE4EC");
		hyzsTagText=new wb(_APPINFO);
		hyzsTagContent.add(hyzsTagText);
		hyzsTagText.id((id+10000+17));
		hyzsTagText.width(Integer.valueOf(-2));
		hyzsTagText.height(Integer.valueOf(-2));
		hyzsTagText.text("");
		hyzsTagText.textSize("9sp");
		hyzsTagText.textColor("#E91E63");
		sizeTagCard=new kp(_APPINFO);
		appMetaRow.add(sizeTagCard);
		sizeTagCard.id((id+10000+110));
		sizeTagCard.width(Integer.valueOf(-2));
		sizeTagCard.height("15dp");
		sizeTagCard.app_cardCornerRadius("6dp");
		sizeTagCard.app_cardElevation("0dp");
		sizeTagCard.layout_marginLeft("6dp");
		sizeTagContent=new xxbj(_APPINFO);
		sizeTagCard.add(sizeTagContent);
		sizeTagContent.id((id+10000+102));
		sizeTagContent.width(Integer.valueOf(-1));
		sizeTagContent.height(Integer.valueOf(-1));
		sizeTagContent.orientation("vertical");
		sizeTagContent.gravity("center");
		sizeTagContent.paddingLeft("6dp");
		sizeTagContent.paddingRight("6dp");
		sizeTagContent.backgroundColor("#F5F5F5");
		sizeTagText=new wb(_APPINFO);
		sizeTagContent.add(sizeTagText);
		sizeTagText.id((id+10000+18));
		sizeTagText.width(Integer.valueOf(-2));
		sizeTagText.height(Integer.valueOf(-2));
		sizeTagText.text("");
		sizeTagText.textSize("9sp");
		sizeTagText.textColor("#9E9E9E");
		viewTagCard=new kp(_APPINFO);
		appMetaRow.add(viewTagCard);
		viewTagCard.id((id+10000+32));
		viewTagCard.width(Integer.valueOf(-2));
		viewTagCard.height("15dp");
		viewTagCard.app_cardCornerRadius("6dp");
		viewTagCard.app_cardElevation("0dp");
		viewTagCard.layout_marginLeft("6dp");
		viewTagContent=new xxbj(_APPINFO);
		viewTagCard.add(viewTagContent);
		viewTagContent.id((id+10000+120));
		viewTagContent.width(Integer.valueOf(-1));
		viewTagContent.height(Integer.valueOf(-1));
		viewTagContent.orientation("vertical");
		viewTagContent.gravity("center");
		viewTagContent.paddingLeft("6dp");
		viewTagContent.paddingRight("6dp");
		viewTagContent.backgroundColor("#E8F5E9");
		viewTagText=new wb(_APPINFO);
		viewTagContent.add(viewTagText);
		viewTagText.id((id+10000+108));
		viewTagText.width(Integer.valueOf(-2));
		viewTagText.height(Integer.valueOf(-2));
		viewTagText.text("");
		viewTagText.textSize("9sp");
		viewTagText.textColor("#66BB6A");
		appDescText=new wb(_APPINFO);
		appTextColumn.add(appDescText);
		appDescText.id((id+10000+9));
		appDescText.width(Integer.valueOf(-2));
		appDescText.height(Integer.valueOf(-2));
		appDescText.text("");
		appDescText.layout_marginTop("3dp");
		appDescText.textSize("11sp");
		appDescText.typeface("sans");
		appDescText.textColor("#BDBDBD");
		// Kept to one ellipsized line; the full text is shown again, with a prefix, in
		// appIntroText.
		appDescText.singleLine(true);
		appDescText.scrollHorizontally(true);
		appDescText.ellipsize("end");
		likeButtonColumn=new xxbj(_APPINFO);
		appRowLayout.add(likeButtonColumn);
		likeButtonColumn.id((id+10000+125));
		likeButtonColumn.width(Integer.valueOf(-2));
		likeButtonColumn.height(Integer.valueOf(-2));
		likeButtonColumn.orientation("vertical");
		likeButtonColumn.gravity("right");
		likeButtonColumn.paddingRight("8dp");
		likeIcon=new tx(_APPINFO);
		likeButtonColumn.add(likeIcon);
		likeIcon.id((id+10000+119));
		likeIcon.width("30dp");
		likeIcon.height("30dp");
		// Starting icon only. on_loading replaces it with sca when the like file check passes.
		likeIcon.src("@scb.png");
		likeIcon.st.setOnClickListener(likeClickListener);
		bannerAdLayout=new xxbj(_APPINFO);
		appCardContent.add(bannerAdLayout);
		bannerAdLayout.id((id+10000+33));
		bannerAdLayout.width(Integer.valueOf(-1));
		bannerAdLayout.height(Integer.valueOf(-2));
		bannerAdLayout.orientation("vertical");
		recommendLayout=new xxbj(_APPINFO);
		appCardContent.add(recommendLayout);
		recommendLayout.id((id+10000+103));
		recommendLayout.width(Integer.valueOf(-1));
		recommendLayout.height(Integer.valueOf(-2));
		recommendLayout.orientation("vertical");
		recommendLayout.padding("10dp");
		recommendScroll=new spgd(_APPINFO);
		recommendLayout.add(recommendScroll);
		recommendScroll.id((id+10000+82));
		recommendScroll.width(Integer.valueOf(-1));
		recommendScroll.height("230dp");
		recommendRow=new xxbj(_APPINFO);
		recommendScroll.add(recommendRow);
		recommendRow.id((id+10000+104));
		recommendRow.width(Integer.valueOf(-1));
		recommendRow.height(Integer.valueOf(-1));
		recommendRow.orientation("horizontal");
		recommendRow.gravity("center_vertical");
		recommendCard1=new kp(_APPINFO);
		recommendRow.add(recommendCard1);
		recommendCard1.id((id+10000+113));
		recommendCard1.width("135dp");
		recommendCard1.height("230dp");
		recommendCard1.app_cardCornerRadius("8dp");
		recommendCard1.app_cardElevation("0dp");
		recommendCardContent1=new xxbj(_APPINFO);
		recommendCard1.add(recommendCardContent1);
		recommendCardContent1.id((id+10000+105));
		recommendCardContent1.width(Integer.valueOf(-1));
		recommendCardContent1.height(Integer.valueOf(-1));
		recommendCardContent1.orientation("vertical");
		recommendImage1=new tx(_APPINFO);
		recommendCardContent1.add(recommendImage1);
		recommendImage1.id((id+10000+161));
		recommendImage1.width(Integer.valueOf(-1));
		recommendImage1.height(Integer.valueOf(-1));
		recommendImage1.scaleType("centerCrop");
		// The listener is on the inner content layout, not on the card, and the same holds for
		// cards 2 and 3.
		recommendCardContent1.st.setOnClickListener(recommendCard1ClickListener);
		recommendCard2=new kp(_APPINFO);
		recommendRow.add(recommendCard2);
		recommendCard2.id((id+10000+117));
		recommendCard2.width("135dp");
		recommendCard2.height("230dp");
		recommendCard2.app_cardCornerRadius("8dp");
		recommendCard2.app_cardElevation("0dp");
		recommendCard2.layout_marginLeft("10dp");
		recommendCardContent2=new xxbj(_APPINFO);
		recommendCard2.add(recommendCardContent2);
		recommendCardContent2.id((id+10000+107));
		recommendCardContent2.width(Integer.valueOf(-1));
		recommendCardContent2.height(Integer.valueOf(-1));
		recommendCardContent2.orientation("vertical");
		recommendImage2=new tx(_APPINFO);
		recommendCardContent2.add(recommendImage2);
		recommendImage2.id((id+10000+72));
		recommendImage2.width(Integer.valueOf(-1));
		recommendImage2.height(Integer.valueOf(-1));
		recommendImage2.scaleType("centerCrop");
		recommendCardContent2.st.setOnClickListener(recommendCard2ClickListener);
		recommendCard3=new kp(_APPINFO);
		recommendRow.add(recommendCard3);
		recommendCard3.id((id+10000+124));
		recommendCard3.width("135dp");
		recommendCard3.height("230dp");
		recommendCard3.app_cardCornerRadius("8dp");
		recommendCard3.app_cardElevation("0dp");
		recommendCard3.layout_marginLeft("10dp");
		recommendCardContent3=new xxbj(_APPINFO);
		recommendCard3.add(recommendCardContent3);
		recommendCardContent3.id((id+10000+109));
		recommendCardContent3.width(Integer.valueOf(-1));
		recommendCardContent3.height(Integer.valueOf(-1));
		recommendCardContent3.orientation("vertical");
		recommendImage3=new tx(_APPINFO);
		recommendCardContent3.add(recommendImage3);
		recommendImage3.id((id+10000+106));
		recommendImage3.width(Integer.valueOf(-1));
		recommendImage3.height(Integer.valueOf(-1));
		recommendImage3.scaleType("centerCrop");
		recommendCardContent3.st.setOnClickListener(recommendCard3ClickListener);
		introTitleLayout=new xxbj(_APPINFO);
		appCardContent.add(introTitleLayout);
		introTitleLayout.id((id+10000+111));
		introTitleLayout.width(Integer.valueOf(-1));
		introTitleLayout.height(Integer.valueOf(-2));
		introTitleLayout.orientation("vertical");
		introTitleLayout.padding("10dp");
		appIntroText=new wb(_APPINFO);
		introTitleLayout.add(appIntroText);
		appIntroText.id((id+10000+59));
		appIntroText.width(Integer.valueOf(-2));
		appIntroText.height(Integer.valueOf(-2));
		appIntroText.text("");
		appIntroText.textColor("#BDBDBD");
		appIntroText.textSize("13sp");
		randomTitleLayout=new xxbj(_APPINFO);
		appCardContent.add(randomTitleLayout);
		randomTitleLayout.id((id+10000+123));
		randomTitleLayout.width(Integer.valueOf(-1));
		randomTitleLayout.height(Integer.valueOf(-2));
		randomTitleLayout.orientation("vertical");
		randomTitleText=new wb(_APPINFO);
		randomTitleLayout.add(randomTitleText);
		randomTitleText.id((id+10000+112));
		randomTitleText.width(Integer.valueOf(-2));
		randomTitleText.height(Integer.valueOf(-2));
		randomTitleText.text("随机推荐");
		randomTitleText.textSize("16sp");
		randomTitleText.textColor("#000000");
		randomTitleText.layout_marginTop("10dp");
		randomTitleText.layout_marginLeft("10dp");
		// Filled only when the random list is non-empty, through uls in on_loading.
		recommendList=new v7lb(_APPINFO);
		randomTitleLayout.add(recommendList);
		recommendList.id((id+10000+22));
		recommendList.width(Integer.valueOf(-1));
		recommendList.height(Integer.valueOf(-2));
		bottomOverlay=new xxbj(_APPINFO);
		rootLayout.add(bottomOverlay);
		bottomOverlay.id((id+10000+114));
		bottomOverlay.width(Integer.valueOf(-1));
		bottomOverlay.height(Integer.valueOf(-1));
		bottomOverlay.orientation("vertical");
		bottomOverlay.gravity("bottom");
		installButtonCard=new kp(_APPINFO);
		bottomOverlay.add(installButtonCard);
		installButtonCard.id((id+10000+127));
		installButtonCard.width(Integer.valueOf(-1));
		installButtonCard.height("40dp");
		installButtonCard.layout_margin("50dp");
		installButtonCard.app_cardCornerRadius("12dp");
		installButtonContent=new xxbj(_APPINFO);
		installButtonCard.add(installButtonContent);
		installButtonContent.id((id+10000+116));
		installButtonContent.width(Integer.valueOf(-1));
		installButtonContent.height(Integer.valueOf(-1));
		installButtonContent.orientation("vertical");
		installButtonContent.backgroundColor("#5C6BC0");
		installButtonContent.gravity("center");
		installButtonText=new wb(_APPINFO);
		installButtonContent.add(installButtonText);
		installButtonText.id((id+10000+73));
		installButtonText.width(Integer.valueOf(-2));
		installButtonText.height(Integer.valueOf(-2));
		installButtonText.text("安装");
		installButtonText.textColor("#ffffff");
		installButtonText.textSize("15sp");
		// The install click handler opens down.iyu and marks down_utw as ok.
		installButtonContent.st.setOnClickListener(installClickListener);
		closeButtonLayout=new xxbj(_APPINFO);
		rootLayout.add(closeButtonLayout);
		closeButtonLayout.id((id+10000+118));
		closeButtonLayout.width(Integer.valueOf(-1));
		closeButtonLayout.height(Integer.valueOf(-2));
		closeButtonLayout.orientation("vertical");
		closeButtonLayout.padding("10dp");
		closeIcon=new tx(_APPINFO);
		closeButtonLayout.add(closeIcon);
		closeIcon.id((id+10000+160));
		closeIcon.width("25dp");
		closeIcon.height("30dp");
		closeIcon.src("@96a20a880fd909f554fe2cf9ccb7de4d..png");
		closeIcon.layout_marginTop("30dp");
		closeIcon.st.setOnClickListener(closeClickListener);
		fxlayout=new xxbj(_APPINFO);
		rootLayout.add(fxlayout);
		fxlayout.id((id+10000+173));
		fxlayout.width(Integer.valueOf(-1));
		fxlayout.height(Integer.valueOf(-1));
		fxlayout.orientation("vertical");
		fxlayout.backgroundColor("#fafafa");
		fxlayout.gravity("center");
		// Starts gone. on_loading shows it only when kg matches ok, and onShareCountClick hides it
		// once the target count is reached.
		fxlayout.visibility("gone");
		shareDialogCard=new kp(_APPINFO);
		fxlayout.add(shareDialogCard);
		shareDialogCard.id((id+10000+94));
		shareDialogCard.width(Integer.valueOf(-1));
		shareDialogCard.height(Integer.valueOf(-2));
		shareDialogCard.layout_marginLeft("25dp");
		shareDialogCard.layout_marginRight("25dp");
		shareDialogCard.app_cardCornerRadius("8dp");
		shareDialogContent=new xxbj(_APPINFO);
		shareDialogCard.add(shareDialogContent);
		shareDialogContent.id((id+10000+128));
		shareDialogContent.width(Integer.valueOf(-1));
		shareDialogContent.height(Integer.valueOf(-1));
		shareDialogContent.orientation("vertical");
		shareTitleLayout=new xxbj(_APPINFO);
		shareDialogContent.add(shareTitleLayout);
		shareTitleLayout.id((id+10000+129));
		shareTitleLayout.width(Integer.valueOf(-1));
		shareTitleLayout.height(Integer.valueOf(-2));
		shareTitleLayout.orientation("vertical");
		shareTitleLayout.padding("10dp");
		shareTitleLayout.gravity("center");
		shareTitleText=new wb(_APPINFO);
		shareTitleLayout.add(shareTitleText);
		shareTitleText.id((id+10000+115));
		shareTitleText.width(Integer.valueOf(-2));
		shareTitleText.height(Integer.valueOf(-2));
		shareTitleText.text("分享标题");
		shareTitleText.textColor("#000000");
		shareTitleText.textSize("16sp");
		shareDivider1=new xxbj(_APPINFO);
		shareDialogContent.add(shareDivider1);
		shareDivider1.id((id+10000+133));
		shareDivider1.width(Integer.valueOf(-1));
		shareDivider1.height("1dp");
		shareDivider1.orientation("vertical");
		shareDivider1.backgroundColor("#fafafa");
		shareContentLayout=new xxbj(_APPINFO);
		shareDialogContent.add(shareContentLayout);
		shareContentLayout.id((id+10000+137));
		shareContentLayout.width(Integer.valueOf(-1));
		shareContentLayout.height(Integer.valueOf(-2));
		shareContentLayout.orientation("vertical");
		shareContentLayout.padding("10dp");
		shareContentLayout.gravity("center");
		shareContentText=new wb(_APPINFO);
		shareContentLayout.add(shareContentText);
		shareContentText.id((id+10000+121));
		shareContentText.width(Integer.valueOf(-2));
		shareContentText.height(Integer.valueOf(-2));
		shareContentText.text("分享内容");
		shareContentText.textSize("13sp");
		shareContentText.textColor("#BDBDBD");
		shareContentText.typeface("sans");
		shareDivider2=new xxbj(_APPINFO);
		shareDialogContent.add(shareDivider2);
		shareDivider2.id((id+10000+29));
		shareDivider2.width(Integer.valueOf(-1));
		shareDivider2.height("1dp");
		shareDivider2.orientation("vertical");
		shareDivider2.backgroundColor("#fafafa");
		shareButtonRow=new xxbj(_APPINFO);
		shareDialogContent.add(shareButtonRow);
		shareButtonRow.id((id+10000+30));
		shareButtonRow.width(Integer.valueOf(-1));
		shareButtonRow.height(Integer.valueOf(-2));
		shareButtonRow.orientation("horizontal");
		shareButtonRow.gravity("center_vertical");
		shareBackButton=new wb(_APPINFO);
		shareButtonRow.add(shareBackButton);
		shareBackButton.id((id+10000+122));
		shareBackButton.width(Integer.valueOf(0));
		shareBackButton.height(Integer.valueOf(-2));
		shareBackButton.text("返回");
		shareBackButton.layout_weight(Integer.valueOf(1));
		shareBackButton.padding("10dp");
		shareBackButton.gravity("center");
		shareBackButton.textColor("#E91E63");
		shareBackButton.st.setOnClickListener(shareBackClickListener);
		shareSeparator=new wb(_APPINFO);
		shareButtonRow.add(shareSeparator);
		shareSeparator.id((id+10000+131));
		shareSeparator.width("1dp");
		shareSeparator.height("25dp");
		shareSeparator.text("");
		shareSeparator.backgroundColor("#fafafa");
		shareCountButton=new wb(_APPINFO);
		shareButtonRow.add(shareCountButton);
		shareCountButton.id((id+10000+126));
		shareCountButton.width(Integer.valueOf(0));
		shareCountButton.height(Integer.valueOf(-2));
		// Placeholder label. on_loading rewrites it with the real fxcs, and on_restart rewrites it
		// after every counted share.
		shareCountButton.text("分享(0/1)");
		shareCountButton.layout_weight(Integer.valueOf(1));
		shareCountButton.padding("10dp");
		shareCountButton.gravity("center");
		shareCountButton.textColor("#000000");
		shareCountButton.st.setOnClickListener(shareCountClickListener);
		fxlayout.st.setOnClickListener(shareOverlayClickListener);
		downloadOverlay=new xxbj(_APPINFO);
		rootLayout.add(downloadOverlay);
		downloadOverlay.id((id+10000+47));
		downloadOverlay.width(Integer.valueOf(-1));
		downloadOverlay.height(Integer.valueOf(-1));
		downloadOverlay.orientation("vertical");
		downloadOverlay.gravity("center");
		// Starts gone, and nothing in this class makes it visible. It is stored in ss as downbj
		// during on_loading and hidden again by onDownloadCloseClick.
		downloadOverlay.visibility("gone");
		downloadDialogCard=new kp(_APPINFO);
		downloadOverlay.add(downloadDialogCard);
		downloadDialogCard.id((id+10000+151));
		downloadDialogCard.width(Integer.valueOf(-1));
		downloadDialogCard.height(Integer.valueOf(-2));
		downloadDialogCard.layout_margin("35dp");
		downloadDialogCard.app_cardCornerRadius("8dp");
		downloadDialogContent=new xxbj(_APPINFO);
		downloadDialogCard.add(downloadDialogContent);
		downloadDialogContent.id((id+10000+51));
		downloadDialogContent.width(Integer.valueOf(-1));
		downloadDialogContent.height(Integer.valueOf(-1));
		downloadDialogContent.orientation("vertical");
		downloadDialogContent.padding("10dp");
		downloadAppRow=new xxbj(_APPINFO);
		downloadDialogContent.add(downloadAppRow);
		downloadAppRow.id((id+10000+68));
		downloadAppRow.width(Integer.valueOf(-1));
		downloadAppRow.height(Integer.valueOf(-2));
		downloadAppRow.orientation("horizontal");
		downloadAppRow.padding("3dp");
		downloadAppRow.gravity("center_vertical");
		downloadIconCard=new kp(_APPINFO);
		downloadAppRow.add(downloadIconCard);
		downloadIconCard.id((id+10000+144));
		downloadIconCard.width("35dp");
		downloadIconCard.height("35dp");
		downloadIconCard.app_cardCornerRadius("4dp");
		downloadIconCard.app_cardElevation("0dp");
		downloadIconImage=new tx(_APPINFO);
		downloadIconCard.add(downloadIconImage);
		downloadIconImage.id((id+10000+130));
		downloadIconImage.width(Integer.valueOf(-1));
		downloadIconImage.height(Integer.valueOf(-1));
		downloadIconImage.scaleType("centerCrop");
		downloadAppName=new wb(_APPINFO);
		downloadAppRow.add(downloadAppName);
		downloadAppName.id((id+10000+135));
		downloadAppName.width(Integer.valueOf(0));
		downloadAppName.height(Integer.valueOf(-2));
		downloadAppName.text("");
		downloadAppName.textColor("#232323");
		downloadAppName.textSize("16sp");
		downloadAppName.layout_marginLeft("6dp");
		downloadAppName.layout_weight(Integer.valueOf(1));
		downloadAppName.singleLine(true);
		downloadAppName.ellipsize("end");
		downloadCloseLayout=new xxbj(_APPINFO);
		downloadAppRow.add(downloadCloseLayout);
		downloadCloseLayout.id((id+10000+79));
		downloadCloseLayout.width(Integer.valueOf(-2));
		downloadCloseLayout.height(Integer.valueOf(-2));
		downloadCloseLayout.orientation("vertical");
		downloadCloseLayout.gravity("right");
		downloadCloseIcon=new tx(_APPINFO);
		downloadCloseLayout.add(downloadCloseIcon);
		downloadCloseIcon.id((id+10000+134));
		downloadCloseIcon.width("20dp");
		downloadCloseIcon.height("20dp");
		downloadCloseIcon.src("@close.png");
		downloadCloseIcon.st.setOnClickListener(downloadCloseClickListener);
		downloadProgressText=new wb(_APPINFO);
		downloadDialogContent.add(downloadProgressText);
		downloadProgressText.id((id+10000+132));
		downloadProgressText.width(Integer.valueOf(-2));
		downloadProgressText.height(Integer.valueOf(-2));
		// Initial progress label; no method in this class updates it.
		downloadProgressText.text("正在下载中... 0MB / 0MB");
		downloadProgressText.textColor("#757575");
		downloadProgressText.layout_gravity("center_horizontal");
		downloadDivider=new wb(_APPINFO);
		downloadDialogContent.add(downloadDivider);
		downloadDivider.id((id+10000+136));
		downloadDivider.width(Integer.valueOf(-1));
		downloadDivider.height("1dp");
		downloadDivider.text("");
		downloadDivider.layout_marginTop("6dp");
		downloadDivider.backgroundColor("#fafafa");
		downloadButtonCard=new kp(_APPINFO);
		downloadDialogContent.add(downloadButtonCard);
		downloadButtonCard.id((id+10000+174));
		downloadButtonCard.width("60dp");
		downloadButtonCard.height("35dp");
		downloadButtonCard.layout_margin("15dp");
		downloadButtonCard.layout_gravity("center_horizontal");
		downloadButtonCard.app_cardCornerRadius("6dp");
		downloadButtonContent=new xxbj(_APPINFO);
		downloadButtonCard.add(downloadButtonContent);
		downloadButtonContent.id((id+10000+64));
		downloadButtonContent.width(Integer.valueOf(-1));
		downloadButtonContent.height(Integer.valueOf(-1));
		downloadButtonContent.orientation("vertical");
		downloadButtonContent.backgroundColor("#232323");
		downloadButtonContent.gravity("center");
		downloadButtonText=new wb(_APPINFO);
		downloadButtonContent.add(downloadButtonText);
		downloadButtonText.id((id+10000+139));
		downloadButtonText.width(Integer.valueOf(-2));
		downloadButtonText.height(Integer.valueOf(-2));
		downloadButtonText.text("安装");
		downloadButtonText.textColor("#fffffc");
		// This button installs only when ss holds downjd matching ok; otherwise it shows the
		// downloading toast.
		downloadButtonContent.st.setOnClickListener(downloadButtonClickListener);
		downloadOverlay.st.setOnClickListener(downloadOverlayClickListener);
		// The returned st of rootLayout is what the caller places on screen, with the caller's
		// params when they were provided.
		return rootLayout.st;
	}
}
