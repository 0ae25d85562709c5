package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version6;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Authentication methods: LoginByCredentials and LoginBySubjectName.
 */
@internal
@versionClass(version6.class)
@wsdlName("HmsAuthenticationMethod")
public enum AuthenticationMethod {
   // -------- Enum Values -------- //
   /**
    *  Authentication method is by login and password.
    */
   LoginByCredentials,

   /**
    * Authentication method is by subject (certificate) name.
    */
   LoginBySubjectName

}
