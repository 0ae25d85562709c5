package com.vmware.openstack.service;

import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.NetworkAdd;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.job.StatusUpdater;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The clustering service: the management-server work of the cluster jobs.
 */
public interface IClusteringService {

   /** Opens the management-server context that the cluster work runs in. */
   void init();

   void destroy();

   /**
    * Adds a port group to the distributed switch of that name in the datacenter of that name.
    *
    * @param autoExpand whether the port group grows when its ports are used up
    * @param blockOverrideAllowed whether a port may block itself against the port group's setting
    * @return the name the new port group has on the management server
    */
   String createDvsPortgroup(String datacenterName, String dvsName, String portgroupName, String description,
         int numPorts, boolean autoExpand, boolean blockOverrideAllowed);

   /** Removes the port group of that name from the datacenter of that name (none there: nothing). */
   void deleteDvsPortgroup(String datacenterName, String portgroupName);

   /**
    * Makes the VMs of the placement plan's nodes (those not made yet) from the template VM, on their
    * target host, datastore and resource pool, sized and powered on; each node gets its VM's id, or
    * its error.
    *
    * @param occupiedIpSets the addresses already in use, by network name
    * @return whether every node's VM stands
    */
   boolean createVcVms(List<NetworkAdd> networkAdds, List<BaseNode> vNodes, Map<String, Set<String>> occupiedIpSets,
         boolean reserveRawDisks, StatusUpdater statusUpdator);

   /** Holds the management-server resources for the cluster's new nodes until committed. */
   UUID reserveResource(String clusterName);

   /** Ends a reservation once the nodes stand. */
   void commitReservation(UUID reservationId);

   /** The managed-object id of the template VM the cluster VMs are cloned from (setting {@code oms.template_vm_id}). */
   String getTemplateVmId();

   /** The name of the template VM. */
   String getTemplateVmName();

   /**
    * Places the nodes the specification asks for that do not stand yet (by VM name
    * "cluster-group-index") on the hosts of its management-server cluster: each node on the host
    * with the fewest nodes of its group, then the fewest nodes; on that host's first datastore.
    */
   List<BaseNode> getPlacementPlan(ClusterCreate clusterSpec, List<BaseNode> existedNodes);

   /**
    * As {@link #getPlacementPlan(ClusterCreate, List)}, on the hosts of that management-server
    * cluster; the planned nodes get their network cards (no addresses yet).
    */
   List<BaseNode> getPlacementPlan(ClusterCreate clusterSpec, List<BaseNode> existedNodes,
         com.vmware.aurora.vc.VcCluster vcCluster);

   /**
    * Gives the network cards of the nodes on networks of static addresses the next free address
    * of their network's blocks (in order), leaving out those in use ({@code occupiedIpSets}, by
    * network name; may be null) and those given before; too few: OUT_OF_IP_ADDR.
    */
   void allocateStaticIp(List<BaseNode> vNodes, List<NetworkAdd> networkAdds, Map<String, Set<String>> occupiedIpSets);

   /**
    * Powers off and removes the nodes' VMs (by managed-object id; a VM that is gone counts as
    * removed) and waits for it.
    *
    * @param force whether a VM is removed even when it cannot be powered off
    * @return whether every VM is gone
    */
   boolean syncDeleteVMs(List<BaseNode> vNodes, StatusUpdater statusUpdator, boolean force);

   /**
    * Makes the VMs that replace the nodes (their static addresses given first, next to those the
    * cluster's other stored nodes hold) and stores each made node with the cluster: its new VM,
    * management address, guest host name, VM_READY.
    *
    * @return whether every replacement VM stands
    */
   boolean createReplacementVms(List<BaseNode> vNodes, ClusterCreate clusterSpec, StatusUpdater statusUpdator);

   /**
    * Powers on the cluster's stored nodes whose VM is POWERED_OFF; those that fail go to
    * {@code failedNodes}.
    *
    * @return whether all of them are on
    */
   boolean startCluster(String clusterName, List<com.vmware.openstack.service.job.NodeOperationStatus> failedNodes,
         StatusUpdater statusUpdator);

   /**
    * Removes the nodes' VMs (as {@link #syncDeleteVMs}); each node tells whether its VM is gone.
    *
    * @return whether every VM is gone
    */
   boolean deleteClusterNode(List<BaseNode> vNodes, StatusUpdater statusUpdator);
}
