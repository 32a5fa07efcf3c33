/*
 * Wraps the static request methods of OASHttpService in a second set of static entry points, so
 * callers pass a parameter map (or a ready body string, or positional strings) plus an
 * OnDataResultListener2 whose type argument fixes the bean the response is parsed into. Nearly
 * every method is a one-line pass-through, and results and errors come back only through the
 * listener, never as return values. Two methods carry their own logic. The work-bill token request
 * first consults the shared MemCache singleton and may answer without a network call. The image
 * upload runs on the caller's thread and posts its outcome to the main looper.
 */
package com.eltevel.commlibrary.netWork.service;

import com.eltevel.commlibrary.bean.AllProjectBean;
import com.eltevel.commlibrary.bean.AllpeopleBean;
import com.eltevel.commlibrary.bean.AppUpdateVersionBean;
import com.eltevel.commlibrary.bean.AssignUserBean;
import com.eltevel.commlibrary.bean.BianmaBean;
import com.eltevel.commlibrary.bean.BindingQrCodeBean;
import com.eltevel.commlibrary.bean.Codebean;
import com.eltevel.commlibrary.bean.CompleteBean;
import com.eltevel.commlibrary.bean.CottiedBean;
import com.eltevel.commlibrary.bean.CountBean;
import com.eltevel.commlibrary.bean.DanyuanBean;
import com.eltevel.commlibrary.bean.DecoratioBean;
import com.eltevel.commlibrary.bean.DicRoleBean;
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
import com.eltevel.commlibrary.bean.PowerQRCodeBean;
import com.eltevel.commlibrary.bean.QueryQrcodeDetailBean;
import com.eltevel.commlibrary.bean.ReadingopicDetail;
import com.eltevel.commlibrary.bean.ResponeUniteUserAccessTokenBean;
import com.eltevel.commlibrary.bean.ReviewdetailDean;
import com.eltevel.commlibrary.bean.RolesBean;
import com.eltevel.commlibrary.bean.UserProjectBuildingUnitRoomBean.RoomBean;
import com.eltevel.commlibrary.bean.SchedulingtwoBean;
import com.eltevel.commlibrary.bean.TemplateTaskTicBean;
import com.eltevel.commlibrary.bean.Testsdad;
import com.eltevel.commlibrary.bean.TransferUserBean;
import com.eltevel.commlibrary.bean.TwopbBean;
import com.eltevel.commlibrary.bean.UserBuildingBean;
import com.eltevel.commlibrary.bean.UserInfo;
import com.eltevel.commlibrary.bean.UserProjectBean;
import com.eltevel.commlibrary.bean.UserProjectBuildingUnitRoomBean;
import com.eltevel.commlibrary.bean.UserProjectOrderReadBean;
import com.eltevel.commlibrary.bean.UserProjectPowerBean;
import com.eltevel.commlibrary.bean.UserReadingRecordBean;
import com.eltevel.commlibrary.bean.UserRoomBean;
import com.eltevel.commlibrary.bean.UserSaveReadingDetail;
import com.eltevel.commlibrary.bean.UserSelectProjectInfoBean;
import com.eltevel.commlibrary.bean.UserToWorkBillTokenBean;
import com.eltevel.commlibrary.bean.UserUnitBean;
import com.eltevel.commlibrary.bean.Worksgdans;
import com.eltevel.commlibrary.netWork.ComoBody;
import com.eltevel.commlibrary.netWork.OnDataResultListener2;
import com.eltevel.commlibrary.netWork.Work10Bean;
import com.eltevel.commlibrary.netWork.Work11Bean;
import com.eltevel.commlibrary.netWork.Work3Bean;
import com.eltevel.commlibrary.netWork.Work4Bean;
import com.eltevel.commlibrary.netWork.Work5Bean;
import com.eltevel.commlibrary.netWork.Work6Bean;
import com.eltevel.commlibrary.netWork.Work7Bean;
import com.eltevel.commlibrary.netWork.Work8Bean;
import com.eltevel.commlibrary.netWork.Work9Bean;
import com.eltevel.commlibrary.netWork.WorkBaseErrorBean;
import com.eltevel.commlibrary.netWork.WorkBean;
import com.eltevel.commlibrary.utils.MemCache;
import com.eltevel.commlibrary.utils.TextUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 网络接口访问类(最终值需要进行数据解析的接口)
 */
public class OASHttpServiceEncapsulation {
    private static final String TAG = "OASHttpServiceEncapsulation:";

