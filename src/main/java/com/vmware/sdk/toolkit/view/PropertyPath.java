package com.vmware.sdk.toolkit.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so reflection can read it. Allowed on methods only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value=ElementType.METHOD)
public @interface PropertyPath {
   /**
    * This provides property paths to the custom property getters. The value can be extended xquery or just property
    * names which will be converted to extended xquery.
    */
   public String value();
}
