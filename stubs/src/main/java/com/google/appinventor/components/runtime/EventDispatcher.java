// Stand-in for App Inventor's EventDispatcher: the registry that routes a component's events to the screens
// that asked for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventDispatcher {
    /** Event name, then each screen registered for it, then the component names it registered. */
    private static final Map<String, Map<HandlesEventDispatching, Set<String>>> registry = new HashMap<>();

    private EventDispatcher() {
    }

    public static synchronized void registerEventForDelegation(HandlesEventDispatching delegate,
            String componentName, String eventName) {
        registry.computeIfAbsent(eventName, e -> new LinkedHashMap<>())
                .computeIfAbsent(delegate, d -> new LinkedHashSet<>()).add(componentName);
    }

    public static synchronized void unregisterEventForDelegation(HandlesEventDispatching delegate,
            String componentName, String eventName) {
        Map<HandlesEventDispatching, Set<String>> delegates = registry.get(eventName);
        if (delegates != null && delegates.containsKey(delegate)) {
            delegates.get(delegate).remove(componentName);
        }
    }

    /** Hands the event to each screen registered for it, once per component name; true when one handled it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        List<Object[]> targets = new ArrayList<>();
        synchronized (EventDispatcher.class) {
            Map<HandlesEventDispatching, Set<String>> delegates = registry.get(eventName);
            if (delegates != null) {
                delegates.forEach((delegate, names) -> names.forEach(name -> targets.add(new Object[] {delegate, name})));
            }
        }
        boolean handled = false;
        for (Object[] target : targets) {
            handled |= ((HandlesEventDispatching) target[0]).dispatchEvent(component, (String) target[1], eventName, args);
        }
        return handled;
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }
}
