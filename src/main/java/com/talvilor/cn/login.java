/*
 * Builds a login screen with a slide-up registration panel, and posts each form to the server path
 * given by the api setting. on_$_viewAutomaticSettingEvent builds the whole view tree once and
 * stores each element in a field; the click handlers and on_loading then work on those fields, so
 * they must run after that builder. Login and register each check their fields, build a
 * form-encoded body, make the request inside a Thread passed to t, and then hand the result to
 * ufnsui in a Runnable. The boolean under key "tczc" in ss records whether the registration panel
 * is open; the back key, the close button and a successful registration all read or clear it.
 */
package com.talvilor.cn;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.bjk;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

public class login extends iPv6 {

    /**
     * Four listeners are created as field initializers, so they exist before the layout builder
     * attaches them; each one only forwards the clicked View to its private handler.
     */
    private View.OnClickListener registerButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onRegisterClick(v);
        }
    };

    private View.OnClickListener closeButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onCloseClick(v);
        }
    };

    private View.OnClickListener registerLinkListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onRegisterLinkClick(v);
        }
    };

    /**
     * Attached to loginButtonBox, not to loginCard or the button's text, so the tappable area is
     * the box that fills the card.
     */
    private View.OnClickListener loginButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onLoginClick(v);
        }
    };

    /**
     * Root of the screen, created first in the builder; every toast is shown against it, and its
     * st is what the builder returns as the screen's View.
     */
    public xdbj login_v = null;
    /**
     * Every field below stays null until on_$_viewAutomaticSettingEvent assigns it, so any handler
     * that runs before the builder would dereference null.
     */
    public xxbj rootLayout = null;
    public xxbj formLayout = null;
    public wb titleText = null;
    public xxbj accountRow = null;
    public xxbj accountInputBox = null;
    public bjk accountInput = null;
    public xxbj accountUnderline = null;
    public xxbj passwordRow = null;
    public xxbj passwordInputBox = null;
    public bjk passwordInput = null;
    public xxbj passwordUnderline = null;
    public kp loginCard = null;
    public xxbj loginButtonBox = null;
    public wb loginButtonText = null;
    public wb registerLinkText = null;
    public wb agreementText = null;
    /**
     * Registration panel and its children, built as a sibling of rootLayout under login_v and kept
     * gone until the register link is tapped.
     */
    public xxbj popupPanel = null;
    public kp popupCard = null;
    public xxbj popupContent = null;
    public xxbj registerTitleRow = null;
    public tx closeButton = null;
    public wb registerTitleText = null;
    public xxbj registerAccountRow = null;
    public xxbj registerAccountInputBox = null;
    public bjk registerAccountInput = null;
    public xxbj registerAccountUnderline = null;
    public xxbj registerPasswordRow = null;
    public xxbj registerPasswordInputBox = null;
    public bjk registerPasswordInput = null;
    public xxbj registerPasswordUnderline = null;
    public xxbj registerQqRow = null;
    public xxbj registerQqInputBox = null;
    public bjk registerQqInput = null;
    public xxbj registerQqUnderline = null;
    public kp registerCard = null;
    public xxbj registerButtonBox = null;
    public wb registerButtonText = null;
    /**
     * Final self-reference, so code inside the anonymous Thread and Runnable classes can reach the
     * screen; a plain this there would mean the inner object.
     */
    public final login lei = this;
    /**
     * Same reference as lei under another name; both point at this screen.
     */
    public final login 类 = this;

    /**
     * Fills the agreement text, which the builder leaves as an empty string; it depends on
     * agreementText already existing, so the view builder must have run first.
     */
    @Override
    public void on_loading(Object data) {
        uycl("#ffffff", false, 0);
        // The "(html)* " prefix comes before markup that uses font color tags for the two linked
        // terms and br tags to put each numbered notice on its own line.
        agreementText.text("(html)* 注册即代表同意本<font color='blue'>软件协议</font>和<font color='blue'>免责声明</font><br>1.本软件提供的应用均为网上采集，第三方链接，下载时需自己斟酌好坏！<br>2.本软件大部分应用是经过检查筛选发布的，因工作量太大，有些应用检查不够仔细，不能保证应用的完整性和安全性等等达到100%，如有问题自行解决<br>3.如有发现本软件有侵权应用，可点击右下角>我的，联系客服，进行删除<br>4.本软件提供的第三方应用资源，我们不负责维护这些资源，我们不对这些资源负责。");
    }

    /**
     * Handles only the back key and ignores every other key; it returns false on every path.
     */
    @Override
    public boolean on_keyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // "tczc" marks the registration panel as open; back closes it first
            if (zf.dy(ss.get("tczc"), true)) {
                // Clearing the flag before hiding the panel means a second back press takes the
                // else branch and ends the screen.
                ss.put("tczc", false);
                yui dialog = new yui(_APPINFO);
                // Plays the same dh_jy call with 100 and the same gone visibility as onCloseClick
                // and a successful registration, so the three ways of closing the panel leave the
                // same state.
                dialog.dh_jy(popupPanel, 100);
                popupPanel.visibility("gone");
            } else {
                end();
            }
        }
        return false;
    }

    /**
     * Checks the account field first, then the password; only the first empty field produces a
     * toast, and no request is made unless both have text.
     */
    private void onLoginClick(View v) {
        yui dialog = new yui(_APPINFO);
        // The card animation runs before validation, so it plays on every tap, even when a field
        // is empty.
        dialog.dh_ss(loginCard, 150);
        if (zf.dy(accountInput.text(), "")) {
            dialog.toast(login_v, "账号不能为空!", sss.get("toastbg"), sss.get("toastcolor"), "center", 2500);
        } else if (zf.dy(passwordInput.text(), "")) {
            dialog.toast(login_v, "密码不能为空!", sss.get("toastbg"), sss.get("toastcolor"), "center", 2500);
        } else {
            // The body has the form user=<account>&pass=<password>, each value passed through
            // stobm with utf-8. It is built before the worker starts, so the worker uses the text
            // as it was at tap time.
            final String loginPost = "user=" + stobm(accountInput.text(), "utf-8") + "&pass=" + stobm(passwordInput.text(), "utf-8");

            t(new Thread() {
                @Override
                public void run() {
                    // The request goes to the api setting plus "action/login.php", with the body,
                    // utf-8 and the header setting; this call runs inside the Thread passed to t.
                    String loginJson = hs(sss.get("api") + "action/login.php", loginPost, "utf-8", null, false, sss.get("header"));
                    final JSONObject loginData = json(loginJson);
                    // The raw reply text is passed to syso before msg is read from it.
                    syso(loginJson);
                    // msg is final so the Runnables below can use it; the branch and the failure
                    // toast both take it straight from the reply's msg field.
                    final Object msg = json(loginData, "get", "msg");
                    json(loginData, "get", "data");

                    // Success is chosen by testing msg against the success text with zf.cz; any
                    // other reply, including one with no msg, goes to the failure branch and shows
                    // msg as the toast.
                    if (zf.cz(msg, "成功")) {
                        ufnsui(new Runnable() {
                            @Override
                            public void run() {
                                dialog.toast(login_v, "登录成功，正在跳转...", sss.get("toastbg"), sss.get("toastcolor"), "center", 2500);
                                // The three fw calls build their paths from the App_title setting:
                                // login.x gets "ok", user.x the account text and pass.x the
                                // password text. The pass.x path starts with "$" while the other
                                // two start with "%".
                                fw("%" + sss.get("App_title") + "/login.x", "ok");
                                fw("%" + sss.get("App_title") + "/user.x", accountInput.text());
                                fw("$" + sss.get("App_title") + "/pass.x", passwordInput.text());
                                // A second Thread is passed to t so that the lei.stop(1500) call
                                // is not made inside the ufnsui Runnable; the jump to "mian.iyu"
                                // and end() come only after it returns, so the success toast is
                                // shown first.
                                t(new Thread() {
                                    @Override
                                    public void run() {
                                        lei.stop(1500);
                                        ufnsui(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Opens the screen named "mian.iyu" and then ends
                                                // this one, in that order.
                                                uigo("mian.iyu");
                                                end();
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    } else {
                        // On failure the fields keep their text, so the user can correct them and
                        // tap again.
                        ufnsui(new Runnable() {
                            @Override
                            public void run() {
                                dialog.toast(login_v, msg, sss.get("toastbg"), sss.get("toastcolor"), "center", 2500);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Called when the "没有账号?点我注册" text is tapped. It runs endkeyboard, sets the panel flag to true
     * so back closes the panel, and makes the panel visible before starting dh_bottom_to_top with
     * 350.
     */
    private void onRegisterLinkClick(View v) {
        endkeyboard();
        yui dialog = new yui(_APPINFO);
        ss.put("tczc", true);
        popupPanel.visibility("visible");
        dialog.dh_bottom_to_top(popupPanel, 350);
    }

    /**
     * Handler for closeButton in the panel title row; it does the same steps as the back-key path
     * but clears the flag after hiding the panel rather than before.
     */
    private void onCloseClick(View v) {
        yui dialog = new yui(_APPINFO);
        dialog.dh_jy(popupPanel, 100);
        popupPanel.visibility("gone");
        ss.put("tczc", false);
    }

    /**
     * Checks the account, then the password, then the qq field, in that order; only the first
     * empty field gives a toast, and the request starts only when all three have text.
     */
    private void onRegisterClick(View v) {
        yui dialog = new yui(_APPINFO);
        dialog.dh_ss(registerCard, 150);

        if (zf.dy(registerAccountInput.text(), "")) {
            dialog.toast(login_v, "注册账号不能为空!", sss.get("toastbg"), sss.get("toastcolor"), "center", 2500);
        } else if (zf.dy(registerPasswordInput.text(), "")) {
            dialog.toast(login_v, "注册密码不能为空!", sss.get("toastbg"), sss.get("toastcolor"), "center", 2500);
        } else if (zf.dy(registerQqInput.text(), "")) {
            dialog.toast(login_v, "注册的qq不能为空!", sss.get("toastbg"), sss.get("toastcolor"), "center", 2500);
        } else {
            // The body has the form user=<account>&pass=<password>&qq=<qq>, each value passed
            // through stobm with utf-8.
            final String registerPost = "user=" + stobm(registerAccountInput.text(), "utf-8") + "&pass=" + stobm(registerPasswordInput.text(), "utf-8") + "&qq=" + stobm(registerQqInput.text(), "utf-8");

            t(new Thread() {
                @Override
                public void run() {
                    // The request goes to the api setting plus "action/reguser.php" with the same
                    // encoding and header arguments as login; unlike login, the reply text is not
                    // passed to syso.
                    String registerJson = hs(sss.get("api") + "action/reguser.php", registerPost, "utf-8", null, false, sss.get("header"));
                    final JSONObject registerData = json(registerJson);
                    final Object msg = json(registerData, "get", "msg");

                    // Both outcomes are handled inside one ufnsui Runnable, so here the msg test
                    // runs in that Runnable rather than on the worker as in login.
                    ufnsui(new Runnable() {
                        @Override
                        public void run() {
                            // On success the panel closes in the same way as onCloseClick. The
                            // register fields keep their text, and the login fields are not filled
                            // in from them.
                            if (zf.cz(msg, "成功")) {
                                dialog.toast(login_v, "注册成功了，可以登录账号了!", sss.get("toastbg"), sss.get("toastcolor"), "center", 2500);
                                dialog.dh_jy(popupPanel, 100);
                                popupPanel.visibility("gone");
                                ss.put("tczc", false);
                            } else {
                                dialog.toast(login_v, msg, sss.get("toastbg"), sss.get("toastcolor"), "center", 2500);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Hands the AppInfo to the parent class; the view fields are built later, in
     * on_$_viewAutomaticSettingEvent.
     */
    public login(AppInfo _AppInfo) {
        super(_AppInfo);
    }

    /**
     * Builds the whole tree once. Each element is created, added to its parent, given the id
     * _BaseId plus its own offset, then sized and styled. Width and height values -1 and -2 match
     * Android's MATCH_PARENT and WRAP_CONTENT.
     */
    @Override
    public View on_$_viewAutomaticSettingEvent(int _BaseId, ViewGroup.LayoutParams _LayoutParams) {
        login_v = new xdbj(_APPINFO);
        // The caller's LayoutParams are used when given. Otherwise a wrap-content
        // MarginLayoutParams is used, which the width and height calls just after it then set to
        // -1.
        login_v.st.setLayoutParams((_LayoutParams != null) ? _LayoutParams : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        login_v.id(_BaseId + 10164);
        login_v.width(Integer.valueOf(-1));
        login_v.height(Integer.valueOf(-1));

        // Holds the login form and the agreement text in a vertical stack with a light grey
        // background.
        rootLayout = new xxbj(_APPINFO);
        login_v.add(rootLayout);
        rootLayout.id(_BaseId + 10002);
        rootLayout.width(Integer.valueOf(-1));
        rootLayout.height(Integer.valueOf(-1));
        rootLayout.orientation("vertical");
        rootLayout.backgroundColor("#F5F5F5");

        // Form column, pushed down by a 120dp top margin, holding the title, the two input rows,
        // the login button and the register link.
        formLayout = new xxbj(_APPINFO);
        rootLayout.add(formLayout);
        formLayout.id(_BaseId + 10003);
        formLayout.width(Integer.valueOf(-1));
        formLayout.height(Integer.valueOf(-2));
        formLayout.orientation("vertical");
        formLayout.layout_marginTop("120dp");
        formLayout.padding("15dp");

        titleText = new wb(_APPINFO);
        formLayout.add(titleText);
        titleText.id(_BaseId + 10013);
        titleText.width(Integer.valueOf(-2));
        titleText.height(Integer.valueOf(-2));
        titleText.text("登录账号");
        titleText.textColor("#000000");
        titleText.textStyle("bold");
        titleText.textSize("20sp");
        titleText.layout_marginLeft("6dp");

        accountRow = new xxbj(_APPINFO);
        formLayout.add(accountRow);
        accountRow.id(_BaseId + 10006);
        accountRow.width(Integer.valueOf(-1));
        accountRow.height(Integer.valueOf(-1));
        accountRow.orientation("vertical");
        accountRow.layout_marginTop("12dp");

        accountInputBox = new xxbj(_APPINFO);
        accountRow.add(accountInputBox);
        accountInputBox.id(_BaseId + 10005);
        accountInputBox.width(Integer.valueOf(-1));
        accountInputBox.height(Integer.valueOf(-1));
        accountInputBox.orientation("vertical");

        // Each input row has the same structure: a row, a vertical box, a single-line input with a
        // transparent background and a hint, then a 1dp dark line under it as an underline.
        accountInput = new bjk(_APPINFO);
        accountInputBox.add(accountInput);
        accountInput.id(_BaseId + 10015);
        accountInput.width(Integer.valueOf(-1));
        accountInput.height(Integer.valueOf(-1));
        accountInput.text("");
        accountInput.layout_marginLeft("6dp");
        accountInput.backgroundColor(Color.TRANSPARENT);
        accountInput.textSize("14sp");
        accountInput.textColor("#8a8a8a");
        accountInput.hint("请输入登录账号");
        accountInput.singleLine(true);
        accountInput.textCursorDrawable("#232323");

        accountUnderline = new xxbj(_APPINFO);
        accountInputBox.add(accountUnderline);
        accountUnderline.id(_BaseId + 10118);
        accountUnderline.width(Integer.valueOf(-1));
        accountUnderline.height("1dp");
        accountUnderline.orientation("vertical");
        accountUnderline.backgroundColor("#232323");

        passwordRow = new xxbj(_APPINFO);
        formLayout.add(passwordRow);
        passwordRow.id(_BaseId + 10016);
        passwordRow.width(Integer.valueOf(-1));
        passwordRow.height(Integer.valueOf(-1));
        passwordRow.orientation("vertical");
        passwordRow.layout_marginTop("12dp");

        passwordInputBox = new xxbj(_APPINFO);
        passwordRow.add(passwordInputBox);
        passwordInputBox.id(_BaseId + 10008);
        passwordInputBox.width(Integer.valueOf(-1));
        passwordInputBox.height(Integer.valueOf(-1));
        passwordInputBox.orientation("vertical");

        passwordInput = new bjk(_APPINFO);
        passwordInputBox.add(passwordInput);
        passwordInput.id(_BaseId + 10165);
        passwordInput.width(Integer.valueOf(-1));
        passwordInput.height(Integer.valueOf(-1));
        passwordInput.text("");
        passwordInput.layout_marginLeft("6dp");
        passwordInput.backgroundColor(Color.TRANSPARENT);
        passwordInput.textSize("14sp");
        passwordInput.textColor("#8a8a8a");
        passwordInput.hint("请输入登录密码");
        passwordInput.singleLine(true);
        passwordInput.textCursorDrawable("#232323");

        passwordUnderline = new xxbj(_APPINFO);
        passwordInputBox.add(passwordUnderline);
        passwordUnderline.id(_BaseId + 10120);
        passwordUnderline.width(Integer.valueOf(-1));
        passwordUnderline.height("1dp");
        passwordUnderline.orientation("vertical");
        passwordUnderline.backgroundColor("#232323");

        // 70dp by 35dp card, centred horizontally, with 8dp corners; it is the element animated
        // with dh_ss when login is tapped.
        loginCard = new kp(_APPINFO);
        formLayout.add(loginCard);
        loginCard.id(_BaseId + 10007);
        loginCard.width("70dp");
        loginCard.height("35dp");
        loginCard.layout_gravity("center_horizontal");
        loginCard.layout_margin("20dp");
        loginCard.app_cardCornerRadius("8dp");

        loginButtonBox = new xxbj(_APPINFO);
        loginCard.add(loginButtonBox);
        loginButtonBox.id(_BaseId + 10024);
        loginButtonBox.width(Integer.valueOf(-1));
        loginButtonBox.height(Integer.valueOf(-1));
        loginButtonBox.orientation("vertical");
        loginButtonBox.gravity("center");
        loginButtonBox.backgroundColor("#000000");

        loginButtonText = new wb(_APPINFO);
        loginButtonBox.add(loginButtonText);
        loginButtonText.id(_BaseId + 10017);
        loginButtonText.width(Integer.valueOf(-2));
        loginButtonText.height(Integer.valueOf(-2));
        loginButtonText.text("登录");
        loginButtonText.textColor("#ffffff");
        loginButtonBox.st.setOnClickListener(loginButtonListener);

        registerLinkText = new wb(_APPINFO);
        formLayout.add(registerLinkText);
        registerLinkText.id(_BaseId + 10059);
        registerLinkText.width(Integer.valueOf(-2));
        registerLinkText.height(Integer.valueOf(-2));
        registerLinkText.text("没有账号?点我注册");
        registerLinkText.layout_gravity("right");
        registerLinkText.layout_marginRight("20dp");
        registerLinkText.textColor("#232323");
        registerLinkText.st.setOnClickListener(registerLinkListener);

        // Added to rootLayout, not formLayout, so it sits below the form column; its text is set
        // later in on_loading.
        agreementText = new wb(_APPINFO);
        rootLayout.add(agreementText);
        agreementText.id(_BaseId + 10073);
        agreementText.width(Integer.valueOf(-2));
        agreementText.height(Integer.valueOf(-2));
        agreementText.text("");
        agreementText.layout_margin("20dp");
        agreementText.textColor("#232323");

        // Added straight to login_v after rootLayout, so the panel is a sibling of the login
        // content rather than part of it; its bottom gravity places popupCard at the bottom edge.
        popupPanel = new xxbj(_APPINFO);
        login_v.add(popupPanel);
        popupPanel.id(_BaseId + 10071);
        popupPanel.width(Integer.valueOf(-1));
        popupPanel.height(Integer.valueOf(-1));
        popupPanel.orientation("vertical");
        popupPanel.gravity("bottom");
        // Starts gone, which matches the panel flag being unset; onRegisterLinkClick makes it
        // visible.
        popupPanel.visibility("gone");

        popupCard = new kp(_APPINFO);
        popupPanel.add(popupCard);
        popupCard.id(_BaseId + 10110);
        popupCard.width(Integer.valueOf(-1));
        popupCard.height(Integer.valueOf(-2));
        popupCard.app_cardCornerRadius("8dp");

        popupContent = new xxbj(_APPINFO);
        popupCard.add(popupContent);
        popupContent.id(_BaseId + 10102);
        popupContent.width(Integer.valueOf(-1));
        popupContent.height(Integer.valueOf(-2));
        popupContent.orientation("vertical");
        popupContent.padding("15dp");

        registerTitleRow = new xxbj(_APPINFO);
        popupContent.add(registerTitleRow);
        registerTitleRow.id(_BaseId + 10116);
        registerTitleRow.width(Integer.valueOf(-2));
        registerTitleRow.height(Integer.valueOf(-2));
        registerTitleRow.orientation("horizontal");
        registerTitleRow.gravity("center_vertical");

        // Image button loaded from "@close.png", placed to the left of the panel title in a
        // horizontal row.
        closeButton = new tx(_APPINFO);
        registerTitleRow.add(closeButton);
        closeButton.id(_BaseId + 10106);
        closeButton.width(Integer.valueOf(-2));
        closeButton.height(Integer.valueOf(-2));
        closeButton.src("@close.png");
        closeButton.st.setOnClickListener(closeButtonListener);

        registerTitleText = new wb(_APPINFO);
        registerTitleRow.add(registerTitleText);
        registerTitleText.id(_BaseId + 10018);
        registerTitleText.width(Integer.valueOf(-2));
        registerTitleText.height(Integer.valueOf(-2));
        registerTitleText.text("注册账号");
        registerTitleText.textColor("#000000");
        registerTitleText.textStyle("bold");
        registerTitleText.textSize("20sp");
        registerTitleText.layout_marginLeft("6dp");

        registerAccountRow = new xxbj(_APPINFO);
        popupContent.add(registerAccountRow);
        registerAccountRow.id(_BaseId + 10103);
        registerAccountRow.width(Integer.valueOf(-1));
        registerAccountRow.height(Integer.valueOf(-1));
        registerAccountRow.orientation("vertical");
        registerAccountRow.layout_marginTop("12dp");

        registerAccountInputBox = new xxbj(_APPINFO);
        registerAccountRow.add(registerAccountInputBox);
        registerAccountInputBox.id(_BaseId + 10104);
        registerAccountInputBox.width(Integer.valueOf(-1));
        registerAccountInputBox.height(Integer.valueOf(-1));
        registerAccountInputBox.orientation("vertical");

        registerAccountInput = new bjk(_APPINFO);
        registerAccountInputBox.add(registerAccountInput);
        registerAccountInput.id(_BaseId + 10166);
        registerAccountInput.width(Integer.valueOf(-1));
        registerAccountInput.height(Integer.valueOf(-1));
        registerAccountInput.text("");
        registerAccountInput.layout_marginLeft("6dp");
        registerAccountInput.backgroundColor(Color.TRANSPARENT);
        registerAccountInput.textSize("14sp");
        registerAccountInput.textColor("#8a8a8a");
        registerAccountInput.hint("请输入注册账号");
        registerAccountInput.singleLine(true);
        registerAccountInput.textCursorDrawable("#232323");

        registerAccountUnderline = new xxbj(_APPINFO);
        registerAccountInputBox.add(registerAccountUnderline);
        registerAccountUnderline.id(_BaseId + 10128);
        registerAccountUnderline.width(Integer.valueOf(-1));
        registerAccountUnderline.height("1dp");
        registerAccountUnderline.orientation("vertical");
        registerAccountUnderline.backgroundColor("#232323");

        registerPasswordRow = new xxbj(_APPINFO);
        popupContent.add(registerPasswordRow);
        registerPasswordRow.id(_BaseId + 10105);
        registerPasswordRow.width(Integer.valueOf(-1));
        registerPasswordRow.height(Integer.valueOf(-2));
        registerPasswordRow.orientation("vertical");
        registerPasswordRow.layout_marginTop("12dp");

        registerPasswordInputBox = new xxbj(_APPINFO);
        registerPasswordRow.add(registerPasswordInputBox);
        registerPasswordInputBox.id(_BaseId + 10107);
        registerPasswordInputBox.width(Integer.valueOf(-1));
        registerPasswordInputBox.height(Integer.valueOf(-2));
        registerPasswordInputBox.orientation("vertical");

        registerPasswordInput = new bjk(_APPINFO);
        registerPasswordInputBox.add(registerPasswordInput);
        registerPasswordInput.id(_BaseId + 10167);
        registerPasswordInput.width(Integer.valueOf(-1));
        registerPasswordInput.height(Integer.valueOf(-1));
        registerPasswordInput.text("");
        registerPasswordInput.layout_marginLeft("6dp");
        registerPasswordInput.backgroundColor(Color.TRANSPARENT);
        registerPasswordInput.textSize("14sp");
        registerPasswordInput.textColor("#8a8a8a");
        registerPasswordInput.hint("请输入注册密码");
        registerPasswordInput.singleLine(true);
        registerPasswordInput.textCursorDrawable("#232323");

        registerPasswordUnderline = new xxbj(_APPINFO);
        registerPasswordInputBox.add(registerPasswordUnderline);
        registerPasswordUnderline.id(_BaseId + 10123);
        registerPasswordUnderline.width(Integer.valueOf(-1));
        registerPasswordUnderline.height("1dp");
        registerPasswordUnderline.orientation("vertical");
        registerPasswordUnderline.backgroundColor("#232323");

        registerQqRow = new xxbj(_APPINFO);
        popupContent.add(registerQqRow);
        registerQqRow.id(_BaseId + 10111);
        registerQqRow.width(Integer.valueOf(-1));
        registerQqRow.height(Integer.valueOf(-1));
        registerQqRow.orientation("vertical");
        registerQqRow.layout_marginTop("12dp");

        registerQqInputBox = new xxbj(_APPINFO);
        registerQqRow.add(registerQqInputBox);
        registerQqInputBox.id(_BaseId + 10114);
        registerQqInputBox.width(Integer.valueOf(-1));
        registerQqInputBox.height(Integer.valueOf(-1));
        registerQqInputBox.orientation("vertical");

        registerQqInput = new bjk(_APPINFO);
        registerQqInputBox.add(registerQqInput);
        registerQqInput.id(_BaseId + 10168);
        registerQqInput.width(Integer.valueOf(-1));
        registerQqInput.height(Integer.valueOf(-1));
        registerQqInput.text("");
        registerQqInput.layout_marginLeft("6dp");
        registerQqInput.backgroundColor(Color.TRANSPARENT);
        registerQqInput.textSize("14sp");
        registerQqInput.textColor("#8a8a8a");
        registerQqInput.hint("请输入注册qq");
        registerQqInput.singleLine(true);
        registerQqInput.textCursorDrawable("#232323");

        registerQqUnderline = new xxbj(_APPINFO);
        registerQqInputBox.add(registerQqUnderline);
        registerQqUnderline.id(_BaseId + 10125);
        registerQqUnderline.width(Integer.valueOf(-1));
        registerQqUnderline.height("1dp");
        registerQqUnderline.orientation("vertical");
        registerQqUnderline.backgroundColor("#232323");

        // Register button card with the same size, margin and corners as loginCard; it is the
        // element animated with dh_ss when register is tapped.
        registerCard = new kp(_APPINFO);
        popupContent.add(registerCard);
        registerCard.id(_BaseId + 10001);
        registerCard.width("70dp");
        registerCard.height("35dp");
        registerCard.layout_gravity("center_horizontal");
        registerCard.layout_margin("20dp");
        registerCard.app_cardCornerRadius("8dp");

        registerButtonBox = new xxbj(_APPINFO);
        registerCard.add(registerButtonBox);
        registerButtonBox.id(_BaseId + 10109);
        registerButtonBox.width(Integer.valueOf(-1));
        registerButtonBox.height(Integer.valueOf(-1));
        registerButtonBox.orientation("vertical");
        registerButtonBox.gravity("center");
        registerButtonBox.backgroundColor("#000000");

        registerButtonText = new wb(_APPINFO);
        registerButtonBox.add(registerButtonText);
        registerButtonText.id(_BaseId + 10009);
        registerButtonText.width(Integer.valueOf(-2));
        registerButtonText.height(Integer.valueOf(-2));
        registerButtonText.text("注册");
        registerButtonText.textColor("#ffffff");
        // As with login, the listener is on the inner box, not on the card or the text.
        registerButtonBox.st.setOnClickListener(registerButtonListener);

        // Returns the root's st as the View, after every field has been assigned and every
        // listener attached.
        return login_v.st;
    }
}
