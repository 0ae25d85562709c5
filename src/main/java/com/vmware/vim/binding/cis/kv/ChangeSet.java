package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The changes an operation made or a subscription saw, in order.
 */
@wsdlName("KVChangeSet")
@versionClass(version1.class)
@data
@propertyOrder({"changes"})
public interface ChangeSet extends DynamicData {
   @optional @versionClass(version1.class)
   Change[] getChanges();
   @optional @versionClass(version1.class)
   void setChanges(Change[] changes);
}
