package com.dalbero.zhy.bean

/**
 * Download address and remark may be null; status and version are always required.
 */
data class VersionBean (
    //下载地址
    var downloadAddress : String?,
    //更新状态
    var updateStatus :String,
    //版本号
    var dataVersion :String,
    //更新说明
    var remark :String?
)
