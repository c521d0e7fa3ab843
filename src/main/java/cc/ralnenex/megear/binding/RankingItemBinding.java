/*
 * Abstract binding for one ranking row. It exposes the container, avatar, nickname, rank and score
 * views, and holds a SportRanking entry plus a nullable Boolean highlight flag that the subclass
 * turns into text, an image and a background.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.basic.module.SportRanking;

public abstract class RankingItemBinding extends ViewDataBinding {
   public final ConstraintLayout container;

   public final ImageView avatarImage;

   public final TextView nicknameText;

   public final TextView rankText;
   public final TextView scoreText;

   /**
    * Boxed, so it may be null; the subclass unboxes null as false.
    */
   protected Boolean highlighted;
   protected SportRanking sportRanking;
   protected RankingItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout container, ImageView avatarImage, TextView nicknameText, TextView rankText, TextView scoreText) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.avatarImage = avatarImage;
      this.nicknameText = nicknameText;
      this.rankText = rankText;
      this.scoreText = scoreText;
   }
}
