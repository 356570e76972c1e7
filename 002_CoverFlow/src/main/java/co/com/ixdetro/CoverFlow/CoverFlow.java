/*
 * Wraps a third-party carousel widget as an App Inventor extension that shows a horizontal
 * carousel of cover images with titles inside a chosen arrangement. Designer properties only store
 * values in fields. Create copies the image and title lists into a shared list of GameEntity items
 * and builds a FeatureCoverFlow that gets the carousel settings. It then swaps that carousel in as
 * the only child of the given component's view. The adapter builds one CustomAdapterView per cell,
 * loads images with Glide through getUri, and routes taps, long presses and delete taps back to
 * the block events. Carousel properties must be set before Create.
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
import com.google.appinventor.components.common.PropertyTypeConstants;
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

/**
 * The INTERNET permission lets Glide fetch remote image URLs. The storage permissions match the
 * companion's reads of assets from external storage in FontText and getBitmapInventor.
 */
@DesignerComponent(category = ComponentCategory.EXTENSION,
        description = "",
        iconName = "https://drive.google.com/uc?export=download&id=1-SMsTV7NZL0qRXil5WlWyWEtPmIV-uOT",
        nonVisible = true,
        version = 1)
@SimpleObject(external = true)
@UsesLibraries(libraries="glide-3.7.0.jar")
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE")

public class CoverFlow extends AndroidNonvisibleComponent implements Component {

    private static final String LOG_TAG = "";

    public static final int VERSION = 1;

    private ComponentContainer container;
    private Context context;
    /**
     * Stays null until FontText runs. Each new cell passes it to its title TextView.
     */
    private Typeface fontCustom;

    private CoverFlowAdapter mAdapter;

    private FeatureCoverFlow mCoverFlow;

    /**
     * The same list object is handed to the adapter in Create, so the adapter and the click
     * callbacks here read one list. Calls to Create append to it and never clear it, so items from
     * earlier calls stay in the carousel.
     */
    private ArrayList<GameEntity> mData = new ArrayList<GameEntity>(0);

    /**
     * Set when running inside the live companion. In that case fonts and asset images are read
     * from an external-storage asset folder instead of the packaged APK assets.
     */
    private boolean isRepl=false;

    private TextSwitcher mTitle;

    private int width;
    private int height;
    private float density;
    /**
     * Raw pixel value, handed to GradientDrawable unconverted. The margin and delete size below
     * are dp values that are scaled through getPixels.
     */
    private int cornerRadius=2;
    private int marginText=0;

    /**
     * Side of the square delete box in dp. For example, 25 at density 2.0 becomes a 50×50 px box.
     */
    private int sizeCircleDelete=25;
    private int sizeText=14;
    private int textColor= Color.WHITE;
    private int textBackgroundColor= Color.TRANSPARENT;
    private int backgroundColorDelete= Color.TRANSPARENT;
    private String ImagePathIcon="";
    /**
     * The styling fields above are read only when a CustomAdapterView is built. A change made
     * after cells exist affects only cells built later.
     */
    private boolean textVisible = true;

