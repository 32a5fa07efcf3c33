/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface: a Retrofit instance
 * builds an implementation of it, and each method returns an unexecuted Call that the caller runs
 * once with execute or enqueue, or clones to run again. POST methods send a RequestBody the caller
 * has already serialized. GET methods turn a map, or for one method separate arguments, into query
 * parameters. Typed results come wrapped in UniteBean or ComonBean with the payload as type
 * argument, while Call<Object> methods leave the parsed shape to the converter registered on the
 * Retrofit instance.
 */
package com.eltevel.commlibrary.netWork.service;

import com.eltevel.commlibrary.bean.AllpeopleBean;
import com.eltevel.commlibrary.bean.AssignUserBean;
import com.eltevel.commlibrary.bean.BianmaBean;
import com.eltevel.commlibrary.bean.Codebean;
import com.eltevel.commlibrary.bean.CompleteBean;
import com.eltevel.commlibrary.bean.CottiedBean;
import com.eltevel.commlibrary.bean.CountBean;
import com.eltevel.commlibrary.bean.DanyuanBean;
import com.eltevel.commlibrary.bean.DecoratioBean;
import com.eltevel.commlibrary.bean.DichanToken;
import com.eltevel.commlibrary.bean.DrawedBean;
import com.eltevel.commlibrary.bean.ElevatorTaskDeail;
import com.eltevel.commlibrary.bean.ElevatorTaskticBean;
import com.eltevel.commlibrary.bean.EquanBean;
import com.eltevel.commlibrary.bean.FacilitiesTreeBean;
import com.eltevel.commlibrary.bean.FaliBean;
import com.eltevel.commlibrary.bean.GoxmDean;
import com.eltevel.commlibrary.bean.IszaixianDean;
import com.eltevel.commlibrary.bean.LcmTaskDetailBean;
import com.eltevel.commlibrary.bean.LoudongBean;
import com.eltevel.commlibrary.bean.PatrolentityBean;
import com.eltevel.commlibrary.bean.PeopleBean;
import com.eltevel.commlibrary.bean.PepticketBean;
import com.eltevel.commlibrary.bean.Persons;
import com.eltevel.commlibrary.bean.PersonsItemBean;
import com.eltevel.commlibrary.bean.QueryQrcodeDetailBean;
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
import com.eltevel.commlibrary.bean.ReviewdetailDean;
import com.eltevel.commlibrary.bean.UserProjectBuildingUnitRoomBean.RoomBean;
import com.eltevel.commlibrary.bean.SchedulingtwoBean;
import com.eltevel.commlibrary.bean.TemplateTaskTicBean;
import com.eltevel.commlibrary.bean.Testsdad;
import com.eltevel.commlibrary.bean.TransferUserBean;
import com.eltevel.commlibrary.bean.TwopbBean;
import com.eltevel.commlibrary.bean.UserBuildingBean;
import com.eltevel.commlibrary.bean.UserInfo;
import com.eltevel.commlibrary.bean.UserProjectBean;
import com.eltevel.commlibrary.bean.UserProjectOrderReadBean;
import com.eltevel.commlibrary.bean.UserRoomBean;
import com.eltevel.commlibrary.bean.UserToWorkBillTokenBean;
import com.eltevel.commlibrary.bean.UserUnitBean;
import com.eltevel.commlibrary.bean.Worksgdans;
import com.eltevel.commlibrary.netWork.ComoBody;
import com.eltevel.commlibrary.netWork.ComonBean;
import com.eltevel.commlibrary.netWork.UniteBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit resolves each path against the base URL. A path with a leading slash replaces the base
 * URL's whole path, and one without is appended to it. With a base path of /api/, unite/x becomes
 * /api/unite/x but /unite/x stays /unite/x, so the two styles mixed below only meet when the base
 * URL has no path.
 */
public interface OASHttpServiceApi {

    /**
     * Posts to the same path as login and returns the same type, so which operation the server
     * performs depends only on the body the caller builds; nothing in these declarations tells the
     * two calls apart.
     */
    @POST("unite/unite-auth/token")
    Call<UniteBean<ResponeUniteUserAccessTokenBean>> uniteRefreshToken(@Body RequestBody params);