    //总账号登录
    public static void loginEncapsulation(HashMap<String, Object> map, OnDataResultListener2<ResponeUniteUserAccessTokenBean> listener) {
        // Map contents go to OASHttpService.login untouched; no key is added or checked here, so a
        // missing credential shows up only as a failure from the service. The refresh call below
        // uses the same token bean type, so one handler can serve both.
        OASHttpService.login(map, listener);
    }


    //发送验证码与语音
    public static void verificationCodeEncapsulation(HashMap<String, Object> map, OnDataResultListener2<ComoBody> listener) {
        // The listener is typed on ComoBody, so the caller gets that body wrapper rather than a
        // domain-specific bean.
        OASHttpService.verificationCode(map, listener);
    }


    //总账号刷新token
    public static void uniteRefreshTokenEncapsulation(OnDataResultListener2<ResponeUniteUserAccessTokenBean> listener) {
        // Takes no map, so any parameters the refresh needs must be gathered by OASHttpService
        // itself; nothing here supplies a previous token.
        OASHttpService.uniteRefreshToken(listener);
    }

    //查询员工所管辖的项目
    public static void doQueryProjectListByStaffIdEncapsulation(HashMap<String, Object> map, OnDataResultListener2<List<UserProjectBean>> listener) {
        // Delivers a List of UserProjectBean; the three methods that follow each return one
        // narrower level (buildings, units, rooms) and each takes its own map.
        OASHttpService.doQueryProjectListByStaffId(map, listener);
    }

    //查询项目所有楼栋
    public static void doQueryBuildingTreeEncapsulation(HashMap<String, Object> map, OnDataResultListener2<List<UserBuildingBean>> listener) {
        OASHttpService.doQueryBuildingTree(map, listener);
    }

    //查询所有单元
    public static void doQueryUnitTreeEncapsulation(HashMap<String, Object> map, OnDataResultListener2<List<UserUnitBean>> listener) {
        OASHttpService.doQueryUnitTree(map, listener);
    }

    //查询所有房间
    public static void doQueryHouseListEncapsulation(HashMap<String, Object> map, OnDataResultListener2<List<UserRoomBean>> listener) {
        OASHttpService.doQueryHouseList(map, listener);
    }

    //查询项目树
    public static void doQueryProject2HouseTreeEncapsulation(HashMap<String, Object> map, OnDataResultListener2<UserProjectBuildingUnitRoomBean> listener) {
        // Returns the whole hierarchy as one UserProjectBuildingUnitRoomBean instead of the
        // separate lists above, so a single call can replace the building, unit and room chain.
        OASHttpService.doQueryProject2HouseTree(map, listener);
    }


    //获取工单系统 token，已缓存时直接返回缓存
    public static void engineerAssGetTokenEncapsulation(HashMap<String, Object> map, OnDataResultListener2<UserToWorkBillTokenBean> listener) {
        // A cache hit needs both a cached bean and a token that TextUtils.isEmpty2 does not treat
        // as empty; a cached bean with a blank token, for example, still goes to the network.
        if (MemCache.INSTANCE.getUserToWorkBillTokenBean() != null && !TextUtils.isEmpty2(MemCache.INSTANCE.getUserToWorkBillTokenBean().getToken())) {
            // On a hit the listener is called synchronously, before this method returns, with
            // status 200 as if a response had arrived; the map is ignored, so different parameters
            // cannot force a fresh token while one is cached.
            listener.onSuccess(MemCache.INSTANCE.getUserToWorkBillTokenBean(), 200);
        } else {
            // On a miss the request goes out through OASHttpService; nothing here stores the
            // result, so later hits depend on code outside this method filling MemCache.
            OASHttpService.engineerAssGetToken(map, listener);
        }

    }

    //获取外部工单系统 token
    public static void engineerAssGetTokenExternal(HashMap<String, Object> map, OnDataResultListener2<UserToWorkBillTokenBean> listener) {
        // Unlike the method above there is no cache check, so each call reaches the service.
        OASHttpService.engineerAssGetTokenExternal(map, listener);
    }


    //待处理
    public static void todayTicketStatEncapsulation(HashMap<String, Object> map, OnDataResultListener2<WorkBean> listener) {
        // WorkBean is the result type here; the other dashboard queries below each parse into
        // their own numbered WorkNBean, so the parsed fields differ per call.
        OASHttpService.todayTicketStat(map, listener);
    }

