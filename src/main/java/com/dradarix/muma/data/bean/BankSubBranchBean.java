/*
 * A greenDAO entity for one sub-branch row, keyed locally by an autoincrement _id; bank_name and
 * sub_no keep the list's values as strings.
 */
package com.dradarix.muma.data.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One bank sub-branch of the bundled list (assets/sub_branch.json): its name and its bank code.
 */
@Entity
public class BankSubBranchBean {

    /**
     * Left null on new rows so greenDAO assigns it on insert.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String bank_name;
    private String sub_no;

    /**
     * Constructor greenDAO uses to rebuild a loaded row, key first.
     */
    public BankSubBranchBean(Long _id, String bank_name, String sub_no) {
        this._id = _id;
        this.bank_name = bank_name;
        this.sub_no = sub_no;
    }

    public BankSubBranchBean() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getSub_no() {
        return sub_no;
    }

    public void setSub_no(String sub_no) {
        this.sub_no = sub_no;
    }
}
