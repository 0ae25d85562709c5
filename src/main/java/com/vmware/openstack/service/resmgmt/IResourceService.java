package com.vmware.openstack.service.resmgmt;

import com.vmware.aurora.vc.VcCluster;
import com.vmware.aurora.vc.VcDatastore;
import com.vmware.aurora.vc.VcHost;
import com.vmware.aurora.vc.VcNetwork;
import com.vmware.aurora.vc.VcResourcePool;
import com.vmware.aurora.vc.VcVirtualMachine;
import com.vmware.openstack.apitypes.NetworkAdd;
import com.vmware.openstack.entity.resmgmt.ResourceReservation;
import com.vmware.openstack.exception.VcProviderException;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Two VcCluster classes meet here. The imported one is com.vmware.aurora.vc.VcCluster, used by
 * getVcCluster and getAvailableClusters, while isNetworkAccessibleByCluster names the spectypes
 * class in full; changing the import or that qualifier swaps the type callers must pass. A
 * reservation is a two-step exchange: reserveResoruce returns a UUID, and that UUID is the handle
 * given to commitReservation or cancleReservation. Lookups and checks against VC declare
 * VcProviderException. The refresh methods, getVcCluster, getCloudProviderAttributes,
 * filterHostsByNetwork, isNetworkAccessibleByCluster and getVirtualMachine declare no checked
 * exception, so adding one changes every caller.
 */
public interface IResourceService {

   /**
    * Get Vc resource pool by resource pool name.
    *
    * @param rpName
    * @return
    */
   public VcResourcePool getResourcePoolByName(String rpName) throws VcProviderException;

   /**
    * Check if the resource pool exists on vc.
    *
    * @param rpName
    * @param vcId
    * @return
    */
   public boolean isRPExistInVc(String rpName, String vcId) throws VcProviderException;

   /**
    * Get all available resource pools.
    *
    * @return
    */
   public List<VcResourcePool> getAvailableRPs() throws VcProviderException;

   /**
    * Trigger to refresh resource pools.
    */
   public void refreshResourcePool();

   /**
    * Get VcDatastore by the datastore name.
    *
    * @param dsName
    * @return
    */
   public List<VcDatastore> getDatastoreByName(String dsName) throws VcProviderException;

   /**
    * Refresh datastores.
    */
   public void refreshDatastore();

   /**
    * Check if the given name exists on VC.
    *
    * @param dsName
    * @return
    */
   public boolean isDatastoreExistInVC(String dsName) throws VcProviderException;

   /**
    * Get all available Datastores.
    *
    * @return
    */
   public List<VcDatastore> getAvailableDSs() throws VcProviderException;

   /**
    * Check if the given datastore is accessible by the given cluster.
    *
    * @param dsName
    * @param clusterMobId
    * @return
    */
   public boolean isDatastoreAccessibleByCluster(String dsName, String clusterMobId) throws VcProviderException;

   /**
    * Get a specific network using the given name.
    *
    * @param networkName
    * @return
    */
   public VcNetwork getNetworkByName(String networkName) throws VcProviderException;

   /**
    * Refresh network.
    */
   public void refreshNetwork();

   /**
    * Check if the given network exists on VC.
    *
    * @param networkName
    * @return
    */
   public boolean isNetworkExistInVc(String networkName) throws VcProviderException;

   /**
    * Check if the given network is shared in the given cluster.
    *
    * @param networkName
    * @param clusterMobId
    * @return
    */
   public boolean isNetworkSharedInCluster(String networkName, String clusterMobId) throws VcProviderException;

   /**
    * Get all available networks.
    *
    * @return
    */
   public List<VcNetwork> getAvailableNetworks() throws VcProviderException;

   /**
    * Get hosts by the given resource pool.
    *
    * @param rpName
    * @return
    */
   public List<VcHost> getHostsByRpName(String rpName) throws VcProviderException;

   /**
    * Get VcCluster by cluster id.
    *
    * @param clusterMobId
    * @return
    */
   public VcCluster getVcCluster(String clusterMobId);

   /**
    * Get hosts by the given cluster id.
    *
    * @param clusterMobId
    * @return
    * @throws VcProviderException 
    */
   public List<VcHost> getHostsByClusterMobId(String clusterMobId) throws VcProviderException;

   /**
    * Get available clusters.
    *
    * @return
    */
   public List<VcCluster> getAvailableClusters() throws VcProviderException;

   /**
    * Reserve the resource and return a reservation ID.
    *
    * @param resourceRsv
    * @return reservation ID.
    * @throws VcProviderException 
    */
   public UUID reserveResoruce(ResourceReservation resourceRsv) throws VcProviderException;

   /**
    * Commit the reservation, ensure the provisioned resource is reduced from the
    * resource pool.
    *
    * @param reservationId
    */
   public void commitReservation(UUID reservationId) throws VcProviderException;

   /**
    * Release the already reserved resource.
    *
    * @param reservationId
    */
   public void cancleReservation(UUID reservationId) throws VcProviderException;

   /**
    * Provides the summary metrics of the cloud provider.
    *
    * @return
    */
   public Map<String, String> getCloudProviderAttributes();

   /**
    * Filter the hosts by the provided networks.
    *
    * @param neworks
    * @param vcId
    * @return
    */
   public List<String> filterHostsByNetwork(List<NetworkAdd> neworks, String vcId);

   /**
    * Return whether the Network is accessible by any of the cluster.
    *
    * @param networkName
    * @param clusters
    * @return
    */
   public boolean isNetworkAccessibleByCluster(List<String> networkName,
      List<com.vmware.openstack.spectypes.VcCluster> clusters);

   /**
    * Retrieves the virtual machine given ID.
    *
    * @param vmId
    * @return
    */
   public VcVirtualMachine getVirtualMachine(String vmId);

}
