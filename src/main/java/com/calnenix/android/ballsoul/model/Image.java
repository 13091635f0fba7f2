/*
 * Serializable image record that holds only a path string.
 */
package com.calnenix.android.ballsoul.model;

public class Image extends BaseModel{
    public String path;
}
