/*
 * Renders a SportRanking into one row and switches the row background on a highlight flag.
 * setSportRanking sets dirty bit 0x1, setHighlighted sets bit 0x2 and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the bits, recomputes the texts and avatar under mask 0x5
 * and the background under mask 0x6, then writes them to the views. Each view is set only when its
 * source changed or a full invalidation was requested.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.sdk.glideview.GlideImageLoader;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.SportRanking;

public class RankingItemBindingImpl extends RankingItemBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;

   /**
    * All bits stay set until invalidateAll in the constructor narrows them to 0x4.
    */
   private long mDirtyFlags = -1L;

   public RankingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Five slots with no id table: 0 is the root container, 1 the rank, 2 the avatar, 3 the
      // nickname and 4 the score, as the constructor below casts them.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private RankingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
         , (ConstraintLayout) bindings[0]
         , (ImageView) bindings[2]
         , (TextView) bindings[3]
         , (TextView) bindings[1]
         , (TextView) bindings[4]
      );
      this.container.setTag(null);
      this.avatarImage.setTag(null);
      this.nicknameText.setTag(null);
      this.rankText.setTag(null);
      this.scoreText.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   public void setSportRanking(SportRanking sportRanking) {
      this.sportRanking = sportRanking;
      synchronized(this) {
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(177);
      super.requestRebind();
   }
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Id 177 takes a SportRanking and 181 a Boolean; other ids return false and change nothing.
      if (177 == variableId) {
         setSportRanking((SportRanking) variable);
      }
      else if (181 == variableId) {
         setHighlighted((Boolean) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void setHighlighted(Boolean highlighted) {
      this.highlighted = highlighted;
      synchronized(this) {
         mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(181);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      SportRanking sportRanking = this.sportRanking;
      android.graphics.drawable.Drawable viewContainerDrawableBgCourseVideoUserlistViewContainerDrawableBgCourseCenter = null;
      java.lang.String score = null;
      java.lang.String avatar = null;
      java.lang.String nickname = null;
      Boolean highlighted = this.highlighted;
      boolean highlightedBoolean = false;
      java.lang.String no = null;

      if ((dirtyFlags & 0x5L) != 0) {
            // Both start at 0, so a null ranking shows "0" for score and rank while avatar and
            // nickname stay null.
            int scoreValue = 0;
            int noValue = 0;

            if (sportRanking != null) {
                // read sportRanking.score
                scoreValue = sportRanking.getScore();
                // read sportRanking.avatar
                avatar = sportRanking.getAvatar();
                // read sportRanking.nickname
                nickname = sportRanking.getNickname();
                // read sportRanking.no
                noValue = sportRanking.getNo();
            }
            // Numbers become strings through String.valueOf; for example, a score of 1250 becomes
            // "1250".
            score = String.valueOf(scoreValue);
            no = String.valueOf(noValue);
      }

      if ((dirtyFlags & 0x6L) != 0) {
            // read highlighted
            highlightedBoolean = android.databinding.ViewDataBinding.safeUnbox(highlighted);
        if((dirtyFlags & 0x6L) != 0) {
            if(highlightedBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read highlighted ? @drawable/bg_course_video_userlist : @drawable/bg_course_center
            viewContainerDrawableBgCourseVideoUserlistViewContainerDrawableBgCourseCenter = highlightedBoolean ? getDrawableFromResource(container, R.drawable.bg_course_video_userlist) : getDrawableFromResource(container, R.drawable.bg_course_center);
      }
      // Only the background depends on highlighted, so toggling it (flags 0x2) leaves the avatar
      // load and the texts untouched.
      if ((dirtyFlags & 0x6L) != 0) {
         ViewBindingAdapter.setBackground(container, viewContainerDrawableBgCourseVideoUserlistViewContainerDrawableBgCourseCenter);
      }
      // Runs for bits 0x1 or 0x4. The avatar is handed to GlideImageLoader.loadImage with a null
      // drawable and the bg_course_item_default drawable, and the three texts are refreshed
      // together from the values read above.
      if ((dirtyFlags & 0x5L) != 0) {
         GlideImageLoader.loadImage(
             avatarImage, avatar, 
             (Drawable) null,
             getDrawableFromResource(
                 avatarImage, R.drawable.bg_course_item_default));
         TextViewBindingAdapter.setText(nicknameText, nickname);
         TextViewBindingAdapter.setText(rankText, no);
         TextViewBindingAdapter.setText(scoreText, score);
      }
   }
   @Override
   public void invalidateAll() {
      // 0x4 is part of both masks, so a full invalidation refreshes the background, the avatar and
      // all texts.
      synchronized(this) {
         mDirtyFlags = 4;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }
}
