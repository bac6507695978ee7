/*
 * Builds one carousel slide: a root that fills its slot holds a hidden text at offset 1 and a
 * centre-cropped image at offset 2. A tap on the root goes through clickListener to
 * onCarouselClick, which hands the offset-1 value to hws.
 */
package com.talvilor.cn;

import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.dtt;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xxbj;

public class list_carousel extends iPv6 {
    public xxbj rootLayout = null;
    public wb linkText = null;
    public dtt carouselImage = null;

    private void onCarouselClick(View view) {
        // Passes the value tagged under index 1 (linkText) to hws, so each slide's target has to
        // be bound into that hidden field.
        hws(ulag(view
                , 1));
    }

    public list_carousel(AppInfo app) {
        super(app);
    }

    @Override
    public View on_$_viewAutomaticSettingEvent(int base, ViewGroup.LayoutParams params) {
        rootLayout = new xxbj(_APPINFO);
        rootLayout.st.setLayoutParams(params == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : params);
        rootLayout.id(base+10181);
        rootLayout.width(-1);
        // Height -1 (MATCH_PARENT) makes the slide fill the carousel's height, unlike the list
        // rows, which wrap their content.
        rootLayout.height(-1);
        rootLayout.orientation("vertical");

        linkText = new wb(_APPINFO);
        rootLayout.add(linkText);
        linkText.id(base+1);
        linkText.width(-2);
        linkText.height(-2);
        linkText.text("wb1");
        // Hidden view at offset 1, the same number onCarouselClick passes to ulag, so the two must
        // change together.
        linkText.visibility("gone");

        // The listener sits on the root, so the view passed to onCarouselClick is the root that
        // holds linkText.
        rootLayout.st.setOnClickListener(clickListener);

        carouselImage = new dtt(_APPINFO);
        rootLayout.add(carouselImage);
        carouselImage.id(base+2);
        carouselImage.width(-1);
        carouselImage.height(-1);
        carouselImage.scaleType("centerCrop");

        return rootLayout.st;
    }
    private View.OnClickListener clickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            lei.onCarouselClick(view);
        }
    };

    public final list_carousel lei = this;
    public final list_carousel 类 = this;
}
