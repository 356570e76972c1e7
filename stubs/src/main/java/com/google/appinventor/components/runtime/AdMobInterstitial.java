// Stand-in for App Inventor's AdMob interstitial: an ad service, not rebuilt. It fetches and shows
// nothing: a loaded ad, when shown, closes at once and fires AdClosed.
package com.google.appinventor.components.runtime;

public class AdMobInterstitial extends AndroidNonvisibleComponent {
    private String adUnitId = "";
    private boolean loaded;

    public AdMobInterstitial(ComponentContainer container) {
        super(container.$form());
    }

    public void AdUnitID(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void LoadAd() {
        loaded = true;
    }

    public void ShowInterstitialAd() {
        if (loaded) {
            loaded = false;
            AdClosed();
        }
    }

    public void AdClosed() {
        EventDispatcher.dispatchEvent(this, "AdClosed");
    }
}
