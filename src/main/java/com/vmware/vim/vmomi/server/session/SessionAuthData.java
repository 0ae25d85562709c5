package com.vmware.vim.vmomi.server.session;

/**
 * What a successful login stored in a {@link Session}.
 */
public interface SessionAuthData {
   /** The user that logged in. */
   String getUser();

   /** Told when the session that holds the data is closed. */
   void sessionClosed();
}
