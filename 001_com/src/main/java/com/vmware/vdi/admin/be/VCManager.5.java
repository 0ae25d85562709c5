package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.common.VsanDatastoreCost;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode.IncompatibleReason;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.be.vcwrapper.MoConstants;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vim25.HostSystemConnectionState;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualHardware;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Answers admin queries against a VC: cluster and resource pool trees with per-cluster
 * incompatibility reasons, VM counts per datastore, clone space estimates, and version checks for
 * native clone support.
 */
public class VCManager {

   static final Logger a = Logger.getLogger(VCManager.class);

   private static final Logger b = ProfilingLog.getLogger(VCManager.class);

   private static final String c = VCManager.class.getSimpleName();

   private Properties h = null;

   private Set i = new HashSet();

   /**
    * Given the path of a cluster, return a tree representing the cluster
    * structure.
    *
    * @param ctx VDI Context.
    * @param clusterPath Path to root of cluster.
    * @return Inventory tree for the cluster.
    */
   public InventoryNode getClusterFromVC(VDIContext ctx, String vcId, String clusterPath, Type poolType) {
      return getClusterFromVC(ctx, vcId, clusterPath, poolType, false, null);
   }
   
   /**
    * Given a tree represent the cluster, check all its sub nodes(including itself)
    * and set VSAN not compatible flag for incompatible node
    * @param ctx Context.
    * @param node The tree to be checked.
    */
   private void a(VDIContext ctx, InventoryNode node, String vcId, Type poolType) {
      if(node instanceof InventoryClusterNode) {
         InventoryClusterNode ic = (InventoryClusterNode) node;
         // Runs on the root and on every cluster below it, so each cluster node pays one VSAN
         // check.
         if(checkVSANCapability(ctx, vcId, ic.getPath(), poolType) != VCManager.VsanValidationStatus.VSAN_VALIDATION_OK) {
            ic.getIncompatibleReasons().add(IncompatibleReason.NOT_VSAN_COMPATIBLE);
         }
      }
      for (InventoryNode nd : node.getChildNodes()) {
         a(ctx, nd, vcId, poolType);
      }
   }

   /**
    * Check all hosts in this cluster, and determine if the cluster is SVI
    * compatible.
    *
    * @param node Cluster node.
    */
   private void a(InventoryNode node, Connection4 conn, Type poolType) {
      for (InventoryNode child : node.getChildNodes()) {
         if (MoConstants.isComputeResourceKind(child.getMor().getType())) {
            // Every compute resource kind is cast to a cluster node, so the tree must build
            // InventoryClusterNode for standalone compute resources too.
            InventoryClusterNode clusterNode = (InventoryClusterNode) child;
            // Pool types not named in any branch get no host checks at all.
            if (poolType == Type.Persistent || poolType == Type.NonPersistent || poolType == Type.OnRequestVcPersistent
               || poolType == Type.OnRequestVcNonPersistent) {
               List<ManagedObjectReference> hosts = clusterNode.getHosts();
               // A null host list gives NO_HOST. An empty list falls through and, having no
               // available host, gives ALL_HOSTS_DISCONNECTED instead.
               if (hosts == null) {
                  clusterNode.getIncompatibleReasons().add(IncompatibleReason.NO_HOST);
               } else {
                  List<String> properties = new ArrayList<String>();
                  properties.add("runtime.inMaintenanceMode");
                  properties.add("runtime.connectionState");

                  InventoryManager mgr = new InventoryManager(conn);
                  Map<String, Map<String, Object>> hostsProperties = mgr.getObjectProperties(hosts,
                     "HostSystem", null, properties);
                  boolean hostAvailable = false;
                  for (Map<String, Object> hostProperties : hostsProperties.values()) {
                     // at least one connected host in a cluster would make the cluster available
                     if (!hostAvailable) {
                        // After one available host is found, the remaining hosts are no longer
                        // tested, but the loop still runs through them.
                        if (a(hostProperties)) { // host in maintenance mode will make pool inaccessible
                           hostAvailable = true;
                        }
                     }
                  }
                  if (!hostAvailable) {
                     a.debug("All hosts are disconnected or in maintenance mode: " + clusterNode.getName());
                     clusterNode.setAllHostsAreDisconnected(true);
                     clusterNode.getIncompatibleReasons().add(IncompatibleReason.ALL_HOSTS_DISCONNECTED);
                  }
               }
            } else if (poolType == Type.SviPersistent || poolType == Type.SviNonPersistent || poolType == Type.OnRequestSviPersistent
               || poolType == Type.OnRequestSviNonPersistent || poolType == Type.TerminalServiceSviNonPersistent) {
               a(clusterNode, conn);
            } else if (poolType == Type.InstantNonPersistent || poolType == Type.InstantPersistent
               || poolType == Type.InstantTerminalServiceNonPersistent) {
               b(clusterNode, conn);
            }
         } else {
            // Only nodes that are not compute resources are descended into, so compute resources
            // nested under another compute resource are not checked.
            a(child, conn, poolType);
         }
      }
   }

