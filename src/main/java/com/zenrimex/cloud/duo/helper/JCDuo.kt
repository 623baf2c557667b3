/*
 * Holds one lazily created JCDuo per process, and every caller of get shares its single
 * JCMediaDevice.
 */
package com.zenrimex.cloud.duo.helper

import com.zenrimex.cloud.JCMediaDevice

class JCDuo private constructor() {

    val mediaDevice = JCMediaDevice()

    companion object {
        private val instance by lazy { JCDuo() }

        fun get(): JCDuo = instance
    }
}
