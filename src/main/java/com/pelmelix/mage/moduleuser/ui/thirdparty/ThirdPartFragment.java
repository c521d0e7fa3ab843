/*
 * Shows a row of three sharing-platform buttons and starts a share through ShareHelper for
 * whichever one is tapped. onCreate fills the platforms list with three platform names.
 * onViewReady hands that same list to a ThirdPartIconAdapter as the binding's view model, and a
 * ThirdPartClickHandler as its handler, so icon order and click order both follow list order.
 * onAttach takes the parent fragment as the ShareListener when it implements that interface, and
 * each share passes that listener on to the helper.
 */
package com.pelmelix.mage.moduleuser.ui.thirdparty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelmelix.mage.basic.module.ThirdPartField;
import com.pelmelix.mage.basic.ui.BaseFragment;
import com.pelmelix.mage.moduleuser.R;
import com.pelmelix.mage.moduleuser.binding.ThirdPartBindingBase;

import java.util.ArrayList;
import java.util.List;

import cc.ralnenex.share.ShareHelper;
import cc.ralnenex.share.listener.ShareListener;

public class ThirdPartFragment extends BaseFragment {
    private static final String TAG = ThirdPartField.class.getSimpleName();

    private ThirdPartBindingBase binding;

    /**
     * Filled once in onCreate and shared by reference with the adapter, so indexes 0, 1 and 2 map
     * to the first, second and third icon and click method.
     */
    private List<String> platforms = new ArrayList<>();

    /**
     * Stays null unless the parent fragment implements ShareListener; shareTo passes it to the
     * helper as it is.
     */
    private ShareListener shareCallback;

    private ThirdPartIconAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_third_part;
    }

    @Override
    public void onViewReady(View v) {
        binding = (ThirdPartBindingBase) getDataBinding();
        adapter = new ThirdPartIconAdapter(getContext(), platforms);
        binding.setViewModel(adapter);
        binding.setHandler(new ThirdPartClickHandler());
    }

    @Override
    public void onViewCreatedHook() {

    }

    /**
     * Builds a new helper on each call, so no platform or listener carries over from an earlier
     * share.
     */
    public void shareTo(String platform) {
        ShareHelper shareHelper = new ShareHelper();
        shareHelper.setPlatform(platform);
        shareHelper.setListener(shareCallback);
        shareHelper.share(getActivity());
    }

    /**
     * The layout calls these methods through setHandler; each sends the list entry at its own
     * position to shareTo and returns early when the list is empty.
     */
    public class ThirdPartClickHandler {
        public void onFirstPlatformClick() {
            if (platforms == null || platforms.size() == 0) {
                return;
            }
            shareTo(platforms.get(0));
        }

        public void onSecondPlatformClick() {
            if (platforms == null || platforms.size() == 0) {
                return;
            }
            shareTo(platforms.get(1));
        }

        public void onThirdPlatformClick() {
            if (platforms == null || platforms.size() == 0) {
                return;
            }
            shareTo(platforms.get(2));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The login screen that holds this fragment hears the sign-in results.
        if (getParentFragment() instanceof ShareListener) {
            shareCallback = (ShareListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // The order of these adds sets which platform sits in the first, second and third slot,
        // for both the icons and the click methods.
        platforms.add(cn.sharesdk.wechat.friends.Wechat.NAME);
        platforms.add(cn.sharesdk.tencent.qq.QQ.NAME);
        platforms.add(cn.sharesdk.sina.weibo.SinaWeibo.NAME);
    }
}
