package com.eltevel.commlibrary.utils

import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.bean.UserProjectBean

/**
 * 用户项目列表的Gson类型
 */
internal class UserProjectListTypeToken: TypeToken<ArrayList<UserProjectBean>>() {
}