    //总账号待办
    public static void homeTimeoutDataEncapsulation(HashMap<String, Object> map, OnDataResultListener2<Work3Bean> listener) {
        OASHttpService.homeTimeoutData(map, listener);
    }

    /**
     * Forwards to the service method of the same name; Work8Bean is shared with isNightHandel, the
     * log submit, pageAssociatedUserInfo and the location upload, so the bean type alone does not
     * tell which request produced it.
     */
    public static void GotodoTake(HashMap<String, Object> map, OnDataResultListener2<Work8Bean> listener) {
        OASHttpService.GotodoTake(map, listener);
    }

    /**
     * Same pass-through shape and Work8Bean result as GotodoTake.
     */
    public static void isNightHandel(HashMap<String, Object> map, OnDataResultListener2<Work8Bean> listener) {
        OASHttpService.isNightHandel(map, listener);
    }

    //日志提交
    public static void ticketSystemUpdatLogsave(HashMap<String, Object> map, OnDataResultListener2<Work8Bean> listener) {
        OASHttpService.ticketSystemUpdatLogsave(map, listener);
    }

    //app开关请求
    public static void ispopWindows(HashMap<String, Object> map, OnDataResultListener2<Work11Bean> listener) {
        // Work11Bean is shared with invalidateUserNotice below, so the switch query and the popup
        // close use one listener type.
        OASHttpService.ispopWindows(map, listener);
    }
    //关闭弹窗
    public static void invalidateUserNotice(HashMap<String, Object> map, OnDataResultListener2<Work11Bean> listener) {
        // The map is passed as given; whatever identifies the notice to close must already be in
        // it.
        OASHttpService.invalidateUserNotice(map, listener);
    }
    //总账号验收池
    public static void homeAcceptancePool(HashMap<String, Object> map, OnDataResultListener2<Work5Bean> listener) {
        // Pool data is parsed into Work5Bean, while the shared acceptance count query further down
        // uses Work6Bean.
        OASHttpService.homeAcceptancePool(map, listener);
    }

    /**
     * Pass-through with a Work8Bean result; no paging or default values are filled in here, so the
     * map must carry everything the service expects.
     */
    public static void pageAssociatedUserInfo(HashMap<String, Object> map, OnDataResultListener2<Work8Bean> listener) {
        OASHttpService.pageAssociatedUserInfo(map, listener);
    }

    //位置上传
    public static void taskuptojwd(HashMap<String, Object> map, OnDataResultListener2<Work8Bean> listener) {
        // Coordinates travel only inside the caller's map; this method reads no location itself.
        OASHttpService.taskuptojwd(map, listener);
    }


    //查询地址
    public static void findByProjectAdress(HashMap<String, Object> map, OnDataResultListener2<Work7Bean> listener) {
        // The address result is parsed into Work7Bean.
        OASHttpService.findByProjectAdress(map, listener);
    }


    //待我执行
    public static void queryMyScheduleData(HashMap<String, Object> map, OnDataResultListener2<Work9Bean> listener) {
        // Work9Bean result; the two methods that follow use Work10Bean and WorkBaseErrorBean
        // respectively.
        OASHttpService.queryMyScheduleData(map, listener);
    }

    public static void queryMyuserIncomeStat(HashMap<String, Object> map, OnDataResultListener2<Work10Bean> listener) {
        OASHttpService.queryMyuserIncomeStat(map, listener);
    }

    /**
     * The result type is WorkBaseErrorBean, so the listener receives only those base status fields
     * rather than a richer payload.
     */
    public static void queryMyScheduleisShow(HashMap<String, Object> map, OnDataResultListener2<WorkBaseErrorBean> listener) {
        OASHttpService.queryMyScheduleisShow(map, listener);
    }

    //验收池接口共用
    public static void homeAcceptanceAllnum(HashMap<String, Object> map, OnDataResultListener2<Work6Bean> listener) {
        // Pass-through with a Work6Bean result; homeAcceptancePool above uses Work5Bean, so pool
        // contents and these counts are parsed into different beans.
        OASHttpService.homeAcceptanceAllnum(map, listener);
    }

    //总账号条件查询片区项目
    public static void getZoneProjectListByOrgEncapsulation(HashMap<String, Object> map, OnDataResultListener2<Work4Bean> listener) {
        // The zone project result comes back as Work4Bean.
        OASHttpService.getZoneProjectListByOrg(map, listener);
    }

