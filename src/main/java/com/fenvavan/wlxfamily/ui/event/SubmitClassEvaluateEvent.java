/*
 * Wraps the evaluation text typed in the dialog so it can travel over the bus; the text is
 * whatever the field held, possibly empty.
 */
package com.fenvavan.wlxfamily.ui.event;

/**
 * 点击课堂评价dialog中的提交按钮后发送的事件
 */

public class SubmitClassEvaluateEvent {

    private String mEvaluateContent;

    public SubmitClassEvaluateEvent(String evaluateContent) {
        mEvaluateContent = evaluateContent;
    }

    public String getEvaluateContent() {
        return mEvaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        mEvaluateContent = evaluateContent;
    }
}
