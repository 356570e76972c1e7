// Stand-in for App Inventor's HorizontalArrangement: a row that holds other components' views; a tap
// fires Click.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Unlike App Inventor's HorizontalArrangement, this stub has no AlignHorizontal or Image property:
 * only vertical alignment and background colour can be set.
 */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;

    public HorizontalArrangement(ComponentContainer container) {
        super(container);
        layout = new LinearLayout(container.$context());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setOnClickListener(v -> Click());
        container.$add(this);
    }

    @Override
    public View getView() {
        return layout;
    }

    /** App Inventor's vertical alignment: 1 top, 2 centre, 3 bottom. */
    public void AlignVertical(int alignment) {
        layout.setGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
    }

    public void BackgroundColor(int color) {
        layout.setBackgroundColor(color);
    }

    public void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    @Override
    public Activity $context() {
        return container.$context();
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
