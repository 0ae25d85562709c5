/*
 * Carries a single boolean flag that turns the persistent memory tier on or off.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Configuration of the vSAN persistent memory tier.
 */
@wsdlName("VimVsanVsanPMemConfig")
@versionClass(version19.class)
@data
@propertyOrder(
   { "enabled" }
)
public interface VsanPMemConfig extends DynamicData {
   // The wire name VimVsanVsanPMemConfig differs from the Java type name, and enabled is a
   // primitive boolean with no unset state.
   @versionClass(version19.class)
   public boolean isEnabled();

   @versionClass(version19.class)
   public void setEnabled(boolean enabled);
}
