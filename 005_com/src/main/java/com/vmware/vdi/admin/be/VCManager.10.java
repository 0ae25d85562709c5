package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class VCManager {

   static final Logger logger = Logger.getLogger(VCManager.class);
   private static final Logger profilingLogger = ProfilingLog.getLogger(VCManager.class);
   private Set hostNames = new HashSet();

   private static final String VSAN_DATATYPE = "vsan";
   private static final String VVOL_DATATYPE = "vvol";

   private static final int HW_VERSION_VFRC = 9;

   private static final String MINIMUM_VC_VERSION = "5.1.0";
   private static final String VSAN_VC_VERSION = "5.5";
   private static final String MINIMUM_ESX_VERSION = "5.0.0";

   private static final String GUEST_TOOLS_CURRENT = "guestToolsCurrent";

   /**
    * A host passes when its version and build reach the minimum. A cluster passes only when every
    * child passes. Any other node type fails.
    */
   public boolean checkHostsForSeSparse(InventoryNode node, String minimumEsxVersion,
         int minimumBuild) {
      boolean match = true;
      if (node instanceof InventoryHostNode) {
         InventoryHostNode host = (InventoryHostNode) node;
         String version = host.getHostVersion();
         // Only an equal version is judged by build: an older version always fails and a newer one
         // passes whatever its build.
         int result = VCUtils.compareVersions(version, minimumEsxVersion);
         if (result == 0) {
            int buildNumber = host.getBuildNumber();
            if (logger.isTraceEnabled()) {
               logger.trace("Host: " + host.getName() + ", version: " + version + ", build: "
                     + buildNumber);
            }
            if (buildNumber < minimumBuild) {
               match = false;
            }
         } else {
            if (logger.isTraceEnabled()) {
               logger.trace("Host: " + host.getName() + ", version: " + version);
            }
            if (result < 0) {
               match = false;
            }
         }
      } else if (node instanceof InventoryClusterNode) {
         InventoryClusterNode cluster = (InventoryClusterNode) node;
         InventoryNode children[] = cluster.getChildNodes();
         for (InventoryNode child : children) {
            // The result of each child is stored in match before testing it, so the first failing
            // host stops the scan and is returned. A cluster with no children keeps the initial
            // true.
            if (!(match = checkHostsForSeSparse(child, minimumEsxVersion, minimumBuild))) {
               break;
            }
         }
      } else {
         logger.warn("Node " + node.getId() + " is not a host or cluster.");
         match = false;
      }
      return match;
   }

   /**
    * Only the guest id is lowercased before the substring test, so supportedGuestIds is expected
    * in lowercase. A miss also records UNSUPPORTED_GUEST_OS on the VM.
    */
   private static boolean checkGuestOsSupported(InventoryVMNode vm, String supportedGuestIds,
         boolean logForError) {
      boolean match = true;
      String guestId = vm.getGuestId();
      if (!supportedGuestIds.contains(guestId.toLowerCase())) {
         match = false;
         if (logger.isTraceEnabled()) {
            logger.trace("VM " + vm.getName() + " has unsupported OS " + guestId);
         }
         vm.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.UNSUPPORTED_GUEST_OS);
      }
      return match;
   }

   /**
    * VMs missing from the cache or without a resource pool are skipped. Hosts are gathered through
    * pool, then compute resource, then host list, and deduplicated, so a host shared by several
    * pools is counted once.
    */
   public VMHostsCBRCStatus areAllVMHostsCBRCCapable(String vcId, List vmMoids) {
      Utility.validateNotNull(vcId, "vcId == null");
      Utility.validateNotNull(vmMoids, "vmMoids == null");
      Set<String> rpMoids = new HashSet<String>();
      Set<String> hostMoids = new HashSet<String>();
      for (String vmMoid : (List<String>) vmMoids) {
         CachedVirtualMachine vm = null;
         try {
            vm = CachedVirtualMachine.get(vcId, vmMoid);
            final String rpMoid = vm.getResourcePoolMoid();
            if (StringUtils.isBlank(rpMoid)) {
               continue;
            }
            rpMoids.add(rpMoid);
         } catch (NotInCacheException e) {
            logger.debug("Couldn't fetch VM or ResourcePoolMoid from VcCache: " + vmMoid, e);
            continue;
         }
      }
      // Unlike the VM lookups above, which skip missing entries, any pool or compute resource
      // missing from the cache makes the whole answer UNCHECKED.
      try {
         for (String rpMoid : rpMoids) {
            CachedResourcePool rp = CachedResourcePool.get(vcId, rpMoid);
            final String computeResourceMoid = rp.getOwnerMoid();
            if (StringUtils.isBlank(computeResourceMoid)) {
               continue;
            }
            CachedComputeResource res = CachedComputeResource.get(vcId, computeResourceMoid);
            final List<String> compHostMoids = res.getHostMoids();
            if (compHostMoids == null || compHostMoids.isEmpty()) {
               continue;
            }
            hostMoids.addAll(compHostMoids);
         }
      } catch (NotInCacheException e) {
         logger.debug("Couldn't fetch ResourcePool or ComputeResource from VcCache, vcId " + vcId,
               e);
         return VCManager.VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_UNCHECKED;
      }
      final int totalHosts = hostMoids.size();
      int cbrcHosts = 0;
      for (String hostMoid : hostMoids) {
         try {
            CachedHostSystem host = CachedHostSystem.get(vcId, hostMoid);
            final String version = host.getConfigProductVersion();
            final int result = VCUtils.compareVersions(version, MINIMUM_ESX_VERSION);
            if (result >= 0) {
               cbrcHosts++;
            }
         } catch (NotInCacheException e) {
            logger.debug("Couldn't fetch Host from VcCache, vcId " + vcId + " Host moid: "
                  + hostMoid, e);
            return VCManager.VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_UNCHECKED;
         }
      }
      // With no hosts at all, 0 equals 0 and the result is ALL. Example: 3 hosts with 2 at 5.0.0
      // or later gives SOME.
      if (cbrcHosts == totalHosts) {
         return VCManager.VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_CBRC_ALL;
      } else if (cbrcHosts > 0) {
         return VCManager.VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_CBRC_SOME;
      } else {
         return VCManager.VMHostsCBRCStatus.VM_HOSTS_CBRC_CAPABLE_CBRC_NONE;
      }
   }

   /**
    * Retrieves the SESparse related characteristics of a VM (hardware version,
    * tools status and version, presence of IDE disks, Windows 8 guest)
    * 
    * @param snapshotMoid May be null
    */
   public SESparseState getVMSESparseState(VDIContext context, String vcId, String vmPath,
         String snapshotMoid) {
      Connection4 vcConnection = null;
      try {
         vcConnection = allocConnectionForVC(context, vcId);
         InventoryManager manager = new InventoryManager(vcConnection);
         final String vmMoid = getVMMOIDByPath(context, vcId, vmPath);

         Map<String, List<String>> specs = new HashMap<String, List<String>>();
         List<ManagedObjectReference> props = new ArrayList<ManagedObjectReference>();

         List<String> vmProps = new ArrayList<String>();
         vmProps.add("config.version");
         vmProps.add("summary.guest.toolsVersionStatus2");
         vmProps.add("config.tools.toolsVersion");
         vmProps.add("config.hardware.device");
         vmProps.add("config.guestId");
         specs.put("VirtualMachine", vmProps);

         ManagedObjectReference vmRef = new ManagedObjectReference();
         vmRef.setValue(vmMoid);
         vmRef.setType("VirtualMachine");
         props.add(vmRef);

         ManagedObjectReference snapshotRef = null;
         if (snapshotMoid != null) {
            List<String> snapshotProps = new ArrayList<String>();
            snapshotProps.add("config.version");
            snapshotProps.add("config.hardware.device");
            snapshotProps.add("config.guestId");
            specs.put("VirtualMachineSnapshot", snapshotProps);

            snapshotRef = new ManagedObjectReference();
            snapshotRef.setValue(snapshotMoid);
            snapshotRef.setType("VirtualMachineSnapshot");
            props.add(snapshotRef);
         }

         // The VM and the optional snapshot are fetched in one property request, and each result
         // is read back by its own reference.
         Map<ManagedObjectReference, Map<String, Object>> results = manager.getObjectProperties(
               props, null, specs);

         final Map<String, Object> vmProperties = results.get(vmRef);
         int hwVersion = VCUtils.getVmVersionInt((String) vmProperties.get("config.version"));
         String toolsVersionStatus = (String) vmProperties.get("summary.guest.toolsVersionStatus2");
         Integer toolsVersionInt = (Integer) vmProperties.get("config.tools.toolsVersion");
         // A missing tools version is treated as 0.
         int toolsVersion = toolsVersionInt == null?0:toolsVersionInt;
         List vmDevices = (List) vmProperties.get("config.hardware.device");
         String guestId = (String) vmProperties.get("config.guestId");
         // With a snapshot, devices, hardware version and guest id come from the snapshot. Tools
         // status and tools version always come from the VM.
         if (snapshotMoid != null) {
            Map<String, Object> snapshotProperties = results.get(snapshotRef);
            vmDevices = (List) snapshotProperties.get("config.hardware.device");
            hwVersion = VCUtils.getVmVersionInt((String) snapshotProperties.get("config.version"));
            // toolsVersionStatus stays as is, it cannot come from the snapshot
            guestId = (String) snapshotProperties.get("config.guestId");
         }
         boolean ideDisks = hasIdeDisks(vmDevices);

         boolean guestOSWin8 = VCUtils.isGuestOSWin8(guestId);
         return new SESparseState(hwVersion, toolsVersionStatus, toolsVersion, ideDisks,
               guestOSWin8);
      }
      finally {
         // The connection is released on every exit path, including when the property fetch
         // throws.
         releaseConnection(vcId, vcConnection);
      }
   }

   private static boolean hasIdeDisks(List vmDevices) {
      if (vmDevices == null) {
         return false;
      }
      Map<Integer, VirtualController> ideControllers = new HashMap<Integer, VirtualController>();
      List<VirtualDisk> virtualDisks = new ArrayList<VirtualDisk>();

      for (VirtualDevice vmDevice : (List<VirtualDevice>) vmDevices) {
         if (vmDevice instanceof VirtualDisk) {
            virtualDisks.add((VirtualDisk) vmDevice);
         } else if (vmDevice instanceof VirtualController) {
            VirtualController vc = (VirtualController) vmDevice;
            ideControllers.put(vc.getKey(), vc);
         }
      }

      // Disks are checked only after every controller is collected, because a disk may appear in
      // the list before its controller. A disk whose controller key matches no controller is not
      // counted as IDE.
      for (VirtualDisk disk : virtualDisks) {
         final Integer diskControllerKey = disk.getControllerKey();
         final VirtualController vc = ideControllers.get(diskControllerKey);
         if (vc instanceof VirtualIDEController) {
            return true;
         }
      }
      return false;
   }

   /**
    * The checks run in a fixed order and the first failing one decides the status returned, so
    * reordering them changes which reason callers see. The Win8 host or cluster check runs only
    * for a Win8 guest.
    */
   public SeSparseValidationStatus isSeSparseSupported(VDIContext context, String vcId,
         String hostOrClusterPath, String vmPath, String snapshotMoid, DesktopPool.Type poolType,
         List datastorePaths)
   {
      if (!getGlobalSeSparseEnabled(context)) {
         return SeSparseValidationStatus.SE_SPARSE_FEATURE_DISABLED;
      }
      final String vcVersion = getVersion(context, vcId);
      if (VCUtils.compareVersions(vcVersion, MINIMUM_VC_VERSION) < 0) {
         return SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VC;
      }
      {
         boolean isVSAN = false;
         final VcCachingManager vccache = new VcCachingManager(vcId);
         for (Object datastorePath : datastorePaths) {
            CachedDatastore datastore = vccache.getDatastoreByPath((String) datastorePath);
            if (VSAN_DATATYPE.equalsIgnoreCase(datastore.getSummaryType())) {
               isVSAN = true;
               break;
            }
         }
         if (isVSAN) {
            return SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VSAN;
         }
      }
      {
         boolean isVVOL = false;
         final VcCachingManager vccache = new VcCachingManager(vcId);
         for (Object path : datastorePaths) {
            CachedDatastore datastore = vccache.getDatastoreByPath((String) path);
            if (VVOL_DATATYPE.equalsIgnoreCase(datastore.getSummaryType())) {
               isVVOL = true;
               break;
            }
         }
         if (isVVOL) {
            return SeSparseValidationStatus.SE_SPARSE_UNSUPPORTED_VVOL;
         }
      }
      final SESparseState sesparseState = getVMSESparseState(context, vcId, vmPath, snapshotMoid);
      // Hardware versions below HW_VERSION_VFRC are rejected before disks or guest OS are looked
      // at.
      if (sesparseState.hwVersion < HW_VERSION_VFRC) {
         return SeSparseValidationStatus.SE_SPARSE_VM_VERSION;
      }

      if (sesparseState.ideDisks) {
         return SeSparseValidationStatus.SE_SPARSE_IDE_DISKS;
      }

      if (sesparseState.guestOSWin8) {
         if (!isClusterOrHostSeSparseCapableForWin8(context, vcId, hostOrClusterPath, poolType)) {
            return SeSparseValidationStatus.SE_SPARSE_GUEST_OS_WIN8;
         }
      }
      VC vc = getVCById(context, vcId);
      if (!vc.isSeSparseReclamationEnable()) {
         return SeSparseValidationStatus.SE_SPARSE_RECLAMATION_DISABLED;
      }
      // The tools status must match this value exactly; any other value, or null, asks for a tools
      // upgrade.
      if (!GUEST_TOOLS_CURRENT.equals(sesparseState.toolsStatus)) {
         return SeSparseValidationStatus.SE_SPARSE_TOOLS_UPGRADE_NEEDED;
      }
      return SeSparseValidationStatus.SE_SPARSE_VALIDATION_OK;
   }

   public VsanValidationStatus checkVSANCapability(VDIContext context, String vcId,
         String hostOrClusterPath, DesktopPool.Type poolType)
   {
      final String vcVersion = getVersion(context, vcId);
      if (VCUtils.compareVersions(vcVersion, VSAN_VC_VERSION) < 0) {
         return VsanValidationStatus.VSAN_UNSUPPORTED_VC;
      }
      VcCachingManager vccache = new VcCachingManager(vcId);
      // A blank path means the whole VC is searched: null is passed on so every datastore in the
      // cache is checked.
      if (!StringUtils.isBlank(hostOrClusterPath)) {
         InventoryNode node = getHostOrClusterByPath(context, vcId, hostOrClusterPath, poolType);
         // Datastores of the compute resource behind the selected host or cluster
         List<String> hostDatastores = new ArrayList<String>();
         Utility.validateNotNull(vccache, "vccache == null");
         Utility.validateNotNull(node, "node == null");
         // A node that is neither a host nor a cluster leaves the list empty, which reports
         // VSAN_NOT_CONFIGURED.
         if (node instanceof InventoryHostNode) {
            CachedHostSystem hs = vccache.getHostSystem(node.getId());
            CachedComputeResource cr = vccache.getComputeResource(hs.getParentComputeResourceMoid());
            hostDatastores = cr.getDatastoreMoids();
         } else if (node instanceof InventoryClusterNode) {
            CachedComputeResource cr = vccache.getComputeResource(node.getId());
            hostDatastores = cr.getDatastoreMoids();
         }
         if (!hasVsanDatastore(vccache, hostDatastores))
         {
            return VsanValidationStatus.VSAN_NOT_CONFIGURED;
         }
      } else {
         if (!hasVsanDatastore(vccache, null))
         {
            return VsanValidationStatus.VSAN_NOT_CONFIGURED;
         }
      }
      return VsanValidationStatus.VSAN_VALIDATION_OK;
   }

   public VsanValidationStatus checkVSANCapability(VDIContext context, String vcId) {
      return checkVSANCapability(context, vcId, null, null);
   }

   /**
    * A null list means all datastores known to the VC cache; an empty list returns false.
    */
   private static boolean hasVsanDatastore(VcCachingManager cachedVC, List<String> datastore)
   {
      final List<String> datastoreMoids;
      if (datastore == null) {
         datastoreMoids = cachedVC.getDatastoreMoids();
      } else {
         datastoreMoids = datastore;
      }
      for (String datastoreMoid : datastoreMoids) {
         CachedDatastore ds = cachedVC.getDatastore(datastoreMoid);
         if (StringUtils.equalsIgnoreCase(ds.getSummaryType(), VSAN_DATATYPE)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Any exception from the check, including connection or certificate failures, is reported as
    * false.
    */
   public boolean checkVcVersion(VDIContext context, String vcId,
         boolean checkThumbprint, String host, String thumbprint, String desiredVersion)
   {
      boolean ret = false;
      try {
         ret = checkVcVersionE(context, vcId, checkThumbprint, host, thumbprint, desiredVersion);
      } catch (Exception ignored) {
      }
      return ret;
   }

   public boolean checkVcVersionE(VDIContext context, String vcId,
         boolean checkThumbprint, String host, String thumbprint, String desiredVersion)
   {
      boolean match = false;
      // A null or empty vcId returns false without contacting any VC.
      if (vcId != null && vcId.length() > 0) {
         try {
            // If the thumbprint has changed, we create a thread-local override.
            if (checkThumbprint) {
               final CertContext certCtx = CertContext.getThreadLocal();
               applyThumbprintOverride(certCtx, host, thumbprint);
            }

            // Create a connection with the new thumbprint override.
            final String vcVersion = getVersion(context, vcId);
            match = (VCUtils.compareVersions(vcVersion, desiredVersion) >= 0);
         } finally {
            CertContext.removeThreadLocal();
         }
      }
      return match;
   }
   /**
    * Any exception from the check is reported as false.
    */
   public boolean checkVcVersion(String vcName, VDIContext ctx, String user, int portNumber,
         boolean isSSL, String pwd, String ssoInfo, boolean checkThumbprint, String host,
         String thumbprint, String desiredVersion)
   {
      boolean ret = false;
      try {
         ret = checkVcVersionE(vcName, ctx, user, portNumber, isSSL, pwd, ssoInfo,
            checkThumbprint, host, thumbprint, desiredVersion);
      } catch (Exception ignored) {
      }
      return ret;
   }

   public boolean checkVcVersionE(String vcName, VDIContext ctx, String user, int portNumber,
         boolean isSSL, String pwd, String ssoInfo, boolean checkThumbprint, String host,
         String thumbprint, String desiredVersion)
   {
      boolean match = false;
      try {
         final CertContext certCtx = CertContext.getThreadLocal();
         // If the thumbprint has changed, we create a thread-local override.
         if (checkThumbprint) {
            applyThumbprintOverride(certCtx, host, thumbprint);
         }

         // Create a connection with the new thumbprint override.
         final String vcVersion = getVersion(vcName, ctx, user, portNumber, isSSL, pwd, ssoInfo);
         match = (VCUtils.compareVersions(vcVersion, desiredVersion) >= 0);
      } finally {
         CertContext.removeThreadLocal();
      }
      return match;
   }

   /**
    * The configuration stores a disable flag, so the result is its negation. A missing or blank
    * value, or a directory error, leaves SE sparse enabled, and only a value that
    * Boolean.parseBoolean reads as true disables it.
    */
   public static boolean getGlobalSeSparseEnabled(VDIContext context) {
      boolean disabled = false;
      try {
         CommonConfiguration commonConfig = (CommonConfiguration) ADAMCommonConfigManager.Factory.getInstance().getByDN(
               context, "CN=Common," + context.getGlobalConfigurationBaseDN());
         List nvps = commonConfig.getNvpList();
         Map configMap = Utility.getMapFromNVPs(nvps);
         String val = (String) configMap.get("cs-disableSeSparse");
         if (!Utility.isBlank(val)) {
            disabled = Boolean.parseBoolean(val);
         }
      } catch (ADAMServerException e) {
         logger.error("Failed to get SE sparse disabled flag: ", e);
      }
      return (!disabled);
   }

   /**
    * Walks the whole tree. Each cluster gets the union of vGPU types over its hosts and is marked
    * incompatible when the requested type is not in that union. Hosts missing from the cache or
    * with no types add nothing.
    */
   private void applyGridVpuTypes(InventoryNode node, String vcId, String gridVPUType)
   {
      if (node instanceof InventoryClusterNode) {
         InventoryClusterNode cluster = (InventoryClusterNode) node;
         VcCachingManager cached = new VcCachingManager(vcId);
         CachedComputeResource cr = cached.getComputeResource(cluster.getId());
         List<String> hostMoids = cr.getHostMoids();
         Set<String> supportedVGPUTypes = new HashSet<String>();
         if (hostMoids != null) {
            for (String hostMoid : hostMoids) {
               CachedHostSystem hs = cached.getHostSystem(hostMoid);
               if (hs != null) {
                  List<String> hostVPUTypes = hs.getConfigSharedPassthruGpuTypes();
                  if (hostVPUTypes != null) {
                     supportedVGPUTypes.addAll(hostVPUTypes);
                  }
               }
            }
         }
         if (!supportedVGPUTypes.contains(gridVPUType)) {
            cluster.getIncompatibleReasons().add(
                  InventoryClusterNode.IncompatibleReason.NOT_GRID_VPU_TYPE_COMPATIBLE);
         }
         cluster.setSupportedGRIDvGPUTypes(supportedVGPUTypes);
      }
      for (InventoryNode child : node.getChildNodes()) {
         applyGridVpuTypes(child, vcId, gridVPUType);
      }
   }

   private static void assignGridVgpuTypes(InventoryNode node, String vcId,
         boolean addEmptyGridTypes, boolean checkHostGridTypes)
   {
      VcCachingManager cached = new VcCachingManager(vcId);
      if (node instanceof InventoryVMNode) {
         InventoryVMNode vm = (InventoryVMNode) node;
         CachedVirtualMachine cvm = cached.getVirtualMachine(vm.getId());
         String vgpuType = GRIDUtil.getSupportedGRIDvGPUTypeForVm(cvm);
         boolean typeAssigned = (vgpuType != null);
         // A VM is valid only when having a type matches addEmptyGridTypes: with true, only VMs
         // that have a vGPU type pass; with false, only VMs without one pass.
         boolean valid = (typeAssigned == addEmptyGridTypes);
         // The host check runs only for a VM that already passed the first test and has a type. It
         // then requires the VM's runtime host to list that exact type among its shared
         // passthrough GPU types.
         if (typeAssigned && valid && checkHostGridTypes) {
            if (cvm != null) {
               CachedHostSystem hs = cached.getHostSystem(cvm.getSummaryRuntimeHost());
               List<String> hostVPUTypes = hs.getConfigSharedPassthruGpuTypes();
               valid = (hostVPUTypes != null && hostVPUTypes.contains(vgpuType));
            }
         }
         // The type is set on the node even when the VM is marked incompatible, so callers can
         // still show it.
         vm.setGRIDvGPUType(vgpuType);
         if (!valid) {
            vm.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.GRID_UNSUPPORTED);
         }
      }
      for (InventoryNode child : node.getChildNodes()) {
         assignGridVgpuTypes(child, vcId, addEmptyGridTypes, checkHostGridTypes);
      }
   }
}
