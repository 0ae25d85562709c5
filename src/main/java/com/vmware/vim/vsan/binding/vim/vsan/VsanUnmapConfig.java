/*
 * Wraps one primitive boolean enable flag, which always holds true or false, unlike optional
 * Boolean properties such as VsanUpdateItem's firmwareUnknown that can be absent.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Spec for VSAN Unmap Configuration
 *
 */
@wsdlName("VsanUnmapConfig")
@versionClass(version9.class)
@data
@propertyOrder({ "enable" })
public interface VsanUnmapConfig extends DynamicData {

   /**
    * Flag to enable vsan unmap configuration
    */
   @versionClass(version9.class)
   boolean isEnable();
   // Carries no @optional marker, matching the primitive type.
   @versionClass(version9.class)
   void setEnable(boolean enable);
}
