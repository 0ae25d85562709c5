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
import com.vmware.vdi.admin.ui.common.DataStoreCluster;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.desktoptracker.GRIDUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachinePowerState;
import com.vmware.vim25.VirtualMachineSnapshotInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

// Helper class to manage Virtual Centers.
public class VCManager
{
   static final Logger a = Logger.getLogger(VCManager.class);
   private static final Logger b =
      ProfilingLog.getLogger(VCManager.class);

   private final ConnectionPoolManager g = ConnectionPoolManager.getInstance();

   private Properties h = null;

   public List getDatastoreNodes(VDIContext ctx, String vcId, List datastorePaths,
      DesktopPool.Type poolType, boolean dsGroupFilterEnabled, boolean isLinkedClone)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(datastorePaths, "datastorePaths == null");

      List dsNodeList = new ArrayList();
      if (datastorePaths.size() == 0)
      {
         return dsNodeList;
      }

      // The cluster path comes from the first datastore only, and every requested path is then
      // looked up among that cluster's nodes. An empty list is returned when no cluster path can
      // be derived.
      String clusterPath = getClusterPathFromDatastores(datastorePaths);
      if (clusterPath == null)
      {
         return dsNodeList;
      }

      List allDSNodes = getDatastoreFromVC(ctx, vcId, clusterPath, null, poolType, dsGroupFilterEnabled, isLinkedClone);
      Map pathDSNodeMap = new HashMap();
      for (Object obj : allDSNodes)
      {
         InventoryNode node = (InventoryNode)obj;
         if (MoConstants.isDatastoreType(node.getMor().getType()))
         {
            InventoryDatastoreNode dsNode = (InventoryDatastoreNode)node;
            // Keyed by full path. A later node with the same path replaces an earlier one.
            pathDSNodeMap.put(dsNode.getPath(), dsNode);
         }
         else
         {
            a.debug("Non datastore node found: " + node.getPath());
         }
      }

      // Result order follows datastorePaths, not the VC listing. Unknown paths are only logged at
      // debug level and left out, and duplicates in the input repeat in the result.
      for (Iterator iter = datastorePaths.iterator(); iter.hasNext(); )
      {
         String path = (String)iter.next();
         if (pathDSNodeMap.containsKey(path))
         {
            dsNodeList.add((InventoryDatastoreNode)pathDSNodeMap.get(path));
         }
         else
         {
            a.debug("Failed to find datastore: " + path);
         }
      }

