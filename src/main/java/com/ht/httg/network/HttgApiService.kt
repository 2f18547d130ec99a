package com.ht.httg.network

import com.ht.httg.model.bean.AddZXResponse
import com.ht.httg.model.bean.AddrAnalysisReq
import com.ht.httg.model.bean.AddressInfoResponse
import com.ht.httg.model.bean.AddressResponse
import com.ht.httg.model.bean.ApiResponse
import com.ht.httg.model.bean.AppVersionResponse
import com.ht.httg.model.bean.AppealTypeResponse
import com.ht.httg.model.bean.ApplyHighLevelResponse
import com.ht.httg.model.bean.AreaResponse
import com.ht.httg.model.bean.AuthChannelResponse
import com.ht.httg.model.bean.BannerResponse
import com.ht.httg.model.bean.BaseListResponse
import com.ht.httg.model.bean.BuyerShowImageResponse
import com.ht.httg.model.bean.BuyerShowPhotoResponse
import com.ht.httg.model.bean.BuyerShowVideoResponse
import com.ht.httg.model.bean.ChannelContactResponse
import com.ht.httg.model.bean.ChannelDetailResponse
import com.ht.httg.model.bean.ChannelGetInfoByUrlResponse
import com.ht.httg.model.bean.ChannelInfoResponse
import com.ht.httg.model.bean.ChatTipTextResponse
import com.ht.httg.model.bean.CheckNewSellerResponse
import com.ht.httg.model.bean.CheckZfbRealNameUseResponse
import com.ht.httg.model.bean.Comment
import com.ht.httg.model.bean.CommissionDetailResponse
import com.ht.httg.model.bean.CosSecretKeyResponse
import com.ht.httg.model.bean.DyAuthCodeResponse
import com.ht.httg.model.bean.DyAuthStatusResponse
import com.ht.httg.model.bean.EarningsDetailResponse
import com.ht.httg.model.bean.ExpressTypeInfoResponse
import com.ht.httg.model.bean.FollowUserResponse
import com.ht.httg.model.bean.FreebieDetailResponse
import com.ht.httg.model.bean.InviteDetailResponse
import com.ht.httg.model.bean.InviteInfoResponse
import com.ht.httg.model.bean.InviteOrderStatusResponse
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.model.bean.JMStatusResponse
import com.ht.httg.model.bean.LoginInfoResponse
import com.ht.httg.model.bean.LogoutStatusResponse
import com.ht.httg.model.bean.ModelAuthRefuseResponse
import com.ht.httg.model.bean.ModelMainInfoResponse
import com.ht.httg.model.bean.ModelRankResponse
import com.ht.httg.model.bean.MsgGroupResponse
import com.ht.httg.model.bean.MsgNoticeSetResponse
import com.ht.httg.model.bean.MyLikeShowResponse
import com.ht.httg.model.bean.NewNoticeResponse
import com.ht.httg.model.bean.NoticeApplyTipBean
import com.ht.httg.model.bean.NoticeCardInfoResponse
import com.ht.httg.model.bean.NoticeDialogInfoResponse
import com.ht.httg.model.bean.NoticeTaskCateResponse
import com.ht.httg.model.bean.NoticeTaskDetailResponse
import com.ht.httg.model.bean.NoticeTaskListRequest
import com.ht.httg.model.bean.NoticeTaskResponse
import com.ht.httg.model.bean.OrderDescResponse
import com.ht.httg.model.bean.OrderDetailResponse
import com.ht.httg.model.bean.OrderInfoResponse
import com.ht.httg.model.bean.OrderMenuResponse
import com.ht.httg.model.bean.OtherModelMainInfoResponse
import com.ht.httg.model.bean.PayInfoResponse
import com.ht.httg.model.bean.PaymentResponse
import com.ht.httg.model.bean.QuickMessageWordResponse
import com.ht.httg.model.bean.RealNameResponse
import com.ht.httg.model.bean.SellerXcxResponse
import com.ht.httg.model.bean.SenderOrReceiveBean
import com.ht.httg.model.bean.TakeawayRedPacketResponse
import com.ht.httg.model.bean.UseHelpResponse
import com.ht.httg.model.bean.UserInfoResponse
import com.ht.httg.model.bean.WithdrawPreBean
import com.ht.httg.model.bean.WithdrawPwdConfigResponse
import com.ht.httg.model.bean.WithdrawTipResponse
import com.ht.httg.model.bean.WuliuInfoPreReq
import com.ht.httg.model.bean.WuliuInfoPreResponse
import com.ht.httg.model.bean.WuliuNameCheckReq
import com.ht.httg.model.bean.WuliuTipsResponse
import com.ht.httg.model.bean.WuliuYdPriceResponse
import com.ht.httg.model.bean.XhsNodeResponse
import com.ht.httg.model.bean.XhsNoteResponse
import com.ht.httg.model.bean.XhsRealNameResponse
import com.ht.httg.model.bean.YXTokenResponse
import com.ht.httg.model.bean.YXUserRemarkResponse
import com.ht.httg.model.bean.YdCancelReq
import com.ht.httg.model.bean.YdSendReq
import com.ht.httg.model.bean.YdSendResponse
import com.ht.httg.model.bean.ZfbPrepareInfo
import com.ht.httg.model.bean.ZfbRealNameStatusResponse
import com.ht.httg.model.bean.ZhongCao

import java.util.concurrent.TimeUnit

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit API接口
 */
interface HttgApiService {

    // ==================== 登录认证 ====================

    /**
     * POST /mapp/user/wxauth
     * 微信登录
     */
    @FormUrlEncoded
    @POST("mapp/user/wxauth")
    suspend fun wxLogin(
        @Field("union_id") unionid: String,
        @Field("open_id") openid: String,
        @Field("nick_name") nickname: String,
        @Field("avatar_url") avatar: String,
        @Field("invite_code") inviteCode: String = "",
        @Field("channel") channel: String = "user",
        @Field("from_app") fromApp: String = "android "
    ): ApiResponse<LoginInfoResponse>

    /**
     * POST /mapp/user/loginv2
     * 手机验证码登录
     */
    @FormUrlEncoded
    @POST("mapp/user/loginv2")
    suspend fun loginWithSmsCode(
        @Field("phone") phone: String,
        @Field("sms_code") smsCode: String
    ): ApiResponse<LoginInfoResponse>

    /**
     * POST /mapp/user/loginv4
     * 手机号密码登录
     */
    @FormUrlEncoded
    @POST("mapp/user/loginv4")
    suspend fun loginWithPassword(
        @Field("phone") phone: String,
        @Field("password") pwd: String
    ): ApiResponse<LoginInfoResponse>

    /**
     * POST /mapp/user/bind/mobile
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("mapp/user/bind/mobile")
    suspend fun bindMobile(
        @Field("phone") phone: String,
        @Field("smsCode") smsCode: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/user/logout
     * 退出登录
     */
    @POST("mapp/user/logout")
    suspend fun logout(): ApiResponse<Any?>

    /**
     * POST /mapp/sms/send
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("mapp/sms/send")
    suspend fun getPhoneCode(
        @Field("phone") phone: String,
        @Field("send_type") type: String = "app_user_login"
    ): ApiResponse<Any?>

    /**
     * POST /mapp/user/updatepwdv2
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("mapp/user/updatepwdv2")
    suspend fun updatePassword(
        @Field("phone") phone: String,
        @Field("sms_code") smsCode: String,
        @Field("new_pwd") newPwd: String
    ): ApiResponse<Any?>

    // ==================== 用户信息 ====================

    /**
     * POST /mapp/center/indexv2
     * 获取用户信息
     */
    @POST("mapp/center/indexv2")
    suspend fun getUserInfo(): ApiResponse<UserInfoResponse>

