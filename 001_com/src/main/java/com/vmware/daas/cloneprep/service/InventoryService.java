/*
 * Declares the contract of the Evdatix INVENTORY service: each inventory call takes a single spec
 * object. Every method except initialize and deleteVmFolder returns a result type from the
 * vcobject package. Those results are the inventory root, the list wrappers for datacenters, VM
 * folders, VMs, datastores, networks and compute resources, or one newly created folder. The
 * inventory and folder calls report failure as InventoryServiceFault.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixService;
import com.vmware.daas.cloneprep.service.vcobject.VcComputeResourceList;
import com.vmware.daas.cloneprep.service.vcobject.VcDataCenterList;
import com.vmware.daas.cloneprep.service.vcobject.VcDatastoreList;
import com.vmware.daas.cloneprep.service.vcobject.VcInventoryRoot;
import com.vmware.daas.cloneprep.service.vcobject.VcNetworkList;
import com.vmware.daas.cloneprep.service.vcobject.VcVmFolder;
import com.vmware.daas.cloneprep.service.vcobject.VcVmFolderList;
import com.vmware.daas.cloneprep.service.vcobject.VcVmList;

@EvdatixService(type = "INVENTORY")
public interface InventoryService {

   /**
    * Set-up entry point, kept apart from the inventory calls; its failure is reported as
    * InitializationFault instead.
    */
   void initialize() throws InitializationFault;

   public VcInventoryRoot getRootFolder(InventoryRootSpec rootSpec) throws InventoryServiceFault;

   public VcDataCenterList getDataCenters(InventoryDatacenterSpec datacenterSpec) throws InventoryServiceFault;

   public VcVmFolderList getVmFolders(InventoryVmFolderSpec vmFolderSpec) throws InventoryServiceFault;

   public VcVmFolder createVmFolder(InventoryVmFolderCreateSpec vmFolderCreateSpec) throws InventoryServiceFault;

   /**
    * Returns nothing, so success shows only as the absence of an InventoryServiceFault.
    */
   public void deleteVmFolder(InventoryVmFolderDeleteSpec vmFolderDeleteSpec) throws InventoryServiceFault;

   public VcVmList getVms(InventoryVmSpec vmSpec) throws InventoryServiceFault;

   public VcDatastoreList getDatastores(InventoryDatastoreSpec datastoreSpec) throws InventoryServiceFault;

   public VcNetworkList getNetworks(InventoryNetworkSpec networkSpec) throws InventoryServiceFault;

   public VcComputeResourceList getComputeResources(InventoryComputeResourceSpec computeResourceSpec)
      throws InventoryServiceFault;
}
