/*
 * A browser screen built on iPv6. It lays out a title bar with back and open buttons above a web
 * view, with a hidden download panel stacked over them, and loads the "link" value from sss once
 * loading completes. Page title and load progress are written to titleText, and SSL errors cancel
 * the load. When the web view reports a download, handleDownloadStart shows the panel and hands
 * two threads to t: one calls hd and records the outcome through ss, and the other polls ss and
 * updates progressText until "xhgetdown" drops to 1. The install button reads the "downjd" and
 * "fofile" entries that the download thread writes.
 */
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

/**
 * Each listener field below only forwards its arguments to a handle method, so behaviour changes
 * belong in those methods; on_$_viewAutomaticSettingEvent attaches the listeners to the views.
 */
public class llq extends iPv6 {

    //region -事件代码
    private View.OnClickListener installButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleInstallClick(v);
        }
    };

    /**
     * fo is called with "fofile" only after the download thread has put "ok" under "downjd".
     * handleDownloadStart resets that entry to null, and a failed download never sets it, so in
     * both cases the button falls back to tw with "正在下载中..." (downloading) instead of opening a
     * file.
     */
    private void handleInstallClick(View v) {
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

    /**
     * Only hides the panel. The download thread and the poller keep running and keep writing
     * progressText and the ss entries, so the next download start shows the panel with whatever
     * text was last written.
     */
    private void handleCloseClick(View v) {
        //关闭面板
        yui dialogHelper = new yui(_APPINFO);
        // dh_jy is called while the panel is still visible; visibility is set to gone only after
        // that call.
        dialogHelper.dh_jy(downloadPanel,100);
        downloadPanel.visibility("gone");
    }

    private DownloadListener downloadStartListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            handleDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
        }
    };

    /**
     * Runs for each download the page starts. The target paths are built from sss rather than from
     * url, so every download goes to the same file names. mimeType and contentLength are not read
     * here.
     */
    private void handleDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        yui dialogHelper = new yui(_APPINFO);
        syso("ua"+userAgent);
        syso("cd"+contentDisposition);
        //显示下载管理面板
        downloadPanel.visibility("visible");
        dialogHelper.dh_ss(downloadPanel,200);
        // With App_title "Foo" and app_title "bar", this gives "%Foo/download/bar.apk", temp_file
        // "%Foo/temp/bar.apk" and down_rq_file "%Foo/temp". The two keys differ only in case and
        // are read separately.
        final String down_file = "%"+ sss.get("App_title") +"/download/"+ sss.get("app_title") +".apk";
        final String temp_file = "%"+ sss.get("App_title") +"/temp/"+ sss.get("app_title") +".apk";
        final String down_rq_file = "%"+ sss.get("App_title") +"/temp";
        dialogHelper.toast(llq_v,"正在下载中...",sss.get("toastbg"),sss.get("toastcolor"),"bottom",1500);
        // fd is given the temp folder before either thread starts; the poller later lists this
        // same folder with fl to find the partial file.
        fd(down_rq_file);
        t(new Thread() {
            @Override
            public void run() {
                // Only a return of 0 takes the success branch; any other value, positive or
                // negative, goes to the failure branch.
                if (hd(url, temp_file, true) == 0) {
                    //成功
                    ufnsui(new Runnable() {
                        @Override
                        public void run() {
                            // ft runs before "fofile" and "downjd" are written, so the install
                            // button cannot see "ok" until ft has been called with the temp and
                            // download paths.
                            ft(temp_file,down_file);
                            ss.put("fofile",down_file);
                            ss.put("downjd","ok");
                            // Both branches set "xhgetdown" to 1, and that is what lets the
                            // poller's loop end.
                            ss.put("xhgetdown",1);
                            progressText.text("可在我的>下载管理中查看或点击下方安装按钮打开文件");
                            tw("下载完成，正在打开文件，可在我的>下载管理中查看");
                        }
                    });
                } else {
                    //失败
                    ufnsui(new Runnable() {
                        @Override
                        public void run() {
                            ss.put("xhgetdown",1);
                            progressText.text("下载失败！请检查网络或重试");
                            tw("下载失败！请检查网络或重试...");
                        }
                    });
                }
            }
        });
        // These writes come after the download thread is handed to t. A value of 2 keeps the
        // poller looping, and null keeps the install button from opening a file from an earlier
        // download.
        ss.put("downjd",null);
        ss.put("xhgetdown",2);
        t(new Thread() {
            @Override
            public void run() {
                // The loop test turns the stored int into a string and parses it: 2 becomes 2.0
                // and the loop continues, while 1 becomes 1.0 and the loop breaks at the first
                // check after a branch writes it.
                while (true){
                    //线程等待
                    if (Double.parseDouble(String.valueOf(ss.get("xhgetdown"))) > 1) {
                    } else {
                        break;
                    }
                    lei.stop(1500);
                    // Reading ss and writing progressText happen inside the runnable passed to
                    // ufnsui, not directly on this polling thread; lei.stop(1500) is called once
                    // before each post.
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
                                // When the zf.dy check against null passes, this pass leaves
                                // progressText unchanged.
                                if (zf.dy(down_rqe,null)){
                                } else {
                                    // Long division truncates at each step: a value of 5,767,168
                                    // from fs gives 5632, then 5, shown as "正在下载：5MB". Any value
                                    // under 1,048,576 shows 0MB.
                                    long by = fs(down_rqe) / 1024 / 1024;
                                    progressText.text("正在下载："+by+"MB");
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
        public void onPageFinished(WebView webView, String url) {
            handlePageFinished(webView, url);
        }
    };

    /**
     * Calls cancel on every SSL error, so a page with a certificate error does not load.
     */
    private void handleSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /**
     * Replaces the loading text with the page title once the web view reports the page finished.
     */
    private void handlePageFinished(WebView webView, String url) {
        titleText.text(webView.getTitle());
    }

    private onWebChromeClient webChromeClient = new onWebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            handleProgressChanged(view, newProgress);
        }
    };

    /**
     * Reads view.getProgress() rather than the newProgress argument, so the text reads like
     * "正在加载45" (loading 45) with no percent sign. handlePageFinished later replaces it with the
     * title.
     */
    private void handleProgressChanged(WebView view, int newProgress) {
        titleText.text("正在加载" + view.getProgress());
    }

    private View.OnClickListener openButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleOpenClick(v);
        }
    };

    /**
     * Passes the same "link" value that on_loadingComplete loads, not the address of the page
     * currently shown.
     */
    private void handleOpenClick(View v) {
        hws(sss.get("link"));
    }

    private View.OnClickListener backButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleBackClick(v);
        }
    };

    /**
     * The back button calls end() directly; it does not step back through the web view's history.
     */
    private void handleBackClick(View v) {
        end();
    }
    //endregion

    //region -0 变量
    //布局
    public xdbj llq_v = null;
    public xxbj contentLayout = null;
    public xxbj titleBar = null;
    public tx backButton = null;
    public wb titleText = null;
    public tx openButton = null;
    /**
     * Fully qualified because this screen class is also named llq.
     */
    public i6.zenrovia.app.refresh.llq webBrowser = null;
    /**
     * Built with visibility gone. Only handleDownloadStart shows it, and only handleCloseClick
     * hides it.
     */
    public xxbj downloadPanel = null;
    public kp downloadCard = null;
    public xxbj downloadContent = null;
    public xxbj downloadTitleRow = null;
    public wb downloadTitleText = null;
    public xxbj closeColumn = null;
    public tx closeButton = null;
    /**
     * After setup, this text is written only from the runnables passed to ufnsui: by the download
     * thread's success and failure branches and by the poller.
     */
    public wb progressText = null;
    public kp installCard = null;
    public xxbj installButton = null;
    public wb installText = null;
    //endregion

    //region -0 自用
    public final llq lei = this;
    /**
     * 类 holds the same reference as lei, which is this instance; the polling thread calls stop
     * through lei.
     */
    public final llq 类 = lei;
    //endregion

    //region -0 内部启动
    @Override
    public void on_loading(Object data) {
        // webBrowser is assigned only in on_$_viewAutomaticSettingEvent, so this call needs the
        // view tree to be built first. csh is also called once while the view tree is built.
        webBrowser.csh();
    }

    @Override
    public void on_loadingComplete() {
        yui dialogHelper = new yui(_APPINFO);
        // "#00000000" is a fully transparent ARGB colour.
        dialogHelper.ztl(true,"#00000000",1);
        // The page is requested only after ztl has been called, once loading completes rather than
        // when the view is built.
        webBrowser.url(sss.get("link"));
    }
    //endregion

    public llq(AppInfo _APPINFO) {
        // The constructor builds no views; they are all created in on_$_viewAutomaticSettingEvent.
        super(_APPINFO);
    }

    /**
     * Builds the whole view tree in code, parent first: each child is created, added to its
     * parent, then configured. Every view field the handlers use is assigned here, and the method
     * returns llq_v.st as the root.
     */
    @Override
    public View on_$_viewAutomaticSettingEvent(final int idBase, ViewGroup.LayoutParams layoutParams) {
        
                llq_v = new xdbj(_APPINFO);
                // When the caller passes null, a wrap-content MarginLayoutParams is set first; the
                // width and height calls that follow then set the root to MATCH_PARENT.
                llq_v.st.setLayoutParams(layoutParams == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : layoutParams);
                // Every view id is idBase plus a fixed offset, so each offset must stay unique
                // within this layout.
                llq_v.id(idBase + 10176);
                llq_v.width(MATCH_PARENT);
                llq_v.height(MATCH_PARENT);
                contentLayout = new xxbj(_APPINFO);
                llq_v.add(contentLayout);
                this.contentLayout.id(idBase + 10002);
                this.contentLayout.width(MATCH_PARENT);
                this.contentLayout.height(MATCH_PARENT);
                this.contentLayout.orientation("vertical");
                this.contentLayout.backgroundColor("#fafafa");
                titleBar = new xxbj(_APPINFO);
                contentLayout.add(titleBar);
                this.titleBar.id(idBase + 10003);
                this.titleBar.width(MATCH_PARENT);
                this.titleBar.height(WRAP_CONTENT);
                this.titleBar.orientation("horizontal");
                this.titleBar.gravity("center_vertical|ceter");
                this.titleBar.padding("8dp");
                this.titleBar.layout_marginTop("30dp");
                backButton = new tx(_APPINFO);
                titleBar.add(backButton);
                this.backButton.id(idBase + 10012);
                this.backButton.width("25dp");
                this.backButton.height("25dp");
                this.backButton.src("@fh.png");
                this.backButton.st.setOnClickListener(backButtonClickListener);
                titleText = new wb(_APPINFO);
                titleBar.add(titleText);
                this.titleText.id(idBase + 10013);
                // A width of 0 with layout_weight 1 lets the title take the space left between the
                // back and open buttons.
                this.titleText.width(0);
                this.titleText.height(WRAP_CONTENT);
                this.titleText.text("浏览器");
                this.titleText.textColor("#000000");
                this.titleText.textSize("18sp");
                this.titleText.layout_marginLeft("3dp");
                // Together with ellipsize "end", this keeps long page titles to one line with a
                // trailing ellipsis.
                this.titleText.singleLine(true);
                this.titleText.ellipsize("end");
                this.titleText.layout_weight(1);
                openButton = new tx(_APPINFO);
                titleBar.add(openButton);
                this.openButton.id(idBase + 10160);
                this.openButton.width("27dp");
                this.openButton.height("27dp");
                this.openButton.src("@759a2a96fafe066c25d439052355cbfb..png");
                this.openButton.layout_marginRight("3dp");
                this.openButton.st.setOnClickListener(openButtonClickListener);
                webBrowser = new i6.zenrovia.app.refresh.llq(_APPINFO);
                // csh is called before the browser is added and before its clients and download
                // listener are attached.
                webBrowser.csh();
                contentLayout.add(webBrowser);
                this.webBrowser.id(idBase + 10097);
                this.webBrowser.width(MATCH_PARENT);
                this.webBrowser.height(MATCH_PARENT);
                this.webBrowser.backgroundColor(Color.TRANSPARENT);
                // These three calls connect web view events to handleProgressChanged,
                // handleSslError, handlePageFinished and handleDownloadStart; without them those
                // handlers never run.
                this.webBrowser.st.setWebChromeClient(webChromeClient);
                this.webBrowser.st.setWebViewClient(webViewClient);
                this.webBrowser.st.setDownloadListener(downloadStartListener);
                // downloadPanel is added to the root after contentLayout, so when it is visible it
                // covers the browser.
                downloadPanel = new xxbj(_APPINFO);
                llq_v.add(downloadPanel);
                this.downloadPanel.id(idBase + 10005);
                this.downloadPanel.width(MATCH_PARENT);
                this.downloadPanel.height(MATCH_PARENT);
                this.downloadPanel.orientation("vertical");
                this.downloadPanel.gravity("center");
                // The panel starts gone, so the browser is fully visible until a download starts.
                this.downloadPanel.visibility("gone");
                downloadCard = new kp(_APPINFO);
                downloadPanel.add(downloadCard);
                this.downloadCard.id(idBase + 10001);
                this.downloadCard.width(MATCH_PARENT);
                this.downloadCard.height(WRAP_CONTENT);
                this.downloadCard.layout_margin("40dp");
                this.downloadCard.app_cardCornerRadius("6dp");
                downloadContent = new xxbj(_APPINFO);
                downloadCard.add(downloadContent);
                this.downloadContent.id(idBase + 10006);
                this.downloadContent.width(MATCH_PARENT);
                this.downloadContent.height(MATCH_PARENT);
                this.downloadContent.orientation("vertical");
                this.downloadContent.padding("10dp");
                downloadTitleRow = new xxbj(_APPINFO);
                downloadContent.add(downloadTitleRow);
                this.downloadTitleRow.id(idBase + 10016);
                this.downloadTitleRow.width(MATCH_PARENT);
                this.downloadTitleRow.height(WRAP_CONTENT);
                this.downloadTitleRow.orientation("horizontal");
                this.downloadTitleRow.padding("5dp");
                this.downloadTitleRow.gravity("center_vertical");
                downloadTitleText = new wb(_APPINFO);
                downloadTitleRow.add(downloadTitleText);
                this.downloadTitleText.id(idBase + 10017);
                this.downloadTitleText.width(WRAP_CONTENT);
                this.downloadTitleText.height(WRAP_CONTENT);
                this.downloadTitleText.text("资源正在下载");
                this.downloadTitleText.textColor("#232323");
                this.downloadTitleText.textSize("16sp");
                closeColumn = new xxbj(_APPINFO);
                downloadTitleRow.add(closeColumn);
                this.closeColumn.id(idBase + 10024);
                this.closeColumn.width(MATCH_PARENT);
                this.closeColumn.height(WRAP_CONTENT);
                this.closeColumn.orientation("vertical");
                this.closeColumn.gravity("right");
                closeButton = new tx(_APPINFO);
                closeColumn.add(closeButton);
                this.closeButton.id(idBase + 10014);
                this.closeButton.width("15dp");
                this.closeButton.height("15dp");
                this.closeButton.src("@close.png");
                this.closeButton.st.setOnClickListener(closeButtonClickListener);
                progressText = new wb(_APPINFO);
                downloadContent.add(progressText);
                this.progressText.id(idBase + 10018);
                this.progressText.width(WRAP_CONTENT);
                this.progressText.height(WRAP_CONTENT);
                this.progressText.text("进度");
                this.progressText.layout_gravity("center_horizontal");
                this.progressText.textColor("#BDBDBD");
                installCard = new kp(_APPINFO);
                downloadContent.add(installCard);
                this.installCard.id(idBase + 10004);
                this.installCard.width("70dp");
                this.installCard.height("35dp");
                this.installCard.layout_gravity("center_horizontal");
                this.installCard.layout_margin("10dp");
                this.installCard.app_cardCornerRadius("6dp");
                installButton = new xxbj(_APPINFO);
                installCard.add(installButton);
                this.installButton.id(idBase + 10008);
                this.installButton.width(MATCH_PARENT);
                this.installButton.height(MATCH_PARENT);
                this.installButton.orientation("vertical");
                this.installButton.backgroundColor("#000000");
                this.installButton.gravity("center");
                installText = new wb(_APPINFO);
                installButton.add(installText);
                this.installText.id(idBase + 10009);
                this.installText.width(WRAP_CONTENT);
                this.installText.height(WRAP_CONTENT);
                this.installText.text("安装");
                this.installText.textColor("#ffffff");
                // The listener sits on installButton, the black container that fills installCard,
                // so the whole black area responds to a tap, not only installText.
                this.installButton.st.setOnClickListener(installButtonClickListener);
        // The caller receives the st of llq_v, not the llq_v wrapper itself.
        return llq_v.st;
    }
}
