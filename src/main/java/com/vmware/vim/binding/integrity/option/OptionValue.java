package com.vmware.vim.binding.integrity.option;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * OptionValue is a key/value pair where value is an open object.
 */
@versionClass(version1.class)
@wsdlName("IntegrityOptionValue")
@data
@propertyOrder({"key", "value"})
public interface OptionValue extends DynamicData {
   /**
    * Key of the option.
    */
   @versionClass(version1.class)
   public String getKey();

   // Required: the key names the option this value belongs to.
   @versionClass(version1.class)
   public void setKey(String key);

   /**
    * Value of the option.
    */
   @optional
   @versionClass(version1.class)
   public Object getValue();

   // Optional and untyped: null is allowed, and the runtime type is whatever the option holds.
   @optional
   @versionClass(version1.class)
   public void setValue(Object value);
}
