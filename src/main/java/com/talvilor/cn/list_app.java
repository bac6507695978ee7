/*
 * Builds one row of an app list in code and handles a tap on it. on_$_viewAutomaticSettingEvent
 * creates every widget and gives each an id offset from base. It nests them into a card with an
 * icon, a corner icon, a title, a download count, a size tag, a description and an install button,
 * then returns the root's st. Two hidden text views, at offsets 5 and 8, hold the values
 * onCardClick reads when cardContent is tapped. onCardClick then puts either "link" or "appid"
 * into sss and calls uigo with a page name, while on_loading restyles installButton and so needs
 * the view to be built first.
 */
package com.talvilor.cn;

import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

public class list_app extends iPv6 {
    /**
     * Each widget field stays null until on_$_viewAutomaticSettingEvent assigns it, so any member
     * that touches one, such as on_loading, must run after the view is built.
     */
    public xxbj rootLayout = null;
    public kp appCard = null;
    public xxbj cardContent = null;
    public xxbj headerRow = null;
    public kp iconCard = null;
    public xxbj iconContent = null;
    public tx appIcon = null;
    public tx cornerIcon = null;
    public xxbj textColumn = null;
    public wb appTitle = null;
    public xxbj metaRow = null;
    public tx downloadIcon = null;
    public wb downloadsText = null;
    public xxbj tagRow = null;
    public kp tagCard = null;
    public xxbj tagContent = null;
    public wb sizeText = null;
    public wb descText = null;
    /**
     * Hidden view at offset base + 5; onCardClick passes 5 to ulag on its else branch, so that
     * number and this id offset have to change together.
     */
    public wb appIdText = null;
    /**
     * Hidden view at offset base + 8, the same number onCardClick passes to ulag before parsing
     * the result with json; unlike appIdText it is a child of rootLayout, outside the card.
     */
    public wb linkText = null;
    public xxbj installButton = null;
    public wb installText = null;

    /**
     * Runs only through cardClickListener, with the tapped cardContent view as its argument. It
     * reads the offset-8 value, parses it, pulls "code" and "link_url", then takes one of two
     * branches; each branch writes one key into sss before calling uigo, so the key is in place
     * before the next page is requested.
     */
    private void onCardClick(View view) {
        // Reads the tag stored under index 8, which is the id offset of linkText, and parses it
        // as JSON. The row handler only works if that hidden field holds a JSON object with "code"
        // and "link_url".
        JSONObject linkJson = json(ulag(view
                , 8));
        syso(linkJson);
        Object code = json(linkJson, "get", "code");
        Object linkUrl = json(linkJson, "get", "link_url");
        // A "code" of "ok" opens the link page with link_url. Any other value, including a missing
        // code, opens the app detail page with the value tagged under index 5, the offset of
        // appIdText.
        if (zf.dy(code, "ok")) {

            sss.put("link", linkUrl);
            uigo("llq.iyu");

        } else {

            // Stores the raw offset-5 value under "appid", not a field of the parsed JSON.
            sss.put("appid",
                    ulag(view
                            , 5));
            uigo("viewapp.iyu");

        }
    }

    public list_app(AppInfo app) {
        super(app);
    }

    @Override
    public void on_loading(Object data) {
        // Needs installButton to exist, so this must follow on_$_viewAutomaticSettingEvent; it
        // replaces the black background set there with whatever ngde builds from these arguments.
        installButton.background(ngde(2, 15, "#ffffff", "#232323"));
    }

