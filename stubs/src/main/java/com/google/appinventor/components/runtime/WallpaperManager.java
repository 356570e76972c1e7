// Stand-in for the WallpaperManager component: SetWallpaper loads an image (a URL, a file or an asset
// name) off the main thread, makes it the wallpaper through Android's WallpaperManager, then fires
// AfterAction on the main thread.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class WallpaperManager extends AndroidNonvisibleComponent {
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public WallpaperManager(ComponentContainer container) {
        super(container.$form());
    }

    public void SetWallpaper(String path) {
        new Thread(() -> {
            boolean success;
            String message;
            try (InputStream in = open(path)) {
                Bitmap image = BitmapFactory.decodeStream(in);
                if (image == null) {
                    throw new IOException("not an image: " + path);
                }
                android.app.WallpaperManager.getInstance(form).setBitmap(image);
                success = true;
                message = "Wallpaper set";
            } catch (IOException | RuntimeException e) {
                success = false;
                message = String.valueOf(e.getMessage());
            }
            boolean wasSuccess = success;
            String result = message;
            mainThread.post(() -> AfterAction(wasSuccess, result, "SetWallpaper"));
        }).start();
    }

    private InputStream open(String path) throws IOException {
        if (path.contains("://")) {
            return new URL(path).openStream();
        }
        if (new File(path).isFile()) {
            return new FileInputStream(path);
        }
        return form.getAssets().open(path);
    }

    public void AfterAction(boolean wasSuccess, String message, String action) {
        EventDispatcher.dispatchEvent(this, "AfterAction", wasSuccess, message, action);
    }
}
