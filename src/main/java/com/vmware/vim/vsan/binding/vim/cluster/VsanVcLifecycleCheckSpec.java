package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * VsanVcLifecycleCheckSpec carries the requested operation parameters of
 * a lifecycle check.
 */
@versionClass(version17.class)
@wsdlName("VsanVcLifecycleCheckSpec")
@data
@propertyOrder( { "operation" })
public interface VsanVcLifecycleCheckSpec
   extends DynamicData {

   /**
    * Operation of this @i check lifecycle action.
    */
   @versionClass(version17.class)
   public String getOperation();

   // Operation is the only property in propertyOrder and is not optional. It is a plain String, so
   // this type enforces no set of allowed values.
   @versionClass(version17.class)
   public void setOperation(String operation);
}
