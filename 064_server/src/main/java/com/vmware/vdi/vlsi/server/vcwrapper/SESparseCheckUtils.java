/*
 * Decides whether SE sparse disks can be used, from separate checks: a global disable flag in the
 * common configuration entry, the version and build of a host or of every host in a cluster,
 * whether any datastore in a list has a vsan summary type, a VM's or snapshot's hardware version,
 * tools state, IDE-attached disks and guest OS, and whether hosts support Windows 8 space
 * reclamation. The methods share no mutable state, only the constants below. Each call fetches its
 * own data through the inventory helpers, the VC cache or a pooled vCenter connection, so the
 * calls can be made in any order.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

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
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualController;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualIDEController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SESparseCheckUtils {
   
   private static final Logger log = Logger
         .getLogger(SESparseCheckUtils.class);

   /**
    * The VM hardware version must be 9 or above for we support SE sparse disk. 
    */
   public static final int DEF_SESPARSE_MIN_VM_HARDWARE_VERSION = 9;

   public static final String DEF_SESPARSE_MIN_VC_VERSION = "5.1.0";

   /**
    * Consulted only when a host's version compares equal to DEF_SESPARSE_MIN_HOST_VERSION; a host
    * on a later version passes whatever its build.
    */
   private static final int DEF_SESPARSE_MIN_HOST_BUILD = 914609;

   /**
    * Compared with VCUtils.compareVersions, so "5.1" is the threshold that decides whether the
    * build number is read at all.
    */
   private static final String DEF_SESPARSE_MIN_HOST_VERSION = "5.1";
   
   /**
    * Matched case-insensitively against a datastore's summary type; a match makes the whole
    * datastore list fail.
    */
   private static final String DEF_VSAN_DATASTORE_TYPE = "vsan";
   
/** 
 * Returns current value of global configuration setting that enables usage of SESparse snapshots. 
 */  
public static boolean getGlobalSeSparseEnabled(VDIContext ctx) {
   // The stored setting is a disable flag, so the default false means SE sparse is on and the
   // method returns the negation.
   boolean seSparseDisabled = false;      // enabled by default
   try {
      CommonConfiguration cfg = (CommonConfiguration)ADAMCommonConfigManager
            .Factory.getInstance().getByDN(ctx,
                  "CN=Common," + ctx.getGlobalConfigurationBaseDN());

      List<String>  nvpList = cfg.getNvpList();
      Map<String, String> nvp = Utility.getMapFromNVPs(nvpList);
      String disableSeSparseS = nvp.get("cs-disableSeSparse");
      // A missing or blank value keeps the default. Any other value goes through
      // Boolean.parseBoolean, so only "true" in any letter case disables SE sparse; "yes" or "1"
      // leave it enabled.
      if (!Utility.isBlank(disableSeSparseS)) {
         seSparseDisabled = Boolean.parseBoolean(disableSeSparseS);
      }
   } catch (ADAMServerException e) {
      // A directory failure is logged and treated as not disabled, so the method returns true.
      log.error("Failed to get SE sparse disabled flag: ", e);
   }
   return !seSparseDisabled;
}

/** Returns status indicating whether all hosts in a cluster
 * are SE sparse capable (required for cloning of a seSparse VM 
 * disk during provision or rebalance)
 * @param vc          Virtual center to check
 * @param clusterOrHostPath  cluster or host path to check 
 * @return true if all hosts in the cluster are SE sparse capable, 
 * false otherwise.
 * @throws VCObjectNotFoundException 
 * 
 */
public static boolean isClusterOrHostSeSparseCapable(VC vc, String clusterOrHostPath, DesktopPool.Type poolType)
      throws VCObjectNotFoundException
{
   // A path that cannot be resolved ends the check with VCObjectNotFoundException instead of
   // returning false.
   InventoryNode node = VCInventoryUtils.getHostOrClusterByPath(
         vc, clusterOrHostPath, poolType);

   return checkHostsForSeSparse(node, SESparseCheckUtils.DEF_SESPARSE_MIN_HOST_VERSION,
         SESparseCheckUtils.DEF_SESPARSE_MIN_HOST_BUILD);


}

/** 
 * returns status indicating whether a host or all hosts in a cluster
 * comply with minimal version and build number requirements
 * @param hostOrCluster to check
 * @param version minimal version requirement
 * @param buildNumber - minimal build number requirement
 */
