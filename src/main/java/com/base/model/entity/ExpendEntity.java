/*
 * Abstract BaseData whose subclasses must supply a list of RaceEntity items.
 */
package com.base.model.entity;

import com.daltato.data.net.daltato.BaseData;

import java.util.List;

public abstract class ExpendEntity extends BaseData {
    public abstract List<RaceEntity> getRace();
}
