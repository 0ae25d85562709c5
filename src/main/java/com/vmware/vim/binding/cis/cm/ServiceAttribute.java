package com.vmware.vim.binding.cis.cm;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A key/value attribute of a service.
 */
@versionClass(version1.class)
@wsdlName("CmServiceAttribute")
@data
@propertyOrder({"key", "value"})
public interface ServiceAttribute extends DynamicData {
   @versionClass(version1.class)
   String getKey();
   @versionClass(version1.class)
   void setKey(String key);

   @versionClass(version1.class)
   String getValue();
   @versionClass(version1.class)
   void setValue(String value);
}