    @POST("unite/unite-auth/verificationCode")
    Call<UniteBean<ComoBody>> verificationCode(@Body RequestBody params);

    @POST("unite/unite-auth/token")
    Call<UniteBean<ResponeUniteUserAccessTokenBean>> login(@Body RequestBody params);

    /**
     * Declared as Call<Object> rather than a UniteBean, so the response is not unwrapped, and the
     * caller must check the runtime type the converter produced before reading it.
     */
    @POST("unite/unite-auth/cancellation")
    Call<Object> cancellation(@Body RequestBody params);


    /**
     * These house, building, unit and project queries all post a body. Apart from the two
     * Call<Object> ones, they return lists unwrapped from UniteBean, and an empty or absent list
     * in the response is passed to the caller as the converter builds it.
     */
    @POST("unite/unite-system/house/doQueryHouseList")
    Call<UniteBean<List<UserRoomBean>>> doQueryHouseList(@Body RequestBody params);
    @POST("unite/unite-system/project/doQueryBuildingTree")
    Call<UniteBean<List<UserBuildingBean>>> doQueryBuildingTree(@Body RequestBody params);
    @POST("unite/unite-system/project/doQueryUnitTree")
    Call<UniteBean<List<UserUnitBean>>> doQueryUnitTree(@Body RequestBody params);
    @POST("unite/unite-system/project/doQueryProject2HouseTree")
    Call<Object> doQueryProject2HouseTree(@Body RequestBody params);
    @POST("unite/unite-system/project/doQueryProjectListByStaffId")
    Call<UniteBean<List<UserProjectBean>>> doQueryProjectListByStaffId(@Body RequestBody params);
    @POST("unite/unite-system/project/queryAllProjectList")
    Call<Object> queryAllProjectList(@Body RequestBody params);

    /**
     * Unlike the tree queries above, these three fetch the hierarchy with GET and send each map
     * entry as a query parameter. Retrofit throws IllegalArgumentException for a null key or value
     * in the map when it builds the request, so absent filters have to be left out of the map
     * rather than stored as null.
     */
    @GET("/unite/unite-data/house/buildings")
    Call<UniteBean<List<LoudongBean>>> Housebuildings(@QueryMap Map<String,Object> params);
    @GET("/unite/unite-data/house/units")
    Call<UniteBean<List<DanyuanBean>>> Houseunits(@QueryMap Map<String,Object> params);
    /**
     * RoomBean is the nested type imported from UserProjectBuildingUnitRoomBean, not a top-level
     * bean.
     */
    @GET("/unite/unite-data/house/rooms")
    Call<UniteBean<List<RoomBean>>> Houserooms(@QueryMap Map<String,Object> params);

    /**
     * Takes the same query map and returns the same type as engineerAssGetToken below, but its
     * path starts with a different first segment, so the two reach different routes under one base
     * URL.
     */
    @GET("unite/newhope-server-wechatEnterprise/workOrder/engineerAssGetTokenExternal")
    Call<UniteBean<UserToWorkBillTokenBean>> engineerAssGetTokenExternal(@QueryMap Map<String,Object> params);
    @GET("enterprisewechat/newhope-server-wechatEnterprise/workOrder/engineerAssGetToken")
    Call<UniteBean<UserToWorkBillTokenBean>> engineerAssGetToken(@QueryMap Map<String,Object> params);
    @POST("unite/unite-inspection/ins-user-info/addRoleAndProject")
    Call<Object> addRoleAndProject(@Body RequestBody params);
    /**
     * The ticket actions below post to the lcm service with absolute paths and return
     * UniteBean<Object>, so only the wrapper is typed and its payload stays Object.
     */
    @POST("/unite/unite-lcm/ticket/v1/doTake")
    Call<UniteBean<Object>> doTake(@Body RequestBody params);
    @POST("/unite/unite-lcm/ticket/v1/doIdea")
    Call<UniteBean<Object>> doIdea(@Body RequestBody params);
    @POST("/unite/unite-lcm/ticket/v1/doAssign")
    Call<UniteBean<Object>> doAssign(@Body RequestBody params);
    @POST("/unite/unite-lcm/lcmQrCode/addRelate")
    Call<UniteBean<Object>> addRelate(@Body RequestBody params);

