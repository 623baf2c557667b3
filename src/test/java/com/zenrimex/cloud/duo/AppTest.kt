/*
 * Robolectric tests that run the app's launcher through to the splash screen, bind two call-log
 * rows through CallLogAdapter and check their text, colours, icons and clicks, and reset a
 * CallItem twice. The shared activity serves only as a context for building views.
 */
package com.zenrimex.cloud.duo

import android.app.Activity
import android.graphics.Color
import android.view.*
import android.widget.TextView
import androidx.recyclerview.widget.*
import com.zenrimex.cloud.JCMediaDeviceVideoCanvas
import com.zenrimex.cloud.duo.adapter.CallLogAdapter
import com.zenrimex.cloud.duo.realm.RealmCallLog
import com.zenrimex.cloud.juphooncommon.SplashActivity
import io.realm.RealmResults
import java.text.SimpleDateFormat
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * A plain Activity, built on first use and shared by the tests that need a context.
     */
    private val activity by lazy { buildActivity(Activity::class.java).setup().get() }

    // the README's start
    @Test
    fun start() {
        val launch = getApplication().packageManager.getLaunchIntentForPackage("com.zenrimex.cloud.duo")!!
        // The launcher must finish itself, and the intent it starts is then fed to SplashActivity.
        val launcher = buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        assertTrue(launcher.isFinishing)
        val splash = buildActivity(SplashActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val shown = (splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text
        println(shown)
        // The text must join the app name, version name and version code in that form.
        assertEquals("Duo 2.0 (202005131)", shown)
    }

    @Test
    fun callLogRows() {
        // a local time, whatever the time zone
        val start = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2020-05-13 09:30")!!.time / 1000
        // Row 1 has duration 65 + 3596 = 3661, so it shows "01:01:01", while row 0 shows "01:05".
        // The start time is stored in seconds, yet both rows must show the minute it was parsed
        // from.
        val adapter = CallLogAdapter(RealmResults(listOf(0, 1).map {
            RealmCallLog().apply {
                // The expected rows drop the "+86 " prefix from both phones.
                phone = "+86 1380000000$it"
                // Only the first nickname is expected without its "duo_" prefix.
                nickName = listOf("duo_12345678901", "duo_Alice")[it]
                duration = 65L + 3596 * it
                startTime = start
                video = it == 1
                direction = it
                // Row 0 gets direction 0 and state 4, and row 1 gets direction 1 and state 3. The
                // expected colour, icon and duration visibility differ between them.
                state = 4 - it
            }
        }))
        val taps = mutableListOf<String>()
        adapter.setOnItemClickListener(object : CallLogAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) { taps += "tap $position" }
            override fun onItemLongClick(view: View, position: Int) { taps += "long $position" }
        })
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        // Laying out the view creates and binds both rows, so the lookup below finds their
        // holders.
        recyclerView.layout(0, 0, 1000, 2000)
        val rows = listOf(0, 1).map { recyclerView.findViewHolderForAdapterPosition(it) as CallLogAdapter.ViewHolder }
        assertEquals(listOf(
                listOf("13800000000", "12345678901", "01:05", R.drawable.ic_voice_answer, Color.BLACK, View.VISIBLE),
                listOf("13800000001", "duo_Alice", "01:01:01", R.drawable.ic_video_dialout, Color.RED, View.INVISIBLE)),
                rows.map {
                    assertEquals("2020-05-13 09:30", it.tvCallData.text)
                    // createdFromResId tells which drawable resource the background was loaded
                    // from.
                    listOf(it.tvPhone.text, it.tvDisplayName.text, it.tvDuration.text, shadowOf(it.ivCallType.background)
                            .createdFromResId, it.tvDisplayName.currentTextColor, it.tvDuration.visibility)
                })
        rows[1].itemView.performClick()
        rows[0].itemView.performLongClick()
        // Each entry records the kind of click and the position, in the order the clicks happened.
        assertEquals(listOf("tap 1", "long 0"), taps)
    }

    @Test
    fun callItemReset() {
        val callItem = CallItem(activity)
        val canvas = JCMediaDeviceVideoCanvas(SurfaceView(activity))
        callItem.constraintLayout.addView(canvas.videoView)
        callItem.canvas = canvas
        // Reset must stop the canvas through the media device, detach its view and clear the
        // canvas reference.
        callItem.reset()
        assertTrue(canvas.stopped)
        assertNull(canvas.videoView.parent)
        assertNull(callItem.canvas)
        // A second reset with no canvas must not fail and must leave the layout's one remaining
        // child in place.
        callItem.reset()
        assertEquals(1, callItem.constraintLayout.childCount)
    }
}
