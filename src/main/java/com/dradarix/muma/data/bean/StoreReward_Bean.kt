/*
 * Plain pair of an Int id starting at 0 and a tv string.
 */
package com.dradarix.muma.data.bean

class StoreReward_Bean {
    var id: Int = 0
    var tv: String = ""
}
