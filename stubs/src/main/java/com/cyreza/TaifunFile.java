// Stand-in for the TaifunFile extension: the screen creates it and calls none of its blocks.
package com.cyreza;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class TaifunFile extends AndroidNonvisibleComponent {
    public TaifunFile(ComponentContainer container) {
        super(container.$form());
    }
}
