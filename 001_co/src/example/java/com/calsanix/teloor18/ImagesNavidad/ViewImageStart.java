/*
 * Runs the ViewImage screen under Robolectric and prints what it shows at each step instead of
 * asserting anything. A local HttpServer serves the PNG from src/main/assets, but every request
 * waits on the answer latch. The first snapshot therefore catches the screen while its download is
 * still held, and run opens the latch right after it. The image URL is stored in TinyDB through a
 * separate Form before ViewImage is built, so it is already there when the screen starts. Once the
 * image is in, run taps the share and wallpaper buttons and reads the results back from
 * Robolectric shadows, while show and describe turn the screen into text.
 */
package com.calsanix.teloor18.ImagesNavidad;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TinyDB;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.co.senab.photoview.PhotoView;

/**
 * The ViewImage start: the app's earlier screen stores an image URL under TinyDB tag "imageview" (one
 * served on 127.0.0.1, or the one that -Dimage.url names), then Android starts ViewImage. It prints what
 * the screen shows (its properties, each component and the open dialogs) while the image downloads and
 * once it is shown, then taps BF_share and BF_Pantalla and prints the share, the wallpaper and the alert.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewImageStart {

    @Test
    public void run() throws Exception {
        // Count 1, so the single countDown in run releases every handler waiting on it at once.
        CountDownLatch answer = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, which is read back below to build the URL, and
        // backlog 0 takes the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            System.out.println("server: GET " + exchange.getRequestURI());
            try {
                // The wait is capped at 10 seconds, so a handler still answers if the latch is
                // never opened.
                answer.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // An interrupt only restores the thread's flag, and the image is still sent.
                Thread.currentThread().interrupt();
            }
            // The path is relative, so the run has to start from the module directory, where
            // src/main/assets is found.
            byte[] body = Files.readAllBytes(Paths.get("src/main/assets/fonspash.png"));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The image.url property replaces the local URL, but the server is still started and
        // stopped either way.
        String url = System.getProperty("image.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/navidad.png");
        // The Form exists only to give TinyDB a context, and ViewImage later reads the same
        // "imageview" tag.
        new TinyDB(Robolectric.buildActivity(Form.class).setup().get()).StoreValue("imageview", url);
        System.out.println("TinyDB imageview = " + url);

        // setup drives the activity through create, start and resume, so the download has been
        // asked for by the time get returns.
        ViewImage screen = Robolectric.buildActivity(ViewImage.class).setup().get();
        show(screen);
        System.out.println("(the download is under way)");
        // Opens the latch, so the held response goes out and the image can arrive.
        answer.countDown();
        ViewGroup inputFoto = (ViewGroup) screen.input_foto.getView();
        // Waits until input_foto's first child is an ImageView holding a drawable. idleUntil stops
        // after 500 rounds of 10 ms whether or not that has happened.
        idleUntil(() -> inputFoto.getChildAt(0) instanceof ImageView && ((ImageView) inputFoto.getChildAt(0)).getDrawable() != null);
        System.out.println("downloaded; input_foto: " + describe(inputFoto.getChildAt(0)) + " at scale "
                + ((PhotoView) inputFoto.getChildAt(0)).getScale());
        show(screen);

        System.out.println("tap on BF_share:");
        screen.BF_share.getView().performClick();
        // The started activity is the chooser, and the share intent itself travels in its
        // EXTRA_INTENT extra.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("  share chooser for " + share.getAction() + " " + share.getType() + ": file "
                + share.getParcelableExtra(Intent.EXTRA_STREAM) + ", text \"" + share.getStringExtra(Intent.EXTRA_TEXT) + "\"");

        System.out.println("tap on BF_Pantalla:");
        screen.BF_Pantalla.getView().performClick();
        // The wallpaper change ends with a toast, so any toast text marks it as done.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // FLAG_SYSTEM reads the home-screen wallpaper that the WallpaperManager shadow recorded.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        System.out.println("  wallpaper set: " + wallpaper.getWidth() + "x" + wallpaper.getHeight() + " bitmap");
        System.out.println("  alert: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Each round sleeps 10 ms, to let the download thread post its result, then runs everything
     * queued on the main looper. The loop gives up after 500 rounds, about 5 seconds, and reports
     * nothing either way.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void show(ViewImage screen) throws IllegalAccessException {
        // The first child of android.R.id.content is the root view the screen set as its content.
        View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("screen " + screen.getTitle() + ": title bar " + (screen.getActionBar().isShowing() ? "shown" : "hidden")
                + ", orientation " + screen.getRequestedOrientation() + ", background " + describe(content.getBackground())
                + " under " + describe(((ViewGroup) content).getChildAt(0).getBackground())
                + ", status bar " + Integer.toHexString(screen.getWindow().getStatusBarColor()));
        // getFields returns only public fields, inherited ones included. Any field holding the
        // screen itself is skipped by the check below.
        for (Field field : ViewImage.class.getFields()) {
            Object component = field.get(screen);
            if (component instanceof Component && component != screen) {
                System.out.println("  " + field.getName() + ": " + component.getClass().getSimpleName()
                        + (component instanceof AndroidViewComponent ? " " + describe(((AndroidViewComponent) component).getView()) : ""));
            }
        }
        // Idling first lets dialogs posted to the main looper open before they are listed.
        shadowOf(Looper.getMainLooper()).idle();
        // getShownDialogs also keeps dialogs that were later dismissed, so isShowing picks out the
        // open ones.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog) {
                System.out.println("  dialog \"" + shadowOf((AlertDialog) dialog).getTitle() + "\": \""
                        + shadowOf((AlertDialog) dialog).getMessage() + "\""
                        + buttonText((AlertDialog) dialog));
            }
        }
    }

    private static String buttonText(AlertDialog dialog) {
        // Only the neutral button is read. The result is "" when it is missing or has no label,
        // otherwise something like " [Aceptar]".
        android.widget.Button button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        return button == null || button.getText().length() == 0 ? "" : " [" + button.getText() + "]";
    }

    /**
     * ColorDrawables print as hex colours, and Integer.toHexString drops leading zeros, so
     * 0x00FFFFFF prints as "colour ffffff". Other drawables print as their class name and
     * non-views through String.valueOf, which gives "null" for null. A view prints its visibility,
     * its size, then any text, image, first child's class and background.
     */
    static String describe(Object thing) {
        if (thing instanceof ColorDrawable) {
            return "colour " + Integer.toHexString(((ColorDrawable) thing).getColor());
        }
        if (!(thing instanceof View)) {
            return String.valueOf(thing instanceof Drawable ? thing.getClass().getSimpleName() : thing);
        }
        View view = (View) thing;
        // INVISIBLE and GONE both print as "hidden".
        String text = view.getVisibility() == View.VISIBLE ? "visible" : "hidden";
        text += " " + view.getWidth() + "x" + view.getHeight();
        if (view instanceof TextView) {
            text += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof ImageView) {
            text += " image " + describe(((ImageView) view).getDrawable());
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            text += " holding " + ((ViewGroup) view).getChildAt(0).getClass().getSimpleName();
        }
        return text + (view.getBackground() == null ? "" : ", background " + describe(view.getBackground()));
    }
}
