/*
 * Replacement for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served): a
 * dialog with one wheel over the options, each shown with the label after it.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import java.util.ArrayList;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private ArrayList<T> options = new ArrayList<>();
    private String label = "";
    private boolean cyclic;
    private boolean cancelable = true;
    private String title;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    /**
     * This stub offers one wheel: the library's setPicker also takes second and third lists linked
     * to the first, so onOptionsSelect here always gets 0 for option2 and options3.
     */
    public void setPicker(ArrayList<T> options) {
        this.options = options;
    }

    public void setLabels(String label) {
        this.label = label;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        final NumberPicker wheel = new NumberPicker(context);
        String[] names = new String[Math.max(options.size(), 1)];
        for (int i = 0; i < options.size(); i++) {
            names[i] = options.get(i) + label;
        }
        if (options.isEmpty()) {
            names[0] = "";
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel(cyclic);
        new AlertDialog.Builder(context).setTitle(title).setView(wheel).setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null && !options.isEmpty()) {
                            listener.onOptionsSelect(wheel.getValue(), 0, 0);
                        }
                    }
                }).show();
    }
}