    /**
     * POST /mapp/center/edit
     * 修改用户信息-头像
     */
    @FormUrlEncoded
    @POST("mapp/center/edit")
    suspend fun saveUserHead(
        @Field("head_ico") head: String,
        @Field("type") type: String = "head_ico"
    ): ApiResponse<Any?>

    /**
     * POST /mapp/center/edit
     * 修改用户信息-背景
     */
    @FormUrlEncoded
    @POST("mapp/center/edit")
    suspend fun saveUserBg(
        @Field("bg_cover") bg: String,
        @Field("type") type: String = "bg_cover"
    ): ApiResponse<Any?>

    /**
     * POST /mapp/center/edit(nickname)
     * 修改用户信息-昵称
     */
    @FormUrlEncoded
    @POST("mapp/center/edit")
    suspend fun checkNickName(
        @Field("nick_name") nickname: String,
        @Field("type") type: String = "nick_name"
    ): ApiResponse<Any?>

    /**
     * POST /mapp/center/edit(autograph)
     * 修改用户信息-简介
     */
    @FormUrlEncoded
    @POST("mapp/center/edit")
    suspend fun checkAutograph(
        @Field("autograph") autograph: String,
        @Field("type") type: String = "autograph"
    ): ApiResponse<Any?>

    /**
     * POST /mapp/center/edit(enable_invited)
     * 修改邀约开关
     */
    @FormUrlEncoded
    @POST("mapp/center/edit")
    suspend fun changeInviteEnable(
        @Field("enable_invited") enableInvited: Int,
        @Field("type") type: String = "ht_enable_invited"
    ): ApiResponse<Any?>

    /**
     * POST /mapp/center/edit(all)
     * 修改用户信息（多字段）
     */
    @FormUrlEncoded
    @POST("mapp/center/edit")
    suspend fun updateUserInfo(
        @Field("head_ico") headIco: String,
        @Field("bg_cover") bgCover: String,
        @Field("nick_name") nickName: String,
        @Field("autograph") autograph: String,
        @Field("type") type: String = "brief_info"
    ): ApiResponse<Any?>

    /**
     * POST /mapp/center/mywithdraw
     * 余额提现页面提示及金额
     */
    @POST("mapp/center/mywithdraw")
    suspend fun getMyWithdrawTip(): ApiResponse<WithdrawTipResponse>

    /**
     * POST /mapp/center/amountlist
     * 获取收益明细列表
     */
    @FormUrlEncoded
    @POST("mapp/center/amountlist")
    suspend fun getEarningsDetailList(
        @Field("start_time") startTime: String = "",
        @Field("end_time") endTime: String = "",
        @Field("from_type") fromType: String = "",
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 10,
        @Field("type") type: Int = 0
    ): ApiResponse<BaseListResponse<EarningsDetailResponse>>

