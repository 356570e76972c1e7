/*
 * Tests the ViewImage screen as Android starts it, with its image served by a local HttpServer.
 * Before each test, serve clears Glide's static instance by reflection, starts the server and
 * stores the image URL in TinyDB. Every request is logged in requests and then waits on the answer
 * latch. The latch starts open (count 0), and tests that need the download held swap in a count-1
 * latch. start builds the screen through its lifecycle, downloaded then waits for the image to
 * show, and idleUntil pumps the main looper and fails if its condition never holds. stop shuts the
 * server after each test.
 */
package com.calsanix.teloor18.ImagesNavidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TinyDB;
import com.sun.net.httpserver.HttpServer;

import gnu.mapping.CallContext;
import gnu.mapping.Symbol;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kawa.lib.misc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.co.senab.photoview.PhotoView;

/** The ViewImage screen started as Android starts it, its image served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class ViewImageTest {
    private HttpServer server;
    private String url;
    /**
     * The handler runs on the server's thread while the test reads the list, hence a copy-on-write
     * list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** The server answers once this opens. */
    private CountDownLatch answer = new CountDownLatch(0);

    @Before
    public void serve() throws Exception {
        // Glide outlives each test's looper: a fresh one per test, so no load waits on a job of an earlier test.
        Field glide = Glide.class.getDeclaredField("glide");
        // The field is private and static, so access has to be opened, and set takes null as its
        // target.
        glide.setAccessible(true);
        glide.set(null, null);
        // Port 0 picks a free port, which url then reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            try {
                // If interrupted, the exchange ends with an IOException and sends no image.
                answer.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // The path is relative, so tests must run from the module directory.
            byte[] body = Files.readAllBytes(Paths.get("src/main/assets/fonspash.png"));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/navidad.png";
        // The app's earlier screen stores the image's URL.
        new TinyDB(Robolectric.buildActivity(Form.class).setup().get()).StoreValue("imageview", url);
    }

    @After
    public void stop() {
        // A delay of 0 closes the server at once, even with exchanges still open.
        server.stop(0);
    }

    /**
     * setup takes the activity through create, start, resume and visible, so the network check and
     * download have already begun when this returns.
     */
    private ViewImage start() {
        return Robolectric.buildActivity(ViewImage.class).setup().get();
    }

    @Test
    public void theScreenAndItsComponentsCarryTheirDesignerProperties() throws Throwable {
        ViewImage screen = start();
        // The layout sizes are in dp. At density 1.5, for example, 72 dp gives (int) 108.0 = 108
        // px.
        float density = screen.getResources().getDisplayMetrics().density;
        assertEquals("ViewImage", screen.getTitle().toString());
        assertFalse(screen.getActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // Alpha 0 means the root background is fully transparent white.
        assertEquals(0x00FFFFFF, ((ColorDrawable) content.getBackground()).getColor());
        assertNotNull(((ViewGroup) content).getChildAt(0).getBackground());
        assertEquals("Atras", ((android.widget.Button) screen.bt_atras.getView()).getText().toString());
        assertEquals(View.GONE, screen.HorizontalArrangement2.getView().getVisibility());
        FrameLayout.LayoutParams share = (FrameLayout.LayoutParams) screen.BF_share.getView().getLayoutParams();
        assertEquals((int) (72 * density), share.width);
        assertEquals((int) (56 * density), share.bottomMargin);
        assertEquals((int) (120 * density),
                ((FrameLayout.LayoutParams) screen.BF_Pantalla.getView().getLayoutParams()).rightMargin);
        assertNotNull(((android.widget.ImageButton) screen.BF_share.getView()).getDrawable());
        // Invalidating and idling rebuilds the options menu, and size 0 means it has no items.
        screen.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(screen).getOptionsMenu().size());
    }

    @Test
    public void backClosesTheScreen() {
        ViewImage screen = start();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void dispatchEventTakesTheComponentItsNameTheEventAndTheArguments() throws Throwable {
        ViewImage screen = start();
        CallContext call = new CallContext();
        // match4 returns 0 when the four arguments fit the procedure and stores them, with the
        // procedure, in call. apply4 then runs it with those values, and TRUE means the event was
        // handled.
        assertEquals(0, screen.dispatchEvent.module.match4(screen.dispatchEvent, screen, "ViewImage", "BackPressed",
                new Object[0], call));
        assertEquals(Boolean.TRUE, call.proc.apply4(call.value1, call.value2, call.value3, call.value4));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlineTheStoredImageDownloadsBehindAProgressDialog() throws InterruptedException {
        // The held response keeps the download pending, so the progress dialog is still up when it
        // is checked.
        answer = new CountDownLatch(1);
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Cargando imagen...", shadowOf((AlertDialog) dialog).getMessage().toString());
        // Polls for up to 2 seconds until the request reaches the server thread.
        for (int i = 0; i < 200 && requests.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals("/navidad.png", requests.get(0));
        // Releases the held handler before the test ends.
        answer.countDown();
    }

    @Test
    public void offlineAMessageDialogAsksToCheckTheConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ViewImage screen = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Atención", shadowOf(dialog).getTitle().toString());
        assertEquals("Aceptar", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // Pressing the neutral button and idling runs its handler, which finishes the screen.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("Aceptar closes the screen", screen.isFinishing());
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Unlike a plain poll, this fails the test if the condition still does not hold after
        // about 5 seconds.
        assertTrue(done.getAsBoolean());
    }

    /** The screen once Web1's GotFile has run: ScaleImage1 shows the image in input_foto. */
    private ViewImage downloaded() throws InterruptedException {
        ViewImage screen = start();
        ViewGroup inputFoto = (ViewGroup) screen.input_foto.getView();
        // Waits until input_foto's first child is a PhotoView that also holds a drawable.
        idleUntil(() -> inputFoto.getChildAt(0) instanceof PhotoView
                && ((PhotoView) inputFoto.getChildAt(0)).getDrawable() != null);
        return screen;
    }

    @Test
    public void theDownloadedImageShowsInInputFotoAndTheInterstitialShows() throws InterruptedException {
        List<String> events = new ArrayList<>();
        // The lambda is registered only for AdMobInterstitial1's AdClosed, so events records just
        // that event, as "name.event".
        EventDispatcher.registerEventForDelegation((component, name, event, args) -> events.add(name + "." + event),
                "AdMobInterstitial1", "AdClosed");
        ViewImage screen = downloaded();
        // The download is stored at the whole URL string, taken as a relative path under the app's
        // external files directory.
        File file = new File(screen.getExternalFilesDir(null), url);
        assertTrue(file.isFile());
        // The global variable is looked up by the symbol spelled exactly as the screen's code
        // names it, and its value is that file's URI.
        Symbol fileShare = misc.string$To$Symbol("g$file_Sahre");
        assertEquals("file://" + file.getAbsolutePath(), screen.global$Mnvar$Mnenvironment.get(fileShare).toString());
        // The latest dialog is the download's progress dialog, which is closed once the image is
        // in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("AdMobInterstitial1.AdClosed"), events);
        assertEquals(View.VISIBLE, screen.AdMob1.getView().getVisibility());
    }

    @Test
    public void shareSendsTheDownloadedFileWithTheText() throws InterruptedException {
        ViewImage screen = downloaded();
        screen.BF_share.getView().performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse("file://" + new File(screen.getExternalFilesDir(null), url).getAbsolutePath()),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Encuentras mas imagnes de navidad y usalo para fondos de pantalla aqui.\\"
                + "https://play.google.com/store/apps/details?id=com.example.app", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theStoredImageBecomesTheWallpaperAndAnAlertSaysSo() throws InterruptedException {
        ViewImage screen = downloaded();
        // Cleared so only requests caused by the tap are counted: setting the wallpaper fetches
        // /navidad.png once more.
        requests.clear();
        screen.BF_Pantalla.getView().performClick();
        // Waits for the toast text rather than the wallpaper, since the toast comes last.
        idleUntil(() -> "Fondo cambiado...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("/navidad.png"), requests);
        assertNotNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void aTapOnTheImageReloadsTheBannerAndShowsTheInterstitial() {
        List<String> events = new ArrayList<>();
        EventDispatcher.registerEventForDelegation((component, name, event, args) -> events.add(name + "." + event),
                "AdMobInterstitial1", "AdClosed");
        // Holding the download keeps the image from arriving, so the taps run on a screen with no
        // image yet.
        answer = new CountDownLatch(1);
        ViewImage screen = start();
        // Hiding the banner first shows that the tap is what makes it visible again.
        screen.AdMob1.Visible(false);
        screen.input_foto.getView().performClick();
        assertEquals(View.VISIBLE, screen.AdMob1.getView().getVisibility());
        assertEquals(Arrays.asList("AdMobInterstitial1.AdClosed"), events);
        screen.input_foto.getView().performClick();
        // A second tap firing a second AdClosed shows that the first AdClosed handler loaded the
        // interstitial again.
        assertEquals("AdClosed reloaded the interstitial", 2, events.size());
        answer.countDown();
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorAlert() {
        ViewImage screen = start();
        // Notifier1 now names a component without ShowAlert, so AfterAction's handler fails.
        screen.addToFormEnvironment(misc.string$To$Symbol("Notifier1"), screen.Clock1);
        // AfterAction is called directly, as the WallpaperManager component would call it.
        screen.WallpaperManager1.AfterAction(true, "", "SetWallpaper");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(alert).getTitle().toString());
        // The error alert leaves the screen open until its neutral button is pressed.
        assertFalse(screen.isFinishing());
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
