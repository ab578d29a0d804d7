/*
 * Paged order list response: each row has order_no, sum_money, statusName and createTime strings,
 * plus nested payMember and payBank objects that start empty rather than null; pages reuses
 * ChargeRecordBean.Pages.
 */
package com.dradarix.muma.data.bean

class StoreRewardListBean {
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: List<DataBean> = ArrayList()
    var pages: ChargeRecordBean.Pages = ChargeRecordBean.Pages()

    class DataBean {
        var order_no: String = ""
        var sum_money: String = ""
        var statusName: String = ""
        var createTime: String = ""
        var payMember: PayMemberBean = PayMemberBean()
        var payBank: PayBankBean = PayBankBean()

        class PayMemberBean {
            var avatar: String = ""
            var name: String = ""
            var inviteCode: String = ""
        }

        class PayBankBean {
            var bankName: String = ""
        }
    }
}
