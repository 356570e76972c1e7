package co.com.ixdetro.CustomTable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.util.YailList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** CustomTable as App Inventor calls it, in a screen with two arrangements and a text box. */
@RunWith(RobolectricTestRunner.class)
public class CustomTableTest {

    /**
     * clicks keeps one string per dispatched event, the Arrays.toString of its arguments, in
     * arrival order, so a test can compare the whole list at once.
     */
    public static class Screen extends Form {
        HorizontalArrangement arrangement;
        HorizontalArrangement other;
        TextBox textBox;
        CustomTable table;
        final List<String> clicks = new ArrayList<>();

        @Override
        public void $define() {
            textBox = new TextBox(this);
            arrangement = new HorizontalArrangement(this);
            arrangement.Width(-2);
            arrangement.Height(-2);
            other = new HorizontalArrangement(this);
            table = new CustomTable(this);
            EventDispatcher.registerEventForDelegation(this, "CustomTable1", "OnClick");
        }

        @Override
        public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
            clicks.add(Arrays.toString(args));
            return true;
        }
    }

    private static final String URL = "file:///android_asset/";

    private Screen screen;

    @Before
    public void start() throws ReflectiveOperationException {
        // Glide outlives each test's looper: a fresh one per test, so no load waits on a job of an earlier test.
        Field glide = Glide.class.getDeclaredField("glide");
        glide.setAccessible(true);
        // The target is null because the field is static.
        glide.set(null, null);
        screen = Robolectric.buildActivity(Screen.class).setup().get();
    }

    /**
     * The arrangement's first child may be the grid itself or a wrapper whose first child is the
     * grid; this helper accepts both.
     */
    private GridView grid(HorizontalArrangement arrangement) {
        View child = ((ViewGroup) arrangement.getView()).getChildAt(0);
        return (GridView) (child instanceof GridView ? child : ((ViewGroup) child).getChildAt(0));
    }

    /**
     * 20 looper runs with 10 ms pauses, about 0.2 s, so work posted by background loads reaches
     * the views; an interrupt becomes a test failure.
     */
    private void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks the child at that position and passes the position as the item id too; positions
     * count from 0 among the views the grid shows.
     */
    private void tap(GridView grid, int position) {
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private void createThree() {
        screen.table.Create(screen.arrangement,
                YailList.makeList(Arrays.asList(URL + "a.png", URL + "b.png", URL + "loading.png")));
        idle();
    }

    @Test
    public void createFillsTheArrangementWithSquarePaddedCells() throws InterruptedException {
        screen.table.NumberColumns(3);
        screen.table.PandingImage(5);
        createThree();
        GridView grid = grid(screen.arrangement);
        assertEquals(1, ((ViewGroup) screen.arrangement.getView()).getChildCount());
        assertEquals(3, grid.getNumColumns());
        assertEquals(3, screen.table.GetCount());
        View panel = ((ViewGroup) grid.getChildAt(0)).getChildAt(0);
        // Cells are expected to be square, with a side of a third of the screen width and padding
        // of PandingImage in dp: at 320 pixels and density 1 the side is 320 / 3 = 106 with
        // integer division, and the padding is 5.
        int side = screen.getResources().getDisplayMetrics().widthPixels / 3;
        assertEquals(side, panel.getLayoutParams().width);
        assertEquals(side, panel.getLayoutParams().height);
        assertEquals((int) (5 * screen.getResources().getDisplayMetrics().density), panel.getPaddingLeft());
        ImageView image = (ImageView) ((ViewGroup) panel).getChildAt(0);
        // Up to 100 idle rounds, about 20 s, because the image load finishes off the test thread.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            idle();
        }
        assertNotNull("the cell's image loads", image.getDrawable());
    }

    @Test
    public void addBuildsAGridThatAddLayoutShowsOnceThenAppends() {
        // Add before any AddLayout only stores the cell: the table reports an empty layout and the
        // arrangement has no child.
        screen.table.Add("Ana", "dir/a.png", 2);
        assertTrue(screen.table.IsEmptyLayout());
        assertEquals(0, ((ViewGroup) screen.arrangement.getView()).getChildCount());
        screen.table.AddLayout(screen.arrangement);
        assertFalse(screen.table.IsEmptyLayout());
        GridView grid = grid(screen.arrangement);
        screen.table.Add("Bob", "dir/b.png", 2);
        // A second AddLayout, onto another arrangement, is expected to add nothing once the grid
        // is shown.
        screen.table.AddLayout(screen.other);
        assertEquals(0, ((ViewGroup) screen.other.getView()).getChildCount());
        assertEquals(2, screen.table.GetCount());
        idle();
        // Tapping position 1 gives Bob's arguments: 2 for the position plus one, 2 as the id, then
        // the name, the path and the part after its last slash.
        tap(grid, 1);
        assertEquals(Arrays.asList("[2, 2, Bob, dir/b.png, b.png]"), screen.clicks);
    }

    @Test
    public void updateRemoveAndClearChangeTheCells() {
        createThree();
        // Positions are 1-based: Update(1) renames the first cell, Remove(0) and Remove(4) fall
        // outside the three cells and change nothing, and Remove(2) drops the b.png cell, leaving
        // the renamed cell and loading.png.
        screen.table.Update(1, "first", URL + "b.png");
        screen.table.Remove(0);
        screen.table.Remove(4);
        assertEquals(3, screen.table.GetCount());
        screen.table.Remove(2);
        assertEquals(2, screen.table.GetCount());
        idle();
        GridView grid = grid(screen.arrangement);
        tap(grid, 0);
        tap(grid, 1);
        // Expected ids follow the Create order from 0, so the remaining cells keep 0 and 2; a
        // Create cell's name and last value are its full URL, while after Update the last value is
        // just "b.png".
        assertEquals(Arrays.asList("[1, 0, first, " + URL + "b.png, b.png]",
                "[2, 2, " + URL + "loading.png, " + URL + "loading.png, " + URL + "loading.png]"), screen.clicks);
        screen.table.Clear();
        assertEquals(0, screen.table.GetCount());
    }

    @Test
    public void typingFiltersTheCellsByNameKeepingTheirIds() {
        screen.table.Add("Ana", "a.png", 1);
        screen.table.Add("Bob", "b.png", 1);
        screen.table.Add("Hannah", "h.png", 1);
        screen.table.AddLayout(screen.arrangement);
        screen.table.SetFilter(screen.textBox);
        // Matching is expected to ignore case and find the text anywhere in the name: "AN" keeps
        // Ana and Hannah but not Bob.
        screen.textBox.Text("AN");
        idle();
        assertEquals(2, screen.table.GetCount());
        idle();
        // Hannah is shown at position 1 but keeps id 3 as the third cell added, so the expected
        // values start with 2 and then 3.
        tap(grid(screen.arrangement), 1);
        assertEquals(Arrays.asList("[2, 3, Hannah, h.png, h.png]"), screen.clicks);
        screen.textBox.Text("");
        idle();
        assertEquals(3, screen.table.GetCount());
    }

    @Test
    public void drawableIsThePlaceholderAndNullGridViewStartsANewGrid() {
        // The placeholder is expected in the cell before any load finishes: the URL points at port
        // 1, where nothing answers, and only one looper run happens before the check.
        screen.table.Drawable("loading.png");
        screen.table.Create(screen.arrangement, YailList.makeList(Arrays.asList("http://127.0.0.1:1/none.png")));
        shadowOf(Looper.getMainLooper()).idle();
        View panel = ((ViewGroup) grid(screen.arrangement).getChildAt(0)).getChildAt(0);
        assertTrue(((ImageView) ((ViewGroup) panel).getChildAt(0)).getDrawable() instanceof BitmapDrawable);

        GridView first = grid(screen.arrangement);
        // NullGridView empties the count. The filter "A" is set before the next Add, and "Ana"
        // matches it, so the count is 1.
        screen.table.NullGridView();
        assertEquals(0, screen.table.GetCount());
        screen.table.SetFilter(screen.textBox);
        screen.textBox.Text("A");
        screen.table.Add("Ana", "a.png", 2);
        assertEquals(1, screen.table.GetCount());
        // No AddLayout follows, so the arrangement still holds the first grid view.
        assertSame(first, grid(screen.arrangement));
    }
}
