/*
 * Binds each RealmCallLog in the given results to a call-log row, showing phone, name, start time,
 * duration and an icon chosen from the video flag and direction. Row taps and long presses are
 * forwarded with the bound position to a listener registered through setOnItemClickListener.
 */
package com.zenrimex.cloud.duo.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenrimex.cloud.duo.R
import com.zenrimex.cloud.duo.realm.RealmCallLog
import com.zenrimex.cloud.juphooncommon.utils.DateUtils

import io.realm.RealmResults

class CallLogAdapter(private var mRealmCallLogs: RealmResults<RealmCallLog>) : RecyclerView.Adapter<CallLogAdapter.ViewHolder>() {

    /**
     * Must be set before any row is tapped, because both handlers dereference it with !!.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)

        fun onItemLongClick(view: View, position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivCallType: ImageView = view.findViewById(R.id.ivCallType)
        val tvPhone: TextView = view.findViewById(R.id.tvPhone)
        val tvDisplayName: TextView = view.findViewById(R.id.tvDisplayName)
        val tvCallData: TextView = view.findViewById(R.id.tvCallData)
        val tvDuration: TextView = view.findViewById(R.id.tvDuration)
        val callLogItem: View = view

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.duo_recycle_item_call_log, viewGroup,
                        false))
    }

    override fun getItemCount(): Int {
        return mRealmCallLogs.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val callLog = mRealmCallLogs[position]
        // Drops the first four characters, e.g. "abcd5551234" shows "5551234"; a phone shorter
        // than four characters makes substring throw.
        viewHolder.tvPhone.text = callLog.phone!!.substring(4)
        showNameWithoutDuo(callLog.nickName!!, viewHolder.tvDisplayName)
        viewHolder.tvDuration.text = DateUtils.formatTimeLen2(callLog.duration!!.toInt())
        // startTime is multiplied by 1000 before formatting, e.g. 1500 becomes 1500000.
        viewHolder.tvCallData.text = DateUtils.getTimeStringX(callLog.startTime!! * 1000, false)
        // direction 0 is an incoming call, 1 an outgoing one
        if (!callLog.video!! && callLog.direction == 0) {
            // Only video true/false with direction 0/1 is covered; any other direction keeps
            // whatever icon a recycled holder already had.
            viewHolder.ivCallType.setBackgroundResource(R.drawable.ic_voice_answer)
        } else if (!callLog.video!! && callLog.direction == 1) {
            viewHolder.ivCallType.setBackgroundResource(R.drawable.ic_voice_dialout)
        } else if (callLog.video!! && callLog.direction == 0) {
            viewHolder.ivCallType.setBackgroundResource(R.drawable.ic_video_answer)
        } else if (callLog.video!! && callLog.direction == 1) {
            viewHolder.ivCallType.setBackgroundResource(R.drawable.ic_video_dialout)
        }
        // Listeners are replaced on every bind and pass on the position captured at bind time.
        viewHolder.callLogItem.setOnClickListener { mOnItemClickListener!!.onItemClick(viewHolder.itemView, position) }
        viewHolder.callLogItem.setOnLongClickListener {
            // Returning true consumes the long press, so no ordinary click follows it.
            mOnItemClickListener!!.onItemLongClick(viewHolder.itemView, position)
            true
        }
        // only calls in state 4 show their duration; all others are highlighted in red
        if (callLog.state != 4) {
            // Both branches set colour and visibility, so a recycled holder does not keep a
            // previous row's red name or hidden duration.
            viewHolder.tvDisplayName.setTextColor(Color.RED)
            viewHolder.tvDuration.visibility = View.INVISIBLE
        } else {
            viewHolder.tvDisplayName.setTextColor(Color.BLACK)
            viewHolder.tvDuration.visibility = View.VISIBLE
        }
    }

    private fun showNameWithoutDuo(nickName: String, tvDisplayName: TextView) {
        // The prefix is stripped only at exactly 15 characters: "duo_12345678901" shows
        // "12345678901", while "duo_abc" stays unchanged.
        if (nickName.length == 15 && nickName.startsWith("duo_")) {
            tvDisplayName.text = nickName.substring(4)
        } else {
            tvDisplayName.text = nickName
        }
    }
}
