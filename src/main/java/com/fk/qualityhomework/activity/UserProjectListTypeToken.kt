/*
 * Captures ArrayList<UserProjectBean> as a full generic type for Gson deserialization.
 */
package com.fk.qualityhomework.activity

import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.bean.UserProjectBean

class UserProjectListTypeToken : TypeToken<ArrayList<UserProjectBean>>() {
}
