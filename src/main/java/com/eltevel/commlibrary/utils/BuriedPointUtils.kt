/*
 * Builds analytics event records and posts them, and separately posts ticket log maps with an
 * offline queue. Each public helper fills a BuriedPointBean with ltype and faceid, sometimes sets
 * system to "new" or "newTemp", and picks a props bean. It sets that bean's sourceType to
 * CONFIG_APPKEY plus at most a few optional keys, then hands both to buriedPoint. buriedPoint sets
 * appkey, wraps props with fresh pt and usr beans into pt_log, and calls
 * OASHttpService.loadBuriedPoint. Gotomaidian builds a map from stored location values and
 * MemCache user data and sends it through OASHttpServiceEncapsulation; maps from offline calls
 * wait in the shared arrayListOfHashMaps until an online call replays them through Gotolixian.
 */
package com.eltevel.commlibrary.utils

import com.google.gson.Gson
import com.eltevel.commlibrary.bean.CommonBeanDTO
import com.eltevel.commlibrary.netWork.OnDataResultListener2
import com.eltevel.commlibrary.netWork.Work8Bean
import com.eltevel.commlibrary.netWork.service.OASHttpService
import com.eltevel.commlibrary.netWork.service.OASHttpServiceEncapsulation
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 埋点工具类：组装埋点数据并上报
 */
object BuriedPointUtils {
    /**
     * Log tag passed to LogUtils by bannerBuriedPoint.
     */
    val TAG = "BuriedPointUtils"

    /**
     * The two keys have different roles. CONFIG_APPKEY_APP is written by buriedPoint into every
     * BuriedPointBean.appkey, overwriting whatever a caller set. CONFIG_APPKEY goes into the
     * sourceType of every props bean the helpers build.
     */
    val CONFIG_APPKEY_APP = "msh-app"
    val CONFIG_APPKEY = "msh-app_android"

    /**
     * Values of ltype. bannerBuriedPoint compares each banner's itType with exactly these two
     * strings and ignores banners holding any other value.
     */
    val I_TYPE_CLICK = "click"
    val I_TYPE_VIEW = "view"

    /**
     * These ids are declared var, unlike the click ids below, so any code may reassign them; since
     * this is a singleton object, every later reader sees the new value.
     */
    var FACE_DB_SHOW = "engineer_todo_sw"
    var FACE_ZP_SHOW = "engineer_assign_sw"
    var FACE_QD_SHOW = "engineer_grab_sw"

    val FACE_DB_CLICK = "engineer_todo_main_btn_ck"
    val FACE_ZP_CLICK = "engineer_assign_btn_ck"
    val FACE_QD_CLICK = "engineer_grab_btn_ck"

    /**
     * Maps queued by Gotomaidian while there is no network. The next Gotomaidian call made with
     * network resends them and empties the queue.
     */
    val arrayListOfHashMaps = ArrayList<HashMap<String, Any>>()


    /**
     * HOME 首页---------------新旧埋点都使用
     */
    val FACE_ID_NOTICE = "announcement_view"  //Banner-通告
    val FACE_ID_NOTICE_DETAILES = "announcement_detail_view"
    val FACE_ID_ACTIVITY = "activity_view"    //Banner-社区活动
    val FACE_ID_ACTIVITY_DETAILES = "activity_detail_view"
    val ACTIVITY_INDEX_SW = "activity_index_sw"    //二级首页-普通活动
    val FACE_ID_MALL = "mall_view"            //Banner-商城
    val FACE_ID_MALL_DETAILES = "mall_detail_view"      //Banner-商城
    val FACE_ID_APP_ICON = "appmodule_view"       //首页icon
    val FACE_ID_APP_ICON_DETAILES = "appmodule_detail_view"       //首页icon
    val LAUNCH_PAGE_FACE_ID = "launch_page"       //开屏页
    val ROTATION_CHART_FACE_ID = "rotation_chart" //首页--轮播图-服务-运营
    val POPUP_PAGE_FACE_ID = "popup_page"         //首页--弹框-详情
    val home_index_carousel_sw = "home_index_carousel_sw" //轮播广告-展现
    val home_index_carousel_ck = "home_index_carousel_ck" //轮播广告-点击


