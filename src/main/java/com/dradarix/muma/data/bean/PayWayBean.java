/*
 * Pay channel response: data.payMode lists the channels, each with an id, name, icon, singleQuota,
 * two rates, drawMoney and a fee. Every field starts as an empty string or an empty list and there
 * are no setters, so callers only read what was parsed in.
 */
package com.dradarix.muma.data.bean;

import java.util.ArrayList;
import java.util.List;

public class PayWayBean {

    /**
     * result has no getter; only code, message and data are readable from outside.
     */
    private String result = "";
    private String code = "";
    private String message = "";
    private DataBean data = new DataBean();

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PayModeBean> payMode = new ArrayList<>();

        public List<PayModeBean> getPayMode() {
            return payMode;
        }

        /**
         * A pay channel: payModeRadio is the user's rate, drawMoney the fee per order.
         */
        public static class PayModeBean {
            private String id = "";
            private String name = "";
            private String icon = "";
            private String singleQuota = "";
            /**
             * The rates are strings, so a caller doing arithmetic must parse them and handle the
             * empty default.
             */
            private String payModeRadio = "";
            private String partnerModeRadio = "";
            private String drawMoney = "";
            private String fee = "";

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getSingleQuota() {
                return singleQuota;
            }

            public String getPayModeRadio() {
                return payModeRadio;
            }

            public String getPartnerModeRadio() {
                return partnerModeRadio;
            }

            public String getDrawMoney() {
                return drawMoney;
            }

            public String getFee() {
                return fee;
            }
        }
    }
}
