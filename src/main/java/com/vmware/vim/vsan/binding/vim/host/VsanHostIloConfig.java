/*
 * Carries the user and password sent by VsanHcmSystem.setIloConfig, as an internal version19 data
 * object whose two properties are serialized user first.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal()
@data()
@propertyOrder({
 "user",
 "password"
})
@versionClass(version19.class)
@wsdlName("VsanHostIloConfig")
public interface VsanHostIloConfig extends
   DynamicData
{
   @versionClass(version19.class)
   java.lang.String getUser();

   @versionClass(version19.class)
   void setUser(java.lang.String toSet);

   // The password is optional and marked @secret, while the user is required, so a spec may carry
   // a user with no password.
   @secret()
   @optional()
   @versionClass(version19.class)
   java.lang.String getPassword();

   @secret()
   @optional()
   @versionClass(version19.class)
   void setPassword(java.lang.String toSet);
}
