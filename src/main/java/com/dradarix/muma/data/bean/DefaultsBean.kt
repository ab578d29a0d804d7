/*
 * Settings response: level and partnerLevel are lists of radio strings, agentLevel lists level,
 * name and price, and baseFee, serviceFee and androidVer are single strings.
 */
package com.dradarix.muma.data.bean

class DefaultsBean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: DataBean = DataBean()

    class DataBean {
        // level and partnerLevel share LevelBean, so a change to that class affects both lists.
        var level: List<LevelBean> = ArrayList()
        var partnerLevel: List<LevelBean> = ArrayList()
        var agentLevel: List<AgentLevelBean> = ArrayList()
        var baseFee: String = ""
        var serviceFee: String = ""
        var androidVer: String = ""

        class LevelBean {
            var radio: String = ""
        }

        class AgentLevelBean {
            var level: String = ""
            var name: String = ""
            var price: String = ""
        }
    }
}
