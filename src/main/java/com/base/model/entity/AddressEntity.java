/*
 * Classifies SelectTypeEntity address entries by id and parent id, with COUNTRY_ID "1" marking the
 * top. An entry whose id is "1" counts as the country, one whose pid is "1" counts as
 * province-level, and the rest count as cities. The class also finds a selected entry's (row,
 * child) indexes in a two-level list and converts entries to and from comma-joined id strings.
 */
package com.base.model.entity;

import android.graphics.Point;

import java.util.List;

import app.collection.CollectionUtils;

import app.text2.TextHelper;

public class AddressEntity extends SelectTypeEntity {
    /**
     * Fixed list of province ids checked by isUnderProvince(String); the values are compared only
     * as strings.
     */
    public static final List<String> underProvince = CollectionUtils.asList(new String[]{"2", "27", "32", "25", "33", "34", "35"});
    public static final String COUNTRY_ID = "1";

    /**
     * Returns the inherited children list through an unchecked cast.
     */
    @Override
    public List<AddressEntity> getChildren() {
        return (List<AddressEntity>) children;
    }

    public static boolean isCity(String pid, String id) {
        return !"1".equals(pid) && !"1".equals(id);
    }

    public static boolean isUnderProvince(String provinceId) {
        return underProvince.contains(provinceId);
    }

    public static boolean isCity(SelectTypeEntity select) {
        if (select == null) {
            return false;
        } else {
            return !"1".equals(select.getPid()) && !"1".equals(select.getId());
        }
    }

    public static boolean isProvince(SelectTypeEntity select) {
        if (select == null) {
            return false;
        } else {
            return "1".equals(select.getPid());
        }
    }

    public static boolean isCountry(SelectTypeEntity select) {
        if (select == null) {
            return false;
        } else {
            return "1".equals(select.getId());
        }
    }

    /**
     * 地址是否是含有下属城市的省
     */
    public static boolean isProvinceHaveCity(SelectTypeEntity select) {
        if (select == null) {
            return false;
        } else {
            return "1".equals(select.getPid()) && !CollectionUtils.isEmpty(select.getChildren());
        }
    }

    /**
     * True for a province-level entry with no child list; for example, pid "1" with null children
     * gives true.
     */
    public static boolean isUnderProvince(SelectTypeEntity select) {
        if (select == null) {
            return false;
        } else {
            return "1".equals(select.getPid()) && CollectionUtils.isEmpty(select.getChildren());
        }
    }

    /*
     *用于多选的拿点A ，拿到选中项的下标
     */
    public static <T extends SelectTypeEntity> Point getPointA(SelectTypeEntity select, List<T> data) {
        Point point = new Point(-1, -1);
        if (select == null || CollectionUtils.isEmpty(data)){
            return point;
        }
        // An entry with neither a name nor a parent name is treated as empty and gets (-1, -1).
        if (!TextHelper.INSTANCE.hasText(select.getName()) && !TextHelper.INSTANCE.hasText(select.getParentName())) {
            return point;
        }
        // A province-level entry without children maps to its own row; indexOf relies on
        // SelectTypeEntity equality and gives -1 when the entry is absent.
        if (CollectionUtils.isEmpty(select.getChildren()) && "1".equals(select.getPid())) {
            return new Point(data.indexOf(select), -1);
        }
        boolean isLeader;
        //是否是一级Title（国家或省级）
        isLeader = "1".equals(select.getId()) || "1".equals(select.getPid());
        if (isLeader) {
            return new Point(data.indexOf(select), -1);
        } else {
            //有二级Title
            int length = data.size();
            // For a city, the loop finds the row whose id equals the city's pid and then the
            // city's index among that row's children. For example, pid "100" at row 3 with the
            // city at child 5 gives (3, 5), and no matching row leaves (-1, -1).
            for (int i = 0; i < length; i++) {
                if (data.get(i).getId().equals(select.getPid())) {
                    point.x = i;
                    break;
                }
            }
            if (point.x != -1) {
                point.y = data.get(point.x).getChildren().indexOf(select);
            }
            return point;
        }
    }

    public static boolean isValidCityId(String value) {
        return TextHelper.INSTANCE.hasText(value) && !"0".equals(value);
    }

    //从"100,78"格式的id获取地址对象
    public static SelectTypeEntity getFindJobAddressById(String id) {
        // Accepts one id, which is paired with COUNTRY_ID, or two comma-separated parts passed in
        // order to the constructor. "0", empty text or three or more parts give null.
        if (TextHelper.INSTANCE.hasText(id) && !"0".equals(id)) {
            String[] array = id.split(",");
            if (array.length == 1) {
                return new SelectTypeEntity(COUNTRY_ID, array[0]);
            } else if (array.length == 2) {
                return new SelectTypeEntity(array[0], array[1]);
            }
        }
        return null;
    }

    //根据地址对象获取id，仅省或者直辖市返回省id，二级返回100，78
    public static String getFindJobAddressId(SelectTypeEntity data) {
        if (data == null) {
            return "";
        }
        // Province-level entries give just their id; all others give "pid,id", so pid 100 with id
        // 78 gives "100,78".
        if (COUNTRY_ID.equals(data.getPid())) {
            return data.id;
        } else {
            return data.pid + "," + data.id;
        }
    }

    public static String[] getPNameCName(String name) {
        // "0" and empty text give null; otherwise the comma-separated parts are returned, so "A,B"
        // gives ["A", "B"].
        if ("0".equals(name)) {
            return null;
        }
        if (!TextHelper.INSTANCE.hasText(name)) {
            return null;
        }
        return name.split(",");
    }

    public static String getFindJobProvinceId(SelectTypeEntity selectTypeEntity) {
        if (selectTypeEntity == null) {
            return "";
        }
        // An entry with no children returns its own id, and one with children returns its parent
        // id.
        if (CollectionUtils.isEmpty(selectTypeEntity.children)) {
            return selectTypeEntity.id;
        } else {
            return selectTypeEntity.pid;
        }
    }
}
