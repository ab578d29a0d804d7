/*
 * Holds a wallet response: result, code and message strings plus a nested DataBean, whose four
 * inner classes share the same all, day and month string fields. Every property is nullable and
 * starts null, so readers must check each level before using it.
 */
package com.dradarix.muma.data.bean

class MyWalletBean {

    var result: String? = null
    var code: String? = null
    var message: String? = null
    var data: DataBean? = null

    class DataBean {

        /**
         * Amounts stay strings here, and no numeric conversion is done in this class.
         */
        var balance: String? = null
        var waitDraw: String? = null
        var recomm: RecommBean? = null
        var agent: AgentBean? = null
        var deposit: DepositBean? = null
        var teacher: TeacherBean? = null

        class RecommBean {

            var all: String? = null
            var day: String? = null
            var month: String? = null
        }

        class AgentBean {

            var all: String? = null
            var day: String? = null
            var month: String? = null
        }

        class DepositBean {

            var all: String? = null
            var day: String? = null
            var month: String? = null
        }

        class TeacherBean {

            var all: String? = null
            var day: String? = null
            var month: String? = null
        }
    }
}
