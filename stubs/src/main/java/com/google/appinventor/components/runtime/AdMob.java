// Stand-in for App Inventor's AdMob banner: an ad service, not rebuilt. It fetches nothing: LoadAd
// fires AdLoaded at once, and the banner's place on the screen stays empty.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.FrameLayout;

public class AdMob extends AndroidViewComponent {
    private final FrameLayout view;
    private String adUnitId = "";

    public AdMob(ComponentContainer container) {
        super(container);
        view = new FrameLayout(container.$context());
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void AdUnitID(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void LoadAd() {
        AdLoaded();
    }

    public void AdLoaded() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }
}
