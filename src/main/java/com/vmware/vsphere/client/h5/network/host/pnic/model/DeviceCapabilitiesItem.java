/*
 * Holds capability flags as strings, each starting as the empty string so an unset flag is never
 * null.
 */
package com.vmware.vsphere.client.h5.network.host.pnic.model;

public class DeviceCapabilitiesItem {
   public String router = "";
   public String transparentBridge = "";
   public String sourceRouteBridge = "";
   public String networkSwitch = "";
   public String host = "";
   public String igmpEnabled = "";
   public String repeater = "";
}
