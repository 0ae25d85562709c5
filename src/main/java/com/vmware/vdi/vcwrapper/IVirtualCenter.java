/*
 * Declares the operations used against a VC server: reading its version and instance UUID, listing
 * inventory as Inventory node objects, changing VM folders and machine ids, and checking storage
 * capabilities that report an enum status. Most methods take a VC object directly. A few take a
 * VDIContext and a vcUuid instead, and getVc maps that pair to a VC. Failures surface as checked
 * exceptions, split among VCServerException, ADAMServerException, VCObjectNotFoundException and
 * VCUnexpectedFault, with VCInvalidRequest and VCEntityNotFound on some calls.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.vcwrapper.exception.VCEntityNotFound;
import com.vmware.vdi.vcwrapper.exception.VCInvalidRequest;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;
import com.vmware.vim25.VirtualEthernetCard;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * This interface allows connecting to a VC location
 */
public interface IVirtualCenter
{
   /**
    * Needs only a VC; it declares no context or ADAMServerException, unlike the list methods that
    * also take a VDIContext.
    */
   String getVersion(VC vc) throws VCServerException;

   String getInstanceUuid(VC vc) throws VCServerException;

   /**
    * The includePowerInfo flag lets callers ask for power information on each returned node, or
    * skip it.
    */
   List<InventoryVMNode> getVMTemplateList(VDIContext context,
         String instanceUuid, String datacenterId, VC vc, boolean includePowerInfo)
               throws VCServerException, ADAMServerException, VCUnexpectedFault;

   /**
    * The includeNames and includeCountMap flags choose which extra data is gathered for each
    * parent VM node.
    */
   List<InventoryVMNode> getParentVMList(VDIContext context, String vcUuid, String datacenterId, VC vc,
         boolean includeNames, boolean includeCountMap) throws VCServerException, ADAMServerException,
         VCUnexpectedFault;

   List<InventorySnapshotNode> getSnapshotListForVM(VC vc, String moId) throws VCServerException, VCUnexpectedFault;

   List<InventoryVMNode> getVMList(VDIContext context, VC vc, boolean includeSnapshots)
         throws VCServerException, ADAMServerException, VCUnexpectedFault;

   /**
    * Returns a single root node rather than a list, so callers walk its children to reach hosts
    * and clusters; filterstring narrows what is included.
    */
   InventoryNode getHostOrClusterRoot(VDIContext context, String vcUuid, VC vc, String filterstring)
         throws VCServerException, ADAMServerException, VCUnexpectedFault;

   List<InventoryDatastoreNode> getDatastoreList(VC vc, String datacenterId,
         String hostOrClusterId) throws VCServerException, VCObjectNotFoundException,
         VCUnexpectedFault;

   List<InventoryDatastoreClusterNode> getDatastoreClusterList(VC vc, String datacenterId,
         String hostOrClusterId) throws VCServerException, VCObjectNotFoundException,
         VCUnexpectedFault;

   InventoryNode getVmFolderRoot(VDIContext context, String vcUuid, VC vc, String datacenterId,
         String initialpath, boolean includeSnapshots) throws VCServerException,
         ADAMServerException, VCUnexpectedFault;

   List<InventoryCustomizationSpec> getCustomizationSpecList(VDIContext context, String vcUuid,
         VC vc) throws VCServerException, ADAMServerException, VCUnexpectedFault;

   /**
    * Declares no checked exceptions, so any failure can reach the caller only as an unchecked
    * exception.
    */
   void deleteVmFolder(VC vc, String parentVmFolderMoId);

   /**
    * Also declares no checked exceptions, like deleteVmFolder.
    */
   void clearVmMachineIds(VC vc, List<String> machineIds);

   /**
    * Returns nothing, so success is signalled only by returning without throwing one of the
    * declared exceptions.
    */
   void testVcConnection(VDIContext context, String vcUuid) throws VCServerException,
         ADAMServerException, VCUnexpectedFault;

