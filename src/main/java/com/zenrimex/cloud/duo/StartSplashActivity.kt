/*
 * Runs at launch: initialises Realm and the JCDuo singleton, stores a version name and code
 * through JCCommonUtils, starts SplashActivity with "Duo", then finishes so this activity leaves
 * the back stack.
 */
package com.zenrimex.cloud.duo

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zenrimex.cloud.duo.helper.JCDuo
import com.zenrimex.cloud.juphooncommon.SplashActivity
import com.zenrimex.cloud.juphooncommon.helper.JCCommonUtils

import io.realm.Realm

class StartSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Realm.init(this)
        JCDuo.get()
        JCCommonUtils.saveVersionName("2.0")

        JCCommonUtils.saveVersionCode(202005131)
        SplashActivity.startActivity(this, "Duo")
        finish()
    }
}
