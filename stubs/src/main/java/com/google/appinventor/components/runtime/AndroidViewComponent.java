// Stand-in for App Inventor's AndroidViewComponent: a component shown by an Android view in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
    /** Width and Height in App Inventor's terms: -1 is automatic, -2 fills the parent, others are pixels. */
    private static final int LENGTH_PREFERRED = -1;
    private static final int LENGTH_FILL_PARENT = -2;

    protected final ComponentContainer container;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    public void Visible(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void Width(int width) {
        getView().getLayoutParams().width = toLayoutLength(width);
        getView().requestLayout();
    }

    public void Height(int height) {
        getView().getLayoutParams().height = toLayoutLength(height);
        getView().requestLayout();
    }

    private int toLayoutLength(int length) {
        if (length == LENGTH_PREFERRED) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (length == LENGTH_FILL_PARENT) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return (int) (length * getView().getResources().getDisplayMetrics().density);
    }
}
