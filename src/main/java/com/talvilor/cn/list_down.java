/*
 * Builds one row of a file list and lets the user act on that file. on_$_viewAutomaticSettingEvent
 * builds a card with a fixed icon, a title, a hidden text at offset 3 and a rounded action button,
 * then returns the root's st. Tapping the button calls onActionClick, which reads the offset-3
 * value as the file path and opens a two-choice dialog through utw. One dialog listener passes the
 * path to fo, and the other passes it to fd and toasts the outcome. on_loading colours the button
 * from sss "list_app_button_bg", so it must run after the view exists.
 */
package com.talvilor.cn;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xxbj;

public class list_down extends iPv6 {
    public xxbj rootLayout = null;
    public kp appCard = null;
    public xxbj cardContent = null;
    public xxbj headerRow = null;
    public kp iconCard = null;
    public xxbj iconContent = null;
    public tx appIcon = null;
    public xxbj textColumn = null;
    public wb appTitle = null;
    /**
     * Hidden view at offset 3; onActionClick passes 3 to ulag, so the path must be bound here for
     * the dialog to act on the right file.
     */
    public wb filePathText = null;
    public kp actionCard = null;
    public xxbj actionButton = null;
    public wb actionText = null;

    /**
     * Called only from clickListener, with actionButton as the view. filePath and dialogHelper are
     * final because the dialog's anonymous listeners capture them and use them later, when a
     * choice is made.
     */
    private void onActionClick(View view) {
        final Object filePath = ulag(view
                , 3);
        syso(filePath);
        final yui dialogHelper = new yui(_APPINFO);
        // utw gets null first, then the title 操作 ("Action"), a prompt asking to choose an action,
        // the labels 安装 (install) and 删除 (delete), false, and two listeners; the first calls fo
        // with the path, the second calls fd.
        utw(null, "操作", "请选择一个操作", "安装", "删除", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                fo(filePath);

            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // The boxed result of fd decides which toast is shown: 删除失败 (delete failed) or
                // 删除成功 (delete succeeded).
                Object je = Integer.valueOf(fd(filePath));
                if (zf.dy(je, true)) {

                    // Both toasts pass the same dv, toastbg, toastcolor, position and 3000 values;
                    // only the message differs.
                    dialogHelper.toast(ss.get("dv"), "删除失败!", sss.get("toastbg"), sss.get("toastcolor"), "center", 3000);

                } else {

                    dialogHelper.toast(ss.get("dv"), "删除成功!!", sss.get("toastbg"), sss.get("toastcolor"), "center", 3000);

                }
            }
        });
    }

    /**
     * Returning false leaves the long press unconsumed, so Android still performs the normal click
     * when the finger lifts.
     */
    private boolean onActionLongClick(View view) {
        return false;
    }

    public list_down(AppInfo app) {
        super(app);
    }
    @Override
    public void on_loading(Object mv) {
        // Overrides the #000000 set during building with a colour read from sss at load time;
        // actionButton must already exist.
        actionButton.backgroundColor(sss.get("list_app_button_bg"));
    }

    @Override
    public View on_$_viewAutomaticSettingEvent(int base, ViewGroup.LayoutParams params) {
        rootLayout = new xxbj(_APPINFO);
        rootLayout.st.setLayoutParams(params == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : params);
        rootLayout.id(base + 10010);
        rootLayout.width(-1);
        rootLayout.height(-2);
        rootLayout.orientation("vertical");
        rootLayout.gravity("center");

        appCard = new kp(_APPINFO);
        rootLayout.add(appCard);
        appCard.id(base + 10001);
        appCard.width(-1);
        appCard.height(-2);
        appCard.app_cardCornerRadius("12dp");
        appCard.app_cardElevation("0dp");
        appCard.layout_marginLeft("12dp");
        appCard.layout_marginRight("12dp");
        appCard.layout_marginTop("3dp");
        appCard.layout_marginBottom("3dp");

        cardContent = new xxbj(_APPINFO);
        appCard.add(cardContent);
        cardContent.id(base + 10002);
        cardContent.width(-1);
        cardContent.height(-1);
        cardContent.orientation("vertical");
        cardContent.backgroundColor("#ffffff");

        headerRow = new xxbj(_APPINFO);
        cardContent.add(headerRow);
        headerRow.id(base + 10003);
        headerRow.width(-1);
        headerRow.height(-2);
        headerRow.orientation("horizontal");
        headerRow.padding("5dp");
        headerRow.gravity("center_vertical");

        iconCard = new kp(_APPINFO);
        headerRow.add(iconCard);
        iconCard.id(base + 10004);
        iconCard.width("38dp");
        iconCard.height("38dp");
        iconCard.app_cardElevation("0dp");
        iconCard.app_cardCornerRadius("6dp");

        iconContent = new xxbj(_APPINFO);
        iconCard.add(iconContent);
        iconContent.id(base + 10005);
        iconContent.width(-1);
        iconContent.height(-1);
        iconContent.orientation("vertical");

        appIcon = new tx(_APPINFO);
        iconContent.add(appIcon);
        appIcon.id(base + 1);
        appIcon.width(-1);
        appIcon.height(-1);
        appIcon.scaleType("centerCrop");
        appIcon.src("@e8973074adcdb358fc176a5b42725c89..png");

        textColumn = new xxbj(_APPINFO);
        headerRow.add(textColumn);
        textColumn.id(base + 10006);
        textColumn.width(0);
        textColumn.height(-2);
        textColumn.orientation("vertical");
        textColumn.layout_marginLeft("8dp");
        textColumn.layout_weight(1);

        appTitle = new wb(_APPINFO);
        textColumn.add(appTitle);
        appTitle.id(base + 2);
        appTitle.width(-2);
        appTitle.height(-2);
        appTitle.text("App_title");
        appTitle.textColor("#2c2c2c");
        appTitle.textStyle("bold");
        appTitle.textSize("12sp");
        appTitle.singleLine(true);

        filePathText = new wb(_APPINFO);
        textColumn.add(filePathText);
        filePathText.id(base + 3);
        filePathText.width(-2);
        filePathText.height(-2);
        filePathText.text("wb1");
        filePathText.visibility("gone");

        actionCard = new kp(_APPINFO);
        headerRow.add(actionCard);
        actionCard.id(base + 10007);
        // A 15dp radius on a 22dp-high card is more than half its height (11dp), so the ends are
        // fully rounded into a pill; actionButton fills it.
        actionCard.width("75dp");
        actionCard.height("22dp");
        actionCard.layout_margin("1dp");
        actionCard.app_cardCornerRadius("15dp");
        actionCard.layout_marginRight("6dp");
        actionCard.app_cardElevation("0dp");

        actionButton = new xxbj(_APPINFO);
        actionCard.add(actionButton);
        actionButton.id(base + 10008);
        actionButton.width(-1);
        actionButton.height(-1);
        actionButton.orientation("vertical");
        actionButton.gravity("center");
        actionButton.backgroundColor("#000000");

        actionText = new wb(_APPINFO);
        actionButton.add(actionText);
        actionText.id(base + 10009);
        actionText.width(-2);
        actionText.height(-2);
        actionText.text("查看");
        actionText.textColor("#ffffff");
        actionText.textSize("12sp");

        // Both listeners go on actionButton, not on the card, so only taps on the button open the
        // dialog.
        actionButton.st.setOnLongClickListener(longClickListener);
        actionButton.st.setOnClickListener(clickListener);

        return rootLayout.st;
    }
    /**
     * Reads lei at tap time, when it is already set, even though it is declared below.
     */
    private View.OnClickListener clickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            lei.onActionClick(view);
        }
    };
    private View.OnLongClickListener longClickListener = new View.OnLongClickListener(){
        @Override
        public boolean onLongClick(View view) {
            return lei.onActionLongClick(view);
        }
    };

    /**
     * lei and 类 are the same instance; the listeners use lei to reach the private handlers.
     */
    public final list_down lei = this;
    public final list_down 类 = this;
}
