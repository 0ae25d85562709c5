/*
 * Owns the session life cycle for the service: create reads the SAML token from the call's
 * security context and stores a new session, while delete, getInfo and getSrsVcSession read the
 * session ID from the context and look the session up in the injected SessionStore.
 * getSessionAndUpdateAccess backs per-call authentication. A single background thread, started by
 * init and stopped by destroy, periodically asks the store to drop invalid sessions; the store
 * must be injected before init runs.
 */
package com.vmware.vcenter.stats.session.impl;

import com.vmware.cis.SessionTypes;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.cis.authn.SamlAuthenticationData;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vcenter.stats.session.Session;
import com.vmware.vcenter.stats.session.SessionManager;
import com.vmware.vcenter.stats.session.SessionStore;
import com.vmware.vcenter.stats.utils.SessionProperties;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.stats.webui.SessionContext;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class SessionManagerImpl implements SessionManager
{
   static final Logger logger = LogManager.getLogger(SessionManagerImpl.class.getName());
   private SessionStore sessionStore;
   private static SessionManager instance;

   /**
    * One thread, so cleaning passes never overlap.
    */
   private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1); 

   private SessionManagerImpl() {

   }

   /**
    * Return singleton instance of the session manager
    * @return singleton instance
    */
   public static SessionManager getInstance() {
      // Lazily creates the shared instance on first call; destroy clears it so the next call makes
      // a new one.
      if (instance == null) {
         instance = new SessionManagerImpl();
      }

      return instance;
   }

   @Override
   public char[] create(InvocationContext context) throws ServiceUnavailable {
      ExecutionContext.SecurityContext secContext = context.getExecutionContext()
                                          .retrieveSecurityContext();
      SamlAuthenticationData authData =
         SecurityContextFactory.parseSamlSecurityContext(secContext);
      SamlToken samlToken = authData.getSamlToken();
      Session session = sessionStore.createSession(samlToken);

      // The new session's ID is returned as chars; callers send it back, and extractSessionId
      // turns it back into the store key.
      return session.getSessionId().toCharArray();
   }

   @Override
   public void delete(InvocationContext context) {
      String sessionId = extractSessionId(context);
      sessionStore.removeSession(sessionId);
   }

   @Override
   public SessionTypes.Info getInfo(InvocationContext context) {
      String sessionId = extractSessionId(context);
      Session session = sessionStore.getSession(sessionId);
      // An unknown ID becomes Unauthenticated here, whereas getSessionAndUpdateAccess signals it
      // with null.
      if (session == null) {
         throw new Unauthenticated();
      }

      return session.getInfo();
   }

   @Override
   public Session getSessionAndUpdateAccess(String sessionId) {
      Session session = sessionStore.getSession(sessionId);

      if (session == null) {
         logger.debug("Session " + sessionId + " not found in session store");
      } else if (session.isValid()) {
         session.updateLastAccessTime();
         return session;
      }

      return null;
   }

   @Override
   public SessionContext getSrsVcSession(InvocationContext context) throws Exception {
      String sessionId = extractSessionId(context);
      Session session = sessionStore.getSession(sessionId);
      if (session == null) {
         throw new Unauthenticated();
      }

      return session.getVcSession();
   }

   @Required
   public void setSessionStore(final SessionStore sessionStore) {
      this.sessionStore = sessionStore;
   }

   private String extractSessionId(InvocationContext context) {
      ExecutionContext.SecurityContext secContext = context.getExecutionContext()
                                          .retrieveSecurityContext();
      SessionSecurityContext authData =
         SecurityContextFactory.parseSessionSecurityContext(secContext);

      // Converts the char array from the context into the String key used by the store.
      return new String(authData.getSessionId());
   }

   @PostConstruct
   public void init() {
      // The first pass runs at once, then repeats every configured number of milliseconds.
      scheduler.scheduleAtFixedRate(new ExpiredSessionsCleaner(), 0, SessionProperties.getExpiredSessionsCleanerFrequency(), TimeUnit.MILLISECONDS);
   }

   @PreDestroy
   public void destroy() {
      // Interrupts a running cleaner; the store's cleaning loop checks the interrupt flag between
      // sessions and returns its partial count.
      scheduler.shutdownNow();
      // a redeploy gets a new manager with a running scheduler
      instance = null;
   }

   private class ExpiredSessionsCleaner implements Runnable {
      public void run() {
         try {
            int count = sessionStore.cleanObsoleteSessions();

            logger.debug("Number of sessions cleaned : " + count);
         } catch (Exception e) {
            logger.error("Unable to invalidate sessions." + e.getMessage());
         }

      }
   }

}
