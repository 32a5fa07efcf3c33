/*
 * Runs a four-packet system ping to a fixed host and reads its output line by line until it ends.
 * It logs the loss percentage and the whole-number average delay parsed from the summary lines.
 * Any exception is logged, and the reader and process are released in finally.
 */
package com.eltevel.mainAppProject

import com.eltevel.commlibrary.utils.LogUtils
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 *  计算ping的延迟和丢包率
 */

class PingUtils {

    fun getPing() {

        var process: Process? = null
        var buffReader: BufferedReader? = null
        try {

            process = Runtime.getRuntime().exec("ping -c 4 " + "119.147.15.13")

            buffReader = BufferedReader(InputStreamReader(process.inputStream))

            var line: String?
            do {
                line = buffReader.readLine()
                if (line == null) {
                    // readLine returns null once the ping output ends, which is the only normal
                    // exit from the loop.
                    break
                }
                //匹配关键字: "packet loss"  统计关键字 ping的统计
                if (line.contains("packet loss")) {
                    // Offset 10 skips "received, ", so "4 received, 0% packet loss" yields "0%",
                    // including the percent sign.
                    val indexStart = line.indexOf("received", 0)
                    val indexEnd = line.indexOf("%", 0)
                    LogUtils.e("ping-max","丢包率:" + line.substring(indexStart + 10, indexEnd + 1))
                    line.substring(indexStart + 10, indexEnd + 1)
                }
                //延迟
                if (line.contains("avg")) {
                    // Searching from index 20 passes the header slashes, so "rtt min/avg/max/mdev
                    // = 10.1/20.4/…" yields "20".
                    val indexStart = line.indexOf("/", 20)
                    val indexEnd = line.indexOf(".", indexStart)
                    LogUtils.e("ping-max","延迟:" + line.substring(indexStart + 1, indexEnd))
                    (line.substring(indexStart + 1, indexEnd)+"ms")
                }
            } while (true)
        } catch (e: Exception) {
            LogUtils.e("ping-max", "ping失败:" + e.message)
        } finally {
            try {
                buffReader?.close()
            } catch (e: Exception) {
            }
            // Runs even after a failure, once the reader is closed.
            process?.destroy()
        }


    }

}
