/*
 * Trigger subtype holding one int property, percent; nothing in this interface limits its range,
 * so any int, including negatives or values over 100, can be set.
 */
package com.vmware.vim.binding.vpx.faultInjector;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@versionClass(version1.class)
@wsdlName("VpxFaultInjectorProgressTrigger")
@data
@propertyOrder("percent")
public interface ProgressTrigger extends Trigger {
   @versionClass(version1.class)
   int getPercent();

   @versionClass(version1.class)
   void setPercent(int percent);
}
