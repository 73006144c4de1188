/*
 * Plays a row of timed story segments, one after another. bindSegments inflates one
 * pausable_progress view per duration and wraps each view in a Segment that owns a ValueAnimator.
 * mCurrent is the index of the running segment, or -1 when none is running. When a Segment
 * completes a full run it calls onSegmentFinished, which advances mCurrent, notifies the listener
 * and starts the next segment, so startStories alone sets the chain going. destroy and every
 * rebuild cancel all animators first, and because a cancel never reaches onSegmentFinished, no
 * listener call follows a stop.
 */
package com.mileno.reportigunfollow.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.mileno.core.exten.dp
import com.mileno.reportigunfollow.R

/**
 * A row of segments, one per story, each built from pausable_progress. startStories fills the
 * first segment over its duration; when a segment is full the next one starts and onNext fires,
 * and after the last one onComplete fires. pause and resume act on the running segment.
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val mBars = mutableListOf<Segment>()
    /**
     * At -1, pause and resume find no segment through getOrNull and do nothing.
     */
    private var mCurrent = -1
    private var mListener: StoriesListener? = null

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.StoriesProgressView, defStyleAttr, 0)
        // The default count of 0 leaves the row empty until setStoriesCount or
        // setStoriesCountWithDurations is called.
        val count = a.getInt(R.styleable.StoriesProgressView_progressCount, 0)
        a.recycle()
        bindSegments(List(count) { DEFAULT_DURATION })
    }

    fun setStoriesListener(listener: StoriesListener?) {
        mListener = listener
    }

    /**
     * Rebuilds the row with count segments of the default duration.
     */
    fun setStoriesCount(count: Int) {
        bindSegments(List(count) { DEFAULT_DURATION })
    }

    /**
     * Rebuilds the row with one segment per duration (milliseconds).
     */
    fun setStoriesCountWithDurations(durations: List<Int>) {
        // Durations are not checked here; a negative one makes ValueAnimator throw when that
        // segment starts.
        bindSegments(durations.map { it.toLong() })
    }

    /**
     * Starts filling the first segment.
     */
    fun startStories() {
        if (mBars.isEmpty()) return
        mCurrent = 0
        // Segment.start cancels its own animator first, so a second call restarts segment 0 from
        // empty.
        mBars[0].start()
    }

    fun pause() {
        mBars.getOrNull(mCurrent)?.pause()
    }

    fun resume() {
        mBars.getOrNull(mCurrent)?.resume()
    }

    /**
     * Stops every segment without any callback.
     */
    fun destroy() {
        mBars.forEach { it.cancel() }
        // Segments that already finished keep max_progress visible until the row is rebuilt or the
        // segment starts again.
        mCurrent = -1
    }

    /**
     * A segment runs only while the row is on screen: leaving the player stops it, and with it the
     * onNext / onComplete calls into a screen that is gone.
     */
    override fun onDetachedFromWindow() {
        destroy()
        super.onDetachedFromWindow()
    }

    private fun bindSegments(durations: List<Long>) {
        // The old animators are cancelled before their segments are dropped, so none keeps running
        // against views that are about to be removed.
        destroy()
        mBars.clear()
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        durations.forEachIndexed { index, duration ->
            val view = inflater.inflate(R.layout.pausable_progress, this, false)
            // Width 0 with weight 1 splits the row evenly, whatever the durations; every segment
            // after the first gets SPACING dp before it.
            val params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            if (index > 0) params.marginStart = SPACING.dp
            addView(view, params)
            mBars.add(Segment(view, duration))
        }
    }

    private fun onSegmentFinished(segment: Segment) {
        // Segment has no equals of its own, so indexOf matches by identity.
        val index = mBars.indexOf(segment)
        // A segment that is no longer in the list, or no longer current, is ignored, so a stray
        // end from an old run cannot move the row forward.
        if (index < 0 || index != mCurrent) return
        val next = index + 1
        if (next < mBars.size) {
            mCurrent = next
            // onNext fires before the next segment starts. A listener that calls pause here
            // reaches a segment with no animator yet, so the pause does nothing.
            mListener?.onNext()
            mBars[next].start()
        } else {
            // mCurrent stays on the last index. Its animator was already cleared, so pause and
            // resume then do nothing.
            mListener?.onComplete()
        }
    }

    /**
     * One pausable_progress: back_progress is the track, front_progress grows from the left while
     * the segment runs, and max_progress shows a full segment once it is done.
     */
    private inner class Segment(view: View, private val mDuration: Long) {
        private val mFront: View = view.findViewById(R.id.front_progress)
        private val mMax: View = view.findViewById(R.id.max_progress)
        private var mAnimator: ValueAnimator? = null

        fun start() {
            cancel()
            mMax.visibility = View.GONE
            mFront.visibility = View.VISIBLE
            // Scaling from pivot 0 grows the bar from its left edge; scaleX rises linearly from 0
            // to 1, so half the duration shows half the bar.
            mFront.pivotX = 0f
            mFront.scaleX = 0f
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = mDuration
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener { mFront.scaleX = it.animatedValue as Float }
            animator.addListener(object : AnimatorListenerAdapter() {
                // onAnimationEnd also follows a cancel; only a full run counts as finished.
                private var mCancelled = false

                override fun onAnimationCancel(animation: Animator) {
                    mCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (mCancelled) return
                    // Once mAnimator is cleared, pause, resume and cancel on a finished segment do
                    // nothing.
                    mAnimator = null
                    mFront.visibility = View.INVISIBLE
                    mMax.visibility = View.VISIBLE
                    onSegmentFinished(this@Segment)
                }
            })
            mAnimator = animator
            animator.start()
        }

        fun pause() {
            mAnimator?.pause()
        }

        fun resume() {
            mAnimator?.resume()
        }

        fun cancel() {
            mAnimator?.cancel()
            mAnimator = null
        }
    }

    companion object {
        /**
         * 2000 ms per segment whenever no durations are given.
         */
        private const val DEFAULT_DURATION = 2000L
        private const val SPACING = 4
    }
}
