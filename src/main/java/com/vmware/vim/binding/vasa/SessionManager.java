package com.vmware.vim.binding.vasa;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed class that extends from {@link ManagedObject}
 */
@managed
@internal
@versionClass(version1.class)
@fullyQualifiedEvdatixName("vasa.SessionManager")
@wsdlName("VasaSessionManager")
public interface SessionManager extends
    com.vmware.vim.binding.evdatix.ManagedObject {
       
   /**
    * This login to vasa provider by using username and password.
    *
    * @param username holds the user name provider
    * @param password held the password provider<dl>
    * <dt>Secret Name:</dt>
    * <dd>password</dd>
    * </dl>
    * @exception VasaInvalidLogin Invalid Username or password
    * @exception VasaStorageFault The VASA provider failed due to a faulted
    * Storage resource. See details for more information on the
    * fault.
    */
   @internal
   @wsdlName("VasaLogin")
   @versionClass(version1.class)
   @privilege("System.Anonymous")
   @faults({
      "VasaInvalidLogin",
      "VasaStorageFault"
   })
   void login(
      @name("username")
      @versionClass(version1.class)
      String username,
      @secret
      @name("password")
      @versionClass(version1.class)
      String password,
      Future<Void> _returnval);

   /**
    * This login to vasa provider by using a token.
    *
    * @exception VasaInvalidLogin Invalid login
    * @exception VasaStorageFault The VASA provider failed due to a faulted
    * Storage resource. See details for more information on the
    * fault.
    */
   @internal
   @wsdlName("VasaLoginByToken")
   @versionClass(version1.class)
   @privilege("System.Anonymous")
   @faults({
      "VasaInvalidLogin",
      "VasaStorageFault"
   })
   void loginByToken(
      Future<com.vmware.vim.binding.vasa.data.VasaProviderInfo> _returnval);

   /**
    * This is logout of VASA provider.
    */
   @internal
   @wsdlName("VasaLogout")
   @versionClass(version1.class)
   void logout(
      Future<Void> _returnval);
}
