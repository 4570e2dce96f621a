/*
 * Groups three typed entity lists on a BaseData object, each under its own field name.
 */
package com.base.model.entity;

import com.daltato.data.net.daltato.BaseData;

import java.util.ArrayList;
import java.util.List;

public class ClassTypeEntity extends BaseData {
    public ArrayList<WorkTypeEntity> callbid;
    public List<WorkerTypeEntity> occupations;
    public List<SecondTypeEntity> flea_cate;

}
