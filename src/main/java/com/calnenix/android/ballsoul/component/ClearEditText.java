/*
 * An EditText that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text; a tap on that icon empties the field. It listens to its own focus and text changes,
 * and both paths share the hasFocus field to decide whether the icon is drawn, so the icon
 * disappears whenever focus is lost.
 */
package com.calnenix.android.ballsoul.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.calnenix.android.ballsoul.R;

/**
 * 带一个删除按钮的输入框。
 */
public class ClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {

    private Drawable clearIcon;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Right padding
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + 20, getPaddingBottom());
        setCompoundDrawablePadding(20);
        // Index 2 is the right drawable, so an icon given in the layout is kept; the bundled clear
        // icon is only the fallback.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ic_clear);
        }
        // Bounds must be set by hand because setCompoundDrawables draws each drawable with its
        // existing bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // The view registers itself as its own focus listener, so replacing it from outside with
        // setOnFocusChangeListener stops the icon from tracking focus.
        this.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();
                int imageHeight = getCompoundDrawables()[2].getBounds().height();
                // Centres the icon's hit area vertically; for example, height 100 and icon height
                // 40 give a band from 30 to 70.
                int paddingTop = (getHeight() - imageHeight) / 2;

                // The horizontal hit area spans from where the right drawable and its padding
                // begin up to the plain right padding; for example, width 300, right padding 20, a
                // 40 wide icon and compound padding 20 give 220 < x < 280.
                boolean isInnerWidth = (eventX > getWidth() - getTotalPaddingRight()) && (eventX < (getWidth() - getPaddingRight()));
                boolean isInnerHeight = (eventY > paddingTop) && (eventY < (paddingTop + imageHeight));

                if (isInnerWidth && isInnerHeight) {
                    this.setText("");
                }
            }
        }
        // The event still reaches EditText so cursor placement and focus behave normally after a
        // clear.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without this guard, text set while unfocused would bring the icon back.
        if (this.hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
