/*
 * Common serializable base for the models, holding an id, a status code and creation and update
 * times. Equality and hashing use only the id, so subclasses in hash sets and lists match by id.
 */
package com.calnenix.android.ballsoul.model;

import java.io.Serializable;

public class BaseModel implements Serializable{
    /**
     * ID
     */
    public long id;

    /**
     * 状态
     */
    public int status;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 更新时间
     */
    public long updateTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a subclass object never equals a parent-class object
        // with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        BaseModel baseModel = (BaseModel) o;

        return id == baseModel.id;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, so ids that differ only in the high bits still
        // hash apart; for example, id 1L<<32 hashes to 1.
        return (int) (id ^ (id >>> 32));
    }

    public boolean isValidated() {
        // Zero, the default for a record never filled in, counts as invalid, and so does any
        // negative id.
        return id > 0;
    }
}
