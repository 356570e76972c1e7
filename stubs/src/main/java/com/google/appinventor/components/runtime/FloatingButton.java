// Stand-in for the FloatingButton component: a round image button floating over the screen's bottom
// right corner; a tap fires Click.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.io.IOException;
import java.io.InputStream;

public class FloatingButton extends AndroidViewComponent {
    private final ImageButton view;
    private final GradientDrawable background = new GradientDrawable();
    private final FrameLayout.LayoutParams place = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);

    public FloatingButton(ComponentContainer container) {
        super(container);
        view = new ImageButton(container.$context());
        background.setShape(GradientDrawable.OVAL);
        view.setBackground(background);
        view.setOnClickListener(v -> Click());
        container.$form().root.addView(view, place);
    }

    @Override
    public View getView() {
        return view;
    }

    private int pixels(int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density);
    }

    public void BackgroundColor(int color) {
        background.setColor(color);
    }

    public void ButtonSize(int size) {
        place.width = pixels(size);
        place.height = pixels(size);
        view.setLayoutParams(place);
    }

    public void Image(String asset) throws IOException {
        try (InputStream in = view.getContext().getAssets().open(asset)) {
            view.setImageDrawable(Drawable.createFromStream(in, asset));
        }
    }

    public void MarginBottom(int margin) {
        place.bottomMargin = pixels(margin);
        view.setLayoutParams(place);
    }

    public void MarginRight(int margin) {
        place.rightMargin = pixels(margin);
        view.setLayoutParams(place);
    }

    public void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