    /**
     * 服务板块------------新埋点
     */
    val SERVICE_MAIN = "service_map" //添加埋点
    /**
     * These service ids are var, so an assignment anywhere changes what every later caller sends
     * under that name.
     */
    var SERVICE_CAROUSEL = "service_carousel"       //轮播图点击
    var SERVICE_CAROUSEL_SW = "service_carousel_sw" //轮播图曝光
    var SERVICE_CAROUSEL_CK = "service_carousel_ck" //轮播图点击
    var SERVICE_RATING = "service_rating"           //顶部评分
    var SERVICE_WECHAT = "service_wechat"                 //服服务号提交界面点击
    var SERVICE_WECHAT_DOWNLOAD = "service_wechat-download" //服务号弹框--下载
    var SERVICE_PHONE = "service_phone"                 //服务热线
    var SERVICE_PHONE_1 = "service_phone-1"             //电话弹框—客户服务热线_物业客服
    var SERVICE_PHONE_2 = "service_phone-2"             //电话弹框—投诉热线
    var SERVICE_PHONE_3 = "service_phone-3"             //电话弹框—应急热线

    /**
     * SERVICE_MAP holds the same string as SERVICE_MAIN, so events sent with either name reach the
     * server identically.
     */
    var SERVICE_MAP = "service_map"                     //地图
    var SERVICE_MAP_BUS = "service_map-bus"                 // 公交站地图
    var SERVICE_MAP_SCHOOL = "service_map-school"           // 学校地图
    var SERVICE_MAP_HOSPITAL = "service_map-hospital"       // 医院地图
    var SERVICE_MAP_PARK = "service_map-park"               // 小区公园地图
    var SERVICE_MAP_MALL = "service_map-mall"               // 商场地图
    var SERVICE_MAP_BANK = "service_map-nucleic"               // 核酸地图

    /**
     * The MAP_DETAILES values use an underscore where the SERVICE_MAP values above use a hyphen,
     * so "map_bus" and "service_map-bus" are distinct ids.
     */
    var MAP_NAVIGATION = "map_navigation"
    var MAP_DETAILES_MAP = "map"                     //地图
    var MAP_DETAILES_BUS = "map_bus"                 // 公交站地图
    var MAP_DETAILES_SCHOOL = "map_school"           // 学校地图
    var MAP_DETAILES_HOSPITAL = "map_hospital"       // 医院地图
    var MAP_DETAILES_PARK = "map_park"               // 小区公园地图
    var MAP_DETAILES_MALL = "map_mall"               // 商场地图
    var MAP_DETAILES_BANK = "map_nucleic"               // 核酸地图


    /**
     * 登录页面--------------新埋点
     */
    val LOGIN = "login_page_sw"
    val LOGIN_DEFAULT_BTN = "login_default_btn_ck"  //默认登录方式按钮点击
    val LOGIN_PHONE_BTN = "login_phone_btn_ck"      //手机登录按钮，点击
    val LOGIN_OTHER_BTN = "login_other_ck"          //其他登录方式

    val login_phone_page_sw = "login_phone_page_sw" //手机登录方式页面，曝光
    val login_phone_page_btn_ck = "login_phone_page_btn_ck" //手机登录方式登录按钮，点击

    var IDENTIFY_FORM_SW = "identity_form_sw"       //身份认证form表单接口，曝光
    var IDENTIFY_FORM_SUB_CK = "identity_form_sub_ck"   //身份认证form表单接口，提交，点击

    var IDENTIFY_POPUP_SW = "identity_popup_sw"         //身份认证弹出框的页面，曝光
    var IDENTIFY_POPUP_YES_CK = "identity_popup_yes_ck"         //身份认证弹出框的页面，点击
    var IDENTIFY_POPUP_NO_CK = "identity_popup_no_ck"         //身份认证弹出框的页面，取消

    val HOUSE_ID_FROM_SHOW = "house_id_form_sw"     //身份认证form全部信息接口，曝光
    val HOUSE_ID_FROM_BTN_CK = "house_id_form_btn_ck"   //身份认证form全部信息接口，按钮，点击

    /**
     * Holds the same string as HOUSE_HOME_FORM_BTN_CK below; the two names send identical ids.
     */
    val HOUSE_HOME_FROM_BTN_CK = "house_home_form_btn_ck" //身份认证form请填写更多信息接口，按钮，点击

    val HOUSE_POPUP_SW = "house_popup_sw"   //绑定房屋弹出框的页面，曝光
    val HOUSE_POPUP_YES_CK = "house_popup_yes_ck" //绑定房屋弹出框的页面，按钮，点击
    val HOUSE_POPUP_NO_CK = "house_popup_no_ck"   //绑定房屋弹出框的页面，按钮，取消

