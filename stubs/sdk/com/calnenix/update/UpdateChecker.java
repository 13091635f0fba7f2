/*
 * Replacement for the maker's update checker (com.calnenix.update, not served): asks the backend
 * at <base url>/UpdateApi/latestVersion for the latest version, compares its version_code with the
 * app's versionCode and says so: a dialog offering the download when newer, else (when asked) a
 * toast that the app is up to date.
 */
package com.calnenix.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateChecker {

    public static class Builder {
        private final Activity activity;
        private final String appName;
        private final int iconRes;
        private final String baseUrl;
        private boolean showIsLatestToast;

        public Builder(Activity activity, String appName, int iconRes, String baseUrl) {
            this.activity = activity;
            this.appName = appName;
            this.iconRes = iconRes;
            this.baseUrl = baseUrl;
        }

        public Builder setShowIsLatestToast(boolean show) {
            showIsLatestToast = show;
            return this;
        }

        public UpdateChecker build() {
            return new UpdateChecker(this);
        }
    }

    private final Builder config;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateChecker(Builder config) {
        this.config = config;
    }

    public void check() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(config.baseUrl + "/UpdateApi/latestVersion").openConnection();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            body.write(buffer, 0, n);
                        }
                    }
                    final JSONObject latest = new JSONObject(body.toString("UTF-8")).getJSONObject("data");
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            show(latest);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(config.activity, "检查更新失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }, "UpdateChecker").start();
    }

    private void show(JSONObject latest) {
        int current;
        try {
            current = config.activity.getPackageManager().getPackageInfo(config.activity.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            current = 0;
        }
        if (latest.optInt("version_code") <= current) {
            if (config.showIsLatestToast) {
                Toast.makeText(config.activity, "已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        final String url = latest.optString("url");
        new AlertDialog.Builder(config.activity)
                .setIcon(config.iconRes)
                .setTitle(config.appName + " " + latest.optString("version_name"))
                .setMessage(latest.optString("description", "发现新版本"))
                .setNegativeButton("以后再说", null)
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String target = url.startsWith("http") ? url : config.baseUrl + url;
                        config.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
                    }
                }).show();
    }
}
