/*
 * Runs CustomTable under Robolectric as an App Inventor screen would and prints what it does
 * instead of asserting. A local HTTP server serves the cell images. The Screen's $define sets up
 * the table before Create fills the arrangement, and idle() lets background loads and layout
 * finish between steps. After the grid's layout and a tapped cell are printed, Add, Update,
 * Remove, a text-box filter and Clear each print the cell count. Each step works on the cells left
 * by the step before, so the order of calls matters.
 */
package co.com.ixdetro.CustomTable;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.util.YailList;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The CustomTable start: App Inventor's part and no more. A screen with a HorizontalArrangement, a text
 * box and a CustomTable; three images come from a local HTTP server. It prints the grid, the OnClick of
 * a tapped cell and the count after each change and filter.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomTableExample {

    /**
     * $define runs during activity setup, so the table's column count, padding and placeholder are
     * set before run() calls Create; dispatchEvent receives the OnClick registered for
     * "CustomTable1" and prints its arguments.
     */
    public static class Screen extends Form {
        TextBox TextBox1;
        HorizontalArrangement HorizontalArrangement1;
        CustomTable CustomTable1;

        @Override
        public void $define() {
            TextBox1 = new TextBox(this);
            HorizontalArrangement1 = new HorizontalArrangement(this);
            HorizontalArrangement1.Width(-2);
            HorizontalArrangement1.Height(-2);
            CustomTable1 = new CustomTable(this);
            CustomTable1.NumberColumns(3);
            CustomTable1.PandingImage(4);
            CustomTable1.Drawable("loading.png");
            EventDispatcher.registerEventForDelegation(this, "CustomTable1", "OnClick");
        }

        @Override
        public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
            System.out.println("event " + componentName + "." + eventName + " " + Arrays.toString(args));
            // Returning true tells the dispatcher the event was handled.
            return true;
        }
    }

    /**
     * Runs the main looper 50 times with 20 ms pauses, about a second, so work posted from other
     * threads, such as finished image loads, is run and laid out before the next print.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void run() throws Exception {
        // Port 0 lets the system pick a free port; the base URL reads the chosen port back from
        // the bound address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request path is looked up under src/test/assets, resolved against the working
            // directory, so a request for /a.png serves that folder's a.png.
            byte[] body = Files.readAllBytes(Paths.get("src/test/assets" + exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.CustomTable1.Create(screen.HorizontalArrangement1,
                YailList.makeList(Arrays.asList(base + "a.png", base + "b.png", base + "loading.png")));
        idle();
        // The grid is expected as the arrangement's first child; each grid child wraps the panel,
        // and the panel's first child is the cell's ImageView.
        GridView grid = (GridView) ((ViewGroup) screen.HorizontalArrangement1.getView()).getChildAt(0);
        System.out.println("grid of " + grid.getNumColumns() + " columns, " + screen.CustomTable1.GetCount() + " cells");
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup panel = (ViewGroup) ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
            System.out.println("cell " + (i + 1) + " " + panel.getWidth() + "x" + panel.getHeight() + " image "
                    + ((ImageView) panel.getChildAt(0)).getDrawable());
        }
        System.out.println("tap on cell 2:");
        // Clicks position 1 with id 1, the second cell; CustomTableTest expects the printed
        // OnClick arguments to start with 2, the position plus one.
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        // Counts from here: 3 after Create, 4 after Add; Update rewrites cell 4 to "Cat",
        // Remove(9) is out of range and leaves 4, and Remove(1) drops the first cell, leaving 3.
        screen.CustomTable1.Add("Dog", base + "a.png", 3);
        System.out.println("Add: " + screen.CustomTable1.GetCount());
        screen.CustomTable1.Update(4, "Cat", base + "b.png");
        screen.CustomTable1.Remove(9);
        System.out.println("Update 4, Remove 9 (out of range): " + screen.CustomTable1.GetCount());
        screen.CustomTable1.Remove(1);
        System.out.println("Remove 1: " + screen.CustomTable1.GetCount());
        // CustomTableTest expects matching to ignore case, as with "AN". Under that rule only the
        // name "Cat" contains "cA", because Create names its cells by their URLs, so one cell
        // should remain; clearing the text brings back all 3.
        screen.CustomTable1.SetFilter(screen.TextBox1);
        screen.TextBox1.Text("cA");
        idle();
        System.out.println("filter \"cA\": " + screen.CustomTable1.GetCount());
        screen.TextBox1.Text("");
        idle();
        System.out.println("filter cleared: " + screen.CustomTable1.GetCount());
        screen.CustomTable1.Clear();
        System.out.println("Clear: " + screen.CustomTable1.GetCount());
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }
}
