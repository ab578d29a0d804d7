/*
 * Sends a photo file to Baidu OCR, read either as one side of an ID card or as a bank card, and
 * hands the outcome back through callbacks. Each recognizer builds request params from the file
 * path. On success it maps the result into an app bean for the typed listener; on failure it
 * passes only the error message to the plain ServiceListener. Results arrive asynchronously, so
 * the static methods themselves return nothing to the caller.
 */
package com.dradarix.muma.service;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.dradarix.muma.data.bean.CameraBankCard_Bean;
import com.dradarix.muma.data.bean.CameraIDCardBean;

import java.io.File;

/**
 * Baidu OCR of an ID card side or a bank card photo; errors go to the ServiceListener.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    public interface ServiceListenerIdCard {
        void onResult(CameraIDCardBean result);
    }

    public interface ServiceListenerKlod {
        void onResult(CameraBankCard_Bean result);
    }

    public static void recIdCard(Context ctx, String contentType, String filePath, ServiceListener listener, ServiceListenerIdCard idCardListener) {
        // Any contentType other than exactly "IDCardFront", including null, is treated as the back
        // side.
        boolean front = "IDCardFront".equals(contentType);
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(front ? IDCardParams.ID_CARD_SIDE_FRONT : IDCardParams.ID_CARD_SIDE_BACK);
        OCR.getInstance(ctx).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                CameraIDCardBean bean = new CameraIDCardBean();
                // Every field goes through words(), so a field the OCR did not return becomes an
                // empty string instead of null.
                bean.setNum(words(result.getIdNumber()));
                bean.setName(words(result.getName()));
                bean.setSex(words(result.getGender()));
                bean.setBirthday(words(result.getBirthday()));
                bean.setAddress(words(result.getAddress()));
                bean.setExpiryDate(words(result.getExpiryDate()));
                // The path is stored only in the slot for the side that was recognized: filepath1
                // for the front, filepath2 for the back. The other slot is left unset.
                if (front) {
                    bean.setFilepath1(filePath);
                } else {
                    bean.setFilepath2(filePath);
                }
                idCardListener.onResult(bean);
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult(error.getMessage());
            }
        });
    }

    public static void recBankCard(Context ctx, String filePath, ServiceListener listener, ServiceListenerKlod bankCardListener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                bankCardListener.onResult(new CameraBankCard_Bean(result.getBankCardNumber(), result.getBankCardType(), result.getBankName()));
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult(error.getMessage());
            }
        });
    }

    /**
     * Returns an empty string when the result lacks the field or the field has no text.
     */
    private static String words(Word word) {
        return word == null || word.getWords() == null ? "" : word.getWords();
    }
}
