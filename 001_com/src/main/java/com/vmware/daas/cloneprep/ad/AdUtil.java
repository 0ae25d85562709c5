/*
 * Holds the description text used when an AD account is created.
 */
package com.vmware.daas.cloneprep.ad;

public class AdUtil {

   public static final String CREATE_AD_DESCRIPTION = "Account created for VMware Instant Clone.";
}
