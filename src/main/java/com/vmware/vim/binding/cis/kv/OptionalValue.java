package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The value of a key asked for by get: unset when the key holds none.
 */
@wsdlName("KVOptionalValue")
@versionClass(version1.class)
@data
@propertyOrder({"value"})
public interface OptionalValue extends DynamicData {
   @optional @versionClass(version1.class)
   Value getValue();
   @optional @versionClass(version1.class)
   void setValue(Value value);
}
