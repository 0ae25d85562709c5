package com.vmware.openstack.service.resmgmt;

/**
 * The networks the server gives its clusters.
 */
public interface INetworkService {

   /** Adds a network whose addresses DHCP hands out, on the port group. */
   void addDhcpNetwork(String name, String portGroup);
}
