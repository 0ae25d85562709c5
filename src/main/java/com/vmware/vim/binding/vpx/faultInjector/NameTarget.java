/*
 * Target subtype holding one String property, name, read and written through getName and setName;
 * it is the only name its propertyOrder lists.
 */
package com.vmware.vim.binding.vpx.faultInjector;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@versionClass(version1.class)
@wsdlName("VpxFaultInjectorNameTarget")
@data
@propertyOrder("name")
public interface NameTarget extends Target {
   @versionClass(version1.class)
   String getName();

   @versionClass(version1.class)
   void setName(String name);
}
