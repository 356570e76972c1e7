// Stand-in for App Inventor's Clock: its timer settings (the screen handles no Timer event).
package com.google.appinventor.components.runtime;

public class Clock extends AndroidNonvisibleComponent {
    private boolean timerEnabled = true;
    private int timerInterval = 1000;

    public Clock(ComponentContainer container) {
        super(container.$form());
    }

    public void TimerEnabled(boolean enabled) {
        timerEnabled = enabled;
    }

    public void TimerInterval(int interval) {
        timerInterval = interval;
    }
}
