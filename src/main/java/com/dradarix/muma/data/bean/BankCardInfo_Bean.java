/*
 * Response of a card list request: code and message carry the server status, and data holds the
 * cards, each with its bank details nested in BankInfo. Every field starts as an empty string,
 * empty list or new object, so the getters return those rather than null for anything left unset.
 * result has no getter.
 */
package com.dradarix.muma.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class BankCardInfo_Bean {

    private String result = "";
    private String code = "";
    private String message = "";
    private List<DataBean> data = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One card; itemType 1 is a card row (the only type the server sends), 2 an info row.
     */
    public static class DataBean implements MultiItemEntity {
        private String id = "";
        /**
         * Read by the multi-type list adapter through MultiItemEntity to choose a row layout; with
         * no setter it keeps the parsed value, or 0 if none was given.
         */
        private int itemType;
        private int repayment_date;
        private BankInfo bankInfo = new BankInfo();
        /**
         * The only field with a setter, so a screen can mark the chosen card; it starts false.
         */
        private boolean isSelect;

        public String getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public int getRepayment_date() {
            return repayment_date;
        }

        public BankInfo getBankInfo() {
            return bankInfo;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public static class BankInfo {
            private String bankName = "";
            private String bankIcon = "";
            private String cardId = "";
            private String cardType = "";
            private String bankType = "";

            public String getBankName() {
                return bankName;
            }

            public String getBankIcon() {
                return bankIcon;
            }

            public String getCardId() {
                return cardId;
            }

            public String getCardType() {
                return cardType;
            }

            public String getBankType() {
                return bankType;
            }
        }
    }
}
