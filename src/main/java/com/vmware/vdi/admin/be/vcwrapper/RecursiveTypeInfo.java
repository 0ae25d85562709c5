/*
 * Sets which property rows each traversal group inherited from the superclass carries, for the
 * recursive variant. The constructor calls the superclass first, then gives each group field a new
 * outer array listing some of the inherited rows in a fixed order. Folder and datacenter groups
 * reach down through compute resources to pools, hosts, VMs and datastores, while compute-resource
 * groups also reach storage pods and networks.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;

/**
 * Fills the inherited groups with rows that the superclass constructor prepares.
 */
public class RecursiveTypeInfo extends DirectTypeInfo {   
   public RecursiveTypeInfo(DesktopPool.Type poolType) {
      // Java requires this call first, and any value the superclass gave these group fields is
      // replaced by the assignments below.
      super(poolType);
        
      // Rows are stored by reference, not copied, so changing a row array changes every group that
      // holds it.
      folderDefault = new String[][] { folderProps, datacenterProps, computeResourceProps, resourcePoolProps, hostProps, vmProps, datastoreProps };
      folderToFolder = new String[][] { folderProps, datacenterProps };
      // Unlike folderToFolder, this group holds only the folder row, without the datacenter row.
      folderToFolderDatacenter = new String[][] { folderProps };
      folderToFolderHost = new String[][] { folderProps, datacenterProps };
      folderToFolderVm = new String[][] { folderProps, datacenterProps };
      folderToDatacenter = new String[][] { folderProps, datacenterProps };
      folderToComputeResource = new String[][] { folderProps, datacenterProps, computeResourceProps };
      folderToResourcePool = new String[][] { folderProps, datacenterProps, computeResourceProps, resourcePoolProps };
      folderToHost = new String[][] { folderProps, datacenterProps, computeResourceProps, hostProps };
      folderToVm = new String[][] { folderProps, datacenterProps, vmProps };
      folderToDatastore = new String[][] { folderProps, datacenterProps, computeResourceProps, datastoreProps };
      
      // The datacenter groups list the datacenter row before the folder row, the reverse of the folder groups.
      datacenterDefault = new String[][] { datacenterProps, folderProps, computeResourceProps, resourcePoolProps, hostProps, vmProps, datastoreProps };
      datacenterToFolder = new String[][] { datacenterProps, folderProps };
      datacenterToFolderHost = new String[][] { datacenterProps, folderProps };
      datacenterToFolderVm = new String[][] { datacenterProps, folderProps };
      // Holds only the datacenter row, matching how folderToFolderDatacenter holds only the folder
      // row.
      datacenterToDatacenter = new String[][] { datacenterProps };
      datacenterToComputeResource = new String[][] { datacenterProps, folderProps, computeResourceProps };
      datacenterToResourcePool = new String[][] { datacenterProps, folderProps, computeResourceProps, resourcePoolProps };
      datacenterToHost = new String[][] { datacenterProps, folderProps, computeResourceProps, hostProps };
      datacenterToVm = new String[][] { datacenterProps, folderProps, vmProps };
      datacenterToDatastore = new String[][] { datacenterProps, folderProps, computeResourceProps, datastoreProps };
      
      // Unlike the folder and datacenter defaults, this default has no VM or folder row and starts
      // at the compute-resource row.
      computeResourceDefault = new String[][] { computeResourceProps, resourcePoolProps, hostProps, datastoreProps };
      computeResourceToComputeResource = new String[][] { computeResourceProps };
      computeResourceToResourcePool = new String[][] { computeResourceProps, resourcePoolProps };
      computeResourceToHost = new String[][] { computeResourceProps, hostProps };
      // Only this datastore group adds the storage pod row, which the folder and datacenter
      // datastore groups lack.
      computeResourceToDatastore = new String[][] { computeResourceProps, datastoreProps, storagePodProps };
      // The only network group here, pairing the network row with the portgroup row.
      computeResourceToNetwork = new String[][] { computeResourceProps, networkProps, portgroupProps };
      
      // The three resource-pool groups are separate outer arrays holding the same row.
      resourcePoolDefault = new String[][] { resourcePoolProps };
      resourcePoolToResourcePool = new String[][] { resourcePoolProps };
      resourcePoolOther = new String[][] { resourcePoolProps };
      
      // The host and VM groups each hold just their own row.
      hostTraversal = new String[][] { hostProps };
      vmTraversal = new String[][] { vmProps };
   }
}
