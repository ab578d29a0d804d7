package com.dradarix.muma.utils;

import java.util.Map;

/**
 * The Alipay SDK's payV2 answer: status code ("9000" = paid) and the signed result text.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        // Missing keys leave the fields null, so compare as "9000".equals(status).
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
