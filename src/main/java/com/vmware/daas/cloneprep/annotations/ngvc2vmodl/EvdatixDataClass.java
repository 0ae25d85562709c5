package com.vmware.daas.cloneprep.annotations.ngvc2vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class whose fields form a data object of the service's interface definition.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EvdatixDataClass {
}
