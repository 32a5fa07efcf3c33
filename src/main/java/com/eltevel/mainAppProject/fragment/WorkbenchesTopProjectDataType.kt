/*
 * A Gson type token that keeps ArrayList<UserProjectBean?>? available at runtime despite generic
 * erasure.
 */
package com.eltevel.mainAppProject.fragment

import com.google.gson.reflect.TypeToken
import com.eltevel.commlibrary.bean.UserProjectBean

import java.util.ArrayList

class WorkbenchesTopProjectDataType : TypeToken<ArrayList<UserProjectBean?>?>()
