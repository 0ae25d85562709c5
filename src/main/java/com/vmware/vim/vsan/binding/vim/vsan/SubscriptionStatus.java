/*
 * Holds a single boolean flag, enabled, behind an isEnabled getter and a setEnabled setter, and
 * the type carries the internal annotation. Because the property is a primitive boolean, it has no
 * optional marker and can never hold null.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanSubscriptionStatus")
@data
@propertyOrder({"enabled"})
@internal
public interface SubscriptionStatus
      extends DynamicData {
   @versionClass(version19.class)
   boolean isEnabled();
   @versionClass(version19.class)
   void setEnabled(boolean enabled);
}
