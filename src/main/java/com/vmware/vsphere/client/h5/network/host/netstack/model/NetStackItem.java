package com.vmware.vsphere.client.h5.network.host.netstack.model;

/**
 * One TCP/IP stack as sent to the client. Address fields are plain strings, and nothing in this
 * class checks their format.
 */
public class NetStackItem {
   // Friendly name
   public String name;

   // Whether a TCPIP stack is system stack or not
   public boolean isSystemStack;

   // Number of virtual NICs
   public int virtualNicCount;

   // IPv4 default gateway to use for this stack, specified in valid IPv4 format
   public String ipv4GatewayAddress;

   // IPv6 default gateway to use for this stack, specified in valid IPv6 format
   public String ipv6GatewayAddress;

   // The preferred DNS server. Valid format IPv4/IPv6 address
   public String preferredDnsServer;

   // The alternate DNS server. Valid format IPv4/IPv6 address
   public String alternateDnsServer;
}
