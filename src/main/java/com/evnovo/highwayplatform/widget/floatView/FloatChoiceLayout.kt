/*
 * Builds a collapsible choice panel: an image toggle widens or narrows a content strip that holds
 * a horizontal RecyclerView of FloatBean items. Callers fill the list with setData and register a
 * SendDataBeanListener. Tapping an item flips its isSelect flag and reports the codes of all
 * selected items as one string. setVisibleExp and startAnim share the isOpen flag, and startAnim
 * picks the animation direction from it before it is flipped.
 */
package com.evnovo.highwayplatform.widget.floatView

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnovo.highwayplatform.R
import com.evnovo.highwayplatform.common.utils.clickNoRepeat
import com.evnovo.highwayplatform.common.utils.dip2px
import com.evnovo.highwayplatform.common.utils.StringUtils
import com.evnovo.highwayplatform.listener.SendDataBeanListener

class FloatChoiceLayout : LinearLayout {

    /**
     * Expanded width of the content strip in pixels; the animation runs between 0 and this value.
     */
    private val contentWidth = context.dip2px(200f)
    /**
     * startAnim reads this to pick a direction, so it must still hold the old state when startAnim
     * runs.
     */
    private var isOpen = false

    private lateinit var ivPic: AppCompatImageView
    private lateinit var llContent: LinearLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var llTuceng:LinearLayout
    private var sendDataBeanListener: SendDataBeanListener<String>? = null
    private lateinit var mAdapter: FloatCheckViewAdapter

    constructor(context: Context) : super(context) { initView(context) }
    constructor(context: Context, attrs: AttributeSet) : super(context,attrs){ initView(context) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context,attrs,defStyleAttr){ initView(context) }

    fun setOnItemClickListener(listener: SendDataBeanListener<String>) { sendDataBeanListener = listener }

    /**
     * The views must be bound before initData sets up recyclerView and before click attaches to
     * ivPic.
     */
    private fun initView(context: Context) {
        View.inflate(context, R.layout.choice_float_layout, this).apply {
            llTuceng = findViewById(R.id.ll_pic)
            ivPic = findViewById(R.id.ivPic)
            llContent = findViewById(R.id.llContent)
            recyclerView = findViewById(R.id.recyclerView)
        }
        initData()
        click()
    }

    /*
     * 数据
     * */
    private fun initData() {
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = manager
        mAdapter = FloatCheckViewAdapter()
        recyclerView.adapter = mAdapter
        // Each tap toggles one bean, then reports the code of every selected bean: with items A, B
        // and C where A and C are selected, the listener gets listToString of the codes of A and
        // C.
        mAdapter.setOnItemClickListener { _, _, position ->
            val list = mAdapter.data
            val floatCheckBean = list[position]
            floatCheckBean.isSelect = !floatCheckBean.isSelect
            mAdapter.notifyDataSetChanged()

            val listRe = list.filter { it.isSelect }
            val listStr = mutableListOf<String>()
            listRe.forEach { bean ->
                listStr.add(bean.code)
            }
            sendDataBeanListener?.sendBean(StringUtils.listToString(listStr))
        }

    }
    fun setData(mList: MutableList<FloatBean>){
        mAdapter.setNewInstance(mList)
    }
    /**
     * Both branches animate before flipping isOpen, so a closed panel animates from 0 to
     * contentWidth and only then is marked open.
     */
    fun setVisibleExp() {
        if (!isOpen) {
            startAnim()
            isOpen = true
        } else {
            startAnim()
            isOpen = false
        }
    }

    private fun click() {
        ivPic.clickNoRepeat { setVisibleExp() }
    }

    /*
     * 展开和关闭动画
     * */
    private fun startAnim() {
        val valueAnimator = if (isOpen) ValueAnimator.ofInt(contentWidth, 0)
        else ValueAnimator.ofInt(0, contentWidth)
        valueAnimator.duration = 249// 设置动画运行的时长
        valueAnimator.addUpdateListener { animation ->
            val currentValue = animation.animatedValue as Int// 获取当前动画的进度值，整型
            // Each frame writes the width into the strip's layout params and assigns them back so
            // the view is laid out again.
            val params = llContent.layoutParams as ViewGroup.MarginLayoutParams
            params.width = currentValue // 把当前的进度值赋值给当前布局
            llContent.layoutParams = params
        }
        valueAnimator.start()// 启动动画
    }

}