    //返回经理电表列表
    public static void getPowerManagerList(HashMap<String, Object> map, OnDataResultListener2<List<UserProjectPowerBean>> listener) {
        // Returns a list of UserProjectPowerBean; getQRCodeList below returns PowerQRCodeBean
        // items instead.
        OASHttpService.getPowerManagerList(map, listener);
    }

    //扫电表码关联电表列表
    public static void getQRCodeList(HashMap<String, Object> map, OnDataResultListener2<List<PowerQRCodeBean>> listener) {
        OASHttpService.getQRCodeList(map, listener);
    }
    //查询二维码关联的设备
    public static void queryQrRelateDeviceById(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        // The result type is Object, so turning the payload into a concrete shape is left to the
        // listener, which must know what the service returns.
        OASHttpService.queryQrRelateDeviceById(map, listener);
    }

    //获取配置的项目列表
    public static void getAiConfigProjectIdList(HashMap<String, Object> map, OnDataResultListener2<List<String>> listener) {
        // Returns bare project id strings, not project beans.
        OASHttpService.getAiConfigProjectIdList(map, listener);
    }

    //查询所有系统角色（包含工程角色和管家角色）
    public static void getUserSystemRoles(HashMap<String, Object> map, OnDataResultListener2<List<UserInfo>> listener) {
        // Despite the system-role purpose, each element is parsed as UserInfo.
        OASHttpService.getUserSystemRoles(map, listener);
    }

    //查询电梯角色
    public static void getElevatorRoles(HashMap<String, Object> map, OnDataResultListener2<List<PeopleBean>> listener) {
        OASHttpService.getElevatorRoles(map, listener);
    }

    //根据类型数组查询职能配置集合
    public static void getRolesV2(HashMap<String, Object> map, OnDataResultListener2<List<RolesBean>> listener) {
        OASHttpService.getRolesV2(map, listener);
    }

    /**
     * Unlike getRolesByType below, this returns plain strings instead of DicRoleBean objects.
     */
    public static void getDicRole(HashMap<String, Object> map, OnDataResultListener2<List<String>> listener) {
        OASHttpService.getDicRole(map, listener);
    }
    //根据类型查询角色
    public static void getRolesByType(HashMap<String, Object> map, OnDataResultListener2<List<DicRoleBean>> listener) {
        OASHttpService.getRolesByType(map, listener);
    }

    /**
     * Pass-through returning a single UserReadingRecordBean.
     */
    public static void getReadingRecord(HashMap<String, Object> map, OnDataResultListener2<UserReadingRecordBean> listener) {
        OASHttpService.getReadingRecord(map, listener);
    }

    //申请注销
    public static void cancellation(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        // Object result: the listener should rely on which callback fires, success or fail, rather
        // than on the payload's shape.
        OASHttpService.cancellation(map, listener);
    }

    /**
     * Forwards the map unchanged; the result is untyped Object.
     */
    public static void getdingweiloap(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        OASHttpService.getdingweiloap(map, listener);
    }

    //相册可否配置
    public static void configPhotoIsSHow(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        // Untyped result as well; the listener decides how to read the configuration flag.
        OASHttpService.configPhotoIsSHow(map, listener);
    }

    /**
     * Untyped result; any confirmation has to be read from the success callback.
     */
    public static void addRoleAndProject(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        OASHttpService.addRoleAndProject(map, listener);
    }

    //全部项目
    public static void queryAllProjectList(HashMap<String, Object> map, OnDataResultListener2<List<AllProjectBean>> listener) {
        // Same List<AllProjectBean> type as queryStaffProjectList, so one adapter can show either
        // the full set or the staff's chosen subset.
        OASHttpService.queryAllProjectList(map, listener);
    }

    //员工选择得项目
    public static void queryStaffProjectList(HashMap<String, Object> map, OnDataResultListener2<List<AllProjectBean>> listener) {
        OASHttpService.queryStaffProjectList(map, listener);
    }

    //保存抄表记录
    public static void saveReadingDetail(HashMap<String, Object> map, OnDataResultListener2<UserSaveReadingDetail> listener) {
        // Returns a UserSaveReadingDetail for the saved record; ReadingpicDetail below is the
        // companion query for its pictures.
        OASHttpService.saveReadingDetail(map, listener);
    }

    //查询图片列表
    public static void ReadingpicDetail(HashMap<String, Object> map, OnDataResultListener2<ReadingopicDetail> listener) {
        OASHttpService.ReadingpicDetail(map, listener);
    }

