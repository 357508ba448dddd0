/*
 * An EditText that can be switched to accept only common CJK ideographs, and that tells a listener
 * when the back key is released before the input method handles it. setShouldLimit replaces all
 * input filters with either the shared ideograph filter or none. onKeyPreIme forwards back-key
 * releases without consuming them.
 */
package com.fenvavan.wlxfamily.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * 可限制只输入中文的输入框；输入法打开时按返回键会通知监听者
 */
public class LimitEditText extends EditText {

    /**
     * Drops every character outside the common CJK ideographs (\u4e00-\u9fa5).
     */
    private static final InputFilter CHINESE_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the inserted range from start to end is checked. Pasting "a中b" keeps just "中",
            // while "中文" is accepted as typed because nothing was dropped.
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c >= '\u4e00' && c <= '\u9fa5') {
                    kept.append(c);
                }
            }
            // null keeps the input unchanged.
            return kept.length() == end - start ? null : kept;
        }
    };

    private keycodeBackPressListener mListener;

    public interface keycodeBackPressListener {
        void hasPressed();
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(keycodeBackPressListener listener) {
        mListener = listener;
    }

    /**
     * true: only Chinese characters can be typed; false: no limit.
     */
    public void setShouldLimit(boolean shouldLimit) {
        // setFilters replaces every existing filter, so a maxLength limit set in XML is removed as
        // well.
        setFilters(shouldLimit ? new InputFilter[]{CHINESE_FILTER} : new InputFilter[0]);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // 返回键抬起时通知
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mListener != null) {
            mListener.hasPressed();
        }
        // The event is still passed to the superclass, so the input method closes as usual.
        return super.onKeyPreIme(keyCode, event);
    }
}
