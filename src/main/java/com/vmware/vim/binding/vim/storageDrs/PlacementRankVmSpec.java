package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vim.cluster.PlacementSpec;
import com.vmware.vim.binding.vim.version.version12;

/**
 * The placement spec of one virtual machine and the clusters it may go to; implemented by
 * PlacementRankVmSpecImpl.
 */
@versionClass(version12.class)
@wsdlName("StorageDrsPlacementRankVmSpec")
@data
@propertyOrder({"vmPlacementSpec", "vmClusters"})
public interface PlacementRankVmSpec extends DynamicData {

   @optional
   @versionClass(version12.class)
   PlacementSpec getVmPlacementSpec();

   @optional
   @versionClass(version12.class)
   void setVmPlacementSpec(PlacementSpec vmPlacementSpec);

   @optional
   @versionClass(version12.class)
   ManagedObjectReference[] getVmClusters();

   @optional
   @versionClass(version12.class)
   void setVmClusters(ManagedObjectReference[] vmClusters);
}
