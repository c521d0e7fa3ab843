/*
 * Binds a banner header whose views carry no bound data. It locates the banner, two linear layouts
 * and a bottom line by resource id and exposes them as public fields for callers to configure.
 * setVariable accepts no id and executeBindings only clears the flags, so binding here amounts to
 * view lookup plus the pending-state bookkeeping that hasPendingBindings reports.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmelix.mage.R;
import com.youth.banner.Banner;

public class CourseBannerBinding extends ViewDataBinding   {

    
        private static final ViewDataBinding.IncludedLayouts sIncludes = null ;

    
        /**
         * Maps each view id to its slot in the array mapBindings returns. The constructor's casts
         * use these indexes: 1 for the banner, 2 and 3 for the two layouts, 4 for the bottom line.
         */
        private static final SparseIntArray sViewsWithIds ;
        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.banner, 1);
            sViewsWithIds.put(R.id.all, 2);
            sViewsWithIds.put(R.id.my, 3);
            sViewsWithIds.put(R.id.vBottomLine, 4);
        }


        public final View bottomLine ;


        public final LinearLayout allLayout ;

        public final LinearLayout myLayout ;

        public final Banner banner ;

        private final ConstraintLayout rootView ;

    public CourseBannerBinding ( DataBindingComponent component , View view ) {
        super ( component , view , 0 ) ;
        // Five slots: index 0 is the root and 1 to 4 come from sViewsWithIds. Only the root has
        // its tag cleared, because the other four are located by id.
        final Object [] bindings = mapBindings ( component , view , 5 , sIncludes , sViewsWithIds ) ;
        this.allLayout = ( LinearLayout ) bindings [ 2 ] ;
        this.banner = ( Banner ) bindings [ 1 ] ;
        this.rootView = ( ConstraintLayout ) bindings [ 0 ] ;
        this.rootView . setTag ( null ) ;
        this.myLayout = ( LinearLayout ) bindings [ 3 ] ;
        this.bottomLine = ( View ) bindings [ 4 ] ;
        setRootTag ( view ) ;
        invalidateAll ( ) ;
    }

    public static CourseBannerBinding bind ( View view , DataBindingComponent component ) {
        // Any root whose tag is not the expected layout tag, a null tag included, makes bind throw
        // rather than build a binding over the wrong views.
        if ( ! "layout/item_course_banner_0" . equals ( view . getTag ( ) ) ) {
            throw new RuntimeException ( "view tag isn't correct on view:" + view . getTag ( ) ) ;
        }
        return new CourseBannerBinding ( component , view ) ;
    }

    @Override
    public boolean setVariable ( int variableId  , Object variable )  {
            boolean variableSet ;  
                switch (variableId) {
                
                    default:  
                            // No variable id is recognised, so setting any variable
                            // on this binding returns false.
                            variableSet = false ;
                        break ;
                }
                return variableSet ;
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
        // Clearing the flags is the whole binding pass. Once it runs, hasPendingBindings returns
        // false until invalidateAll sets the bit again.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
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
                // The single 0x1 bit is enough to mark one pass as pending right after
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind ( ) ;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
