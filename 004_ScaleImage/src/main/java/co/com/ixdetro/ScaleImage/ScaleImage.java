/*
 * An App Inventor extension that places a zoomable PhotoView inside a given arrangement and loads
 * an image into it with Glide. Source stores the image path, and Create builds the view and starts
 * the first load. After Create has run, each Source change reloads the same view. A Source that is
 * a valid URL is parsed as is, and any other value is resolved as an asset path by
 * getBitmapInventor.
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
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.ReplForm;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

@DesignerComponent(version = ScaleImage.VERSION,
    description = "",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "https://drive.google.com/uc?export=download&id=ICON_FILE_ID")
@SimpleObject(external = true)
public class ScaleImage extends AndroidNonvisibleComponent implements Component {

	public static final int VERSION = 1;
	private ComponentContainer container;
	private Context context;
	/**
	 * Set once in the constructor, and it picks which asset location getBitmapInventor uses.
	 */
	private boolean isRepl=false;
	/**
	 * Stays null until Create runs, so before that Source only stores the path.
	 */
	private PhotoView ivLogo=null;
	private String source="";
	private Uri uri;
	private static final String LOG_TAG = "";


	public ScaleImage(ComponentContainer container) {
		super(container.$form());
		this.container = container;
		context = container.$context();
		// form is the inherited field filled by the super constructor, and a ReplForm means the
		// app is running in the companion.
		if (form instanceof ReplForm) {
			isRepl=true;
		}
		Log.d(LOG_TAG, "ScaleImage");
	}

	@SimpleFunction(description = "")
	public void Create(AndroidViewComponent input){
		ivLogo = new PhotoView(context);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The cast needs the component's view to be a ViewGroup, such as an arrangement, or it
		// throws ClassCastException.
		ViewGroup parentView = (ViewGroup) input.getView();
		// Clearing first leaves the PhotoView as the arrangement's only child, so calling Create
		// again replaces the previous view instead of stacking another one.
		parentView.removeAllViews();
		parentView.addView(ivLogo, layoutParams);

		if (URLUtil.isValidUrl(source))
		{
			uri = Uri.parse(source);
		}
		else
		{
			uri = this.getBitmapInventor(source);
		}

		// ALL keeps both the original and the resized image on disk, and the memory cache stays
		// on, so reloading the same Source is quick.
		Glide.with(context)
			.load(uri)
			.fitCenter()
			.diskCacheStrategy(DiskCacheStrategy.ALL)
			.skipMemoryCache(false)
			.into(new ScaledTarget(ivLogo));

        // The scale is applied right after the load is started, and again by ScaledTarget once the
        // image is shown, so the image opens zoomed to 1.5 times its fitted size.
        ivLogo.setScale(1.5f);
	}

	@SimpleProperty(
		description = "")
	@DesignerProperty(
		defaultValue = "",
		editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING)
	public void Source (String value)
	{
        source = value;
		// Before Create, the value is only stored, and Create loads it later.
		if (ivLogo != null)
		{
			if (URLUtil.isValidUrl(source))
			{
				uri = Uri.parse(source);
			}
			else
			{
				uri = this.getBitmapInventor(source);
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
	private static class ScaledTarget extends GlideDrawableImageViewTarget
	{
		ScaledTarget(PhotoView view)
		{
			super(view);
		}

		@Override
		public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation)
		{
			super.onResourceReady(resource, animation);
			((PhotoView) getView()).setScale(1.5f);
		}
	}

	// Assets live on the SD card when running in the companion, otherwise in the APK.
	public Uri getBitmapInventor(String nameFile)
	{
		Uri imageUri = null;
		try
		{
			if (isRepl)
			{
				String dirPath = "/mnt/sdcard/AppInventor/assets/";
				File imgFile = new File(dirPath + nameFile);
				imageUri = Uri.fromFile(imgFile);
			}
			else
			{
				imageUri = Uri.parse("file:///android_asset/" + nameFile);
			}
		}
		catch (Exception ex){}
		return imageUri;
	}
}
