/*
 * Tags a field with a list of error attributes; like its optional counterpart, it has SOURCE
 * retention and is absent from class files.
 */
package com.vmware.vdi.vlsi.error.annotations;

import com.vmware.vdi.vlsi.error.ErrorAttribute;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * List of required attributes for an {@link ErrorCode}
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface RequiredAttributes {
   /**
    * The only element is value, so a use may pass a single attribute without braces or an element
    * name.
    */
   public ErrorAttribute[] value();
}
