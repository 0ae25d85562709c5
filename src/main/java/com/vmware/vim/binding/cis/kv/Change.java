package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * One change of an entry: the provider and key, what happened and the value after it.
 */
@wsdlName("KVChange")
@versionClass(version1.class)
@data
@propertyOrder({"provider", "key", "changeType", "value"})
public interface Change extends DynamicData {
   @versionClass(version1.class)
   String getProvider();
   @versionClass(version1.class)
   void setProvider(String provider);
   @versionClass(version1.class)
   String getKey();
   @versionClass(version1.class)
   void setKey(String key);
   @versionClass(version1.class)
   Change.ChangeType getChangeType();
   @versionClass(version1.class)
   void setChangeType(Change.ChangeType changeType);
   @optional @versionClass(version1.class)
   Value getValue();
   @optional @versionClass(version1.class)
   void setValue(Value value);

   @versionClass(version1.class)
   @wsdlName("KVChangeChangeType")
   public static enum ChangeType {
      PUT,
      DELETE
   }
}
