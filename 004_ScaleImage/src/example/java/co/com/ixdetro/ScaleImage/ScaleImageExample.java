/*
 * Runs ScaleImage under Robolectric as an App Inventor screen would and prints what the
 * arrangement shows rather than asserting. Source is set before Create, so the first image loads
 * only once Create places the zoomable view. Setting Source again afterwards should load the
 * second image into the same view. A local HTTP server supplies both images and prints each
 * request, so the output shows when each load starts.
 */
package co.com.ixdetro.ScaleImage;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.co.senab.photoview.PhotoView;

/**
 * The ScaleImage start: App Inventor's part and no more. A screen with a HorizontalArrangement and a
 * ScaleImage; Source is an image from a local HTTP server, Create puts it in the arrangement, then
 * Source is set to a second image. It prints what the arrangement holds, the image and the scale.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleImageExample {

    public static class Screen extends Form {
        HorizontalArrangement HorizontalArrangement1;
        ScaleImage ScaleImage1;

        @Override
        public void $define() {
            HorizontalArrangement1 = new HorizontalArrangement(this);
            HorizontalArrangement1.Width(-2);
            HorizontalArrangement1.Height(-2);
            ScaleImage1 = new ScaleImage(this);
        }
    }

    /**
     * Runs the main looper 50 times with 20 ms pauses before printing, so loads that finish off
     * the main thread reach the view; the arrangement's first child is expected to be the
     * PhotoView that Create added.
     */
    private static void show(Screen screen, String when) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ViewGroup arrangement = (ViewGroup) screen.HorizontalArrangement1.getView();
        PhotoView view = (PhotoView) arrangement.getChildAt(0);
        System.out.println(when + ": the arrangement holds " + arrangement.getChildCount() + " view, a "
                + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + " showing "
                + view.getDrawable() + " at scale " + view.getScale());
    }

    @Test
    public void run() throws Exception {
        // Port 0 picks a free port; the base URL is built from the port actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            System.out.println("server sends " + exchange.getRequestURI());
            byte[] body = Files.readAllBytes(Paths.get("src/test/assets" + exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.ScaleImage1.Source(base + "photo.png");
        screen.ScaleImage1.Create(screen.HorizontalArrangement1);
        show(screen, "Create");
        // There is no second Create here: the new Source is expected to reload into the view
        // already shown.
        screen.ScaleImage1.Source(base + "photo2.png");
        show(screen, "Source set again");
        server.stop(0);
    }
}
