/*
 * Static helpers that annotate a vCenter inventory tree of InventoryNode objects before it is
 * shown for pool setup. Nodes are seldom removed: VM, folder and snapshot nodes get
 * IncompatibleReason entries. The rules come from supported guest OS lists, replica folder names,
 * which VMs, master images and folders the pool records already use, snapshot power state and
 * hardware version, machine ids in a VM's extra config, and GRID vGPU support on the host. The
 * guest OS and folder settings live in one static Properties object. The static initializer writes
 * default values into it when the class loads, so the later property reads that lack a fallback
 * still find those keys.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.desktoptracker.GRIDUtil;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.server.util.Util;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.VirtualMachineGuestOsIdentifier;
import com.vmware.vim25.VirtualMachinePowerState;
import com.vmware.vim25.VirtualMachineSnapshotInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Helper utilities for vc filter.
 */
public class VCFilterUtils {
   private static final Logger log = Logger.getLogger(VCFilterUtils.class);

   // N.B. vSphere 6.0 and VM HW Ver 11
   public static final String INSTANT_CLONE_MIN_VSPHERE_VER = "6.0";
   /**
    * Compared with the last two characters of a snapshot's config version in
    * checkVmHardwareVersionForInstantClone.
    */
   public static final String INSTANT_CLONE_MIN_VM_HW_VER = "11";
  
   /**
    * Keys whose values are comma-separated guest OS ids. checkVmGuestSupported matches a VM's
    * guest id against them by case-insensitive substring search.
    */
   private static final String PROP_DESKTOP_AUTO_GUEST_OS = "desktop.auto.GuestOS";
   private static final String PROP_DESKTOP_SERVER_GUEST_OS = "desktop.server.GuestOS";
   private static final String PROP_RDS_SERVER_GUEST_OS = "rds.server.GuestOS";

   /**
    * Comma-separated folder names. Both the SVI and instant clone lists are merged into
    * sviAndIceReplicaFolderNames.
    */
   private static final String PROP_SVI_REPLICA_FOLDERNAMES = "svi.replica.FolderNames";
   private static final String DEF_SVI_REPLICA_FOLDERNAMES = "VMWareSviReplicaFolder";
   
   private static final String PROP_ICE_REPLICA_FOLDERNAMES = "instant.replica.FolderNames";
   /**
    * Split on commas by getMultiPropertySettings. Each entry is then trimmed and lowercased, so
    * the spaces after the commas do not matter.
    */
   private static final String DEF_ICE_REPLICA_FOLDERNAMES = "ClonePrepInternalTemplateFolder, ClonePrepParentVmFolder, ClonePrepReplicaVmFolder, ClonePrepResyncVmFolder";
   
   private static final String PROP_DESKTOP_SVI_GUEST_OS = "svi.desktop.GuestOS";
   private static final String PROP_DESKTOP_MANUAL_GUEST_OS = "desktop.individual.GuestOS";

   /**
    * Read once at class load. checkPropertySetting writes defaults back into this shared object,
    * so later getProperty calls see the defaults too.
    */
   private static final String PROPERTIES_FILE = "vc_vlsi.properties";
   
   static final Properties properties = Util.loadProperties(PROPERTIES_FILE);
   
   /**
    * Holds lowercased names only. isSviOrInstantCloneReplicaFolder lowercases the node name before
    * the lookup, so folder matching ignores case.
    */
   private static Set<String> sviAndIceReplicaFolderNames = new HashSet<String>();

