/*
 * Shared constants: broadcast actions, the extra keys for opening a dynamic, and image sizes.
 */
package com.calnenix.android.ballsoul;

/**
 * 全局常量
 */
public final class AppConstants {

    /** 定位结果广播 */
    public static final String MAP_BROADCAST_ACTION = "com.calnenix.android.ballsoul.MAP_BROADCAST_ACTION";
    public static final String LOC_BROADCAST_ACTION = "com.calnenix.android.ballsoul.LOC_BROADCAST_ACTION";
    public static final String CITY_CODE_BROADCAST_ACTION = "com.calnenix.android.ballsoul.CITY_CODE_BROADCAST_ACTION";

    /** 动态详情: 整个Dynamic或它的id (推送打开动态时只带id) */
    public static final String DYNAMIC_TYPE = "DYNAMIC_TYPE";
    public static final String DYNAMIC_ID_KEY = "DYNAMIC_ID";
    /**
     * EXTRA_ID is the same string as DYNAMIC_ID_KEY, so a sender using one name and a reader using
     * the other still meet.
     */
    public static final String EXTRA_ID = DYNAMIC_ID_KEY;

    /** 图片尺寸 (px) */
    public static final int IMAGE_SIZE_DEFAULT = 200;
    public static final int THUMBNAIL_SIZE = 400;
    public static final int IMAGE_SIZE = 800;
    public static final int BUFFER_SIZE = 1024;

    /**
     * Private so the class is never instantiated.
     */
    private AppConstants() {
    }
}
