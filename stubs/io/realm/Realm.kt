// Stand-in for Realm, whose core is an Android-only native library.
package io.realm

import android.content.Context

object Realm {
    // Nothing here reads a context later, so there is none to keep.
    fun init(context: Context) {
    }
}

open class RealmObject

class RealmResults<E>(rows: List<E>) : List<E> by rows
