package com.vmware.openstack.service.resmgmt;

import com.vmware.openstack.entity.IpBlockEntity;
import com.vmware.openstack.entity.NetworkEntity;

import java.util.List;

/**
 * The networks the server gives its clusters, and the addresses of their blocks that clusters hold.
 */
public interface INetworkService {

   /** Adds a network whose addresses DHCP hands out, on the port group. */
   void addDhcpNetwork(String name, String portGroup);

   /** @return the network of that name; none: NOT_FOUND */
   NetworkEntity getNetworkEntityByName(String name);

   /** The address blocks of the network that the cluster holds. */
   List<IpBlockEntity> getAllocatedIpBlocks(NetworkEntity network, Long clusterId);

   /** The free addresses (in blocks) that {@link #alloc} would give for that number, without holding them. */
   List<IpBlockEntity> getAllocPlan(NetworkEntity network, long count);

   /** Gives the cluster that number of the network's free addresses; too few free: an error. */
   List<IpBlockEntity> alloc(NetworkEntity network, Long clusterId, long count);
}
