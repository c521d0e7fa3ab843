/*
 * Holds the views of view_course_video and loads the cover image when rebound: setCoverUrl and
 * invalidateAll set bits in a dirty mask under the object's lock and request a rebind, and
 * executeBindings takes and clears that mask before calling ImageLoader.
 */
package cc.ralnenex.sdk.pldroidplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cc.ralnenex.sdk.image.ImageLoader;
import cc.ralnenex.sdk.pldroidplayer.R;

import com.pili.pldroid.player.widget.PLVideoView;

/**
 * The binding of the player module's view_course_video: the cover shows the url given to
 * setCoverUrl.
 */
public class PlayerBinding extends ViewDataBinding {
    /**
     * Maps the ids of the two untagged views to their slots in the four-slot bindings array; slots
     * 0 and 1 come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.VideoView, 2);
        sViewsWithIds.put(R.id.LoadingView, 3);
    }

    public final ImageView CoverView;
    public final ProgressBar LoadingView;
    public final PLVideoView VideoView;
    private final FrameLayout mRootLayout;
    private String mCoverUrl;
    /**
     * Bit 0x1 marks a new cover url and bit 0x2 a full invalidate; starting at -1 leaves every bit
     * set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mRootLayout = (FrameLayout) bindings[0];
        mRootLayout.setTag(null);
        CoverView = (ImageView) bindings[1];
        CoverView.setTag(null);
        VideoView = (PLVideoView) bindings[2];
        LoadingView = (ProgressBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void setCoverUrl(String coverUrl) {
        // The field is written outside the lock; only the flag update is synchronized.
        mCoverUrl = coverUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    /** The layout's only variable, coverUrl, is set through setCoverUrl. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With false for every field, no change in an observed object marks this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the load; a null url leaves whatever image the cover already shows.
        if ((dirtyFlags & 0x3L) != 0 && mCoverUrl != null) {
            ImageLoader.load(CoverView, mCoverUrl);
        }
    }
}
