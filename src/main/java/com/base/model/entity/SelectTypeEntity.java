package com.base.model.entity;

import com.daltato.data.net.daltato.BaseData;

import java.util.List;

/**
 * One entry of a picker list: its id, its parent's id ("1" under the country for a province), its
 * name and its parent's name, the entries under it, and whether it is selected.
 */
public class SelectTypeEntity extends BaseData {
    public String id;
    public String pid;
    public String name;
    public String parentName;
    public List<? extends SelectTypeEntity> children;
    public boolean isSelect;

    public SelectTypeEntity() {
    }

    public SelectTypeEntity(String pid, String id) {
        this.pid = pid;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getParentName() {
        return parentName;
    }

    public List<? extends SelectTypeEntity> getChildren() {
        return children;
    }
}