    //绑定二维码
    public static void bindingQrCode(HashMap<String, Object> map, OnDataResultListener2<BindingQrCodeBean> listener) {
        // The binding result comes back as BindingQrCodeBean.
        OASHttpService.bindingQrCode(map, listener);
    }


    //查询房屋全树
    public static void queryNewHouseTreeByProjectId(HashMap<String, Object> map, OnDataResultListener2<UserSelectProjectInfoBean> listener) {
        // The result is a UserSelectProjectInfoBean, a different shape from the
        // UserProjectBuildingUnitRoomBean tree of doQueryProject2HouseTreeEncapsulation.
        OASHttpService.queryNewHouseTreeByProjectId(map, listener);
    }

    //检查app是否需要更新
    public static void getAppVersionEncapsulation(HashMap<String, Object> map, OnDataResultListener2<AppUpdateVersionBean> listener) {
        // The update data arrives as AppUpdateVersionBean; this method compares no versions
        // itself.
        OASHttpService.getAppVersion(map, listener);
    }
    //查询工单模板
    public static void queryTemplateTaskTicket(HashMap<String, Object> map, OnDataResultListener2<TemplateTaskTicBean> listener) {
        // Parsed into TemplateTaskTicBean; the elevator template query below uses
        // ElevatorTaskticBean.
        OASHttpService.queryTemplateTaskTicket(map, listener);
    }
    //查询帮帮的执行人
    public static void helperQueryAllSystemUser(HashMap<String, Object> map, OnDataResultListener2<PersonsItemBean> listener) {
        // The result is a single PersonsItemBean rather than a list.
        OASHttpService.helperQueryAllSystemUser(map, listener);
    }   //查询工单模版电梯
    /**
     * Elevator counterpart of queryTemplateTaskTicket with its own bean type and service method.
     */
    public static void ElevatorTemplateTaskTicket(HashMap<String, Object> map, OnDataResultListener2<ElevatorTaskticBean> listener) {
        OASHttpService.ElevatorTemplateTaskTicket(map, listener);
    }




    //查询已完成任务
    public static void queryFinishSchedulingDate(HashMap<String, Object> map, OnDataResultListener2<SchedulingtwoBean> listener) {
        // Finished tasks are parsed into SchedulingtwoBean.
        OASHttpService.queryFinishSchedulingDate(map, listener);
    }
    //查询电梯任务调度表
    public static void queryElevatorSchedulingList(HashMap<String, Object> map, OnDataResultListener2<TwopbBean> listener) {
        // The schedule list comes as one TwopbBean; the table query below returns a list of
        // Testsdad rows instead.
        OASHttpService.queryElevatorSchedulingList(map, listener);
    }
    //查询电梯表格
    public static void queryElevatorSchedulingTable(HashMap<String, Object> map, OnDataResultListener2<List<Testsdad>> listener) {
        OASHttpService.queryElevatorSchedulingTable(map, listener);
    }

    //查询电子证件
    public static void queryListLcmTaskDetail(HashMap<String, Object> map, OnDataResultListener2<List<LcmTaskDetailBean>> listener) {
        // Returns a list of LcmTaskDetailBean, while lcmTaskDetail further down returns one
        // LcmTaskDetailBean.
        OASHttpService.queryListLcmTaskDetail(map, listener);
    }

    //工单转移持票人
    public static void transferUser(HashMap<String, Object> map, OnDataResultListener2<List<TransferUserBean>> listener) {
        // The elevator version below takes the same map shape and returns the same
        // List<TransferUserBean>, but calls a separate service method.
        OASHttpService.transferUser(map, listener);
    }
    //电梯工单转移持票人
    public static void elevatortransferUser(HashMap<String, Object> map, OnDataResultListener2<List<TransferUserBean>> listener) {
        OASHttpService.elevatortransferUser(map, listener);
    }

    //查询配置电子证件时的上下显示
    public static void lcmTaskDetail(HashMap<String, Object> map, OnDataResultListener2<LcmTaskDetailBean> listener) {
        OASHttpService.lcmTaskDetail(map, listener);
    }

    //根据工单号查询电梯工单详情
    public static void getDetailByOrderno(HashMap<String, Object> map, OnDataResultListener2<ElevatorTaskDeail> listener) {
        // The detail is parsed into ElevatorTaskDeail.
        OASHttpService.getDetailByOrderno(map, listener);
    }

