package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcwrapper.exception.VCInvalidRequest;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;
import com.vmware.vdi.vcwrapper.util.VCFaultUtil;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualController;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualIDEController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class for handling SEsparse specific logic.
 */
public class SESparseCheckUtils {
   /**
    * The numbered SEsparse checks in this class are independent; callers combine the results they
    * need.
    */
   private static final Logger log = Logger.getLogger(SESparseCheckUtils.class);
   /**
    * SEsparse VM hardware version minimum value in order to
    * qualify for use.
    */
   public static final int DEF_SESPARSE_MIN_VM_HARDWARE_VERSION = 9;

   /**
    * SEsparse VC version minimum value in order to
    * qualify for use.
    */
   public static final String DEF_SESPARSE_MIN_VC_VERSION = "5.1.0";

   /**
    * SEspare unsupported datastore type.
    */
   private static final String DEF_VSAN_DATASTORE_TYPE = "vsan";

   /**
    * Determine the global SEsparse enabled flag from the
    * global LDAP configuration.
    *
    * @param vdiContext
    *
    * @return True if SEsparse is enabled, false otherwise.
    */
   public static boolean getGlobalSeSparseEnabled(VDIContext vdiContext) {
      // Starts as "not disabled", so a missing or blank LDAP value, or a server failure, leaves
      // SEsparse enabled.
      boolean seSparseDisabled = false;

      try {
         CommonConfiguration cfg = ADAMCommonConfigManager.Factory.getInstance().getByDN(
                                                                                 vdiContext,
                                                                                 "CN=Common," + vdiContext.getGlobalConfigurationBaseDN());
         List<String> nvpList = cfg.getNvpList();
         Map<String, String> nvp = Util.nameValuePairAttrFromStringList(nvpList,
                                                                        false, false);

         // The stored attribute records disablement. Boolean.parseBoolean is true only for "true"
         // in any case, so a value such as "yes" or "1" still leaves SEsparse enabled.
         String disableSeSparseS = nvp.get("cs-disableSeSparse");
         if (!Utility.isBlank(disableSeSparseS)) {
            seSparseDisabled = Boolean.parseBoolean(disableSeSparseS);
         }
      } catch (ADAMServerException e) {
         // The failure is logged and not rethrown, so callers see the default of enabled.
         log.error("Failed to get SE sparse disabled flag: ", e);
      }

      // return the negation since
      // the LDAP value represents whether
      // SEsparse is disabled.
      return !seSparseDisabled;
   }

   /**
    * Determine whether a host or cluster is SEsparse capable.
    *
    * @param vc a vCenter object
    * @param clusterOrHostPath the placement path of a host or cluster
    * @return Always true.
    * @throws VCObjectNotFoundException 
    */
   public static boolean isClusterOrHostSeSparseCapable(VC vc,
                                                        String clusterOrHostPath, DesktopPool.Type poolType) throws VCObjectNotFoundException {
      return true;


   }

   /**
    * Determine whether datastore is SEsparse capable.
    *
    * @param vcId the VC ID
    * @param datastorePaths the datastore paths
    * @return True if all datastores in list are not VSAN datastores (thus, they are SEsparse capable), false otherwise.
    */
   public static boolean isDatastoreListSesparseCapable(String vcId,
                                                        List<String> datastorePaths) {
      // An empty path list returns true. The loop stops at the first datastore whose summary type
      // is "vsan", compared without regard to case.
      VcCachingManager vccache = new VcCachingManager(vcId);
      for (String dsPath : datastorePaths) {
         CachedDatastore ds = vccache.getDatastoreByPath(dsPath);
         if (DEF_VSAN_DATASTORE_TYPE.equalsIgnoreCase(ds.getSummaryType())) {
            return false;
         }
      }
      return true;
   }

   /**
    * SESparse state
    */
   public static class SESparseState {
      /*
       * vm hardwareVersion (vm.config.version)
       */
      public final int hwVersion;
      /*
       * vm tools status (vm.summary.guest.toolsVersionStatus2)
       */
      public final String toolsStatus;
      /*
       * tools version (vm.config.tools.toolsVersion)
       */
      public final int toolsVersion;
      /*
       * Does vm has ide disks
       */
      public final boolean ideDisks;
      /*
       *  Is vm using Windows 8 or newer guest OS?
       */
      public final boolean guestOSWin8;


