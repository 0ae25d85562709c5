/*
 * Groups the compatibility results for a shared witness. A required EntityCompatibilityResult sits
 * under witnessHostCompatibility, and an optional, list-marked array of the same type sits under
 * roboClusterCompatibility. Because both use the same result type, the same code can read the
 * witness entry and each array entry. All members use version15, and the property order matches
 * the sequence of the accessors.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VSANSharedWitnessCompatibilityResult")
@data
@propertyOrder({"witnessHostCompatibility", "roboClusterCompatibility"})
public interface SharedWitnessCompatibilityResult
      extends DynamicData {
   @versionClass(version15.class)
   EntityCompatibilityResult getWitnessHostCompatibility();
   @versionClass(version15.class)
   void setWitnessHostCompatibility(EntityCompatibilityResult witnessHostCompatibility);
   @list
   @optional
   @versionClass(version15.class)
   EntityCompatibilityResult[] getRoboClusterCompatibility();
   @list
   @optional
   @versionClass(version15.class)
   void setRoboClusterCompatibility(EntityCompatibilityResult[] roboClusterCompatibility);
}
