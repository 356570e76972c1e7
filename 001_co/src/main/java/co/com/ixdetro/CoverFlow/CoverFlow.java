/*
 * Wraps a FeatureCoverFlow carousel as an App Inventor extension that fills a chosen arrangement
 * with image covers and titles. Designer properties only store values in fields. Create later
 * copies the flow settings into a new FeatureCoverFlow, and each CustomAdapterView reads the text
 * and delete-icon settings when it is built, so properties must be set before Create to take
 * effect. CoverFlowAdapter binds the shared mData list of GameEntity items to cover views, loading
 * images with Glide from a URL or an asset path resolved by getUri. Taps, long presses, delete
 * taps and scroll stops become App Inventor events, with tap positions reported 1-based.
 */
package co.com.ixdetro.CoverFlow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.util.YailList;

import it.moondroid.coverflow.components.ui.containers.FeatureCoverFlow;

import java.io.File;
import java.util.ArrayList;

@DesignerComponent(version = CoverFlow.VERSION,
description = "",
iconName ="https://drive.google.com/uc?export=download&id=1-SMsTV7NZL0qRXil5WlWyWEtPmIV-uOT",
category = ComponentCategory.EXTENSION, 
nonVisible = true)
@SimpleObject(external = true)
@UsesLibraries(libraries = "glide-3.7.0.jar")
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE")
public class CoverFlow extends AndroidNonvisibleComponent implements Component {
	
public static final int VERSION = 1;
private static final String LOG_TAG = "";
/**
 * Screen size in pixels, captured once in the constructor from the display metrics.
 */
private int width;
private int height;
private Context context;
/**
 * Pixels per dp, used by getPixels to convert the dp-based sizes and margins.
 */
private float density;
/**
 * Backing list shared by the adapter and both click paths; the adapter receives this same
 * reference in Create, so positions from either side index the same entries.
 */
private ArrayList<GameEntity> mData = new ArrayList<GameEntity>(0);
private CoverFlowAdapter mAdapter;
private FeatureCoverFlow mCoverFlow;
private TextSwitcher mTitle;
private Typeface fontCustom;
private ComponentContainer container;
/**
 * True when running inside the companion (ReplForm); it switches font and image lookups from
 * packaged assets to the external assets folder.
 */
private boolean isRepl = false;
private int cornerRadius = 2;
private int marginText = 0;
private int sizeCircleDelete = 25;
private int sizeText = 14;
private int textColor = Color.WHITE;
private int textBackgroundColor = Color.TRANSPARENT;
private int backgroundColorDelete = Color.TRANSPARENT;
private String ImagePathIcon ="";
/**
 * Flow tuning values start at the same numbers as the designer defaults below and only reach the
 * carousel when Create calls the matching FeatureCoverFlow setters.
 */
private float mSpacing = 0.5f;
private int mCoverWidth = 160;
private int mCoverHeight = 240;
private float mRotationThreshold = 0.3f;
private float mScalingThreshold = 0.3f;
private float mAdjustPositionThreshold = 0.1f;
private float mAdjustPositionMultiplier = 1.0f;
private float mMaxRotationAngle = 70f;
private float mMaxScaleFactor = 1.2f;
private float mRadius = 2.0f;
private float mRadiusInMatrixSpace = 1000.0f;
private float mReflectionHeight = 0.5f;
private int mReflectionGap = 2;
/**
 * Hex 0x70 equals 112, the designer default of ReflectionOpacity.
 */
private int mReflectionOpacity = 0x70;
private int mTuningWidgetSize = 1280;
private int mAlignTime = 350;
private int mPaddingTop = 0;
private int mPaddingBottom = 0;
private int mReflectionBackgroundColor = Color.TRANSPARENT;
private boolean textVisible = true;
private DisplayMetrics display;
public CoverFlow(ComponentContainer container) {
// The component attaches to the form, not to the container, because it is declared non-visible;
// the visible carousel is placed later into whatever arrangement Create receives.
super(container.$form());

if (form instanceof ReplForm) {
	isRepl = true;
}
this.container = container;
this.context = container.$context();
Log.d(LOG_TAG, "CoverFlow");
// The density read here is what getPixels multiplies by, so dp sizes follow the device they run
// on.
display = context.getResources().getDisplayMetrics();
width = display.widthPixels;
height = display.heightPixels;
density = display.density;
}

@DesignerProperty(defaultValue = "2", editorType = "non_negative_float")
@SimpleProperty
public void CornerRadius(int value) {
this.cornerRadius = value;
}

@DesignerProperty(defaultValue = "0", editorType = "non_negative_float")
@SimpleProperty
public void Margin(int value) {
this.marginText = value;
}

@DesignerProperty(defaultValue = "25", editorType = "non_negative_float")
@SimpleProperty
public void SizeCircleDelete(int value) {
this.sizeCircleDelete = value;
}

@DesignerProperty(editorType = "asset", defaultValue = "")
@SimpleProperty
public void FontText(String pathTextFont) {
try {
// In the companion app the assets live on external storage
if (isRepl) {
	fontCustom = Typeface.createFromFile("/mnt/sdcard/AppInventor/assets/" + pathTextFont);
} else {
	fontCustom = Typeface.createFromAsset(this.context.getAssets(), pathTextFont);
}
} catch (Exception e) {
// Any failure, such as a missing or unreadable font file, falls back to the default typeface
// instead of reaching the blocks.
fontCustom = Typeface.DEFAULT;
}

}

@DesignerProperty(defaultValue = "14", editorType = "non_negative_float")
@SimpleProperty
public void SizeText(int value) {
this.sizeText = value;
}

@DesignerProperty(defaultValue = "&HFFFFFFFF", editorType = "color")
@SimpleProperty(description = "")
public void TextColor(int color) {
this.textColor = color;

}

@DesignerProperty(defaultValue = "&H00000000", editorType = "color")
@SimpleProperty(description = "")
public void TextBackgroundColor(int color) {
this.textBackgroundColor = color;
}

@DesignerProperty(defaultValue = "&H00000000", editorType = "color")
@SimpleProperty(description = "")
public void BackgroundColorDelete(int color) {
this.backgroundColorDelete = color;
}

@DesignerProperty(defaultValue = "", editorType = "asset")
@SimpleProperty
public void ImageDelete(String path) {
this.ImagePathIcon = path;
}

@SimpleFunction(description = "")
public void Create(final AndroidViewComponent input, YailList url, YailList title) {
// Both lists become string arrays read in parallel: title must have at least as many entries as
// url or the loop throws, and extra titles are ignored.
String urlImage[] = url.toStringArray();
String titles[] = title.toStringArray();
// New items are appended to mData, so entries already in the list from earlier calls stay ahead of
// them.
for (int i = 0; i < urlImage.length; i++) {
	mData.add(new GameEntity(urlImage[i], titles[i]));
}
mAdapter = new CoverFlowAdapter(context);
mAdapter.setData(mData);
// A fresh carousel is built on every call, and the current values of all tuning fields are copied
// into it by the setters that follow.
mCoverFlow = new FeatureCoverFlow(context);
mCoverFlow.setAdapter(mAdapter);
mCoverFlow.setSpacing(this.mSpacing);				
mCoverFlow.setCoverWidth(this.mCoverWidth);			
mCoverFlow.setCoverHeight(this.mCoverHeight);					
mCoverFlow.setRotationTreshold(this.mRotationThreshold);	
mCoverFlow.setScalingThreshold(this.mScalingThreshold);		
mCoverFlow.setAdjustPositionThreshold(this.mAdjustPositionThreshold);
mCoverFlow.setAdjustPositionMultiplier(this.mAdjustPositionMultiplier);
mCoverFlow.setMaxRotationAngle(this.mMaxRotationAngle);		
mCoverFlow.setMaxScaleFactor(this.mMaxScaleFactor);			
mCoverFlow.setRadius(this.mRadius);							
mCoverFlow.setRadiusInMatrixSpace(this.mRadiusInMatrixSpace);		
mCoverFlow.setReflectionHeight(this.mReflectionHeight);				
mCoverFlow.setReflectionGap(mReflectionGap);						
mCoverFlow.setReflectionOpacity(mReflectionOpacity);				
mCoverFlow.setTuningWidgetSize(mTuningWidgetSize);					
mCoverFlow.setAlignTime(this.mAlignTime);						
mCoverFlow.setVerticalPaddingTop(this.mPaddingTop);        	
mCoverFlow.setVerticalPaddingBottom(this.mPaddingBottom);	
mCoverFlow.setReflectionBackgroundColor(this.mReflectionBackgroundColor);	
mCoverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {									
		// The adapter position is 0-based but the event reports position + 1, so the first cover
		// fires ClickItem(1, its title).
		ClickItem(position + 1, mData.get(position).title);
	}
});
mCoverFlow.setOnScrollPositionListener(new FeatureCoverFlow.OnScrollPositionListener() {
	public void onScrolledToPosition(int position) {
		// Unlike the tap events, the scroll position is forwarded exactly as the carousel reports
		// it.
		OnScrolledToPosition(position);
	}
	public void onScrolling() {
	}
});
ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
ViewGroup.LayoutParams.FILL_PARENT,
ViewGroup.LayoutParams.FILL_PARENT);
// The input component's view must be a ViewGroup, such as an arrangement, or the cast throws. Its
// existing children are removed so the carousel alone fills it.
ViewGroup parentView = (ViewGroup) input.getView();
parentView.removeAllViews();
parentView.addView(mCoverFlow, layoutParams);
}

