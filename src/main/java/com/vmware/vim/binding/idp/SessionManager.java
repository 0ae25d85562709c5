/*
 * Declares a managed object with two calls, login and logout, both allowed under System.Anonymous.
 * Each takes only a Future<Void> that completes or fails, so neither passes data in or gets data
 * back through its signature.
 */
package com.vmware.vim.binding.idp;

import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@fullyQualifiedEvdatixName("idp.SessionManager")
@wsdlName("IdpSessionManager")
public interface SessionManager extends ManagedObject {
   /**
    * Login declares IdpFaultInvalidCredentials, the wire name of the InvalidCredentials fault
    * class, as the fault it may report.
    */
   @versionClass(version1.class)
   @wsdlName("Login")
   @faults({ "IdpFaultInvalidCredentials" })
   @privilege("System.Anonymous")
   void login(Future<Void> result);

   /**
    * Logout declares a different fault, InvalidRequest, so a caller must handle the two calls'
    * failures separately.
    */
   @versionClass(version1.class)
   @wsdlName("Logout")
   @faults({ "InvalidRequest" })
   @privilege("System.Anonymous")
   void logout(Future<Void> result);
}
