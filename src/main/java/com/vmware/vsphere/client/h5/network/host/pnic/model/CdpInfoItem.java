/*
 * Mutable holder made only of public fields, with every value kept as a String, including mtu, ttl
 * and vlan, and capability flags nested in a DeviceCapabilitiesItem.
 */
package com.vmware.vsphere.client.h5.network.host.pnic.model;

public class CdpInfoItem {
   public String hardwarePlatform;
   public String softwareVersion;
   public String devId;
   public String address;
   public DeviceCapabilitiesItem deviceCapabilities;
   public String portId;
   public String ipPrefix;
   public String ipPrefixLen;
   public String vlan;
   public String mtu;
   public String systemName;
   public String systemOID;
   public String mgmtAddr;
   public String fullDuplex;
   public String location;
   public String ttl;
   public String samples;
   public String version;
   public String timeout;
}
