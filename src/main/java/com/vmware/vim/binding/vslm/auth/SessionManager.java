package com.vmware.vim.binding.vslm.auth;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version14;
import com.vmware.vim.vmomi.core.Future;

/**
 * Vslm SessionManager MO managing login management APIs
 *
 */
@managed
@fullyQualifiedEvdatixName("vslm.auth.SessionManager")
@versionClass(version14.class)
@wsdlName("VslmSessionManager")
public interface SessionManager extends ManagedObject {

   /**
    * Logs in to the vslm service using a SAML security token.
    */
   @wsdlName("VslmLoginByToken")
   @versionClass(version14.class)
   @faults("InvalidLogin")
   @privilege("System.Anonymous")
   void loginByToken(
      @name("delegatedTokenXml")
      @versionClass(version14.class)
      String delegatedTokenXml,
      Future<Void> future);

   /**
    * Destroys the login session.
    */
   @wsdlName("VslmLogout")
   @versionClass(version14.class)
   @privilege("StoragLifecycle.View")
   void logout(
      Future<Void> future);

}
