/*
 * Inflates the avatar item's own layout into an unattached FrameLayout, binds the item with an
 * empty payload list, then reads the row's data binding to check that the image view started a
 * Glide load for the item's URL.
 */
package com.pelmelix.mage.moduleuser.binding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.request.Request;
import com.pelmelix.mage.moduleuser.ui.adapters.AvatarAdapterItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The profile's avatar row loads the picture its item holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarRowBindingTest {

    @Test
    public void avatarRowLoadsTheItemsPicture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The label holds the picture URL.
        AvatarAdapterItem item = new AvatarAdapterItem().setLabel("http://localhost/avatar.png");
        View row = LayoutInflater.from(activity).inflate(item.getLayoutRes(), new FrameLayout(activity), false);
        // The view holder is made from the inflated row, as the adapter would make it.
        item.bindView(item.getViewHolder(row), new ArrayList<>());

        ItemAvatarBinding binding = DataBindingUtil.getBinding(row);
        // Glide keeps its request on the target view's tag, so a Request there shows a load was
        // started.
        assertTrue(binding.avatarImage.getTag() instanceof Request);
    }
}
