/*
 * Lists ten filter previews of one bitmap, each with a caption, and reports the tapped preview.
 * The count comes from modes, and filterName is indexed by the same position, so the two arrays
 * must keep equal length and matching order. Each bind builds its preview by running
 * WLXFliterFactory.filterBitmapByMode on the constructor's bitmap. A click on the image passes
 * that filtered bitmap to the listener set with setListener.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily._enum.WLXFliterMode;
import com.fenvavan.wlxfamily.util.factory.WLXFliterFactory;

public class WLXFilterGalleryAdapter extends RecyclerView.Adapter<WLXFilterGalleryAdapter.ViewHolder> {

    private LayoutInflater mInflater;

    /**
     * Captions are indexed by position in step with modes; entry 0 pairs with NOCHANGE.
     */
    private String[] filterName = {"原图", "黑白", "宝丽来", "怀旧", "泛红", "荧光绿", "宝石蓝",
            "泛黄", "高饱和", "去色"};

    private WLXFliterMode[] modes = {
            WLXFliterMode.NOCHANGE,
            WLXFliterMode.GRAYCOLOR,
            WLXFliterMode.POLAROIDCOLOR,
            WLXFliterMode.NOSTALGICCOLOR,
            WLXFliterMode.REDCOLOR,
            WLXFliterMode.GREENCOLOR,
            WLXFliterMode.BLUECOLOR,
            WLXFliterMode.YELLOWCOLOR,
            WLXFliterMode.HIGHSATURATION,
            WLXFliterMode.REMOVECOLOR
    };

    private final Bitmap mBitmap;

    private TemplateImageClickListener mListener;

    public WLXFilterGalleryAdapter(Context context, Bitmap bitmap) {
        this.mBitmap = bitmap;
        mInflater = LayoutInflater.from(context);
    }

    public void setListener(TemplateImageClickListener listener) {
        this.mListener = listener;
    }

    public interface TemplateImageClickListener {
        void onClick(Bitmap bitmap);
    }

    @Override
    public int getItemCount() {
        return modes.length;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = mInflater.inflate(R.layout.item_filter_recycler
                , viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        WLXFliterMode mode = modes[position];
        // The filter runs again every time a row is rebound, for example when it scrolls back into
        // view. bitmap is final so the click handler below hands over the exact preview that is
        // shown.
        final Bitmap bitmap = WLXFliterFactory.filterBitmapByMode(mBitmap, mode);
        viewHolder.mImg.setImageBitmap(bitmap);
        viewHolder.mTxt.setText(filterName[position]);

        viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read at click time, so a listener set after binding still receives
                // clicks, and taps with none set do nothing.
                if (mListener != null) {
                    mListener.onClick(bitmap);
                }
            }
        });
    }

    /**
     * 自定义ViewHolder，持有每个Item的的所有界面元素
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImg;
        TextView mTxt;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up once per holder, so each later bind reuses them.
            mImg = (ImageView) view.findViewById(R.id.id_index_gallery_item_image);
            mTxt = (TextView) view
                    .findViewById(R.id.id_index_gallery_item_text);
        }
    }
}
