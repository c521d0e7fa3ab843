/*
 * Greets the current user before grade selection. Dependencies are injected before the view
 * exists; the view hook then loads the current user and binds it to the layout, and the handler
 * swaps in the choice fragment.
 */
package cc.ralnenex.megear.ui.grade;

import android.util.Log;
import android.view.View;

import cc.ralnenex.megear.binding.GradeWelcomeBinding;
import cc.ralnenex.megear.di.ui.DaggerUiComponent;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;

public class GradeWelcomeFragment extends BaseFragment {

    UserRepository repository;

    private GradeWelcomeBinding binding;

    private void bindUser(User user) {
        binding.setUser(user);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grade_welcome;
    }

    @Override
    public void onViewReady(View view) {
        binding = (GradeWelcomeBinding) getDataBinding();
        binding.setHandler(new WelcomeHandler());
    }

    @Override
    public void onBeforeViewCreated() {
        // Fills repository. This must run before onViewCreatedHook, which calls it, or that call
        // fails on a null reference.
        DaggerUiComponent
                .builder()
                .initialize(baseFragmentComponent)
                .build()
                .injectGradeWelcomeFragment(this);
    }

    @Override
    public void onViewCreatedHook() {
        // The user is fetched on the computation scheduler and delivered on the main thread, and
        // the subscription ends with the fragment's lifecycle. A failure is only logged and leaves
        // the layout without a user.
        repository.fetchCurrentUser()
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.<User>computationToMain())
                .subscribe(this::bindUser,
                        throwable -> Log.e("GradeWelcomeFragment", "Failed to fetch current user", throwable));
    }


    public class WelcomeHandler {

        public void openChoose() {
            GradeChooseFragment c = new GradeChooseFragment();
            showFragment(c);
        }
    }
}
