/*
 * A pull-to-refresh container driven by the touch stream. dispatchTouchEvent sees every event,
 * turns finger movement into pullDownY or pullUpY, and calls requestLayout so onLayout shifts the
 * head, content and load-more views by their sum. changeState drives the head and foot text and
 * arrows. On release, a RELEASE_TO_ state becomes REFRESHING or LOADING and the listener is
 * called, and hide starts MoveTimer, whose ticks go to MoveHandler. The listener's work should end
 * with refreshFinish or loadMoreFinish. Views are looked up on the first layout, and changeState
 * and the finish methods dereference them with !!, so they need that layout to have run.
 */
package com.example.mylibrary.XUtils.Tools.refresh

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.refresh.LoadTimerHandler
import app.util.refresh.MoveHandler
import app.util.refresh.RefreshCallback
import app.util.refresh.RefreshTimerHandler
import app.util.refresh.ScrollChecker
import com.example.mylibrary.R
import java.util.Timer
import java.util.TimerTask

/**
 * 下拉刷新、上拉加载的布局
 *
 * Holds three children in this order: the head view (index 0), the content view (index 1, a
 * ScrollChecker) and the load-more view (index 2). The head sits above the content and the
 * load-more view below it; pulling moves all three by pullDownY (down) or pullUpY (up, negative).
 */
class PullToRefreshLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * The values that state takes; changeState has one branch for each. finishState shares the
     * value 0 with INIT but is only compared against refresh results.
     */
    companion object {
        // 初始状态
        val INIT = 0
        // 释放刷新
        val RELEASE_TO_REFRESH = 1
        // 正在刷新
        val REFRESHING = 2
        // 释放加载
        val RELEASE_TO_LOAD = 3
        // 正在加载
        val LOADING = 4
        // 操作完毕
        val DONE = 5
        // 刷新/加载成功的结果; any other result shows the failure state
        val finishState = 0
    }

    /**
     * 刷新和加载的回调. setOnRefreshListener takes any RefreshCallback; only one that is an
     * OnRefreshListener is called back.
     */
    interface OnRefreshListener : RefreshCallback {
        /**
         * Called when the finger is lifted in RELEASE_TO_REFRESH, after state is already
         * REFRESHING.
         */
        fun onRefresh(pullToRefreshLayout: PullToRefreshLayout)
        fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout)
    }

    // 当前状态
    var state = INIT
        /**
         * Only changeState writes state.
         */
        private set
    /**
     * Null when the callback given was not an OnRefreshListener; a release then still changes
     * state but calls nobody.
     */
    private var mListener: OnRefreshListener? = null

    // 按下和上一次移动的Y坐标
    private var downY = 0f
    /**
     * Each move adds the distance since lastY, not since the press.
     */
    private var lastY = 0f
    // 下拉和上拉的距离, pullUpY is negative while pulled up
    var pullDownY = 0f
    var pullUpY = 0f
    // 释放刷新和释放加载的距离, the heights of the head and load-more contents
    var refreshDist = 200f
    /**
     * The 200 defaults are replaced on the first layout by the measured heights.
     */
    var loadmoreDist = 200f
    // 回弹速度, MoveHandler changes it with the pulled distance
    var MOVE_SPEED = 8f
    // 手指滑动距离与下拉头的滑动距离比, grows with the pulled distance
    private var radio = 2f
    // 刷新或加载过程中是否有手指按住
    var isTouching = false
    // 是否已取得子控件
    private var isLayout = false
    // 多点触控时忽略这一次移动
    private var mEvents = 0
    // 本次手势中是否还能下拉或上拉; a child such as PullableViewPager clears canPullDown
    var canPullDown = true
    /**
     * Cleared when a pull crosses back past zero, so the rest of the gesture can only go the other
     * way.
     */
    var canPullUp = true
    // 刷新和加载是否可用
    var refreshAble = true
    var loadMoreAble = true

    /**
     * Created with the layout and reused by every hide; a new press cancels it.
     */
    val timer: MoveTimer = MoveTimer(MoveHandler(this))

    // 下拉头
    private var refreshView: View? = null
    // 下拉的箭头
    var pullView: View? = null
    private var refreshingView: View? = null
    private var refreshStateImageView: ImageView? = null
    private var refreshStateTextView: TextView? = null
    // 上拉头
    private var loadmoreView: View? = null
    // 上拉的箭头
    var pullUpView: View? = null
    private var loadingView: View? = null
    private var loadStateImageView: ImageView? = null
    private var loadStateTextView: TextView? = null
    // 内容视图
    private var pullableView: View? = null

    /**
     * A callback that isn't an OnRefreshListener leaves no listener set.
     */
    fun setOnRefreshListener(listener: RefreshCallback) {
        mListener = listener as? OnRefreshListener
    }

    /**
     * 完成刷新操作，显示刷新结果. The result stays on screen for a second before the head hides.
     *
     * @param refreshResult finishState 代表成功，其他代表失败
     */
    fun refreshFinish(refreshResult: Int) {
        refreshingView!!.clearAnimation()
        refreshingView!!.visibility = View.GONE
        refreshStateImageView!!.visibility = View.VISIBLE
        // Only finishState counts as success; any other value shows the failure text and icon.
        if (refreshResult == finishState) {
            refreshStateTextView!!.setText(R.string.shuaXinChengGong)
            refreshStateImageView!!.setImageResource(R.mipmap.refresh_succeed)
        } else {
            refreshStateTextView!!.setText(R.string.shuaXinShiBai)
            refreshStateImageView!!.setImageResource(R.mipmap.refresh_failed)
        }
        // While the head is still pulled down, a delayed message to RefreshTimerHandler keeps the
        // result visible for 1000 ms.
        if (pullDownY > 0) {
            // 刷新结果停留1秒
            RefreshTimerHandler(this).sendEmptyMessageDelayed(0, 1000)
        } else {
            // nothing is pulled down, so there is nothing to move back
            changeState(DONE)
        }
    }

    /**
     * 完成加载操作，显示加载结果
     *
     * @param refreshResult finishState 代表成功，其他代表失败
     */
    fun loadMoreFinish(refreshResult: Int) {
        loadingView!!.clearAnimation()
        loadingView!!.visibility = View.GONE
        loadStateImageView!!.visibility = View.VISIBLE
        if (refreshResult == finishState) {
            loadStateTextView!!.setText(R.string.jiaZaiChengGong)
            loadStateImageView!!.setImageResource(R.mipmap.refresh_succeed)
        } else {
            loadStateTextView!!.setText(R.string.jiaZaiShiBai)
            loadStateImageView!!.setImageResource(R.mipmap.refresh_failed)
        }
        // Same choice as in refreshFinish, for the load-more footer pulled up.
        if (pullUpY < 0) {
            // 加载结果停留1秒
            LoadTimerHandler(this).sendEmptyMessageDelayed(0, 1000)
        } else {
            changeState(DONE)
        }
    }

    /**
     * 切换状态，更新下拉头和上拉头的显示
     */
    fun changeState(to: Int) {
        // state is set before the views change, so code reacting to the change already sees the
        // new value.
        state = to
        when (state) {
            // INIT resets both the head and the footer, whichever one was in use.
            INIT -> {
                // 下拉头恢复初始状态
                refreshStateImageView!!.visibility = View.GONE
                refreshStateTextView!!.setText(R.string.xiaLaShuaXin)
                pullView!!.clearAnimation()
                pullView!!.visibility = View.VISIBLE
                // 上拉头恢复初始状态
                loadStateImageView!!.visibility = View.GONE
                loadStateTextView!!.setText(R.string.jiaZaiGengDuo)
                pullUpView!!.clearAnimation()
                pullUpView!!.visibility = View.VISIBLE
            }
            RELEASE_TO_REFRESH -> {
                refreshStateTextView!!.setText(R.string.shiFangShuaXin)
                // Each call builds a new animation. fillAfter keeps the arrow flipped until INIT
                // clears it.
                pullView!!.startAnimation(reverseAnimation())
            }
            REFRESHING -> {
                pullView!!.clearAnimation()
                refreshingView!!.visibility = View.VISIBLE
                pullView!!.visibility = View.INVISIBLE
                refreshStateTextView!!.setText(R.string.zhengZaiShuaXin)
            }
            RELEASE_TO_LOAD -> {
                loadStateTextView!!.setText(R.string.liJiJiaZai)
                pullUpView!!.startAnimation(reverseAnimation())
            }
            LOADING -> {
                pullUpView!!.clearAnimation()
                loadingView!!.visibility = View.VISIBLE
                pullUpView!!.visibility = View.INVISIBLE
                loadStateTextView!!.setText(R.string.zhengZaiJiaZai)
            }
            DONE -> {
                // 刷新或加载完毕，结果已显示
            }
        }
    }

    // 箭头翻转180度并停在翻转后的位置
    private fun reverseAnimation(): Animation {
        // The pivot is the arrow's own centre, so it flips in place.
        val animation = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 100
        animation.interpolator = LinearInterpolator()
        animation.fillAfter = true
        return animation
    }

    /**
     * 回弹: MoveHandler moves the offsets back step by step and holds a running refresh or load
     * at its distance.
     */
    fun hide() {
        // Ticks every 5 ms; schedule first cancels any task still running.
        timer.schedule(5)
    }

    // 不限制上拉或下拉
    private fun releasePull() {
        canPullDown = true
        canPullUp = true
    }

    /**
     * Always returns true, and always passes the event to children as well, possibly turned into
     * CANCEL.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = downY
                // Pressing stops the spring-back, so the finger takes over from the current
                // offset.
                timer.cancel()
                mEvents = 0
                releasePull()
            }
            // 过滤多点触碰
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> mEvents = -1
            MotionEvent.ACTION_MOVE -> {
                // mEvents is -1 after a second finger goes down or up. The next move is skipped
                // and mEvents reset, so the jump in y from the pointer change is not added.
                if (mEvents == 0) {
                    // The content child must implement ScrollChecker; its isAtTop and isAtBottom
                    // decide when a pull may start.
                    val content = pullableView as ScrollChecker
                    // A head already open (pullDownY > 0) stays draggable even when the content
                    // has scrolled off the top.
                    if (pullDownY > 0 || (content.isAtTop && canPullDown && refreshAble && state != LOADING)) {
                        // 可以下拉，正在加载时不能下拉
                        pullDownY += (ev.y - lastY) / radio
                        // Pushing past zero clamps the pull, blocks pulling down again in this
                        // gesture and lets a pull up start.
                        if (pullDownY < 0) {
                            pullDownY = 0f
                            canPullDown = false
                            canPullUp = true
                        }
                        // A pull is never longer than this layout's height.
                        if (pullDownY > measuredHeight) {
                            pullDownY = measuredHeight.toFloat()
                        }
                        if (state == REFRESHING) {
                            // 正在刷新的时候触摸移动
                            isTouching = true
                        }
                    } else if (pullUpY < 0 || (content.isAtBottom && canPullUp && loadMoreAble && state != REFRESHING)) {
                        // 可以上拉，正在刷新时不能上拉
                        pullUpY += (ev.y - lastY) / radio
                        if (pullUpY > 0) {
                            pullUpY = 0f
                            canPullDown = true
                            canPullUp = false
                        }
                        // Same clamp for pulling up, as a negative value.
                        if (pullUpY < -measuredHeight) {
                            pullUpY = -measuredHeight.toFloat()
                        }
                        if (state == LOADING) {
                            // 正在加载的时候触摸移动
                            isTouching = true
                        }
                    } else {
                        // Neither direction applies, so both are allowed again for the next move.
                        releasePull()
                    }
                } else {
                    mEvents = 0
                }
                // lastY moves on even for a skipped move. The ratio below follows the total pull:
                // at 0 it is 2; with height 1000 and a 500 pull, tan(pi/4) = 1 gives 4 px of
                // finger per px of pull; near the full height it grows without limit.
                lastY = ev.y
                // 根据下拉距离改变比例
                radio = (2 + 2 * Math.tan(Math.PI / 2 / measuredHeight * (pullDownY + Math.abs(pullUpY)))).toFloat()
                // Layout is redone only while something is pulled; onLayout reads the offsets.
                if (pullDownY > 0 || pullUpY < 0) {
                    requestLayout()
                }
                if (pullDownY > 0) {
                    // With refreshDist 200: a pull to 210 from INIT gives RELEASE_TO_REFRESH, and
                    // going back to 190 gives INIT again.
                    if (pullDownY <= refreshDist && (state == RELEASE_TO_REFRESH || state == DONE)) {
                        // 下拉距离没达到刷新的距离，改为下拉刷新
                        changeState(INIT)
                    }
                    if (pullDownY >= refreshDist && state == INIT) {
                        changeState(RELEASE_TO_REFRESH)
                    }
                } else if (pullUpY < 0) {
                    // The same thresholds for pulling up, measured with -pullUpY against
                    // loadmoreDist.
                    if (-pullUpY <= loadmoreDist && (state == RELEASE_TO_LOAD || state == DONE)) {
                        changeState(INIT)
                    }
                    if (-pullUpY >= loadmoreDist && state == INIT) {
                        changeState(RELEASE_TO_LOAD)
                    }
                }
                // 拉动一定距离后取消子控件的点击和长按
                if (pullDownY + Math.abs(pullUpY) > 8) {
                    // Past 8 px the event reaches children as CANCEL, dropping their press and
                    // long-press.
                    ev.action = MotionEvent.ACTION_CANCEL
                }
            }
            MotionEvent.ACTION_UP -> {
                if (pullDownY > refreshDist || -pullUpY > loadmoreDist) {
                    // 正在刷新或加载时越过距离松手，头部回到刷新或加载的位置
                    isTouching = false
                }
                // The listener is called after the state changes, so a finish call made inside it
                // sees REFRESHING or LOADING.
                if (state == RELEASE_TO_REFRESH) {
                    changeState(REFRESHING)
                    mListener?.onRefresh(this)
                } else if (state == RELEASE_TO_LOAD) {
                    changeState(LOADING)
                    mListener?.onLoadMore(this)
                }
                // Runs on every release, even when no refresh or load started, so any pull is
                // taken back.
                hide()
            }
        }
        // Called after the action may have been changed to CANCEL above.
        super.dispatchTouchEvent(ev)
        return true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Runs once, after the children are measured. The pull distances are the heights of the
        // first child inside the head and the footer.
        if (!isLayout) {
            // 第一次布局时取得子控件
            refreshView = getChildAt(0)
            pullableView = getChildAt(1)
            loadmoreView = getChildAt(2)
            isLayout = true
            pullView = refreshView!!.findViewById(R.id.refresh_head_jiantou)
            refreshingView = refreshView!!.findViewById(R.id.refresh_head_shuaxin_zhong)
            refreshStateImageView = refreshView!!.findViewById(R.id.refresh_head_shuaxin_zhuangtai)
            refreshStateTextView = refreshView!!.findViewById(R.id.refresh_head_show_title)
            pullUpView = loadmoreView!!.findViewById(R.id.load_more_jiantou)
            loadingView = loadmoreView!!.findViewById(R.id.load_more_jiazai_zhong)
            loadStateImageView = loadmoreView!!.findViewById(R.id.load_more_zhuangtai)
            loadStateTextView = loadmoreView!!.findViewById(R.id.load_more_show_title)
            refreshDist = (refreshView as ViewGroup).getChildAt(0).measuredHeight.toFloat()
            loadmoreDist = (loadmoreView as ViewGroup).getChildAt(0).measuredHeight.toFloat()
        }
        // 按偏移量摆放下拉头、内容和上拉头
        val offset = (pullDownY + pullUpY).toInt()
        val head = refreshView!!
        val content = pullableView!!
        val foot = loadmoreView!!
        // offset is pullDownY + pullUpY. With a 300 px head and pullDownY 120, the head spans
        // -180..120 and the content starts at 120.
        head.layout(0, offset - head.measuredHeight, head.measuredWidth, offset)
        content.layout(0, offset, content.measuredWidth, offset + content.measuredHeight)
        foot.layout(0, offset + content.measuredHeight, foot.measuredWidth,
                offset + content.measuredHeight + foot.measuredHeight)
    }

    /**
     * 回弹计时器: sends a message to the handler every period milliseconds until cancelled.
     */
    class MoveTimer(private val handler: Handler) {
        /**
         * Created on first use as a daemon Timer and kept across schedules.
         */
        private var timer: Timer? = null
        private var task: TimerTask? = null

        fun schedule(period: Long) {
            // The old task is cancelled so two tasks never tick at once.
            task?.cancel()
            if (timer == null) {
                timer = Timer(true)
            }
            val next = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer thread; the message hands each tick to the handler.
                    handler.obtainMessage().sendToTarget()
                }
            }
            task = next
            // The first tick comes at once, then one every period ms.
            timer!!.schedule(next, 0, period)
        }

        fun cancel() {
            // Only the task stops; the Timer thread is kept for the next schedule.
            task?.cancel()
            task = null
        }
    }
}
