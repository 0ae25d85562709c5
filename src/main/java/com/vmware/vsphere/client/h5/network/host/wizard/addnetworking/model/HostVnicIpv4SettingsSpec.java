/*
 * Wraps one IPv4 address string as a spec object.
 */
package com.vmware.vsphere.client.h5.network.host.wizard.addnetworking.model;

public class HostVnicIpv4SettingsSpec {

   // user-provided ipv4 address
   public String ipv4Address;
}
