// Stand-in for GSYVideoPlayer (not served): the video view. It takes the URL and headers, plays
// through GSYVideoManager and moves through the player states as the engine reports them
// (preparing, playing, paused, complete, error), showing its controls to match; it has the
// fullscreen and small-window copies. No frame is decoded, so the surface stays black.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralsatia.library_player.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    /**
     * There is no buffering state here, unlike GSYVideoPlayer, which has
     * CURRENT_STATE_PLAYING_BUFFERING_START (3). A stall therefore keeps the playing state, and
     * the loading view stays hidden.
     */
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    public static final int FULLSCREEN_ID = View.generateViewId();
    public static final int SMALL_ID = View.generateViewId();
    private static final int HIDE_DELAY = 2500;

    protected int mCurrentState = -1;
    protected long mCurrentPosition;
    protected String mUrl;
    protected String mTitle;
    protected Map<String, String> mMapHeadData;
    protected float mSpeed = 1f;
    protected float mSeekRatio = 1f;
    protected int mSeekTimePosition;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected int mThreshold;
    protected float mDownX;
    protected float mDownY;
    protected int mGestureDownVolume;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mShowFullAnimation = true;
    protected boolean mFullAnimEnd = true;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mIsTouchWiget = true;
    protected AudioManager mAudioManager;
    protected OrientationUtils mOrientationUtils;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    /** The view a fullscreen or small-window copy was made from. */
    protected GSYBaseVideoPlayer mOriginal;

    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected ProgressBar mBottomProgressBar;
    protected SeekBar mProgressBar;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) return;
            updateProgress();
            postDelayed(this, 1000);
        }
    };
    private final Runnable hideTask = this::hideAllWidget;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public abstract int getEnlargeImageRes();

    public abstract int getShrinkImageRes();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mLoadingProgressBar = findViewById(R.id.loading);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mProgressBar = findViewById(R.id.progress);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mBackButton = findViewById(R.id.back);
        mTitleTextView = findViewById(R.id.title);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        mThreshold = (int) (40 * dm.density);
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mFullscreenButton != null) mFullscreenButton.setImageResource(getEnlargeImageRes());
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                removeCallbacks(hideTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekTo(getDuration() * (long) seekBar.getProgress() / 100);
            }
        });
        if (mTextureViewContainer != null) {
            TextureView texture = new TextureView(context);
            texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                    onSurfaceAvailable(new Surface(st));
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture st) {
                    onSurfaceUpdated(new Surface(st));
                }
            });
            mTextureViewContainer.addView(texture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * cacheWithPlay and cachePath are ignored, so nothing is cached. GSYVideoPlayer caches the
     * stream into that folder while playing when cacheWithPlay is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mMapHeadData = mapHeadData;
        mTitle = title;
        mCurrentPosition = 0;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        setStateAndUi(CURRENT_STATE_PREPAREING);
        GSYVideoManager.instance().prepare(getContext(), mUrl, mMapHeadData, mSpeed, this);
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    public void onPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
        changeUiToPlayingShow();
    }

    public void onAutoCompletion() {
        mCurrentPosition = 0;
        GSYVideoManager.instance().releasePlayer();
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    public void onError(int what, int extra) {
        GSYVideoManager.instance().releasePlayer();
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    /** The playback was released from outside (GSYVideoManager.releaseAllVideos). */
    public void onCompletion() {
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onVideoPause() {
        IPlayerManager p = GSYVideoManager.instance().getPlayer();
        if (mCurrentState != CURRENT_STATE_PLAYING || p == null) return;
        p.pause();
        mCurrentPosition = p.getCurrentPosition();
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        IPlayerManager p = GSYVideoManager.instance().getPlayer();
        if (mCurrentState != CURRENT_STATE_PAUSE || p == null) return;
        p.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.releaseAllVideos();
        else onCompletion();
    }

    protected void seekTo(long position) {
        IPlayerManager p = GSYVideoManager.instance().getPlayer();
        if (p != null) p.seekTo(position);
        mCurrentPosition = position;
        updateProgress();
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        IPlayerManager p = GSYVideoManager.instance().getPlayer();
        if (p != null && GSYVideoManager.instance().listener() == this) p.setSpeed(speed);
    }

    public float getSpeed() {
        return mSpeed;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public int getDuration() {
        return (int) GSYVideoManager.instance().getDuration();
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        removeCallbacks(progressTask);
        setViewShowState(mLoadingProgressBar, state == CURRENT_STATE_PREPAREING ? VISIBLE : GONE);
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(state == CURRENT_STATE_PLAYING ? R.drawable.ic_stop_icon : R.drawable.ic_player_icon);
        }
        switch (state) {
            case CURRENT_STATE_PLAYING:
                post(progressTask);
                break;
            case CURRENT_STATE_PAUSE:
                removeCallbacks(hideTask);
                showAllWidget();
                break;
            case CURRENT_STATE_PREPAREING:
                setViewShowState(mStartButton, INVISIBLE);
                break;
            default:
                removeCallbacks(hideTask);
                setViewShowState(mThumbImageViewLayout, VISIBLE);
                setViewShowState(mStartButton, VISIBLE);
                setViewShowState(mTopContainer, VISIBLE);
                setViewShowState(mBottomContainer, INVISIBLE);
                setViewShowState(mBottomProgressBar, GONE);
        }
    }

    private void showAllWidget() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomProgressBar, GONE);
    }

    /** Shows the controls of a running playback; they hide again after a while. */
    protected void changeUiToPlayingShow() {
        showAllWidget();
        removeCallbacks(hideTask);
        postDelayed(hideTask, HIDE_DELAY);
    }

    protected void hideAllWidget() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /** Tap on the picture: shows or hides the controls. */
    protected void onClickUiToggle() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) hideAllWidget();
        else changeUiToPlayingShow();
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    private void updateProgress() {
        long position = GSYVideoManager.instance().listener() == this ? GSYVideoManager.instance().getCurrentPosition() : mCurrentPosition;
        long duration = getDuration();
        int percent = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (mProgressBar != null) mProgressBar.setProgress(percent);
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress(percent);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
        if (mGSYVideoProgressListener != null) mGSYVideoProgressListener.onProgress(percent, 0, position, duration);
    }

    protected void loopSetProgressAndTime() {
        if (mProgressBar != null) mProgressBar.setProgress(0);
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress(0);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
    }

    protected void onSurfaceAvailable(Surface surface) {
    }

    protected void onSurfaceUpdated(Surface surface) {
    }

    /**
     * This is always false in this stub, which has no setLooping. GSYVideoPlayer returns the flag
     * that setLooping sets.
     */
    public boolean isLooping() {
        return false;
    }

    /** There is no lock button, so the player is never locked in landscape. */
    public boolean isLockLand() {
        return false;
    }

    public Context getActivityContext() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity != null ? activity : getContext();
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public boolean isShowFullAnimation() {
        return mShowFullAnimation;
    }

    /** The stand-in leaves the screen orientation alone (see OrientationUtils). */
    public void setNeedLockFull(boolean needLockFull) {
    }

    /**
     * This is ignored in this stub. In GSYVideoPlayer the flag makes fullscreen choose portrait or
     * landscape from the video's width and height.
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    protected int getFullId() {
        return FULLSCREEN_ID;
    }

    /** A copy of this view of the same class, carrying its parameters, added over the activity. */
    private GSYBaseVideoPlayer copyInto(Activity activity, int id, ViewGroup.LayoutParams params) {
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View old = content.findViewById(id);
        if (old != null) content.removeView(old);
        GSYBaseVideoPlayer copy;
        try {
            copy = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        copy.setId(id);
        copy.mOriginal = this;
        copy.setBackgroundColor(Color.BLACK);
        cloneParams(this, copy);
        content.addView(copy, params);
        GSYVideoManager.instance().setListener(copy);
        return copy;
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        GSYBaseVideoPlayer full = copyInto(activity, getFullId(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        full.mIfCurrentIsFullscreen = true;
        mOrientationUtils = new OrientationUtils();
        if (full.mFullscreenButton != null) {
            full.mFullscreenButton.setImageResource(getShrinkImageRes());
            full.mFullscreenButton.setOnClickListener(v -> clearFullscreenLayout());
        }
        if (full.mBackButton != null) full.mBackButton.setOnClickListener(v -> clearFullscreenLayout());
        return full;
    }

    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return copyInto(activity, SMALL_ID, new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
    }

    /** Closes this fullscreen copy; false if this view is no fullscreen copy. */
    public boolean exitFullscreen() {
        if (!mIfCurrentIsFullscreen || mOriginal == null) return false;
        mOriginal.clearFullscreenLayout();
        return true;
    }

    public boolean backFromFull(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        backToNormal();
    }

    /** Takes the playback back from the fullscreen copy and removes it. */
    protected void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View full = content.findViewById(getFullId());
        if (full instanceof GSYBaseVideoPlayer) {
            cloneParams((GSYBaseVideoPlayer) full, this);
            content.removeView(full);
        }
        if (GSYVideoManager.instance().listener() == full) GSYVideoManager.instance().setListener(this);
        mIfCurrentIsFullscreen = false;
        setStateAndUi(mCurrentState);
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mMapHeadData = from.mMapHeadData;
        to.mTitle = from.mTitle;
        to.mSpeed = from.mSpeed;
        to.mSeekRatio = from.mSeekRatio;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        if (to.mTitleTextView != null) to.mTitleTextView.setText(from.mTitle);
        to.setStateAndUi(from.mCurrentState);
    }
}
