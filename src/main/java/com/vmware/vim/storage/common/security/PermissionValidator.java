/*
 * Checks that a caller's vCenter session, identified either by a session cookie or by a user SAML
 * token, holds a set of privileges on the vCenter root folder. Each path first resolves a
 * SessionInfo under its own lock, either from a bounded cache or by asking vCenter's
 * SessionManager for the current session. It then asks the admin connection's AuthorizationManager
 * whether that session key has every privilege. A failed privilege re-probes the session to tell a
 * lost login from a missing right, and a cache hit triggers an asynchronous keep-alive call. The
 * root folder reference is read once, at construction.
 */
package com.vmware.vim.storage.common.security;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.fault.NoPermissionFault;
import com.vmware.vim.storage.common.fault.NotAuthenticatedFault;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManagerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdServiceContentHelper;
import com.vmware.vim.storage.common.task.TaskDecoratorUtil;
import com.vmware.vim.storage.common.task.opctx.TaskSubmitType;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.vmomi.core.util.SHA1HashGenerator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.vmware.vim.storage.common.logging.Level;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("permissionValidator")
public class PermissionValidator
{
   private static final Logger log = SPSLoggerFactory.getLogger(PermissionValidator.class);

   private final VpxdClientManagerFactory vpxdClientManagerFactory;
   private final VpxdClientManager adminConnVpxdClientManager;
   /**
    * Root folder reference taken from the admin connection's service content in the constructor;
    * every privilege check is made against this entity.
    */
   private ManagedObjectReference rootMoRef;

   // A map of vcSessionCookie -> sessionInfo.
   private Map<String, SessionInfo> vcSessionCookieCache =
      new SessionInfoMap<String, SessionInfo>();
   /**
    * Guards every read and write of vcSessionCookieCache, because the map is a plain LinkedHashMap
    * with no synchronization of its own.
    */
   private final Object vcSessionCookieLock = new Object();

   // A map of SAML token id -> sessionInfo.
   private Map<String, SessionInfo> samlTokenCache = new SessionInfoMap<String, SessionInfo>();
   /**
    * Guards every read and write of samlTokenCache, in the same way vcSessionCookieLock guards the
    * cookie cache.
    */
   private final Object samlTokenLock = new Object();

   /**
    * Thread pool for fire-and-forget keep-alive calls; threads are created on demand and reused.
    */
   private ExecutorService vpxdApiExecutor = Executors.newCachedThreadPool();

   /**
    * Contacts vCenter through the admin connection during construction, so bean creation fails
    * with a RuntimeException when the root folder cannot be read.
    */
   @Autowired
   public PermissionValidator(VpxdClientManager adminConnVpxdClientManager,
      VpxdClientManagerFactory vpxdClientManagerFactory)
   {
      this.adminConnVpxdClientManager = adminConnVpxdClientManager;
      this.vpxdClientManagerFactory = vpxdClientManagerFactory;
      rootMoRef = getRootFolderFromVc();
   }

   public ManagedObjectReference getRootMoRef()
   {
      return rootMoRef;
   }

   /**
    * Resolves the cookie to a SessionInfo, then checks privileges after leaving the lock, so only
    * the lookup and any vCenter call on a miss are serialized. A cookie with no current vCenter
    * session yields NotAuthenticatedFault and is not cached.
    */
   public void validateSessionWithVpxd(final Set<String> privileges, final String vcSessionCookie)
      throws VpxdException, CommonException, NoPermissionFault, NotAuthenticatedFault
   {

      // Only a SHA-1 hash of the cookie is logged, which still lets log lines for the same cookie
      // be matched.
      log.info("Validating session cookie {} with VPXD",
         SHA1HashGenerator.generate(vcSessionCookie));

      SessionInfo sessionInfo = null;
      boolean isCached = true;

      // serialize vcSessionCookie based validation to avoid multiple callbacks to VPXD
      synchronized (vcSessionCookieLock) {
         // The lock is held across the vCenter call, so concurrent first requests make a single
         // SessionManager call and the later ones find the cached entry. Requests for other
         // cookies also wait meanwhile.
         sessionInfo = vcSessionCookieCache.get(vcSessionCookie);
         if (sessionInfo == null) {
            // The cookie-based client is closed when the block ends, including when
            // NotAuthenticatedFault is thrown; the cache keeps only the strings copied from the
            // session.
            try (VpxdClientManager vpxdClientManager =
               vpxdClientManagerFactory.createWithSessionCookie(vcSessionCookie)) {
               vpxdClientManager.initialize();

               final SessionManager sessionManager = vpxdClientManager.createVmomiStub(
                  SessionManager.class,
                  new ManagedObjectReference("SessionManager", "SessionManager"));

               final UserSession session = sessionManager.getCurrentSession();

               log.info("UserSession info obtained from VPXD for session cookie.");

               if (session == null) {
                  log.error("The session is not logged in.");
                  throw new NotAuthenticatedFault();
               }

               // For cookie sessions the cookie itself is stored as vcSessionCookie, and the
               // UserSession key as sessionId, which is later passed to hasPrivilegeOnEntity.
               sessionInfo = new SessionInfo(vcSessionCookie, session.getUserName(), session.getKey(), session.getExtensionSession());

               vcSessionCookieCache.put(vcSessionCookie, sessionInfo);
               isCached = false;
            }
         }
      }
      validatePrivileges(privileges, sessionInfo);
      // A fresh entry was just confirmed by vCenter, so the keep-alive is sent only on a cache
      // hit, and only if the privileges validated. It runs asynchronously, and its failure does
      // not affect this call.
      if (isCached) {
         // making a dummy call to VPXD to keep the session alive
         keepAliveVpxdSession(vcSessionCookie);
      }
   }

