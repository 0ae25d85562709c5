package com.vmware.vsphere.client.host.model;

import com.vmware.vise.util.Pair;

import java.util.List;

/**
 * Port data for one direction of a FirewallConnection, held as text and as raw ranges.
 */
public class FirewallConnectionDirectionInfo {
   public String direction;
   public String tcpPorts;  // TCP ports as text
   public String udpPorts;  // UDP ports as text
   public String combinedPorts; // Combined TCP and UDP ports

   // Raw port ranges
   public List<Pair<Integer, Integer>> rawTcpPorts;
   public List<Pair<Integer, Integer>> rawUdpPorts;
}
