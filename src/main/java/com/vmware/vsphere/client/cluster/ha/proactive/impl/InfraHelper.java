/*
 * Wraps a cluster reference and obtains, on demand, the HealthUpdateManager of the cluster's
 * server, through the VcService for the cluster's server guid and that service's content.
 * initialize must complete before isReady turns true; until then most methods return null or
 * false. The other methods resolve the cluster's hosts, host names and moref strings for the
 * filter code.
 */
package com.vmware.vsphere.client.cluster.ha.proactive.impl;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HealthUpdateManager;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InfraHelper {
   private static final Log _logger = LogFactory.getLog(InfraHelper.class);
   /**
    * Fixed at construction. If it is null, initialize does nothing and isReady stays false.
    */
   private ManagedObjectReference _clusterRef;

   public ManagedObjectReference getCluster() {
      return _clusterRef;
   }

   /**
    * Set when initialize finishes without an early return or exception, after which initialize
    * does nothing more. A missing VcService or service content, or an exception, leaves it false,
    * so a later call tries again.
    */
   private Boolean _isInitialized = false;
   private HealthUpdateManager _healthManager;

   public HealthUpdateManager getHealthManager() {
      return _healthManager;
   }

   public InfraHelper(ManagedObjectReference cluster) {
      _clusterRef = cluster;
   }

   public void initialize() {
      if (_isInitialized || (_clusterRef == null)) {
         return;
      }

      try {
         // Get the ServiceInstanceContent
         VcService service = VimSessionUtil.getService(_clusterRef.getServerGuid());
         if (service == null) {
            _logger.error("Could not retrieve VcService");
            return;
         }
         ServiceInstanceContent serviceContent = service.getServiceContent();
         if (serviceContent == null) {
            _logger.error("Could not retrieve ServiceInstanceContent");
            return;
         }

         // Get the HealthUpdateManager from ServiceInstanceContent
         _healthManager = (HealthUpdateManager)ManagedObjectUtil.getManagedObject(serviceContent.getHealthUpdateManager());
         // A null manager is only logged here; initialization still completes below.
         if (_healthManager == null) {
            _logger.error("Could not retrieve HealthUpdateManager");
         }
      } catch (Exception ex) {
         _logger.error("Exception occured while retrieving the HealthUpdateManager "
                 + ex);
         ex.printStackTrace();
         return;
      }

      _isInitialized = true;

   }

   /**
    * Check if everything is initialized and ready to be used
    */
   public boolean isReady() {

      // All three must hold, because initialize can complete while the manager is still null.
      return (_clusterRef != null) && (_healthManager != null) && _isInitialized;
   }


   /**
    * Get host list under cluster
    */
   public ManagedObjectReference[] getHostsUnderCluster() throws Exception {
      // Returns null rather than throwing when not ready; otherwise it returns the cluster's
      // current host references.
      if (!isReady()) {
         return null;
      }
      ClusterComputeResource cluster = (ClusterComputeResource)ManagedObjectUtil.getManagedObject(_clusterRef);
      return cluster.getHost();
   }


   /**
    * Get Host Name from MoRef
    */
   public String getHostName(ManagedObjectReference hostMoref) throws Exception {
      // Null when the host object cannot be resolved.
      HostSystem result = (HostSystem)ManagedObjectUtil.getManagedObject(hostMoref);
      return (result != null) ? result.getName() : null;
   }


   /**
    * Compares moref values only; false when not ready or when moRef is null.
    */
   public boolean isCluster(ManagedObjectReference moRef) {
      if (isReady() && moRef != null) {
         if (moRef.getValue().equals(_clusterRef.getValue())) {
            return true;
         }
      }
      return false;
   }

   /**
    * The cluster's raw moref value, used to build filter names and as the cluster-level entity id.
    */
   public String getClusterMoid() {
      return _clusterRef.getValue();
   }

   /**
    * Turns a moref value back into a reference: the cluster's own value maps to the cluster, and
    * any other value is searched among the cluster's current hosts. Returns null when nothing
    * matches or when the cluster cannot be fetched.
    */
   public ManagedObjectReference getMorefFromString(String strMoref) {
      if (_clusterRef.getValue().equals(strMoref)) {
         return _clusterRef;
      }

      ClusterComputeResource clusterRes = null;
      try {
         clusterRes = (ClusterComputeResource)ManagedObjectUtil.getManagedObject(_clusterRef);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
      ManagedObjectReference[] hostMorefs = (clusterRes == null) ? null : clusterRes.getHost();
      if (hostMorefs == null) {
         return null;
      }
      for (ManagedObjectReference mor : hostMorefs) {
         if (mor.getValue().equals(strMoref)) {
            return mor;
         }
      }
      return null;
   }
}
