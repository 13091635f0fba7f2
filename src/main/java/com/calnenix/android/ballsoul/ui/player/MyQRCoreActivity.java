/*
 * Shows the signed-in user's QR-code card. setupContent builds the binding and a DataHandler,
 * restored from the saved bundle when there is one. onCreate then loads the stored user from
 * UserDao into that handler. The nickname, a sex icon and a QR image fetched by Picasso are drawn
 * from that user. onSaveInstanceState writes the handler back into the bundle. createQrBitmap
 * separately renders any string as a QR bitmap sized to the measured width of qrCodeLayout.
 */
package com.calnenix.android.ballsoul.ui.player;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.calnenix.android.ballsoul.ActivityHolder;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.databinding.MyQRCoreBinding;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.storage.UserDao;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.android.ballsoul.util.AppUtils;
import com.squareup.picasso.Picasso;

import java.util.Hashtable;

import org.parceler.Parcel;

public class MyQRCoreActivity extends BaseActivity {

    private MyQRCoreBinding binding;
    private DataHandler dataHandler;

    @Override
    protected void setupContent(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_my_qrcore, container, true);
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        binding.setClickHandler(new ActivityHandler(this));
    }

    private int pageIndex;

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        return dataHandler.uiConfig.get();
    }

    /**
     * showUser and the title both read dataHandler, which setupContent creates, so they run
     * after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUser();
        getUiConfig().setTitle("我的二维码");

    }

    private void showUser() {
        // With no stored user, showUser leaves every view at its layout default.
        dataHandler.user = UserDao.getInstance(this).getUser();
        if (dataHandler.user != null) {
            binding.nameText.setText(dataHandler.user.nickname);
            // Sex 0 shows the female icon and 1 the male icon; any other value leaves sexImage
            // unchanged.
            if (dataHandler.user.sex == 0) {
                binding.sexImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_female));
            } else if (dataHandler.user.sex == 1){
                binding.sexImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_male));
            }
            String qrcodeUrl = ApiManager.resolveUrl(dataHandler.user.qrcodeImg);
            // Picasso fetches and decodes the image off the main thread and sets it on qrCodeImage
            // when it arrives.
            Picasso.with(getApplicationContext()).load(qrcodeUrl).into(binding.qrCodeImage);


        }
    }
    public Bitmap createQrBitmap(String str) throws WriterException {
        // UNSPECIFIED specs let qrCodeLayout report its own preferred size, free of any parent
        // limit; that width becomes both sides of the square QR matrix.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.qrCodeLayout.measure(width, height);
        int qrcodeWidth = binding.qrCodeLayout.getMeasuredWidth();

        // 生成二维矩阵
        Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
        // UTF-8 lets non-ASCII text, such as Chinese, be encoded.
        hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, qrcodeWidth,qrcodeWidth, hst);
        // 二维矩阵转为一维像素数组,也就是一直横着排了
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (matrix.get(x, y)) {
                    // Dark modules become opaque black; all other entries stay 0, which is fully
                    // transparent in ARGB. For example, with w = 3 the module at x = 1, y = 2
                    // lands at index 2*3+1 = 7.
                    pixels[y * w + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        bitmap.getWidth();
        return bitmap;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    /**
     * Parceler generates parcel code for this class, so save and create can store the user in the
     * instance-state bundle.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public User user;
    }

    public static class ActivityHandler extends ActivityHolder {

        MyQRCoreActivity activity;

        public ActivityHandler(AppCompatActivity activity) {
            super(activity);
            // The cast throws ClassCastException if any activity other than MyQRCoreActivity is
            // passed in.
            this.activity = (MyQRCoreActivity) activity;
        }
    }
}
