/*
 * Shows a bottom-anchored dialog where the user picks a target type from a row of tabs and then a
 * preset value from a scrolling picker, and reports the choice to a TargetListener. When a tab is
 * selected it assigns targetType, whose setter reloads the picker items and updates the bound
 * title and hint text. When the picker stops scrolling, selectedItem, the icon and the description
 * are updated. The three buttons and the back key go through the listener and then dismiss the
 * dialog. The constructor restores the last type from RideManager, so the dialog opens on that
 * type.
 */
package cc.ralnenex.megear.view.dialog

import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import cc.ralnenex.megear.databinding.DialogCustomSportTargetBinding
import com.pelmelix.mage.basic.module.TargetType
import com.pelmelix.mage.basic.module.TargetType.UNKNOWN
import com.pelmelix.mage.basic.module.TargetType.target_calories
import com.pelmelix.mage.basic.module.TargetType.target_distance
import com.pelmelix.mage.basic.module.TargetType.target_time
import cc.ralnenex.megear.prefs.RideManager
import cc.ralnenex.megear.ui.realtime.TargetDisplay
import cc.ralnenex.megear.view.picker.PickerView
import cc.ralnenex.megear.view.picker.PickerView.OnScrollStopListener
import cc.ralnenex.megear.view.picker.PickerView.PickerItem
import cc.ralnenex.megear.view.picker.PickerView.TextPickerItem
import com.pelmelix.mage.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TargetDialog(private val context: Context,
                   val listener: TargetListener) {
    /**
     * Tab order for the indicator: tab index i maps to targetTypes[i], so reordering this list
     * reorders the tabs.
     */
    val targetTypes: ArrayList<TargetType> = arrayListOf(target_distance, target_time, target_calories)

    /**
     * Backing list for the picker; scroll positions reported by the picker are used as indexes
     * into this list.
     */
    val items = ArrayList<PickerItem>()
    /**
     * Set only by the scroll-stop callback, so it stays null until the picker first stops, and it
     * is not cleared when targetType changes.
     */
    var selectedItem: PickerItem? = null
    var targetType: TargetType = UNKNOWN
        set(value) {
            // Assigning the same type again does nothing, so the picker is not rebuilt. Because
            // the field starts at UNKNOWN, a cached UNKNOWN leaves the picker empty and the title
            // and hint unbound.
            if (field == value) return
            field = value
            val createItems = createItems(value)
            items.clear()
            items.addAll(createItems)
            // Reads picker and binding, so the type must not be assigned before init has set both;
            // init does this as its last step.
            picker.setItems(items)

            binding.title = TargetDisplay.formatter.getTabSetTitle(context, value)
            binding.hint = TargetDisplay.formatter.getUnit(value)
        }

    private val cacheManager: RideManager = RideManager.getInstance()
    /**
     * Always true here, so the back key always cancels.
     */
    val keyEnabled: Boolean = true
    val binding: DialogCustomSportTargetBinding
    val dialog: Dialog
    private val picker: PickerView
    val indicator: MagicIndicator
    inner class ButtonHandler {
        fun onCancel() {
            listener.onCancel()
            dismiss()
        }

        fun onConfirm() {
            // The picked text is parsed back to an Int, so "30" is reported as 30. With no item
            // picked yet, the value is 0.
            listener.onTargetSet(targetType, selectedItem?.text?.toInt()?:0)
            dialog.dismiss()
        }

        fun onReset() {
            listener.onTargetSet(UNKNOWN, 0)
            dialog.dismiss()
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(
                R.layout.dialog_custom_sport_target, null)
        // Binds the inflated view to the generated binding; the layout's buttons call into
        // ButtonHandler through binding.listener.
        binding = DataBindingUtil.bind(view)
        binding.listener = ButtonHandler()
        dialog = Dialog(context, R.style.DialogTheme)
        dialog.setContentView(view)
        picker = binding.carousel
        picker.setOnScrollStopListener(object : OnScrollStopListener {
             override fun onScrollStopped(position: Int) {
                 // Position indexes items, which holds the same entries as the picker.
                 selectedItem = items[position]
                 // -1 is passed as the value when no item text is available.
                 val iconRes = TargetDisplay.formatter.getCalorieIconFor(targetType, selectedItem?.text?.toInt()?:-1)
                 binding.iconRes = iconRes
                 binding.description = selectedItem?.text
             }
        })

        indicator = binding.targetIndicator
        initIndicator()
        // Makes the dialog fill the width at the bottom with a transparent background, so only the
        // layout's own shape is visible.
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.DialogAnim)
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.setWindowAnimations(R.style.DialogAnim)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        setupKeyListener()
        // Runs last because the targetType setter needs picker and binding to be initialized.
        val cacheTargetType = cacheManager.targetType
        targetType = cacheTargetType
    }

    fun createItems(targetType: TargetType): ArrayList<PickerItem> {
        // Each preset is turned into its string form; onConfirm parses that string with toInt, so
        // the strings have to be integer text.
        val values = TargetDisplay.formatter.getPresetValues(targetType)
        val items = ArrayList<PickerItem>()
        for (value in values) {
            items.add(TextPickerItem(value.toString()))
        }
        return items
    }

    fun initIndicator() {
        val navigator = CommonNavigator(context)
        // Adjust mode spreads the tabs evenly across the indicator width instead of letting them
        // scroll.
        navigator.setAdjustMode(true)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return targetTypes.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                val layout = LayoutInflater.from(context).inflate(R.layout.item_target_tap, null)
                val icon = layout.findViewById<ImageView>(R.id.icon)!!
                val title = layout.findViewById<TextView>(R.id.title)!!
                val type = targetTypes[i]
                icon.setImageResource(TargetDisplay.formatter.getTabIcon(type))
                title.text = TargetDisplay.formatter.getTabTitle(context, type)

                simplePagerTitleView.setContentView(layout)
                simplePagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(
                            index: Int,
                            totalCount: Int) {
                        icon.isSelected = true
                        title.setTextColor(context.resources.getColor(R.color.tab_target_title_selected))
                        // Switching tabs goes through the targetType setter, which reloads the
                        // picker with that type's presets.
                        targetType = type
                    }

                    override fun onDeselected(
                            index: Int,
                            totalCount: Int) {
                        icon.isSelected = false
                        title.setTextColor(context.resources.getColor(R.color.tab_target_title_normal))
                    }

                    override fun onLeave(index: Int,
                                   totalCount: Int,
                                   leavePercent: Float,
                                   leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int,
                                   totalCount: Int,
                                   enterPercent: Float,
                                   leftToRight: Boolean) {

                    }
                }
                // Clicking a tab tells the indicator that page i is selected; the indicator then
                // calls onSelected and onDeselected on the tabs.
                simplePagerTitleView.setOnClickListener { indicator.onPageSelected(i) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Null means no underline or marker is drawn under the selected tab; only the icon
                // and the title color change.
                return null
            }
        }
        indicator.navigator = navigator
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        // Exceptions thrown by dismiss are ignored, for example when the dialog's window is
        // already gone.
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            // ignore
        }

    }

    fun setupKeyListener() {
        // The back key is always consumed, even when keyEnabled is false. Any other key returns
        // false, so the dialog handles it as usual.
        dialog.setOnKeyListener { _, _, keyEvent ->
            if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                if (keyEnabled) {
                    listener.onCancel()
                    dialog.dismiss()
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    /**
     * onCancel is called for the Cancel button and the back key. onTargetSet is called for
     * Confirm, and for Reset with UNKNOWN and 0.
     */
    interface TargetListener {
        fun onCancel()

        fun onTargetSet(targetType: TargetType, value: Int)
    }
}
