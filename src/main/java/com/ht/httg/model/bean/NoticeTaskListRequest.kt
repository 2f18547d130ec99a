package com.ht.httg.model.bean

/**
 * 筛选参数
 * @param keywords 任务关键词 非必填
 * @param page 页码
 * @param page_size 每页数量 任务默认20
 * @param task_require 任务合作方式:不限-0,坑位-3,商佣-2,纯佣-1
 * @param xhs_prom_type 分销市场:全部-0 达人成交分销-1 笔记成交分销-2
 * @param task_type 内容形式:全部-0,图文-1,直播-2,视频-3
 * @param task_require_sub 坑位子类型:全部-0,常规-1,PRO（包含PRO）-2,（未知情况）-3
 * @param price_left 价格  左区间
 * @param price_right  价格  右区间
 * @param budget 坑位价格 price_left<=budget<=price_right
 * @param fans_num 粉丝数量 左区间
 * @param fans_num_max 粉丝数量 右区间
 * @param cate_id 任务类别id 默认0
 * @param publish_channel 发起渠道:全部-0,蒲公英-1 rd-2
 * @param is_contact 列表筛选只查看可联系:否-0,是-1
 * @param province_id 筛选地址
 * @param sort_type 排序类型
 *  全部-0
 *  任务发布时间（降序）-3
 *  任务过期时间（升序）-4
 *  赏金金额（升序）-7
 *  赏金金额（降序）-8
 *  笔记佣金（升序）-9
 *  笔记佣金（降序）-10
 *  任务报名人数（降序）-11
 *  任务报名人数（降序）-12
 *
 */
data class NoticeTaskListRequest(
    val page: Int,
    val page_size: Int = 20,
    val keywords: String = "",
    val task_require: Int = 0,
    val xhs_prom_type: Int = 0,
    val task_type: Int = 0,
    val task_require_sub: Int = 0,
    val price_left: String = "",
    val price_right: String = "",
    val budget_min: String = "",
    val budget: String = "",
    val fans_num: String = "",
    val fans_num_max: String = "",
    val cate_id: String = "",
    val publish_channel: Int = 0,
    val is_contact: Int = 0,
    val province_id: String? = "0",
    val sort_type: Int = 3,
    val query_timestamp: Long,
    val id_arr: ArrayList<String>



)
