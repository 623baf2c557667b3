/*
 * Wraps one participant tile: an inflated layout with a name label, plus an optional video canvas
 * and a rectangle set by callers. reset() stops the canvas's video through JCDuo's media device,
 * detaches its view and clears the reference, and does nothing when no canvas is set.
 */
package com.zenrimex.cloud.duo

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenrimex.cloud.JCMediaDeviceVideoCanvas
import com.zenrimex.cloud.duo.helper.JCDuo
import com.zenrimex.cloud.juphooncommon.helper.JCCommonUtils

class CallItem(activity: Activity) {

    /**
     * Inflated with no parent, so the root's layout parameters only apply once a caller adds this
     * layout to a container.
     */
    var constraintLayout: ConstraintLayout = activity.layoutInflater.inflate(R.layout.duo_recycle_item_view_partp, null) as ConstraintLayout
    var tvDisplayName: TextView = constraintLayout.findViewById(R.id.tvDisplayName)
    var canvas: JCMediaDeviceVideoCanvas? = null
    var rect: JCCommonUtils.SubViewRect? = null

    fun deal() {
    }

    fun reset() {
        if (canvas != null) {
            JCDuo.get().mediaDevice.stopVideo(canvas)
            constraintLayout.removeView(canvas!!.videoView)
            canvas = null
        }

    }
}
