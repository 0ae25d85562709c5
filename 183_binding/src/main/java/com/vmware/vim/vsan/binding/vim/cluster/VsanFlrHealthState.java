/*
 * Wraps one optional status string, which the service's getState operation returns for a session.
 * This type does not restrict the string to any set of values.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@internal
@versionClass(version12.class)
@wsdlName("VsanFlrHealthState")
@data
@propertyOrder("status")
public interface VsanFlrHealthState extends DynamicData {
   /**
    * status is the only property and is optional, so an instance may carry no status at all.
    */
   @optional
   @versionClass(version12.class)
   public String getStatus();

   @optional
   @versionClass(version12.class)
   public void setStatus(String status);
}
