// Stand-in for App Inventor's Web: Get fetches Url off the main thread; with SaveResponse the response
// goes into the file that ResponseFileName names (in the app's external files folder unless absolute)
// and GotFile fires, otherwise GotText fires with the response, on the main thread. A failed fetch is
// shown in a toast.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Web extends AndroidNonvisibleComponent {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private String url = "";
    private String responseFileName = "";
    private boolean saveResponse;

    public Web(ComponentContainer container) {
        super(container.$form());
    }

    public void Url(String url) {
        this.url = url;
    }

    public void ResponseFileName(String responseFileName) {
        this.responseFileName = responseFileName;
    }

    public void SaveResponse(boolean saveResponse) {
        this.saveResponse = saveResponse;
    }

    public void Get() {
        String getUrl = url;
        File file = new File(responseFileName);
        File target = file.isAbsolute() ? file : new File(form.getExternalFilesDir(null), responseFileName);
        boolean save = saveResponse;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(getUrl).openConnection();
                int code = connection.getResponseCode();
                String type = String.valueOf(connection.getContentType());
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    if (save) {
                        target.getParentFile().mkdirs();
                        Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        mainThread.post(() -> GotFile(getUrl, code, type, target.getAbsolutePath()));
                    } else {
                        // The response is always decoded as UTF-8 here; the real Web takes the
                        // charset from the response's content type.
                        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                        mainThread.post(() -> GotText(getUrl, code, type, text));
                    }
                }
            } catch (Exception e) {
                // Here a failed fetch only shows a toast; the real Web reports it through the
                // screen's ErrorOccurred event.
                mainThread.post(() -> Toast.makeText(form, "Web.Get: " + e, Toast.LENGTH_LONG).show());
            }
        }).start();
    }

    public void GotFile(String url, int responseCode, String responseType, String fileName) {
        EventDispatcher.dispatchEvent(this, "GotFile", url, responseCode, responseType, fileName);
    }

    public void GotText(String url, int responseCode, String responseType, String responseContent) {
        EventDispatcher.dispatchEvent(this, "GotText", url, responseCode, responseType, responseContent);
    }
}
