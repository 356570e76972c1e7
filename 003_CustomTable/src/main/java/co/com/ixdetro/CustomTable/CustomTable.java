/*
 * Shows a list of image addresses as a scrollable grid of picture cells inside an App Inventor
 * arrangement and reports taps back to the blocks. Create or Add builds the GridView, a
 * CustomGridAdapter and the m_Devices list, whose entries are Device records. Add, Update, Clear
 * and Remove change that list and then tell the adapter to redraw. Each cell is a
 * CustomAdapterView whose ImageView is filled by Glide, using the placeholder chosen through
 * Drawable. SetFilter links a text box to the adapter's filter, which narrows the shown cells by
 * name.
 */
package co.com.ixdetro.CustomTable;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Non-visible extension component; all of its views are placed into arrangements passed in from
 * the blocks, so nothing appears until Create or AddLayout puts the grid into one.
 */
@DesignerComponent(version = CustomTable.VERSION ,
        category = ComponentCategory.EXTENSION,
        description = "",
        nonVisible = true,
        iconName = "https://icons.example/customtable.png")
@SimpleObject(external = true)
@UsesPermissions(permissionNames =
        "android.permission.INTERNET," +
                "android.permission.WRITE_EXTERNAL_STORAGE," +
                "android.permission.READ_EXTERNAL_STORAGE")
@UsesLibraries(libraries = "glide-3.7.0.jar,nineoldandroids-2.4.0.jar")


public class CustomTable extends AndroidNonvisibleComponent implements Component {
    public static final int VERSION = 1;
    private static final String LOG_TAG = "";
    /**
     * True when running in the live-testing companion, which changes where getBitmapInventor reads
     * asset images from.
     */
    private boolean isRepl = false;
    /**
     * Arrangement given to the first AddLayout call; IsEmptyLayout reports whether it is still
     * null.
     */
    private HorizontalArrangement layout = null;
    private String textColor = "#FFFFFF";
    private int fontSizeText1 = 16;
    private int paddingImage = 2;
    private int imageSizeX = 56;
    private int imageSizeY = 56;
    private LinearLayout panelImagen = null;
    /**
     * Lets AddLayout attach the grid only on its first call.
     */
    private boolean firstrun = true;
    private String pathFolder = "/.ImageCache";
    private int numeroColumnas = 2;
    /**
     * Column count used by Create, and the divisor for cell size in CustomAdapterView, even for
     * grids built by Add with their own column count.
     */
    private int numberColumns = 2;

    private Drawable placeholder = null;
    /**
     * Same list object the adapter keeps as its unfiltered source, so changes here show up after
     * notifyDataSetChanged.
     */
    private ArrayList<Device>m_Devices;
    private CustomGridAdapter lvAdapter;
    private ComponentContainer container;
    private Context context;
    private GridView gridView;
    private Device device;
    private EditText filtro;
    private Typeface fontCustom;
    private Activity activity;
    private DisplayMetrics display;
    /**
     * Screen width in pixels; cells are sized as width divided by numberColumns.
     */
    private int width;
    private int height;
    private float density;
    private Bitmap defaultImageradio;





    public CustomTable(ComponentContainer container) {
        super(container.$form());

        // The companion runs apps through a ReplForm, so this test marks the companion case.
        if (form instanceof ReplForm) {
            isRepl = true;
        }
        this.container = container;
        this.context = container.$context();
        Log.d(LOG_TAG, "CustomTable");
        this.activity = (Activity) this.context;
        this.display = context.getResources().getDisplayMetrics();
        this.width = display.widthPixels;
        this.height = display.heightPixels;
        this.density = display.density;



    }


