/*
 * Lists and inspects objects on a VC server through pooled vim25 connections, and makes a few
 * changes there. Inventory trees, properties and snapshots are read with InventoryManager, then
 * trimmed or annotated by the VCFilterUtils family before they are returned. Most public methods
 * borrow a Connection4 from the shared static ConnectionPoolManager and hand it back in a finally
 * block keyed by the VC id. Path-based methods resolve the path to a ManagedObjectReference, check
 * its type, build a tree, prefix the node paths and then filter. Folder deletion and machine-id
 * cleanup run on detached background threads, and the SE sparse check is a chain of early returns.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcwrapper.exception.VCEntityNotFound;
import com.vmware.vdi.vcwrapper.exception.VCInvalidRequest;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;
import com.vmware.vdi.vcwrapper.util.VCFaultUtil;
import com.vmware.vim25.CustomizationSpecInfo;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.FileQuery;
import com.vmware.vim25.FileQueryFlags;
import com.vmware.vim25.FolderFileQuery;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.HostSystemConnectionState;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineSnapshotInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class VirtualCenter implements IVirtualCenter {
   // --------------------------------------------------------------------
   // Private fields
   // --------------------------------------------------------------------

   private static final Logger log =
         Logger.getLogger(VirtualCenter.class);
   /**
    * Timing records go to this separate logger, each built with ProfilingLog.message under
    * PROFILE_CATEGORY and tagged with the VC id.
    */
   private static final Logger profilingLog =
         ProfilingLog.getLogger(VirtualCenter.class);
   /**
    * isSeSparseSupported accepts only this tools status value. Any other string, including null,
    * yields SE_SPARSE_TOOLS_UPGRADE_NEEDED.
    */
   private static final String DEF_TOOLS_STATUS_CURRENT = "guestToolsCurrent";
   /**
    * One pool manager serves every instance and the static helpers. Connections are allocated and
    * released under a string key, normally the VC id, so each release must use the same key as its
    * allocation.
    */
   private static final ConnectionPoolManager connectionPools = ConnectionPoolManager
         .getInstance();
   private static final String PROFILE_CATEGORY =
         VirtualCenter.class.getSimpleName();

   // --------------------------------------------------------------------
   // Public methods
   // --------------------------------------------------------------------

   public static final String CBRC_MIN_VERSION = "5.0.0";

   public static final String NATIVE_SNAPSHOT_VC_MIN_VERSION = "5.0.0";

   /**
    * isSeSparseSupported compares the VC version against this value. A server reporting "5.0.0"
    * compares below it and gets SE_SPARSE_UNSUPPORTED_VC before any host, datastore or VM check
    * runs.
    */
   public static final String NATIVE_SNAPSHOT_VC_MIN_VERSION_FOR_FIELD =
         "5.1.0";

   public static final String NATIVE_SNAPSHOT_HOST_MIN_VERSION = "5.0.0";
   
   /**
    * This extraConfig key is read by getVmMachineId and written back by clearVmMachineId.
    */
   public static final String VM_MACHINE_ID = "machine.id";

   /**
    * Prefers the version already held by the ViewMonitor tracker and opens a live connection only
    * when that value is blank or "UNKNOWN". Credentials are therefore needed only on the fallback
    * path.
    */
   @Override
   public String getVersion(VC vc) throws VCServerException {
      Utility.validateNotNull(vc, "vc == null");
      long before = TimeUtil.getElapsedTimeMillis();
      String version = ViewMonitor.getViewMonitor().getVCMonitor(vc.getId()).getVersion();
      if (!Utility.isBlank(version) && !"UNKNOWN".equals(version)) {
         if (log.isDebugEnabled()) {
            log.debug("Fetched version (" + version + ") from tracker for VC: " + vc.getId());
         }
         if (log.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName(
               PROFILE_CATEGORY, "getVCMonitor@getVersion"), "VCId", vc.getId(),
                  TimeUtil.getElapsedTimeMillis() - before));
         }
         return version;
      }
      if (log.isDebugEnabled()) {
         log.debug("Did not find version in tracker for VC: " + vc.getId());
      }
      // These checks run only after the tracker missed, so a VC with a cached version but no
      // stored password still returns its version.
      Utility.validateNotNull(vc.getServerName(), "serverName == null");
      Utility.validateNotNull(vc.getUserName(), "userName == null");
      Utility.validateNotNull(vc.getPassword(), "password == null");

      // The timer is restarted so the profiling entry measures only the remote call, not the
      // tracker lookup.
      before = TimeUtil.getElapsedTimeMillis();
      // This overload uses a dedicated ConnectionManager connection rather than the pool, so the
      // result does not depend on pool state.
      version = getVersion(vc.getServerName(), vc.getPort(), vc.getUseSSL(),
                              vc.getUserName(), vc.getPassword());
      if (profilingLog.isDebugEnabled()) {
         profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName(
            PROFILE_CATEGORY, "getVersion@getVersion"), "VCId", vc.getId(),
               TimeUtil.getElapsedTimeMillis() - before));
      }
      return version;
   }

   /**
    * Follows the same tracker-first rule as getVersion(VC): a blank or "UNKNOWN" tracker value
    * falls through to a live lookup that requires server name, user name and password.
    */
   @Override
   public String getInstanceUuid(VC vc) throws VCServerException {
      Utility.validateNotNull(vc, "vc == null");
      long before = TimeUtil.getElapsedTimeMillis();
      String instanceUuid = ViewMonitor.getViewMonitor().getVCMonitor(vc.getId()).getInstanceUuid();
      if (!Utility.isBlank(instanceUuid) && !"UNKNOWN".equals(instanceUuid)) {
         if (log.isDebugEnabled()) {
            log.debug("Fetched instanceUuid (" + instanceUuid + ") from tracker for VC: " + vc.getId());
         }
         if (log.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName(
               PROFILE_CATEGORY, "getVCMonitor@getInstanceUuid"), "VCId", vc.getId(),
                  TimeUtil.getElapsedTimeMillis() - before));
         }
         return instanceUuid;
      }
      if (log.isDebugEnabled()) {
         log.debug("Did not find instanceUuid in tracker for VC: " + vc.getId());
      }
      Utility.validateNotNull(vc.getServerName(), "serverName == null");
      Utility.validateNotNull(vc.getUserName(), "userName == null");
      Utility.validateNotNull(vc.getPassword(), "password == null");

      before = TimeUtil.getElapsedTimeMillis();
      instanceUuid = getInstanceUuid(vc.getServerName(), vc.getPort(), vc.getUseSSL(),
                              vc.getUserName(), vc.getPassword());
      if (profilingLog.isDebugEnabled()) {
         profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName(
            PROFILE_CATEGORY, "getInstanceUuid@getInstanceUuid"), "VCId", vc.getId(),
               TimeUtil.getElapsedTimeMillis() - before));
      }
      return instanceUuid;
   }

   /**
    * Opens a standalone connection, reads the About info from the service content, and disconnects
    * in finally. The connection is closed on every exit, and any exception from the read
    * propagates after the disconnect.
    */
   public String getVersion(String serverName, int port, boolean useSSL, String userName, String password) throws VCServerException {
      Connection4 connection = ConnectionManager.getInstance().getConnection(userName,
            password, serverName, port, useSSL);
      String ver;
      try {
         ver = connection.getServiceContent().getAbout().getVersion();
      } finally {
         connection.disconnect();
      }
      return ver;
   }

   /**
    * Same pattern as the standalone getVersion: one throwaway connection, read About, always
    * disconnect.
    */
   public String getInstanceUuid(String serverName, int port, boolean useSSL, String userName, String password) throws VCServerException {
      Connection4 connection = ConnectionManager.getInstance().getConnection(userName,
            password, serverName, port, useSSL);
      String instanceUuid;
      try {
         instanceUuid = connection.getServiceContent().getAbout().getInstanceUuid();
      } finally {
         connection.disconnect();
      }
      return instanceUuid;
   }

   /**
    * Builds a Thumbprint from the algorithm name and hex value and installs it as the override on
    * the caller's CertContext. Nothing is kept in this class.
    */
   public static void overrideSslCertThumbprint(CertContext certContext, String thumbprint, String algorithm) {

      Thumbprint tpOverride = new Thumbprint(Thumbprint.Algorithm.valueOf(algorithm), thumbprint);
      certContext.setThumbprintOverride(tpOverride);
   }

   /**
    * Returns a flat list of templates usable for Persistent pools. A null or empty datacenterPath
    * searches the whole inventory. Guest-OS and invisible-node filtering are applied to the tree,
    * and the vGPU filter is applied to the flattened list.
    */
   @Override
   public List<InventoryVMNode> getVMTemplateList(VDIContext ctx,
                                                  String datacenterPath,
                                                  String vcId, VC vc,
                                                  boolean enableServerInSingleUserMode)
         throws VCServerException, ADAMServerException, VCUnexpectedFault  {
      Connection4 connection = null;
      try {
         connection = getConnection(vc);
         InventoryManager manager = new InventoryManager(connection);
         ManagedObjectReference dcMor = null;
         // An empty path leaves dcMor null, which getTreeForTemplate receives as "no datacenter
         // restriction". A non-empty path that does not resolve raises VCObjectNotFoundException.
         if (!StringUtils.isEmpty(datacenterPath)) {
            dcMor = connection.getByPath(datacenterPath);
            if (dcMor == null) {
               throw new VCObjectNotFoundException(
                     InventoryDatacenterNode.class, datacenterPath);
            }
            // A path that resolves to something other than a datacenter, such as a folder, fails
            // argument validation here before any tree is built.
            Utility.validateArgument(
                  MoConstants.isDatacenterType(dcMor.getType()),
                  "Unexpected datacenter type: " + dcMor.getType());
         }

         DesktopPool.Type adamDesktopPoolType = DesktopPool.Type.Persistent;
         InventoryNode root = manager.getTreeForTemplate(dcMor,
               adamDesktopPoolType);

         if (!StringUtils.isEmpty(datacenterPath)) {
            VCFilterUtils.appendPathPrefix(root, datacenterPath);
         }

         VCFilterUtils.filterUnsupportedGuestForAutoDesktop(root,
                                                            enableServerInSingleUserMode,
                                                            connection);
         VCFilterUtils.filterInvisibleNode(root);
         List<InventoryVMNode> vmTemplateNodes = new ArrayList<>();
         // Flattening happens after all tree filters, so pruned subtrees contribute no templates.
         buildVMListFromTree(vmTemplateNodes, root);
         
         // The final argument is false here, while getVMList passes true for the same filter.
         VCFilterUtils.filterUnsupportedGRIDvGPUForVmOrTemplate(vmTemplateNodes,
                                                                vc.getId(),
                                                                false);
         
         return vmTemplateNodes;
      } finally {
         // This runs on every exit path, including when getConnection threw and connection is
         // still null.
         releaseConnection(vc.getId(), connection);
      }
   }

   /**
    * Lists VMs that can serve as parents for SviPersistent pools. Compared with the template list,
    * it also drops VMs already assigned in this VC, guests unsupported for Svi desktops, and VMs
    * that are linked or instant clones.
    */
   @Override
   public List<InventoryVMNode> getParentVMList(VDIContext ctx,
                                                String datacenterPath,
                                                String vcId, VC vc,
                                                boolean enableServerInSingleUserMode,
                                                boolean enableLinuxServerOS)
         throws VCServerException, ADAMServerException, VCUnexpectedFault {
      Connection4 connection = null;
      try {
         connection = getConnection(vc);
         InventoryManager manager = new InventoryManager(connection);
         ManagedObjectReference dcMor = null;
         if (!StringUtils.isEmpty(datacenterPath)) {
            dcMor = connection.getByPath(datacenterPath);
            if (dcMor == null) {
               throw new VCObjectNotFoundException(
                     InventoryDatacenterNode.class, datacenterPath);
            }
            Utility.validateArgument(
                  MoConstants.isDatacenterType(dcMor.getType()),
                  "Unexpected datacenter type: " + dcMor.getType());
         }

         DesktopPool.Type adamDesktopPoolType =
               DesktopPool.Type.SviPersistent;
         InventoryNode root = manager.getTreeForVM(dcMor, adamDesktopPoolType);
         if (!StringUtils.isEmpty(datacenterPath)) {
            VCFilterUtils.appendPathPrefix(root, datacenterPath);
         }

         // The assigned-VM filter is keyed by the vcId argument, not by vc.getId().
         VCFilterUtils.filterAssignedVMs(ctx, root, vcId);
         VCFilterUtils.filterUnsupportedGuestForAutoDesktop(root,
                                                            enableServerInSingleUserMode,
                                                            connection);
         VCFilterUtils.filterUnsupportedGuestForSviDesktop(root,
                                                           enableServerInSingleUserMode,
                                                           enableLinuxServerOS,
                                                           connection);
         VCFilterUtils.filterInvisibleNode(root);
         VCFilterUtils.filterLinkedOrInstantCloneVMs(root);

         List<InventoryVMNode> vmNodes = new ArrayList<>();
         buildVMListFromTree(vmNodes, root);
         return vmNodes;
      } finally {
         releaseConnection(vc.getId(), connection);
      }
   }

   /**
    * The VM reference is built straight from vmId with no path lookup. A VM with no "snapshot"
    * property returns null rather than an empty list, and getNICsFromSnapshot reads that null as
    * "VM not found".
    */
   @Override
   public List<InventorySnapshotNode> getSnapshotListForVM(VC vc, String vmId)
         throws VCServerException, VCUnexpectedFault  {
      Connection4 connection = null;

      try {
         connection = getConnection(vc);
         ManagedObjectReference vmRef = new ManagedObjectReference();
         vmRef.setType("VirtualMachine");
         vmRef.setValue(vmId);
         InventoryManager manager = new InventoryManager(connection);
         VirtualMachineSnapshotInfo snapshotInfo =
               (VirtualMachineSnapshotInfo) manager.getProperty(vmRef,
                     "snapshot");
         if (snapshotInfo == null) {
            return null;
         }
         InventoryNode root = manager.buildSnapshotTree(vmRef, snapshotInfo);
         List<InventoryNode> nodes = new ArrayList<>();
         // Only nodes whose reference type is exactly "VirtualMachineSnapshot" are gathered. The
         // support filter then runs, and the last step keeps only InventorySnapshotNode instances.
         collectInventory(nodes, root,
               "VirtualMachineSnapshot");
         VCFilterUtils.filterUnsupportedSnapshots(nodes);
         return getVMSnapshotListFromInventoryList(nodes);
      } finally {
         releaseConnection(vc.getId(), connection);
      }
   }

   /**
    * Lists VMs across the whole inventory for manual pools. Invisible nodes, VMs already assigned
    * in this VC, and Svi or instant-clone master VMs are pruned from the tree first. The returned
    * list is then built from the pruned tree and narrowed further by the non-local-assignment and
    * vGPU filters.
    */
   @Override
   public List<InventoryVMNode> getVMList(VDIContext ctx, VC vc,
         boolean enableServerInSingleUserMode) throws VCServerException,
         ADAMServerException, VCUnexpectedFault {
      Connection4 connection = null;
      try {
         connection = getConnection(vc);
         InventoryManager manager = new InventoryManager(connection);
         DesktopPool.Type adamDesktopPoolType =
            DesktopPool.Type.ManualVCPersistent;
         InventoryNode root = manager.getTreeForVM(null, adamDesktopPoolType);
         VCFilterUtils.filterInvisibleNode(root);
         VCFilterUtils.filterAssignedVMs(ctx, root, vc.getId());
         VCFilterUtils.filterSviOrIcMasterVMs(ctx, root, vc.getId(), null);
         List<InventoryNode> nodes = new ArrayList<InventoryNode>();
         collectInventory(nodes, root, "VirtualMachine");
         // The filter call below receives this set empty.
         Set<String> moIDsOfSelectedVMs = new HashSet<String>();

         VCFilterUtils.filterUnsupportedGuestForManualDesktop(nodes,
                                                              enableServerInSingleUserMode,
                                                              moIDsOfSelectedVMs);

         Collections.sort(nodes, InventoryNode.NAME_COMPARATOR);
         // An extra property read of the root folder name. Its failure is logged at debug and
         // swallowed, so it cannot fail the listing.
         try {
            InventoryManager inManager = new InventoryManager(connection);
            inManager.getProperty(connection.getRootFolder(),
                  "name");
         } catch (VCServerException ex) {
            log.debug("Exception while performing secondary operation to clear large object: "
                  + ex);
         }
         
         List<InventoryVMNode> vmNodes = new ArrayList<InventoryVMNode>();
         // The returned list is rebuilt from the tree at root, not from the sorted nodes list
         // above.
         buildVMListFromTree(vmNodes, root);
         
         VCFilterUtils.filterNonLocalAssignedVMs(vmNodes);
         
         VCFilterUtils.filterUnsupportedGRIDvGPUForVmOrTemplate(vmNodes,
                                                                vc.getId(),
                                                                true);

         return vmNodes;
      } finally {
         releaseConnection(vc.getId(), connection);
      }
   }

   /**
    * Unlike the template and VM listings, datacenterPath is mandatory here: a path that does not
    * resolve throws VCObjectNotFoundException. The compute-resource tree passes through the host,
    * vSAN, native-snapshot and vGPU filters, and invisible nodes are removed last.
    */
   @Override
   public InventoryNode getHostOrClusterRoot(VDIContext ctx, String vcId, VC vc, String datacenterPath)
            throws VCServerException, ADAMServerException, VCUnexpectedFault {
      Connection4 connection = null;

      try {
         connection = getConnection(vc);
         InventoryManager manager = new InventoryManager(connection);
         ManagedObjectReference dcMor = connection.getByPath(datacenterPath);
         if (dcMor == null) {
            throw new VCObjectNotFoundException(InventoryDatacenterNode.class, datacenterPath);
         }
         Utility.validateArgument(
            MoConstants.isDatacenterType(dcMor.getType()),
            "Unexpected datacenter type: " + dcMor.getType());

         DesktopPool.Type adamDesktopPoolType = DesktopPool.Type.SviPersistent;
         InventoryNode root = manager.getTreeForComputeResource(dcMor, adamDesktopPoolType);
         VCFilterUtils.appendPathPrefix(root, datacenterPath);

         VCClusterFilterUtils.filterUnsupportedHostAndClusters(root, connection);

         VCClusterFilterUtils.filterNonVsanClusters(vc, root);
         
         VCClusterFilterUtils.filterNonNativeSnapshotHostOrClusters(vc, root);
         
         VCClusterFilterUtils.setSupportedGRIDvGPUTypes(root, vcId);

         VCFilterUtils.filterInvisibleNode(root);

         return root;
      } finally {
         releaseConnection(vc.getId(),connection);
      }
   }

   // --------------------------------------------------------------------
   // Private Methods
   // --------------------------------------------------------------------

   private static void collectInventory(List<InventoryNode> nodes,
                                        InventoryNode root, String type) {
      if (root == null) {
         return;
      }
      if (root.getMor().getType().equals(type)) {
         nodes.add(root);
      }
      for (InventoryNode child : root.getChildNodes()) {
         collectInventory(nodes, child, type);
      }
   }

   /**
    * Pre-order walk that selects nodes by Java class rather than reference type string. Unlike
    * collectInventory, node must not be null.
    */
   private static void buildVMListFromTree(List<InventoryVMNode> list, InventoryNode node) {
      if (node instanceof InventoryVMNode) {
         InventoryVMNode vmNode = (InventoryVMNode) node;
         list.add(vmNode);
      }
      InventoryNode[] children = node.getChildNodes();
      if (children.length > 0) {
         for(int i = 0; i < children.length; i++ ) {
            InventoryNode child = children[i];
            buildVMListFromTree(list, child);
         }
      }
   }

   /**
    * Narrows a mixed node list to InventorySnapshotNode instances and keeps their order.
    */
   private static List<InventorySnapshotNode> getVMSnapshotListFromInventoryList(
         List<InventoryNode> nodes) {

      List<InventorySnapshotNode> snapshotList = new ArrayList<InventorySnapshotNode>();
      for (InventoryNode node : nodes) {
         if (node instanceof InventorySnapshotNode) {
            snapshotList.add((InventorySnapshotNode) node);
         }
      }
      return snapshotList;
   }

   /**
    * Borrows a pooled connection keyed by the VC id. Callers must hand it back with
    * releaseConnection under that same id, as every method here does in finally.
    */
   public static Connection4 getConnection(VC vc) throws VCServerException {
      return connectionPools.allocConnection(vc.getId(), vc.getUrl(),
                                             vc.getUserName(), vc.getPassword());
   }

   /**
    * Lets the caller choose the pool key, which need not be a VC id.
    */
   public static Connection4 getConnection(String vcId, String serverName,
         int port, boolean useSSL, String userName, String password)
         throws VCServerException {
      return connectionPools.allocConnection(vcId, serverName, port, userName,
            password, useSSL);
   }

   public static void releaseConnection(String vcId, Connection4 connection) {
      connectionPools.releaseConnection(vcId, connection);
   }

   /**
    * Destroys the pools keyed by the VC id and by the server name, covering connections allocated
    * under either key.
    */
   public static void destroyPool(VC vc) {
      connectionPools.destroyPool(vc.getId());
      connectionPools.destroyPool(vc.getServerName());
   }

   /**
    * Derives datastore clusters from getDatastoreList, so the same pool-source filters apply. A
    * HashSet merges clusters shared by several datastores, and clusters without SDRS are skipped.
    * Example: datastores d1 and d2 in SDRS cluster A and d3 in non-SDRS cluster B give [A]. The
    * order of the result is not defined.
    */
   @Override
   public List<InventoryDatastoreClusterNode> getDatastoreClusterList(VC vc,
                                                                      String clusterPath,
                                                                      String poolSource)
         throws VCServerException, VCObjectNotFoundException, VCUnexpectedFault {
      List<InventoryDatastoreNode> datastores =
            getDatastoreList(vc, clusterPath, poolSource);
      Set<InventoryDatastoreClusterNode> dataClusters =
            new HashSet<InventoryDatastoreClusterNode>();
      for (InventoryNode node : datastores) {
         InventoryDatastoreClusterNode parentCluster =
               ((InventoryDatastoreNode) node).getParentCluster();
         if ((parentCluster != null) && (parentCluster.isSdrsEnabled())) {
            dataClusters.add(parentCluster);
         }
      }

      return new ArrayList<InventoryDatastoreClusterNode>(dataClusters);
   }

   /**
    * clusterPath must resolve to a compute-resource kind. poolSource "VIRTUAL_CENTER" selects the
    * Persistent tree, and any other value, including null, selects SviPersistent. Only
    * "VIEW_COMPOSER" adds the local, VMFS and native-snapshot datastore filters, so a third value
    * gets the Svi tree unfiltered.
    */
   @Override
   public List<InventoryDatastoreNode> getDatastoreList(VC vc,
                                                        String clusterPath,
                                                        String poolSource)
         throws VCServerException, VCObjectNotFoundException, VCUnexpectedFault {
      Utility.validateNotNull(clusterPath, "clusterPath == null");
      Connection4 connection = null;
      try {
         connection = getConnection(vc);
         InventoryManager manager = new InventoryManager(connection);
         ManagedObjectReference crMor = connection.getByPath(clusterPath);
         if (crMor == null) {
            throw new VCObjectNotFoundException(InventoryClusterNode.class,
                  clusterPath);
         }
         Utility.validateArgument(
               MoConstants.isComputeResourceKind(crMor.getType()),
               "Unexpected cluster type: " + crMor.getType());

         DesktopPool.Type adamDesktopPoolType;
         if(StringUtils.equals(poolSource, "VIRTUAL_CENTER")) {
            adamDesktopPoolType =  DesktopPool.Type.Persistent;
         } else {
            adamDesktopPoolType = DesktopPool.Type.SviPersistent;
         }
         InventoryNode root =
               manager.getTreeForDatastore(crMor, adamDesktopPoolType);
         // Prefixing happens before collection, so each returned datastore carries a full path
         // starting with clusterPath.
         VCFilterUtils.appendPathPrefix(root, clusterPath);
         List<InventoryNode> nodes = new ArrayList<InventoryNode>();
         collectInventory(nodes, root, "Datastore");

         if(StringUtils.equals(poolSource, "VIEW_COMPOSER")) {
            VCDatastoreFilterUtils.filterLocalDatastores(nodes, connection, root);
            VCDatastoreFilterUtils.filterVMFSDatastores(nodes, connection, root);
            VCDatastoreFilterUtils.filterNativeSnapshotDatastores(vc, nodes,
                                                                  connection);
         }

         Collections.sort(nodes, InventoryNode.NAME_COMPARATOR);
         return getDatastoreListFromInventoryList(nodes);
      } finally {
         releaseConnection(vc.getId(),connection);
      }
   }

   private static List<InventoryDatastoreNode> getDatastoreListFromInventoryList(
         List<InventoryNode> nodes) {
      List<InventoryDatastoreNode> datastoreList = new ArrayList<InventoryDatastoreNode>();
      for (InventoryNode node : nodes) {
         if (node instanceof InventoryDatastoreNode) {
            datastoreList.add((InventoryDatastoreNode) node);
         }
      }
      return datastoreList;
   }

   /**
    * Returns the VM folder tree of a datacenter, using the same poolSource-to-pool-type rule as
    * getDatastoreList. Invisible nodes are removed only on request, but filterUsedVmFolder always
    * runs against vcId.
    */
   @Override
   public InventoryNode getVmFolderRoot(VDIContext ctx,
                                        String vcId, VC vc, String datacenterPath,
                                        String poolSource, boolean filterInvisibleNode)
         throws VCServerException, ADAMServerException, VCUnexpectedFault {
      Connection4 connection = null;
      try {
         connection = getConnection(vc);
         InventoryManager manager = new InventoryManager(connection);
         ManagedObjectReference dcMor = connection.getByPath(datacenterPath);
         if (dcMor == null) {
            throw new VCObjectNotFoundException(InventoryDatacenterNode.class, datacenterPath);
         }
         Utility.validateArgument(
                       MoConstants.isDatacenterType(dcMor.getType()),
                       "Unexpected datacenter type: " + dcMor.getType());

         DesktopPool.Type adamDesktopPoolType;
         if(StringUtils.equals(poolSource, "VIRTUAL_CENTER")) {
           adamDesktopPoolType =  DesktopPool.Type.Persistent;
         } else {
           adamDesktopPoolType = DesktopPool.Type.SviPersistent;
         }

         InventoryNode root = manager.getTreeForVMFolder(dcMor, adamDesktopPoolType);
         VCFilterUtils.appendPathPrefix(root, datacenterPath);

         if(filterInvisibleNode) {
            VCFilterUtils.filterInvisibleNode(root);
         }

         VCFilterUtils.filterUsedVmFolder(ctx, vcId, root);
         return root;
      } finally {
         releaseConnection(vc.getId(),connection);
      }
   }

   /**
    * Wraps each readable customization spec and tags it with incompatible reasons; specs are not
    * removed. A Linux DHCP spec gets only NOT_WINDOWS. A spec for neither OS gets both NOT_WINDOWS
    * and UNSUPPORTED_OS. A spec whose item cannot be read is skipped. The list is sorted by name
    * with Utility.compare.
    */
   @Override
   public List<InventoryCustomizationSpec>
         getCustomizationSpecList(VDIContext ctx, String vcId, VC vc) throws VCServerException, ADAMServerException, VCUnexpectedFault {
      Connection4 connection = null;
      try {
         connection = getConnection(vc);
         InventoryManager manager = new InventoryManager(connection);
         List<CustomizationSpecInfo> info = manager.getCustomizationSpecInfo();
         List<InventoryCustomizationSpec> specs = new ArrayList<InventoryCustomizationSpec>();
         if (info != null) {
            for (CustomizationSpecInfo i: info) {
               CustomizationSpecItem item = manager.getCustomizationSpecItem(i);
               if (item != null) {
                  InventoryCustomizationSpec spec = new InventoryCustomizationSpec(item);

                  if (!spec.hasDHCP()) {
                     log.debug("Customization spec " + spec.getName() + " is not configured as DHCP");
                     spec.getIncompatibleReasons().add(InventoryCustomizationSpec.IncompatibleReason.NOT_DHCP);
                  }

                  if (!spec.isWindows()) {
                     log.debug("Customization spec " + spec.getName() + " is not for Windows OS");
                     spec.getIncompatibleReasons().add(InventoryCustomizationSpec.IncompatibleReason.NOT_WINDOWS);
                  }

                  if (!spec.isWindows() && !spec.isLinux()) {
                      log.debug("Customization spec " + spec.getName() + " is neither for windows nor linux");
                      spec.getIncompatibleReasons().add(InventoryCustomizationSpec.IncompatibleReason.UNSUPPORTED_OS);
                  }

                  specs.add(spec);
               }
            }
         }
         Comparator<InventoryCustomizationSpec> comparator =
            new Comparator<InventoryCustomizationSpec>() {
               @Override
               public int compare(InventoryCustomizationSpec spec1,
                     InventoryCustomizationSpec spec2) {
                  return Utility.compare(spec1.getName(), spec2.getName(), true);
               }
            };
         Collections.sort(specs, comparator);
         return specs;
      } finally {
          releaseConnection(vc.getId(),connection);
      }
   }

   /**
    * Returns at once, and the deletion runs on a new unnamed thread. The caller never learns the
    * outcome; failures are only logged. A folder with any childEntity is left in place, so only
    * empty folders are destroyed.
    */
   @Override
   public void deleteVmFolder(final VC vc, final String vmFolderPath) {
      new Thread() {
         @Override
         public void run() {
            Connection4 connection = null;
            try {
               connection = getConnection(vc);

               ManagedObjectReference ref = connection.getByPath(vmFolderPath);
               if (ref == null) {
                  log.debug("VM folder not found: " + vmFolderPath);
                  return;
               }
               InventoryManager inventoryManager = new InventoryManager(connection);
               Object children = inventoryManager.getProperty(ref, "childEntity");
               if(children != null && !((List<?>) children).isEmpty()){
                  log.warn("Failed to Delete Non-Empty VM Folder: " + vmFolderPath);
                  return;
               }

               // destroy starts a server task, and TaskMonitor blocks this background thread until
               // the task ends, so the result can be logged.
               ManagedObjectReference task = connection.destroy(ref);
               if (task == null) {
                  log.warn("Failed to create task to delete VM Folder: " + vmFolderPath);
               }
               TaskMonitor taskMonitor = new TaskMonitor(connection);
               boolean success = taskMonitor.waitTillCompletion(task);
               if (success) {
                  log.info("deleted VM Folder: " + vmFolderPath);
               } else {
                  log.warn("Failed to delete VM Folder: " + vmFolderPath);
               }
            } catch (Exception e) {
               log.debug("Error deleting vm folder: " + vmFolderPath, e);
            } finally {
               releaseConnection(vc.getId(),connection);
            }
         }
      }.start();
   }

   /**
    * Runs on a background thread with one connection for the whole list. Because the loop is
    * inside the try, an exception on one VM path stops the remaining paths. Errors are logged at
    * debug only.
    */
   @Override
   public void clearVmMachineIds(final VC vc, final List<String> vmPaths) {
      new Thread() {
         @Override
         public void run() {
            Connection4 connection = null;
            try {
               connection = getConnection(vc);
               for (String vmPath : vmPaths) {
                  clearVmMachineId(connection, vmPath);
               }
            } catch (Exception ex) {
               log.debug("Failed to clear machine id", ex);
            } finally {
               releaseConnection(vc.getId(), connection);
            }
         }
      }.start();
   }

   /**
    * Loads the VC record by id and reads the root folder name as a minimal round trip. Any
    * connection or property failure propagates to the caller.
    */
   @Override
   public void testVcConnection(VDIContext ctx, String vcId)
         throws VCServerException, ADAMServerException, VCUnexpectedFault {
      VC vc = getVc(ctx, vcId);
      Connection4 connection = null;
      try {
         connection = getConnection(vc);
         InventoryManager inventoryManager = new InventoryManager(connection);
         inventoryManager.getProperty(connection.getRootFolder(), "name");
      } finally {
          releaseConnection(vc.getId(),connection);
      }
   }

   /**
    * Ensures a folder named desktopId exists under parentVmFolderPath. Returns false if it already
    * exists and true if it was created. Example: parent "/dc/vm/pools" and id "p1" check
    * "/dc/vm/pools/p1". An existing non-folder object at that path throws VCServerException, and
    * failures are logged with the pool id before being rethrown.
    */
   @Override
   public boolean checkAndCreateSubVmFolder(VC vc, String parentVmFolderPath,
                                            String desktopId)
                                               throws VCServerException {
      Connection4 connection = null;
      try {
         connection = getConnection(vc);

         String subVmFolderPath = parentVmFolderPath + "/" + desktopId;
         ManagedObjectReference ref = connection.getByPath(subVmFolderPath);
         if (ref != null) {
           if (MoConstants.isFolderType(ref.getType())) {
              log.debug("Sub VM folder already exists: " + subVmFolderPath);
              return false;
           } else {
              throw new VCServerException(1114);
           }
         }
         // The parent is resolved only after the child check, so an existing sub-folder returns
         // false even if the parent lookup would now fail.
         ref = connection.getByPath(parentVmFolderPath);
         if (ref == null) {
            log.debug("VM folder not found: " + parentVmFolderPath);
            throw new VCObjectNotFoundException(InventoryFolderNode.class,
                  parentVmFolderPath);
         }
         // A false result from createVmFolder is reported as VCObjectNotFoundException for the
         // intended sub-folder path.
         if(!connection.createVmFolder(ref, desktopId)) {
            log.debug("Failed to create VM folder: " + subVmFolderPath);
            throw new VCObjectNotFoundException(InventoryFolderNode.class,
                  subVmFolderPath);
         }
         log.debug("Sub VM folder created: " + subVmFolderPath);
         return true;
      } catch (VCServerException e) {
         log.error("Error while Creating Folder for pool " + desktopId + " " + e.getMessage());
         throw e;
      } finally {
         releaseConnection(vc.getId(),connection);
      }
   }

   /**
    * Rewrites two extraConfig entries of one VM in a single reconfigure task. In the machine id,
    * only the vdi.broker.itemDn broker entry is kept. A non-empty TPS salt is set to the empty
    * string. A VM missing at vmPath is skipped quietly, and no task is sent when nothing changed.
    */
   private void clearVmMachineId(Connection4 connection, String vmPath)
         throws VCServerException, VCUnexpectedFault {
      ManagedObjectReference vmRef = connection.getByPath(vmPath);
      if (vmRef == null) {
         log.debug("No VM found in the vmPath: " + vmPath);
         return;
      }
      InventoryManager manager = new InventoryManager(connection);
      @SuppressWarnings("unchecked")
      List<OptionValue> extraConfig =
         (List<OptionValue>) manager.getProperty(vmRef, "config.extraConfig");
      String currentMid = getVmMachineId(extraConfig);
      String currentSalt = getVmTPSSalt(extraConfig);
      getScreenDMA(extraConfig);

      ArrayList<OptionValue> updates = new ArrayList<OptionValue>();

      if (StringUtils.isNotEmpty(currentMid)) {
        MachineId mid = new MachineId(currentMid);
        // The item DN is removed before the pattern removal so its value survives and can be put
        // back after all vdi.broker keys are stripped.
        String dn = mid.remove("vdi.broker.itemDn");
        mid.removeAll("vdi\\.broker\\..*");
        mid.put("vdi.broker.itemDn", dn);
        String newMid = mid.toString();
        // The update is queued only if the serialized machine id differs, so a VM whose id holds
        // only the item DN leaves the machine id unchanged.
        if (! newMid.equals(currentMid)) {
          updates.add(VCUtils.newOptionValue(VM_MACHINE_ID, newMid));
        }
      }

      if(updates.isEmpty()) {
         if (log.isDebugEnabled()) {
           log.debug("No change needed to machine id for VM: " + vmPath);
         }
      }

      if (StringUtils.isNotEmpty(currentSalt)) {
         updates.add(VCUtils.newOptionValue("sched.mem.pshare.salt", ""));
      } else {
        if (log.isDebugEnabled()) {
           log.debug("No change needed to TPS salt for VM: " + vmPath);
        }
      }

      // All queued option values go into one VirtualMachineConfigSpec, and the thread waits for
      // that single task. Its failure is logged, not thrown.
      if(!updates.isEmpty()) {
         VirtualMachineConfigSpec spec = new VirtualMachineConfigSpec();
         spec.getExtraConfig().addAll(updates);
         ManagedObjectReference taskRef = connection.reconfigureVm(vmRef, spec);
         TaskMonitor taskManager = new TaskMonitor(connection);
         if (taskManager.waitTillCompletion(taskRef)) {
            log.debug("Cleared the extraConfig for VM: " + vmPath);
         } else {
            log.debug("Failed to clear extraConfig for VM: " + vmPath);
         }
      }
   }

   @Override
   public VC getVc(VDIContext ctx, String vcId) throws ADAMServerException {
      return AdamVCManager.getInstance().getById(ctx, vcId);
   }

   @Override
   public String getVMMOIDByPath(VC vc, String vmPath) throws VCObjectNotFoundException, VCUnexpectedFault {
      return VCInventoryUtils.getVMMOIDByPath(vc, vmPath);
   }

   /**
    * Reads the machine.id entry through getExtraConfigValue, so the result is null when the list
    * or the key is absent.
    */
   private String getVmMachineId(List<OptionValue> options) {
      return getExtraConfigValue(VM_MACHINE_ID, options);
   }

   private String getVmTPSSalt(List<OptionValue> options) {
      return getExtraConfigValue("sched.mem.pshare.salt", options);
   }

   private String getScreenDMA(List<OptionValue> options) {
      return getExtraConfigValue("svga.enableScreenDMA", options);
   }

   /**
    * Linear search returning the first option with an equal key, converted with toString. Returns
    * null for a null list, a missing key, or a null value.
    */
   private String getExtraConfigValue(String key, List<OptionValue> options) {
      if (options == null) {
         return null;
      }
      for (OptionValue option: options) {
         if (option.getKey().equals(key)) {
            Object value = option.getValue();
            return value == null ? null : value.toString();
         }
      }
      return null;
   }

   /**
    * Returns the resource-pool tree under a compute resource, using the same
    * poolSource-to-pool-type mapping as getDatastoreList. Invisible nodes are pruned only when
    * asked.
    */
   @Override
   public InventoryNode getResourcePoolTree(VDIContext ctx, String vcId, VC vc, String clusterPath,
                                            String poolSource, boolean filterInvisibleNode)
                                                throws VCServerException,
                                                       ADAMServerException,
                                                       VCUnexpectedFault  {
      Connection4 connection = null;
      try {
         connection = getConnection(vc);
         InventoryManager manager = new InventoryManager(connection);
         ManagedObjectReference crMor = connection.getByPath(clusterPath);
         if (crMor == null) {
            throw new VCObjectNotFoundException(InventoryClusterNode.class, clusterPath);
         }
         Utility.validateArgument(
            MoConstants.isComputeResourceKind(crMor.getType()),
            "Unexpected cluster type: " + crMor.getType());

         DesktopPool.Type adamDesktopPoolType;
         if(StringUtils.equals(poolSource, "VIRTUAL_CENTER")) {
            adamDesktopPoolType =  DesktopPool.Type.Persistent;
         } else {
           adamDesktopPoolType = DesktopPool.Type.SviPersistent;
         }

         InventoryNode root = manager.getTreeForResourcePool(crMor, adamDesktopPoolType);
         VCFilterUtils.appendPathPrefix(root, clusterPath);

         if(filterInvisibleNode) {
            VCFilterUtils.filterInvisibleNode(root);
         }
         return root;
      } finally {
         releaseConnection(vc.getId(),connection);
      }
   }

   /**
    * Lists networks visible from a cluster: standard, distributed port groups, and opaque
    * networks. A non-compute-resource path raises VCInvalidRequest rather than an argument error.
    * Networks are sorted by name and then annotated, not removed, by filterNetworks.
    */
   @Override
   public List<InventoryNetworkNode> getNetworkFromVC(VC vc,
                                                      String clusterPath)
         throws VCServerException, VCInvalidRequest, VCUnexpectedFault {
      Connection4 connection = null;
      try {
         connection = getConnection(vc);
         InventoryManager manager = new InventoryManager(connection);
         ManagedObjectReference crMor = connection.getByPath(clusterPath);
         if (crMor == null) {
            throw new VCObjectNotFoundException(InventoryClusterNode.class, clusterPath);
         }
         if (!MoConstants.isComputeResourceKind(crMor.getType())) {
            throw VCFaultUtil.createInvalidRequest(
               "This cluster is of incompatible type: %s. Ensure this cluster is selectable for purposes of desktop creation.",
               crMor.getType());
         }

         InventoryNode root = manager.getTreeForNetwork(crMor,
                                                        DesktopPool.Type.SviPersistent);
         // Uses this class's own prefixing helper, which rewrites every node path in the subtree.
         appendPathPrefix(root, clusterPath);

         List<InventoryNode> nodes = new ArrayList<InventoryNode>();
         collectInventory(nodes, root, "Network");
         // The three collections append to one list, so before sorting the nodes are grouped by
         // type in this order.
         collectInventory(nodes, root,
               "DistributedVirtualPortgroup");
         collectInventory(nodes, root, "OpaqueNetwork");
         List<InventoryNetworkNode> retVals =
               new ArrayList<InventoryNetworkNode>();
         for (InventoryNode node : nodes) {
            if (node instanceof InventoryNetworkNode) {
               InventoryNetworkNode networkNode = (InventoryNetworkNode) node;
               retVals.add(networkNode);
            }
         }
         Collections.sort(retVals, InventoryNode.NAME_COMPARATOR);
         filterNetworks(retVals, connection, root, vc);
         return retVals;

      } finally {
         if (connection != null) {
            releaseConnection(vc.getId(), connection);
         }
      }
   }

   // --------------------------------------------------------------------
   // Private methods
   // --------------------------------------------------------------------

   private void appendPathPrefix(InventoryNode node,
                                 String prefix) {
      if (node == null) {
         return;
      }
      StringBuilder fullPath = new StringBuilder();
      fullPath.append(prefix);
      fullPath.append(node.getPath());
      node.setPath(fullPath.toString());
      for (InventoryNode child: node.getChildNodes()) {
         appendPathPrefix(child, prefix);
      }
   }

   /**
    * Adds incompatible reasons to each network; none are removed, so one network can carry several
    * reasons. The cluster node must also be an InventoryClusterNode, because getConnectedHosts
    * casts it.
    */
   private void filterNetworks(List<InventoryNetworkNode> nodes,
                               Connection4 connection,
                               InventoryNode clusterNode,
                               VC vc)
         throws VCServerException, VCInvalidRequest, VCUnexpectedFault {
      ManagedObjectReference mor = clusterNode.getMor();
      if (!MoConstants.isComputeResourceKind(mor.getType())) {
         throw VCFaultUtil.createInvalidRequest(
            "This cluster is of incompatible type: %s. Ensure this cluster is selectable for purposes of desktop creation.",
            mor.getType());
      }
      Set<String> clusterHosts = getConnectedHosts(connection, clusterNode);
      for (InventoryNode node : nodes) {
         if (node instanceof InventoryNetworkNode) {
            InventoryNetworkNode network = (InventoryNetworkNode) node;
            String labelName = network.getName();
            // The match is case-sensitive and anywhere in the name, so "Lab-DVUplinks-12" is
            // flagged as an uplink port group.
            if (labelName != null && labelName.contains("DVUplinks")) {
               network.getIncompatibleReasons().add(
                  InventoryNetworkNode.IncompatibleReason.DVS_UPLINK_PORT);
            }

            if (!isNetworkConfiguredOnAllHosts(clusterHosts, network)) {
               network
                     .getIncompatibleReasons()
                     .add(
                           InventoryNetworkNode.IncompatibleReason.NOT_CONFIGURED_ON_ALL_HOSTS);
            }
            if (MoConstants.isOpaqueNetworkType(network.getMor().getType())) {
               String folderMoid = (String) network.getProperty("parent");
               // The parent folder name comes from the VcCachingManager cache for this VC. If the
               // folder is not cached, the comparison is made against null and the network is not
               // flagged.
               if ("VMC Networks".equalsIgnoreCase(VcCachingManager.getInstance(vc.getId()).getFolder(folderMoid) != null ? VcCachingManager.getInstance(vc.getId()).getFolder(folderMoid).getName() : null)) {
                  network.getIncompatibleReasons().add(
                          InventoryNetworkNode.IncompatibleReason.VMC_NETWORK);
               }
            }
         }
      }
   }

   /**
    * Fetches maintenance mode and connection state for all cluster hosts in one property call.
    * Hosts in maintenance or not CONNECTED are left out, so they cannot make a network fail the
    * all-hosts check. A host whose property map is null is still counted. Returns an empty set
    * when the cluster lists no hosts.
    */
   private Set<String> getConnectedHosts(Connection4 connection,
                                         InventoryNode clusterNode)
         throws VCServerException, VCUnexpectedFault {
      Set<String> clusterHosts = new LinkedHashSet<String>();
      InventoryClusterNode cluster = (InventoryClusterNode) clusterNode;
      List<ManagedObjectReference> hostRefs = cluster.getHosts();
      if (hostRefs != null) {
         List<ManagedObjectReference> hostRefList = hostRefs;
         List<String> hostPropertyPaths = new ArrayList<String>();
         hostPropertyPaths.add("runtime.inMaintenanceMode");
         hostPropertyPaths.add("runtime.connectionState");
         InventoryManager manager = new InventoryManager(connection);
         Map<ManagedObjectReference, Map<String, Object>> ref2properties =
               manager.getObjectProperties(hostRefList,
                     "HostSystem", null, hostPropertyPaths);
         for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : ref2properties.entrySet()) {
            Map<String, Object> properties = entry.getValue();
            if (properties == null || isHostConnected(properties)) {
               clusterHosts.add(entry.getKey().getValue());
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("Skipping host check for offline host with moid " + entry.getKey().getValue());
               }
            }
         }
      }

      return clusterHosts;
   }

   /**
    * A network with a null host list always fails. An empty clusterHosts set always passes.
    * Example: cluster hosts {h1, h2} and network hosts {h1} fail on h2.
    */
   private boolean isNetworkConfiguredOnAllHosts(Set<String> clusterHosts,
                                                 InventoryNetworkNode network) {
      List<ManagedObjectReference> hostSystems = network.getHosts();
      if (hostSystems == null) {
         return false;
      }
      Set<String> networkHosts = new LinkedHashSet<String>();
      for (ManagedObjectReference host : hostSystems) {
         networkHosts.add(host.getValue());
      }
      for (String clusterHost : clusterHosts) {
         if (!networkHosts.contains(clusterHost)) {
            log.debug("Network " + network.getName()
                  + " is not accessible by host: " + clusterHost);
            return false;
         }
      }
      return true;
   }

   /**
    * Missing either property counts as not connected. Example: inMaintenanceMode false with state
    * CONNECTED returns true; true with CONNECTED returns false.
    */
   private boolean isHostConnected(Map<String, Object> properties) {
      Object omode = properties.get("runtime.inMaintenanceMode");
      Object ostate = properties.get("runtime.connectionState");
      if (omode == null || ostate == null) {
         return false;
      }
      boolean mode = ((Boolean) omode).booleanValue();
      HostSystemConnectionState state = (HostSystemConnectionState) ostate;
      return (!mode && state == HostSystemConnectionState.CONNECTED);
   }

   /**
    * Finds the snapshot by exact match of its tree path against snapshotPath, through
    * getSnapshotListForVM, which borrows its own pooled connection. The NICs come from the config
    * held by that snapshot node. A missing snapshot list is reported against vmPath, and a missing
    * snapshot against snapshotPath.
    */
   @Override
   public List<VirtualEthernetCard> getNICsFromSnapshot(VC vc, String vmId, String vmPath, String snapshotPath)
         throws VCServerException, VCUnexpectedFault {
      List<VirtualEthernetCard> nics = new ArrayList<VirtualEthernetCard>();
      List<InventorySnapshotNode> snapshots = this.getSnapshotListForVM(vc, vmId);
      if (snapshots == null) {
         throw new VCObjectNotFoundException(InventoryVMNode.class, vmPath);
      }

      InventorySnapshotNode snapshot = null;
      for (InventoryNode node : snapshots) {
         if (node instanceof InventorySnapshotNode) {
            InventorySnapshotNode curSnapshot = (InventorySnapshotNode) node;
            String curPath = curSnapshot.getPath();
            if (curPath != null && curPath.equals(snapshotPath)) {
               snapshot = curSnapshot;
               break;
            }
         }
      }
      if (snapshot == null) {
         throw new VCObjectNotFoundException(InventorySnapshotNode.class, snapshotPath);
      }
      Connection4 connection = null;
      try {
         connection = getConnection(vc);
         VirtualMachineConfigInfo config = snapshot.getConfig();
         // Each missing level of config, hardware or device list throws the same VCServerException
         // code with a message naming the level.
         if (config == null) {
            throw new VCServerException(1107, "Could not get config from snapshot " + snapshotPath);
         }
         VirtualHardware hardware = config.getHardware();
         if (hardware == null) {
            throw new VCServerException(1107, "Could not get hardware from snapshot " + snapshotPath + " config");
         }
         List<VirtualDevice> devices = hardware.getDevice();
         if (devices == null) {
            throw new VCServerException(1107, "Could not get devices from snapshot " + snapshotPath + " config hardware");
         }
         for (VirtualDevice device : devices) {
            if (device instanceof VirtualEthernetCard) {
               VirtualEthernetCard curNic = (VirtualEthernetCard)device;
               nics.add(curNic);
            }
         }
      } finally {
         if (connection != null) {
            releaseConnection(vc.getId(), connection);
         }
      }
      return nics;
   }

   /**
    * A VM missing at vmPath throws, and so does a null config.hardware. A hardware object of
    * another type or a null device list yields an empty list rather than an error.
    */
   @Override
   public List<VirtualEthernetCard> getNICsFromVM(VC vc, String vmPath)
         throws VCServerException, VCUnexpectedFault {
      List<VirtualEthernetCard> nics = new ArrayList<VirtualEthernetCard>();
      Connection4 connection = null;
      try {
         connection = getConnection(vc);
         ManagedObjectReference vmMOR = connection.getByPath(vmPath);
         if (vmMOR == null) {
            throw new VCObjectNotFoundException(InventoryVMNode.class, vmPath);
         }
         InventoryManager manager = new InventoryManager(connection);
         Object hardwareObj = manager.getProperty(vmMOR, "config.hardware");
         if (hardwareObj == null) {
            throw new VCServerException(1107, "Could not get hardware from vm: " + vmPath);
         }

         if (hardwareObj instanceof VirtualHardware) {
            VirtualHardware hardware = (VirtualHardware)hardwareObj;
            List<VirtualDevice> devices = hardware.getDevice();
            if (devices != null) {
               for (VirtualDevice device : devices) {
                  if (device instanceof VirtualEthernetCard) {
                    VirtualEthernetCard curNic = (VirtualEthernetCard)device;
                    nics.add(curNic);
                  }
               }
            }
         }

         return nics;
      } finally {
         if (connection != null) {
            releaseConnection(vc.getId(), connection);
         }
      }

   }

   // Searches the datastore for *.vmdk files only
   @Override
   public InventoryDatastoreNode getDatastoreDisks(VC vc, String datastoreMoid) throws VCUnexpectedFault {
      // Any exception, including the not-found case below, is wrapped into VCUnexpectedFault with
      // the VC display name and datastore moid.
      Connection4 connection = null;
      try {
         try {
            connection = getConnection(vc);
            InventoryManager inventoryManager = new InventoryManager(connection);
            HostDatastoreBrowserSearchSpec spec = new HostDatastoreBrowserSearchSpec();
            // The lists are cleared before filling, so the search uses exactly the folder and file
            // queries and the single case-insensitive *.vmdk pattern.
            spec.getQuery().clear();
            spec.getQuery().addAll(Arrays.asList(new FolderFileQuery(), new FileQuery()));
            spec.getMatchPattern().clear();
            spec.getMatchPattern().add("*.vmdk");
            FileQueryFlags flags = new FileQueryFlags();
            flags.setFileType(true);
            flags.setFileOwner(true);
            spec.setDetails(flags);
            spec.setSearchCaseInsensitive(true);
            spec.setSortFoldersFirst(true);
            // The datastore reference is built straight from the moid without a lookup. An unknown
            // moid surfaces only as a failure or null result from getDatastoreFolders.
            ManagedObjectReference dsMor = new ManagedObjectReference();
            dsMor.setValue(datastoreMoid);
            dsMor.setType("Datastore");

            InventoryDatastoreNode datastoreNode = inventoryManager.getDatastoreFolders(dsMor, spec);
            if (datastoreNode == null) {
               throw new VCObjectNotFoundException(InventoryDatastoreNode.class, datastoreMoid);
            }
            return datastoreNode;
         } catch (Exception ex) {
            throw VCFaultUtil.createUnexpectedFault(ex,
                                                    "Exception while getting the datastore disks. VirtualCenter: %s datastoreMoid: %s",
                                                    vc.getDisplayName(), datastoreMoid);
         }
      } finally {
         releaseConnection(vc.getId(),connection);
      }
   }

   /**
    * Same datastore browse as getDatastoreDisks, but with a folder query only and no match
    * pattern. Exceptions propagate unwrapped.
    */
   @Override
   public InventoryDatastoreNode getDatastorePaths(VC vc, String datastoreMoid)
         throws VCServerException, VCUnexpectedFault {
      Connection4 connection = null;
      try {
         connection = getConnection(vc);
         InventoryManager inventoryManager = new InventoryManager(connection);
         HostDatastoreBrowserSearchSpec spec = new HostDatastoreBrowserSearchSpec();
         spec.getQuery().add(new FolderFileQuery());
         ManagedObjectReference dsMor = new ManagedObjectReference();
         dsMor.setValue(datastoreMoid);
         dsMor.setType("Datastore");

         InventoryDatastoreNode datastoreNode = inventoryManager.getDatastoreFolders(dsMor, spec);
         if (datastoreNode == null) {
            throw new VCObjectNotFoundException(InventoryDatastoreNode.class, datastoreMoid);
         }

         return datastoreNode;
      } finally {
         releaseConnection(vc.getId(),connection);
      }
   }

   /**
    * Ordered checks, each returning its own status on the first failure: global enablement, VC
    * version, host or cluster capability, datastore list, VM hardware version below 9, IDE disks,
    * Win8 host support, reclamation flag on the VC, then tools status. Example: a
    * hardware-version-8 VM with IDE disks reports only SE_SPARSE_VM_VERSION.
    */
   @Override
   public IVirtualCenter.SeSparseValidationStatus isSeSparseSupported(VDIContext ctx,
                                                                      String vcId,
                                                                      String clusterOrHostPath,
                                                                      String vmPath,
                                                                      String snapshotMoid,
                                                                      DesktopPool.Type poolType,
                                                                      List<String> datastorePaths)
                                                                         throws VCObjectNotFoundException,
                                                                                VCEntityNotFound,
                                                                                VCUnexpectedFault,
                                                                                VCInvalidRequest {
      if (! SESparseCheckUtils.getGlobalSeSparseEnabled(ctx)) {
         return SeSparseValidationStatus.SE_SPARSE_FEATURE_DISABLED;
      }

      VC vc = VCInventoryUtils.getVCById(ctx, vcId);

      String vcVersion = VCInventoryUtils.getVersion(vc);

      if (VCUtils.compareVersions(vcVersion, NATIVE_SNAPSHOT_VC_MIN_VERSION_FOR_FIELD) < 0) {
         return SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VC;
      }

      if (! SESparseCheckUtils.isClusterOrHostSeSparseCapable(vc, clusterOrHostPath, poolType)) {
         return SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_HOST_OR_CLUSTER;
      }

      if (! SESparseCheckUtils.isDatastoreListSesparseCapable(vcId, datastorePaths)) {
         return SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VSAN;
      }

      SESparseCheckUtils.SESparseState state = SESparseCheckUtils.getVMSESparseState(vc, vmPath, snapshotMoid);

      if (state.hwVersion < 9) {
         return SeSparseValidationStatus.SE_SPARSE_VM_VERSION;
      }

      if (state.ideDisks) {
         return SeSparseValidationStatus.SE_SPARSE_IDE_DISKS;
      }

      // The extra host or cluster check runs only for Win8 guests, so other guests never reach it.
      if (state.guestOSWin8 && ! SESparseCheckUtils.isClusterOrHostSeSparseCapableForWin8(vc, clusterOrHostPath, poolType)) {
         return SeSparseValidationStatus.SE_SPARSE_GUEST_OS_WIN8;
      }

      if (! vc.isSeSparseReclamationEnable()) {
         return SeSparseValidationStatus.SE_SPARSE_RECLAMATION_DISABLED;
      }

      if (! DEF_TOOLS_STATUS_CURRENT.equals(state.toolsStatus)) {
         return SeSparseValidationStatus.SE_SPARSE_TOOLS_UPGRADE_NEEDED;
      }

      return SeSparseValidationStatus.SE_SPARSE_VALIDATION_OK;
   }

   /* Check whether provided host or cluster is a VSAN cluster
    * @param {VC} vc instance
    * @param {string}  cluster Path
    */
   @Override
   public IVirtualCenter.VsanValidationStatus checkVSANCapability(VC vc,
                                                                  String clusterOrHostPath)
                                                                     throws VCObjectNotFoundException,
                                                                            VCUnexpectedFault,
                                                                            VCInvalidRequest {
      // A null path leaves node null, and it is still passed to VSANCheckUtils.
      InventoryNode node = null;
      if (clusterOrHostPath != null) {
         node = VCInventoryUtils.getHostOrClusterByPath(vc, clusterOrHostPath, DesktopPool.Type.SviPersistent);
      }
      return VSANCheckUtils.checkVSANCapability(vc, node);
   }

   /**
    * Counts, for each requested datastore moid, how many VMs of the pool have at least one
    * file-backed disk on it. Each VM counts once per datastore, however many disks it has there.
    * Example: refs {ds1, ds3} and a VM with two disks on ds1 and one on ds2 give ds1=1, ds3=0. A
    * pool without VMs returns an empty map, not zeros.
    */
   @Override
   public Map<String, Integer> getVMsOnDatastores(VDIContext ctx,
                                                  String poolId,
                                                  Collection<String> datastoreRefs,
                                                  String vcId)
                                                     throws ADAMServerException,
                                                            VCServerException,
                                                            VCUnexpectedFault {
      long startTime = TimeUtil.getElapsedTimeMillis();
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(datastoreRefs, "datastores == null");
      Map<String, Integer> result = new HashMap<String, Integer>();
      List<VM> vms = null;
      try {
         vms = AdamVMManager.getInstance().getByPoolId(ctx, poolId);
      }  catch (ADAMServerException e) {
        log.debug(" Failed to retrieve the list of VMs for pool with id:" + poolId);
        throw e;
      }

      if (vms == null || vms.size() == 0) {
         return result;
      }

      // Pre-seeding with zero lets the increment below ignore datastores outside the request:
      // result.get returns null for them.
      for (String node : datastoreRefs) {
         result.put(node, 0);
      }

      Connection4 connection = null;
      try {
         connection = getConnection(AdamVCManager.getInstance().getById(ctx, vcId));
         InventoryManager manager = new InventoryManager(connection);

         List<ManagedObjectReference> vmRefs = new ArrayList<ManagedObjectReference>();
         // VMs with no moid are skipped.
         for (VM vm : vms) {
            if (vm.getMoid() != null) {
                ManagedObjectReference vmRef = new ManagedObjectReference();
                vmRef.setType("VirtualMachine");
                vmRef.setValue(vm.getMoid());
                vmRefs.add(vmRef);
             }
         }

         List<String> propertyPaths = new ArrayList<String>();
         propertyPaths.add("config.hardware.device");
         Map<ManagedObjectReference, Map<String, Object>> vms2properties =
               manager.getObjectProperties(vmRefs, "VirtualMachine", null, propertyPaths);
         for (Map<String, Object> properties : vms2properties.values()) {

            Object data = properties.get("config.hardware.device");
            if (data == null) {
               continue;
            }
            List<VirtualDevice> vmDevices = (List<VirtualDevice>) data;
            // The per-VM set removes duplicates, so several disks of one VM on the same datastore
            // add only 1.
            Set<String> datastores = new HashSet<String>();
            for (VirtualDevice vmDevice : vmDevices) {
               if (!(vmDevice instanceof VirtualDisk)) {
                  continue;
               }
               VirtualDisk disk = (VirtualDisk) vmDevice;
               VirtualDeviceBackingInfo backingInfo = disk.getBacking();
               if (!(backingInfo instanceof VirtualDeviceFileBackingInfo)) {
                  continue;
               }
               VirtualDeviceFileBackingInfo fileBackingInfo = (VirtualDeviceFileBackingInfo) backingInfo;
               String datastore = fileBackingInfo.getDatastore().getValue();
               datastores.add(datastore);
            }
            for (String datastore : datastores) {
               Integer count = result.get(datastore);
               if (count != null) {
                  result.put(datastore, count.intValue() + 1);
               }
            }
         }
         return result;
      } finally {
         // The profiling entry covers the whole call, including the pool VM lookup.
         releaseConnection(vcId, connection);
         if (profilingLog.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName(
               PROFILE_CATEGORY, "getVMsOnDatastores"), "VCId", vcId,
                  TimeUtil.getElapsedTimeMillis() - startTime));
         }
      }
   }

   /**
    * Returns the shortest leading part of path that resolves to a ClusterComputeResource or
    * ComputeResource, for example "/dc/host/c1" from "/dc/host/c1/h1". The connection is released
    * only if one was obtained.
    */
   public String getClusterPath(VDIContext ctx, VC vc, String path)
         throws VCServerException, ADAMServerException {
      Connection4 connection = null;
      try {
         connection = getConnection(vc);
         Set<String> types = new HashSet<String>();
         types.add("ClusterComputeResource");
         types.add("ComputeResource");
         return getTypedSubPath(ctx, vc.getId(), path, types, connection);
      } finally {
         if (connection != null) {
            releaseConnection(vc.getId(), connection);
         }
      }
   }

   /**
    * Walks each "/" after index 0, so a leading slash is not treated as an empty prefix, and tests
    * each prefix up to but not including that slash. The whole path is never tested itself, so it
    * must name something below the wanted object. A prefix that does not resolve throws, and the
    * first matching type wins.
    */
   private String getTypedSubPath(VDIContext ctx, String vcId, String path, Set<String> types, Connection4 connection)
         throws VCServerException, ADAMServerException {
      long before = TimeUtil.getElapsedTimeMillis();
      try {
         int pos = 0;
         while((pos = path.indexOf("/", pos + 1)) >= 0) {
            String subPath = path.substring(0, pos);
            ManagedObjectReference ref = connection.getByPath(subPath);
            if (ref == null) {
               throw new VCObjectNotFoundException(null, subPath);
            }
            if (types.contains(ref.getType())) {
               return subPath;
            }
         }
         log.debug("The typed path can't be found : " + path);
         throw new VCObjectNotFoundException(null, path); 
      } finally {
         if (profilingLog.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName(
               PROFILE_CATEGORY, "getTypedSubPath"), "VCId", vcId,
                  TimeUtil.getElapsedTimeMillis() - before));
         }
      }
   }

   /**
    * Builds the datacenter tree from the root folder for this VC id and returns only nodes of type
    * "Datacenter", sorted by name.
    */
   @Override
   public List<InventoryNode> getDatacentersFromVC(VDIContext ctx, String vcId)
         throws VCServerException, ADAMServerException, VCUnexpectedFault {
      Connection4 connection = null;
      try {
         connection =  getConnection(AdamVCManager.getInstance().getById(ctx, vcId));
         InventoryManager manager = new InventoryManager(connection);

         InventoryNode root =
               manager.getTreeForDataCenter(connection.getRootFolder(), DesktopPool.Type.SviPersistent);

         List<InventoryNode> nodes = new ArrayList<InventoryNode>();
         collectInventory(nodes, root, "Datacenter");
         Collections.sort(nodes, InventoryNode.NAME_COMPARATOR);
         return nodes;
      } finally{
         releaseConnection(vcId, connection);
      }
   }

}