   // Fill in default guest OS lists and replica folder names where the properties file has none
   static {
      // Guest ids come from the vim25 enum's toString, which is the same form as a VM's guest id,
      // so substring matching can succeed.
      String xp = VirtualMachineGuestOsIdentifier.winXPProGuest.toString();
      String vista = VirtualMachineGuestOsIdentifier.winVistaGuest.toString();
      String win7srv64Guest = VirtualMachineGuestOsIdentifier.windows7Server64Guest.toString();
      // A default applies only when the key is missing or empty. The RDS server key gets no
      // default here.
      checkPropertySetting(PROP_DESKTOP_MANUAL_GUEST_OS, xp + "," + vista);
      checkPropertySetting(PROP_DESKTOP_AUTO_GUEST_OS, xp + "," + vista);
      checkPropertySetting(PROP_DESKTOP_SVI_GUEST_OS, xp + "," + vista);
      checkPropertySetting(PROP_DESKTOP_SERVER_GUEST_OS, win7srv64Guest);
      // Both replica lists go into one set, so a folder is treated alike whether it came from SVI
      // or instant clone.
      sviAndIceReplicaFolderNames.addAll(getMultiPropertySettings(PROP_SVI_REPLICA_FOLDERNAMES, DEF_SVI_REPLICA_FOLDERNAMES));
      sviAndIceReplicaFolderNames.addAll(getMultiPropertySettings(PROP_ICE_REPLICA_FOLDERNAMES, DEF_ICE_REPLICA_FOLDERNAMES));
   }
     
   /**
    * Returns the first path prefix that resolves to a Datacenter. For "/dc1/vm/a", the first probe
    * is "/dc1". If that resolves as a Datacenter, "/dc1" is returned. Otherwise "/dc1/vm" is
    * tried, and so on. Only prefixes ending before a '/' are probed, so the full path itself is
    * never resolved. A prefix that fails to resolve throws at once. Running out of slashes throws
    * with the whole path.
    */
   public static String getDatacenterPath(VDIContext ctx, String vcId, String path, Connection4 connection) throws VCServerException, ADAMServerException {
      int pos=0;
      // The search starts at pos+1, so a leading slash at index 0 never yields an empty prefix.
      while((pos = path.indexOf("/", pos+1)) >= 0) {
         String subPath = path.substring(0, pos);
         ManagedObjectReference ref = connection.getByPath(subPath);
         if (ref == null) {
             throw new VCObjectNotFoundException((String)null, subPath);
         }
         if ("Datacenter".equals(ref.getType())) {
            return subPath;
         }
      }
      log.debug("The Datacenter path can't be found : " + path);
      throw new VCObjectNotFoundException((String)null, path);
   }
   
   /**
	 * Prepend the given prefix to the path of the node and all its descendants.
	 * 
	 * @param node
	 * @param prefix
	 */
   public static void appendPathPrefix(InventoryNode node, String prefix) {
      // Prepends the prefix to every node in the subtree, depth first. With prefix "/vc" and path
      // "/dc/vm", the path becomes "/vc/dc/vm". Calling this twice on the same tree adds the
      // prefix twice.
      if ( node == null) {
         return;
      }
      StringBuilder fullPath = new StringBuilder();
      fullPath.append(prefix);
      fullPath.append(node.getPath());
      node.setPath(fullPath.toString());
      
      for (InventoryNode child : node.getChildNodes()) {
         appendPathPrefix( child, prefix);
      }
   }
   
   /**
    * Mark unsupported VMs as incompatible according to GuestOS type and whether it is server
    * in Single-User-Mode
    * 
    * @param node
    * @param enableServerInSingleUserMode
    */  
   public static void filterUnsupportedGuestForAutoDesktop(InventoryNode node, boolean enableServerInSingleUserMode, Connection4 connection) throws VCConnectionFailedException {
      // Only descendants are checked, not the given node. Recursion stops at VM nodes, so nothing
      // below a VM is visited. The connection is only passed down the recursion.
      if ( node == null) {
         return;
      }

      // The supported list is rebuilt at each level of recursion from the shared properties.
      String supportedOS = getSupportedOSGuestIds(PROP_DESKTOP_AUTO_GUEST_OS, enableServerInSingleUserMode);   
      InventoryNode[] children = node.getChildNodes();
      for (InventoryNode child: children) {
         if ( MoConstants.isVmType(child.getMor().getType()) ) {
            checkVmGuestSupported((InventoryVMNode)child, supportedOS, true, InventoryVMNode.IncompatibleReason.UNSUPPORTED_DESKTOP_GUEST_OS);
         } else {
            filterUnsupportedGuestForAutoDesktop(child, enableServerInSingleUserMode, connection);
         }
      }
   }

