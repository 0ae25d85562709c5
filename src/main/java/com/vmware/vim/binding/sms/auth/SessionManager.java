/*
 * Internal session object for SMS, offering login with a delegated token and logout, both
 * introduced at version5. Login needs only the System.Anonymous privilege, while logout requires
 * StorageViews.View. Each operation pairs a Future-based abstract method with a default overload
 * that calls it through BlockingFuture.call.
 */
package com.vmware.vim.binding.sms.auth;

import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import com.vmware.vim.binding.sms.fault.InvalidLogin;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@internal
@versionClass(version5.class)
@wsdlName("SmsSessionManager")
@fullyQualifiedEvdatixName("sms.auth.SessionManager")
public interface SessionManager
   extends ManagedObject
{

   /**
    * The token travels as an XML string, named delegatedTokenXml on the wire. Failure is declared
    * as SmsInvalidLogin.
    */
   @versionClass(version5.class)
   @wsdlName("SmsLoginByToken")
   @privilege("System.Anonymous")
   @faults("SmsInvalidLogin")
   @internal
   void loginByToken
      (@name("delegatedTokenXml") @versionClass(version5.class) String delegatedTokenXml,
       Future<Void> futureOut);

   /**
    * The token is passed through unchanged to the Future-based method; the overload declares
    * InvalidLogin.
    */
   @wsdlName("SmsLoginByToken")
   default void loginByToken(String delegatedTokenXml) throws InvalidLogin {
      BlockingFuture.<Void>call(f -> loginByToken(delegatedTokenXml, f));
   }

   @versionClass(version5.class)
   @wsdlName("SmsLogout")
   @privilege("StorageViews.View")
   @internal
   void logout
      (Future<Void> futureOut);

   /**
    * Unlike login, logout declares no faults.
    */
   @wsdlName("SmsLogout")
   default void logout() {
      BlockingFuture.<Void>call(f -> logout(f));
   }

}
