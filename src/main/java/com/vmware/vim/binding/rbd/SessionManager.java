package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.rbd.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The SessionManager provides methods to create, or cancel sessions.
 * 
 */
@fullyQualifiedEvdatixName("rbd.SessionManager")
@managed
@versionClass(version1.class)
@wsdlName("RbdSessionManager")
public interface SessionManager extends ManagedObject {

   /**
    * Makes the call to acquire a session. Returns a session ID on successful 
    * login. Login is denied if the user is not known to the system, or if the
    * password is bad.
    * 
    *
    * @param username
    * @param password
    */
   @versionClass(version3.class)
   @wsdlName("RbdUserLogin")
   String Login(
         @name("username") @versionClass(version3.class) String username, 
         @name("password") @versionClass(version3.class) String password
         );

   /**
    * Tells if a session is currently active.
    * 
    *
    * @param sessionId
    */
   @versionClass(version1.class)
   @wsdlName("RbdSessionIsActive")
   @Deprecated
   void sessionIsActive(
         @name("sessionId") @versionClass(version1.class) String sessionId
         );

   /**
    * Request to close a session with the service.
    * 
    *
    * @param sessionId
    */
   @versionClass(version3.class)
   @wsdlName("RbdUserLogout")
   void Logout(
         @name("sessionId") @versionClass(version3.class) String sessionId
         );

}
