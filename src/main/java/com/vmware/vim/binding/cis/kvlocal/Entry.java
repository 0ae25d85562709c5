package com.vmware.vim.binding.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A KV entry: its key and its value.
 */
@versionClass(version1.class)
@wsdlName("LocalKVEntry")
@data
@propertyOrder({"key", "value"})
public interface Entry extends DynamicData {
   @versionClass(version1.class)
   String getKey();
   @versionClass(version1.class)
   void setKey(String key);

   @versionClass(version1.class)
   Value getValue();
   @versionClass(version1.class)
   void setValue(Value value);
}
