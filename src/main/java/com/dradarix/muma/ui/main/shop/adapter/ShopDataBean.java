/*
 * Holds a shop's profile values as plain mutable fields, each with a getter and a setter. The
 * String fields hold the address, the start and end week, the start and end time, the area
 * selection, the name, rvShopAva, rvShopBg, the phone, the landlines and the description. Five
 * boolean flags and six further strings follow. No constructor sets anything, so every String
 * starts null and every flag starts false until its setter is called.
 */
package com.dradarix.muma.ui.main.shop.adapter;

/**
 * Setters store exactly what they are given. Nothing is trimmed, parsed or checked, so null, an
 * empty string or a start later than its end all pass through unchanged.
 */
public class ShopDataBean {
    private String rvShopAddress;
    private String rvShopStartWeek;
    private String rvShopEndWeek;
    private String rvShopStartTime;
    private String rvShopEndTime;
    private String rvShopAreaSelect;
    private String rvShopName;
    private String rvShopAva;
    private String rvShopBg;
    private String rvShopPhone;
    private String rvShopLandlines;
    private String rvShopDec;
    /**
     * These boolean accessors are named getIsX/setIsX or getDefX/setDefX rather than isX.
     * JavaBeans introspection therefore reports them as properties named isLogo, isOpen, isBg,
     * defTime and defDec.
     */
    private boolean isLogo;
    private boolean isOpen;
    private boolean isBg;
    private boolean defTime;
    private boolean defDec;
    /**
     * tId through timee are independent of the rvShop fields above. Setting weeksId or times
     * changes none of the rvShop week or time values, so code that reads one set never sees what
     * was written to the other.
     */
    private String tId;
    private String bankId;
    private String weeksId;
    private String weekeId;
    private String times;
    private String timee;

    public String getRvShopAddress() {
        return rvShopAddress;
    }

    public void setRvShopAddress(String rvShopAddress) {
        this.rvShopAddress = rvShopAddress;
    }

    public String getRvShopStartWeek() {
        return rvShopStartWeek;
    }

    public void setRvShopStartWeek(String rvShopStartWeek) {
        this.rvShopStartWeek = rvShopStartWeek;
    }

    public String getRvShopEndWeek() {
        return rvShopEndWeek;
    }

    public void setRvShopEndWeek(String rvShopEndWeek) {
        this.rvShopEndWeek = rvShopEndWeek;
    }

    public String getRvShopStartTime() {
        return rvShopStartTime;
    }

    public void setRvShopStartTime(String rvShopStartTime) {
        this.rvShopStartTime = rvShopStartTime;
    }

    public String getRvShopEndTime() {
        return rvShopEndTime;
    }

    public void setRvShopEndTime(String rvShopEndTime) {
        this.rvShopEndTime = rvShopEndTime;
    }

    public String getRvShopAreaSelect() {
        return rvShopAreaSelect;
    }

    public void setRvShopAreaSelect(String rvShopAreaSelect) {
        this.rvShopAreaSelect = rvShopAreaSelect;
    }

    public String getRvShopName() {
        return rvShopName;
    }

    public void setRvShopName(String rvShopName) {
        this.rvShopName = rvShopName;
    }

    public String getRvShopAva() {
        return rvShopAva;
    }

    public void setRvShopAva(String rvShopAva) {
        this.rvShopAva = rvShopAva;
    }

    public String getRvShopBg() {
        return rvShopBg;
    }

    public void setRvShopBg(String rvShopBg) {
        this.rvShopBg = rvShopBg;
    }

    public String getRvShopPhone() {
        return rvShopPhone;
    }

    public void setRvShopPhone(String rvShopPhone) {
        this.rvShopPhone = rvShopPhone;
    }

    public String getRvShopLandlines() {
        return rvShopLandlines;
    }

    public void setRvShopLandlines(String rvShopLandlines) {
        this.rvShopLandlines = rvShopLandlines;
    }

    public String getRvShopDec() {
        return rvShopDec;
    }

    public void setRvShopDec(String rvShopDec) {
        this.rvShopDec = rvShopDec;
    }

    public boolean getIsLogo() {
        return isLogo;
    }

    public void setIsLogo(boolean logo) {
        isLogo = logo;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean open) {
        isOpen = open;
    }

    public boolean getIsBg() {
        return isBg;
    }

    public void setIsBg(boolean bg) {
        isBg = bg;
    }

    public boolean getDefTime() {
        return defTime;
    }

    public void setDefTime(boolean defTime) {
        this.defTime = defTime;
    }

    public boolean getDefDec() {
        return defDec;
    }

    public void setDefDec(boolean defDec) {
        this.defDec = defDec;
    }

    /**
     * The pair keeps the field's lower-case t, as gettId/settId, so property-based lookups see the
     * name tId.
     */
    public String gettId() {
        return tId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getWeeksId() {
        return weeksId;
    }

    public void setWeeksId(String weeksId) {
        this.weeksId = weeksId;
    }

    public String getWeekeId() {
        return weekeId;
    }

    public void setWeekeId(String weekeId) {
        this.weekeId = weekeId;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getTimee() {
        return timee;
    }

    public void setTimee(String timee) {
        this.timee = timee;
    }
}
