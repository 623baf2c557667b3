/*
 * Process-wide holder for the app's version name and code, set through the save methods and read
 * by SplashActivity.
 */
package com.zenrimex.cloud.juphooncommon.helper

object JCCommonUtils {

    var versionName = ""
    var versionCode = 0

    fun saveVersionName(versionName: String) {
        this.versionName = versionName
    }

    fun saveVersionCode(versionCode: Int) {
        this.versionCode = versionCode
    }

    class SubViewRect
}
