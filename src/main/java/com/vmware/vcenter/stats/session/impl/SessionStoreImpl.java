package com.vmware.vcenter.stats.session.impl;

import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vcenter.stats.session.Session;
import com.vmware.vcenter.stats.session.SessionStore;
import com.vmware.vcenter.stats.utils.LocalizableMessageUtil;
import com.vmware.vcenter.stats.utils.SessionProperties;
import com.vmware.vcenter.stats.utils.TopnUtil;
import com.vmware.vim.sso.client.SamlToken;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * In-memory session store. It keeps a global session map plus a per-UPN counter and uses both to
 * enforce the session limits.
 */
public class SessionStoreImpl implements SessionStore {

   static final Logger logger = LogManager.getLogger(SessionStoreImpl.class.getName());
   private final ConcurrentHashMap<String, Session> sessions =
      new ConcurrentHashMap<String, Session>();
   private final ConcurrentHashMap<String, AtomicInteger> upnSessionCountMap = 
      new ConcurrentHashMap<String, AtomicInteger>();

   /**
    * Creates a new session for the given SAML token.
    *
    * @param ssoSessionId
    *           SAML token for the session
    *
    * @return new session
    */
   public synchronized Session createSession(final SamlToken ssoSessionId) {

      // The limit check and the insertion both run under the store lock, so two concurrent creates
      // cannot both pass a limit with one slot left.
      validateSessionsCount(ssoSessionId);

      Session session = null;

      try {
         session = new Session(ssoSessionId);
      } catch (Exception e) {
         // Any failure while building the session is reported as ServiceUnavailable with the
         // original message.
         throw new ServiceUnavailable(
            LocalizableMessageUtil.createLocalizableMessagesList(e.getMessage()), null);
      }

      sessions.put(session.getSessionId(), session);
      // The map entry and the UPN count change together under the lock, so removeSession cannot
      // interleave between them.
      incrementUPNSessionCount(session.getUPN());
      logger.debug("Created new session for UPN " + session.getUPN());

      return session;
   }

   /**
    * Retrieve the session with the given session Id.
    *
    * @param sessionId
    *           Session Id
    *
    * @return session connected to given session Id, or null if none
    */
   public Session getSession(final String sessionId) {

      // Lock-free read; it may return a session that is being removed or is already invalid.
      return sessions.get(sessionId);
   }

   /**
    * Invalidate and remove the session with given ID.
    *
    * @param sessionId
    *           Session Id
    */
   public synchronized void removeSession(final String sessionId) {

      // Invalidate the session and remove all associated resources
      Session invalidatedSession = sessions.remove(sessionId);

      // Only the caller whose remove actually took the entry invalidates and decrements, so each
      // session is processed at most once.
      if (invalidatedSession != null) {
         logger.debug("Invalidated session with id " + sessionId);
         invalidatedSession.invalidateSession();
         decrementUPNSessionCount(invalidatedSession.getUPN());
      } else {
         logger.debug("SessionId " + sessionId + " not found in store, do not invalidate");
      }

   }

   /**
    * Remove all sessions which are no longer valid
    *
    * @return Number of sessions cleaned up
    */
   public int cleanObsoleteSessions() {

      int count = 0;
      // ConcurrentHashMap iteration is weakly consistent, so removing entries during the loop is
      // allowed. Sessions added during the sweep may or may not be seen.
      for (Session session : sessions.values()) {
         // Thread.interrupted clears the flag; the sweep stops and returns the partial count.
         if (Thread.interrupted()) {
            logger.warn("Thread was interrupted, returning...");
            return count;
         }
         if (session != null) {
            if (!session.isValid()) {
               removeSession(session.getSessionId());
               count++;
            }
         }
      }

      return count;
   }

   /*
    * Verifies the following: 
    * 1. The total number of sessions of this service does not exceed the given limit 
    * 2. The total number of sessions for this UPN does not exceed the given limit
    */
   private void validateSessionsCount(SamlToken ssoSessionId) {

      String upn = TopnUtil.getUPN(ssoSessionId);

      // Check current number of total sessions (all UPN) vs given limit
      int currentSessionCount = getSessionCount();
      int maxSessionCount = SessionProperties.getMaxSessionCount();

      // Check current number of sessions for this UPN vs given limit
      int currentUPNSessionCount = getUPNSessionCount(upn);
      int maxUPNSessionCount = SessionProperties.getMaxUPNSessionCount();

      logger.debug("UPN: " + upn + " currentSessionCount: " + currentSessionCount
         + ", maxSessionCount: " + maxSessionCount + ", currentUPNSessionCount: "
         + currentUPNSessionCount + ", maxUPNSessionCount: " + maxUPNSessionCount);

      // Reject if either limit is reached
      if ((currentSessionCount >= maxSessionCount)
         || (currentUPNSessionCount >= maxUPNSessionCount)) {
         // Both checks use >=. With a limit of 10, a ninth existing session still allows a tenth,
         // but at 10 the next create is rejected.
         final String error = "Service Unavailable: Session count exceeded";
         logger.error(error);
         throw new ServiceUnavailable(LocalizableMessageUtil.createLocalizableMessagesList(error), null);
      }
   }

   private int getUPNSessionCount(String upn) {

      AtomicInteger count = upnSessionCountMap.get(upn);
      // A missing entry means zero sessions for this UPN.
      return count == null ? 0 : count.get();
   }

   private void incrementUPNSessionCount(String upn) {

      // Get-then-put is not atomic by itself; it relies on the caller holding the store lock.
      AtomicInteger count = upnSessionCountMap.get(upn);
      if (count == null) {
         upnSessionCountMap.put(upn, new AtomicInteger(1));
      } else {
         count.incrementAndGet();
      }
   }

   private void decrementUPNSessionCount(String upn) {

      AtomicInteger count = upnSessionCountMap.get(upn);
      if (count == null) {
         logger.debug("Session count for " + upn + " is null");
      } else {
         // At 1 the entry is removed rather than decremented to 0, so an absent key always means
         // zero. remove(upn, count) drops only this exact counter.
         if (count.get() == 1) {
            logger.debug("Destroying only session exists for UPN " + upn);
            upnSessionCountMap.remove(upn, count);
         } else {
            count.decrementAndGet();
         }
      }
   }

   private int getSessionCount() {

      return sessions.size();
   }

}
