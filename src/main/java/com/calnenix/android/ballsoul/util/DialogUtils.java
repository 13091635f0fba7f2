/*
 * Wraps Android AlertDialog and Dialog construction into static helpers for plain messages,
 * confirm/cancel prompts, single-choice lists, push-notification summaries, a jersey-number input
 * and a custom schedule-confirmation dialog. Results go back to callers through the
 * DialogInterface listeners they pass in, or through the two nested callback interfaces. The
 * number-input dialog keeps itself open on empty input by flipping Dialog's private mShowing flag
 * through reflection. The schedule dialog delivers its confirmation to the activity stored by
 * setCurrentActivity, so that method must be called before a confirmation can reach anyone.
 */
package com.calnenix.android.ballsoul.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calnenix.android.ballsoul.R;
import com.calnenix.android.ballsoul.databinding.ScheduleConfirmDialogBinding;
import com.calnenix.android.ballsoul.model.JPushAction;
import com.calnenix.android.ballsoul.ui.BaseActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class DialogUtils {

    /**
     * 显示简单的对话框
     */
    public static void showMessage(Context context , String message) {
        // The button is added as a negative button with a null listener, so tapping it only
        // dismisses the dialog.
        new AlertDialog
                .Builder(context)
                .setMessage(message)
                .setNegativeButton("确定", null)
                .show();
    }

    /**
     * 显示带有确认与取消按钮的对话框
     */
    public static void showConfirm(Context context, String message
            , DialogInterface.OnClickListener positiveButtonClickListener,
            DialogInterface.OnClickListener negativeButtonClickListener) {

        // Not cancelable, so back or an outside tap cannot close it; one of the two buttons must
        // be pressed. The message is used as the title, not the body.
        new AlertDialog
                .Builder(context)
                .setCancelable(false)
                .setTitle(message)
                .setPositiveButton("确定", positiveButtonClickListener)
                .setNegativeButton("取消", negativeButtonClickListener)
                .show();
    }

    private static int selectedIndex = 0;

    /**
     * itemTxt is an array resource id passed to setSingleChoiceItems, and the "确定" button runs the
     * listener passed as negativeButtonClickListener. Each choice reaches the caller only through
     * singItemClickListener's which argument.
     */
    public static int showSingleChoice(Context context,  int defaultSelect ,
                                        DialogInterface.OnClickListener singItemClickListener,
                                        DialogInterface.OnClickListener negativeButtonClickListener,
                                        String titleTxt,int itemTxt) {

        new AlertDialog
                .Builder(context)
                .setTitle(titleTxt)
                .setCancelable(false)
                .setSingleChoiceItems(itemTxt, defaultSelect, singItemClickListener)
                .setPositiveButton("确定", negativeButtonClickListener)
                .show();
        // show() does not block, so this returns before the user picks anything.
        return selectedIndex;
    }

    public static void showPushSummary(Context context, JPushAction notice, DialogInterface.OnClickListener positiveListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_push_summary, null);
        TextView content = (TextView) view.findViewById(R.id.tvSummary);
        content.setText(notice.content);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(notice.msgContent)
                .setView(view)
                .setCancelable(false);
        // With no listener, a single "确定" button just closes the dialog. Otherwise "查看" runs the
        // listener and "忽略" closes it.
        if (positiveListener == null) {
            builder.setNegativeButton("确定", null);
        } else {
            builder.setPositiveButton("查看", positiveListener)
                    .setNegativeButton("忽略", null);
        }
        builder.create().show();
    }

    /**
     * teamId and uid are not used to build the dialog; they are only passed back unchanged to
     * onNumberEntered.
     */
    public static void showNumberInput(final Context context, final long teamId, final int uid, final NumberInputListener inputListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_edit_number, null);
        final EditText editText = (EditText) view.findViewById(R.id.edtNumber);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("确定申请加入球队？")
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String number = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(number)) {
                            ToastUtil.showToast(context, "请输入球衣号码");
                            try {
                                // getSuperclass() resolves from AlertDialog to Dialog, where
                                // mShowing is declared. The false value stays set after this
                                // click, so every later button press must set it back to true or
                                // the dialog can never close.
                                Field field = dialog.getClass().getSuperclass().getDeclaredField(
                                        "mShowing" );
                                field.setAccessible(true);
                                // 将mShowing值设为false，使dialog无法关闭
                                field.set(dialog, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                                field.setAccessible(true);
                                // 将mShowing变量设为true，允许对话框关闭
                                field.set(dialog, true);

                                // A value that does not fit an int, such as "99999999999", throws
                                // here. The catch below logs it, the listener is skipped, and the
                                // dialog still closes because mShowing was already restored.
                                int numberInt = Integer.valueOf(number);
                                if (inputListener != null) {
                                    inputListener.onNumberEntered(teamId, uid, numberInt);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Restoring mShowing lets Cancel close the dialog even after an
                            // empty-input press left the flag false.
                            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            // 将mShowing变量设为true，允许对话框关闭
                            field.set(dialog, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .create();

        // The listener fires once the dialog is on screen, so the EditText it receives is attached
        // and can take focus or show a keyboard.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (inputListener != null) {
                    inputListener.onInputReady(editText);
                }
            }
        });
        dialog.show();
    }

    private static WeakReference<BaseActivity> activityRef;  // 当前Activity的弱引用，防止内存泄露

    /**
     * Each call replaces the previous reference. Only the most recent activity can receive
     * confirmations.
     */
    public static void setCurrentActivity(BaseActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * context must be a BaseActivity, or the cast in the next line throws ClassCastException. The
     * confirmation is sent to the activity from setCurrentActivity, which need not be this
     * context.
     */
    public static void showScheduleConfirm(final Context context, String title, String desc, final int code) {
        final ScheduleConfirmDialogBinding binding = DataBindingUtil.inflate(((BaseActivity)context).getLayoutInflater(), R.layout.view_dialog_schedule_confirm, null, false);
        final Dialog dialog = new Dialog(context);
        final Window window = dialog.getWindow();
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());

        // Title and description are shown only when non-empty. Otherwise their visibility is left
        // as the layout defines it.
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(title);
        }
        if (!TextUtils.isEmpty(desc)) {
            binding.descText.setVisibility(View.VISIBLE);
            binding.descText.setText(desc);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assigning a BaseActivity here compiles only because BaseActivity implements
                // ConfirmListener.
                ConfirmListener activity = null;
                if (activityRef != null) {
                    activity = activityRef.get();
                }

                if (view == binding.positiveText) {
                    // If setCurrentActivity was never called or the activity was
                    // garbage-collected, confirm just dismisses without a callback.
                    if (activity != null) {
                        activity.onConfirm(code);
                    }
                    dialog.dismiss();
                } else if (view == binding.negativeText) {
                    dialog.dismiss();
                }
            }
        };
        binding.positiveText.setOnClickListener(listener);
        binding.negativeText.setOnClickListener(listener);

        // 透明背景，宽高自适应内容
        window.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        // Window attributes are applied before show(), so the dialog first appears at its wrapped
        // size.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        dialog.show();
    }

    /**
     * onInputReady runs when the dialog appears. onNumberEntered runs only for non-empty input
     * that parses as an int.
     */
    public interface NumberInputListener {

        void onInputReady(View view);

        void onNumberEntered(long teamId, int uid, int numberInt);

    }

    /**
     * code is the value given to showScheduleConfirm, so one activity can tell several schedule
     * dialogs apart.
     */
    public interface ConfirmListener {
        void onConfirm(int code);
    }

}
