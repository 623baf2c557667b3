/*
 * Shows a bare text screen naming the app passed in the "appName" extra, followed by the version
 * name and code held in JCCommonUtils. Open it through startActivity so that the extra is set.
 */
package com.zenrimex.cloud.juphooncommon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zenrimex.cloud.juphooncommon.helper.JCCommonUtils

class SplashActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context, appName: String) {
            context.startActivity(Intent(context, SplashActivity::class.java).putExtra("appName", appName))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            // The values are read at creation, so the save methods of JCCommonUtils must run first
            // or the defaults show; a missing extra prints as "null".
            text = "${intent.getStringExtra("appName")} ${JCCommonUtils.versionName} (${JCCommonUtils.versionCode})"
        })
    }
}