    @Override
    public View on_$_viewAutomaticSettingEvent(int base, ViewGroup.LayoutParams params) {
        rootLayout = new xxbj(_APPINFO);
        // With no params from the caller the root falls back to wrap-content margin params, so a
        // null argument still yields usable layout params.
        rootLayout.st.setLayoutParams(params == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : params);
        // Containers take offsets in the 10000 range, while the content views take small offsets 1
        // to 10, so the two sets never collide for the same base.
        rootLayout.id(base + 10010);
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT values, so the row fills the list
        // width and grows to the height of its content.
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
        appCard.layout_marginLeft("15dp");
        appCard.layout_marginRight("15dp");
        appCard.layout_marginTop("6dp");

        cardContent = new xxbj(_APPINFO);
        appCard.add(cardContent);
        cardContent.id(base + 10002);
        cardContent.width(-1);
        cardContent.height(-1);
        cardContent.orientation("vertical");
        cardContent.backgroundColor("#ffffff");
        cardContent.backgroundRipple("#F5F5F5");

        headerRow = new xxbj(_APPINFO);
        cardContent.add(headerRow);
        headerRow.id(base + 10003);
        headerRow.width(-1);
        headerRow.height(-2);
        headerRow.orientation("horizontal");
        headerRow.padding("8dp");
        headerRow.gravity("center_vertical");

        iconCard = new kp(_APPINFO);
        headerRow.add(iconCard);
        iconCard.id(base + 10004);
        iconCard.width("55dp");
        iconCard.height("55dp");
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

        cornerIcon = new tx(_APPINFO);
        // cornerIcon is added to iconCard itself after iconContent, making it a second child of
        // the 55dp icon card beside iconContent rather than inside it.
        iconCard.add(cornerIcon);
        cornerIcon.id(base + 7);
        cornerIcon.width("25dp");
        cornerIcon.height("25dp");

        textColumn = new xxbj(_APPINFO);
        headerRow.add(textColumn);
        textColumn.id(base + 10006);
        // Zero width with weight 1 lets the text column take whatever width is left between the
        // icon and the install button.
        textColumn.width(0);
        textColumn.height(-2);
        textColumn.orientation("vertical");
        textColumn.layout_marginLeft("8dp");
        textColumn.layout_weight(1);

        appTitle = new wb(_APPINFO);
        textColumn.add(appTitle);
        appTitle.id(base + 2);
        appTitle.width(-1);
        appTitle.height(-2);
        appTitle.text("App_title");
        appTitle.textColor("#2c2c2c");
        appTitle.textStyle("bold");
        appTitle.textSize("14sp");
        appTitle.singleLine(true);
        appTitle.ellipsize("end");

        metaRow = new xxbj(_APPINFO);
        textColumn.add(metaRow);
        metaRow.id(base + 10016);
        metaRow.width(-2);
        metaRow.height(-2);
        metaRow.orientation("horizontal");
        metaRow.layout_marginTop("2dp");
        metaRow.gravity("center_vertical");

        downloadIcon = new tx(_APPINFO);
        metaRow.add(downloadIcon);
        downloadIcon.id(base + 10012);
        downloadIcon.width("14dp");
        downloadIcon.height("14dp");
        downloadIcon.src("@download.png");

        downloadsText = new wb(_APPINFO);
        metaRow.add(downloadsText);
        downloadsText.id(base + 3);
        downloadsText.width(-2);
        downloadsText.height(-2);
        downloadsText.text("9.9亿");
        downloadsText.textSize("10sp");
        downloadsText.layout_marginLeft("3dp");

        tagRow = new xxbj(_APPINFO);
        metaRow.add(tagRow);
        tagRow.id(base + 10024);
        tagRow.width(-2);
        tagRow.height(-2);
        tagRow.orientation("horizontal");
        tagRow.gravity("center_vertical");

        tagCard = new kp(_APPINFO);
        tagRow.add(tagCard);
        tagCard.id(base + 10007);
        tagCard.width(-2);
        tagCard.height("16dp");
        tagCard.app_cardCornerRadius("6dp");
        tagCard.app_cardElevation("0dp");
        tagCard.layout_marginLeft("3dp");

        tagContent = new xxbj(_APPINFO);
        tagCard.add(tagContent);
        tagContent.id(base + 10071);
        tagContent.width(-1);
        tagContent.height(-1);
        tagContent.orientation("vertical");
        tagContent.backgroundColor("#FAFAFA");
        tagContent.gravity("center");
        tagContent.paddingLeft("6dp");
        tagContent.paddingRight("6dp");
        tagContent.paddingTop("3dp");
        tagContent.paddingBottom("3dp");

        sizeText = new wb(_APPINFO);
        tagContent.add(sizeText);
        sizeText.id(base + 9);
        sizeText.width(-2);
        sizeText.height(-2);
        sizeText.text("99M");
        sizeText.textSize("9sp");
        sizeText.textColor("#BDBDBD");

        descText = new wb(_APPINFO);
        textColumn.add(descText);
        descText.id(base + 4);
        descText.width(-1);
        descText.height(-2);
        descText.text("简介。");
        descText.textSize("10sp");
        descText.layout_marginTop("1dp");
        descText.textColor("#9E9E9E");
        descText.singleLine(true);
        descText.ellipsize("end");
        // The description stays on one line and is capped at 14 characters, so long text is cut
        // instead of making the row taller.
        descText.maxLength(14);

        appIdText = new wb(_APPINFO);
        headerRow.add(appIdText);
        appIdText.id(base + 5);
        appIdText.width(-2);
        appIdText.height(-2);
        appIdText.text("wb1");
        appIdText.visibility("gone");

        installButton = new xxbj(_APPINFO);
        headerRow.add(installButton);
        installButton.id(base + 10008);
        installButton.width("55dp");
        installButton.height("28dp");
        installButton.orientation("vertical");
        installButton.gravity("center");
        installButton.backgroundColor("#000000");
        installButton.layout_marginLeft("6dp");

        installText = new wb(_APPINFO);
        installButton.add(installText);
        installText.id(base + 10);
        installText.width(-2);
        installText.height(-2);
        installText.text("安装");
        installText.textColor("#232323");
        installText.textSize("13sp");

        // Only cardContent gets the listener, so the view handed to onCardClick is cardContent,
        // and taps on the margins outside the card do nothing.
        cardContent.st.setOnClickListener(cardClickListener);

        linkText = new wb(_APPINFO);
        // linkText is added to rootLayout after the card, so it is the root's last child; being
        // gone, it takes no space.
        rootLayout.add(linkText);
        linkText.id(base + 8);
        linkText.width(-2);
        linkText.height(-2);
        linkText.text("wb1");
        linkText.visibility("gone");

        return rootLayout.st;
    }
    /**
     * The listener reads lei when a tap happens, not when it is created, so it works even though
     * lei is declared further down.
     */
    private View.OnClickListener cardClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            lei.onCardClick(view);
        }
    };

    /**
     * lei and 类 both refer to this instance; the listener goes through lei to call the private
     * handler.
     */
    public final list_app lei = this;
    public final list_app 类 = this;
}
