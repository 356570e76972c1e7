/*
 * Tests CoverFlow as App Inventor screen code calls it. Screen records each event from its own
 * coverFlow as "event[args]" and turns away events from anything else. Before each test, start
 * clears Glide's static instance and builds the screen. create then runs Create with three images
 * and TITLES and takes the FeatureCoverFlow out of the arrangement. cover finds a cover by its
 * title, loaded waits for Glide to replace the placeholder, and draw runs five frames so scrolling
 * and layout settle.
 */
package co.com.ixdetro.CoverFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.util.YailList;

import it.moondroid.coverflow.components.ui.containers.FeatureCoverFlow;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** CoverFlow as App Inventor calls it, in a screen that holds one arrangement. */
@RunWith(RobolectricTestRunner.class)
public class CoverFlowTest {

    public static class Screen extends Form {
        HorizontalArrangement arrangement;
        CoverFlow coverFlow;
        /**
         * Each entry is the event name followed by its arguments, for example "LongClickItem[2,
         * Green]".
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void $define() {
            arrangement = new HorizontalArrangement(this);
            arrangement.Width(-2);
            arrangement.Height(-2);
            coverFlow = new CoverFlow(this);
            for (String event : new String[] {"ClickItem", "LongClickItem", "ClickDelete", "OnScrolledToPosition"}) {
                EventDispatcher.registerEventForDelegation(this, "CoverFlow1", event);
            }
        }

        @Override
        public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
            // Returning false leaves events from other components unhandled.
            if (component != coverFlow) {
                return false;
            }
            events.add(eventName + Arrays.toString(args));
            return true;
        }
    }

    private Screen screen;
    private FeatureCoverFlow flow;

    @Before
    public void start() throws ReflectiveOperationException {
        // Glide outlives each test's looper: a fresh one per test, so no load waits on a job of an earlier test.
        Field glide = Glide.class.getDeclaredField("glide");
        glide.setAccessible(true);
        glide.set(null, null);
        // $define runs during setup, so arrangement and coverFlow are set here.
        screen = Robolectric.buildActivity(Screen.class).setup().get();
    }

    /**
     * Create runs with properties set beforehand. Idling runs the posted work, and the flow is
     * then the arrangement's first child.
     */
    private void create() {
        screen.coverFlow.Create(screen.arrangement, YailList.makeList(Arrays.asList("red.png", "green.png", "blue.png")),
                YailList.makeList(Arrays.asList(TITLES)));
        shadowOf(Looper.getMainLooper()).idle();
        flow = (FeatureCoverFlow) ((ViewGroup) screen.arrangement.getView()).getChildAt(0);
    }