   /**
    * Caches, by token id, the vCenter session created from the token and checks privileges with
    * it. If the check throws NotAuthenticatedFault, the cached session is taken as expired. Under
    * the lock, an entry whose key differs from the one that failed is reused; otherwise a new
    * session is created and cached. The privileges are then checked once more, and any fault from
    * that retry reaches the caller.
    */
   public void validateSamlTokenWithVpxd(final Set<String> privileges, final SamlToken userSamlToken)
      throws CommonException, VpxdException, NoPermissionFault, NotAuthenticatedFault
   {
      log.info("Validating SAML token {} with VPXD",
         SHA1HashGenerator.generate(userSamlToken.getId()));

      SessionInfo sessionInfo = null;
      boolean isCached = true;
      String sessionId;

      // serialize SAML token based validation to avoid multiple callbacks to VPXD
      synchronized (samlTokenLock) {
         sessionInfo = samlTokenCache.get(userSamlToken.getId());
         if (sessionInfo == null) {
            // create VPXD session bases on SAML token
            sessionInfo = createVpxdSessionWithSamlToken(userSamlToken);

            samlTokenCache.put(userSamlToken.getId(), sessionInfo);
            isCached = false;
         }
         sessionId = null;
      }
      try {
         // check if recently established session still valid
         sessionId = sessionInfo.getSessionId();
         validatePrivileges(privileges, sessionInfo);
      } catch (NotAuthenticatedFault e) {
         // sessionInfo validation failed, but there is valid sessionInfo saved in cache, likely
         // recently established session has expired
         synchronized (samlTokenLock) {
            sessionInfo = samlTokenCache.get(userSamlToken.getId());
            // Example: this thread tried key K1 and failed. If the cache now maps the token to K2,
            // K2 is used without a new login; if it still holds K1, or nothing, this thread logs
            // in again.
            if (sessionInfo != null && !sessionInfo.getSessionId().equals(sessionId)) {
               // session already established by another thread
               log.info("Session with VPXD is already established");
            } else {
               sessionInfo = createVpxdSessionWithSamlToken(userSamlToken);
               samlTokenCache.put(userSamlToken.getId(), sessionInfo);
               isCached = false;
            }
         }
         // retry privileges validation
         validatePrivileges(privileges, sessionInfo);
      }
      // isCached stays true only when neither the first lookup nor the recovery created a session;
      // the keep-alive then reconnects with the cookie recorded for that cached session.
      if (isCached) {
         // making a dummy call to VPXD to keep the session alive
         keepAliveVpxdSession(sessionInfo.getVcSessionCookie());
      }
   }

   /**
    * Returns true only when vCenter reports no current session for the cookie. Connection and
    * client errors propagate as exceptions and are not turned into a result.
    */
   private boolean isNotAuthenticated(final String vcSessionCookie)
      throws VpxdException, CommonException
   {
      try (VpxdClientManager vpxdClientManager =
         vpxdClientManagerFactory.createWithSessionCookie(vcSessionCookie)) {
         vpxdClientManager.initialize();

         final SessionManager sessionManager = vpxdClientManager.createVmomiStub(
            SessionManager.class, new ManagedObjectReference("SessionManager", "SessionManager"));
         final UserSession session = sessionManager.getCurrentSession();

         if (session != null) {
            return false;
         }

         return true;
      }
   }

