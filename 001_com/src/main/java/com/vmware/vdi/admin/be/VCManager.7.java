package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryCustomizationSpec;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryFolderNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNetworkNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.be.vcwrapper.MoConstants;
import com.vmware.vdi.admin.be.vcwrapper.TaskMonitor;
import com.vmware.vdi.admin.be.vcwrapper.ViewAgentPairingInfo;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.CustomizationSpecInfo;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.VirtualMachineConfigSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * This class contains operations that work against View Composer through VC
 */
public class VCManager {
   static final Logger a = Logger.getLogger(VCManager.class);
   private static final Logger b = ProfilingLog.getLogger(VCManager.class);
   private static final String c = VCManager.class.getSimpleName();

   private static final ConfigurationManager d = ConfigurationManager.Factory.getInstance();
   private static AdminEventLogger e = new AdminEventLogger();

   /**
    * Entries must be lower case, because b compares them with lower-cased folder names.
    */
   private Set i = new HashSet();
   private Set j = new HashSet();

   /**
    * Marks network nodes in allNodes as incompatible for this compute resource. The node must be a
    * compute resource kind, and a then casts it to InventoryClusterNode.
    */
   private void c(List allNodes, Connection4 cnx, InventoryNode node) {
      ManagedObjectReference moref = node.getMor();
      Utility.validateArgument(MoConstants.isComputeResourceKind(moref.getType()),
                               "Expect cluster or compute resouce nodes: " + node.getPath());

      Set set = a(cnx, node);

      for (InventoryNode childNode : (List<InventoryNode>)allNodes) {
         if (childNode instanceof InventoryNetworkNode) {
            InventoryNetworkNode networkNode = (InventoryNetworkNode)childNode;

            // mark DVS uplink port groups as incompatible
            String name = networkNode.getName();
            // This is a case-sensitive substring match, so any port group name containing
            // DVUplinks is marked.
            if (name != null && name.contains("DVUplinks")) {
               networkNode.getIncompatibleReasons().add(InventoryNetworkNode.IncompatibleReason.DVS_UPLINK_PORT);
            }

            // Check whether the network is configured for all hosts.
            // For this cluster.
            if (!a(set, networkNode)) {
               networkNode.getIncompatibleReasons().add(
                     InventoryNetworkNode.IncompatibleReason.NOT_CONFIGURED_ON_ALL_HOSTS);
            }
         }
      }
   }

   /**
    * Returns the moids of the cluster's hosts that take part in the network check. Hosts for which
    * a(props) is false are skipped, and hosts with no property map are kept. A cluster with no
    * host list gives an empty set.
    */
   private Set a(Connection4 cnx, InventoryNode node) {
      Set set = new LinkedHashSet();
      InventoryClusterNode clusterNode = (InventoryClusterNode)node;
      List listHosts = clusterNode.getHosts();
      if (listHosts != null) {
         List properties = new ArrayList();
         properties.add("runtime.inMaintenanceMode");
         properties.add("runtime.connectionState");
         InventoryManager vm = new InventoryManager(cnx);
         Map propOfHosts = vm.getObjectProperties(listHosts, "HostSystem", null, properties);
         Set entrySet = propOfHosts.entrySet();
         for (Iterator iter = entrySet.iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry)iter.next();
            Map props = (Map)entry.getValue();
            if (props != null && !a(props)) {
               if (a.isDebugEnabled()) {
                  a.debug("Skipping host check for offline host with moid "
                        + ((ManagedObjectReference)entry.getKey()).getValue());
               }
            } else {
               set.add(((ManagedObjectReference)entry.getKey()).getValue());
            }
         }
      }