   private void a(InventoryClusterNode clusterNode, Connection4 conn) {
      List<ManagedObjectReference> hostMors = clusterNode.getHosts();

      if (hostMors == null) {
         clusterNode.getIncompatibleReasons().add(IncompatibleReason.NO_HOST);
         return;
      }

      List<String> properties = new ArrayList<String>();
      properties.add("config.product.version");
      properties.add("config.product.apiVersion");
      properties.add("runtime.inMaintenanceMode");
      properties.add("runtime.connectionState");

      InventoryManager mgr = new InventoryManager(conn);
      Map<String, Map<String, Object>> hostsProperties = mgr.getObjectProperties(hostMors,
         "HostSystem", null, properties);

      boolean homogeneous = true;
      for (Map<String, Object> hostProperties : hostsProperties.values()) {
         // Check all of them are esx 4.0 and above
         String hostVersion = (String) hostProperties.get("config.product.version");
         // A host with no version is left out of the homogeneity check here, but the loop below
         // still flags the cluster. A version that cannot be compared counts as not homogeneous.
         // For example, "3.5.0" against "4.0.0" gives a result below 0 and clears the flag.
         if (hostVersion != null) {
            try {
               int result = VCUtils.compareVersions(hostVersion, "4.0.0");
               if (result < 0) {
                  homogeneous = false;
               }
            } catch (Exception e) {
               a.debug("Exception checking version of ESX host for cluster:" + clusterNode.getName());
               homogeneous = false;
            }
         }
      }
      clusterNode.setHomogeneous40(homogeneous);

      // Reasons accumulate on the node's list and are never cleared here, so one cluster can carry
      // several reasons.
      boolean hostAvailable = false;
      boolean sviVersionCompatible = true;
      Set<String> majorApiVersions = new HashSet<String>();
      Set<String> majorProductVersions = new HashSet<String>();
      for (Map<String, Object> hostProperties : hostsProperties.values()) {
         Object hostVersion = hostProperties.get("config.product.version");
         Object hostApi = hostProperties.get("config.product.apiVersion");
         // A host with no version data is marked SVI incompatible and is also never considered for
         // availability. A connected host without version data therefore cannot keep the cluster
         // from being flagged all hosts disconnected.
         if (hostVersion == null || hostApi == null) {
            a.warn(Util.getNonLocalizedString("WarnCannotFindHostClusterVersion", clusterNode.getName()));
            sviVersionCompatible = false;
         } else {
            String hostVersionStr = hostVersion.toString();
            String hostApiStr = hostApi.toString();
            if (!b(h.getProperty("svi.MinHostVersion"),
               h.getProperty("svi.MinHostApiVersion"), hostVersionStr, hostApiStr)) { // incompatible, move the node to incompatible clusters
               a.debug("Not all hosts are SVI compatible: " + clusterNode.getName());
               sviVersionCompatible = false;
            }

            // at least one connected host in a cluster would make the cluster available
            if (!hostAvailable) {
               if (a(hostProperties)) { // host in maintenance mode will make pool inaccessible
                  hostAvailable = true;
               }
            }

            majorApiVersions.add(a(hostApi.toString()));
            majorProductVersions.add(a(hostVersion.toString()));
         }
      }
      if (!hostAvailable) {
         a.debug("All hosts are disconnected or in maintenance mode: " + clusterNode.getName());
         clusterNode.getIncompatibleReasons().add(IncompatibleReason.ALL_HOSTS_DISCONNECTED);
      }
      if (!sviVersionCompatible) {
         clusterNode.setSviVersionCompatible(false);
         clusterNode.getIncompatibleReasons().add(IncompatibleReason.NOT_SVI_COMPATIBLE);
      }
      // Mixed major versions are only logged. They never add an incompatibility reason.
      if (majorApiVersions.size() > 1) {
         a.debug("The hosts are not with same major API versions: " + clusterNode.getName());
      }
      if (majorProductVersions.size() > 1) {
         a.debug("The hosts are not with same major product versions: " + clusterNode.getName());
      }
   }