    val HOUSE_ID_HOMELIST_SW = "house_id_homelist_sw"       //添加房屋列表，曝光
    val HOUSE_ID_HOMELIST_SUB_CK = "house_id_homelist_sub_ck" //添加房屋列表，我要报名，点击
    val HOUSE_ID_HOMELIST_OTHER_CK = "house_id_homelist_other_ck" //添加房屋列表，其他人，点击

    val HOUSE_HOME_FORM_SW = "house_home_form_sw" //绑定房屋form表单接口，曝光
    val HOUSE_HOME_FORM_BTN_CK = "house_home_form_btn_ck" //绑定房屋form表单接口，提交，点击


    /**
     * 首页------------新埋点
     */
    val HOME_INDEX_SW = "home_index_sw"               //首页，曝光
    val HOME_SERVEPAY_CK = "home_servepay_ck"         //生活缴费，点击
    val HOME_PARKPAY_CK = "home_parkpay_ck"           //停车缴费，点击
    val HOME_HOUSE_EXAM_CK = "home_house_exam_ck"     //房屋验收，点击
    val HOME_VISIT_MANAGE_CK = "home_visit_manage_ck" //工单查看，点击
    val HOME_COMPLAINT_CK = "home_complaint_ck"       //我要投诉，点击
    val HOME_REPAIR_CK = "home_repair_ck"             //我要报修，点击
    val HOME_DOOR_LOCK = "home_doorlock_ck"           //门锁验证，点击
    val HOME_PHONE_LOCK_CK = "home_phonelock_ck"      //手机开门，点击
    val HOME_VISITOR_CK = "home_visitor_ck"           //访客管理，点击
    val HOME_AGENCY_CK = "home_agency_ck"             //代办中心，点击
    val HOME_PETSERVE_CK = "home_petserve_ck"         //萌宠服务，点击
    val HOME_PRAISE_CK = "home_praise_ck"             //我要表扬， 点击
    val HOME_NON_MOTOR_CK = "home_nonmotor_ck"        //非机动管理，点击
    val HOME_VISITOR_MANAGER_CK = "home_visitormanage_ck"//访客管理，点击
    /**
     * Holds the same string as HOME_VISITOR_CK, so the server receives identical ids for both
     * names.
     */
    val HOME_VISITOR_YAO_QING_CK = "home_visitor_ck"        //访客邀请,点击
    val HOME_INFO_BOX_CK = "home_infobox_ck"                //信息箱，点击

    /**
     * A show id paired with yes and no click ids, following the _sw for exposure and _ck for click
     * suffix pattern seen in the commented ids above.
     */
    val home_order_sw = "home_order_sw"
    val home_order_yes_ck = "home_order_yes_ck"
    val home_order_no_ck = "home_order_no_ck"


    /**
     * 公告页-------------新埋点
     */
    val bulletin_page_ck = "bulletin_page_ck"         //公告列表，点击

    /**
     * 物业信用----------新埋点
     */
    val REDPROPERTY_INLET_CK = "redproperty_inlet_ck"       //红色物业解锁页面，点击红色物业按钮
    val CREDIT_INDEX_ENTRANCE_CK = "credit_index_entrance_ck" //物业信用，点击积分按钮


    val mine_page_sw = "mine_page_sw"            //我的页面，曝光
    val mine_service_ck = "mine_service_ck"      //服务沟通记录，点击

    val mine_complaint_ck = "mine_complaint_ck"  //投诉建议申请，点击
    val mine_repair_ck = "mine_repair_ck"        //我的保修申请，点击

    val mine_detail_unbind_ck = "mine_detail_unbind_ck"    //个人信息页面，按钮，解绑

    val mine_detail_unbind_pop_sw = "mine_detail_unbind_pop_sw"   //个人信息解绑弹出框，曝光
    val mine_detail_unbind_pop_yes_ck = "mine_detail_unbind_pop_yes_ck"  //个人信息解绑弹出框，按钮，解绑

    val mine_detail_unbind_pop_no_ck = "mine_detail_unbind_pop_no_ck"   //个人信息解绑弹出框，按钮，取消

    val CREDIT_MINE_ENTRANCE_CK = "credit_mine_entrance_ck"//我的页面积分按钮，点击
    val CREDIT_MINE_EARN_CK = "credit_mine_earn_ck"     //如何赚取积分点击
    val CREDIT_MINE_EXCHANGE_CK = "credit_mine_exchange_ck" //积分商城点击


    /**
     * 评分------------新埋点
     */
    val score_popup_sw = "score_popup_sw"    //弹出评分弹框，曝光
    val score_popup_yes_ck = "score_popup_yes_ck" //弹出评分弹框提交按钮，点击
    val score_popup_no_ck = "score_popup_no_ck"  //弹出评分弹框取消按钮，点击

