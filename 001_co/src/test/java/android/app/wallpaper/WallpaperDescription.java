// Stand-in for Android 16's android.app.wallpaper.WallpaperDescription, for the Robolectric host alone:
// Robolectric 4.18.1's WallpaperManager shadow names this class, which SDK 35 lacks, so without it
// android.app.WallpaperManager cannot even load there. Nothing builds one.
package android.app.wallpaper;

public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
