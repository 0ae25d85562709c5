package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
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

import org.apache.commons.lang.StringUtils;

/**
 * Represents the operations done on vc server.
 *
 */
public class VCManager {

   static final Logger a = Logger.getLogger(VCManager.class);

   /** Logger for profiling log. */
   private static final Logger b
      = ProfilingLog.getLogger(VCManager.class);

   private static final String c = VCManager.class.getSimpleName();

   private final ConnectionPoolManager g = ConnectionPoolManager.getInstance();

   private Set i = new HashSet();

   /**
    * Estimates OS-disk, replica and user-data datastore sizes for numClones clones of the given
    * VM. Each size is scaled by the matching vSAN cost factor.
    */
   private static SVIDatastoreRequirement a(final VDIContext ctx,
      final String templateVMPath, final int numClones, final double avgUserDataPerClone,
      final boolean instantClone, final ManagedObjectReference vmMoRef,
      final InventoryManager invMgr, final boolean addVsanOverhead, final boolean isStretchedCluster) {

      final SVIDatastoreRequirement datastoreReq = new SVIDatastoreRequirement();
      VsanDatastoreCost vsanCost;

      // The DN lookup is done only when vSAN overhead is requested; otherwise a cost built from
      // zeros is used and no directory lookup happens.
      if (addVsanOverhead) {
         final String vmdkDN = AdamVCManager.getInstance().getDN(ctx, templateVMPath);
         vsanCost = VsanDatastoreCost.getVsanCostForLinkedClone(vmdkDN, isStretchedCluster);
      } else {
         vsanCost = new VsanDatastoreCost(0, 0, 0);
      }

      final VirtualHardware hwInfo = (VirtualHardware)
            invMgr.getProperty(vmMoRef, "config.hardware");
      final ResourceAllocationInfo raInfo = (ResourceAllocationInfo)
            invMgr.getProperty(vmMoRef, "config.memoryAllocation");
      // When the hardware config cannot be read, the requirement is returned with every size left
      // at its initial value.
      if ( hwInfo != null) {
         final long vmAssignedMemory = (long) hwInfo.getMemoryMB();
         long vmResAssignedMemory = 0;
         if (raInfo != null) {
            vmResAssignedMemory = raInfo.getReservation();
         }
         long totalVmDiskSizeKB = 0;

         final List<VirtualDevice> deviceInfo = hwInfo.getDevice();
         if (deviceInfo != null) {
            for (final VirtualDevice device : deviceInfo) {
               if (device instanceof VirtualDisk) {
                  final VirtualDisk disk = (VirtualDisk) device;
                  if (disk != null) {
                     totalVmDiskSizeKB += disk.getCapacityInKB();
                  }
               }
            }
         }

         // Sizing example: 10 clones of a VM with 2048 MB memory and one 41943040 KB disk give 2.0
         // GB of memory, 40 GB of disk and 400 GB of total delta.
         final double vmAssignedMemoryGB = vmAssignedMemory/1024.0;
         // Disk capacity is summed in KB, so dividing by 1024 x 1024 yields GB.
         final double vmTotalDiskSizeGB = (double) totalVmDiskSizeKB / (1024 * 1024);
         final double totalDeltaSize = numClones * vmTotalDiskSizeGB;
         final double totalUserDataSize = numClones * avgUserDataPerClone;

         double osTotalSwapSize = 0;
         // Both values are in MB. Per-clone swap is skipped only when the whole memory is
         // reserved; otherwise the example adds 10 x 2.0 = 20 GB of swap.
         if (vmResAssignedMemory == vmAssignedMemory) {
            // Swap file is already allocated
            log().debug("Master VM has reserved memory == vmAssignedMemory");
         } else {
            osTotalSwapSize = numClones * vmAssignedMemoryGB;
         }

         double statSize = 2 * vmTotalDiskSizeGB; // 2 x Base Disk (replicas)

         // For IC, we do not have replicas.
         if (instantClone) {
            statSize = 0;
         }

         // Without swap to account for, the minimum falls back to the clones' memory size
         if (osTotalSwapSize == 0) {
            datastoreReq.getOsData().setMinDiskSizeInGB(
                  1 * numClones * vmAssignedMemoryGB * vsanCost.getOsFactor());
         } else {
            // With the 20 GB of swap from the example, the minimum is 2 x 20 = 40 GB times the OS
            // factor.
            datastoreReq.getOsData().setMinDiskSizeInGB(
                  2 * osTotalSwapSize * vsanCost.getOsFactor());
         }
         // Swap is added after scaling, so only the delta part carries the vSAN factor. In the
         // example this is 0.5 x 400 = 200 GB times the OS factor, plus 20 GB of swap.
         datastoreReq.getOsData().setMediumDiskSizeInGB(
            (0.5 * totalDeltaSize * vsanCost.getOsFactor()) + osTotalSwapSize);
         datastoreReq.getOsData().setMaxDiskSizeInGB(
            (totalDeltaSize * vsanCost.getOsFactor()) + osTotalSwapSize);

         // Replica cost in the example is 2 x 40 = 80 GB times the replica factor, or 0 for
         // instant clones.
         datastoreReq.getOsData().setCostOfReplicasInGB(statSize * vsanCost.getReplicaFactor());

         // User data tiers are 20%, 50% and 100% of the total. For example, 10 clones at 5 GB each
         // give 10, 25 and 50 GB before the factor.
         datastoreReq.getUserData().setMinDiskSizeInGB(
            0.2 * totalUserDataSize * vsanCost.getUserDataFactor());
         datastoreReq.getUserData().setMediumDiskSizeInGB(
            0.5 * totalUserDataSize * vsanCost.getUserDataFactor());
         datastoreReq.getUserData().setMaxDiskSizeInGB(
            totalUserDataSize * vsanCost.getUserDataFactor());
      }

      return datastoreReq;
   }

