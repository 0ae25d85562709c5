package com.vmware.vdi.admin.be;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatacenterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.be.vcwrapper.MoConstants;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.coreadmin.vccache.VcNotInCacheException;
import com.vmware.vdi.desktoptracker.GRIDUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualMachineSnapshotInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Builds vCenter inventory listings (flat VM lists and trees) for the admin UI. Unusable VMs are
 * kept in the result and tagged with IncompatibleReason values rather than removed. One VM can
 * collect several reasons.
 */
public class VCManager {
   static final Logger logger = Logger.getLogger(VCManager.class);
   private static final Logger profilingLogger = ProfilingLog
         .getLogger(VCManager.class);
   private static final String className = VCManager.class.getSimpleName();

   private Properties properties = null;
   
   /**
    * Looked up with the lowercased name of a "replica-" VM's parent folder, so entries must be
    * lowercase to match.
    */
   private Set hostNames = new HashSet();
   /**
    * Looked up with the lowercased name of a "cp-" VM's parent folder, so entries must be
    * lowercase to match.
    */
   private Set instantCloneReplicaFolderNames = new HashSet();
  

   /**
    * Wraps getVMsFromVCWithSelectedDesktop with no pool being edited, so every VM already known to
    * ADAM on this VC is flagged IN_USE.
    */
   public List getVMsFromVC(VDIContext ctx, String vcUrl,
         DesktopPool.Type poolType, final Boolean filterGRIDCompatible) {

      // Stays empty if the lookup fails, so callers get an empty list after the error has been
      // reported.
      List vmNodes = new ArrayList();

      try {
         vmNodes = getVMsFromVCWithSelectedDesktop(ctx, vcUrl, null, poolType, filterGRIDCompatible);

      } catch (VcNotInCacheException vnice) {
         // Rethrown before the generic handler so callers can tell an uncached VC from other
         // failures.
         throw vnice;
      }

      catch (Exception e) {
         if (e instanceof NotInCacheException) {
            logger.error("There was a problem in accessing VMs from the VcCache "
                  + e.getMessage());

         }

         else if (e instanceof ADAMServerException) {
            logger.error("There was a problem in fetching data from the ADAM "
                  + e.getMessage());

         }

         else {
            logger.error("An unexpected exception was thrown " + e.getMessage());
         }

         // Every other failure is logged and reported to the UI rather than thrown.
         FlexFaultHandler.instance().systemError(Util.getString("GettingVMError"));

      }

      return vmNodes;
   }