    @GET("/unite/unite-lcm/lcmTask/lcmTaskDetail")
    Call<UniteBean<LcmTaskDetailBean>> lcmTaskDetail(@QueryMap Map<String,Object> params);
    @POST("/unite/unite-lcm/open/configPhotoIsSHow")
    Call<Object> configPhotoIsSHow(@Body RequestBody params);
    /**
     * Overloaded with the GET getFacilitiesTree further down. Java picks this one for a
     * RequestBody argument and the other for a Map, and the two reach different service paths and
     * return different element types, so the argument type alone decides which endpoint is called.
     */
    @POST("/unite/unite-lcm/category/facilitiesTree")
    Call<UniteBean<List<FacilitiesTreeBean>>> getFacilitiesTree (@Body RequestBody params);
    @POST("/unite/unite-lcm/lcmTask/submitLcmTaskWorkbill")
    Call<UniteBean<Object>> submitLcmTaskWorkbill(@Body RequestBody params);
    @POST("/unite/unite-lcm/lcmTask/feishuApproval")
    Call<UniteBean<Object>> setFeishuShenpi(@Body RequestBody params);

    @POST("/unite/unite-lcm/lcmTemplate/queryTemplateTaskTicket")
    Call<UniteBean<TemplateTaskTicBean>> queryTemplateTaskTicket (@Body RequestBody params);
    /**
     * Returns a list from a posted body, whereas lcmTaskDetail above fetches a single
     * LcmTaskDetailBean by query parameters from the same lcmTask path.
     */
    @POST("/unite/unite-lcm/lcmTask/queryListlcmTaskDetail")
    Call<UniteBean<List<LcmTaskDetailBean>>>  queryListLcmTaskDetail(@Body RequestBody params);
    /**
     * Its elevator counterpart is dttransonebaoxiu, which posts to the same final path segment
     * under the elevator template path.
     */
    @POST("/unite/unite-lcm/lcmTask/generateExceptionSaveTask")
    Call<UniteBean<Object>> transonebaoxiu  (@Body RequestBody params);
    @GET("/unite/unite-lcm/lcmQrCode/queryQrcodeDetail")
    Call<UniteBean<QueryQrcodeDetailBean>>  queryQrcodeDetail(@QueryMap Map<String, Object> params);
    /**
     * Same final path and result type as elevatorassignUser, but under the lcm service path.
     */
    @GET("/unite/unite-lcm/ticket/v1/assignUser")
    Call<UniteBean<List<AssignUserBean>>>  assignUser(@QueryMap Map<String, Object> params);
    @POST("/unite/unite-lcm/ticket/v1/transferTicket")
    Call<UniteBean<Object>>  transferTicket(@Body RequestBody params);
    /**
     * Sits under the inspection service path, unlike its lcm neighbours; elevatortransferUser
     * returns the same type from the elevator path.
     */
    @GET("/unite/unite-inspection/ticket/v1/transferUser")
    Call<UniteBean<List<TransferUserBean>>> transferUser(@QueryMap Map<String,Object> params);

