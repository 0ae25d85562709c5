package com.vmware.daas.cloneprep.annotations.ngvc2vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member that stays out of the service's interface definition.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EvdatixOmit {
}
