// Stand-in for App Inventor's PropertyTypeConstants: the designer's editor types.
package com.google.appinventor.components.common;

/**
 * Only five of App Inventor's designer editor types are defined here; the library's class defines
 * many more.
 */
public final class PropertyTypeConstants {
    public static final String PROPERTY_TYPE_ASSET = "asset";
    public static final String PROPERTY_TYPE_BOOLEAN = "boolean";
    public static final String PROPERTY_TYPE_COLOR = "color";
    public static final String PROPERTY_TYPE_NON_NEGATIVE_FLOAT = "non_negative_float";
    public static final String PROPERTY_TYPE_STRING = "string";

    private PropertyTypeConstants() {
    }
}
