/*
 * Keeps an item row in step with two values: a text string, shown in the label, and an integer
 * level, handed to ViewUtils.setImage for the image view. Each setter stores its value, ORs its
 * own bit into mDirtyFlags and requests a rebind. executeBindings later takes a copy of the flags,
 * clears them and updates only the views whose bits are set. The constructor ends with
 * invalidateAll, so the first pass writes both views even if no setter has run.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;

public class ConfigItemBinding extends ViewDataBinding   {

    
        private static final ViewDataBinding.IncludedLayouts sIncludes = null ;

    
        private static final SparseIntArray sViewsWithIds = null ;




        public final TextView label ;

        private final ImageView imView0 ;

        private final LinearLayout rootView ;

        // variables 
        private int vLevel ;

        private String vText ;

    public ConfigItemBinding ( DataBindingComponent component , View view ) {
        super ( component , view , 0 ) ;
        // mapBindings returns three slots in layout order: 0 is the root layout, 1 the image and 2
        // the label. The casts below depend on that order.
        final Object [] bindings = mapBindings ( component , view , 3 , sIncludes , sViewsWithIds ) ;
        this.rootView = ( LinearLayout ) bindings [ 0 ] ;
        this.rootView . setTag ( null ) ;
        this.imView0 = ( ImageView ) bindings [ 1 ] ;
        this.imView0 . setTag ( null ) ;
        this.label = ( TextView ) bindings [ 2 ] ;
        this.label . setTag ( null ) ;
        setRootTag ( view ) ;
        invalidateAll ( ) ;
    }

    public static ConfigItemBinding bind ( View view , DataBindingComponent component ) {
        // bind accepts only a root whose tag equals the expected layout tag. Any other tag, a null
        // tag included, throws instead of casting an unrelated view tree.
        if ( ! "layout/item_configlayout_0" . equals ( view . getTag ( ) ) ) {
            throw new RuntimeException ( "view tag isn't correct on view:" + view . getTag ( ) ) ;
        }
        return new ConfigItemBinding ( component , view ) ;
    }

    @Override
    public boolean setVariable ( int variableId  , Object variable )  {
            boolean variableSet ;  
                switch (variableId) {
                        case 201:
                            this.setText((String) variable);
                            variableSet = true ;
                            break ;
                    
                        case 83:
                            this.setLevel((int) variable);
                            variableSet = true ;
                            break ;
                
                    default:  
                            variableSet = false ;
                        break ;
                }
                return variableSet ;
    }

    public void setText ( String text ) {
            this . vText  = text;
                    synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(201);
        super . requestRebind ( ) ;
    }
    public void setLevel ( int level ) {
            this . vLevel  = level;
                    synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        notifyPropertyChanged(83);
        super . requestRebind ( ) ;
    }
    @Override
    protected boolean onFieldChange ( int localFieldId , Object object , int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return false;
            
        }
        return false;
    }

    @Override
    protected void executeBindings () {
                long dirtyFlags = 0 ;
        // Copying and zeroing the flags under the same lock the setters use means a setter running
        // during this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        java.lang.String vText  = this . vText ;
                int vLevel  = this . vLevel ;

        // 0x6 joins the level bit 0x2 with the full-rebind bit 0x4. After setText alone the flags
        // are 0x1, and 0x1 & 0x6 is 0, so the image is left untouched.
        if((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setImage(imView0, vLevel);
        }
        if((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, vText);
        }
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll () {
        synchronized(this) {
                // Overwrites the flags with 0x4, a bit that both update masks contain, so the next
                // pass rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind ( ) ;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): level
        flag 2 (0x4L): null
    flag mapping end*/
}