   private static Logger log() {
      return a;
   }

   /**
    * Fetches the datacenters for given vCenter
    *
    * @param ctx VDIContext of the LDAP connection
    * @param vcId VC id
    *
    * @return List of datacenters
    */
   public List getDatacentersForVC(final VDIContext ctx, final String vcId) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");

      // conn stays null if obtaining it fails, and that null is still passed to a(vcId, conn) in
      // the finally block.
      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         final InventoryNode rootNode =
               invMgr.getTreeForDataCenter(conn.getRootFolder(), Type.SviPersistent);
         final List dataCenterList = new ArrayList();
         a(dataCenterList, rootNode, "Datacenter");
         // The result is sorted by name, while the host lists are returned in tree order.
         Collections.sort(dataCenterList, InventoryNode.NAME_COMPARATOR);
         return dataCenterList;
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Given a Datacenter path, fetches child datastores for it
    *
    * @param ctx VDIContext of the LDAP connection
    * @param vcId VC id
    * @param dataCenterMoRef path of the Datacenter entity
    *
    * @return List of datastores
    */
   public List getDatastoresForDatacenter(final VDIContext ctx, final String vcId,
                 final String dataCenterMoRef) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(dataCenterMoRef, "datacenterPath == null");

      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         final ManagedObjectReference dataCenterMo = conn.getByPath(dataCenterMoRef);
         if (dataCenterMo == null) {
            throw new VCObjectNotFoundException(InventoryClusterNode.class, dataCenterMoRef);
         }
         // A path that resolves to something other than a datacenter is rejected before the
         // datastore tree is built.
         Utility.validateArgument(MoConstants.isDatacenterType(dataCenterMo.getType()),
               "Unexpected datacenter type: " + dataCenterMo.getType());
         final InventoryNode rootNode =
               invMgr.getTreeForDatastore(dataCenterMo, Type.SviPersistent);
         final List dataCenterList = new ArrayList();
         a(dataCenterList, rootNode, "Datastore");
         Collections.sort(dataCenterList, InventoryNode.NAME_COMPARATOR);
         return dataCenterList;
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Lists the contents of the top level datastore folder.
    * @param ctx VDIContext of the LDAP connection
    * @param vcId VC id
    * @param dsMoRef MoRef entity of the datastore
    * @return An {@link InventoryDatastoreNode} containing information about
    * the child folders, or null on failure
    */
   public InventoryDatastoreNode getDatastoreFolders(VDIContext ctx, String vcId,
                                          ManagedObjectReference dsMoRef) {
      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         InventoryManager invMgr = new InventoryManager(conn);

         final HostDatastoreBrowserSearchSpec searchSpec =
               new HostDatastoreBrowserSearchSpec();
         // Only a folder query is set, so files are not listed.
         searchSpec.getQuery().clear();
         FolderFileQuery folderQuery = new FolderFileQuery();
         searchSpec.getQuery().addAll(Arrays.asList(folderQuery));
         return invMgr.getDatastoreFolders(dsMoRef, searchSpec);
      } catch (Exception e) {
         a.debug(e.getMessage(), e);
      } finally {
         a(vcId, conn);
      }
      return null;
   }

   /**
    * Lists the folders and .vmdk disks of the datastore.
    * @param ctx VDIContext of the LDAP connection
    * @param vcId VC id
    * @param dsMoRef MoRef entity of the datastore
    * @return An {@link InventoryDatastoreNode} containing information about
    * the child folders and disks, or null on failure
    */
   public InventoryDatastoreNode getDatastoreDisks(VDIContext ctx, String vcId,
                                       ManagedObjectReference dsMoRef) {
      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         InventoryManager invMgr = new InventoryManager(conn);

         final HostDatastoreBrowserSearchSpec searchSpec =
               new HostDatastoreBrowserSearchSpec();
         searchSpec.getQuery().clear();
         // Folders are listed together with files. Files are limited to names matching *.vmdk in
         // any case, because the search is case-insensitive.
         searchSpec.getQuery().addAll(Arrays.asList(new FolderFileQuery(), new FileQuery()));
         searchSpec.getMatchPattern().clear();
         searchSpec.getMatchPattern().add("*.vmdk");
         FileQueryFlags flags = new FileQueryFlags();
         flags.setFileType(true);
         flags.setFileOwner(true);
         searchSpec.setDetails(flags);
         searchSpec.setSearchCaseInsensitive(true);
         searchSpec.setSortFoldersFirst(true);
         return invMgr.getDatastoreFolders(dsMoRef, searchSpec);
      } catch (Exception e) {
         a.debug(e.getMessage(), e);
      } finally {
         a(vcId, conn);
      }
      return null;
   }

   /**
    * Compare old and new VC to see what has changed
    * @param origVC the VC before the change
    * @param newVC the VC after the change
    * @return map containing what is modified
    */
   private static Map a(final VC origVC, final VC newVC) {
      final Map changedMap = new HashMap();

      if (origVC.getCreateDampFactor() != newVC.getCreateDampFactor()) {
         changedMap.put("createDampFactor", Integer.toString(newVC.getCreateDampFactor()));
      }

      if (origVC.getDeleteDampFactor() != newVC.getDeleteDampFactor()) {
         changedMap.put("deleteDampFactor", Integer.toString(newVC.getDeleteDampFactor()));
      }

      if (origVC.getSviCreateDampFactor() != newVC.getSviCreateDampFactor()) {
         changedMap.put("sviCreateDampFactor",Integer.toString( newVC.getSviCreateDampFactor()));
      }

      if (origVC.getAllRefitDampFactor() != newVC.getAllRefitDampFactor()) {
         changedMap.put("allRefitDampFactor", Integer.toString(newVC.getAllRefitDampFactor()));
      }

      if (origVC.getInstantCreateDampFactor() != newVC.getInstantCreateDampFactor()) {
         changedMap.put("instantCreateDampFactor",
               Integer.toString(newVC.getInstantCreateDampFactor()));
      }

      // URL and user name compare case-insensitively, so a change of case alone is not reported.
      // Password and description compare exactly.
      if (!StringUtils.equalsIgnoreCase(origVC.getUrl(), newVC.getUrl())) {
         changedMap.put("Old URL", origVC.getUrl());
      }

      if (!StringUtils.equalsIgnoreCase(origVC.getUserName(), newVC.getUserName())) {
         changedMap.put("UserName", newVC.getUserName());
      }

      // Only a masked marker is stored, so the map never carries the new password.
      if (!StringUtils.equals(origVC.getPassword(), newVC.getPassword())) {
         changedMap.put("Password", "******");
      }
      if (!StringUtils.equals(origVC.getDescription(), newVC.getDescription())) {
         changedMap.put("Description", newVC.getDescription());
      }

      if (origVC.getUseSSL() != newVC.getUseSSL()) {
         // Boolean settings are stored as 1 or 0.
         changedMap.put("UseSSL", (newVC.getUseSSL() == true) ? "1" : "0");
      }

      if (origVC.isUseSVI() != newVC.isUseSVI()) {
         changedMap.put("UseSVI", (newVC.isUseSVI() == true) ? "1" : "0");
      }

      // SVI settings are compared only while the new VC has SVI enabled. Turning SVI off is
      // reported only through the UseSVI entry.
      if (newVC.isUseSVI()) {
         int oldPort = 0;
         int newPort = 0;
         // A port that cannot be parsed counts as 0, so two unparsable SVI URLs report no port
         // change, and a newly unparsable one reports port 0.
         try {
            oldPort = origVC.getSviPort();
         } catch (MalformedURLException e) {
            // safe to ignore
         }
         try {
            newPort = newVC.getSviPort();
         } catch (MalformedURLException e) {
            // safe to ignore
         }
         if (oldPort != newPort) { // SVI is enabled
            changedMap.put("SviPort", String.valueOf(newPort));
         }

         if (origVC.getSviType() != newVC.getSviType()) {
            changedMap.put("SviType", newVC.getSviType().toString());
         }

         if (!StringUtils.equalsIgnoreCase(origVC.getSviURL(), newVC.getSviURL())) {
            changedMap.put("Old SviURL", origVC.getSviURL());
         }

         if (!StringUtils.equalsIgnoreCase(origVC.getSviUsername(), newVC.getSviUsername())) {
            changedMap.put("SviUsername", newVC.getSviUsername());
         }

         if (!StringUtils.equals(origVC.getSviPassword(), newVC.getSviPassword())) {
            changedMap.put("SviPassword", "******");
         }

         if (origVC.getUseSviSSL() != newVC.getUseSviSSL()) {
            changedMap.put("UseSviSSL", (newVC.getUseSviSSL() == true) ? "1" : "0");
         }
      }

      if (origVC.isCBRCEnable() != newVC.isCBRCEnable()) {
         changedMap.put("CBRCEnable", (newVC.isCBRCEnable() == true) ? "1" : "0");
      }

      // The cache size is reported only while CBRC is enabled in the new VC.
      if (newVC.isCBRCEnable()) { // CBRC is enabled
         if (origVC.getCBRCRequiredCacheSize() != newVC.getCBRCRequiredCacheSize()) {
            changedMap.put("CBRCRequiredCacheSize",
               Integer.toString(newVC.getCBRCRequiredCacheSize()));
         }
      }

      if (origVC.isSeSparseReclamationEnable() !=
            newVC.isSeSparseReclamationEnable()) {
         changedMap.put("UseSpaceReclamation",
                        (newVC.isSeSparseReclamationEnable() == true) ? "1" : "0");
      }

      if (origVC.isVmcDeployment() != newVC.isVmcDeployment()) {
         changedMap.put("vmcDeployment", (newVC.isVmcDeployment() == true) ? "1" : "0");
      }

      return changedMap;
   }


   /**
    * Given a vCenter MoRef from connection, fetches child hosts
    *
    * @param vcId VC id.
    * @param ctx VDIContext of the LDAP connection.
    * @param poolType the type of the pool (Svi/Persistent).
    *
    * @return List of hosts
    */
   public List getHostsFromVC(final VDIContext ctx,
         final String vcId, final Type poolType) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vcId, "vcId == null");

      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         final ManagedObjectReference vcProxy = conn.getRootFolder();
         final InventoryNode hostTransientRootNode =
               invMgr.getTreeForHosts(vcProxy, poolType);

         final List hostList = new ArrayList();
         a(hostList, hostTransientRootNode,
               "HostSystem");

         return hostList;
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * Connects to given VC and fetches the host details. This method does not use
    * VDIContext to avoid fetching VC entity from LDAP.
    *
    * @param id VC id, also used as the VC host name.
    * @param port Port to connect.
    * @param useSsl Use SSL? (true/false)
    * @param user Username
    * @param password User password
    *
    * @return List of hosts.
    */
   public List getHostsFromVC(final String id, final int port,
         final boolean useSsl, final String user, final String password) {

      Connection4 conn = null;
      // Elapsed time is logged in the finally block, so failed calls are profiled too.
      long startTime = TimeUtil.getElapsedTimeMillis();
      try {
         // The VC id is passed both as the pool key and as the host name to connect to.
         conn = g.allocConnection(id, id, port, user, password, useSsl);

         final InventoryManager invMgr = new InventoryManager(conn);
         final ManagedObjectReference vcProxy = conn.getRootFolder();
         final InventoryNode hostTransientRootNode =
               invMgr.getTreeForHosts(vcProxy, Type.Persistent);

         final List hostList = new ArrayList();
         a(hostList, hostTransientRootNode, "HostSystem");

         return hostList;
      } finally {
         g.releaseConnection(id, conn);
         if (b.isDebugEnabled()) {
            final String opName = ProfilingLog.operationName(c, "getHostsFromVC");
            b.debug(ProfilingLog.message(opName, "VCId", id,
                  TimeUtil.getElapsedTimeMillis() - startTime));
         }
      }
   }

   /**
    * Checks whether the host running the given VM has a version older than
    * 4.0.0. Returns true if the version cannot be compared.
    *
    **/

   public boolean isVMOnPre40Host(final VDIContext ctx,
                                  final String vcId,
                                  String vmPath) {

      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         final InventoryManager invMgr = new InventoryManager(conn);
         final String vmMoid =
           VCManager.getInstance().getVMMOIDByPath(ctx, vcId, vmPath);

         List<String> properties = new ArrayList<String>();
         properties.add("summary.runtime.host");
         ManagedObjectReference mor = new ManagedObjectReference();
         mor.setValue(vmMoid);
         mor.setType("VirtualMachine");
         List<ManagedObjectReference> morList = new ArrayList<ManagedObjectReference>();
         morList.add(mor);

         Map<ManagedObjectReference, Map<String, Object>> props =
         invMgr.getObjectProperties(morList, "VirtualMachine", null, properties);

         // The host MoRef read from the VM is used as the key for the second property query.
         mor = (ManagedObjectReference)props.get(mor).get("summary.runtime.host");

         properties = new ArrayList<String>();
         properties.add("config.product.version");
         morList = new ArrayList<ManagedObjectReference>();
         morList.add(mor);

         props = invMgr.getObjectProperties(morList, "HostSystem", null, properties);

         String hostVersion = (String) props.get(mor).get("config.product.version");

         // Starts true so that a failed version comparison reports the host as pre-4.0.
         boolean isHostPre40 = true;

         try {
            int compareResults = VCUtils.compareVersions(hostVersion, "4.0.0");
            isHostPre40 = (compareResults < 0);
         } catch(Exception e) {
            a.debug("Unable to check version of host " + mor.getValue(), e);
         }

         return isHostPre40;
      } finally {
         a(vcId, conn);
      }
   }


   /**
    * Checks whether a path exists within the VC.
    * @param ctx VDIContext of the LDAP connection
    * @param vcId VC id
    * @param folderMoRef datacenter/folder path
    * @param name of the new child object.
    * @return boolean isTaken.
    */
   public boolean isVcPathTaken(final VDIContext ctx,
                                final String vcId,
                                String folderMoRef,
                                String name) {
      String path = folderMoRef + "/" + name;
      return isVcPathTaken(ctx, vcId, path);
   }

   /**
    * Checks whether a path exists within the VC.
    * @param ctx VDIContext of the LDAP connection
    * @param vcId VC id
    * @param pathToCheck path to check
    * @return boolean isTaken.
    */
   public boolean isVcPathTaken(final VDIContext ctx,
                                final String vcId,
                                String pathToCheck) {
      Connection4 conn = null;
      try {
         conn = b(ctx, vcId);
         ManagedObjectReference taken = conn.getByPath(pathToCheck);
         return taken != null;
      } finally {
         a(vcId, conn);
      }
   }


   /**
    * Gets either a host or cluster object
    * @param ctx vdi context
    * @param vcId VC id
    * @param hostOrClusterMoRefPath path of the host/cluster
    * @param poolType type of pool - manual or auto.
    * @return Inventory node for the host or cluster
    */
   public InventoryNode getHostOrClusterByPath(final VDIContext ctx,
      final String vcId, final String hostOrClusterMoRefPath,
      final Type poolType) {

      // The connection is obtained before the try, so if this call throws, the finally block is
      // not reached and a(vcId, conn) is not called.
      final Connection4 conn = b(ctx, vcId);
      try {
         final ManagedObjectReference moRef = conn.getByPath(hostOrClusterMoRefPath);

         if (moRef == null) {
            throw new VCObjectNotFoundException(InventoryNode.class, hostOrClusterMoRefPath);
         }

         // Only compute resources and hosts are accepted; any other object type fails validation
         // before the tree is built.
         Utility.validateArgument(MoConstants.isComputeResourceKind(moRef.getType()) ||
             MoConstants.isHostType(moRef.getType()),
             "Unexpected datacenter type: " + moRef.getType());
         final InventoryManager invMgr = new InventoryManager(conn);
         return invMgr.getTreeForHosts(moRef, poolType);
      } finally {
         a(vcId, conn);
      }
   }

   /**
    * @param ctx VDI context
    * @param vcId VC id
    * @param clusterOrHostMorefPath path of the cluster/host
    * @param poolType pool type
    * @return true if every host under the given host/cluster has version
    * 5.0.0 or later; false if the VC is not found.
    * @throws VCObjectNotFoundException if the MorefPath is not found in VC
    */
   public boolean isClusterOrHostFullCbrcCapable(final VDIContext ctx, final String vcId,
         final String clusterOrHostMorefPath, final Type poolType) {
      // Stays false when the VC is not found. Every other failing case raises
      // AdminValidationException: 3005 when CBRC is disabled on the VC, 3006 for an older host,
      // 3008 for a cluster without hosts and 3007 for a cluster with an older host.
      boolean capable = false;
      final VC vc = getVCById(ctx, vcId);
      if (vc != null) {
         if (!vc.isCBRCEnable()) {
            throw new AdminValidationException(3005);
         }

         final InventoryNode clusterOrHostNode =
               getHostOrClusterByPath(ctx, vcId, clusterOrHostMorefPath, poolType);

         // A node that is neither a host nor a cluster leaves capable false without raising.
         if (clusterOrHostNode instanceof InventoryHostNode) {
            capable =
               isEveryHostVersionSameAsOrLaterThan(clusterOrHostNode, "5.0.0");
            if (!capable) {
               throw new AdminValidationException(3006);
            }

         } else if (clusterOrHostNode instanceof InventoryClusterNode){
            final InventoryClusterNode clusterNode =
                  (InventoryClusterNode) clusterOrHostNode;

            // An empty cluster is rejected here because the recursive version check would accept a
            // cluster with no children as valid.
            final InventoryNode[] hosts = clusterOrHostNode.getChildNodes();
            if (hosts == null || hosts.length == 0) {
               throw new AdminValidationException(3008);
            }

            capable = isEveryHostVersionSameAsOrLaterThan(clusterNode, "5.0.0");
            if (!capable) {
               throw new AdminValidationException(3007);
            }
         }
      }
      return capable;
   }

   /**
    * Checks whether all hosts are SeSparse capable or not
    * SeSparse feature supports only if the Hosts/Clusters version is >= 5.1
    * (build 914609 or later for version 5.1)
    * @param ctx VDI context
    * @param vcId VC id
    * @param hostClusterMorefPath path of the host/cluster
    * @param poolType pool type
    * @return true if every host is SeSparse capable
    */
   public boolean isClusterOrHostSeSparseCapable(final VDIContext ctx,
         final String vcId, final String hostClusterMorefPath, final Type poolType) {

      final InventoryNode hostClusterInvNode = getHostOrClusterByPath(ctx, vcId,
            hostClusterMorefPath, poolType);
      // A host newer than 5.1 passes whatever its build; a 5.1 host needs build 914609 or later.
      final String hostVersion = "5.1";
      final int buildThreshold = 914609;
      return checkHostsForSeSparse(hostClusterInvNode, hostVersion, buildThreshold);
   }

   /**
    * Checks whether all hosts are SeSparse capable or not (for Windows 8 guests)
    *
    * @param ctx VDI context
    * @param vcId VC id
    * @param hostClusterMorefPath path of the host/cluster
    * @param poolType pool type
    * @return true if every host supports Windows 8 space reclamation
    */
   public boolean isClusterOrHostSeSparseCapableForWin8(final VDIContext ctx,
                                                        final String vcId,
                                                        final String hostClusterMorefPath,
                                                        final Type poolType) {
      final VcCachingManager cMgr = new VcCachingManager(vcId);
      final InventoryNode hostClusterInvNode = getHostOrClusterByPath(ctx, vcId,
            hostClusterMorefPath, poolType);
      boolean victory = false;

      // Unlike the other checks, hosts here are read from the VC cache rather than from the
      // inventory tree. A cluster whose cached host list is empty passes.
      if (hostClusterInvNode instanceof InventoryClusterNode) {

         // For Clusters:
         // Check whether every host in the cluster supports win8 reclamation or not.
         // If even one does not support, fail.
         //
         final CachedComputeResource cluster =
            cMgr.getComputeResourceByPath(hostClusterMorefPath);
         final List<String> hosts = cluster.getHostMoids();
         victory = true;
         // Stops at the first host without support, so victory ends false.
         for (String h : hosts) {
            final CachedHostSystem host = cMgr.getHostSystem(h);
            victory =
               VCUtils.hostSupportsWin8SpaceReclamation(host.getConfigProductVersion());

            if (!victory) {
               break;
            }
         }
      } else if (hostClusterInvNode instanceof InventoryHostNode) {

         // For Hosts:
         // Check whether the host supports win8 reclamation or not.

         final CachedHostSystem host = cMgr.getHostSystem(hostClusterInvNode.getId());
         victory =
            VCUtils.hostSupportsWin8SpaceReclamation(host.getConfigProductVersion());
      }

      return victory;
   }

   /**
    * Checks all clusters and hosts recursively for version and build number
    * determine their SeSparse support.
    * @param node either cluster or host node
    * @param compareVersion version of vsphere to compare with
    * @param compareBuild minimum build number required when the host version
    * equals compareVersion
    * @return flag to determine whether host/cluster supports SeSparse
    */
   public boolean checkHostsForSeSparse(final InventoryNode node,
         final String compareVersion, final int compareBuild) {
      boolean isValid = true;
      if (node instanceof InventoryHostNode) {
         final InventoryHostNode hostNode = (InventoryHostNode) node;
         final String hostVersion = hostNode.getHostVersion();
         // Example with 5.1 and build 914609: 5.1 build 914608 fails, 5.1 build 914609 passes, any
         // 5.5 build passes and 5.0 fails.
         final int res = VCUtils.compareVersions(hostVersion, compareVersion);
         if (res == 0) {
            final int hostBuild = hostNode.getBuildNumber();
            if (a.isTraceEnabled()) {
               a.trace("Host: " + hostNode.getName() + ", version: " + hostVersion
                     + ", build: " + hostBuild);
            }
            return (hostBuild >= compareBuild);
         } else {
            if (a.isTraceEnabled()) {
               a.trace("Host: " + hostNode.getName() + ", version: " + hostVersion);
            }
            return res >= 0;
         }
      } else if (node instanceof InventoryClusterNode) {

         final  InventoryClusterNode clusterNode = (InventoryClusterNode) node;
         final InventoryNode [] children = clusterNode.getChildNodes();
         // Recurses into each child and stops at the first failing one. A cluster with no children
         // counts as valid.
         for (final InventoryNode child: children) {
            isValid = checkHostsForSeSparse(child, compareVersion, compareBuild);
            if (!isValid) {
               break;
            }
         }
      } else {
         // Any other node type is treated as not capable.
         a.warn("Node " + node.getId() + " is not a host or cluster.");
         return false;
      }
      return isValid;
   }

   /**
    * Checks all clusters and hosts recursively for version.
    * @param node either cluster or host node
    * @param compareVersion version of vsphere to compare with
    * @return true if every host has compareVersion or a later version
    */
   public boolean isEveryHostVersionSameAsOrLaterThan(final InventoryNode node,
         final String compareVersion) {
      boolean isValid = true;
      if (node instanceof InventoryHostNode) {
         final InventoryHostNode hostNode = (InventoryHostNode) node;
         final String hostVersion = hostNode.getHostVersion();
         // Only the version is compared here; build numbers are ignored.
         final int res = VCUtils.compareVersions(hostVersion, compareVersion);
         return (res >= 0);
      } else if (node instanceof InventoryClusterNode) {
         final  InventoryClusterNode clusterNode = (InventoryClusterNode) node;
         final InventoryNode [] children = clusterNode.getChildNodes();
         for (final InventoryNode child: children) {
            isValid = isEveryHostVersionSameAsOrLaterThan(child, compareVersion);
            if (!isValid) {
               break;
            }
         }
      } else {
         a.warn("Node " + node.getId() + " is not a host or cluster.");
         return false;
      }
      return isValid;
   }

}
