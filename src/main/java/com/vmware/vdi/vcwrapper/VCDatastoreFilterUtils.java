package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcwrapper.InventoryDatastoreNode.IncompatibleReason;
import com.vmware.vdi.vcwrapper.InventoryDatastoreNode.NativeSnapshotSupportType;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Contains the utility functions to filter the datstores
 * based on VC version or cluster hosts information.
 */
public class VCDatastoreFilterUtils {
   private static final Logger log = Logger.getLogger(VCDatastoreFilterUtils.class);
   private static final String DEF_ESX51_VERSION = "5.1";
   private static final String DEF_VMFS5_VERSION = "5.0";
   private static final String DEF_ESX65_VERSION = "6.5";
   private static final String DEF_VMFS6_VERSION = "6.0";
   private static final String VMFS = "VMFS";

   // Default host number limitation
   private static final String PROP_SVI_MAX_CLUSTER_HOSTS = "svi.MaxClusterHosts";
   private static final String DEF_SVI_MAX_CLUSTER_HOSTS = "8";

   // Host number limitation when ALL hosts in the compute resource are 
   // >= ESX 5.1 and VMFS5
   private static final String PROP_ESX51_VMFS5_MAX_CLUSTER_HOSTS = "mnnext.MaxClusterHosts";
   private static final String DEF_ESX51_VMFS5_MAX_CLUSTER_HOSTS = "32";

   // Host number limitation when ALL hosts in the compute resource are
   // >= ESX 6.5 and VMFS6
   private static final String PROP_ESX65_VMFS6_MAX_CLUSTER_HOSTS = "mnnext.MaxClusterHosts65";
   private static final String DEF_ESX65_VMFS6_MAX_CLUSTER_HOSTS = "64";

   static {
      // Runs once at class load, before any limit property is parsed in filterVMFSDatastores.
      VCFilterUtils.checkPropertySetting(PROP_SVI_MAX_CLUSTER_HOSTS,
                                         DEF_SVI_MAX_CLUSTER_HOSTS);
      VCFilterUtils.checkPropertySetting(PROP_ESX51_VMFS5_MAX_CLUSTER_HOSTS,
                                         DEF_ESX51_VMFS5_MAX_CLUSTER_HOSTS);
      VCFilterUtils.checkPropertySetting(PROP_ESX65_VMFS6_MAX_CLUSTER_HOSTS,
                                         DEF_ESX65_VMFS6_MAX_CLUSTER_HOSTS);
   }

