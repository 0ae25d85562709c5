package com.vmware.openstack.service.resmgmt;

import com.vmware.openstack.apitypes.IpBlock;
import com.vmware.openstack.apitypes.NetworkRead;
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

   /** All networks ({@code details}: with their free and held address ranges). */
   List<NetworkRead> getAllNetworks(boolean details);

   /** @return the network of that name ({@code details}: with its address ranges), or null */
   NetworkRead getNetworkByName(String name, boolean details);

   /**
    * Adds the ranges to the free addresses of the network ({@code action} "add"; none may overlap
    * an address the network has), or takes them out ("remove"; each must be free).
    */
   void increaseOrDecreaseIPs(String networkName, List<IpBlock> ipBlocks, String action);

   /** Gives the address that the cluster held on the network back to the network's free addresses. */
   void free(NetworkEntity network, Long clusterId, long ip);
}