    /**
     * POST /mapp/center/commissionlist
     * 获取提成明细列表
     */
    @FormUrlEncoded
    @POST("mapp/center/commissionlist")
    suspend fun getCommissionList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): ApiResponse<BaseListResponse<CommissionDetailResponse>>

    /**
     * POST /mapp/center/giftlist
     * 获取赠品明细列表
     */
    @FormUrlEncoded
    @POST("mapp/center/giftlist")
    suspend fun getFreebieList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): ApiResponse<BaseListResponse<FreebieDetailResponse>>

    /**
     * POST /mapp/center/invitelist
     * 获取邀请明细列表
     */
    @FormUrlEncoded
    @POST("mapp/center/invitelist")
    suspend fun getInviteList(
        @Field("type") type: String,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): ApiResponse<BaseListResponse<InviteDetailResponse>>

    /**
     * POST /mapp/center/affichelist
     * 获取公告列表
     */
    @FormUrlEncoded
    @POST("mapp/center/affichelist")
    suspend fun getNewNoticeList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 10
    ): ApiResponse<BaseListResponse<NewNoticeResponse>>

    /**
     * POST /mapp/center/setgzhconf
     * 设置公众号关注开关
     */
    @FormUrlEncoded
    @POST("mapp/center/setgzhconf")
    suspend fun setGzhConf(
        @Field("gzh_switch") gzhSwitch: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/center/rechargenotify
     * 充值通知
     */
    @FormUrlEncoded
    @POST("mapp/center/rechargenotify")
    suspend fun notifyRecharge(
        @Field("recharge_id") rechargeId: String?
    ): ApiResponse<Any?>

    /**
     * POST /mapp/center/saverecharge
     * 获取充值支付数据
     */
    @FormUrlEncoded
    @POST("mapp/center/saverecharge")
    suspend fun getPayOrderData(
        @Field("order_id") orderId: String?,
        @Field("pay_amount") payAmount: Float,
        @Field("pay_type") payType: Int = 1
    ): ApiResponse<PayInfoResponse>

    /**
     * POST /mapp/center/authrefuse
     * 获取模特认证未通过原因
     */
    @POST("mapp/center/authrefuse")
    suspend fun getModelAuthRefuse(): ApiResponse<ModelAuthRefuseResponse>

    /**
     * POST /mapp/center/actaddr
     * 新增、编辑、设默认收货地址
     */
    @FormUrlEncoded
    @POST("mapp/center/actaddr")
    suspend fun actAddress(
        @Field("act") act: String,
        @Field("id") id: String = "",
        @Field("province_id") provinceId: String = "",
        @Field("city_id") cityId: String = "",
        @Field("area_id") areaId: String = "",
        @Field("address") address: String = "",
        @Field("receive_name") receiveName: String = "",
        @Field("receive_phone") receivePhone: String = "",
        @Field("is_default") isDefault: String = ""
    ): ApiResponse<Any?>

    /**
     * POST /mapp/center/addrlist
     * 获取收货地址列表
     */
    @POST("mapp/center/addrlist")
    suspend fun getAddressList(): ApiResponse<List<AddressResponse>>

    /**
     * POST /mapp/center/getupgradeitem
     * 获取升级内容
     */
    @POST("mapp/center/getupgradeitem")
    suspend fun getApplyHighLevelInfo(): ApiResponse<ApplyHighLevelResponse>

    /**
     * POST /mapp/center/upgradecommit
     * 升级申请提交
     */
    @FormUrlEncoded
    @POST("mapp/center/upgradecommit")
    suspend fun submitUpgradeCommit(
        @Field("content") content: String,
        @Field("attach") attach: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/center/setsmsconf
     * 消息通知设置
     */
    @FormUrlEncoded
    @POST("mapp/center/setsmsconf")
    suspend fun setSmsConf(
        @Field("sms_switch") smsSwitch: Int,
        @Field("frequency") frequency: Int,
        @Field("tz_stime") tzStime: String,
        @Field("tz_etime") tzEtime: String,
        @Field("tz_type") tzType: String,
        @Field("tz_phone1") tzPhone1: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/center/getsmsconf
     * 获取消息通知配置信息
     */
    @POST("mapp/center/getsmsconf")
    suspend fun getSmsNoticeSet(): ApiResponse<MsgNoticeSetResponse>

    /**
     * POST /mapp/center/withdraw/pre
     * 提现发起数据准备
     */
    @FormUrlEncoded
    @POST("mapp/center/withdraw/pre")
    suspend fun getWithdrawPre(
        @Field("amount") amount: String
    ): ApiResponse<WithdrawPreBean>

    /**
     * POST /mapp/center/withdraw
     * 提现发起
     */
    @FormUrlEncoded
    @POST("mapp/center/withdraw")
    suspend fun withdraw(
        @Field("amount") amount: String,
        @Field("to_type") toType: String,
        @Field("alipay_name") alipayName: String,
        @Field("alipay_account") alipayAccount: String,
        @Field("withdraw_pwd") withdrawPwd: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/center/invite
     * 获取邀请基础数据
     */
    @POST("mapp/center/invite")
    suspend fun getInviteInfo(): ApiResponse<InviteInfoResponse>

    /**
     * POST /mapp/center/setrestconf
     * 设置休息状态
     */
    @FormUrlEncoded
    @POST("mapp/center/setrestconf")
    suspend fun setRestStatus(
        @Field("is_rest") isRest: Int
    ): ApiResponse<Any?>

    /**
     * POST /mapp/user/feedcommit
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("mapp/user/feedcommit")
    suspend fun submitFeedback(
        @Field("lable_id") labelId: String,
        @Field("content") content: String,
        @Field("attach") attach: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/user/withdraw/pwd
     * 获取提现密码配置
     */
    @POST("mapp/user/withdraw/pwd")
    suspend fun getWithdrawPwdConfig(): ApiResponse<WithdrawPwdConfigResponse>

    /**
     * POST /mapp/user/withdraw/pwd/conf
     * 确认重设/新设提现密码
     */
    @FormUrlEncoded
    @POST("mapp/user/withdraw/pwd/conf")
    suspend fun confirmWithdrawPwd(
        @Field("mobile") mobile: String,
        @Field("smsCode") smsCode: String,
        @Field("pwd") pwd: String,
        @Field("repwd") repwd: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/visit/log
     * 访问记录
     */
    @FormUrlEncoded
    @POST("mapp/visit/log")
    suspend fun visitLog(
        @Field("spm") spm: String?
    ): ApiResponse<Any?>

    // ==================== 模特主页 ====================

    /**
     * POST /mapp/mote/info
     * 模特主页-主信息
     */
    @POST("mapp/mote/info")
    suspend fun getModelMainInfo(): ApiResponse<ModelMainInfoResponse>

    /**
     * POST /mapp/mote/mtdetailv2
     * 其他模特主页-主信息
     */
    @FormUrlEncoded
    @POST("mapp/mote/mtdetailv2")
    suspend fun getOtherModelMainInfo(
        @Field("mt_id") mtId: String,
        @Field("is_mine") isMine: Int
    ): ApiResponse<OtherModelMainInfoResponse>

    /**
     * POST /mapp/mote/rankinglist
     * 模特主页-榜单信息
     */
    @FormUrlEncoded
    @POST("mapp/mote/rankinglist")
    suspend fun getModelRanking(
        @Field("sel_date") sel_date: String,
        @Field("type") type: String,
        @Field("task_type") task_type: String
    ): ApiResponse<List<ModelRankResponse>>

    /**
     * POST /mapp/mote/mtauthfacecheck
     * 获取模特实名认证结果
     */
    @FormUrlEncoded
    @POST("mapp/mote/mtauthfacecheck")
    suspend fun checkMtAuthFace(
        @Field("flow_id") flowId: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/mjxphotolist
     * 获取买家秀图文列表
     */
    @FormUrlEncoded
    @POST("mapp/mote/mjxphotolist")
    suspend fun getBuyerShowPhoto(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 10
    ): ApiResponse<BaseListResponse<BuyerShowPhotoResponse>>

    /**
     * POST /mapp/mote/likemjx
     * 获取买家秀点赞列表
     */
    @FormUrlEncoded
    @POST("mapp/mote/likemjx")
    suspend fun getMyLikeShowData(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 10
    ): ApiResponse<BaseListResponse<MyLikeShowResponse>>

    /**
     * POST /mapp/mote/handlelike
     * 点赞操作
     */
    @FormUrlEncoded
    @POST("mapp/mote/handlelike")
    suspend fun handleLike(
        @Field("like_user_id") likeUserId: String,
        @Field("like_photo_id") likePhotoId: String,
        @Field("state") state: Int,
        @Field("btype") btype: Int
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/fanslist
     * 获取我的粉丝
     */
    @FormUrlEncoded
    @POST("mapp/mote/fanslist")
    suspend fun getMyFansData(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 10
    ): ApiResponse<BaseListResponse<FollowUserResponse>>

    /**
     * POST /mapp/mote/followlist
     * 获取我的关注
     */
    @FormUrlEncoded
    @POST("mapp/mote/followlist")
    suspend fun getMyFollowData(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 10
    ): ApiResponse<BaseListResponse<FollowUserResponse>>

    /**
     * POST /mapp/mote/handlefollow
     * 关注操作
     */
    @FormUrlEncoded
    @POST("mapp/mote/handlefollow")
    suspend fun handleFollow(
        @Field("follow_id") followId: String,
        @Field("state") state: Int
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/createmjx
     * 发布买家秀
     */
    @FormUrlEncoded
    @POST("mapp/mote/createmjx")
    suspend fun createMjx(
        @Field("photos") photos: String,
        @Field("videos") videos: String,
        @Field("title") title: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/delmjxphoto
     * 删除买家秀
     */
    @FormUrlEncoded
    @POST("mapp/mote/delmjxphoto")
    suspend fun deleteMjxPhoto(
        @Field("bg_id") bgId: String
    ): ApiResponse<Any?>

    // ==================== 买家秀详情 ====================

    /**
     * POST /mapp/mote/familyphotodetail
     * 买家秀图文
     */
    @FormUrlEncoded
    @POST("mapp/mote/familyphotodetail")
    suspend fun getFamilyImageDetail(
        @Field("photo_id") photoId: String,
        @Field("type") type: Int
    ): ApiResponse<BuyerShowImageResponse>

    /**
     * POST /mapp/mote/familyphotodetail
     * 买家秀视频
     */
    @FormUrlEncoded
    @POST("mapp/mote/familyphotodetail")
    suspend fun getFamilyVideoDetail(
        @Field("photo_id") photoId: String,
        @Field("type") type: Int
    ): ApiResponse<BuyerShowVideoResponse>

    /**
     * POST /mapp/mote/handlephotocusshow
     * 作品展示操作
     */
    @FormUrlEncoded
    @POST("mapp/mote/handlephotocusshow")
    suspend fun handlePhotoCusShow(
        @Field("act_type") actType: String,
        @Field("act_id") actId: String,
        @Field("act_val") actVal: Int
    ): ApiResponse<Any?>

    // ==================== 种草 ====================

    /**
     * POST /mapp/mote/createzhutudetail
     * 创建主图详情
     */
    @FormUrlEncoded
    @POST("mapp/mote/createzhutudetail")
    suspend fun createZhutuDetail(
        @Field("zhutu_json") zhutuJson: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/delzhongcaophoto
     * 删除图片（txt参数）
     */
    @FormUrlEncoded
    @POST("mapp/mote/delzhongcaophoto")
    suspend fun deleteZhongCaoPhoto(
        @Field("zc_id") txt: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/mtzhongcaophotolist
     * 获取作品列表
     */
    @FormUrlEncoded
    @POST("mapp/mote/mtzhongcaophotolist")
    suspend fun getMtZhongCaoPhotoList(
        @Field("mt_id") modelId: String,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): ApiResponse<BaseListResponse<ZhongCao>>

    /**
     * POST /mapp/index/zhongcao
     * 获取首页种草视频列表
     */
    @FormUrlEncoded
    @POST("mapp/index/zhongcao")
    suspend fun getHomeBuyerShowVideo(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 10
    ): ApiResponse<List<BuyerShowVideoResponse>>

    /**
     * POST /mapp/mote/handlephoto
     * 上下架
     */
    @FormUrlEncoded
    @POST("mapp/mote/handlephoto")
    suspend fun handlePhoto(
        @Field("photos") photoIds: String,
        @Field("act") act: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/createzhongcaov2
     * 创建种草作品
     */
    @FormUrlEncoded
    @POST("mapp/mote/createzhongcaov2")
    suspend fun createZhongCao(
        @Field("videos_json") videosJson: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/zhongcaophotolist
     * 获取我的种草作品列表
     */
    @FormUrlEncoded
    @POST("mapp/mote/zhongcaophotolist")
    suspend fun getZhongCaoPhotoList(
        @Field("state") state: Int,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): ApiResponse<BaseListResponse<ZhongCao>>

    /**
     * POST /mapp/mote/delzhongcaophoto
     * 删除种草作品
     */
    @FormUrlEncoded
    @POST("mapp/mote/delzhongcaophoto")
    suspend fun deleteZhongCaoPhotoById(
        @Field("zc_id") zcId: String
    ): ApiResponse<Any?>
    // ==================== 订单评价 ====================

    /**
     * POST /mapp/order/evaluation
     * 提交订单评论
     */
    @FormUrlEncoded
    @POST("mapp/order/evaluation")
    suspend fun submitOrderEvaluation(
        @Field("order_id") orderId: String?,
        @Field("commit_key") commitKey: String?,
        @Field("commit_contents") commitContents: String?
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/getevalutelable
     * 获取订单评价标签
     */
    @POST("mapp/order/getevalutelable")
    suspend fun getEvaluateLabels(): ApiResponse<List<Comment>>

    /**
     * POST /mapp/order/helptips
     * 获取使用说明
     */
    @POST("mapp/order/helptips")
    suspend fun getOrderHelpTips(): ApiResponse<List<OrderDescResponse>>

    // ==================== 订单操作 ====================

    /**
     * POST /mapp/order/myv2
     * 获取订单菜单
     */
    @POST("mapp/order/myv2")
    suspend fun getMyOrders(): ApiResponse<OrderMenuResponse>

    /**
     * POST /mapp/order/listv2
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("mapp/order/listv2")
    suspend fun getOrderList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("order_status") orderStatus: Int,
        @Field("goods_name") goodsName: String,
        @Field("start_time") startTime: String,
        @Field("end_time") endTime: String
    ): ApiResponse<BaseListResponse<OrderInfoResponse>>

    /**
     * POST /mapp/order/detail
     * 订单详情
     */
    @FormUrlEncoded
    @POST("mapp/order/detail")
    suspend fun getOrderDetail(
        @Field("order_id") orderId: String
    ): ApiResponse<OrderDetailResponse>

    /**
     * POST /mapp/order/confcompensate
     * 确认质保
     */
    @FormUrlEncoded
    @POST("mapp/order/confcompensate")
    suspend fun confirmCompensate(
        @Field("order_id") orderId: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/appendmsg
     * 追加消息
     */
    @FormUrlEncoded
    @POST("mapp/order/appendmsg")
    suspend fun appendOrderMsg(
        @Field("order_id") orderId: String,
        @Field("content") content: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/del
     * 删除订单
     */
    @FormUrlEncoded
    @POST("mapp/order/del")
    suspend fun deleteOrder(
        @Field("order_id") orderId: String
    ): ApiResponse<Any?>

    // ==================== 邀约流程 ====================

    /**
     * POST /mapp/order/checkinvitestatus
     * 检查邀约状态
     */
    @FormUrlEncoded
    @POST("mapp/order/checkinvitestatus")
    suspend fun checkInviteStatus(
        @Field("order_id") orderId: String
    ): ApiResponse<InviteOrderStatusResponse>

    /**
     * POST /mapp/order/refusal
     * 拒绝订单还价
     */
    @FormUrlEncoded
    @POST("mapp/order/refusal")
    suspend fun refuseOrderPrice(
        @Field("order_id") orderId: String,
        @Field("price") price: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/refuseinvite
     * 拒绝邀约
     */
    @FormUrlEncoded
    @POST("mapp/order/refuseinvite")
    suspend fun refuseInvite(
        @Field("order_id") orderId: String,
        @Field("reason") reason: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/agreeinvite
     * 同意邀约
     */
    @FormUrlEncoded
    @POST("mapp/order/agreeinvite")
    suspend fun agreeInvite(
        @Field("task_id") taskId: String,
        @Field("promise_time") promiseTime: String,
        @Field("mt_price") mtPrice: String,
        @Field("order_id") orderId: String,
        @Field("addr_id") addrId: String,
        @Field("channel_id") channelId: String
    ): ApiResponse<String>

    /**
     * POST /mapp/order/apply
     * 模特申请任务
     */
    @FormUrlEncoded
    @POST("mapp/order/apply")
    suspend fun applyOrder(
        @Field("task_id") taskId: String,
        @Field("promise_time") promiseTime: String,
        @Field("mt_price") mtPrice: String,
        @Field("sel_mote_type") selMoteType: String,
        @Field("addr_id") addrId: String,
        @Field("channel_id") channelId: String
    ): ApiResponse<String>

    /**
     * POST /mapp/index/bmtips
     * 申请提示
     */
    @POST("mapp/index/bmtips")
    suspend fun getApplyNoticeTip(): ApiResponse<NoticeApplyTipBean>

    /**
     * POST /mapp/index/bmtipsv2
     * 申请提示（v2）
     */
    @POST("mapp/index/bmtipsv2")
    suspend fun getApplyNoticeTipV2(): ApiResponse<NoticeApplyTipBean>

    // ==================== 订单处理 ====================

    /**
     * POST /mapp/order/handle
     * 取消订单
     */
    @FormUrlEncoded
    @POST("mapp/order/handle")
    suspend fun cancelOrder(
        @Field("order_id") orderId: String,
        @Field("cancel_reason") cancelReason: String,
        @Field("act") act: String = "cancel",
        @Field("sel_cancel") selCancel: String = "0"
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/handle
     * 撤回申请
     */
    @FormUrlEncoded
    @POST("mapp/order/handle")
    suspend fun repealApplyOrder(
        @Field("order_id") orderId: String,
        @Field("act") act: String = "return_apply"
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/handle
     * 取消砍价订单
     */
    @FormUrlEncoded
    @POST("mapp/order/handle")
    suspend fun cancelBargainOrder(
        @Field("order_id") orderId: String,
        @Field("act") act: String = "cancel"
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/handle
     * 确认接单
     */
    @FormUrlEncoded
    @POST("mapp/order/handle")
    suspend fun confirmTakeOrder(
        @Field("order_id") orderId: String,
        @Field("act") act: String = "confirm"
    ): ApiResponse<Any?>

    // ==================== 物流相关 ====================

    /**
     * POST /mapp/order/updateorderwuliu/v2
     * 更新订单物流
     */
    @FormUrlEncoded
    @POST("mapp/order/updateorderwuliu/v2")
    suspend fun updateOrderWuliu(
        @Field("order_id") orderId: String,
        @Field("wuliu_id") wuliuId: String,
        @Field("courier_sn") courierSn: String,
        @Field("kd_no") kdNo: String,
        @Field("wuliu_type") wuliuType: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/sendback/v2
     * 退货物流编号上传
     */
    @FormUrlEncoded
    @POST("mapp/order/sendback/v2")
    suspend fun sendBackOrder(
        @Field("order_id") orderId: String,
        @Field("courier_sn") courierSn: String,
        @Field("kd_no") kdNo: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/wuliu/nametype
     * 获取常用物流名称类型
     */
    @Headers("Content-Type: application/json")
    @POST("mapp/order/wuliu/nametype")
    suspend fun getWuliuNameTypes(): ApiResponse<List<String>>

    /**
     * POST /mapp/order/wuliu/namecheck
     * 校验物流名称
     */
    @Headers("Content-Type: application/json")
    @POST("mapp/order/wuliu/namecheck")
    suspend fun checkWuliuName(@Body req: WuliuNameCheckReq): ApiResponse<Boolean>

    /**
     * POST /mapp/order/wuliu/addranalysis
     * 智能识别收发件人信息
     */
    @Headers("Content-Type: application/json")
    @POST("mapp/order/wuliu/addranalysis")
    suspend fun analyzeAddress(@Body req: AddrAnalysisReq): ApiResponse<SenderOrReceiveBean>

    /**
     * POST /mapp/order/wuliu/ydprice
     * 计算承运报价
     */
    @Headers("Content-Type: application/json")
    @POST("mapp/order/wuliu/ydprice")
    suspend fun getYdPrice(@Body req: YdSendReq): ApiResponse<WuliuYdPriceResponse>

    /**
     * POST /mapp/order/wuliu/ydpre
     * 准备基础数据
     */
    @Headers("Content-Type: application/json")
    @POST("mapp/order/wuliu/ydpre")
    suspend fun getWuliuInfoPre(@Body req: WuliuInfoPreReq): ApiResponse<WuliuInfoPreResponse>

    /**
     * POST /mapp/order/wuliu/ydsend
     * 发起物流
     */
    @Headers("Content-Type: application/json")
    @POST("mapp/order/wuliu/ydsend")
    suspend fun sendYd(@Body req: YdSendReq): ApiResponse<YdSendResponse>

    /**
     * POST /mapp/order/wuliu/ydcancel
     * 取消物流
     */
    @Headers("Content-Type: application/json")
    @POST("mapp/order/wuliu/ydcancel")
    suspend fun cancelYd(@Body req: YdCancelReq): ApiResponse<Any?>

    /**
     * POST /mapp/order/wuliu/tips
     * 物流提示
     */
    @Headers("Content-Type: application/json")
    @POST("mapp/order/wuliu/tips")
    suspend fun getWuliuTips(): ApiResponse<WuliuTipsResponse>

    /**
     * POST /mapp/order/wuliucompany
     * 获取物流常用快递公司
     */
    @POST("mapp/order/wuliucompany")
    suspend fun getExpressCompanies(): ApiResponse<List<ExpressTypeInfoResponse>>

    /**
     * POST /mapp/order/wuliucompany/search
     * 搜索快递公司
     */
    @FormUrlEncoded
    @POST("mapp/order/wuliucompany/search")
    suspend fun getExpressCompanyList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 20,
        @Field("company_name") content: String = ""
    ): ApiResponse<List<ExpressTypeInfoResponse>>

    // ==================== 其他操作 ====================

    /**
     * POST /mapp/order/back/wuliu
     * 退货物流
     */
    @FormUrlEncoded
    @POST("mapp/order/back/wuliu")
    suspend fun backWuliu(
        @Field("order_id") orderId: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/confirmcommunicated
     * 确认已沟通
     */
    @FormUrlEncoded
    @POST("mapp/order/confirmcommunicated")
    suspend fun confirmCommunicated(
        @Field("order_id") orderId: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/commitdelaytime
     * 申请延期
     */
    @FormUrlEncoded
    @POST("mapp/order/commitdelaytime")
    suspend fun commitDelayTime(
        @Field("order_id") orderId: String,
        @Field("delay_time") delayTime: String,
        @Field("delay_reason") delayReason: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/compensate
     * 获取质保支付信息
     */
    @FormUrlEncoded
    @POST("mapp/order/compensate")
    suspend fun getCompensatePayment(
        @Field("order_id") orderId: String
    ): ApiResponse<PaymentResponse>

    /**
     * POST /mapp/order/commitbaogao
     * 提交报告
     */
    @FormUrlEncoded
    @POST("mapp/order/commitbaogao")
    @Timeout(120, unit = TimeUnit.SECONDS)
    suspend fun commitBaogao(
        @Field("order_id") orderId: String,
        @Field("photos") photos: String,
        @Field("videos") videos: String,
        @Field("xhs_note_str") xhsNoteStr: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/wuliuappeal
     * 物流申诉
     */
    @FormUrlEncoded
    @POST("mapp/order/wuliuappeal")
    suspend fun appealWuliu(
        @Field("order_id") orderId: String,
        @Field("courier_sn") courierNum: String,
        @Field("user_appeal_reason") reason: String,
        @Field("user_appeal_file") files: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/compensateappeal
     * 质保申诉
     */
    @FormUrlEncoded
    @POST("mapp/order/compensateappeal")
    suspend fun appealCompensate(
        @Field("order_id") orderId: String,
        @Field("compensate_id") type: String?,
        @Field("user_appeal_reason") reason: String,
        @Field("user_appeal_file") fileIds: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/breachopt
     * 申诉违约
     */
    @FormUrlEncoded
    @POST("mapp/order/breachopt")
    suspend fun breachOpt(
        @Field("order_id") orderId: String,
        @Field("breach_id") breachId: String?,
        @Field("user_appeal_reason") reason: String,
        @Field("user_appeal_file") fileIds: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/appealtype
     * 争议申诉类型
     */
    @FormUrlEncoded
    @POST("mapp/order/appealtype")
    suspend fun getAppealTypes(
        @Field("order_id") orderId: String,
        @Field("seller_id") sellerId: String
    ): ApiResponse<List<AppealTypeResponse>>

    /**
     * POST /mapp/order/appealopt
     * 争议申诉
     */
    @FormUrlEncoded
    @POST("mapp/order/appealopt")
    suspend fun appealOpt(
        @Field("order_id") orderId: String,
        @Field("dispute_id") type: String?,
        @Field("user_appeal_reason") reason: String,
        @Field("user_appeal_file") fileIds: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/newtips
     * 订单新提示
     */
    @FormUrlEncoded
    @POST("mapp/order/newtips")
    suspend fun getNewOrderTips(
        @Field("order_id") orderId: String,
        @Field("seller_id") sellerId: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/order/sellerTips
     * 检查是否新商家
     */
    @FormUrlEncoded
    @POST("mapp/order/sellerTips")
    suspend fun getSellerTips(
        @Field("order_id") orderId: String,
        @Field("seller_id") sellerId: String
    ): ApiResponse<CheckNewSellerResponse>

    // ==================== 小程序 ====================

    /**
     * POST /mapp/index/wosel
     * 商家小程序关联信息
     */
    @POST("mapp/index/wosel")
    suspend fun getSellerXcxInfo(): ApiResponse<SellerXcxResponse>

    /**
     * POST /mapp/index/lttips
     * 聊天提示文案
     */
    @POST("mapp/index/lttips")
    suspend fun getLtTips(): ApiResponse<ChatTipTextResponse>

    // ==================== 工单系统 ====================

    /**
     * POST /mapp/ureport/commit
     * 举报
     */
    @FormUrlEncoded
    @POST("mapp/ureport/commit")
    suspend fun commitUReport(
        @Field("type") type: String?,
        @Field("task_id") taskId: String?,
        @Field("reason") reason: String,
        @Field("attach") attach: String,
        @Field("order_id") orderId: String?
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mtreport/commit
     * 投诉模特
     */
    @FormUrlEncoded
    @POST("mapp/mtreport/commit")
    suspend fun commitMtReport(
        @Field("type") type: String?,
        @Field("mt_id") mtId: String?,
        @Field("reason") reason: String,
        @Field("attach") attach: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/ureport/commit
     * 举报-投诉
     */
    @FormUrlEncoded
    @POST("mapp/ureport/commit")
    suspend fun complaintCommit(
        @Field("type") type: String,
        @Field("task_id") taskId: String,
        @Field("reason") reason: String,
        @Field("attach") attach: String,
        @Field("order_id") orderId: String,
        @Field("from_page") fromPage: String = "2"
    ): ApiResponse<Any?>

    // ==================== 小红书 ====================

    /**
     * POST /mapp/xhs/xhsnotelist
     * 小红书笔记列表
     */
    @FormUrlEncoded
    @POST("mapp/xhs/xhsnotelist")
    suspend fun xhsNoteList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 10
    ): ApiResponse<List<XhsNoteResponse>>

    /**
     * POST /mapp/xhs/xhsspeclable
     * 小红书标签
     */
    @POST("mapp/xhs/xhsspeclable")
    suspend fun getXhsSpecLabels(): ApiResponse<List<ItemBean>>

    /**
     * POST /mapp/xhs/xhscate
     * 小红书笔记分类
     */
    @POST("mapp/xhs/xhscate")
    suspend fun getXhsCategories(): ApiResponse<List<ItemBean>>

    // ==================== 渠道 ====================

    /**
     * POST /mapp/mote/createchannel
     * 创建渠道
     */
    @FormUrlEncoded
    @POST("mapp/mote/createchannel")
    suspend fun createChannel(
        @Field("auth_type") authType: String,
        @Field("auth_url") authUrl: String,
        @Field("auth_attach") authAttach: String,
        @Field("auth_headico") authHeadico: String,
        @Field("auth_nickname") authNickname: String,
        @Field("auth_accountid") authAccountid: String,
        @Field("fans_num") fansNum: String,
        @Field("like_count") likeCount: String,
        @Field("collected_count") collectedCount: String,
        @Field("zp_num") zpNum: String,
        @Field("weixin") weixin: String,
        @Field("phone") phone: String,
        @Field("desc") desc: String,
        @Field("tag_ids") tagIds: String,
        @Field("spec_ids") specIds: String,
        @Field("tiktok_window") tiktokWindow: String,
        @Field("ks_shop") ksShop: String,
        @Field("live_express") liveExpress: String,
        @Field("fbb_imgtext_price") fbbImgTextPrice: String,
        @Field("bb_imgtext_price") bbImgTextPrice: String,
        @Field("fbb_video_price") fbbVideoPrice: String,
        @Field("bb_video_price") bbVideoPrice: String,
        @Field("fbb_video_sixprice") fbbVideoSixPrice: String,
        @Field("bb_video_sixprice") bbVideoSixPrice: String,
        @Field("commerce_level") commerceLevel: String,
        @Field("commerce_img") commerceImg: String,
        @Field("commerce_sales") commerceSales: String,
        @Field("commerce_sales_img") commerceSalesImg: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/delchannel
     * 删除渠道
     */
    @FormUrlEncoded
    @POST("mapp/mote/delchannel")
    suspend fun deleteChannel(
        @Field("channel_id") channelId: String,
        @Field("reason") reason: String,
        @Field("phone") phone: String?,
        @Field("sms_code") smsCode: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/channel/delnote
     * 删除渠道笔记
     */
    @FormUrlEncoded
    @POST("mapp/channel/delnote")
    suspend fun deleteChannelNote(
        @Field("channel_type") channelType: String,
        @Field("channel_id") channelId: String,
        @Field("ids") ids: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/editdarenchannel
     * 编辑渠道
     */
    @FormUrlEncoded
    @POST("mapp/mote/editdarenchannel")
    suspend fun editDarenChannel(
        @Field("channel_id") channelId: String,
        @Field("auth_type") authType: String?,
        @Field("fans_num") fansNum: String,
        @Field("like_count") likeCount: String,
        @Field("collected_count") collectedCount: String,
        @Field("zp_num") zpNum: String,
        @Field("weixin") weixin: String,
        @Field("phone") phone: String,
        @Field("desc") desc: String,
        @Field("tag_ids") tagIds: String,
        @Field("spec_ids") specIds: String,
        @Field("auth_headico") authHeadico: String,
        @Field("auth_nickname") authNickname: String,
        @Field("auth_accountid") authAccountid: String,
        @Field("tiktok_window") tiktokWindow: String,
        @Field("ks_shop") ksShop: String,
        @Field("live_express") liveExpress: String,
        @Field("fbb_imgtext_price") fbbImgTextPrice: String,
        @Field("bb_imgtext_price") bbImgTextPrice: String,
        @Field("fbb_video_price") fbbVideoPrice: String,
        @Field("bb_video_price") bbVideoPrice: String,
        @Field("fbb_video_sixprice") fbbVideoSixPrice: String,
        @Field("bb_video_sixprice") bbVideoSixPrice: String,
        @Field("commerce_level") commerceLevel: String,
        @Field("commerce_img") commerceImg: String,
        @Field("commerce_sales") commerceSales: String,
        @Field("commerce_sales_img") commerceSalesImg: String,
        @Field("auth_url") authUrl: String,
        @Field("auth_attach") authAttach: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/darencontact
     * 获取达人渠道联系方式
     */
    @POST("mapp/mote/darencontact")
    suspend fun getChannelContact(): ApiResponse<ChannelContactResponse>

    /**
     * POST /mapp/mote/getmycardlist
     * 渠道列表
     */
    @POST("mapp/mote/getmycardlist")
    suspend fun getMyCardList(): ApiResponse<List<AuthChannelResponse>>

    /**
     * POST /mapp/mote/getmtcardlist
     * 指定模特的渠道列表
     */
    @FormUrlEncoded
    @POST("mapp/mote/getmtcardlist")
    suspend fun getMtCardList(
        @Field("mt_id") mtId: String
    ): ApiResponse<List<AuthChannelResponse>>

    /**
     * POST /mapp/mote/carddetail
     * 渠道详情
     */
    @FormUrlEncoded
    @POST("mapp/mote/carddetail")
    suspend fun getChannelCardDetail(
        @Field("channel_id") channelId: String
    ): ApiResponse<ChannelDetailResponse>

    /**
     * POST /mapp/mote/channel/info
     * 获取链接信息
     */
    @FormUrlEncoded
    @POST("mapp/mote/channel/info")
    suspend fun getChannelInfoByUrl(
        @Field("auth_type") authType: String,
        @Field("auth_url") authUrl: String
    ): ApiResponse<ChannelGetInfoByUrlResponse>

    /**
     * POST /mapp/mote/xhsrealname
     * 小红书实名认证
     */
    @FormUrlEncoded
    @POST("mapp/mote/xhsrealname")
    suspend fun submitXhsRealName(
        @Field("real_name") realName: String,
        @Field("real_idnum") realIdNum: String
    ): ApiResponse<XhsRealNameResponse>

    /**
     * POST /mapp/mote/xhsrealnamev2
     * 小红书实名认证（v2）
     */
    @FormUrlEncoded
    @POST("mapp/mote/xhsrealnamev2")
    suspend fun submitXhsRealNameV2(
        @Field("real_name") realName: String,
        @Field("real_idnum") realIdNum: String,
        @Field("face_auth_mode") faceAuthMode: String,
        @Field("callback_url") callbackUrl: String
    ): ApiResponse<RealNameResponse>

    /**
     * POST /mapp/mote/xhsrealnamebtn
     * 确认小红书实名
     */
    @FormUrlEncoded
    @POST("mapp/mote/xhsrealnamebtn")
    suspend fun confirmXhsRealName(
        @Field("verify_id") verifyId: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/xhsrealnamebtnv2
     * 确认小红书实名（v2）
     */
    @FormUrlEncoded
    @POST("mapp/mote/xhsrealnamebtnv2")
    suspend fun confirmXhsRealNameV2(
        @Field("flow_id") flowId: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/zfb/realname
     * 支付宝实名认证准备
     */
    @FormUrlEncoded
    @POST("mapp/mote/zfb/realname")
    suspend fun zfbRealName(
        @Field("real_name") realName: String,
        @Field("real_idnum") realIdNum: String
    ): ApiResponse<ZfbPrepareInfo>

    /**
     * POST /mapp/mote/zfb/realname/status
     * 支付宝实名认证状态
     */
    @FormUrlEncoded
    @POST("mapp/mote/zfb/realname/status")
    suspend fun getZfbRealNameStatus(
        @Field("id") id: Int
    ): ApiResponse<ZfbRealNameStatusResponse>

    /**
     * POST /mapp/mote/zfb/realname/use
     * 检查支付宝实名使用情况
     */
    @POST("mapp/mote/zfb/realname/use")
    suspend fun checkZfbRealNameUse(): ApiResponse<CheckZfbRealNameUseResponse>

    /**
     * GET /mapp/dy/dycate
     * 抖音领域
     */
    @GET("mapp/dy/dycate")
    suspend fun getDyCategories(): ApiResponse<List<ItemBean>>

    /**
     * GET /mapp/dy/dyspeclable
     * 抖音标签
     */
    @GET("mapp/dy/dyspeclable")
    suspend fun getDySpecLabels(): ApiResponse<List<ItemBean>>

    /**
     * POST /mapp/mote/dyauth
     * 获取抖音授权二维码
     */
    @POST("mapp/mote/dyauth")
    suspend fun getDyAuthCode(): ApiResponse<DyAuthCodeResponse>

    /**
     * POST /mapp/mote/dyauthscan
     * 检测授权情况
     */
    @POST("mapp/mote/dyauthscan")
    suspend fun getDyAuthStatus(): ApiResponse<DyAuthStatusResponse>

    /**
     * POST /mapp/mote/dynoteupdate
     * 更新抖音笔记
     */
    @FormUrlEncoded
    @POST("mapp/mote/dynoteupdate")
    suspend fun updateDyNote(
        @Field("channel_id") channelId: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/xhsnoteupdate
     * 更新小红书笔记
     */
    @FormUrlEncoded
    @POST("mapp/mote/xhsnoteupdate")
    suspend fun updateXhsNote(
        @Field("channel_id") channelId: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/dynotelist
     * 获取抖音笔记列表
     */
    @FormUrlEncoded
    @POST("mapp/mote/dynotelist")
    suspend fun getDyNoteList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("channel_id") channelId: String?
    ): ApiResponse<BaseListResponse<XhsNodeResponse>>

    /**
     * POST /mapp/mote/xhsnotelist
     * 获取渠道小红书笔记列表
     */
    @FormUrlEncoded
    @POST("mapp/mote/xhsnotelist")
    suspend fun getMoteXhsNoteList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("channel_id") channelId: String?
    ): ApiResponse<BaseListResponse<XhsNodeResponse>>

    /**
     * POST /mapp/mote/ggnotelist
     * 公众号笔记列表
     */
    @FormUrlEncoded
    @POST("mapp/mote/ggnotelist")
    suspend fun getGgNoteList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("channel_id") channelId: String?
    ): ApiResponse<BaseListResponse<XhsNodeResponse>>

    /**
     * POST /mapp/mote/xhscardgetdata
     * 获取小红书名片数据
     */
    @FormUrlEncoded
    @POST("mapp/mote/xhscardgetdata")
    suspend fun getXhsCardData(
        @Field("auth_url") authUrl: String
    ): ApiResponse<ChannelInfoResponse>

    /**
     * POST /mapp/mote/ggnoteupdate
     * 更新公众号笔记
     */
    @FormUrlEncoded
    @POST("mapp/mote/ggnoteupdate")
    suspend fun updateGgNote(
        @Field("channel_id") channelId: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/savemydetail
     * 保存模特信息
     */
    @FormUrlEncoded
    @POST("mapp/mote/savemydetail")
    suspend fun saveMyDetailFull(
        @Field("head_ico") headIco: String,
        @Field("bg_cover") bgCover: String,
        @Field("nick_name") nickName: String,
        @Field("autograph") autograph: String,
        @Field("phone") phone: String?,
        @Field("weixin") weixin: String,
        @Field("province_id") provinceId: String,
        @Field("city_id") cityId: String,
        @Field("area_id") areaId: String,
        @Field("height") height: String,
        @Field("weight") weight: String,
        @Field("coat") coat: String,
        @Field("trousers") trousers: String,
        @Field("shoes") shoes: String,
        @Field("cups") cups: String?
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/savemydetail
     * 编辑基本资料
     */
    @FormUrlEncoded
    @POST("mapp/mote/savemydetail")
    suspend fun saveMyDetailSimple(
        @Field("head_ico") headIco: String,
        @Field("bg_cover") bgCover: String,
        @Field("nick_name") nickName: String,
        @Field("autograph") autograph: String,
        @Field("phone") phone: String?,
        @Field("weixin") weixin: String,
        @Field("height") height: String,
        @Field("weight") weight: String,
        @Field("coat") coat: String,
        @Field("trousers") trousers: String,
        @Field("shoes") shoes: String,
        @Field("cups") cups: String?
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/mtauthsaveotherinfo
     * 保存属性
     */
    @FormUrlEncoded
    @POST("mapp/mote/mtauthsaveotherinfo")
    suspend fun saveMtAuthOtherInfo(
        @Field("md_type") mdType: String?,
        @Field("height") height: String?,
        @Field("weight") weight: String?,
        @Field("coat") coat: String?,
        @Field("trousers") trousers: String?,
        @Field("shoes") shoes: String?,
        @Field("cups") cups: String?,
        @Field("weixin") weixin: String?,
        @Field("province_id") provinceId: String?,
        @Field("city_id") cityId: String?,
        @Field("area_id") areaId: String?,
        @Field("address") address: String?,
        @Field("receive_name") receiveName: String?,
        @Field("receive_phone") receivePhone: String?,
        @Field("phone") phone: String?,
        @Field("sms_code") smsCode: String?
    ): ApiResponse<Any?>

    /**
     * POST /mapp/mote/mtauthinfoverify
     * 保存信息、实名认证
     */
    @FormUrlEncoded
    @POST("mapp/mote/mtauthinfoverify")
    suspend fun verifyMtAuthInfo(
        @Field("real_name") realName: String,
        @Field("real_idnum") realIdNum: String,
        @Field("face_auth_mode") faceAuthMode: String,
        @Field("callback_url") callbackUrl: String
    ): ApiResponse<RealNameResponse>

    /**
     * POST /mapp/index/mjx
     * 首页买家秀列表
     */
    @FormUrlEncoded
    @POST("mapp/index/mjx")
    suspend fun getHomeBuyerShowImage(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int = 10
    ): ApiResponse<BaseListResponse<BuyerShowImageResponse>>

    // ==================== 首页相关 ====================

    /**
     * POST /mapp/index/banner
     * 轮播图
     */
    @POST("mapp/index/banner")
    suspend fun getBanners(): ApiResponse<List<BannerResponse>>

    /**
     * POST /mapp/index/area
     * 获取地区
     */
    @FormUrlEncoded
    @POST("mapp/index/area")
    suspend fun getArea(
        @Field("type") type: String = "0"
    ): ApiResponse<List<AreaResponse>>

    /**
     * POST /mapp/index/getnotice
     * 获取公告弹窗
     */
    @POST("mapp/index/getnotice")
    suspend fun getNoticeDialogInfo(): ApiResponse<NoticeDialogInfoResponse>

    /**
     * POST /mapp/index/common
     * 获取版本信息
     */
    @POST("mapp/index/common")
    suspend fun getAppVersion(): ApiResponse<AppVersionResponse>

    /**
     * POST /mapp/index/tutorial
     * 使用帮助
     */
    @POST("mapp/index/tutorial")
    suspend fun getUseHelp(): ApiResponse<UseHelpResponse>

    /**
     * POST /mapp/index/lhb
     * 外卖红包
     */
    @POST("mapp/index/lhb")
    suspend fun getLhbRedPackets(): ApiResponse<List<TakeawayRedPacketResponse>>

    /**
     * POST /mapp/index/msgseccheckv2
     * 检查内容安全
     */
    @FormUrlEncoded
    @POST("mapp/index/msgseccheckv2")
    suspend fun checkMsgSec(
        @Field("content") content: String
    ): ApiResponse<Any?>

    /**
     * POST /api/cos
     * 获取cos授权码
     */
    @FormUrlEncoded
    @POST("api/cos")
    suspend fun getCosSecretKey(
        @Field("token") token: String
    ): ApiResponse<CosSecretKeyResponse>

    // ==================== 快捷短语 ====================

    /**
     * POST /mapp/quickmessage/getdefaultaddr
     * 获取默认收货地址
     */
    @POST("mapp/quickmessage/getdefaultaddr")
    suspend fun getDefaultAddress(): ApiResponse<AddressInfoResponse>

    /**
     * POST /mapp/quickmessage/grouplist
     * 获取快捷短语分组列表
     */
    @POST("mapp/quickmessage/grouplist")
    suspend fun getQuickMessageGroups(): ApiResponse<List<MsgGroupResponse>>

    /**
     * POST /mapp/quickmessage/addgroup
     * 新增分组
     */
    @FormUrlEncoded
    @POST("mapp/quickmessage/addgroup")
    suspend fun addQuickMessageGroup(
        @Field("name") name: String
    ): ApiResponse<MsgGroupResponse>

    /**
     * POST /mapp/quickmessage/modifygroup
     * 修改分组
     */
    @FormUrlEncoded
    @POST("mapp/quickmessage/modifygroup")
    suspend fun modifyQuickMessageGroup(
        @Field("group_id") groupId: String,
        @Field("name") name: String
    ): ApiResponse<MsgGroupResponse>

    /**
     * POST /mapp/quickmessage/delgroup
     * 删除分组
     */
    @FormUrlEncoded
    @POST("mapp/quickmessage/delgroup")
    suspend fun deleteQuickMessageGroup(
        @Field("group_id") groupId: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/quickmessage/modifymsg
     * 修改常用语
     */
    @FormUrlEncoded
    @POST("mapp/quickmessage/modifymsg")
    suspend fun modifyQuickMessage(
        @Field("msg_id") msgId: String,
        @Field("content") content: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/quickmessage/addmsg
     * 新增常用语
     */
    @FormUrlEncoded
    @POST("mapp/quickmessage/addmsg")
    suspend fun addQuickMessage(
        @Field("group_id") groupId: String?,
        @Field("content") content: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/quickmessage/delmsg
     * 删除常用语
     */
    @FormUrlEncoded
    @POST("mapp/quickmessage/delmsg")
    suspend fun deleteQuickMessage(
        @Field("msg_id") msgId: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/quickmessage/getorderv3
     * 获取订单卡片信息
     */
    @FormUrlEncoded
    @POST("mapp/quickmessage/getorderv3")
    suspend fun getQuickMessageOrder(
        @Field("seller_id") sellerId: String
    ): ApiResponse<NoticeCardInfoResponse>

    /**
     * POST /mapp/quickmessage/recordorderv3
     * 记录发送的订单
     */
    @FormUrlEncoded
    @POST("mapp/quickmessage/recordorderv3")
    suspend fun recordQuickMessageOrder(
        @Field("order_id") orderId: String?,
        @Field("seller_id") sellerId: String?
    ): ApiResponse<Any?>

    /**
     * POST /mapp/quickmessage/getword
     * 获取快捷短语
     */
    @POST("mapp/quickmessage/getword")
    suspend fun getQuickMessageWord(): ApiResponse<QuickMessageWordResponse>

    // ==================== 任务相关 ====================

    /**
     * POST /mapp/task/listv3
     * 获取任务列表
     */
    @POST("mapp/task/listv3")
    suspend fun getTaskList(
        @Body request: NoticeTaskListRequest
    ): ApiResponse<BaseListResponse<NoticeTaskResponse>>

    /**
     * POST /mapp/task/detail
     * 任务详情
     */
    @FormUrlEncoded
    @POST("mapp/task/detail")
    suspend fun getTaskDetail(
        @Field("task_id") taskId: String
    ): ApiResponse<NoticeTaskDetailResponse>

    /**
     * POST /mapp/task/cate
     * 任务分类
     */
    @POST("mapp/task/cate")
    suspend fun getTaskCategories(): ApiResponse<List<NoticeTaskCateResponse>>

    /**
     * POST /mapp/task/recommend
     * 查看推荐
     */
    @FormUrlEncoded
    @POST("mapp/task/recommend")
    suspend fun getRecommendTasks(
        @Field("task_id") activityId: String
    ): ApiResponse<BaseListResponse<NoticeTaskResponse>>

    // ==================== 登录相关 ====================

    /**
     * POST /mapp/user/addzx
     * 注销
     */
    @FormUrlEncoded
    @POST("mapp/user/addzx")
    suspend fun addZx(
        @Field("zx_option") zxOption: Int,
        @Field("zx_attach") zxAttach: String,
        @Field("zx_reason") zxReason: String
    ): ApiResponse<AddZXResponse>

    /**
     * POST /mapp/user/getzxstatus
     * 获取注销状态
     */
    @POST("mapp/user/getzxstatus")
    suspend fun getLogoutStatus(): ApiResponse<LogoutStatusResponse>

    /**
     * POST /mapp/user/getyxtokenv3
     * 获取云信token
     */
    @POST("mapp/user/getyxtokenv3")
    suspend fun getYxToken(): ApiResponse<YXTokenResponse>

    // ==================== 云信相关 ====================

    /**
     * POST /mapp/yunxin/getremarknick
     * 获取云信用户信息备注
     */
    @FormUrlEncoded
    @POST("mapp/yunxin/getremarknick")
    suspend fun getAllUserRemark(
        @Field("from_accid") fromAccid: String?,
        @Field("remark_accid") remarkAccid: String = ""
    ): ApiResponse<List<YXUserRemarkResponse>>

    /**
     * POST /mapp/yunxin/saveremarknick
     * 保存备注
     */
    @FormUrlEncoded
    @POST("mapp/yunxin/saveremarknick")
    suspend fun saveRemarkNick(
        @Field("from_accid") fromAccid: String?,
        @Field("remark_accid") remarkAccid: String,
        @Field("remark_nick") remarkNick: String
    ): ApiResponse<Any?>

    /**
     * POST /mapp/user/getJmStatus
     * 获取JM状态
     */
    @POST("mapp/user/getJmStatus")
    suspend fun getJmStatus(): ApiResponse<JMStatusResponse>
}
