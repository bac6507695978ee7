/*
 * Supplies a fixed table of int identifiers with no methods, instances or mutable state. The
 * nested holder declares 186 public static final int fields whose values cover 10000 through
 * 10185, with each number used exactly once. Other code reads the fields directly, so the only
 * contract is the mapping from name to number. Each field is a compile-time constant, so Java
 * copies the number into every class that reads it, and a changed value reaches those classes only
 * after they are recompiled.
 */
package zenrovia.app;

/**
 * The outer class declares no fields or methods of its own and only scopes the holder, so callers
 * write the qualified form IdRes.Ids.<name>.
 */
public class IdRes {
    /**
     * As a static nested class, its fields are reached without any instance of IdRes. Because no
     * two fields share a value, any of them can be case labels in one switch without a
     * duplicate-label compile error.
     */
    public static class Ids {
        /**
         * Fields are ordered by name in plain character order, not by value: activate_bg holds
         * 10183, while the next field, all_v, holds 10162. Names with numeric suffixes sort as
         * text, so kp10 comes before kp2. Keep this order when adding a field, and give it the
         * next unused number, 10186, rather than reusing one.
         */
        public static final int activate_bg = 10183;
        public static final int all_v = 10162;
        public static final int app_fx = 10075;
        public static final int app_home = 10026;
        public static final int app_nav_xxbj = 10159;
        public static final int app_sort = 10054;
        public static final int app_wd = 10098;
        public static final int bjk1 = 10015;
        public static final int bjk2 = 10165;
        public static final int bjk3 = 10166;
        public static final int bjk4 = 10167;
        public static final int bjk5 = 10168;
        public static final int bqbj1 = 10062;
        public static final int down_v = 10169;
        public static final int download_v = 10179;
        public static final int ds_v = 10170;
        public static final int dtt1 = 10171;
        public static final int fb_v = 10175;
        public static final int fxbg = 10077;
        public static final int fxlayout = 10173;
        public static final int homebg = 10027;
        public static final int imbg = 10100;
        public static final int km_v = 10011;
        /**
         * The suffix does not predict the value: kp1 is 10001, kp2 is 10004 and kp3 is 10007, but
         * kp9 is 10032 and kp13 is 10174, so no kp value can be computed from its index.
         */
        public static final int kp1 = 10001;
        public static final int kp10 = 10094;
        public static final int kp11 = 10151;
        public static final int kp12 = 10144;
        public static final int kp13 = 10174;
        public static final int kp2 = 10004;
        public static final int kp3 = 10007;
        public static final int kp4 = 10110;
        public static final int kp5 = 10113;
        public static final int kp6 = 10117;
        public static final int kp7 = 10124;
        public static final int kp8 = 10127;
        public static final int kp9 = 10032;
        public static final int like_v = 10021;
        public static final int list_app_v = 10010;
        public static final int list_carousel_v = 10181;
        public static final int list_news_v = 10180;
        /**
         * list_sjapp_v holds 10000, the lowest value in the table.
         */
        public static final int list_sjapp_v = 10000;
        public static final int list_tag_v = 10019;
        public static final int list_vip_v = 10023;
        public static final int llq1 = 10097;
        public static final int llq_v = 10176;
        public static final int login_v = 10164;
        public static final int mian_v = 10182;
        public static final int new_v = 10163;
        public static final int qtgd1 = 10028;
        public static final int qtgd2 = 10074;
        public static final int search_v = 10177;
        public static final int sortbg = 10056;
        public static final int spgd1 = 10082;
        public static final int tag_v = 10184;
        public static final int themain_v = 10025;
        /**
         * Values from tx1 to tx18 are scattered in the same way, from tx18 at 10042 up to tx4 at
         * 10161, with tx3 and tx4 adjacent at 10160 and 10161.
         */
        public static final int tx1 = 10012;
        public static final int tx10 = 10138;
        public static final int tx11 = 10069;
        public static final int tx12 = 10061;
        public static final int tx13 = 10142;
        public static final int tx14 = 10150;
        public static final int tx15 = 10154;
        public static final int tx16 = 10157;
        public static final int tx17 = 10147;
        public static final int tx18 = 10042;
        public static final int tx2 = 10014;
        public static final int tx3 = 10160;
        public static final int tx4 = 10161;
        public static final int tx5 = 10072;
        public static final int tx6 = 10106;
        public static final int tx7 = 10119;
        public static final int tx8 = 10130;
        public static final int tx9 = 10134;
        /**
         * Values from v7lb1 to v7lb7 do not ascend either: v7lb5 at 10043 and v7lb7 at 10046 fall
         * below v7lb3 at 10049.
         */
        public static final int v7lb1 = 10022;
        public static final int v7lb2 = 10034;
        public static final int v7lb3 = 10049;
        public static final int v7lb4 = 10053;
        public static final int v7lb5 = 10043;
        public static final int v7lb6 = 10067;
        public static final int v7lb7 = 10046;
        public static final int viewapp_v = 10172;
        /**
         * vip_v holds 10185, the highest value, so the range ends here and not at the last
         * declared field.
         */
        public static final int vip_v = 10185;
        /**
         * Values from wb1 to wb35 again depart from suffix order: wb1 is 10013 while wb4 is 10009,
         * and wb30 is 10037 while wb27 is 10140.
         */
        public static final int wb1 = 10013;
        public static final int wb10 = 10121;
        public static final int wb11 = 10122;
        public static final int wb12 = 10126;
        public static final int wb13 = 10131;
        public static final int wb14 = 10132;
        public static final int wb15 = 10135;
        public static final int wb16 = 10136;
        public static final int wb17 = 10139;
        public static final int wb18 = 10031;
        public static final int wb19 = 10048;
        public static final int wb2 = 10017;
        public static final int wb20 = 10052;
        public static final int wb21 = 10070;
        public static final int wb22 = 10080;
        public static final int wb23 = 10085;
        public static final int wb24 = 10087;
        public static final int wb25 = 10089;
        public static final int wb26 = 10091;
        public static final int wb27 = 10140;
        public static final int wb28 = 10143;
        public static final int wb29 = 10155;
        public static final int wb3 = 10018;
        public static final int wb30 = 10037;
        public static final int wb31 = 10038;
        public static final int wb32 = 10041;
        public static final int wb33 = 10066;
        public static final int wb34 = 10045;
        public static final int wb35 = 10148;
        public static final int wb4 = 10009;
        public static final int wb5 = 10059;
        public static final int wb6 = 10073;
        public static final int wb7 = 10108;
        public static final int wb8 = 10112;
        public static final int wb9 = 10115;
        public static final int xdbj1 = 10020;
        public static final int xdbj2 = 10055;
        public static final int xdbj3 = 10076;
        public static final int xdbj4 = 10099;
        /**
         * The fields xxbj1 to xxbj64 form the largest family, with values from 10002 for xxbj1 up
         * to 10158 for xxbj55. Some runs are consecutive, such as xxbj10 to xxbj12 at 10103 to
         * 10105. Elsewhere, other families fill the gaps; for example, tx6 at 10106 sits between
         * xxbj12 and xxbj13 at 10107.
         */
        public static final int xxbj1 = 10002;
        public static final int xxbj10 = 10103;
        public static final int xxbj11 = 10104;
        public static final int xxbj12 = 10105;
        public static final int xxbj13 = 10107;
        public static final int xxbj14 = 10109;
        public static final int xxbj15 = 10111;
        public static final int xxbj16 = 10114;
        public static final int xxbj17 = 10116;
        public static final int xxbj18 = 10118;
        public static final int xxbj19 = 10120;
        public static final int xxbj2 = 10003;
        public static final int xxbj20 = 10123;
        public static final int xxbj21 = 10125;
        public static final int xxbj22 = 10128;
        public static final int xxbj23 = 10129;
        public static final int xxbj24 = 10133;
        public static final int xxbj25 = 10137;
        public static final int xxbj26 = 10029;
        public static final int xxbj27 = 10030;
        public static final int xxbj28 = 10033;
        public static final int xxbj29 = 10047;
        public static final int xxbj3 = 10005;
        public static final int xxbj30 = 10051;
        public static final int xxbj31 = 10068;
        public static final int xxbj32 = 10064;
        public static final int xxbj33 = 10079;
        public static final int xxbj34 = 10081;
        public static final int xxbj35 = 10083;
        public static final int xxbj36 = 10084;
        public static final int xxbj37 = 10086;
        public static final int xxbj38 = 10088;
        public static final int xxbj39 = 10090;
        public static final int xxbj4 = 10006;
        public static final int xxbj40 = 10093;
        public static final int xxbj41 = 10095;
        public static final int xxbj42 = 10096;
        public static final int xxbj43 = 10058;
        public static final int xxbj44 = 10060;
        public static final int xxbj45 = 10141;
        public static final int xxbj46 = 10057;
        public static final int xxbj47 = 10078;
        public static final int xxbj48 = 10101;
        public static final int xxbj49 = 10145;
        public static final int xxbj5 = 10016;
        public static final int xxbj50 = 10149;
        public static final int xxbj51 = 10050;
        public static final int xxbj52 = 10063;
        public static final int xxbj53 = 10146;
        public static final int xxbj54 = 10092;
        public static final int xxbj55 = 10158;
        public static final int xxbj56 = 10152;
        public static final int xxbj57 = 10153;
        public static final int xxbj58 = 10156;
        public static final int xxbj59 = 10065;
        public static final int xxbj6 = 10008;
        public static final int xxbj60 = 10035;
        public static final int xxbj61 = 10036;
        public static final int xxbj62 = 10039;
        public static final int xxbj63 = 10040;
        public static final int xxbj64 = 10044;
        public static final int xxbj7 = 10024;
        public static final int xxbj8 = 10071;
        public static final int xxbj9 = 10102;
        /**
         * xxbj_hot sorts after xxbj9 because the underscore character comes after the digits. Its
         * value, 10178, lies between search_v at 10177 and download_v at 10179.
         */
        public static final int xxbj_hot = 10178;
    }
}
