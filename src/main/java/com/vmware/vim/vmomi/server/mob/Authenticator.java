package com.vmware.vim.vmomi.server.mob;

import com.vmware.vim.vmomi.server.session.SessionAuthData;

/**
 * Checks the user name and password given to a server's managed-object browser; the answer goes
 * to the future: the session data of the login, or null where the login is refused.
 */
public interface Authenticator {

   interface Future {
      void setSessionAuthData(SessionAuthData data);
   }

   void authenticate(String userName, String password, Future future);
}
