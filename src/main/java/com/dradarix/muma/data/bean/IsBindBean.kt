/*
 * Response whose data is an Int defaulting to 0, with string envelope fields.
 */
package com.dradarix.muma.data.bean

class IsBindBean {
    /**
     * data :
     * result :
     * code :
     * message :
     */
    var data: Int = 0
    var result: String = ""
    var code: String = ""
    var message: String = ""
}
