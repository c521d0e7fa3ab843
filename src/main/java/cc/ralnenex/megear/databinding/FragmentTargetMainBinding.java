/*
 * Binds a TargetConfigPresenter and a click handler to the target home screen. Texts, icons and
 * the visibility of the top, calendar and count views follow the presenter's getters, and three
 * views forward clicks to the handler. The presenter is observed in registration slot 0, so its
 * property changes set bits in mDirtyFlags through onFieldChange. executeBindings then takes and
 * clears those bits and rewrites only views whose masks overlap them. The handler is not observed:
 * listeners attached on a full refresh read it at click time, so a new handler needs no view
 * update.
 */
package cc.ralnenex.megear.databinding;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.ui.home.TargetConfigPresenter;
import cc.ralnenex.megear.ui.home.TargetMainFragment;
import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class FragmentTargetMainBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * With no included layouts, mapBindings gets null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three views are found by id (slots 15 to 17); slots 0 to 14 are found through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView bgStart;
    public final TextView dayTitle;
    public final MaterialCalendarView calendarView;
    public final TextView startText;
    public final TextView endText;
    public final ImageView startIcon;
    public final Guideline guideline;
    public final ConstraintLayout sportContent;
    public final TextView titleText;
    public final ImageView endIcon;
    public final TextView subtitleText;
    public final TextView dateText;
    public final ImageView arrowIcon;
    public final TextView hintText;
    public final TextView actionText;
    /**
     * Click forwarders with source ids 1, 2 and 3; each routes a click to _internalCallbackOnClick
     * with its id.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private TargetConfigPresenter viewModel;
    /**
     * Read when a click happens, not when views are bound; while it is null, clicks do nothing.
     */
    private TargetMainFragment.ClickHandler clickHandler;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout topLayout;
    private final ConstraintLayout calendarLayout;
    /**
     * Bits: 1 is the presenter, 2 the click handler, 4 to 4096 one presenter property each, and
     * 8192 a full invalidation. It starts at -1 and the constructor sets it to 8192.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.sport_content, 16);
        sViewsWithIds.put(R.id.bg_start, 17);
    }

    public FragmentTargetMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One registration slot, used only for the presenter.
        super(bindingComponent, root, 1);
        // Resolves 18 slots: 0 is the root, 1 to 14 are the bound views and 15 to 17 are the
        // id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bgStart = (ImageView) bindings[17];
        this.dayTitle = (TextView) bindings[6];
        this.dayTitle.setTag(null);
        this.calendarView = (MaterialCalendarView) bindings[7];
        this.calendarView.setTag(null);
        this.startText = (TextView) bindings[4];
        this.startText.setTag(null);
        this.endText = (TextView) bindings[5];
        this.endText.setTag(null);
        this.startIcon = (ImageView) bindings[3];
        this.startIcon.setTag(null);
        this.guideline = (Guideline) bindings[15];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout = (ConstraintLayout) bindings[1];
        this.topLayout.setTag(null);
        this.calendarLayout = (ConstraintLayout) bindings[8];
        this.calendarLayout.setTag(null);
        this.sportContent = (ConstraintLayout) bindings[16];
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.endIcon = (ImageView) bindings[13];
        this.endIcon.setTag(null);
        this.subtitleText = (TextView) bindings[10];
        this.subtitleText.setTag(null);
        this.dateText = (TextView) bindings[12];
        this.dateText.setTag(null);
        this.arrowIcon = (ImageView) bindings[11];
        this.arrowIcon.setTag(null);
        this.hintText = (TextView) bindings[9];
        this.hintText.setTag(null);
        this.actionText = (TextView) bindings[14];
        this.actionText.setTag(null);
        setRootTag(root);
        // The forwarders are created before invalidateAll, so they exist when the first
        // executeBindings attaches them under bit 8192.
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    public static FragmentTargetMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's, including null, throws with the tag in the
        // message.
        if (!"layout/fragment_target_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTargetMainBinding(bindingComponent, view);
    }

    public void setViewModel(TargetConfigPresenter viewModel) {
        // Moves the slot-0 observer onto the new presenter; its variable id is 218.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only 8192 is enough, because every mask below includes it and 8192 alone
            // also reattaches the click listeners.
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 218 is the presenter and 219 the click handler; any other id is refused with false.
        switch (variableId) {
            case 218:
                setViewModel((TargetConfigPresenter) variable);
                return true;
            case 219:
                setClickHandler((TargetMainFragment.ClickHandler) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickHandler(TargetMainFragment.ClickHandler clickHandler) {
        // No updateRegistration call: the handler is stored but never observed.
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 2 is in no view mask, so executeBindings writes nothing for a new handler; the
            // next click reads the field directly.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other local ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TargetConfigPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(TargetConfigPresenter viewModel, int fieldId) {
        // Field id 0 sets the presenter bit, which refreshes every view. Each other id sets one
        // bit; for example 221 sets 16, which only the count mask 8209 = 8192 + 16 + 1 matches.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 222) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 221) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 220) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 194) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 178) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 188) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 184) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 185) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId != 192) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and zeroes the flags in one locked step, so changes that arrive during the
            // writes below set bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TargetMainFragment.ClickHandler clickHandler = this.clickHandler;
        TargetConfigPresenter viewModel = this.viewModel;
        boolean hasCount = false;
        boolean calendarMode;
        boolean showTopLayout;
        boolean noCount;
        int endIconRes;
        int arrowIconRes;
        String startTextValue;
        String title;
        String subtitle;
        String dateTextValue;
        String hint;
        Drawable actionDrawable;
        String actionTextValue;
        // 16381 is all fourteen bits except bit 2, so a pass caused only by a click-handler change
        // skips every read and write.
        if ((dirtyFlags & 16381) != 0) {
            // Every mask is 8192 plus one property bit plus 1; with a null presenter, texts become
            // null, icon ids 0 and the drawable null.
            subtitle = (dirtyFlags & 8321) != 0 && viewModel != null ? viewModel.getTargetValueText() : null;
            arrowIconRes = (dirtyFlags & 8449) != 0 && viewModel != null ? viewModel.getTargetIconRes() : 0;
            actionDrawable = (dirtyFlags & 10241) != 0 && viewModel != null ? viewModel.getArrowIcon() : null;
            actionTextValue = (dirtyFlags & 12289) != 0 && viewModel != null ? viewModel.getTargetLabel() : null;
            dateTextValue = (dirtyFlags & 8705) != 0 && viewModel != null ? viewModel.getTargetName() : null;
            title = (dirtyFlags & 8201) != 0 && viewModel != null ? viewModel.getTitle() : null;
            if ((dirtyFlags & 8197) != 0) {
                // calendarMode and showTopLayout are always opposite when bit 4 is set, so exactly
                // one of topLayout and calendarLayout is shown; a null presenter shows the top
                // layout.
                if (viewModel != null) {
                    calendarMode = viewModel.isTargetMode();
                } else {
                    calendarMode = false;
                }
                showTopLayout = !calendarMode;
            } else {
                calendarMode = false;
                showTopLayout = false;
            }
            // getIconRes yields a boxed value, and safeUnbox turns a null result, or a null
            // presenter, into 0.
            endIconRes = (dirtyFlags & 9217) != 0 ? android.databinding.DynamicUtil.safeUnbox(viewModel != null ? viewModel.getIconRes() : null) : 0;
            if ((dirtyFlags & 8209) != 0) {
                int count;
                if (viewModel != null) {
                    // Example: a count of 3 gives hasCount true and noCount false, showing the
                    // four calendar views and hiding startIcon; 0 reverses that, and a negative
                    // count makes both false and hides all five.
                    count = viewModel.getCalorie();
                } else {
                    count = 0;
                }
                hasCount = count > 0;
                noCount = count == 0;
            } else {
                // hasCount keeps its initial false here; the views that use these flags are not
                // written in this case anyway.
                noCount = false;
            }
            startTextValue = (dirtyFlags & 8225) != 0 && viewModel != null ? viewModel.getWeekCalorieText() : null;
            hint = (dirtyFlags & 8257) != 0 && viewModel != null ? viewModel.getWeekTitle() : null;
        } else {
            hasCount = false;
            calendarMode = false;
            showTopLayout = false;
            noCount = false;
            endIconRes = 0;
            arrowIconRes = 0;
            startTextValue = null;
            title = null;
            subtitle = null;
            dateTextValue = null;
            hint = null;
            actionDrawable = null;
            actionTextValue = null;
        }
        if ((dirtyFlags & 8209) != 0) {
            ViewUtils.setVisible(this.dayTitle, hasCount);
            ViewUtils.setVisible(this.calendarView, hasCount);
            ViewUtils.setVisible(this.startText, hasCount);
            ViewUtils.setVisible(this.endText, hasCount);
            ViewUtils.setVisible(this.startIcon, noCount);
        }
        // Listeners are attached only on a full refresh (bit 8192), which the constructor's
        // invalidateAll sets, not on ordinary property changes.
        if ((dirtyFlags & 8192) != 0) {
            this.startText.setOnClickListener(this.mCallback1);
            this.endIcon.setOnClickListener(this.mCallback2);
            this.actionText.setOnClickListener(this.mCallback3);
        }
        // startText's text has its own bit 32, apart from its visibility, which is set under bit
        // 16.
        if ((dirtyFlags & 8225) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startText, startTextValue);
        }
        if ((dirtyFlags & 8197) != 0) {
            // Both layouts share bit 4, so they always switch together in one pass.
            ViewUtils.setVisible(this.topLayout, showTopLayout);
            ViewUtils.setVisible(this.calendarLayout, calendarMode);
        }
        if ((dirtyFlags & 8201) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 9217) != 0) {
            ViewUtils.setImage(this.endIcon, endIconRes);
        }
        if ((dirtyFlags & 8321) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 8705) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextValue);
        }
        if ((dirtyFlags & 8449) != 0) {
            ViewUtils.setImage(this.arrowIcon, arrowIconRes);
        }
        if ((dirtyFlags & 8257) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hint);
        }
        if ((dirtyFlags & 10241) != 0) {
            // The action view's drawable (bit 2048) and label (bit 4096) have separate bits, so
            // each can update alone.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.actionText, actionDrawable);
        }
        if ((dirtyFlags & 12289) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // result turns false only when no handler is set, and the click is then dropped.
        boolean result = true;
        TargetMainFragment.ClickHandler clickHandler;
        switch (sourceId) {
            // Source id 1 is the forwarder on startText and calls onSettingsClick.
            case 1:
                clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    result = false;
                }
                if (result) {
                    clickHandler.onSettingsClick();
                    return;
                }
                return;
            // Source id 2 is the forwarder on endIcon and calls onStartClick.
            case 2:
                clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    result = false;
                }
                if (result) {
                    clickHandler.onStartClick();
                    return;
                }
                return;
            // Source id 3 is the forwarder on actionText and calls onConnectClick.
            case 3:
                clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    result = false;
                }
                if (result) {
                    clickHandler.onConnectClick();
                    return;
                }
                return;
            // Any other source id is ignored.
            default:
                return;
        }
    }
}
