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
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * VCManager provides interface for various vCenter related operations.
 */


public class VCManager {

   /**
    * Logger
    */
   static final Logger a = Logger.getLogger(VCManager.class);
   private static final Logger b = ProfilingLog.getLogger(VCManager.class);
   private static final String c = VCManager.class.getSimpleName();

   /**
    * Must be loaded before any guest OS check, and each key read here must exist, since every
    * result is lowercased directly.
    */
   private Properties h = null;
   // Lower-case names of the folders whose "replica-" VMs are SVI replicas.
   private Set i = new HashSet();




   /**
    * Retrieves list of InventoryVMNode
    */
   public List getVMsFromVC(VDIContext ctx, String vcId, DesktopPool.Type type, Boolean grid) {
      List<InventoryVMNode> vmList = new ArrayList<InventoryVMNode>();
      try {
         vmList = getVMsFromVCWithSelectedDesktop(ctx, vcId, null, type, grid);
      } catch (VcNotInCacheException e) {
         // Rethrown unchanged so callers can tell a VC missing from the cache apart from other
         // failures. Every other exception is logged, reported as a system error, and ends with
         // the empty list being returned.
         throw e;
      } catch (Exception e) {
         if (e instanceof NotInCacheException) {
            a.error("There was a problem in accessing VMs from the VcCache " + e.getMessage());
         } else if (e instanceof ADAMServerException) {
            a.error("There was a problem in fetching data from the ADAM " + e.getMessage());
         } else {
            a.error("An unexpected exception was thrown " + e.getMessage());
         }
         FlexFaultHandler.instance().systemError(Util.getString("GettingVMError"));
      }
      return vmList;
   }

