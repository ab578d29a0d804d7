// Stand-in for the Baidu map SDK's map (a renderer): it keeps its status, type and overlays.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    MapStatus status;
    int mapType = MAP_TYPE_NORMAL;
    final List<OverlayOptions> overlays = new ArrayList<>();

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void addOverlays(List<OverlayOptions> options) {
        overlays.addAll(options);
    }

    public List<OverlayOptions> getOverlays() {
        return overlays;
    }
}
