/*
 * String constants naming two service types, AD and CLONE.
 */
package com.vmware.daas.cloneprep.annotations.ngvc2vmodl;

public class Constants {
   public final static String SERVICE_TYPE_AD = "AD";
   public final static String SERVICE_TYPE_CLONE = "CLONE";
}
