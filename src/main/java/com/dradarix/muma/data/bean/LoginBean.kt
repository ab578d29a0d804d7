package com.dradarix.muma.data.bean

/**
 * Login reply; data defaults to an empty DataBean.
 */
class LoginBean {


    /**
     * result :
     * code :
     * message :
     * data : {"isFirst":0,"token":"","info":{...},"id":"","adzone":""}
     */
    var result: String = ""
    var code: String = ""
    var message: String = ""
    var data: DataBean = DataBean()

    /**
     * isFirst defaults to 0, and info reuses UserInfoBean.DataBean, so both replies share one user
     * shape.
     */
    class DataBean {
        /**
         * isFirst : 0
         * token :
         * info : user info
         * id :
         * adzone :
         */
        var isFirst: Int = 0
        var token: String = ""
        var info: UserInfoBean.DataBean = UserInfoBean.DataBean()
        var id: String = ""
        var adzone: String = ""
    }
}
