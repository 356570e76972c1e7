package co.com.ixdetro.CoverFlow;

import android.view.View;

/**
 * Callback for views taken out of their parent, along with their position.
 */
public interface IViewObserver {

    /**
     * Notifies that a view was removed from its parent.
     *
     * @param view      removed view
     * @param position  position of the removed view
     */
    void onViewRemovedFromParent(View view, int position);
}
