/*
 * Screen for posting a team highlight made of text and up to nine pictures. Picked pictures are
 * compressed by ImageProcessor and stored in DataHandler.imagePaths under their slot index as a
 * string, with nextIndex marking the next empty slot. refreshViews calls notifyChange on the
 * handler that is bound to the layout. Sending checks the team, the text and the pictures in that
 * order, uploads each picture as a part named image plus its slot, and on success returns the
 * server's TeamWonderful. The handler is saved in onSaveInstanceState and restored by
 * DataHandler.create, so picks and text survive recreation.
 */
package com.calnenix.android.ballsoul.ui.team;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.compress.ImageProcessor;
import com.calnenix.android.ballsoul.BaseDataHandler;
import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.api.ApiManager;
import com.calnenix.android.ballsoul.api.RequestResult;
import com.calnenix.android.ballsoul.databinding.MomentActivityBinding;
import com.calnenix.android.ballsoul.util.AppUtils;
import com.calnenix.android.ballsoul.util.SimpleTextWatcher;
import com.calnenix.android.ballsoul.util.ToastUtil;
import com.calnenix.android.ballsoul.AppConstants;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.TeamWonderful;
import com.calnenix.android.ballsoul.ui.BaseActivity;
import com.calnenix.imageselector.activity.PictureSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * 发表精彩集锦
 */
public class MomentActivity extends BaseActivity {
    public final static String TAG = "MomentActivity";
    /**
     * Intent key under which the caller passes the Team, as a Serializable, that the moment is
     * posted for.
     */
    public final static String EXTRA_TEAM = "team";

