/*
 * Checks that ScaleImage shows its Source in a PhotoView filling the arrangement, at scale 1.5,
 * whether the image is an asset name or a URL served by a local HTTP server. start() resets Glide,
 * starts the server and builds the Screen, and stop() shuts the server down after each test.
 * loaded() polls the looper until a new drawable appears. photoView() checks on every call that
 * the arrangement holds exactly one view.
 */
package co.com.ixdetro.ScaleImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.co.senab.photoview.PhotoView;

/** ScaleImage as App Inventor calls it, with images from the assets and from a local server. */
@RunWith(RobolectricTestRunner.class)
public class ScaleImageTest {

    public static class Screen extends Form {
        HorizontalArrangement arrangement;
        ScaleImage scaleImage;

        @Override
        public void $define() {
            arrangement = new HorizontalArrangement(this);
            arrangement.Width(-2);
            arrangement.Height(-2);
            scaleImage = new ScaleImage(this);
        }
    }

    private Screen screen;
    private HttpServer server;
    /**
     * A copy-on-write list, because the server's handler adds paths on its own thread while the
     * test reads them.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        // Glide outlives each test's looper: a fresh one per test, so no load waits on a job of an earlier test.
        Field glide = Glide.class.getDeclaredField("glide");
        glide.setAccessible(true);
        glide.set(null, null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            // Paths are read relative to the working directory through the module folder, so
            // /photo.png serves photo.png from that assets folder.
            byte[] body = Files.readAllBytes(Paths.get("../004_ScaleImage/src/test/assets" + exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        screen = Robolectric.buildActivity(Screen.class).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Fails unless the arrangement holds exactly one child, which is then taken as the PhotoView.
     */
    private PhotoView photoView() {
        ViewGroup arrangement = (ViewGroup) screen.arrangement.getView();
        assertEquals(1, arrangement.getChildCount());
        return (PhotoView) arrangement.getChildAt(0);
    }

    /**
     * Waits up to 500 rounds of 20 ms, about 10 s, for a drawable that is neither null nor the one
     * passed in, then asserts and returns it; passing the previous drawable is what tells a reload
     * apart from the old image.
     */
    private Drawable loaded(Drawable before) throws InterruptedException {
        for (int i = 0; i < 500 && (photoView().getDrawable() == null || photoView().getDrawable() == before); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the image loads", photoView().getDrawable());
        assertNotSame("the image loads", before, photoView().getDrawable());
        return photoView().getDrawable();
    }

    @Test
    public void createShowsTheAssetZoomableAtScaleOneAndAHalf() throws InterruptedException {
        screen.scaleImage.Source("photo.png");
        assertEquals("Source before Create is only stored", 0, ((ViewGroup) screen.arrangement.getView()).getChildCount());
        ((ViewGroup) screen.arrangement.getView()).addView(new android.view.View(screen));
        screen.scaleImage.Create(screen.arrangement);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, photoView().getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, photoView().getLayoutParams().height);
        loaded(null);
        // The loaded image is expected at scale 1.5, checked within 0.001 to allow for float
        // rounding.
        assertEquals(1.5f, photoView().getScale(), 0.001f);
    }

    @Test
    public void aUrlSourceLoadsAndANewSourceAfterCreateReloadsAtOnce() throws InterruptedException {
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        screen.scaleImage.Source(base + "photo.png");
        screen.scaleImage.Create(screen.arrangement);
        Drawable first = loaded(null);
        assertTrue(requests.contains("/photo.png"));

        // Setting Source after Create, with no second Create, is expected to load photo2.png into
        // the same view and keep scale 1.5.
        screen.scaleImage.Source(base + "photo2.png");
        loaded(first);
        assertTrue(requests.contains("/photo2.png"));
        assertEquals(1.5f, photoView().getScale(), 0.001f);
    }
}
