// Stand-in for the Baidu OCR SDK's access token; the licence stand-in never hands one out.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
