package com.vmware.daas.cloneprep.annotations.ngvc2vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a data-object field that may be left unset.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EvdatixOptional {
   String reason() default "";
}
