package com.vmware.vim.binding.cis.cm;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Contains key-value endpoint data pairs
 */
@versionClass(version1.class)
@wsdlName("CmServiceEndPointData")
@data
@propertyOrder({"key", "value"})
public interface ServiceEndPointData extends DynamicData {
   @versionClass(version1.class)
   String getKey();
   @versionClass(version1.class)
   void setKey(String key);

   @versionClass(version1.class)
   String getValue();
   @versionClass(version1.class)
   void setValue(String value);
}
