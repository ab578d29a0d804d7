// Stand-in for the Baidu location SDK's options.
package com.baidu.location;

public class LocationClientOption {
    private String coorType;
    private boolean openGps;
    boolean needAddress;

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
    }

    /**
     * Ignored here; the SDK then adds a place description to fixes.
     */
    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
    }
}
