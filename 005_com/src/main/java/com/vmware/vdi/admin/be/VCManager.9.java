package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement;
import com.vmware.vdi.admin.be.common.VsanDatastoreCost;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.ConnectionPoolManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.be.vcwrapper.MoConstants;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.FileQuery;
import com.vmware.vim25.FileQueryFlags;
import com.vmware.vim25.FolderFileQuery;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ResourceAllocationInfo;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualHardware;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Each public call allocates its own VC connection and releases it in finally, so no connection
 * outlives a single method.
 */
public class VCManager {

   static final Logger  logger                             = Logger.getLogger(VCManager.class);

   private static final Logger      profilingLogger    = ProfilingLog.getLogger(VCManager.class);

   private static final String className         = VCManager.class.getSimpleName();

   private final ConnectionPoolManager connectionPoolManager         = ConnectionPoolManager.getInstance();

   private Set<String>     hostNames                       = new HashSet<String>();

    /**
     * <b>Use this function for SVI datastore requirements calculation</b>
     */
    public SVIDatastoreRequirement getSVIDatastoreRequirementForSnapshot(final VDIContext ctx,
                                                     final String poolId,
                                                     final String vcId,
                                                     int numDesktops,
                                                     final String masterVmPath,
                                                     final String snapshotId,
                                                     final double minDiskSpaceRequiredGB,
                                                     boolean isVC6GTObjectType,
                                                     boolean isVC5GTObjectType) {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(vcId, "vcId == null");
        Utility.validateNotNull(masterVmPath, "masterVmPath == null");
        Utility.validateNotNull(snapshotId, "snapshotId == null");
        Utility.validateArgument(numDesktops > 0, "newPoolSize <= 0");

        boolean poolHasVMs = false;

        // Get the number of desktops which are already allocated
        if (poolId != null) {
           // Existing pool VMs reduce the count to size, and their presence drops the replica cost
           // below.
           List vmNodes = DesktopManager.getInstance().getVMsByPool(ctx, poolId);
           // A null VM list is treated like an empty pool: nothing is subtracted and poolHasVMs
           // stays false.
           if (vmNodes != null) {
              int numPoolDesktops = vmNodes.size();
              if (numPoolDesktops > 0) {
                 poolHasVMs = true;
              }
              // Only desktops not yet in the pool are counted. For example, a request for 10
              // desktops with 4 existing gives 6. A pool already larger than the request gives 0,
              // so numDesktops can reach 0 even though it was checked to be positive above.
              if (numPoolDesktops > numDesktops) {
                 numDesktops = 0;
              } else {
                 numDesktops = numDesktops - numPoolDesktops;
              }
           }
        }


        List<InventoryNode> snapshots = getSnapshotListForVM(ctx, vcId, masterVmPath, false, null);
        // Only the first snapshot node whose id matches is used. If no node matches, the loop ends
        // in the not-found exception below.
        for (InventoryNode node : snapshots) {
            if (node instanceof InventorySnapshotNode &&
                node.getId().equals(snapshotId)) {

                final InventorySnapshotNode snapNode = (InventorySnapshotNode) node;
                final ManagedObjectReference mor = snapNode.getMor();
                if (mor == null) {
                   throw new VCObjectNotFoundException(InventorySnapshotNode.class, snapshotId);
                }
                Utility.validateArgument(MoConstants.isSnapshotType(mor.getType()),
                                         "Expect snapshot type for object: " + snapshotId);

                Connection4 conn = null;
                try {
                   // The connection is released in finally even when the computation throws. conn
                   // is still null there if allocation itself failed.
                   conn = allocConnectionForVC(ctx, vcId);
                   return computeDatastoreRequirement(ctx, vcId, numDesktops, minDiskSpaceRequiredGB, poolHasVMs,
                                                      mor, new InventoryManager(conn), isVC6GTObjectType, isVC5GTObjectType);
                } finally {
                   releaseConnection(vcId, conn);
                }
            }
        }
        throw new VCObjectNotFoundException(InventorySnapshotNode.class, snapshotId);
    }