/**
 * Converts dp to pixels by multiplying and truncating: 25 dp at density 1.5 gives 37.5, stored as
 * 37 pixels.
 */
private int getPixels(int dp) {
return  (int) (dp * this.density);
}

// Resolves either a URL or an asset name to a Uri
public Uri getUri (String source) {
  Uri uri = null;
  if (URLUtil.isValidUrl(source)) {
    uri = Uri.parse(source);
  } else {
    uri = getBitmapInventor(source);
  }
  return uri;  
}

public Uri getBitmapInventor(String nameFile) {
Uri imageUri = null;
try {
if (isRepl) {
	File imgFile = new  File("/mnt/sdcard/AppInventor/assets/" + nameFile);
	imageUri = Uri.fromFile(imgFile);
} else {
	imageUri = Uri.parse("file:///android_asset/" + nameFile);
}
} catch (Exception e) {
}

return  imageUri;	
}

/**
 * Supplies one cover view per GameEntity to the carousel. getItemId simply returns the position.
 */
public class CoverFlowAdapter extends BaseAdapter {
private ArrayList<GameEntity> mData = new ArrayList<GameEntity>(0);
private Context mContext;
public CoverFlowAdapter(Context context) {
mContext = context;

}
public void setData(ArrayList<GameEntity> data) {
// Keeps the caller's list rather than a copy, so later changes to CoverFlow.mData are visible to
// the adapter.
mData = data;
}
@Override
public int getCount() {
return mData.size();
}
@Override
public Object getItem(int pos) {
return mData.get(pos);
}
@Override
public long getItemId(int pos) {
return pos;
}
@Override
public View getView(int position, View convertView, ViewGroup parent) {					
	Holder holder;	
	// Only a new view gets a Holder and listeners. A recycled convertView reuses the Holder stored
	// in its tag, and both listeners are re-pointed at the new position below.
	if (convertView == null) {
		holder = new Holder ();
		CustomAdapterView v = new CustomAdapterView(context);
		holder.text = v.companyName;
		holder.ll = v.ll;
		holder.clickText = v.clickLayout;
		convertView = v;
		// The delete square (ll) gets its own listener that fires ClickDelete. Its initial
		// position is overwritten on every bind.
		holder.clickText =  new  MyOnItemClickListener	 (position, "layout");
		holder.ll.setOnClickListener(holder.clickText);
		holder.image = v.logoPng;
		// Long presses on the cover image fire LongClickItem. They do not reach the carousel's
		// item-click path, which fires ClickItem.
		holder.image.setLongClickable(true);
		holder.longclickImage  = new  MyOnItemLongClickListener(position, "layout");
		holder.image.setOnLongClickListener(holder.longclickImage);
		convertView.setTag(holder);
	} else {
		holder = (Holder) convertView.getTag();
	}
	// Every bind reloads the image for the current position into the possibly recycled ImageView,
	// showing a flat placeholder colour until Glide finishes. Images are cached on disk and in
	// memory, then center-cropped to the view.
	Glide.with(context)
	.load(getUri(mData.get(position).image))
	.placeholder(new ColorDrawable(Color.parseColor("#E8E8E8")))
	.diskCacheStrategy( DiskCacheStrategy.ALL )
	.skipMemoryCache( false )
	.centerCrop()		
	.into(holder.image);
	holder.text.setText(mData.get(position).title);
	// Recycled views keep their listeners, so point them at the current position
	holder.clickText.mPosition = position;
	// Without these two assignments, a recycled view would report the position of the item it was
	// first created for.
	holder.longclickImage.mPosition = position;
    return convertView;
}

/**
 * View holder stored in each cover's tag so rebinding avoids looking up child views again.
 */
class Holder {
	public ImageView image;
	public ImageView imageDelete;
	public TextView text;
	public MyOnItemClickListener clickText;
	public LinearLayout ll;
	public MyOnItemLongClickListener longclickImage;
}
}

