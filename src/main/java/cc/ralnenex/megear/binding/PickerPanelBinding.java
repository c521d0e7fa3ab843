/*
 * Abstract binding for a picker panel. It exposes eight views, among them a confirm button, a
 * PickerView carousel, a MagicIndicator and title and unit text views, and it declares five
 * variables with abstract setters and plain getters. The constructor only stores the views after
 * handing the root to ViewDataBinding.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.view.target.SportTargetDialog.DialogButtonHandler;
import cc.ralnenex.megear.view.picker.PickerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PickerPanelBinding extends ViewDataBinding
{
	  public final Button confirmButton;
	  public final PickerView carousel;
	  public final ImageView closeIcon;
	  public final ConstraintLayout container;
	  public final ImageView arrowIcon;
	  public final MagicIndicator targetIndicator;
	  public final TextView titleView;
	  public final TextView unitView;
	  /**
	   * These variable fields are protected, so only subclasses and this package can write them;
	   * the getters below read them directly.
	   */
	  protected DialogButtonHandler pickerListener;
	  protected String title;
	  protected String subtitle;
	  protected int selectedIndex;
	  protected String unit;
	  
	  protected PickerPanelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button confirmButton, PickerView carousel, ImageView closeIcon, ConstraintLayout container, ImageView arrowIcon, MagicIndicator targetIndicator, TextView titleView, TextView unitView)
	  {
	    super(bindingComponent, root, localFieldCount);
	    this.confirmButton = confirmButton;
	    this.carousel = carousel;
	    this.closeIcon = closeIcon;
	    this.container = container;
	    this.arrowIcon = arrowIcon;
	    this.targetIndicator = targetIndicator;
	    this.titleView = titleView;
	    this.unitView = unitView;
	  }
	  
	  /**
	   * Each abstract setter is left to an implementation, which decides how the value reaches the
	   * views.
	   */
	  public abstract void setPickerListener(DialogButtonHandler paramDialogButtonHandler);
	  
	  public abstract void setTitle(String paramString);
	  
	  public abstract void setSubtitle(String paramString);
	  
	  public abstract void setSelectedIndex(int paramInt);
	  
	  public abstract void setUnit(String paramString);

	  /**
	   * Getters return the fields as they stand: null for the object fields and 0 for
	   * selectedIndex until something assigns them.
	   */
	  public DialogButtonHandler getPickerListener() {
	    return pickerListener;
	  }

	  public String getTitle() {
	    return title;
	  }

	  public String getSubtitle() {
	    return subtitle;
	  }

	  public int getSelectedIndex() {
	    return selectedIndex;
	  }

	  public String getUnit() {
	    return unit;
	  }
}
