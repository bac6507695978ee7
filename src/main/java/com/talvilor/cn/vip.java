/*
 * Shows a purchase screen: a header with a back button over a package list, plus a payment panel
 * that is built hidden in the same root view. on_loading runs initLogic, which fetches the package
 * list from the api address stored in sss, turns each entry into a row and hands the result to a
 * Runnable passed to 类.ufnsui, which fills the list and removes the loading view. Tapping one of
 * the three pay options stores a buy.php address with user, vip_id and pay_type in sss under
 * "link" and opens "llq.iyu". The "startpay" value in ss decides whether Back hides the panel or
 * ends the screen.
 */
package com.talvilor.cn;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.v7lb;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

public class vip extends iPv6 {

  /**
   * Root of the view tree; it is created by on_$_viewAutomaticSettingEvent, and its st view is
   * what that method returns.
   */
  public xdbj vip_v = null;
  public xxbj contentLayout = null;
  public xxbj headerRow = null;
  public tx backButton = null;
  public wb titleText = null;
  public v7lb vipList = null;
  /**
   * Payment panel, kept at visibility "gone" until shown; Back (when "startpay" is "ok") and the
   * close button hide it again.
   */
  public xxbj payPanel = null;
  public kp payCard = null;
  public xxbj cardContent = null;
  public xxbj closeRow = null;
  public tx closeButton = null;
  public wb packageNameText = null;
  public xxbj paymentSection = null;
  public wb paymentLabel = null;
  public xxbj paymentRow = null;
  public xxbj alipayOption = null;
  public tx alipayIcon = null;
  public wb alipayText = null;
  public xxbj wxpayOption = null;
  public tx wxpayIcon = null;
  public wb wxpayText = null;
  public xxbj qqpayOption = null;
  public tx qqpayIcon = null;
  public wb qqpayText = null;
  public final vip lei = this;
  /**
   * Same instance as lei; the anonymous Thread and Runnable in initLogic use it to reach this
   * screen's ufnsui and uls.
   */
  public final vip 类 = this;

