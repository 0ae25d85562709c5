package com.vmware.vsphere.client.h5.network.host.netstack.model;

/**
 * Holds the host's IPv6 flag plus one NetStackItem per TCP/IP stack.
 */
public class HostNetStackData {

   // IPv6 enabled on the host
   public boolean ipv6Enabled;

   // Data for all existing TCP/IP stacks on the host
   public NetStackItem[] netStackItems;
}
