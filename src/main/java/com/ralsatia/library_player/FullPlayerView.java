/*
 * A video player view built on GSYVideoPlayer's standard player that adds its own controls: a
 * speed menu, separate play and stop buttons, an error layout with a replay action, and a
 * thumbnail. init looks up the layout views and wires their click handlers, and the speed menu's
 * open flag is shared by those handlers, hideAllWidget and setViewShowState. Playback errors pass
 * through a two-step flag: the first error asks the LineErrorListener to switch lines, and the
 * next one shows the error layout. The full-screen copy gets the thumbnail URL and callback, while
 * the small-window copy gets only the callback.
 */
package com.ralsatia.library_player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import app.image.ImageLoader;

public class FullPlayerView extends StandardGSYVideoPlayer {

    public static final int ZERO = 0;
    public LinearLayout errorLayout;
    public TextView oneFiveSpeedText;
    public TextView oneSpeedText;
    public TextView oneTwentyFiveSpeedText;
    public ImageView playButton;
    public ImageView stopButton;
    public TextView replayText;
    public ImageView thumbImage;
    public String videoUrl;
    /**
     * Set by the first playback error and cleared when restoreErrorState runs, so it marks that a
     * line switch has already been requested.
     */
    public boolean changeBackUrl = false;
    public LinearLayout speedLayout;
    public TextView speedText;
    /**
     * True while the speed menu is open; it stops hideAllWidget from hiding the controls and is
     * reset whenever the menu closes.
     */
    public boolean speedLayoutVisible = false;
    public TextView twoSpeedText;
    public TextView zeroFiveSpeedText;
    public PlayerCallback callBack;
    public LineErrorListener lineErrorListener;
    /**
     * When true, the top bar is made transparent through alpha instead of visibility, so it keeps
     * its layout space while hidden.
     */
    public boolean hideTopLayoutWhenSmall = false;
    public View topLayout;
    /**
     * When false, the bottom controls stay invisible in the playing state and double taps are
     * ignored.
     */
    public boolean bottomShow = true;

