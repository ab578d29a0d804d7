/*
 * A Robolectric test that logs in the first member, opens tab index 2 and reads the QR image in
 * star_qr back with ZXing. The decoded text must equal the share URL that login returned. It then
 * saves the poster through the share dialog and expects a success toast and exactly one decodable
 * image in the public Pictures directory.
 */
package com.dradarix.muma.ui.main.star.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dradarix.muma.R;
import com.dradarix.muma.ServerBacked;
import com.dradarix.muma.ui.main.MainActivity;
import com.dradarix.muma.ui.main.MainActivityTest;
import com.dradarix.muma.utils.KlodUtils;

import java.io.File;

public class Star_FragmentTest extends ServerBacked {

    @Test
    public void showsTheShareLinksQrCodeAndSavesThePoster() throws Exception {
        String shareUrl = login(FIRST_MEMBER, PASSWORD).getInfo().getShareUrl();
        // Stored under share_url before MainActivity opens, so the decoded image can be matched
        // against the exact value login returned.
        KlodUtils.saveMMKVString("share_url", shareUrl);
        MainActivity main = MainActivityTest.open();
        MainActivityTest.tab(main, 2);
        Bitmap qr = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.star_qr)).getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row with a stride of the bitmap width, which is the
        // layout RGBLuminanceSource expects.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the luminance values into black and white; QRCodeReader.decode
        // throws NotFoundException when no QR code is found, which fails the test.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(shareUrl, new QRCodeReader().decode(image).getText());

        main.findViewById(R.id.star_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sd_save).performClick();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles returns null if the directory does not exist, so this line would throw
        // instead; a count of one needs the directory to start empty in each test run.
        assertEquals(1, saved.length);
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
    }
}
