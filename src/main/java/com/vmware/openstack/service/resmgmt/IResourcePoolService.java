package com.vmware.openstack.service.resmgmt;

import com.vmware.openstack.spectypes.VcCluster;

import java.util.List;
import java.util.Set;

/**
 * Records handled here are com.vmware.openstack.spectypes.VcCluster objects, a different class
 * from the com.vmware.aurora.vc.VcCluster returned by IResourceService.getVcCluster. Keep the two
 * apart when passing results between services; IResourceService.isNetworkAccessibleByCluster takes
 * the spectypes form.
 */
public interface IResourcePoolService {

   /**
    * Get all the resource pools.
    *
    * @return
    */
   public List<VcCluster> getAllVcResourcePool();

   /**
    * Create one resource pool record.
    *
    * @param rpName
    * @param vcId
    * @param clusterName
    * @param datacenterName
    */
   public void addResourcePool(String rpName, String vcId, String clusterName, String datacenterName);

   /**
    * Get the resource pool info by the name.
    *
    * @param rpName
    * @return
    */
   public List<VcCluster> getVcResourcePoolByName(String rpName);

   /**
    * Get the vcResourcePool list which contains all the names included in the rp
    * list.
    *
    * @param rpNameList
    * @return
    */
   public List<VcCluster> getVcResourcePoolByNameList(String[] rpNameList);

   /**
    * Get all rp names.
    *
    * @return
    */
   public Set<String> getAllRPNames();

   /**
    * Delete one specific ResourcePool.
    *
    * @param rpName
    */
   public void deleteResourcePool(String rpName);

   /**
    * Delete all resource pool.
    */
   public void deleteAllResourcePool();

   /**
    * Check if the resource pool is deployed under the given cluster and the given
    * vc.
    *
    * @param rpName
    * @param vcId
    * @param clusterName
    * @return
    */
   public boolean isDeployedUnderCluster(final String rpName, final String vcId, final String clusterName);
}
