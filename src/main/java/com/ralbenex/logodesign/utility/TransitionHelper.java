/*
 * Builds the array of view and transition-name pairs for a shared-element activity transition. The
 * window's status bar background, which is optional, and its navigation bar background go ahead of
 * the caller's pairs, so those system bars take part in the transition.
 */
package com.ralbenex.logodesign.utility;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class TransitionHelper {
    public static Pair<View, String>[] createSafeTransitionParticipants(Activity activity, boolean includeStatusBar, Pair... otherParticipants) {

        // 状态栏和navigationBar不是activity页面布局的一部分，
        // 如果不将其包含在转换中，则它们将消失或在启动时从窗口“忽略”。
        View decor = activity.getWindow().getDecorView();
        View statusBar = null;
        if (includeStatusBar) {
            statusBar = decor.findViewById(android.R.id.statusBarBackground);
        }
        View navigationBar = decor.findViewById(android.R.id.navigationBarBackground);


        // 创建共享元素列表
        List<Pair> participants = new ArrayList<>(3);
        addNonNullViewToTransitionParticipants(statusBar, participants);
        addNonNullViewToTransitionParticipants(navigationBar, participants);
        // A single null vararg, as when a caller passes null explicitly, counts as no extra
        // participants.
        if (otherParticipants != null && !(otherParticipants.length == 1 && otherParticipants[0] == null)) {
            participants.addAll(Arrays.asList(otherParticipants));
        }
        // The order is status bar, then navigation bar, then the caller's pairs; a bar that is
        // missing is simply left out.
        return participants.toArray(new Pair[participants.size()]);
    }

    private static void addNonNullViewToTransitionParticipants(View view, List<Pair> participants) {
        if (view == null) {
            return;
        }
        // getTransitionName needs API 21, so below that the bars are never added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            participants.add(new Pair<>(view, view.getTransitionName()));
        }
    }
}
