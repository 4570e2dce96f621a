/*
 * Tree node contract: a node has an id, non-null display text, optional children and a parent id,
 * plus methods to record, read and clear its selected child or children by id.
 */
package com.base.model.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface Node {
    long id();

    @NonNull
    String text();

    @Nullable
    List<? extends Node> children();

    void addSelectedChild(long mRootID);

    void setSelectedChild(long childId);

    Node getSelectedChild();

    List<Long> getSelectedChildList();

    long selectedChild();

    long Pid();

    void cleanSelectList();
}