    /**
     * Selected over the POST overload when the argument is a Map. It queries the inspection path
     * and yields TransferUserBean elements rather than FacilitiesTreeBean.
     */
    @GET("/unite/unite-inspection/ticket/v1/facilitiesTree")
    Call<UniteBean<List<TransferUserBean>>> getFacilitiesTree(@QueryMap Map<String,Object> params);
    @GET("/unite/unite-lcm/facilities/queryFacilitiesDetailById")
    Call<UniteBean<FaliBean>>  queryFacilitiesDetailById(@QueryMap Map<String, Object> params);
    @GET("/unite/unite-lcm/lcmDevice/queryDeviceDetailById")
    Call<UniteBean<EquanBean>>  queryDeviceDetailById(@QueryMap Map<String, Object> params);
    @GET("/unite/unite-lcm/facilities/queryDeviceListByFacilitiesId")
    Call<UniteBean<List<EquanBean>>>  queryDeviceListByFacilitiesId(@QueryMap Map<String, Object> params);
    @POST("/unite/unite-elevator/elevator-user-info/queryUserUncompletedTicket")
    Call<UniteBean<List<PepticketBean>>>  queryUserUncompletedTicket(@Body RequestBody params);
    /**
     * Posts to the same user-info path as queryUserUncompletedTicket but returns a single
     * PersonsItemBean, while queryAllSystemUser further down fetches a list of AllpeopleBean by
     * GET.
     */
    @POST("/unite/unite-elevator/elevator-user-info/helperQueryAllSystemUser")
    Call<UniteBean<PersonsItemBean>>  helperQueryAllSystemUser(@Body RequestBody params);
    @GET("/unite/unite-elevator/ticket/v1/assignUser")
    Call<UniteBean<List<AssignUserBean>>>  elevatorassignUser(@QueryMap Map<String, Object> params);
    @GET("/unite/unite-elevator/ticket/v1/transferUser")
    Call<UniteBean<List<TransferUserBean>>>  elevatortransferUser(@QueryMap Map<String, Object> params);
    @GET("/unite/unite-elevator/elevator-qrcode/queryQrcodeDetail")
    Call<UniteBean<QueryQrcodeDetailBean>>  elevatorqueryQrcodeDetail(@QueryMap Map<String, Object> params);
    @POST("/unite/unite-elevator/elevator-user-info/oneClickHandover")
    Call<UniteBean<Object>>  oneClickHandover(@Body RequestBody params);

    @POST("/unite/unite-energy/nrg-qr-code-manage/bindingQrCode")
    Call<Object> bindingQrCode(@Body RequestBody params);

    @POST("/unite/unite-system/staff/doQueryStaffList")
    Call<UniteBean<Persons>> Querypersonnel(@Body RequestBody params);

    @GET("unite/unite-energy/queryNewHouseTreeByProjectId")
    Call<Object> queryNewHouseTreeByProjectId(@QueryMap Map<String,Object> params);
    @POST("/unite/unite-elevator/elevatorTemplate/generateExceptionSaveTask")
    Call<UniteBean<Object>> dttransonebaoxiu  (@Body RequestBody params);
    @POST("/unite/unite-elevator/elevatorTemplate/queryTemplateTaskTicket")
    Call<UniteBean<ElevatorTaskticBean>> ElevatorTemplateTaskTicket  (@Body RequestBody params);
    @POST("/unite/unite-elevator/elevatorTemplate/submitTask")
    Call<UniteBean<Object>> submitElevatorTaskWorkbill(@Body RequestBody params);
    @GET("/unite/unite-elevator/elevatorTemplate/getUserSystemRoles")
    Call<UniteBean<List<UserInfo>>> getUserSystemRoles(@QueryMap Map<String,Object> params);
    @POST("/unite/newhope-server-wechatEnterprise/workticket/ticket/updateUserPosition")
    Call<Object> getdingweiloap(@Body RequestBody params);
    /**
     * Neither of these two paths has the unite segment. The first is relative to the base URL's
     * path and the second, with its leading slash, replaces that path, so they reach sibling
     * routes only when the base URL has no path.
     */
    @GET("workticket/ticketUserInfo/getMobileByUserCode")
    Call<Object> pageAssociatedUserInfo(@QueryMap Map<String,Object> params);
    @GET("/workticket/userSchedule/queryMyScheduleData")
    Call<Object> queryMyScheduleData(@QueryMap Map<String,Object> params);

