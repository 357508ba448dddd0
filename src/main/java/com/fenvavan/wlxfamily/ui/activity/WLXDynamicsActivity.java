/*
 * Shows the notices of the class held in WLXConstant.grade_id. Each resume and each pull-down
 * sends a page request. onNext only saves the returned notices to the local wlx_grade_notice
 * table. onCompleted, which onError also reaches, reads every stored notice for the grade back out
 * and shows either the list or the empty view. The screen is therefore driven by the database, so
 * stored notices still appear when a request fails. Tapping a notice of type "schedule" opens
 * WLXClassContentActivity for it, and load-more is declined.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.bean.WLXDynamicsBean;
import com.fenvavan.wlxfamily.ui.adapter.WLXDynamicsRecyclerAdapter;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXSaveSQLiteUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_grade_notice;
import com.fenvavan.wlxfamily.wlx_grade_noticeDao;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 功能描述：动态
 */
public class WLXDynamicsActivity extends WLXBaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    // 上下文对象
    private Context mContext;
    @BindView(R.id.rv_dynamics)
    RecyclerView mRvDynamics;
    //每页条目数
    private final int paging_size = 10;
    //页码
    private int paging_index = 1;
    //动态数据适配器
    private WLXDynamicsRecyclerAdapter mDynamicsRecyclerAdapter;
    @BindView(R.id.ll_dynamics_nodynamics)
    LinearLayout mLlDynamicsNodynamics;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    //班级消息的集合
    private List<wlx_grade_notice> mGradeNoticeList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WLXActivityManagerUtil.addActivity(this);
        setContentView(R.layout.activity_dynamics);
        // Must run before the RecyclerView setup below, which would otherwise dereference a null
        // field.
        ButterKnife.bind(this);
        mContext = this;
        mRvDynamics.setLayoutManager(new LinearLayoutManager(mContext));
        mRvDynamics.setItemAnimator(new DefaultItemAnimator());
        // Only configures the refresh header; the first data load comes from onResume, which runs
        // after onCreate.
        initRefreshLayout();
    }



    private void initDynamic() {
        WLXHttpRxHelper.getInstance().dynamics(WLXConstant.grade_id, paging_index, paging_size, new Subscriber<WLXDynamicsBean>() {
            @Override
            public void onCompleted() {
                // Reads every stored notice of this grade, newest first, with no paging_size
                // limit, so rows saved by earlier fetches stay listed. The list is refilled in place,
                // since the adapter keeps it.
                mGradeNoticeList.clear();
                mGradeNoticeList.addAll(WLXGreenDaoUtil.getGradeNoticeDao().queryBuilder().where(wlx_grade_noticeDao.Properties.Grade_id.eq(WLXConstant.grade_id)).orderDesc(wlx_grade_noticeDao.Properties.Creation_date).list());
                // When no notices are stored for the grade, even after a failed request, the empty
                // view is shown and the refresh layout is hidden.
                if(mGradeNoticeList.size()>0) {
                    mLlDynamicsNodynamics.setVisibility(View.GONE);
                    mRvDynamics.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    // The adapter is created once; later loads notify it of the refilled list and
                    // end the pull-down animation that a refresh started.
                    if (mDynamicsRecyclerAdapter == null) {
                        mDynamicsRecyclerAdapter = new WLXDynamicsRecyclerAdapter(mContext, mGradeNoticeList);
                        mRvDynamics.setAdapter(mDynamicsRecyclerAdapter);
                    } else {
                        mDynamicsRecyclerAdapter.notifyDataSetChanged();
                        mRefreshLayout.endRefreshing();
                    }
                    // Set again on every non-empty load; the position is looked up in
                    // mGradeNoticeList at tap time, so it matches the current order.
                    mDynamicsRecyclerAdapter.setOnItemClickListener(new WLXDynamicsRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            wlx_grade_notice gradeNotice = mGradeNoticeList.get(position);
                            // Only "schedule" notices react to a tap; other types do nothing.
                            if (gradeNotice.getType_code().equals("schedule")) {
                                //班级课程
                                Intent intent = new Intent(mContext, WLXClassContentActivity.class);
                                intent.putExtra("grade_notice_id", gradeNotice.getGrade_notice_id());
                                // The resource id is concatenated with "" so that the extra is
                                // sent as a String.
                                intent.putExtra("schedule_id", gradeNotice.getResource_id() + "");
                                startActivity(intent);
                            }
                        }
                    });
                }else{
                    mLlDynamicsNodynamics.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request still shows whatever is already stored for the grade.
                onCompleted();
            }

            @Override
            public void onNext(WLXDynamicsBean dynamicsBean) {
                // A non-zero code shows the server's message as a toast and saves nothing.
                if (dynamicsBean.getCode() == 0) {
                    //保存wlx_grade_notice
                    if (dynamicsBean.getData() != null) {
                        // A null or empty notice list skips the save and leaves the table as it
                        // was.
                        if (dynamicsBean.getData().getGrade_notice_list() != null && dynamicsBean.getData().getGrade_notice_list().size() > 0) {
                            WLXSaveSQLiteUtil.saveWlxGradeNotice(dynamicsBean.getData().getGrade_notice_list());
                        }
                    }
                } else {
                    WLXCustomToast.show(dynamicsBean.getMsg());
                }
            }
        });
    }

    /**
     * Public and taking a View, as an XML android:onClick handler must.
     */
    public void backMain(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen returns, for example from
        // WLXClassContentActivity.
        initDynamic();
    }
    //下拉刷新
    private void initRefreshLayout() {
        mRefreshLayout = (BGARefreshLayout)findViewById( R.id.rl_modulename_refresh );
        // Makes a pull-down call onBGARefreshLayoutBeginRefreshing below.
        mRefreshLayout.setDelegate( this );
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder( this, true );
        meiTuanRefreshViewHolder.setPullDownImageResource( R.drawable.yuanq );
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId( R.drawable.bga_refresh_mt_change_to_release_refresh );
        meiTuanRefreshViewHolder.setRefreshingAnimResId( R.drawable.bga_refresh_mt_refreshing );
        mRefreshLayout.setRefreshViewHolder( meiTuanRefreshViewHolder );
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // paging_index is only ever set to 1 in this class, so every request asks for the first
        // page of paging_size (10) items. After that the data path is the same as on resume.
        paging_index = 1;
        initDynamic();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so only a pull-down makes the layout trigger a
        // request.
        return false;
    }

}
