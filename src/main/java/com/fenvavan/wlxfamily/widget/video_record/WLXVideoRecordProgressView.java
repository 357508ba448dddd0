package com.fenvavan.wlxfamily.widget.video_record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.yixia.camera.model.MediaObject;

/**
 * 视频录制进度条
 * Each recorded part is a bar as long as its share of the maximum duration, the part still being
 * recorded included, with a gap after it. A part marked for deletion is drawn red.
 */
public class WLXVideoRecordProgressView extends View {

    private final Paint mPartPaint = new Paint();
    private final Paint mRemovePaint = new Paint();
    private final int mGap;
    private MediaObject mMediaObject;
    private int mMaxDuration = 1;

    public WLXVideoRecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPartPaint.setColor(Color.rgb(0xFF, 0xA0, 0x00));
        mRemovePaint.setColor(Color.RED);
        mGap = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
    }

    /** 设置最大时长(毫秒) */
    public void setMaxDuration(int maxDuration) {
        mMaxDuration = maxDuration;
    }

    public void setData(MediaObject mediaObject) {
        mMediaObject = mediaObject;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMediaObject == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        float left = 0;
        for (MediaObject.MediaPart part : mMediaObject.getMediaParts()) {
            float right = Math.min(width, left + (float) part.getDuration() * width / mMaxDuration);
            canvas.drawRect(left, 0, right, height, part.remove ? mRemovePaint : mPartPaint);
            left = right + mGap;
        }
    }
}
