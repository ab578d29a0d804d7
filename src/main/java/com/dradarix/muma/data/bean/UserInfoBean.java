/*
 * Holds one user-info reply: a result, code and message around a nested DataBean that carries
 * profile text, counters, balances and links, plus two further nested objects for profit figures
 * and the recommender. Every value is a plain field behind a getter, most with a setter, and no
 * method computes or checks anything. DataBean's string fields start as empty strings, so their
 * getters return "" rather than null until a setter stores something else.
 */
package com.dradarix.muma.data.bean;

import java.io.Serializable;

/**
 * Of the four classes here, only RecommenderInfoBean implements Serializable.
 */
public class UserInfoBean {

    /**
     * The four top-level fields have no initializers, so each getter returns null until its setter
     * runs.
     */
    private String result;
    private String code;
    private String message;
    /**
     * Null by default, so callers must check it before reading any DataBean field.
     */
    private DataBean data;

    public String getResult() {
        return result;
    }

    /**
     * Setters accept null and store it as is, replacing any earlier value.
     */
    public void setResult(String result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be built without an enclosing UserInfoBean instance.
     */
    public static class DataBean {

        /**
         * The id, names and reg_time are kept as text, and nothing here parses or orders them.
         */
        private String id = "";
        private String nick_name = "";
        private String true_name = "";
        private String recommender = "";
        private String reg_time = "";
        private String level = "";
        /**
         * Counts, balances and points are strings too, so parsing one as a number needs a guard:
         * the empty default is not numeric, and Integer.parseInt("") throws NumberFormatException.
         */
        private String recomm_count = "";
        private String team_count = "";
        private String mobile = "";
        private String avatar = "";
        private String wechat_name = "";
        private String invite_code = "";
        private String profit_all = "";
        private String balance = "";
        private String profit_lock = "";
        private String today_point = "";
        private String total_point = "";
        private String balance_point = "";
        /**
         * yestoday_point and yesterdayPoint, declared further down, are separate fields with
         * separate accessors, so setting one leaves the other unchanged.
         */
        private String yestoday_point = "";
        private String lucky_bag = "";
        private String withdraw_lock = "";
        private String subsidy = "";
        private String wait_subsidy = "";
        private String subsidy_balance = "";
        private String level_name = "";
        /**
         * The three int fields in DataBean start at 0, so an unset value reads the same as an
         * explicit 0.
         */
        private int isBindTaobao = 0;
        private int subsidy_use = 0;
        private String todayRecommCount = "";
        private String isAutoSign = "";
        private String redTotal = "";
        private String redTeamCount = "";
        private String signDay = "";
        private String appLoadUrl = "";
        private String shareUrl = "";
        private int daka = 0;
        private String yesterdayPoint = "";

        /**
         * Starts as null, unlike the string fields, so getMyProfit needs a null check before its
         * profit getters are used.
         */
        private MyProfitBean myProfit;
        private String yesterdayProfit = "";
        private String thisMonthProfit = "";
        private String lastMonthProfit = "";
        private String todayProfit = "";
        /**
         * These five fields have getters but no setters, so no method here changes them from their
         * "" defaults.
         */
        private String store_status = "";
        private String partner_level = "";
        private String agent_level = "";
        private String deposit_balance = "";
        private String is_push = "";
        /**
         * Null by default and without a setter, so read it through getRecommenderInfo and check
         * for null.
         */
        private RecommenderInfoBean recommenderInfo;

        public String getId() {
            return id;
        }

        /**
         * Like every DataBean setter, this stores the value as given, so passing null makes the
         * getter return null instead of "".
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        /**
         * Holds a plain string, independent of the separate recommenderInfo object; nothing here
         * keeps the two consistent.
         */
        public String getRecommender() {
            return recommender;
        }

        public void setRecommender(String recommender) {
            this.recommender = recommender;
        }

        /**
         * Returns the value exactly as stored, and no format is enforced here.
         */
        public String getReg_time() {
            return reg_time;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getRecomm_count() {
            return recomm_count;
        }

        public void setRecomm_count(String recomm_count) {
            this.recomm_count = recomm_count;
        }

        public String getTeam_count() {
            return team_count;
        }

        public void setTeam_count(String team_count) {
            this.team_count = team_count;
        }

        /**
         * mobile, avatar, nick_name and invite_code also appear in RecommenderInfoBean, and the
         * two sets are stored separately.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        /**
         * profit_all, balance and profit_lock are stored separately, and no method here adds or
         * compares them.
         */
        public String getProfit_all() {
            return profit_all;
        }

        public void setProfit_all(String profit_all) {
            this.profit_all = profit_all;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getProfit_lock() {
            return profit_lock;
        }

        public void setProfit_lock(String profit_lock) {
            this.profit_lock = profit_lock;
        }

        /**
         * today_point, total_point and balance_point are independent strings, and total_point is
         * not summed from the others here.
         */
        public String getToday_point() {
            return today_point;
        }

        public void setToday_point(String today_point) {
            this.today_point = today_point;
        }

        public String getTotal_point() {
            return total_point;
        }

        public void setTotal_point(String total_point) {
            this.total_point = total_point;
        }

        public String getBalance_point() {
            return balance_point;
        }

        public void setBalance_point(String balance_point) {
            this.balance_point = balance_point;
        }

        public String getYestoday_point() {
            return yestoday_point;
        }

        public void setYestoday_point(String yestoday_point) {
            this.yestoday_point = yestoday_point;
        }

        public String getLucky_bag() {
            return lucky_bag;
        }

        public void setLucky_bag(String lucky_bag) {
            this.lucky_bag = lucky_bag;
        }

        public String getWithdraw_lock() {
            return withdraw_lock;
        }

        public void setWithdraw_lock(String withdraw_lock) {
            this.withdraw_lock = withdraw_lock;
        }

        /**
         * subsidy, wait_subsidy, subsidy_balance and the int subsidy_use are set one by one, and
         * none is computed from another.
         */
        public String getSubsidy() {
            return subsidy;
        }

        public void setSubsidy(String subsidy) {
            this.subsidy = subsidy;
        }

        public String getWait_subsidy() {
            return wait_subsidy;
        }

        public void setWait_subsidy(String wait_subsidy) {
            this.wait_subsidy = wait_subsidy;
        }

        public String getSubsidy_balance() {
            return subsidy_balance;
        }

        public void setSubsidy_balance(String subsidy_balance) {
            this.subsidy_balance = subsidy_balance;
        }

        /**
         * level and level_name are separate fields, and neither is derived from the other.
         */
        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        /**
         * Returns the int as stored, 0 if never set, and this file defines no named values for it.
         */
        public int getIsBindTaobao() {
            return isBindTaobao;
        }

        public void setIsBindTaobao(int isBindTaobao) {
            this.isBindTaobao = isBindTaobao;
        }

        public int getSubsidy_use() {
            return subsidy_use;
        }

        public void setSubsidy_use(int subsidy_use) {
            this.subsidy_use = subsidy_use;
        }

        public String getTodayRecommCount() {
            return todayRecommCount;
        }

        public void setTodayRecommCount(String todayRecommCount) {
            this.todayRecommCount = todayRecommCount;
        }

        /**
         * Kept as a string rather than a boolean, so callers decide which text means on; nothing
         * here interprets it.
         */
        public String getIsAutoSign() {
            return isAutoSign;
        }

        public void setIsAutoSign(String isAutoSign) {
            this.isAutoSign = isAutoSign;
        }

        public String getRedTotal() {
            return redTotal;
        }

        public void setRedTotal(String redTotal) {
            this.redTotal = redTotal;
        }

        public String getRedTeamCount() {
            return redTeamCount;
        }

        public void setRedTeamCount(String redTeamCount) {
            this.redTeamCount = redTeamCount;
        }

        public String getSignDay() {
            return signDay;
        }

        public void setSignDay(String signDay) {
            this.signDay = signDay;
        }

        /**
         * URL strings are returned as stored, "" by default, and nothing here checks that they are
         * well formed.
         */
        public String getAppLoadUrl() {
            return appLoadUrl;
        }

        public void setAppLoadUrl(String appLoadUrl) {
            this.appLoadUrl = appLoadUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * Returns 0 until setDaka stores another int.
         */
        public int getDaka() {
            return daka;
        }

        public void setDaka(int daka) {
            this.daka = daka;
        }

        /**
         * Independent of getYestoday_point, which reads a different field.
         */
        public String getYesterdayPoint() {
            return yesterdayPoint;
        }

        public void setYesterdayPoint(String yesterdayPoint) {
            this.yesterdayPoint = yesterdayPoint;
        }

        public MyProfitBean getMyProfit() {
            return myProfit;
        }

        public void setMyProfit(MyProfitBean myProfit) {
            this.myProfit = myProfit;
        }

        /**
         * The four period profit strings are independent; thisMonthProfit, for example, is not
         * summed from daily values here.
         */
        public String getYesterdayProfit() {
            return yesterdayProfit;
        }

        public void setYesterdayProfit(String yesterdayProfit) {
            this.yesterdayProfit = yesterdayProfit;
        }

        public String getThisMonthProfit() {
            return thisMonthProfit;
        }

        public void setThisMonthProfit(String thisMonthProfit) {
            this.thisMonthProfit = thisMonthProfit;
        }

        public String getLastMonthProfit() {
            return lastMonthProfit;
        }

        public void setLastMonthProfit(String lastMonthProfit) {
            this.lastMonthProfit = lastMonthProfit;
        }

        public String getTodayProfit() {
            return todayProfit;
        }

        public void setTodayProfit(String todayProfit) {
            this.todayProfit = todayProfit;
        }

        /**
         * Reads a field that no method here ever sets, so it stays "" unless assigned from outside
         * these methods.
         */
        public String getStore_status() {
            return store_status;
        }

        public String getPartner_level() {
            return partner_level;
        }

        public String getAgent_level() {
            return agent_level;
        }

        public String getDeposit_balance() {
            return deposit_balance;
        }

        public String getIs_push() {
            return is_push;
        }

        public RecommenderInfoBean getRecommenderInfo() {
            return recommenderInfo;
        }

        /**
         * Read-only, with fields that start as "" and have only getters. Because it is
         * Serializable, it can be written with Java serialization on its own, while its enclosing
         * DataBean cannot.
         */
        public static class RecommenderInfoBean implements Serializable {
            private String avatar = "";
            private String nick_name = "";
            private String invite_code = "";
            private String mobile = "";
            /**
             * partner_level, level and agent_level are this object's own fields, unrelated to the
             * same-named DataBean fields.
             */
            private String partner_level = "";
            private String level = "";
            private String agent_level = "";

            public String getAvatar() {
                return avatar;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPartner_level() {
                return partner_level;
            }

            public String getLevel() {
                return level;
            }

            public String getAgent_level() {
                return agent_level;
            }
        }

        /**
         * Holds three profit strings, each "" until set; unlike RecommenderInfoBean, it is not
         * Serializable.
         */
        public static class MyProfitBean {
            private String redPigProfit = "";
            private String moneyPigProfit = "";
            private String salaryProfit = "";

            public String getRedPigProfit() {
                return redPigProfit;
            }

            /**
             * Setters store the value as given, null included.
             */
            public void setRedPigProfit(String redPigProfit) {
                this.redPigProfit = redPigProfit;
            }

            public String getMoneyPigProfit() {
                return moneyPigProfit;
            }

            public void setMoneyPigProfit(String moneyPigProfit) {
                this.moneyPigProfit = moneyPigProfit;
            }

            public String getSalaryProfit() {
                return salaryProfit;
            }

            public void setSalaryProfit(String salaryProfit) {
                this.salaryProfit = salaryProfit;
            }
        }
    }
}