   private void b(InventoryClusterNode clusterNode, Connection4 conn) {
      List<ManagedObjectReference> hostMors = clusterNode.getHosts();

      if (hostMors == null) {
         clusterNode.getIncompatibleReasons().add(IncompatibleReason.NO_HOST);
         return;
      }

      List<String> properties = new ArrayList<String>();
      properties.add("config.product.version");
      properties.add("config.product.apiVersion");
      properties.add("runtime.inMaintenanceMode");
      properties.add("runtime.connectionState");

      InventoryManager mgr = new InventoryManager(conn);
      Map<String, Map<String, Object>> hostsProperties = mgr.getObjectProperties(hostMors,
         "HostSystem", null, properties);

      boolean hostAvailable = false;
      boolean instantVersionCompatible = true;
      Set<String> majorApiVersions = new HashSet<String>();
      Set<String> majorProductVersions = new HashSet<String>();

      // check cluster type
      if (!MoConstants.isClusterType(clusterNode.getMor().getType())) {
         clusterNode.setInstantVersionCompatible(false);
         clusterNode.getIncompatibleReasons().add(IncompatibleReason.NOT_INSTANT_CLUSTER);
      } else {
         for (Map<String, Object> hostProperties : hostsProperties.values()) {
            Object hostVersion = hostProperties.get("config.product.version");
            Object hostApi = hostProperties.get("config.product.apiVersion");
            if (hostVersion == null || hostApi == null) {
               a.warn(Util.getNonLocalizedString("WarnCannotFindHostClusterVersion", clusterNode.getName()));
               instantVersionCompatible = false;
            } else {
               String hostVersionStr = hostVersion.toString();
               String hostApiStr = hostApi.toString();
               if (!b(h.getProperty("instant.MinHostVersion"),
                  h.getProperty("instant.MinHostApiVersion"), hostVersionStr, hostApiStr)) { // incompatible, move the node to incompatible clusters
                  a.debug("Not all hosts are SVI compatible: " + clusterNode.getName());
                  instantVersionCompatible = false;
               }

               // at least one connected host in a cluster would make the cluster available
               if (!hostAvailable) {
                  if (a(hostProperties)) { // host in maintenance mode will make pool inaccessible
                     hostAvailable = true;
                  }
               }

               majorApiVersions.add(a(hostApi.toString()));
               majorProductVersions.add(a(hostVersion.toString()));
            }
         }
         if (!hostAvailable) {
            a.debug("All hosts are disconnected or in maintenance mode: " + clusterNode.getName());
            clusterNode.getIncompatibleReasons().add(IncompatibleReason.ALL_HOSTS_DISCONNECTED);
         }
         if (!instantVersionCompatible) {
            clusterNode.setInstantVersionCompatible(false);
            clusterNode.getIncompatibleReasons().add(IncompatibleReason.NOT_INSTANT_COMPATIBLE);
         }
      }
      if (majorApiVersions.size() > 1) {
         a.debug("The hosts are not with same major API versions: " + clusterNode.getName());
      }
      if (majorProductVersions.size() > 1) {
         a.debug("The hosts are not with same major product versions: " + clusterNode.getName());
      }
   }