/**
 * One cover: image holds a URL or asset name for getUri, and title is shown under the image and
 * passed to the events. The constructor takes the image first, matching the order in Create.
 */
public class GameEntity {
public String title;
public String image;
public GameEntity(String image, String title) {
this.image = image;
this.title = title;

}
}

/**
 * Cover layout: the image is centred, the title box sits at the bottom, and a square delete icon
 * of sizeCircleDelete dp sits at the top centre.
 */
class CustomAdapterView extends RelativeLayout {
public ImageView logoPng = null;
public ImageView logoDelete =null;
public TextView companyName = null;
public MyOnItemClickListener clickLayout  = null;
public LinearLayout ll  = null;
RelativeLayout.LayoutParams layoutParams_logoPng = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
RelativeLayout.LayoutParams layoutParams_companyName = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
RelativeLayout.LayoutParams layoutParams_logoDelete; 

/**
 * Reads the outer component's text, colour, size and visibility fields at construction time. Views
 * already built keep the settings that were current when they were made.
 */
public CustomAdapterView(Context context) {
super(context);
this.setGravity(Gravity.CENTER_VERTICAL);
RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
RelativeLayout contenedor = new RelativeLayout(context);
contenedor.setLayoutParams(layoutParam);	
this.setLayoutParams(layoutParam);	

companyName = new TextView(context);	
companyName.setTypeface(fontCustom);
// TextView.setTextSize with one argument uses scaled pixels, so sizeText follows the user's font
// scale.
companyName.setTextSize(sizeText);
companyName.setTextColor(textColor); 
companyName.setGravity(Gravity.CENTER);
companyName.setEllipsize(TextUtils.TruncateAt.END);
companyName.setLines(1);
companyName.setSingleLine(true);
layoutParams_companyName.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);        	
layoutParams_companyName.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
companyName.setLayoutParams(layoutParams_companyName);
// The delete icon is a square of sizeCircleDelete dp; the default 25 becomes 50 pixels at density
// 2.
layoutParams_logoDelete = new RelativeLayout.LayoutParams(getPixels(sizeCircleDelete), getPixels(sizeCircleDelete));
layoutParams_logoDelete.addRule(RelativeLayout.ALIGN_PARENT_TOP);
layoutParams_logoDelete.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);       
logoPng = new ImageView(context);
logoDelete = new ImageView(context);
logoDelete.setLayoutParams(layoutParams_logoDelete);


