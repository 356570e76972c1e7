// Stand-in for App Inventor's Form: a screen. It is an Activity whose content view holds the components
// created in it; a screen's $define() creates them, then the screen's Initialize event fires. Back fires
// BackPressed, the options menu InitializeMenu, and the screen properties take effect on what it shows.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;

    /** The screen's content: the column of components, with floating buttons drawn over it. */
    protected FrameLayout root;
    private LinearLayout layout;
    private Menu menu;
    private int alignHorizontal = Gravity.LEFT;
    private int alignVertical = Gravity.TOP;
    private String aboutScreen = "";
    private String appName = "";
    private String sizing = "Fixed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        root = new FrameLayout(this);
        root.addView(layout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** The running screen. */
    public static Form getActiveForm() {
        return activeForm;
    }

    /** Creates the screen's components and registers its events; each screen writes its own. */
    public void $define() {
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        return false;
    }

    /** Runs a component's own Initialize, for those that have one. */
    public void callInitialize(Object component) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                method.invoke(component);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    /** App Inventor's two menu items, then the screen's InitializeMenu. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        menu.add("About this application").setOnMenuItemClickListener(item -> {
            new AlertDialog.Builder(this).setTitle(appName).setMessage(aboutScreen).setPositiveButton("OK", null).show();
            return true;
        });
        menu.add("Stop this application").setOnMenuItemClickListener(item -> {
            finish();
            return true;
        });
        EventDispatcher.dispatchEvent(this, "InitializeMenu");
        return super.onCreateOptionsMenu(menu);
    }

    public void MenuClearAll() {
        if (menu != null) {
            menu.clear();
        }
    }

    public void AboutScreen(String aboutScreen) {
        this.aboutScreen = aboutScreen;
    }

    public void AppName(String appName) {
        this.appName = appName;
    }

    public void Sizing(String sizing) {
        this.sizing = sizing;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (bar != null) {
            if (visible) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }

    public void ActionBarColor(int color) {
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    public void StatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void BackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    /** An asset drawn over the background colour. */
    public void BackgroundImage(String asset) throws IOException {
        try (InputStream in = getAssets().open(asset)) {
            layout.setBackground(Drawable.createFromStream(in, asset));
        }
    }

    public void ScreenOrientation(String orientation) {
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /** App Inventor's horizontal alignment: 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        alignHorizontal = alignment == 2 ? Gravity.RIGHT : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
        layout.setGravity(alignHorizontal | alignVertical);
    }

    /** App Inventor's vertical alignment: 1 top, 2 centre, 3 bottom. */
    public void AlignVertical(int alignment) {
        alignVertical = alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP;
        layout.setGravity(alignHorizontal | alignVertical);
    }
}
