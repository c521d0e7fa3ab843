/*
 * Shows a course history row: a title string goes into titleView, and an image loaded from
 * imageUrl goes into imageView. setVariable accepts seven variables, but only setTitle and
 * setImageUrl set dirty bits and request a rebind. The other five setters only store their value,
 * and no view reads those values here. executeBindings copies and clears mDirtyFlags, then updates
 * each view whose own bit, or the full-rebind bit 0x80, is set.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;

public class CourseHistoryItemBinding extends ViewDataBinding   {

    
        private static final ViewDataBinding.IncludedLayouts sIncludes = null ;

    
        private static final SparseIntArray sViewsWithIds = null ;


        public final ImageView imageView ;


        private final LinearLayout rootView ;

        public final TextView titleView ;

        // variables 
        private int position ;

        private String subtitle ;

        private String name ;

        private String description ;

        private String imageUrl ;

        private String price ;

        private String title ;

    public CourseHistoryItemBinding ( DataBindingComponent component , View view ) {
        super ( component , view , 0 ) ;
        // Three tagged slots: 0 is the root, 1 the image and 2 the title. sViewsWithIds is null,
        // so no view is located by id.
        final Object [] bindings = mapBindings ( component , view , 3 , sIncludes , sViewsWithIds ) ;
        this.imageView = ( ImageView ) bindings [ 1 ] ;
        this.imageView . setTag ( null ) ;
        this.rootView = ( LinearLayout ) bindings [ 0 ] ;
        this.rootView . setTag ( null ) ;
        this.titleView = ( TextView ) bindings [ 2 ] ;
        this.titleView . setTag ( null ) ;
        setRootTag ( view ) ;
        invalidateAll ( ) ;
    }

    public static CourseHistoryItemBinding bind ( View view , DataBindingComponent component ) {
        // bind throws for any root whose tag differs from the expected layout tag, so a view from
        // another layout is never cast here.
        if ( ! "layout/item_course_history_0" . equals ( view . getTag ( ) ) ) {
            throw new RuntimeException ( "view tag isn't correct on view:" + view . getTag ( ) ) ;
        }
        return new CourseHistoryItemBinding ( component , view ) ;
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
                
                    default:  
                            variableSet = false ;
                        break ;
                }
                return variableSet ;
    }

    public void setSubtitle ( String subtitle ) {
            // Stores the subtitle only. No bit is set and no rebind is requested, so the views
            // keep their current content.
            this . subtitle  = subtitle;
                }
    public void setPosition ( int position ) {
            this . position  = position;
                }
    public void setName ( String name ) {
            this . name  = name;
                }
    public void setDescription ( String description ) {
            this . description  = description;
                }
    public void setImageUrl ( String imageUrl ) {
            this . imageUrl  = imageUrl;
                    synchronized(this) {
                    // 0x20 is the imageUrl bit. It falls inside the 0xa0 mask in executeBindings,
                    // so the next pass reloads the image.
                    mDirtyFlags |= 0x20L;
            }
        notifyPropertyChanged(84);
        super . requestRebind ( ) ;
    }
    public void setPrice ( String price ) {
            this . price  = price;
                }
    public void setTitle ( String title ) {
            this . title  = title;
                    synchronized(this) {
                    // 0x2 is the title bit, which executeBindings tests through the 0x82 mask.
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
        // Taking the flags and zeroing them under the lock lets a setter that races this pass
        // leave its bit set for the following pass.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        java.lang.String imageUrl = null;

                java.lang.String vTitle1 = null;


        imageUrl = this . imageUrl ;
        vTitle1 = this . title ;


        // 0xa0 is the imageUrl bit 0x20 plus the full-rebind bit 0x80. After setTitle alone the
        // flags are 0x2, and 0x2 & 0xa0 is 0, so no image load starts. Both drawables passed to
        // loadImage are null.
        if((dirtyFlags & 0xa0L) != 0) {
            ViewUtils.loadImage(this.imageView, imageUrl, (Drawable) null, (Drawable) null);
        }
        // 0x82 covers the title bit and full rebind. A null title is passed straight to the
        // adapter.
        if((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vTitle1);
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
                // Overwrites the flags with 0x80, the bit shared by both masks, so the next pass
                // sets the title and reloads the image.
                mDirtyFlags = 0x80L;
        }
        requestRebind ( ) ;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): title
        flag 5 (0x20L): imageUrl
        flag 7 (0x80L): null
    flag mapping end*/
}