public static boolean checkHostsForSeSparse(InventoryNode hostOrCluster, String version, int buildNumber) {
   // Starts true so that a cluster with no child nodes counts as capable.
   boolean sameOrLater = true;
   
   if (hostOrCluster instanceof InventoryHostNode) {
      InventoryHostNode host = (InventoryHostNode) hostOrCluster;
      String hostVersion = host.getHostVersion();
      int apiCheck = VCUtils.compareVersions(hostVersion, version);
      // The build decides only on an exact version match. Example with minimum 5.1/914609: a 5.1
      // host at build 900000 fails, a 5.1 host at 914609 passes, and a 5.5 host passes without its
      // build being read.
      if (apiCheck == 0) {
         int hostBuildNumber = host.getBuildNumber();
         if (log.isTraceEnabled()) {
            log.trace("Host: " + host.getName() + ", version: " + hostVersion + ", build: " + hostBuildNumber);
         }
         return hostBuildNumber >= buildNumber;
      } else {
         if (log.isTraceEnabled()) {
            log.trace("Host: " + host.getName() + ", version: " + hostVersion); 
         }
         // The version differs here, so a newer host (positive result) passes and an older one
         // (negative) fails.
         return apiCheck >= 0;
      }
   } else if (hostOrCluster instanceof InventoryClusterNode) {
      InventoryClusterNode cluster = (InventoryClusterNode) hostOrCluster;
      InventoryNode[] children = cluster.getChildNodes();
      // Children may be hosts or nested clusters, since the check recurses; the loop stops at the
      // first child that fails.
      for (InventoryNode child : children) {
         sameOrLater = checkHostsForSeSparse(child, version, buildNumber);
         if (!sameOrLater) {
            break;
         }
      }
   } else {
      // Any other kind of node, such as a folder, makes the check fail.
      log.warn("Node " + hostOrCluster.getId() + " is not a host or cluster.");
      return false;
   }   
   
   return sameOrLater;
}


/**
 * Returns false at the first datastore whose summary type is vsan, ignoring case, and true for an
 * empty list.
 */
public static boolean isDatastoreListSesparseCapable(String vcId, List<String> datastorePaths){
   VcCachingManager vccache = new VcCachingManager(vcId);
   for (String dsPath : datastorePaths){
      CachedDatastore ds = vccache.getDatastoreByPath(dsPath);
      if (DEF_VSAN_DATASTORE_TYPE.equalsIgnoreCase(ds.getSummaryType())){
         return false;
      }
   }
   return true;
}


/**
 * Immutable holder of the VM facts gathered by getVMSESparseState; the constructor stores its
 * arguments unchanged.
 */
public static class SESparseState {
   public final int hwVersion;
   /**
    * Raw summary.guest.toolsVersionStatus2 string of the VM, never of a snapshot.
    */
   public final String toolsStatus;
   /**
    * 0 when vCenter reported no tools version.
    */
   public final int toolsVersion;
   public final boolean ideDisks;
   public final boolean guestOSWin8;

   public SESparseState(int hwVersion, String toolsStatus, int toolsVersion, boolean hasIdeDisks, boolean isGuestOSWin8) {
      this.hwVersion = hwVersion;
      this.toolsStatus = toolsStatus;
      this.toolsVersion = toolsVersion;
      this.ideDisks = hasIdeDisks;
      this.guestOSWin8 = isGuestOSWin8;
   }
}
/**
 * Return information about VM necessary to determine if SE sparse is applicable
 * @param vc
 * @param vmPath
 * @param snapshotMoid snapshot whose configuration is used, or null for the VM itself
 */
