/*
 * Declares a managed-object interface, bound to version1 and the PbmSessionManager WSDL type,
 * whose two asynchronous void operations report back to the caller only through the Future they
 * are given.
 */
package com.vmware.vim.binding.pbm.auth;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName(value = "PbmSessionManager")
public interface SessionManager extends ManagedObject
{
   /**
    * No credential is passed as a parameter; the caller supplies only the Future, which completes
    * without a value.
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   @wsdlName(value = "PbmLoginByToken")
   @internal
   void loginByToken(
     final Future<Void> _returnValue
   );

   /**
    * As with login, the Future is the only channel back to the caller.
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   @wsdlName(value = "PbmLogout")
   @internal
   void logout(
     final Future<Void> _returnValue
   );
}
