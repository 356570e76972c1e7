// Stand-in for App Inventor's ComponentContainer: a screen or arrangement that components are created in.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
    Activity $context();

    Form $form();

    /** Puts a visible component's view into this container. */
    void $add(AndroidViewComponent component);
}
