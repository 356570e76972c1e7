// Stand-in for App Inventor's Button: a push button with its text, font, colours and shape.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class Button extends AndroidViewComponent {
    /** App Inventor's shapes: 1 rounded, 2 rectangular, 3 oval; 0 is the default, like 2 here. */
    private static final int SHAPE_ROUNDED = 1;
    private static final int SHAPE_OVAL = 3;

    private final android.widget.Button view;
    private final GradientDrawable background = new GradientDrawable();

    public Button(ComponentContainer container) {
        super(container);
        view = new android.widget.Button(container.$context());
        view.setBackground(background);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * With the default shape, colour 0 paints a transparent background here, unlike App Inventor,
     * which keeps the platform button look for its default colour.
     */
    public void BackgroundColor(int color) {
        background.setColor(color);
    }

    public void FontItalic(boolean italic) {
        view.setTypeface(view.getTypeface(), italic ? Typeface.ITALIC : Typeface.NORMAL);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public void Shape(int shape) {
        background.setShape(shape == SHAPE_OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        background.setCornerRadius(shape == SHAPE_ROUNDED ? 10 * view.getResources().getDisplayMetrics().density : 0);
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void TextColor(int color) {
        view.setTextColor(color);
    }
}
