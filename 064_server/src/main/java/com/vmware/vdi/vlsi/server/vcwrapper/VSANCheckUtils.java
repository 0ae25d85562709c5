package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Utilities specific to Virtual SAN (VSAN)
 * */
public class VSANCheckUtils {

   /** Default minimum version of VC on which VSAN can be configured */
   private static final String DEF_VSAN_MIN_VC_VERSION = "5.5";

   /** Default minimum version of host on which VSAN can be configured */
   private static final String DEF_VSAN_MIN_HOST_VERSION  = "5.5";

   /** Datastore type for VSAN */
   private static final String DEF_VSAN_DATASTORE_TYPE = "vsan";

   /**
    * Helper method to address VSAN validation for Pool creation
    * @param vc
    * @param hostOrClusterNode
    * @return If the VC is VSAN version certified and if either the
    * specified cluster or all the hosts in it are VSAN version certified.
    * And if VSAN isn't configured on any of the datastores connected
    * to hosts or cluster (if specified) then returns VSAN configuration
    * status as false otherwise, returns the configuration status as true
    */
   public static IVirtualCenter.VsanValidationStatus checkVSANCapability(
         VC vc, InventoryNode hostOrClusterNode) {
      // Checks run from broadest to narrowest: VC version, then host versions, then datastore
      // types. The first failure decides the returned status.
      String vcVersion = VCInventoryUtils.getVersion(vc);
      // check if the VC is certified
      if (VCUtils.compareVersions(vcVersion, DEF_VSAN_MIN_VC_VERSION) < 0) {
         return IVirtualCenter.VsanValidationStatus.VSAN_UNSUPPORTED_VC;
      }
      VcCachingManager vccache = new VcCachingManager(vc.getId());
      // With no host or cluster given, any VSAN datastore anywhere in the VC is enough.
      if (hostOrClusterNode != null) {
         // check if the host or cluster server version is certified
         if (!VCInventoryUtils.isEveryHostVersionSameAsOrLaterThan(hostOrClusterNode, DEF_VSAN_MIN_HOST_VERSION)) {
            return IVirtualCenter.VsanValidationStatus.VSAN_UNSUPPORTED_HOST_OR_CLUSTER;
         }
         // if VSAN is not configured in the cluster reject pool creation
         List<String> datastoreMoids = getDatastoresForHostOrCluster(vccache, hostOrClusterNode);
         if (!isVSANConfigured(vccache, datastoreMoids)) {
            return IVirtualCenter.VsanValidationStatus.VSAN_NOT_CONFIGURED;
         }
      } else {
         // if VSAN is not configured in VC reject pool creation
         if (!isVSANConfigured(vccache, null)) {
            return IVirtualCenter.VsanValidationStatus.VSAN_NOT_CONFIGURED;
         }
      }
      return IVirtualCenter.VsanValidationStatus.VSAN_VALIDATION_OK;
   }

   /**
    * @param vccache
    * @param node
    * @return list of datastore moids attached to give host or cluster
    * */
   private static List<String> getDatastoresForHostOrCluster(VcCachingManager vccache, InventoryNode node) {
      List<String> datastoreMoids = new ArrayList<String>();
      Utility.validateNotNull(vccache, "vccache == null");
      Utility.validateNotNull(node, "node == null");

      String clusterMoid = null;
      if (node instanceof InventoryHostNode) {
         // For a host, the datastores of its parent compute resource are used, not only those
         // mounted on that host.
         CachedHostSystem cachedHost = vccache.getHostSystem(node.getId());
         if (cachedHost == null) {
            return datastoreMoids;
         }
         clusterMoid = cachedHost.getParentComputeResourceMoid();
      } else if (node instanceof InventoryClusterNode) {
         clusterMoid = node.getId();
      } else {
         // Other node types yield an empty list, which makes the caller report
         // VSAN_NOT_CONFIGURED.
         return datastoreMoids;
      }

      CachedComputeResource cachedCR = vccache.getComputeResource(clusterMoid);
      if (cachedCR == null || cachedCR.getDatastoreMoids() == null) {
         return datastoreMoids;
      }
      return cachedCR.getDatastoreMoids();
   }

   /**
    * @param vccache
    * @param datastores
    * @return true if VSAN datastore is present among given datastores,
    * otherwise returns false
    */
   private static boolean isVSANConfigured(VcCachingManager vccache, List<String> datastores) {
      // A null list means every datastore the cache holds for this VC is searched.
      List<String> datastoreMoids = null;
      // Get all datastore moids from cache with base on VC
      if (datastores == null) {
         datastoreMoids = vccache.getDatastoreMoids();
      } else {
         datastoreMoids = datastores;
      }
      if (datastoreMoids == null) {
         return false;
      }

      for (String dsMoid : datastoreMoids) {
         // Datastores missing from the cache are skipped, and the type match ignores case.
         CachedDatastore datastore = vccache.getDatastore(dsMoid);
         // VSAN datastore is one whose summary type is vsan
         if (datastore != null
               && StringUtils.equalsIgnoreCase(datastore.getSummaryType(), DEF_VSAN_DATASTORE_TYPE)) {
            return true;
         }
      }
      return false;
   }

   /**
    * This function is use to check if datastore configured is vsan datastore type.
    * Throws an unexpected fault if no datastore with the given name is found.
    * @param vcCN
    * @param datastoreName
    * @return true if datastore matched is vsan datastore
    */
   public static boolean isVSANConfigured(String vcCN, String datastoreName) {
      VcCachingManager vccache = new VcCachingManager(vcCN);
      // get all datastores of the VC
      List<String> vcDatastoreMoids = vccache.getDatastoreMoids();
      for (String moid : vcDatastoreMoids != null ? vcDatastoreMoids : new ArrayList<String>()) {
         // The first datastore whose name matches, ignoring case, decides the result; later
         // datastores with the same name are not checked.
         CachedDatastore ds = vccache.getDatastore(moid);
         if (ds != null) {
            if (StringUtils.equalsIgnoreCase(ds.getSummaryName(), datastoreName)) {
               // VSAN datastore is one whose summary type is vsan
               return StringUtils.equalsIgnoreCase(ds.getSummaryType(), DEF_VSAN_DATASTORE_TYPE);
            }
         }
      }

      // No name match raises a fault instead of returning false, so callers can tell a missing
      // datastore from a non-VSAN one.
      throw FaultUtil.createUnexpectedFault("Unable to find datastore.");
   }
}
