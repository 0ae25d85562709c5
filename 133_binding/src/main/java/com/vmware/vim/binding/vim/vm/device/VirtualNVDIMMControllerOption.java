/*
 * Describes the options for NVDIMM controllers: one IntOption that gives the valid number of such
 * controllers, added to what VirtualControllerOption already carries.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("VirtualNVDIMMControllerOption")
@versionClass(unstable.class)
@data
@propertyOrder({
    "numNVDIMMControllers",
})
public interface VirtualNVDIMMControllerOption extends VirtualControllerOption
{
   
   /**
    * The valid number of NVDIMM controllers.
    */
   @versionClass(unstable.class)
   IntOption getNumNVDIMMControllers();
   
   // The setter pairs with the getter above under the single numNVDIMMControllers entry named in
   // propertyOrder.
   @versionClass(unstable.class)
   void setNumNVDIMMControllers(IntOption numNVDIMMControllers);
}