      return set;
   }

   /**
    * True only when every moid in hosts has a mount on the datastore. Null mounts give false, and
    * an empty hosts set gives true.
    */
   private static boolean a(Set hosts, InventoryDatastoreNode datastoreNode) {
      boolean result = false;
      List listHostMounts = datastoreNode.getHostMounts();
      if (listHostMounts == null) {
         return result;
      }
      Set set = new HashSet();
      Iterator iter = listHostMounts.iterator();
      while (iter.hasNext()) {
         DatastoreHostMount hostMount = (DatastoreHostMount)iter.next();
         set.add(hostMount.getKey().getValue());
      }
      iter = hosts.iterator();
      while (iter.hasNext()) {
         String host = (String)iter.next();
         if (!set.contains(host)) {
            return result;
         }
      }
      result = true;
      return result;
   }

   /**
    * True only when every moid in hosts appears in the network's host list. A null host list gives
    * false, and an empty hosts set gives true.
    */
   private static boolean a(Set hosts, InventoryNetworkNode networkNode) {
      boolean result = false;
      List listHosts = networkNode.getHosts();
      if (listHosts == null) {
         return result;
      }
      Set set = new LinkedHashSet();
      Iterator iter = listHosts.iterator();
      while (iter.hasNext()) {
         ManagedObjectReference host = (ManagedObjectReference)iter.next();
         set.add(host.getValue());
      }
      iter = hosts.iterator();
      while (iter.hasNext()) {
         String host = (String)iter.next();
         if (!set.contains(host)) {
            a.debug("Network " + networkNode.getName() + " is not accessible by host: " + host);
            return result;
         }
      }
      result = true;
      return result;
   }

   /**
    * Flattens datacenter and compute resource levels of the node tree and marks
    * replica folders created by SVI or Instant Clone, and the VMs in them, as incompatible.
    *
    * @param node
    */
   private void b(InventoryNode node) {
      if (node == null) {
         return;
      }
      // With several children, the node ends up with the path of the last child processed.
      if (MoConstants.isDatacenterType(node.getMor().getType())
            || MoConstants.isComputeResourceKind(node.getMor().getType())) {
         for (InventoryNode childNode : node.getChildNodes()) {
            node.removeChildNode(childNode);
            for (InventoryNode grandChildNode : childNode.getChildNodes()) {
               node.addChildNode(grandChildNode);
            }
            node.setPath(childNode.getPath());
         }
      }
      // Children are read again after flattening, so grandchildren promoted above are checked here
      // too. SVI replica folders match only directly under a datacenter, while Instant Clone ones
      // match under any parent. Both match by lower-cased name. Matched folders are not flattened
      // further, but every VM below them at any depth is marked.
      for (InventoryNode childNode : node.getChildNodes()) {
         InventoryNode parentNode;
         if (childNode != null && MoConstants.isFolderType(childNode.getMor().getType())
               && (parentNode = childNode.getParentNode()) != null
               && MoConstants.isDatacenterType(parentNode.getMor().getType())
               && i.contains(childNode.getName().toLowerCase())) {
            a.debug("Ignore SVI replica folder: " + childNode.getPath());
            final InventoryFolderNode sviReplicaFolderNode = (InventoryFolderNode)childNode;
            sviReplicaFolderNode.getIncompatibleReasons().add(
                  InventoryFolderNode.IncompatibleReason.REPLICA_FOLDER);
            a(childNode, InventoryVMNode.IncompatibleReason.SVI_REPLICA);
         } else if(childNode != null && MoConstants.isFolderType(childNode.getMor().getType())
               && childNode.getParentNode() != null
                  && j.contains(childNode.getName().toLowerCase())){
            a.debug("Ignore Instant clone replica folder: " + childNode.getPath());
            final InventoryFolderNode instantCloneFolderNode = (InventoryFolderNode)childNode;
            instantCloneFolderNode.getIncompatibleReasons().add(
                  InventoryFolderNode.IncompatibleReason.REPLICA_FOLDER);
            a(childNode, InventoryVMNode.IncompatibleReason.INSTANT_REPLICA);
         } else {
            b(childNode);
         }
      }
   }

   private void a(InventoryNode folderNode, InventoryVMNode.IncompatibleReason reason) {
      if (folderNode == null) {
         return;
      }
      // VMs found at any depth get the reason; folder nodes passed through are not marked here.
      InventoryNode[] childNodes = folderNode.getChildNodes();
      if (childNodes == null) {
         return;
      }
      for (InventoryNode childNode : childNodes) {
         if (MoConstants.isVmType(childNode.getMor().getType())) {
            InventoryVMNode vmNode = (InventoryVMNode) childNode;
            vmNode.getIncompatibleReasons().add(reason);
         } else {
            a(childNode, reason);
         }
      }
   }

   /**
    * Marks VM folders used by the desktop pools of the VC as in use. The folder of the
    * pool that the given desktop belongs to is left out.
    */
   private void a(VDIContext ctx, String vcId, InventoryNode rootNode, String desktopId) {
      DesktopManager desktopMgr = DesktopManager.getInstance();
      List pools = desktopMgr.getDesktopPoolsByVCUnfiltered(ctx, vcId);
      Set usedFolderPaths = new HashSet();
      for (Iterator iter = pools.iterator(); iter.hasNext();) {
         DesktopPool pool = (DesktopPool)iter.next();
         usedFolderPaths.add(pool.getVmFolderPath());
      }
      try {
         // Paths are held in a set, so removing the own pool's path also unmarks that folder for
         // any other pool sharing it. If the desktop's pool is not found, every pool folder stays
         // marked.
         if (desktopId != null) {
            DesktopPool ownPool = desktopMgr.getDesktopPoolByDesktop(ctx, desktopId);
            if (ownPool != null) {
               usedFolderPaths.remove(ownPool.getVmFolderPath());
            }
         }
      } catch (ADAMObjectNotFoundException ex) {
         a.debug("Failed to find desktop by pool: " + desktopId);
      }
      a(rootNode, usedFolderPaths);
   }

   /**
    * Folders are matched by exact path string. The subtree of a matched folder is not visited.
    */
   private void a(InventoryNode node, Set usedFolderPaths) {
      if (node == null) {
         return;
      }
      InventoryNode[] childNodes = node.getChildNodes();
      for (InventoryNode childNode : childNodes) {
         String path = childNode.getPath();
         if (usedFolderPaths.contains(path)) {
            a.trace("Ignore used vm folder: " + path);
            InventoryFolderNode folderNode = (InventoryFolderNode)childNode;
            folderNode.getIncompatibleReasons().add(InventoryFolderNode.IncompatibleReason.IN_USE);
         } else {
            a(childNode, usedFolderPaths);
         }
      }
   }

   /**
    * Get customization specification info and containing folders.
    *
    * Customization spec should have the configuration of:
    * Guest Information- DHCP
    * Customization pertaining to guest operating system - Windows or Linux
    */
   public List getCustomizationSpec(VDIContext ctx, String vcId) {
      // Specs failing the DHCP or OS checks are still returned, carrying their incompatible
      // reasons. Specs with no item are left out.
      List resultList = new ArrayList();
      Connection4 cnx = null;
      try {
         cnx = b(ctx, vcId);
         InventoryManager invMgr = new InventoryManager(cnx);
         List list = invMgr.getCustomizationSpecInfo();
         if (list == null) {
            return resultList;
         }
         for (Iterator iter = list.iterator(); iter.hasNext();) {
            CustomizationSpecInfo specInfo = (CustomizationSpecInfo)iter.next();
            CustomizationSpecItem specItem = invMgr.getCustomizationSpecItem(specInfo);
            if (specItem != null) {
               InventoryCustomizationSpec customSpec = new InventoryCustomizationSpec(specItem);
               if (!customSpec.hasDHCP()) {
                  a.debug("Customization spec " + customSpec.getName() + " is not configured as DHCP");
                  customSpec.getIncompatibleReasons().add(InventoryCustomizationSpec.IncompatibleReason.NOT_DHCP);
               }
               if (!customSpec.isWindows() && !customSpec.isLinux()) {
                  a.debug("Customization spec " + customSpec.getName()
                        + " is for neither Windows nor Linux OS");
                  customSpec.getIncompatibleReasons().add(
                        InventoryCustomizationSpec.IncompatibleReason.NEITHER_WIN_NOR_LINUX);
               }
               resultList.add(customSpec);
            }
         }
      } finally {
         a(vcId, cnx);
      }

      // Sorting with d runs only after the connection has been released.
      Collections.sort(resultList, new d(this));

      return resultList;
   }

   private void a(List list, InventoryNode folderNode, String type) {
      if (folderNode == null) {
         return;
      }
      // A null type collects every node. Collection is pre-order, with the parent added before its
      // children.
      if (type == null || folderNode.getMor().getType().equals(type)) {
         list.add(folderNode);
      }
      InventoryNode[] childNodes = folderNode.getChildNodes();
      int folderNodeCount = childNodes.length;
      for (int i = 0 ; i < folderNodeCount ; i++) {
         a(list, childNodes[i], type);
      }
   }

   /**
    * Checks if a sub VM folder can be created in a particular folder , if not creates it.
    *
    * @param ctx LDAP context
    * @param vcId identifier of VC server
    * @param parentVMFolderPath the path of the parent folder in which a new VM folder is to be created
    * @param newVMFolderName the name of the new folder to be created
    * @return true if the folder was created, otherwise false
    * @throws VCServerException if an error occurs
    */
   public boolean checkAndCreateSubVmFolder(VDIContext ctx, String vcId, String parentVMFolderPath, String newVMFolderName) {
      Connection4 cnx = null;
      try {
         cnx = b(ctx, vcId);
         String newVmFolderPath = parentVMFolderPath + "/" + newVMFolderName;
         ManagedObjectReference folderMOR = cnx.getByPath(newVmFolderPath);
         // An existing folder at the path returns false without error. Any other object type there
         // raises VCServerException 1114.
         if (folderMOR != null) {
            if (MoConstants.isFolderType(folderMOR.getType())) {
               a.debug("Sub VM folder already exists: " + newVmFolderPath);
               return false;
            }
            else {
               throw new VCServerException(1114);
            }

         }

         ManagedObjectReference parentVmFolderMOR = cnx.getByPath(parentVMFolderPath);
         if (parentVmFolderMOR == null) {
            a.debug("VM folder not found: " + parentVMFolderPath);
            throw new VCObjectNotFoundException(InventoryFolderNode.class, parentVMFolderPath);
         }
         if(!cnx.createVmFolder(parentVmFolderMOR, newVMFolderName)){
            a.debug("Failed to create VM folder: " + newVmFolderPath);
            throw new VCObjectNotFoundException(InventoryFolderNode.class, newVmFolderPath);
         }

         a.debug("Sub VM folder created: " + newVmFolderPath);
      } catch (VCServerException ex) {
         // VC errors are logged and rethrown; the connection is released in finally on every path.
         a.error(Util.getNonLocalizedString("ErrorFailedToCreateFolder",
               newVMFolderName, ex.getMessage()));
         throw ex;
      } finally {
         a(vcId, cnx);
      }

      return true;
   }

   /**
    * Deletes a VM folder.
    *
    * @param ctx LDAP context
    * @param vcId identifier of VC server
    * @param vmFolderPath the path of the VM folder to be deleted
    * @return true if deleted, otherwise false
    */
   public boolean deleteVmFolder(VDIContext ctx, String vcId, String vmFolderPath) {
      Connection4 cnx = null;
      boolean result = false;
      try {
         cnx = b(ctx, vcId);
         ManagedObjectReference vmFolderRef = cnx.getByPath(vmFolderPath);
         // A folder that is not found counts as already deleted, so true is returned.
         if (vmFolderRef == null) {
            a.debug("VM folder not found: " + vmFolderPath);
            return true;
         }

         InventoryManager invMgr = new InventoryManager(cnx);
         Object value = invMgr.getProperty(vmFolderRef, "childEntity");
         // Any non-null childEntity value makes the folder count as non-empty; nothing is
         // destroyed and false is returned.
         if (value != null) {
            a.warn(Util.getNonLocalizedString("WarnFailedToDeleteNonEmptyVMFolder", vmFolderPath));
            return false;
         }

         ManagedObjectReference taskRef = cnx.destroy(vmFolderRef);
         if (taskRef == null) {
            a.warn(Util.getNonLocalizedString("WarnFailedToCreateTaskToDeleteVMFolder", vmFolderPath));
            return true;
         }

         TaskMonitor mon = new TaskMonitor(cnx);

         // The result is false unless the destroy task completes successfully.
         result = mon.waitTillCompletion(taskRef);
         if (result) {
            a.info(Util.getNonLocalizedString("InfoVMFolderDeleted", vmFolderPath));
         } else {
            a.warn(Util.getNonLocalizedString("WarnFailedToDeleteVMFolder", vmFolderPath));
         }
      } finally {
         a(vcId, cnx);
      }

      return result;
   }

   /**
    * Marks a VM for deletion.
    *
    * @param ctx LDAP context
    * @param vc VC server
    * @param vm VM to remove
    */
   public void deleteVMFromDisk(VDIContext ctx, VC vc, VM vm) {
      AdamVMManager.getInstance().markVMForDelete(ctx, vm.getId());
   }

   /**
    * Marks a VM for deletion.
    *
    * @param ctx LDAP context
    * @param vc VC server
    * @param vm VM to remove
    * @param doChildVMDelete whether children of the VM are deleted too
    * @param doTrustChildVMsList whether childVmIds holds the values to be deleted
    * @param childVmIds child VMs known by the caller
    */
   public void deleteVMFromDisk(VDIContext ctx, VC vc, VM vm,
         boolean doChildVMDelete, boolean doTrustChildVMsList, String childVmIds) {
      AdamVMManager.getInstance().markVMForDelete(ctx, vm.getId(), doChildVMDelete, doTrustChildVMsList, childVmIds);
   }

   /**
    * Clears the Machine id of sVmInventoryPath .
    * @param cnx
    * @param sVmInventoryPath
    */
   public void clearMachineId(Connection4 cnx, String sVmInventoryPath) {
      // Failures are logged at debug level and swallowed, so callers get no signal. The boolean
      // result of clearVmMachineId is also ignored.
      try {
         clearVmMachineId(cnx, sVmInventoryPath);
      } catch (VCServerException ex) {
         a.debug("Failed to clear machine id for VM: " + sVmInventoryPath, ex);
      }
   }

   /**
    * Filter out the VMs which were used by other broker.
    */
   public List getVMsUsedByOtherVDM(List vmNodes) {
      List dirtyVMNodes = new ArrayList();
      for (Iterator iter = vmNodes.iterator(); iter.hasNext();) {
         InventoryVMNode vmNode = (InventoryVMNode)iter.next();
         List option = vmNode.getExtraConfig();
         MachineId mId = new MachineId(a(option));
         String brokers = mId.get("vdi.broker.brokers");
         // A VM counts as used elsewhere when its machine id has a non-blank vdi.broker.brokers
         // entry.
         if (!StringUtils.isBlank(brokers)) {
            dirtyVMNodes.add(vmNode);
         }
      }
      return dirtyVMNodes;
   }
   /**
    * Checks whether the given extra config options hold a blank machine id.
    */
   public boolean validateVmMachineId(List opt) {
      String value = b("machine.id", opt);
      // True when machine.id is absent, null-valued or empty.
      if (value != null && value.length() != 0) {
         return false;
      }
      return true;
   }
   /**
    * Reads machine id configuration string for the specified virtual machine.
    */
   public String getVmMachineId(VDIContext ctx, String vcId, String vmName) {
      Connection4 cnx = null;
      try {
         cnx = b(ctx, vcId);
         return getVmMachineId(cnx, vmName);
      } finally {
         a(vcId, cnx);
      }
   }



   /**
    * Reads ViewAgentPairingInfo associated with the given virtual machine.
    *
    * @param cachedVM the virtual machine.
    */
   public ViewAgentPairingInfo getViewAgentPairingInfo(
         CachedVirtualMachine cachedVM) {
      Utility.validateNotNull(cachedVM, "cachedVM == null");

      return new ViewAgentPairingInfo(cachedVM);

   }
   /**
    * Reads ViewAgentPairingInfo associated with the given virtual machine.
    *
    * @param ctx LDAP context
    * @param vcId identifier of VC server
    * @param vmName path of the virtual machine.
    * @throws VCObjectNotFoundException if the VM is not found in VC inventory
    */
   public ViewAgentPairingInfo getViewAgentPairingInfo(VDIContext ctx, String vcId,  String vmName) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotEmptyOrBlank(vcId, "vcId is empty or Null");
      Utility.validateNotEmptyOrBlank(vmName, "vmPath is empty or Null");

      Connection4 cnx = null;
      try {
         cnx = b(ctx, vcId);
         ManagedObjectReference vmMOR = getVmMOB(cnx, vmName);

         InventoryManager invMgr = new InventoryManager(cnx);
         List list = (List) invMgr.getProperty(vmMOR, "config.extraConfig");
         OptionValue[] opt = (OptionValue[]) list.toArray(new OptionValue[list.size()]);
         return new ViewAgentPairingInfo(opt);
      } finally {
         a(vcId, cnx);
      }
   }
   /**
    * Looks up the VM with the given path in VC inventory.
    *
    * @param cnx
    * @param vmName
    * @return a reference to the VM
    * @throws VCObjectNotFoundException if the vmName is not found in VC inventory
    */
   public ManagedObjectReference getVmMOB(Connection4 cnx, String vmName) {

      ManagedObjectReference vmMOR = cnx.getByPath(vmName);
      if (vmMOR == null) {
         throw new VCObjectNotFoundException(InventoryVMNode.class, vmName);
      }
      return vmMOR;

   }

   /**
    * Reads machine id configuration string for the specified virtual machine.
    * @param cnx the connection to VC
    */
   public String getVmMachineId(Connection4 cnx, String vmPath) {

      ManagedObjectReference vmMOR = cnx.getByPath(vmPath);
      if (vmMOR == null) {
         throw new VCObjectNotFoundException(InventoryVMNode.class, vmPath);
      }
      InventoryManager invMgr = new InventoryManager(cnx);
      List list = (List) invMgr.getProperty(vmMOR, "config.extraConfig");
      return a(list);
   }

   //Helper methods to fetch properties
   private String a (List opt) {
      return b("machine.id", opt);
   }

   private static String b (String key, List opt) {
      if (opt == null) {
         return null;
      }
      Iterator iter = opt.iterator();

      while (iter.hasNext()) {
         OptionValue value = (OptionValue) iter.next();
         // Only the first option with the key counts. If its value is null, the search stops and
         // null is returned, even when a later duplicate has a value.
         if (value.getKey().equals(key)) {
            Object v = value.getValue();
            if (v != null) {
               return v.toString();
            }
            break;
         }
      }
      return null;
   }

   /**
    * Clears machine IDs for specified virtual machines in a worker thread.
    *
    * @param ctx representing database connection, userid and roles.
    * @param vc ESX/vCenter server.
    * @param vmPaths paths of VMs.
    */
   public void clearVmMachineIds(VDIContext ctx, VC vc, List vmPaths) {
      // The work runs in thread e and this returns at once, so the caller gets no result.
      new e(this, ctx, vc, vmPaths).start();
   }

   public boolean clearVmMachineId (Connection4 cnx, String vmPath) {
      ManagedObjectReference vmRef = cnx.getByPath(vmPath);

      InventoryManager invMgr = new InventoryManager(cnx);
      List opt = (List) invMgr.getProperty(vmRef, "config.extraConfig");
      String machineIdValue = b("machine.id", opt);
      String tpsSalt = b("sched.mem.pshare.salt", opt);
      String screenDMA = b("svga.enableScreenDMA", opt);
      List options = new ArrayList();
      if (StringUtils.isNotEmpty(machineIdValue)) {
         // Make sure to keep the vdi.broker.itemDn
         MachineId itemDn = new MachineId(machineIdValue);
         // The item DN is taken out before removeAll and put back after it, because the pattern
         // also matches vdi.broker.itemDn; in any other order the item DN would be lost. Every
         // other vdi.broker.* entry is dropped, and entries outside that prefix are kept.
         String currentItemDn = itemDn.remove("vdi.broker.itemDn");
         itemDn.removeAll("vdi\\.broker\\..*");
         itemDn.put("vdi.broker.itemDn", currentItemDn);
         String newItemDn = itemDn.toString();
         // machine.id is rewritten only when the rebuilt string differs. For example, a machine id
         // that already holds only vdi.broker.itemDn causes no change.
         if (!newItemDn.equals(machineIdValue)) {
            options.add(VCUtils.newOptionValue("machine.id", newItemDn));
         }
      }
      // This test runs before the salt and ScreenDMA options are added, so it reports on
      // machine.id alone.
      if (options.isEmpty()) {
         if (a.isDebugEnabled()) {
            a.debug("No change needed to machine id for VM: " + vmPath);
         }
      }

      if (StringUtils.isNotEmpty(tpsSalt)) {
         // A non-empty TPS salt is overwritten with an empty string, not removed; ScreenDMA below
         // is handled the same way.
         options.add(VCUtils.newOptionValue("sched.mem.pshare.salt", ""));
      } else {
         if (a.isDebugEnabled()) {
            a.debug("No change needed to TPS salt for VM: " + vmPath);
         }
      }

      if (StringUtils.isNotEmpty(screenDMA)) {
         options.add(VCUtils.newOptionValue("svga.enableScreenDMA", ""));
      } else {
         if (a.isDebugEnabled()) {
            a.debug("No change needed to ScreenDMA for VM: " + vmPath);
         }
      }

      // When nothing needs changing, this returns true without contacting VC. Otherwise every
      // change goes into one reconfigure task, and the result is that task's outcome.
      boolean success = true;
      if (!options.isEmpty()) {
         VirtualMachineConfigSpec spec = new VirtualMachineConfigSpec();
         spec.getExtraConfig().addAll(options);
         ManagedObjectReference taskRef = cnx.reconfigureVm(vmRef, spec);
         TaskMonitor mon = new TaskMonitor(cnx);
         success = mon.waitTillCompletion(taskRef);

         if (success) {
            a.debug("Cleared the extraConfig for VM: " + vmPath);
         } else {
            a.debug("Failed to clear extraConfig for VM: " + vmPath);
         }
      }

      return success;
   }
}
