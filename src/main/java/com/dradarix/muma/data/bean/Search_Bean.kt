/*
 * Status-only response: result, code and message, with no data field.
 */
package com.dradarix.muma.data.bean

class Search_Bean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
}
