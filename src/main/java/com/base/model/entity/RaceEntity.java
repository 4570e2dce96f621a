/*
 * Marker interface with no methods; ExpendEntity.getRace returns lists of this type.
 */
package com.base.model.entity;

public interface RaceEntity {
}
