/*
 * Inflates fragment_register through data binding, binds a RegisterInputViewModel, changes height
 * and weight, and checks the detail text of the second and third steps.
 */
package com.pelmelix.mage.moduleuser.binding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelmelix.mage.moduleuser.R;
import com.pelmelix.mage.moduleuser.ui.register.RegisterInputViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The register screen's body-data steps follow their view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterStepsBindingTest {

    @Test
    public void pickedHeightAndWeightShowInTheirSteps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RegisterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fragment_register, new FrameLayout(activity), false);
        RegisterInputViewModel viewModel = new RegisterInputViewModel(activity);
        binding.setViewModel(viewModel);
        // Applies the bindings at once; otherwise views update only on the next frame.
        binding.executePendingBindings();

        viewModel.setHeight(181);
        viewModel.setWeight(74);
        // Needed again so the new height and weight reach the views before the asserts.
        binding.executePendingBindings();

        // Height 181 shows as "181 cm" and weight 74 as "74 kg".
        assertEquals("181 cm", binding.secondStepInclude.detailView.getText().toString());
        assertEquals("74 kg", binding.thirdStepInclude.detailView.getText().toString());
    }
}
