// Stand-in for App Inventor's Sharing: the screen creates it and calls none of its blocks.
package com.google.appinventor.components.runtime;

public class Sharing extends AndroidNonvisibleComponent {
    public Sharing(ComponentContainer container) {
        super(container.$form());
    }
}
