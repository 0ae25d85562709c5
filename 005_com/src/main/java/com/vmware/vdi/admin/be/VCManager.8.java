package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.ConnectionPoolManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.be.vcwrapper.MoConstants;
import com.vmware.vdi.admin.be.vcwrapper.TaskMonitor;
import com.vmware.vdi.admin.ui.common.DataStoreCluster;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.desktoptracker.GRIDUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachinePowerState;
import com.vmware.vim25.VirtualMachineSnapshotInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements VC facade to get inventory objects.
 */
public class VCManager {

   static final Logger logger = Logger.getLogger(VCManager.class);
   private static final Logger profilingLogger = ProfilingLog.getLogger(VCManager.class);

   private final ConnectionPoolManager connectionPoolManager = ConnectionPoolManager.getInstance();
   private Properties properties = null;

   /**
    * Strips broker entries from machine.id, keeping vdi.broker.itemDn, and clears the TPS salt and
    * svga.enableScreenDMA options, all in one reconfigure task. Returns false only when that task
    * fails, and true when nothing needed changing. The connection belongs to the caller and is not
    * released here.
    */
   public boolean clearVmMachineId(Connection4 cnx, String vmPath) {
      final ManagedObjectReference vmMor = cnx.getByPath(vmPath);

      final InventoryManager mgr = new InventoryManager(cnx);

      final List<OptionValue> extraConfig = (List<OptionValue>) mgr.getProperty(vmMor,
          "config.extraConfig");

      final String machineId = findOptionValue("machine.id", extraConfig);

      // clear the TPS salt as well
      final String tpsSalt = findOptionValue("sched.mem.pshare.salt",
          extraConfig);

      // clear svga.enableScreenDMA as well
      final String screenDMA = findOptionValue("svga.enableScreenDMA",
          extraConfig);

      boolean success = true;
      final List<OptionValue> changeOptions = new ArrayList<OptionValue>();

      if (StringUtils.isNotEmpty(machineId)) {

         final MachineId fileg = new MachineId(machineId);
         // Remove all the old broker elements, and preserve the item DN
         final String id = fileg.remove("vdi.broker.itemDn");
         // The item DN is taken out before the wildcard removal, which would otherwise drop it
         // with every other "vdi.broker." entry, and is put back afterwards, so it is the only
         // broker entry that survives.
         fileg.removeAll("vdi\\.broker\\..*");

         fileg.put("vdi.broker.itemDn", id);

         final String newId = fileg.toString();

         // Only update the machine id when it changed
         if (!newId.equals(machineId)) {
            changeOptions.add(VCUtils.newOptionValue("machine.id", newId));
         }
      }

      // At this point the list can hold only the machine.id change, so an empty list means only
      // that the machine id needs no update. The salt and screen DMA checks below run either way.
      if (changeOptions.isEmpty()) {
         if (logger.isDebugEnabled()) {
            logger.debug("No change needed to machine id for VM: " + vmPath);
         }
      }

      if (StringUtils.isNotEmpty(tpsSalt)) {
         // An empty value clears the option. Only options that currently hold a non-empty value
         // are cleared, so a VM without them gets no change for them.
         changeOptions.add(VCUtils.newOptionValue("sched.mem.pshare.salt", ""));
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("No change needed to TPS salt for VM: " + vmPath);
         }
      }