    //电子证件查询设备
    public static void phoneQueryDeviceByDeviceCode(HashMap<String, Object> map, OnDataResultListener2<List<BianmaBean>> listener) {
        // Each device match comes back as a BianmaBean element.
        OASHttpService.phoneQueryDeviceByDeviceCode(map, listener);
    }

    /**
     * Returns a Worksgdans; a plain pass-through with no checks.
     */
    public static void elevatorTemplatequeryAiRefTicket(HashMap<String, Object> map, OnDataResultListener2<Worksgdans> listener) {
        OASHttpService.elevatorTemplatequeryAiRefTicket(map, listener);
    }


    //二维码查询设备
    public static void queryDeviceDetailById(HashMap<String, Object> map, OnDataResultListener2<EquanBean> listener) {
        // Device detail parses into EquanBean, the same element type queryDeviceListByFacilitiesId
        // returns in a list.
        OASHttpService.queryDeviceDetailById(map, listener);
    }

    //二维码查询设施
    public static void queryFacilitiesDetailById(HashMap<String, Object> map, OnDataResultListener2<FaliBean> listener) {
        // Facility detail parses into FaliBean.
        OASHttpService.queryFacilitiesDetailById(map, listener);
    }

    //验收查询管家
    public static void getxiangmangmu(HashMap<String, Object> map, OnDataResultListener2<GoxmDean> listener) {
        OASHttpService.getxiangmangmu(map, listener);
    }

    //装修查询处理
    public static void queryselectInspectTicketDetail(HashMap<String, Object> map, OnDataResultListener2<DecoratioBean> listener) {
        OASHttpService.queryselectInspectTicketDetail(map, listener);
    }

    //装修点击不同意
    public static void queryremindApproval(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        OASHttpService.queryremindApproval(map, listener);
    }

    //装修点击同意
    public static void queryApproval(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        OASHttpService.queryApproval(map, listener);
    }

    //装修处理查询
    public static void queryReviewDetailById(HashMap<String, Object> map, OnDataResultListener2<ReviewdetailDean> listener) {
        OASHttpService.queryReviewDetailById(map, listener);
    }

    //查询项目下的诉求
    public static void listByProjectId(HashMap<String, Object> map, OnDataResultListener2<DrawedBean> listener) {
        // Returns one DrawedBean; listByProjectCount below returns a CountBean for the same kind
        // of query.
        OASHttpService.listByProjectId(map, listener);
    }

    //总账号查询完工
    public static void getWangongNUM(HashMap<String, Object> map, OnDataResultListener2<CompleteBean> listener) {
        OASHttpService.getWangongNUM(map, listener);
    }

    //条件查询项目下的诉求
    public static void listByProjectCount(HashMap<String, Object> map, OnDataResultListener2<CountBean> listener) {
        OASHttpService.listByProjectCount(map, listener);
    }

    //查询用户在线状态
    public static void querySysUserOnlineStatus(HashMap<String, Object> map, OnDataResultListener2<IszaixianDean> listener) {
        // Status is read as IszaixianDean, while switchUserOnlineStatus below returns untyped
        // Object.
        OASHttpService.querySysUserOnlineStatus(map, listener);
    }

    //切换用户在线状态
    public static void switchUserOnlineStatus(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        OASHttpService.switchUserOnlineStatus(map, listener);
    }
    //数采互通登录
    public static void DCuniteToXwy(HashMap<String, Object> map, OnDataResultListener2<DichanToken> listener) {
        OASHttpService.DCuniteToXwy(map, listener);
    }
    //房屋历史工单
    public static void selectHouseDataTicketList(HashMap<String, Object> map, OnDataResultListener2<List<CottiedBean>> listener) {
        // House history comes back as a list of CottiedBean.
        OASHttpService.selectHouseDataTicketList(map, listener);
    }
    //查看未完成工单
    public static void queryUserUncompletedTicket(HashMap<String, Object> map, OnDataResultListener2<List<PepticketBean>> listener) {
        OASHttpService.queryUserUncompletedTicket(map, listener);
    }

    /**
     * Returns one Persons object rather than a list.
     */
    public static void Querypersonnel(HashMap<String, Object> map, OnDataResultListener2<Persons> listener) {
        OASHttpService.Querypersonnel(map, listener);
    }

    //根据设施查询设备
    public static void queryDeviceListByFacilitiesId(HashMap<String, Object> map, OnDataResultListener2<List<EquanBean>> listener) {
        OASHttpService.queryDeviceListByFacilitiesId(map, listener);
    }

