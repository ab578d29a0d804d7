// Stand-in for the Baidu map SDK's camera state.
package com.baidu.mapapi.map;

public class MapStatus {
    final float zoom;

    MapStatus(float zoom) {
        this.zoom = zoom;
    }

    /**
     * Keeps zoom alone; the SDK's builder also sets target.
     */
    public static class Builder {
        private float zoom;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(zoom);
        }
    }
}