   /**
    * Lists the non-template VMs in this VC's cache, sorted by name, each tagged with its
    * incompatibility reasons. When selectedDesktopId is given, VMs of that desktop's pool are not
    * flagged IN_USE. A null filterGRIDCompatible skips the GRID check.
    */
   public List getVMsFromVCWithSelectedDesktop(VDIContext ctx, String vcUrl,
         String selectedDesktopId, DesktopPool.Type poolType, final Boolean filterGRIDCompatible) {

      CachedVirtualMachine cachedVm = null;
      CachedHostSystem cachedHostSystem = null;
      List vmNodes = new ArrayList();
      List cachedVmsList = new ArrayList();
      List moids;

      //get all Vm moids from VC Cache
      try {
         moids = CachedVirtualMachine.getMoids(vcUrl);

      } catch (VcNotInCacheException vnice) {
         // The VC is read from ADAM only to put its URL in the error message.
         VC vc = (VC) AdamVCManager.getInstance().getById(ctx, vcUrl);
         String msg = "The VC with URL " + vc.getUrl() + " is not in the VcCache";
         logger.error(msg);
         throw new VcNotInCacheException(msg);
      }

      VcCachingManager instance = VcCachingManager.getInstance(vcUrl);

      // Guest ids are matched by substring containment against this single lowercased string, not
      // against separate list entries.
      String supportedOS = properties.getProperty("desktop.individual.GuestOS")
            .toLowerCase()
            + getContextSuffix(ctx);

      List poolsFromSameVc = DesktopManager.getInstance().getPoolsBySameVC(ctx, vcUrl);

      Set adamVMs = new HashSet();
      Set sviPools = new HashSet();

      // Get all the VMs of this VC from ADAM so that those VMs can be marked as "inUse".
      List vms = DesktopManager.getInstance().getVMsBySameVC(ctx, vcUrl);

      for (Iterator iterator = vms.iterator(); iterator.hasNext();) {
         VM vm = (VM) iterator.next();
         adamVMs.add(vm.getVmPath());
      }

      // Remove those from ADAM which belong to this desktop pool which we are editing.
      if (selectedDesktopId != null) {
         // VMs already in the pool being edited must stay selectable, so they are taken out of the
         // in-use set.
         DesktopPool pool = DesktopManager.getInstance()
               .getDesktopPoolByDesktop(ctx, selectedDesktopId);
         if (pool != null) {
            List poolVms = DesktopManager.getInstance().getVMsByPoolUnfiltered(ctx,
                  pool.getId());
            for (Iterator iterator = poolVms.iterator(); iterator.hasNext();) {
               VM poolVm = (VM) iterator.next();
               String path = poolVm.getVmPath();
               adamVMs.remove(path);
            }
         }
      }

      // Parent VM paths of SVI and instant-clone pools on this VC. They are compared with each
      // VM's full VC path to flag master images.
      for (Iterator iterator = poolsFromSameVc.iterator(); iterator.hasNext();) {
         DesktopPool desktopPool = (DesktopPool) iterator.next();
         if (desktopPool.isSviOrInstantPool()) {
            sviPools.add(desktopPool.getParentVM());
         }
      }

      for (int i = 0, sz = moids.size(); i < sz; i++) {
         try {
            cachedVm = CachedVirtualMachine.get(vcUrl,
                  (String) moids.get(i));
         }

         catch (NotInCacheException e) {
            // A moid that disappears from the cache between listing and lookup is skipped, not
            // treated as an error.
            logger.debug("Could not retrieve vm with moid "
                  + (String) moids.get(i) + " from the cache");
            cachedVm = null;
            continue;
         }
         //skip template VMs
         Boolean isTmp = cachedVm.getConfigTemplate();
         // A null template flag is treated as a regular VM.
         if (isTmp == null || isTmp.booleanValue() == false) {

            ManagedObjectReference externalMOR = new ManagedObjectReference();
            externalMOR.setType("VirtualMachine");
            externalMOR.setValue(cachedVm.getMoid());

            Map properties = new HashMap();
            properties.put("guest.guestId",
                  cachedVm.getGuestId());
            properties.put("config.guestId",
                  cachedVm.getConfigGuestId());
            properties.put("config.version",
                  cachedVm.getConfigVersion());
            properties.put("guest.guestFullName",
                  cachedVm.getGuestFullName());
            properties.put("config.guestFullName",
                  cachedVm.getConfigGuestFullName());
            properties.put("guest.hostName",
                  cachedVm.getGuestHostName());
            properties.put("guest.ipAddress",
                  cachedVm.getGuestipAdress());

            InventoryVMNode vmNode = new InventoryVMNode(externalMOR,
                  cachedVm.getName(), properties);

            String vmPath = cachedVm.getFullVcPath();
            vmNode.setPath(vmPath);

            String vmname = cachedVm.getName();
            // The VM is flagged only when its parent folder is a known replica folder. For
            // example, "/dc/vm/ReplicaFolder/replica-1" gives the parent "/dc/vm/ReplicaFolder"
            // and the key "replicafolder".
            if (vmname.startsWith("replica-")) {

               int li = vmPath.lastIndexOf("/");
               // li > 0 skips paths whose only slash is the leading one, since they have no parent
               // folder.
               if (li > 0) {
                  String tmp = vmPath.substring(0, li);
                  String hostName = StringUtils.substringAfterLast(tmp, "/").toLowerCase();
                  if (hostNames.contains(hostName)) {
                     vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.SVI_REPLICA);
                  }
               }
            }

            else {
               // Instant-clone VMs are checked the same way against their own set of folder names.
               if (vmname.startsWith("cp-")) {

                  int li = vmPath.lastIndexOf("/");
                  if (li > 0) {
                     String tmp = vmPath.substring(0, li);
                     String hostName = StringUtils.substringAfterLast(tmp, "/").toLowerCase();

                     if (instantCloneReplicaFolderNames.contains(hostName)) {
                        vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.INSTANT_REPLICA);
                     }
                  }
               }
            }

            if (filterGRIDCompatible != null)
            {
               String gridvGPUType = GRIDUtil.getSupportedGRIDvGPUTypeForVm(cachedVm);
               boolean isGRIDVm = gridvGPUType != null;
               // Compatible only when the VM's GRID capability matches the requested one;
               // a GRID VM additionally needs its vGPU type to be available on its host.
               boolean isGRIDvGPUTypeSupported = isGRIDVm == filterGRIDCompatible.booleanValue();
               // Truth table: a GRID VM under a true filter depends on its host's shared passthru
               // GPU types; GRID under false, or non-GRID under true, is unsupported; non-GRID
               // under false is compatible.
               if (isGRIDVm && isGRIDvGPUTypeSupported)
               {
                  // The host is read from this VC's caching manager via the VM's runtime host
                  // reference.
                  cachedHostSystem = instance.getHostSystem(cachedVm.getSummaryRuntimeHost());
                  List sharedPassthruGpuTypes = cachedHostSystem.getConfigSharedPassthruGpuTypes();
                  isGRIDvGPUTypeSupported = (sharedPassthruGpuTypes != null) &&
                                            sharedPassthruGpuTypes.contains(gridvGPUType);
               }
               // The vGPU type is recorded even when the VM is flagged, and it is null for
               // non-GRID VMs.
               vmNode.setGRIDvGPUType(gridvGPUType);
               if (!isGRIDvGPUTypeSupported)
               {
                  vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.GRID_UNSUPPORTED);
               }
            }

