/*
 * Carries IPv4 and IPv6 default gateways, DNS addresses, and host IPv6 addresses grouped in sets
 * by key.
 */
package com.vmware.vsphere.client.h5.network.host.wizard.addnetworking.model;

import java.util.Map;
import java.util.Set;

public class HostVnicIpRoutingInfo {

   public String ipv4DefaultGateway;

   public String ipv6DefaultGateway;

   public String[] dnsAddresses;

   public Map<String, Set<String>> hostIpv6Addresses;

}
