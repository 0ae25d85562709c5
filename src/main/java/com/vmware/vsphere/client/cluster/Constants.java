/*
 * Holds dotted property paths under a host's summary.runtime, which HostHaObject getters use as
 * map keys to read queried values.
 */
package com.vmware.vsphere.client.cluster;

public class Constants {
   public static final String DAS_HOST_STATE_PROPERTY = "summary.runtime.dasHostState";
   public static final String CONNECTION_STATE_PROPERTY = "summary.runtime.connectionState";
   public static final String IN_MAINTENANCE_MODE_PROPERTY = "summary.runtime.inMaintenanceMode";
   public static final String STANDBY_MODE_PROPERTY = "summary.runtime.standbyMode";

}