    public FullPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Playback starts at normal speed, which matches the 1.0 entry in the speed menu.
        setSpeed(1.0f);
    }

    public FullPlayerView(Context context) {
        super(context);
        setSpeed(1.0f);
    }

    public void setBottomShow(boolean z) {
        this.bottomShow = z;
    }

    public void setCallBack(PlayerCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * topLayout is set in init, so this must be called after the view is built; alpha 0 takes
     * effect at once and is applied again by backToNormal.
     */
    public void setHideTopLayoutWhenSmall(Boolean bool) {
        this.hideTopLayoutWhenSmall = bool;
        if (bool) {
            this.topLayout.setAlpha(0.0f);
        }
    }

    public final void loadThumbnail(String url) {
        this.videoUrl = url;
        // 或者使用其他图片加载库加载封面图
        // Glide binds the request to the fragment or activity hosting this view
        ImageLoader.with(this).load(this.videoUrl).into(thumbImage);
    }

    @Override
    public final void backToNormal() {
        // Leaving full screen hides the top bar again, undoing the alpha of 1 that
        // startWindowFullscreen set.
        if (this.hideTopLayoutWhenSmall) {
            this.topLayout.setAlpha(0.0f);
        }
        super.backToNormal();
    }

    public void setChangeBackUrl(boolean changeBackUrl) {
        this.changeBackUrl = changeBackUrl;
    }

    public void setLineError(LineErrorListener lineErrorListener) {
        this.lineErrorListener = lineErrorListener;
    }

    /**
     * Does nothing unless a line switch is pending; changeUiToPlayingShow runs first because it
     * sets the bottom bar from bottomShow, and the next lines then override that to show only the
     * error layout.
     */
    public final void restoreErrorState() {
        if (this.changeBackUrl) {
            changeUiToPlayingShow();// 切换成播放状态
            errorLayout.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(View.INVISIBLE);
            this.changeBackUrl = false;
        }
    }

    @Override
    public final void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (!bottomShow) {
            mBottomContainer.setVisibility(View.INVISIBLE);
        } else {
            mBottomContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void clearFullscreenLayout() {
        // Returns at once while the full-screen animation is still running.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            // The delay returned here is how long the view waits before running backToNormal, so
            // the orientation change back to portrait can finish first.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(true);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        //这个用来配置全屏用户是否需要动画过渡
        if (!mShowFullAnimation) {
            delay = 0;
        }

        // 获取根视图
        ViewGroup vp = (CommonUtil.scanForActivity(getContext()))
                .findViewById(Window.ID_ANDROID_CONTENT);
        // The full-screen player is found by its id under the activity's content view and flagged
        // as no longer full screen before the normal layout returns.
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            FullPlayerView gsyVideoPlayer = (FullPlayerView) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            //延时执行
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public final void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        FullPlayerView full = (FullPlayerView) from;
        FullPlayerView full1 = (FullPlayerView) to;
        // Copies the animation setting so the full-screen or small copy animates the same way as
        // this view.
        full1.mShowFullAnimation = full.mShowFullAnimation;
    }

    public int getCurrentPositionWhenAnyTime() {
        try {
            int position = (int) getGSYVideoManager().getCurrentPosition();
            // If the manager reports 0 while a position was saved earlier, the saved value is
            // used, so a seek gesture does not jump back to the start; any exception gives 0.
            if (position == 0 && this.mCurrentPosition > 0L) {
                position = (int) this.mCurrentPosition;
            }
            return position;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.video_enlarge;
    }

    @Override
    public int getLayoutId() {
        return R.layout.full_video_player;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.video_shrink;
    }

    @Override
    public final void hideAllWidget() {
        // While the speed menu is open the controls stay up, so the menu is not hidden under the
        // user.
        if (!speedLayoutVisible) {
            super.hideAllWidget();
        }
    }

    @Override
    public final void init(Context context) {
        super.init(context);
        thumbImage = findViewById(R.id.thumbImage);
        speedLayout = findViewById(R.id.ll_speed);
        topLayout = findViewById(R.id.layout_top);
        playButton = findViewById(R.id.player);
        stopButton = findViewById(R.id.btn_stop);
        errorLayout = findViewById(R.id.flError);
        replayText = findViewById(R.id.replay);
        speedText = findViewById(R.id.tvSpeed);
        twoSpeedText = findViewById(R.id.two_speed);
        oneFiveSpeedText = findViewById(R.id.one_five_speed);
        oneTwentyFiveSpeedText = findViewById(R.id.one_twenty_five_speed);
        oneSpeedText = findViewById(R.id.one_speed);
        zeroFiveSpeedText = findViewById(R.id.zero_five_speed);

        replayText.setOnClickListener(view -> {
            errorLayout.setVisibility(View.GONE);
            // lineErrorListener is called without a null check, so setLineError must be called
            // before the user can tap replay.
            lineErrorListener.onReplayClick();
        });

        stopButton.setOnClickListener(view -> {
            // Ignored while the player is locked in landscape.
            if (this.isLockLand()) {
                return;
            }
            if (this.mCurrentState == CURRENT_STATE_PAUSE) {
                GSYVideoManager.onResume();
            } else {
                GSYVideoManager.onPause();
            }
            // Runs right after the pause or resume call so the icons match the new mCurrentState.
            updateStopPlayButtons();
        });

        playButton.setOnClickListener(view -> {
            GSYVideoManager.onResume();
            updateStopPlayButtons();
        });

        speedText.setOnClickListener(view -> {
            boolean visible = !speedLayoutVisible;
            speedLayoutVisible = visible;
            if (visible) {
                speedLayout.setVisibility(View.VISIBLE);
            } else {
                speedLayout.setVisibility(View.GONE);
            }
        });

        twoSpeedText.setOnClickListener(view -> setSpeedTextAndVideoSpeed(2.0f));
        oneFiveSpeedText.setOnClickListener(view -> setSpeedTextAndVideoSpeed(1.5f));
        oneTwentyFiveSpeedText.setOnClickListener(view -> setSpeedTextAndVideoSpeed(1.25f));
        oneSpeedText.setOnClickListener(view -> setSpeedTextAndVideoSpeed(1.0f));
        zeroFiveSpeedText.setOnClickListener(view -> setSpeedTextAndVideoSpeed(0.5f));
        // The thumbnail layout is shown at start-up only for the state codes -1, 0 and 7.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAutoCompletion() {
        // Full screen is left before the library's completion handling, then the thumbnail and
        // play button are shown and both bars hidden before the callback fires.
        backFromFull(getContext());
        super.onAutoCompletion();
        thumbImage.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        mBottomContainer.setVisibility(View.GONE);
        mTopContainer.setVisibility(View.GONE);
        if (this.callBack != null) {
            this.callBack.onPlayComplete();
        }
    }

    @Override
    public final void onError(int what, int extra) {
        super.onError(what, extra);
        // The first error asks the listener to switch lines and sets the flag; an error while the
        // flag is still set shows the error layout through restoreErrorState and clears the flag.
        if (this.changeBackUrl) {
            restoreErrorState();
        } else {
            this.changeBackUrl = true;
            this.lineErrorListener.onLineError();
        }
    }

    @Override
    public final void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With non-texture rendering the thumbnail is hidden as soon as a surface exists.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE
                && this.mThumbImageViewLayout != null
                && this.mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            this.mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onSurfaceUpdated(Surface surface) {
        // When looping and the bottom bar is one step from its maximum, loopSetProgressAndTime
        // runs before the library's update.
        if (isLooping() && mBottomProgressBar.getProgress() == mBottomProgressBar.getMax() - 1) {
            loopSetProgressAndTime();
        }
        super.onSurfaceUpdated(surface);
        if (this.mThumbImageViewLayout != null
                && this.mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            this.mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        super.setGSYVideoProgressListener(listener);
    }

    /**
     * mSeekRatio divides the seek offset in touchSurfaceMove, so a ratio of 2 halves the time a
     * swipe moves.
     */
    @Override
    public void setSeekRatio(float ratio) {
        super.setSeekRatio(ratio);
    }

    @Override
    public final void setViewShowState(View v, int visibility) {
        // An invisible bottom bar also collapses the speed menu and resets its flag.
        if (mBottomContainer.getVisibility() == View.INVISIBLE) {
            speedLayout.setVisibility(View.GONE);
            speedLayoutVisible = false;
        }
        // Calls that would hide the thumbnail layout are dropped here, so only the surface
        // callbacks hide it.
        if (v == mThumbImageViewLayout && visibility != 0) {
            return;
        }
        // The play overlay is shown only when paused.
        if (mCurrentState != CURRENT_STATE_PAUSE) {
            playButton.setVisibility(View.INVISIBLE);
        }
        super.setViewShowState(v, visibility);
    }

    @Override
    public final GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        FullPlayerView smallPlayer = (FullPlayerView) super.showSmallVideo(size, actionBar, statusBar);
        // The small window's own start button is hidden and cleared, and the PlayerCallback is
        // passed on so completion is still reported.
        smallPlayer.mStartButton.setVisibility(GONE);// 禁用原生的暂停按钮
        smallPlayer.mStartButton = null;
        smallPlayer.callBack = this.callBack;
        return smallPlayer;
    }

    @Override
    public final GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (this.hideTopLayoutWhenSmall) {
            // The top bar is made opaque before the library builds the full-screen copy.
            this.topLayout.setAlpha(1.0f);
        }
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        FullPlayerView fullPlayerView = (FullPlayerView) player;
        fullPlayerView.loadThumbnail(this.videoUrl);
        fullPlayerView.callBack = this.callBack;
        return player;
    }

    @Override
    public final void touchDoubleUp() {
        if (this.bottomShow) {
            super.touchDoubleUp();
            updateStopPlayButtons();
        }
    }

    @Override
    public final void touchSurfaceMove(float deltaX, float deltaY, float y) {
        // The stored screen width and height are swapped when CommonUtil reports landscape, so
        // horizontal swipes always scale by the current width.
        int screenWidth = CommonUtil.getCurrentScreenLand((Activity) getActivityContext()) ? mScreenHeight : mScreenWidth;
        int screenHeight = CommonUtil.getCurrentScreenLand((Activity) getActivityContext()) ? mScreenWidth : mScreenHeight;
        if (mChangePosition) {
            int totalTimeDuration = getDuration();
            // A full-width swipe covers at most five minutes, or the whole video if it is shorter.
            // Example: a 600000 ms video, width 1080, deltaX 540, ratio 1 and position 60000 give
            // 60000 + 540*300000/1080 = 210000, capped at the duration.
            int maxTimeForQuickSeek = Math.min(totalTimeDuration, 300000);
            int currentTimePosition = getCurrentPositionWhenAnyTime();
            mSeekTimePosition = (int) (currentTimePosition + (deltaX * maxTimeForQuickSeek) / screenWidth / mSeekRatio);
            if (mSeekTimePosition > totalTimeDuration)
                mSeekTimePosition = totalTimeDuration;
            String seekTime = CommonUtil.stringForTime(mSeekTimePosition);
            String totalTime = CommonUtil.stringForTime(totalTimeDuration);
            showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, totalTimeDuration);
        } else if (mChangeVolume) {
            float volumeDelta = -deltaY;
            // Holds the stream's maximum volume, not the current level. Example: maximum 15,
            // height 1920, swipe up 640 gives 15*640*3/1920 = 15 steps, so a third of the screen
            // covers the full range.
            int currentVolumeLevel = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int deltaVolume = (int) (currentVolumeLevel * volumeDelta * 3 / screenHeight);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaVolume, 0);
            // Percent shown in the dialog. With the same numbers and a starting volume of 5 this
            // is 100 + 5*100/15 = 133.
            int currentProgress = (int) (3 * volumeDelta * 100 / screenHeight + mGestureDownVolume * 100 / currentVolumeLevel);
            showVolumeDialog(-volumeDelta, currentProgress);
        } else if (!mChangePosition && mBrightness) {
            // Brightness changes only past mThreshold, and mDownY is reset to y so the next delta
            // is measured from here.
            if (Math.abs(deltaY) > mThreshold) {
                onBrightnessSlide(-deltaY / screenHeight);
                this.mDownY = y;
            }
        }
    }

    private void setSpeedTextAndVideoSpeed(float speed) {
        setSpeed(speed);
        // The label comes from the float, so 1.25f shows "1.25x" and 2.0f shows "2.0x"; the menu
        // then closes.
        speedText.setText(speed + "x");
        speedLayout.setVisibility(View.GONE);
        speedLayoutVisible = false;
    }

    public final void updateStopPlayButtons() {
        // When paused, the play overlay appears and the stop button shows the play icon; in any
        // other state both go back to stop.
        if (this.mCurrentState == CURRENT_STATE_PAUSE) {
            playButton.setVisibility(View.VISIBLE);
            stopButton.setImageResource(R.drawable.ic_player_icon);
        } else {
            playButton.setVisibility(View.INVISIBLE);
            stopButton.setImageResource(R.drawable.ic_stop_icon);
        }
    }

    public interface PlayerCallback {
        /** Called when playback ends; the video detail screen shows its flMask. */
        void onPlayComplete();
    }

    /**
     * onLineError runs on the first playback error and onReplayClick runs when the replay text is
     * tapped, after the error layout is hidden.
     */
    public interface LineErrorListener {
        void onLineError();

        void onReplayClick();
    }

}
