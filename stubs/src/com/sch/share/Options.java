// Stand-in for WXShareMultiImage's share options.
package com.sch.share;

public class Options {
    /**
     * The text is dropped here, while the library sends it along with the shared images.
     */
    public void setText(String text) {
    }
}
