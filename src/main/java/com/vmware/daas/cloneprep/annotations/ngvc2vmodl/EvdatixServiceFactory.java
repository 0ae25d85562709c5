package com.vmware.daas.cloneprep.annotations.ngvc2vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the class that hands out the services.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EvdatixServiceFactory {
}
