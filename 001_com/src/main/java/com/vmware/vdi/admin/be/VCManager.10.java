package com.vmware.vdi.admin.be;

import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager$Factory;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$Type;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode$IncompatibleReason;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode$IncompatibleReason;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedResourcePool;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.GRIDUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualController;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualIDEController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class VCManager {
   static final Logger a = Logger.getLogger(VCManager.class);
   private static final Logger b;
   private Set i = new HashSet();

   /**
    * A VM passes only when its lowercased guest id occurs as a substring of supportedGuestOsIds,
    * so that list must be lowercase and getGuestId() must not be null. On failure the node gets
    * UNSUPPORTED_GUEST_OS so the UI can show the reason.
    */
   private static boolean a(InventoryVMNode inventoryVMNode, String supportedGuestOsIds, boolean useAllWin8VersionsAsSupported) {
      String guestOSId = inventoryVMNode.getGuestId();
      if (!supportedGuestOsIds.contains(guestOSId.toLowerCase())) {
         if (a.isTraceEnabled()) {
            a.trace("VM " + inventoryVMNode.getName() + " has unsupported OS " + guestOSId);
         }

         inventoryVMNode.getIncompatibleReasons().add(InventoryVMNode$IncompatibleReason.UNSUPPORTED_GUEST_OS);
         return false;
      } else {
         return true;
      }
   }

   /**
    * Hosts are found through each VM's resource pool, then the pool owner's compute resource, so
    * every host of that cluster counts, not just the one running the VM. A host is CBRC capable at
    * product version 5.0.0 or later.
    */
   public VCManager$VMHostsCBRCStatus areAllVMHostsCBRCCapable(String vcId, List vmMoids) {
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(vmMoids, "vmMoids == null");
      // Sets remove duplicates when many VMs share a pool or cluster, so each host is counted
      // once.
      Set hostMoids = new HashSet();
      Set rpMoids = new HashSet();
      Iterator iterator = vmMoids.iterator();

      while(iterator.hasNext()) {
         String vmMoid = (String)iterator.next();

         try {
            CachedVirtualMachine vm = CachedVirtualMachine.get(vcId, vmMoid);
            String rpMoid = vm.getResourcePoolMoid();
            // VMs missing from the cache or without a pool are skipped, not treated as a failure.
            if (StringUtils.isBlank(rpMoid)) {
               continue;
            }

            rpMoids.add(rpMoid);
         } catch (NotInCacheException ex) {
            a.debug("Couldn't fetch VM or ResourcePoolMoid from VcCache: " + vmMoid, ex);
         }
      }

      Iterator hoIt;
      // Unlike the VM loop, any cache miss from here on returns UNCHECKED instead of a partial
      // count.
      try {
         hoIt = rpMoids.iterator();

         while(hoIt.hasNext()) {
            String rpMoid = (String)hoIt.next();
            CachedResourcePool rp = CachedResourcePool.get(vcId, rpMoid);
            String hostOwnerMoid = rp.getOwnerMoid();
            if (!StringUtils.isBlank(hostOwnerMoid)) {
               CachedComputeResource cr = CachedComputeResource.get(vcId, hostOwnerMoid);
               List hosts = cr.getHostMoids();
               if (hosts != null && !hosts.isEmpty()) {
                  hostMoids.addAll(hosts);
               }
            }
         }
      } catch (NotInCacheException ex) {
         a.debug("Couldn't fetch ResourcePool or ComputeResource from VcCache, vcId " + vcId, ex);
         return VCManager$VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_UNCHECKED;
      }

      int hostsTotal = hostMoids.size();
      int capableHosts = 0;

      String hostMoid;
      CachedHostSystem host;
      for(Iterator hostIt = hostMoids.iterator(); hostIt.hasNext(); ) {
         hostMoid = (String)hostIt.next();

         try {
            host = CachedHostSystem.get(vcId, hostMoid);
            if (VCUtils.compareVersions(host.getConfigProductVersion(), "5.0.0") >= 0) {
               ++capableHosts;
            }
         } catch (NotInCacheException ex) {
            a.debug("Couldn't fetch Host from VcCache, vcId " + vcId + " Host moid: " + hostMoid, ex);
            return VCManager$VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_UNCHECKED;
         }
      }

      // With 3 hosts where 2 run 5.x and 1 runs 4.1, the result is SOME. An empty VM list gives 0
      // == 0, which is ALL.
      if (capableHosts == hostsTotal) {
         return VCManager$VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_CBRC_ALL;
      } else {
         return capableHosts > 0 ? VCManager$VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_CBRC_SOME : VCManager$VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_CBRC_NONE;
      }
   }

   /**
    * Reads the VM and, when given, its parent snapshot in one property request. The connection
    * from b is handed back in the finally block even if the lookup throws, possibly as null.
    */
   public VCManager$SESparseState getVMSESparseState(VDIContext vdiContext, String vcId, String vmPath, String parentSnapshotMoref) {
      Connection4 vc = null;

      VCManager$SESparseState state;
      try {
         vc = this.b(vdiContext, vcId);
         InventoryManager inventoryManager = new InventoryManager(vc);
         String vmMoref = this.getVMMOIDByPath(vdiContext, vcId, vmPath);
         Map query = new HashMap();
         List mors = new ArrayList();
         List vmProps = new ArrayList();
         vmProps.add("config.version");
         vmProps.add("summary.guest.toolsVersionStatus2");
         vmProps.add("config.tools.toolsVersion");
         vmProps.add("config.hardware.device");
         vmProps.add("config.guestId");
         query.put("VirtualMachine", vmProps);
         ManagedObjectReference vmRef = new ManagedObjectReference();
         vmRef.setValue(vmMoref);
         vmRef.setType("VirtualMachine");
         mors.add(vmRef);
         ManagedObjectReference vmSsRef = null;
         if (parentSnapshotMoref != null) {
            List vmSsProps = new ArrayList();
            vmSsProps.add("config.version");
            vmSsProps.add("config.hardware.device");
            vmSsProps.add("config.guestId");
            query.put("VirtualMachineSnapshot", vmSsProps);
            vmSsRef = new ManagedObjectReference();
            vmSsRef.setValue(parentSnapshotMoref);
            vmSsRef.setType("VirtualMachineSnapshot");
            mors.add(vmSsRef);
         }

         // Results are keyed by the reference objects placed in mors, so the same vmRef and
         // vmSsRef instances are used to read them back.
         Map result = inventoryManager.getObjectProperties(mors, (String)null, query);
         Map vmResult = (Map)result.get(vmRef);
         int vmHwVersion = VCUtils.getVmVersionInt((String)vmResult.get("config.version"));
         String tSparse_toolsStatus = (String)vmResult.get("summary.guest.toolsVersionStatus2");
         Integer tSparse_toolsVersion = (Integer)vmResult.get("config.tools.toolsVersion");
         // A missing tools version counts as 0.
         int toolsVersion = tSparse_toolsVersion == null ? 0 : tSparse_toolsVersion;
         List devices = (List)vmResult.get("config.hardware.device");
         String guestId = (String)vmResult.get("config.guestId");
         if (parentSnapshotMoref != null) {
            // the snapshot's hardware, version and guest OS take precedence over the VM's
            Map vmSsResult = (Map)result.get(vmSsRef);
            devices = (List)vmSsResult.get("config.hardware.device");
            vmHwVersion = VCUtils.getVmVersionInt((String)vmSsResult.get("config.version"));
            guestId = (String)vmSsResult.get("config.guestId");
         }

         boolean ideDisks = b(devices);
         boolean guestOSWin8 = VCUtils.isGuestOSWin8(guestId);
         VCManager$SESparseState tSparse = new VCManager$SESparseState(vmHwVersion, tSparse_toolsStatus, toolsVersion, ideDisks, guestOSWin8);
         state = tSparse;
      } finally {
         a(vcId, vc);
      }

      return state;
   }

   // true if any virtual disk is attached to an IDE controller
   private static boolean b(List list) {
      if (list == null) {
         return false;
      } else {
         Map controllerMap = new HashMap();
         List disks = new ArrayList();
         Iterator deviceIt = list.iterator();

         while(deviceIt.hasNext()) {
            VirtualDevice device = (VirtualDevice)deviceIt.next();
            if (device instanceof VirtualDisk) {
               disks.add((VirtualDisk)device);
            } else if (device instanceof VirtualController) {
               VirtualController controller = (VirtualController)device;
               controllerMap.put(controller.getKey(), controller);
            }
         }

         deviceIt = disks.iterator();

         while(deviceIt.hasNext()) {
            VirtualDisk disk = (VirtualDisk)deviceIt.next();
            VirtualController controller = (VirtualController)controllerMap.get(disk.getControllerKey());
            if (controller instanceof VirtualIDEController) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * The order of checks decides which status is reported when several apply. Cheap flag, version
    * and cache checks come first. The VM is only queried through a VC connection once all of them
    * pass. datastorePaths must not be null. An empty list passes both storage checks.
    */
   public VCManager$SeSparseValidationStatus isSeSparseSupported(VDIContext vdiContext, String vcId, String poolPath, String vmPath, String parentSnapshotMoref, DesktopPool$Type poolType, List datastorePaths) {
      if (!getGlobalSeSparseEnabled(vdiContext)) {
         return VCManager$SeSparseValidationStatus.SE_SPARSE_FEATURE_DISABLED;
      } else {
         String vcVersion = this.getVersion(vdiContext, vcId);
         // SE sparse needs vCenter 5.1.0 or later.
         if (VCUtils.compareVersions(vcVersion, "5.1.0") < 0) {
            return VCManager$SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VC;
         } else if (!isClusterOrHostSeSparseCapable(vdiContext, vcId, poolPath, poolType)) {
            return VCManager$SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_HOST_OR_CLUSTER;
         }

         VcCachingManager vsanCache = new VcCachingManager(vcId);
         Iterator vsanIt = datastorePaths.iterator();
         boolean hasVsan = false;
         while(vsanIt.hasNext()) {
            // Any single vSAN datastore among the targets rejects the whole pool; the VVol check
            // below works the same way. The summary type is compared ignoring case.
            if ("vsan".equalsIgnoreCase(vsanCache.getDatastoreByPath((String)vsanIt.next()).getSummaryType())) {
               hasVsan = true;
               break;
            }
         }

         if (hasVsan) {
            return VCManager$SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VSAN;
         }

         VcCachingManager vvolCache = new VcCachingManager(vcId);
         Iterator vvolIt = datastorePaths.iterator();
         boolean hasVvol = false;
         while(vvolIt.hasNext()) {
            if ("vvol".equalsIgnoreCase(vvolCache.getDatastoreByPath((String)vvolIt.next()).getSummaryType())) {
               hasVvol = true;
               break;
            }
         }

         if (hasVvol) {
            return VCManager$SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VVOL;
         } else {
            VCManager$SESparseState sparse = this.getVMSESparseState(vdiContext, vcId, vmPath, parentSnapshotMoref);
            // VM hardware version must be at least 9. For a linked clone, the parent snapshot's
            // version is the one checked.
            if (sparse.hwVersion < 9) {
               return VCManager$SeSparseValidationStatus.SE_SPARSE_VM_VERSION;
            } else if (sparse.ideDisks) {
               return VCManager$SeSparseValidationStatus.SE_SPARSE_IDE_DISKS;
            } else if (sparse.guestOSWin8 && !isClusterOrHostSeSparseCapableForWin8(vdiContext, vcId, poolPath, poolType)) {
               return VCManager$SeSparseValidationStatus.SE_SPARSE_GUEST_OS_WIN8;
            } else if (!this.getVCById(vdiContext, vcId).isSeSparseReclamationEnable()) {
               return VCManager$SeSparseValidationStatus.SE_SPARSE_RECLAMATION_DISABLED;
            } else {
               // Only the exact status "guestToolsCurrent" passes. Any other value, including
               // null, asks for a tools upgrade.
               return !"guestToolsCurrent".equals(sparse.toolsStatus) ? VCManager$SeSparseValidationStatus.SE_SPARSE_TOOLS_UPGRADE_NEEDED : VCManager$SeSparseValidationStatus.SE_SPARSE_VALIDATION_OK;
            }
         }
      }
   }

   /**
    * Needs vCenter 5.5 or later. With a pool, every host under the pool node must be 5.5 or later
    * and one of its datastores must be vSAN. Without a pool, any vSAN datastore in the whole
    * vCenter is enough.
    */
   public VCManager$VsanValidationStatus checkVSANCapability(VDIContext vdiContext, String vcId, String poolId, DesktopPool$Type poolType) {
      String vcVersion = this.getVersion(vdiContext, vcId);
      if (VCUtils.compareVersions(vcVersion, "5.5") < 0) {
         return VCManager$VsanValidationStatus.VSAN_UNSUPPORTED_VC;
      } else {
         VcCachingManager vcache = new VcCachingManager(vcId);
         if (!StringUtils.isBlank(poolId)) {
            InventoryNode node = this.getHostOrClusterByPath(vdiContext, vcId, poolId, poolType);
            if (!this.isEveryHostVersionSameAsOrLaterThan(node, "5.5")) {
               return VCManager$VsanValidationStatus.VSAN_UNSUPPORTED_HOST_OR_CLUSTER;
            }

            List datastores = new ArrayList();
            Utility.validateNotNull(vcache, "vccache == null");
            Utility.validateNotNull(node, "node == null");
            // A standalone host has no datastore list of its own here, so its parent compute
            // resource's list is used. A node that is neither host nor cluster keeps the empty
            // list and yields VSAN_NOT_CONFIGURED.
            if (node instanceof InventoryHostNode) {
               CachedHostSystem host = vcache.getHostSystem(node.getId());
               CachedComputeResource cluster = vcache.getComputeResource(host.getParentComputeResourceMoid());
               datastores = cluster.getDatastoreMoids();
            } else if (node instanceof InventoryClusterNode) {
               CachedComputeResource cluster = vcache.getComputeResource(node.getId());
               datastores = cluster.getDatastoreMoids();
            }

            if (!a(vcache, datastores)) {
               return VCManager$VsanValidationStatus.VSAN_NOT_CONFIGURED;
            }
         } else if (!a(vcache, (List)null)) {
            return VCManager$VsanValidationStatus.VSAN_NOT_CONFIGURED;
         }

         return VCManager$VsanValidationStatus.VSAN_VALIDATION_OK;
      }
   }

   /**
    * Passes no pool, so the whole vCenter's datastores are checked.
    */
   public VCManager$VsanValidationStatus checkVSANCapability(VDIContext vdiContext, String vcId) {
      return this.checkVSANCapability(vdiContext, vcId, (String)null, (DesktopPool$Type)null);
   }

   // a null list means all datastores known to the cache
   private static boolean a(VcCachingManager vcache, List datastoreMoids) {
      // True at the first datastore whose summary type is "vsan", ignoring case. No datastores
      // gives false.
      if (datastoreMoids == null) {
         datastoreMoids = vcache.getDatastoreMoids();
      }

      Iterator moidIt = ((List)datastoreMoids).iterator();

      while(moidIt.hasNext()) {
         String moid = (String)moidIt.next();
         CachedDatastore datastore = vcache.getDatastore(moid);
         if (StringUtils.equalsIgnoreCase(datastore.getSummaryType(), "vsan")) {
            return true;
         }
      }

      return false;
   }

   /**
    * Every exception is swallowed and reported as false. Use checkVcVersionE when the cause
    * matters.
    */
   public boolean checkVcVersion(VDIContext vdiContext, String vcId, boolean useCert, String certPem, String hssAddress, String targetVcVersion) {
      boolean isAboveVersion = false;

      try {
         isAboveVersion = this.checkVcVersionE(vdiContext, vcId, useCert, certPem, hssAddress, targetVcVersion);
      } catch (Exception e) {
      }

      return isAboveVersion;
   }

   /**
    * A null or empty vcId returns false without contacting vCenter. The thread-local certificate
    * context is removed in finally whether or not useCert is set, so this call never leaves one on
    * the thread.
    */
   public boolean checkVcVersionE(VDIContext vdiContext, String vcId, boolean useCert, String certPem, String hssAddress, String targetVcVersion) {
      boolean isAboveVersion = false;
      if (vcId != null && vcId.length() > 0) {
         CertContext cCtx = null;

         try {
            if (useCert) {
               cCtx = CertContext.getThreadLocal();
               a(cCtx, certPem, hssAddress);
            }

            isAboveVersion = VCUtils.compareVersions(this.getVersion(vdiContext, vcId), targetVcVersion) >= 0;
         } finally {
            CertContext.removeThreadLocal();
         }
      }

      return isAboveVersion;
   }

   public boolean checkVcVersion(String adapterType, VDIContext vdiContext, String vmId, int poolId, boolean isValid, String vcAddress, String vcVersion, boolean useCert, String certPem, String hssAddress, String targetVcVersion) {
      boolean isAboveVersion = false;

      try {
         isAboveVersion = this.checkVcVersionE(adapterType, vdiContext, vmId, poolId, isValid, vcAddress, vcVersion, useCert, certPem, hssAddress, targetVcVersion);
      } catch (Exception e) {
      }

      return isAboveVersion;
   }

   /**
    * Unlike the vcId variant, there is no blank-id check, and exceptions reach the caller. The
    * thread-local context is still always removed.
    */
   public boolean checkVcVersionE(String adapterType, VDIContext vdiContext, String vmId, int poolId, boolean isValid, String vcAddress, String vcVersion, boolean useCert, String certPem, String hssAddress, String targetVcVersion) {
      boolean result;
      try {
         CertContext cCtx = CertContext.getThreadLocal();
         if (useCert) {
            a(cCtx, certPem, hssAddress);
         }

         String lVcVersion = this.getVersion(adapterType, vdiContext, vmId, poolId, isValid, vcAddress, vcVersion);
         result = VCUtils.compareVersions(lVcVersion, targetVcVersion) >= 0;
      } finally {
         CertContext.removeThreadLocal();
      }

      return result;
   }

   /**
    * SE sparse is on unless "cs-disableSeSparse" parses as true. Boolean.parseBoolean accepts only
    * "true" in any case, so a value like "yes" leaves it on. A missing or blank value, or a failed
    * directory read (logged), also leaves it on.
    */
   public static boolean getGlobalSeSparseEnabled(VDIContext ctx) {
      boolean disabled = false;

      try {
         CommonConfiguration commonConfig = (CommonConfiguration) ADAMCommonConfigManager$Factory.getInstance().getByDN(ctx, "CN=Common," + ctx.getGlobalConfigurationBaseDN());
         Map map = Utility.getMapFromNVPs(commonConfig.getNvpList());
         String disabledString;
         if (!Utility.isBlank(disabledString = (String)map.get("cs-disableSeSparse"))) {
            disabled = Boolean.parseBoolean(disabledString);
         }
      } catch (ADAMServerException e) {
         a.error("Failed to get SE sparse disabled flag: ", e);
      }

      return !disabled;
   }

   /**
    * Walks the whole tree so clusters nested under folders are reached. For each cluster, the vGPU
    * types of all its hosts are merged into one union. The cluster is flagged only when no host
    * offers pcoipGpuProfile, so a single capable host is enough.
    */
   private void a(InventoryNode node, String vcId, String pcoipGpuProfile) {
      if (node instanceof InventoryClusterNode) {
         InventoryClusterNode clusterNode = (InventoryClusterNode)node;
         VcCachingManager vcache = new VcCachingManager(vcId);
         CachedComputeResource cluster = vcache.getComputeResource(clusterNode.getId());
         List hostMoids = cluster.getHostMoids();
         Set commonVpuTypes = new HashSet();
         if (hostMoids != null) {
            Iterator hostIt = hostMoids.iterator();

            while(hostIt.hasNext()) {
               String hostMoid = (String)hostIt.next();
               CachedHostSystem host = vcache.getHostSystem(hostMoid);
               // Hosts missing from the cache add nothing to the union.
               if (host != null) {
                  List hostVpuTypes = host.getConfigSharedPassthruGpuTypes();
                  if (hostVpuTypes != null) {
                     commonVpuTypes.addAll(hostVpuTypes);
                  }
               }
            }
         }

         if (!commonVpuTypes.contains(pcoipGpuProfile)) {
            clusterNode.getIncompatibleReasons().add(InventoryClusterNode$IncompatibleReason.NOT_GRID_VPU_TYPE_COMPATIBLE);
         }

         clusterNode.setSupportedGRIDvGPUTypes(commonVpuTypes);
      }

      InventoryNode[] childNodes = node.getChildNodes();
      int length = childNodes.length;

      for(int idx = 0; idx < length; ++idx) {
         InventoryNode childNode = childNodes[idx];
         this.a(childNode, vcId, pcoipGpuProfile);
      }

   }

   /**
    * Walks the whole tree and marks VM nodes whose GRID status does not match needGridVm. When
    * needCommonGpuType is set, a GRID VM must also have its vGPU type offered by the host it
    * currently runs on.
    */
   private static void a(InventoryNode node, String vcId, boolean needGridVm, boolean needCommonGpuType) {
      VcCachingManager vcache = new VcCachingManager(vcId);
      if (node instanceof InventoryVMNode) {
         InventoryVMNode vmNode = (InventoryVMNode)node;
         CachedVirtualMachine vm = vcache.getVirtualMachine(vmNode.getId());
         String vmPcoipGpuProfile = GRIDUtil.getSupportedGRIDvGPUTypeForVm(vm);
         boolean isGrid = vmPcoipGpuProfile != null;
         // With needGridVm false, a VM that has a vGPU type is unsuitable. With needGridVm true, a
         // VM without one is unsuitable.
         boolean isSuitable = isGrid == needGridVm;
         if (isGrid && isSuitable && needCommonGpuType && vm != null) {
            CachedHostSystem host = vcache.getHostSystem(vm.getSummaryRuntimeHost());
            List hostPcoipGpuProfiles = host.getConfigSharedPassthruGpuTypes();
            isSuitable = hostPcoipGpuProfiles != null && hostPcoipGpuProfiles.contains(vmPcoipGpuProfile);
         }

         // Set even when null, so non-GRID VMs show no vGPU type.
         vmNode.setGRIDvGPUType(vmPcoipGpuProfile);
         if (!isSuitable) {
            vmNode.getIncompatibleReasons().add(InventoryVMNode$IncompatibleReason.GRID_UNSUPPORTED);
         }
      }

      InventoryNode[] childNodes = node.getChildNodes();
      int length = childNodes.length;

      for(int idx = 0; idx < length; ++idx) {
         InventoryNode childNode = childNodes[idx];
         a(childNode, vcId, needGridVm, needCommonGpuType);
      }

   }

   static {
      b = ProfilingLog.getLogger(VCManager.class);
   }
}
