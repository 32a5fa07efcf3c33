/*
 * Gson type token that keeps the ArrayList<UserProjectBean> element type at runtime for
 * deserialization.
 */
package com.eltevel.mainAppProject.fragment

import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.bean.UserProjectBean

import java.util.ArrayList

class DoQueryProjectListTypeToken : TypeToken<ArrayList<UserProjectBean>>()
