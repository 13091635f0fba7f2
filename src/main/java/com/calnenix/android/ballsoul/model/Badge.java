/*
 * Serializable badge record with an image path, a type code and a highlight flag.
 */
package com.calnenix.android.ballsoul.model;

public class Badge extends BaseModel {

    public String path;
    public int type;
    public int isHighlight;
}
