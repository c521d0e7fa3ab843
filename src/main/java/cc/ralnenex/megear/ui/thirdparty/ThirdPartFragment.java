/*
 * Shows three third-party sign-in buttons and starts a ShareTask for the one tapped. onCreate
 * fills platforms with the Wechat, QQ and SinaWeibo name constants, in that order. bindView hands
 * that same list to ThirdPartPagerAdapter, which picks each button's icon by position, and sets a
 * LoginHandler as the layout's click callback. Each handler method passes the name at its index to
 * login. login reports the result through the listener taken from the parent fragment in onAttach,
 * so onAttach must run before any tap.
 */
package cc.ralnenex.megear.ui.thirdparty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentThirdPartBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import com.pelmelix.mage.basic.module.ThirdPartField;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.share.listener.ShareResultListener;
import cc.ralnenex.share.task.ShareTask;

import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartFragment extends BaseFragment {
    private static final String TAG = ThirdPartField.class.getSimpleName();
    private FragmentThirdPartBinding binding;
    /**
     * Order matters: index 0, 1 and 2 feed both the icon and the login of the first, second and
     * third button.
     */
    private List<String> platforms = new ArrayList<>();
    private ThirdPartPagerAdapter adapter;
    /**
     * Stays null when the parent fragment does not implement ShareResultListener; login passes it
     * to the task as it is.
     */
    private ShareResultListener shareHelper;

    @Override
    public void initData() {
        getComponent(FragmentInjector.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_third_part;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The login screen that holds this fragment hears the sign-in results.
        if (getParentFragment() instanceof ShareResultListener) {
            shareHelper = (ShareResultListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() runs before the platform list is filled.
        getArguments();

        platforms.add(cn.sharesdk.wechat.friends.Wechat.NAME);
        platforms.add(cn.sharesdk.tencent.qq.QQ.NAME);
        platforms.add(cn.sharesdk.sina.weibo.SinaWeibo.NAME);
    }

    @Override
    public void bindView(View rootView) {
        // getBinding returns the base class's binding, cast here to this layout's generated
        // binding type.
        binding = (FragmentThirdPartBinding) getBinding();
        adapter = new ThirdPartPagerAdapter(getContext(), platforms);
        binding.setViewModel(adapter);
        binding.setCallback(new LoginHandler());
    }

    /**
     * Starts a share task for the given platform name and reports the result through shareHelper,
     * the parent fragment set in onAttach.
     */
    public void login(String name) {
        ShareTask shareTask = new ShareTask();
        shareTask.setPlatformName(name);
        shareTask.setListener(shareHelper);
        shareTask.share(getActivity());
    }


    /**
     * Bound as the layout's callback; each method checks that the list is not null or empty, then
     * logs in with the name at a fixed index.
     */
    public class LoginHandler {
        public void onFirstLogin() {
            if (platforms == null || platforms.size() == 0) {
                return;
            }

            // Index 0 holds the Wechat name, the first one added in onCreate.
            login(platforms.get(0));
        }

        public void onSecondLogin() {
            if (platforms == null || platforms.size() == 0) {
                return;
            }

            login(platforms.get(1));
        }

        public void onThirdLogin() {
            if (platforms == null || platforms.size() == 0) {
                return;
            }

            login(platforms.get(2));
        }
    }

}
