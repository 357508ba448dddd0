/*
 * Collects a feedback text and an optional complaint kind, then sends both with a summary of the
 * device through the app's HTTP helper. onCreate builds the kind buttons before it attaches the
 * check listener, because the listener reads the radioButtons array. Pressing submit trims the
 * text. Empty text opens a hint dialog and sends nothing. Otherwise the request goes out, and its
 * subscriber reports success or failure with a toast.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.ui.fragment.WLXHintFragment;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXJsonUtil;
import com.fenvavan.wlxfamily.util.WLXSystemUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.widget.WLXFlowRadioGroup;

import okhttp3.ResponseBody;
import rx.Subscriber;

/**
 * 意见反馈
 */
public class WLXFeedbackActivity extends WLXBaseActivity{
	/**
	 * Shown in the hint dialog when the trimmed text is empty; BTN_CONTENT is that dialog's button
	 * label.
	 */
	private static final String HINT = "操作失败,反馈信息为必填内容哦!";
    private static final String BTN_CONTENT = "我知道了";

    @BindView(R.id.flowRadioGroup)
    WLXFlowRadioGroup flowRadioGroup;
    @BindView(R.id.btn_feedback_refer)
    Button btnFeedbackRefer;
    @BindView(R.id.edittext_feedback)
    EditText mEtFeedback;
    private String[] titles = { "软件错误", "信息不符", "反应迟钝", "点击不灵", "使用问题"};
    
    /**
     * Filled by initRadioButton, one button per entry of titles, in the same order; the check
     * listener scans it to find the chosen button.
     */
    private RadioButton[] radioButtons ;
    private String TAG = "tiantian";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		ButterKnife.bind(this);
		WLXActivityManagerUtil.addActivity(this);
		initRadioButton();
        initListener();
	}
	
	private void initListener() {
		flowRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				 // Linear search for the button whose id matches checkedId; only that one's label
				 // is toasted.
				 for (int i = 0; i < radioButtons.length; i++) {
	                    if (radioButtons[i].getId() == checkedId) {
	                        String checkText = radioButtons[i].getText().toString();
	                        Toast.makeText(WLXFeedbackActivity.this, checkText, Toast.LENGTH_SHORT).show();
	                    }}
			}
		});
	}

	private void initRadioButton(){
       WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
       int screenWidth = wm.getDefaultDisplay().getWidth();
       
       // Each button gets a third of the screen width minus 65 px, so three fit on a row with
       // their 18 px side margins. For example, a 1080 px screen gives 360 - 65 = 295 px per
       // button. One LayoutParams object is shared by all five buttons.
       RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(screenWidth/3-65,RadioGroup.LayoutParams.WRAP_CONTENT);
	   layoutParams.setMargins(18, 13, 18, 10);
	   radioButtons=new RadioButton[titles.length];
       for (int i = 0; i < radioButtons.length; i++) {
           radioButtons[i] = new RadioButton(this);
           radioButtons[i].setText(titles[i]);
           // Removes the round radio mark, so only the selector background shows whether a button
           // is checked.
           radioButtons[i].setButtonDrawable(null);
           radioButtons[i].setBackgroundResource(R.drawable.selector_feedback);
           radioButtons[i].setTextColor(getResources().getColorStateList(R.color.color_feedback_name));
           radioButtons[i].setGravity(Gravity.CENTER);
           radioButtons[i].setTag(i);
           // Ids 0 to 4 equal the index into titles, which both the listener and onClick rely on.
           radioButtons[i].setId(i);
           radioButtons[i].setLayoutParams(layoutParams);
           flowRadioGroup.addView(radioButtons[i]);
       }
    }


    public void backMain(View view) {
        finish();
    }

    @OnClick(R.id.btn_feedback_refer)
    public void onClick() {
        // Trimming makes input of only spaces count as empty.
        String feedBackContent = mEtFeedback.getEditableText().toString().trim();
        if (!TextUtils.isEmpty(feedBackContent)) {
            String deviceType = Build.DEVICE;
            String sysVersion = Build.VERSION.RELEASE;
            String phoneModel = Build.MODEL;
            String appVersion = WLXSystemUtil.getAppVersionName(this);
            // The checked button's id is its index in titles; with none checked no kind is sent.
            int checkedId = flowRadioGroup.getCheckedRadioButtonId();
            String category = checkedId == -1 ? "" : titles[checkedId];
            // Built as "model (device), Android release, app versionName" from the Build fields
            // and the app's version name.
            String deviceInfo = phoneModel + " (" + deviceType + "), Android " + sysVersion + ", app " + appVersion;
            WLXHttpRxHelper.getInstance().userFeedBack(feedBackContent, category, deviceInfo, new Subscriber<ResponseBody>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // The text is kept on a network error, so the user can press submit again.
                    WLXCustomToast.show("网络异常");
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    // The text is cleared only once the server has taken it.
                    if (WLXJsonUtil.isSuccess(responseBody)) {
                        WLXCustomToast.show("提交成功");
                        mEtFeedback.setText("");
                    } else {
                        WLXCustomToast.show("提交失败,请重试");
                    }
                }
            });
        } else {
        	// Passes a null tag, so nothing here finds the dialog again later.
        	WLXHintFragment fragment = WLXHintFragment.newInstance(HINT,BTN_CONTENT);
        	fragment.show(getSupportFragmentManager(), null);
        }
    }
}