   /**
    * Queues a task on vpxdApiExecutor and returns at once, so the caller does not wait on vCenter.
    * The task opens a cookie-based client and reads the current session, which is the call used
    * here as the keep-alive. Every exception inside the task, including a failed login, is logged
    * and dropped.
    */
   private void keepAliveVpxdSession(final String vcSessionCookie)
   {
      vpxdApiExecutor.submit(TaskDecoratorUtil.wrapOpContext(new Runnable()
      {

         @Override
         public void run()
         {

            try {
               try (VpxdClientManager vpxdClientManager =
                  vpxdClientManagerFactory.createWithSessionCookie(vcSessionCookie)) {
                  vpxdClientManager.initialize();

                  final SessionManager sessionManager = vpxdClientManager.createVmomiStub(
                     SessionManager.class,
                     new ManagedObjectReference("SessionManager", "SessionManager"));
                  final UserSession session = sessionManager.getCurrentSession();
                  if (session != null) {
                     log.debug("Session {} is kept alive", session.getKey());
                  }
               }
            } catch (Exception e) {
               log.error("Failed to invoke VPXD api to keep the session alive", e);
            }
         }
      }, TaskSubmitType.CHILD, null));
   }

   private void validatePrivileges(final Set<String> privileges, final SessionInfo sessionInfo)
      throws VpxdException, CommonException, NoPermissionFault, NotAuthenticatedFault
   {
      // The whole check runs inside a SimpleTimeCounter bound to this logger, which
      // try-with-resources closes even when a fault is thrown.
      try (SimpleTimeCounter counter = new SimpleTimeCounter("hasPrivilegeOnEntity", log, Level.INFO)) {
         // The query goes through the admin connection and names the caller's session only by its
         // key.
         AuthorizationManager adminAuthManager =
            adminConnVpxdClientManager
               .createVmomiStub(AuthorizationManager.class, new ManagedObjectReference(
                  "AuthorizationManager", "AuthorizationManager"));

         final String[] privilegesArr = privileges.toArray(new String[privileges.size()]);
         // Results line up by index with privilegesArr. An empty privilege set gives an empty
         // array, the loop is skipped and validation succeeds.
         boolean[] privilegeResults = adminAuthManager.hasPrivilegeOnEntity(rootMoRef,
            sessionInfo.getSessionId(), privilegesArr);

         for (int i = 0; i < privilegeResults.length; i++) {
            // Example: privileges [A, B] with results [true, false] stop at index 1. If the cookie
            // still has a session, NoPermissionFault is thrown naming B; otherwise
            // NotAuthenticatedFault. The result array alone does not say which case applies.
            if (!privilegeResults[i]) {

               // Explicitly verifying that the session is indeed not logged in.
               if (isNotAuthenticated(sessionInfo.getVcSessionCookie())) {
                  log.error("The session is not logged in.");
                  throw new NotAuthenticatedFault();
               }

               log.error(
                  "Validation failed for user {} with session key {} for privilege {}",
                  sessionInfo.getUserName(), sessionInfo.getSessionId(),
                  privilegesArr[i]);

               throw new NoPermissionFault();
            }
         }

         log.info(
            "Validation succeeded for user {} with session key {} for privileges {}",
            sessionInfo.getUserName(), sessionInfo.getSessionId(), privileges);

      }
   }

   /**
    * Logs in to vCenter with the user's token and returns the session identity, or throws
    * NotAuthenticatedFault when vCenter reports no current session.
    */
   private SessionInfo createVpxdSessionWithSamlToken(final SamlToken userSamlToken)
      throws CommonException, VpxdException, NotAuthenticatedFault
   {
      try (VpxdClientManager vpxdClientManager =
         vpxdClientManagerFactory.createWithUserSamlToken(userSamlToken)) {
         vpxdClientManager.initialize();

         SessionManager sessionManager =
            vpxdClientManager.createVmomiStub(SessionManager.class, new ManagedObjectReference(
               "SessionManager", "SessionManager"));
         final UserSession session = sessionManager.getCurrentSession();

         log.info("UserSession info obtained from VPXD for SAML token.");

         if (session == null) {
            log.error("The SAML token is invalid.");
            throw new NotAuthenticatedFault();
         }

         log.debug("Established session with VPXD based on token");

         // vcSessionCookie here is the id of the client's own session, which keepAliveVpxdSession
         // and isNotAuthenticated later use as the cookie; sessionId is the UserSession key used
         // in privilege checks.
         SessionInfo sessionInfo =
            new SessionInfo(vpxdClientManager.getCurrentSession().getId(), session.getUserName(),
                     session.getKey(), session.getExtensionSession());
         return sessionInfo;
      }
   }

