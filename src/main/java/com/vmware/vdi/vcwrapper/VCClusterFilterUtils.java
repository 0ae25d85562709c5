/*
 * Walks a tree of InventoryNode objects and records, for each cluster node it checks, why that
 * cluster cannot be used, by adding IncompatibleReason values to the node's list rather than
 * removing nodes from the tree. Host facts come either from a live property fetch through
 * InventoryManager over a Connection4 (host versions, maintenance mode, connection state) or from
 * the VcCachingManager cache (host MOIDs, shared passthru GPU types). VSAN status and the vCenter
 * version come from VSANCheckUtils and VCInventoryUtils. Each filter is independent, so several
 * can run over the same tree and their reasons accumulate on the same nodes.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcwrapper.IVirtualCenter.VsanValidationStatus;
import com.vmware.vdi.vcwrapper.InventoryClusterNode.IncompatibleReason;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;
import com.vmware.vim25.HostSystemConnectionState;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helpers class for filtering Cluster and Hosts based on policies. 
 *
 */
public class VCClusterFilterUtils {
   
   /**
    * Logger for this class.
    */
   private static final Logger log = Logger.getLogger(VCClusterFilterUtils.class);
   
   /**
    * Only the descendants of node are examined, never node itself. A child that is an
    * InventoryClusterNode is checked and not descended into, while any other child is recursed
    * into, so clusters nested under a cluster are not visited.
    */
   protected static void
   filterUnsupportedHostAndClusters(InventoryNode node, Connection4 connection)
      throws VCServerException, VCUnexpectedFault {
      InventoryNode[] children = node.getChildNodes();
   
      for (InventoryNode child : children) {
         if (child instanceof InventoryClusterNode) {
            filterUnsupportedHostOrCluster((InventoryClusterNode) child, connection);
         } else {
            filterUnsupportedHostAndClusters(child, connection);
         }
      }
   }
   
   /**
    * Returns true only when both properties are present, the host is not in maintenance mode and
    * its state is CONNECTED; a missing value counts as not connected.
    */
   private static boolean isHostConnected(Map<String, Object> properties) {
        Object omode = properties.get("runtime.inMaintenanceMode");
        Object ostate = properties.get("runtime.connectionState");
        if (omode == null || ostate == null) {
            return false;
        }
        boolean mode = (Boolean) omode;
        HostSystemConnectionState state = (HostSystemConnectionState) ostate;
        return !mode && state == HostSystemConnectionState.CONNECTED;
      
   }
   
