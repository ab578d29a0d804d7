/*
 * Holds ID card text fields plus filepath1, filepath2 and their Online counterparts, all mutable
 * strings that start empty.
 */
package com.dradarix.muma.data.bean

class CameraIDCardBean {
    var num: String = ""
    var name: String = ""
    var sex: String = ""
    var birthday: String = ""
    var address: String = ""
    var expiryDate: String = ""
    var filepath1: String = ""
    var filepath2: String = ""
    var filepathOnline1: String = ""
    var filepathOnline2: String = ""
}
