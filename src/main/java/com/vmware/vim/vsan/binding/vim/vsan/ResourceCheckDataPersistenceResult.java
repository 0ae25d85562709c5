/*
 * Describes the data-persistence part of a resource check by adding one optional Long and three
 * optional String arrays to the inherited component result. Each property is a getter and setter
 * pair with identical annotations. The property order names the four properties in the same
 * sequence as the accessor pairs below, and every member carries the same version17 tag as the
 * type itself.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

@versionClass(version17.class)
@wsdlName("VsanResourceCheckDataPersistenceResult")
@data
@propertyOrder({"dataToRebuild", "inaccessibleInstances", "reducedAvailabilityInstances", "rebuildInstances"})
public interface ResourceCheckDataPersistenceResult
      extends ResourceCheckComponentResult {
   @optional
   @versionClass(version17.class)
   Long getDataToRebuild();
   @optional
   @versionClass(version17.class)
   void setDataToRebuild(Long dataToRebuild);
   // The three instance arrays are all marked map, unlike the list-marked arrays that hold nested
   // result objects elsewhere in this package.
   @map
   @optional
   @versionClass(version17.class)
   String[] getInaccessibleInstances();
   @map
   @optional
   @versionClass(version17.class)
   void setInaccessibleInstances(String[] inaccessibleInstances);
   @map
   @optional
   @versionClass(version17.class)
   String[] getReducedAvailabilityInstances();
   @map
   @optional
   @versionClass(version17.class)
   void setReducedAvailabilityInstances(String[] reducedAvailabilityInstances);
   @map
   @optional
   @versionClass(version17.class)
   String[] getRebuildInstances();
   @map
   @optional
   @versionClass(version17.class)
   void setRebuildInstances(String[] rebuildInstances);
}
