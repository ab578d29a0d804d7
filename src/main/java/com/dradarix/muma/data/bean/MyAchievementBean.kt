/*
 * Response with two sections of the same shape, countrywide and myInfo, each naming a province,
 * city, country and street and holding its own list of rows.
 */
package com.dradarix.muma.data.bean

class MyAchievementBean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        var countrywide: CountrywideBean = CountrywideBean()
        var myInfo: MyInfoBean = MyInfoBean()

        class CountrywideBean {
            var province: String = ""
            var city: String = ""
            var country: String = ""
            var street: String = ""
            var list: List<ListBean> = ArrayList()

            // lat and lng are strings, so they must be parsed before any use as numbers, and an
            // unset value is empty.
            class ListBean {
                var id: String = ""
                var level: String = ""
                var lat: String = ""
                var lng: String = ""
            }
        }

        class MyInfoBean {
            var province: String = ""
            var city: String = ""
            var country: String = ""
            var street: String = ""
            var list: List<ListBean> = ArrayList()

            /**
             * A different ListBean from the countrywide one despite the shared name; refer to it
             * as MyInfoBean.ListBean.
             */
            class ListBean {
                var level: String = ""
                var areaname: String = ""
                var get_profit: String = ""
            }
        }
    }
}
