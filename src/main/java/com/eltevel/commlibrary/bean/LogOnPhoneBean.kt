package com.eltevel.commlibrary.bean

/**
 * 上次登录的账号：type 为登录方式（验证码或密码）
 */
data class LogOnPhoneBean(
    var phone: String = "",
    var pw: String = "",
    var type: String = ""
)
