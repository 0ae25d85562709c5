package com.vmware.vcenter.stats.session;

import com.vmware.vim.sso.client.SamlToken;

/**
 * Storage for sessions keyed by their session id string. getSession returns null for unknown ids.
 * removeSession invalidates the session as well as removing it.
 */
public interface SessionStore {

   /**
    * Create a new session for the given SAML token.
    *
    * @param ssoSessionId
    *           SAML token for the session
    *
    * @return new session
    */
   public Session createSession(final SamlToken ssoSessionId);

   /**
    * Retrieve the session with the given session Id.
    *
    * @param sessionId
    *           Session Id
    *
    * @return session connected to given session Id, or null if none
    */
   public Session getSession(final String sessionId);

   /**
    * Invalidate and remove the session with given ID.
    *
    * @param sessionId
    *           Session Id
    */
   public void removeSession(final String sessionId);

   /**
    * Remove all sessions which are no longer valid
    *
    * @return Number of sessions cleaned up
    */
   public int cleanObsoleteSessions();

}
