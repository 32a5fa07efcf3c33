/*
 * Gives Gson the full generic type ArrayList<UserProjectBean> for deserializing lists.
 */
package com.eltevel.powerECManager.activity

import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.bean.UserProjectBean

internal class UserProjectBeanListTypeToken : TypeToken<ArrayList<UserProjectBean>>()
