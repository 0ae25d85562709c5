package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Selects the keys of a provider that start with a prefix.
 */
@wsdlName("KVSearchClause")
@versionClass(version1.class)
@data
@propertyOrder({"keyPrefix"})
public interface SearchClause extends DynamicData {
   @versionClass(version1.class)
   String getKeyPrefix();
   @versionClass(version1.class)
   void setKeyPrefix(String keyPrefix);
}
