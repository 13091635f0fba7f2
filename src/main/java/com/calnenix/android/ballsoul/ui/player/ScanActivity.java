/*
 * Handles a decoded QR scan from the capture screen. Text with the app's own prefix is read as a
 * user code, looked up on the server and opened as a friend profile; any other text is shown on a
 * separate result screen. The "my QR code" action opens the screen for the current user's own
 * code.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.content.Intent;
import android.os.Bundle;

import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.model.User;
import com.zxinglib.BaseCaptureActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 二维码扫码
 */
public class ScanActivity extends BaseCaptureActivity {

    @Override
    protected void handleResult(String strResult) {
        super.handleResult(strResult);

        Bundle bundle;
        Intent intent;

        if (strResult.startsWith("qiuzhidao")) {
            // For a result like "qiuzhidao_42", splitting on underscores gives two parts, and
            // codes[1] parses to 42. A missing or unparsable second part leaves userId at 0.
            String[] codes = strResult.split("_");
            long userId = 0;
            if (codes.length > 1) {
                try {
                    userId = Long.valueOf(codes[1]);
                } catch (NumberFormatException e) {
                    userId = 0;
                }
            }
            // A zero or negative id skips the lookup, so a malformed code with the expected prefix
            // gives no visible response.
            if (userId > 0) {
                ApiManager.getService(this).userInfo(userId, "", new Callback<RequestResult<User>>() {
                    @Override
                    public void failure(RetrofitError error) {
                        ApiManager.showError(ScanActivity.this, error);
                    }

                    @Override
                    public void success(RequestResult<User> userRequestResult, Response response) {
                        // A true return means the response was already treated as an error, so no
                        // navigation follows.
                        if (ApiManager.handleResult(ScanActivity.this, userRequestResult)) {
                            return;
                        }
                        User user = userRequestResult.data;

                        //转到详情
                        Intent nextIntent = new Intent(ScanActivity.this, FriendInfoActivity.class);
                        nextIntent.putExtra("SP_KEY_USER", user);
                        ScanActivity.this.startActivity(nextIntent);
                        // The scanner is finished only on this path, so going back from the
                        // profile skips the camera. After a plain-text result the scanner stays
                        // underneath.
                        finish();
                    }
                });
            }
        } else {
            bundle = new Bundle();
            bundle.putString("result", strResult);
            intent = new Intent(ScanActivity.this, ScanResultActivity.class).putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void openMyQRCode() {
        super.openMyQRCode();
        startActivity(new Intent(this, MyQRCoreActivity.class));

    }
}
