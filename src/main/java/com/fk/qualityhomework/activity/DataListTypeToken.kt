/*
 * Lets Gson deserialize JSON arrays into ArrayList<UserProjectBean> with element types kept.
 */
package com.fk.qualityhomework.activity

import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.bean.UserProjectBean

class DataListTypeToken : TypeToken<ArrayList<UserProjectBean>>()
