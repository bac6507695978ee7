/*
 * Builds a start screen in code, then runs a chain of nested steps when loading begins. Each step
 * pairs a Thread whose run makes a request with a Runnable handed to ufnsui that reads the result.
 * The chain goes reachability probe, update check, style fetch, then activation request, and each
 * step is reached only from a branch of the one before. A null probe result or a newer version
 * therefore ends the chain early. Results go into the shared maps sss and ss, and the activation
 * callback fills widgets that exist only after on_$_viewAutomaticSettingEvent has run.
 */
package com.talvilor.cn;

import android.content.pm.PackageManager;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

/**
 * Members used unqualified here, such as sss, ss, json, ufnsui and end, are not declared in this
 * class and no static imports exist, so they are inherited from iPv6 or its ancestors.
 */
public class mian extends iPv6 {

	/**
	 * Created with the instance but attached only in the view-building method; it forwards every
	 * click to onBottomContainerClick.
	 */
	private android.view.View.OnClickListener bottomClickListener = new android.view.View.OnClickListener() {
		@Override
		public void onClick(android.view.View v) {
			onBottomContainerClick(v);
		}
	};

    /**
     * Null until on_$_viewAutomaticSettingEvent runs, yet the toasts in on_loading pass it as
     * their first argument, so the loading callbacks depend on the view having been built first.
     */
    public xdbj mian_v = null;

    //组件

    public xxbj             rootContainer       = null;
    public tx               activate_bg         = null;
    public xxbj             bottomContainer     = null;
    public kp               cardOne             = null;
    public xxbj             cardContent         = null;
    public kp               cardTwo             = null;
    public xxbj             iconContainer       = null;
    public tx               iconImage           = null;
    public xxbj             textContainer       = null;
    public wb               titleText           = null;
    public wb               subtitleText        = null;

    /**
     * Both alias this. Inside the anonymous Thread subclasses below, an unqualified stop(...)
     * would resolve to Thread's own stop methods and fail to match an int argument, so lei.stop
     * names the outer instance explicitly.
     */
    public final mian lei = this;
    public final mian 类 = this;

    public mian(AppInfo _info) {
        super(_info);
    }