   public List getVMsFromVCWithSelectedDesktop(VDIContext ctx, String vcId, String selectedDesktop, DesktopPool.Type type,
         Boolean grid) {
      List<InventoryVMNode> vmList = new ArrayList<InventoryVMNode>();
      List<String> moids = new ArrayList<String>();
      try {
         moids = CachedVirtualMachine.getMoids(vcId);
      } catch (VcNotInCacheException e) {
         // The ADAM lookup here only supplies the URL for the message; the original exception is
         // replaced.
         VC vc = (VC) AdamVCManager.getInstance().getById(ctx, vcId);
         String msg = "The VC with URL " + vc.getUrl() + " is not in the VcCache";
         a.error(msg);
         throw new VcNotInCacheException(msg);
      }
      VcCachingManager vcCachingManager = VcCachingManager.getInstance(vcId);
      // The check below uses String.contains on this joined list, so it is a substring test, not a
      // match on whole entries. For example, with a list "windows7guest,windows7_64guest", the id
      // "windows7" also passes. The property must be present, since it is lowercased without a
      // null check.
      String guestOsConfig = h.getProperty("desktop.individual.GuestOS").toLowerCase() + a(ctx);
      List<DesktopPool> devPools = DesktopManager.getInstance().getPoolsBySameVC(ctx, vcId);

      Set<String> vcVmPathsInUse = new HashSet<String>();
      Set<String> vcSviMasterImages = new HashSet<String>();

      List<VM> vmsInUse = DesktopManager.getInstance().getVMsBySameVC(ctx, vcId);
      for (VM vmInUse : vmsInUse) {
         vcVmPathsInUse.add(vmInUse.getVmPath());
      }
      // When a desktop is being edited, its own pool's VMs are taken out of the in-use set. This
      // keeps them selectable instead of marking them IN_USE.
      if (selectedDesktop != null) {
         DesktopPool selectedDesktopPool = DesktopManager.getInstance().getDesktopPoolByDesktop(ctx, selectedDesktop);
         if (selectedDesktopPool != null) {
            List<VM> poolVMs = DesktopManager.getInstance().getVMsByPoolUnfiltered(ctx, selectedDesktopPool.getId());
            for (VM vm : poolVMs) {
               vcVmPathsInUse.remove(vm.getVmPath());
            }
         }
      }
      for (DesktopPool pool : devPools) {
         if (pool.isSviPool()) {
            // These are parent VM paths of SVI pools. They are compared below with each VM's full
            // VC path, so both must use the same path form.
            vcSviMasterImages.add(pool.getParentVM());
         }
      }
      int size = moids.size();
      // The loop counter i shadows the field i, so the replica folder set is reached below only as
      // this.i; renaming either one changes which one the loop body sees.
      for (int i = 0; i < size; i++) {
         CachedVirtualMachine vmObject = null;
         try {
            // A VM that has left the cache since the MOID list was read is skipped, so the result
            // may hold fewer VMs than there are MOIDs.
            vmObject = CachedVirtualMachine.get(vcId, (String)moids.get(i));
         } catch (NotInCacheException e) {
            a.debug("Could not retrieve vm with moid " + (String)moids.get(i) + " from the cache");
            //Continue just in case there is a vm which can be retrieved
            continue;
         }

         // A null template flag is treated as not a template.
         Boolean isTemplate = vmObject.getConfigTemplate();
         if (isTemplate != null && isTemplate.booleanValue()) {
            continue;
         }
         ManagedObjectReference vmMor = new ManagedObjectReference();
         vmMor.setType("VirtualMachine");
         vmMor.setValue(vmObject.getMoid());

         Map<String, String> vmInfoList = new HashMap<String, String>();
         vmInfoList.put("guest.guestId", vmObject.getGuestId());
         vmInfoList.put("config.guestId", vmObject.getConfigGuestId());
         vmInfoList.put("config.version", vmObject.getConfigVersion());
         vmInfoList.put("guest.guestFullName", vmObject.getGuestFullName());
         vmInfoList.put("config.guestFullName", vmObject.getConfigGuestFullName());
         vmInfoList.put("guest.hostName", vmObject.getGuestHostName());
         vmInfoList.put("guest.ipAddress", vmObject.getGuestipAdress());
         InventoryVMNode inventoryVMNode = new InventoryVMNode(vmMor, vmObject.getName(), vmInfoList);
         String path = vmObject.getFullVcPath();
         inventoryVMNode.setPath(path);
         // If this seems to be active replica then mark it accordingly.
         String vmName = vmObject.getName();
         // Example: the path "/dc/vm/pool1/replica-01" gives vmFolder "/dc/vm/pool1" and parent
         // "pool1", which is lowercased and looked up in the replica folder set. A lastSlash of 0
         // or less means there is no parent folder to test, so the VM is not marked.
         if (vmName.startsWith("replica-")) {
            int lastSlash = path.lastIndexOf("/");
            if (lastSlash > 0) {
               // Copy all up to the last slash, get last but one part of path
               String vmFolder = path.substring(0, lastSlash);
               String parent = StringUtils.substringAfterLast(vmFolder, "/");
               boolean isReplica = this.i.contains(parent.toLowerCase());
               if (isReplica) {
                  inventoryVMNode.getIncompatibleReasons().add(
                        InventoryVMNode.IncompatibleReason.SVI_REPLICA);
               }
            }
         }
         // Add grid information to the object.
         if (grid != null) {

            // supportedGRIDType != null implies that the VM is configured with a GRID vGPU
            String supportedGRIDType = GRIDUtil.getSupportedGRIDvGPUTypeForVm(vmObject);

            // The VM's vGPU state must match the grid flag. For example, grid false with no vGPU
            // type matches, and grid true with no vGPU type does not. When both say grid, the host
            // must also list the VM's exact vGPU type.
            boolean gridMatch = (supportedGRIDType != null) == grid.booleanValue();
            // If the vm is expected to be grid, see if the host supports the specific vGPU type
            if (gridMatch && supportedGRIDType != null) {
               String hostname = vmObject.getSummaryRuntimeHost();

               CachedHostSystem host = vcCachingManager.getHostSystem(hostname);

               List types = host.getConfigSharedPassthruGpuTypes();
               // A host with no shared passthrough GPU type list counts as not supporting the
               // type.
               gridMatch = types != null && types.contains(supportedGRIDType);
            }

            // This is set whatever the match result, and it is null for VMs without a vGPU.
            inventoryVMNode.setGRIDvGPUType(supportedGRIDType);
            if (!gridMatch) {
               inventoryVMNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.GRID_UNSUPPORTED);
            }
         }
         String guestOs = inventoryVMNode.getGuestId();
         // Guest OS ids missing from the configured list are unsupported
         if (!guestOsConfig.contains(guestOs.toLowerCase())) {
            if (a.isTraceEnabled()) {
               a.trace("VM " + vmObject.getName() + " has unsupported OS " + guestOs);
            }
            inventoryVMNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.UNSUPPORTED_GUEST_OS);
         }
         // Reasons add up: one VM can be IN_USE, an SVI master image and unsupported at the same
         // time.
         if (vcVmPathsInUse.contains(path)) {
            inventoryVMNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.IN_USE);
         }
         if (vcSviMasterImages.contains(path)) {
            inventoryVMNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.SVI_MASTER_IMAGE);
         }
         vmList.add(inventoryVMNode);
      }
      // Sorting happens after every VM is built, so the order does not depend on the cache's MOID
      // order.
      Collections.sort(vmList, InventoryNode.NAME_COMPARATOR);
      return vmList;
   }

   /**
    * @return the MOID of the VM with the given path or null.
    */
   public String getVMMOIDByPath(VDIContext ctx, String vcId, String vmPath) {
      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         ManagedObjectReference mor = conn.getByPath(vmPath);
         return mor == null ? null : mor.getValue();
      } finally {
         // Runs even when b threw before a connection was obtained, so conn may still be null
         // here.
         a(vcId, conn);
      }
   }

   /**
    * Gets a tree-like folder structure of VMs in {@link InventoryNode} for a template.
    *
    * ctx==null
    */
   public InventoryNode getTemplateFromVC(VDIContext ctx, String vcId,
         String desktopPoolVmPath, DesktopPool.Type desktopPoolType, Boolean grid) {
      Utility.validateNotNull(ctx, "ctx == null");
      Connection4 conn = null;
      try {
         // With no pool path, mor stays null and the tree is built from a null root, and no
         // datacenter adjustment is made.
         String vcDcName = "";
         if (desktopPoolVmPath != null) {
            vcDcName = getDatacenterPath(ctx, vcId,
                  desktopPoolVmPath);
         }
         conn = b(ctx, vcId);
         InventoryManager invManager = new InventoryManager(conn);
         ManagedObjectReference mor = null;
         if (desktopPoolVmPath != null) {
            mor = conn.getByPath(vcDcName);
            if (mor == null) {
               throw new VCObjectNotFoundException(InventoryDatacenterNode.class, vcDcName);
            }
            // The path must resolve to a datacenter, not just to any object.
            Utility.validateArgument(MoConstants.isDatacenterType(mor.getType()), "Unexpected datacenter type: " + mor.getType());
         }
         InventoryNode root = invManager.getTreeForTemplate(mor, desktopPoolType);
         if (desktopPoolVmPath != null) {
            a(root, vcDcName);
         }
         a(ctx, root, conn, false);
         b(root);
         if (grid != null) {
            a(root, vcId, grid.booleanValue(), false);
         }
         return root;
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Gets a tree-like folder structure of VMs in {@link InventoryNode} from a snapshot.
    *
    * ctx==null
    */
   public InventoryNode getSnapshotVMTree(VDIContext ctx, String vcId,
         String desktopPoolVmPath, DesktopPool.Type desktopPoolType, boolean linked) {
      Utility.validateNotNull(ctx, "ctx == null");
      // desktopPoolType must not be null, because the message is built before the check and calls
      // toString on it.
      Utility.validateArgument(desktopPoolType == DesktopPool.Type.SviPersistent ||
            desktopPoolType == DesktopPool.Type.SviNonPersistent
            || desktopPoolType == DesktopPool.Type.OnRequestSviNonPersistent
            || desktopPoolType == DesktopPool.Type.OnRequestSviPersistent
            || desktopPoolType == DesktopPool.Type.TerminalServiceSviNonPersistent
            || desktopPoolType == DesktopPool.Type.InstantNonPersistent
            || desktopPoolType == DesktopPool.Type.InstantPersistent
            || desktopPoolType == DesktopPool.Type.InstantTerminalServiceNonPersistent,
            "Only SVI pool are allowed" + ": " + desktopPoolType.toString());
      Connection4 conn = null;
      try {
         String vcDcName = "";
         if (desktopPoolVmPath != null) {
            vcDcName = getDatacenterPath(ctx, vcId,
                  desktopPoolVmPath);
         }
         conn = b(ctx, vcId);
         InventoryManager invManager = new InventoryManager(conn);
         ManagedObjectReference mor = null;
         if (desktopPoolVmPath != null) {
            mor = conn.getByPath(vcDcName);
            if (mor == null) {
               throw new VCObjectNotFoundException(InventoryDatacenterNode.class, vcDcName);
            }
            Utility.validateArgument(MoConstants.isDatacenterType(mor.getType()), "Unexpected datacenter type: " + mor.getType());
         }
         InventoryNode root = invManager.getTreeForVM(mor, desktopPoolType);
         if (desktopPoolVmPath != null) {
            a(root, vcDcName);
         }
         // The cast to String is needed because a null fourth argument would fit both this
         // overload and the one taking DesktopPool.Type, and the call would not compile.
         a(ctx, root, vcId, (String) null);
         // XXX All of these methods crawl the same tree multiple times.
         if (desktopPoolType == DesktopPool.Type.TerminalServiceSviNonPersistent) {
            c(ctx, root, conn, null);
         } else if (desktopPoolType == DesktopPool.Type.InstantPersistent) {
            a(ctx, root, conn, linked);
            // A bare null picks the String overload, because null cannot convert to the boolean of
            // the other four-argument a.
            a(ctx, root, conn, null);
         } else {
            a(ctx, root, conn, linked);
            b(ctx, root, conn, null);
         }
         b(root);
         // Must run last: it checks isCompatible, so only VMs that no earlier pass has marked get
         // SVI_LINKED_CLONE.
         a(root);
         return root;
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Recursively walks the tree under the given node and marks VMs whose guest OS
    * is in the Linux guest OS list as unsupported, and the other VMs without
    * snapshots as having no snapshots.
    */
   private void a(VDIContext ctx, InventoryNode node, Connection4 conn,
         String linuxPrefix) {
      if (node == null) {
         return;
      }
      // The list is read once at the top call and passed down, so the recursion does not read the
      // property again.
      if (linuxPrefix == null) {
         linuxPrefix = h.getProperty("svi.desktop.linux.GuestOS").toLowerCase();
      }
      for (InventoryNode child : node.getChildNodes()) {
         if (MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) child;
            boolean checkSnapshot = true;
            String guestId = vmNode.getGuestId();
            // This is also a substring test against the joined list. A Linux VM skips the snapshot
            // check, so it gets only UNSUPPORTED_GUEST_OS.
            if (linuxPrefix.contains(guestId.toLowerCase())) {
               if (a.isTraceEnabled()) {
                  a.trace("VM " + vmNode.getName() + " has unsupported OS " + guestId);
               }
               vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.UNSUPPORTED_GUEST_OS);
               checkSnapshot = false;
            }
            if (checkSnapshot) {
               VirtualMachineSnapshotInfo snapInfo = vmNode.getSnapshotInfo();
               // A missing snapshot info, a null root list and an empty root list all count as
               // having no snapshots.
               if (snapInfo == null || snapInfo.getRootSnapshotList() == null
                     || snapInfo.getRootSnapshotList().size() == 0) {
                  a.debug("VM " + vmNode.getName() + " does not have snapshot");
                  vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
               }
            }
         } else {
            // Recursive case
            a(ctx, child, conn, linuxPrefix);
         }
      }
   }

   /**
    * Collects the paths of the VMs in use on the VC, identifies matching vms in the
    * node tree and sets their status to not compatible.
    */
   private void a(VDIContext ctx, InventoryNode node, String vcId, String unused) {
      Set<String> vcVmPathsInUse = new HashSet<String>();
      List<VM> vmsInUse = DesktopManager.getInstance().getVMsBySameVC(ctx, vcId);
      for (VM vmInUse : vmsInUse) {
         vcVmPathsInUse.add(vmInUse.getVmPath());
      }
      // If nothing on this VC is in use, the tree walk is skipped.
      if (vcVmPathsInUse.size() > 0) {
         a(node, vcVmPathsInUse, InventoryVMNode.IncompatibleReason.IN_USE);
      }
   }

   /**
    * Marks vm matching the given set of paths as incompatible with the given reason
    * Only marks based on path.
    */
   private void a(InventoryNode node, Set<String> vmPaths,
         InventoryVMNode.IncompatibleReason reason) {
      if (node == null) {
         return;
      }
      for (InventoryNode child : node.getChildNodes()) {
         if (MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) child;
            // This needs an exact path match; no case or separator normalising is done.
            if (vmPaths.contains(vmNode.getPath())) {
               a.debug("VM " + vmNode.getName() + " is in use");
               vmNode.getIncompatibleReasons().add(reason);
            }
         } else {
            // Recursive case
            a(child, vmPaths, reason);

         }
      }
   }

   /**
    * Recursively walks the tree under the given node and marks VMs that pass the
    * SVI guest OS check but have no snapshots as incompatible.
    */
   private void b(VDIContext ctx, InventoryNode node, Connection4 conn,
         String sviPrefix) {
      if (node == null) {
         return;
      }
      if (sviPrefix == null) {
         // Unlike the Linux and RDS lists, this one has a(ctx) appended, as in
         // getVMsFromVCWithSelectedDesktop.
         sviPrefix = h.getProperty("svi.desktop.GuestOS").toLowerCase() + a(ctx);
      }
      for (InventoryNode child : node.getChildNodes()) {
         if (MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) child;
            // Only VMs for which this helper returns true get the snapshot check.
            if (a(vmNode, sviPrefix, true)) {
               VirtualMachineSnapshotInfo snapInfo = vmNode.getSnapshotInfo();
               if (snapInfo == null || snapInfo.getRootSnapshotList() == null
                     || snapInfo.getRootSnapshotList().isEmpty()) {
                  a.debug("VM " + vmNode.getName() + " does not have snapshot");
                  vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
               }
            }
         } else {
            // Recursive case
            b(ctx, child, conn, sviPrefix);
         }
      }
   }

   /**
    * Recursively walks the tree under the given node and marks VMs that pass the
    * RDS guest OS check but have no snapshots as incompatible.
    */
   private void c(VDIContext ctx, InventoryNode node, Connection4 conn,
         String sviPrefix) {
      if (node == null) {
         return;
      }
      if (sviPrefix == null) {
         // The RDS list gets no a(ctx) suffix, unlike the SVI list.
         sviPrefix = h.getProperty("rds.server.GuestOS").toLowerCase();
      }
      for (InventoryNode child : node.getChildNodes()) {
         if (MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) child;
            if (a(vmNode, sviPrefix, true)) {
               VirtualMachineSnapshotInfo snapInfo = vmNode.getSnapshotInfo();
               if (snapInfo == null || snapInfo.getRootSnapshotList() == null
                     || snapInfo.getRootSnapshotList().isEmpty()) {
                  a.debug("VM " + vmNode.getName() + " does not have snapshot");
                  vmNode.getIncompatibleReasons().add(InventoryVMNode.IncompatibleReason.NO_SNAPSHOTS);
               }
            }
         } else {
            // Recursive case
            c(ctx, child, conn, sviPrefix);
         }
      }
   }

   public void filterOutSviReplicasRecurse(InventoryNode node, HashSet replicaNames) {
      // node must not be null, because unlike the private walkers there is no null guard. Matching
      // is done on the VM's MOID, not its name.
      for (InventoryNode child : node.getChildNodes()) {
         if (MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode inventoryVMNode = (InventoryVMNode) child;
            String vmMoId = inventoryVMNode.getMor().getValue();
            if (replicaNames.contains(vmMoId)) {
               a.debug("VM " + inventoryVMNode.getName() + " is a replica");
               inventoryVMNode.getIncompatibleReasons().add(
                     InventoryVMNode.IncompatibleReason.SVI_REPLICA);
            }
         } else {
            filterOutSviReplicasRecurse(child, replicaNames);
         }
      }
   }

   /**
    * Marks linked clones that are otherwise compatible as incompatible.
    */
   private static void a(InventoryNode node) {
      if (node == null) {
         return;
      }
      for (InventoryNode child : node.getChildNodes()) {
         if (MoConstants.isVmType(child.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) child;
            // Already incompatible VMs are left alone, so a linked clone keeps only its earlier
            // reasons.
            if (vmNode.isCompatible()) {
               if (vmNode.isLinkedCloneVM()) {
                  vmNode.getIncompatibleReasons().add
                     (InventoryVMNode.IncompatibleReason.SVI_LINKED_CLONE);
               }
            }
         } else {
            a(child);
         }
      }
   }

   /**
    * Gets a tree-like folder structure of VMs and folders in an InventoryNode object for a VmFolder for
    * automated pools.
    *
    * ctx == null
    * templatePath == null
    */
   public InventoryNode getVmFolderFromVC(VDIContext ctx, String vcId, String desktopPoolVmPath,
         String vmFolderPath, DesktopPool.Type desktopPoolType) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktopPoolVmPath, "templatePath == null");
      Connection4 conn = null;
      try {
         String vcDcName = getDatacenterPath(ctx, vcId,
               desktopPoolVmPath);
         conn = b(ctx, vcId);
         InventoryManager invManager = new InventoryManager(conn);
         ManagedObjectReference mor = conn.getByPath(vcDcName);
         if (mor == null) {
            throw new VCObjectNotFoundException(InventoryDatacenterNode.class, vcDcName);
         }
         Utility.validateArgument(MoConstants.isDatacenterType(mor.getType()), "Unexpected datacenter type: " + mor.getType());
         InventoryNode root = invManager.getTreeForVMFolder(mor, desktopPoolType);
         a(root, vcDcName);
         b(root);
         a(ctx, vcId, root, vmFolderPath);
         return root;
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Gets a tree-like folder structure of VMs and folders in an InventoryNode object for a cluster.
    *
    * ctx==null
    * vmFolderPath==null
    */
   public InventoryNode getClusterFromVC(VDIContext ctx, String vcId, String desktopPoolVmPath,
         DesktopPool.Type desktopPoolType, boolean linked, String extraFilter) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktopPoolVmPath, "vmFolderPath == null");
      Connection4 conn = null;
      try {
         // Despite its name, this variable holds the datacenter path resolved from the pool VM
         // path.
         String vmFolderPath = getDatacenterPath(ctx, vcId,
               desktopPoolVmPath);
         conn = b(ctx, vcId);
         InventoryManager invManager = new InventoryManager(conn);
         ManagedObjectReference mor = conn.getByPath(vmFolderPath);
         if (mor == null) {
            throw new VCObjectNotFoundException(InventoryDatacenterNode.class, vmFolderPath);
         }
         Utility.validateArgument(MoConstants.isDatacenterType(mor.getType()), "Unexpected datacenter type: " + mor.getType());
         // When no pool type is given, the tree and the checks after it use SviPersistent.
         if (desktopPoolType == null) {
            desktopPoolType = DesktopPool.Type.SviPersistent;
         }
         InventoryNode root = invManager.getTreeForComputeResource(mor, desktopPoolType);
         a(root, vmFolderPath);
         a(root, conn, desktopPoolType);
         b(root);
         if (linked) {
            // With linked set, the pool type goes to the DesktopPool.Type overload of a.
            a(ctx, root, vcId, desktopPoolType);
         }
         if (extraFilter != null) {
            a(root, vcId, extraFilter);
         }
         return root;
      } finally {
         a(vcId, conn);
      }
   }

}