    /**
     * Replaces the contents of the given arrangement with a new grid holding one cell per URL; any
     * earlier grid and list are dropped, and taps raise OnClick with a 1-based position.
     */
    @SimpleFunction(
            description = ""
    )
    public void Create(AndroidViewComponent input, YailList urls){

        gridView = new GridView(context);
        gridView.setNumColumns(numberColumns);
        m_Devices = new ArrayList<Device>();
        String StringAddress;
        for (int i = 0; i < urls.size(); i++) {
            // YailList keeps a list marker at index 0, so the i-th item is read at i+1.
            StringAddress = YailList.YailListElementToString(urls.get(i+1));
            // The address is also used as name and image name, and the id is the zero-based index,
            // so the third URL gets id 2.
            device = new Device(StringAddress, StringAddress, null, StringAddress, 1, 0, i);
            m_Devices.add(device);

        }

        lvAdapter = new CustomGridAdapter(context, m_Devices);
        gridView.setAdapter(lvAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                Device salida = (Device) lvAdapter.getItem(position);
                String name = salida.getDeviceName();
                String address = salida.getDeviceAddress();
                String nameImage = salida.getDeviceImage();
                int idView = salida.getDeviceID();
                OnClick(position+1, idView, name, address, nameImage);


            }
        });

        // FILL_PARENT makes the grid take the whole arrangement after its old children are
        // removed.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        ViewGroup parentView = (ViewGroup) input.getView();
        parentView.removeAllViews();
        parentView.addView(gridView, layoutParams);


    }


    /**
     * Moves the grid into a vertical, top-centred panel inside the given arrangement. gridView
     * must already exist from Create or Add, and later calls do nothing, so a grid rebuilt after
     * NullGridView is not placed by calling this again.
     */
    @SimpleFunction(
            description = ""
    )
    public void AddLayout(final HorizontalArrangement input){
        if(firstrun){
            firstrun= false;
            layout = input;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            ViewGroup parentView = (ViewGroup) input.getView();
            panelImagen = new LinearLayout(context);
            panelImagen.setOrientation(LinearLayout.VERTICAL);
            panelImagen.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            panelImagen.addView(gridView);
            parentView.removeAllViews();
            parentView.addView(panelImagen, layoutParams);
        }


    }


    /**
     * Only affects grids created later by Create, and cell size for cells built after the change.
     */
    @DesignerProperty(
            defaultValue = "2",
            editorType =
                    PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT
    )
    @SimpleProperty
    public void NumberColumns(int value) {
        numberColumns = value;
    }


    /**
     * Drops the grid and adapter so the next Add builds a fresh grid with its own column count;
     * the old view stays on screen until replaced.
     */
    @SimpleFunction(description = "")
    public void NullGridView(){

        gridView = null;
        lvAdapter = null;

    }
    @SimpleFunction(description = "")
    public boolean IsEmptyLayout(){

        return layout == null;
    }



    /**
     * Loads the named asset through getBitmapInventor and uses it as Glide's placeholder while
     * each cell image loads.
     */
    @DesignerProperty(
            defaultValue = "",
            editorType =
                    PropertyTypeConstants.PROPERTY_TYPE_ASSET
    )
    @SimpleProperty
    public void Drawable(String path){
        try{

            // Failures are swallowed, so the previous placeholder stays in place. Until this is
            // set, placeholder is null and cells show no placeholder.
            placeholder = new BitmapDrawable(context.getResources(), getBitmapInventor(path));
        }catch(Exception e){

        }
    }





    /**
     * Padding in dp applied on all four sides of each cell's image panel, converted with
     * getPixels.
     */
    @DesignerProperty(
            defaultValue = "4",
            editorType =
                    PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT
    )
    @SimpleProperty
    public void PandingImage(int size) {
        paddingImage = size;
    }


    /**
     * Sets the text color.
     * @param textColor color as a String
     */
    @DesignerProperty(
            defaultValue = "#FFFFFF",
            editorType =
                    PropertyTypeConstants.PROPERTY_TYPE_STRING
    )
    @SimpleProperty(
            description = ""
    )


    public void TextColor(String textColor) {
        this.textColor = textColor;
    }


    /**
     * Appends one cell; the image name is the text after the last slash, so "img/cat.png" gives
     * "cat.png", and with no slash it is the whole address. The id is the count before adding plus
     * one, so a fourth item gets id 4.
     */
    @SimpleFunction(

            description = ""
    )
    public void Add(String names, String address, int numColumns){
        String image = address.substring(address.lastIndexOf('/')+1, address.length());
        if(gridView != null){
            // Display metrics are read again so new cells are sized for the current screen width.
            display = context.getResources().getDisplayMetrics();
            width = display.widthPixels;
            height = display.heightPixels;
            density = display.density;

            device = new Device(names, address, null, image, 1, 0,lvAdapter.getCount() + 1);
            m_Devices.add(device);

            lvAdapter.notifyDataSetChanged();


        }else {
            // With no grid yet, a new one is built with numColumns columns; it is not attached to
            // any view here, which AddLayout does.
            gridView = new GridView(context);
            gridView.setNumColumns(numColumns);
            gridView.setAdapter(null);

            m_Devices = new ArrayList<Device>();
            lvAdapter = new CustomGridAdapter(context, m_Devices);
            // The list is empty at this point, so the first item gets id 1.
            device = new Device(names, address, null, image, 1, 0,lvAdapter.getCount() + 1);
            m_Devices.add(device);

            gridView.setAdapter(lvAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                    Device salida = (Device) lvAdapter.getItem(position);
                    String name = salida.getDeviceName();
                    String address = salida.getDeviceAddress();
                    String nameImage = salida.getDeviceImage();
                    int idView = salida.getDeviceID();

                    OnClick(position+1, idView, name, address, nameImage);


                }
            });

            lvAdapter.notifyDataSetChanged();

        }



    }

    /**
     * Replaces name, address and image name of the cell at a 1-based position, so position 1 edits
     * index 0; nothing happens without a grid.
     */
    @SimpleFunction(
            description = ""
    )
    public void Update(int position, String names, String address){
        if(gridView != null){
            Device salida = m_Devices.get(position-1);
            salida.setDeviceName(names);
            salida.setDeviceAddress(address);
            salida.setDeviceImage(address.substring(address.lastIndexOf('/')+1, address.length()));
            lvAdapter.notifyDataSetChanged();

        }

    }

    @SimpleFunction(
            description = ""
    )
    public void Clear(){
        // The adapter shares this list, so clearing it leaves the unfiltered grid empty after the
        // redraw.
        if(gridView != null){
            m_Devices.clear();
            lvAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Deletes the cell at a 1-based position; later cells shift up but keep their ids, so removing
     * 2 from A,B,C leaves C at position 2.
     */
    @SimpleFunction(
            description = ""
    )
    public void Remove(int position){
        if(gridView != null){
            // positions are 1-based
            if(position >= 1 && position <= lvAdapter.getCount()){
                m_Devices.remove(position-1);
                lvAdapter.notifyDataSetChanged();
            }

        }

    }

    /**
     * Number of cells the adapter currently shows, which is the filtered count while a filter is
     * active, or 0 before any grid exists.
     */
    @SimpleFunction(
            description = ""
    )
    public int GetCount(){
       return (lvAdapter == null) ? 0 : lvAdapter.getCount();
    }


    /**
     * Raises the OnClick block event; itemPosition is 1-based and id is the Device id, which can
     * differ from the position.
     */
    @SimpleEvent(
            description = ""
    )
    public void OnClick(int itemPosition, long id,  String name, String address, String nameImage) {
        EventDispatcher.dispatchEvent(this, "OnClick", itemPosition, id, name, address, nameImage);
    }

    /**
     * Converts dp to pixels by multiplying by density and truncating, so 2 dp at density 2.625
     * gives 5.
     */
    private int getPixels(int dipValue) {
        return (int) (dipValue * density);
    }


    /**
     * Filters the grid on every edit of the given text box. The adapter is looked up on each
     * change, so a grid created after this call is still filtered.
     */
    @SimpleFunction(
            description = ""
    )
    public void SetFilter(final AndroidViewComponent textBox){
        filtro = (EditText) textBox.getView();
        filtro.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (lvAdapter != null) {
                    lvAdapter.getFilter().filter(s);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    //Get Bitmap
    public static Bitmap getBitmapFromAsset(Context context, String filePath) {
        // Reads an image from the APK's assets; an IOException leaves the result null.
        AssetManager assetManager = context.getAssets();
        InputStream istr;
        Bitmap bitmap = null;
        try {
            istr = assetManager.open(filePath);
            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
        } catch (IOException e) {
        }
        return bitmap;
    }

    /**
     * Loads an asset image from the companion's asset folder on external storage in the
     * live-testing companion, or from the APK's assets otherwise; any error yields null.
     */
    public Bitmap getBitmapInventor(String nameFile){
        Bitmap myBitmap = null;
        try{
            if(isRepl){
                File imgFile2 = new File ("/mnt/sdcard/AppInventor/assets/"+ nameFile);
                myBitmap = BitmapFactory.decodeFile(imgFile2.getAbsolutePath());
            }else{
                myBitmap = getBitmapFromAsset(context, nameFile);
            }
        }catch(Exception e){

        }
        return myBitmap;
    }




    /**
     * Data for one grid cell; only name, address, bitmap, image name and id are set by the
     * constructor, the other fields keep their defaults.
     */
    public class Device{
        private String m_szDeviceName;
        private String m_szBackgroundColor;
        private String m_szDeviceAddress;
        private String m_szDeviceColor;
        private String m_szDeviceDate;
        private Bitmap m_szBitmap1;
        private String m_szDeviceImage;
        private int m_nDeviceType;
        private int m_nDeviceStatus;
        private int m_nDeviceIDUser;
        private int m_nDeviceID;

        public Device(String deviceName, String deviceAddress, Bitmap bitmap, String deviceImage,int deviceType, int deviceStatus, int deviceID){
            this.m_szDeviceName = deviceName;
            this.m_szDeviceAddress = deviceAddress;
            this.m_szBitmap1 = bitmap;
            this.m_szDeviceImage = deviceImage;
            this.m_nDeviceID = deviceID;
        }
        public String getDeviceName(){
            return this.m_szDeviceName;
        }
        public void setDeviceName(String deviceName){
            this.m_szDeviceName = deviceName;
        }
        public String getDeviceAddress(){
            return this.m_szDeviceAddress;
        }
        public void setDeviceAddress(String deviceAddress){
            this.m_szDeviceAddress = deviceAddress;
        }
        public  Bitmap getBitmap1(){
            return this.m_szBitmap1;
        }

        public void setBitmap1(Bitmap bitmap){
            this.m_szBitmap1 = bitmap;
        }

        public String getDeviceImage(){
            return this.m_szDeviceImage;
        }
        public void setDeviceImage(String deviceImage){
            this.m_szDeviceImage = deviceImage;
        }
        public int getDeviceType(){
            return this.m_nDeviceType;
        }
        public void setDeviceType(int deviceType){
            this.m_nDeviceType = deviceType;
        }
        public int getDeviceStatus(){
            return this.m_nDeviceStatus;
        }
        public void setDeviceStatus(int deviceStatus){
            this.m_nDeviceStatus = deviceStatus;
        }
        public int getDeviceID(){
            return this.m_nDeviceID;
        }
        public void setDeviceID(int deviceID){
            this.m_nDeviceID = deviceID;
        }

    }


    /**
     * View for one cell: a square image panel whose side is width divided by numberColumns, e.g.
     * 540 pixels for a 1080-pixel screen and 2 columns. Glide loads the device address into
     * ivLogo.
     */
    class CustomAdapterView extends LinearLayout {
        /**
         * Public so the adapter can reload a recycled cell's image without rebuilding it.
         */
        public ImageView ivLogo = null;
        public CustomAdapterView(Context context, Device device){
            super(context);
            this.setGravity(Gravity.CENTER);
            // Every cell gets the same id 1.
            this.setId(1);
            this.setOrientation(LinearLayout.VERTICAL);
            ivLogo = new ImageView(context);
            LinearLayout.LayoutParams panelTotalParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Panel para imagen
            LinearLayout panelImagen = new LinearLayout(context);
            panelImagen.setOrientation(LinearLayout.HORIZONTAL);
            panelImagen.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams paramsPanelImagen = new LinearLayout.LayoutParams(
                    (width/ numberColumns), (width/ numberColumns));
            panelImagen.setLayoutParams(paramsPanelImagen);
            panelImagen.setPadding(getPixels(paddingImage), getPixels(paddingImage),getPixels(paddingImage),getPixels(paddingImage));
            panelImagen.addView(ivLogo, paramsPanelImagen);
            Glide.with(context)
                    .load(device.getDeviceAddress())
                    .placeholder(placeholder)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(ivLogo);

            panelImagen.setBackgroundColor(Color.TRANSPARENT);
            this.setLayoutParams(panelTotalParams);
            this.addView(panelImagen);
        }
    }

    /**
     * Feeds Device records to the GridView. deviceList holds what is shown; filtroList keeps the
     * full list the filter searches.
     */
    public class CustomGridAdapter extends BaseAdapter implements Filterable
    {
        private Context context;
        private List <Device> deviceList;
        private List <Device> filtroList;

        private CustomFilter filtro;
        public CustomGridAdapter(Context context, List <Device> deviceList)
        {
            this.context = context;
            this.deviceList = deviceList;
            // Both start as the same list object, so additions to m_Devices are visible until a
            // filter result replaces deviceList.
            this.filtroList = deviceList;
        }

        @Override
        public int getCount()
        {
            return deviceList.size();
        }

        @Override
        public Object getItem(int position)
        {
            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The id is the position itself, not the Device id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            final Device device = deviceList.get(position);
            View view = convertView;
            // A new cell is built with its image request; a recycled cell keeps its layout and
            // only its image is reloaded, here with centerCrop and no animation instead of the
            // first load's fitCenter.
            if(view == null)
            {
                view = new CustomAdapterView(context, device);
            }
            else
            {
                Glide.with(context)
                        .load(device.getDeviceAddress())
                        .placeholder(placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .centerCrop()
                        .dontAnimate()
                        .into(((CustomAdapterView) view).ivLogo);

            }

            return view;
        }

        @Override
        public Filter getFilter() {
            // One filter object is created lazily and reused for every text change.
            if (filtro == null) {
                filtro = new CustomFilter();
            }
            return filtro;
        }

        class CustomFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Matching is a case-insensitive substring test on the name, so "ca" matches "Cat"
                // and "Scarf"; empty or null text returns the full source list.
                if (constraint != null && constraint.length() > 0) {
                    String s = constraint.toString().toUpperCase();
                    List<Device> filtro = new ArrayList<Device>();
                    Device d;
                    for (int i = 0; i < filtroList.size(); i++) {
                        if (filtroList.get(i).getDeviceName().toUpperCase().contains(s)) {
                            // Matches are copied into new Device objects, so the filtered list
                            // holds separate objects from m_Devices.
                            d = new Device(
                                    filtroList.get(i).getDeviceName(),
                                    filtroList.get(i).getDeviceAddress(),
                                    filtroList.get(i).getBitmap1(),
                                    filtroList.get(i).getDeviceImage(),
                                    filtroList.get(i).getDeviceType(),
                                    filtroList.get(i).getDeviceStatus(),
                                    filtroList.get(i).getDeviceID());
                            filtro.add(d);
                        }

                    }
                    results.count = filtro.size();
                    results.values = filtro;
                } else {
                    results.count = filtroList.size();
                    results.values = filtroList;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps the shown list for the result; an empty filter text puts the shared full
                // list back.
                deviceList = (ArrayList<Device>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values

            }
        }
    }



}
