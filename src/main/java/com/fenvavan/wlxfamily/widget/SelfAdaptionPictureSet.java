/*
 * A LinearLayout that lays out a list of image URLs, or one video still, inside a fixed set of
 * child views it inflates for itself. Both constructors run initData, which inflates the layout,
 * adds it as the only child and binds fourteen child views into the annotated fields through
 * ButterKnife. init and setUrls depend on those fields and on mContext being set first. Each call
 * to init only switches visibilities and starts Glide loads. Between calls, the only state is the
 * visibility each view was left in, so a call changes what it sets and leaves every other view as
 * an earlier call left it.
 */
package com.fenvavan.wlxfamily.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvavan.wlxfamily.R;

import java.util.List;

/**
 * 自适应布局
 */
public class SelfAdaptionPictureSet extends LinearLayout {


    /**
     * The bound fields are package-private, not private, because
     * SelfAdaptionPictureSet_ViewBinding assigns each one directly; the bind in initData fills all
     * fourteen, and init dereferences them without any null check.
     */
    @BindView(R.id.ll_classContent_img1)
    LinearLayout mLlClassContentImg1;
    @BindView(R.id.ll_classContent_img2)
    LinearLayout mLlClassContentImg2;
    @BindView(R.id.ll_classContent_img3)
    LinearLayout mLlClassContentImg3;
    @BindView(R.id.iv_classContent_1)
    ImageView mIvClassContent1;
    @BindView(R.id.cover)
    TextView mCover;
    @BindView(R.id.iv_video_tab)
    ImageView mIvVideoTab;
    @BindView(R.id.iv_classContent_2)
    ImageView mIvClassContent2;
    @BindView(R.id.iv_classContent_3)
    ImageView mIvClassContent3;
    @BindView(R.id.iv_classContent_4)
    ImageView mIvClassContent4;
    @BindView(R.id.iv_classContent_5)
    ImageView mIvClassContent5;
    @BindView(R.id.iv_classContent_6)
    ImageView mIvClassContent6;
    @BindView(R.id.iv_classContent_7)
    ImageView mIvClassContent7;
    @BindView(R.id.iv_classContent_8)
    ImageView mIvClassContent8;
    @BindView(R.id.iv_classContent_9)
    ImageView mIvClassContent9;


    /**
     * Set once in initData and passed to every Glide.with call in init, so each load follows the
     * lifecycle of this context.
     */
    private Context mContext;

    /**
     * Same as init.
     */
    public void setUrls(List<String> urls, String videoTag) {
        init(urls, videoTag);
    }

    /**
     * Used when the view is built in code; like the XML constructor, it runs initData so the child
     * views exist and are bound before init can be called.
     */
    public SelfAdaptionPictureSet(Context context) {

        super(context);
        initData(context);
    }