   /**
    * Sizes are returned in GB for the OS and user-data parts. Each part is scaled by the vSAN
    * factors, which are looked up only for VC 6 and later object types.
    */
   private static SVIDatastoreRequirement computeDatastoreRequirement(final VDIContext ctx,
                                                                      final String vcId,
                                                                      final int numDesktops,
                                                                      final double minDiskSpaceRequiredGB,
                                                                      final boolean poolHasVMs,
                                                                      final ManagedObjectReference snapshot,
                                                                      final InventoryManager invMgr,
                                                                      boolean isVC6GTObjectType,
                                                                      boolean isVC5GTObjectType) {
      final SVIDatastoreRequirement req = new SVIDatastoreRequirement();
      VsanDatastoreCost vsanDetails;
      if(isVC6GTObjectType) {
         final String adamVcDn = AdamVCManager.getInstance().getDN(ctx, vcId);
         vsanDetails = VsanDatastoreCost.getVsanCostForLinkedClone(adamVcDn, isVC5GTObjectType);
      } else {
         vsanDetails = new VsanDatastoreCost(0, 0 ,0);
      }
      // Master assigned memory
      final VirtualHardware hwRec = (VirtualHardware) invMgr.getProperty(snapshot, "config.hardware");
      final ResourceAllocationInfo ma = (ResourceAllocationInfo) invMgr.getProperty(snapshot,
                                                                              "config.memoryAllocation");
      // Without a hardware record, the requirement is returned with none of its sizes set by this
      // method.
      if (hwRec != null) {
         long vmAssignedMemory = hwRec.getMemoryMB();
         long masterReservedMem = 0;
         if (ma != null) {
            masterReservedMem = ma.getReservation();
         }
         long masterTotalDiskSpaceSize = 0;   // in KB
         // Virtual disk size
         final List<VirtualDevice> vmdevices = hwRec.getDevice();
         if (vmdevices != null) {
            for (VirtualDevice vmdevice : vmdevices) {
               if (vmdevice instanceof VirtualDisk) {
                  final VirtualDisk vmdisk = (VirtualDisk) vmdevice;
                  if (vmdisk != null) {
                     masterTotalDiskSpaceSize += vmdisk.getCapacityInKB();
                  }
               }
            }
         }
         double costOfSpareMinInGB;
         double reservedMemoryInGB;
         // Disk capacity is summed in KB, so dividing by 1024 * 1024 gives GB. For example,
         // 41943040 KB is 40 GB, and 10 desktops then need an osDiskSpaceRequiredInGB of 400.
         double masterTotalDiskSizeInGB = (double)masterTotalDiskSpaceSize / (1024 * 1024);
         double osDiskSpaceRequiredInGB = numDesktops * masterTotalDiskSizeInGB;
         double userDataDiskSpaceRequiredInGB = numDesktops * minDiskSpaceRequiredGB;
         double vmMemoryInGB = (double)vmAssignedMemory / 1024;
         // When the master reserves all of its memory, no spare memory is charged.
         // reservedMemoryInGB stays 0, and the OS minimum falls back to numDesktops *
         // vmMemoryInGB, which is half of what the other branch gives.
         if (masterReservedMem == vmAssignedMemory) {
            logger.debug("Master VM has reserved memory == vmAssignedMemory");
            costOfSpareMinInGB = 0;
            reservedMemoryInGB = 0;
         } else {
            // For example, 10 desktops with 4096 MB each charge 40 GB. The OS minimum then becomes
            // 2 * 40 = 80 GB times the OS factor, and 40 GB is added to both the medium and the
            // maximum.
            costOfSpareMinInGB = (numDesktops * vmMemoryInGB);
            reservedMemoryInGB = costOfSpareMinInGB;
         }

         // Cost of replicas is (OsDiskSize * 2)
         double costOfReplicasInGB = masterTotalDiskSizeInGB * 2;

         // No replica cost when the pool already has VMs
         if (poolHasVMs) {
            costOfReplicasInGB = 0;
         }
         // costOfSpareMinInGB is also 0 when numDesktops was cut to 0 or the master has no memory.
         // In that case the branch still yields a minimum of 0.
         if(costOfSpareMinInGB == 0) {
            req.getOsData().setMinDiskSizeInGB(1 * numDesktops * vmMemoryInGB  * vsanDetails.getOsFactor());
         } else {
            req.getOsData().setMinDiskSizeInGB((2 * costOfSpareMinInGB) * vsanDetails.getOsFactor());
         }
         // The medium size is half the OS disk total and the maximum is the full total, both
         // scaled by the OS factor before reserved memory is added. With 400 GB, a factor of 1 and
         // 40 GB reserved, that is 240 GB and 440 GB.
         req.getOsData().setMediumDiskSizeInGB(((osDiskSpaceRequiredInGB * 0.5) * vsanDetails.getOsFactor()) + reservedMemoryInGB);
         req.getOsData().setMaxDiskSizeInGB((osDiskSpaceRequiredInGB * vsanDetails.getOsFactor()) + reservedMemoryInGB);
         req.getOsData().setCostOfReplicasInGB(costOfReplicasInGB * vsanDetails.getReplicaFactor());
         // User data is sized at 20%, 50% and 100% of numDesktops * minDiskSpaceRequiredGB. For
         // example, 10 desktops at 5 GB give 10, 25 and 50 GB before the user-data factor.
         req.getUserData().setMinDiskSizeInGB((userDataDiskSpaceRequiredInGB * 0.2) * vsanDetails.getUserDataFactor());
         req.getUserData().setMediumDiskSizeInGB((userDataDiskSpaceRequiredInGB * 0.5) * vsanDetails.getUserDataFactor());
         req.getUserData().setMaxDiskSizeInGB((userDataDiskSpaceRequiredInGB * vsanDetails.getUserDataFactor()));
      }
      return req;
   }