   /**
    * Filter VMFS datastores based on the host number in the cluster.
    *
    * @param  datastoreNodes all datastore nodes.
    * @param  connection     connection to vCenter Server.
    * @param  clusterNode    cluster or compute resource node.
    * @throws VCServerException if any server-side error occurs.
    * @throws VCUnexpectedFault if any unexpected error occurs.
    */
   static void filterVMFSDatastores(List<InventoryNode> datastoreNodes,
                                    Connection4 connection,
                                    InventoryNode clusterNode)
   throws VCServerException, VCUnexpectedFault {
      ManagedObjectReference mor = clusterNode.getMor();
      Utility.validateArgument(MoConstants.isComputeResourceKind(mor.getType()),
                               "Expect cluster or compute resouce nodes: " + clusterNode.getPath());
      if (MoConstants.isComputeResourceType(mor.getType())) {
         // Standalone host does not have such limitation
         return;
      }
      // This cast is reached only when the node is a compute-resource kind but not a plain compute
      // resource.
      InventoryClusterNode cluster = (InventoryClusterNode)clusterNode;
      List<ManagedObjectReference> hostRefs = cluster.getHosts();
      boolean homogeneous51 = true;
      boolean homogeneous65 = true;
      
      // With no host list both flags stay true and numOfHosts is 0 below, so no limit can be
      // exceeded.
      if (hostRefs != null) {
         List<ManagedObjectReference> hostRefList = hostRefs;
         List<String> hostPropertyPaths = new ArrayList<String>();
         hostPropertyPaths.add("config.product.version");
         InventoryManager manager = new InventoryManager(connection);
         Map<ManagedObjectReference, Map<String, Object>> ref2properties = 
            manager.getObjectProperties(hostRefList, "HostSystem", null, hostPropertyPaths);
         
         // Hosts at 6.5 or above leave both flags set, so they are skipped. A host below 6.5
         // clears homogeneous65 and falls through to the 5.1 test. Hosts with no version string
         // leave both flags unchanged. Example: versions 6.7, 6.0, 5.0 give false for 6.5 at the
         // second host and false for 5.1 at the third.
         for (Map<String, Object> properties : ref2properties.values()) {
            String hostProductVersion = (String)properties.get("config.product.version");
            if (!StringUtils.isEmpty(hostProductVersion)) {
               if (VCUtils.compareVersions(hostProductVersion, DEF_ESX65_VERSION) < 0) {
                  homogeneous65 = false;
               } else {
                  continue;
               }
               if (VCUtils.compareVersions(hostProductVersion, DEF_ESX51_VERSION) < 0) {
                 homogeneous51 = false;
                 // Both flags are now false and no later host can set them again, so the remaining
                 // hosts need not be read.
                 break;
              }
            }
         }
      }
      // Default host number limitation
      int maxHostsOrig = Integer.parseInt(VCFilterUtils.properties.getProperty(PROP_SVI_MAX_CLUSTER_HOSTS));
      // Host number limitation when ALL hosts in the compute resource are >= ESX 5.1 and VMFS5
      int maxHosts51 = Integer.parseInt(VCFilterUtils.properties.getProperty(PROP_ESX51_VMFS5_MAX_CLUSTER_HOSTS));

      // Host number limitation when ALL hosts in the compute resource are >= ESX 6.5 and VMFS6
      int maxHosts65 = Integer.parseInt(VCFilterUtils.properties.getProperty(PROP_ESX65_VMFS6_MAX_CLUSTER_HOSTS));

      int numOfHosts = hostRefs != null ? hostRefs.size() : 0;
      if (log.isDebugEnabled()) {
         log.debug("Filtering VMFS datastores with " + numOfHosts + " hosts in the cluster.");
      }
      String clusterName = cluster.getName();

      for (InventoryNode node : datastoreNodes) {
         if (node instanceof InventoryDatastoreNode) {
            InventoryDatastoreNode datastore = (InventoryDatastoreNode)node;
            // Only VMFS datastores, matched case-insensitively, are limited here. Other file types
            // get no reason from this method.
            if (!VMFS.equalsIgnoreCase(datastore.getFileType())) {
               continue;
            }
            String datastoreName = datastore.getName();
            String datastoreVersion = datastore.getVmfsVersion();
            List<IncompatibleReason> reasons = datastore.getIncompatibleReasons();            
            // First check host number against the ESX versions of the cluster hosts
            if (homogeneous65) {
               // The test is strict: with the default of 64, a cluster of exactly 64 hosts passes
               // and 65 fails.
               if (numOfHosts > maxHosts65) {
                  log.debug("Cluster {} with all hosts running ESX 6.5 and above exceeds max host number: {} for datastore {}",
                     new Object[] { clusterName, maxHosts65, datastoreName });
                  reasons.add(IncompatibleReason.ESX65_TOO_MANY_HOSTS64);
               }
            } else if (homogeneous51) {
               if (numOfHosts > maxHosts51) {
                  if (log.isDebugEnabled()) {
                     log.debug("Cluster " + clusterName + " with all hosts running ESX 5.1 and above exceeds max host number: " + maxHosts51
                        + " for datastore " + datastoreName);
                  }
                  reasons.add(IncompatibleReason.ESX51_TOO_MANY_HOSTS32);
               }
            } else {
               if (numOfHosts > maxHostsOrig) {
                  if (log.isDebugEnabled()) {
                     log.debug("Cluster " + clusterName + " without all hosts running ESX 5.1 and above exceeds max host number: " + maxHostsOrig
                        + " for datastore " + datastoreName);
                  }
                  reasons.add(IncompatibleReason.NO_ESX51_TOO_MANY_HOSTS8);
               }
            }
            // Second check host number for datastore of specified VMFS version
            // VMFS 6.0 or above
            if (VCUtils.compareVersions(datastoreVersion, DEF_VMFS6_VERSION) >= 0) {
               if (numOfHosts > maxHosts65) {
                  log.debug("Cluster {} exceeds max host number: {} for datastore {} with VMFS 6.0 or above version {}",
                     new Object[] { clusterName, maxHosts65, datastoreName, datastoreVersion });
                  reasons.add(IncompatibleReason.VMFS6_TOO_MANY_HOSTS64);
               }
            }// VMFS 5.0 or above
            else if (VCUtils.compareVersions(datastoreVersion, DEF_VMFS5_VERSION) >= 0) {
               if (numOfHosts > maxHosts51) {
                  if (log.isDebugEnabled()) {
                     log.debug("Cluster " + clusterName + " exceeds max host number: " + maxHosts51
                        + " for datastore " + datastoreName + " with VMFS 5.0 or above version " + datastoreVersion);
                  }
                  reasons.add(IncompatibleReason.VMFS5_TOO_MANY_HOSTS32);
               }
            }// Below VMFS 5.0 
            else {
               if (numOfHosts > maxHostsOrig) {
                  if (log.isDebugEnabled()) {
                     log.debug("Cluster " + clusterName + " exceeds max host number: " + maxHostsOrig
                        + " for datastore " + datastoreName + " with below 5.0 VMFS version " + datastoreVersion);
                  }
                  reasons.add(IncompatibleReason.NO_VMFS5_TOO_MANY_HOSTS8);
               }
            }
         }
      }
   }