    /**
     * 意见反馈
     */
    val feedback_entry_sw = "feedback_entry_sw"   //反馈入口，曝光
    val feedback_entry_ck = "feedback_entry_ck"   //反馈入口，点击

    /**
     * 重新绑定--------新埋点
     */
    val rebind_pop_sw = "rebind_pop_sw"           // 弹出绑定弹框，曝光
    val rebind_pop_yes_ck = "rebind_pop_yes_ck"   // 弹出绑定弹框，点击绑定
    val rebind_code_page_sw = "rebind_code_page_sw"   // 展示验证码输入框，曝光
    val rebind_appeal_ck = "rebind_appeal_ck"     //历史申诉，点击
    val rebind_appeal_page_sw = "rebind_appeal_page_sw"   //历史申诉记录，曝光
    val rebind_appeal_page_sub_ck = "rebind_appeal_page_sub_ck"   //历史申诉记录，点击提交
    val rebind_appeal_pending_sw = "rebind_appeal_pending_sw"   //申诉待处理，曝光
    val rebind_appeal_urge_ck = "rebind_appeal_urge_ck"         //申诉待处理，点击催办
    val rebind_success_page_sw = "rebind_success_page_sw"       //重新绑定成功，曝光

    /**
     * 推广页面------新埋点
     */
    val PROMOTION_PAGE_CK = "promotion_page_ck"//二维码点击

    /**
     * 管家评价------新埋点
     */
    val CONTACT_JUDGE_CK = "contact_judge_ck"         //联系管评价,点击
    val CONTACT_EVALUATED_CK = "contact_evaluated_ck"  //被评价联系管家点击

    /**
     * 一键联系管家----新埋点
     */
    val CONTACT_LINK_CK = "contact_link_ck"//一键联系管家
    val CONTACT_LINK_POP_SW = "contact_link_pop_sw"//一键联系管家弹框曝光
    val CONTACT_LINK_PHONE_CK = "contact_link_phone_ck"//一键联系管家弹框，电话，点击
    val CONTACT_LINK_WECHAT_CK = "contact_link_wechat_ck"//一键联系管家弹框，咨询，点击

    /**
     * 我的页面------新埋点
     */
    val MINE_HOUSE_MANAGE_CK = "mine_house_manage_ck"// 房屋管理，点击
    val MINE_COHABITANT_CK = "mine_cohabitant_ck"  //同住家人，点击
    val MINE_INTEGRAL_CK = "mine_integral_ck"  //我的积分，点击
    val MINE_FEEDBACK_CK = "mine_feedback_ck"  //意见反馈，点击
    val MINE_BILL_CK = "mine_bill_ck"  //我的账单，点击

    /**
     * 小区入口页---新埋点
     */
    val COMMUNITY_ENTRY_CK = "community_entry_ck"  //住进来了，按钮，点击


    /**
     * Sends a new-system event whose props is the housekeeping bean, carrying only sourceType and
     * k_channel. k_channel is set only when TextUtils.isEmpty2 reports it non-empty; otherwise the
     * bean keeps its empty default.
     */
    fun housekeepBuriedPoint(faceid: String,itype: String,k_channel:String) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        buriedPoint.system = "new"
        val props = BuriedPointPropsHousekeepBean()
        props.sourceType = CONFIG_APPKEY

