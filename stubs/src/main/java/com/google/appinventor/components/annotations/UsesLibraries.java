// Stand-in for App Inventor's @UsesLibraries: the jars a component needs packaged with the app.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UsesLibraries {
    String libraries();
}