    public CoverFlow(ComponentContainer container) {
        super(container.$form());

        // The companion form type marks live testing. This flag then chooses the asset lookup path
        // for fonts and images.
        if(form instanceof ReplForm)
        {
            isRepl=true;
        }

        this.container = container;
        context = container.$context();
        Log.d(LOG_TAG, "CoverFlow");

        // Only the density is used afterwards, by getPixels, to turn dp sizes into pixels.
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        width = display.widthPixels;
        height = display.heightPixels;
        density = display.density;

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    @DesignerProperty(defaultValue = "2",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void CornerRadius(int cornerRadius){
        this.cornerRadius=cornerRadius;
    }

    @DesignerProperty(defaultValue = "0",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void Margin(int margin){
        this.marginText=margin;
    }

    @DesignerProperty(defaultValue = "25",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void SizeCircleDelete(int size){
        this.sizeCircleDelete=size;
    }

    @DesignerProperty(defaultValue = "",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty
    public void FontText(final String path) {
        // Any failure while loading, such as a missing file or a bad font, falls back to the
        // default typeface instead of throwing into the blocks.
        try {
            if(isRepl) {
                this.fontCustom = Typeface.createFromFile("/mnt/sdcard/AppInventor/assets/"+path);
            }
            else
            {
                this.fontCustom = Typeface.createFromAsset(context.getAssets(), path);
            }
        } catch (Exception e) {
            this.fontCustom = Typeface.DEFAULT;
        }
    }

    @DesignerProperty(defaultValue = "14",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void SizeText(int size){
        this.sizeText=size;
    }

    @DesignerProperty(defaultValue = "&HFFFFFFFF", editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR)
    @SimpleProperty(
            description = "")
    public void TextColor(int color) {
        this.textColor = color;
    }

    @DesignerProperty(defaultValue = "&H00000000", editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR)
    @SimpleProperty(
            description = "")
    public void TextBackgroundColor(int color) {
        this.textBackgroundColor = color;
    }

    @DesignerProperty(defaultValue = "&H00000000", editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR)
    @SimpleProperty(
            description = "")
    public void BackgroundColorDelete(int color) {
        // Fills the square box that holds the delete icon (the ll layout in each cell).
        this.backgroundColorDelete = color;
    }

    @DesignerProperty(defaultValue = "",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_ASSET)
    @SimpleProperty
    public void ImageDelete(final String path) {
        // Stored unresolved. Every cell passes it through getUri, so it may be a web URL or an
        // asset name.
        ImagePathIcon=path;
    }

    /**
     * Fills mData, builds the adapter and carousel, and mounts the carousel in the input
     * component's view. The url and title lists are paired by index: title needs at least as many
     * entries as url, and extra titles are ignored.
     */
    @SimpleFunction(description = "")
    public void Create(final AndroidViewComponent input, final YailList url,final  YailList title) {
        final String[] urlImage = url.toStringArray();
        final String[] titles = title.toStringArray();
        for(int i=0;i<urlImage.length;i++){
            mData.add(new GameEntity(urlImage[i], titles[i]));
        }

        // The adapter gets the same mData reference, so click callbacks using mData.get(position)
        // match the cell the adapter showed.
        mAdapter = new CoverFlowAdapter(context);
        mAdapter.setData(mData);

        mCoverFlow = new FeatureCoverFlow(context);
        mCoverFlow.setAdapter(mAdapter);
        // Every carousel setting is copied from its field at this moment. Changing a property
        // after Create does not reach the existing carousel.
        mCoverFlow.setSpacing(mSpacing);
        mCoverFlow.setCoverWidth(mCoverWidth);
        mCoverFlow.setCoverHeight(mCoverHeight);
        mCoverFlow.setRotationTreshold(mRotationThreshold);
        mCoverFlow.setScalingThreshold(mScalingThreshold);
        mCoverFlow.setAdjustPositionThreshold(mAdjustPositionThreshold);
        mCoverFlow.setAdjustPositionMultiplier(mAdjustPositionMultiplier);
        mCoverFlow.setMaxRotationAngle(mMaxRotationAngle);
        mCoverFlow.setMaxScaleFactor(mMaxScaleFactor);
        mCoverFlow.setRadius(mRadius);
        mCoverFlow.setRadiusInMatrixSpace(mRadiusInMatrixSpace);
        mCoverFlow.setReflectionHeight(mReflectionHeight);
        mCoverFlow.setReflectionGap(mReflectionGap);
        mCoverFlow.setReflectionOpacity(mReflectionOpacity);
        mCoverFlow.setTuningWidgetSize(mTuningWidgetSize);
        mCoverFlow.setAlignTime(mAlignTime);
        mCoverFlow.setVerticalPaddingTop(mPaddingTop);
        mCoverFlow.setVerticalPaddingBottom(mPaddingBottom);
        mCoverFlow.setReflectionBackgroundColor(mReflectionBackgroundColor);

        mCoverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Converts the 0-based adapter position to App Inventor's 1-based indexing.
                // Tapping the first cover fires ClickItem(1, firstTitle).
                ClickItem(position+1, mData.get(position).title);
            }
        });

        mCoverFlow.setOnScrollPositionListener(new FeatureCoverFlow.OnScrollPositionListener() {
            @Override
            public void onScrolledToPosition(int position) {
                // The position is passed through as received, without the +1 used by the click
                // events.
                OnScrolledToPosition(position);
            }

            @Override
            public void onScrolling() {}
        });

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The input component's view must be a ViewGroup, such as an arrangement; any other view
        // makes this cast throw. Its existing children are removed so the carousel fills it alone.
        ViewGroup parentView = (ViewGroup) input.getView();
        parentView.removeAllViews();
        parentView.addView(mCoverFlow, layoutParams);


    }

    /**
     * Scales dp to pixels and truncates toward zero. For example, 25 dp at density 1.5 is 37.5,
     * which gives 37 px.
     */
    private int getPixels(int dipValue) {
        return (int) (dipValue * density);
    }

    /**
     * Listener for the delete box of a cell. mPosition is rewritten each time the adapter binds
     * the cell, so a recycled cell reports its current item rather than the one it was first built
     * for.
     */
    public class MyOnItemClickListener implements View.OnClickListener
    {
        public int mPosition;
        public String mElement;
        MyOnItemClickListener(int position,String element)
        {
            mPosition= position;
            mElement=element;
        }

        @Override
        public void onClick(View v)
        {
            Log.v(LOG_TAG,""+mPosition);
            // Reports a 1-based position, so the delete box on item 0 fires ClickDelete(1).
            ClickDelete(mPosition+1);
        }
    }

    /**
     * Long-press listener for the cover image. Like the delete listener, its mPosition is
     * refreshed on every bind, and it looks up the title in the shared mData at press time.
     */
    public class MyOnItemLongClickListener implements View.OnLongClickListener
    {
        public int mPosition;
        public String mElement;

        MyOnItemLongClickListener(int position,String element)
        {
            mPosition= position;
            mElement=element;
        }

        @Override
        public boolean onLongClick(View v) {
            Log.v(LOG_TAG,""+mPosition);
            LongClickItem(mPosition+1, mData.get(mPosition).title);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
    }

    /**
     * One carousel cell. It is a RelativeLayout holding the cover image, a rounded box at the
     * bottom holding the title, and a square box at the top holding the delete icon. Styling comes
     * from the outer component's fields as they are at construction time.
     */
    class CustomAdapterView extends RelativeLayout {
        public ImageView logoPng = null;
        public ImageView logoDelete = null;
        public TextView companyName = null;
        public MyOnItemClickListener clickLayout = null;
        public LinearLayout ll = null;
        RelativeLayout.LayoutParams layoutParams_logoPng = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams layoutParams_companyName = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams layoutParams_logoDelete;

        public CustomAdapterView(Context context) {
            super(context);
            this.setGravity(Gravity.CENTER_VERTICAL);

            LayoutParams layoutParam = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

            RelativeLayout contenedor = new RelativeLayout(context);
            contenedor.setLayoutParams(layoutParam);
            this.setLayoutParams(layoutParam);

            companyName = new TextView(context);
            // Uses the typeface from FontText, which stays null if FontText never ran.
            companyName.setTypeface(fontCustom);
            companyName.setTextSize(sizeText);
            companyName.setTextColor(textColor);
            companyName.setGravity(Gravity.CENTER);
            companyName.setEllipsize(TextUtils.TruncateAt.END);
            // One line with an end ellipsis, so long titles are cut with "…" instead of growing
            // the box.
            companyName.setLines(1);
            companyName.setSingleLine(true);
            layoutParams_companyName.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams_companyName.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            companyName.setLayoutParams(layoutParams_companyName);

            // Square box of sizeCircleDelete dp, pinned to the top and centred horizontally.
            layoutParams_logoDelete =new RelativeLayout.LayoutParams(getPixels(sizeCircleDelete),getPixels(sizeCircleDelete));
            layoutParams_logoDelete.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams_logoDelete.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            logoPng = new ImageView(context);
            logoDelete = new ImageView(context);
            logoDelete.setLayoutParams(layoutParams_logoDelete);

            layoutParams_logoPng.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            layoutParams_logoPng.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            layoutParams_logoPng.setMargins(getPixels(0),getPixels(0),getPixels(0),getPixels(0));

            logoPng.setLayoutParams(layoutParams_logoPng);

            ll = new LinearLayout(context);

            // The container ll repeats the delete icon's size and top-centre placement. Its
            // background color shows around the icon and its click listener is the one the adapter
            // attaches.
            RelativeLayout.LayoutParams llpb = new RelativeLayout.LayoutParams(getPixels(sizeCircleDelete),getPixels(sizeCircleDelete));
            llpb.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            llpb.setMargins(getPixels(0),getPixels(0),getPixels(0),getPixels(0));
            llpb.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setLayoutParams(llpb);
            ll.setBackgroundColor(backgroundColorDelete);

            // Wrap-content box at the bottom that carries the title. Its rounded background uses
            // cornerRadius and textBackgroundColor, and its padding is marginText dp on all sides.
            RelativeLayout.LayoutParams llpb3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            llpb3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            llpb3.setMargins(getPixels(0),getPixels(0),getPixels(0),getPixels(0));
            llpb3.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            LinearLayout ll3 = new LinearLayout(context);
            ll3.setOrientation(LinearLayout.VERTICAL);
            ll3.setLayoutParams(llpb3);
            GradientDrawable drawable3 = new GradientDrawable();
            drawable3.setShape(GradientDrawable.RECTANGLE);
            drawable3.setCornerRadius(cornerRadius);
            drawable3.setColor(textBackgroundColor);
            ll3.setBackgroundDrawable(drawable3);
            ll3.setPadding(getPixels(marginText),getPixels(marginText),getPixels(marginText),getPixels(marginText));

            // Elevation exists only from API 21 on. Older devices skip it and the cell draws flat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                ll3.setElevation(getPixels(4));
                logoPng.setElevation(getPixels(4));
                ll.setElevation(getPixels(4));
            }

            this.setLongClickable(true);
            // Children are added image first, then the title box, then the delete box. At equal
            // elevation, views added later draw above earlier ones, so the title and delete boxes
            // sit over the cover.
            this.addView(logoPng);
            ll3.addView(companyName);
            ll.addView(logoDelete);
            addView(ll3);
            addView(ll);

            // INVISIBLE rather than GONE, so the hidden title box still takes up its layout space.
            if(textVisible) ll3.setVisibility(View.VISIBLE);
            else ll3.setVisibility(View.INVISIBLE);

            // The delete icon comes from ImagePathIcon through getUri. A light grey placeholder
            // shows until Glide finishes, and results are cached on disk and in memory.
            Glide.with(context).load(getUri(ImagePathIcon))
                    .placeholder(new ColorDrawable(Color.parseColor("#E8E8E8")))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .centerCrop().into(logoDelete);
        }
    }

    /**
     * Serves GameEntity items to the carousel. It uses the outer class's context and listener
     * types to build and bind CustomAdapterView cells.
     */
    public class CoverFlowAdapter extends BaseAdapter {

        private ArrayList<GameEntity> mData = new ArrayList<GameEntity>(0);
        private Context mContext;

        public CoverFlowAdapter(Context context) {
            mContext = context;
        }

        /**
         * Keeps the caller's list reference without copying, so later additions to that list
         * change what getCount and getView see.
         */
        public void setData(ArrayList<GameEntity> data) {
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
            // The position doubles as the id, so ids are not stable if the list changes order.
            return pos;
        }

        /**
         * Builds a new cell only when no recycled view is offered. The cell's child views and
         * listeners are cached in a Holder stored as the view's tag. Every call then rebinds the
         * image, title and listener positions for the requested item.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {

            final Holder holder ;
            if(convertView == null ) {
                holder = new Holder();

                CustomAdapterView v= new CustomAdapterView(context);
                holder.text=v.companyName;
                holder.ll=v.ll;
                holder.clickText = v.clickLayout;
                // Attached to the delete box (ll), not the title, so tapping that box fires
                // ClickDelete.
                holder.clickText = new MyOnItemClickListener(position,"layout");
                holder.ll.setOnClickListener(holder.clickText);
                holder.image=v.logoPng;
                holder.image.setLongClickable(true);
                holder.longclickImage = new MyOnItemLongClickListener(position,"layout");
                // The long press is bound to the cover image only. A plain tap on a cell reaches
                // the carousel's item click listener set in Create.
                holder.image.setOnLongClickListener(holder.longclickImage);
                convertView = v;
                convertView.setTag(holder);
            }
            else{
                // A recycled view always carries the Holder set when it was first built, so this
                // cast depends on every cell being created by the branch above.
                holder = (Holder) convertView.getTag();
            }

            Glide.with(context).load(getUri( mData.get(position).image))
                    .placeholder(new ColorDrawable(Color.parseColor("#E8E8E8")))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .centerCrop().into(holder.image);
            holder.text.setText(mData.get(position).title);
            // Rewrites the positions in the cached listeners. Without this, a recycled cell would
            // report the item it was first created for.
            holder.clickText.mPosition=position;
            holder.longclickImage.mPosition=position;
            return convertView;


        }

        /**
         * Holds the child views and listeners of one cell so rebinding skips lookups. imageDelete
         * is never assigned here.
         */
        class Holder {
            public LinearLayout ll;
            public TextView text;
            public MyOnItemClickListener clickText;
            public MyOnItemLongClickListener longclickImage;
            public ImageView image;
            public ImageView imageDelete;
        }

    }

    /**
     * One carousel item. The image is a URL or asset name that is resolved later through getUri.
     */
    public class GameEntity {

        public String title;
        public String image;

        public GameEntity(String image, String title) {
            this.image = image;
            this.title = title;
        }
    }

    public Uri getUri(String imagePath){
        Uri uri;
        // Strings that URLUtil accepts as URLs, such as http or https addresses, are used
        // directly. Anything else is treated as an asset name.
        if(URLUtil.isValidUrl(imagePath)) {
            uri = Uri.parse(imagePath);
        } else {
            uri = getBitmapInventor(imagePath);
        }

        return uri;
    }

    /**
     * Maps an asset name to a file Uri. In the companion it points to the external asset folder;
     * in a built app it points to the APK asset path that Glide can open.
     */
    public Uri getBitmapInventor(String path){
        Uri uri = null;

        try{
            if(isRepl) {
                File imgFile = new  File("/mnt/sdcard/AppInventor/assets/" + path);
                uri = Uri.fromFile(imgFile);
            }
            else {
                uri = Uri.parse("file:///android_asset/" + path);
            }
        }
        catch(Exception ex) {}

        // Stays null if building the Uri threw, and Glide then receives a null model.
        return uri;
    }

    /**
     * Carousel settings from here down are stored only. They reach FeatureCoverFlow once, through
     * the setters in Create.
     */
    private float mSpacing = 0.5f;
    @DesignerProperty(defaultValue = "0.5",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void Spacing(final float spacing) {
        mSpacing = spacing;
    }

    // default mCoverWidth, mCoverHeight
    private int mCoverWidth = 160;
    /**
     * The cover size values go to the carousel as is, with no dp conversion here.
     */
    private int mCoverHeight = 240;

    @DesignerProperty(defaultValue = "160",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void CoverWidth(final int coverWidth) {
        mCoverWidth = coverWidth;
    }

    @DesignerProperty(defaultValue = "240",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void CoverHeight(final int coverHeight) {
        mCoverHeight = coverHeight;
    }

    private float mRotationThreshold = 0.3f;
    private float mScalingThreshold = 0.3f;
    private float mAdjustPositionThreshold = 0.1f;
    private float mAdjustPositionMultiplier = 1.0f;

    @DesignerProperty(defaultValue = "0.3",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void RotationTreshold(final float rotationThreshold) {
        mRotationThreshold = rotationThreshold;
    }

    @DesignerProperty(defaultValue = "0.3",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void ScalingThreshold(final float scalingThreshold) {
        mScalingThreshold = scalingThreshold;
    }

    @DesignerProperty(defaultValue = "0.1",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void AdjustPositionThreshold(final float adjustPositionThreshold) {
            mAdjustPositionThreshold = adjustPositionThreshold;
    }

    @DesignerProperty(defaultValue = "1.0",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void AdjustPositionMultiplier(final float adjustPositionMultiplier) {
        mAdjustPositionMultiplier = adjustPositionMultiplier;
    }

    private float mMaxRotationAngle = 70;
    private float mMaxScaleFactor = 1.2f;

    @DesignerProperty(defaultValue = "70.0",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void MaxRotationAngle(final float maxRotationAngle) {
        mMaxRotationAngle = maxRotationAngle;
    }

    @DesignerProperty(defaultValue = "1.2",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void MaxScaleFactor(final float maxScaleFactor) {
        mMaxScaleFactor = maxScaleFactor;
    }

    private float mRadius = 2.0f; // this is screen space

    private float mRadiusInMatrixSpace = 1000; // this is in matrix space

    @DesignerProperty(defaultValue = "2",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void Radius(final float radius) {
        mRadius = radius;
    }

    @DesignerProperty(defaultValue = "1000",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void RadiusInMatrixSpace(final float radiusInMatrixSpace) {
        mRadiusInMatrixSpace = radiusInMatrixSpace;
    }

    private float mReflectionHeight = 0.5f;
    private int mReflectionGap = 2;
    /**
     * 0x70 is 112, the same as the ReflectionOpacity designer default.
     */
    private int mReflectionOpacity = 0x70;

    @DesignerProperty(defaultValue = "0.5",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void ReflectionHeight(final float reflectionHeight) {
        mReflectionHeight = reflectionHeight;
    }

    @DesignerProperty(defaultValue = "2",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void ReflectionGap(final int reflectionGap) {
        mReflectionGap = reflectionGap;
    }

    @DesignerProperty(defaultValue = "112",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void ReflectionOpacity(final int reflectionOpacity) {
        mReflectionOpacity = reflectionOpacity;
    }

    private int mTuningWidgetSize = 1280;

    @DesignerProperty(defaultValue = "1280",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void TuningWidgetSize(final int size) {
        mTuningWidgetSize = size;
    }

    private int mAlignTime = 350;

    @DesignerProperty(defaultValue = "350",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void AlignTime(final int alignTime) {
        mAlignTime = alignTime;
    }

    private int mPaddingTop = 0;
    private int mPaddingBottom = 0;

    @DesignerProperty(defaultValue = "0",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void VerticalPaddingTop(final int paddingTop) {
        mPaddingTop = paddingTop;
    }

    @DesignerProperty(defaultValue = "0",
            editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty
    public void VerticalPaddingBottom(final int paddingBottom) {
        mPaddingBottom = paddingBottom;
    }

    /**
     * Passed to setReflectionBackgroundColor in Create. The default is fully transparent.
     */
    private int mReflectionBackgroundColor = Color.TRANSPARENT;

    @DesignerProperty(defaultValue = "&H00000000", editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR)
    @SimpleProperty(
            description = "")
    public void ReflectionBackgroundColor(final int reflectionBackgroundColor) {
        mReflectionBackgroundColor = reflectionBackgroundColor;
    }

    /**
     * The four event methods forward their arguments to the blocks through EventDispatcher. The
     * click events get 1-based positions from their callers, while OnScrolledToPosition gets the
     * position as the carousel reports it.
     */
    @SimpleEvent(description = "")
    public void ClickItem(final int itemPosition, final String item) {
        EventDispatcher.dispatchEvent(this, "ClickItem", itemPosition, item);
    }

    @SimpleEvent(description = "")
    public void LongClickItem(final int itemPosition, final String item) {
        EventDispatcher.dispatchEvent(this, "LongClickItem", itemPosition, item);
    }

    @SimpleEvent(description = "")
    public void ClickDelete(final int itemPosition) {
        EventDispatcher.dispatchEvent(this, "ClickDelete", itemPosition);
    }

    @SimpleEvent(description = "")
    public void OnScrolledToPosition(final int itemPosition) {
        EventDispatcher.dispatchEvent(this, "OnScrolledToPosition", itemPosition);
    }

    /**
     * Read when each cell is built. It toggles the title box between VISIBLE and INVISIBLE.
     */
    @DesignerProperty(defaultValue = "True", editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty
    public void TextVisible(boolean visible) {
        textVisible = visible;
    }

}
