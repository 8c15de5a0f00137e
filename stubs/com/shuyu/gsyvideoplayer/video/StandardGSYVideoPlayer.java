// Stand-in for GSYVideoPlayer (not served): the standard player's touch handling on the picture
// (tap: controls, double tap: pause/resume, horizontal drag: seek, vertical drag: volume on the
// right half, brightness on the left) and its seek/volume feedback.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    private GestureDetector gestureDetector;
    private boolean firstTouch;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsTouchWiget) return super.onTouchEvent(event);
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onClickUiToggle();
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    touchDoubleUp();
                    return true;
                }
            });
        }
        gestureDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                firstTouch = true;
                mChangePosition = mChangeVolume = mBrightness = false;
                mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                if (firstTouch && (Math.abs(deltaX) > mThreshold || Math.abs(deltaY) > mThreshold)) {
                    firstTouch = false;
                    if (Math.abs(deltaX) >= Math.abs(deltaY)) mChangePosition = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
                    else if (mDownX < getWidth() / 2f) mBrightness = true;
                    else mChangeVolume = true;
                }
                if (mChangePosition || mChangeVolume || mBrightness) touchSurfaceMove(deltaX, deltaY, y);
                break;
            case MotionEvent.ACTION_UP:
                if (mChangePosition) seekTo(mSeekTimePosition);
                mChangePosition = mChangeVolume = mBrightness = false;
                break;
            default:
        }
        return true;
    }

    protected void touchDoubleUp() {
        clickStartIcon();
    }

    /**
     * This method is empty in this stub, so a drag only sets the mode flags, and nothing moves
     * unless a subclass overrides it. GSYVideoPlayer's version works out the seek target, volume
     * or brightness from the drag and calls the matching dialog methods below.
     */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
    }

    /** Seek feedback: the target time shows in the time and progress of the controls. */
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(seekTime);
        if (mProgressBar != null && totalTimeDuration > 0) mProgressBar.setProgress(seekTimePosition * 100 / totalTimeDuration);
    }

    /** The caller has set the volume already; the stand-in shows no volume panel. */
    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    /** Brightens or dims the activity window by percent (-1..1). */
    protected void onBrightnessSlide(float percent) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        float current = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
        lp.screenBrightness = Math.max(0.01f, Math.min(1f, current + percent));
        activity.getWindow().setAttributes(lp);
    }
}
