/*
 * Holds a paged list of picture entries. Each entry has title, image and link strings and integer
 * type and link_type codes, and every property defaults to a non-null value.
 */
package com.dradarix.muma.data.bean

class PictureBean {

    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: ArrayList<DataBean> = ArrayList()
    var pages: Pages = Pages()

    class DataBean {

        var link_type: Int = 0
        var type: Int = 0
        var id: String = ""
        var title: String = ""
        var image: String = ""
        var link: String = ""
    }

    class Pages {

        var totalCount: Int = 1
        var pageCount: Int = 1
        var currentPage: Int = 1
        var perPage: Int = 10
    }
}
