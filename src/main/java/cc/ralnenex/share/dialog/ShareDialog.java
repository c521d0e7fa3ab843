/*
 * Builds a dialog anchored to the bottom of the screen that lists share platforms in a four-column
 * grid and starts a one-key share for the tapped platform. The constructor initializes ShareSDK.
 * onCreate then hides the title, sets the content view, styles the window and wires the views, in
 * that order. A tapped cell is looked up in the same list the adapter shows and passed to shareOn.
 * A completed or failed share dismisses the dialog, while a cancelled share only logs.
 */
package cc.ralnenex.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cc.ralnenex.share.R;
import cc.ralnenex.share.listener.RecyclerItemTouchListener;
import cc.ralnenex.share.adapter.ShareAdapter;
import cc.ralnenex.share.model.SharePlatform;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.List;

/**
 * 分享对话框
 */
public class ShareDialog extends Dialog implements View.OnTouchListener {


    private List<SharePlatform> platforms;

    private ImageView closeButton;
    private Context context;

    private RecyclerView recyclerView;

    /**
     * The list is kept by reference and shared with the adapter and the item-click lookup, so grid
     * positions and lookups refer to the same entries.
     */
    public ShareDialog(Context context, List<SharePlatform> platforms) {
        super(context);
        this.context = context;
        this.platforms = platforms;
        //初始化分享SDK
        ShareSDK.initSDK(this.context);
    }

    private void initViews() {
        // These lookups only work after setContentView, which is why onCreate calls initViews
        // last.
        recyclerView = (RecyclerView) findViewById(R.id.rv_share_items);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        closeButton.setOnTouchListener(this);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

        //设置gridLayout
        GridLayoutManager gridLayout = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayout);
        ShareAdapter adapter = new ShareAdapter(context, platforms);
        recyclerView.setAdapter(adapter);
        //设置事件监听
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(context, recyclerView, new RecyclerItemTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SharePlatform platform = platforms.get(position);
                shareOn(platform);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));


    }

    /**
     * 分享到特定平台
     *
     * @param platform MobApp的分享平台
     */
    private void shareOn(final SharePlatform platform) {
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(false);
        // The target platform is set only when the name is non-null.
        if (platform.getPlatformName() != null) {
            oks.setPlatform(platform.getPlatformName());
        }
        //使用经典主题
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // The share UI is shown as a dialog, and authorization does not use single sign-on.
        oks.setDialogMode();
        oks.disableSSOWhenAuthorize();
        //分享内容标题
        oks.setTitle("ShareSDK--Title");
        //地址
        oks.setTitleUrl("http://mob.com");
        //分享内容
        oks.setText(context.getString(R.string.app_share_text));
        //分享图标url
        oks.setImageUrl("http://f1.webshare.mob.com/dimgs/1c950a7b02087bf41bc56f07f7d3572c11dfcf36.jpg");
        oks.setUrl("http://www.mob.com");
        // onCancel only logs, so the share dialog stays open after a cancelled share. onError and
        // onComplete dismiss it.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onCancel(Platform platform, int action) {

                Log.e("ShareResult"," cancel");
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {

                dismiss();
                Log.e("ShareResult"," failure ");
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                dismiss();
                Log.e("ShareResult"," Success");
            }
        });
        // 执行图文分享
        oks.show(context);
    }

    private void setupWindow() {
        Window dialogWindow = this.getWindow();
        // Bottom gravity, MATCH_PARENT width and zero decor padding together make the dialog a
        // full-width sheet along the bottom edge. Without the padding reset, the default decor
        // padding would leave gaps at the sides.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.ShareDialogAnim);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A fully transparent window background means only the content layout is drawn.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);

        // The window is configured before the views are wired. Both steps need the content view
        // set above.
        setupWindow();
        initViews();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setAlpha(0.5f);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            v.setAlpha(1.0f);
        }
        return false;
    }
}
