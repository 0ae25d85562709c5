/*
 * Flat row of public fields summarising one physical adapter; both speeds may be null.
 */
package com.vmware.vsphere.client.h5.network.host.pnic.model;

public class HostPnicItem {
   public String device;
   public Integer actualSpeed;
   public Integer configuredSpeed;
   public String networkHint;
   public String virtualSwitch;
   public boolean wakeOnLanSupported;
   public String mac;
}
