package com.dalbero.zhy.bean

// backImageTitle 文字覆盖的图片标题，backImageUrl 背景图片地址，linkUrl 是扫描二维码跳转的链接地址。
data class ShareBean(val backImageUrl: String?, val linkUrl: String?, val backImageTitle: String?,var isLoadImageSuccess: Boolean = true
)
