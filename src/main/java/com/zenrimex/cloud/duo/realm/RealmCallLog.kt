/*
 * A Realm record of one call; direction and state default to 0, and every other field to null.
 */
package com.zenrimex.cloud.duo.realm

import io.realm.RealmObject

open class RealmCallLog : RealmObject() {
    var phone: String? = null
    var nickName: String? = null
    var duration: Long? = null
    var startTime: Long? = null
    var video: Boolean? = null
    var direction = 0
    var state = 0
}
