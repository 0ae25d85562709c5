/*
 * Resource check result that adds a component type string to ResourceCheckResult.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

@versionClass(version17.class)
@wsdlName("VsanResourceCheckComponentResult")
@data
@propertyOrder({
   "type",
})
public interface ResourceCheckComponentResult extends ResourceCheckResult {

   // Typed as String rather than ResourceCheckComponentType, so values outside that enum's
   // constants are not rejected here.
   @versionClass(version17.class)
   String getType();

   @versionClass(version17.class)
   void setType(String type);

}
