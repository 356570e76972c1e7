/*
 * Drives App Inventor's side of CoverFlow under Robolectric and prints each event instead of
 * asserting anything. Screen builds an arrangement and a CoverFlow in $define, sets its properties
 * and registers the four CoverFlow1 events for delegation, so they reach its dispatchEvent, which
 * prints them. run calls Create to fill the arrangement with a FeatureCoverFlow and walks the view
 * tree to collect the covers. It then sends a tap, a long press, a delete tap and a scroll.
 */
package co.com.ixdetro.CoverFlow;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.util.YailList;

import it.moondroid.coverflow.components.ui.containers.FeatureCoverFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The CoverFlow start: App Inventor's part and no more. A screen with a HorizontalArrangement and a
 * CoverFlow gets its properties and Create; the user then taps a cover, long-presses one, taps a delete
 * icon and scrolls, and each event fired is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverFlowExample {

    /**
     * $define runs while the Form is being created, so the components exist before setup returns.
     */
    public static class Screen extends Form {
        HorizontalArrangement HorizontalArrangement1;
        CoverFlow CoverFlow1;

        @Override
        public void $define() {
            HorizontalArrangement1 = new HorizontalArrangement(this);
            // -2 is App Inventor's fill-parent length, so the arrangement takes the whole screen.
            HorizontalArrangement1.Width(-2);
            HorizontalArrangement1.Height(-2);
            CoverFlow1 = new CoverFlow(this);
            CoverFlow1.CoverWidth(120);
            CoverFlow1.CoverHeight(180);
            CoverFlow1.SizeText(16);
            // 0x80000000 is black at half alpha behind the titles.
            CoverFlow1.TextBackgroundColor(0x80000000);
            CoverFlow1.ImageDelete("delete.png");
            CoverFlow1.BackgroundColorDelete(0xFFFFFFFF);
            // Only these four CoverFlow1 events are delegated to this screen's dispatchEvent.
            for (String event : new String[] {"ClickItem", "LongClickItem", "ClickDelete", "OnScrolledToPosition"}) {
                EventDispatcher.registerEventForDelegation(this, "CoverFlow1", event);
            }
        }

        @Override
        public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
            System.out.println("event " + componentName + "." + eventName + " " + Arrays.toString(args));
            // Returning true reports every delegated event as handled.
            return true;
        }
    }

    @Test
    public void run() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // Images and titles are matched by position, so "red.png" carries the title "Red".
        screen.CoverFlow1.Create(screen.HorizontalArrangement1,
                YailList.makeList(Arrays.asList("red.png", "green.png", "blue.png")),
                YailList.makeList(Arrays.asList("Red", "Green", "Blue")));
        // Idling runs the layout and adapter work Create posted, so the flow has a size and its
        // covers.
        shadowOf(Looper.getMainLooper()).idle();
        FeatureCoverFlow flow = (FeatureCoverFlow) ((ViewGroup) screen.HorizontalArrangement1.getView()).getChildAt(0);
        System.out.println("arrangement holds " + flow.getClass().getSimpleName() + " " + flow.getWidth() + "x"
                + flow.getHeight() + ", cover " + flow.getCoverWidth() + "x" + flow.getCoverHeight());

        List<CoverFlow.CustomAdapterView> covers = new ArrayList<>();
        List<View> views = new ArrayList<>(Arrays.asList(flow));
        // A breadth-first walk over a list that grows while it is scanned. A cover is collected
        // and not opened further, and any other ViewGroup adds its children to the end.
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof CoverFlow.CustomAdapterView) {
                covers.add((CoverFlow.CustomAdapterView) views.get(i));
            } else if (views.get(i) instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                    views.add(((ViewGroup) views.get(i)).getChildAt(j));
                }
            }
        }
        for (CoverFlow.CustomAdapterView cover : covers) {
            System.out.println("cover \"" + cover.companyName.getText() + "\" image " + cover.logoPng.getDrawable()
                    + ", delete icon " + cover.ll.getLayoutParams().width + "px");
        }

        System.out.println("tap on the centre cover:");
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same centre point, 50 ms apart, make a tap on the centred cover.
        flow.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, flow.getWidth() / 2f, flow.getHeight() / 2f, 0));
        flow.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, flow.getWidth() / 2f, flow.getHeight() / 2f, 0));
        System.out.println("long press on the image of \"" + covers.get(1).companyName.getText() + "\":");
        // covers.get(1) is the second cover in tree order, whose title is printed above, and not
        // always "Green".
        covers.get(1).logoPng.performLongClick();
        System.out.println("tap on the delete icon of \"" + covers.get(2).companyName.getText() + "\":");
        covers.get(2).ll.performClick();
        System.out.println("scroll to the third cover:");
        flow.scrollToPosition(2);
        // The canvas matches the flow's size. Each draw followed by idling moves the scroll on
        // until it settles, which is when OnScrolledToPosition fires.
        Canvas canvas = new Canvas(Bitmap.createBitmap(flow.getWidth(), flow.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 5; i++) {
            flow.draw(canvas);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