    /**
     * These mirror the lcm doTake, doIdea, transferTicket and doAssign methods, with the same
     * RequestBody in and UniteBean<Object> out, but under the elevator service path.
     */
    @POST("/unite/unite-elevator/ticket/v1/doTake")
    Call<UniteBean<Object>> elevatordoTake (@Body RequestBody params);
    @POST("/unite/unite-elevator/ticket/v1/doIdea")
    Call<UniteBean<Object>> elevatordoIdea (@Body RequestBody params);
    @POST("/unite/unite-elevator/ticket/v1/transferTicket")
    Call<UniteBean<Object>> elevatortransferTicket (@Body RequestBody params);
    @POST("/unite/unite-elevator/ticket/v1/doAssign")
    Call<UniteBean<Object>> elevatordoAssign (@Body RequestBody params);
    @GET("/unite/unite-elevator/elevator-devices/phoneQueryDeviceByDeviceCode")
    Call<UniteBean<List<BianmaBean>>> phoneQueryDeviceByDeviceCode (@QueryMap Map<String,Object> params);
    /**
     * The scheduling calls below all post bodies. The list, table and finished-date queries return
     * typed payloads, while saveScheduling and modifyScheduling return UniteBean<Object> with an
     * untyped payload.
     */
    @POST("/unite/unite-elevator/elevatorScheduling/queryElevatorSchedulingList")
    Call<UniteBean<TwopbBean>> queryElevatorSchedulingList (@Body RequestBody params);
    @GET("/unite/unite-elevator/elevatorTemplate/getDetailByOrderNo")
    Call<UniteBean<ElevatorTaskDeail>> getDetailByOrderno(@QueryMap Map<String,Object> params);
    @POST("/unite/unite-elevator/elevatorScheduling/queryFinishSchedulingDate")
    Call<UniteBean<SchedulingtwoBean>> queryFinishSchedulingDate (@Body RequestBody params);
    @POST("/unite/unite-elevator/elevatorScheduling/queryElevatorSchedulingTable")
    Call<UniteBean<List<Testsdad>>> queryElevatorSchedulingTable (@Body RequestBody params);
    @POST("/unite/unite-elevator/elevatorScheduling/saveScheduling")
    Call<UniteBean<Object>> elevatorsaveScheduling (@Body RequestBody params);
    @POST("/unite/unite-elevator/elevatorScheduling/modifyScheduling")
    Call<UniteBean<Object>> elevatorSchedulingmodifyScheduling (@Body RequestBody params);
    @GET("/unite/unite-elevator/elevatorTemplate/queryAiRefTicket")
    Call<UniteBean<Worksgdans>> elevatorTemplatequeryAiRefTicket (@QueryMap Map<String,Object> params);
    @POST("/unite/unite-elevator/elevator-qrcode/addRelateUpdateImg")
    Call<UniteBean<Object>> elevatoraddRelate(@Body RequestBody params);
    /**
     * The vacant-house calls below mix GET with a query map for lookups by key and POST with a
     * body for lists, counts and state changes such as approval and invalidation.
     */
    @GET("/unite/unite-vacant-house/renovate-inspect-task/selectInspectTaskDataList")
    Call<UniteBean<List<PatrolentityBean>>> queryselectInspectTaskDataList(@QueryMap Map<String,Object> params);
    @GET("/unite/unite-vacant-house/renovate-inspect-task/selectInspectTicketDetail")
    Call<UniteBean<DecoratioBean>> queryselectInspectTicketDetail(@QueryMap Map<String,Object> params);
    @POST("/unite/unite-vacant-house/renovate-inspect-task/selectApprovalStatics")
    Call<UniteBean<CompleteBean>> getWangongNUM(@Body RequestBody body);
    @POST("/unite/unite-vacant-house/renovate-inspect-task/finishInspectTicket")
    Call<UniteBean<Object>> submitfinishInspectTicket(@Body RequestBody body);
    @POST("/unite/unite-vacant-house/renovate-inspect-task/selectHouseDataTicketList")
    Call<UniteBean<List<CottiedBean>>> selectHouseDataTicketList(@Body RequestBody body);
    @GET("/unite/unite-vacant-house/renovate-task-flow/detail")
    Call<UniteBean<ReviewdetailDean>> queryReviewDetailById(@QueryMap Map<String,Object> params);
    @GET("/unite/unite-vacant-house/renovate-task-flow/remindApproval")
    Call<UniteBean<Object>> queryremindApproval(@QueryMap Map<String,Object> params);
    @POST("/unite/unite-vacant-house/renovate-task-flow/list")
    Call<UniteBean<DrawedBean>> listByProjectId(@Body RequestBody body);
    @POST("/unite/unite-vacant-house/renovate-task-flow/approval")
    Call<UniteBean<Object>> queryApproval(@Body RequestBody params);
    @POST("/unite/unite-vacant-house/renovate-task-flow/count")
    Call<UniteBean<CountBean>> listByProjectCount(@Body RequestBody params);
    @POST("/unite/unite-vacant-house/renovate-inspect-task/renovateOrderInvalid")
    Call<UniteBean<Object>> DorenovateOrderInvalid(@Body RequestBody params);
    @GET("/unite/newhope-server-wechatEnterprise/workticket/projectDeliver/findByProject")
    Call<Object> findByProjectAdress(@QueryMap Map<String,Object> params);
    @POST("/unite/unite-lcm/lcm-ticket-synergies-user/addSynergiesUser")
    Call<UniteBean<Object>> addSynergiesUser(@Body RequestBody params);
    @POST("/unite/unite-lcm/lcm-ticket-synergies-user/deleteSynergiesUser")
    Call<UniteBean<Object>> deleteSynergiesUser(@Body RequestBody params);
    /**
     * Uses a relative path while its elevator neighbours use absolute ones, so it resolves
     * differently whenever the base URL has a path.
     */
    @GET("unite/unite-elevator/elevator-user-info/getRoles")
    Call<UniteBean<List<PeopleBean>>> getElevatorRoles(@QueryMap Map<String,Object> params);

