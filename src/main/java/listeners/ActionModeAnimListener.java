package listeners;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import animation.ViewAnimationCallback;

public final class ActionModeAnimListener
        implements ViewAnimationCallback {

    /**
     * A cancel sets this and a start resets it.
     */
    public boolean canceled;

    public int savedVisibility;

    public final ActionBarContextView contextView;

    public ActionModeAnimListener(ActionBarContextView actionBarContextView) {
        contextView = actionBarContextView;
        canceled = false;
    }

    @Override
    public void onAnimationCancel(View view) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd() {
        // A cancelled animation still ends. Returning here means visibilityAnim and savedVisibility are applied
        // only after an uncancelled run.
        if (canceled) {
            return;
        }
        contextView.visibilityAnim = null;
        ActionBarContextView.applyFinalVisibility(contextView, savedVisibility);
    }

    @Override
    public void onAnimationStart() {
        ActionBarContextView.showBeforeAnimation(contextView);
        canceled = false;
    }
}
