/*
 * Places a pinch-zoomable PhotoView inside a given arrangement and loads the image named by Source
 * into it with Glide. A Source value that URLUtil accepts as a URL is loaded directly; any other
 * value is resolved as an asset name by getBitmapInventor, whose path depends on whether the form
 * is a ReplForm. Create must run before a Source change shows on screen: until then Source only
 * stores the value, which Create reads. Each load sets a 1.5 scale at once and again when Glide
 * delivers the image.
 */
package co.com.ixdetro.ScaleImage;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.ReplForm;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

@SimpleObject(external = true)
@DesignerComponent(version = ScaleImage.VERSION,
        description = "",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "https://icons.example/scaleimage.png")
public class ScaleImage extends AndroidNonvisibleComponent implements Component {

  public static final int VERSION = 1;
  private static final String LOG_TAG = "";
  private Context context;
  private ComponentContainer container;
  private boolean isRepl = false;
  /**
   * Stays null until Create runs; Source tests it to choose between only storing the value and
   * reloading the image.
   */
  private PhotoView ivLogo = null;
  private Uri uri;
  private String source = "";

  public ScaleImage(ComponentContainer container) {
    super(container.$form());
    this.container = container;
    this.context = container.$context();
    // The result is fixed at construction and only read by getBitmapInventor to pick the asset
    // location.
    if (this.form instanceof ReplForm) {
      isRepl = true;
    }
    Log.d(LOG_TAG, "ScaleImage");
  }

  @SimpleFunction(description = "")
  public void Create(AndroidViewComponent input) {
    ivLogo = new PhotoView(this.context);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    ViewGroup parentView = (ViewGroup) input.getView();
    // The cast above needs a component whose view is a ViewGroup, such as an arrangement. Clearing
    // it first lets the PhotoView fill it alone, and a second Create call replaces the earlier
    // PhotoView.
    parentView.removeAllViews();
    parentView.addView(ivLogo, layoutParams);
    if (URLUtil.isValidUrl(source)) {
      uri = Uri.parse(source);
    } else {
      uri = getBitmapInventor(source);
    }
    // fitCenter keeps the aspect ratio while fitting the image inside the view, and ALL keeps both
    // the source and the resized image in Glide's disk cache.
    Glide.with(context)
        .load(uri)
        .fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .into(new ScaledTarget(ivLogo));
    // Source and ScaledTarget set the same scale, so every loaded image starts at the same zoom.
    ivLogo.setScale(1.5f);
  }

  @DesignerProperty(editorType = "string", defaultValue = "")
  @SimpleProperty(description = "")
  public void Source(String value) {
    this.source = value;
    // Before Create there is no view to load into, so the value is kept for Create to use.
    if (ivLogo != null) {
      if (URLUtil.isValidUrl(source)) {
        uri = Uri.parse(source);
      } else {
        uri = getBitmapInventor(source);
      }
      Glide.with(context)
          .load(uri)
          .fitCenter()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .skipMemoryCache(false)
          .into(new ScaledTarget(ivLogo));
      ivLogo.setScale(1.5f);
    }
  }

  // PhotoView resets its zoom when its image changes, and Glide sets the image when the load ends:
  // the 1.5 scale is set again then.
  private static class ScaledTarget extends GlideDrawableImageViewTarget {
    ScaledTarget(PhotoView view) {
      super(view);
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
      // The superclass call sets the drawable, and that is what resets PhotoView's zoom, so the
      // scale must be applied after it.
      super.onResourceReady(resource, animation);
      ((PhotoView) getView()).setScale(1.5f);
    }
  }

  // In the companion (REPL) assets live on external storage, otherwise in the APK assets.
  public Uri getBitmapInventor(String archivo) {
    Uri uri = null;
    try {
      if (isRepl) {
        String folder = "/mnt/sdcard/AppInventor/assets/";
        File imgFile2 = new File(folder + archivo);
        uri = Uri.fromFile(imgFile2);
      } else {
        uri = Uri.parse("file:///android_asset/" + archivo);
      }
    } catch (Exception e) {

    }
    return uri;
  }
}
