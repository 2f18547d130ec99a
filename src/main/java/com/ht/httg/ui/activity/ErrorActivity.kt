/*
 * Shows a crash screen after the app has failed. On setup it reads the stack trace from the
 * launching intent, logs it, and writes it with a timestamp and device details into a per-day
 * crash file in internal storage. The file is written once, in initView, before the restart button
 * is wired. The button restarts the app only when the intent also carries the crash library's
 * config.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.blankj.utilcode.util.LogUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.DeviceInfo
import com.ht.httg.databinding.ActivityErrorBinding
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ErrorActivity : BaseActivity<BaseViewModel, ActivityErrorBinding>() {
    // Appends the content to today's log file under filesDir/crash/ and returns the file name
    private fun writeLogFile(content: String): String {
        val fileName = "crash-" + SimpleDateFormat("yyyy-MM-dd").format(Date()) + ".log"
        val logFilePath = "${filesDir.absolutePath}${File.separator}crash${File.separator}"
        val dir = File(logFilePath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        FileOutputStream("$logFilePath$fileName", true).use { it.write(content.toByteArray()) }

        return fileName;
    }

    private fun logCrash(stackTrace: String) {
        val deviceInfo = DeviceInfo.getDeviceInfo(this)
        // Each entry is a blank line, a timestamp, one key=value line per device property, then
        // the raw stack trace.
        val buffer = StringBuffer()
        try {
            buffer.append("\r\n" + SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).format(Date()) + "\n")
            for ((key, value) in deviceInfo) {
                buffer.append("$key=$value\n")
            }
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            printWriter.print(stackTrace)
            printWriter.flush()
            printWriter.close()
            val result = writer.toString()
            buffer.append(result)

            writeLogFile(buffer.toString())
        } catch (e: Exception) {
            // Whatever was appended before the failure is kept, so the entry may hold only the
            // timestamp and part of the device details, followed by this note.
            buffer.append("an error occured while writing file...\r\n")
            writeLogFile(buffer.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("程序异常")
        val stackTrace = CustomActivityOnCrash.getStackTraceFromIntent(intent)
        LogUtils.i("Error:"+stackTrace)
        // A null trace becomes empty, so the entry still records the time and device details.
        logCrash(stackTrace.orEmpty())
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        mDatabind.errorRestart.setOnClickListener {
            // With no config in the intent, a click does nothing.
            config?.let { it1 -> CustomActivityOnCrash.restartApplication(this, it1) }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_error
    }

    override fun isContainBase(): Boolean {
        return true;
    }

}
