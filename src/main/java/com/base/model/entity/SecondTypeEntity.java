/*
 * Two-level category entries. Given the list of parents, the class builds a "parent-child" display
 * string for an entry and finds the entry's (parent, child) indexes. Both lookups match the
 * entry's pid against parent ids and its id against child ids.
 */
package com.base.model.entity;

import android.graphics.Point;

import java.util.List;

import app.collection.CollectionUtils;

public class SecondTypeEntity extends SelectTypeEntity {

    @Override
    public List<SecondTypeEntity> getChildren() {
        return (List<SecondTypeEntity>) children;
    }

    /**
     * Appends the name of every parent whose id equals this entry's pid, then "-" and the name of
     * each of its children with this entry's id. For example, parent "A" with matching child "B"
     * gives "A-B", a parent without a matching child gives "A", and no matching parent gives an
     * empty string.
     */
    public String getShowContent(List<SecondTypeEntity> data) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(data)) {
            List<SelectTypeEntity> children;
            for (SelectTypeEntity secondTypeEntity : data) {
                if (secondTypeEntity.getId().equals(getPid())) {
                    sb.append(secondTypeEntity.getName());
                    children = (List<SelectTypeEntity>) secondTypeEntity.children;
                    if (!CollectionUtils.isEmpty(children)) {
                        for (SelectTypeEntity entity : children) {
                            if (entity.getId().equals(getId())) {
                                sb.append("-").append(entity.getName());
                            }
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Performs the same lookup as the instance method, but for the given entry; data must not be
     * null when secondData has entries.
     */
    public static String getShowContent(SelectTypeEntity data, List<SecondTypeEntity> secondData) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(secondData)) {
            List<SelectTypeEntity> children;
            for (SelectTypeEntity secondTypeEntity : secondData) {
                if (secondTypeEntity.getId().equals(data.getPid())) {
                    sb.append(secondTypeEntity.getName());
                    children = (List<SelectTypeEntity>) secondTypeEntity.children;
                    if (!CollectionUtils.isEmpty(children)) {
                        for (SelectTypeEntity entity : children) {
                            if (entity.getId().equals(data.getId())) {
                                sb.append("-").append(entity.getName());
                            }
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    public static Point getPointS(SelectTypeEntity myInfoSignInfoEntity, List<SecondTypeEntity> flea_cate) {
        Point point = new Point(-1, -1);
        if (myInfoSignInfoEntity == null || CollectionUtils.isEmpty(flea_cate)) {
            return point;
        }
        // An id of "0" maps straight to (0, -1) without searching.
        if ("0".equals(myInfoSignInfoEntity.getId())) {
            point.x = 0;
            return point;
        }
        int length = flea_cate.size();
        // The break exits only the child loop, so a later parent with the same id and a matching
        // child overwrites the result, and no match leaves (-1, -1). For example, a pid found at
        // parent 2 and an id found at child 4 give (2, 4).
        for (int i = 0; i < length; i++) {
            if (myInfoSignInfoEntity.getPid().equals(flea_cate.get(i).getId())) {
                List second = flea_cate.get(i).children;
                if (!CollectionUtils.isEmpty(second)) {
                    int secondLength = second.size();
                    for (int j = 0; j < secondLength; j++) {
                        if (myInfoSignInfoEntity.getId().equals(((SelectTypeEntity) second.get(j)).getId())) {
                            point.x = i;
                            point.y = j;
                            break;
                        }
                    }

                }
            }
        }
        return point;
    }

}
