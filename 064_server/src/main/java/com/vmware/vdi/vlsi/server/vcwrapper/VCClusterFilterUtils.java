/*
 * Marks clusters in an inventory tree that cannot serve a feature by adding IncompatibleReason
 * values to the cluster nodes; nodes are never removed, and no pass clears reasons added before.
 * Each filter walks child nodes recursively. filterUnsupportedHostAndClusters passes cluster nodes
 * to a per-cluster check that fetches host versions and runtime state over a live connection. The
 * vSAN, Storage Accelerator and native snapshot passes use helper checks, and the vGPU pass reads
 * the VC cache. getConnectedHosts lists the hosts that are connected and not in maintenance mode.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.server.vcwrapper.IVirtualCenter.VsanValidationStatus;
import com.vmware.vdi.vlsi.server.vcwrapper.InventoryClusterNode.IncompatibleReason;
import com.vmware.vim25.HostSystemConnectionState;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class VCClusterFilterUtils {
   private static final Logger log = Logger.getLogger(VCClusterFilterUtils.class);

   /**
    * The given node itself is never checked, only its descendants; a cluster child is checked but
    * not descended into, while any other child is recursed through.
    */
   protected static void filterUnsupportedHostAndClusters(InventoryNode node,
         Connection4 connection) throws VCServerException {
      InventoryNode[] children = node.getChildNodes();

      for (InventoryNode child : children) {
         if (child instanceof InventoryClusterNode) {
            filterUnsupportedHostOrCluster((InventoryClusterNode) child,
                  connection);
         } else {
            filterUnsupportedHostAndClusters(child, connection);
         }
      }
   }

   /**
    * A host counts as connected only when both properties are present, it is not in maintenance
    * mode and its state is connected; a missing property counts as not connected.
    */
   private static boolean isHostConnected(Map<String, Object> properties) {
       Object omode = properties.get("runtime.inMaintenanceMode");
       Object ostate = properties.get("runtime.connectionState");
       if(omode == null || ostate == null) {
           return false;
       }
   
       boolean mode = ((Boolean)omode).booleanValue();
       HostSystemConnectionState state = (HostSystemConnectionState) ostate;
       
       return !mode
               && (state == HostSystemConnectionState.connected);
       
   }
   

   private static void filterUnsupportedHostOrCluster(
         InventoryClusterNode cluster, Connection4 connection)
         throws VCServerException {

      ManagedObjectReference[] hostRefs = cluster.getHosts();
      // A cluster with no host array gets NO_HOST and skips every other check.
      if (hostRefs == null) {
         cluster.getIncompatibleReasons().add(IncompatibleReason.NO_HOST);
         return;
      }
      List<ManagedObjectReference> hostRefList = Arrays.asList(hostRefs);

      List<String> hostPropertyPaths = new ArrayList<String>();
      hostPropertyPaths.add("config.product.version");
      hostPropertyPaths.add("config.product.apiVersion");
      hostPropertyPaths.add("runtime.inMaintenanceMode");
      hostPropertyPaths.add("runtime.connectionState");

      InventoryManager manager = new InventoryManager(connection);
      Map<ManagedObjectReference, Map<String, Object>> ref2properties = manager.getObjectProperties(
            hostRefList, "HostSystem", null, hostPropertyPaths);

      // Both flags start true, and hosts without a product version leave them unchanged.
      boolean homogeneous40 = true;
      boolean areEsxHostsCompatibleWithInstantClone = true;
      for (Map<String, Object> properties : ref2properties.values()) {
          String hostProductVersion = (String) properties
                  .get("config.product.version");
          if (hostProductVersion != null) {
              // Restrict to 4.0.0 GA.
              try {
                  // Example: host "3.5.0" is below 4.0.0 and clears homogeneous40; "5.5.0" passes
                  // 4.0.0 but is below 6.0 and clears the instant clone flag.
                  int sviVersionCheck = VCUtils.compareVersions(hostProductVersion,  "4.0.0");
                  if (sviVersionCheck < 0) {
                      homogeneous40 = false;
                  }
                  
                  // Instant Clone is only compatible with ESX 6.0 hosts and above.
                  int instantCloneVersionCheck = VCUtils.compareVersions(hostProductVersion, "6.0");
                  if (instantCloneVersionCheck < 0) {
                      areEsxHostsCompatibleWithInstantClone = false;
                  }
              } catch(Exception ex) {
                  // Any failure comparing versions clears both flags.
                  log.debug("Exception checking version of ESX host for cluster:" + cluster.getName());
                  homogeneous40 = false;
                  areEsxHostsCompatibleWithInstantClone = false;
              }
          }
      }
      cluster.setHomogeneous40(homogeneous40);
      
      if(!homogeneous40) {
          cluster.getIncompatibleReasons().add(IncompatibleReason.NOT_HOMOGENEOUS_40);
      }
      
      if(!areEsxHostsCompatibleWithInstantClone) {
          cluster.getIncompatibleReasons().add(IncompatibleReason.NOT_INSTANT_CLONE_COMPATIBLE);
      }

      // A second pass over the same properties; a host missing either version property is skipped
      // here and marks the cluster not SVI compatible.
      boolean hasConnectedHost = false;
      boolean sviVersionCompatible = true;
      
      Set<String> majorApiVersions = new HashSet<String>();
      Set<String> majorProductVersions = new HashSet<String>();
      
      for (Map<String, Object> properties : ref2properties.values()) {
         Object hostProductVersion = properties.get("config.product.version");
         Object hostApiVersion = properties.get("config.product.apiVersion");
         if(hostProductVersion == null || hostApiVersion == null) {
             sviVersionCompatible = false; // Err on the side of caution.
             continue;
         }
         if (!VersionCheckUtils.checkSviCompatibleForEsx(
               hostProductVersion.toString(), hostApiVersion.toString())) {
            log.debug("Not all hosts are SVI compatible: " + cluster.getName());
            sviVersionCompatible = false;
         }
          // One connected host is enough. An empty host array never sets this, so such a cluster
          // gets ALL_HOSTS_DISCONNECTED.
          if (!hasConnectedHost && isHostConnected(properties)) {
              hasConnectedHost = true;
          }
         
          // The major version sets only feed the debug logs below; mixed majors add no
          // incompatible reason.
          String majorApiVersion = getMajorVersion(hostApiVersion.toString());
          majorApiVersions.add(majorApiVersion);
          
          String majorProductVersion = getMajorVersion(hostProductVersion.toString());
          majorProductVersions.add(majorProductVersion);
      }
      
      if (!hasConnectedHost) {
         log.debug("All hosts are disconnected or in maintenance mode: "
               + cluster.getName());
         cluster.getIncompatibleReasons().add(IncompatibleReason.ALL_HOSTS_DISCONNECTED);
      }

      if (!sviVersionCompatible) {
         cluster.setSviVersionCompatible(false);
         cluster.getIncompatibleReasons().add(IncompatibleReason.NOT_SVI_COMPATIBLE);
      }
      
      if (majorApiVersions.size() > 1) {
         log.debug("The hosts are not with same major API versions: "
            + cluster.getName());
      }
      
      if (majorProductVersions.size() > 1) {
          log.debug("The hosts are not with same major product versions: "
              + cluster.getName());
      }
   }
   
   /**
    * Takes the text before the first dot, e.g. "6.7.0" gives "6"; with no dot or a leading dot the
    * whole string comes back, e.g. ".5" stays ".5".
    */
   private static String getMajorVersion(String version) {
       int pos = version.indexOf(".");
       if(pos > 0) {
           return version.substring(0, pos);
       }
       return version;
   }

   /**
    * The node must be an InventoryClusterNode, because it is cast without a check. Returns host
    * moid values in the order the property map yields them; a null host array gives an empty set.
    */
   static Set<String> getConnectedHosts(Connection4 connection, InventoryNode clusterNode) throws VCServerException {

        Set<String> clusterHosts = new LinkedHashSet<String>();
        InventoryClusterNode cluster = (InventoryClusterNode) clusterNode;
        ManagedObjectReference[] hostRefs = cluster.getHosts();

        if (hostRefs != null) {
            List<ManagedObjectReference> hostRefList = Arrays.asList(hostRefs);
            List<String> hostPropertyPaths = new ArrayList<String>();
            hostPropertyPaths.add("runtime.inMaintenanceMode");
            hostPropertyPaths.add("runtime.connectionState");
            
            InventoryManager manager = new InventoryManager(connection);
            Map<ManagedObjectReference, Map<String, Object>> ref2properties = manager.getObjectProperties(
                        hostRefList, "HostSystem", null, hostPropertyPaths);

            for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : ref2properties.entrySet()) {
                Map<String, Object> properties = entry.getValue();
                // A host with no property map is not skipped and is added as if connected.
                if (properties != null && !isHostConnected( properties)) {
                    if (log.isDebugEnabled()) {
                        log.debug("Skipping host check for offline host with moid " + entry.getKey().get_value());
                    }
                    continue;
                }

                clusterHosts.add(entry.getKey().get_value());
            }
        }
        return clusterHosts;
    }

   /**
    * Any status other than VSAN_VALIDATION_OK flags the cluster; recursion continues into every
    * child, clusters included.
    */
   public static void filterNonVsanClusters(VC vc, InventoryNode node) {
      if (node instanceof InventoryClusterNode) {
         InventoryClusterNode clusterNode = (InventoryClusterNode) node;
         VsanValidationStatus status = VSANCheckUtils.checkVSANCapability(vc, clusterNode);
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
    * Check every hosts in a cluster for Storage Accelerator(CBRC) compatibility.
    */
   public static void filterNonStrorageAcceleratorHostOrClusters(InventoryNode node) {
      if (node instanceof InventoryClusterNode) {
         InventoryClusterNode clusterNode = (InventoryClusterNode) node;
         // Every host in the cluster must be version 5.0.0 or later for Storage Accelerator.
         boolean fullCbrcCapable =
            VCInventoryUtils.isEveryHostVersionSameAsOrLaterThan(clusterNode, "5.0.0");

         if (!fullCbrcCapable) {
            clusterNode.getIncompatibleReasons().add(
                  IncompatibleReason.NOT_STORAGE_ACCELERATOR_COMPATIBLE);
         }
      }

      InventoryNode[] childNodes = node.getChildNodes();
      for (InventoryNode childNode : childNodes) {
         filterNonStrorageAcceleratorHostOrClusters(childNode);
      }
   }

   public static void filterNonNativeSnapshotHostOrClusters(VC vc, InventoryNode node) {
      if (node instanceof InventoryClusterNode) {
         InventoryClusterNode clusterNode = (InventoryClusterNode) node;
         // With vCenter below 5.0.0 every cluster is flagged without its hosts being checked.
         if (VCUtils.compareVersions(VCInventoryUtils.getVersion(vc), "5.0.0") < 0) {
            // Native Snapshot requires VC 5.0.0 or later.
            clusterNode.getIncompatibleReasons().add(IncompatibleReason.NOT_NATIVE_SNAPSHOT_COMPATIBLE);
         } else {
            boolean fullNativeSnapshotCapable =
                  VCInventoryUtils.isEveryHostVersionSameAsOrLaterThan(clusterNode, "5.0.0");

            if (!fullNativeSnapshotCapable) {
               clusterNode.getIncompatibleReasons().add(IncompatibleReason.NOT_NATIVE_SNAPSHOT_COMPATIBLE);
            }
         }
      }

      InventoryNode[] childNodes = node.getChildNodes();
      for (InventoryNode childNode : childNodes) {
         filterNonNativeSnapshotHostOrClusters(vc, childNode);
      }
   }

    /**
     * Set the Supported GRID vGPU types on Clusters. The supported GRID vGPU types of a
     * cluster are the union of the types supported by its hosts.
     * @param vcId VC id
     */
   public static void setSupportedGRIDvGPUTypes(InventoryNode node, String vcId) {
       // Each cluster gets the union of its cached hosts' types, e.g. hosts with {a, b} and {b, c}
       // give {a, b, c}. A missing cache entry for the cluster or a host contributes nothing, so
       // the cluster may get an empty set; other nodes are only recursed through.
       if (node instanceof InventoryClusterNode) {
           InventoryClusterNode hostOrClusterNode = (InventoryClusterNode) node;
           VcCachingManager vccache = new VcCachingManager(vcId);       
           CachedComputeResource hostOrClusterCached = vccache.getComputeResource(hostOrClusterNode.getId());
           List<String> hostMoids = null;
           if (hostOrClusterCached != null) {
               hostMoids = hostOrClusterCached.getHostMoids();
           }
           // Collect the vGPU types supported by the cluster's hosts
           Set<String> supportedVGpuTypesForCluster = new HashSet<String>();
           if (hostMoids != null) {
               for (String hostMoid : hostMoids) {
                   CachedHostSystem hostCached = 
                       vccache.getHostSystem(hostMoid);
                   if (hostCached != null) {
                       List<String> supportedvGPUTypes = 
                           hostCached.getConfigSharedPassthruGpuTypes();
                       if (supportedvGPUTypes != null) {
                           supportedVGpuTypesForCluster.addAll(supportedvGPUTypes);
                       }
                   }
               }
           }
           hostOrClusterNode.setSupportedGRIDvGPUTypes(supportedVGpuTypesForCluster);
       }
       InventoryNode[] childNodes = node.getChildNodes();
       for (InventoryNode childNode : childNodes) {
           setSupportedGRIDvGPUTypes(childNode, vcId);
       }
   }
}
