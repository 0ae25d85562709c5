/*
 * Supplies two computed properties to the data service: the compliance results for a cluster, and
 * the cluster profile associated with a host or cluster. getComplianceResults merges the cluster's
 * own results from the compliance manager with each host's hostProfileCompliance value, which it
 * fetches through the data service. getAssociatedClusterProfile first resolves a host to its
 * parent cluster when that parent is a cluster. Both methods log any exception and rethrow it
 * unchanged.
 */
package com.vmware.vsphere.client.hostprofile.cluster.impl;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.profile.ComplianceManager;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Property provider for cluster profile related properties.
 */
public class ClusterProfilePropertyProvider implements PropertyProviderBean {

   private static final Log _logger = LogFactory.getLog(ClusterProfilePropertyProvider.class);

   /**
    * Relation name used to walk from a cluster to its member hosts in the related-object query.
    */
   private static final String CLUSTER_HOST_PROP = "host";

   private static final String HOST_SYSTEM_TYPE = "HostSystem";

   /**
    * Set once in the constructor and used for the host and parent property lookups.
    */
   private DataService _dataService;

   public ClusterProfilePropertyProvider(DataService dataService) {
      _dataService = dataService;
   }

   /**
    * returns an array of all the compliance results for this cluster including
    * the compliance result of all the hosts in it with profiles
    */
   @type("ClusterComputeResource")
   public ComplianceResult[] getComplianceResults(ManagedObjectReference clusterRef) throws Exception {
      // Any exception, including the IllegalArgumentException raised for a null reference, is
      // logged and then rethrown as is.
      try {
         if (clusterRef == null) {
            throw new IllegalArgumentException(
               Util.getLocalizedString("profile.error.invalidArguments"));
         }

         ServiceInstanceContent serviceContent = Util.getServiceInstanceContent(clusterRef);

         ManagedObjectReference managerRef = serviceContent.getComplianceManager();
         // Without a compliance manager the method returns null rather than an empty array, so
         // callers must handle null.
         if (managerRef == null) {
            return null;
         }

         ComplianceManager manager = (ComplianceManager) ManagedObjectUtil.getManagedObject(managerRef);
         ArrayList<ComplianceResult> result = new ArrayList<ComplianceResult>();

         // get compliance results of cluster Profile
         ComplianceResult[] clusterResult = manager.queryComplianceStatus(
            new ManagedObjectReference[] {}, new ManagedObjectReference[] { clusterRef });

         // A null answer from the manager adds nothing, and the host results are still collected.
         if (clusterResult != null) {
            for (ComplianceResult complianceResult : clusterResult) {
               result.add(complianceResult);
            }
         }

         // get compliance results of the host profiles of all the hosts under cluster with profiles
         PropertyValue[] props =
            QueryUtil.getPropertiesForRelatedObjects(_dataService, clusterRef, CLUSTER_HOST_PROP,
               HOST_SYSTEM_TYPE, new String[] {"hostProfileCompliance"});

         if (!ArrayUtil.isNullOrEmpty(props)) {
            for (PropertyValue pv : props) {
               // Each host value is cast directly, so a null value is added as a null entry.
               result.add((ComplianceResult) pv.value);
            }
         }

         // Cluster results come first and host results follow. For example, one cluster result and
         // three hosts give four elements.
         return result.toArray(new ComplianceResult[result.size()]);
      } catch (Exception e) {
         _logger.error(e);
         throw e;
      }
   }

   /**
    * get associated cluster profile of the host/cluster
    */
   @type("HostSystem,ClusterComputeResource")
   public ManagedObjectReference getAssociatedClusterProfile(ManagedObjectReference moRef) throws Exception {
      try {
         if (moRef == null) {
            throw new IllegalArgumentException(
               Util.getLocalizedString("profile.error.invalidArguments"));
         }

         ServiceInstanceContent serviceContent = Util.getServiceInstanceContent(moRef);

         // For a host, its parent is looked up, and the search runs against the parent only when
         // that parent is a cluster.
         if (ManagedObjectUtil.isOfType(moRef, HostSystem.class)) {
            ManagedObjectReference parentRef =
               (ManagedObjectReference)QueryUtil.getProperty(_dataService, moRef, "parent");

            if (ManagedObjectUtil.isOfType(parentRef, ClusterComputeResource.class)) {
               return Util.findAssociatedClusterProfile(serviceContent, parentRef);
            }
         }

         // Reached for clusters, and for hosts whose parent is not a cluster; in that case the
         // host reference itself is searched.
         return Util.findAssociatedClusterProfile(serviceContent, moRef);
      } catch (Exception e) {
         _logger.error(e);
         throw e;
      }
   }
}