    @GET("/unite/unite-elevator/elevator-devices/queryUnRelateDeviceById")
    Call<UniteBean<List<Codebean>>> queryUnRelateDeviceById(@QueryMap Map<String,Object> params);
    @GET("/unite/unite-elevator/elevator-qrcode/queryQrRelateDeviceById")
    Call<UniteBean<Object>> queryQrRelateDeviceById(@QueryMap Map<String,Object> params);
    @GET("/unite/unite-elevator/elevator-user-info/queryAllSystemUser")
    Call<UniteBean<List<AllpeopleBean>>> queryAllSystemUser(@QueryMap Map<String, Object> params);

    @GET("unite/unite-energy/nrg-qr-code-manage/listQrCodes")
    Call<Object> getQRCodeList(@QueryMap Map<String, Object> params);

    /**
     * This and homeAcceptanceAllnum share their final path segments with homeTimeoutData and
     * todayTicketStat further down, but start with /unite instead of a relative enterprisewechat
     * prefix. Identical-looking stats calls can therefore reach different routes.
     */
    @POST("/unite/newhope-server-wechatEnterprise/workticket/ticket/myPage")
    Call<Object> homeAcceptancePool(@Body RequestBody body);

    @POST("/unite/newhope-server-wechatEnterprise/workticket/staffStat/todayTicketStat")
    Call<Object>  homeAcceptanceAllnum(@Body RequestBody body);

    @GET("enterprisewechat/newhope-server-wechatEnterprise/workticket/common/getZoneProjectListByOrg")
    Call<Object> getZoneProjectListByOrg(@QueryMap Map<String,Object> params);

    @POST("unite/unite-energy/nrg-reading-local-detail/pageQueryReadingRecord")
    Call<Object> getReadingRecord(@Body RequestBody params);
    @POST("/workticket/openapi/addLcmTaskStartTimeFollow")
    Call<Object> taskuptojwd(@Body RequestBody params);

    @POST("unite/unite-energy/nrg-reading-local-detail/listMeters")
    Call<Object> getPowerManagerList(@Body RequestBody params);

    @POST("unite/unite-energy/nrg-reading-local-detail/saveReadingDetail")
    Call<Object> saveReadingDetail(@Body RequestBody params);

    @GET("unite/unite-energy/version/getAppVersion")
    Call<Object> getAppVersion(@QueryMap Map<String,Object> params);