      return dsNodeList;
   }

   public DataStoreCluster getSDRSDatastoreNodes(VDIContext ctx, String vcId,
      String sdrsDatastorePath, String templatePath, DesktopPool.Type poolType,
      boolean dsGroupFilterEnabled, boolean isLinkedClone)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(sdrsDatastorePath, "sdrsDatastorePath == null");
      Utility.validateNotNull(templatePath, "templatePath == null");

      String clusterPath = Util.getClusterPath(sdrsDatastorePath);
      String sdrsClusterMoid = Util.getSdrsClusterMoid(sdrsDatastorePath);
      String sdrsClusterName = Util.getSdrsClusterName(sdrsDatastorePath);

      List<InventoryNode> allSDRSNodes = getDatastoreClustersFromVCWithVsanFiltering(ctx, vcId, clusterPath,
         templatePath, poolType, dsGroupFilterEnabled, isLinkedClone, false, false);

      for (Iterator iter = allSDRSNodes.iterator(); iter.hasNext(); )
      {
         InventoryNode node = (InventoryNode)iter.next();
         if (!MoConstants.isDatastoreClusterType(node.getMor().getType()))
         {
            a.debug("Non datastore cluster node found: " + node.getPath());
            continue;
         }

         InventoryDatastoreClusterNode sdrsNode = (InventoryDatastoreClusterNode)node;
         // Either the MoID or the display name identifies the cluster. The first matching node
         // wins, and null is returned when none matches.
         if (sdrsClusterMoid.equals(sdrsNode.getId()) || sdrsClusterName.equals(sdrsNode.getName()))
         {
            return new DataStoreCluster(sdrsNode);
         }
      }

      return null;
   }

   public String getClusterPathFromDatastores(List datastorePaths)
   {
      if (datastorePaths == null || datastorePaths.size() == 0)
      {
         return null;
      }

      // Find the last / since the last portion is datastore name.
      String firstDatastore = (String)datastorePaths.get(0);
      int last = firstDatastore.lastIndexOf("/");
      if (last < 0)
      {
         a.debug("Cluster path can't be found: " + firstDatastore);
         return null;
      }

      // Only the first entry is inspected: "/dc/host/c1/ds1" gives "/dc/host/c1". The other
      // entries are taken to share that cluster.
      String clusterPath = firstDatastore.substring(0, last);

      return clusterPath;
   }

   public boolean isSysprepInstalled(VDIContext ctx, String vcId, String templatePath)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(templatePath, "templatePath == null");

      Connection4 conn = null;
      try
      {
         conn = b(ctx, vcId);
         ManagedObjectReference mor = conn.getByPath(templatePath);
         if (mor == null)
         {
            throw new VCObjectNotFoundException(InventoryVMNode.class, templatePath);
         }

         InventoryManager manager = new InventoryManager(conn);
         // When the guest-reported ID is absent, the configured guest ID is used. With neither,
         // false is returned without checking customization resources.
         Object vm_guest_id = manager.getProperty(mor, "guest.guestId");
         if (vm_guest_id == null)
         {
            vm_guest_id = manager.getProperty(mor, "config.guestId");
         }

         if (vm_guest_id == null)
         {
            return false;
         }

         return conn.checkCustomizationResources(vm_guest_id.toString());
      }
      finally
      {
         // Runs on the throw paths too, including when b threw and conn is still null.
         a(vcId, conn);
      }
   }

   public String getUniqueId(String ctxPath,
                             String vcId,
                             int vcPort,
                             boolean useSSL,
                             String username,
                             String password)
   {
      Connection4 conn = g.allocConnection(ctxPath, vcId, vcPort, username, password, useSSL);
      Map settings = null;
      // A VCServerException while reading settings is only logged, so the caller gets null both on
      // that failure and when instance.id is absent.
      try
      {
         settings = conn.getSettings();
      }
      catch (VCServerException e)
      {
         a.debug("Failed to retrieve vc id: " + vcId);
      }
      Object id = null;
      if (settings != null)
      {
         id = settings.get("instance.id");
      }
      g.releaseConnection(ctxPath, conn);

      return (id == null) ? null : id.toString();
   }

   public void testVcConnection(VDIContext ctx, String vcId)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");

      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         InventoryManager inventoryManager = new InventoryManager(conn);
         ManagedObjectReference root = conn.getRootFolder();
         // Reading the root folder's name is only a round trip to the server. Failure surfaces as
         // an exception, and success simply returns.
         inventoryManager.getProperty(root, "name");
      } finally {
         a(vcId, conn);
      }
   }

   public List getDatastoreReferences(Connection4 conn, List datastorePaths)
   {
      List dsNodes = new ArrayList();

      if (datastorePaths == null || datastorePaths.size() == 0)
      {
         return dsNodes;
      }

      // Find the last / since the last portion is datastore name.
      String firstDatastore = (String) datastorePaths.get(0);
      int last = firstDatastore.lastIndexOf("/");
      if (last < 0)
      {
         a.debug("Bad cluster path for datastore: " + firstDatastore);
         return dsNodes;
      }

      String clusterPath = firstDatastore.substring(0, last);
      // Only the first path fixes the cluster. Paths under any other cluster can never match the
      // keys built below.
      ManagedObjectReference manageObj = conn.getByPath(clusterPath);
      if (manageObj == null)
      {
         a.debug("Cluster not found for datastore: " + firstDatastore);
         return dsNodes;
      }

      String property = "info.name";
      List properties = new ArrayList();
      properties.add(property);

      List computeResourceList = new ArrayList();
      computeResourceList.add(manageObj);
      InventoryManager manager = new InventoryManager(conn);

      Map datastores = manager.getObjectProperties(computeResourceList,
                                                   "Datastore",
                                                   "datastore",
                                                   properties);

      // Build a name to mor references map.
      Map nameMorMap = new HashMap();
      Iterator datastoreMapIter = datastores.keySet().iterator();
      while (datastoreMapIter.hasNext())
      {
         ManagedObjectReference mor = (ManagedObjectReference)datastoreMapIter.next();
         Map propertyMap = (Map)datastores.get(mor);
         String name = (String)propertyMap.get(property);
         if (name != null)
         {
            // Keys must equal the input paths exactly. Cluster path "/dc/host/c1" and name "ds1"
            // give "/dc/host/c1/ds1". If two datastores report the same name, which MoRef is kept
            // depends on map iteration order.
            String datastoreName = clusterPath + "/" + name;
            nameMorMap.put(datastoreName, mor);
         }
      }

      // Looks for the MoRefs that matches the datastore name in the map.
      Iterator pathIter = datastorePaths.iterator();
      // Output follows the input order. Paths with no matching datastore are dropped without
      // logging, and a path listed twice yields its MoRef twice.
      while (pathIter.hasNext())
      {
         String datastore = (String)pathIter.next();
         if (nameMorMap.containsKey(datastore))
         {
            dsNodes.add((ManagedObjectReference)nameMorMap.get(datastore));
         }
      }

      return dsNodes;
   }

   public VirtualMachineSnapshotInfo getSnapshotInfo(VDIContext ctx, String vcId, String masterVmPath)
   {
      Connection4 conn = null;
      try
      {
         conn = b(ctx, vcId);

         ManagedObjectReference mor = conn.getByPath(masterVmPath);
         if (mor == null)
         {
            throw new VCObjectNotFoundException(InventoryVMNode.class, masterVmPath);
         }

         InventoryManager manager = new InventoryManager(conn);
         VirtualMachineSnapshotInfo snapshotInfo =
            (VirtualMachineSnapshotInfo) manager.getProperty(mor, "snapshot");

         // null means the VM has no snapshots. A path that does not resolve throws instead.
         if (snapshotInfo != null)
         {
            return snapshotInfo;
         }
      }
      finally
      {
         a(vcId, conn);
      }
      return null;
   }

   /**
    * Builds the snapshot tree of the VM at masterVmPath. Returns null when it has no snapshots,
    * and throws VCObjectNotFoundException when the path does not resolve.
    */
   private InventoryNode a(VDIContext ctx, String vcId, String masterVmPath)
   {
      Connection4 conn = null;
      try
      {
         conn = b(ctx, vcId);

         ManagedObjectReference mor = conn.getByPath(masterVmPath);
         if (mor == null)
         {
            throw new VCObjectNotFoundException(InventoryVMNode.class, masterVmPath);
         }

         InventoryManager manager = new InventoryManager(conn);
         VirtualMachineSnapshotInfo snapshotInfo =
            (VirtualMachineSnapshotInfo)manager.getProperty(mor, "snapshot");

         InventoryNode snapshotTree = null;
         if (snapshotInfo != null)
         {
            snapshotTree = manager.buildSnapshotTree(mor, snapshotInfo);
         }

         return snapshotTree;
      }
      finally
      {
         a(vcId, conn);
      }
   }

   /**
    * @vgpuTypeFilter If it's set to null, then <code>GRIDUtil.getSupportedGRIDvGPUTypeForSnapshot</code> will not be called.
    *                  If it's set to true or false, then <code>GRIDUtil.getSupportedGRIDvGPUTypeForSnapshot</code> will be
    *                  called to check if this snapshot should be filtered out for non-GRID pools or GRID pools.
    */
   public List getSnapshotListForVM(VDIContext ctx, String vcId, String masterVmPath, boolean vsphereForTemplateEnabled, Boolean vgpuTypeFilter)
   {
      // Snapshots are only marked with incompatibility reasons afterwards and are never removed,
      // so the returned list still holds incompatible ones.
      InventoryNode snapshotTree = a(ctx, vcId, masterVmPath);

      List snapshotList = new ArrayList();
      a(snapshotList, snapshotTree, "VirtualMachineSnapshot");

      a(snapshotList, vsphereForTemplateEnabled, vgpuTypeFilter);

      return snapshotList;
   }

   /**
    * Marks the incompatibility reasons of each snapshot in the list.
    *
    * @vsphereForTemplateEnabled enables the hardware version and config checks.
    * @vgpuTypeFilter should be set to null if vgpu type filtering should be skipped.
    */
   private static void a(List snapshotList, boolean vsphereForTemplateEnabled, Boolean vgpuTypeFilter)
   {
      for (Iterator it = snapshotList.iterator(); it.hasNext(); )
      {
         InventoryNode node = (InventoryNode) it.next();
         // Reasons are appended, so one snapshot can carry several. Null and non-snapshot nodes
         // are left unmarked.
         if (node == null || !(node instanceof InventorySnapshotNode))
         {
            continue;
         }

         InventorySnapshotNode snap = (InventorySnapshotNode) node;

         VirtualMachinePowerState state = snap.getState();
         if (!VirtualMachinePowerState.POWERED_OFF.equals(state))
         {
            a.debug("Snapshot " + snap.getName() + " is not powered off: " + state);
            snap.getIncompatibleReasons().add(InventorySnapshotNode.IncompatibleReason.NOT_POWERED_OFF);
         }

         if (vsphereForTemplateEnabled)
         {
            // Without this flag the hardware version is not checked at all.
            if (snap.getConfig() != null)
            {
               // Versions 7 and above are flagged; lower versions pass.
               int hwVersionNumber = VCUtils.getVmVersionInt(snap.getConfig().getVersion());
               if (hwVersionNumber >= 7)
               {
                  a.debug("Snapshot " + snap.getName() + " is hardware version 7 or later and vSphere mode is not enabled for the pool.");
                  snap.getIncompatibleReasons().add(InventorySnapshotNode.IncompatibleReason.HW_7);
               }
            }
            else
            {
               a.debug("Config is null - filtering snapshot for " + snap.getName());
               snap.getIncompatibleReasons().add(InventorySnapshotNode.IncompatibleReason.CONFIG_NOT_AVAILABLE);
            }
         }

         if (vgpuTypeFilter != null)
         {
            // The detected type is stored on every snapshot, whether or not it turns out
            // compatible.
            String snapGRIDvGPUType = GRIDUtil.getSupportedGRIDvGPUTypeForSnapshot(snap.getName(), snap.getConfig());
            snap.setGRIDvGPUType(snapGRIDvGPUType);

            // The snapshot is compatible only when it either has a supported GRID vGPU hardware
            // and the pool is a GRID pool, or it doesn't have a supported GRID vGPU hardware
            // and the pool is NOT a GRID pool.
            if (vgpuTypeFilter.booleanValue() != (snapGRIDvGPUType != null))
            {
               snap.getIncompatibleReasons().add(InventorySnapshotNode.IncompatibleReason.GRID_UNSUPPORTED);
            }
         }
      }
   }

   public List getNICsFromSnapshot(VDIContext ctx, String vcId, String masterVmPath, String snapshotName)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(masterVmPath, "vm == null");
      Utility.validateNotNull(snapshotName, "snapshot == null");

      List nics = new ArrayList();

      // Incompatibility reasons are not consulted, so a snapshot with any reasons is still
      // selected if its path matches.
      List snapshots = getSnapshotListForVM(ctx, vcId, masterVmPath, false, null);

      /* Find the selected snapshot by checking its path. */
      InventorySnapshotNode selectedSnapshot = null;
      for (Iterator it = snapshots.iterator(); it.hasNext(); )
      {
         InventoryNode snapNode = (InventoryNode) it.next();
         if (!(snapNode instanceof InventorySnapshotNode))
         {
            continue;
         }

         InventorySnapshotNode snapshot = (InventorySnapshotNode)snapNode;
         String path = snapshot.getPath();

         // Matched by path, whereas getSVIDatastoreRequirementForSnapshot matches by ID.
         if (path != null && path.equals(snapshotName))
         {
            selectedSnapshot = snapshot;
            break;
         }
      }

      // Unlike getNICsFromVM, a missing snapshot, config, hardware or device list returns null
      // rather than an empty list.
      if (selectedSnapshot == null)
      {
         a.error("Could not find a snapshot with path " + snapshotName);
         return null;
      }

      Connection4 conn = null;
      try
      {
         conn = b(ctx, vcId);

         VirtualMachineConfigInfo info = selectedSnapshot.getConfig();
         if (info == null)
         {
            a.error("Could not get config from snapshot " + snapshotName);
            return null;
         }

         VirtualHardware vdHardware = info.getHardware();
         if (vdHardware == null)
         {
            a.error("Could not get hardware from snapshot " + snapshotName
                         + " config");
            return null;
         }

         List vdList = vdHardware.getDevice();
         if (vdList == null)
         {
            a.error("Could not get devices from snapshot " + snapshotName
                         + " config hardware");
            return null;
         }

         for (Iterator it = vdList.iterator(); it.hasNext(); )
         {
            VirtualDevice nextVD = (VirtualDevice) it.next();
            if (nextVD instanceof VirtualEthernetCard)
            {
               VirtualEthernetCard nic = (VirtualEthernetCard) nextVD;
               nics.add(nic);
            }
         }
      }
      finally
      {
         if (conn != null)
         {
            a(vcId, conn);
         }
      }

      return nics;
   }

   /*
    * @return the NICs of the VM; empty if the VM or its hardware could not be found.
    */
   public List getNICsFromVM(VDIContext ctx, String vcId, String vmName)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(vmName, "vm == null");

      List nics = new ArrayList();

      Connection4 conn = null;
      try
      {
         conn = b(ctx, vcId);

         ManagedObjectReference vmRef = conn.getByPath(vmName);
         if (vmRef == null)
         {
            a.error("VM "+vmName+" not found on virtual center: "+vcId);
            return nics;
         }

         InventoryManager manager = new InventoryManager(conn);
         Object obj = manager.getProperty(vmRef, "config.hardware");
         // The instanceof test also covers a null property, which yields an empty list.
         if (!(obj instanceof VirtualHardware))
         {
            return nics;
         }

         VirtualHardware vdHardware = (VirtualHardware) obj;
         List vdList = vdHardware.getDevice();
         if (vdList == null)
         {
            return nics;
         }

         for (Iterator it = vdList.iterator(); it.hasNext(); )
         {
            VirtualDevice nextVD = (VirtualDevice) it.next();
            if (nextVD instanceof VirtualEthernetCard)
            {
               VirtualEthernetCard nic = (VirtualEthernetCard) nextVD;
               nics.add(nic);
            }
         }
      }
      finally
      {
         if (conn != null)
         {
            a(vcId, conn);
         }
      }

      return nics;
   }

   public Map getVirtualDisksForVMs(VDIContext ctx, String vcId, List vmMorList)
   {
      Map diskMap = new HashMap();
      Connection4 conn = null;
      long startTime = System.currentTimeMillis();
      try
      {
         conn = b(ctx, vcId);
         InventoryManager manager = new InventoryManager(conn);
         List properties = new ArrayList();
         properties.add("config.hardware");
         // One batched property request covers all VMs instead of one request per VM.
         Map objectMap = manager.getObjectProperties(vmMorList, "VirtualMachine", null, properties);
         Iterator mors = vmMorList.iterator();
         while (mors.hasNext())
         {
            ManagedObjectReference vmRef = (ManagedObjectReference) mors.next();
            Map vmMap = (Map)objectMap.get(vmRef);
            VirtualHardware hardware = (VirtualHardware)vmMap.get("config.hardware");
            List devices = hardware.getDevice();
            List vDisks = new ArrayList();
            if (devices != null)
            {
               for (Iterator it = devices.iterator(); it.hasNext(); )
               {
                  VirtualDevice nextDevice = (VirtualDevice) it.next();
                  if (nextDevice instanceof VirtualDisk)
                  {
                     VirtualDisk disk = (VirtualDisk) nextDevice;
                     vDisks.add(disk);
                  }
               }
            }
            // Every input MoRef gets an entry, which is an empty array when the VM has no disks. A
            // MoRef listed twice keeps a single entry.
            VirtualDisk[] diskPathArray = (VirtualDisk[])vDisks.toArray(new VirtualDisk[vDisks.size()]);
            diskMap.put(vmRef, diskPathArray);
         }
      }
      finally
      {
         if (conn != null)
         {
            a(vcId, conn);
         }
      }
      // Elapsed time is logged only when no exception escaped the try block.
      long endTime = System.currentTimeMillis();

      a.debug("Time taken to get all info for SVI disks:" + (endTime - startTime) + "( in ms)");

      return diskMap;
   }

   public List getDatastoreNodes(VDIContext ctx, String vcId, List dsPaths)
   {
      Connection4 conn = null;
      try
      {
         conn = b(ctx, vcId);

         InventoryManager manager = new InventoryManager(conn);
         List nodes = manager.getDatastoreNodes(dsPaths);

         return nodes;
      }
      finally
      {
         a(vcId, conn);
      }
   }

   /**
    * @return mockup settings for debugging
    */
   public String getMockupSessionSettings()
   {
      return h.getProperty("sessions.mockup");
   }

   public SVIDatastoreRequirement getSVIDatastoreRequirement(VDIContext ctx,
      String poolId, String sviVcId, int newVMNum, String masterVmPath,
      double maxInstantCloneVmSizeFactor)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(sviVcId, "vcId == null");
      Utility.validateNotNull(masterVmPath, "masterVmPath == null");
      Utility.validateArgument(newVMNum > 0, "newPoolSize <= 0");

      // Checks for existing VMs under the pool.
      boolean hasExistingVms = false;
      // A pool that already has VMs only needs the remainder. Requesting 10 with 4 existing sizes
      // for 6, and with 12 existing it sizes for 0. The newVMNum > 0 check ran before this, so the
      // call below can receive 0. hasExistingVms is set whenever any VM exists, even when the
      // count drops to 0. A null poolId skips all of this.
      if (poolId != null)
      {
         DesktopManager manager = DesktopManager.getInstance();
         List existingVms = manager.getVMsByPool(ctx, poolId);
         if (existingVms != null)
         {
            int existingVmsCount = existingVms.size();
            if (existingVmsCount > 0)
            {
               hasExistingVms = true;
            }

            // Reset provisioning vm count when existing vm count exceeds pool max size.
            if (existingVmsCount > newVMNum)
            {
               newVMNum = 0;
            }
            else
            {
               newVMNum -= existingVmsCount;
            }
         }
      }

      Connection4 conn = null;
      try
      {
         conn = b(ctx, sviVcId);

         ManagedObjectReference vmRef = conn.getByPath(masterVmPath);
         if (vmRef == null)
         {
            throw new VCObjectNotFoundException(InventoryVMNode.class, masterVmPath);
         }
         // Rejects a path that resolves to an object other than a VM before any sizing is done.
         Utility.validateArgument(MoConstants.isVmType(vmRef.getType()),
                                  "Expect VM type for object: " + masterVmPath);
         InventoryManager manager = new InventoryManager(conn);

         return a(ctx, sviVcId, newVMNum, maxInstantCloneVmSizeFactor, hasExistingVms, vmRef, manager, false, false);
      }
      finally
      {
         a(sviVcId, conn);
      }
   }

   /**
    * @param sviVcId VC Id that holds the master VM and its snapshots.
    */
   public SVIDatastoreRequirement getSVIDatastoreRequirementForSnapshot(
                  VDIContext ctx, String poolId, String sviVcId, int newPoolSize, String masterVmPath,
                  String requestedSnapshot, double maxInstantCloneVmSizeFactor, boolean forHardwareVersion7PcoipSnapshot, boolean forVsanSnapshot)
   {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(sviVcId, "vcId == null");
      Utility.validateNotNull(masterVmPath, "masterVmPath == null");
      Utility.validateNotNull(requestedSnapshot, "snapshotId == null");
      Utility.validateArgument(newPoolSize > 0, "newPoolSize <= 0");

      // Checks for existing VMs under the pool.
      boolean hasExistingVms = false;
      // Same remainder rule as getSVIDatastoreRequirement: 10 requested with 4 existing gives 6,
      // and with 12 existing gives 0, after the newPoolSize > 0 check has already passed.
      if (poolId != null)
      {
         DesktopManager manager = DesktopManager.getInstance();
         List existingVms = manager.getVMsByPool(ctx, poolId);
         if (existingVms != null)
         {
            int existingVmsCount = existingVms.size();
            if (existingVmsCount > 0)
            {
               hasExistingVms = true;
            }

            // Reset provisioning vm count when existing vm count exceeds pool max size.
            if (existingVmsCount > newPoolSize)
            {
               newPoolSize = 0;
            }
            else
            {
               newPoolSize -= existingVmsCount;
            }
         }
      }

      List snapshotList = getSnapshotListForVM(ctx, sviVcId, masterVmPath, false, null);

      for (Iterator it = snapshotList.iterator(); it.hasNext(); )
      {
         InventoryNode node = (InventoryNode)it.next();
         if (!(node instanceof InventorySnapshotNode))
         {
            continue;
         }
         InventorySnapshotNode snap = (InventorySnapshotNode)node;
         // The first snapshot node whose ID equals requestedSnapshot is used, and the method
         // returns from inside the loop.
         if (!snap.getId().equals(requestedSnapshot))
         {
            continue;
         }

         ManagedObjectReference mor = snap.getMor();
         if (mor == null)
         {
            throw new VCObjectNotFoundException(InventorySnapshotNode.class, requestedSnapshot);
         }
         // The node's MoRef must be a snapshot type; otherwise validateArgument rejects it before
         // any connection is taken.
         Utility.validateArgument(MoConstants.isSnapshotType(mor.getType()),
                                  "Expect snapshot type for object: " + requestedSnapshot);

         Connection4 conn = null;
         try
         {
            conn = b(ctx, sviVcId);
            InventoryManager manager = new InventoryManager(conn);
            return a(ctx, sviVcId, newPoolSize, maxInstantCloneVmSizeFactor,
                                       hasExistingVms, mor, manager, forHardwareVersion7PcoipSnapshot, forVsanSnapshot);
         }
         finally
         {
            a(sviVcId, conn);
         }
      }

      // Reached only when no snapshot node has the requested ID.
      throw new VCObjectNotFoundException(InventorySnapshotNode.class, requestedSnapshot);
   }

}
