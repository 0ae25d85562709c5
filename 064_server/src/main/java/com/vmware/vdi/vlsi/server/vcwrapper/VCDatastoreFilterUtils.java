/*
 * Marks datastore inventory nodes as incompatible by adding reasons to each node's reason list;
 * nodes are never removed. For a cluster, VMFS datastores are checked against host-count limits
 * read from VCFilterUtils.properties. Which limit applies depends on whether every host runs ESX
 * 5.1 or later and on the datastore's VMFS version. Datastores are also checked for being mounted
 * on every host that getConnectedHosts returns for the cluster, while plain compute resources skip
 * both checks. Native snapshot support is decided per datastore from its file type and the vCenter
 * version. Each check only appends, so running several can leave one node with several reasons.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.server.vcwrapper.InventoryDatastoreNode.IncompatibleReason;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Utilities related to VLSI filtering of datastores.
 *
 */
public class VCDatastoreFilterUtils {
   private static final Logger log = Logger.getLogger(VCDatastoreFilterUtils.class);

   /**
    * Version thresholds, compared through VCUtils.compareVersions rather than as plain strings.
    */
   private static final String DEF_ESX51_VERSION = "5.1";
   private static final String DEF_VMFS5_VERSION = "5.0";

   private static final String VMFS = "VMFS";
   // Max number of cluster hosts when VMFS3 datastores are present.
   private static final String PROP_SVI_MAX_CLUSTER_HOSTS = "svi.MaxClusterHosts";
   /**
    * Defaults for the two host-limit properties; both are later read as integers, so a non-numeric
    * setting makes Integer.parseInt throw.
    */
   private static final String DEF_SVI_MAX_CLUSTER_HOSTS = "8";

   // Max number of cluster hosts when all cluster hosts are ESX 5.1+ or
   // VMFS5 datastores are present.
   private static final String PROP_ESX51_VMFS5_MAX_CLUSTER_HOSTS = "mnnext.MaxClusterHosts";
   private static final String DEF_ESX51_VMFS5_MAX_CLUSTER_HOSTS = "32";

   static {
      // Runs once at class load, passing each property key and its default to
      // VCFilterUtils.checkPropertySetting before any filter reads them.
      VCFilterUtils.checkPropertySetting(PROP_SVI_MAX_CLUSTER_HOSTS, DEF_SVI_MAX_CLUSTER_HOSTS);
      VCFilterUtils.checkPropertySetting(PROP_ESX51_VMFS5_MAX_CLUSTER_HOSTS,
            DEF_ESX51_VMFS5_MAX_CLUSTER_HOSTS);
   }