    /**
     * Used when the view is inflated from XML; attrs is only passed on to LinearLayout, and no
     * attributes of this class's own are read.
     */
    public SelfAdaptionPictureSet(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);

    }

    /**
     * Runs once per instance from the constructors; a second run would add a second copy of the
     * layout and rebind the fields to it.
     */
    private void initData(Context context) {
        mContext = context;
        // Inflated with a null parent, so the layout attributes on the root element of the
        // inflated layout are not applied; addView then gives the child this LinearLayout's
        // default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.self_adaption_picset_viewgroup, null);
        addView(view);

        // Must come after addView: the binding looks each id up under this view, and an id not yet
        // in the hierarchy makes the bind fail.
        ButterKnife.bind(this);

    }

    /**
     * Arranges up to nine images, or one video cover, by the number of URLs. Image mode hides the
     * cover and video tab, and each case hides the views past its count that an earlier call may
     * have shown.
     */
    public void init(List<String> url, String videoTag) {



        // A null or empty list returns before touching any view, so whatever the previous call
        // showed stays on screen.
        if (url == null || url.size() == 0)
            return;
        // Calling equals on the literal makes a null tag harmless; a tag that is neither "image"
        // nor "video" changes nothing at all.
        if ("image".equals(videoTag)) {
            // Hidden before the switch, so even a list longer than nine, which only reaches
            // default, still loses the cover and tab left by an earlier video call.
            mCover.setVisibility(View.GONE);
            mIvVideoTab.setVisibility(View.GONE);
            // Each case sets the three containers and some of the image views, then loads URL
            // index i into a chosen view; for three and four images the target views are not in
            // index order.
            switch (url.size()) {
                // One image: containers two and three are INVISIBLE, so they still take space in
                // the layout, while views two and three are GONE and drop out of measuring.
                case 1:
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.INVISIBLE);
                    mLlClassContentImg3.setVisibility(View.INVISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);
                    mIvClassContent2.setVisibility(View.GONE);
                    mIvClassContent3.setVisibility(View.GONE);

                    // Glide shows place_holder until the image arrives and center-crops it to fill
                    // the view; starting a new load into the same view replaces any request still
                    // running on it.
                    Glide.with(mContext)
                            .load(url.get(0))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent1);


                    break;
                // Two images: URL 0 goes to view one and URL 1 to view two.
                case 2:
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.INVISIBLE);
                    // Unlike the one-image case, container three is GONE here rather than
                    // INVISIBLE, so it takes no space while container two still does.
                    mLlClassContentImg3.setVisibility(View.GONE);

                    mIvClassContent1.setVisibility(View.VISIBLE);
                    mIvClassContent2.setVisibility(View.VISIBLE);
                    mIvClassContent3.setVisibility(View.GONE);

                    // The two loads run on their own, and each view is filled whenever its request
                    // completes, in no fixed order.
                    Glide.with(mContext)
                            .load(url.get(0))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent1);
                    Glide.with(mContext)
                            .load(url.get(1))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent2);

                    break;
                // Three images skip views two and three: URL 0 goes to view one, URL 1 to view
                // four and URL 2 to view five, with view six GONE.
                case 3:
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    mLlClassContentImg3.setVisibility(View.INVISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);
                    mIvClassContent2.setVisibility(View.GONE);
                    mIvClassContent3.setVisibility(View.GONE);
                    mIvClassContent4.setVisibility(View.VISIBLE);
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.GONE);

                    Glide.with(mContext)
                            .load(url.get(0))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent1);
                    Glide.with(mContext)
                            .load(url.get(1))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent4);
                    Glide.with(mContext)
                            .load(url.get(2))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent5);
                    break;
                // Four images follow the three-image shape plus view six: URLs 0, 1, 2 and 3 land
                // in views 1, 4, 5 and 6, and container three is GONE.
                case 4:
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    mLlClassContentImg3.setVisibility(View.GONE);

                    mIvClassContent1.setVisibility(View.VISIBLE);
                    mIvClassContent2.setVisibility(View.GONE);
                    mIvClassContent3.setVisibility(View.GONE);
                    mIvClassContent4.setVisibility(View.VISIBLE);
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.VISIBLE);

                    Glide.with(mContext)
                            .load(url.get(0))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent1);
                    Glide.with(mContext)
                            .load(url.get(1))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent4);
                    Glide.with(mContext)
                            .load(url.get(2))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent5);
                    Glide.with(mContext)
                            .load(url.get(3))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent6);
                    break;
                // From five images on, URL index i goes into view i+1; with five, view six is
                // INVISIBLE rather than GONE, so it keeps its slot empty.
                case 5:
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    mLlClassContentImg3.setVisibility(View.INVISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);
                    mIvClassContent2.setVisibility(View.VISIBLE);
                    mIvClassContent3.setVisibility(View.VISIBLE);
                    mIvClassContent4.setVisibility(View.VISIBLE);
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.INVISIBLE);

                    Glide.with(mContext)
                            .load(url.get(0))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent1);
                    Glide.with(mContext)
                            .load(url.get(1))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent2);
                    Glide.with(mContext)
                            .load(url.get(2))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent3);
                    Glide.with(mContext)
                            .load(url.get(3))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent4);
                    Glide.with(mContext)
                            .load(url.get(4))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent5);

                    break;
                // Six images fill views one to six in order, and container three stays INVISIBLE,
                // so its space is kept but shows nothing.
                case 6:
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    mLlClassContentImg3.setVisibility(View.INVISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);
                    mIvClassContent2.setVisibility(View.VISIBLE);
                    mIvClassContent3.setVisibility(View.VISIBLE);
                    mIvClassContent4.setVisibility(View.VISIBLE);
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.VISIBLE);

                    Glide.with(mContext)
                            .load(url.get(0))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent1);
                    Glide.with(mContext)
                            .load(url.get(1))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent2);
                    Glide.with(mContext)
                            .load(url.get(2))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent3);
                    Glide.with(mContext)
                            .load(url.get(3))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent4);
                    Glide.with(mContext)
                            .load(url.get(4))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent5);
                    Glide.with(mContext)
                            .load(url.get(5))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent6);


                    break;
                case 7:
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    // From seven images on, all three rows show and URL index i goes into view
                    // i+1. Views past the count are INVISIBLE, keeping their slots as view 6 does
                    // with five images.
                    mLlClassContentImg3.setVisibility(View.VISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);
                    mIvClassContent2.setVisibility(View.VISIBLE);
                    mIvClassContent3.setVisibility(View.VISIBLE);
                    mIvClassContent4.setVisibility(View.VISIBLE);
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.VISIBLE);
                    mIvClassContent7.setVisibility(View.VISIBLE);
                    mIvClassContent8.setVisibility(View.INVISIBLE);
                    mIvClassContent9.setVisibility(View.INVISIBLE);

                    Glide.with(mContext)
                            .load(url.get(0))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent1);
                    Glide.with(mContext)
                            .load(url.get(1))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent2);
                    Glide.with(mContext)
                            .load(url.get(2))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent3);
                    Glide.with(mContext)
                            .load(url.get(3))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent4);
                    Glide.with(mContext)
                            .load(url.get(4))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent5);
                    Glide.with(mContext)
                            .load(url.get(5))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent6);
                    Glide.with(mContext)
                            .load(url.get(6))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent7);
                    break;
                // Eight images: URL 7 is the last one loaded, into view eight, and only view nine
                // stays INVISIBLE.
                case 8:
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    mLlClassContentImg3.setVisibility(View.VISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);
                    mIvClassContent2.setVisibility(View.VISIBLE);
                    mIvClassContent3.setVisibility(View.VISIBLE);
                    mIvClassContent4.setVisibility(View.VISIBLE);
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.VISIBLE);
                    mIvClassContent7.setVisibility(View.VISIBLE);
                    mIvClassContent8.setVisibility(View.VISIBLE);
                    mIvClassContent9.setVisibility(View.INVISIBLE);

                    Glide.with(mContext)
                            .load(url.get(0))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent1);
                    Glide.with(mContext)
                            .load(url.get(1))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent2);
                    Glide.with(mContext)
                            .load(url.get(2))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent3);
                    Glide.with(mContext)
                            .load(url.get(3))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent4);
                    Glide.with(mContext)
                            .load(url.get(4))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent5);
                    Glide.with(mContext)
                            .load(url.get(5))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent6);
                    Glide.with(mContext)
                            .load(url.get(6))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent7);
                    Glide.with(mContext)
                            .load(url.get(7))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent8);

                    break;
                // Nine is the largest count handled; every container and view is VISIBLE, and URL
                // 8 goes into view nine.
                case 9:
                    mLlClassContentImg1.setVisibility(View.VISIBLE);
                    mLlClassContentImg2.setVisibility(View.VISIBLE);
                    mLlClassContentImg3.setVisibility(View.VISIBLE);

                    mIvClassContent1.setVisibility(View.VISIBLE);
                    mIvClassContent2.setVisibility(View.VISIBLE);
                    mIvClassContent3.setVisibility(View.VISIBLE);
                    mIvClassContent4.setVisibility(View.VISIBLE);
                    mIvClassContent5.setVisibility(View.VISIBLE);
                    mIvClassContent6.setVisibility(View.VISIBLE);
                    mIvClassContent7.setVisibility(View.VISIBLE);
                    mIvClassContent8.setVisibility(View.VISIBLE);
                    mIvClassContent9.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(url.get(0))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent1);
                    Glide.with(mContext)
                            .load(url.get(1))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent2);
                    Glide.with(mContext)
                            .load(url.get(2))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent3);
                    Glide.with(mContext)
                            .load(url.get(3))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent4);
                    Glide.with(mContext)
                            .load(url.get(4))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent5);
                    Glide.with(mContext)
                            .load(url.get(5))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent6);
                    Glide.with(mContext)
                            .load(url.get(6))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent7);
                    Glide.with(mContext)
                            .load(url.get(7))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent8);
                    Glide.with(mContext)
                            .load(url.get(8))
                            .placeholder(R.drawable.place_holder)
                            .centerCrop()
                            .into(mIvClassContent9);

                    break;

                // Counts above nine land here and load nothing; apart from the cover and tab
                // hidden above, every view keeps the state the previous call left.
                default:
                    break;
            }
        } else if ("video".equals(videoTag)) {
            // Video mode shows one still, from the first URL, in view one, with the cover text and
            // the video tab turned on; any further URLs are ignored.
            mLlClassContentImg1.setVisibility(View.VISIBLE);
            mIvVideoTab.setVisibility(View.VISIBLE);
            mCover.setVisibility(View.VISIBLE);

            // Containers two and three are INVISIBLE, not GONE, so apart from the cover and tab
            // the visibilities match the one-image case exactly.
            mLlClassContentImg2.setVisibility(View.INVISIBLE);
            mLlClassContentImg3.setVisibility(View.INVISIBLE);

            // Views four to nine are not set in this branch, so they keep whatever visibility an
            // earlier image call gave them.
            mIvClassContent1.setVisibility(View.VISIBLE);
            mIvClassContent2.setVisibility(View.GONE);
            mIvClassContent3.setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(url.get(0))
                    .placeholder(R.drawable.place_holder)
                    .centerCrop()
                    .into(mIvClassContent1);
        }


    }
}