    private MomentActivityBinding binding;
    private DataHandler dataHandler;
    private View sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void setupContent(ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_moment, viewGroup, true);
        // The listeners and getUiConfig all read dataHandler, which is assigned here and not in
        // onCreate. The team comes from the intent on every setup and replaces any restored value.
        this.dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);

        dataHandler.team = (Team) getIntent().getSerializableExtra(EXTRA_TEAM);

        sendButton = findViewById(R.id.btnSend);
        setupButtons();
    }

    private void setupButtons() {
        // 发送按钮
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput()) {
                    sendMoment();
                }
            }
        });

        // 返回按钮
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is RESULT_OK only if a post succeeded on this screen. sendMoment sets
                // the flag back to false when a new request starts.
                setResult(dataHandler.isUploaded ? RESULT_OK : RESULT_CANCELED);
                finish();
            }
        });

        // 添加图片
        View.OnClickListener addListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = (String) v.getTag();
                // Only an empty slot opens the picker, and tapping a filled slot does nothing. The
                // picker limit is what is left of nine, so 3 stored pictures allow 6 more.
                // pickIndex records the slot where the results will start.
                if (!dataHandler.imagePaths.containsKey(tag)) {
                    dataHandler.pickIndex = Integer.parseInt(tag);
                    Intent intent = new Intent(MomentActivity.this, PictureSelectorActivity.class);
                    intent.putExtra("SP_PICTURE_SELECTOR_PREVIEW", true);
                    intent.putExtra("SP_PICTURE_SELECTOR_MAX", 9 - dataHandler.imagePaths.size());
                    startActivityForResult(intent, 1010);
                }
            }
        };

        // 删除图片
        View.OnClickListener deleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = (String) v.getTag();
                // Removing a slot shifts each later slot down by one, so the keys stay contiguous
                // from 0. With keys 0, 1 and 2 and slot 1 deleted, 0 stays, 2 becomes 1, and
                // nextIndex ends at 2.
                int removeIndex = Integer.parseInt(tag);
                HashMap<String, String> imagePaths = new HashMap<>();
                if (dataHandler.imagePaths.containsKey(tag)) {
                     dataHandler.imagePaths.remove(tag);

                    for (Map.Entry<String, String> entry : dataHandler.imagePaths.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        int index = Integer.parseInt(key);
                        if (removeIndex > index) {
                            imagePaths.put(key, value);
                        } else if (removeIndex < index) {
                            imagePaths.put(String.valueOf(index -1), value);
                        }
                    }
                    // The rebuilt entries replace the contents of the existing map, so the handler
                    // keeps the same map object.
                    dataHandler.imagePaths.clear();
                    dataHandler.imagePaths.putAll(imagePaths);
                    dataHandler.nextIndex = dataHandler.imagePaths.size();
                    refreshViews();
                }
            }
        };

        // Wires the nine slots tagged 0 to 8 in layoutImage. Tapping a slot adds a picture, and
        // tapping any TextView child inside it deletes that slot's picture.
        for (int i = 0; i < 9; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) binding.layoutImage.findViewWithTag(String.valueOf(i));
            relativeLayout.setOnClickListener(addListener);
            int count = relativeLayout.getChildCount();
            for (int childIndex = 0; childIndex < count; childIndex++) {
                View child = relativeLayout.getChildAt(childIndex);
                if (child instanceof TextView) {
                    relativeLayout.getChildAt(childIndex).setOnClickListener(deleteListener);
                }
            }

            // 动态调整一屏3个图片的大小
            if (i < 9) {
                int screenWidth = AppUtils.getScreenMetrics(this).widthPixels;
                GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) relativeLayout.getLayoutParams();
                // Fits three squares per row with margins. On a 1080 px wide screen with a 12 px
                // left margin, (1080 - 12) / 3 - 12 = 344 px each.
                layoutParams.width = layoutParams.height = (screenWidth - layoutParams.leftMargin) / 3 - layoutParams.leftMargin;
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                relativeLayout.setVisibility(View.GONE);
            }
        }

        // 输入框
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the handler's text in step with the field, so the text is saved with the
                // state and used by sendMoment.
                dataHandler.inputText = s.toString();
            }
        });
    }

    @Override
    protected BaseDataHandler.UIConfig getUiConfig() {
        // Reads the config held by the handler, so it needs dataHandler to be assigned. The title
        // is hidden on every call.
        BaseDataHandler.UIConfig uiConfig = dataHandler.uiConfig.get();
        uiConfig.setShowTitle(false);
        return uiConfig;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1010:
                // Request 1010 is the picture selector started by the add listener. A missing or
                // empty list changes nothing.
                if (data != null) {
                    ArrayList<String> list = data.getStringArrayListExtra("SP_PICTURE_SELECTOR_DATA");
                    if (list != null && list.size() > 0) {
                        uploadImages(list);
                    }
                }
                break;
        }
    }

    // 处理所选图片
    private void uploadImages(ArrayList<String> list) {
        getUiConfig().setShowLoading(true);
        final Activity activity = this;
        // Each picture is scaled to fit AppConstants.BUFFER_SIZE on each side before it is stored.
        // The loading indicator stays on until a callback clears it.
        ImageProcessor.from(this).load(list).setMaxWidth(AppConstants.BUFFER_SIZE).setMaxHeight(AppConstants.BUFFER_SIZE).setCallback(new ImageProcessor.CompressCallback() {
            @Override
            public void onSuccess(ArrayList<String> result) {
                getUiConfig().setShowLoading(false);
                if (!result.isEmpty()) {
                    for (String path : result) {
                        // Results fill consecutive slots starting at pickIndex. With pickIndex 3
                        // and two results, keys 3 and 4 are filled and nextIndex becomes 5.
                        dataHandler.imagePaths.put(String.valueOf(dataHandler.pickIndex), path);
                        dataHandler.pickIndex ++;
                        dataHandler.nextIndex = dataHandler.pickIndex;
                    }
                    refreshViews();
                }
            }

            @Override
            public void onFailure(Exception e) {
                getUiConfig().setShowLoading(false);
                ToastUtil.showToast(activity, "处理图片失败，请重试");
            }
        }).start();
    }

    private void refreshViews() {
        dataHandler.notifyChange();
    }

    private boolean validateInput() {
        boolean pass = false;
        // The checks stop at the first missing item, so only one toast shows per tap.
        if (dataHandler.team == null) {
            messageHelper.showToast("球队为空");
        } else if(TextUtils.isEmpty(dataHandler.inputText)) {

            messageHelper.showToast("请输入内容");
        } else if (dataHandler.imagePaths.isEmpty()) {
            messageHelper.showToast("请选择图片");
        } else {
            pass = true;
        }
        return pass;
    }

    private void sendMoment() {
        final BaseDataHandler.UIConfig uiConfig = getUiConfig();
        final Map<String, TypedFile> map = new HashMap<>();
        // Each picture becomes a multipart file named image plus its slot key, such as image0,
        // with the MIME type taken from the file name.
        for (String index : dataHandler.imagePaths.keySet()) {
            String imagePath = dataHandler.imagePaths.get(index);
            File file = new File(imagePath);
            map.put("image" + index, new TypedFile(ApiManager.getMimeType(file.getName()), file));
        }

        // The button is disabled while the request runs, and both callbacks enable it again.
        sendButton.setClickable(false);
        final Activity activity = this;
        ApiManager.getService(this).publishWonderful(dataHandler.team.id, dataHandler.inputText, map, new Callback<RequestResult<TeamWonderful>>() {
            @Override
            public void success(RequestResult<TeamWonderful> result, Response response) {
                handleResult(result, response);
            }

            public void handleResult(RequestResult<TeamWonderful> result, Response response) {
                uiConfig.setShowLoading(false);
                sendButton.setClickable(true);
                // The post counts as successful only when ApiManager.handleResult returns false.
                // In that case the server message is shown, the handler is marked uploaded and the
                // screen closes. The new TeamWonderful is attached to the result when the server
                // returned one.
                if (!ApiManager.handleResult(activity, result)) {
                    messageHelper.showToast(result.message);
                    dataHandler.isUploaded = true;

                    if (result.data != null) {
                        Intent data = new Intent();
                        data.putExtra("SP_KEY_TEAM_WONDERFUL", result.data);
                        setResult(RESULT_OK, data);
                    }
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                uiConfig.setShowLoading(false);
                sendButton.setClickable(true);
                ApiManager.showError(activity, error);
            }
        });
        // These are set after the request is handed to the service; a later success sets
        // isUploaded to true.
        dataHandler.isUploaded = false;
        uiConfig.setShowLoading(true);
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public HashMap<String, String> imagePaths = new HashMap<>();
        public int pickIndex;
        public int nextIndex;
        public String inputText;
        public boolean isUploaded;
        public Team team;

        public boolean isExists(int i) {
            // A slot counts as present if it holds a picture or is the next free slot. With two
            // pictures, slots 0, 1 and 2 qualify.
            return imagePaths.containsKey(String.valueOf(i)) || nextIndex == i;
        }

        public boolean isSelected(int i) {
            // This check and the two after it are each true only for the slot at nextIndex.
            return nextIndex == i;
        }

        public boolean isAdd(int i) {
            return nextIndex == i;
        }

        public boolean isShowDash(int i) {
            return nextIndex == i;
        }

        public String getImagePath(int i) {
            // Returns null when the slot holds no picture.
            String path = imagePaths.get(String.valueOf(i));
            return path;
        }
    }
}
