package com.vmware.vim.binding.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specification for an entry delete operation.
 */
@versionClass(version1.class)
@wsdlName("LocalKVDeleteSpec")
@data
@propertyOrder({"key"})
public interface DeleteSpec extends DynamicData {
   @versionClass(version1.class)
   String getKey();
   @versionClass(version1.class)
   void setKey(String key);
}