   /**
    * Filters local datastore folders based on cluster hosts information.
    *
    * @param  nodes all nodes from retrieve object contents query.
    * @param  connection     connection to vCenter Server.
    * @param  clusterNode    cluster or compute resource node.
    * @throws VCServerException if any server-side error occurs.
    * @throws VCUnexpectedFault if any unexpected error occurs.
    */
   static void filterLocalDatastores(List<InventoryNode> nodes, 
                                     Connection4 connection,
                                     InventoryNode clusterNode)
   throws VCServerException, VCUnexpectedFault {
      ManagedObjectReference mor = clusterNode.getMor();
      Utility.validateArgument(MoConstants.isComputeResourceKind(mor.getType()),
                               "Expect cluster or compute resouce nodes: " + clusterNode.getPath());
      if (MoConstants.isComputeResourceType(mor.getType())) {
         // Standalone host always has local datastores
         return;
      }
      
      // A datastore must be mounted on every host in this set to count as accessible to the
      // cluster.
      Set<String> clusterHosts = VCClusterFilterUtils.getConnectedHosts(connection, clusterNode);
      
      Iterator<InventoryNode> it = nodes.iterator();
      while (it.hasNext()) {
         InventoryNode node = it.next();
         // Null entries and non-datastore nodes in the list are passed over unchanged.
         if (node != null && node instanceof InventoryDatastoreNode) {
            InventoryDatastoreNode datastore = (InventoryDatastoreNode) node;
            if (!isDatastoreAccessibleOnHosts(clusterHosts, datastore)) {
               log.debug("Datastore " + datastore.getName() + " is not accessible by cluster: "
                  + clusterNode.getPath());
               // The reason is appended, so reasons added by the other filters are kept.
               datastore.getIncompatibleReasons().add(IncompatibleReason.NOT_ACCESSIBLE_TO_HOSTS);
            }
         }
      }
   }

   /**
    * Filters the datastores for native snapshot capability based on VC version 
    * and datastore type.
    *
    * @param  vc         VC corresponding to the nodes.
    * @param  nodes      datastore nodes from the same VC
    * @param  connection connection to vCenter Server.
    */
   public static void filterNativeSnapshotDatastores(VC vc, List<InventoryNode> nodes,
                                                     Connection4 connection) {
      for (InventoryNode node : nodes) {
         if (node instanceof InventoryDatastoreNode) {
            InventoryDatastoreNode datastoreNode = (InventoryDatastoreNode) node;
            boolean isNativeSnapshotCapable;
            // The match is case-insensitive, so any casing of VVOL is treated as a vVol datastore.
            if (!"VVOL".equalsIgnoreCase(datastoreNode.getFileType())) {
               // VC versions are tested in ascending bands: below 5.0.0 never capable, from 5.0.0
               // up to but not including 5.1.0 the server is asked, and 5.1.0 or later uses the
               // datastore's own support type.
               if (VCUtils.compareVersions(VCInventoryUtils.getVersion(vc), "5.0.0") < 0) {
                  isNativeSnapshotCapable = false;
               } else if (VCUtils.compareVersions(VCInventoryUtils.getVersion(vc), "5.1.0") < 0)  {
                  try {
                     // The server is asked once per datastore. Any exception counts as not
                     // capable, so one failing datastore does not stop the loop.
                     isNativeSnapshotCapable =
                        connection.getVimService().isDatastoreNativeCloneCapable(datastoreNode.getMor());
                  } catch (Exception e) {
                     // If cannot establish, default response to false.
                     isNativeSnapshotCapable = false;
                     // Log the stack trace
                     log.error("Could not establish whether or not the datastore supports native snapshots", e);
                  }
               } else {
                  NativeSnapshotSupportType supportType = datastoreNode.isNativeSnapshotSupported();
                  // Only SUPPORTED counts. Every other support type, including null, marks the
                  // datastore as not capable.
                  if (supportType == NativeSnapshotSupportType.SUPPORTED) {
                     isNativeSnapshotCapable = true;
                  } else {
                     isNativeSnapshotCapable = false;
                  }
               }
            } else {
               // vVol datastores are never capable of native snapshots.
               isNativeSnapshotCapable = false;
            }
            if (!isNativeSnapshotCapable) {
               // Append ineligibility to existing reasons
               datastoreNode.getIncompatibleReasons().
                             add(IncompatibleReason.NOT_NATIVE_SNAPSHOT_COMPATIBLE);
            }
         }
      }
   }

   /**
    * Returns true only when every cluster host id appears among the datastore's mount host ids. An
    * empty clusterHosts set returns true whenever hostMounts is not null.
    */
   private static boolean isDatastoreAccessibleOnHosts(Set<String> clusterHosts, 
                                                       InventoryDatastoreNode datastore) {
      List<DatastoreHostMount> hostMounts = datastore.getHostMounts();
      if (hostMounts == null) {
         // No host mounts, treated as not accessible
         return false;
      }
      // Mounts are reduced to the MOR value strings so they can be compared with the string ids in
      // clusterHosts. Duplicate mounts collapse to a single entry.
      Set<String> datastoreHosts = new HashSet<String>();
      for (DatastoreHostMount hostMount : hostMounts) {
         ManagedObjectReference hostMor = hostMount.getKey();
         datastoreHosts.add(hostMor.getValue());
      }
      for (String clusterHost : clusterHosts) {
         // NOTE: We are looking for strict match here - the cluster hosts should
         // be subset of datastore accessible hosts
         if (!datastoreHosts.contains(clusterHost)) {
            return false;
         }
      }
      return true;      
   }
}