        if (!TextUtils.isEmpty2(k_channel)){
            props.k_channel = k_channel
        }
        this.buriedPoint(buriedPoint,props)
    }

    /**
     * Puts k_type into the common props bean. That bean also carries k_channel, k_source and
     * k_result as empty strings, and opt_activity and opt_function as "-1", unless they are set.
     */
    fun homeIdentifyAndHouseBuriedPoint(faceid: String,itype: String,k_type:String) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        buriedPoint.system = "new"
        val props = BuriedPointPropsComonBean()
        props.sourceType = CONFIG_APPKEY

        if (!TextUtils.isEmpty2(k_type)){
            props.k_type = k_type
        }
        this.buriedPoint(buriedPoint,props)
    }


    /**
     * Same shape as homeIdentifyAndHouseBuriedPoint, but the single optional value lands in
     * k_result instead of k_type.
     */
    fun identityBuriedPoint(faceid: String,itype: String,k_result:String) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        buriedPoint.system = "new"
        val props = BuriedPointPropsComonBean()
        props.sourceType = CONFIG_APPKEY

        if (!TextUtils.isEmpty2(k_result)){
            props.k_result = k_result
        }
        this.buriedPoint(buriedPoint,props)
    }

    /**
     * Each optional value is checked on its own, so either, both or neither may be set. For
     * example, an empty k_result with channel "wx" sends k_result "" and k_channel "wx".
     */
    fun loginBuriedPoint(faceid: String,itype: String,k_result:String,k_channel:String ) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        buriedPoint.system = "new"
        val props = BuriedPointPropsComonBean()
        props.sourceType = CONFIG_APPKEY

        if (!TextUtils.isEmpty2(k_result)){
            props.k_result = k_result
        }
        if (!TextUtils.isEmpty2(k_channel)){
            props.k_channel = k_channel
        }
        this.buriedPoint(buriedPoint,props)
    }

    /**
     * The id argument is stored in k_type, not in a field named after it.
     */
    fun serviceBuriedPoint(faceid: String,itype: String,id:String) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        buriedPoint.system = "new"
        val props = BuriedPointPropsComonBean()
        props.sourceType = CONFIG_APPKEY

        if (!TextUtils.isEmpty2(id)){
            props.k_type = id
        }
        this.buriedPoint(buriedPoint,props)
    }


    /**
     * 通过bannerList 来埋轮播图
     *
     */
    fun bannerBuriedPoint(bannerDataList: MutableList<CommonBeanDTO.MainBannerBean>){
        // An empty list sends nothing. Each report below also needs at least one banner whose
        // itType matches.
        if (bannerDataList.size <= 0 ) return

        //新埋点
            val itTypeClick = I_TYPE_CLICK
            val itTypeView = I_TYPE_VIEW

            // Ids collect with a trailing comma each. faceId is overwritten on every match, so the
            // last matching banner's faceId is the one sent for the whole group.
            var itTypeClickK_Type = ""
            var itTypeClickFaceId = ""
            var itTypeViewK_Type = ""
            var itTypeViewFaceId = ""

            // Example: banners (click, id 5, face "a"), (view, id 9, face "b") and (click, id 7,
            // face "c") give click k_type "5,7" with faceid "c", and view k_type "9" with faceid
            // "b". A banner with any other itType adds nothing.
            for (bean in bannerDataList){
                if (bean.itType == I_TYPE_CLICK){
                    itTypeClickFaceId = bean.faceId
                    itTypeClickK_Type += "${bean.bannerId},"
                }else if(bean.itType == I_TYPE_VIEW){
                    itTypeViewFaceId = bean.faceId
                    itTypeViewK_Type += "${bean.bannerId},"
                }

            }

        if (!TextUtils.isEmpty2(itTypeClickK_Type)) {
            // Drops the comma that ends every appended id, so "5,7," becomes "5,7".
            itTypeClickK_Type = itTypeClickK_Type.substring(0, itTypeClickK_Type.length - 1)

            val buriedPoint = BuriedPointBean()
            buriedPoint.ltype = itTypeClick
            buriedPoint.faceid = itTypeClickFaceId
            // Banner events are tagged "newTemp" rather than the "new" used by most other helpers.
            buriedPoint.system = "newTemp"

            val props = BuriedPointPropsComonBean()
            props.sourceType = CONFIG_APPKEY
            props.k_type = itTypeClickK_Type

            this.buriedPoint(buriedPoint,props)
            LogUtils.i(TAG,"bannerBuriedPoint 开始埋点 faceId=${itTypeClickFaceId}，itTypeClickK_Type=${itTypeClickK_Type}")

        }
            // The view report is independent of the click report, so one list can yield zero, one
            // or two calls to buriedPoint.
            if (!TextUtils.isEmpty2(itTypeViewK_Type)) {
                itTypeViewK_Type = itTypeViewK_Type.substring(0, itTypeViewK_Type.length - 1)

                val buriedPoint = BuriedPointBean()
                buriedPoint.ltype = itTypeView
                buriedPoint.faceid = itTypeViewFaceId
                buriedPoint.system = "newTemp"

                val props = BuriedPointPropsComonBean()
                props.sourceType = CONFIG_APPKEY
                props.k_type = itTypeViewK_Type

                this.buriedPoint(buriedPoint,props)
                LogUtils.i(TAG,"bannerBuriedPoint 开始埋点 faceId=${itTypeViewFaceId}，itTypeViewK_Type=${itTypeViewK_Type}")
            }

    }

    /**
     * system is set only when systemNew is true. Otherwise it keeps the empty default from
     * BuriedPointBean, as in the helpers below that never set it.
     */
    fun splashAndMainBuriedPoint(faceid: String, itype: String, objId: String,systemNew:Boolean = false) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        if (systemNew){
            buriedPoint.system = "new"
        }
        val props = BuriedPointPropsComonBean()
        props.sourceType = CONFIG_APPKEY

        if (!TextUtils.isEmpty2(objId)) {
            props.k_type = objId
        }
        this.buriedPoint(buriedPoint,props)
    }

    /**
     * Leaves system empty and puts the id in announcementId of a dedicated props bean instead of
     * k_type.
     */
    fun noticeBuriedPoint(faceid: String,itype: String,announcementId:String) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        val props = BuriedPointPropsNoticesPageBean()
        props.sourceType = CONFIG_APPKEY
        if (!TextUtils.isEmpty2(announcementId)){
            props.announcementId = announcementId
        }
        this.buriedPoint(buriedPoint,props)
    }

    /**
     * id is String?, so the ?: "" keeps the assignment type-correct for the non-null k_type field.
     */
    fun noticeBuriedPointTow(faceid: String,itype: String,id:String?) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        buriedPoint.system = "new"
        val props = BuriedPointPropsBaseBean()
        props.sourceType = CONFIG_APPKEY
        if (!TextUtils.isEmpty2(id)){
            props.k_type = id ?: ""
        }
        this.buriedPoint(buriedPoint,props)
    }

    /**
     * Leaves system empty and puts the id in activityId. activitiesBuriedPointTow below is the
     * variant that marks system "new" and puts the same id in k_type of the base bean.
     */
    fun activitiesBuriedPoint(faceid: String,itype: String,communityActivitiesId:String) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        val props = BuriedPointPropsActivityPageBean()
        props.sourceType = CONFIG_APPKEY
        if (!TextUtils.isEmpty2(communityActivitiesId)){
            props.activityId = communityActivitiesId
        }
        this.buriedPoint(buriedPoint,props)
    }


    fun activitiesBuriedPointTow(faceid: String,itype: String,communityActivitiesId:String) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        buriedPoint.system = "new"
        val props = BuriedPointPropsBaseBean()
        props.sourceType = CONFIG_APPKEY
        if (!TextUtils.isEmpty2(communityActivitiesId)){
            props.k_type = communityActivitiesId
        }
        this.buriedPoint(buriedPoint,props)
    }

    /**
     * Same pattern, with goodsId as the only extra field and system left empty.
     */
    fun mainWanmiMallBuriedPoint(faceid: String,itype: String,goodsId:String) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        val props = BuriedPointPropsMainWanmiMallPageBean()
        props.sourceType = CONFIG_APPKEY
        if (!TextUtils.isEmpty2(goodsId)){
            props.goodsId = goodsId
        }
        this.buriedPoint(buriedPoint,props)
    }

    /**
     * Same pattern, with appModuleCode as the only extra field and system left empty.
     */
    fun appIconBuriedPoint(faceid: String,itype: String,appModuleCode:String) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        val props = BuriedPointPropsAppIconPageBean()
        props.sourceType = CONFIG_APPKEY
        if (!TextUtils.isEmpty2(appModuleCode)){
            props.appModuleCode = appModuleCode
        }
        this.buriedPoint(buriedPoint,props)
    }

    /**
     * The flag also picks the props type. true sends the common bean with its extra fields at
     * their defaults; false sends the base bean holding only sourceType and an empty k_type.
     */
    fun noPropsBuriedPoint(faceid: String, itype: String,systemNew:Boolean = false) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid

        if (systemNew){
            buriedPoint.system = "new"
            val props = BuriedPointPropsComonBean()
            props.sourceType = CONFIG_APPKEY
            this.buriedPoint(buriedPoint,props)
        }else{
            val props = BuriedPointPropsBaseBean()
            props.sourceType = CONFIG_APPKEY
            this.buriedPoint(buriedPoint,props)
        }
    }

    /**
     * Only the keys "k_source", "k_result" and "k_type" are read, each through toString. So
     * mapOf("k_type" to 3, "x" to 1) sets k_type to "3" and ignores "x". The default empty map
     * sends just sourceType and the bean defaults.
     */
    fun propsBuriedPoint(faceid: String, itype: String,systemNew:Boolean = false,map: Map<String, Any> = mutableMapOf()) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        if (systemNew){
            buriedPoint.system = "new"
        }
        val props = BuriedPointPropsComonBean()
        props.sourceType = CONFIG_APPKEY

        for ((k, v) in map) {
            if(k == "k_source") {
                props.k_source = v.toString()
            }
            if(k == "k_result") {
                props.k_result = v.toString()
            }

            if(k == "k_type") {
                props.k_type = v.toString()
            }
        }

        this.buriedPoint(buriedPoint,props)
    }
    /**
     * Unlike the other helpers, k_type is assigned without an emptiness check, so an empty
     * argument is sent as empty.
     */
    fun screenShotPropsBuriedPoint(faceid: String, itype: String,k_type:String) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        buriedPoint.system = "new"

        val props = BuriedPointPropsComonBean()
        props.sourceType = CONFIG_APPKEY
        props.k_type = k_type

        this.buriedPoint(buriedPoint,props)
    }
    /**
     * A caller-supplied bean is used as is, except that its sourceType is overwritten with
     * CONFIG_APPKEY; the caller's own object is changed. A null bean falls back to a fresh common
     * bean.
     */
    fun changeUserPhoneToBindHouseBuriedPoint(faceid: String, itype: String,mpropsBean:BuriedPointPropsComonBean?) {
        val buriedPoint = BuriedPointBean()
        buriedPoint.ltype = itype
        buriedPoint.faceid = faceid
        buriedPoint.system = "new"
        if (mpropsBean == null){
            val props = BuriedPointPropsComonBean()
            props.sourceType = CONFIG_APPKEY
            this.buriedPoint(buriedPoint,props)
        }else{
            mpropsBean.sourceType = CONFIG_APPKEY
            this.buriedPoint(buriedPoint,mpropsBean)
        }

    }


    /**
     * Every helper above ends here. appkey is forced to CONFIG_APPKEY_APP. pt and usr are new
     * beans with all fields at their empty defaults, since nothing in this object fills them. The
     * assembled bean is then passed to loadBuriedPoint.
     */
    fun buriedPoint(buriedPoint: BuriedPointBean, props:BuriedPointPropsBaseBean) {
        buriedPoint.appkey = CONFIG_APPKEY_APP

        val pt_log =  BuriedPointPtLogBean()
        val pt = BuriedPointPtBean()
        val usr = BuriedPointUsrBean()

        pt_log.props = props
        pt_log.pt = pt
        pt_log.usr = usr
        buriedPoint.pt_log = pt_log
        OASHttpService.loadBuriedPoint( buriedPoint)


    }

    fun Gotomaidian(keyid:String,tickid:String) {


        // Builds one ticket log map. The same map object may later be queued and replayed
        // unchanged.
        val services = HashMap<String, Any>()
        val date = Date(System.currentTimeMillis())
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        simpleDateFormat.format(date)


        // Location values come from SpfUtils with empty-string defaults, so a device that never
        // stored them sends empty lg, la and location.
        val lg = SpfUtils.getInstance().get("longitude","")
        val la = SpfUtils.getInstance().get("latitude","")
        val localtion = SpfUtils.getInstance().get("gdaddress","")

        services["lg"] = lg
        services["la"] = la
        services["location"] = localtion
        // accsT and uploadTime come from two separate calls, so they may differ if the clock
        // advances between them.
        services["accsT"] = DateUtils.getCurrentDateTime2()
        // If MemCache.userUniteTokenInfo or any link after it is null, the ?. chain yields null
        // and toString turns it into the text "null", which is what gets sent.
        services["staffOa"] = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.account.toString()
        services["staffName"] = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name.toString()
        services["workerNumber"] = tickid
        services["uploadTime"] = DateUtils.getCurrentDateTime2()
        services["faceid"] = keyid
        services["source"] = "1"
        // 无网络时先缓存，随后逐条补传
        if (!OASCommonUtils.hasNetwork()){
            // After an offline map is queued, execution still continues to the send below, so this
            // map is also posted right away.
            arrayListOfHashMaps.add(services)
        } else if (arrayListOfHashMaps.size != 0) {

            // A call made with network resends every map in the queue, one Gotolixian request
            // per map, and then empties the queue.
            for (i in arrayListOfHashMaps) {
                // Queued maps are sent before the current one is posted. Each Gotolixian call is
                // independent, so a resend that fails is not put back after the clear below.
                Gotolixian(i)
            }
            arrayListOfHashMaps.clear()
        }
        // Logs the current map as JSON before sending it.
        LogUtils.e("GotodoTake000", Gson().toJson(services))
        OASHttpServiceEncapsulation.ticketSystemUpdatLogsave(services, object : OnDataResultListener2<Work8Bean> {
            override fun onSuccess(response: Work8Bean?, code: Int) {
                if (response != null) {

                    // "0000" is the only code treated as success. Any other code shows the
                    // server's message, when present, as a toast.
                    if (response.code != "0000") {
                        response.message?.let { ToastUtils.showToast(ContextUtils.getInstance().ctx, it) }
                    }


                }else{
                    // A null response shows this fixed toast. onFail below only dismisses any
                    // progress dialog, so the map is neither queued nor retried.
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无数据")


                }
            }



            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }


        })

    }



    /**
     * Sends a map that is already built; Gotomaidian uses it to replay queued maps. Its callbacks
     * match those in Gotomaidian: a code other than "0000" shows the server message, and a failure
     * only dismisses the progress dialog.
     */
    fun Gotolixian(params2: HashMap<String, Any>) {

        LogUtils.e("GotodoTakelixian000", Gson().toJson(params2))
        OASHttpServiceEncapsulation.ticketSystemUpdatLogsave( params2,object : OnDataResultListener2<Work8Bean> {
            override fun onSuccess(response: Work8Bean?, code: Int) {
                if (response != null) {

                    if (response.code != "0000") {
                        response.message?.let { ToastUtils.showToast(ContextUtils.getInstance().ctx, it) }
                    }


                }else{
                    ToastUtils.showToast(ContextUtils.getInstance().ctx, "暂无数据")


                }
            }



            override fun onFail(error: String?, code: Any?) {
                LoadingDialogUtils.dismissProgressDialog()
            }


        })

    }


    // 延迟3秒后再上报埋点
    private fun getUserInfo(buriedPoint: BuriedPointBean,props : BuriedPointPropsBaseBean, userId: String) {
        // The bean and props are captured by reference, so any changes the caller makes within the
        // 3000 ms are part of what buriedPoint sends.
        HandlerUtils.getInstance().post( Runnable{
            this.buriedPoint(buriedPoint,props)
        },3000)
    }


    /**
     * 埋点上报数据
     */
    class BuriedPointBean : Serializable {
        /**
         * system is "" by default, "new" in most helpers and "newTemp" for banner reports. appkey
         * is always replaced by buriedPoint.
         */
        var system = ""
        var appkey = ""
        var faceid = ""
        var ltype = ""
        /**
         * Null until buriedPoint attaches the wrapper built from props, pt and usr.
         */
        var pt_log: BuriedPointPtLogBean? = null
    }

    class BuriedPointPtLogBean : Serializable {
        /**
         * Holds the three parts buriedPoint assembles. props is typed as the base bean, so any of
         * the subclasses below may be stored.
         */
        var pt: BuriedPointPtBean? = null
        var props: BuriedPointPropsBaseBean? = null
        var usr: BuriedPointUsrBean? = null
    }

    class BuriedPointPtBean : Serializable {
        /**
         * All of these fields default to empty, and nothing in this object assigns them.
         */
        var os = ""
        var os_vers = ""
        var model = ""
        var source = ""
        var ev_ver = ""
        var pro_ver = ""
        var lg = ""
        var la = ""
        var net_tp = ""
        var accs_t = ""
    }

    class BuriedPointUsrBean : Serializable {
        /**
         * Both fields stay empty in every report built here.
         */
        var uid = ""
        var utp = ""
    }

    class BuriedPointPropsAppIconPageBean : BuriedPointPropsBaseBean() {
        var appModuleCode = ""
    }

    class BuriedPointPropsMainWanmiMallPageBean : BuriedPointPropsBaseBean() {
        var goodsId = ""
    }

    class BuriedPointPropsActivityPageBean : BuriedPointPropsBaseBean() {
        var activityId = ""
    }

    class BuriedPointPropsNoticesPageBean : BuriedPointPropsBaseBean() {
        var announcementId = ""
    }

    /**
     * The props bean most helpers use; it inherits sourceType and k_type from the base bean.
     */
    class BuriedPointPropsComonBean : BuriedPointPropsBaseBean() {
        var k_channel = ""
        var k_source = ""
        var k_result = ""
        /**
         * The two opt values default to "-1" rather than empty, and no helper here changes them.
         */
        var opt_activity = "-1"
        var opt_function = "-1"
    }

    /**
     * Carries only k_channel on top of the base fields, and is used by housekeepBuriedPoint.
     */
    class BuriedPointPropsHousekeepBean : BuriedPointPropsBaseBean() {
        var k_channel = ""
    }

    /**
     * Open base of every props bean; subclasses inherit Serializable through it. Every helper sets
     * sourceType before sending.
     */
    open class BuriedPointPropsBaseBean : Serializable {
        var sourceType = ""
        var k_type = ""
    }


}
