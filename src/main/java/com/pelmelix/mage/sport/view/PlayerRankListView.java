/*
 * Rebuilds a ranking column of at most four rows on each update: players ahead, then the user,
 * then players behind. The row views are created once in initViews, in a pool of four plus one row
 * for the user. updateRankList detaches all of them and re-adds the ones it needs after refilling
 * avatar and score. Scores are distances in kilometres with two decimals.
 */
package com.pelmelix.mage.sport.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.databinding.SimpleLinearBinding;
import com.pelmelix.mage.sport.model.SportPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 排名列表界面
 */

public final class PlayerRankListView extends ConstraintLayout {
    /**
     * Total rows shown, including the user's own row.
     */
    private final int maxPlayerNum = 4;
    /**
     * Index of the user's row in the last rebuilt list; it stays -1 until the first update.
     */
    private int mePosition = -1;
    public SimpleLinearBinding binding;
    public ArrayList<ViewRankItemOther> playerViews;
    public ViewRankItemMe meView;
    private int viewIndex;

    public PlayerRankListView(Context context) {
        super(context);
        initViews();
    }

    public PlayerRankListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PlayerRankListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 格式化显示的成绩
     *
     * @param distance 距离
     * @param showSign 是否显示正负号
     */
    private String formatScore(float distance, boolean showSign) {
        // Divides by 1000 and formats with the default locale. With the sign on, 250 gives "+0.25"
        // and -1500 gives "-1.50"; with it off, the absolute value is shown.
        StringBuilder formatStr = new StringBuilder();
        float displayData = distance / 1000;
        if (distance >= 0) {
            if (showSign) {
                formatStr.append("+");
            }
        } else {
            if (showSign) {
                formatStr.append("-");
            }
            displayData = -displayData;
        }
        formatStr.append(String.format("%.2f", displayData));

        return formatStr.toString();
    }

    /**
     * 更新排名
     *
     * @param frontMePlayers 在我前方的运动员
     * @param belowMePlayers 在我后方的运动员
     * @param distance 我的成绩
     */
    public final void updateRankList(List<SportPlayer> frontMePlayers,List<SportPlayer> belowMePlayers,
                                     float distance) {
        // The pooled views are re-added on every call. Detaching them first avoids adding a child
        // that still has a parent, which Android rejects.
        binding.linearLayout.removeAllViews();
        viewIndex = 0;
        mePosition = 0;
        if (!frontMePlayers.isEmpty()) {
            // 超过maxPlayerNum,不添加
            mePosition = frontMePlayers.size() < maxPlayerNum ? frontMePlayers.size() : maxPlayerNum - 1;

            // Walks backwards, so the player at index mePosition-1 is added first and index 0 sits
            // directly above the user.
            for (int index = mePosition - 1; index >= 0; index--) {
                playerViews.get(viewIndex).updateRank(Objects.requireNonNull(frontMePlayers.get(index).getAvatarUrl()),
                        formatScore(frontMePlayers.get(index).getDistanceToMe(), true));
                binding.linearLayout.addView(playerViews.get(viewIndex));
                viewIndex++;
            }
        }
        meView.updateRank(UserPrefs.getAvatar(), formatScore(distance, false));
        binding.linearLayout.addView(meView);
        // Fills the rows left below the user. For example, with 1 player ahead and 5 behind,
        // mePosition is 1 and 2 players behind are shown.
        for (int index=0 ; index<maxPlayerNum-mePosition-1 && index<belowMePlayers.size();index++) {
            playerViews.get(viewIndex).updateRank(
                    Objects.requireNonNull(belowMePlayers.get(index).getAvatarUrl()),
                    formatScore(belowMePlayers.get(index).getDistanceToMe(), true));
            binding.linearLayout.addView(playerViews.get(viewIndex));
            viewIndex++;
        }
    }

    protected final void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R2.Layout.view_player_rank_list, this,
                true);
        playerViews = new ArrayList<>();
        // Four other-player views are pooled, though the user's row means at most three are
        // attached at once.
        for (int index = 0; index < maxPlayerNum; index++) {
            playerViews.add(new ViewRankItemOther(getContext()));
        }
        meView = new ViewRankItemMe(getContext());
    }

    public final SimpleLinearBinding getBinding$sport_release() {
        return binding;
    }

    public final int getMAX_PLAYER_NUM() {
        return maxPlayerNum;
    }

    public final int getMePosition() {
        return mePosition;
    }

    public final ViewRankItemMe getMeView$sport_release() {
        return meView;
    }

    public final ArrayList<ViewRankItemOther> getPlayerViews$sport_release() {
        return playerViews;
    }

    public final int getViewIndex() {
        return viewIndex;
    }

    public final void setBinding$sport_release(SimpleLinearBinding binding) {
        this.binding = binding;
    }

    public final void setMePosition(int mePosition) {
        this.mePosition = mePosition;
    }

    public final void setMeView$sport_release(ViewRankItemMe meView) {
        this.meView = meView;
    }

    public final void setPlayerViews$sport_release(ArrayList<ViewRankItemOther> playerViews) {
        this.playerViews = playerViews;
    }

    public final void setViewIndex(int viewIndex) {
        this.viewIndex = viewIndex;
    }

}
