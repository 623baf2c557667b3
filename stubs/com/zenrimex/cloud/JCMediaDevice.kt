// Stand-in for the video SDK, which renders nothing: stopping a video only marks its canvas.
package com.zenrimex.cloud

import android.view.SurfaceView

class JCMediaDevice {
    fun stopVideo(canvas: JCMediaDeviceVideoCanvas?) {
        canvas?.stopped = true
    }
}

class JCMediaDeviceVideoCanvas(val videoView: SurfaceView) {
    var stopped = false
}
