package com.vmware.openstack.service;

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
}
