// Stand-in for BaseRecyclerViewAdapterHelper 2.x's SectionMultiEntity (com.chad.library): a list item that is either
// a section header (isHeader, header) or wraps one value t, and names its own view type.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

public abstract class SectionMultiEntity<T> implements Serializable, MultiItemEntity {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionMultiEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionMultiEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