      /**
       * Values are stored exactly as given; no range or null checks are applied.
       */
      public SESparseState(int hwVersion, String toolsStatus, int toolsVersion,
                           boolean hasIdeDisks, boolean isGuestOSWin8) {
         this.hwVersion = hwVersion;
         this.toolsStatus = toolsStatus;
         this.toolsVersion = toolsVersion;
         this.ideDisks = hasIdeDisks;
         this.guestOSWin8 = isGuestOSWin8;
      }

   }


   /**
    * Check the virtual machine's SEsparse state.
    *
    * @param vc VC
    * @param vmPath VM path of the virtual machine
    * @param snapshotMoid MOID of the snapshot to check, if any (null for VM itself)
    * @return {@link SESparseState} instance
    * @throws VCUnexpectedFault
    * @throws VCObjectNotFoundException 
    */
   public static SESparseState getVMSESparseState(
                                                  VC vc,
                                                  String vmPath,
                                                  String snapshotMoid) throws VCObjectNotFoundException, VCUnexpectedFault {
      // Declared outside the try so the finally block releases it on every exit, including when
      // getConnection fails and it is still null.
      Connection4 connection = null;
      try {
         try {
            connection = VirtualCenter.getConnection(vc);
         } catch (VCServerException ex) {
            throw VCFaultUtil.createUnexpectedFault(ex, "Failed to connect to VCenter");
         }
         InventoryManager im = new InventoryManager(connection);

         List<VirtualDevice> vmDevices = null;

         final String vmMoid = VCInventoryUtils.getVMMOIDByPath(vc, vmPath);

         // collect necessary properties for moref vector
         Map<String, List<String>> childType2PropertyPaths = new HashMap<String, List<String>>();
         List<ManagedObjectReference> moRefs = new ArrayList<ManagedObjectReference>();
         List<String> vmPropertyPaths = new ArrayList<String>();
         vmPropertyPaths.add("config.version");
         vmPropertyPaths.add("summary.guest.toolsVersionStatus2");
         vmPropertyPaths.add("config.tools.toolsVersion");
         vmPropertyPaths.add("config.hardware.device");
         vmPropertyPaths.add("config.guestId");
         childType2PropertyPaths.put("VirtualMachine", vmPropertyPaths);
         ManagedObjectReference vmMoRef = new ManagedObjectReference();
         vmMoRef.setValue(vmMoid);
         vmMoRef.setType("VirtualMachine");
         moRefs.add(vmMoRef);
         ManagedObjectReference snapshotMoRef = null;
         // A snapshot requests no tools properties, so tools status and tools version always come
         // from the VM even when a snapshot is checked.
         if (snapshotMoid != null) {
            List<String> snapshotPropertyPaths = new ArrayList<String>();
            snapshotPropertyPaths.add("config.version");
            snapshotPropertyPaths.add("config.hardware.device");
            snapshotPropertyPaths.add("config.guestId");

            childType2PropertyPaths.put("VirtualMachineSnapshot",
                                        snapshotPropertyPaths);
            snapshotMoRef = new ManagedObjectReference();
            snapshotMoRef.setValue(snapshotMoid);
            snapshotMoRef.setType("VirtualMachineSnapshot");
            moRefs.add(snapshotMoRef);
         }

         Map<ManagedObjectReference, Map<String, Object>> ref2properties = null;

         try {
            ref2properties = im.getObjectProperties(moRefs, null,
                                                    childType2PropertyPaths);
         } catch (VCServerException ex) {
            throw VCFaultUtil.createUnexpectedFault(ex,
                                                    "Failed to retrieve Object properties");
         }
         // process the returned data
         Map<String, Object> vmProps = ref2properties.get(vmMoRef);

         int hwVersion = VCUtils.getVmVersionInt((String) vmProps
                                                                 .get("config.version"));

         String status = (String) vmProps
                                                 .get("summary.guest.toolsVersionStatus2");

         Integer toolsVersionInt = (Integer) vmProps
                                       .get("config.tools.toolsVersion");
         // An absent tools version becomes 0.
         int toolsVersion = toolsVersionInt == null ? 0 : toolsVersionInt;
         vmDevices = (List<VirtualDevice>) vmProps
                                              .get("config.hardware.device");

         String guestId = (String) vmProps.get("config.guestId");

         // For a snapshot, its devices, hardware version and guest id replace the VM's values read
         // above.
         if (snapshotMoid != null) {
            Map<String, Object> snapshotProps = ref2properties
                                                                 .get(snapshotMoRef);
            vmDevices = (List<VirtualDevice>) snapshotProps.get(
                                                                "config.hardware.device");
            hwVersion = VCUtils.getVmVersionInt((String) snapshotProps.get(
                                                                           "config.version"));
            guestId = (String) snapshotProps.get(
                                                 "config.guestId");
         }


         // Computed after the snapshot override, so IDE detection uses the snapshot's devices when
         // one is given.
         boolean hasIDEDisks = hasIDEDisks(vmDevices);

         boolean isGuestOSWin8 = VCUtils.isGuestOSWin8(guestId);

         return new SESparseState(hwVersion, status, toolsVersion, hasIDEDisks,
                                  isGuestOSWin8);
      } finally {
         // Runs on success and on every fault thrown above.
         VirtualCenter.releaseConnection(vc.getId(), connection);
      }
   }

