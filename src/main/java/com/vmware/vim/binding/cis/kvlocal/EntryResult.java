package com.vmware.vim.binding.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The result of a put or delete of a KV entry: the generation of the entry and whether the change was applied.
 */
@versionClass(version1.class)
@wsdlName("LocalKVEntryResult")
@data
@propertyOrder({"key", "value", "applied"})
public interface EntryResult extends DynamicData {
   @versionClass(version1.class)
   String getKey();
   @versionClass(version1.class)
   void setKey(String key);

   @versionClass(version1.class)
   ValueResult getValue();
   @versionClass(version1.class)
   void setValue(ValueResult value);

   /** The value under the name the key/value server and its callers use. */
   default ValueResult getValueResult() {
      return getValue();
   }

   default void setValueResult(ValueResult value) {
      setValue(value);
   }

   @versionClass(version1.class)
   boolean isApplied();
   @versionClass(version1.class)
   void setApplied(boolean applied);
}