public static SESparseState getVMSESparseState(VC vc, String vmPath, String snapshotMoid)
         throws VCObjectNotFoundException {

   // Stays null until a connection is obtained, and the finally block releases it on every exit
   // path.
   Connection4 connection = null;
   try {
      connection = VirtualCenter.getVCConnection(vc);
      InventoryManager inventoryManager = new InventoryManager(connection);
      VirtualDevice[] vmDevices = null;

      String vmMoid = VCInventoryUtils.getVMMOIDByPath(vc, vmPath);

      // Property paths are keyed by managed object type, so one getObjectProperties call can fetch
      // the VM and the snapshot together.
      Map<String, List<String>> childType2PropertyPaths  = new HashMap<String, List<String>>();
      List<ManagedObjectReference>                moRefs = new ArrayList<ManagedObjectReference>();

      List<String> vmPropertyPaths  =  new ArrayList<String>();
      vmPropertyPaths.add("config.version");
      vmPropertyPaths.add("summary.guest.toolsVersionStatus2");
      vmPropertyPaths.add("config.tools.toolsVersion");
      vmPropertyPaths.add("config.hardware.device");
      vmPropertyPaths.add("config.guestId");
      childType2PropertyPaths.put("VirtualMachine", vmPropertyPaths);
      ManagedObjectReference vmMoRef = new ManagedObjectReference();
      vmMoRef.set_value(vmMoid);
      vmMoRef.setType("VirtualMachine");
      moRefs.add(vmMoRef);
      
      ManagedObjectReference snapshotMoRef = null;
      // A snapshot needs no tools properties, so only version, devices and guest id are requested
      // for it.
      if (snapshotMoid != null) {
          List<String> snapshotPropertyPaths  =  new ArrayList<String>();
          snapshotPropertyPaths.add("config.version");
          snapshotPropertyPaths.add("config.hardware.device");
          snapshotPropertyPaths.add("config.guestId");
          childType2PropertyPaths.put("VirtualMachineSnapshot", snapshotPropertyPaths);
          snapshotMoRef = new ManagedObjectReference();
          snapshotMoRef.set_value(snapshotMoid);
          snapshotMoRef.setType("VirtualMachineSnapshot");
          moRefs.add(snapshotMoRef);
      }

      Map<ManagedObjectReference, Map<String, Object>> ref2properties = null;
      try {
         ref2properties = inventoryManager.getObjectProperties(moRefs, null,
               childType2PropertyPaths);
      } catch (VCServerException ex) {
          // A vCenter failure is wrapped in an unexpected fault; the connection is still released
          // by the finally block.
          throw FaultUtil.createUnexpectedFault(ex,
               "Failed to retrieve Object properties");
      }

      Map<String, Object> vmProps = ref2properties.get(vmMoRef);
      int hwVersion = VCUtils.getVmVersionInt((String)vmProps.get("config.version"));

      String status      = (String)vmProps.get("summary.guest.toolsVersionStatus2");
      Integer toolsVersionInt = (Integer)vmProps.get("config.tools.toolsVersion");
      // A missing tools version becomes 0 rather than throwing on unboxing.
      int toolsVersion = toolsVersionInt == null ? 0 : toolsVersionInt.intValue();
      vmDevices = (VirtualDevice[])(VirtualDevice[])vmProps.get("config.hardware.device"); 
      String guestId = (String)vmProps.get("config.guestId");  

      // With a snapshot, its device list, hardware version and guest id replace the VM's values,
      // while tools status and tools version always come from the VM itself.
      if (snapshotMoid != null) {
          Map<String, Object> snapshotProps = ref2properties.get(snapshotMoRef);
          vmDevices = (VirtualDevice[])(VirtualDevice[])snapshotProps.get("config.hardware.device"); 
          hwVersion = VCUtils.getVmVersionInt((String)snapshotProps.get("config.version"));
          guestId = (String)snapshotProps.get("config.guestId");  
      }
      
      boolean hasIDEDisks = hasIDEDisks(vmDevices);
      boolean isGuestOSWin8 = VCUtils.isGuestOSWin8(guestId);
      return new SESparseState(hwVersion, status, toolsVersion, hasIDEDisks, isGuestOSWin8);
   } finally {
      VirtualCenter.releaseConnection(connection);
   }
}

/**
 * Uses two passes: the first indexes controllers by key and collects disks, the second looks up
 * each disk's controller, so a disk listed before its controller is still matched. A null array
 * gives false, and a disk whose controller key is absent gets null, which fails the instanceof
 * test.
 */
private static boolean hasIDEDisks(VirtualDevice[] devices) { 
   if (devices == null) {
      return false;
   }

   Map<Integer, VirtualController> controllers = new HashMap<Integer, VirtualController>();
   List<VirtualDisk> disks = new ArrayList<VirtualDisk>();
   
   for (VirtualDevice device : devices) {
      if (device instanceof VirtualDisk) {
         VirtualDisk disk = (VirtualDisk) device;  
         disks.add(disk);
      } else if (device instanceof VirtualController) {
         VirtualController controller = (VirtualController) device;  
         controllers.put(controller.getKey(), controller);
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
 * Check if the cluster/host is capable of Space Reclamation for Windows 8 guest OS.
 * @param     vc
 * @param     clusterOrHostPath
 * @return    true  - the cluster or host is capable
 *            false - the cluster or host is not capable.
 * @throws VCObjectNotFoundException 
 */
public static boolean isClusterOrHostSeSparseCapableForWin8(VC vc, String clusterOrHostPath, DesktopPool.Type poolType)
   throws VCObjectNotFoundException {

   VcCachingManager vccache = new VcCachingManager(vc.getId());

   InventoryNode node = VCInventoryUtils.getHostOrClusterByPath(
         vc, clusterOrHostPath, poolType);

   // For a cluster, every host in the cached compute resource must support space reclamation; a
   // cluster with no host moids returns true.
   if (node instanceof InventoryClusterNode) {
      CachedComputeResource crCached = vccache.getComputeResourceByPath(
         clusterOrHostPath);
      List<String> hostMoids = crCached.getHostMoids();
      for (String hostMoid : hostMoids) {
         CachedHostSystem hostCached = vccache.getHostSystem(hostMoid);
         if (!VCUtils.hostSupportsWin8SpaceReclamation(
            hostCached.getConfigProductVersion())) {
            return false;
         }
      }
      return true;
   } else if (node instanceof InventoryHostNode) {
      // A single host is looked up in the cache by the node id used as its moid.
      CachedHostSystem hostCached = vccache.getHostSystem(node.getId());
      return VCUtils.hostSupportsWin8SpaceReclamation(hostCached.getConfigProductVersion());
   }

   // Nodes that are neither host nor cluster are not capable.
   return false;
}

}
