package com.vmware.vim.binding.cis.kvlocal.authentication;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The session manager of the key-value service. Used to authenticate incoming session
 * requests.
 */
@managed
@versionClass(version1.class)
@wsdlName("LocalKVSessionManager")
public interface SessionManager
   extends ManagedObject
{


   /**
    * Creates a new session on the Key-Value service by authenticating using the SAML
    * bearer token on the bus context.
    */
   @wsdlName("LocalKVSamlLogin")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   void loginBySamlToken(Future<Void> _returnval);

   /**
    * The blocking form of {@link #loginBySamlToken(Future)}: a client stub answers it; a server
    * object serves the Future form only.
    */
   default void loginBySamlToken() {
      throw new UnsupportedOperationException("blocking form: call it on a client stub");
   }

   /**
    * Ends the incoming session.
    * @Return Always true.
    */
   @wsdlName("LocalKVLogout")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   void logout(Future<Boolean> _returnval);

   /**
    * Creates a new session on the Key-Value service by authenticating using the passed in
    * username and password.
    */
   @wsdlName("LocalKVLogin")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   @internal
   void login(@name("username") @versionClass(version1.class) String username,
              @name("password") @versionClass(version1.class) String password,
              Future<Void> _returnval);
}