   public List getDatacentersForVC(final VDIContext ctx, final String vcId) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");

      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         final InventoryNode treeNodes = invMgr.getTreeForDataCenter(conn.getRootFolder(),
                                                                     DesktopPool.Type.SviPersistent);

         // Collect all the datacenter nodes and sort them lexicographically by name.
         final ArrayList dcNodes = new ArrayList();
         collectNodesByType(dcNodes, treeNodes, "Datacenter");
         // The result is a raw list of nodes sorted by name. collectNodesByType matches by the
         // type name string.
         Collections.sort(dcNodes, InventoryNode.NAME_COMPARATOR);
         return dcNodes;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   public List getDatastoresForDatacenter(final VDIContext ctx,
                                          final String vcId,
                                          final String datacenterPath) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(datacenterPath, "datacenterPath == null");

      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);

         final ManagedObjectReference datacenterRef = conn.getByPath(datacenterPath);
         if (datacenterRef == null) {
            throw new VCObjectNotFoundException(InventoryClusterNode.class, datacenterPath);
         }
         Utility.validateArgument(MoConstants.isDatacenterType(datacenterRef.getType()),
            "Unexpected datacenter type: " + datacenterRef.getType());
         final InventoryNode treeNodes = invMgr.getTreeForDatastore(datacenterRef,
                                                                    DesktopPool.Type.SviPersistent);

         // Collect all the datastore nodes and sort them lexicographically by name.
         final ArrayList dsNodes = new ArrayList();
         collectNodesByType(dsNodes, treeNodes, "Datastore");
         Collections.sort(dsNodes, InventoryNode.NAME_COMPARATOR);
         return dsNodes;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   public InventoryDatastoreNode getDatastoreFolders(final VDIContext ctx, final String vcId,
                                                   final ManagedObjectReference datastoreMoRef) {
      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);

         final HostDatastoreBrowserSearchSpec searchSpec = new HostDatastoreBrowserSearchSpec();
         // The query list is replaced with a folder query only, so the result holds folders and no
         // files.
         searchSpec.getQuery().clear();
         searchSpec.getQuery().addAll(Arrays.asList(new FolderFileQuery()));
         final InventoryDatastoreNode rootNode = invMgr.getDatastoreFolders(datastoreMoRef,
                                                                            searchSpec);
         return rootNode;
      } catch(Exception exception) {
         logger.debug(exception.getMessage(), exception);
         return null;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   public InventoryDatastoreNode getDatastoreDisks(final VDIContext ctx, final String vcId,
                                                   final ManagedObjectReference datastoreMoRef) {
      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);

         final HostDatastoreBrowserSearchSpec searchSpec = new HostDatastoreBrowserSearchSpec();
         searchSpec.getQuery().clear();
         // Folders are kept so the tree can be walked. Files are limited to names matching *.vmdk
         // in any case, with folders sorted first and file type and owner filled in.
         searchSpec.getQuery().addAll(Arrays.asList(new FolderFileQuery(), new FileQuery()));
         searchSpec.getMatchPattern().clear();
         searchSpec.getMatchPattern().add("*.vmdk");

         final FileQueryFlags flags = new FileQueryFlags();
         flags.setFileType(true);
         flags.setFileOwner(true);
         searchSpec.setDetails(flags);

         searchSpec.setSearchCaseInsensitive(true);
         searchSpec.setSortFoldersFirst(true);

         final InventoryDatastoreNode rootNode = invMgr.getDatastoreFolders(datastoreMoRef,
                                                                            searchSpec);
         return rootNode;
      } catch(Exception exception) {
         logger.debug(exception.getMessage(), exception);
         return null;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   // Helper function to find diff between old and new VC objects
   private static Map<String, String> diffVcSettings(final VC oldVc, final VC newVc) {
      final Map<String, String> diff = new HashMap<String, String>();

      if (oldVc.getCreateDampFactor() != newVc.getCreateDampFactor()) {
         diff.put("createDampFactor", Integer.toString(newVc.getCreateDampFactor()));
      }

      if (oldVc.getDeleteDampFactor() != newVc.getDeleteDampFactor()) {
         diff.put("deleteDampFactor", Integer.toString(newVc.getDeleteDampFactor()));
      }

      if (oldVc.getSviCreateDampFactor() != newVc.getSviCreateDampFactor()) {
         diff.put("sviCreateDampFactor", Integer.toString(newVc.getSviCreateDampFactor()));
      }
      if (oldVc.getAllRefitDampFactor() != newVc.getAllRefitDampFactor()) {
         diff.put("allRefitDampFactor", Integer.toString(newVc.getAllRefitDampFactor()));
      }

      if (oldVc.getInstantCreateDampFactor() != newVc.getInstantCreateDampFactor()) {
         diff.put("instantCreateDampFactor", Integer.toString(newVc.getInstantCreateDampFactor()));
      }

      // For the URL, the old value is recorded, while most other keys carry the new value.
      if (!StringUtils.equalsIgnoreCase(oldVc.getUrl(), newVc.getUrl())) {
         diff.put("Old URL", oldVc.getUrl());
      }

      if (!StringUtils.equalsIgnoreCase(oldVc.getUserName(), newVc.getUserName())) {
         diff.put("UserName", newVc.getUserName());
      }

      // Passwords are compared case-sensitively and are logged only as a mask, never as their
      // value.
      if (!StringUtils.equals(oldVc.getPassword(), newVc.getPassword())) {
         diff.put("Password", "******");
      }

      if (!StringUtils.equals(oldVc.getDescription(), newVc.getDescription())) {
         diff.put("Description", newVc.getDescription());
      }

      if (oldVc.getUseSSL() != newVc.getUseSSL()) {
         diff.put("UseSSL", newVc.getUseSSL() ? "1" : "0");
      }

      if (oldVc.isUseSVI() != newVc.isUseSVI()) {
         diff.put("UseSVI", newVc.isUseSVI() ? "1" : "0");
      }

      // SVI settings are compared only when the new VC has SVI on. Switching SVI off records just
      // UseSVI.
      if (newVc.isUseSVI()) {
         // A malformed URL counts as port 0, so two malformed URLs do not produce a SviPort entry.
         int oldSviPort = 0;
         try {
            oldSviPort = oldVc.getSviPort();
         } catch (MalformedURLException malform) {
            // Port stays 0 when the URL is malformed
         }
         int newSviPort = 0;
         try {
            newSviPort = newVc.getSviPort();
         } catch (MalformedURLException malform) {
            // Port stays 0 when the URL is malformed
         }
         if (oldSviPort != newSviPort) {
            diff.put("SviPort", String.valueOf(newSviPort));
         }

         if (oldVc.getSviType() != newVc.getSviType()) {
            diff.put("SviType", newVc.getSviType().toString());
         }

         if (!StringUtils.equalsIgnoreCase(oldVc.getSviURL(), newVc.getSviURL())) {
            diff.put("Old SviURL", oldVc.getSviURL());
         }

         if (!StringUtils.equalsIgnoreCase(oldVc.getSviUsername(), newVc.getSviUsername())) {
            diff.put("SviUsername", newVc.getSviUsername());
         }

         if (!StringUtils.equals(oldVc.getSviPassword(), newVc.getSviPassword())) {
            diff.put("SviPassword", "******");
         }

         if (oldVc.getUseSviSSL() != newVc.getUseSviSSL()) {
            diff.put("UseSviSSL", newVc.getUseSviSSL() ? "1" : "0");
         }
      }

      if (oldVc.isCBRCEnable() != newVc.isCBRCEnable()) {
         diff.put("CBRCEnable", newVc.isCBRCEnable() ? "1" : "0");
      }

      // The cache size is compared only while CBRC is on in the new settings.
      if (newVc.isCBRCEnable()) {
         if (oldVc.getCBRCRequiredCacheSize() != newVc.getCBRCRequiredCacheSize()) {
            diff.put("CBRCRequiredCacheSize", Integer.toString(newVc.getCBRCRequiredCacheSize()));
         }
      }

      if (oldVc.isSeSparseReclamationEnable() != newVc.isSeSparseReclamationEnable()) {
         diff.put("UseSpaceReclamation", newVc.isSeSparseReclamationEnable() ? "1" : "0");
      }

      if (oldVc.isVmcDeployment() != newVc.isVmcDeployment()) {
         diff.put("vmcDeployment", newVc.isVmcDeployment() ? "1" : "0");
      }

      return diff;
   }

   public List getHostsFromVC(final VDIContext ctx,
                              final String vcId,
                              final DesktopPool.Type poolType) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");
      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         final InventoryNode treeNodes = invMgr.getTreeForHosts(conn.getRootFolder(), poolType);
         // Collect all the host nodes.
         final ArrayList hostNodes = new ArrayList();
         collectNodesByType(hostNodes, treeNodes, "HostSystem");
         return hostNodes;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   public List getHostsFromVC(final String vcId,
                              final int port,
                              final boolean ssl,
                              final String username,
                              final String password) {
      Connection4 conn = null;
      final long startTime = TimeUtil.getElapsedTimeMillis();
      try {
         // vcId is used both as the pool key and as the server address, with the given credentials
         // instead of the stored VC record.
         conn = connectionPoolManager.allocConnection(vcId, vcId, port, username, password, ssl);
         final InventoryManager invMgr = new InventoryManager(conn);
         // This overload always builds the host tree for the Persistent pool type.
         final InventoryNode treeNodes = invMgr.getTreeForHosts(conn.getRootFolder(),
                                                                  DesktopPool.Type.Persistent);
         // Collect all the host nodes.
         final ArrayList hostNodes = new ArrayList();
         collectNodesByType(hostNodes, treeNodes, "HostSystem");
         return hostNodes;
      } finally {
         connectionPoolManager.releaseConnection(vcId, conn);
         // The profiling entry is written in finally, so it records elapsed time even when the
         // lookup fails.
         if(profilingLogger.isDebugEnabled()) {
            final long endTime = TimeUtil.getElapsedTimeMillis();
            final String msg = ProfilingLog.message(ProfilingLog.operationName(className, "getHostsFromVC"),
                                                    "VCId", vcId, endTime - startTime);
            profilingLogger.debug(msg);
         }
      }
   }

   /**
    * Check whether the host on which the given VM runs is a pre-4.0 host.
    * @param ctx
    * @param vcId
    * @param vmPath
    * @return true if VM is assigned to a pre-4.0 host, false otherwise.
    */
   public boolean isVMOnPre40Host(final VDIContext ctx, final String vcId, final String vmPath) {
      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         final String moid = VCManager.getInstance().getVMMOIDByPath(ctx, vcId, vmPath);
         ArrayList propNames = new ArrayList();
         propNames.add("summary.runtime.host");
         ArrayList moRefs = new ArrayList();
         final ManagedObjectReference vmMOR = new ManagedObjectReference();
         vmMOR.setValue(moid);
         vmMOR.setType("VirtualMachine");
         moRefs.add(vmMOR);

         // Two property reads are needed: first the VM's current host, then that host's product
         // version.
         final Map res = invMgr.getObjectProperties(moRefs,
                                                    "VirtualMachine", null, propNames);

         final Map vmProps = (Map) res.get(vmMOR);
         final ManagedObjectReference hostMOR = (ManagedObjectReference)
                                    vmProps.get("summary.runtime.host");
         propNames = new ArrayList();
         propNames.add("config.product.version");
         moRefs = new ArrayList();
         moRefs.add(hostMOR);
         final Map propRes = invMgr.getObjectProperties(moRefs,
                                                        "HostSystem", null, propNames);
         final Map hostProps = (Map) propRes.get(hostMOR);
         final String version = (String) hostProps.get("config.product.version");
         // If the version cannot be compared, the host is treated as pre-4.0.
         boolean isPre40Host = true;
         try {
            isPre40Host = VCUtils.compareVersions(version, "4.0.0") < 0;
         } catch (final Exception ex) {
            logger.debug("Unable to check version of host " + hostMOR.getValue(), ex);
         }
         return isPre40Host;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   /**
    * Check if path "parent/name" exists on vc
    * @param vcId
    * @param parent
    * @param name
    * @return true if path was found. /dc1/vm/default/vm1.
    */
   public boolean isVcPathTaken(final VDIContext ctx, final String vcId,
                                final String parent, final String name) {
      // For example, parent "/dc1/vm" and name "vm1" give "/dc1/vm/vm1".
      String path = parent + "/" + name;
      return isVcPathTaken(ctx, vcId, path);
   }

   /**
    * Check if path on vc
    * @param vcId
    * @param path             /dc1/vm/vm1
    * @return true if path was found.
    */
   public boolean isVcPathTaken(final VDIContext ctx, final String vcId, final String path) {
      Connection4 conn = null;
      try {
         conn = allocConnectionForVC(ctx, vcId);
         final ManagedObjectReference mor = conn.getByPath(path);
         return mor != null;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   public InventoryNode getHostOrClusterByPath(final VDIContext ctx,
                                               final String vcId,
                                               final String path,
                                               final DesktopPool.Type poolType) {
      // Allocation happens before the try, so releaseConnection runs only once a connection was
      // obtained.
      final Connection4 conn = allocConnectionForVC(ctx, vcId);
      try {
         final ManagedObjectReference mor = conn.getByPath(path);
         if (mor == null) {
            throw new VCObjectNotFoundException(InventoryNode.class, path);
         }
         // Only hosts and compute resources such as clusters are accepted. The returned tree is
         // rooted at that object.
         Utility.validateArgument(MoConstants.isComputeResourceKind(mor.getType())
            || MoConstants.isHostType(mor.getType()),
            "Unexpected datacenter type: " + mor.getType());
         final InventoryManager invMgr = new InventoryManager(conn);
         final InventoryNode treeNodes = invMgr.getTreeForHosts(mor, poolType);
         return treeNodes;
      } finally {
         releaseConnection(vcId, conn);
      }
   }

   public boolean isClusterOrHostFullCbrcCapable(final VDIContext ctx,
                                                 final String vcId,
                                                 final String hostOrClusterPath,
                                                 final DesktopPool.Type type) {
      // Returns false only when the VC is not found. A VC with CBRC off, or a cluster with no
      // hosts, raises a validation error instead.
      boolean ret = false;
      final VC vc = getVCById(ctx, vcId);
      if (vc != null) {
         if (!vc.isCBRCEnable()) {
            throw new AdminValidationException(3005);
         }
         final InventoryNode node = getHostOrClusterByPath(ctx, vcId, hostOrClusterPath, type);
         // A standalone host needs no child check and is accepted as capable.
         if (node instanceof InventoryClusterNode) {
            final InventoryNode[] hostList = node.getChildNodes();
            if (hostList == null || hostList.length == 0) {
               throw new AdminValidationException(3008);
            }
         }
         ret = true;
      }
      return ret;
   }

   public boolean isClusterOrHostSeSparseCapableForWin8(final VDIContext ctx,
                                                 final String vcId,
                                                 final String hostOrClusterPath,
                                                 final DesktopPool.Type type) {
      VcCachingManager vcCachingMgr = new VcCachingManager(vcId);
      boolean ret = false;
      final InventoryNode node = getHostOrClusterByPath(ctx, vcId, hostOrClusterPath, type);
      if (node instanceof InventoryClusterNode) {
         CachedComputeResource ccr = vcCachingMgr.getComputeResourceByPath(hostOrClusterPath);
         List<String> hostMoIds = ccr.getHostMoids();
         // A cluster with no hosts counts as capable, because ret starts true and the loop never
         // runs.
         ret = true;
         for (String hostMoId : hostMoIds) {
            CachedHostSystem cachedHs = vcCachingMgr.getHostSystem(hostMoId);
            // Every host of the cluster must support space reclamation
            ret = VCUtils.hostSupportsWin8SpaceReclamation(cachedHs.getConfigProductVersion());
            // The first host without support decides the result, so the remaining hosts are not
            // read.
            if (! ret) {
               break;
            }
         }
      } else if (node instanceof InventoryHostNode) {
         // The node id is used as the host's managed object id in the cache.
         CachedHostSystem cachedHs = vcCachingMgr.getHostSystem(node.getId());
         ret = VCUtils.hostSupportsWin8SpaceReclamation(cachedHs.getConfigProductVersion());
      }
      return ret;
   }
}