    /**
     * Searches the flow breadth-first by title text and throws AssertionError when no cover has
     * that title.
     */
    private CoverFlow.CustomAdapterView cover(String title) {
        List<View> views = new ArrayList<>(Arrays.asList(flow));
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof CoverFlow.CustomAdapterView
                    && ((CoverFlow.CustomAdapterView) view).companyName.getText().toString().equals(title)) {
                return (CoverFlow.CustomAdapterView) view;
            }
            // Children are queued even for a cover, so the search can go on past a cover whose
            // title does not match.
            for (int j = 0; view instanceof ViewGroup && j < ((ViewGroup) view).getChildCount(); j++) {
                views.add(((ViewGroup) view).getChildAt(j));
            }
        }
        throw new AssertionError("no cover " + title);
    }

    /**
     * Five rounds of drawing and idling let layout and any scroll animation run to their end.
     */
    private void draw() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(flow.getWidth(), flow.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 5; i++) {
            flow.draw(canvas);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void createFillsTheArrangementStyledByTheProperties() throws InterruptedException {
        ViewGroup arrangement = (ViewGroup) screen.arrangement.getView();
        // The extra child proves that Create leaves only the flow in the arrangement, as the count
        // of 1 below checks.
        arrangement.addView(new View(screen));
        screen.coverFlow.CoverWidth(100);
        screen.coverFlow.Spacing(0.6f);
        screen.coverFlow.SizeText(20);
        screen.coverFlow.TextColor(0xFFFF0000);
        screen.coverFlow.TextBackgroundColor(0xFF000080);
        screen.coverFlow.Margin(4);
        screen.coverFlow.SizeCircleDelete(30);
        screen.coverFlow.BackgroundColorDelete(0xFF00FF00);
        screen.coverFlow.ImageDelete("delete.png");
        screen.coverFlow.TextVisible(false);
        create();

        assertEquals(1, arrangement.getChildCount());
        assertEquals(100, flow.getCoverWidth());
        assertEquals(0.6f, flow.getSpacing(), 0f);
        CoverFlow.CustomAdapterView red = cover("Red");
        float density = screen.getResources().getDisplayMetrics().density;
        // SizeText is in sp, so the size in pixels is 20 × scaledDensity.
        assertEquals(20 * screen.getResources().getDisplayMetrics().scaledDensity, red.companyName.getTextSize(), 0.01f);
        assertEquals(0xFFFF0000, red.companyName.getCurrentTextColor());
        View titleBox = (View) red.companyName.getParent();
        // TextVisible(false) hides the title box as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, titleBox.getVisibility());
        assertEquals(0xFF000080, ((GradientDrawable) titleBox.getBackground()).getColor().getDefaultColor());
        // Margin becomes padding in dp: 4 dp at density 2 gives 8 px.
        assertEquals((int) (4 * density), titleBox.getPaddingTop());
        assertEquals((int) (30 * density), red.ll.getLayoutParams().width);
        assertEquals(0xFF00FF00, ((ColorDrawable) red.ll.getBackground()).getColor());

        assertTrue("the cover image loads", loaded(red));
    }

    /** Glide shows the grey placeholder until the image is decoded, then the image (cross-faded on a first load). */
    private boolean loaded(CoverFlow.CustomAdapterView cover) throws InterruptedException {
        for (int i = 0; i < 500 && cover.logoPng.getDrawable() instanceof ColorDrawable; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A first load cross-fades through a TransitionDrawable, and other loads set a
        // GlideDrawable. After 500 waits of 20 ms, a cover still on the placeholder returns false.
        return cover.logoPng.getDrawable() instanceof TransitionDrawable || cover.logoPng.getDrawable() instanceof GlideDrawable;
    }

    private static final String[] TITLES = {"Red", "Green", "Blue"};

    @Test
    public void tapOnACoverFiresClickItem() {
        create();
        // getScrollPosition is the 0-based index of the centred cover, but ClickItem reports it
        // 1-based: centre 0 gives "ClickItem[1, Red]".
        int centre = flow.getScrollPosition();
        long now = SystemClock.uptimeMillis();
        float x = flow.getWidth() / 2f;
        float y = flow.getHeight() / 2f;
        flow.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        flow.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ClickItem[" + (centre + 1) + ", " + TITLES[centre] + "]"), screen.events);
    }

    @Test
    public void longPressOnACoverImageFiresLongClickItem() {
        create();
        cover("Green").logoPng.performLongClick();
        // Green is index 1, reported as position 2.
        assertEquals(Arrays.asList("LongClickItem[2, Green]"), screen.events);
    }

    @Test
    public void tapOnADeleteIconFiresClickDelete() throws InterruptedException {
        screen.coverFlow.ImageDelete("delete.png");
        create();
        CoverFlow.CustomAdapterView blue = cover("Blue");
        assertTrue(loaded(blue));
        // Drawing lays out the cover, so ll and logoPng have the coordinates read below.
        draw();
        screen.events.clear();
        // The loaded image fills the cover, under the delete icon at its top centre.
        float x = blue.ll.getLeft() + blue.ll.getWidth() / 2f;
        float y = blue.ll.getTop() + blue.ll.getHeight() / 2f;
        // The point lies over the image too, so the test shows the delete icon takes the tap over
        // the image beneath it.
        assertTrue(x > blue.logoPng.getLeft() && x < blue.logoPng.getRight()
                && y > blue.logoPng.getTop() && y < blue.logoPng.getBottom());
        long now = SystemClock.uptimeMillis();
        blue.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        blue.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Blue is third, so ClickDelete reports 3.
        assertEquals(Arrays.asList("ClickDelete[3]"), screen.events);
    }

    @Test
    public void settlingAfterAScrollFiresOnScrolledToPosition() {
        create();
        draw();
        screen.events.clear();
        // Moves to the next of the three covers and wraps around: from 2 it goes to 0.
        int next = (flow.getScrollPosition() + 1) % 3;
        flow.scrollToPosition(next);
        draw();
        // OnScrolledToPosition reports the 0-based index, unlike ClickItem.
        assertEquals(Arrays.asList("OnScrolledToPosition[" + next + "]"), screen.events);
    }

    @Test
    public void fontTextSetsTheTitlesTypefaceOrTheDefault() {
        // The font is named as an asset file, and loading it gives a typeface other than the
        // default.
        screen.coverFlow.FontText("DejaVuSansMono-Oblique.ttf");
        create();
        Typeface custom = cover("Red").companyName.getTypeface();
        assertNotEquals(Typeface.DEFAULT, custom);

        // A font that cannot be found falls back to Typeface.DEFAULT for the covers built
        // afterwards.
        screen.coverFlow.FontText("missing.ttf");
        ((ViewGroup) screen.arrangement.getView()).removeAllViews();
        create();
        assertEquals(Typeface.DEFAULT, cover("Green").companyName.getTypeface());
    }
}
