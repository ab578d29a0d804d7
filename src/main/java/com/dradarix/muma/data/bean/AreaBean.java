/*
 * A greenDAO entity for one area row: _id is the local database key, while id, parentid and level
 * keep the list's values as strings.
 */
package com.dradarix.muma.data.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One area of the bundled area list (assets/area.json): level "1" province, "2" city, "3"
 * district; parentid is the id of the area it belongs to ("0" for a province).
 */
@Entity
public class AreaBean {

    /**
     * Leave it null on a new object so greenDAO assigns the next key on insert.
     */
    @Id(autoincrement = true)
    private Long _id;
    /**
     * The list's own text key, separate from _id; a child row points to it through parentid.
     */
    private String id;
    private String areaname;
    private String parentid;
    private String level;

    /**
     * The all-fields constructor, key first, is the form greenDAO uses to rebuild a loaded row;
     * the empty one builds a row to fill through setters.
     */
    public AreaBean(Long _id, String id, String areaname, String parentid, String level) {
        this._id = _id;
        this.id = id;
        this.areaname = areaname;
        this.parentid = parentid;
        this.level = level;
    }

    public AreaBean() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
