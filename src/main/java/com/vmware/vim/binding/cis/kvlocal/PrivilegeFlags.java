package com.vmware.vim.binding.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The privilege flags of a KV provider.
 */
@versionClass(version1.class)
@wsdlName("LocalKVPrivilegeFlags")
@data
@propertyOrder({"readPrivilege", "writePrivilege"})
public interface PrivilegeFlags extends DynamicData {
   @versionClass(version1.class)
   String getReadPrivilege();
   @versionClass(version1.class)
   void setReadPrivilege(String readPrivilege);

   @versionClass(version1.class)
   String getWritePrivilege();
   @versionClass(version1.class)
   void setWritePrivilege(String writePrivilege);
}
