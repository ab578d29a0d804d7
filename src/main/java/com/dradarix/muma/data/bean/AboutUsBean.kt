package com.dradarix.muma.data.bean

/**
 * Every field defaults to an empty string, so a reply that omits a key leaves "" rather than null.
 */
class AboutUsBean {
    /**
     * result :
     * code :
     * message :
     * data :
     * status :
     * info :
     */
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: String = ""
    var status: String = ""
    var info: String = ""
}