  /**
   * Each listener is kept as a field and only forwards to a private handler, so the click logic
   * lives in ordinary methods further down.
   */
  private View.OnClickListener backClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      onBackClick(view);
    }
  };

  private View.OnClickListener closeClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      onCloseClick(view);
    }
  };

  private View.OnClickListener alipayClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      onAlipayClick(view);
    }
  };

  private View.OnClickListener wxpayClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      onWxpayClick(view);
    }
  };

  private View.OnClickListener qqpayClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      onQqpayClick(view);
    }
  };

  @Override
  public void on_loading(Object data) {
    initLogic();
  }

  /**
   * Uses payPanel, vip_v and vipList, so on_$_viewAutomaticSettingEvent must have run first;
   * otherwise these fields are still null.
   */
  private void initLogic() {
    final yui d = new yui(_APPINFO);
    final http hc = new http(_APPINFO);
    final set uiz = new set(_APPINFO);

    // Stores the payment panel itself, not the root, under the key "vip_v".
    ss.put("vip_v", payPanel);

    d.ztl(true, "#00000000", 1);
    // The loading view put on the root here stays until d.del_loading runs inside the Runnable
    // below.
    d.loading(this.vip_v, sss.get("loading_style"), sss.get("loading_bgcolor"));

    try {
      // These four ids go to ula with each entry's four values in the order title, text, price,
      // id.
      final int[] vipIds = {1, 2, 3, 5};

      t(new Thread() {
        @Override
        public void run() {
          // The list address is the api base from sss plus "/action/viplist.php".
          Object get_result = hc.get(sss.get("api") + "/action/viplist.php");
          JSONObject json = json(get_result);
          Object vipListJson = json(json, "list", "vip_list");
          // "size" is read as text and then parsed; a value of 0 skips the loop and leaves
          // list_vipDataList null.
          int vip_vLength = Integer.parseInt(String.valueOf(json(vipListJson, "size")));
          Object list_vipDataList = null;
          // Entries are added from the last one to the first
          for (int i = vip_vLength - 1; i >= 0; i--) {
            Object currentObject = json(vipListJson, "data", i);
            String id = String.valueOf(json(currentObject, "get", "id"));
            Object title = json(currentObject, "get", "title");
            // The price gets the U+FFE5 fullwidth yen sign in front, so a price of 30 shows as
            // "￥30".
            String price = "\uffe5" + json(currentObject, "get", "price");
            Object text = json(currentObject, "get", "text");

            Object[] args = new Object[]{title, text, price, id};
            // ula gets the list built so far and returns the list to use next, so each pass
            // extends the result of the one before.
            list_vipDataList = ula(list_vipDataList, vipIds, args);
          }
          // The loop variable is reassigned, so it is copied into a final local that the anonymous
          // Runnable can capture.
          final Object list_vip_final = list_vipDataList;
          类.ufnsui(new Runnable() {
            @Override
            public void run() {
              if (!zf.dy(list_vip_final, null)) {
                类.uls(vipList, list_vip_final, "list_vip", -1, -2);
                uiz.wglb(vipList, 2);
              }
              // Sits outside the if, so the loading view is removed even when the list is not
              // filled.
              d.del_loading();
            }
          });
        }
      });
    } catch (Throwable error) {
    }
  }

  @Override
  public boolean on_keyDown(int keyCode, KeyEvent event) {
    // While "startpay" is "ok" the pay panel is open, so Back only hides it and resets the flag;
    // otherwise it ends the screen. Returning false leaves the event unconsumed in both cases.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (zf.dy(ss.get("startpay"), "ok")) {
        yui d = new yui(_APPINFO);
        d.dh_jy(payPanel, 300);
        payPanel.visibility("gone");
        ss.put("startpay", "no");
      } else {
        // Same path as the header back button, which also calls end().
        end();
      }
    }
    return false;
  }

  private void onBackClick(View view) {
    end();
  }

  private void onCloseClick(View view) {
    // Leaves the flag and the panel in the same state as Back does while the panel is open.
    ss.put("startpay", "no");
    yui d = new yui(_APPINFO);
    d.dh_jy(payPanel, 300);
    payPanel.visibility("gone");
  }

  private void onAlipayClick(View view) {
    // Example: user "u1" and vip_id "3" give api +
    // "/action/buy.php?user=u1&vip_id=3&pay_type=alipay"; the values are joined as they are, with
    // no encoding.
    sss.put("link", sss.get("api") + "/action/buy.php?user=" + sss.get("user") + "&vip_id=" + sss.get("vip_id") + "&pay_type=alipay");
    uigo("llq.iyu");
  }

  private void onWxpayClick(View view) {
    // Same as the alipay handler; only pay_type differs, here "wxpay".
    sss.put("link", sss.get("api") + "/action/buy.php?user=" + sss.get("user") + "&vip_id=" + sss.get("vip_id") + "&pay_type=wxpay");
    uigo("llq.iyu");
  }

  private void onQqpayClick(View view) {
    // Same as the alipay handler; only pay_type differs, here "qqpay".
    sss.put("link", sss.get("api") + "/action/buy.php?user=" + sss.get("user") + "&vip_id=" + sss.get("vip_id") + "&pay_type=qqpay");
    uigo("llq.iyu");
  }

  public vip(AppInfo ai) {
    super(ai);
  }

  /**
   * Builds the whole view tree in code. Each id is _base plus its own constant, and all the
   * offsets differ, so ids are unique within this tree. For width and height, -1 and -2 match
   * ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
   */
  @Override
  public View on_$_viewAutomaticSettingEvent(int _base, ViewGroup.LayoutParams _params) {
    vip_v = new xdbj(_APPINFO);
    // Uses the caller's layout params if given and otherwise falls back to wrap-content margin
    // params; width and height are then set to -1 just after.
    vip_v.st.setLayoutParams((_params == null) ? (new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)) : _params);
    vip_v.id(_base + 10185);
    vip_v.width(Integer.valueOf(-1));
    vip_v.height(Integer.valueOf(-1));
    contentLayout = new xxbj(_APPINFO);
    vip_v.add(contentLayout);
    contentLayout.id(_base + 10002);
    contentLayout.width(Integer.valueOf(-1));
    contentLayout.height(Integer.valueOf(-1));
    contentLayout.orientation("vertical");
    contentLayout.backgroundColor("#FFFDE7");
    headerRow = new xxbj(_APPINFO);
    contentLayout.add(headerRow);
    headerRow.id(_base + 10003);
    headerRow.width(Integer.valueOf(-1));
    headerRow.height(Integer.valueOf(-2));
    headerRow.orientation("horizontal");
    headerRow.gravity("center_vertical|ceter");
    headerRow.padding("8dp");
    headerRow.layout_marginTop("30dp");
    backButton = new tx(_APPINFO);
    headerRow.add(backButton);
    backButton.id(_base + 10012);
    backButton.width("25dp");
    backButton.height("25dp");
    backButton.src("@vipback.png");
    backButton.st.setOnClickListener(backClickListener);
    titleText = new wb(_APPINFO);
    headerRow.add(titleText);
    titleText.id(_base + 10013);
    titleText.width(Integer.valueOf(-2));
    titleText.height(Integer.valueOf(-2));
    titleText.text("购买套餐");
    titleText.textColor("#FDD835");
    titleText.textSize("18sp");
    titleText.layout_marginLeft("3dp");
    vipList = new v7lb(_APPINFO);
    contentLayout.add(vipList);
    vipList.id(_base + 10022);
    vipList.width(Integer.valueOf(-1));
    vipList.height(Integer.valueOf(-1));
    payPanel = new xxbj(_APPINFO);
    // Added to the root after contentLayout, as the root's second child.
    vip_v.add(payPanel);
    payPanel.id(_base + 10051);
    payPanel.width(Integer.valueOf(-1));
    payPanel.height(Integer.valueOf(-1));
    payPanel.orientation("vertical");
    payPanel.backgroundColor("#fafafa");
    payPanel.layout_marginTop("100dp");
    // The panel starts hidden, so on first display only the header and the package list are
    // visible.
    payPanel.visibility("gone");
    payCard = new kp(_APPINFO);
    payPanel.add(payCard);
    payCard.id(_base + 10001);
    payCard.width(Integer.valueOf(-1));
    payCard.height(Integer.valueOf(-1));
    payCard.app_cardCornerRadius("8dp");
    payCard.app_cardElevation("0dp");
    cardContent = new xxbj(_APPINFO);
    payCard.add(cardContent);
    cardContent.id(_base + 10006);
    cardContent.width(Integer.valueOf(-1));
    cardContent.height(Integer.valueOf(-1));
    cardContent.orientation("vertical");
    closeRow = new xxbj(_APPINFO);
    cardContent.add(closeRow);
    closeRow.id(_base + 10016);
    closeRow.width(Integer.valueOf(-1));
    closeRow.height(Integer.valueOf(-2));
    closeRow.orientation("vertical");
    closeRow.padding("12dp");
    closeRow.gravity("right");
    closeButton = new tx(_APPINFO);
    closeRow.add(closeButton);
    closeButton.id(_base + 10014);
    closeButton.width(Integer.valueOf(-2));
    closeButton.height(Integer.valueOf(-2));
    closeButton.src("@close.png");
    closeButton.layout_marginRight("12dp");
    closeButton.st.setOnClickListener(closeClickListener);
    packageNameText = new wb(_APPINFO);
    cardContent.add(packageNameText);
    packageNameText.id(_base + 10017);
    packageNameText.width(Integer.valueOf(-2));
    packageNameText.height(Integer.valueOf(-2));
    packageNameText.text("套餐名称");
    packageNameText.layout_gravity("center_horizontal");
    packageNameText.textSize("18sp");
    packageNameText.textColor("#212121");
    paymentSection = new xxbj(_APPINFO);
    cardContent.add(paymentSection);
    paymentSection.id(_base + 10008);
    paymentSection.width(Integer.valueOf(-1));
    paymentSection.height(Integer.valueOf(-2));
    paymentSection.orientation("vertical");
    paymentSection.padding("10dp");
    paymentLabel = new wb(_APPINFO);
    paymentSection.add(paymentLabel);
    paymentLabel.id(_base + 10018);
    paymentLabel.width(Integer.valueOf(-2));
    paymentLabel.height(Integer.valueOf(-2));
    paymentLabel.text("充值方式");
    paymentLabel.textColor("#BDBDBD");
    paymentLabel.textSize("15sp");
    paymentRow = new xxbj(_APPINFO);
    paymentSection.add(paymentRow);
    paymentRow.id(_base + 10024);
    paymentRow.width(Integer.valueOf(-1));
    paymentRow.height(Integer.valueOf(-2));
    paymentRow.orientation("horizontal");
    paymentRow.gravity("center_horizontal");
    paymentRow.padding("5dp");
    // Each of the three options has width 0 and weight 1, so they share the row's width equally.
    alipayOption = new xxbj(_APPINFO);
    paymentRow.add(alipayOption);
    alipayOption.id(_base + 10071);
    alipayOption.width(Integer.valueOf(0));
    alipayOption.height(Integer.valueOf(-2));
    alipayOption.orientation("vertical");
    alipayOption.gravity("center");
    alipayOption.layout_weight(Integer.valueOf(1));
    alipayIcon = new tx(_APPINFO);
    alipayOption.add(alipayIcon);
    alipayIcon.id(_base + 10160);
    alipayIcon.width("40dp");
    alipayIcon.height("35dp");
    alipayIcon.src("@alipay.jpg");
    alipayText = new wb(_APPINFO);
    alipayOption.add(alipayText);
    alipayText.id(_base + 10009);
    alipayText.width(Integer.valueOf(-2));
    alipayText.height(Integer.valueOf(-2));
    alipayText.text("支付宝");
    alipayText.layout_marginTop("6dp");
    // The listener is set on the whole option container, so a tap on either the icon or the label
    // starts the payment.
    alipayOption.st.setOnClickListener(alipayClickListener);
    wxpayOption = new xxbj(_APPINFO);
    paymentRow.add(wxpayOption);
    wxpayOption.id(_base + 10102);
    wxpayOption.width(Integer.valueOf(0));
    wxpayOption.height(Integer.valueOf(-2));
    wxpayOption.orientation("vertical");
    wxpayOption.gravity("center");
    wxpayOption.layout_weight(Integer.valueOf(1));
    wxpayIcon = new tx(_APPINFO);
    wxpayOption.add(wxpayIcon);
    wxpayIcon.id(_base + 10161);
    wxpayIcon.width("40dp");
    wxpayIcon.height("35dp");
    wxpayIcon.src("@wxpay.jpg");
    wxpayText = new wb(_APPINFO);
    wxpayOption.add(wxpayText);
    wxpayText.id(_base + 10059);
    wxpayText.width(Integer.valueOf(-2));
    wxpayText.height(Integer.valueOf(-2));
    wxpayText.text("微信");
    wxpayText.layout_marginTop("6dp");
    wxpayOption.st.setOnClickListener(wxpayClickListener);
    qqpayOption = new xxbj(_APPINFO);
    paymentRow.add(qqpayOption);
    qqpayOption.id(_base + 10103);
    qqpayOption.width(Integer.valueOf(0));
    qqpayOption.height(Integer.valueOf(-2));
    qqpayOption.orientation("vertical");
    qqpayOption.gravity("center");
    qqpayOption.layout_weight(Integer.valueOf(1));
    qqpayIcon = new tx(_APPINFO);
    qqpayOption.add(qqpayIcon);
    qqpayIcon.id(_base + 10072);
    qqpayIcon.width("40dp");
    qqpayIcon.height("35dp");
    qqpayIcon.src("@qqpay.jpg");
    qqpayText = new wb(_APPINFO);
    qqpayOption.add(qqpayText);
    qqpayText.id(_base + 10073);
    qqpayText.width(Integer.valueOf(-2));
    qqpayText.height(Integer.valueOf(-2));
    qqpayText.text("QQ");
    qqpayText.layout_marginTop("6dp");
    qqpayOption.st.setOnClickListener(qqpayClickListener);
    // Hands back the Android view inside the wrapper, not the wrapper itself.
    return vip_v.st;
  }
}