   /**
    * Mark unsupported VMs as incompatible according to GuestOS type and whether it is server
    * in Single-User-Mode
    * 
    * @param nodes VM nodes to be checked for compatibility
    * @param enableServerInSingleUserMode
    * @param moids moids of VMs to skip. Set this to null to check all VMs
    */
   protected static void filterUnsupportedGuestForManualDesktop(List<InventoryNode> nodes, 
         boolean enableServerInSingleUserMode, Set<String> moids) {

      // Works on a flat list and does not recurse. Non-VM entries are ignored. A VM whose managed
      // object id is in moids keeps its current state.
      String supportedOS = getSupportedOSGuestIds(PROP_DESKTOP_MANUAL_GUEST_OS, enableServerInSingleUserMode);
      for (Iterator<InventoryNode> it = nodes.iterator(); it.hasNext();) {
         InventoryNode node = it.next();
         ManagedObjectReference mor = node.getMor();
         if (MoConstants.isVmType(mor.getType())) {
            if (moids == null || !moids.contains(mor.get_value())) {
               checkVmGuestSupported((InventoryVMNode)node, supportedOS, true, InventoryVMNode.IncompatibleReason.UNSUPPORTED_DESKTOP_GUEST_OS);
            }
         }
      }
   }
   
   /**
    * Replace the children of datacenter and compute resource nodes with their own child nodes,
    * and mark replica folders and the VMs inside them as incompatible.
    * @param node
    */
   public static void filterInvisibleNode(InventoryNode node) {
      // Flattens datacenter and compute resource nodes. Each of their children is removed, and
      // that child's own children are attached directly to the node. The node then takes the
      // child's path. With several children, the path of the last one processed remains.
      if (node == null) return;

      if (MoConstants.isDatacenterType(node.getMor().getType()) ||
            MoConstants.isComputeResourceKind(node.getMor().getType()) ) {
         InventoryNode[] children = node.getChildNodes();
         for (InventoryNode child: children) {
            
            node.removeChildNode(child);
            for ( InventoryNode nextLevel : child.getChildNodes()) {
               node.addChildNode(nextLevel);
            }
            
            node.setPath(child.getPath());
         }
      }
      
      // Children are read again after flattening, so folders lifted from the level below are
      // checked as replica folders too.
      InventoryNode[] children = node.getChildNodes();
      for (InventoryNode child : children) {
         if ( isSviOrInstantCloneReplicaFolder(child) ) {
            log.debug("Ignore SVI or Instant clone replica folder: " + child.getPath() );
            // The cast relies on the replica check accepting only nodes whose managed object type
            // is a folder. A replica folder's subtree is not passed to filterInvisibleNode again.
            InventoryFolderNode folder = (InventoryFolderNode)child;
            folder.getIncompatibleReasons().add(InventoryFolderNode.IncompatibleReason.REPLICA_FOLDER);
            markIncompatibleChildVMs(child, InventoryVMNode.IncompatibleReason.SVI_REPLICA);
         }
         else {
            filterInvisibleNode(child);
         }
      }
   }

   /**
    * Depth-first walk that gives the reason to every VM at any depth below root. Non-VM nodes only
    * pass the walk down. A null child array ends that branch.
    */
   private static void markIncompatibleChildVMs(InventoryNode root, InventoryVMNode.IncompatibleReason reason) {
      if ( root == null) {
         return;
      }
      InventoryNode[] children = root.getChildNodes();
      if ( children == null ) return;

      for (InventoryNode child : children) {
         if ( MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode vm = (InventoryVMNode)child;
            vm.getIncompatibleReasons().add(reason);
         }
         else {
            markIncompatibleChildVMs(child, reason);
         }
      }
   }

   /**
    * Matches by case-insensitive substring over the joined list, not per entry. So "winVistaGuest"
    * passes against "winXPProGuest,winVistaGuest". With commons-lang, a null guest id or a null
    * list counts as not contained, and the VM is treated as unsupported. Every caller here passes
    * markUnsupported as true.
    */
   private static boolean checkVmGuestSupported(InventoryVMNode vm, String supportedGuests, 
         boolean markUnsupported, InventoryVMNode.IncompatibleReason reason) {
	   String vmGuestOS = vm.getGuestId();
	   if (! StringUtils.containsIgnoreCase(supportedGuests, vmGuestOS)) {
		   if ( log.isTraceEnabled()) {
			   log.trace("VM " + vm.getName() + " has unsupported OS " + vmGuestOS);
		   }
		   if (markUnsupported) {
			   vm.getIncompatibleReasons().add(reason);
		   }
		   return false;
	   }

	   return true;   
   }

