package com.vmware.cis.data.legacysvc.session;

import com.vmware.vapi.security.AuthenticationHandler.AuthenticationResult;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * Used for creating, maintaining and closing sessions. Expired sessions must be
 * automatically archived. Should fail if there are too many active sessions.
 */
public interface SessionPoolManager {

   /**
    *
    * Creates a session for a user.
    *
    * @param authnResult -
    *           the <code>AuthenticationResult</code> of the user.
    * @param delegatedToken -
    *           when given, will be used to act as the user and create a
    *           privileged token.
    * @param solutionKey -
    *           if <code>delegatedToken</code> is not given, it will
    *           be use as HOK on an ActAs to get credentials to act as the
    *           user.
    * @return The new session.
    */
   Session createSession(AuthenticationResult authnResult, SamlToken delegatedToken,
         PrivateKey solutionKey) throws SessionActivationException;

   /**
    *
    * "Brings in" a session by activating it.
    *
    * @param sessionId
    *           - the id of the session in question
    * @return The session.
    * @throws SessionActivationException
    *            if there is already a session that is active (system doesn't
    *            permit multiple sessions for the same user) or the session is
    *            invalid.
    */
   Session activateWebClientSession(String sessionId) throws SessionActivationException;

   /**
    *
    * Closes session by id.
    *
    * @param sessionId
    *           - the id of the session in question
    */
   void closeSession(String sessionId);

   /**
    *
    * Refreshes timestamp for last-activity.
    *
    * @param sessionId
    *           - the id of the session in question
    * @throws SessionActivationException
    */
   void keepAlive(String sessionId) throws SessionActivationException;

   /**
    *
    * Tells if the tokens for this session are still valid.
    */
   boolean sessionHasValidToken(String sessionId);
}