    //当前项目下未关联得设备
    public static void queryUnRelateDeviceById(HashMap<String, Object> map, OnDataResultListener2<List<Codebean>> listener) {
        // Unlinked devices are returned as Codebean items, not EquanBean.
        OASHttpService.queryUnRelateDeviceById(map, listener);
    }

    //工单转移查询人员
    public static void queryAllSystemUser(HashMap<String, Object> map, OnDataResultListener2<List<AllpeopleBean>> listener) {
        OASHttpService.queryAllSystemUser(map, listener);
    }
    //查询组团
    public static void Housebuildings(HashMap<String, Object> map, OnDataResultListener2<List<LoudongBean>> listener) {
        OASHttpService.Housebuildings(map, listener);
    }
    //单元
    public static void Houseunits(HashMap<String, Object> map, OnDataResultListener2<List<DanyuanBean>> listener) {
        OASHttpService.Houseunits(map, listener);
    }
    //房间
    public static void Houserooms(HashMap<String, Object> map, OnDataResultListener2<List<RoomBean>> listener) {
        // RoomBean is the nested class of UserProjectBuildingUnitRoomBean, so rooms from this call
        // share the type used in the full project tree.
        OASHttpService.Houserooms(map, listener);
    }
    //根据设备查询巡查/巡检任务
    public static void queryselectInspectTaskDataList(HashMap<String, Object> map, OnDataResultListener2<List<PatrolentityBean>> listener) {
        OASHttpService.queryselectInspectTaskDataList(map, listener);
    }
    //查询上个工单执行人
    public static void assignUser(HashMap<String, Object> map, OnDataResultListener2<List<AssignUserBean>> listener) {
        // The elevator version below returns the same List<AssignUserBean> from a separate service
        // method.
        OASHttpService.assignUser(map, listener);
    }
    //电梯查询上个工单执行人
    public static void elevatorassignUser(HashMap<String, Object> map, OnDataResultListener2<List<AssignUserBean>> listener) {
        OASHttpService.elevatorassignUser(map, listener);
    }

    //转为抢单
    public static void transferTicket(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        // Untyped Object result; the elevator variant below has the same shape.
        OASHttpService.transferTicket(map, listener);
    }
    //电梯转为抢单
    public static void elevatortransferTicket(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        OASHttpService.elevatortransferTicket(map, listener);
    }
    //帮帮提交
    public static void addSynergiesUser(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        // Add and delete of helpers both forward maps unchanged and return Object.
        OASHttpService.addSynergiesUser(map, listener);
    }
    //帮帮作废
    public static void deleteSynergiesUser(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        OASHttpService.deleteSynergiesUser(map, listener);
    }
    //导入生成工单

    public static void transonebaoxiu(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        // Pass-through with an untyped result; the elevator import further down calls
        // dttransonebaoxiu instead.
        OASHttpService.transonebaoxiu(map, listener);
    }


    /**
     * Forwards the map unchanged and returns Object.
     */
    public static void oneClickHandover(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        OASHttpService.oneClickHandover(map, listener);
    }

    //电梯导入生成工单

    public static void dttransonebaoxiu(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        OASHttpService.dttransonebaoxiu(map, listener);
    }
    //指派

    public static void doAssign(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        // Assignment sends the map as is; the elevator assignment below calls its own service
        // method.
        OASHttpService.doAssign(map, listener);
    }

    //电梯指派

    public static void elevatordoAssign(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        OASHttpService.elevatordoAssign(map, listener);
    }

    //查询设施树
    public static void getFacilitiesTree(HashMap<String, Object> map, OnDataResultListener2<List<FacilitiesTreeBean>> listener) {
        // Returns a list of FacilitiesTreeBean.
        OASHttpService.getFacilitiesTree(map, listener);
    }

    //添加关联
    public static void addRelate(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        OASHttpService.addRelate(map, listener);
    }

    /**
     * Returns one UserProjectOrderReadBean.
     */
    public static void getUserProjectOrderRead(HashMap<String, Object> map, OnDataResultListener2<UserProjectOrderReadBean> listener) {
        OASHttpService.getUserProjectOrderRead(map, listener);
    }

    //过程意见
    public static void doIdea(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        OASHttpService.doIdea(map, listener);
    }
    //电梯过程意见

    public static void elevatordoIdea(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        OASHttpService.elevatordoIdea(map, listener);
    }
    //作废

    public static void DorenovateOrderInvalid(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        // Untyped Object result, like the other state-changing calls here.
        OASHttpService.DorenovateOrderInvalid(map, listener);
    }

