package com.vmware.vdi.vlsi.binding.vdi.users;

import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * 'AuthenticationManager' (Managed Object): logs the caller's session in to the desktop API. The
 * later calls of the session run with the privileges of the user logged in. The operation reports
 * through its Future: a refused password as InvalidDomainCredentials, a user who is no
 * administrator as InsufficientPermission.
 */
@managed
@wsdlName("AuthenticationManager")
@versionClass(version1.class)
public interface AuthenticationManager extends ManagedObject {

   @wsdlName("AuthenticationManager_Login")
   @versionClass(version1.class)
   void login(@name("username") @versionClass(version1.class) String username,
         @name("password") @versionClass(version1.class) SecureString password,
         @name("domain") @versionClass(version1.class) @optional String domain,
         Future<Void> _returnCallback);
}
