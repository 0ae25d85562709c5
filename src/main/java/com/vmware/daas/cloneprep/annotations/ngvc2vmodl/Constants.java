/*
 * Holds the service type names AD, CLONE and INVENTORY as strings.
 */
package com.vmware.daas.cloneprep.annotations.ngvc2vmodl;

public class Constants {
   public static final String SERVICE_TYPE_AD = "AD";
   public static final String SERVICE_TYPE_CLONE = "CLONE";
   public static final String SERVICE_TYPE_INVENTORY = "INVENTORY";
}