    //查询二维码详情

    public static void queryQrcodeDetail(HashMap<String, Object> map, OnDataResultListener2<QueryQrcodeDetailBean> listener) {
        // Both this and the elevator query below parse into QueryQrcodeDetailBean, so one detail
        // screen can read either.
        OASHttpService.queryQrcodeDetail(map, listener);
    }

    //电梯查询二维码详情

    public static void elevatorqueryQrcodeDetail(HashMap<String, Object> map, OnDataResultListener2<QueryQrcodeDetailBean> listener) {
        OASHttpService.elevatorqueryQrcodeDetail(map, listener);
    }

    /**
     * String-body variant: the caller serializes the request body itself, and the string is passed
     * on as given with no null or format check here.
     */
    public static  void submitLcmTaskWorkbill(String requestBody, OnDataResultListener2<Object> listener){
        OASHttpService.submitLcmTaskWorkbill(requestBody,listener);

    }

    /**
     * Same string-body shape as submitLcmTaskWorkbill; the body format is whatever the service
     * method expects.
     */
    public static  void elevatoraddRelate(String requestBody, OnDataResultListener2<Object> listener){
        OASHttpService.elevatoraddRelate(requestBody,listener);

    }

    public static  void submitElevatorTaskWorkbill(String requestBody, OnDataResultListener2<Object> listener){
        OASHttpService.submitElevatorTaskWorkbill(requestBody,listener);

    }

    /**
     * Modify and save of elevator schedules both take the caller's serialized body string.
     */
    public static  void elevatorSchedulingmodifyScheduling(String requestBody, OnDataResultListener2<Object> listener){
        OASHttpService.elevatorSchedulingmodifyScheduling(requestBody,listener);

    }

    public static  void elevatorsaveScheduling(String requestBody, OnDataResultListener2<Object> listener){
        OASHttpService.elevatorsaveScheduling(requestBody,listener);

    }

    /**
     * Another string-body pass-through with an untyped result.
     */
    public static  void submitfinishInspectTicket(String requestBody, OnDataResultListener2<Object> listener){
        OASHttpService.submitfinishInspectTicket(requestBody,listener);

    }

    //抢单

    public static  void doTake(String detay1, String detay2, String detatype, OnDataResultListener2<Object> listener){
        // Three strings go through in positional order; swapping detay1 and detay2 at a call site
        // would not be caught by the compiler, since all are String.
        OASHttpService.doTake(detay1,detay2,detatype,listener);

    }
    //电梯抢单

    public static  void elevatordoTake(String detay1, String detay2, String detatype, OnDataResultListener2<Object> listener){
        // The elevator version takes the same three positional strings in the same order.
        OASHttpService.elevatordoTake(detay1,detay2,detatype,listener);

    }



    /**
     * 上传一张本地图片到华为 OBS，成功时回传图片的网络地址。在调用线程上传，回调在主线程。
     */
    public static void uploadImge(String fileName, String filePath, OnDataResultListener2<String> listener) {
        // The Handler is bound to the main looper, so both outcomes are delivered on the main
        // thread whichever thread calls this method.
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        try {
            // uploadFile runs on the calling thread, so this method returns only after it finishes
            // or throws; a null result would make getRemoteUrl throw NullPointerException, which
            // the catch below turns into onFail.
            String remoteUrl = com.eltevel.commlibrary.huaweiobs.ObsUploadUtils.INSTANCE.uploadFile(fileName, filePath).getRemoteUrl();
            // post queues the callback, so even a caller already on the main thread sees onSuccess
            // later, after this method has returned.
            main.post(() -> listener.onSuccess(remoteUrl, 200));
        } catch (Exception e) {
            // e.getMessage() can be null for exceptions without a message; code -1 keeps this
            // failure apart from HTTP status values. Only Exception is caught, so an Error from
            // the upload propagates to the caller without reaching the listener.
            main.post(() -> listener.onFail(e.getMessage(), -1));
        }
    }

    /**
     * 工单提交飞书审批（ticketId、workBillMethod、currentUserId）。
     */
    public static void setFeishuShenpi(HashMap<String, Object> map, OnDataResultListener2<Object> listener) {
        // Pass-through: the keys named above must already be in the map, because nothing is added
        // here.
        OASHttpService.setFeishuShenpi(map, listener);
    }

    public interface OtherHttpServiceEncapsulationInterface {
        void success();

        void fail(String msg, Integer errorCode);
    }


}
