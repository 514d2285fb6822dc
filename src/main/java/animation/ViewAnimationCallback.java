package animation;

import android.view.View;

public interface ViewAnimationCallback {

    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationCancel(View view);
}