layoutParams_logoPng.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
layoutParams_logoPng.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);  	      	
layoutParams_logoPng.setMargins(getPixels(0), getPixels(0), getPixels(0), getPixels(0));
logoPng.setLayoutParams(layoutParams_logoPng);
RelativeLayout.LayoutParams llpb = new RelativeLayout.LayoutParams(getPixels(sizeCircleDelete), getPixels(sizeCircleDelete));
llpb.addRule(RelativeLayout.ALIGN_PARENT_TOP);
llpb.setMargins(getPixels(0), getPixels(0), getPixels(0), getPixels(0));
llpb.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
ll = new LinearLayout(context);
ll.setOrientation(LinearLayout.VERTICAL);	
ll.setLayoutParams(llpb);	
// The delete container's background uses BackgroundColorDelete, which defaults to transparent, so
// only the icon shows.
ll.setBackgroundColor(backgroundColorDelete);

RelativeLayout.LayoutParams llpb3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
llpb3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
llpb3.setMargins(getPixels(0), getPixels(0), getPixels(0), getPixels(0));
llpb3.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
LinearLayout ll3 = new LinearLayout(context);
ll3.setOrientation(LinearLayout.VERTICAL);	
ll3.setLayoutParams(llpb3);	

GradientDrawable drawable3 = new GradientDrawable();
drawable3.setShape(GradientDrawable.RECTANGLE);
// The corner radius is passed in raw pixels, whereas marginText is converted from dp for the
// padding on the next lines.
drawable3.setCornerRadius(cornerRadius);
drawable3.setColor(textBackgroundColor); 
ll3.setBackgroundDrawable(drawable3);
ll3.setPadding(getPixels(marginText), getPixels(marginText), getPixels(marginText), getPixels(marginText));
// Elevation exists only from Lollipop on. All three layers get the same 4 dp, so their drawing
// order is decided by the order they are added.
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	ll3.setElevation(getPixels(4));	
	logoPng.setElevation(getPixels(4));	
	ll.setElevation(getPixels(4));
	
}
this.setLongClickable(true);
// Children are added image first, then title box, then delete square, so the title and delete icon
// are drawn over the cover image.
this.addView(logoPng);
ll3.addView(companyName);	
ll.addView(logoDelete);		
this.addView(ll3);
this.addView(ll);
if (textVisible) {
	ll3.setVisibility(View.VISIBLE); 
} else {
	// INVISIBLE hides the title box but keeps its space in the layout, unlike GONE.
	ll3.setVisibility(View.INVISIBLE); 
}

