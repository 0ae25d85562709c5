package com.vmware.vim.binding.cis.cm.scm;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A configuration parameter: a name and a value.
 */
@versionClass(version1.class)
@wsdlName("CmScmParameter")
@data
@propertyOrder({"name", "value"})
public interface Parameter extends DynamicData {
   @versionClass(version1.class)
   String getName();
   @versionClass(version1.class)
   void setName(String name);

   @versionClass(version1.class)
   String getValue();
   @versionClass(version1.class)
   void setValue(String value);
}
