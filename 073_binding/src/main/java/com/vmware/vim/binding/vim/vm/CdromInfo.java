/*
 * Declares CdromInfo, a data interface extending TargetInfo with one optional String property,
 * description, whose getter and setter are both tagged with the public dev annotation.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("VirtualMachineCdromInfo")
@versionClass(version1.class)
@data
@propertyOrder("description")
public interface CdromInfo extends TargetInfo {
   /**
    * The String type allows null, and unlike Capability's Boolean flags there is only a get form.
    */
   @optional
   @versionClass(
      value = dev.class
   )
   String getDescription();

   @optional
   @versionClass(
      value = dev.class
   )
   void setDescription(String description);
}