// Every cover loads the same delete icon from ImageDelete through getUri, so the value may be a
// URL or an asset name.
Glide.with (context).load(getUri(ImagePathIcon))	
.placeholder(new ColorDrawable(Color.parseColor("#E8E8E8")))
.diskCacheStrategy( DiskCacheStrategy.ALL )
.skipMemoryCache( false )
.centerCrop()	
.into(logoDelete);	

}
}

/**
 * Each flow setting from here on only stores its value. It affects the carousel only if set before
 * Create builds it.
 */
@DesignerProperty(defaultValue = "0.5",editorType = "non_negative_float")
@SimpleProperty
public void Spacing(float spacing) {
this.mSpacing = spacing;
}

@DesignerProperty(defaultValue = "160",editorType = "non_negative_float")
@SimpleProperty
public void CoverWidth(int coverWidth) {
this.mCoverWidth = coverWidth;
}

@DesignerProperty(defaultValue = "240",editorType = "non_negative_float")
@SimpleProperty
public void CoverHeight(int coverHeight) {
this.mCoverHeight = coverHeight;
}

@DesignerProperty(defaultValue = "0.3",editorType = "non_negative_float")
@SimpleProperty
public void RotationTreshold(float rotationThreshold) {
this.mRotationThreshold = rotationThreshold;
}

@DesignerProperty(defaultValue = "0.3",editorType = "non_negative_float")
@SimpleProperty
public void ScalingThreshold(float scalingThreshold) {
this.mScalingThreshold = scalingThreshold;
}

@DesignerProperty(defaultValue = "0.1",editorType = "non_negative_float")
@SimpleProperty
public void AdjustPositionThreshold(float adjustPositionThreshold) {
this.mAdjustPositionThreshold = adjustPositionThreshold;
}

@DesignerProperty(defaultValue = "1.0",editorType = "non_negative_float")
@SimpleProperty
public void AdjustPositionMultiplier(float adjustPositionMultiplier) {
this.mAdjustPositionMultiplier = adjustPositionMultiplier;
}

@DesignerProperty(defaultValue = "70.0",editorType = "non_negative_float")
@SimpleProperty
public void MaxRotationAngle(float maxRotationAngle) {
this.mMaxRotationAngle = maxRotationAngle;
}

@DesignerProperty(defaultValue = "1.2",editorType = "non_negative_float")
@SimpleProperty
public void MaxScaleFactor(float maxScaleFactor) {
this.mMaxScaleFactor = maxScaleFactor;
}

@DesignerProperty(defaultValue = "2",editorType = "non_negative_float")
@SimpleProperty
public void Radius(float radius) {
this.mRadius = radius;
}