   /**
    * Adds host-count reasons to VMFS datastores for a cluster; the cluster's host versions are
    * fetched once and then reused for every datastore in the list.
    */
   static void filterVMFSDatastores(List<InventoryNode> datastoreNodes, Connection4 connection,
         InventoryNode clusterNode) throws VCServerException {
      ManagedObjectReference mor = clusterNode.getMor();
      Utility.validateArgument(MoConstants.isComputeResourceKind(mor.getType()),
            "Expect cluster or compute resouce nodes: " + clusterNode.getPath());
      if (MoConstants.isComputeResourceType(mor.getType())) {
         // Nothing to do for compute resource.
         return;
      }

      InventoryClusterNode cluster = (InventoryClusterNode) clusterNode;
      ManagedObjectReference[] hostRefs = cluster.getHosts();
      // Stays true when the host array is null or every host's version is unknown, so such
      // clusters are held to the larger ESX 5.1 limit.
      boolean homogeneous51 = true;
      if (hostRefs != null) {
         List<ManagedObjectReference> hostRefList = Arrays.asList(hostRefs);
         List<String> hostPropertyPaths = new ArrayList<String>();
         hostPropertyPaths.add("config.product.version");
         InventoryManager manager = new InventoryManager(connection);
         Map<ManagedObjectReference, Map<String, Object>> ref2properties = manager
               .getObjectProperties(hostRefList, "HostSystem", null,
                     hostPropertyPaths);

         // Compare host versions with 5.1.
         for (Map<String, Object> properties : ref2properties.values()) {
            String hostProductVersion = (String) properties
                  .get("config.product.version");
            // A host with no reported version cannot make the cluster non-homogeneous.
            if (StringUtils.isEmpty(hostProductVersion)) {
               // Skip hosts whose version is unknown.
               continue;
            }

            // For example "5.0.0" against "5.1" compares below zero; one older host is enough, so
            // the loop stops there.
            if (VCUtils.compareVersions(hostProductVersion, DEF_ESX51_VERSION) < 0) {
               homogeneous51 = false;
               break;
            }
         }
      }

      int maxHostsOrig = Integer.parseInt(VCFilterUtils.properties
            .getProperty(PROP_SVI_MAX_CLUSTER_HOSTS));
      int maxHosts51 = Integer.parseInt(VCFilterUtils.properties
            .getProperty(PROP_ESX51_VMFS5_MAX_CLUSTER_HOSTS));

      // Counts every host in the array, including those whose version was unknown; a null array
      // counts as 0, so no limit is exceeded.
      int numOfHosts = (hostRefs != null) ? hostRefs.length : 0;
      if (log.isDebugEnabled()) {
         log.debug("Filtering VMFS datastores with " + numOfHosts + " hosts in the cluster.");
      }

      String clusterName = cluster.getName();
      for (InventoryNode node : datastoreNodes) {
         if (!(node instanceof InventoryDatastoreNode)) {
            continue;
         }
         InventoryDatastoreNode datastore = (InventoryDatastoreNode) node;

         if (!VMFS.equalsIgnoreCase(datastore.getFileType())) {
            continue;
         }

         String datastoreName = datastore.getName();
         String datastoreVersion = datastore.getVmfsVersion();

         List<IncompatibleReason> reasons = datastore.getIncompatibleReasons();
         // Two independent checks follow, and each can add its own reason. With the defaults 8 and
         // 32, ten hosts with one at 5.0 on a VMFS3 datastore get NO_ESX51_TOO_MANY_HOSTS8 and
         // NO_VMFS5_TOO_MANY_HOSTS8, while ten 5.1 hosts on VMFS 5 get none.
         if (homogeneous51) {
            if (numOfHosts > maxHosts51) {
               if (log.isDebugEnabled()) {
                  log.debug("Cluster " + clusterName
                        + " with all hosts running ESX 5.1 and above" + " exceeds max host number: "
                        + maxHosts51 + " for datastore " + datastoreName);
               }
               reasons.add(IncompatibleReason.ESX51_TOO_MANY_HOSTS32);
            }
         } else {
            if (numOfHosts > maxHostsOrig) {
               if (log.isDebugEnabled()) {
                  log.debug("Cluster " + clusterName
                        + " without all hosts running ESX 5.1 and above" + " exceeds max host number: "
                        + maxHostsOrig + " for datastore " + datastoreName);
               }
               reasons.add(IncompatibleReason.NO_ESX51_TOO_MANY_HOSTS8);
            }
         }

         // A datastore VMFS version such as "5.54" compares at or above "5.0" and so uses the
         // larger limit; older versions fall back to the original limit.
         if (VCUtils.compareVersions(datastoreVersion, DEF_VMFS5_VERSION) >= 0) {
            if (numOfHosts > maxHosts51) {
               if (log.isDebugEnabled()) {
                  log.debug("Cluster " + clusterName + " exceeds max host number: " + maxHosts51
                        + " for datastore " + datastoreName + " with VMFS 5.0 or above version "
                        + datastoreVersion);
               }
               reasons.add(IncompatibleReason.VMFS5_TOO_MANY_HOSTS32);
            }
         } else {
            if (numOfHosts > maxHostsOrig) {
               if (log.isDebugEnabled()) {
                  log.debug("Cluster " + clusterName + " exceeds max host number: " + maxHostsOrig
                        + " for datastore " + datastoreName + " with below 5.0 VMFS version "
                        + datastoreVersion);
               }
               reasons.add(IncompatibleReason.NO_VMFS5_TOO_MANY_HOSTS8);
            }
         }
      }
   }

