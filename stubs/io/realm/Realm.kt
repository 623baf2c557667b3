// Stand-in for Realm, whose core is an Android-only native library.
package io.realm

import android.content.Context

object Realm {
    private var applicationContext: Context? = null

    fun init(context: Context) {
        applicationContext = context.applicationContext
    }
}

open class RealmObject

class RealmResults<E>(rows: List<E>) : List<E> by rows
