/*
 * Shows a bottom-anchored dialog where the user picks a sport target type from a row of tabs, then
 * a value from a scrolling picker, and reports the choice through TargetListener. Selecting a tab
 * assigns targetType, whose setter rebuilds pickerValues from TargetViewModel.helper and refreshes
 * the title and unit. When the picker stops, selectedItem is stored and the icon and value shown
 * are updated. The confirm, cancel and reset buttons in the bound layout call DialogButtonHandler,
 * which reads targetType and selectedItem when reporting, and the starting type comes from the
 * shared RideSession.
 */
package cc.ralnenex.megear.view.target

import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import cc.ralnenex.megear.binding.PickerPanelBinding
import cc.ralnenex.megear.view.picker.PickerView
import com.pelmelix.mage.R
import com.pelmelix.mage.basic.ble.RideSession
import com.pelmelix.mage.basic.module.TargetType
import com.pelmelix.mage.sport.ui.TargetViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class SportTargetDialog(private val context: Context, private val listener: TargetListener) {
    private val carousel: PickerView
    private val binding: PickerPanelBinding
    private val dialog:Dialog
    /**
     * Tab order: index 0 is distance, 1 is time, 2 is calories, and getTitleView maps tab indices
     * through this list.
     */
    val targetTypes = arrayListOf(TargetType.target_distance, TargetType.target_time, TargetType.target_calories)
    private var targetType: TargetType = TargetType.UNKNOWN
        set(value) {
            // Reassigning the current type does nothing, so the picker is not rebuilt. Because the
            // field starts as UNKNOWN, a stored UNKNOWN type leaves the picker empty until a tab
            // is selected.
            if(field==value) return
            field=value
            pickerValues.clear()
            this.pickerValues.addAll(buildPickerItems(value))
            carousel.setItems(this.pickerValues)
            binding.title = TargetViewModel.helper.getSetLabel(context,value)
            binding.subtitle = TargetViewModel.helper.getUnit(value)
        }
    /**
     * Stays null until the picker first stops scrolling; confirming before then reports 0 as the
     * value.
     */
    var selectedItem: PickerView.PickerItem? = null

    val pickerValues = arrayListOf<PickerView.PickerItem>()
    private val indicator:MagicIndicator
    /**
     * When true, the back key reports onDismiss and closes the dialog; the key is consumed either
     * way.
     */
    private var dismissEnabled = true
    private val cacheManager: RideSession = RideSession.getInstance()

    init {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_sport_target, null)
        binding = DataBindingUtil.bind<PickerPanelBinding>(dialogView)!!
        binding.pickerListener=DialogButtonHandler()
        dialog = Dialog(context, R.style.DialogTheme)
        dialog.setContentView(dialogView)
        carousel = binding.carousel
        // it is the index the picker stopped at, looked up in pickerValues. The item text is
        // parsed as an Int for the icon lookup, so text that is not a number would throw
        // NumberFormatException.
        carousel.setOnScrollStopListener {
            selectedItem = pickerValues[it]
            val icon = TargetViewModel.helper.getCalorieIcon(targetType, selectedItem?.getText()?.toInt() ?: -1)
            binding.selectedIndex=icon
            binding.unit=selectedItem?.getText()
        }
        indicator = binding.targetIndicator
        initIndicator()
        val dialogWindow = dialog.window
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        dialogWindow.setWindowAnimations(R.style.DialogAnim)
        // Zero decor padding together with MATCH_PARENT width lets the panel span the full screen
        // width at the bottom. The transparent background below leaves only the layout's own
        // drawing visible.
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT   //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
        dialogWindow.setWindowAnimations(R.style.DialogAnim)
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        setupBackKey()
        // Assigned last because the setter uses carousel and binding, which must already be
        // initialised.
        this.targetType = cacheManager.targetType
    }

    inner class DialogButtonHandler(){
        fun onCancel(){
            listener.onDismiss()
            this@SportTargetDialog.dismiss()
        }
        fun onConfirm(){
            listener.onTargetSelected(targetType, selectedItem?.getText()?.toInt() ?: 0)
            dialog.dismiss()
        }
        fun onReset(){
            // Reset reports TargetType.UNKNOWN with 0, whatever the tabs and picker currently
            // show.
            listener.onTargetSelected(TargetType.UNKNOWN, 0)
            dialog.dismiss()
        }
    }

    /**
     * Builds one item per preset value, using the value's toString as its text. Icons and labels
     * are then attached by position, so three presets with two icons leave the third item without
     * an icon. A list longer than presetValues would throw IndexOutOfBoundsException.
     */
    private fun buildPickerItems(targetType: TargetType):ArrayList<PickerView.CarouselItem>{
        val presetValues = TargetViewModel.helper.getPresetValues(targetType)
        val calorieIconList = TargetViewModel.helper.getCalorieIconList(targetType)
        val labels = TargetViewModel.helper.getValueLabels(context,targetType)
        val valueItems = arrayListOf<PickerView.CarouselItem>()
        presetValues.forEach { valueItems.add(PickerView.CarouselItem(it.toString())) }
        calorieIconList.forEachIndexed { index, i -> valueItems[index].icon=i }
        labels.forEachIndexed { index, s -> valueItems[index].label=s }
        return valueItems
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the tabs evenly across the indicator width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return targetTypes.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = CommonPagerTitleView(context)
                    val tabView: View = LayoutInflater.from(context).inflate(R.layout.item_target_tap, null)
                    val icon = tabView.findViewById<ImageView>(R.id.icon)!!
                    val title = tabView.findViewById<TextView>(R.id.title)!!
                    val type = targetTypes[index]
                    icon.setImageResource(TargetViewModel.helper.getTabIcon(type))
                    title.text = TargetViewModel.helper.getTargetTabName(context,type)
                    simplePagerTitleView.contentView = tabView
                    simplePagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener{

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        }

                        // Selecting a tab switches targetType, which rebuilds the picker for that
                        // type through the setter.
                        override fun onSelected(index: Int, totalCount: Int) {
                            icon.isSelected=true
                            title.setTextColor(context.resources.getColor(R.color.tab_target_title_selected))
                            targetType=type
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            icon.isSelected=false
                            title.setTextColor(context.resources.getColor(R.color.tab_target_title_normal))
                        }

                    }
                    simplePagerTitleView.setOnClickListener {
                        // With no ViewPager attached, the click drives selection directly on the
                        // indicator, which then calls onSelected and onDeselected on the title
                        // views.
                        indicator.onPageSelected(index)

                    }
                    return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null means no underline or other indicator is drawn under the tabs.
                return null
            }
        }
        indicator.setNavigator(commonNavigator)
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        // Any exception thrown while dismissing is caught and ignored.
        try {
            dialog.dismiss()
        } catch (ingore: Exception) {
        }
    }

    private fun setupBackKey() {
        dialog.setOnKeyListener { _, keyCode, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (dismissEnabled){
                    listener.onDismiss()
                    dialog.dismiss()
                }
                true
            }else false
        }
    }

    /**
     * Receives the dialog's result: onTargetSelected on confirm or reset, and onDismiss on cancel
     * or back.
     */
    interface TargetListener {
        fun onTargetSelected(targetType: TargetType, value: Int)
        fun onDismiss()
    }
}