      if (StringUtils.isNotEmpty(screenDMA)) {
         changeOptions.add(VCUtils.newOptionValue("svga.enableScreenDMA", ""));
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("No change needed to ScreenDMA for VM: " + vmPath);
         }
      }

      // vCenter is only contacted when at least one option changes, so success stays true when
      // there is nothing to do.
      if (!changeOptions.isEmpty()) {
         final VirtualMachineConfigSpec vmConfigSpec = new VirtualMachineConfigSpec();
         vmConfigSpec.getExtraConfig().addAll(changeOptions);

         final ManagedObjectReference task = cnx.reconfigureVm(vmMor, vmConfigSpec);

         final TaskMonitor tmon = new TaskMonitor(cnx);
         success = tmon.waitTillCompletion(task);

         if (success) {
            logger.debug("Cleared the extraConfig for VM: " + vmPath);
         } else {
            logger.debug("Failed to clear extraConfig for VM: " + vmPath);
         }
      }

      return success;
   }

   /**
    * Get information on all datastore nodes.
    *
    * @param ctx              Virtual Desktop Context contains the current user login information.
    * @param vcId             vCenter ID
    * @param datastorePaths   In format of clusterpath/datastore_name
    * @param poolType         nullable. VDI pool type (affinity, manual ...)
    * @param useSVIDatastore  true if SVI is to be used when selecting datastores
    * @param spaceReclamation allow space reclamation feature
    * @return List of the datastore nodes found; empty if none is found
    */
   public List<InventoryNode> getDatastoreNodes(
         final VDIContext ctx,
         final String vcId,
         final List<String> datastorePaths,
         final DesktopPool.Type poolType,
         final boolean useSVIDatastore,
         final boolean spaceReclamation) {

      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(datastorePaths, "datastorePaths == null");

      final List<InventoryNode> datastoreIds = new ArrayList<InventoryNode>();

      if (datastorePaths.size() == 0) {
         return datastoreIds;
      }

      // derive the cluster path from the first datastore
      final String clusterPath = getClusterPathFromDatastores(datastorePaths);
      // Only the first path decides the cluster. Paths that lie under a different cluster are not
      // among the children read below, so they are skipped as not found.
      if (clusterPath == null) {
         return datastoreIds;
      }

      final List<InventoryNode> children = getDatastoreFromVC(ctx, vcId, clusterPath, null,
            poolType, useSVIDatastore, spaceReclamation);

      final Map<String, InventoryDatastoreNode> datastoreNodesFound = new HashMap<String, InventoryDatastoreNode>();
      for (InventoryNode node: children) {
         if (MoConstants.isDatastoreType(node.getMor().getType())) {
            final InventoryDatastoreNode inventoryDatastoreNode = (InventoryDatastoreNode) node;
            // Nodes are keyed by path, so a requested path is found only when it equals a node
            // path exactly.
            datastoreNodesFound.put(inventoryDatastoreNode.getPath(), inventoryDatastoreNode);
         } else {
            logger.debug("Non datastore node found: " + node.getPath());
         }
      }

      // The result follows the order of datastorePaths. A path listed twice appears twice, and
      // paths not found are dropped with only a debug log.
      for (String datastore: datastorePaths) {
         final InventoryDatastoreNode node = datastoreNodesFound.get(datastore);
         if (node != null) {
            datastoreIds.add(node);
         } else {
            logger.debug("Failed to find datastore: " + datastore);
         }
      }
      return datastoreIds;
   }

   /**
    * Get information on one sdrs datastore node.
    *
    * @param ctx               Virtual Desktop Context contains the current user login information.
    * @param vcId              vCenter ID
    * @param sdrsDatastorePath path of the SDRS datastore cluster
    * @param templatePath      virtual machine MOB path
    * @param poolType          nullable. VDI pool type (affinity, manual ...)
    * @param useSVI            true if SVI is to be used when selecting datastores
    * @return nullable. DataStoreCluster or null if no matching datastore cluster is found
    */
   public DataStoreCluster getSDRSDatastoreNodes(
         final VDIContext ctx,
         final String vcId,
         final String sdrsDatastorePath,
         final String templatePath,
         final DesktopPool.Type poolType,
         final boolean useSVI,
         final boolean spaceReclamation) {

      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(sdrsDatastorePath, "sdrsDatastorePath == null");
      Utility.validateNotNull(templatePath, "templatePath == null");

      DataStoreCluster returnMor = null;

      final String clusterPath = Util.getClusterPath(sdrsDatastorePath);
      final String sdrsMorId = Util.getSdrsClusterMoid(sdrsDatastorePath);
      final String sdrsClusterName = Util.getSdrsClusterName(sdrsDatastorePath);

      final List<InventoryNode> children = getDatastoreClustersFromVCWithVsanFiltering(ctx, vcId, clusterPath,
            templatePath, poolType, useSVI, spaceReclamation, false, false);

      for (InventoryNode node: children) {
         if (MoConstants.isDatastoreClusterType(node.getMor().getType())) {
            final InventoryDatastoreClusterNode inventoryDatastoreNode = (InventoryDatastoreClusterNode) node;
            // A cluster matches by managed object ID or by name, and the first match in child
            // order wins.
            if (sdrsMorId.equals(inventoryDatastoreNode.getId())
                  || sdrsClusterName.equals(inventoryDatastoreNode.getName())) {
               returnMor = new DataStoreCluster(inventoryDatastoreNode);
               break;
            }
         } else {
            logger.debug("Non datastore cluster node found: " + node.getPath());
         }
      }

      return returnMor;
   }

   /**
    * @param datastorePaths In format of clusterpath/datastore_name
    * @return The cluster path or null if no such datastore.
    */
   public String getClusterPathFromDatastores(final List<String> datastorePaths) {

      if (datastorePaths == null || datastorePaths.size() == 0) {
         return null;
      }

      final String datastore = datastorePaths.get(0);
      // For example, "/dc/host/c1/ds1" gives "/dc/host/c1". A path with no slash gives null, while
      // "/ds1" gives an empty string rather than null.
      final int index = datastore.lastIndexOf("/");
      if (index < 0) {
         logger.debug("Cluster path can't be found: " + datastore);
         return null;
      }

      final String clusterPath = datastore.substring(0, index);
      return clusterPath;
   }

   /**
    * Check if Sysprep is installed.
    *
    * @param ctx          Virtual Desktop Context contains the current user login information.
    * @param vcId         vCenter ID
    * @param templatePath path to the Virtual Machine to check sysprep status
    * @return true is Sysprep is installed
    */
   public boolean isSysprepInstalled(
         final VDIContext ctx,
         final String vcId,
         final String templatePath) {

      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(templatePath, "templatePath == null");
      // The connection is released in the finally block on every path, including the not-found
      // throw and the early return.
      Connection4 cnx = null;
      try {
         cnx = allocConnectionForVC(ctx, vcId);

         final ManagedObjectReference mor = cnx.getByPath(templatePath);
         if (mor == null) {
            throw new VCObjectNotFoundException(
                  InventoryVMNode.class,
                  templatePath);
         }

         final InventoryManager inventoryManager = new InventoryManager(
               cnx);
         Object choice = inventoryManager.getProperty(
               mor,
               "guest.guestId");
         // The guest-reported ID is preferred and the configured ID is the fallback. With neither
         // available, sysprep is reported as not installed without asking vCenter.
         if (choice == null) {
            choice = inventoryManager.getProperty(mor,
                  "config.guestId");
         }
         if (choice == null) {
            return false;
         }
         return cnx.checkCustomizationResources(choice.toString());
      } finally {
         releaseConnection(vcId, cnx);
      }
   }

   /**
    * Retrieve the instanceId attribute of the vCenter Server.
    *
    * @param vcHostName hostname of the vCenter Server to connect to
    * @param vcId vCenter ID
    * @param port port number
    * @param https use https
    * @param user username
    * @param password password
    *
    * @return null if the call does not succeed. InstanceId of vc if it does.
    */
   public String getUniqueId(
         final String vcHostName,
         final String vcId,
         final int port,
         final boolean https,
         final String user,
         final String password) {
      final Connection4 cnx = connectionPoolManager.allocConnection(
            vcHostName,
            vcId,
            port,
            user,
            password,
            https);

      Map<String, Object> settings = null;
      // A server error is only logged, so any failure to read the settings yields null instead of
      // an exception.
      try {
         settings = cnx.getSettings();
      } catch (final VCServerException e) {
         logger.debug("Failed to retrieve vc id: " + vcId);
      }
      Object val = null;
      if (settings != null) {
         val = settings.get("instance.id");
      }
      connectionPoolManager.releaseConnection(
            vcHostName,
            cnx);

      if (val == null) {
         return null;
      } else {
         return val.toString();
      }
   }

   /**
    * Test if the administrator can connect to vCenter.
    *
    * @param ctx  Virtual Desktop Context contains the current user login information.
    * @param vcId vCenter ID
    */
   public void testVcConnection(
         final VDIContext ctx,
         final String vcId) {

      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");

      Connection4 cnx = null;
      try {
         cnx = allocConnectionForVC(ctx, vcId);

         final ManagedObjectReference rootFolder = cnx.getRootFolder();

         // Validate connection
         final InventoryManager v = new InventoryManager(cnx);
         // Reading the root folder name forces a round trip to vCenter. Any failure surfaces as an
         // exception, and a normal return means the connection works.
         v.getProperty(
               rootFolder,
               "name");
      } finally {
         releaseConnection(vcId, cnx);
      }
   }

   /**
    * InventoryDatastore object for the given names.
    *
    * @param cnx            Connection to vCenter
    * @param datastoreNames In format of clusterpath/<datastore_name>
    * @return List<ManagedObjectReference> valid MOR for vCenter Server of the datastores found.
    *         Datastores that can't be found are left out.
    */
   public List<ManagedObjectReference> getDatastoreReferences(
         final Connection4 cnx,
         final List<String> datastoreNames) {

      final List<ManagedObjectReference> datastoreReferences = new ArrayList<ManagedObjectReference>();

      if (datastoreNames == null || datastoreNames.size() == 0) {
         return datastoreReferences;
      }

      // derive the cluster path from the first datastore
      final String datastore = datastoreNames.get(0);
      // The cluster is derived from the first name only, as in getClusterPathFromDatastores. Names
      // under any other cluster will not match below and are left out.
      final int index = datastore.lastIndexOf("/");
      if (index < 0) {
         logger.debug("Bad cluster path for datastore: " + datastore);
         return datastoreReferences;
      }

      final String clusterPath = datastore.substring(0, index);
      final ManagedObjectReference clusterRef = cnx.getByPath(clusterPath);
      if (clusterRef == null) {
         logger.debug("Cluster not found for datastore: " + datastore);
         return datastoreReferences;
      }

      final List<String> propSet = new ArrayList<String>();
      final List<ManagedObjectReference> morCluster = new ArrayList<ManagedObjectReference>();
      final String dsName = "info.name";
      propSet.add(dsName);
      morCluster.add(clusterRef);
      final InventoryManager manager = new InventoryManager(cnx);

      // One call reads info.name for every Datastore reached from the cluster through its
      // datastore property.
      final Map<ManagedObjectReference, Map<String, Object>> result = manager.getObjectProperties(
            morCluster,
            "Datastore",
            "datastore",
            propSet);

      final Map<String, ManagedObjectReference> name2ManagedObjectReference = new HashMap<String, ManagedObjectReference>();
      for (ManagedObjectReference managedObjectReference : result.keySet()) {
         final Map<String, Object> properties = result.get(managedObjectReference);
         final String name = (String) properties.get(dsName);
         if (name != null) {
            // Keys are rebuilt as clusterPath + "/" + name to match the caller's format. For
            // example, cluster "/dc/host/c1" and name "ds1" give "/dc/host/c1/ds1".
            name2ManagedObjectReference.put(clusterPath + "/" + name, managedObjectReference);
         }
      }

      // Create datastore references for all nodes found
      for (String datastoreName : datastoreNames) {

         // Verify datastore exist now
         final ManagedObjectReference mor = name2ManagedObjectReference.get(datastoreName);
         if (mor != null) {
            datastoreReferences.add(mor);
         }
      }
      return datastoreReferences;
   }

   /** Gets a SnapshotInfo object from path mor
    *  @return VirtualMachineSnapshotInfo is the SnapshotInfo from the MOR given, or null if no SnapshotInfo
    *     can be found
    *  @throws VCObjectNotFoundException if no object exists at the given path
    */
    public VirtualMachineSnapshotInfo getSnapshotInfo(
           final VDIContext ctx,
           final String vcId,
           final String snapshotPath)
    {
       VirtualMachineSnapshotInfo snapInfo = null;

       Connection4 cnx = null;
       try {
          cnx = allocConnectionForVC(ctx, vcId);

          final ManagedObjectReference snapshotMor = cnx.getByPath(snapshotPath);
          if (snapshotMor == null) {
             throw new VCObjectNotFoundException(
                   InventoryVMNode.class,
                   snapshotPath);
          }
          final InventoryManager manager = new InventoryManager(
                cnx);

          snapInfo = (VirtualMachineSnapshotInfo) manager.getProperty(snapshotMor, "snapshot");
       } finally {
          releaseConnection(vcId, cnx);
       }

       if (snapInfo == null) {
          return null;
       }

       return snapInfo;
    }

   /**
    * gets snapshot tree from path
    *
    * @return Structured results: VM <- Snapshot1 -> Snapshot2 -> Snapshot3
    */
   private InventoryNode getSnapshotTree(
         final VDIContext ctx,
         final String vcId,
         final String vmPath) {

      Connection4 cnx = null;
      try {
         cnx = allocConnectionForVC(ctx, vcId);

         final ManagedObjectReference vmMor = cnx.getByPath(vmPath);
         if (vmMor == null) {
            throw new VCObjectNotFoundException(
                  InventoryVMNode.class,
                  vmPath);
         }
         final InventoryManager manager = new InventoryManager(
               cnx);
         final VirtualMachineSnapshotInfo snapInfo = (VirtualMachineSnapshotInfo) manager.getProperty(vmMor, "snapshot");
         // A VM without snapshots gives null rather than an empty tree.
         if (snapInfo == null) {
            return null;
         }

         // Build the snapshot tree below the VM
         return manager.buildSnapshotTree(vmMor, snapInfo);
      } finally {
         releaseConnection(vcId, cnx);
      }
   }

   /**
    * Utility method to filter collected Snapshot inventory nodes and
    * mark non-compatible snapshots with their incompatible reasons.
    */
   private static void applySnapshotFilters(List<InventoryNode> nodes,
         boolean requiresVSphereMode, Boolean isGridClient) {
      for (InventoryNode inode : nodes) {
         // Null entries and nodes that are not snapshots are passed over unchanged.
         if ((inode != null) && inode instanceof InventorySnapshotNode) {
            InventorySnapshotNode snapNode = (InventorySnapshotNode)inode;

            // The power state recorded for the snapshot is what is judged here, not the current
            // state of the VM.
            VirtualMachinePowerState snapState = snapNode.getState();
            // Any state other than powered off, including a missing state, marks the snapshot.
            // Reasons accumulate, so one snapshot can carry several.
            if (!VirtualMachinePowerState.POWERED_OFF.equals(snapState)) {
               logger.debug("Snapshot " + snapNode.getName() + " is not powered off: " + snapState);
               snapNode.getIncompatibleReasons().add(
                  InventorySnapshotNode.IncompatibleReason.NOT_POWERED_OFF);
            }

            // When this flag is set, hardware version 7 or later is marked. A snapshot without
            // config is marked too, because its version cannot be checked.
            if (requiresVSphereMode) {
               if (snapNode.getConfig() != null) {
                  VirtualMachineConfigInfo config = snapNode.getConfig();
                  int vmVersion = VCUtils.getVmVersionInt(config.getVersion());
                  if (vmVersion >= 7) {
                     logger.debug("Snapshot " + snapNode.getName() + " is hardware version 7 or later and vSphere mode is not enabled for the pool.");
                     snapNode.getIncompatibleReasons().add(
                        InventorySnapshotNode.IncompatibleReason.HW_7);
                  }
               } else {
                  logger.debug("Config is null - filtering snapshot for " + snapNode.getName());
                  snapNode.getIncompatibleReasons().add(
                     InventorySnapshotNode.IncompatibleReason.CONFIG_NOT_AVAILABLE);
               }
            }

            // A null flag skips the GRID check entirely and leaves the vGPU type unset.
            if (isGridClient != null) {
               String grid = GRIDUtil.getSupportedGRIDvGPUTypeForSnapshot(snapNode.getName(),
                                                                          snapNode.getConfig());
               snapNode.setGRIDvGPUType(grid);

               // A GRID client needs a snapshot with a supported vGPU type and a non-GRID client
               // needs one without. A mismatch either way marks the snapshot, so true with no type
               // found and false with a type found are both incompatible.
               if (isGridClient != (grid != null)) {
                  snapNode.getIncompatibleReasons().add(
                     InventorySnapshotNode.IncompatibleReason.GRID_UNSUPPORTED);
               }
            }
         }
      }
   }

   /**
    * Gets the snapshot objects for a VM. Finds all snapshots in the
    * snapshot tree and returns them.
    *
    * @return List of objects, empty if nothing is found.
    */
   public List<InventoryNode> getSnapshotListForVM(
         final VDIContext ctx,
         final String vcId,
         final String vmPath,
         final boolean requiresVSphereMode,
         final Boolean isGridClient) {

      final InventoryNode root = getSnapshotTree(ctx, vcId, vmPath);

      final List<InventoryNode> snapshotNodes = new ArrayList<>();

      // Only snapshot nodes are collected, so the VM at the root of the tree is not in the result.
      collectNodesByType(snapshotNodes, root, "VirtualMachineSnapshot");

      // The filters only mark nodes and never remove them, so incompatible snapshots stay in the
      // list. Callers must inspect the incompatible reasons.
      applySnapshotFilters(snapshotNodes, requiresVSphereMode, isGridClient);

      return snapshotNodes;
   }

   /**
    * Fetches the network cards from the given snapshot of a VM.
    *
    * @return the VirtualEthernetCard objects, or null if the snapshot or its configuration can't be read
    */
   public List<VirtualEthernetCard> getNICsFromSnapshot(
         final VDIContext ctx,
         final String vcId,
         final String vmPath,
         final String snapshotPath) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(vmPath, "vm == null");
      Utility.validateNotNull(snapshotPath, "snapshot == null");

      List<VirtualEthernetCard> nics = new ArrayList<>();

      // get whole snapshot tree
      List<InventoryNode> snapshots = getSnapshotListForVM(ctx, vcId, vmPath, false, null);

      // locate snapshot user selected
      InventorySnapshotNode snapshot = null;
      InventorySnapshotNode inode = null;
      for (InventoryNode node: snapshots) {
         if ((node instanceof InventorySnapshotNode)) {
            inode = (InventorySnapshotNode)node;
            String path = inode.getPath();
            // The match is on the exact path, and the first snapshot found is used.
            if ((path != null) && path.equals(snapshotPath)){
               snapshot = inode;
               break;
            }
         }
      }

      // Null means the snapshot or its configuration could not be read. An empty list means the
      // snapshot was found but has no network cards.
      if (snapshot == null) {
         logger.error("Could not find a snapshot with path " + snapshotPath);
         return null;
      }

      Connection4 cnx = null;

      try {
         cnx = allocConnectionForVC(ctx, vcId);

         VirtualMachineConfigInfo config = snapshot.getConfig();
         if (config == null) {
            logger.error("Could not get config from snapshot "
                  + snapshotPath);
            return null;
         }

         VirtualHardware hardware = config.getHardware();
         if (hardware == null) {
            logger.error("Could not get hardware from snapshot "
                  + snapshotPath + " config");
            return null;
         }
         List<VirtualDevice> hardwareDevices = hardware.getDevice();
         if (hardwareDevices == null) {
            logger.error("Could not get devices from snapshot "
                  + snapshotPath + " config hardware");
            return null;
         }
         for (VirtualDevice hardwareDevice : hardwareDevices) {
            if (hardwareDevice instanceof VirtualEthernetCard) {
               nics.add((VirtualEthernetCard) hardwareDevice);
            }
         }
      } finally {
         if (cnx != null) {
            releaseConnection(vcId, cnx);
         }
      }
      return nics;
   }

   /**
    * Fetches the VM network config for specified virtual center ID and VM MOB path
    *
    * @return the VirtualEthernetCard objects
    */
   public List<VirtualEthernetCard> getNICsFromVM(final VDIContext ctx,
         final String vcId, final String vmPath) {

      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(vmPath, "vm == null");

      List<VirtualEthernetCard> nics = new ArrayList<>();

      Connection4 cnx = null;

      try {
         cnx = allocConnectionForVC(ctx, vcId);

         final ManagedObjectReference vmMor = cnx.getByPath(vmPath);
         // Unlike the snapshot variant, a missing VM yields an empty list rather than null or an
         // exception.
         if (vmMor == null) {
            logger.error("VM " + vmPath + " not found on virtual center: "
                  + vcId);
            return nics;
         }
         final InventoryManager manager = new InventoryManager(cnx);
         Object objConfig = manager.getProperty(vmMor,
               "config.hardware");
         VirtualHardware hardware = null;
         // A missing or unexpected property value also yields an empty list.
         if (objConfig instanceof VirtualHardware) {
            hardware = (VirtualHardware) objConfig;
            List<VirtualDevice> hardwareDevices = hardware.getDevice();
            if (hardwareDevices != null) {
               for (VirtualDevice hardwareDevice : hardwareDevices) {
                  if (hardwareDevice instanceof VirtualEthernetCard) {
                     nics.add((VirtualEthernetCard) hardwareDevice);
                  }
               }
            }
         }
      } finally {
         if (cnx != null) {
            releaseConnection(vcId, cnx);
         }
      }
      return nics;
   }

   /**
    * Gets all the virtual disks for the passed VMs.
    *
    * @param ctx Virtual Desktop Context contains the current user login information.
    * @param vcId vCenter ID
    * @param vmMors references of the VMs
    * @return the disks by VM, empty map if nothing is found.
    */
   public Map<ManagedObjectReference, VirtualDisk[]> getVirtualDisksForVMs(
         final VDIContext ctx,
         final String vcId,
         final List<ManagedObjectReference> vmMors) {

      final Map<ManagedObjectReference, VirtualDisk[]> virtualDisksMap = new HashMap<ManagedObjectReference, VirtualDisk[]>();

      Connection4 cnx = null;
      // The measured time includes connection allocation and release.
      final long startTime = System.currentTimeMillis();

      try {
         cnx = allocConnectionForVC(ctx, vcId);

         final InventoryManager manager = new InventoryManager(cnx);

         final List<String> propSet = new ArrayList<String>();
         final String configHardwareProp = "config.hardware";
         propSet.add(configHardwareProp);

         // All VMs are read in one batched property request instead of one call per VM.
         final Map<ManagedObjectReference, Map<String, Object>> result = manager
               .getObjectProperties(vmMors, "VirtualMachine", null,
                     propSet);

         for (ManagedObjectReference vmRef : vmMors) {
            final Map<String, Object> properties = result.get(vmRef);

            VirtualHardware hardware = (VirtualHardware) properties.get(configHardwareProp);
            final List<VirtualDevice> virtualDevices = hardware.getDevice();

            final List<VirtualDisk> virtualDisks = new ArrayList<VirtualDisk>();

            if (virtualDevices != null) {
               for (VirtualDevice hardwareDevice : virtualDevices) {
                  if (hardwareDevice instanceof VirtualDisk) {
                     virtualDisks.add((VirtualDisk) hardwareDevice);
                  }
               }
            }
            // Every requested VM gets an entry. A VM without disks maps to an empty array, never
            // to null.
            virtualDisksMap.put(
                  vmRef,
                  virtualDisks.toArray(new VirtualDisk[virtualDisks
                        .size()]));
         }
      } finally {
         if (cnx != null) {
            releaseConnection(vcId, cnx);
         }
      }

      final long totalTime = System.currentTimeMillis() - startTime;
      logger.debug("Time taken to get all info for SVI disks:" + totalTime
            + "( in ms)");
      return virtualDisksMap;
   }

   /**
    * Get the datastore nodes from the vCenter inventory.
    *
    * @param ctx        Virtual Desktop Context contains the current user login information.
    * @param vcId       vCenter ID
    * @param datastores datastores to look up
    * @return VC datastore objects.
    */
   public List getDatastoreNodes(
         final VDIContext ctx,
         final String vcId,
         final List datastores) {

      Connection4 cnx = null;
      try {
         cnx = allocConnectionForVC(ctx, vcId);

         final InventoryManager inventoryManager = new InventoryManager(
               cnx);
         return inventoryManager.getDatastoreNodes(datastores);
      } finally {
         releaseConnection(vcId, cnx);
      }
   }

   /**
    * @return Mockup session settings for external client to use.
    */
   public String getMockupSessionSettings() {
      return properties.getProperty("sessions.mockup");
   }

   /**
    * Retrieves SVIDatastoreRequirement
    */
   public SVIDatastoreRequirement getSVIDatastoreRequirement(
         final VDIContext ctx,
         final String poolId,
         final String vcId,
         int newPoolSize,
         final String masterVmPath,
         final double diskShares) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(masterVmPath, "masterVmPath == null");
      // The size is checked before existing VMs are subtracted, so only the caller's request must
      // be positive.
      Utility.validateArgument(newPoolSize > 0, "newPoolSize <= 0");

      boolean isReconfigure = false;
      if (poolId != null) {
         // If a pool ID exists, assume that if it has VMs in it, that
         // it is actually a reconfigure.
         final List<?> children =
            DesktopManager.getInstance().getVMsByPool(ctx, poolId);

         if (children != null) {
            final int numChildren = children.size();
            // Any existing VM in the pool turns this into a reconfigure, whatever the new size.
            if (numChildren > 0) {
               isReconfigure = true;
            }

            // Only the VMs still to be created are counted
            if (numChildren > newPoolSize) {
               newPoolSize = 0;
            } else {
               newPoolSize -= numChildren;
            }
         }
      }

      Connection4 cnx = null;
      try {
         cnx = allocConnectionForVC(ctx, vcId);

         ManagedObjectReference mor = cnx.getByPath(masterVmPath);
         if (mor == null) {
            throw new VCObjectNotFoundException(
                  InventoryVMNode.class,
                  masterVmPath);
         }

         // The path must resolve to a virtual machine. A snapshot, folder or other object is
         // rejected before any datastore usage is computed.
         Utility.validateArgument(MoConstants.isVmType(mor.getType()),
               "Expect VM type for object: " + masterVmPath);

         final InventoryManager inventoryManager = new InventoryManager(
               cnx);

         // Retrieve datastore usage info for master VM
         final SVIDatastoreRequirement requirement = computeDatastoreRequirement(
               ctx,
               vcId,
               newPoolSize,
               diskShares,
               isReconfigure,
               mor,
               inventoryManager,
               false,
               false);

         return requirement;
      } finally {
         releaseConnection(vcId, cnx);
      }
   }
}
