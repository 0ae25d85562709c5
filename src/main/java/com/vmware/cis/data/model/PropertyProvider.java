package com.vmware.cis.data.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as the provider of the named model properties ("HostSystem/isCreateRpActionAvailable"):
 * the data service calls it for requests of those properties.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PropertyProvider {
   String[] value();
}
