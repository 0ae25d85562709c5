package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Flags a provider is created with.
 */
@wsdlName("KVCreateFlags")
@versionClass(version1.class)
@data
@propertyOrder({"isTransient", "range"})
public interface CreateFlags extends DynamicData {
   @versionClass(version1.class)
   boolean getIsTransient();
   @versionClass(version1.class)
   boolean isIsTransient();
   @versionClass(version1.class)
   void setIsTransient(boolean isTransient);
   @optional @versionClass(version1.class)
   ReplicationRange getRange();
   @optional @versionClass(version1.class)
   void setRange(ReplicationRange range);
}
