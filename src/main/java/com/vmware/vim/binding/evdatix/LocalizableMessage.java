/*
 * Declares a message identified by a required key, with optional key/value arguments and optional
 * message text, all at version 1; the property order is key, then arguments, then message.
 */
package com.vmware.vim.binding.evdatix;

import com.vmware.vim.binding.evdatix.version.version1;

@versionClass(version1.class)
@wsdlName("LocalizableMessage")
@propertyOrder({
    "key",
    "arg",
    "message"
})
public interface LocalizableMessage extends DynamicData {
   @versionClass(version1.class)
   String getKey();
   
   @versionClass(version1.class)
   void setKey(String key);
   
   @optional
   @versionClass(version1.class)
   KeyAnyValue[] getArg();
   
   @optional
   @versionClass(version1.class)
   void setArg(KeyAnyValue[] arg);
   
   @optional
   @versionClass(version1.class)
   String getMessage();

   @optional
   @versionClass(version1.class)
   void setMessage(String message);
}
