package com.vmware.vim.binding.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A secondary key of an entry: a name and a value the entry can be searched by besides its key.
 * A put spec carries the entry's secondary keys; a search clause with secondary keys yields only
 * the entries that have all of them.
 */
@versionClass(version1.class)
@wsdlName("LocalKVSecondaryEntry")
@data
@propertyOrder({"key", "value"})
public interface SecondaryEntry extends DynamicData {

   @versionClass(version1.class)
   String getKey();

   @versionClass(version1.class)
   void setKey(String key);

   @versionClass(version1.class)
   String getValue();

   @versionClass(version1.class)
   void setValue(String value);
}
