/*
 * Logs messages only while the debug flag read at class load is set, splitting text over 3999
 * characters into chunks through recursion.
 */
package com.eltevel.commlibrary.utils;

import android.util.Log;

public class LogInfo {


	private static int showLength = 3999;

	private static boolean debug = Constants.INSTANCE.getIS_DEBUG();


	public LogInfo() {


	}

	public static void info(String TAG,String log) {

		if(!debug){
			return ;
		}

		if(log.length()>showLength) {

			Log.i(TAG,log.substring(0, showLength));

			if (log.length() - showLength > showLength) {
				info(TAG,log.substring(showLength, log.length()));
			} else {
				Log.i(TAG,log.substring(showLength, log.length()));
			}




		}else {
			Log.e(TAG,log);
		}

	}




}
