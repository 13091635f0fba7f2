/*
 * Tells whether a string fits the mobile-number pattern, treating null or empty as no match.
 */
package com.calnenix.android.ballsoul.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号工具
 */
public final class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneUtils() {
    }

    /** 中国大陆手机号: 1开头, 第二位3-9, 共11位 */
    public static boolean isMobileNumber(String phone) {
        // The empty check comes first, so null never reaches the matcher.
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }
}
