/*
 * Holds a single RDMA on/off switch, exposed through an is-getter and a setter.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@versionClass(version16.class)
@wsdlName("VsanRdmaConfig")
@data
@propertyOrder({
   "rdmaEnabled",
})
public interface RdmaConfig extends DynamicData {

   // Primitive boolean, so the getter uses the is prefix and the flag cannot be null.
   @versionClass(version16.class)
   boolean isRdmaEnabled();

   @versionClass(version16.class)
   void setRdmaEnabled(boolean rdmaEnabled);

}
