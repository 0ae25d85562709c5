package com.vmware.vim.query.server.store;

import com.vmware.vim.query.server.store.exception.StoreException;
import com.xhive.core.interfaces.XhiveSessionIf;

/**
 * The session pool will be used to re-attach threads to xhive sessions.
 */
public interface SessionPool extends Runnable {

   /**
    * Retrieves an already open session from the session pool.<br>
    * If there are no unused sessions available, a new session is created
    * and the method returns.
    *
    * @param isProviderSession whether the session is used for provider updates
    * @return an xhive session that is attach to the current thread and ready to be used
    * @throws StoreException if the session pool could not retrieve a session.
    */
   public XhiveSessionIf getSession(boolean isProviderSession) throws StoreException;

   /**
    * Returns a session that was previously retrieved using {@link #getSession(boolean)}.<br>
    * After returning the session you may no longer use the session object.
    * If the session was broken, it should be terminated.
    *
    * @param session the xhive session to return.
    */
   public void returnSession(XhiveSessionIf session);

   /**
    * Closes the pool.
    *
    * @return number of open sessions.
    */
   public int close();

}
