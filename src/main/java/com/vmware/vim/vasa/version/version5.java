/*
 * Marker annotation with no members; SOURCE retention discards it at compile time, so reflection
 * never sees it.
 */
package com.vmware.vim.vasa.version;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.PACKAGE, ElementType.FIELD, ElementType.PARAMETER })
@Retention(RetentionPolicy.SOURCE)
public @interface version5 {
}
