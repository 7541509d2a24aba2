/*
 * Shows a popup menu from a layout whose root must be a LinearLayout. The init block gives each
 * direct child a listener that reports the child's view id and then dismisses the window. The
 * window is focusable and sized to its content, and the show methods only choose where it appears.
 */
package com.britevia.viewscreencast.view.popup_menu

import android.content.Context
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import kotlin.math.roundToInt

class PopupMenuMain(
    private val context: Context,
    private val rLayoutId: Int,
    private val onClickListener: PopupMenuCustomOnClickListener,
) {

    private val popupView: View
    private val popupWindow: PopupWindow

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(rLayoutId, null)
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            elevation = 10F
        }

        (popupView as LinearLayout).apply {
            // Only direct children report clicks; deeper views don't get listeners.
            for (i in 0 until this.childCount) {
                (this.getChildAt(i)).setOnClickListener {
                    onClickListener.onClick(it.id)
                    popupWindow.dismiss()
                }
            }
        }
    }

    fun show() {
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0)
    }

    fun show(anchorView: View) {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        val popupSize = Size(popupWindow.contentView.measuredWidth, popupWindow.contentView.measuredHeight)

        // With Gravity.END, x counts in from the right edge; y puts the popup 200dp above the
        // anchor's top.
        val x = dpToPx(15) + location[0]
        val y = location[1] - dpToPx(200)

        popupWindow.showAtLocation(anchorView, Gravity.END or Gravity.TOP, x, y)
    }

    fun dpToPx(dp: Int): Int =
        (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * dp).roundToInt()

    fun setAnimationStyle(style: Int) {
        popupWindow.animationStyle = style
    }

    fun showLeft(anchorView: View){
        popupWindow.showAsDropDown(anchorView, anchorView.width - popupWindow.width, 0, Gravity.TOP or Gravity.LEFT)
    }

    interface PopupMenuCustomOnClickListener {
        fun onClick(itemID: Int)
    }
}