            String vmOS = vmNode.getGuestId();

            if (!supportedOS.contains(vmOS.toLowerCase())) {
               if (logger.isTraceEnabled()) {
                  logger.trace("VM " + cachedVm.getName()
                        + " has unsupported OS " + vmOS);
               }
               vmNode.getIncompatibleReasons().add(
                     InventoryVMNode.IncompatibleReason.UNSUPPORTED_GUEST_OS);
            }

            if (adamVMs.contains(vmPath)) {
               vmNode.getIncompatibleReasons().add(
                     InventoryVMNode.IncompatibleReason.IN_USE);
            }

            if (sviPools.contains(vmPath)) {
               vmNode.getIncompatibleReasons().add(
                     InventoryVMNode.IncompatibleReason.SVI_MASTER_IMAGE);
            }

            vmNodes.add(vmNode);
         }
      }

      // Sorted by name because the moid order from the cache carries no meaning for the UI.
      Collections.sort(vmNodes, InventoryNode.NAME_COMPARATOR);

      return vmNodes;
   }

   /**
    * Returns the moid of the object at path, or null when nothing exists at that path.
    */
   public String getVMMOIDByPath(VDIContext ctx, String vcUrl, String path) {
      
      Connection4 conn = null;

      try {
         conn = allocConnectionForVC(ctx, vcUrl);
         ManagedObjectReference vmMOR = conn.getByPath(path);

         if (vmMOR == null) {
            return null;
         }
         return vmMOR.getValue();
      } finally {
         // This runs even when allocation throws, so conn may still be null here.
         releaseConnection(vcUrl, conn);
      }
   }

   /**
    * A null hostName means the whole inventory is used and no path prefix is added. Otherwise the
    * datacenter path is resolved first and must name a datacenter.
    */
   public InventoryNode getTemplateFromVC(VDIContext ctx, String vcUrl,
         String hostName, DesktopPool.Type poolType, final Boolean filterGRIDCompatible) {
      Utility.validateNotNull(ctx, "ctx == null");

      Connection4 conn = null; 

      try {
         ManagedObjectReference hostMOR;
         String hostNodePath = "";
         if (hostName != null) {
            // The datacenter path is resolved before a connection is taken, so a failure here
            // holds no connection.
            hostNodePath = getDatacenterPath(ctx, vcUrl, hostName);
         }

         conn = allocConnectionForVC(ctx, vcUrl);

         InventoryManager refresher = new InventoryManager(conn);

         if (hostName != null) {
            hostMOR = conn.getByPath(hostNodePath);
            if (hostMOR == null) {
               throw new VCObjectNotFoundException(
                     InventoryDatacenterNode.class, hostNodePath);
            }
            Utility.validateArgument(
                  MoConstants.isDatacenterType(hostMOR.getType()),
                  "Unexpected datacenter type: " + hostMOR.getType());
         } else {
            hostMOR = null;
         }

         InventoryNode node = refresher.getTreeForTemplate(hostMOR, poolType);
         if (hostName != null) {
            // Node paths get the datacenter prefix so they are full VC paths.
            prefixNodePaths(node, hostNodePath);
         }

        applyAutoGuestOs(ctx, node, conn, false);
         
         flattenReplicaFolders(node);
         
         if (filterGRIDCompatible != null)
         {
            // Only done when a GRID filter is requested; a null filter leaves vGPU types
            // unassigned.
            assignGridVgpuTypes(node, vcUrl, filterGRIDCompatible.booleanValue(), false);
         }

         return node;
      }

      finally {
         releaseConnection(vcUrl, conn);
      }
   }
   
   
   
   /**
    * Tree of VMs usable as parents for SVI or instant-clone pools. Each VM is tagged when it is in
    * use, has an unsupported guest OS, lacks a snapshot, or is a linked clone.
    */
   public InventoryNode getSnapshotVMTree(VDIContext ctx, String vcUrl,
         String hostName, DesktopPool.Type poolType, boolean instantTemplate) {
      Utility.validateNotNull(ctx, "ctx == null");
      // Any pool type outside this list fails validation before a connection is taken.
      Utility.validateArgument(
            poolType == DesktopPool.Type.SviPersistent
                  || poolType == DesktopPool.Type.SviNonPersistent
                  || poolType == DesktopPool.Type.OnRequestSviNonPersistent
                  || poolType == DesktopPool.Type.OnRequestSviPersistent
                  || poolType == DesktopPool.Type.TerminalServiceSviNonPersistent
                  || poolType == DesktopPool.Type.InstantNonPersistent
                  || poolType == DesktopPool.Type.InstantPersistent
                  || poolType == DesktopPool.Type.InstantTerminalServiceNonPersistent,
            "Only SVI pool are allowed: " + poolType.toString());

      Connection4 conn = null; 

      try {
         ManagedObjectReference hostMOR;
         String hostNodePath = "";
         if (hostName != null) {
            hostNodePath = getDatacenterPath(ctx, vcUrl, hostName);
         }

         conn = allocConnectionForVC(ctx, vcUrl);

         InventoryManager refresher = new InventoryManager(conn);

         if (hostName != null) {
            hostMOR = conn.getByPath(hostNodePath);
            if (hostMOR == null) {
               throw new VCObjectNotFoundException(
                     InventoryDatacenterNode.class, hostNodePath);
            }
            Utility.validateArgument(
                  MoConstants.isDatacenterType(hostMOR.getType()),
                  "Unexpected datacenter type: " + hostMOR.getType());
         } else {
            hostMOR = null;
         }
         
         InventoryNode node = refresher.getTreeForVM(hostMOR, poolType);
         if (hostName != null) {
            prefixNodePaths(node, hostNodePath);
         }

         // Must follow prefixNodePaths, because matching uses full VC paths.
         markInUseVMs(ctx, node, vcUrl, null);

         // RDS pools use the RDS OS list without auto guest OS, and InstantPersistent uses the
         // Linux exclusion list. Every other allowed type uses the SVI list.
         if (poolType == DesktopPool.Type.TerminalServiceSviNonPersistent) {
            checkSnapshotsForRdsVMs(ctx, node, conn, null);
         } 
         else if (poolType == DesktopPool.Type.InstantPersistent) {
            applyAutoGuestOs(ctx, node, conn, instantTemplate);
            checkSnapshotsForLinuxVMs(ctx, node, conn, null);
         } 
         else    {
            applyAutoGuestOs(ctx, node, conn, instantTemplate);
            checkSnapshotsForSviVMs(ctx, node, conn, null);
         }
                                    
         flattenReplicaFolders(node);
         // Runs last because only VMs that are still compatible get SVI_LINKED_CLONE.
         markSviLinkedClones(node);

         return node;
      }

      finally {
         releaseConnection(vcUrl, conn);
      }
   }   
   
   /**
    * Walks the tree and flags VMs whose guest OS appears in the Linux list. The other VMs are
    * flagged when they have no root snapshot.
    */
   private void checkSnapshotsForLinuxVMs(VDIContext ctx, InventoryNode node,
	         Connection4 conn, String requiredOs) {
	      if (node == null) {
	         return;
	      }

	      // Resolved once at the top call and passed down to the recursive calls, so the property
	      // is read once per tree.
	      if (requiredOs == null) {
	         requiredOs = properties.getProperty("svi.desktop.linux.GuestOS")
	               .toLowerCase();    
	      }

	      for (InventoryNode childNode : node.getChildNodes()) {
	         if (MoConstants.isVmType(childNode.getMor().getType())) {
	            InventoryVMNode vmNode = (InventoryVMNode) childNode;
	            // A VM that is already flagged for its guest OS is not checked for snapshots, so
	            // it gets at most one of the two reasons.
	            if (flagUnsupportedGuestOs(vmNode, requiredOs, true)) {
	               // guest os flagged, no snapshot check
	            } else {
	               // check snapshot exists
	               VirtualMachineSnapshotInfo snapshotInfo = vmNode
	                     .getSnapshotInfo();
	               if (snapshotInfo == null
	                     || snapshotInfo.getRootSnapshotList() == null || snapshotInfo
	                     .getRootSnapshotList().size() == 0) {
	                  logger.debug("VM " + vmNode.getName()
	                        + " does not have snapshot");
	                  vmNode.getIncompatibleReasons().add(
	                        InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
	               }
	            }
	         } else {
	            checkSnapshotsForLinuxVMs(ctx, childNode, conn,
	                  requiredOs);
	         }
	      }
	   }
      
   /**
    * Flags the VM when its guest OS is contained in the given OS list.
    *
    * @return true if flagged
    */
   private static boolean flagUnsupportedGuestOs(InventoryVMNode vmNode,
         String requiredOs, boolean requiredMatch) {
      // A match here means the VM is flagged, so requiredOs acts as an exclusion list. The match
      // is substring containment against the lowercased list.
      String vmOs = vmNode.getGuestId();
      if (requiredOs.contains(vmOs.toLowerCase())) {
         if (logger.isTraceEnabled()) {
            logger.trace("VM " + vmNode.getName() + " has unsupported OS "
                  + vmOs);
         }

         vmNode.getIncompatibleReasons().add(
               InventoryVMNode.IncompatibleReason.UNSUPPORTED_GUEST_OS);
         return true;
      }
      return false;
   }

   /**
    * Flags VMs in the tree whose paths match any VM that ADAM holds for this VC.
    */
   private void markInUseVMs(VDIContext ctx, InventoryNode node,
         String vcUrl, String hostNodePath) {
      Set vmPaths = new HashSet();
      List inUseVMs = DesktopManager.getInstance().getVMsBySameVC(ctx, vcUrl);
      for (Iterator iterator = inUseVMs.iterator(); iterator.hasNext();) {
         VM vm = (VM) iterator.next();
         vmPaths.add(vm.getVmPath());
      }
      // An empty set skips the tree walk entirely.
      if (vmPaths.size() > 0) {
         markVMsWithReason(node, vmPaths,
               InventoryVMNode.IncompatibleReason.IN_USE);
      }
   }

   /**
    * Recurses through non-VM nodes and compares VM node paths exactly with the set.
    */
   private void markVMsWithReason(InventoryNode node, Set vmPaths,
         InventoryVMNode.IncompatibleReason incompatibleReason) {
      if (node == null) {
         return;
      }

      for (InventoryNode childNode : node.getChildNodes()) {
         if (MoConstants.isVmType(childNode.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) childNode;
            if (vmPaths.contains(vmNode.getPath())) {
               logger.debug("VM " + vmNode.getName() + " is in use");
               vmNode.getIncompatibleReasons().add(incompatibleReason);
            }
         } else {
            markVMsWithReason(childNode, vmPaths, incompatibleReason);
         }
      }
   }

   /**
    * Same walk as the Linux variant. Here the snapshot check runs only when checkGuestOsSupported
    * returns true.
    */
   private void checkSnapshotsForSviVMs(VDIContext ctx, InventoryNode node,
         Connection4 conn, String requiredOs) {
      if (node == null) {
         return;
      }

      // Resolved once at the top call, with the context suffix appended as in the flat VM listing.
      if (requiredOs == null) {
         requiredOs = properties.getProperty("svi.desktop.GuestOS")
               .toLowerCase()
               + getContextSuffix(ctx);
      }

      for (InventoryNode childNode : node.getChildNodes()) {
         if (MoConstants.isVmType(childNode.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) childNode;
            if (checkGuestOsSupported(vmNode, requiredOs, true)) {
               // check snapshot exists
               VirtualMachineSnapshotInfo snapshotInfo = vmNode
                     .getSnapshotInfo();
               if (snapshotInfo == null
                     || snapshotInfo.getRootSnapshotList() == null
                     || snapshotInfo.getRootSnapshotList().isEmpty()) {
                  logger.debug("VM " + vmNode.getName()
                        + " does not have snapshot");
                  vmNode.getIncompatibleReasons().add(
                        InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
               }
            }
         } else {
            checkSnapshotsForSviVMs(ctx, childNode, conn, requiredOs);
         }
      }
   }

   /**
    * Same walk as the SVI variant but using the RDS OS list, with no context suffix.
    */
   private void checkSnapshotsForRdsVMs(VDIContext ctx, InventoryNode node,
         Connection4 conn, String requiredOs) {
      if (node == null) {
         return;
      }

      if (requiredOs == null) {
         requiredOs = properties.getProperty("rds.server.GuestOS")
               .toLowerCase();  
      }

      for (InventoryNode childNode : node.getChildNodes()) {
         if (MoConstants.isVmType(childNode.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) childNode;
            if (checkGuestOsSupported(vmNode, requiredOs, true)) {
               // check snapshot exists
               VirtualMachineSnapshotInfo snapshotInfo = vmNode
                     .getSnapshotInfo();
               if (snapshotInfo == null
                     || snapshotInfo.getRootSnapshotList() == null
                     || snapshotInfo.getRootSnapshotList().isEmpty()) {
                  logger.debug("VM " + vmNode.getName()
                        + " does not have snapshot");
                  vmNode.getIncompatibleReasons().add(
                        InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
               }
            }
         } else {
            checkSnapshotsForRdsVMs(ctx, childNode, conn, requiredOs);
         }
      }
   }

   /**
    * Marks VMs whose managed object id is in the given set as SVI replicas.
    */
   public void filterOutSviReplicasRecurse(InventoryNode node,
         HashSet replicaMorIds) {
      for (InventoryNode childNode : node.getChildNodes()) {
         if (MoConstants.isVmType(childNode.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) childNode;
            if (replicaMorIds.contains(vmNode.getMor().getValue())) {
               logger.debug("VM " + vmNode.getName() + " is a replica");
               vmNode.getIncompatibleReasons().add(
                     InventoryVMNode.IncompatibleReason.SVI_REPLICA);
            }
         } else {
            filterOutSviReplicasRecurse(childNode, replicaMorIds);
         }
      }
   }
     
   /**
    * Only VMs that are still compatible are checked, so a VM that is already flagged gets no
    * linked-clone reason.
    */
   private static void markSviLinkedClones(InventoryNode node) {
      if (node == null) {
         return;
      }

      for (InventoryNode childNode : node.getChildNodes()) {
         if (MoConstants.isVmType(childNode.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) childNode;
            if (vmNode.isCompatible()) {
               boolean isLinkedCloneVM = vmNode.isLinkedCloneVM();
               if (isLinkedCloneVM) {
                  vmNode.getIncompatibleReasons().add(
                        InventoryVMNode.IncompatibleReason.SVI_LINKED_CLONE);
               }
            }
         } else {
            markSviLinkedClones(childNode);
         }
      }
   }   
    
   /**
    * Folder tree of the named datacenter, with folders in use marked for poolId. hostName is
    * required and must resolve to a datacenter.
    */
   public InventoryNode getVmFolderFromVC(VDIContext ctx, String vcUrl,
         String hostName, String poolId, DesktopPool.Type poolType ) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(hostName, "templatePath == null");      
      Connection4 conn = null;

      try {
         String hostNodePath = getDatacenterPath(ctx, vcUrl, hostName);

         conn = allocConnectionForVC(ctx, vcUrl);

         InventoryManager refresher = new InventoryManager(conn);

         ManagedObjectReference hostMOR = conn.getByPath(hostNodePath);
         if (hostMOR == null) {
            throw new VCObjectNotFoundException(
                  InventoryDatacenterNode.class, hostNodePath);
         }
         Utility.validateArgument(
               MoConstants.isDatacenterType(hostMOR.getType()),
               "Unexpected datacenter type: " + hostMOR.getType());

         // fetch the folder tree data from VC
         InventoryNode node = refresher.getTreeForVMFolder(hostMOR, poolType);
         prefixNodePaths(node, hostNodePath);
         flattenReplicaFolders(node);
         markInUseVmFolders(ctx, vcUrl, node, poolId);

         return node;
      }

      finally {
         releaseConnection(vcUrl, conn);
      }
   }       
	
}
