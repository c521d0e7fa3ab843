/*
 * Binds a course list card: title, name and price strings fill three text views, and imageUrl is
 * loaded into an image view with bg_course_item_default as the last drawable argument. setVariable
 * accepts eight variables. Only setTitle, setName, setImageUrl and setPrice set dirty bits and
 * request a rebind; remark, subtitle, position and description are stored without any view reading
 * them. executeBindings copies and clears the flags and updates each view whose bit, or the
 * full-rebind bit 0x100, is set. The level image is located by id for callers to use.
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

public class CourseItemBinding extends ViewDataBinding   {

    
        private static final ViewDataBinding.IncludedLayouts sIncludes = null ;

    
        private static final SparseIntArray sViewsWithIds ;
        static {
            sViewsWithIds = new SparseIntArray();
            // The level image is located by id into slot 5, after the five tag-located slots 0 to
            // 4.
            sViewsWithIds.put(R.id.item_level_img, 5);
        }


        public final TextView nameView ;

        public final TextView titleView ;


        public final ImageView imageView ;


        public final ImageView levelImage ;

        private final TextView tvPrice ;

        private final ConstraintLayout rootView ;

        // variables 
        private int position ;

        private String subtitle ;

        private String name ;

        private String description ;

        private String imageUrl ;

        private String remark ;

        private String price ;

        private String title ;

    public CourseItemBinding ( DataBindingComponent component , View view ) {
        super ( component , view , 0 ) ;
        // Six slots: 0 root, 1 image, 2 price, 3 title, 4 name and 5 the level image. Only the
        // tag-located views have their tags cleared.
        final Object [] bindings = mapBindings ( component , view , 6 , sIncludes , sViewsWithIds ) ;
        this.nameView = ( TextView ) bindings [ 4 ] ;
        this.nameView . setTag ( null ) ;
        this.titleView = ( TextView ) bindings [ 3 ] ;
        this.titleView . setTag ( null ) ;
        this.imageView = ( ImageView ) bindings [ 1 ] ;
        this.imageView . setTag ( null ) ;
        this.levelImage = ( ImageView ) bindings [ 5 ] ;
        this.rootView = ( ConstraintLayout ) bindings [ 0 ] ;
        this.rootView . setTag ( null ) ;
        this.tvPrice = ( TextView ) bindings [ 2 ] ;
        this.tvPrice . setTag ( null ) ;
        setRootTag ( view ) ;
        invalidateAll ( ) ;
    }

    public static CourseItemBinding bind ( View view , DataBindingComponent component ) {
        // bind throws when the root's tag is not the expected layout tag, null included.
        if ( ! "layout/item_course_0" . equals ( view . getTag ( ) ) ) {
            throw new RuntimeException ( "view tag isn't correct on view:" + view . getTag ( ) ) ;
        }
        return new CourseItemBinding ( component , view ) ;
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
            // Stored only: no dirty bit is set and no rebind is requested.
            this . subtitle  = subtitle;
                }
    public void setPosition ( int position ) {
            this . position  = position;
                }
    public void setName ( String name ) {
            this . name  = name;
                    synchronized(this) {
                    // 0x8 is the name bit, matched by the 0x108 mask in executeBindings.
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
                    // 0x20 is the imageUrl bit, matched by the 0x120 mask.
                    mDirtyFlags |= 0x20L;
            }
        notifyPropertyChanged(84);
        super . requestRebind ( ) ;
    }
    public void setRemark ( String remark ) {
            // Stored only. This layout has no remark view, and no rebind is requested.
            this . remark  = remark;
                }
    public void setPrice ( String price ) {
            this . price  = price;
                    synchronized(this) {
                    // 0x80 is the price bit, matched by the 0x180 mask.
                    mDirtyFlags |= 0x80L;
            }
        notifyPropertyChanged(102);
        super . requestRebind ( ) ;
    }
    public void setTitle ( String title ) {
            this . title  = title;
                    synchronized(this) {
                    // 0x2 is the title bit, matched by the 0x102 mask.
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
        // Copying and clearing the flags under the lock leaves any bit set by a concurrent setter
        // for the following pass.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        java.lang.String title = this . title ;
        java.lang.String name = this . name ;
        java.lang.String imageUrl = this . imageUrl ;
        java.lang.String price = this . price ;

        // Each mask is one field bit plus 0x100. Example: setTitle alone leaves 0x2, and 0x2 &
        // 0x102 is nonzero while 0x2 & 0x108, 0x2 & 0x120 and 0x2 & 0x180 are all 0, so only
        // titleView changes.
        if((dirtyFlags & 0x108L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        if((dirtyFlags & 0x102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if((dirtyFlags & 0x120L) != 0) {
            // The bg_course_item_default drawable is resolved from the image view on every reload;
            // the first loadImage drawable argument is null.
            ViewUtils.loadImage(this.imageView, imageUrl, (Drawable) null, getDrawableFromResource(this.imageView, R.drawable.bg_course_item_default));
        }
        if((dirtyFlags & 0x180L) != 0) {
            // The price text is written only when the price bit or a full rebind is pending; a
            // null price is passed through unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, price);
        }
    }

    @Override
    public boolean hasPendingBindings () {
        // Any nonzero flag, including the full-rebind bit set at construction, counts as a pending
        // binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll () {
        synchronized(this) {
                // Setting only 0x100, which every mask contains, makes the next pass rewrite all
                // four bound views.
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
        flag 7 (0x80L): price
        flag 8 (0x100L): null
    flag mapping end*/
}
