/*
 * Captures the generic type ArrayList<UserProjectBean> so Gson can deserialize a JSON array into
 * it.
 */
package com.fk.qualityhomework.fragment

import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.bean.UserProjectBean
import java.util.ArrayList

class UserProjectListToken internal constructor() : TypeToken<ArrayList<UserProjectBean>>()
