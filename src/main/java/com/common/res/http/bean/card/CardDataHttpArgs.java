/*
 * Defines string constants whose values name card-related fields: identity data and photos, card
 * receiver details, school details, refund fee, SMS code type and code, item id and fee type. Most
 * values match their constant names, so check the value, not the name, when a key matters:
 * card_url holds "Card_url" and idpictureUrl holds "idPictureUrl".
 */
package com.common.res.http.bean.card;

import unnamed.BaseConstants;

/**
 * idnum and idNum are separate constants whose values differ only in case, so picking the wrong
 * one yields a different string. Extending BaseConstants makes its static members reachable
 * through this class name too, so a new constant here with a name used there would hide it.
 */
public class CardDataHttpArgs extends BaseConstants {
    //姓名
    public static final String name = "name";

    //证件号
    public static final String id = "id";

    //证件类型
    public static final String type = "type";

    //交易参数
    public static final String password = "password";

    //顾客身份证正面Data64位串，去掉头部分
    public static final String idurl_front = "idurl_front";

    //顾客身份证反面Data64位串，去掉头部分
    public static final String idurl_back = "idurl_back";

    //顾客手持身份证正面相片Data64位串，去掉头部分
    public static final String idurl_other = "idurl_other";

    //证件号
    public static final String idnum = "idnum";

    //证件号
    public static final String idNum = "idNum";

    //证件姓名
    public static final String idname = "idname";

    //顾客照片Data64位串，去掉头部分
    public static final String card_url = "Card_url";

    //收卡人名称
    public static final String receiveName = "receiveName";

    //收卡人手机
    public static final String receivePhone = "receivePhone";

    //收卡人地址
    public static final String receiveArea = "receiveArea";

    //收卡人详细地址
    public static final String receiveDetail = "receiveDetail";

    //旧卡号
    public static final String transfer_card_num = "transfer_card_num";

    //学校级别
    public static final String schoolDistrict = "schoolDistrict";

    //在校状态
    public static final String schoolType = "schoolType";

    //年级
    public static final String grade = "grade";

    //毕业
    public static final String graduate = "graduate";

    //性别
    public static final String gender = "gender";

    //支付+退款接口退款费用
    public static final String refund_fee = "refund_fee";

    //获取短信验证码类型
    public static final String query_type = "query_type";

    //短信验证码
    public static final String verify_code = "verify_code";

    //商品品项Id
    public static final String itemId = "itemId";

    //学校名称
    public static final String schoolName = "schoolName";

    //身份证人像照片类型
    public static final String idPictureType = "idPictureType";

    //身份证人像照片
    public static final String idpictureUrl = "idPictureUrl";

    //卡所属人关系
    public static final String cardOwnerRelationship = "cardOwnerRelationship";


    //消费缴费类型
    public static final String card_tag = "card_tag";

    //收费标准
    public static final String fee_type = "fee_type";
}
