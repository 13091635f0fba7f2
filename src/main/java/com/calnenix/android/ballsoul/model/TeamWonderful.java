/*
 * Serializable highlight post holding an author, a list of images and text content.
 */
package com.calnenix.android.ballsoul.model;

import java.util.ArrayList;

public class TeamWonderful extends BaseModel {

    public User user;
    public ArrayList<Image> images;
    public String content;
}
