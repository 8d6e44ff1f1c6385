/*
 * Plays a course's video lessons and handles buying access to them. onCreate reads a
 * CourseListItemBean from the "data" extra. Each onResume asks the presenter for user info;
 * showUserInfo then requests the course detail, and showCourseDetail picks an access mode, fills
 * the lesson list and starts playback if nothing is playing. playVideoAt plays any lesson when the
 * access mode is nonzero and otherwise only the first, showing the pay layout for the rest; the
 * progress callback moves on to the next lesson at the end. The click, seek-bar and player
 * callbacks share fields such as currentIndex, isPlaying, isSeeking and isFullScreen.
 */
package com.dorveren.course.activity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.util.AppSettings;
import com.dorveren.course.R;
import com.dorveren.course.adapter.LCCourseDetailListAdapter;
import com.dorveren.course.bean.CourseBean;
import com.dorveren.course.bean.CourseListItemBean;
import com.dorveren.course.bean.CourseVideoListItemBean;
import com.dorveren.course.databinding.ActivityCourseDetailBinding;
import com.dorveren.course.presenter.PayPresenter;
import com.dorveren.course.widget.dialog.PayBottomPopView;
import com.dorveren.course.widget.video.VideoView;
import com.lxj.xpopup.XPopup;
import com.tencent.rtmp.TXVodPlayer;

import contract.CourseDetailContract.CourseDetailView;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.aop.MethodBehavior;
import me.charity.core.ex.ResourceExtensionsKt;
import player.VodPlayerWrapper;

/**
 * 课程详情页面
 */
