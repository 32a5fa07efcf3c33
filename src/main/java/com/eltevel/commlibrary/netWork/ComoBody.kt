package com.eltevel.commlibrary.netWork

/**
 * 不关心内容的返回体
 */
class ComoBody
