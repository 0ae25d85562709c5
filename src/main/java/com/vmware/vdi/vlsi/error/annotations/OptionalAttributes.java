/*
 * Tags a field with a list of error attributes; SOURCE retention makes the compiler drop the tag,
 * so reflection never sees it at runtime.
 */
package com.vmware.vdi.vlsi.error.annotations;

import com.vmware.vdi.vlsi.error.ErrorAttribute;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * List of optional attributes for an {@link ErrorCode}
 * 
 * 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface OptionalAttributes {
   /**
    * Naming the element value lets a use pass the array, or one constant, without writing the
    * element name.
    */
   public ErrorAttribute[] value();
}
