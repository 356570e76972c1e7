// Stand-in for App Inventor's @DesignerProperty: a property the designer sets, with its editor and default.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DesignerProperty {
    String editorType();
    String defaultValue() default "";
}
