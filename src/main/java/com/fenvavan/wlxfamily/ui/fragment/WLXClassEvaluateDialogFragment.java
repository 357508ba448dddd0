/*
 * Shows a title-less dialog with a text box and two buttons for a class evaluation. ButterKnife
 * binds the views and routes both button clicks to onClick. Submit reads the text, posts it on
 * WLXRxBus as a SubmitClassEvaluateEvent, then dismisses; cancel only dismisses.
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
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.network.WLXRxBus;
import com.fenvavan.wlxfamily.ui.event.SubmitClassEvaluateEvent;

/**
 * 课程评价对话框
 */

public class WLXClassEvaluateDialogFragment extends DialogFragment {

    @BindView(R.id.et_classContent_evaluateContent)
    EditText mEtClassContentEvaluateContent;
    @BindView(R.id.btn_classContent_submit)
    Button mBtnClassContentSubmit;
    @BindView(R.id.btn_classContent_cancel)
    Button mBtnClassContentCancel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉对话框标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.fragment_class_evaluate, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick({R.id.btn_classContent_submit, R.id.btn_classContent_cancel})
    public void onClick(View view) {
        // The submit case has no break, so after sending the event it falls into the cancel case
        // and dismisses the dialog the same way.
        switch (view.getId()) {
            // 点击了提交按钮
            case R.id.btn_classContent_submit:
                // 发送提交内容到上一级页面
                String evaluateContent = mEtClassContentEvaluateContent.getText().toString();
                // Empty text is sent as an empty string; nothing is checked before posting.
                WLXRxBus.getInstance().send(new SubmitClassEvaluateEvent(evaluateContent));
                // 点击了取消按钮
            case R.id.btn_classContent_cancel:
                dismiss();
                break;
        }
    }
}
