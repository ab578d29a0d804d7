// Stand-in for the Baidu OCR SDK's ID card result; the licence stand-in never produces one.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private Word idNumber;
    private Word name;
    private Word gender;
    private Word birthday;
    private Word address;
    private Word expiryDate;

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getAddress() {
        return address;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