@DesignerProperty(defaultValue = "1000",editorType = "non_negative_float")
@SimpleProperty
public void RadiusInMatrixSpace(float radiusInMatrixSpace) {
this.mRadiusInMatrixSpace = radiusInMatrixSpace;
}

@DesignerProperty(defaultValue = "0.5",editorType = "non_negative_float")
@SimpleProperty
public void ReflectionHeight(float reflectionHeight) {
this.mReflectionHeight = reflectionHeight;
}

@DesignerProperty(defaultValue = "2",editorType = "non_negative_float")
@SimpleProperty
public void ReflectionGap(int reflectionGap) {
this.mReflectionGap = reflectionGap;
}

@DesignerProperty(defaultValue = "112",editorType = "non_negative_float")
@SimpleProperty
public void ReflectionOpacity(int reflectionOpacity) {
this.mReflectionOpacity = reflectionOpacity;
}

@DesignerProperty(defaultValue = "1280",editorType = "non_negative_float")
@SimpleProperty
public void TuningWidgetSize(int size) {
this.mTuningWidgetSize = size;
}

@DesignerProperty(defaultValue = "350",editorType = "non_negative_float")
@SimpleProperty
public void AlignTime(int alignTime) {
this.mAlignTime = alignTime;
}

@DesignerProperty(defaultValue = "0",editorType = "non_negative_float")
@SimpleProperty
public void VerticalPaddingTop(int paddingTop) {
this.mPaddingTop = paddingTop;
}

@DesignerProperty(defaultValue = "0",editorType = "non_negative_float")
@SimpleProperty
public void VerticalPaddingBottom(int paddingBottom) {
this.mPaddingBottom = paddingBottom;
}

@DesignerProperty(defaultValue = "&H00000000",editorType = "color")
@SimpleProperty(description = "")
public void ReflectionBackgroundColor(int reflectionBackgroundColor) {
this.mReflectionBackgroundColor = reflectionBackgroundColor;
}

/**
 * Raised from the carousel's item-click listener with a 1-based position and that item's title.
 */
@SimpleEvent(description = "")
public void ClickItem(final int itemPosition, final String text) {
EventDispatcher.dispatchEvent(this, "ClickItem",itemPosition, text);

}

/**
 * Raised by MyOnItemLongClickListener with a 1-based position and the title looked up in mData.
 */
@SimpleEvent (description = "")
public void LongClickItem(int itemPosition, String text) {
EventDispatcher.dispatchEvent(this, "LongClickItem", itemPosition, text);

}

/**
 * Raised when the delete square on a cover is tapped, with a 1-based position. It only reports the
 * tap and does not change mData.
 */
@SimpleEvent(description = "")
public void ClickDelete(int position) {
EventDispatcher.dispatchEvent(this, "ClickDelete", position);
}

/**
 * Raised when the carousel settles on a cover, with the position exactly as the carousel reports
 * it.
 */
@SimpleEvent(description = "")
public void OnScrolledToPosition(int position) {	
EventDispatcher.dispatchEvent(this, "OnScrolledToPosition", position);

}

@DesignerProperty(defaultValue = "True", editorType = "boolean")
@SimpleProperty
public void TextVisible(boolean value) {
this.textVisible = value;
}


/**
 * Tap listener for a cover's delete square. The adapter updates mPosition on every bind, so it
 * always reflects the item currently shown.
 */
public  class MyOnItemClickListener implements View.OnClickListener {
public int mPosition;
public String mElement;
MyOnItemClickListener (int position, String element) {
mPosition = position;
mElement = element;
}
@Override
public void onClick(View arg0) {
Log.v(LOG_TAG, "" + mPosition);
// Adds one so the blocks see 1-based positions, matching ClickItem.
ClickDelete(mPosition + 1);
}
}

public  class MyOnItemLongClickListener implements View.OnLongClickListener {
public int mPosition;
public String mElement;
MyOnItemLongClickListener (int position, String element) {
	mPosition = position;
	mElement = element;
}

@Override
public boolean onLongClick(View arg0) {
	Log.v(LOG_TAG, "" + mPosition);
	// The title is read from mData at press time using the bound position, so mPosition must still
	// be a valid index into the list.
	LongClickItem(mPosition + 1,mData.get(mPosition).title);
	// Returning true consumes the long press, so the same touch does not also produce a normal
	// click.
	return true;
	}


}
}
