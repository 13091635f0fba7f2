/*
 * Stores Serializable objects as files in the app's files directory and derives file names from
 * paths. init must run before saveObject or readObject, because both resolve names against the
 * static cacheDir that init sets.
 */
package com.calnenix.android.ballsoul.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 缓存文件(序列化对象)与文件名工具
 */
public final class FileNameUtil {

    private static File cacheDir;

    private FileNameUtil() {
    }

    /** 缓存文件放在应用的 files 目录 */
    public static void init(Context context) {
        cacheDir = context.getApplicationContext().getFilesDir();
    }

    public static void saveObject(String fileName, Serializable object) {
        // Replaces any existing file of that name. Any failure is only logged, so the caller
        // cannot tell it happened.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(cacheDir, fileName)))) {
            out.writeObject(object);
        } catch (Exception e) {
            LogUtil.error("FileNameUtil", "saveObject " + fileName + ": " + e);
        }
    }

    /** 文件不存在或读不出时返回 null */
    public static Object readObject(String fileName) {
        File file = new File(cacheDir, fileName);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /** 路径的最后一段, withExtension 为 false 时去掉扩展名 */
    public static String getFileName(String path, boolean withExtension) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Examples: "/a/photo.png" without extension gives "photo". ".nomedia" (dot at 0) and
        // "readme" (no dot) come back whole.
        return withExtension || dot <= 0 ? name : name.substring(0, dot);
    }
}