   /**
    * Any failure, checked or unchecked, becomes a RuntimeException, so the constructor can call
    * this without declaring exceptions.
    */
   private ManagedObjectReference getRootFolderFromVc()
   {
      try {
         VpxdServiceContentHelper vpxdServiceContentHelper =
               adminConnVpxdClientManager.getServiceContentHelper();
         return vpxdServiceContentHelper.getRootFolder();
      } catch (Exception e) {
         String msg = "Error while establishing a connection with vpxd";
         log.error(msg, e);
         throw new RuntimeException(msg, e);
      }
   }

   /**
    * Insertion-ordered LinkedHashMap that drops its oldest entry once a put takes it past
    * MAX_ENTRIES, and reads do not move entries. Example: the put of the 51st distinct key leaves
    * 51 entries, removeEldestEntry returns true, and the first key inserted is removed, leaving
    * 50. Putting an existing key again keeps its original position.
    */
   private static final class SessionInfoMap<K, V> extends LinkedHashMap<K, V>
   {

      private static final long serialVersionUID = 8915741631277736825L;
      private static final int MAX_ENTRIES = 50;

      @Override
      public boolean removeEldestEntry(Map.Entry<K, V> eldest)
      {
         if (size() > MAX_ENTRIES) {
            log.debug("Removing eldest entry");
            return true;
         }
         return false;
      }
   }

   /**
    * Snapshot of one vCenter session: the cookie used to reconnect, the user name, the session key
    * checked for privileges, and the extension-session flag. It has no setters, so its values are
    * fixed at construction.
    */
   class SessionInfo
   {
      private String vcSessionCookie;
      private String userName;
      private String sessionId;
      private boolean isExtensionSession;

      public SessionInfo(String vcSessionCookie, String userName, String sessionId,
               boolean isExtensionSession)
      {
         this.vcSessionCookie = vcSessionCookie;
         this.userName = userName;
         this.sessionId = sessionId;
         this.isExtensionSession = isExtensionSession;
      }

      public String getVcSessionCookie()
      {
         return vcSessionCookie;
      }

      public String getUserName()
      {
         return userName;
      }

      public String getSessionId()
      {
         return sessionId;
      }

      public boolean isExtensionSession()
      {
         return isExtensionSession;
      }

      @Override
      public String toString()
      {
         StringBuilder builder = new StringBuilder();
         builder.append("SessionInfo [vcSessionCookie=");
         builder.append(vcSessionCookie);
         builder.append(", userName=");
         builder.append(userName);
         builder.append(", sessionId=");
         builder.append(sessionId);
         builder.append(", isExtensionSession=");
         builder.append(isExtensionSession);
         builder.append("]");
         return builder.toString();
      }

      /**
       * Mixes in the enclosing validator's hash as well as every field; 1231 and 1237 are the
       * values Boolean.hashCode gives for true and false.
       */
      @Override
      public int hashCode()
      {
         final int prime = 31;
         int result = 1;
         result = prime * result + getOuterType().hashCode();
         result = prime * result + (isExtensionSession ? 1231 : 1237);
         result = prime * result + ((sessionId == null) ? 0 : sessionId.hashCode());
         result = prime * result + ((userName == null) ? 0 : userName.hashCode());
         result = prime * result + ((vcSessionCookie == null) ? 0 : vcSessionCookie.hashCode());
         return result;
      }

      /**
       * Two infos are equal only when they share the same enclosing validator and have identical
       * field values, with null matching null. This matches the fields hashCode uses.
       */
      @Override
      public boolean equals(Object obj)
      {
         if (this == obj)
            return true;
         if (obj == null)
            return false;
         if (getClass() != obj.getClass())
            return false;
         SessionInfo other = (SessionInfo)obj;
         if (!getOuterType().equals(other.getOuterType()))
            return false;
         if (isExtensionSession != other.isExtensionSession)
            return false;
         if (sessionId == null) {
            if (other.sessionId != null)
               return false;
         } else if (!sessionId.equals(other.sessionId))
            return false;
         if (userName == null) {
            if (other.userName != null)
               return false;
         } else if (!userName.equals(other.userName))
            return false;
         if (vcSessionCookie == null) {
            if (other.vcSessionCookie != null)
               return false;
         } else if (!vcSessionCookie.equals(other.vcSessionCookie))
            return false;
         return true;
      }

      /**
       * Gives equals and hashCode the enclosing instance this inner class is bound to.
       */
      private PermissionValidator getOuterType()
      {
         return PermissionValidator.this;
      }

   }
}
