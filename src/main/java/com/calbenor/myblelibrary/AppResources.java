/*
 * Groups resource ids by type in nested holder classes, so callers such as BleHelper reach them
 * through one class. Each value is an id to hand to Android's resource APIs, not the colour, text
 * or size it names, and every line must name an existing R entry or the module does not compile.
 */
package com.calbenor.myblelibrary;

/**
 * The library's resource ids under the names its classes use: each is the entry of its R class.
 */
public final class AppResources {

    /**
     * Colour ids: resolve them with a Context or ContextCompat.getColor before use, since passing
     * one straight to setTextColor or setBackgroundColor treats the id as an ARGB value.
     */
    public static final class ColorRes {
        public static final int base_color_3 = R.color.base_color_3;
        public static final int btn_txt_normal = R.color.btn_txt_normal;
        public static final int colorAccent = R.color.colorAccent;
        public static final int colorPrimary = R.color.colorPrimary;
        public static final int device_connected = R.color.device_connected;
        public static final int device_normal = R.color.device_normal;
    }

    /**
     * Dimension ids; getResources().getDimensionPixelSize or getDimension turns them into pixels
     * for the current screen density.
     */
    public static final class Dimen {
        public static final int dimen_0 = R.dimen.dimen_0;
        public static final int scan_device_height = R.dimen.scan_device_height;
        public static final int scan_device_width = R.dimen.scan_device_width;
    }

    /**
     * Drawable ids, for calls such as setImageResource or setBackgroundResource that resolve the
     * id themselves.
     */
    public static final class DrawableRes {
        public static final int bg_btn_normal_stroke = R.drawable.bg_btn_normal_stroke;
        public static final int ic_heart_device_connected = R.drawable.ic_heart_device_connected;
        public static final int ic_heart_device_disconnect = R.drawable.ic_heart_device_disconnect;
        public static final int ic_megear_device_connected = R.drawable.ic_megear_device_connected;
        public static final int slt_bg_btn = R.drawable.slt_bg_btn;
    }

    /**
     * View ids, for findViewById within an inflated layout.
     */
    public static final class Id {
        /**
         * These are ids only; findViewById returns null when the searched view tree has no view
         * with the id.
         */
        public static final int btn_cancel = R.id.btn_cancel;
        public static final int btn_sure = R.id.btn_sure;
        public static final int empty = R.id.empty;
        public static final int guideline = R.id.guideline;
        public static final int recyclerview = R.id.recyclerview;
    }

    /**
     * Layout ids, for LayoutInflater.inflate or setContentView.
     */
    public static final class Layout {
        public static final int basic_dialog_open_bluetooth = R.layout.basic_dialog_open_bluetooth;
        public static final int ble_fragment_connect_dialog = R.layout.ble_fragment_connect_dialog;
        public static final int ble_fragment_permission_dialog = R.layout.ble_fragment_permission_dialog;
        public static final int fragment_device_scan = R.layout.fragment_device_scan;
        public static final int item_device = R.layout.item_device;
        public static final int item_device_label = R.layout.item_device_label;
        public static final int item_device_scan = R.layout.item_device_scan;
        public static final int view_tip = R.layout.view_tip;
    }

    /**
     * String ids; they go to getString or to APIs that take a resource id, as BleHelper does with
     * Toast.makeText.
     */
    public static final class StringRes {
        /**
         * Toast.makeText with an int looks the text up itself, so passing one of these there needs
         * no getString.
         */
        public static final int bluetooth_not_open = R.string.bluetooth_not_open;
        public static final int bluetooth_not_support = R.string.bluetooth_not_support;
        public static final int device_history = R.string.device_history;
        public static final int device_hr_label = R.string.device_hr_label;
        public static final int device_mage_label = R.string.device_mage_label;
        public static final int device_scan = R.string.device_scan;
        public static final int device_scan_connecting = R.string.device_scan_connecting;
        public static final int device_scan_disconnect = R.string.device_scan_disconnect;
        public static final int device_scan_empty = R.string.device_scan_empty;
        public static final int device_scan_research = R.string.device_scan_research;
        public static final int device_scan_searching = R.string.device_scan_searching;
        public static final int device_scan_stop = R.string.device_scan_stop;
        public static final int device_scan_title = R.string.device_scan_title;
        public static final int device_scan_title_ble_not_open = R.string.device_scan_title_ble_not_open;
        public static final int device_state_connected = R.string.device_state_connected;
        public static final int device_state_connecting = R.string.device_state_connecting;
        public static final int device_state_disconnected = R.string.device_state_disconnected;
        public static final int device_state_disconnecting = R.string.device_state_disconnecting;
        public static final int device_state_ready = R.string.device_state_ready;
        public static final int open_bluetooth_sure_title = R.string.open_bluetooth_sure_title;
        public static final int permission_bluetooth_rationale = R.string.permission_bluetooth_rationale;
        public static final int permission_location_service = R.string.permission_location_service;
        public static final int permission_not_granted_location = R.string.permission_not_granted_location;
        public static final int permission_request_camera_location = R.string.permission_request_camera_location;
        public static final int permission_request_location = R.string.permission_request_location;
    }

    /**
     * A style id, as passed to a dialog or theme constructor or to setTheme.
     */
    public static final class Style {
        public static final int myNoTransparent = R.style.myNoTransparent;
    }

    /**
     * Holds the attribute array of RadarDiffuseView and the positions of its entries, for reading
     * those attributes from XML.
     */
    public static final class Styleable {
        /**
         * Copying an array field copies only its reference, so this is the same int[] object as
         * R.styleable.RadarDiffuseView and a write to either shows in both.
         */
        public static final int[] RadarDiffuseView = R.styleable.RadarDiffuseView;
        /**
         * Each index below picks an attribute's slot in the TypedArray returned by
         * obtainStyledAttributes(attrs, RadarDiffuseView); it is a position in that array, not an
         * attribute id.
         */
        public static final int RadarDiffuseView_diffuse_color = R.styleable.RadarDiffuseView_diffuse_color;
        public static final int RadarDiffuseView_diffuse_count = R.styleable.RadarDiffuseView_diffuse_count;
        public static final int RadarDiffuseView_diffuse_style = R.styleable.RadarDiffuseView_diffuse_style;
        public static final int RadarDiffuseView_inner_circle_radius = R.styleable.RadarDiffuseView_inner_circle_radius;
        public static final int RadarDiffuseView_inner_color = R.styleable.RadarDiffuseView_inner_color;
        public static final int RadarDiffuseView_radar_scan = R.styleable.RadarDiffuseView_radar_scan;
        public static final int RadarDiffuseView_radar_scan_color = R.styleable.RadarDiffuseView_radar_scan_color;
        public static final int RadarDiffuseView_show_inner_circle = R.styleable.RadarDiffuseView_show_inner_circle;
    }
}