   /**
    * Makes two passes over the same fetched host properties: the first sets the 4.0 homogeneity
    * and instant-clone flags from product versions, the second checks SVI compatibility and
    * connectivity and gathers major versions. Reasons are appended to the cluster's existing list.
    */
   private static void
   filterUnsupportedHostOrCluster(InventoryClusterNode cluster, Connection4 connection)
      throws VCServerException, VCUnexpectedFault {
      boolean homogeneous40 = true;
      boolean areEsxHostsCompatibleWithInstantClone = true;
      boolean sviVersionCompatible = true;
      
      List<ManagedObjectReference> hostRefs = cluster.getHosts();
      // A null host list adds only NO_HOST and returns, so no flag is set and no other reason is
      // added. An empty list is not caught here: both loops then do nothing, homogeneous40 stays
      // true and ALL_HOSTS_DISCONNECTED is added.
      if (hostRefs == null) {
         cluster.getIncompatibleReasons().add(IncompatibleReason.NO_HOST);
         return;
      }
      List<ManagedObjectReference> hostRefList = hostRefs;
      
      // Get properties of all hosts inside the cluster.
      List<String> hostPropertyPaths = new ArrayList<String>();
      hostPropertyPaths.add("config.product.version");
      hostPropertyPaths.add("config.product.apiVersion");
      hostPropertyPaths.add("runtime.inMaintenanceMode");
      hostPropertyPaths.add("runtime.connectionState");
      
      InventoryManager manager = new InventoryManager(connection);
      Map<ManagedObjectReference, Map<String, Object>> ref2properties =
         manager.getObjectProperties(hostRefList, "HostSystem",
                                     null, hostPropertyPaths);
      // A host with no product version is skipped in this pass, so it cannot clear either flag.
      // One host below a threshold is enough to clear the flag for the whole cluster.
      for (Map<String, Object> properties : ref2properties.values()) {
         String hostProductVersion = (String) properties.get("config.product.version");
         if (hostProductVersion != null) {
            try {
                                int sviVersionCheck = VCUtils.compareVersions(hostProductVersion, "4.0.0");
                                if (sviVersionCheck < 0) {
                                    homogeneous40 = false;
                                }
                                
                                //Check whether the cluster is instant clone compatible or not.
                                int instantCloneVersionCheck = VCUtils.compareVersions(hostProductVersion, "6.0");
                                if (instantCloneVersionCheck < 0)  {
                                    areEsxHostsCompatibleWithInstantClone = false;
                                }
            }
            catch (Exception ex) {
               log.debug("Exception checking version of ESX host for cluster:" + cluster.getName());
               homogeneous40 = false;
               areEsxHostsCompatibleWithInstantClone = false;
            }
         }
      }
      cluster.setHomogeneous40(homogeneous40);
      if (!homogeneous40) {
         cluster.getIncompatibleReasons().add(IncompatibleReason.NOT_HOMOGENEOUS_40);
      }
      if (!areEsxHostsCompatibleWithInstantClone) {
        cluster.getIncompatibleReasons().add(IncompatibleReason.NOT_INSTANT_CLONE_COMPATIBLE);
      }
      
      //Check whether the type of cluster is a single host or DRS cluster.
      if (!MoConstants.isClusterType(cluster.getMor().getType())) {
         cluster.getIncompatibleReasons().add(IncompatibleReason.NOT_INSTANT_CLUSTER);
      }

      boolean hasConnectedHost = false;
      Set<String> majorApiVersions = new HashSet<String>();
      Set<String> majorProductVersions = new HashSet<String>();
      // A host missing either its product or API version counts as not SVI compatible and is then
      // skipped, so it neither counts as connected nor adds a major version.
      for (Map<String, Object> properties : ref2properties.values()) {
         Object hostProductVersion = properties.get("config.product.version");
         Object hostApiVersion = properties.get("config.product.apiVersion");
         if (hostProductVersion == null || hostApiVersion == null) {
            sviVersionCompatible = false;
            continue;
         }
         if (!VersionCheckUtils.checkSviCompatibleForEsx(hostProductVersion.toString(), hostApiVersion.toString())) {
            log.debug("Not all hosts are SVI compatible: " + cluster.getName());
            sviVersionCompatible = false;
         }
        // One connected host that is not in maintenance mode is enough to avoid
        // ALL_HOSTS_DISCONNECTED.
        if (!hasConnectedHost && isHostConnected(properties)) {
            hasConnectedHost = true;
        }
         String majorApiVersion = getMajorVersion(hostApiVersion.toString());
         majorApiVersions.add(majorApiVersion);
         String majorProductVersion = getMajorVersion(hostProductVersion.toString());
         majorProductVersions.add(majorProductVersion);
      }
      if (!hasConnectedHost) {
         log.debug("All hosts are disconnected or in maintenance mode: " + cluster.getName());
         cluster.getIncompatibleReasons().add(IncompatibleReason.ALL_HOSTS_DISCONNECTED);
      }
      if(!sviVersionCompatible) {
         cluster.setSviVersionCompatible(false);
         cluster.getIncompatibleReasons().add(IncompatibleReason.NOT_SVI_COMPATIBLE);   
      }
      // Mixed major API or product versions are only logged; no incompatible reason is added for
      // them.
      if(majorApiVersions.size() > 1) {
         log.debug("The hosts are not with same major API versions: " + cluster.getName()); 
      }
      if(majorProductVersions.size() > 1) {
         log.debug("The hosts are not with same major product versions: " + cluster.getName()); 
      }
   }
    
    /**
     * Returns the text before the first dot, for example "6.7.0" gives "6". With no dot, or a dot
     * at position 0, the whole string is returned, so ".5" stays ".5".
     */
    private static String getMajorVersion(String version) {
        int pos = version.indexOf(".");
        if (pos > 0) {
            return version.substring(0, pos);
        }
        return version;
    }
    
   /**
    * Returns the MOID values of a cluster's hosts that are connected and not in maintenance mode.
    * The node must be an InventoryClusterNode, or the cast fails. A null host list yields an empty
    * set, and the LinkedHashSet keeps the property map's iteration order and drops repeats.
    */
   static Set<String> getConnectedHosts(
                                        Connection4 connection,
                                        InventoryNode clusterNode) throws VCServerException,
                                                                          VCUnexpectedFault {
        Set<String> clusterHosts = new LinkedHashSet<String>();
        InventoryClusterNode cluster =
           (InventoryClusterNode) clusterNode;

        List<ManagedObjectReference> hostRefs = cluster.getHosts();
        if (hostRefs != null) {
           List<ManagedObjectReference> hostRefList = hostRefs;

           // Get properties of all hosts inside the cluster.
           List<String> hostPropertyPaths = new ArrayList<String>();
           hostPropertyPaths.add("runtime.inMaintenanceMode");
           hostPropertyPaths.add("runtime.connectionState");

          InventoryManager manager = new InventoryManager(connection);
          Map<ManagedObjectReference, Map<String, Object>> ref2properties =
             manager.getObjectProperties(hostRefList, "HostSystem",
                                         null, hostPropertyPaths);
                   Iterator<Map.Entry<ManagedObjectReference, Map<String, Object>>> it = ref2properties.entrySet().iterator();
                   while (it.hasNext()) {
                       Map.Entry<ManagedObjectReference, Map<String, Object>> entry = it.next();
                       Map<String, Object> properties = entry.getValue();
                       // A host whose properties map is null is not skipped and is added to the
                       // result; only hosts whose properties show them disconnected or in
                       // maintenance are left out.
                       if (properties != null && !isHostConnected(properties)) {
                           if (log.isDebugEnabled()) {
                              log.debug("Skipping host check for offline host with moid " + 
                                        entry.getKey().getValue());
                           }
                           continue;
                       }
                       clusterHosts.add(entry.getKey().getValue());
                   }
       }
       return clusterHosts;
   }
   
