package com.vmware.vsphere.client.modules.api.network;

/**
 * The networking capabilities of a host that the network views check, as served by the
 * "HostSystem/hostNetworkCapability" property.
 */
public class HostNetworkCapability {
   /** Whether the host's proxy switches grow their port count on demand. */
   public boolean proxySwitchAutoScaleSupported;
}