   /**
    * Extract major version out of the version string
    */
   private static String a(String ver) {
      int dot = ver.indexOf(".");
      // Returns the text before the first dot: "6.7.0" gives "6". With no dot, or a dot at index
      // 0, the whole string is returned unchanged, so "6" stays "6" and ".5" stays ".5".
      return dot > 0 ? ver.substring(0, dot) : ver;

   }

   /**
    * @param hostProperties
    * @return host connected and not in maintenance mode
    */
   private static boolean a(Map<String, Object> hostProperties) {
      Object inMaintenanceModeObject = hostProperties.get("runtime.inMaintenanceMode");
      Object connectionStateObject = hostProperties.get("runtime.connectionState");
      // A host missing either property counts as unavailable rather than failing the check.
      if (inMaintenanceModeObject == null || connectionStateObject == null) {
         return false;
      }
      // The values are assumed to be a Boolean and a HostSystemConnectionState. Any other type
      // fails with a ClassCastException.
      boolean inMaintenanceMode = ((Boolean)inMaintenanceModeObject).booleanValue();
      HostSystemConnectionState hostConnectionState = (HostSystemConnectionState)connectionStateObject;
      // Available means both connected and not in maintenance mode. A host that is disconnected or
      // not responding fails even when it is out of maintenance mode.
      if (!inMaintenanceMode && hostConnectionState == HostSystemConnectionState.CONNECTED) {
         return true;
      }
      return false;
   }