   /**
    * Unlike filterUnsupportedHostAndClusters, this checks the root node too and recurses into
    * every child, including the children of clusters. Any status other than VSAN_VALIDATION_OK
    * adds NOT_VSAN_COMPATIBLE.
    */
   public static void
   filterNonVsanClusters(VC vc, InventoryNode node) {
      if (node instanceof InventoryClusterNode) {
         InventoryClusterNode clusterNode =
            (InventoryClusterNode)node;
         VsanValidationStatus status =
            VSANCheckUtils.checkVSANCapability(vc, clusterNode);
         if (status != VsanValidationStatus.VSAN_VALIDATION_OK) {
            clusterNode.getIncompatibleReasons().add(IncompatibleReason.NOT_VSAN_COMPATIBLE);
         }
      }

      InventoryNode[] childNodes = node.getChildNodes();
      for (InventoryNode childNode : childNodes) {
         filterNonVsanClusters(vc, childNode);
      }
   }

   /**
    * Filter unsupported Hosts and DRS Clusters for Native Snapshots
    * by checking the VC version.
    *
    * @param vc
    * @param rootNode
    */
   public static void filterNonNativeSnapshotHostOrClusters(VC vc, InventoryNode
                                                            rootNode) {
      if (rootNode instanceof InventoryClusterNode) {
         InventoryClusterNode hostOrClusterNode = (InventoryClusterNode)rootNode;
         // The same vCenter version is compared for every node, so either every cluster node in
         // the tree gets NOT_NATIVE_SNAPSHOT_COMPATIBLE or none does. The version is fetched again
         // for each cluster node visited.
         if (VCUtils.compareVersions(VCInventoryUtils.getVersion(vc),
                                     "5.0.0") < 0) {
            hostOrClusterNode.getIncompatibleReasons().add(IncompatibleReason.NOT_NATIVE_SNAPSHOT_COMPATIBLE);
         }
      }

      InventoryNode[] childNodes = rootNode.getChildNodes();
      for (InventoryNode childNode : childNodes) {
         filterNonNativeSnapshotHostOrClusters(vc, childNode);
      }
   }
   
   /**
    * For each cluster node, including the root, stores the union of the shared passthru GPU types
    * reported by its hosts in the cache, then recurses into every child.
    */
   public static void setSupportedGRIDvGPUTypes(
         InventoryNode rootNode,
         String vcId) {

     if (rootNode instanceof InventoryClusterNode) {
       InventoryClusterNode hostOrClusterNode = (InventoryClusterNode)rootNode;

       VcCachingManager vccache = new VcCachingManager(vcId);
       CachedComputeResource hostOrClusterCached = vccache.getComputeResource(hostOrClusterNode.getId());
       List<String> hostMoids = null;
       // A node absent from the cache leaves hostMoids null, which gives an empty type set below.
       if (hostOrClusterCached != null) {
          hostMoids = hostOrClusterCached.getHostMoids();
       }
       Set<String> supportedVGpuTypesForCluster = new HashSet<String>();
       if (hostMoids != null) {
          for (String hostMoid : hostMoids) {
              CachedHostSystem hostCached = vccache.getHostSystem(
                      hostMoid);
              // Hosts missing from the cache, or with no GPU type list, add nothing to the union.
              if (hostCached != null) {
                // Collect the shared passthru GPU types of each host.
                List<String> supportedvGPUTypes = hostCached.getConfigSharedPassthruGpuTypes();
                if (supportedvGPUTypes != null) {
                     supportedVGpuTypesForCluster.addAll(supportedvGPUTypes);
                }
              }
         }
       }
       // The set is stored even when empty, and an empty set also adds
       // NOT_GRID_VGPU_TYPE_COMPATIBLE, for example when no host reports any type.
       hostOrClusterNode.setSupportedGRIDvGPUTypes(supportedVGpuTypesForCluster);
       if (supportedVGpuTypesForCluster.isEmpty()) {
         hostOrClusterNode.getIncompatibleReasons().add(IncompatibleReason.NOT_GRID_VGPU_TYPE_COMPATIBLE);
       }
     }

     InventoryNode[] childNodes = rootNode.getChildNodes();
     for (InventoryNode childNode : childNodes) {
       setSupportedGRIDvGPUTypes(childNode, vcId);
     }
   }
}
