/*
 * Shows one row of a sports ranking. A SportRanking supplies the avatar, nickname, rank number and
 * score, and a Boolean selected flag chooses the row background. setRanking and setSelected each
 * set a dirty bit and request a rebind. executeBindings copies and clears the flags, derives
 * display values only for the groups whose bits are set, and writes them to the views. The
 * full-rebind bit 0x4 belongs to both groups, so the pass after construction fills every view.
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

import com.pelmelix.mage.basic.module.SportRanking;
import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;

public class CourseRankingItemBinding extends ViewDataBinding   {

    
        private static final ViewDataBinding.IncludedLayouts sIncludes = null ;

    
        private static final SparseIntArray sViewsWithIds = null ;


        public final TextView numberView ;

        public final TextView scoreView ;

        public final TextView nicknameView ;

        public final ConstraintLayout rootView ;

        public final ImageView avatarView ;

        // variables 
        private SportRanking vRanking ;

        private Boolean vSelected ;

    public CourseRankingItemBinding ( DataBindingComponent component , View view ) {
        super ( component , view , 0 ) ;
        // Five tagged slots: 0 root, 1 number, 2 avatar, 3 nickname and 4 score. sViewsWithIds is
        // null, so no view is located by id.
        final Object [] bindings = mapBindings ( component , view , 5 , sIncludes , sViewsWithIds ) ;
        this.rootView = ( ConstraintLayout ) bindings [ 0 ] ;
        this.rootView . setTag ( null ) ;
        this.avatarView = ( ImageView ) bindings [ 2 ] ;
        this.avatarView . setTag ( null ) ;
        this.nicknameView = ( TextView ) bindings [ 3 ] ;
        this.nicknameView . setTag ( null ) ;
        this.numberView = ( TextView ) bindings [ 1 ] ;
        this.numberView . setTag ( null ) ;
        this.scoreView = ( TextView ) bindings [ 4 ] ;
        this.scoreView . setTag ( null ) ;
        setRootTag ( view ) ;
        invalidateAll ( ) ;
    }

    public static CourseRankingItemBinding bind ( View view , DataBindingComponent component ) {
        // bind throws unless the root carries the expected layout tag, so a view from another
        // layout is never cast.
        if ( ! "layout/item_course_ranking_0" . equals ( view . getTag ( ) ) ) {
            throw new RuntimeException ( "view tag isn't correct on view:" + view . getTag ( ) ) ;
        }
        return new CourseRankingItemBinding ( component , view ) ;
    }

    @Override
    public boolean setVariable ( int variableId  , Object variable )  {
            boolean variableSet ;  
                // Id 168 routes to setRanking and id 89 to setSelected; other ids return false. A
                // value of the wrong type throws ClassCastException, while nulls are accepted and
                // handled in executeBindings.
                switch (variableId) {
                        case 168:
                            this.setRanking((SportRanking) variable);
                            variableSet = true ;
                            break ;
                    
                        case 89:
                            this.setSelected((Boolean) variable);
                            variableSet = true ;
                            break ;
                
                    default:  
                            variableSet = false ;
                        break ;
                }
                return variableSet ;
    }

    public void setRanking ( SportRanking ranking ) {
            this . vRanking  = ranking;
                    synchronized(this) {
                    // 0x1 marks the ranking, which executeBindings tests through the 0x5 mask.
                    mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(168);
        super . requestRebind ( ) ;
    }
    public void setSelected ( Boolean selected ) {
            this . vSelected  = selected;
                    synchronized(this) {
                    // 0x2 marks the selection, which executeBindings tests through the 0x6 mask.
                    mDirtyFlags |= 0x2L;
            }
        notifyPropertyChanged(89);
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

        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        SportRanking vRanking = this . vRanking ;
        Boolean vSelected = this . vSelected ;
        int vRankingScore = 0;
                int vRankingNo = 0;
                java.lang.String vRankingAvatar = null;

                java.lang.String vRankingScoreJavaLangStringValueOf = null;

                java.lang.String vRankingNoJavaLangStringValueOf = null;

                java.lang.String vRankingNickname = null;

        Drawable vSelectedBackground = null;

        // 0x5 is the ranking bit plus full rebind. A null ranking leaves score and number at 0 and
        // avatar and nickname at null, so the row shows "0" and "0". A ranking with number 3 and
        // score 120 shows "3" and "120".
        if((dirtyFlags & 0x5L) != 0) {
            if (vRanking != null) {
                vRankingScore = vRanking . getScore ( ) ;
                vRankingAvatar = vRanking . getAvatar ( ) ;
                vRankingNickname = vRanking . getNickname ( ) ;
                vRankingNo = vRanking . getNo ( ) ;
            }
            vRankingScoreJavaLangStringValueOf = String . valueOf ( vRankingScore ) ;
            vRankingNoJavaLangStringValueOf = String . valueOf ( vRankingNo ) ;
        }
        if((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so a row with no selection set gets the
            // unselected background.
            boolean selected = android.databinding.DynamicUtil.safeUnbox(vSelected);
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= selected ? 0x10L : 0x8L;
            }
            // true picks bg_course_video_userlist, while false or null picks bg_course_center; the
            // drawable is resolved from the root view.
            vSelectedBackground = getDrawableFromResource(this.rootView, selected ? R.drawable.bg_course_video_userlist : R.drawable.bg_course_center);
        }
        if((dirtyFlags & 0x6L) != 0) {
            // The background is reapplied only for the selection bit or a full rebind, so a
            // ranking-only update keeps the current background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootView, vSelectedBackground);
        }
        if((dirtyFlags & 0x5L) != 0) {
            // The avatar load passes bg_course_item_default as the last drawable argument, and all
            // four ranking views update together under the same mask.
            ViewUtils.loadImage(this.avatarView, vRankingAvatar, (Drawable) null, getDrawableFromResource(this.avatarView, R.drawable.bg_course_item_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, vRankingNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, vRankingNoJavaLangStringValueOf);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, vRankingScoreJavaLangStringValueOf);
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
                // 0x4 sits in both the 0x5 and 0x6 masks, so the next pass rewrites the background
                // and all four ranking views.
                mDirtyFlags = 0x4L;
        }
        requestRebind ( ) ;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vRanking
        flag 1 (0x2L): vSelected
        flag 2 (0x4L): null
        flag 3 (0x8L): vSelected is false
        flag 4 (0x10L): vSelected is true
    flag mapping end*/
}
