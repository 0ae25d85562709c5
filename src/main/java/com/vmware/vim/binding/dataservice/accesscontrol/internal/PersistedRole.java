package com.vmware.vim.binding.dataservice.accesscontrol.internal;

import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A role as it is stored: the role it was merged into, if any.
 */
@versionClass(version2.class)
@wsdlName("InventoryServiceInternalPersistedRole")
@data
@propertyOrder({"mergedWith"})
public interface PersistedRole extends Role {
   @optional @versionClass(version2.class)
   Long getMergedWith();
   @optional @versionClass(version2.class)
   void setMergedWith(Long mergedWith);
}