   /**
    * True only for a folder-type node whose parent is a datacenter and whose lowercased name is in
    * the replica set. A folder with a matching name deeper in the tree is not treated as a replica
    * folder.
    */
   private static boolean isSviOrInstantCloneReplicaFolder(InventoryNode node) {
      if ( node == null) return false;
      if (!  MoConstants.isFolderType(node.getMor().getType())) {
         return false;
      }

      InventoryNode parent = node.getParentNode();
      if ( parent == null) return false;
      if ( ! MoConstants.isDatacenterType(parent.getMor().getType())) {
         return false;
      }
      
      return sviAndIceReplicaFolderNames.contains(node.getName().toLowerCase());
   }

   /**
    * For the value "A, B,,C", split gives "A", " B", "" and "C". The empty field is skipped, and
    * the result is {"a", "b", "c"}. Values come through checkPropertySetting, so the default is
    * also stored in properties.
    */
   public static Set<String> getMultiPropertySettings(String name, String defaultValue) {
      String value = checkPropertySetting(name, defaultValue);
      String[] fields = value.split(",");
      Set<String> settings = new HashSet<String>();
      if ( fields != null ) {
         for( String field : fields) {
            if ( field != null && field.length() > 0) {
               settings.add(field.trim().toLowerCase());
            }
         }
      }
      
      return settings;
   }
   
   /**
    * Missing or empty values are replaced by the default, and that default is stored in the shared
    * properties. The debug log shows the value in effect.
    */
   public static String checkPropertySetting(String name, String defaultValue) {
      String value = properties.getProperty(name);
      if ( value == null || value.length() == 0 ) {
         value = defaultValue;
         properties.setProperty(name, value);
      }
      log.debug(name + " is set to '" + value + "'");
      return value;
   }
   
   /**
    * Each VM is checked against the desktop list and the RDS farm list. Both checks add their own
    * reason, so a VM that passes one still gets the other's reason. If it passes either list, it
    * also needs at least one root snapshot, or it gets NO_SNAPSHOTS. Recursion stops at VM nodes.
    */
   protected static void filterUnsupportedGuestForSviDesktop(InventoryNode node, 
         boolean enableServerInSingleUserMode, Connection4 connection) {
      if ( node == null) {
         return;
      }

      String supportedOSForDesktop = getSupportedOSGuestIds(PROP_DESKTOP_SVI_GUEST_OS, enableServerInSingleUserMode );
      // No default is set for this key. When it is absent, this is null, and checkVmGuestSupported
      // then fails every VM for farms.
      String supportedOSForFarm = properties.getProperty(PROP_RDS_SERVER_GUEST_OS);   
      InventoryNode[] children = node.getChildNodes();
      for (InventoryNode child: children) {
         if ( MoConstants.isVmType(child.getMor().getType()) ) {
            InventoryVMNode vm = (InventoryVMNode)child;
            Boolean isDesktopSupport = checkVmGuestSupported(vm, supportedOSForDesktop, true, InventoryVMNode.IncompatibleReason.UNSUPPORTED_DESKTOP_GUEST_OS);
            Boolean isFarmSupport = checkVmGuestSupported(vm, supportedOSForFarm, true, InventoryVMNode.IncompatibleReason.UNSUPPORTED_FARM_GUEST_OS);
            // A VM that fails both lists is not checked for snapshots, since it is already
            // incompatible for both uses.
            if (isDesktopSupport || isFarmSupport) {
            	VirtualMachineSnapshotInfo si = vm.getSnapshotInfo();
            	if ( si == null || si.getRootSnapshotList() == null || si.getRootSnapshotList().length == 0 ) {
            		log.debug("VM " + vm.getName() + " does not have snapshot");
            		vm.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
            	} 
            }
         } else {
            filterUnsupportedGuestForSviDesktop(child, enableServerInSingleUserMode, connection);
         }
      }
   }