	@Override
	public void on_loading(Object _data) {
uycl("#fffffc",false,0);

// The api base is read from the system property talvilor.api and falls back to a fixed default
// when that property is unset.
sss.put("api",System.getProperty("talvilor.api","http://203.0.113.10/"));
// Header pairs are written as name=value joined by "||"; only the activation request below passes
// this string, while the http client calls take none.
sss.put("header","User-Agent=Mozilla/5.0 (iPad; U; CPU OS 6_0 like Mac OS X; zh-CN; iPad2)||accept=*/*||accept-language=zh-CN");
sss.put("App_title","爱上软件库");

        // One http client and one yui helper are created here and captured by every nested step,
        // so all requests and dialogs share them.
        final http httpClient = new http(_APPINFO);
        // The fe result for the App_title-based login.x path is taken once, before any request,
        // and reused unchanged in the final activation callback.
        boolean login_file_if = fe("%" + sss.get("App_title") + "/login.x");
        final yui dialogHelper = new yui(_APPINFO);


// Stored as a double so the update check can compare numerically: String.valueOf(1.00d) gives
// "1.0", which parses back to 1.0.
sss.put("appver",(double)1.00d);


//判断网络
t(new Thread(){
    public void run(){
        // The response body of this probe is never read; only the null test on it below decides
        // whether the chain continues.
        final Object baidu = httpClient.get("https://www.baidu.com");

        ufnsui(new Runnable() {
            @Override
            public void run() {
                // On a null result the toast is shown, xt.qxgl().qqqx() is called, and no update,
                // style or activation request is made, so nothing here leaves the start screen.
                if (zf.dy(baidu, null)) {
                    dialogHelper.toast(mian_v, "没有网络!请给软件网络权限!", "#F44336", "#ffffff", "center", 5000);
                    xt.qxgl().qqqx();
                } else {
                    //检查更新
                    t(new Thread() {
                        public void run() {

                            // Reached only when the probe returned non-null; the response is
                            // parsed in the Thread and its fields are read inside the Runnable.
                            final Object getver = httpClient.get(sss.get("api") +  "/action/update.php");

                            final JSONObject json_getver = json(getver);

                            ufnsui(new Runnable() {
                                @Override
                                public void run() {

                                    final Object utwtitle = json(json_getver, "get", "title");
                                    final Object utwtext = json(json_getver, "get", "text");
                                    final Object utwbtntext = json(json_getver, "get", "button_text");
                                    final Object ver = json(json_getver, "get", "ver");
                                    final Object downurl = json(json_getver, "get", "downurl");
                                    final Object downcode = json(json_getver, "get", "code");

                                    // Only a plain number with an optional fraction counts: "1.5"
                                    // passes and 1.5 > 1.0 shows the update dialog, while "1.5.2",
                                    // an empty value or a non-numeric one fails the pattern and is
                                    // treated as no update.
                                    if (String.valueOf(ver).matches("\\d+(\\.\\d+)?") && Double.parseDouble(String.valueOf(ver)) > Double.parseDouble(String.valueOf(sss.get("appver")))) {

                                        // This branch does not start the style step, so when a
                                        // newer version is offered nothing on this page reaches
                                        // the activation request or the page switch.
                                        dialogHelper.utws(mian_v, utwtitle, utwtext, utwbtntext, "#000000", "#000000", "#ffffff", "#F44336", "#f5f5f5", "#eeeeee", downcode);

                                    } else {
                                        //获取样式
                                        t(new Thread() {
                                            public void run() {
                                                // Reached only when no newer version was found;
                                                // every style value below is copied from this single
                                                // response into sss.
                                                final Object style = httpClient.get(sss.get("api") +  "/action/style.php");
                                                final JSONObject json_style = json(style);

                                                ufnsui(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        //utw
                                                        final Object utw = json(json_style, "get", "utw");
                                                        // Each group is read by taking a sub-object from
                                                        // json_style and then a key from it; the sss key
                                                        // sometimes differs from the JSON key, as
                                                        // utw_title_color becomes utw_titlecolor, so both
                                                        // sides must change together.
                                                        sss.put("utw_titlecolor",json(utw,"get","utw_title_color"));
                                                        sss.put("utw_textcolor",json(utw,"get","utw_text_color"));
                                                        sss.put("utw_buttonbgcolor",json(utw,"get","utw_button_bg_color"));
                                                        sss.put("utw_buttontextcolor",json(utw,"get","utw_button_text_color"));
                                                        sss.put("utw_bgcolor",json(utw,"get","utw_bg_color"));
                                                        sss.put("utw_hxcolor",json(utw,"get","utw_hx_color"));

                                                        //discover_style
                                                        final Object discover_style = json(json_style, "get", "discover_style");
                                                        sss.put("text_select_color",json(discover_style,"get","text_select_color"));
                                                        sss.put("text_unchecked_color",json(discover_style,"get","text_unchecked_color"));
                                                        sss.put("bg_select",json(discover_style,"get","bg_select"));
                                                        sss.put("bg_unchecked",json(discover_style,"get","bg_unchecked"));
                                                        sss.put("bg_radius",json(discover_style,"get","bg_radius"));
                                                        sss.put("browser_progress_color",json(discover_style,"get","browser_progress_color"));
                                                        sss.put("topbtcolor",json(discover_style,"get","topbt"));

                                                        //toast_style
                                                        final Object toast_style = json(json_style, "get", "toast_style");
                                                        sss.put("toastbg",json(toast_style,"get","toastbg"));
                                                        sss.put("toastcolor",json(toast_style,"get","toastcolor"));

                                                        //tablelayout_style
                                                        final Object tablelayout_style = json(json_style, "get", "tablelayout_style");
                                                        sss.put("zsqgd",json(tablelayout_style,"get","zsqgd"));
                                                        sss.put("zsqys",json(tablelayout_style,"get","zsqys"));
                                                        sss.put("bqys",json(tablelayout_style,"get","bqys"));

                                                        //loading_style
                                                        final Object loading_style = json(json_style, "get", "loading_style");
                                                        sss.put("loading_style",json(loading_style,"get","loading_style"));
                                                        sss.put("loading_bgcolor",json(loading_style,"get","loading_bgcolor"));

                                                        //list_app
                                                        final Object list_app = json(json_style, "get", "list_app");
                                                        sss.put("list_app_button_bg", json(list_app, "get", "list_app_button_bg"));
                                                        // These two entries are fixed rather than read from
                                                        // the response: list_app_wg is always false and
                                                        // list_icon_width always "50dp", whatever the style
                                                        // data holds.
                                                        sss.put("list_app_wg", false);
                                                        sss.put("list_app_wg_num", json(list_app, "get", "list_app_wg_num"));
                                                        sss.put("list_icon_width", "50dp");


                                                        //view_app
                                                        final Object view_app = json(json_style, "get", "view_app");
                                                        sss.put("app_icon_width", json(view_app, "get", "app_icon_width"));
                                                        sss.put("app_icon_height", json(view_app, "get", "app_icon_height"));
                                                        sss.put("app_icon_radius", json(view_app, "get", "app_icon_radius"));
                                                        sss.put("app_titlecolor", json(view_app, "get", "app_titlecolor"));
                                                        sss.put("card_bgcolor", json(view_app, "get", "card_bgcolor"));
                                                        sss.put("app_hyzs_bg_color", json(view_app, "get", "app_hyzs_bg_color"));
                                                        sss.put("app_hyzs_text_color", json(view_app, "get", "app_hyzs_text_color"));
                                                        sss.put("app_size_bg_color", json(view_app, "get", "app_size_bg_color"));
                                                        sss.put("app_size_text_color", json(view_app, "get", "app_size_text_color"));
                                                        sss.put("app_view_bg_color", json(view_app, "get", "app_view_bg_color"));
                                                        sss.put("app_view_text_color", json(view_app, "get", "app_view_text_color"));
                                                        sss.put("app_js_text_color", json(view_app, "get", "app_js_text_color"));
                                                        sss.put("app_down_button_bg_color", json(view_app, "get", "app_down_button_bg_color"));
                                                        sss.put("app_down_button_text_color", json(view_app, "get", "app_down_button_text_color"));
                                                        sss.put("randcolor", json(view_app, "get", "randcolor"));

                                                        //themain_bg
                                                        final Object themain_bg = json(json_style, "get", "themain_bg");
                                                        // themain_bg keys map to shorter sss names, for
                                                        // example home_bg becomes homebg and color becomes
                                                        // colormod.
                                                        sss.put("themaindh", json(themain_bg, "get", "dh"));
                                                        sss.put("homebg", json(themain_bg, "get", "home_bg"));
                                                        sss.put("sortbg", json(themain_bg, "get", "sort_bg"));
                                                        sss.put("discoverbg", json(themain_bg, "get", "discover_bg"));
                                                        sss.put("imbg", json(themain_bg, "get", "im_bg"));
                                                        sss.put("homec", json(themain_bg, "get", "home"));
                                                        sss.put("sortc", json(themain_bg, "get", "sort"));
                                                        sss.put("discoverc", json(themain_bg, "get", "discover"));
                                                        sss.put("imc", json(themain_bg, "get", "im"));
                                                        sss.put("colormod", json(themain_bg, "get", "color"));
                                                        sss.put("nav", json(themain_bg, "get", "nav"));
                                                        sss.put("tjbq", json(themain_bg, "get", "tjbq"));
                                                        sss.put("tjfl", json(themain_bg, "get", "tjfl"));
                                                        // title is its own top-level group of json_style,
                                                        // not part of themain_bg; the three lines after its
                                                        // keys go back to reading themain_bg.
                                                        final Object title = json(json_style, "get", "title");
                                                        sss.put("hcolor", json(title, "get", "homecolor"));
                                                        sss.put("scolor", json(title, "get", "sortcolor"));
                                                        sss.put("dcolor", json(title, "get", "discovercolor"));
                                                        sss.put("themaingsmh", json(themain_bg, "get", "gsmh"));
                                                        sss.put("gxbtcolor", json(themain_bg, "get", "gxbt"));
                                                        sss.put("wzbtcolor", json(themain_bg, "get", "wzbt"));

// The activation step sits inside the style callback, so it starts only after the style values,
// including the toast colors used below, have been stored in sss.
try{
//获取 app状态 
t(new Thread(){
    public void run(){
        // Unlike the earlier steps this request goes through hs, with "utf-8" and the header
        // string from sss, and its String result is parsed into json_activate.
        final String getactivate = hs(sss.get("api") + "action/activate.php",null,"utf-8",null,false,sss.get("header"));
        final JSONObject json_activate = json(getactivate);

        ufnsui(new Runnable() {
            @Override
            public void run() {
                final Object app_logo = json(json_activate,"get","app_logo");
                final Object app_title = json(json_activate,"get","app_title");
                final Object app_text = json(json_activate,"get","app_text");
                final Object app_bg = json(json_activate,"get","app_bg");
                // Kept in ss rather than sss; onBottomContainerClick reads it from there, so a
                // click before this line runs passes whatever ss already holds for that key.
                ss.put("app_bg_clicki_url", json(json_activate,"get","app_bg_clicki_url"));
                final Object app_kg = json(json_activate,"get","app_kg");
                final Object app_stop_s = json(json_activate,"get","app_stop");
                // Only an all-digit string is scaled by 1000: "3" gives 3000, while "1.5", "-2" or
                // a missing field gives 0.
                final int app_stop = String.valueOf(app_stop_s).matches("\\d+") ? Integer.parseInt(String.valueOf(app_stop_s)) * 1000 : 0;

                // Work continues only when zf.dy(app_kg, "ok") holds; otherwise the closed-app
                // toast uses the stored toast colors, and after lei.stop(5000) the Runnable given
                // to ufnsui calls end.
                if (!zf.dy(app_kg, "ok")) {
                    dialogHelper.toast(mian_v, "APP已关闭，有问题请联系该APP管理员。", sss.get("toastbg"), sss.get("toastcolor"), "center", (int)5000);
                    t(new Thread(){
                        public void run(){
                            lei.stop((int)5000);
                            ufnsui(new Runnable() {
                                @Override
                                public void run() {
                                    end();
                                }
                            });
                        }
                    });

                } else {


                    // activate_bg, iconImage, titleText and subtitleText are assigned only in
                    // on_$_viewAutomaticSettingEvent, and this branch dereferences them directly.
                    sss.put("app_logo", app_logo);
                    activate_bg.src(app_bg);
                    syso("bg:" + app_bg);
                    iconImage.src(app_logo);
                    titleText.text(app_title);
                    subtitleText.text(app_text);

                    t(new Thread(){
                        public void run(){
                            // lei.stop receives app_stop, which is 0 when the server sent no
                            // usable number, before the page switch is handed to ufnsui.
                            lei.stop(app_stop);
                            ufnsui(new Runnable() {
                                @Override
                                public void run() {
                                    // With the login flag set, the stored user and pass values are
                                    // read into sss before "themain.iyu" goes to uigo; otherwise
                                    // "login.iyu" does. Both branches call end after uigo.
                                    if (login_file_if) {
                                        sss.put("user", fr("%" + sss.get("App_title")  + "/user.x"));
                                        sss.put("pass", fr("$" + sss.get("App_title")  + "/pass.x"));

                                        uigo("themain.iyu");
                                        end();
                                    } else {
                                        uigo("login.iyu");
                                        end();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }
});
} catch (Throwable e){
}

                                                    }
                                                });
                                            }
                                        });

                                    }
                                    //判断更新
                                }
                            });
                        }
                    });
                    //检查更新
                }
                //判断网络
            }
        });
    }
});


        
	}


 	@Override
	public void on_requestPermissionsResult(int  requestCode, String[] permissionsList, int[] resultList){
	    // Only request code 60542 is handled; results for any other code are ignored.
	    if(requestCode == 60542) {
	      	// A null permissions array skips the loop; resultList is indexed in step with
	      	// permissionsList, since the platform delivers the two arrays at matching lengths.
	      	if (!zf.dy(permissionsList, null)) {
	           for (int n = 0, len = permissionsList.length; n < len;) {
	              if (resultList[n] == PackageManager.PERMISSION_DENIED) {
	                  String permissionName = permissionsList[n];
	                      // A denied entry produces the tw message only when zf.cz matches its
	                      // name against "INTERNET"; other denied permissions pass silently.
	                      if (zf.cz(permissionName, "INTERNET")) {
	                          tw("网络权限请求失败!请自行设置软件网络权限");
	                      }
	                  }
	                  // The counter advances at the bottom of the body, so every index is visited
	                  // once, denied or not.
	                  n++;
	              }
	          }
	    }

	}

	/**
	 * Hands hws the value the activation callback stored under app_bg_clicki_url; the key spelling
	 * must match the one written there.
	 */
	private void onBottomContainerClick(android.view.View view) {
hws(ss.get("app_bg_clicki_url"));
	}

	@Override
	public android.view.View on_$_viewAutomaticSettingEvent(final int idBase, android.view.ViewGroup.LayoutParams layoutParams){
        // Builds the tree top-down: each widget is created, added to its parent, then given an id
        // and size; on_loading fills the image and text widgets later.
        mian_v = new xdbj(_APPINFO);
        // A null layoutParams falls back to wrap-content margin params, but the next lines then
        // set width and height to MATCH_PARENT through the xdbj helpers.
        mian_v.st.setLayoutParams(layoutParams == null ? new android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT) : layoutParams);
        // Every id is a fixed offset plus idBase, and the twelve offsets in this method are
        // distinct, so ids stay unique among these widgets for any base.
        mian_v.id(10182 + idBase);
	    mian_v.width(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
	    mian_v.height(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
	
        // rootContainer holds only activate_bg, whose src is set to the activation background;
        // bottomContainer is a second child of mian_v, not of rootContainer.
        rootContainer = new xxbj(_APPINFO);
        mian_v.add(rootContainer);
        rootContainer.id(10002 + idBase);
        rootContainer.width(android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        rootContainer.height(android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        rootContainer.orientation("vertical");
        activate_bg = new tx(_APPINFO);
        rootContainer.add(activate_bg);
        activate_bg.id(10183 + idBase);
        activate_bg.width(android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        activate_bg.height(android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        activate_bg.scaleType("centerCrop");
        bottomContainer = new xxbj(_APPINFO);
        mian_v.add(bottomContainer);
        bottomContainer.id(10003 + idBase);
        bottomContainer.width(android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        bottomContainer.height(android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        bottomContainer.orientation("vertical");
        bottomContainer.gravity("bottom");
        cardOne = new kp(_APPINFO);
        bottomContainer.add(cardOne);
        cardOne.id(10001 + idBase);
        cardOne.width(android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        cardOne.height("75dp");
        cardOne.app_cardCornerRadius("8dp");
        cardContent = new xxbj(_APPINFO);
        cardOne.add(cardContent);
        cardContent.id(10005 + idBase);
        cardContent.width(android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        cardContent.height(android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        cardContent.orientation("horizontal");
        cardContent.gravity("center_vertical|center");

        // The inner 45dp card holds iconImage, whose src becomes app_logo later; textContainer
        // beside it holds the title and subtitle.
        cardTwo = new kp(_APPINFO);
        cardContent.add(cardTwo);
        cardTwo.id(10004 + idBase);
        cardTwo.width("45dp");
        cardTwo.height("45dp");
        cardTwo.app_cardCornerRadius("8dp");
        iconContainer = new xxbj(_APPINFO);
        cardTwo.add(iconContainer);
        iconContainer.id(10006 + idBase);
        iconContainer.width(android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        iconContainer.height(android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        iconContainer.orientation("vertical");
        iconImage = new tx(_APPINFO);
        iconContainer.add(iconImage);
        iconImage.id(10012 + idBase);
        iconImage.width(android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        iconImage.height(android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        iconImage.scaleType("centerCrop");
        textContainer = new xxbj(_APPINFO);
        cardContent.add(textContainer);
        textContainer.id(10016 + idBase);
        textContainer.width(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        textContainer.height(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        textContainer.orientation("vertical");
        textContainer.layout_marginLeft("6dp");
        titleText = new wb(_APPINFO);
        textContainer.add(titleText);
        titleText.id(10013 + idBase);
        titleText.width(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        titleText.height(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        // Starts empty; titleText and subtitleText get their text from app_title and app_text in
        // the activation callback.
        titleText.text("");
        titleText.textColor("#232323");
        titleText.textStyle("bold");
        titleText.textSize("16sp");
        subtitleText = new wb(_APPINFO);
        textContainer.add(subtitleText);
        subtitleText.id(10017 + idBase);
        subtitleText.width(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        subtitleText.height(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        subtitleText.text("");
        subtitleText.textSize("12sp");
        subtitleText.layout_marginTop("3dp");
	    // Attached to bottomContainer's st, so clicks anywhere on that container reach
	    // onBottomContainerClick.
	    bottomContainer.st.setOnClickListener(bottomClickListener);
	    // The caller receives mian_v.st, not the xdbj wrapper itself.
	    return mian_v.st;
        }
}