   /**
    * Check for ide disks
    * @param devices
    * @return true if any disk is attached to an IDE controller
    */
   private static boolean hasIDEDisks(List<VirtualDevice> devices) {
      // A null device list counts as having no IDE disks.
      if (devices == null) {
         return false;
      }
      // Uses two passes because a disk may be listed before its controller. A disk whose
      // controller key matches no controller gets null here, which fails the instanceof test.
      Map<Integer, VirtualController> controllers = new HashMap<Integer, VirtualController>();
      List<VirtualDisk> disks = new ArrayList<VirtualDisk>();
      for (VirtualDevice device : devices) {
         if (device instanceof VirtualDisk) {
            disks.add((VirtualDisk) device);
         } else if (device instanceof VirtualController) {
            controllers.put(device.getKey(), (VirtualController) device);
         }
      }
      for (VirtualDisk disk : disks) {
         VirtualController controller = controllers.get(disk.getControllerKey());
         if (controller instanceof VirtualIDEController) {
            return true;
         }
      }
      return false;
   }

   /**
    * Determine whether a cluster or host and all of its children are
    * SESparse-compliant.
    * @param vc Backing VC guest
    * @param clusterOrHostPath The path where the resource lies within VC.
    * @return TRUE if cluster or host and all children are SESparse capable.
    */
   public static boolean isClusterOrHostSeSparseCapableForWin8(
                                                               VC vc,
                                                               String clusterOrHostPath,
                                                               DesktopPool.Type poolType) throws VCObjectNotFoundException, VCUnexpectedFault,
                                                                                                 VCInvalidRequest {
      VcCachingManager vccache = new VcCachingManager(vc.getId());

      InventoryNode node =
            VCInventoryUtils.getHostOrClusterByPath(vc, clusterOrHostPath,
                                                    poolType);

      // Every host in the cluster must pass. A cluster with an empty host list returns true.
      if (node instanceof InventoryClusterNode) {
         // Ensure that all hosts inside this cluster support
         // Win8 SPACBack.
         CachedComputeResource crCached = vccache.getComputeResourceByPath(clusterOrHostPath);
         List<String> hostMoids = crCached.getHostMoids();
         for (String hostMoid : hostMoids) {
            CachedHostSystem hostCached = vccache.getHostSystem(
                                                                hostMoid);
            if (!VCUtils.hostSupportsWin8SpaceReclamation(hostCached.getConfigProductVersion())) {
               return false;
            }
         }
         return true;
      } else if (node instanceof InventoryHostNode) {
         // Ensure that the host supports
         // Win8 SPACBack.
         CachedHostSystem hostCached = vccache.getHostSystem(
                                                             node.getId());
         return VCUtils.hostSupportsWin8SpaceReclamation(hostCached
                                                                   .getConfigProductVersion());
      } else {
         // Any other node kind is treated as not capable.
         return false;
      }
   }
}
