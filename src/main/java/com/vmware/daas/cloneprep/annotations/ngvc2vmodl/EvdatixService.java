package com.vmware.daas.cloneprep.annotations.ngvc2vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the factory method that hands out one service; type is one of the SERVICE_TYPE_ names in Constants.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EvdatixService {
   String type();
}
