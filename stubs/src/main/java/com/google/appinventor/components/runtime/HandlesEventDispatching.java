// Stand-in for App Inventor's HandlesEventDispatching: what EventDispatcher hands events to (a screen).
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /** Runs the handler that this screen has for the named component's event; true when one ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
