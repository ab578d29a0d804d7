package com.dradarix.muma.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves PNG image data into the shared Pictures folder.
 */
public class SDFileHelper {

    private final Context context;

    public SDFileHelper(Context context) {
        this.context = context;
    }

    /**
     * Writes the data as name.png and returns the file's path.
     */
    public String savaFileToSDRS(String name, byte[] data) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // When the shared Pictures folder cannot be made, the app's own Pictures folder is used;
        // it is removed with the app.
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        File file = new File(dir, name + ".png");
        // A file of the same name is overwritten; the stream closes even when write throws.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(data);
        }
        return file.getAbsolutePath();
    }
}
