package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A key with its value.
 */
@wsdlName("KVEntry")
@versionClass(version1.class)
@data
@propertyOrder({"key", "value"})
public interface Entry extends DynamicData {
   @versionClass(version1.class)
   String getKey();
   @versionClass(version1.class)
   void setKey(String key);
   @optional @versionClass(version1.class)
   Value getValue();
   @optional @versionClass(version1.class)
   void setValue(Value value);
}
