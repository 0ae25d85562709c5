/*
 * Declares a DynamicData interface for the VimVsanClusterVsanPMemConfigSpec WSDL type with a
 * single property, enabled, read and written through an isEnabled/setEnabled pair.
 */
package com.vmware.vim.vsan.binding.vim.vsan.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VimVsanClusterVsanPMemConfigSpec")
@data
@propertyOrder({"enabled" })
public interface VsanPMemConfigSpec
         extends DynamicData {
   // Primitive boolean, so the flag always has a value and cannot be left unset.
   @versionClass(version19.class)
   public boolean isEnabled();

   @versionClass(version19.class)
   public void setEnabled(boolean enabled);
}
