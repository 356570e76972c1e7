// Stand-in for the ComponentToImage extension: the screen creates it and calls none of its blocks.
package com.nordenix.s2b;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class ComponentToImage extends AndroidNonvisibleComponent {
    public ComponentToImage(ComponentContainer container) {
        super(container.$form());
    }
}