    @GET("unite/unite-inspection/ins-user-info/getRolesByType")
    Call<Object> getRolesByType(@QueryMap Map<String,Object> params);

    @POST("/unite/unite-system/audit/doQueryStaffProjectV2")
    Call<Object> queryStaffProjectList(@Body RequestBody params);
    @GET("unite/unite-inspection/ins-user-info/getDicRole")
    Call<Object> getDicRole(@QueryMap Map<String,Object> params);
    @GET("unite/unite-inspection/ins-user-info/getRolesV2")
    Call<Object> getRolesV2(@QueryMap Map<String,Object> params);
    @GET("dig")
    Call<ComonBean<ComoBody>> buriedPoint(
            @Query("system") String system,
            @Query("appkey") String appkey,
            @Query("ltype") String ltype,
            @Query("faceid") String faceid,
            @Query("pt_log") String pt_log);

    /**
     * Writes the online status that querySysUserOnlineStatus below reads back as an IszaixianDean.
     */
    @POST("/unite/unite-inspection/ticket-user/switchUserOnlineStatus")
    Call<UniteBean<Object>>switchUserOnlineStatus(@Body RequestBody params);

    @POST("/unite/unite-inspection/ticket-user/querySysUserOnlineStatus")
    Call<UniteBean<IszaixianDean>> querySysUserOnlineStatus( @Body RequestBody params);
    @GET("/unite/unite-inspection/ticket-user/queryMainProject")
    Call<UniteBean<GoxmDean>> getxiangmangmu(@QueryMap Map<String,Object> params);
    @POST("/unite/unite-inspection/ins-project-config/getUserProjectOrderRead")
    Call<UniteBean<UserProjectOrderReadBean>> getUserProjectOrderRead(@Body RequestBody params);
    @GET("unite/unite-energy/open/getAiConfigProjectIdList")
    Call<UniteBean<List<String>>> getAiConfigProjectIdList(@QueryMap Map<String,Object> params);
    /**
     * Its path shares no leading segment with the other endpoints, yet Retrofit still resolves it
     * against the same base URL as every other method on this proxy.
     */
    @POST("api/predict/nhs_ai_cv_platform_ver1/meter_reading/predict")
    Call<Object> ReadingpicDetail(@Body RequestBody body);

    @POST("workticket/ticket/isNightHandel")
    Call<Object> isNightHandel(@Body RequestBody body);

    @POST("workticket/ticket/popWindows")
    Call<Object> ispopWindows(@Body RequestBody body);

    /**
     * A third doTake, under the work-ticket path with an untyped response, separate from the lcm
     * and elevator doTake methods that return UniteBean<Object>.
     */
    @POST("/unite/newhope-server-wechatEnterprise/workticket/ticketAction/doTake")
    Call<Object> GotodoTake(@Body RequestBody body);
    @POST("enterprisewechat/newhope-server-wechatEnterprise/workticket/staffStat/homeTimeoutData")
    Call<Object> homeTimeoutData(@Body RequestBody body);
    @POST("enterprisewechat/newhope-server-wechatEnterprise/workticket/staffStat/todayTicketStat")
    Call<Object> todayTicketStat(@Body RequestBody body);

    @GET("/workticket/userSchedule/isShow")
    Call<Object> queryMyScheduleisShow(@QueryMap Map<String,Object> params);
    @GET("workticket/statData/userIncomeStat")
    Call<Object> queryMyuserIncomeStat(@QueryMap Map<String,Object> params);
    @POST("workticket/openapi/ticketSystemUpdatLog/save")
    Call<Object> ticketSystemUpdatLogsave(@Body RequestBody params);
    @POST("workticket/ticket/invalidateUserNotice")
    Call<Object> invalidateUserNotice(@Body RequestBody params);
    /**
     * Extends the login token path by one segment and returns a DichanToken payload instead of
     * ResponeUniteUserAccessTokenBean.
     */
    @POST("/unite/unite-auth/token/uniteToXwy")
    Call<UniteBean<DichanToken>> DCuniteToXwy(@Body RequestBody params);

}
