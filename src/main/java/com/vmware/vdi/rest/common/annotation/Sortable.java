package com.vmware.vdi.rest.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This Annotation is used to make a Field sort.
 */

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Sortable {

    /**
     * Specifies whether this field is a nested custom class.
     * @return true to interpret the field's annotations for sorting within its class type, false otherwise
     */
    boolean isNestedClass() default false;

}