   InventoryNode getResourcePoolTree(VDIContext context, String vcUuid, VC vc, String datacenterId,
         String hostOrClusterId, boolean includeSnapshots) throws VCServerException,
         ADAMServerException, VCUnexpectedFault;

   /**
    * The boolean result reports the outcome of the check-and-create step; failures are signalled
    * by VCServerException instead.
    */
   boolean checkAndCreateSubVmFolder(VC vc, String vmMoId, String subFolderName)
         throws VCServerException;

   /**
    * Declares only ADAMServerException and no VC exceptions.
    */
   VC getVc(VDIContext context, String vcUuid) throws ADAMServerException;

   String getVMMOIDByPath(VC vc, String vmPath) throws VCObjectNotFoundException,
         VCUnexpectedFault;

   List<InventoryNetworkNode> getNetworkFromVC(VC vc, String id)
         throws VCServerException, VCInvalidRequest, VCUnexpectedFault;

   /**
    * Returns raw vim25 VirtualEthernetCard objects rather than inventory nodes; a snapshot is
    * named by both snapshotId and subSnapId.
    */
   List<VirtualEthernetCard> getNICsFromSnapshot(VC vc, String vmId,
         String snapshotId, String subSnapId) throws VCServerException, VCUnexpectedFault;

   List<VirtualEthernetCard> getNICsFromVM(VC vc, String vmId) throws VCServerException,
         VCUnexpectedFault;

   InventoryDatastoreNode getDatastoreDisks(VC vcObj, String datastoreId)
         throws VCObjectNotFoundException, VCUnexpectedFault;

   InventoryDatastoreNode getDatastorePaths(VC vcObj, String datastoreId)
         throws VCObjectNotFoundException, VCServerException, VCUnexpectedFault;

   /**
    * SE_SPARSE_VALIDATION_OK is the success value, and each other constant names one reason the
    * check did not pass.
    */
   static enum SeSparseValidationStatus
   {
      SE_SPARSE_VALIDATION_OK, SE_SPARSE_UNSUPPORTED_VC, SE_SPARSE_UNSUPPORTED_HOST_OR_CLUSTER, SE_SPARSE_VM_VERSION, SE_SPARSE_RECLAMATION_DISABLED, SE_SPARSE_TOOLS_UPGRADE_NEEDED, SE_SPARSE_IDE_DISKS, SE_SPARSE_GUEST_OS_WIN8, SE_SPARSE_FEATURE_DISABLED, SE_SPARSE_UNSUPPORTED_VSAN
   };

   /**
    * Returns one status per call, so at most one failing reason is reported even when several
    * could apply.
    */
   SeSparseValidationStatus isSeSparseSupported(VDIContext context, String vcUuid, String vmfsDataStore,
         String poolClusterMoId, String parentVmMoId, DesktopPool.Type linkedClonePool, List<String> vmDatastoreMoIds)
         throws VCObjectNotFoundException, VCEntityNotFound, VCUnexpectedFault, VCInvalidRequest;

   /**
    * VSAN_VALIDATION_OK is the success value; the other three constants each name one reason for
    * failure.
    */
   static enum VsanValidationStatus
   {
      VSAN_VALIDATION_OK, VSAN_UNSUPPORTED_VC, VSAN_UNSUPPORTED_HOST_OR_CLUSTER, VSAN_NOT_CONFIGURED
   };

   VsanValidationStatus checkVSANCapability(VC vcObj, String clusterMoId) throws VCObjectNotFoundException,
         VCUnexpectedFault, VCInvalidRequest;

   /**
    * Returns a map from a string key to an integer for the given datastore ids, searched under the
    * given root folder.
    */
   Map<String, Integer> getVMsOnDatastores(VDIContext context, String vcUuid, Collection<String> datastoreMoIds,
         String rootFolderMoId) throws ADAMServerException, VCServerException, VCUnexpectedFault;

   List<InventoryNode> getDatacentersFromVC(VDIContext context, String vcUuid) throws VCServerException,
         ADAMServerException, VCUnexpectedFault;
}
