/*
 * Groups other resource constraints under a conjoiner string, with nestedConstraints serialized
 * first. Because this type itself extends VsanResourceConstraint, nested entries may be further
 * composites, which allows trees of constraints. Both properties are optional.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

// EVDATIX name: VsanCompositeConstraint
@versionClass(version3.class)
@wsdlName("VsanCompositeConstraint")
@data
@propertyOrder({
    "nestedConstraints",
    "conjoiner",
})
public interface VsanCompositeConstraint extends VsanResourceConstraint {

   @list
   @optional
   @versionClass(version3.class)
   public VsanResourceConstraint[] getNestedConstraints();
   @list
   @optional
   @versionClass(version3.class)
   public void setNestedConstraints(VsanResourceConstraint[] nestedConstraints);

   // The conjoiner is a free-form string, so the type does not limit it to the enum's names.
   @optional
   @versionClass(version3.class)
   public String getConjoiner();
   @optional
   @versionClass(version3.class)
   public void setConjoiner(String conjoiner);
}