   /**
    * Flags datastores not mounted on every connected host of the cluster with
    * NOT_ACCESSIBLE_TO_HOSTS; compute resources are left untouched.
    */
   static void filterLocalDatastores(List<InventoryNode> nodes, Connection4 connection,
         InventoryNode clusterNode) throws VCServerException {
      ManagedObjectReference mor = clusterNode.getMor();
      Utility.validateArgument(MoConstants.isComputeResourceKind(mor.getType()),
            "Expect cluster or compute resouce nodes: " + clusterNode.getPath());
      if (MoConstants.isComputeResourceType(mor.getType())) {
         // Nothing to do for compute resource.
         return;
      }

      // Host identifiers here are matched against the values of the datastore's host-mount keys in
      // isDatastoreAccessibleOnHosts.
      Set<String> clusterHosts = VCClusterFilterUtils.getConnectedHosts(connection, clusterNode);
      for (Iterator<InventoryNode> it = nodes.iterator(); it.hasNext();) {
         InventoryNode node = it.next();
         // Null entries and non-datastore nodes in the list are skipped rather than rejected.
         if ((node == null) || !(node instanceof InventoryDatastoreNode)) {
            continue;
         }
         InventoryDatastoreNode datastore = (InventoryDatastoreNode) node;
         if (!isDatastoreAccessibleOnHosts(clusterHosts, datastore)) {
            log.debug("Datastore " + datastore.getName() + " is not accessible by cluster: "
                  + clusterNode.getPath());
            List<IncompatibleReason> reasons = datastore.getIncompatibleReasons();
            reasons.add(IncompatibleReason.NOT_ACCESSIBLE_TO_HOSTS);
         }
      }
   }

   /**
    * Marks datastores that do not support native snapshots as incompatible.
    */
   public static void filterNativeSnapshotDatastores(VC vc, List<InventoryNode> nodes, Connection4 connection) {
      // Non-datastore nodes are ignored; every datastore node ends up either capable or tagged
      // NOT_NATIVE_SNAPSHOT_COMPATIBLE.
      for (InventoryNode node : nodes) {
         if (node instanceof InventoryDatastoreNode) {
            InventoryDatastoreNode datastoreNode = (InventoryDatastoreNode) node;
            boolean isNativeSnapshotCapable;
            // vVol datastores do not support snapshots
            if ("VVOL".equalsIgnoreCase(datastoreNode.getFileType())) {
               // The vVol check comes first, so a vVol datastore is marked regardless of the
               // vCenter version.
               isNativeSnapshotCapable = false;
            } else if (VCUtils.compareVersions(VCInventoryUtils.getVersion(vc), "5.0.0") < 0) {
               // VC does not support native snapshots
               isNativeSnapshotCapable = false;
            } else if (VCUtils.compareVersions(VCInventoryUtils.getVersion(vc), "5.1.0") < 0) {
               // need to contact vc to establish whether a datastore supports native snapshots
               try {
                  // Only vCenter versions from 5.0.0 up to but not including 5.1.0 reach this
                  // call, which is made once per datastore.
                  isNativeSnapshotCapable = connection.getVimService().isDatastoreNativeCloneCapable(datastoreNode.getMor());
               } catch (Exception e) {
                  // A failed query counts as not capable and is logged, so one bad datastore does
                  // not stop the loop over the others.
                  isNativeSnapshotCapable = false;
                  log.error("Could not establish whether or not the datastore supports native snapshots", e);
               }
            } else {
               // VC 5.1 and above: use the support type reported by the datastore
               InventoryDatastoreNode.NativeSnapshotSupportType supportType = datastoreNode.isNativeSnapshotSupported();
               // Any support type other than SUPPORTED, including null, is treated as unsupported.
               if (supportType == InventoryDatastoreNode.NativeSnapshotSupportType.SUPPORTED) {
                  isNativeSnapshotCapable = true;
               } else {
                  isNativeSnapshotCapable = false;
               }
            }
            if (!isNativeSnapshotCapable) {
               datastoreNode.getIncompatibleReasons().add(IncompatibleReason.NOT_NATIVE_SNAPSHOT_COMPATIBLE);
            }
         }
      }
   }

   /**
    * True only when the datastore is mounted on every cluster host; extra mounts on hosts outside
    * the cluster do not matter.
    */
   private static boolean isDatastoreAccessibleOnHosts(Set<String> clusterHosts,
         InventoryDatastoreNode datastore) {
      DatastoreHostMount[] hostMounts = datastore.getHostMounts();
      // A datastore without mount information counts as inaccessible, even when the cluster has no
      // connected hosts.
      if (hostMounts == null) {
         // Not accessible from host.
         return false;
      }

      Set<String> datastoreHosts = new HashSet<String>();
      for (DatastoreHostMount hostMount : hostMounts) {
         ManagedObjectReference hostMor = hostMount.getKey();
         // Only the managed object ID value is kept, so hosts are compared by ID and not by type.
         datastoreHosts.add(hostMor.get_value());
      }

      // An empty cluster host set passes this loop, so the result is then true whenever mounts
      // exist.
      for (String clusterHost : clusterHosts) {
         // The first cluster host missing from the mounts decides the result, so the rest are not
         // checked.
         if (!datastoreHosts.contains(clusterHost)) {
            return false;
         }
      }

      return true;
   }
}
