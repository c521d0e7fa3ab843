/*
 * Binds the mine-tab header layout. The constructor maps the inflated views, wraps six of them in
 * click callbacks and embeds the included view_recyclerview binding. setViewModel and setPresenter
 * store their objects, set bits in mDirtyFlags and request a rebind, while onFieldChange sets
 * finer bits when the view model reports a property change. executeBindings snapshots and clears
 * those bits, calls only the view-model getters whose bits are set, pushes the strings and avatar
 * into the views and then runs the nested recycler binding. Clicks come back through
 * _internalCallbackOnClick, which reaches the presenter only when one is set.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.ui.mine.MineHeaderViewModel;
import cc.ralnenex.megear.ui.mine.MineTabFragment;
import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;

public class FragmentMineTabBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the view_recyclerview layout included under root slot 0; mapBindings uses it to
     * put that child binding at index 7 of the bindings array.
     */
    private static final IncludedLayouts includes;
    /**
     * Views that have an id but no binding expression, mapped to their slots 8 to 13 in the
     * bindings array.
     */
    private static final SparseIntArray viewsWithIds;
    public final ImageView avatar;
    public final TextView countDesc;
    public final TextView editAccount;
    public final Guideline guideline;
    public final TextView hello;
    public final TextView nickname;
    public final View partingLine1;
    public final TextView secondaryActionButton;
    public final Guideline txtGuideline;
    public final Guideline verticalGuideline;
    public final TextView actionButton;
    private final View.OnClickListener action1ClickListener;
    private final View.OnClickListener action2ClickListener;
    private final TextView actionText;
    private final View.OnClickListener actionTextClickListener;
    private final View.OnClickListener avatarClickListener;
    private final View.OnClickListener editClickListener;
    /**
     * Pending work as bits: 1 is the view model replaced or changed as a whole, 2 the presenter,
     * 4/8/16/32/64 single view-model properties, and 128 a full invalidation.
     */
    private long mDirtyFlags;
    private final View.OnClickListener nameClickListener;
    /**
     * Read at click time rather than captured by the listeners, so replacing it changes what
     * clicks do without reattaching anything.
     */
    private MineTabFragment.MineTabActions presenter;
    private final ConstraintLayout rootLayout;
    private MineHeaderViewModel viewModel;
    private final ViewRecyclerviewBinding viewRecyclerview;

    public FragmentMineTabBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot; slot 0 holds the view model registered
        // in setViewModel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills a 14-entry array: tagged views at 0 to 6, the included binding at 7 and the
        // id-only views from viewsWithIds at 8 to 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.avatar = (ImageView) bindings[2];
        // Clears the tags used during mapping so the views' tag fields are free again; id-only
        // views such as countDesc are left as they are.
        this.avatar.setTag(null);
        this.nickname = (TextView) bindings[6];
        this.nickname.setTag(null);
        this.editAccount = (TextView) bindings[5];
        this.editAccount.setTag(null);
        this.countDesc = (TextView) bindings[10];
        this.guideline = (Guideline) bindings[8];
        this.hello = (TextView) bindings[9];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewRecyclerview = (ViewRecyclerviewBinding) bindings[7];
        // Registers the included binding as a child so it takes part in this binding's lifecycle.
        setContainedBinding(this.viewRecyclerview);
        this.actionText = (TextView) bindings[1];
        this.actionText.setTag(null);
        this.partingLine1 = (View) bindings[11];
        this.actionButton = (TextView) bindings[3];
        this.actionButton.setTag(null);
        this.secondaryActionButton = (TextView) bindings[4];
        this.secondaryActionButton.setTag(null);
        this.txtGuideline = (Guideline) bindings[13];
        this.verticalGuideline = (Guideline) bindings[12];
        setRootTag(root);
        // Each callback carries a source id that _internalCallbackOnClick switches on: editAccount
        // 5, nickname 6, actionButton 3, secondaryActionButton 4, actionText 1, avatar 2.
        this.editClickListener = new OnClickListener(this,5);
        this.nameClickListener = new OnClickListener(this,6);
        this.action1ClickListener = new OnClickListener(this,3);
        this.action2ClickListener = new OnClickListener(this,4);
        this.actionTextClickListener = new OnClickListener(this,1);
        this.avatarClickListener = new OnClickListener(this,2);
        // Overwrites the -1 set above with bit 128 alone, so the first executeBindings attaches
        // the listeners and evaluates every text and the avatar.
        invalidateAll();
    }


    /**
     * The root's tag must equal the tag written for this layout at inflation; any other tag, null
     * included, throws instead of binding an unrelated view.
     */
    public static FragmentMineTabBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_mine_tab_0".equals(view.getTag())) {
            return new FragmentMineTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Maps a property id reported by the view model to a dirty bit: 0 (whole object) to 1, 120 to
     * 4, 7 to 8, 81 to 16, 35 to 32, 14 to 64. Returning true tells the base class a rebind is
     * needed; other ids return false and leave the flags unchanged.
     */
    private boolean onChangeViewModel(MineHeaderViewModel mineHeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 81) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId != 14) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
    }

    /**
     * Sources 1 and 2 break out of the switch and reach openSettings at the end; sources 3 to 6
     * call openHistory and return. When no presenter is set, every source returns without a call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean presenterJavaLangObjectNull;
        switch (sourceId) {
            case 1:
                presenterJavaLangObjectNull = this.presenter != null;
                if (presenterJavaLangObjectNull) {
                    break;
                }
                return;
            case 2:
                presenterJavaLangObjectNull = this.presenter != null;
                if (presenterJavaLangObjectNull) {
                    break;
                }
                return;
            case 3:
                presenterJavaLangObjectNull = this.presenter != null;
                if (presenterJavaLangObjectNull) {
                    this.presenter.openHistory();
                    return;
                }
                return;
            case 4:
                presenterJavaLangObjectNull = this.presenter != null;
                if (presenterJavaLangObjectNull) {
                    this.presenter.openHistory();
                    return;
                }
                return;
            case 5:
                presenterJavaLangObjectNull = this.presenter != null;
                if (presenterJavaLangObjectNull) {
                    this.presenter.openHistory();
                    return;
                }
                return;
            case 6:
                presenterJavaLangObjectNull = this.presenter != null;
                if (presenterJavaLangObjectNull) {
                    this.presenter.openHistory();
                    return;
                }
                return;
            default:
                return;
        }
        this.presenter.openSettings();
    }

    /**
     * Sets bit 2, which no mask in executeBindings tests, so the scheduled pass only clears flags;
     * the new presenter is used from the next click on.
     */
    public void setPresenter(MineTabFragment.MineTabActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    public void setViewModel(MineHeaderViewModel viewModel) {
        // Moves the slot-0 observer to the new object so its property changes reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Variable id 219 is the presenter and 218 the view model; any other id returns false. A value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (219 == variableId) {
            setPresenter((MineTabFragment.MineTabActions) variable);
        } else if (218 != variableId) {
            return false;
        } else {
            setViewModel((MineHeaderViewModel) variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MineHeaderViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelName = null;
        String viewModelTotalTime = null;
        String name = null;
        String viewModelCalorie = null;
        String viewModelAvatarPath = null;
        String viewModelCount = null;
        // Copying and zeroing under the lock means changes arriving during this pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MineTabFragment.MineTabActions presenter = this.presenter;
        MineHeaderViewModel viewModel = this.viewModel;
        // 253 is every bit except 2, so a presenter-only change calls no getter. Each inner mask
        // is 128 + 1 + one property bit: a change of property 81 sets 16, which only 145 matches,
        // so only getTotalTimeText runs and only actionButton is rewritten.
        if ((253 & dirtyFlags) != 0) {
            // With a null view model the strings stay null, and the views below are given null
            // text.
            if ((161 & dirtyFlags) != 0 && viewModel != null) {
                viewModelCount = viewModel.getCountText();
            }
            if ((193 & dirtyFlags) != 0 && viewModel != null) {
                viewModelCalorie = viewModel.getCalorieText();
            }
            if ((133 & dirtyFlags) != 0 && viewModel != null) {
                name = viewModel.getUserName();
            }
            if ((145 & dirtyFlags) != 0 && viewModel != null) {
                viewModelTotalTime = viewModel.getTotalTimeText();
            }
            if ((137 & dirtyFlags) != 0 && viewModel != null) {
                viewModelAvatarPath = viewModel.getAvatarPath();
            }
        }
        // Listeners are attached only on a full invalidation; since the listener objects are
        // final, they need no reattaching later.
        if ((128 & dirtyFlags) != 0) {
            this.avatar.setOnClickListener(this.avatarClickListener);
            this.nickname.setOnClickListener(this.nameClickListener);
            this.editAccount.setOnClickListener(this.editClickListener);
            this.actionText.setOnClickListener(this.actionTextClickListener);
            this.actionButton.setOnClickListener(this.action1ClickListener);
            this.secondaryActionButton.setOnClickListener(this.action2ClickListener);
        }
        if ((137 & dirtyFlags) != 0) {
            // Runs on an avatar-path change, a view-model change or a full invalidation; the path
            // goes to ViewUtils together with a null drawable and the default_avatar drawable.
            ViewUtils.loadCircleImage(this.avatar, viewModelAvatarPath, (Drawable) null, getDrawableFromResource(this.avatar, R.drawable.default_avatar));
        }
        if ((193 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nickname, viewModelCalorie);
        }
        if ((161 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editAccount, viewModelCount);
        }
        if ((133 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.actionText, name);
        }
        if ((145 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelTotalTime);
        }
        // The nested binding is executed on every pass, whichever bits were set.
        executeBindingsOn(this.viewRecyclerview);
    }


    /**
     * Pending when this binding still has bits set or the included recycler binding has unapplied
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.viewRecyclerview.hasPendingBindings();
    }


    /**
     * Assigns bit 128 instead of OR-ing, dropping finer bits that a full pass covers anyway, and
     * invalidates the child binding too.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.viewRecyclerview.invalidateAll();
        super.requestRebind();
    }

    static {
        includes = new IncludedLayouts(14);
        // The root (index 0) includes one view_recyclerview, placed at bindings index 7.
        includes.setIncludes(0, new String[]{"view_recyclerview"}, new int[]{7}, new int[]{R.layout.view_recyclerview});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline, 8);
        viewsWithIds.put(R.id.hello, 9);
        viewsWithIds.put(R.id.count_desc, 10);
        viewsWithIds.put(R.id.parting_line_1, 11);
        viewsWithIds.put(R.id.verticalGuideline, 12);
        viewsWithIds.put(R.id.txtGuideline, 13);
    }

}
