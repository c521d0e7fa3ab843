/*
 * Binds a main-screen course card: title, name, remark and price strings fill four text views, and
 * imageUrl is loaded into an image view with both drawable arguments null. setVariable accepts
 * eight variables. setTitle, setName, setImageUrl, setRemark and setPrice each set their own bit
 * and request a rebind, while subtitle, position and description are only stored. executeBindings
 * copies and clears the flags and updates each view whose bit, or the full-rebind bit 0x100, is
 * set. The root is kept privately, and the level image, located by id, is public for callers.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;

public class CourseMainItemBinding extends ViewDataBinding   {

    
        private static final ViewDataBinding.IncludedLayouts sIncludes = null ;

    
        private static final SparseIntArray sViewsWithIds ;
        static {
            sViewsWithIds = new SparseIntArray();
            // Slot 6 is reserved for the level image located by id, after the six tag-located
            // slots 0 to 5.
            sViewsWithIds.put(R.id.item_level_img, 6);
        }


        public final TextView nameView ;

        public final TextView titleView ;


        public final TextView remarkView ;


        public final ImageView imageView ;


        private final ConstraintLayout root ;

        public final ImageView levelImage ;

        private final TextView tvPrice ;


        // variables 
        private int position ;

        private String subtitle ;

        private String name ;

        private String description ;

        private String imageUrl ;

        private String remark ;

        private String price ;

        private String title ;

    public CourseMainItemBinding ( DataBindingComponent component , View view ) {
        super ( component , view , 0 ) ;
        // Seven slots: 0 root, 1 image, 2 price, 3 title, 4 remark, 5 name and 6 the level image.
        // The level image was found by id, so its tag is not cleared.
        final Object [] bindings = mapBindings ( component , view , 7 , sIncludes , sViewsWithIds ) ;
        this.remarkView = ( TextView ) bindings [ 4 ] ;
        this.remarkView . setTag ( null ) ;
        this.nameView = ( TextView ) bindings [ 5 ] ;
        this.nameView . setTag ( null ) ;
        this.titleView = ( TextView ) bindings [ 3 ] ;
        this.titleView . setTag ( null ) ;
        this.imageView = ( ImageView ) bindings [ 1 ] ;
        this.imageView . setTag ( null ) ;
        this.levelImage = ( ImageView ) bindings [ 6 ] ;
        this.root = ( ConstraintLayout ) bindings [ 0 ] ;
        this.root . setTag ( null ) ;
        this.tvPrice = ( TextView ) bindings [ 2 ] ;
        this.tvPrice . setTag ( null ) ;
        setRootTag ( view ) ;
        invalidateAll ( ) ;
    }

    public static CourseMainItemBinding bind ( View view , DataBindingComponent component ) {
        // bind rejects a root whose tag is not the expected layout tag by throwing, a null tag
        // included.
        if ( ! "layout/item_course_main_0" . equals ( view . getTag ( ) ) ) {
            throw new RuntimeException ( "view tag isn't correct on view:" + view . getTag ( ) ) ;
        }
        return new CourseMainItemBinding ( component , view ) ;
    }

    @Override
    public boolean setVariable ( int variableId  , Object variable )  {
            boolean variableSet ;  
                switch (variableId) {
                        case 84:
                            this.setImageUrl((String) variable);
                            variableSet = true ;
                            break ;
                    
                        case 177:
                            this.setDescription((String) variable);
                            variableSet = true ;
                            break ;
                    
                        case 102:
                            this.setPrice((String) variable);
                            variableSet = true ;
                            break ;
                    
                        case 201:
                            this.setTitle((String) variable);
                            variableSet = true ;
                            break ;
                    
                        case 137:
                            this.setPosition((int) variable);
                            variableSet = true ;
                            break ;
                    
                        case 199:
                            this.setSubtitle((String) variable);
                            variableSet = true ;
                            break ;
                    
                        case 46:
                            this.setName((String) variable);
                            variableSet = true ;
                            break ;
                    
                        case 120:
                            this.setRemark((String) variable);
                            variableSet = true ;
                            break ;
                
                    default:  
                            variableSet = false ;
                        break ;
                }
                return variableSet ;
    }

    public void setSubtitle ( String subtitle ) {
            // Stored only: no bit is set, no rebind is requested, and no view reads it.
            this . subtitle  = subtitle;
                }
    public void setPosition ( int position ) {
            this . position  = position;
                }
    public void setName ( String name ) {
            this . name  = name;
                    synchronized(this) {
                    // 0x8 is the name bit, tested through the 0x108 mask.
                    mDirtyFlags |= 0x8L;
            }
        notifyPropertyChanged(46);
        super . requestRebind ( ) ;
    }
    public void setDescription ( String description ) {
            this . description  = description;
                }
    public void setImageUrl ( String imageUrl ) {
            this . imageUrl  = imageUrl;
                    synchronized(this) {
                    // 0x20 is the imageUrl bit, tested through the 0x120 mask.
                    mDirtyFlags |= 0x20L;
            }
        notifyPropertyChanged(84);
        super . requestRebind ( ) ;
    }
    public void setRemark ( String remark ) {
            this . remark  = remark;
                    synchronized(this) {
                    // 0x40 is the remark bit, tested through the 0x140 mask.
                    mDirtyFlags |= 0x40L;
            }
        notifyPropertyChanged(120);
        super . requestRebind ( ) ;
    }
    public void setPrice ( String price ) {
            this . price  = price;
                    synchronized(this) {
                    // 0x80 is the price bit, tested through the 0x180 mask.
                    mDirtyFlags |= 0x80L;
            }
        notifyPropertyChanged(102);
        super . requestRebind ( ) ;
    }
    public void setTitle ( String title ) {
            this . title  = title;
                    synchronized(this) {
                    // 0x2 is the title bit, tested through the 0x102 mask.
                    mDirtyFlags |= 0x2L;
            }
        notifyPropertyChanged(201);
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
        // The lock makes the copy-and-clear one step, so bits set during the pass are kept for the
        // next one.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        java.lang.String title = this . title ;
        java.lang.String name = this . name ;
        java.lang.String imageUrl = this . imageUrl ;
        java.lang.String remark = this . remark ;
        java.lang.String price = this . price ;

        // Every mask is one field bit plus 0x100. Example: setRemark and setTitle before a pass
        // give 0x42. 0x42 & 0x140 and 0x42 & 0x102 are nonzero, while 0x42 & 0x108, 0x42 & 0x120
        // and 0x42 & 0x180 are 0, so only remarkView and titleView change.
        if((dirtyFlags & 0x140L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, remark);
        }
        if((dirtyFlags & 0x108L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        if((dirtyFlags & 0x102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if((dirtyFlags & 0x120L) != 0) {
            // Both drawable arguments are null here, so no resource is resolved for this card's
            // image.
            ViewUtils.loadImage(this.imageView, imageUrl, (Drawable) null, (Drawable) null);
        }
        if((dirtyFlags & 0x180L) != 0) {
            // The price is rewritten only for the price bit or a full rebind; a null price goes to
            // the adapter as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, price);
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
                // 0x100 is in all five masks, so the next pass rewrites all four text views and
                // reloads the image.
                mDirtyFlags = 0x100L;
        }
        requestRebind ( ) ;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): title
        flag 3 (0x8L): name
        flag 5 (0x20L): imageUrl
        flag 6 (0x40L): remark
        flag 7 (0x80L): price
        flag 8 (0x100L): null
    flag mapping end*/
}
