/*
 * Builds a four-page main screen and keeps it in step with JSON replies fetched from paths under
 * the base address in sss "api". on_$_viewAutomaticSettingEvent must run first, because it creates
 * every view field and attaches the listener fields. on_loading then styles the views, loads the
 * home content, the category tab names and the profile. on_loadingComplete adds the announcement
 * and ad content. The private handlers below switch pages, page through category lists, drive the
 * embedded browser and open other screens through uigo. The handlers share state through ss keys
 * such as "nav", "sylb", "jz", "list_ula", "sort_page" and "thebottoma", so they depend on the
 * order in which those keys are written.
 */
package com.talvilor.cn;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.interfaces.onWebChromeClient;
import i6.zenrovia.app.interfaces.onWebViewClient;
import i6.zenrovia.app.refresh.bqbj;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.qtgd;
import i6.zenrovia.app.refresh.spgd;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.v7lb;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

public class themain extends iPv6 {
    /**
     * Each anonymous listener only forwards to a private handler further down. Field initializers
     * run after super(appInfo) returns and before any later method, so all of these objects exist
     * by the time the view builder attaches them to the views it creates.
     */
    private View.OnClickListener mineNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickMineNav(view);
        }
    };
    private View.OnClickListener discoverNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickDiscoverNav(view);
        }
    };
    private View.OnClickListener sortNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickSortNav(view);
        }
    };
    private View.OnClickListener homeNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickHomeNav(view);
        }
    };
    private View.OnClickListener feedbackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickFeedback(view);
        }
    };
    private View.OnClickListener downloadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickDownload(view);
        }
    };
    private View.OnClickListener favoriteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickFavorite(view);
        }
    };
    private View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickCard(view);
        }
    };
    private View.OnClickListener rechargeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickRecharge(view);
        }
    };
    private View.OnClickListener contactClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickContact(view);
        }
    };
    private View.OnClickListener vipRechargeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickVipRecharge(view);
        }
    };
    /**
     * Attached to webBrowser in the view builder. Only the url reaches onWebDownloadStart's work;
     * the user agent, disposition, MIME type and length are passed along but never used there.
     */
    private DownloadListener webDownloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            onWebDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
        }
    };
    /**
     * Registered through webBrowser.st.setWebViewClient. Its four callbacks map one to one onto
     * the private web handlers, so changes to link, progress-bar or certificate behaviour belong
     * in those methods, not here.
     */
    private onWebViewClient webViewClient = new onWebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return shouldOverrideWebUrlLoading(webView, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            onWebPageStarted(webView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            onWebPageFinished(webView, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            onWebReceivedSslError(webView, handler, error);
        }
    };
    /**
     * Only onProgressChanged is overridden; it feeds onWebProgressChanged, which resizes
     * progressBar as loading advances.
     */
    private onWebChromeClient webChromeClient = new onWebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            onWebProgressChanged(webView, newProgress);
        }
    };
    private View.OnClickListener chipFourClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickChipFour(view);
        }
    };
    private View.OnClickListener chipThreeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickChipThree(view);
        }
    };
    private View.OnClickListener chipTwoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickChipTwo(view);
        }
    };
    private View.OnClickListener chipOneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickChipOne(view);
        }
    };
    /**
     * Added to sortAppList. Only the scroll-state callback does any work (it triggers paging);
     * onAppListScrolled has an empty body, so per-pixel scrolling has no effect.
     */
    private RecyclerView.OnScrollListener appListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            onAppListScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            onAppListScrolled(recyclerView, dx, dy);
        }
    };
    /**
     * Added to sortTabs. Selection starts a category load; the unselect and reselect handlers are
     * empty, so tapping the tab that is already active does not reload it.
     */
    private TabLayout.OnTabSelectedListener sortTabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            onSortTabSelected(tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            onSortTabUnselected(tab);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            onSortTabReselected(tab);
        }
    };
    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickSearch(view);
        }
    };
    private View.OnClickListener updateMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickUpdateMore(view);
        }
    };
    /**
     * Every view field starts as null and is assigned only in on_$_viewAutomaticSettingEvent. Any
     * handler or lifecycle method that runs before that builder would dereference null.
     */
    public xdbj themain_v = null;
    public xxbj app_home = null;
    public xdbj homeContent = null;
    public tx homebg = null;
    public qtgd homeScroll = null;
    public xxbj homeScrollContent = null;
    public xxbj homeHeader = null;
    public wb homeTitleText = null;
    public kp homeCard = null;
    public xxbj homeCardInner = null;
    public v7lb homeCarouselList = null;
    public xxbj homeAppNewsBlock = null;
    public xxbj homeUpdateRow = null;
    public wb updateNameText = null;
    public wb updateCountText = null;
    public xxbj updateMoreColumn = null;
    public xxbj updateMoreRow = null;
    public wb updateMoreText = null;
    public tx updateMoreArrow = null;
    public v7lb appListHome = null;
    public xxbj newsBlock = null;
    public wb newsTitleText = null;
    public v7lb newsList = null;
    public xxbj tagBlock = null;
    public wb tagTitleText = null;
    public v7lb tagList = null;
    public xxbj bannerContainerHome = null;
    public xxbj lastAppBlock = null;
    public wb lastAppTitleText = null;
    public v7lb lastAppList = null;
    public xxbj app_sort = null;
    public xdbj sortContent = null;
    public tx sortbg = null;
    public xxbj sortContentColumn = null;
    public xxbj sortHeaderBlock = null;
    public xxbj sortTitleRow = null;
    public wb sortTitleText = null;
    public xxbj sortSearchColumn = null;
    public tx searchIcon = null;
    public bqbj sortTabs = null;
    public xxbj sortTabsSpacer = null;
    public xxbj sortListBlock = null;
    public xxbj topAppsBlock = null;
    public wb topAppsTitle = null;
    public v7lb topAppsList = null;
    public v7lb sortAppList = null;
    public xxbj loadMoreRow = null;
    public tx loadMoreIcon = null;
    public wb loadMoreText = null;
    public xxbj messageBlock = null;
    public xxbj messageRow = null;
    public tx messageIcon = null;
    public wb messageText = null;
    public qtgd sortScrollContainer = null;
    public xxbj app_fx = null;
    public xdbj discoverContent = null;
    public tx fxbg = null;
    public xxbj discoverScrollBlock = null;
    public xxbj discoverHeader = null;
    public wb discoverTitleText = null;
    public xxbj discoverBody = null;
    public spgd discoverHorizontal = null;
    public xxbj discoverChipRow = null;
    public xxbj chipOne = null;
    public wb chipOneText = null;
    public xxbj chipTwo = null;
    public wb chipTwoText = null;
    public xxbj chipThree = null;
    public wb chipThreeText = null;
    public xxbj chipFour = null;
    public wb chipFourText = null;
    public xxbj discoverListBlock = null;
    public xxbj discoverCardBlock = null;
    public kp webCard = null;
    public xxbj webCardInner = null;
    public xxbj progressBar = null;
    /**
     * The type is named in full here and at its construction, unlike the imported view types.
     * csh() is called on it once at construction and twice more in on_loading.
     */
    public i6.zenrovia.app.refresh.llq webBrowser = null;
    public xxbj app_wd = null;
    public xdbj mineContent = null;
    public tx imbg = null;
    public xxbj mineScrollBlock = null;
    public xxbj userCardBlock = null;
    public kp userCard = null;
    public xxbj userCardInner = null;
    public xxbj userRow = null;
    public kp avatarCard = null;
    public xxbj avatarInner = null;
    public tx avatarIcon = null;
    public xxbj userInfoColumn = null;
    public wb userNameText = null;
    public xxbj userBadgeRow = null;
    public kp idCard = null;
    public xxbj idInner = null;
    public wb idText = null;
    public kp accountCard = null;
    public xxbj accountInner = null;
    public wb accountText = null;
    public xxbj vipBlock = null;
    public kp vipCard = null;
    public xxbj vipRow = null;
    public tx vipIcon = null;
    public xxbj vipTextColumn = null;
    public wb vipLabelText = null;
    public wb vipExpireText = null;
    public xxbj rechargeColumn = null;
    public kp rechargeCardMini = null;
    public xxbj rechargeInner = null;
    public wb rechargeText = null;
    public kp actionCard = null;
    public xxbj actionRow = null;
    public xxbj contactItem = null;
    public tx contactIcon = null;
    public wb contactText = null;
    public wb actionDivider1 = null;
    public xxbj rechargeItem = null;
    public tx rechargeItemIcon = null;
    public wb rechargeItemText = null;
    public wb actionDivider2 = null;
    public xxbj cardItem = null;
    public tx cardItemIcon = null;
    public wb cardItemText = null;
    public wb actionDivider3 = null;
    public xxbj favoriteItem = null;
    public tx favoriteIcon = null;
    public wb favoriteText = null;
    public kp downloadCard = null;
    public xxbj downloadInner = null;
    public xxbj downloadRow = null;
    public tx downloadIcon = null;
    public wb downloadText = null;
    public xxbj downloadArrowBlock = null;
    public tx downloadArrow = null;
    public kp feedbackCard = null;
    public xxbj feedbackInner = null;
    public xxbj feedbackRow = null;
    public tx feedbackIcon = null;
    public wb feedbackText = null;
    public xxbj feedbackArrowBlock = null;
    public tx feedbackArrow = null;
    public xxbj mineSpacer = null;
    /**
     * The outer container for the bottom navigation bar; it is added to themain_v last, after the
     * four page containers.
     */
    public xxbj app_nav_xxbj = null;
    public kp navCard = null;
    public xxbj navRow = null;
    public xxbj homeNavItem = null;
    public tx homeNavIcon = null;
    public wb homeNavText = null;
    public xxbj sortNavItem = null;
    public tx sortNavIcon = null;
    public wb sortNavText = null;
    public xxbj discoverNavItem = null;
    public tx discoverNavIcon = null;
    public wb discoverNavText = null;
    public xxbj mineNavItem = null;
    public tx mineNavIcon = null;
    public wb mineNavText = null;
    /**
     * Gives anonymous Thread subclasses a way to reach this object's methods. Inside such a
     * subclass an unqualified stop(...) would resolve against Thread's own stop methods, so the
     * carousel loop calls lei.stop instead.
     */
    public final themain lei = this;
    /**
     * A second alias for this; the shown code never reads it.
     */
    public final themain 类 = this;

    /**
     * Starts two independent requests once loading completes: an announcement and an ad
     * configuration. Each Thread is handed to t and applies its view changes inside a Runnable
     * passed to ufnsui. The two requests share one http instance, and neither depends on the other
     * finishing.
     */
    @Override
    public void on_loadingComplete() {
        try {
            // Built here in the calling method and captured by both run bodies below, so the
            // announcement and ad requests go through the same http object.
            final http httpClient = new http(_APPINFO);
            final yui dialog = new yui(_APPINFO);
            t(new Thread() {
                public void run() {
                    // ann.php is joined to sss "api" with a leading slash. The reply is parsed
                    // with json before ufnsui so that the Runnable only reads already-parsed
                    // fields.
                    Object response = httpClient.get(sss.get("api") + "/action/ann.php");
                    final JSONObject announcementJson = json(response);
                    ufnsui(new Runnable() {
                        public void run() {
                            Object title = json(announcementJson, "get", "title");
                            Object text = json(announcementJson, "get", "text");
                            Object buttonName = json(announcementJson, "get", "button_name");
                            Object kg = json(announcementJson, "get", "kg");
                            Object code = json(announcementJson, "get", "code");
                            // The dialog appears only when zf.dy(kg, "ok") holds. In every other
                            // case the fetched title, text and button label are read and dropped
                            // without effect.
                            if (zf.dy(kg, "ok")) {
                                // The six colours come straight from the sss "utw_*" keys as raw
                                // objects. The "code" field from the reply is passed as the last
                                // argument.
                                dialog.utws(themain_v, title, text, buttonName, sss.get("utw_titlecolor"), sss.get("utw_textcolor"), sss.get("utw_buttontextcolor"), sss.get("utw_buttonbgcolor"), sss.get("utw_bgcolor"), sss.get("utw_hxcolor"), code);
                            }
                        }
                    });
                }
            });
            // Constructed before the Thread so that the ufnsui Runnable can capture it as a final
            // local.
            final ad adSection = new ad(_APPINFO);
            t(new Thread() {
                public void run() {
                    Object response = httpClient.get(sss.get("api") + "/action/ad.php");
                    final JSONObject adJson = json(response);
                    Object adCode = json(adJson, "get", "ad_code");
                    // When zf.dy(adCode, "ok") fails, neither the banner nor the insert ad is
                    // touched and no ufnsui call is made.
                    if (zf.dy(adCode, "ok")) {
                        // The "banner" and "insertad" objects are each re-parsed with json on the
                        // thread that made the request. The Runnable then reads only img_url and
                        // link_url from them.
                        final JSONObject bannerJson = json(json(adJson, "get", "banner"));
                        final JSONObject insertAdJson = json(json(adJson, "get", "insertad"));
                        ufnsui(new Runnable() {
                            public void run() {
                                Object imgUrl = json(bannerJson, "get", "img_url");
                                Object linkUrl = json(bannerJson, "get", "link_url");
                                // One banner image and link is handed to four containers, one on
                                // each page: the home banner slot, the spacer under the category
                                // tabs, the discover list block and the spacer at the end of the
                                // user page.
                                adSection.hf(bannerContainerHome, imgUrl, linkUrl);
                                adSection.hf(sortTabsSpacer, imgUrl, linkUrl);
                                adSection.hf(discoverListBlock, imgUrl, linkUrl);
                                adSection.hf(mineSpacer, imgUrl, linkUrl);
                                Object insertImgUrl = json(insertAdJson, "get", "img_url");
                                Object insertLinkUrl = json(insertAdJson, "get", "link_url");
                                // The insert ad receives themain_v, the root of the whole screen,
                                // rather than a per-page container.
                                adSection.cp(themain_v, insertImgUrl, insertLinkUrl);
                            }
                        });
                    }
                }
            });
        } catch (Throwable e) {
        }
    }

    /**
     * Runs setup in a fixed order: tab indicator style, browser init, title colours, then page
     * backgrounds chosen by sss "colormod". After that come navigation colours and icons, and
     * three requests for home data, category names and login. All of these calls use views created
     * by the builder, so the builder must have run first.
     */
    @Override
    public void on_loading(Object savedState) {
        // Both calls use the TabLayout behind sortTabs directly through its st field, because the
        // wrapper methods used later cover only text colour, indicator height and indicator
        // colour.
        sortTabs.st.setTabIndicatorAnimationMode(TabLayout.INDICATOR_ANIMATION_MODE_ELASTIC);
        sortTabs.st.setTabIndicatorFullWidth(false);
        // csh() is also called when webBrowser is built and again further down in this method, so
        // the browser setup runs three times before the discover page is first shown.
        webBrowser.csh();
        final yui dialog = new yui(_APPINFO);
        final set setHelper = new set(_APPINFO);
        final http httpClient = new http(_APPINFO);
        // Each page title takes its colour from its own sss key, replacing the "#000000" given to
        // it in the view builder.
        homeTitleText.textColor(sss.get("hcolor"));
        sortTitleText.textColor(sss.get("scolor"));
        discoverTitleText.textColor(sss.get("dcolor"));
        try {
            // With colormod on, each of the four pages gets a flat background colour and no
            // background image is loaded. The third argument to dialog.ztl is 1 here and 0 in the
            // else branch.
            if (zf.dy(sss.get("colormod"), true)) {
                dialog.ztl(true, "#00000000", 1);
                app_home.backgroundColor(sss.get("homec"));
                app_sort.backgroundColor(sss.get("sortc"));
                app_fx.backgroundColor(sss.get("discoverc"));
                app_wd.backgroundColor(sss.get("imc"));
            } else {
                dialog.ztl(true, "#00000000", 0);
                // With themaingsmh on, each of the four background images is fetched on its own
                // Thread and written to a separate numbered file. Keeping the paths different
                // stops the concurrent downloads from overwriting one another.
                if (zf.dy(sss.get("themaingsmh"), true)) {
                    t(new Thread() {
                        public void run() {
                            // The file name matches the page: 1 is home, 2 the category page, 3
                            // discover and 4 the user page. The same number is used when reading
                            // the file back through setHelper.gsmh.
                            Object homeDownload = httpClient.download(sss.get("homebg"), "%gsmh/1.png");
                            ufnsui(new Runnable() {
                                public void run() {
                                    // When zf.dy(homeDownload, 0) holds, the image is loaded from
                                    // the saved file through setHelper.gsmh. In any other case
                                    // homebg is given the original sss "homebg" value directly.
                                    if (zf.dy(homeDownload, 0)) {
                                        Object homeImage = setHelper.gsmh("%gsmh/1.png");
                                        homebg.src(homeImage);
                                    } else {
                                        homebg.src(sss.get("homebg"));
                                    }
                                }
                            });
                        }
                    });
                    // Same steps as the home background, for sortbg with file 2.png and key
                    // "sortbg".
                    t(new Thread() {
                        public void run() {
                            Object sortDownload = httpClient.download(sss.get("sortbg"), "%gsmh/2.png");
                            ufnsui(new Runnable() {
                                public void run() {
                                    if (zf.dy(sortDownload, 0)) {
                                        Object sortImage = setHelper.gsmh("%gsmh/2.png");
                                        sortbg.src(sortImage);
                                    } else {
                                        sortbg.src(sss.get("sortbg"));
                                    }
                                }
                            });
                        }
                    });
                    // Same steps for the discover background, fxbg, with file 3.png and key
                    // "discoverbg".
                    t(new Thread() {
                        public void run() {
                            Object discoverDownload = httpClient.download(sss.get("discoverbg"), "%gsmh/3.png");
                            ufnsui(new Runnable() {
                                public void run() {
                                    if (zf.dy(discoverDownload, 0)) {
                                        Object discoverImage = setHelper.gsmh("%gsmh/3.png");
                                        fxbg.src(discoverImage);
                                    } else {
                                        fxbg.src(sss.get("discoverbg"));
                                    }
                                }
                            });
                        }
                    });
                    // Same steps for the user page background, imbg, with file 4.png and key
                    // "imbg".
                    t(new Thread() {
                        public void run() {
                            Object mineDownload = httpClient.download(sss.get("imbg"), "%gsmh/4.png");
                            ufnsui(new Runnable() {
                                public void run() {
                                    if (zf.dy(mineDownload, 0)) {
                                        Object mineImage = setHelper.gsmh("%gsmh/4.png");
                                        imbg.src(mineImage);
                                    } else {
                                        imbg.src(sss.get("imbg"));
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // With themaingsmh off, all four image views take the sss values directly and
                    // nothing is downloaded.
                    homebg.src(sss.get("homebg"));
                    sortbg.src(sss.get("sortbg"));
                    fxbg.src(sss.get("discoverbg"));
                    imbg.src(sss.get("imbg"));
                }
            }
        } catch (Throwable e) {
        }
        // The browser progress strip colour is set here and set again each time the discover page
        // is opened.
        progressBar.backgroundColor(sss.get("browser_progress_color"));
        tagTitleText.textColor(sss.get("tjbq"));
        lastAppTitleText.textColor(sss.get("tjfl"));
        webBrowser.csh();
        // The tab text colour, indicator height and indicator colour from sss override the fixed
        // "2dp" indicator height given in the view builder.
        sortTabs.app_tabTextColor(sss.get("bqys"));
        sortTabs.app_tabIndicatorHeight(sss.get("zsqgd"));
        sortTabs.app_tabIndicatorColor(sss.get("zsqys"));
        // Marks the home page as current. This matches the builder, which leaves only app_home
        // visible, and the nav handlers compare against this key to skip a tap on the current
        // page.
        ss.put("nav", "home");
        // Style 1 uses the "nava" icon set with black for the active label and "#e6e6e6" for the
        // others. The builder already gives homeNavText black, so only the icons are set again.
        if (zf.dy(sss.get("nav"), 1)) {
            ss.put("nav_text_true", "#000000");
            ss.put("nav_text_false", "#e6e6e6");
            homeNavIcon.src("@res/nava/sya.png");
            sortNavIcon.src("@res/nava/flb.png");
            discoverNavIcon.src("@res/nava/fxb.png");
            mineNavIcon.src("@res/nava/wdb.png");
        } else {
            ss.put("nav_text_true", "#1296db");
            ss.put("nav_text_false", "#e6e6e6");
            homeNavIcon.src("@res/navb/sya.png");
            sortNavIcon.src("@res/navb/flb.png");
            discoverNavIcon.src("@res/navb/fxb.png");
            mineNavIcon.src("@res/navb/wdb.png");
            // Needed only in this branch, because the builder's "#000000" for homeNavText differs
            // from the style-2 active colour "#1296db".
            homeNavText.textColor(ss.get("nav_text_true"));
        }
        // Loads all home-page content from home.php in one request. The carousel, the update list,
        // news, tags and the recommended list are all filled from its "data" object inside a
        // single ufnsui Runnable.
        t(new Thread() {
            public void run() {
                Object response = new http(_APPINFO).get(sss.get("api") + "/action/home.php");
                final JSONObject homeJson = json(response);
                // syso receives the raw reply before any field is read.
                syso(response);
                ufnsui(new Runnable() {
                    public void run() {
                        // Every section below reads from this one "data" object. appnewsname and
                        // lastupname become the headings of the news and update blocks.
                        Object homeData = json(homeJson, "get", "data");
                        Object newsName = json(homeData, "get", "appnewsname");
                        Object updateName = json(homeData, "get", "lastupname");
                        updateNameText.text(updateName);
                        newsTitleText.text(newsName);
                        topAppsTitle.textColor(sss.get("topbtcolor"));
                        updateNameText.textColor(sss.get("gxbtcolor"));
                        newsTitleText.textColor(sss.get("wzbtcolor"));
                        set setHelper1 = new set(_APPINFO);
                        // Unlike the tag and sort sections further down, the carousel, update-list
                        // and news parsing has no try of its own. An exception here ends this
                        // Runnable before those later sections run.
                        Object carouselData = json(homeData, "get", "carousel_data");
                        Object carouselList = json(carouselData, "list", "carousel_list");
                        // The size goes through String.valueOf and Integer.parseInt. A missing
                        // size that renders as "null" throws NumberFormatException instead of
                        // producing zero.
                        int carouselCount = Integer.parseInt(String.valueOf(json(carouselList, "size")));
                        // Saved before the loop counts carouselCount down to zero; the rotation
                        // thread later uses it as the highest index. With 3 items it is 2; with no
                        // items it is -1.
                        int lastCarouselIndex = carouselCount - 1;
                        int[] carouselTypes = new int[]{1, 2};
                        Object carouselRows = null;
                        // The loop walks from the last index down to 0, so with 3 items it reads
                        // index 2, then 1, then 0. The url and img values are tagged with types 1
                        // and 2.
                        while (carouselCount > 0) {
                            carouselCount--;
                            Object carouselItem = json(carouselList, "data", carouselCount);
                            Object[] carouselValues = new Object[]{json(carouselItem, "get", "url"), json(carouselItem, "get", "img")};
                            carouselRows = ula(carouselRows, carouselTypes, carouselValues);
                        }
                        Object lastAppData = json(homeData, "list", "last_app");
                        // Nine type numbers pair one to one with the nine values built below, in
                        // order. Type 6 is skipped, so the ninth value, the membership label, has
                        // type 10.
                        int[] lastAppTypes = new int[]{1, 2, 3, 4, 5, 7, 8, 9, 10};
                        int lastAppCount = Integer.parseInt(String.valueOf(json(lastAppData, "size")));
                        int updateCount = 0;
                        Object lastAppRows = null;
                        while (lastAppCount > 0) {
                            lastAppCount--;
                            // Counts one per item in the loop, so it ends equal to the list size.
                            // With 5 items updateCountText shows "+5".
                            updateCount++;
                            Object lastAppItem = json(lastAppData, "data", lastAppCount);
                            String lastAppId = String.valueOf(json(lastAppItem, "get", "id"));
                            Object lastAppTitle = json(lastAppItem, "get", "app_title");
                            Object lastAppLogo = json(lastAppItem, "get", "app_logo");
                            Object lastAppDownloads = json(lastAppItem, "get", "app_downloads");
                            Object lastAppNew = json(lastAppItem, "get", "new");
                            Object lastAppText = json(lastAppItem, "get", "app_text");
                            Object lastAppLink = json(lastAppItem, "get", "link");
                            Object lastAppSize = json(lastAppItem, "get", "app_size");
                            Object lastAppHy = json(lastAppItem, "get", "app_hy");
                            // Only a zf.dy match with "ok" gives the member label "会员"; any other
                            // value, including a missing one, gives the free label "免费".
                            if (zf.dy(lastAppHy, "ok")) {
                                lastAppHy = "会员";
                            } else {
                                lastAppHy = "免费";
                            }
                            // The order must stay in step with lastAppTypes: logo with 1, title
                            // with 2, downloads with 3, text with 4, id with 5, new with 7, link
                            // with 8, size with 9 and the label with 10.
                            Object[] lastAppValues = new Object[]{lastAppLogo, lastAppTitle, lastAppDownloads, lastAppText, lastAppId, lastAppNew, lastAppLink, lastAppSize, lastAppHy};
                            lastAppRows = ula(lastAppRows, lastAppTypes, lastAppValues);
                        }
                        // If the list is empty, lastAppRows stays null and uls is skipped, so
                        // appListHome keeps whatever it showed before.
                        if (!zf.dy(lastAppRows, null)) {
                            uls(appListHome, lastAppRows, "list_app.iyu", -2, -2);
                            setHelper.hxlb(appListHome);
                        }
                        // Set whether or not any rows were built; with an empty list it shows
                        // "+0", the same as the builder's starting text.
                        updateCountText.text("+" + updateCount);
                        int[] appnewsTypes = new int[]{1, 2, 3, 4};
                        Object appnewsData = json(homeData, "list", "app_news");
                        int appnewsCount = Integer.parseInt(String.valueOf(json(appnewsData, "size")));
                        // News rows are built only when there is at least one item. Each row is
                        // logo, title, add_time and the id as a string, tagged 1 to 4.
                        if (appnewsCount >= 1) {
                            Object newsRows = null;
                            while (appnewsCount > 0) {
                                appnewsCount--;
                                Object newsItem = json(appnewsData, "data", appnewsCount);
                                Object[] newsValues = new Object[]{json(newsItem, "get", "logo"), json(newsItem, "get", "title"), json(newsItem, "get", "add_time"), String.valueOf(json(newsItem, "get", "id"))};
                                newsRows = ula(newsRows, appnewsTypes, newsValues);
                            }
                            // News uses list_news.iyu with -1 and -2, while the update list above
                            // uses list_app.iyu with -2 and -2.
                            uls(newsList, newsRows, "list_news.iyu", -1, -2);
                        }
                        // The carousel is shown and its rotation started inside this try, so a bad
                        // "time" value cannot stop the tag and sort sections after it.
                        try {
                            if (!zf.dy(carouselRows, null)) {
                                // setHelper1 is a separate set instance created inside this
                                // Runnable. The update list above used setHelper from on_loading
                                // for the same hxlb call.
                                uls(homeCarouselList, carouselRows, "list_carousel.iyu", -1, -1);
                                setHelper1.hxlb(homeCarouselList);
                            }
                            // The rotation thread keeps running while this key holds true. The
                            // sort, discover and user page handlers write false, and the home
                            // handler writes true.
                            ss.put("sylb", true);
                            // Seconds from the reply become the pause passed to lei.stop: a "time"
                            // of 5 gives 5000. A missing or non-numeric value throws here, after
                            // the list is filled but before the Thread is created, so the carousel
                            // then stays still.
                            int carousel_time = Integer.parseInt(String.valueOf(json(carouselData, "get", "time"))) * 1000;
                            // Advances the carousel while the home tab is shown
                            t(new Thread() {
                                public void run() {
                                    // Resets the ss "hds" position to 0 each time this loop
                                    // starts.
                                    ss.put("hds", 0);
                                    // The condition is checked only between steps. After "sylb"
                                    // turns false, one more pause and selection can still happen
                                    // before the loop ends.
                                    while (zf.dy(ss.get("sylb"), true)) {
                                        // Goes through lei so that the call reaches this object's
                                        // stop method and not one of Thread's.
                                        lei.stop(carousel_time);
                                        ufnsui(new Runnable() {
                                            public void run() {
                                                // The Runnable reads "hds" when it runs, not when it
                                                // is posted. The loop below may already have
                                                // advanced the value by then.
                                                homeCarouselList.selection(ss.get("hds"));
                                            }
                                        });
                                        // Wraps to 0 once the index reaches the last one. With 3
                                        // items the sequence is 0, 1, 2, 0, 1. With an empty list
                                        // lastCarouselIndex is -1, so the index stays at 0. The
                                        // value is compared through Double parsing because ss.get
                                        // returns an Object.
                                        if (Double.parseDouble(String.valueOf(ss.get("hds"))) >= lastCarouselIndex) {
                                            ss.put("hds", 0);
                                        } else {
                                            // The cast works because only boxed int values are
                                            // ever stored under "hds": the 0 above and this
                                            // increment.
                                            ss.put("hds", ((Integer) ss.get("hds")).intValue() + 1);
                                        }
                                    }
                                }
                            });
                        } catch (Throwable ignored) {
                        }
                        // Tag section: the tag_list items become rows of title, img and the id as
                        // a string, tagged 1 to 3, and are laid out with list_tag.iyu. Its
                        // failures are dropped without affecting the next section.
                        try {
                            Object tagData = json(homeData, "get", "tag_data");
                            Object tagName = json(tagData, "get", "tag_name");
                            Object tagItems = json(tagData, "list", "tag_list");
                            int tagCount = Integer.parseInt(String.valueOf(json(tagItems, "size")));
                            int[] tagTypes = new int[]{1, 2, 3};
                            Object tagRows = null;
                            while (tagCount > 0) {
                                tagCount--;
                                Object tagItem = json(tagItems, "data", tagCount);
                                String tagId = String.valueOf(json(tagItem, "get", "id"));
                                Object[] tagValues = new Object[]{json(tagItem, "get", "title"), json(tagItem, "get", "img"), tagId};
                                tagRows = ula(tagRows, tagTypes, tagValues);
                            }
                            if (!zf.dy(tagRows, null)) {
                                uls(tagList, tagRows, "list_tag.iyu", -2, -1);
                                setHelper1.hxlb(tagList);
                            }
                            // The heading is written after the list, so a failure while building
                            // rows also leaves tagTitleText at the empty text from the builder.
                            tagTitleText.text(tagName);
                        } catch (Throwable ignored) {
                        }
                        // The "Applist" of sort_data uses the same nine-value layout and
                        // member/free labelling as the update list. Its heading comes from
                        // "rdsort_name".
                        try {
                            int[] sortTypes = new int[]{1, 2, 3, 4, 5, 7, 8, 9, 10};
                            Object sortData = json(homeData, "get", "sort_data");
                            Object sortName = json(sortData, "get", "rdsort_name");
                            Object sortApps = json(sortData, "list", "Applist");
                            int sortCount = Integer.parseInt(String.valueOf(json(sortApps, "size")));
                            Object sortRows = null;
                            while (sortCount > 0) {
                                sortCount--;
                                Object sortItem = json(sortApps, "data", sortCount);
                                String sortAppId = String.valueOf(json(sortItem, "get", "id"));
                                Object sortAppTitle = json(sortItem, "get", "app_title");
                                Object sortAppLogo = json(sortItem, "get", "app_logo");
                                Object sortAppDownloads = json(sortItem, "get", "app_downloads");
                                Object sortAppNew = json(sortItem, "get", "new");
                                Object sortAppLink = json(sortItem, "get", "link");
                                Object sortAppSize = json(sortItem, "get", "app_size");
                                Object sortAppText = json(sortItem, "get", "app_text");
                                Object sortAppHy = json(sortItem, "get", "app_hy");
                                if (zf.dy(sortAppHy, "ok")) {
                                    sortAppHy = "会员";
                                } else {
                                    sortAppHy = "免费";
                                }
                                Object[] sortValues = new Object[]{sortAppLogo, sortAppTitle, sortAppDownloads, sortAppText, sortAppId, sortAppNew, sortAppLink, sortAppSize, sortAppHy};
                                sortRows = ula(sortRows, sortTypes, sortValues);
                            }
                            if (!zf.dy(sortRows, null)) {
                                // Despite its name, lastAppList receives the sort_data rows, while
                                // the last_app items went to appListHome above.
                                uls(lastAppList, sortRows, "list_app.iyu", -1, -2);
                                // wglb runs only when sss "list_app_wg" matches true, and is given
                                // the "list_app_wg_num" value.
                                if (zf.dy(sss.get("list_app_wg"), true)) {
                                    setHelper.wglb(lastAppList, sss.get("list_app_wg_num"));
                                }
                            }
                            lastAppTitleText.text(sortName);
                        } catch (Throwable ignored) {
                        }
                    }
                });
            }
        });
        // Fetches the category names for sortTabs. The names are joined into one "|"-separated
        // value on this thread and handed to app_tabList in a Runnable.
        t(new Thread() {
            public void run() {
                // Unlike the other endpoints in this class, this path is appended to sss "api"
                // without a leading slash. The request is sent through hs with a null second
                // argument, while the login call passes its form body there.
                String sortUrl = sss.get("api") + "action/app_sort.php";
                // The loop below counts down, but this separate index counts up. The names
                // therefore come out in the order the server sent them, not reversed as in the
                // home lists.
                int sortIndex = 0;
                String sortResponse = hs(sortUrl, null, "utf-8", null, false, sss.get("header"));
                JSONObject sortJson = json(sortResponse);
                Object sortList = json(sortJson, "list", "Appsort_list");
                try {
                    int count = Integer.parseInt(String.valueOf(json(sortList, "size")));
                    Object sortNames = null;
                    while (count > 0) {
                        count--;
                        Object sortItem = json(sortList, "data", sortIndex);
                        Object sortName = json(sortItem, "get", "name");
                        // The first name is taken as is and each later one is appended after a
                        // "|". Names A, B and C give "A|B|C". With an empty list sortNames stays
                        // null.
                        if (zf.dy(sortNames, null)) {
                            sortNames = sortName;
                        } else {
                            sortNames = sortNames + "|" + sortName;
                        }
                        sortIndex++;
                    }
                    // Copied into a final local so the Runnable can capture it, because sortNames
                    // is reassigned inside the loop.
                    final Object sortNameList = sortNames;
                    ufnsui(new Runnable() {
                        public void run() {
                            if (!zf.dy(sortNameList, null)) {
                                // With no names, app_tabList is skipped and sortTabs keeps no tabs
                                // from this request.
                                sortTabs.app_tabList(sortNameList);
                                // gvs yields the View behind sortTabs. java is then given
                                // TabLayout.setTabRippleColor by name with a two-slot type array
                                // whose second slot stays null.
                                View sortTabView = gvs(sortTabs);
                                String[] argumentTypes = new String[2];
                                argumentTypes[0] = "android.content.res.ColorStateList";
                                java(sortTabView, "com.google.android.material.tabs.TabLayout.setTabRippleColor", argumentTypes);
                            }
                        }
                    });
                } catch (Throwable ignored) {
                }
            }
        });
        // The form body is encoded here on the calling thread with stobm and "utf-8", from the
        // current sss "user" and "pass" values.
        final String login_post = "user=" + stobm(sss.get("user"), "utf-8") + "&pass=" + stobm(sss.get("pass"), "utf-8");
        t(new Thread() {
            public void run() {
                // The "msg", "data" and "vip" objects are parsed before the branch, on the same
                // thread as the request.
                String loginResponse = hs(sss.get("api") + "action/login.php", login_post, "utf-8", null, false, sss.get("header"));
                final JSONObject loginJson = json(loginResponse);
                final Object message = json(loginJson, "get", "msg");
                final Object loginData = json(loginJson, "get", "data");
                final Object vipData = json(loginJson, "get", "vip");
                // zf.cz is checked against "成功" ("success"). When it holds, the profile views are
                // filled from "data" and the membership status from "vip".
                if (zf.cz(message, "成功")) {
                    ufnsui(new Runnable() {
                        public void run() {
                            Object logo = json(loginData, "get", "logo");
                            Object id = json(loginData, "get", "id");
                            Object user = json(loginData, "get", "user");
                            Object qq = json(loginData, "get", "qq");
                            // Kept in sss under "user_vip_status", so that code outside this
                            // screen can read it after login.
                            sss.put("user_vip_status", json(vipData, "get", "vip_status"));
                            Object dateTime = json(vipData, "get", "date_time");
                            avatarIcon.src(logo);
                            userNameText.text(user);
                            idText.text("ID:" + id);
                            accountText.text("QQ:" + qq);
                            vipExpireText.text("到期时间:" + dateTime);
                        }
                    });
                } else if (!zf.dy(message, null)) {
                    // Reached when the message fails the success check but is not null. The toast
                    // shows the server's message, then the screen moves to login.iyu, fd is given
                    // the "<App_title>/login.x" path and end() is called. When no message is
                    // present, none of this happens.
                    ufnsui(new Runnable() {
                        public void run() {
                            dialog.toast(themain_v, message, sss.get("toastbg"), sss.get("toastcolor"), "center", 2500);
                            uigo("login.iyu");
                            fd("%" + sss.get("App_title") + "/login.x");
                            end();
                        }
                    });
                }
            }
        });
    }

    /**
     * Repeats the login check from on_loading each time on_resume runs. The profile is refreshed,
     * or the user is sent back to login, with the same branches and the same sss credentials.
     */
    @Override
    public void on_resume() {
        final yui dialog = new yui(_APPINFO);
        final String login_post = "user=" + stobm(sss.get("user"), "utf-8") + "&pass=" + stobm(sss.get("pass"), "utf-8");
        t(new Thread() {
            public void run() {
                String loginResponse = hs(sss.get("api") + "action/login.php", login_post, "utf-8", null, false, sss.get("header"));
                final JSONObject loginJson = json(loginResponse);
                final Object message = json(loginJson, "get", "msg");
                final Object loginData = json(loginJson, "get", "data");
                final Object vipData = json(loginJson, "get", "vip");
                if (zf.cz(message, "成功")) {
                    ufnsui(new Runnable() {
                        public void run() {
                            Object logo = json(loginData, "get", "logo");
                            Object id = json(loginData, "get", "id");
                            Object user = json(loginData, "get", "user");
                            Object qq = json(loginData, "get", "qq");
                            sss.put("user_vip_status", json(vipData, "get", "vip_status"));
                            Object dateTime = json(vipData, "get", "date_time");
                            avatarIcon.src(logo);
                            userNameText.text(user);
                            idText.text("ID:" + id);
                            accountText.text("QQ:" + qq);
                            vipExpireText.text("到期时间:" + dateTime);
                        }
                    });
                } else if (!zf.dy(message, null)) {
                    ufnsui(new Runnable() {
                        public void run() {
                            dialog.toast(themain_v, message, sss.get("toastbg"), sss.get("toastcolor"), "center", 2500);
                            uigo("login.iyu");
                            fd("%" + sss.get("App_title") + "/login.x");
                            end();
                        }
                    });
                }
            }
        });
    }

    /**
     * Handles only the back key and returns false for every key code. On the discover page, back
     * steps the embedded browser back one entry while it has history; elsewhere, or with no
     * history, end() is called.
     */
    @Override
    public boolean on_keyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // "fx" is the value written by onClickDiscoverNav, so browser history counts only
            // while that page is current.
            if (zf.dy(ss.get("nav"), "fx")) {
                if (webBrowser.canGoBack()) {
                    webBrowser.goBackOrForward(-1);
                } else {
                    end();
                }
            } else {
                end();
            }
        }
        return false;
    }

    /**
     * Opens allapp.iyu; attached to the "更多" (more) row next to the update count.
     */
    private void onClickUpdateMore(View view) {
        uigo("allapp.iyu");
    }

    /**
     * Opens search.iyu; attached to the icon at the right of the category title.
     */
    private void onClickSearch(View view) {
        uigo("search.iyu");
    }

    /**
     * Loads page 1 of the chosen category. It resets the paging keys, merges the top-app and
     * regular lists from app_list.php and switches between the list view and a message view. The
     * ss "jz" key stops a second load from starting while one is running.
     */
    private void onSortTabSelected(final TabLayout.Tab tab) {
        // The tab text is stored so that onAppListScrollStateChanged can ask for later pages of
        // the same category.
        ss.put("app_sort_name", tab.getText());
        final CharSequence appSortName = tab.getText();
        final yui dialog = new yui(_APPINFO);
        final set setHelper = new set(_APPINFO);
        // The loading dialog is requested before the "jz" check, in both the loading and the busy
        // branch.
        dialog.loading(themain_v, sss.get("loading_style"), sss.get("loading_bgcolor"));
        // Page 1 is fetched right here, so paging resumes from 2 on the next scroll to the end.
        ss.put("sort_page", 1);
        // Clearing "thebottoma" lets the scroll handler request a page again for the new category.
        ss.put("thebottoma", null);
        // The previous category's "list_ula" is passed to ula with null before any rows for the
        // new category are added.
        ula(ss.get("list_ula"), null);
        // Null means no load is running. 0 marks one in progress until the Runnable below writes
        // null back. If "jz" is non-null, only the toast "正在加载，稍安勿躁..." (loading, please wait) is
        // shown.
        if (zf.dy(ss.get("jz"), null)) {
            ss.put("jz", 0);
            t(new Thread() {
                public void run() {
                    // appSortName is the captured tab text; the user and pass values are read when
                    // the Thread runs and are encoded with stobm.
                    String requestBody = "type=name&name=" + stobm(appSortName, "utf-8") + "&user=" + stobm(sss.get("user"), "utf-8") + "&pass=" + stobm(sss.get("pass"), "utf-8") + "&page=1";
                    String response = hs(sss.get("api") + "action/app_list.php", requestBody, "utf-8", null, false, sss.get("header"));
                    final JSONObject appRequestJson = json(response);
                    final Object appList = json(appRequestJson, "list", "Applist");
                    final Object topList = json(appRequestJson, "list", "toplist");
                    int appCount = Integer.parseInt(String.valueOf(json(appList, "size")));
                    // Any parsed size of zero or more takes this path, including an empty list.
                    // Only a negative size reaches the message handling further down.
                    if (appCount >= 0) {
                        int[] layoutTypes = new int[]{1, 2, 3, 4, 5, 7, 8, 9, 10};
                        int[] topTypes = new int[]{1, 2, 3, 4, 5, 7, 8, 9, 10};
                        // A positive toplist size shows topAppsBlock; otherwise it is hidden.
                        // Either visibility change is posted before the regular rows are built.
                        int topCount = Integer.parseInt(String.valueOf(json(topList, "size")));
                        if (topCount > 0) {
                            ufnsui(new Runnable() {
                                public void run() {
                                    topAppsBlock.visibility("visible");
                                }
                            });
                            Object topRows = null;
                            // The loop builds one row per top item from the last index down. When
                            // the count reaches zero it posts the finished rows to topAppsList in
                            // a single ufnsui call and breaks.
                            while (true) {
                                if (topCount <= 0) {
                                    // Copied into a local that is never reassigned, so the
                                    // anonymous Runnable can capture it; topRows itself changes on
                                    // every pass.
                                    Object topapp = topRows;
                                    ufnsui(new Runnable() {
                                        public void run() {
                                            uls(topAppsList, topapp, "list_app.iyu", -2, -2);
                                            setHelper.hxlb(topAppsList);
                                        }
                                    });
                                    break;
                                }
                                topCount--;
                                Object topItem = json(topList, "data", topCount);
                                String topId = String.valueOf(json(topItem, "get", "id"));
                                Object topTitle = json(topItem, "get", "app_title");
                                Object topLogo = json(topItem, "get", "app_logo");
                                Object topDownloads = json(topItem, "get", "app_downloads");
                                Object topNew = json(topItem, "get", "new");
                                // Top rows use the fixed label "查看" (view) in the tenth-type slot,
                                // instead of the member/free label used by the regular rows.
                                Object[] topValues = new Object[]{topLogo, topTitle, topDownloads, json(topItem, "get", "app_text"), topId, topNew, json(topItem, "get", "link"), json(topItem, "get", "app_size"), "查看"};
                                topRows = ula(topRows, topTypes, topValues);
                            }
                        } else {
                            ufnsui(new Runnable() {
                                public void run() {
                                    topAppsBlock.visibility("gone");
                                }
                            });
                        }
                        // Regular rows are visited from the last index down, like the home lists.
                        // Each row uses the same nine-value order and member/free mapping.
                        while (appCount > 0) {
                            appCount--;
                            Object appItem = json(appList, "data", appCount);
                            String appId = String.valueOf(json(appItem, "get", "id"));
                            Object appTitle = json(appItem, "get", "app_title");
                            Object appLogo = json(appItem, "get", "app_logo");
                            Object appDownloads = json(appItem, "get", "app_downloads");
                            Object appNew = json(appItem, "get", "new");
                            Object appText = json(appItem, "get", "app_text");
                            Object appLink = json(appItem, "get", "link");
                            Object appSize = json(appItem, "get", "app_size");
                            Object appHy = json(appItem, "get", "app_hy");
                            if (zf.dy(appHy, "ok")) {
                                appHy = "会员";
                            } else {
                                appHy = "免费";
                            }
                            Object[] rowValues = new Object[]{appLogo, appTitle, appDownloads, appText, appId, appNew, appLink, appSize, appHy};
                            // Each ula result is stored back under "list_ula" straight away, so
                            // the list built here is the one that uls and later pages read.
                            ss.put("list_ula", ula(ss.get("list_ula"), layoutTypes, rowValues));
                        }
                        // Shows the list and hides the message and load-more views before filling
                        // it. With no rows, uls is skipped but the list still becomes visible.
                        ufnsui(new Runnable() {
                            public void run() {
                                try {
                                    sortAppList.visibility("visible");
                                    messageBlock.visibility("gone");
                                    loadMoreRow.visibility("gone");
                                    if (!zf.dy(ss.get("list_ula"), null)) {
                                        uls(sortAppList, ss.get("list_ula"), "list_app.iyu", -1, -2);
                                        if (zf.dy(sss.get("list_app_wg"), true)) {
                                            setHelper.wglb(sortAppList, sss.get("list_app_wg_num"));
                                        }
                                    }
                                    // Clearing "jz" inside this try re-enables tab loading only
                                    // after the views are updated. An exception before this point
                                    // leaves "jz" at 0 and the dialog up.
                                    ss.put("jz", null);
                                    dialog.del_loading();
                                } catch (Throwable ignored) {
                                }
                            }
                        });
                        // Returning here keeps the message-handling Runnable below from also
                        // running after a successful list.
                        return;
                    }
                    // Runs only when the parsed size is negative. It clears "jz" and the dialog
                    // first, then picks what to show from the reply's "msg" field.
                    ufnsui(new Runnable() {
                        public void run() {
                            ss.put("jz", null);
                            dialog.del_loading();
                            Object message = json(appRequestJson, "get", "msg");
                            // "不存在" (does not exist) and "密码错误" (wrong password) send the user to
                            // login. This uses the same fd, uigo and end() steps as a failed
                            // login, in a different order.
                            if (zf.cz(message, "不存在") || zf.cz(message, "密码错误")) {
                                fd("%" + sss.get("App_title") + "/login.x");
                                uigo("login.iyu");
                                end();
                                return;
                            }
                            // "没有权限" (no permission) shows the server's own message. Any other
                            // case shows the fixed text "该目录没有内容..." (no content in this
                            // directory).
                            if (zf.cz(message, "没有权限")) {
                                topAppsBlock.visibility("gone");
                                sortAppList.visibility("gone");
                                messageBlock.visibility("visible");
                                loadMoreRow.visibility("gone");
                                messageText.text(message);
                            } else {
                                topAppsBlock.visibility("gone");
                                sortAppList.visibility("gone");
                                messageBlock.visibility("visible");
                                messageText.text("该目录没有内容...");
                                loadMoreRow.visibility("gone");
                            }
                        }
                    });
                }
            });
        } else {
            dialog.toast(themain_v, "正在加载，稍安勿躁...", sss.get("toastbg"), sss.get("toastcolor"), "center", 2500);
        }
    }

    /**
     * Requests the next page of the current category once the list is at its last item. It relies
     * on ss "sort_page" and "app_sort_name" already being set by onSortTabSelected; a null
     * "sort_page" would throw when cast and unboxed.
     */
    private void onAppListScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Fires only when zhkjxm() equals the last index and no page request is pending. With 20
        // rows the value must be 19; on an empty list count() - 1 is -1.
        if (sortAppList.zhkjxm() == sortAppList.count() - 1 && zf.dy(ss.get("thebottoma"), null)) {
            // Blocks a second request from this callback until the Runnable that appends the rows
            // writes null back.
            ss.put("thebottoma", 1);
            final http httpClient = new http(_APPINFO);
            final yui dialog = new yui(_APPINFO);
            // The first scroll to the end after a tab is chosen asks for page 2, the next one for
            // page 3.
            ss.put("sort_page", ((Integer) ss.get("sort_page")).intValue() + 1);
            dialog.loading(themain_v, sss.get("loading_style"), sss.get("loading_bgcolor"));
            // The body is fixed here with the current category and page, before the Thread runs,
            // so a later change to "sort_page" cannot alter this request.
            final String app_sort_post = "type=name&name=" + stobm(ss.get("app_sort_name"), "utf-8") + "&user=" + stobm(sss.get("user"), "utf-8") + "&pass=" + stobm(sss.get("pass"), "utf-8") + "&page=" + ss.get("sort_page");
            t(new Thread() {
                public void run() {
                    int[] layoutTypes = new int[]{1, 2, 3, 4, 5, 7, 8, 9, 10};
                    // This request goes through httpClient.post with a leading-slash path, while
                    // the first page in onSortTabSelected uses hs without one.
                    Object response = httpClient.post(sss.get("api") + "/action/app_list.php", app_sort_post);
                    final JSONObject responseJson = json(response);
                    final Object appList = json(responseJson, "list", "Applist");
                    // On a null Applist only the loading dialog is removed. "thebottoma" stays 1,
                    // so no further page is requested until a tab selection clears it.
                    if (!zf.dy(appList, null)) {
                        int appCount = Integer.parseInt(String.valueOf(json(appList, "size")));
                        while (appCount > 0) {
                            appCount--;
                            Object appItem = json(appList, "data", appCount);
                            String appId = String.valueOf(json(appItem, "get", "id"));
                            Object appTitle = json(appItem, "get", "app_title");
                            Object appLogo = json(appItem, "get", "app_logo");
                            Object appDownloads = json(appItem, "get", "app_downloads");
                            Object appText = json(appItem, "get", "app_text");
                            Object appNew = json(appItem, "get", "new");
                            Object appLink = json(appItem, "get", "link");
                            Object appSize = json(appItem, "get", "app_size");
                            Object appHy = json(appItem, "get", "app_hy");
                            if (zf.dy(appHy, "ok")) {
                                appHy = "会员";
                            } else {
                                appHy = "免费";
                            }
                            Object[] rowValues = new Object[]{appLogo, appTitle, appDownloads, appText, appId, appNew, appLink, appSize, appHy};
                            // New rows go to the same "list_ula" object filled by
                            // onSortTabSelected, visited from the last index down like the first
                            // page.
                            ula(ss.get("list_ula"), layoutTypes, rowValues);
                        }
                        ufnsui(new Runnable() {
                            public void run() {
                                // With a non-null "list_ula", ula is called with just that value
                                // once all rows for the page are added.
                                if (!zf.dy(ss.get("list_ula"), null)) {
                                    ula(ss.get("list_ula"));
                                }
                                // Written back only after the rows are handed over, so a scroll
                                // during this request cannot start another one.
                                ss.put("thebottoma", null);
                                dialog.del_loading();
                            }
                        });
                        return;
                    }
                    ufnsui(new Runnable() {
                        public void run() {
                            dialog.del_loading();
                        }
                    });
                }
            });
        }
    }

    /**
     * Marks the first discover chip as selected and loads its address. The four chip handlers
     * differ only in which chip and text get the selected style and which ss url key they load.
     */
    private void onClickChipOne(View view) {
        chipOneText.textColor(sss.get("text_select_color"));
        chipTwoText.textColor(sss.get("text_unchecked_color"));
        chipThreeText.textColor(sss.get("text_unchecked_color"));
        chipFourText.textColor(sss.get("text_unchecked_color"));
        // The selected background uses the sss corner radius; the other three chips share a single
        // ngde object with radius 0.
        Object selectedBg = ngde(sss.get("bg_radius"), sss.get("bg_select"));
        chipOne.background(selectedBg);
        Object uncheckedBg = ngde(0, sss.get("bg_unchecked"));
        chipTwo.background(uncheckedBg);
        chipThree.background(uncheckedBg);
        chipFour.background(uncheckedBg);
        // "da_url" is written by the first discover fetch in onClickDiscoverNav. A chip tapped
        // before that fetch completes reads a key the shown code has not yet written.
        webBrowser.url(ss.get("da_url"));
    }

    /**
     * Second chip: selects chipTwo and loads the "db_url" address.
     */
    private void onClickChipTwo(View view) {
        chipTwoText.textColor(sss.get("text_select_color"));
        chipOneText.textColor(sss.get("text_unchecked_color"));
        chipThreeText.textColor(sss.get("text_unchecked_color"));
        chipFourText.textColor(sss.get("text_unchecked_color"));
        Object selectedBg = ngde(sss.get("bg_radius"), sss.get("bg_select"));
        chipTwo.background(selectedBg);
        Object uncheckedBg = ngde(0, sss.get("bg_unchecked"));
        chipOne.background(uncheckedBg);
        chipThree.background(uncheckedBg);
        chipFour.background(uncheckedBg);
        webBrowser.url(ss.get("db_url"));
    }

    /**
     * Third chip: selects chipThree and loads the "dc_url" address.
     */
    private void onClickChipThree(View view) {
        chipThreeText.textColor(sss.get("text_select_color"));
        chipTwoText.textColor(sss.get("text_unchecked_color"));
        chipOneText.textColor(sss.get("text_unchecked_color"));
        chipFourText.textColor(sss.get("text_unchecked_color"));
        Object selectedBg = ngde(sss.get("bg_radius"), sss.get("bg_select"));
        chipThree.background(selectedBg);
        Object uncheckedBg = ngde(0, sss.get("bg_unchecked"));
        chipTwo.background(uncheckedBg);
        chipOne.background(uncheckedBg);
        chipFour.background(uncheckedBg);
        webBrowser.url(ss.get("dc_url"));
    }

    /**
     * Fourth chip: selects chipFour and loads the "dd_url" address.
     */
    private void onClickChipFour(View view) {
        chipFourText.textColor(sss.get("text_select_color"));
        chipTwoText.textColor(sss.get("text_unchecked_color"));
        chipThreeText.textColor(sss.get("text_unchecked_color"));
        chipOneText.textColor(sss.get("text_unchecked_color"));
        Object selectedBg = ngde(sss.get("bg_radius"), sss.get("bg_select"));
        chipFour.background(selectedBg);
        Object uncheckedBg = ngde(0, sss.get("bg_unchecked"));
        chipTwo.background(uncheckedBg);
        chipThree.background(uncheckedBg);
        chipOne.background(uncheckedBg);
        webBrowser.url(ss.get("dd_url"));
    }

    /**
     * Sets the progress strip's width from the WebView's own getProgress() value rather than the
     * newProgress argument.
     */
    private void onWebProgressChanged(WebView webView, int newProgress) {
        // Six dp per percent: 50 gives "300dp" and 100 gives "600dp". The width string is built
        // with a StringBuilder as digits followed by "dp".
        String width = new StringBuilder(String.valueOf(webView.getProgress() * 6)).append("dp").toString();
        progressBar.width(width);
    }

    /**
     * The strip is shown when a page starts and hidden when it finishes, so it can stay visible if
     * a load never finishes.
     */
    private void onWebPageStarted(WebView webView, String url, Bitmap favicon) {
        progressBar.visibility("visible");
    }

    private void onWebPageFinished(WebView webView, String url) {
        progressBar.visibility("gone");
    }

    /**
     * Under WebView's certificate-error contract, handler.cancel() stops the load, so pages with
     * certificate errors are not shown.
     */
    private void onWebReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /**
     * Only the url is passed on to hws; the other download details are ignored.
     */
    private void onWebDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        hws(url);
    }

    /**
     * Attached to the small "充值" (recharge) button on the membership card. It opens the same
     * vip.iyu screen as onClickRecharge.
     */
    private void onClickVipRecharge(View view) {
        uigo("vip.iyu");
    }

    /**
     * Fetches kf.php on each tap and shows its content with the same utws dialog as the
     * announcement. The "lxfs" field fills the title slot.
     */
    private void onClickContact(View view) {
        final http httpClient = new http(_APPINFO);
        final yui dialog = new yui(_APPINFO);
        t(new Thread() {
            public void run() {
                Object response = httpClient.get(sss.get("api") + "/action/kf.php");
                final JSONObject contactJson = json(response);
                ufnsui(new Runnable() {
                    public void run() {
                        // syso receives the parsed object before its fields are read.
                        syso(contactJson);
                        Object lxfs = json(contactJson, "get", "lxfs");
                        Object text = json(contactJson, "get", "text");
                        Object buttonName = json(contactJson, "get", "button_name");
                        Object code = json(contactJson, "get", "code");
                        // These colours go through String.valueOf, while on_loadingComplete passes
                        // the same sss values uncast. A missing value becomes the text "null".
                        String titleColor = String.valueOf(sss.get("utw_titlecolor"));
                        String textColor = String.valueOf(sss.get("utw_textcolor"));
                        String buttonTextColor = String.valueOf(sss.get("utw_buttontextcolor"));
                        String buttonBgColor = String.valueOf(sss.get("utw_buttonbgcolor"));
                        String bgColor = String.valueOf(sss.get("utw_bgcolor"));
                        String hxColor = String.valueOf(sss.get("utw_hxcolor"));
                        dialog.utws(themain_v, lxfs, text, buttonName, titleColor, textColor, buttonTextColor, buttonBgColor, bgColor, hxColor, code);
                    }
                });
            }
        });
    }

    /**
     * Attached to the "充值会员" (recharge membership) action; the destination is the same as
     * onClickVipRecharge.
     */
    private void onClickRecharge(View view) {
        uigo("vip.iyu");
    }

    /**
     * Attached to the "卡密充值" (card-code recharge) action.
     */
    private void onClickCard(View view) {
        uigo("km.iyu");
    }

    /**
     * Attached to the "我的收藏" (my favourites) action.
     */
    private void onClickFavorite(View view) {
        uigo("like.iyu");
    }

    /**
     * Attached to the whole download row, not only its icon or arrow.
     */
    private void onClickDownload(View view) {
        uigo("download.iyu");
    }

    /**
     * Attached to the whole feedback row.
     */
    private void onClickFeedback(View view) {
        uigo("feedback.iyu");
    }

    /**
     * Shows the home page and hides the other three. The ss "nav" guard makes a tap on the current
     * page do nothing. The four nav handlers follow the same steps: visibility, label colours,
     * icons, a themaindh animation, then the new "nav" value.
     */
    private void onClickHomeNav(View view) {
        if (!zf.dy(ss.get("nav"), "home")) {
            // Sets the rotation flag back to true on return to home. The rotation Thread itself is
            // created only in on_loading.
            ss.put("sylb", true);
            app_home.visibility("visible");
            app_sort.visibility("gone");
            app_fx.visibility("gone");
            app_wd.visibility("gone");
            homeNavText.textColor(ss.get("nav_text_true"));
            sortNavText.textColor(ss.get("nav_text_false"));
            discoverNavText.textColor(ss.get("nav_text_false"));
            mineNavText.textColor(ss.get("nav_text_false"));
            // The active tab's icon file ends in "a" and the others in "b"; here that gives sya,
            // flb, fxb and wdb. For sss "nav" values other than 1 and 2 the icons are not changed.
            if (zf.dy(sss.get("nav"), 1)) {
                homeNavIcon.src("@res/nava/sya.png");
                sortNavIcon.src("@res/nava/flb.png");
                discoverNavIcon.src("@res/nava/fxb.png");
                mineNavIcon.src("@res/nava/wdb.png");
            } else if (zf.dy(sss.get("nav"), 2)) {
                homeNavIcon.src("@res/navb/sya.png");
                sortNavIcon.src("@res/navb/flb.png");
                discoverNavIcon.src("@res/navb/fxb.png");
                mineNavIcon.src("@res/navb/wdb.png");
            }
            final yui dialog = new yui(_APPINFO);
            // Modes 1 to 6 each choose one dialog.dh_* call on the newly shown page, with 150 for
            // mode 1 and 200 for the rest. Any other themaindh value skips the call.
            if (zf.dy(sss.get("themaindh"), 1)) {
                dialog.dh_ss(app_home, 150);
            } else if (zf.dy(sss.get("themaindh"), 2)) {
                dialog.dh_left_to_right(app_home, 200);
            } else if (zf.dy(sss.get("themaindh"), 3)) {
                dialog.dh_right_to_left(app_home, 200);
            } else if (zf.dy(sss.get("themaindh"), 4)) {
                dialog.dh_bottom_to_top(app_home, 200);
            } else if (zf.dy(sss.get("themaindh"), 5)) {
                dialog.dh_top_to_bottom(app_home, 200);
            } else if (zf.dy(sss.get("themaindh"), 6)) {
                dialog.dh_jx(app_home, 200);
            }
            // "nav" is updated last, after the views, so the guard above compares against the page
            // that was current before this tap.
            ss.put("nav", "home");
        }
    }

    /**
     * Shows the category page. "sylb" is set to false so the home carousel loop stops after its
     * current step; active icon fla, others syb, fxb and wdb.
     */
    private void onClickSortNav(View view) {
        if (!zf.dy(ss.get("nav"), "sort")) {
            ss.put("sylb", false);
            app_home.visibility("gone");
            app_sort.visibility("visible");
            app_fx.visibility("gone");
            app_wd.visibility("gone");
            homeNavText.textColor(ss.get("nav_text_false"));
            sortNavText.textColor(ss.get("nav_text_true"));
            discoverNavText.textColor(ss.get("nav_text_false"));
            mineNavText.textColor(ss.get("nav_text_false"));
            if (zf.dy(sss.get("nav"), 1)) {
                homeNavIcon.src("@res/nava/syb.png");
                sortNavIcon.src("@res/nava/fla.png");
                discoverNavIcon.src("@res/nava/fxb.png");
                mineNavIcon.src("@res/nava/wdb.png");
            } else if (zf.dy(sss.get("nav"), 2)) {
                homeNavIcon.src("@res/navb/syb.png");
                sortNavIcon.src("@res/navb/fla.png");
                discoverNavIcon.src("@res/navb/fxb.png");
                mineNavIcon.src("@res/navb/wdb.png");
            }
            final yui dialog = new yui(_APPINFO);
            if (zf.dy(sss.get("themaindh"), 1)) {
                dialog.dh_ss(app_sort, 150);
            } else if (zf.dy(sss.get("themaindh"), 2)) {
                dialog.dh_left_to_right(app_sort, 200);
            } else if (zf.dy(sss.get("themaindh"), 3)) {
                dialog.dh_right_to_left(app_sort, 200);
            } else if (zf.dy(sss.get("themaindh"), 4)) {
                dialog.dh_bottom_to_top(app_sort, 200);
            } else if (zf.dy(sss.get("themaindh"), 5)) {
                dialog.dh_top_to_bottom(app_sort, 200);
            } else if (zf.dy(sss.get("themaindh"), 6)) {
                dialog.dh_jx(app_sort, 200);
            }
            ss.put("nav", "sort");
        }
    }

    /**
     * Shows the discover page. On the first visit only, it also fetches discover.php to label the
     * four chips and load the first chip's address. Later visits keep whatever the browser last
     * showed.
     */
    private void onClickDiscoverNav(View view) {
        if (!zf.dy(ss.get("nav"), "fx")) {
            ss.put("sylb", false);
            // Reapplies the progress strip colour from sss each time this page is opened.
            progressBar.backgroundColor(sss.get("browser_progress_color"));
            app_home.visibility("gone");
            app_sort.visibility("gone");
            app_fx.visibility("visible");
            app_wd.visibility("gone");
            if (zf.dy(sss.get("nav"), 1)) {
                homeNavIcon.src("@res/nava/syb.png");
                sortNavIcon.src("@res/nava/flb.png");
                discoverNavIcon.src("@res/nava/fxa.png");
                mineNavIcon.src("@res/nava/wdb.png");
            } else if (zf.dy(sss.get("nav"), 2)) {
                homeNavIcon.src("@res/navb/syb.png");
                sortNavIcon.src("@res/navb/flb.png");
                discoverNavIcon.src("@res/navb/fxa.png");
                mineNavIcon.src("@res/navb/wdb.png");
            }
            homeNavText.textColor(ss.get("nav_text_false"));
            sortNavText.textColor(ss.get("nav_text_false"));
            discoverNavText.textColor(ss.get("nav_text_true"));
            mineNavText.textColor(ss.get("nav_text_false"));
            final yui dialog = new yui(_APPINFO);
            if (zf.dy(sss.get("themaindh"), 1)) {
                dialog.dh_ss(app_fx, 150);
            } else if (zf.dy(sss.get("themaindh"), 2)) {
                dialog.dh_left_to_right(app_fx, 200);
            } else if (zf.dy(sss.get("themaindh"), 3)) {
                dialog.dh_right_to_left(app_fx, 200);
            } else if (zf.dy(sss.get("themaindh"), 4)) {
                dialog.dh_bottom_to_top(app_fx, 200);
            } else if (zf.dy(sss.get("themaindh"), 5)) {
                dialog.dh_top_to_bottom(app_fx, 200);
            } else if (zf.dy(sss.get("themaindh"), 6)) {
                dialog.dh_jx(app_fx, 200);
            }
            // on_keyDown reads this "fx" value to decide whether back steps through browser
            // history.
            ss.put("nav", "fx");
            // ss "discover" is null only until the first fetch starts. It is set to 1 before the
            // request, so a second visit during the request does not send another.
            if (zf.dy(ss.get("discover"), null)) {
                ss.put("discover", 1);
                final http httpClient = new http(_APPINFO);
                final yui dialog1 = new yui(_APPINFO);
                // dialog1 is a separate yui instance from the one used for the animation, and it
                // is the one whose del_loading ends this loading state.
                dialog1.loading(themain_v, sss.get("loading_style"), sss.get("loading_bgcolor"));
                t(new Thread() {
                    public void run() {
                        Object response = httpClient.get(sss.get("api") + "/action/discover.php");
                        final JSONObject discoverJson = json(response);
                        ufnsui(new Runnable() {
                            public void run() {
                                // The reply's "a" to "d" objects each supply a chip label ("text")
                                // and an address ("url"). The address is stored under ss da_url to
                                // dd_url for the chip handlers.
                                Object aData = json(discoverJson, "get", "a");
                                Object aText = json(aData, "get", "text");
                                ss.put("da_url", json(aData, "get", "url"));
                                Object bData = json(discoverJson, "get", "b");
                                Object bText = json(bData, "get", "text");
                                ss.put("db_url", json(bData, "get", "url"));
                                Object cData = json(discoverJson, "get", "c");
                                Object cText = json(cData, "get", "text");
                                ss.put("dc_url", json(cData, "get", "url"));
                                Object dData = json(discoverJson, "get", "d");
                                Object dText = json(dData, "get", "text");
                                ss.put("dd_url", json(dData, "get", "url"));
                                chipOneText.text(aText);
                                chipTwoText.text(bText);
                                chipThreeText.text(cText);
                                chipFourText.text(dText);
                                chipOneText.textColor(sss.get("text_select_color"));
                                chipTwoText.textColor(sss.get("text_unchecked_color"));
                                chipThreeText.textColor(sss.get("text_unchecked_color"));
                                chipFourText.textColor(sss.get("text_unchecked_color"));
                                // Only chipOne gets a background here. The other three keep the
                                // builder's default until some chip handler gives them the
                                // unchecked background.
                                Object selectedBg = ngde(sss.get("bg_radius"), sss.get("bg_select"));
                                chipOne.background(selectedBg);
                                // After this first visit, returning to discover reloads nothing,
                                // because the fetch is guarded by ss "discover".
                                webBrowser.url(ss.get("da_url"));
                                dialog1.del_loading();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Shows the user page and writes "wd" into ss "nav"; active icon wda, others syb, flb and fxb.
     */
    private void onClickMineNav(View view) {
        if (!zf.dy(ss.get("nav"), "wd")) {
            ss.put("sylb", false);
            app_home.visibility("gone");
            app_sort.visibility("gone");
            app_fx.visibility("gone");
            app_wd.visibility("visible");
            if (zf.dy(sss.get("nav"), 1)) {
                homeNavIcon.src("@res/nava/syb.png");
                sortNavIcon.src("@res/nava/flb.png");
                discoverNavIcon.src("@res/nava/fxb.png");
                mineNavIcon.src("@res/nava/wda.png");
            } else if (zf.dy(sss.get("nav"), 2)) {
                homeNavIcon.src("@res/navb/syb.png");
                sortNavIcon.src("@res/navb/flb.png");
                discoverNavIcon.src("@res/navb/fxb.png");
                mineNavIcon.src("@res/navb/wda.png");
            }
            homeNavText.textColor(ss.get("nav_text_false"));
            sortNavText.textColor(ss.get("nav_text_false"));
            discoverNavText.textColor(ss.get("nav_text_false"));
            mineNavText.textColor(ss.get("nav_text_true"));
            final yui dialog = new yui(_APPINFO);
            if (zf.dy(sss.get("themaindh"), 1)) {
                dialog.dh_ss(app_wd, 150);
            } else if (zf.dy(sss.get("themaindh"), 2)) {
                dialog.dh_left_to_right(app_wd, 200);
            } else if (zf.dy(sss.get("themaindh"), 3)) {
                dialog.dh_right_to_left(app_wd, 200);
            } else if (zf.dy(sss.get("themaindh"), 4)) {
                dialog.dh_bottom_to_top(app_wd, 200);
            } else if (zf.dy(sss.get("themaindh"), 5)) {
                dialog.dh_top_to_bottom(app_wd, 200);
            } else if (zf.dy(sss.get("themaindh"), 6)) {
                dialog.dh_jx(app_wd, 200);
            }
            ss.put("nav", "wd");
        }
    }

    /**
     * Passes appInfo to the superclass. The field initializers, including every listener, run only
     * after this super call returns.
     */
    public themain(AppInfo appInfo) {
        super(appInfo);
    }

    /**
     * Builds the whole view tree in code and returns its root: four full-size page containers plus
     * the navigation container, all children of themain_v. Only app_home is left visible. Every
     * view field is assigned here, so this must run before on_loading or any handler.
     */
    @Override
    public View on_$_viewAutomaticSettingEvent(int idBase, ViewGroup.LayoutParams layoutParams) {
        themain_v = new xdbj(_APPINFO);
        // Uses the caller's layout params when they are given, and falls back to wrap-content
        // margin params when they are null.
        themain_v.st.setLayoutParams(layoutParams != null ? layoutParams : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Every id is idBase plus a fixed offset. The offsets are not in tree order (the
        // navigation views use 10001 to 10018 among others), but no offset is used twice in this
        // method.
        themain_v.id(idBase + 10025);
        // -1 and -2 are the values ViewGroup.LayoutParams uses for MATCH_PARENT and WRAP_CONTENT,
        // and they appear throughout the width and height calls below.
        themain_v.width(-1);
        themain_v.height(-1);
        app_home = new xxbj(_APPINFO);
        themain_v.add(app_home);
        app_home.id(idBase + 10026);
        app_home.width(-1);
        app_home.height(-1);
        app_home.orientation("vertical");
        // The home page is built with a light background here and has no backgroundColor call
        // until on_loading applies sss "homec" in colour mode.
        app_home.background("#fafafa");
        homeContent = new xdbj(_APPINFO);
        app_home.add(homeContent);
        homeContent.id(idBase + 10020);
        homeContent.width(-1);
        homeContent.height(-1);
        // Added to homeContent before homeScroll, so the image sits behind the scrolling content
        // in child order. on_loading later sets its source.
        homebg = new tx(_APPINFO);
        homeContent.add(homebg);
        homebg.id(idBase + 10027);
        homebg.width(-1);
        homebg.height(-1);
        homebg.scaleType("centerCrop");
        homeScroll = new qtgd(_APPINFO);
        homeContent.add(homeScroll);
        homeScroll.id(idBase + 10028);
        homeScroll.width(-1);
        homeScroll.height(-1);
        homeScrollContent = new xxbj(_APPINFO);
        homeScroll.add(homeScrollContent);
        homeScrollContent.id(idBase + 10029);
        homeScrollContent.width(-1);
        homeScrollContent.height(-1);
        homeScrollContent.orientation("vertical");
        homeHeader = new xxbj(_APPINFO);
        homeScrollContent.add(homeHeader);
        homeHeader.id(idBase + 10030);
        homeHeader.width(-1);
        homeHeader.height(-2);
        homeHeader.orientation("vertical");
        homeHeader.layout_marginTop("20dp");
        homeHeader.paddingTop("15dp");
        homeHeader.paddingLeft("15dp");
        homeTitleText = new wb(_APPINFO);
        homeHeader.add(homeTitleText);
        homeTitleText.id(idBase + 10031);
        homeTitleText.width(-2);
        homeTitleText.height(-2);
        homeTitleText.text("首页");
        homeTitleText.textColor("#000000");
        homeTitleText.textSize("18sp");
        // A 150dp rounded card that holds the carousel list. The carousel rows are filled and
        // rotated from on_loading.
        homeCard = new kp(_APPINFO);
        homeScrollContent.add(homeCard);
        homeCard.id(idBase + 10032);
        homeCard.width(-1);
        homeCard.height("150dp");
        homeCard.layout_marginTop("15dp");
        homeCard.layout_marginLeft("15dp");
        homeCard.layout_marginRight("15dp");
        homeCard.app_cardCornerRadius("6dp");
        homeCard.app_cardElevation("0dp");
        homeCardInner = new xxbj(_APPINFO);
        homeCard.add(homeCardInner);
        homeCardInner.id(idBase + 10033);
        homeCardInner.width(-1);
        homeCardInner.height(-1);
        homeCardInner.orientation("vertical");
        homeCarouselList = new v7lb(_APPINFO);
        homeCardInner.add(homeCarouselList);
        homeCarouselList.id(idBase + 10034);
        homeCarouselList.width(-1);
        homeCarouselList.height(-1);
        homeAppNewsBlock = new xxbj(_APPINFO);
        homeScrollContent.add(homeAppNewsBlock);
        homeAppNewsBlock.id(idBase + 10035);
        homeAppNewsBlock.width(-1);
        homeAppNewsBlock.height(-1);
        homeAppNewsBlock.orientation("vertical");
        homeAppNewsBlock.padding("10dp");
        homeUpdateRow = new xxbj(_APPINFO);
        homeAppNewsBlock.add(homeUpdateRow);
        homeUpdateRow.id(idBase + 10036);
        homeUpdateRow.width(-1);
        homeUpdateRow.height(-2);
        homeUpdateRow.orientation("horizontal");
        homeUpdateRow.gravity("center_vertical");
        homeUpdateRow.paddingTop("5dp");
        homeUpdateRow.paddingLeft("5dp");
        // Starts empty; on_loading writes the "lastupname" heading from the home reply.
        updateNameText = new wb(_APPINFO);
        homeUpdateRow.add(updateNameText);
        updateNameText.id(idBase + 10037);
        updateNameText.width(-2);
        updateNameText.height(-2);
        updateNameText.text("");
        updateNameText.textColor("#000000");
        updateNameText.textSize("15sp");
        updateCountText = new wb(_APPINFO);
        homeUpdateRow.add(updateCountText);
        updateCountText.id(idBase + 10038);
        updateCountText.width(-2);
        updateCountText.height(-2);
        // Matches the "+N" format written by on_loading, which replaces it with the number of
        // last_app items.
        updateCountText.text("+0");
        updateCountText.textSize("11sp");
        updateCountText.layout_marginLeft("6dp");
        updateCountText.textColor("#BDBDBD");
        updateMoreColumn = new xxbj(_APPINFO);
        homeUpdateRow.add(updateMoreColumn);
        updateMoreColumn.id(idBase + 10039);
        updateMoreColumn.width(-1);
        updateMoreColumn.height(-2);
        updateMoreColumn.orientation("vertical");
        updateMoreColumn.gravity("right");
        updateMoreRow = new xxbj(_APPINFO);
        updateMoreColumn.add(updateMoreRow);
        updateMoreRow.id(idBase + 10040);
        updateMoreRow.width(-2);
        updateMoreRow.height(-2);
        updateMoreRow.orientation("horizontal");
        updateMoreRow.gravity("center_vertical");
        updateMoreRow.layout_marginRight("3dp");
        updateMoreText = new wb(_APPINFO);
        updateMoreRow.add(updateMoreText);
        updateMoreText.id(idBase + 10041);
        updateMoreText.width(-2);
        updateMoreText.height(-2);
        updateMoreText.text("更多");
        updateMoreText.textColor("#BDBDBD");
        updateMoreArrow = new tx(_APPINFO);
        updateMoreRow.add(updateMoreArrow);
        updateMoreArrow.id(idBase + 10042);
        updateMoreArrow.width("18dp");
        updateMoreArrow.height("17dp");
        updateMoreArrow.src("@dayuright.png");
        // The listener sits on the row holding both the "更多" (more) text and the arrow, so either
        // one opens allapp.iyu.
        updateMoreRow.st.setOnClickListener(updateMoreClickListener);
        // Receives the last_app rows from home.php, followed by an hxlb call in on_loading.
        appListHome = new v7lb(_APPINFO);
        homeAppNewsBlock.add(appListHome);
        appListHome.id(idBase + 10043);
        appListHome.width(-1);
        appListHome.height(-2);
        newsBlock = new xxbj(_APPINFO);
        homeScrollContent.add(newsBlock);
        newsBlock.id(idBase + 10044);
        newsBlock.width(-1);
        newsBlock.height(-2);
        newsBlock.orientation("vertical");
        newsBlock.padding("12dp");
        newsTitleText = new wb(_APPINFO);
        newsBlock.add(newsTitleText);
        newsTitleText.id(idBase + 10045);
        newsTitleText.width(-2);
        newsTitleText.height(-2);
        newsTitleText.text("");
        newsTitleText.textColor("#000000");
        newsTitleText.textSize("15sp");
        newsList = new v7lb(_APPINFO);
        newsBlock.add(newsList);
        newsList.id(idBase + 10046);
        newsList.width(-1);
        newsList.height(-2);
        // Holds the tag heading and tagList, both filled from "tag_data" in on_loading.
        tagBlock = new xxbj(_APPINFO);
        homeScrollContent.add(tagBlock);
        tagBlock.id(idBase + 10047);
        tagBlock.width(-1);
        tagBlock.height(-2);
        tagBlock.orientation("vertical");
        tagBlock.paddingLeft("15dp");
        tagBlock.layout_marginTop("8dp");
        tagTitleText = new wb(_APPINFO);
        tagBlock.add(tagTitleText);
        tagTitleText.id(idBase + 10048);
        tagTitleText.width(-2);
        tagTitleText.height(-2);
        tagTitleText.text("");
        tagTitleText.textColor("#232323");
        tagTitleText.textSize("16sp");
        tagList = new v7lb(_APPINFO);
        tagBlock.add(tagList);
        tagList.id(idBase + 10049);
        tagList.width(-1);
        tagList.height(-2);
        // Empty until on_loadingComplete passes it to adSection.hf with the banner image and link.
        bannerContainerHome = new xxbj(_APPINFO);
        homeScrollContent.add(bannerContainerHome);
        bannerContainerHome.id(idBase + 10050);
        bannerContainerHome.width(-1);
        bannerContainerHome.height(-2);
        bannerContainerHome.orientation("vertical");
        lastAppBlock = new xxbj(_APPINFO);
        homeScrollContent.add(lastAppBlock);
        lastAppBlock.id(idBase + 10051);
        lastAppBlock.width(-1);
        lastAppBlock.height(-2);
        lastAppBlock.orientation("vertical");
        lastAppBlock.layout_marginTop("8dp");
        // The 78dp bottom margin here, like the 85dp and 76dp margins on the other pages, is
        // larger than the 75dp height given to navCard.
        lastAppBlock.layout_marginBottom("78dp");
        lastAppTitleText = new wb(_APPINFO);
        lastAppBlock.add(lastAppTitleText);
        lastAppTitleText.id(idBase + 10052);
        lastAppTitleText.width(-2);
        lastAppTitleText.height(-2);
        lastAppTitleText.text("");
        lastAppTitleText.textColor("#232323");
        lastAppTitleText.textSize("16sp");
        lastAppTitleText.layout_marginLeft("15dp");
        // Filled from "sort_data" in on_loading, not from last_app.
        lastAppList = new v7lb(_APPINFO);
        lastAppBlock.add(lastAppList);
        lastAppList.id(idBase + 10053);
        lastAppList.width(-1);
        lastAppList.height(-1);
        lastAppList.layout_marginLeft("5dp");
        // The category page starts hidden; onClickSortNav is what makes it visible.
        app_sort = new xxbj(_APPINFO);
        themain_v.add(app_sort);
        app_sort.id(idBase + 10054);
        app_sort.width(-1);
        app_sort.height(-1);
        app_sort.orientation("vertical");
        app_sort.backgroundColor("#f5f5f5");
        app_sort.visibility("gone");
        sortContent = new xdbj(_APPINFO);
        app_sort.add(sortContent);
        sortContent.id(idBase + 10055);
        sortContent.width(-1);
        sortContent.height(-1);
        sortbg = new tx(_APPINFO);
        sortContent.add(sortbg);
        sortbg.id(idBase + 10056);
        sortbg.width(-1);
        sortbg.height(-1);
        sortbg.scaleType("centerCrop");
        sortContentColumn = new xxbj(_APPINFO);
        sortContent.add(sortContentColumn);
        sortContentColumn.id(idBase + 10057);
        sortContentColumn.width(-1);
        sortContentColumn.height(-1);
        sortContentColumn.orientation("vertical");
        sortHeaderBlock = new xxbj(_APPINFO);
        sortContentColumn.add(sortHeaderBlock);
        // Uses a low offset, 10008, unlike its neighbours in the 10050s.
        sortHeaderBlock.id(idBase + 10008);
        sortHeaderBlock.width(-1);
        sortHeaderBlock.height(-2);
        sortHeaderBlock.orientation("vertical");
        sortHeaderBlock.layout_marginTop("20dp");
        sortHeaderBlock.paddingTop("15dp");
        sortHeaderBlock.paddingLeft("15dp");
        sortTitleRow = new xxbj(_APPINFO);
        sortHeaderBlock.add(sortTitleRow);
        sortTitleRow.id(idBase + 10058);
        sortTitleRow.width(-1);
        sortTitleRow.height(-2);
        sortTitleRow.orientation("horizontal");
        sortTitleRow.gravity("center_vertical");
        sortTitleText = new wb(_APPINFO);
        sortTitleRow.add(sortTitleText);
        sortTitleText.id(idBase + 10059);
        sortTitleText.width(-2);
        sortTitleText.height(-2);
        sortTitleText.text("应用资源分类");
        sortTitleText.textColor("#000000");
        sortTitleText.textSize("18sp");
        sortSearchColumn = new xxbj(_APPINFO);
        sortTitleRow.add(sortSearchColumn);
        sortSearchColumn.id(idBase + 10060);
        sortSearchColumn.width(-1);
        sortSearchColumn.height(-2);
        sortSearchColumn.orientation("vertical");
        sortSearchColumn.gravity("right");
        searchIcon = new tx(_APPINFO);
        sortSearchColumn.add(searchIcon);
        searchIcon.id(idBase + 10061);
        searchIcon.width("24dp");
        searchIcon.height("24dp");
        searchIcon.layout_marginRight("12dp");
        searchIcon.src("@search.png");
        searchIcon.st.setOnClickListener(searchClickListener);
        // The category tabs; on_loading later sets their names and their colours and indicator.
        sortTabs = new bqbj(_APPINFO);
        sortHeaderBlock.add(sortTabs);
        sortTabs.id(idBase + 10062);
        sortTabs.width(-1);
        sortTabs.height(-2);
        // This starting indicator height is replaced by sss "zsqgd" in on_loading.
        sortTabs.app_tabIndicatorHeight("2dp");
        sortTabs.app_tabMode("scrollable");
        sortTabs.st.addOnTabSelectedListener(sortTabListener);
        // Despite the spacer name, this container receives one of the four banner ads in
        // on_loadingComplete.
        sortTabsSpacer = new xxbj(_APPINFO);
        sortHeaderBlock.add(sortTabsSpacer);
        sortTabsSpacer.id(idBase + 10063);
        sortTabsSpacer.width(-1);
        sortTabsSpacer.height(-2);
        sortTabsSpacer.orientation("vertical");
        sortTabsSpacer.layout_marginRight("15dp");
        sortListBlock = new xxbj(_APPINFO);
        sortContentColumn.add(sortListBlock);
        sortListBlock.id(idBase + 10064);
        sortListBlock.width(-1);
        sortListBlock.height(-1);
        sortListBlock.orientation("vertical");
        sortListBlock.layout_marginBottom("85dp");
        // Visible from the start; onSortTabSelected shows or hides it according to the size of
        // toplist.
        topAppsBlock = new xxbj(_APPINFO);
        sortListBlock.add(topAppsBlock);
        topAppsBlock.id(idBase + 10065);
        topAppsBlock.width(-1);
        topAppsBlock.height(-2);
        topAppsBlock.orientation("vertical");
        topAppsTitle = new wb(_APPINFO);
        topAppsBlock.add(topAppsTitle);
        topAppsTitle.id(idBase + 10066);
        topAppsTitle.width(-2);
        topAppsTitle.height(-2);
        topAppsTitle.text("置顶应用");
        topAppsTitle.layout_marginTop("8dp");
        topAppsTitle.layout_marginLeft("15dp");
        topAppsTitle.textColor("#9E9E9E");
        topAppsTitle.textSize("16sp");
        topAppsList = new v7lb(_APPINFO);
        topAppsBlock.add(topAppsList);
        topAppsList.id(idBase + 10067);
        topAppsList.width(-1);
        topAppsList.height(-2);
        // Receives the rows kept under ss "list_ula". Its scroll listener requests further pages
        // when the last item is reached.
        sortAppList = new v7lb(_APPINFO);
        sortListBlock.add(sortAppList);
        sortAppList.id(idBase + 10022);
        sortAppList.width(-1);
        sortAppList.height(-2);
        sortAppList.layout_marginTop("3dp");
        sortAppList.st.addOnScrollListener(appListScrollListener);
        // Starts hidden, and every load path shown also hides it.
        loadMoreRow = new xxbj(_APPINFO);
        sortListBlock.add(loadMoreRow);
        loadMoreRow.id(idBase + 10068);
        loadMoreRow.width(-1);
        loadMoreRow.height(-2);
        loadMoreRow.orientation("horizontal");
        loadMoreRow.layout_marginBottom("76dp");
        loadMoreRow.padding("10dp");
        loadMoreRow.gravity("center_vertical|center");
        loadMoreRow.visibility("gone");
        loadMoreIcon = new tx(_APPINFO);
        loadMoreRow.add(loadMoreIcon);
        loadMoreIcon.id(idBase + 10069);
        loadMoreIcon.width("22dp");
        loadMoreIcon.height("22dp");
        loadMoreIcon.src("@jzgd.png");
        loadMoreText = new wb(_APPINFO);
        loadMoreRow.add(loadMoreText);
        loadMoreText.id(idBase + 10070);
        loadMoreText.width(-2);
        loadMoreText.height(-2);
        loadMoreText.text("加载更多...");
        loadMoreText.layout_marginLeft("6dp");
        loadMoreText.textColor("#bfbfbf");
        // Hidden from the start; onSortTabSelected shows it with a server or fixed message when
        // the category list cannot be shown.
        messageBlock = new xxbj(_APPINFO);
        sortListBlock.add(messageBlock);
        messageBlock.id(idBase + 10024);
        messageBlock.width(-1);
        messageBlock.height("300dp");
        messageBlock.orientation("vertical");
        messageBlock.gravity("center");
        messageBlock.visibility("gone");
        messageRow = new xxbj(_APPINFO);
        messageBlock.add(messageRow);
        messageRow.id(idBase + 10071);
        messageRow.width(-2);
        messageRow.height(-2);
        messageRow.orientation("horizontal");
        messageRow.gravity("center_vertical|center");
        messageIcon = new tx(_APPINFO);
        messageRow.add(messageIcon);
        messageIcon.id(idBase + 10072);
        messageIcon.width("30dp");
        messageIcon.height("30dp");
        messageIcon.src("@msg.png");
        messageText = new wb(_APPINFO);
        messageRow.add(messageText);
        messageText.id(idBase + 10073);
        messageText.width(-2);
        messageText.height(-2);
        // Placeholder text, replaced before messageBlock is shown.
        messageText.text("提示内容");
        messageText.layout_marginLeft("3dp");
        sortScrollContainer = new qtgd(_APPINFO);
        sortContentColumn.add(sortScrollContainer);
        sortScrollContainer.id(idBase + 10074);
        sortScrollContainer.width(-1);
        sortScrollContainer.height(-1);
        // The discover page starts hidden; its chips and browser content are loaded on the first
        // visit.
        app_fx = new xxbj(_APPINFO);
        themain_v.add(app_fx);
        app_fx.id(idBase + 10075);
        app_fx.width(-1);
        app_fx.height(-1);
        app_fx.orientation("vertical");
        app_fx.visibility("gone");
        discoverContent = new xdbj(_APPINFO);
        app_fx.add(discoverContent);
        discoverContent.id(idBase + 10076);
        discoverContent.width(-1);
        discoverContent.height(-1);
        fxbg = new tx(_APPINFO);
        discoverContent.add(fxbg);
        fxbg.id(idBase + 10077);
        fxbg.width(-1);
        fxbg.height(-1);
        fxbg.scaleType("centerCrop");
        discoverScrollBlock = new xxbj(_APPINFO);
        discoverContent.add(discoverScrollBlock);
        discoverScrollBlock.id(idBase + 10078);
        discoverScrollBlock.width(-1);
        discoverScrollBlock.height(-1);
        discoverScrollBlock.orientation("vertical");
        discoverHeader = new xxbj(_APPINFO);
        discoverScrollBlock.add(discoverHeader);
        discoverHeader.id(idBase + 10079);
        discoverHeader.width(-1);
        discoverHeader.height(-2);
        discoverHeader.orientation("vertical");
        discoverHeader.layout_marginTop("20dp");
        discoverHeader.paddingTop("15dp");
        discoverHeader.paddingLeft("15dp");
        discoverTitleText = new wb(_APPINFO);
        discoverHeader.add(discoverTitleText);
        discoverTitleText.id(idBase + 10080);
        discoverTitleText.width(-2);
        discoverTitleText.height(-2);
        discoverTitleText.text("发现");
        discoverTitleText.textColor("#000000");
        discoverTitleText.textSize("18sp");
        discoverBody = new xxbj(_APPINFO);
        discoverScrollBlock.add(discoverBody);
        discoverBody.id(idBase + 10081);
        discoverBody.width(-1);
        discoverBody.height(-2);
        discoverBody.orientation("vertical");
        // Lets the four chips scroll sideways when their labels do not fit the width.
        discoverHorizontal = new spgd(_APPINFO);
        discoverBody.add(discoverHorizontal);
        discoverHorizontal.id(idBase + 10082);
        discoverHorizontal.width(-1);
        discoverHorizontal.height(-1);
        discoverHorizontal.scrollbarStyle("outsideInset");
        discoverHorizontal.overScrollMode("always");
        discoverChipRow = new xxbj(_APPINFO);
        discoverHorizontal.add(discoverChipRow);
        discoverChipRow.id(idBase + 10083);
        discoverChipRow.width(-1);
        discoverChipRow.height(-1);
        discoverChipRow.orientation("horizontal");
        discoverChipRow.padding("5dp");
        discoverChipRow.gravity("center_vertical");
        discoverChipRow.paddingLeft("15dp");
        // The chips are built empty; their labels, backgrounds and addresses come from the first
        // discover fetch and the chip handlers.
        chipOne = new xxbj(_APPINFO);
        discoverChipRow.add(chipOne);
        chipOne.id(idBase + 10084);
        chipOne.width(-2);
        chipOne.height(-2);
        chipOne.orientation("vertical");
        chipOne.gravity("center");
        chipOne.paddingLeft("12dp");
        chipOne.paddingRight("12dp");
        chipOne.paddingTop("5dp");
        chipOne.paddingBottom("5dp");
        chipOneText = new wb(_APPINFO);
        chipOne.add(chipOneText);
        chipOneText.id(idBase + 10085);
        chipOneText.width(-2);
        chipOneText.height(-2);
        chipOneText.text("");
        chipOne.st.setOnClickListener(chipOneClickListener);
        chipTwo = new xxbj(_APPINFO);
        discoverChipRow.add(chipTwo);
        chipTwo.id(idBase + 10086);
        chipTwo.width(-2);
        chipTwo.height(-2);
        chipTwo.orientation("vertical");
        chipTwo.gravity("center");
        chipTwo.paddingLeft("12dp");
        chipTwo.paddingRight("12dp");
        chipTwo.paddingTop("5dp");
        chipTwo.paddingBottom("5dp");
        chipTwo.layout_marginLeft("20dp");
        chipTwoText = new wb(_APPINFO);
        chipTwo.add(chipTwoText);
        chipTwoText.id(idBase + 10087);
        chipTwoText.width(-2);
        chipTwoText.height(-2);
        chipTwoText.text("");
        chipTwo.st.setOnClickListener(chipTwoClickListener);
        chipThree = new xxbj(_APPINFO);
        discoverChipRow.add(chipThree);
        chipThree.id(idBase + 10088);
        chipThree.width(-2);
        chipThree.height(-2);
        chipThree.orientation("vertical");
        chipThree.gravity("center");
        chipThree.paddingLeft("12dp");
        chipThree.paddingRight("12dp");
        chipThree.paddingTop("5dp");
        chipThree.paddingBottom("5dp");
        chipThree.layout_marginLeft("20dp");
        chipThreeText = new wb(_APPINFO);
        chipThree.add(chipThreeText);
        chipThreeText.id(idBase + 10089);
        chipThreeText.width(-2);
        chipThreeText.height(-2);
        chipThreeText.text("");
        chipThree.st.setOnClickListener(chipThreeClickListener);
        chipFour = new xxbj(_APPINFO);
        discoverChipRow.add(chipFour);
        chipFour.id(idBase + 10090);
        chipFour.width(-2);
        chipFour.height(-2);
        chipFour.orientation("vertical");
        chipFour.gravity("center");
        chipFour.paddingLeft("12dp");
        chipFour.paddingRight("12dp");
        chipFour.paddingTop("5dp");
        chipFour.paddingBottom("5dp");
        chipFour.layout_marginLeft("20dp");
        chipFourText = new wb(_APPINFO);
        chipFour.add(chipFourText);
        chipFourText.id(idBase + 10091);
        chipFourText.width(-2);
        chipFourText.height(-2);
        chipFourText.text("");
        chipFour.st.setOnClickListener(chipFourClickListener);
        // Despite its name, this block only receives a banner ad from on_loadingComplete.
        discoverListBlock = new xxbj(_APPINFO);
        discoverBody.add(discoverListBlock);
        discoverListBlock.id(idBase + 10092);
        discoverListBlock.width(-1);
        discoverListBlock.height(-2);
        discoverListBlock.orientation("vertical");
        discoverCardBlock = new xxbj(_APPINFO);
        discoverScrollBlock.add(discoverCardBlock);
        discoverCardBlock.id(idBase + 10093);
        discoverCardBlock.width(-1);
        discoverCardBlock.height(-1);
        discoverCardBlock.orientation("vertical");
        discoverCardBlock.layout_marginBottom("76dp");
        webCard = new kp(_APPINFO);
        discoverCardBlock.add(webCard);
        webCard.id(idBase + 10094);
        webCard.width(-1);
        webCard.height(-1);
        webCard.layout_margin("10dp");
        webCard.app_cardCornerRadius("8dp");
        webCard.app_cardElevation("0dp");
        webCard.app_cardBackgroundColor("#00000000");
        webCardInner = new xxbj(_APPINFO);
        webCard.add(webCardInner);
        webCardInner.id(idBase + 10095);
        webCardInner.width(-1);
        webCardInner.height(-1);
        webCardInner.orientation("vertical");
        // The loading strip above the browser, 2dp high. onWebProgressChanged sets its width and
        // the page start and finish handlers show and hide it.
        progressBar = new xxbj(_APPINFO);
        webCardInner.add(progressBar);
        progressBar.id(idBase + 10096);
        progressBar.width(-2);
        progressBar.height("2dp");
        progressBar.orientation("vertical");
        // csh() runs before the browser is added to its parent and before the clients and download
        // listener are attached.
        webBrowser = new i6.zenrovia.app.refresh.llq(_APPINFO);
        webBrowser.csh();
        webCardInner.add(webBrowser);
        webBrowser.id(idBase + 10097);
        webBrowser.width(-1);
        webBrowser.height(-1);
        // The chrome client, the view client and the download listener all forward to the private
        // web handlers in this class.
        webBrowser.st.setWebChromeClient(webChromeClient);
        webBrowser.st.setWebViewClient(webViewClient);
        webBrowser.st.setDownloadListener(webDownloadListener);
        // The user page starts hidden; its profile text is replaced after a successful login
        // reply.
        app_wd = new xxbj(_APPINFO);
        themain_v.add(app_wd);
        app_wd.id(idBase + 10098);
        app_wd.width(-1);
        app_wd.height(-1);
        app_wd.orientation("vertical");
        app_wd.backgroundColor("#f5f5f5");
        app_wd.visibility("gone");
        // Wrap-content, unlike the match-parent content containers of the other three pages.
        mineContent = new xdbj(_APPINFO);
        app_wd.add(mineContent);
        mineContent.id(idBase + 10099);
        mineContent.width(-2);
        mineContent.height(-2);
        imbg = new tx(_APPINFO);
        mineContent.add(imbg);
        imbg.id(idBase + 10100);
        imbg.width(-1);
        imbg.height(-1);
        imbg.scaleType("centerCrop");
        mineScrollBlock = new xxbj(_APPINFO);
        mineContent.add(mineScrollBlock);
        mineScrollBlock.id(idBase + 10101);
        mineScrollBlock.width(-1);
        mineScrollBlock.height(-1);
        mineScrollBlock.orientation("vertical");
        userCardBlock = new xxbj(_APPINFO);
        mineScrollBlock.add(userCardBlock);
        userCardBlock.id(idBase + 10102);
        userCardBlock.width(-1);
        userCardBlock.height(-2);
        userCardBlock.orientation("vertical");
        userCardBlock.layout_marginTop("20dp");
        userCardBlock.padding("10dp");
        userCard = new kp(_APPINFO);
        userCardBlock.add(userCard);
        userCard.id(idBase + 10004);
        userCard.width(-1);
        userCard.height(-2);
        userCard.app_cardCornerRadius("8dp");
        userCard.layout_margin("7dp");
        userCard.app_cardElevation("0dp");
        userCardInner = new xxbj(_APPINFO);
        userCard.add(userCardInner);
        userCardInner.id(idBase + 10103);
        userCardInner.width(-1);
        userCardInner.height(-1);
        userCardInner.orientation("vertical");
        userCardInner.padding("10dp");
        userCardInner.backgroundColor("#fafafa");
        userRow = new xxbj(_APPINFO);
        userCardInner.add(userRow);
        userRow.id(idBase + 10104);
        userRow.width(-1);
        userRow.height(-1);
        userRow.orientation("horizontal");
        userRow.gravity("center_vertical");
        avatarCard = new kp(_APPINFO);
        userRow.add(avatarCard);
        avatarCard.id(idBase + 10007);
        avatarCard.width("60dp");
        avatarCard.height("60dp");
        avatarCard.app_cardCornerRadius("15dp");
        avatarCard.app_cardElevation("0dp");
        avatarInner = new xxbj(_APPINFO);
        avatarCard.add(avatarInner);
        avatarInner.id(idBase + 10105);
        avatarInner.width(-1);
        avatarInner.height(-1);
        avatarInner.orientation("vertical");
        avatarInner.gravity("center");
        // Starts with a bundled image; a successful login replaces it with the "logo" value from
        // the reply.
        avatarIcon = new tx(_APPINFO);
        avatarInner.add(avatarIcon);
        avatarIcon.id(idBase + 10106);
        avatarIcon.width(-1);
        avatarIcon.height(-1);
        avatarIcon.src("@user.png");
        avatarIcon.scaleType("centerCrop");
        userInfoColumn = new xxbj(_APPINFO);
        userRow.add(userInfoColumn);
        userInfoColumn.id(idBase + 10107);
        userInfoColumn.width(-2);
        userInfoColumn.height(-2);
        userInfoColumn.orientation("vertical");
        userInfoColumn.layout_marginLeft("12dp");
        userNameText = new wb(_APPINFO);
        userInfoColumn.add(userNameText);
        userNameText.id(idBase + 10108);
        userNameText.width(-2);
        userNameText.height(-2);
        // This name and the "ID:x", "账号:x" (account) and "到期时间:x" (expiry) texts below are
        // placeholders. The login handlers overwrite them with the reply's values and their own
        // prefixes.
        userNameText.text("User_name");
        userNameText.textColor("#232323");
        userNameText.textSize("17sp");
        userBadgeRow = new xxbj(_APPINFO);
        userInfoColumn.add(userBadgeRow);
        userBadgeRow.id(idBase + 10109);
        userBadgeRow.width(-2);
        userBadgeRow.height(-2);
        userBadgeRow.orientation("horizontal");
        userBadgeRow.gravity("center_vertical");
        userBadgeRow.layout_marginTop("6dp");
        idCard = new kp(_APPINFO);
        userBadgeRow.add(idCard);
        idCard.id(idBase + 10110);
        idCard.width(-2);
        idCard.height("20dp");
        idCard.app_cardCornerRadius("6dp");
        idCard.app_cardElevation("0dp");
        idInner = new xxbj(_APPINFO);
        idCard.add(idInner);
        idInner.id(idBase + 10111);
        idInner.width(-1);
        idInner.height(-1);
        idInner.orientation("vertical");
        idInner.paddingLeft("6dp");
        idInner.paddingRight("6dp");
        idInner.paddingTop("3dp");
        idInner.paddingBottom("3dp");
        idInner.gravity("center");
        idInner.backgroundColor("#eeeeee");
        idText = new wb(_APPINFO);
        idInner.add(idText);
        idText.id(idBase + 10112);
        idText.width(-2);
        idText.height(-2);
        idText.text("ID:x");
        idText.textSize("10sp");
        accountCard = new kp(_APPINFO);
        userBadgeRow.add(accountCard);
        accountCard.id(idBase + 10113);
        accountCard.width(-2);
        accountCard.height("20dp");
        accountCard.app_cardCornerRadius("6dp");
        accountCard.app_cardElevation("0dp");
        accountCard.layout_marginLeft("12dp");
        accountInner = new xxbj(_APPINFO);
        accountCard.add(accountInner);
        accountInner.id(idBase + 10114);
        accountInner.width(-1);
        accountInner.height(-1);
        accountInner.orientation("vertical");
        accountInner.paddingLeft("6dp");
        accountInner.paddingRight("6dp");
        accountInner.paddingTop("3dp");
        accountInner.paddingBottom("3dp");
        accountInner.gravity("center");
        accountInner.backgroundColor("#eeeeee");
        accountText = new wb(_APPINFO);
        accountInner.add(accountText);
        accountText.id(idBase + 10115);
        accountText.width(-2);
        accountText.height(-2);
        accountText.text("账号:x");
        accountText.textSize("10sp");
        vipBlock = new xxbj(_APPINFO);
        mineScrollBlock.add(vipBlock);
        vipBlock.id(idBase + 10116);
        vipBlock.width(-1);
        vipBlock.height(-2);
        vipBlock.orientation("vertical");
        vipBlock.padding("10dp");
        vipCard = new kp(_APPINFO);
        vipBlock.add(vipCard);
        vipCard.id(idBase + 10117);
        vipCard.width(-1);
        vipCard.height("80dp");
        vipCard.app_cardCornerRadius("12dp");
        vipCard.app_cardElevation("0dp");
        vipCard.layout_margin("5dp");
        vipRow = new xxbj(_APPINFO);
        vipCard.add(vipRow);
        vipRow.id(idBase + 10118);
        vipRow.width(-1);
        vipRow.height(-1);
        vipRow.orientation("horizontal");
        vipRow.gravity("center_vertical");
        vipIcon = new tx(_APPINFO);
        vipRow.add(vipIcon);
        vipIcon.id(idBase + 10119);
        vipIcon.width("40dp");
        vipIcon.height("50dp");
        vipIcon.src("@vip.png");
        vipIcon.layout_marginLeft("12dp");
        vipTextColumn = new xxbj(_APPINFO);
        vipRow.add(vipTextColumn);
        vipTextColumn.id(idBase + 10120);
        vipTextColumn.width(-2);
        vipTextColumn.height(-2);
        vipTextColumn.orientation("vertical");
        vipTextColumn.layout_marginLeft("12dp");
        vipLabelText = new wb(_APPINFO);
        vipTextColumn.add(vipLabelText);
        vipLabelText.id(idBase + 10121);
        vipLabelText.width(-2);
        vipLabelText.height(-2);
        vipLabelText.text("我的会员");
        vipLabelText.textColor("#232323");
        vipExpireText = new wb(_APPINFO);
        vipTextColumn.add(vipExpireText);
        vipExpireText.id(idBase + 10122);
        vipExpireText.width(-2);
        vipExpireText.height(-2);
        vipExpireText.text("到期时间:x");
        vipExpireText.textColor("#FFC107");
        vipExpireText.textStyle("bold");
        vipExpireText.textSize("12sp");
        vipExpireText.layout_marginTop("3dp");
        rechargeColumn = new xxbj(_APPINFO);
        vipRow.add(rechargeColumn);
        rechargeColumn.id(idBase + 10123);
        rechargeColumn.width(-1);
        rechargeColumn.height(-2);
        rechargeColumn.orientation("vertical");
        rechargeColumn.gravity("right");
        rechargeCardMini = new kp(_APPINFO);
        rechargeColumn.add(rechargeCardMini);
        rechargeCardMini.id(idBase + 10124);
        rechargeCardMini.width("45dp");
        rechargeCardMini.height("28dp");
        rechargeCardMini.layout_marginRight("6dp");
        rechargeCardMini.app_cardCornerRadius("12dp");
        rechargeCardMini.app_cardElevation("0dp");
        rechargeInner = new xxbj(_APPINFO);
        rechargeCardMini.add(rechargeInner);
        rechargeInner.id(idBase + 10125);
        rechargeInner.width(-1);
        rechargeInner.height(-1);
        rechargeInner.orientation("vertical");
        rechargeInner.backgroundColor("#FFF9C4");
        rechargeInner.gravity("center");
        rechargeText = new wb(_APPINFO);
        rechargeInner.add(rechargeText);
        rechargeText.id(idBase + 10126);
        rechargeText.width(-2);
        rechargeText.height(-2);
        rechargeText.text("充值");
        rechargeText.textColor("#FDD835");
        // The click listener is set on the inner container, so taps on the yellow area open
        // vip.iyu.
        rechargeInner.st.setOnClickListener(vipRechargeClickListener);
        actionCard = new kp(_APPINFO);
        mineScrollBlock.add(actionCard);
        actionCard.id(idBase + 10127);
        actionCard.width(-1);
        actionCard.height(-2);
        actionCard.layout_marginTop("10dp");
        // The margin set here comes after the separate top margin set just before it.
        actionCard.layout_margin("15dp");
        actionCard.app_cardCornerRadius("8dp");
        actionCard.app_cardElevation("0dp");
        actionRow = new xxbj(_APPINFO);
        actionCard.add(actionRow);
        actionRow.id(idBase + 10128);
        actionRow.width(-1);
        actionRow.height(-1);
        actionRow.orientation("horizontal");
        actionRow.padding("5dp");
        actionRow.gravity("center_vertical");
        // Each of the four action items has width 0 and weight 1, so the row's width is shared
        // equally among them, with the 1dp dividers between.
        contactItem = new xxbj(_APPINFO);
        actionRow.add(contactItem);
        contactItem.id(idBase + 10129);
        contactItem.width(0);
        contactItem.height("60dp");
        contactItem.orientation("vertical");
        contactItem.layout_weight(1);
        contactItem.gravity("center");
        contactIcon = new tx(_APPINFO);
        contactItem.add(contactIcon);
        contactIcon.id(idBase + 10130);
        contactIcon.width("35dp");
        contactIcon.height("35dp");
        contactIcon.src("@kf.png");
        contactText = new wb(_APPINFO);
        contactItem.add(contactText);
        contactText.id(idBase + 10131);
        contactText.width(-2);
        contactText.height(-2);
        contactText.text("联系客服");
        contactText.textColor("#000000");
        contactText.layout_marginTop("3dp");
        contactItem.st.setOnClickListener(contactClickListener);
        // The dividers are empty text views, 1dp wide and 40dp high, used only for their
        // background colour.
        actionDivider1 = new wb(_APPINFO);
        actionRow.add(actionDivider1);
        actionDivider1.id(idBase + 10132);
        actionDivider1.width("1dp");
        actionDivider1.height("40dp");
        actionDivider1.text("");
        actionDivider1.backgroundColor("#f5f5f5");
        rechargeItem = new xxbj(_APPINFO);
        actionRow.add(rechargeItem);
        rechargeItem.id(idBase + 10133);
        rechargeItem.width(0);
        rechargeItem.height("60dp");
        rechargeItem.orientation("vertical");
        rechargeItem.layout_weight(1);
        rechargeItem.gravity("center");
        rechargeItemIcon = new tx(_APPINFO);
        rechargeItem.add(rechargeItemIcon);
        rechargeItemIcon.id(idBase + 10134);
        rechargeItemIcon.width("35dp");
        rechargeItemIcon.height("35dp");
        rechargeItemIcon.src("@cz.png");
        rechargeItemText = new wb(_APPINFO);
        rechargeItem.add(rechargeItemText);
        rechargeItemText.id(idBase + 10135);
        rechargeItemText.width(-2);
        rechargeItemText.height(-2);
        rechargeItemText.text("充值会员");
        rechargeItemText.textColor("#000000");
        rechargeItemText.layout_marginTop("3dp");
        rechargeItem.st.setOnClickListener(rechargeClickListener);
        actionDivider2 = new wb(_APPINFO);
        actionRow.add(actionDivider2);
        actionDivider2.id(idBase + 10136);
        actionDivider2.width("1dp");
        actionDivider2.height("40dp");
        actionDivider2.text("");
        actionDivider2.backgroundColor("#f5f5f5");
        cardItem = new xxbj(_APPINFO);
        actionRow.add(cardItem);
        cardItem.id(idBase + 10137);
        cardItem.width(0);
        cardItem.height("60dp");
        cardItem.orientation("vertical");
        cardItem.layout_weight(1);
        cardItem.gravity("center");
        cardItemIcon = new tx(_APPINFO);
        cardItem.add(cardItemIcon);
        cardItemIcon.id(idBase + 10138);
        cardItemIcon.width("35dp");
        cardItemIcon.height("35dp");
        cardItemIcon.src("@km.png");
        cardItemText = new wb(_APPINFO);
        cardItem.add(cardItemText);
        cardItemText.id(idBase + 10139);
        cardItemText.width(-2);
        cardItemText.height(-2);
        cardItemText.text("卡密充值");
        cardItemText.textColor("#000000");
        cardItemText.layout_marginTop("3dp");
        cardItem.st.setOnClickListener(cardClickListener);
        actionDivider3 = new wb(_APPINFO);
        actionRow.add(actionDivider3);
        actionDivider3.id(idBase + 10140);
        actionDivider3.width("1dp");
        actionDivider3.height("40dp");
        actionDivider3.text("");
        actionDivider3.backgroundColor("#f5f5f5");
        favoriteItem = new xxbj(_APPINFO);
        actionRow.add(favoriteItem);
        favoriteItem.id(idBase + 10141);
        favoriteItem.width(0);
        favoriteItem.height("60dp");
        favoriteItem.orientation("vertical");
        favoriteItem.layout_weight(1);
        favoriteItem.gravity("center");
        favoriteIcon = new tx(_APPINFO);
        favoriteItem.add(favoriteIcon);
        favoriteIcon.id(idBase + 10142);
        favoriteIcon.width("35dp");
        favoriteIcon.height("35dp");
        favoriteIcon.src("@sc.png");
        favoriteText = new wb(_APPINFO);
        favoriteItem.add(favoriteText);
        favoriteText.id(idBase + 10143);
        favoriteText.width(-2);
        favoriteText.height(-2);
        favoriteText.text("我的收藏");
        favoriteText.textColor("#000000");
        favoriteText.layout_marginTop("3dp");
        favoriteItem.st.setOnClickListener(favoriteClickListener);
        downloadCard = new kp(_APPINFO);
        mineScrollBlock.add(downloadCard);
        downloadCard.id(idBase + 10144);
        downloadCard.width(-1);
        downloadCard.height(-2);
        downloadCard.app_cardCornerRadius("8dp");
        downloadCard.app_cardElevation("0dp");
        downloadCard.layout_marginLeft("15dp");
        downloadCard.layout_marginRight("15dp");
        downloadInner = new xxbj(_APPINFO);
        downloadCard.add(downloadInner);
        downloadInner.id(idBase + 10145);
        downloadInner.width(-1);
        downloadInner.height(-1);
        downloadInner.orientation("horizontal");
        downloadInner.padding("5dp");
        downloadInner.gravity("center_vertical");
        downloadRow = new xxbj(_APPINFO);
        downloadInner.add(downloadRow);
        downloadRow.id(idBase + 10146);
        downloadRow.width(-1);
        downloadRow.height(-2);
        downloadRow.orientation("horizontal");
        downloadRow.gravity("center_vertical");
        downloadRow.padding("8dp");
        downloadIcon = new tx(_APPINFO);
        downloadRow.add(downloadIcon);
        downloadIcon.id(idBase + 10147);
        downloadIcon.width("28dp");
        downloadIcon.height("28dp");
        downloadIcon.src("@down.png");
        downloadIcon.layout_marginLeft("6dp");
        downloadText = new wb(_APPINFO);
        downloadRow.add(downloadText);
        downloadText.id(idBase + 10148);
        downloadText.width(-2);
        downloadText.height(-2);
        downloadText.text("下载管理");
        downloadText.textColor("#000000");
        downloadText.layout_marginLeft("6dp");
        // The download listener is on downloadRow, so the arrow block added to the row afterwards
        // also responds to taps.
        downloadRow.st.setOnClickListener(downloadClickListener);
        downloadArrowBlock = new xxbj(_APPINFO);
        downloadRow.add(downloadArrowBlock);
        downloadArrowBlock.id(idBase + 10149);
        downloadArrowBlock.width(-1);
        downloadArrowBlock.height(-2);
        downloadArrowBlock.orientation("vertical");
        downloadArrowBlock.gravity("right");
        downloadArrowBlock.paddingRight("8dp");
        downloadArrow = new tx(_APPINFO);
        downloadArrowBlock.add(downloadArrow);
        downloadArrow.id(idBase + 10150);
        downloadArrow.width("20dp");
        downloadArrow.height("20dp");
        downloadArrow.src("@xyy.png");
        feedbackCard = new kp(_APPINFO);
        mineScrollBlock.add(feedbackCard);
        feedbackCard.id(idBase + 10151);
        feedbackCard.width(-1);
        feedbackCard.height(-2);
        feedbackCard.app_cardCornerRadius("10dp");
        feedbackCard.app_cardElevation("0dp");
        feedbackCard.layout_marginLeft("15dp");
        feedbackCard.layout_marginRight("15dp");
        feedbackCard.layout_marginTop("8dp");
        feedbackInner = new xxbj(_APPINFO);
        feedbackCard.add(feedbackInner);
        feedbackInner.id(idBase + 10152);
        feedbackInner.width(-1);
        feedbackInner.height(-1);
        feedbackInner.orientation("horizontal");
        feedbackInner.padding("5dp");
        feedbackInner.gravity("center_vertical");
        feedbackRow = new xxbj(_APPINFO);
        feedbackInner.add(feedbackRow);
        feedbackRow.id(idBase + 10153);
        feedbackRow.width(-1);
        feedbackRow.height(-2);
        feedbackRow.orientation("horizontal");
        feedbackRow.gravity("center_vertical");
        feedbackRow.padding("8dp");
        feedbackIcon = new tx(_APPINFO);
        feedbackRow.add(feedbackIcon);
        feedbackIcon.id(idBase + 10154);
        feedbackIcon.width("28dp");
        feedbackIcon.height("28dp");
        feedbackIcon.src("@874bb8d07b69fa2633e689d83fa0cb4d..png");
        feedbackIcon.layout_marginLeft("6dp");
        feedbackText = new wb(_APPINFO);
        feedbackRow.add(feedbackText);
        feedbackText.id(idBase + 10155);
        feedbackText.width(-2);
        feedbackText.height(-2);
        feedbackText.text("意见反馈");
        feedbackText.textColor("#000000");
        feedbackText.layout_marginLeft("6dp");
        feedbackRow.st.setOnClickListener(feedbackClickListener);
        feedbackArrowBlock = new xxbj(_APPINFO);
        feedbackRow.add(feedbackArrowBlock);
        feedbackArrowBlock.id(idBase + 10156);
        feedbackArrowBlock.width(-1);
        feedbackArrowBlock.height(-2);
        feedbackArrowBlock.orientation("vertical");
        feedbackArrowBlock.gravity("right");
        feedbackArrowBlock.paddingRight("8dp");
        feedbackArrow = new tx(_APPINFO);
        feedbackArrowBlock.add(feedbackArrow);
        feedbackArrow.id(idBase + 10157);
        feedbackArrow.width("20dp");
        feedbackArrow.height("20dp");
        feedbackArrow.src("@xyy.png");
        // Empty except for the banner ad that on_loadingComplete places in it.
        mineSpacer = new xxbj(_APPINFO);
        mineScrollBlock.add(mineSpacer);
        mineSpacer.id(idBase + 10158);
        mineSpacer.width(-1);
        mineSpacer.height(-2);
        mineSpacer.orientation("vertical");
        mineSpacer.layout_marginTop("6dp");
        // Added last to themain_v; it spans the full size with bottom gravity so the 75dp navCard
        // sits at the bottom.
        app_nav_xxbj = new xxbj(_APPINFO);
        themain_v.add(app_nav_xxbj);
        app_nav_xxbj.id(idBase + 10159);
        app_nav_xxbj.width(-1);
        app_nav_xxbj.height(-1);
        app_nav_xxbj.orientation("vertical");
        app_nav_xxbj.gravity("bottom");
        navCard = new kp(_APPINFO);
        app_nav_xxbj.add(navCard);
        navCard.id(idBase + 10001);
        navCard.width(-1);
        navCard.height("75dp");
        navRow = new xxbj(_APPINFO);
        navCard.add(navRow);
        navRow.id(idBase + 10002);
        navRow.width(-1);
        navRow.height(-1);
        navRow.orientation("horizontal");
        navRow.gravity("center_vertical");
        homeNavItem = new xxbj(_APPINFO);
        navRow.add(homeNavItem);
        homeNavItem.id(idBase + 10003);
        homeNavItem.width(0);
        homeNavItem.height(-1);
        homeNavItem.orientation("vertical");
        homeNavItem.layout_weight(1);
        homeNavItem.gravity("center");
        homeNavIcon = new tx(_APPINFO);
        homeNavItem.add(homeNavIcon);
        homeNavIcon.id(idBase + 10012);
        homeNavIcon.width("23dp");
        homeNavIcon.height("23dp");
        // These starting icons and label colours match style 1 with home active. on_loading
        // replaces them for other sss "nav" values.
        homeNavIcon.src("@res/nava/sya.png");
        homeNavText = new wb(_APPINFO);
        homeNavItem.add(homeNavText);
        homeNavText.id(idBase + 10013);
        homeNavText.width(-2);
        homeNavText.height(-2);
        homeNavText.text("首页");
        homeNavText.layout_marginTop("3dp");
        homeNavText.textColor("#000000");
        // The whole item, icon and label together, carries the click listener for each of the four
        // tabs.
        homeNavItem.st.setOnClickListener(homeNavClickListener);
        sortNavItem = new xxbj(_APPINFO);
        navRow.add(sortNavItem);
        sortNavItem.id(idBase + 10005);
        sortNavItem.width(0);
        sortNavItem.height(-1);
        sortNavItem.orientation("vertical");
        sortNavItem.layout_weight(1);
        sortNavItem.gravity("center");
        sortNavIcon = new tx(_APPINFO);
        sortNavItem.add(sortNavIcon);
        sortNavIcon.id(idBase + 10014);
        sortNavIcon.width("23dp");
        sortNavIcon.height("23dp");
        sortNavIcon.src("@res/nava/flb.png");
        sortNavText = new wb(_APPINFO);
        sortNavItem.add(sortNavText);
        sortNavText.id(idBase + 10017);
        sortNavText.width(-2);
        sortNavText.height(-2);
        sortNavText.text("软件");
        sortNavText.layout_marginTop("3dp");
        sortNavText.textColor("#e6e6e6");
        sortNavItem.st.setOnClickListener(sortNavClickListener);
        discoverNavItem = new xxbj(_APPINFO);
        navRow.add(discoverNavItem);
        discoverNavItem.id(idBase + 10006);
        discoverNavItem.width(0);
        discoverNavItem.height(-1);
        discoverNavItem.orientation("vertical");
        discoverNavItem.layout_weight(1);
        discoverNavItem.gravity("center");
        discoverNavIcon = new tx(_APPINFO);
        discoverNavItem.add(discoverNavIcon);
        discoverNavIcon.id(idBase + 10160);
        discoverNavIcon.width("23dp");
        discoverNavIcon.height("23dp");
        discoverNavIcon.src("@res/nava/fxb.png");
        discoverNavText = new wb(_APPINFO);
        discoverNavItem.add(discoverNavText);
        discoverNavText.id(idBase + 10018);
        discoverNavText.width(-2);
        discoverNavText.height(-2);
        discoverNavText.text("发现");
        discoverNavText.layout_marginTop("3dp");
        discoverNavText.textColor("#e6e6e6");
        discoverNavItem.st.setOnClickListener(discoverNavClickListener);
        mineNavItem = new xxbj(_APPINFO);
        navRow.add(mineNavItem);
        mineNavItem.id(idBase + 10016);
        mineNavItem.width(0);
        mineNavItem.height(-1);
        mineNavItem.orientation("vertical");
        mineNavItem.layout_weight(1);
        mineNavItem.gravity("center");
        mineNavIcon = new tx(_APPINFO);
        mineNavItem.add(mineNavIcon);
        mineNavIcon.id(idBase + 10161);
        mineNavIcon.width("23dp");
        mineNavIcon.height("23dp");
        mineNavIcon.src("@res/nava/wdb.png");
        mineNavText = new wb(_APPINFO);
        mineNavItem.add(mineNavText);
        mineNavText.id(idBase + 10009);
        mineNavText.width(-2);
        mineNavText.height(-2);
        mineNavText.text("我的");
        mineNavText.layout_marginTop("3dp");
        mineNavText.textColor("#e6e6e6");
        mineNavItem.st.setOnClickListener(mineNavClickListener);
        // Returns the underlying view of the root wrapper, not the wrapper itself.
        return themain_v.st;
    }

    /**
     * Intentionally empty; paging is driven only by onAppListScrollStateChanged.
     */
    private void onAppListScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    /**
     * Empty, so tapping the selected category tab again does not reload it.
     */
    private void onSortTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Empty; all state changes for a tab switch happen in onSortTabSelected.
     */
    private void onSortTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Returning false leaves every navigation to the WebView itself, including links clicked
     * inside a discover page.
     */
    private boolean shouldOverrideWebUrlLoading(WebView webView, String url) {
        return false;
    }
}
