package com.eltevel.commlibrary.netWork

/**
 * 上传定位的返回体
 */
class DingweiRepos
