/*
 * Shows a dialog with one message and one button, both texts taken from newInstance's arguments.
 * onCreateView inflates fragment_hint, binds the two views with ButterKnife and copies the texts
 * in. The button's click closes the dialog.
 */
package com.fenvavan.wlxfamily.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvavan.wlxfamily.R;

/**
 * 提示对话框：一段提示文字和一个关闭按钮
 */
public class WLXHintFragment extends DialogFragment {

    /**
     * Argument keys: newInstance writes under them and onCreateView reads under the same keys.
     */
    private static final String HINT = "hint";
    private static final String BTN_CONTENT = "btnContent";

    @BindView(R.id.tv_hint_content)
    TextView mHintContent;
    @BindView(R.id.btn_hint)
    Button btnHint;

    /**
     * The texts travel in the arguments, so they survive the fragment being recreated.
     */
    public static WLXHintFragment newInstance(String hint, String btnContent) {
        WLXHintFragment fragment = new WLXHintFragment();
        Bundle args = new Bundle();
        args.putString(HINT, hint);
        args.putString(BTN_CONTENT, btnContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉对话框标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_hint, container, false);
        // Binding must come before the setText calls, because the @BindView fields stay null until
        // then.
        ButterKnife.bind(this, view);
        // This relies on the fragment having been made by newInstance, which is where the
        // arguments are set.
        mHintContent.setText(getArguments().getString(HINT));
        btnHint.setText(getArguments().getString(BTN_CONTENT));
        return view;
    }

    /**
     * ButterKnife.bind in onCreateView attaches this handler to btn_hint; dismiss closes the
     * dialog and removes the fragment.
     */
    @OnClick(R.id.btn_hint)
    public void onClick() {
        dismiss();
    }
}
