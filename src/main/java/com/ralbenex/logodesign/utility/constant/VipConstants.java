/*
 * Constants for paid membership: activity request codes, a source-retained VIPType annotation that
 * groups the type values, membership lengths in days, free-item thresholds, and product IDs for
 * one-off and subscription purchases.
 */
package com.ralbenex.logodesign.utility.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VipConstants {
    public final static int REQUEST_SIGN_IN_LOGIN = 502;
    /**
     * The two request codes differ, 502 and 503, so results from each request can be told apart.
     */
    public final static int REQ_CODE_GO_PAY = 503;
    /**
     * 收费类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VIPType {
        /**
         * Annotation members are implicitly public static final, and with SOURCE retention the
         * annotation is dropped after compilation, so only these int values remain at run time.
         */
        int GENERAL = 255;
        int MONTH = 15;
        int YEAR = 63;
        int QUARTER = 31;
        int PERMANENT = 127;
    }

    /**
     * 会员天数-月
     */
    public final static int VIP_MONTH_DAY = 30;
    /**
     * 会员天数-年
     */
    public final static int VIP_YEAR_DAY = 365;
    /**
     * 会员天数-季度
     */
    public final static int VIP_QUARTER_DAY = 180;

    /**
     * 前三个天空免费
     */
    public final static int VIP_SKY_START = 3;
    /**
     * 12位及后是会员专享滤镜
     */
    public final static int VIP_FILTER_START = 12;


    /**
     * Six here, versus 99 in Constants.VIP_ID_PHOTO_STICKER_START.
     */
    public final static int VIP_ID_PHOTO_STICKER_START    = 6;



    /**
     * 头像
     */
    public static final String USER_HEAD_BITMAP = "USER_HEAD_BITMAP";


    /**
     * 付费商品
     * 月VIP  - vip_month
     * 季度VIP - vip_quarter
     * 年VIP  - vip_year
     * 永久VIP - vip_permanent
     */

    public final static String MONTH_VIP_NO      = "vip_month";
    /**
     * The one-off product IDs differ from the subscription IDs, which contain sub.
     */
    public final static String QUARTER_VIP_NO    = "vip_quarter";
    public final static String YEAR_VIP_NO       = "vip_year";
    public final static String PERMANENT_VIP_NO  = "vip_permanent";

    /**
     * 订阅商品
     * 月订阅  - vip_sub_month
     * 季度订阅 - vip_sub_quarter
     * 年订阅  - vip_sub_year1
     */
    public final static String MONTH_SUB_VIP_NO     = "vip_sub_month";
    public final static String QUARTER_SUB_VIP_NO   = "vip_sub_quarter";
    /**
     * The yearly subscription ID ends in 1, unlike the month and quarter IDs.
     */
    public final static String YEAR_SUB_VIP_NO      = "vip_sub_year1";
}