   /**
    * Given the path of a cluster, return a tree representing the resource pool
    * structure.
    *
    * @param ctx VDI Context.
    * @param clusterPath Path to root of cluster.
    * @return Inventory tree for the cluster.
    */
   public InventoryNode getResourcePoolFromVC(VDIContext ctx, String vcId, String clusterPath,
                                              Type poolType) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(clusterPath, "clusterPath == null");
  
      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         InventoryManager mgr = new InventoryManager(conn);
         ManagedObjectReference crMor = conn.getByPath(clusterPath);
         if (crMor == null) {
             throw new VCObjectNotFoundException(InventoryVMNode.class, clusterPath);
         }
         // Ensure that it is the expected resource type
         Utility.validateArgument(MoConstants.isComputeResourceKind(crMor.getType()), "Unexpected cluster type: " + crMor.getType());
         InventoryNode tree = mgr.getTreeForResourcePool(crMor, poolType);
         a(tree, clusterPath);
         b(tree);
         return tree;
      } finally {
         a(vcId, conn);
      }
  
   }

   /**
    * Get the number of VMs on each of the specified datastores for the pool whose ID is specified.
    * @param ctx The context.
    * @param poolId ID of the pool.
    * @param datastores list of datastores to check.
    * @return Map of Datastore -> Number of VMs
    */
   public HashMap getVMsOnDatastores(VDIContext ctx, String poolId,
                                     List datastores, String vcId) {
      final long tBegin = TimeUtil.getElapsedTimeMillis();
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(datastores, "datastores == null");

      HashMap dsVmMap = new HashMap();
      DesktopManager desktopMgr = DesktopManager.getInstance();

      List vms;
      try {
         vms = desktopMgr.getVMsByPool(ctx, poolId);
      } catch (ADAMServerException ase) {
         a.debug(" Failed to retrieve the list of VMs for pool with id:" + poolId);
         // Logged and rethrown, so a pool lookup failure reaches the caller before any map is
         // returned.
         throw ase;
      }

      // Initialize all datastores with 0 VMs.
      Iterator iter = datastores.iterator();
      while (iter.hasNext()) {
         String dsName = (String) iter.next();
         dsVmMap.put(dsName, 0);
      }

      // Returns before any VC connection is opened, so an empty pool gives all zeros without
      // contacting VC.
      if (vms == null || vms.size() == 0) {
         return dsVmMap;
      }

      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         InventoryManager mgr = new InventoryManager(conn);

         // Collect the MORs of the VM.
         List moRefs = new ArrayList();
         Iterator vmIter = vms.iterator();
         while (vmIter.hasNext()) {
            VM vm = (VM) vmIter.next();
            String moId = vm.getMoid();

            // Construct the new Managed object ref only if the moId isn't null.
            if (moId != null) {
                ManagedObjectReference moRef = new ManagedObjectReference();
                moRef.setType("VirtualMachine");
                moRef.setValue(moId);
                moRefs.add(moRef);
            }
         }

         // Fetch the devices/disks for each of the VMs.
         List properties = new ArrayList();
         properties.add("config.hardware.device");
         Map vmPropertyMap = mgr.getObjectProperties(moRefs,
                 "VirtualMachine", null, properties);

         // Based on the backing information, map the VMs to the datastores.
         iter = vmPropertyMap.values().iterator();
         while (iter.hasNext()) {
            Map propertyMap = (Map) iter.next();
            Object vmDiskList = propertyMap.get("config.hardware.device");

            if (vmDiskList != null) {
               List diskList = (List) vmDiskList;
               // A VM counts once per datastore however many of its disks sit there. For example,
               // disks on ds-1, ds-1 and ds-2 add 1 to ds-1 and 1 to ds-2.
               Set uniqueDatastores = new HashSet();

               Iterator diskIter = diskList.iterator();
               while (diskIter.hasNext()) {
                  VirtualDevice device = (VirtualDevice) diskIter.next();

                  if (device instanceof VirtualDisk) {
                     VirtualDisk disk = (VirtualDisk) device;
                     VirtualDeviceBackingInfo backingInfo = disk.getBacking();
                     if (backingInfo instanceof VirtualDeviceFileBackingInfo) {
                        VirtualDeviceFileBackingInfo  fileBackingInfo =
                                (VirtualDeviceFileBackingInfo) backingInfo;
                        ManagedObjectReference ref = fileBackingInfo.getDatastore();
                        uniqueDatastores.add(ref.getValue());
                     }
                  }
               }

               Iterator uniqueDsIter = uniqueDatastores.iterator();
               while (uniqueDsIter.hasNext()) {
                  String dsName = (String)uniqueDsIter.next();
                  Integer vmCount = (Integer) dsVmMap.get(dsName);
                  // Only datastores named in the request are counted; a datastore a VM uses but
                  // that was not asked for is dropped, because the pre-filled map holds no entry
                  // for it. The keys are compared with the datastore managed object id, so the
                  // request list must hold those ids.
                  if (vmCount != null) {
                     dsVmMap.put(dsName, vmCount + 1);
                  }
               }
            }
         }

         return dsVmMap;
      } finally {
         a(vcId, conn);
         // Sits in finally so the timing is logged for failures as well. It covers the pool
         // lookup, which starts before the connection.
         if (b.isDebugEnabled()) {
            final long tDiff = TimeUtil.getElapsedTimeMillis() - tBegin;
            final String opName = ProfilingLog.operationName(c, "getVMsOnDatastores");
            final String msg = ProfilingLog.message(opName, "VCId", vcId, tDiff);
            b.debug(msg);
         }
      }
   }

   /** Get the approximate disk space (in GB) required to clone a VM from the template.
    * @param ctx The context.
    * @param templatePath Path of the template VM.
    * @param vcId VC Id.
    * @param isFullClone Boolean flag to specify if full clones.
    * @param instantClonesEnabled Boolean flag to specify if instant clones.
    * @return Estimated disk space (in GB) required to deploy the pool.
    */
   public double minRequiredSpace(VDIContext ctx, String templatePath, String vcId, Boolean isFullClone,
	   Boolean instantClonesEnabled) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(templatePath, "template == null");
      Utility.validateNotNull(vcId, "vcId == null");
      VsanDatastoreCost ndd;
      if(isFullClone) {
         AdamVCManager adamVM = AdamVCManager.getInstance();
         String vcDN = adamVM.getDN(ctx, vcId);
         ndd = VsanDatastoreCost.getVsanCostForFullClone(vcDN, instantClonesEnabled);
      } else {
         ndd = new VsanDatastoreCost(0);
      }
         
      double templateDiskSpace = 0.0;
      double templateMemorySpace = 0.0;
      Connection4 conn = null;
      try {
         ManagedObjectReference templateVMMor;
         conn = b(ctx, vcId);	
         templateVMMor = conn.getByPath(templatePath);

         if (templateVMMor == null) {
            a.debug("Template not found on virtual center: " + templatePath);
            // A missing template returns 0.0 rather than throwing, which callers cannot tell apart
            // from a template that needs no space.
            return 0.0;
         }
            
         InventoryManager mgr = new InventoryManager(conn);
         Object hardwareObject = mgr.getProperty(templateVMMor, "config.hardware");
            
         if (templateVMMor != null  && hardwareObject != null) {
            VirtualHardware hw = (VirtualHardware) hardwareObject;
            long memSizeMB = hw.getMemoryMB();
            templateMemorySpace = (double) memSizeMB/(1024);
            List devices = hw.getDevice();
            // Memory is counted even when the template has no devices. Disk space and the debug
            // log come only from this branch.
            if (devices != null && devices.size() > 0) {
               long totalCapacityKB = 0;
               Iterator iter = devices.iterator();
               while ((iter.hasNext())) {
                  VirtualDevice device = (VirtualDevice) iter.next();
                  if (device instanceof VirtualDisk) {
                     VirtualDisk disk = (VirtualDisk) device;
                     if (disk != null) {
                        long capacity = disk.getCapacityInKB();
                        totalCapacityKB += capacity;
                     }
                  }
               }
               // 1024 * 1024 = 1048576 KB per GB. It fits in an int before the widening to double.
               double kbInGB = (1024*1024);
               templateDiskSpace = (double) totalCapacityKB/kbInGB;
               a.debug("Approximate diskspace required to clone VM from template: " + templatePath + 
                  "is: " + (templateDiskSpace + templateMemorySpace) +
                  " (GB) ");
            }
         }

         // The estimate is the cost factor times the disk size, plus memory counted once. For
         // example, 4096 MB of memory is 4.0 GB, and disks of 20971520 KB and 10485760 KB total
         // 31457280 KB, which is 30 GB. The result is then factor × 30 + 4.
         return ((ndd.getFullCloneFactor())*templateDiskSpace + templateMemorySpace);
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Check if VC is compatible with nas array integration 
    */
   public boolean isVcNativeCloneCompatible(VDIContext ctx, Connection4 connection) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(connection, "connection == null");

      String minVcVer = h.getProperty("nas.vaai.MinVcVersion");
      try {
         // compareVersions(min, actual) <= 0 means the VC version is at least the configured
         // minimum.
         return VCUtils.compareVersions(minVcVer, connection.getServiceContent().getAbout().getVersion()) <= 0;
      } catch (Exception e) {
         throw new AdminValidationException(3002, e);
      }
   }

   /**
    * Check if all hosts in a cluster/compute resource is compatible with nas array integration 
    */
   public boolean areHostsNativeCloneCompatible(VDIContext ctx, InventoryManager mgr,
                                                ManagedObjectReference crMor, Type poolType) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(mgr, "manager == null");
      Utility.validateNotNull(crMor, "crMor == null");
      Utility.validateNotNull(poolType, "poolType == null");

      String minHostVer = h.getProperty("nas.vaai.MinHostVersion");
      try {
         InventoryNode tree = mgr.getTreeForHosts(crMor, poolType);

         // Only direct children that are host nodes are compared; other node kinds are ignored. A
         // tree with no host children counts as compatible.
         for (InventoryNode node : tree.getChildNodes()) {
            if (node instanceof InventoryHostNode &&
                VCUtils.compareVersions(minHostVer, ((InventoryHostNode) node).getHostVersion()) > 0) {
               return false;
            }
         }

         return true;
      } catch (Exception e) {
         throw new AdminValidationException(3003, e);
      }
   }

   /**
    * Check if View Composer server is compatible with nas array integration 
    */
   public boolean isViewComposerServerNativeCloneCapable(VDIContext ctx, String vcId) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");

      try {
         String minSviVer = h.getProperty("nas.vaai.MinSVIVersion");
         SVIConnection conn = SVIManager.getInstance().getSVIConnectionForVC(ctx, vcId);
         return VCUtils.compareVersions(minSviVer, conn.getSVIVersion()) <= 0;
      } catch (Exception e) {
         throw new AdminValidationException(3001, e);
      }
   }

   /**
    * Check if all connection server is compatible with nas array integration 
    */
   public boolean areConnectionServersNativeCloneCapable(VDIContext ctx) {
      Utility.validateNotNull(ctx, "ctx == null");
      try {
         String minCsVer = h.getProperty("nas.vaai.MinCSVersion");
         List <ConnectionBroker> csList = ConfigurationManager.Factory.getInstance().getConnectionBrokers(ctx);
         for (ConnectionBroker cs : csList) {
            String csVer = cs.getConnectionServerVersionNumberString();
            // A broker that reports no version makes the whole check false. With no brokers at
            // all, the method returns true.
            if (csVer == null) {
               return false;
            } else {
               // Drops a build suffix after the first '-': "7.0.0-12345" becomes "7.0.0". A '-' at
               // index 0 is left in place.
               int idx = csVer.indexOf("-");
               if (idx > 0) {
                  csVer = csVer.substring(0, idx);
               }
               if (VCUtils.compareVersions(minCsVer, csVer) > 0) {
                  return false;
               }
            }
         }

      } catch (Exception e) {
         throw new AdminValidationException(3000, e);
      }

      return true;
   }


   public boolean isNativeCloneSupported(VDIContext ctx, InventoryManager mgr, Connection4 connection,
                                         String vcId, ManagedObjectReference crMor, Type poolType) {
      // The && chain stops at the first false, so later checks and the exceptions they could throw
      // do not run.
      return (areConnectionServersNativeCloneCapable(ctx) &&
              isViewComposerServerNativeCloneCapable(ctx, vcId) &&
              isVcNativeCloneCompatible(ctx, connection) &&
              areHostsNativeCloneCompatible(ctx, mgr, crMor, poolType));
   }

   private static boolean a(Connection4 conn, List dsNodes) {
      Utility.validateNotNull(conn, "conn == null");
      Utility.validateNotNull(dsNodes, "nodes == null");

      boolean rv = false;
      // An empty list returns false. Otherwise the result is true only if every datastore is
      // capable, since the loop stops at the first one that is not.
      if (dsNodes.size() > 0) {
         // Check all datastores; stop at the first one that is not native clone capable.
         Iterator iter = dsNodes.iterator();
         while (iter.hasNext()) {
            String dsId = (String)iter.next();
            ManagedObjectReference mor = new ManagedObjectReference();
            mor.setType("Datastore");
            mor.setValue(dsId);
            rv = conn.getVimService().isDatastoreNativeCloneCapable(mor);
            if (!rv) {
               break;
            }
         }
      }
      return rv;
   }

}
