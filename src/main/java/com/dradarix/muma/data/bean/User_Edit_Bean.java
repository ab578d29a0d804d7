/*
 * Holds a user-info response: a result, a code and a message string, plus one nested DataBean with
 * the account's profile, counts, balances, points and profit figures. Every method only stores or
 * returns a field; nothing is parsed, checked or derived. So each getter returns exactly what its
 * setter last received: null for a String never set, or 0 for an int never set.
 */
package com.dradarix.muma.data.bean;

/**
 * 用户信息
 */
public class User_Edit_Bean {


    /**
     * Status text, kept as given; nothing in this class compares it to any value, so its meaning
     * is up to the caller.
     */
    private String result;
    /**
     * Held as a String, not a number, so callers compare it by text; "200" and "0200" are
     * different values here.
     */
    private String code;
    private String message;
    /**
     * Stays null until setData is called, so a caller of getData must handle null before reading
     * any account field.
     */
    private DataBean data;

    public String getResult() {
        return result;
    }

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
     * Static nested class, so a DataBean can be built and filled without an outer User_Edit_Bean.
     * Almost every amount, count and flag is kept as a String, so a caller doing arithmetic must
     * parse it first and handle null or non-numeric text itself.
     */
    public static class DataBean {
        /**
         * 用户ID
         */
        private String id;
        /**
         * 用户昵称
         */
        private String nick_name;
        /**
         * 真实姓名
         */
        private String true_name;
        /**
         * 推荐人
         */
        private String recommender;
        /**
         * 注册时间
         */
        private String reg_time;
        /**
         * 用户等级
         */
        private String level;
        /**
         * 推荐数量
         */
        private String recomm_count;
        /**
         * 团队人数
         */
        private String team_count;
        /**
         * 手机号
         */
        private String mobile;
        /**
         * 用户头像
         */
        private String avatar;
        /**
         * 微信昵称
         */
        private String wechat_name;
        /**
         * 邀请码
         */
        private String invite_code;
        /**
         * 账户累计收益金额
         */
        private String profit_all;

        /**
         * 账户可提现金额
         */
        private String balance;
        /**
         * 锁定收益
         */
        private String profit_lock;
        /**
         * 今日积分
         */
        private String today_point;
        /**
         * 账户累计积分
         */
        private String total_point;
        /**
         * 账户可兑换积分
         */
        private String balance_point;
        /**
         * 昨日积分
         */
        private String yestoday_point;
        /**
         * Kept as text like the other figures, with its own getter and setter and no link to any
         * other field.
         */
        private String lucky_bag;
        /**
         * 提现锁定
         */
        private String withdraw_lock;
        /**
         * 账户通用额度
         */
        private String subsidy;
        /**
         * 锁定通用额度
         */
        private String wait_subsidy;
        /**
         * 可用通用额度
         */
        private String subsidy_balance;
        /**
         * 用户等级名称
         */
        private String level_name;

        /**
         * One of only two int fields in DataBean, so it reads 0 when never set; unlike the String
         * flag isAutoSign, it is compared as a number.
         */
        private int isBindTaobao;

        /**
         * 可用额度中可转入用户余额的额度
         */
        private int subsidy_use;
        /**
         * 今日申请
         */
        private String todayRecommCount;
        /**
         * 是否签到
         */
        private String isAutoSign;
        /**
         * 红包总数
         */
        private String redTotal;
        /**
         * Independent of redTotal; setting one never changes the other.
         */
        private String redTeamCount;
        /**
         * 应用下载地址
         */
        private String appLoadUrl;
        /**
         * 昨日积分
         */
        private String yesterdayPoint;
        /**
         * 昨日收益
         */
        private String yesterdayProfit;
        /**
         * 本月收益
         */
        private String thisMonthProfit;
        /**
         * 上月收益
         */
        private String lastMonthProfit;
        /**
         * 今日收益
         */
        private String todayProfit;

        /**
         * Returns an int, so an unset value reads as 0 and cannot be told apart from a real 0
         * through this getter alone.
         */
        public int getSubsidy_use() {
            return subsidy_use;
        }

        public void setSubsidy_use(int subsidy_use) {
            this.subsidy_use = subsidy_use;
        }

        public String getId() {
            return id;
        }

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

        public String getRecommender() {
            return recommender;
        }

        public void setRecommender(String recommender) {
            this.recommender = recommender;
        }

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
         * The accumulated total, the withdrawable balance and the locked profit are three separate
         * strings. No method adds or checks them, so profit_all is not kept equal to balance plus
         * profit_lock.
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

        /**
         * The yestoday_point field and the later yesterdayPoint field are two separate fields,
         * each with its own accessors. Writing one leaves the other unchanged, so a caller must
         * read the one that was actually filled.
         */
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
         * The account, locked and usable subsidy figures are independent strings. For example,
         * setting subsidy to "100" and wait_subsidy to "30" leaves subsidy_balance as whatever was
         * last set, not "70".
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

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        /**
         * Returns the raw int unchanged; the class defines no constant for what each value means.
         */
        public int getIsBindTaobao() {
            return isBindTaobao;
        }

        public void setIsBindTaobao(int isBindTaobao) {
            this.isBindTaobao = isBindTaobao;
        }

        public String getTodayRecommCount() {
            return todayRecommCount;
        }

        public void setTodayRecommCount(String todayRecommCount) {
            this.todayRecommCount = todayRecommCount;
        }

        /**
         * A String flag, so callers test it by text comparison; when it was never set it is null,
         * not an empty or false value.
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

        /**
         * Returned exactly as stored, with no check that the text is a well-formed address.
         */
        public String getAppLoadUrl() {
            return appLoadUrl;
        }

        public void setAppLoadUrl(String appLoadUrl) {
            this.appLoadUrl = appLoadUrl;
        }

        /**
         * Separate from getYestoday_point; see that accessor.
         */
        public String getYesterdayPoint() {
            return yesterdayPoint;
        }

        public void setYesterdayPoint(String yesterdayPoint) {
            this.yesterdayPoint = yesterdayPoint;
        }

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

        /**
         * The daily, yesterday's, this month's and last month's profit are each stored on their
         * own; no method sums them or checks them against profit_all.
         */
        public String getTodayProfit() {
            return todayProfit;
        }

        public void setTodayProfit(String todayProfit) {
            this.todayProfit = todayProfit;
        }
    }
}