   /**
    * With the flag on, the server list is appended with a comma. For example,
    * "winXPProGuest,winVistaGuest" becomes "winXPProGuest,winVistaGuest,windows7Server64Guest".
    * The static initializer has set the desktop keys, so neither part is null.
    */
   private static String getSupportedOSGuestIds(String desktopPropertyType, boolean enableServerInSingleUserMode) {
      String supportedOSCommaSeparatedString = 
    		  properties.getProperty(desktopPropertyType);
      if(enableServerInSingleUserMode) {
    	  supportedOSCommaSeparatedString = supportedOSCommaSeparatedString + "," +
    			  properties.getProperty(PROP_DESKTOP_SERVER_GUEST_OS);
      }
	  return supportedOSCommaSeparatedString;
   }

   /**
    * Marks every linked clone VM in the subtree with SVI_LINKED_CLONE. Recursion stops at VM
    * nodes.
    */
   protected static void filterLinkedCloneVMs(InventoryNode node) {
	   if ( node == null) {
		   return;
	   }
	   InventoryNode[] children = node.getChildNodes();
	   for (InventoryNode child: children) {
		   if ( MoConstants.isVmType(child.getMor().getType()) ) {
			   InventoryVMNode vmChild = (InventoryVMNode)child;
			   if (vmChild.isLinkedCloneVM()) {
				   vmChild.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.SVI_LINKED_CLONE);
			   }
		   } else {
			   filterLinkedCloneVMs(child);
		   }
	   }
   }

   /**
    * Works on a flat list, and skips null entries and non-snapshot nodes. Each snapshot goes
    * through three steps: it must be powered off, it must meet the instant clone hardware version,
    * and its supported GRID vGPU type is recorded on the node.
    */
   protected static void filterUnsupportedSnapshots(List<InventoryNode> nodes) {
      for (InventoryNode node : nodes ) {
         if ( node == null) continue;

         if ( node instanceof InventorySnapshotNode) {
            InventorySnapshotNode snapshot = (InventorySnapshotNode)node;
            VirtualMachinePowerState state = snapshot.getState();
            if ( ! VirtualMachinePowerState.poweredOff.equals(state)) {
               log.debug("Snapshot " + snapshot.getName() + " is not powered off: " + state);
               snapshot.getIncompatibleReasons().add(InventorySnapshotNode.IncompatibleReason.NOT_POWERED_OFF);
            }
            
            // Instant Clone: Verify VM Hardware Version
            checkVmHardwareVersionForInstantClone(snapshot);
            
            // Check the supported GRID vGPU type (if any) of this snapshot
            String vGPUType = GRIDUtil.getSupportedGRIDvGPUTypeForSnapshot(snapshot.getName(), snapshot.getConfig());
            snapshot.setGRIDvGPUType(vGPUType);
         }
      }
   }

	// Instant Clone: Verify VM Hardware Version
	// Instant Clone requires VM HardWare Version 11 or later
	private static void checkVmHardwareVersionForInstantClone(
			InventorySnapshotNode snapshot) {
		// Expects a version string of at least two characters, such as "vmx-11", whose last two
		// characters are the number. "vmx-11" gives "11", which meets the minimum. "vmx-09" gives
		// "09", which is below it, so the snapshot is marked. A compare result of zero or more
		// counts as meeting the minimum.
		String vmHwVer = snapshot.getConfig().getVersion();
		int len = vmHwVer.length();
		String vmHwVerNum = vmHwVer.substring(len - 2, len);
		boolean isVmHwVerOk = VCUtils.compareVersions(vmHwVerNum, INSTANT_CLONE_MIN_VM_HW_VER) >= 0;
		if (! isVmHwVerOk) {
		    snapshot.getIncompatibleReasons().add(InventorySnapshotNode.IncompatibleReason.INSTANT_CLONE_INCOMPATIBLE_VM_HW_VER);
		}
	}

   /**
	 * Mark all the vms that are assigned by other pools as: IN_USE by the given VC.
	 * @param ctx
	 * @param node
	 * @param vcId
	 * @throws ADAMServerException
	 */
   protected static void filterAssignedVMs(VDIContext ctx,
         InventoryNode node, String vcId) throws ADAMServerException {
      // The usage lookup covers every VC sharing this VC's uniqueId, not just vcId itself.
      // Matching is by exact path string, so tree paths must be in the same form as the stored VM
      // paths.
      Set<String> usedVmPaths = new HashSet<String>();
      
      // collect paths of VMs already used by pools
      List<VM> usedVMs = getVMsBySameVC(ctx, vcId);
      for (VM vm : usedVMs) {
         usedVmPaths.add(vm.getVmPath());
      }
      
      // filter
      if (usedVmPaths.size() > 0) {
         // With no used paths, the tree walk is skipped.
         filterUsedVmsByPaths(node, usedVmPaths, InventoryVMNode.IncompatibleReason.IN_USE);
      } 
   }
   
   /**
    * List of same VCs' vms: all the vms in desktop pools that belongs to vcs which have the same uniqueId as 
    * the current VC.
    * @param ctx
    * @param vcId
    * @throws ADAMServerException
    */
   protected static List<VM> getVMsBySameVC(VDIContext ctx, String vcId )
      throws ADAMServerException {
      // An unknown vcId throws ADAMObjectNotFoundException. VMs are gathered pool by pool, in the
      // name order set by getVCs.
      List<VM> allVMs = new ArrayList<VM>();

      // Get current VC 
      VC thisVC = (VC)AdamVCManager.getInstance().getById(ctx, vcId );
      if ( thisVC == null) {
         throw new ADAMObjectNotFoundException(VC.class, vcId);
      }
      String uniqueId = thisVC.getUniqueId();

      // Get all VCs
      List<VC> vcs = getVCs(ctx);
      for( VC vc : vcs) {
         if ( Utility.compare(vc.getUniqueId(), uniqueId, false) == 0) {
            List<VM> vms = getVMsByVCUnfiltered(ctx, vc.getId());
            allVMs.addAll(vms);
         } 
      }

      return allVMs;
   }
   
   /**
    * Sorts the list returned by getAll in place, by VC name.
    */
   private static List<VC> getVCs(VDIContext ctx) throws ADAMServerException {
      List<VC> vcs = AdamVCManager.getInstance().getAll(ctx);
      Collections.sort(vcs, VC.NAME_COMPARATOR);
      
      return vcs;
   }

   /**
    * Collects every VM of every pool registered for this VC id. A VM listed in more than one pool
    * appears more than once.
    */
   private static List<VM> getVMsByVCUnfiltered(VDIContext ctx, String vcId ) throws ADAMServerException {
      List<VM> vms = new ArrayList<VM>(); 
      List<DesktopPool> pools = AdamPoolManager.getInstance().getByVC(ctx, vcId);
      for (DesktopPool pool: pools) {
         List<VM> poolVMs = AdamVMManager.getInstance().getByPoolId(ctx, pool.getId());
         vms.addAll(poolVMs);
      }
      
      return vms;
   }

   /**
    * Marks VM nodes whose path is in the set. Non-VM nodes are only walked through, and VM
    * children are not descended into.
    */
   private static void filterUsedVmsByPaths(InventoryNode node, Set<String>usedVmPaths, InventoryVMNode.IncompatibleReason reason) {
      if ( node == null) {
         return;
      }
      InventoryNode[] children = node.getChildNodes();
      for (InventoryNode child: children) {
         if (MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode vm = (InventoryVMNode) child;
            if (usedVmPaths.contains(vm.getPath()) ) {
               log.debug("VM " + vm.getName() + " is in use");
               vm.getIncompatibleReasons().add(reason);
            }
         } else {
            filterUsedVmsByPaths(child, usedVmPaths, reason);
         }
      }
   }

   /**
	 * Mark all the sviMaster vms that have been selected by other pools in given VC as: SVI_MASTER_IMAGE.
	 * @param ctx
	 * @param node
	 * @param vcId
	 * @param selectedMasterPath
	 * @throws ADAMServerException
	 */
   protected static void filterSviMasterVMs(VDIContext ctx,
         InventoryNode node, String vcId, String selectedMasterPath) throws ADAMServerException {
      // Collects the parent VM path of each SVI pool on VCs sharing this VC's uniqueId.
      // selectedMasterPath is then taken out, so that one VM stays unmarked while all other master
      // images get SVI_MASTER_IMAGE.
      Set<String> usedVmPaths = new HashSet<String>();
      
      List<DesktopPool> usedPools = getPoolsBySameVC(ctx, vcId);
      for (DesktopPool pool: usedPools) {
         if (pool.isSviPool()) {
            usedVmPaths.add(pool.getParentVM());
         }
      }
      
      if ( selectedMasterPath != null) {
         usedVmPaths.remove(selectedMasterPath);
      }
      if (usedVmPaths.size() > 0) {
         filterUsedVmsByPaths(node, usedVmPaths, InventoryVMNode.IncompatibleReason.SVI_MASTER_IMAGE);
      } 
   }
      
   /**
	 * List of same VCs' pools: all the pools that belongs to vcs which have the same uniqueId as 
	 * the current VC.
	 * @param ctx
	 * @param vcId
	 * @throws ADAMServerException
	 */
	 protected static List<DesktopPool> getPoolsBySameVC(VDIContext ctx, String vcId)
      throws ADAMServerException {
		  // Same lookup as getVMsBySameVC, but returns the pools themselves, in VC name order. An
		  // unknown vcId throws.
		  List<DesktopPool> allPools = new ArrayList<DesktopPool>();
	
		  // Get current VC 
		  VC thisVC = (VC)AdamVCManager.getInstance().getById(ctx, vcId );
		  if ( thisVC == null) {
			  throw new ADAMObjectNotFoundException(VC.class, vcId);
		  }
		  String uniqueId = thisVC.getUniqueId();
	
		  // Get all VCs
		  List<VC> vcs = getVCs(ctx);
		  for( VC vc : vcs) {
			  if ( Utility.compare(vc.getUniqueId(), uniqueId, false) == 0) {
				  List<DesktopPool> pools = AdamPoolManager.getInstance().getByVC(ctx, vc.getId());
				  allPools.addAll(pools);
			  } 
		  }
	
		  return allPools;
	 }

	/**
	 * Check ESX's product version and api version should be >= required version.
	 * @param minProductVersion
	 * @param minApiVersion
	 * @param productVersion
	 * @param apiVersion
	 */
	 static boolean checkProductAndApiVersion(String minProductVersion,
			String minApiVersion, String productVersion, String apiVersion) {
		 // Both checks must pass. If compareVersions(minProductVersion, productVersion) is
		 // positive, the result is false. The result is true only when
		 // compareVersions(minApiVersion, apiVersion) is zero or negative. A comparison that
		 // throws is logged and gives false.
		 try {
			 int comp = VCUtils.compareVersions(minProductVersion, productVersion) ;
			 if (comp > 0 ) {
				 return false;
			 }
		 }catch (Exception e) {
			 log.debug("Failed to compare versions: " + minProductVersion + " and " + productVersion);
			 return false;
		 }

		 try {
			 int comp = VCUtils.compareVersions(minApiVersion, apiVersion) ;
			 if (comp <= 0 ) {
				 return true;
			 }
		 }catch (Exception e) {
			 log.debug("Failed to compare versions: " + minApiVersion + " and " + apiVersion);
			 return false;
		 }

		 return false;
	}

   /**
    * Filter vm folder node if it is already in use by other pool in the given VC
    * 
    * @param ctx
    * @param vcId
    * @param root
    * @throws ADAMServerException 
    */
   static void filterUsedVmFolder(VDIContext ctx, String vcId, InventoryNode root)
      throws ADAMServerException {
      // Unlike the other usage filters, this reads pools of the given vcId only, not of VCs that
      // share its uniqueId.
      List<DesktopPool> pools = AdamPoolManager.getInstance().getByVC(ctx, vcId);
      Set<String> usedVmFolderPaths = new HashSet<String>();
      for (DesktopPool pool: pools) {
         usedVmFolderPaths.add(pool.getVmFolderPath());
      }
      filterUsedVmFolder(root, usedVmFolderPaths);
   }

   /**
    * A child whose path equals a pool's VM folder path is marked IN_USE and not descended into.
    * Other children are walked recursively. The cast assumes only folder nodes carry such a path.
    */
   private static void filterUsedVmFolder(InventoryNode node, Set<String> usedVmFolderPaths) {
      if ( node == null) {
         return;
      }

      InventoryNode[] children = node.getChildNodes();
      for (InventoryNode child: children) {
          String path = child.getPath();
          if (usedVmFolderPaths.contains(path) ) {
             log.trace("Ignore used vm folder: " + path);
             InventoryFolderNode folder = (InventoryFolderNode)child;
             folder.getIncompatibleReasons().add(InventoryFolderNode.IncompatibleReason.IN_USE);
          } else {
             filterUsedVmFolder(child, usedVmFolderPaths);
          }
       }
        
   }
   
   /**
    * Returns the value of the first "machine.id" option as a string. It returns null when options
    * is null, when the key is absent, or when the value is null.
    */
   public static String getVmMachineId(OptionValue[] options) {
      if (options == null) {
         return null;
      }
      for (OptionValue option: options) {
         if (option.getKey().equals("machine.id")) {
            Object value = option.getValue();
            return value == null ? null : value.toString();
         }
      }
      return null;
   }

   /**
    * Marks a VM IN_USE_IN_VC when its machine id has a non-blank "vdi.broker.brokers" entry. Every
    * input node is copied into the returned list, marked or not, so nothing is removed.
    */
   public static List<InventoryVMNode> filterNonLocalAssignedVMs(
	         List<InventoryVMNode> vmNodes) {	   
      List<InventoryVMNode> nodes = new ArrayList<InventoryVMNode>();
      
      for ( InventoryVMNode vmNode : vmNodes) {
         OptionValue[] options = vmNode.getExtraConfig();
         MachineId mid = new MachineId(getVmMachineId(options));
         if (! StringUtils.isBlank( mid.get("vdi.broker.brokers"))) {
            vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.IN_USE_IN_VC);
         }
         nodes.add(vmNode);
      }

      return nodes;
   }
   
   /**
    * Perform GRID check on the given VMs/templates
    *
    * @param vmNodes VMs/templates to be checked
    * @param vcId the VC connected to these VMs/templates
    * @param isVM true if these are VMs, false if these are templates
    */
   public static void filterUnsupportedGRIDvGPUForVmOrTemplate(List<InventoryVMNode> vmNodes, String vcId,
                                                               boolean isVM) {
      // Create a VcCache for this VC, so cached inventory data can be used whenever possible
	   VcCachingManager vccache = new VcCachingManager(vcId);
      // Loop over these VMs/templates to check the GRID vGPU whose configuration matches theirs
      for (InventoryVMNode vmNode : vmNodes) {
         // Check whether this VM/template has any GRID vGPU
         CachedVirtualMachine vmCached = vccache.getVirtualMachine(vmNode.getId());
         // The vGPU type is worked out from the cached VM data. Templates (isVM false) only have
         // this type recorded and are never marked.
         String vGPUType = GRIDUtil.getSupportedGRIDvGPUTypeForVm(vmCached);
         // If this VM has GRID vGPU, check whether its host supports that vGPU type
         boolean hostSupport = false;
         // For a VM, hostSupport becomes true only when the VM has a vGPU type and its current
         // host lists that type among its shared passthrough GPU types. So a VM with no vGPU type
         // is also marked GRID_UNSUPPORTED.
         if (isVM && vmCached != null && vGPUType != null) {
            CachedHostSystem hostCached = vccache.getHostSystem(vmCached.getSummaryRuntimeHost());
            List<String> hostvGPUTypes = hostCached.getConfigSharedPassthruGpuTypes();
            if (hostvGPUTypes != null && hostvGPUTypes.contains(vGPUType)) {
               hostSupport = true;
            }
         }
         // Record the supported vGPU type of this VM/template (if any)
         vmNode.setGRIDvGPUType(vGPUType);
         // If this VM has no supported GRID vGPU or its host does not support this vGPU type, mark it incompatible
         if (isVM && !hostSupport) {
            vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.GRID_UNSUPPORTED);
         }
      }
   }

}
