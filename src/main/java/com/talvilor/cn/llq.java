package com.talvilor.cn;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Color;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.interfaces.onWebChromeClient;
import i6.zenrovia.app.interfaces.onWebViewClient;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

public class llq extends iPv6 {

    //region -事件代码
    private View.OnClickListener installButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleInstallClick(v);
        }
    };

    private void handleInstallClick(View v) {
        // Install is allowed only after a finished download has set "downjd" to "ok" and stored
        // the file path in "fofile".
        if (zf.dy(ss.get("downjd"),"ok")){
            fo(ss.get("fofile"));
        } else {
            tw("正在下载中...");
        }
    }

    private View.OnClickListener closeButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleCloseClick(v);
        }
    };

    private void handleCloseClick(View v) {
        //关闭面板
        yui dialogHelper = new yui(_APPINFO);
        // The panel is animated out over 100 ms and then hidden; it is shown again when the next
        // download starts.
        dialogHelper.dh_jy(xxbj3,100);
        xxbj3.visibility("gone");
    }

    private DownloadListener downloadStartListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String s1, String s2, String s3, String s4, long l) {
            handleDownloadStart(s1, s2, s3, s4, l);
        }
    };

    private void handleDownloadStart(String s1, String s2, String s3, String s4, long l) {
        final String apkurl = s1;
        yui dialogHelper = new yui(_APPINFO);
        syso("ua"+s2);
        syso("cd"+s3);
        //显示下载管理面板
        xxbj3.visibility("visible");
        dialogHelper.dh_ss(xxbj3,200);
        // Downloads are saved under the app title folder with a fixed name, so a second download
        // overwrites the first.
        final String down_file = "%"+ sss.get("App_title") +"/download/"+ sss.get("app_title") +".apk";
        final String temp_file = "%"+ sss.get("App_title") +"/temp/"+ sss.get("app_title") +".apk";
        final String down_rq_file = "%"+ sss.get("App_title") +"/temp";
        dialogHelper.toast(llq_v,"正在下载中...",sss.get("toastbg"),sss.get("toastcolor"),"bottom",1500);
        // The temp folder is created before the worker starts so the download has a directory to
        // write into and the progress poll has one to list.
        fd(down_rq_file);
        t(new Thread() {
            @Override
            public void run() {
                // The worker downloads to the temp path and only moves it to the download path
                // after success, so the install button never opens a partial file.
                if (hd(apkurl, temp_file, true) == 0) {
                    //成功
                    ufnsui(new Runnable() {
                        @Override
                        public void run() {
                            // The move and the state changes run on the UI thread, so the install
                            // button and the polling loop see "ok" only after the file is at
                            // down_file.
                            ft(temp_file,down_file);
                            ss.put("fofile",down_file);
                            ss.put("downjd","ok");
                            ss.put("xhgetdown",1);
                            wb3.text("可在我的>下载管理中查看或点击下方安装按钮打开文件");
                            tw("下载完成，正在打开文件，可在我的>下载管理中查看");
                        }
                    });
                } else {
                    //失败
                    ufnsui(new Runnable() {
                        @Override
                        public void run() {
                            ss.put("xhgetdown",1);
                            wb3.text("下载失败！请检查网络或重试");
                            tw("下载失败！请检查网络或重试...");
                        }
                    });
                }
            }
        });
        // Set to 2 right after starting the download thread; the polling loop below keeps running
        // only while this value is above 1, and both download outcomes set it back to 1 to end the
        // loop.
        ss.put("downjd",null);
        ss.put("xhgetdown",2);
        t(new Thread() {
            @Override
            public void run() {
                while (true){
                    //线程等待
                    if (Double.parseDouble(String.valueOf(ss.get("xhgetdown"))) > 1) {
                    } else {
                        break;
                    }
                    // The loop waits 1500 ms between refreshes; the first progress update
                    // therefore comes 1.5 s after the download starts.
                    lei.stop(1500);
                    ufnsui(new Runnable() {
                        @Override
                        public void run() {
                            // ui任务
                            if (zf.dy(ss.get("downjd"),"ok")){
                                ss.put("xhgetdown",1);
                            } else {
                                //获取下载路径读取文件大小
                                String[] down_rq = fl(down_rq_file);
                                // Takes only the first entry of the temp folder, so it assumes the
                                // folder holds the single file being downloaded; an empty folder
                                // (nothing written yet, or a failed download) counts as no file.
                                String down_rqe = down_rq.length > 0 ? down_rq[0] : null;
                                if (zf.dy(down_rqe,null)){
                                } else {
                                    // Integer division truncates, e.g. 5,767,168 bytes / 1024 /
                                    // 1024 shows as 5MB, and anything under 1 MiB shows 0MB.
                                    long by = fs(down_rqe) / 1024 / 1024;
                                    wb3.text("正在下载："+by+"MB");
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    private onWebViewClient webViewClient = new onWebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handleSslError(view, handler, error);
        }
        @Override
        public void onPageFinished(WebView webView, String s) {
            handlePageFinished(webView, s);
        }
    };

    private void handleSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any TLS certificate error stops that load instead of continuing it.
        handler.cancel();
    }

    private void handlePageFinished(WebView webView, String s) {
        // Replaces the loading text from the progress callback with the page title once the page
        // finishes loading.
        wb1.text(webView.getTitle());
    }

    private onWebChromeClient webChromeClient = new onWebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            handleProgressChanged(view, newProgress);
        }
    };

    private void handleProgressChanged(WebView view, int newProgress) {
        // The text shows the WebView's own current progress, not the newProgress argument; the two
        // normally match.
        wb1.text("正在加载" + view.getProgress());
    }

    private View.OnClickListener openButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleOpenClick(v);
        }
    };

    private void handleOpenClick(View v) {
        hws(sss.get("link"));
    }

    private View.OnClickListener backButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleBackClick(v);
        }
    };

    private void handleBackClick(View v) {
        end();
    }
    //endregion

    //region -0 变量
    //布局
    public xdbj llq_v = null;
    public xxbj xxbj1 = null;
    public xxbj xxbj2 = null;
    public tx tx1 = null;
    public wb wb1 = null;
    public tx tx3 = null;
    public i6.zenrovia.app.refresh.llq llq1 = null;
    public xxbj xxbj3 = null;
    public kp kp1 = null;
    public xxbj xxbj4 = null;
    public xxbj xxbj5 = null;
    public wb wb2 = null;
    public xxbj xxbj7 = null;
    public tx tx2 = null;
    public wb wb3 = null;
    public kp kp2 = null;
    public xxbj xxbj6 = null;
    public wb wb4 = null;
    //endregion

    //region -0 自用
    public final llq lei = this;
    public final llq 类 = lei;
    //endregion

    //region -0 内部启动
    @Override
    public void on_loading(Object năngLượng) {
        llq1.csh();
    }

    @Override
    public void on_loadingComplete() {
        yui dialogHelper = new yui(_APPINFO);
        dialogHelper.ztl(true,"#00000000",1);
        // The page is loaded only after loading completes, so the clients and the download
        // listener set in the layout are already attached.
        llq1.url(sss.get("link"));
    }
    //endregion

    public llq(AppInfo _APPINFO) {
        super(_APPINFO);
    }

    @Override
    public View on_$_viewAutomaticSettingEvent(final int autoIDi, ViewGroup.LayoutParams autōJù) {
        
                llq_v = new xdbj(_APPINFO);
                // If no layout params are given, the root falls back to wrap-content margin
                // params; the width and height set just after then make it fill its parent.
                llq_v.st.setLayoutParams(autōJù == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : autōJù);
                // Every view id is autoIDi plus a fixed offset, so each offset must stay unique
                // within this layout.
                llq_v.id(autoIDi + 10176);
                llq_v.width(MATCH_PARENT);
                llq_v.height(MATCH_PARENT);
                xxbj1 = new xxbj(_APPINFO);
                llq_v.add(xxbj1);
                this.xxbj1.id(autoIDi + 10002);
                this.xxbj1.width(MATCH_PARENT);
                this.xxbj1.height(MATCH_PARENT);
                this.xxbj1.orientation("vertical");
                this.xxbj1.backgroundColor("#fafafa");
                xxbj2 = new xxbj(_APPINFO);
                xxbj1.add(xxbj2);
                this.xxbj2.id(autoIDi + 10003);
                this.xxbj2.width(MATCH_PARENT);
                this.xxbj2.height(WRAP_CONTENT);
                this.xxbj2.orientation("horizontal");
                this.xxbj2.gravity("center_vertical|ceter");
                this.xxbj2.padding("8dp");
                this.xxbj2.layout_marginTop("30dp");
                tx1 = new tx(_APPINFO);
                xxbj2.add(tx1);
                this.tx1.id(autoIDi + 10012);
                this.tx1.width("25dp");
                this.tx1.height("25dp");
                this.tx1.src("@fh.png");
                this.tx1.st.setOnClickListener(backButtonClickListener);
                wb1 = new wb(_APPINFO);
                xxbj2.add(wb1);
                this.wb1.id(autoIDi + 10013);
                // A width of 0 together with weight 1 lets the title take the space left between
                // the back and open icons.
                this.wb1.width(0);
                this.wb1.height(WRAP_CONTENT);
                this.wb1.text("浏览器");
                this.wb1.textColor("#000000");
                this.wb1.textSize("18sp");
                this.wb1.layout_marginLeft("3dp");
                this.wb1.singleLine(true);
                this.wb1.ellipsize("end");
                this.wb1.layout_weight(1);
                tx3 = new tx(_APPINFO);
                xxbj2.add(tx3);
                this.tx3.id(autoIDi + 10160);
                this.tx3.width("27dp");
                this.tx3.height("27dp");
                this.tx3.src("@759a2a96fafe066c25d439052355cbfb..png");
                this.tx3.layout_marginRight("3dp");
                this.tx3.st.setOnClickListener(openButtonClickListener);
                llq1 = new i6.zenrovia.app.refresh.llq(_APPINFO);
                // csh() is called here before the view is added and again in on_loading.
                llq1.csh();
                xxbj1.add(llq1);
                this.llq1.id(autoIDi + 10097);
                this.llq1.width(MATCH_PARENT);
                this.llq1.height(MATCH_PARENT);
                this.llq1.backgroundColor(Color.TRANSPARENT);
                this.llq1.st.setWebChromeClient(webChromeClient);
                this.llq1.st.setWebViewClient(webViewClient);
                this.llq1.st.setDownloadListener(downloadStartListener);
                // xxbj3 is added to the root after xxbj1, so when it is visible the download panel
                // covers the browser.
                xxbj3 = new xxbj(_APPINFO);
                llq_v.add(xxbj3);
                this.xxbj3.id(autoIDi + 10005);
                this.xxbj3.width(MATCH_PARENT);
                this.xxbj3.height(MATCH_PARENT);
                this.xxbj3.orientation("vertical");
                this.xxbj3.gravity("center");
                // The download panel starts hidden and is only shown by handleDownloadStart.
                this.xxbj3.visibility("gone");
                kp1 = new kp(_APPINFO);
                xxbj3.add(kp1);
                this.kp1.id(autoIDi + 10001);
                this.kp1.width(MATCH_PARENT);
                this.kp1.height(WRAP_CONTENT);
                this.kp1.layout_margin("40dp");
                this.kp1.app_cardCornerRadius("6dp");
                xxbj4 = new xxbj(_APPINFO);
                kp1.add(xxbj4);
                this.xxbj4.id(autoIDi + 10006);
                this.xxbj4.width(MATCH_PARENT);
                this.xxbj4.height(MATCH_PARENT);
                this.xxbj4.orientation("vertical");
                this.xxbj4.padding("10dp");
                xxbj5 = new xxbj(_APPINFO);
                xxbj4.add(xxbj5);
                this.xxbj5.id(autoIDi + 10016);
                this.xxbj5.width(MATCH_PARENT);
                this.xxbj5.height(WRAP_CONTENT);
                this.xxbj5.orientation("horizontal");
                this.xxbj5.padding("5dp");
                this.xxbj5.gravity("center_vertical");
                wb2 = new wb(_APPINFO);
                xxbj5.add(wb2);
                this.wb2.id(autoIDi + 10017);
                this.wb2.width(WRAP_CONTENT);
                this.wb2.height(WRAP_CONTENT);
                this.wb2.text("资源正在下载");
                this.wb2.textColor("#232323");
                this.wb2.textSize("16sp");
                xxbj7 = new xxbj(_APPINFO);
                xxbj5.add(xxbj7);
                this.xxbj7.id(autoIDi + 10024);
                this.xxbj7.width(MATCH_PARENT);
                this.xxbj7.height(WRAP_CONTENT);
                this.xxbj7.orientation("vertical");
                this.xxbj7.gravity("right");
                tx2 = new tx(_APPINFO);
                xxbj7.add(tx2);
                this.tx2.id(autoIDi + 10014);
                this.tx2.width("15dp");
                this.tx2.height("15dp");
                this.tx2.src("@close.png");
                this.tx2.st.setOnClickListener(closeButtonClickListener);
                wb3 = new wb(_APPINFO);
                xxbj4.add(wb3);
                this.wb3.id(autoIDi + 10018);
                this.wb3.width(WRAP_CONTENT);
                this.wb3.height(WRAP_CONTENT);
                this.wb3.text("进度");
                this.wb3.layout_gravity("center_horizontal");
                this.wb3.textColor("#BDBDBD");
                kp2 = new kp(_APPINFO);
                xxbj4.add(kp2);
                this.kp2.id(autoIDi + 10004);
                this.kp2.width("70dp");
                this.kp2.height("35dp");
                this.kp2.layout_gravity("center_horizontal");
                this.kp2.layout_margin("10dp");
                this.kp2.app_cardCornerRadius("6dp");
                xxbj6 = new xxbj(_APPINFO);
                kp2.add(xxbj6);
                this.xxbj6.id(autoIDi + 10008);
                this.xxbj6.width(MATCH_PARENT);
                this.xxbj6.height(MATCH_PARENT);
                this.xxbj6.orientation("vertical");
                this.xxbj6.backgroundColor("#000000");
                this.xxbj6.gravity("center");
                wb4 = new wb(_APPINFO);
                xxbj6.add(wb4);
                this.wb4.id(autoIDi + 10009);
                this.wb4.width(WRAP_CONTENT);
                this.wb4.height(WRAP_CONTENT);
                this.wb4.text("安装");
                this.wb4.textColor("#ffffff");
                this.xxbj6.st.setOnClickListener(installButtonClickListener);
        return llq_v.st;
    }
}
