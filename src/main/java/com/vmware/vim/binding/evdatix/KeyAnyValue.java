/*
 * Declares a string key paired with an untyped value, both introduced at version 1 and neither
 * marked optional.
 */
package com.vmware.vim.binding.evdatix;

import com.vmware.vim.binding.evdatix.version.version1;

@versionClass(version1.class)
@wsdlName("KeyAnyValue")
@propertyOrder({
    "key",
    "value"
})
public interface KeyAnyValue extends DynamicData {
   @versionClass(version1.class)
   String getKey();
   
   @versionClass(version1.class)
   public void setKey(String key);
   
   @versionClass(version1.class)
   Object getValue();

   @versionClass(version1.class)
   void setValue(Object value);
}