@Route(path = "/course/LCCourseDetailActivity")
@AndroidEntryPoint
public class LCCourseDetailActivity extends Hilt_LCCourseDetailActivity<
        ActivityCourseDetailBinding,
        CourseDetailView,
        PayPresenter> implements CourseDetailView {

    private CourseListItemBean courseItem;
    /**
     * A value of -1 means no lesson has been chosen yet, so showCourseDetail starts playback from
     * index 0.
     */
    private int currentIndex = -1;
    private int playState = -1;
    /**
     * Set on every seek-bar change and read only when the drag ends, so the seek goes to the last
     * dragged spot.
     */
    private int seekPosition;
    /**
     * True while the user drags the seek bar; it stops player progress from overwriting the bar
     * and the start-time label mid-drag.
     */
    private boolean isSeeking = false;
    private PayBottomPopView payPopView;
    private boolean isPanelHidden = false;
    private boolean isAnimating = false;
    private boolean isFullScreen = false;
    /**
     * Holds the user's play/pause choice, not the player's state; it starts true so the first
     * detail load plays automatically, and onResume resumes only while it is set.
     */
    private boolean isPlaying = true;
    private View exceptionView;
    private LCCourseDetailListAdapter courseAdapter;

    public boolean isImmersiveEnabled() {
        return true;
    }

    private void togglePanel() {
        if (isAnimating) return; // 防止动画过程中多次点击
        isAnimating = true;

        // Start and end values come from the state before it flips below. Hiding moves the bottom
        // panel down by dp_44 and the top bar up by the same amount while fading both from 1 to 0;
        // showing reverses this.
        float startPosition = isPanelHidden ? getResources().getDimension(R.dimen.dp_44) : 0f;
        float endPosition = isPanelHidden ? 0f : getResources().getDimension(R.dimen.dp_44);

        float startAlpha = isPanelHidden ? 0f : 1f;
        float endAlpha = isPanelHidden ? 1f : 0f;

        isPanelHidden = !isPanelHidden;

        ObjectAnimator panelAnimator = ObjectAnimator.ofFloat(binding.headerView.bottomControlview, "translationY", startPosition, endPosition);
        ObjectAnimator panelAlphaAnimator = ObjectAnimator.ofFloat(binding.headerView.bottomControlview, "alpha", startAlpha, endAlpha);

        // The offsets are negated so the top bar slides up while the bottom panel slides down.
        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(binding.headerView.topView, "translationY", -startPosition, -endPosition);
        ObjectAnimator titleAlphaAnimator = ObjectAnimator.ofFloat(binding.headerView.topView, "alpha", startAlpha, endAlpha);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(panelAnimator).with(panelAlphaAnimator).with(titleAnimator).with(titleAlphaAnimator);
        animatorSet.setDuration(500); // 动画时长500ms

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false; // 动画完成，允许再次操作
            }
        });
        animatorSet.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the system bars so the player page takes the whole screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        courseItem = (CourseListItemBean) getIntent().getSerializableExtra("data");
        // Without the course there is no id for the detail request, so the screen closes instead.
        if (courseItem == null) {
            showInfoToast("数据异常，请稍后重试");
            finish();
            return;
        }
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the field is replaced; the new course is loaded when the next onResume chain
        // reaches showUserInfo.
        courseItem = (CourseListItemBean) intent.getSerializableExtra("data");
    }

    private void initView() {
        // All these views share the single onClick handler, which dispatches on view id.
        setOnClickListeners(
                binding.headerView.arrowBack,
                binding.headerView.videoStart,
                binding.headerView.videoFull,
                binding.payOk,
                binding.headerView.goPay,
                binding.payVip,
                binding.headerView.videoView,
                binding.headerView.bottomControlview,
                binding.headerView.topView
        );
        binding.headerView.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The cast applies to getDuration before the multiply, so the arithmetic is int;
                // for example, a duration of 200 at progress 50 gives 100.
                int position = (int) binding.headerView.videoView.getDuration() * progress / 100;
                seekPosition = position;
                if (isSeeking) {
                    binding.headerView.timeStart.setText(formatTime(position));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.headerView.videoView.pause();
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek uses the position kept by the last onProgressChanged; with no player
                // the seek is skipped, but playback still resumes.
                TXVodPlayer vodPlayer = binding.headerView.videoView.getVodPlayer();
                if (vodPlayer != null)
                    vodPlayer.seek(seekPosition);
                binding.headerView.videoView.resume();
                isSeeking = false;
            }
        });
        courseAdapter = new LCCourseDetailListAdapter();
        binding.recyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the lesson that is already selected does nothing, so that lesson does
                // not restart.
                if (currentIndex == position)
                    return;
                playVideoAt(position);
            }
        });
    }

    /**
     * Treats time as seconds: totalSeconds actually holds whole minutes, so hours is time/3600 and
     * minutes is what remains of those minutes. For example, 3725 gives 62, then hours 1, minutes
     * 2 and seconds 5, so "01:02:05"; 125 gives "02:05".
     */
    private String formatTime(long time) {
        long totalSeconds = time / 60;
        long hours = totalSeconds / 60;
        long minutes = totalSeconds % 60;
        long seconds = time % 60;
        String format = String.format("%02d:%02d", minutes, seconds);
        if (hours > 0) {
            format = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return format;
    }

    private void playVideoAt(int position) {
        // An index past the end wraps to the first lesson, which is how playNextVideo loops after
        // the last one; an empty list still returns below after the wrap.
        if (position >= courseAdapter.getData().size()) {
            position = 0;
        }
        if (courseAdapter.getData().isEmpty()) {
            return;
        }
        final CourseVideoListItemBean itemBean = courseAdapter.getData().get(position);
        // Lesson 0 is always playable; other lessons play only when the access mode set by
        // showCourseDetail is nonzero.
        if (courseAdapter.getAccessMode() != 0 || position == 0) {
            isPlaying = true;
            binding.headerView.videoStart.setImageResource(R.mipmap.lc_video_stop);
            binding.headerView.payLayout.setVisibility(View.GONE);
            this.currentIndex = position;
            // Player setup is posted to the video view's queue, so it runs on the UI thread after
            // the current work finishes; a new VodPlayerWrapper is built for each lesson played.
            binding.headerView.videoView.post(new Runnable() {
                @Override
                public void run() {
                    // configuring vod
                    VodPlayerWrapper player = new VodPlayerWrapper(getContext());
                    player.getPlayer().setRenderMode(1);
                    binding.headerView.videoView.setTXVodPlayer(player);
                    binding.headerView.videoView.startPlay(itemBean.video_url);
                    binding.headerView.videoView.setLoop(false);

                    // set callback of video progress
                    binding.headerView.videoView.setListener(new VideoView.OnVideoListener() {
                        @Override
                        public void onPlayProgress(int progress) {
                            long duration = (long) binding.headerView.videoView.getDuration();
                            // Checking for a positive duration avoids dividing by zero before the
                            // video length is known.
                            if (duration > 0) {
                                binding.headerView.timeAll.setText(formatTime(duration));
                                // For example, progress 30 with a duration of 120 gives 25 percent
                                // on the seek bar.
                                int ratio = progress * 100 / (int) duration;
                                if (!isSeeking) {
                                    binding.headerView.timeStart.setText(formatTime(progress));
                                    binding.headerView.progressSeekBar.setProgress(ratio);
                                }
                            }
                            // Progress exactly equal to the duration counts as the end: playback
                            // stops and the next lesson starts, wrapping to 0 or showing the pay
                            // layout if that lesson is locked.
                            if (duration > 0 && progress == duration) {
                                binding.headerView.videoView.stopPlay();
                                playNextVideo();
                            }
                        }

                        @Override
                        public void onPlayStateChanged(int state) {
                            playState = state;
                        }

                        @Override
                        public void onVideoPlayEnd() {
                        }
                    });
                    // Selection and scrolling happen inside the posted block, after the new player
                    // is set up.
                    courseAdapter.selectItem(currentIndex);
                    binding.recyclerView.scrollToPosition(currentIndex);
                }
            });
        } else {
            // locked item: show the cover and stop playback
            if (isFullScreen) {
                isFullScreen = false; // reset full screen state
                exitFullScreen();
            }
            // The pay layout covers the player and playback stops, but currentIndex still moves so
            // the list shows the locked lesson as selected.
            binding.headerView.payLayout.setVisibility(View.VISIBLE);
            binding.headerView.videoView.stopPlay();
            this.currentIndex = position;
            courseAdapter.selectItem(currentIndex);
        }
    }

    private void exitFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.contentView.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.headerView.getRoot().getLayoutParams();
        // Restores the header's fixed portrait height of dp_212, replacing the match-parent params
        // set by enterFullScreen.
        layoutParams.height = ResourceExtensionsKt.getDimensionPixelSize2(this, R.dimen.dp_212);
        binding.headerView.getRoot().setLayoutParams(layoutParams);
        // update fullscreen icon
        binding.headerView.videoFull.setImageResource(R.mipmap.lc_video_fullscreen);
    }

    private void enterFullScreen() {
        // Hiding contentView and giving the header match-parent params lets the player fill the
        // landscape screen; callers set isFullScreen themselves before calling.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding.contentView.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        binding.headerView.getRoot().setLayoutParams(layoutParams);
        // update fullscreen icon
        binding.headerView.videoFull.setImageResource(R.mipmap.lc_video_backtoportail);
    }

    private void playNextVideo() {
        // Relies on playVideoAt to wrap past the last lesson back to index 0.
        playVideoAt(currentIndex + 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the screen is destroyed.
        binding.headerView.videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.headerView.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only if the user had not paused it before leaving.
        if (isPlaying)
            binding.headerView.videoView.resume();
        // Each resume starts the fetchUserInfo, showUserInfo, loadCourseDetail chain, so access is
        // refreshed after returning from the VIP center or a payment.
        presenter.fetchUserInfo();
    }

    /**
     * 移除异常页面
     */
    public void removeExceptionView() {
        if (exceptionView != null) {
            ((ViewGroup) exceptionView.getParent()).removeView(exceptionView);
            // Clearing the reference makes the next showExceptionView inflate a fresh overlay.
            exceptionView = null;
        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        if (userInfo != null) {
            // Only non-null info is saved; the detail request is sent either way, using
            // courseItem.id.
            AppSettings.saveUserInfo(true, userInfo);
        }
        presenter.loadCourseDetail(courseItem.id);
    }

    private void handlePayType(int payType) {
        // A payType of 1 creates a WeChat order and any other value an Alipay order, both for the
        // current course id.
        if (payType == 1) {
            presenter.createWechatOrder(courseItem.id);
        } else {
            presenter.createAlipayOrder(courseItem.id);
        }
    }

    private void showPayDialog() {
        // The popup and its listener are built once and then reused; the course is set again on
        // every show so the price matches courseItem.
        if (payPopView == null) {
            payPopView = new PayBottomPopView(LCCourseDetailActivity.this);
            payPopView.setmListener(new PayBottomPopView.OnPayListener() {
                @Override
                public void onPayTypeSelected(int payType) {
                    handlePayType(payType);
                }
            });
        }
        payPopView.setmCourseBean(courseItem);
        // Tapping outside closes the popup, but the back key does not.
        new XPopup.Builder(LCCourseDetailActivity.this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .asCustom(payPopView)
                .show();
    }

    /**
     * 查询课程信息的回调
     */
    @Override
    public void showCourseDetail(CourseBean bean) {
        // A null detail shows the retry overlay and leaves the list unchanged.
        if (bean == null) {
            showExceptionView();
            return;
        }
        binding.videoTitle.setText(bean.course_name);
        binding.videoAllTime.setText(bean.getTime());
        binding.videoLearnerNum.setText(bean.people_num + "人学习");
        binding.videoNum.setText("目录（" + bean.classhour_total + ")");
        // The default button background is set first, so the non-VIP case under type 1 can replace
        // it.
        binding.payOk.setBackgroundResource(R.drawable.pay_vip_button_bg);
        // 0：仅第一节可播放；1：全部可播放
        int accessMode = 0;
        // A purchased course opens every lesson and hides all pay controls, whatever its type.
        if (bean.is_purchased == 1) {
            accessMode = 1;
            binding.bottomView.setVisibility(View.GONE);
            binding.payOk.setVisibility(View.GONE);
            binding.payVip.setVisibility(View.GONE);
        } else {
            // Type 1 is open to VIPs and offers both buying and VIP to others. Type 2 offers only
            // buying, and type 3 is open to all. Any other type keeps mode 0 and leaves the
            // buttons as they were.
            switch (courseItem.type) {
                case 1:
                    if (AppSettings.isVip()) {
                        accessMode = 1;
                        binding.bottomView.setVisibility(View.GONE);
                        binding.payOk.setVisibility(View.GONE);
                        binding.payVip.setVisibility(View.GONE);
                    } else {
                        accessMode = 0;
                        binding.bottomView.setVisibility(View.VISIBLE);
                        binding.payOk.setVisibility(View.VISIBLE);
                        binding.payOk.setBackgroundResource(com.elvivan.module.common.R.drawable.stroke_gradient_layout_radius_22);
                        binding.payVip.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    accessMode = 0;
                    binding.bottomView.setVisibility(View.VISIBLE);
                    binding.payOk.setVisibility(View.VISIBLE);
                    binding.payVip.setVisibility(View.GONE);
                    break;
                case 3:
                    accessMode = 1;
                    binding.bottomView.setVisibility(View.GONE);
                    binding.payOk.setVisibility(View.GONE);
                    binding.payVip.setVisibility(View.GONE);
                    break;
            }
        }
        // 设置支付
        binding.payOk.setText(courseItem.money + "元" + "/确认支付");
        binding.headerView.goPay.setText(courseItem.money + "元购买");
        // 设置访问模式
        courseAdapter.setAccessMode(accessMode);
        // 数据赋值
        if (currentIndex >= 0 && currentIndex < bean.data.size()) {
            bean.data.get(currentIndex).state = 1;
        }
        courseAdapter.setList(bean.data);
        if (!binding.headerView.videoView.isPlaying() && isPlaying) {// 视频未在播放且未被暂停
            // Replays the current lesson under the new access mode, or starts from the first
            // lesson if none is chosen.
            if (currentIndex != -1)
                playVideoAt(currentIndex);
            else
                playVideoAt(0);
        }
    }

    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        payPopView.dismiss();
        // Reloads the detail so the purchase takes effect and the lessons unlock.
        presenter.loadCourseDetail(courseItem.id);
    }

    /**
     * 显示异常页面
     */
    public void showExceptionView() {
        if (exceptionView == null) {
            exceptionView = getLayoutInflater().inflate(R.layout.exception_view_layout, null, false);
            // The empty listener makes the overlay clickable, so taps on it do not reach the views
            // beneath.
            exceptionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            ImageView back = exceptionView.findViewById(R.id.back);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onBackPressed();
                    } catch (Exception ex) {
                    }
                }
            });
            ((TextView) exceptionView.findViewById(R.id.refresh)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The overlay is removed before reloading; a null detail will add it back.
                    removeExceptionView();
                    presenter.loadCourseDetail(courseItem.id);
                }
            });
        }
        // The reused overlay is attached only when it has no parent, so repeated calls do not add
        // it twice.
        if (exceptionView.getParent() == null) {
            addContentView(exceptionView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    @MethodBehavior
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            // Back first leaves full screen and finishes the activity only from portrait.
            if (isFullScreen) {
                isFullScreen = false;
                exitFullScreen();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.pay_ok || v.getId() == R.id.go_pay) {
            showPayDialog();
        } else if (v.getId() == R.id.video_full) {
            if (isFullScreen) {
                isFullScreen = false;
                exitFullScreen();
            } else {
                isFullScreen = true;
                enterFullScreen();
            }
        } else if (v.getId() == R.id.video_start) {
            // Flips the user's choice and the icon; isPlaying then governs onResume and auto-play
            // after a detail load.
            if (isPlaying) {
                isPlaying = false;
                binding.headerView.videoView.pause();
                binding.headerView.videoStart.setImageResource(R.mipmap.lc_video_begin);
            } else {
                isPlaying = true;
                binding.headerView.videoView.resume();
                binding.headerView.videoStart.setImageResource(R.mipmap.lc_video_stop);
            }
        } else if (v.getId() == R.id.pay_vip) {
            Bundle bundle = new Bundle();
            // Tells the VIP center that the request came from the course page.
            bundle.putString("orderFrom", "lc_course");
            startActivity("/mine/VIPCenterActivity", bundle);
        } else if (v.getId() == R.id.video_player) {
            // A tap on the player shows or hides the top and bottom control bars.
            togglePanel();
        }
    }

}
