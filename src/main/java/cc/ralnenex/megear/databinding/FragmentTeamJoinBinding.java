/*
 * Connects the team-join layout to a TeamStatus view model and a JoinHandler. Setters and
 * view-model change events OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those flags under the lock and uses the model's joined and busy values to set the join
 * button's visibility, colours and click state. The included recycler-list binding is a child of
 * this one: invalidateAll, hasPendingBindings and executeBindings all pass through to it. Button
 * clicks reach _internalCallbackOnClick through mClickListener, which calls the handler held at
 * that moment.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralnenex.megear.ui.team.TeamJoinFragment;
import cc.ralnenex.megear.ui.team.TeamStatus;

import com.pelmelix.mage.R;

public class FragmentTeamJoinBinding extends ViewDataBinding implements OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Replaced by 16 when the constructor ends by calling invalidateAll, so the first pass is a
     * full rebind.
     */
    private long mDirtyFlags = -1L;
    private final com.pelmelix.mage.basic.binding.RefreshListBinding mViewRecyclerview;
    private final LinearLayout mRoot;
    public final TextView joinButton;
    private TeamStatus mViewModel;
    private TeamJoinFragment.JoinHandler mCallback;
    private final View.OnClickListener mClickListener;

    static {
        // Three binding slots: 0 is the root, 1 the join button and 2 the included
        // view_recyclerview binding, as set on the next line.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"view_recyclerview"}
                , new int[]{2}, new int[]{R.layout.view_recyclerview});
        sViewsWithIds = null;
    }

    public FragmentTeamJoinBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observable slot, which setViewModel fills at local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = this.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mViewRecyclerview = (com.pelmelix.mage.basic.binding.RefreshListBinding)bindings[2];
        // Registers the included list binding as a child of this binding.
        this.setContainedBinding(this.mViewRecyclerview);
        this.mRoot = (LinearLayout)bindings[0];
        this.mRoot.setTag((Object)null);
        this.joinButton = (TextView)bindings[1];
        this.joinButton.setTag((Object)null);
        this.setRootTag(root);
        // Source id 1 is the only click source, so _internalCallbackOnClick does not look at
        // sourceId.
        this.mClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public static FragmentTeamJoinBinding bind(View root, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws.
        if(!"layout/fragment_team_join_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        } else {
            return new FragmentTeamJoinBinding(bindingComponent, root);
        }
    }

    /**
     * Maps view-model changes to dirty bits: field 0 (whole object) sets bit 0, 197 sets bit 2 and
     * 173 sets bit 3. Any other field returns false, and then no rebind is scheduled.
     */
    private boolean onChangeViewModel(TeamStatus viewModel, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if(fieldId == 197) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if(fieldId == 173) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The handler is read when the click happens, so a later setCallback takes effect without
        // a rebind.
        TeamJoinFragment.JoinHandler callback = this.mCallback;
        boolean callbackNotNull = callback != null;
        if(callbackNotNull) {
            callback.onJoin();
        }

    }

    public void setCallback(TeamJoinFragment.JoinHandler callback) {
        this.mCallback = callback;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setViewModel(TeamStatus viewModel) {
        // Moves the local-id-0 change listener from the previous view model to this one, so its
        // field changes reach onFieldChange.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 132:
                this.setCallback((TeamJoinFragment.JoinHandler)variable);
                return true;
            case 218:
                this.setViewModel((TeamStatus)variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModel((TeamStatus)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set by other threads during
            // this pass are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // bit 0: view model, bit 1: callback, bit 2: field 197, bit 3: field 173, bit 4: full rebind
        TeamJoinFragment.JoinHandler callback = this.mCallback;
        TeamStatus viewModel = this.mViewModel;
        boolean joined = false;
        boolean busy = false;
        int visibility = 0;
        int colorId = 0;
        int textColor = 0;
        int buttonColor = 0;
        // 29 = 16|8|4|1, which covers full rebind, field 173, field 197 and the view model. A
        // callback-only change (bit 1) updates no views.
        if((29L & dirtyFlags) != 0L) {
            // 21 = 16|4|1 selects the joined-driven work. For example, a change to field 197 sets
            // 4, and 4 & 21 = 4, so visibility is recomputed; 4 & 25 = 0, so the colours are left
            // alone.
            if((dirtyFlags & 21L) != 0L) {
                // With a null view model, joined stays false and the button becomes GONE.
                if(viewModel != null) {
                    joined = viewModel.getJoined();
                }

                if((dirtyFlags & 21L) != 0L) {
                    if(joined) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                if(joined) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
            }

            // 25 = 16|8|1 selects the busy-driven colours and click state.
            if((dirtyFlags & 25L) != 0L) {
                if(viewModel != null) {
                    busy = viewModel.getBusy();
                }

                if((dirtyFlags & 25L) != 0L) {
                    if(busy) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 512L;
                    }
                }

                // busy picks title_normal text on a btn_normal background; otherwise the button
                // gets title_medium text on btn_disable.
                if(busy) {
                    colorId = R.color.title_normal;
                } else {
                    colorId = R.color.title_medium;
                }

                textColor = this.getColorFromResource(this.joinButton, colorId);
                if(busy) {
                    colorId = R.color.btn_normal;
                } else {
                    colorId = R.color.btn_disable;
                }

                buttonColor = this.getColorFromResource(this.joinButton, colorId);
            }
        }

        if((21L & dirtyFlags) != 0L) {
            this.joinButton.setVisibility(visibility);
        }

        if((25L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.joinButton, Converters.convertColorToDrawable(buttonColor));
            this.joinButton.setTextColor(textColor);
            // The third argument is the clickable flag, so the button accepts clicks only while
            // busy is true.
            ViewBindingAdapter.setOnClick(this.joinButton, this.mClickListener, busy);
        }

        // The child binding runs on every pass, whatever the dirty bits are.
        executeBindingsOn(this.mViewRecyclerview);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work while its own flags are non-zero or the included binding still has
        // pending work.
        return this.mViewRecyclerview.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 (16) is part of every mask in executeBindings, so all views get updated.
            this.mDirtyFlags = 16L;
        }

        this.mViewRecyclerview.invalidateAll();
        this.requestRebind();
    }
}
