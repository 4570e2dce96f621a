package model;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.daltato.water_camera.watermark.entity.WatermarkImage;

/**
 * One row of the local album list: a date header ("2026年12月15日 (3张)") or one photo.
 */
public class AlbumItem extends JSectionEntity {
    private final boolean header;
    private final String headerText;
    private final WatermarkImage t;

    public AlbumItem(boolean isHeader, String header) {
        this.header = isHeader;
        this.headerText = header;
        this.t = null;
    }

    public AlbumItem(WatermarkImage t) {
        this.header = false;
        this.headerText = null;
        this.t = t;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    public String getHeader() {
        return headerText;
    }

    public WatermarkImage getT() {
        return t;
    }
}
