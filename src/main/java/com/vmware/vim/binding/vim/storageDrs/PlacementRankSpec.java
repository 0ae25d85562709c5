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
 * What a placement ranking is asked for: the placement specs, candidate clusters, rules and the
 * per-VM specs; implemented by PlacementRankSpecImpl.
 */
@versionClass(version12.class)
@wsdlName("PlacementRankSpec")
@data
@propertyOrder({"specs", "clusters", "rules", "placementRankByVm"})
public interface PlacementRankSpec extends DynamicData {

   @optional
   @versionClass(version12.class)
   PlacementSpec[] getSpecs();

   @optional
   @versionClass(version12.class)
   void setSpecs(PlacementSpec[] specs);

   @optional
   @versionClass(version12.class)
   ManagedObjectReference[] getClusters();

   @optional
   @versionClass(version12.class)
   void setClusters(ManagedObjectReference[] clusters);

   @optional
   @versionClass(version12.class)
   PlacementAffinityRule[] getRules();

   @optional
   @versionClass(version12.class)
   void setRules(PlacementAffinityRule[] rules);

   @optional
   @versionClass(version12.class)
   PlacementRankVmSpec[] getPlacementRankByVm();

   @optional
   @versionClass(version12.class)
   void setPlacementRankByVm(PlacementRankVmSpec[] placementRankByVm);
}
