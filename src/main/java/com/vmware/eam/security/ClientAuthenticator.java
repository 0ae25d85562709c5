/*
 * Decides, for each call on the agent manager's managed objects, whether it may run, and reports
 * the result through the activation future. A session's first call logs in with its vCenter
 * session cookie via login, which builds auth data holding the EAM privileges from
 * getVcPrivileges; later calls reuse that data. Each call then needs a privilege matching the
 * method (skipped for extension sessions) and must pass the target's own authenticate check. The
 * map from vCenter session key to EAM session is filled in validate. It lets processChange close
 * sessions whose vCenter session is removed, and vCenterConnectionStatusChanged closes them all on
 * disconnect.
 */
package com.vmware.eam.security;

import com.vmware.eam.AgencyImpl;
import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.ManagedObject;
import com.vmware.eam.task.TaskFactory;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Pair;
import com.vmware.eam.util.Utils;
import com.vmware.eam.vc.VcChangeListener;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.vim.binding.eam.fault.InvalidLogin;
import com.vmware.vim.binding.eam.fault.NoConnectionToVCenter;
import com.vmware.vim.binding.eam.fault.NotAuthorized;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.util.SHA1HashGenerator;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ActivationValidator;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/*
 * Activation validator that logs clients in with their vCenter session cookie on their first
 * call and then checks, for every call, whether the user has the EAM privileges required by
 * the invoked method.
 */
public class ClientAuthenticator implements ActivationValidator, VcChangeListener {

   static final Logger _log = Logger.getLogger(ClientAuthenticator.class.getName());
   /**
    * Method names, per managed object class, that are allowed with EAM.View; the matching modify
    * map has the same layout. Both are filled once in the constructor and only read afterwards.
    */
   private final Map<Class<? extends ManagedObject>, Set<String>> requireViewPrivilege;
   private final Map<Class<? extends ManagedObject>, Set<String>> requireModifyPrivilege;
   /**
    * Keyed by the vCenter session key that login returns, so a vCenter session removal can be
    * traced back to the EAM session; read and written only inside _lock blocks.
    */
   private final Map<String, Session> _vcSessionIdToEamSession;

   private final Object _lock;

   /**
    * Keyed by EAM session id. The synchronizedMap wrapper synchronizes each single call, and
    * processChange and vCenterConnectionStatusChanged also remove entries while holding _lock.
    */
   private Map<String, Session> _sessionCache;

   public ClientAuthenticator(int maxSessions) {
      this.requireViewPrivilege = new HashMap<Class<? extends ManagedObject>, Set<String>>();
      this.requireViewPrivilege.put(EsxAgentManagerImpl.class, EsxAgentManagerImpl.getRequireViewMethods());
      this.requireViewPrivilege.put(AgencyImpl.class, AgencyImpl.getRequireViewMethods());
      this.requireViewPrivilege.put(AgentImpl.class, AgentImpl.getRequireViewMethods());
      this.requireModifyPrivilege = new HashMap<Class<? extends ManagedObject>, Set<String>>();
      this.requireModifyPrivilege.put(EsxAgentManagerImpl.class, EsxAgentManagerImpl.getRequireModifyMethods());
      this.requireModifyPrivilege.put(AgencyImpl.class, AgencyImpl.getRequireModifyMethods());
      this.requireModifyPrivilege.put(AgentImpl.class, AgentImpl.getRequireModifyMethods());
      this._lock = new Object();
      this._vcSessionIdToEamSession = new HashMap<String, Session>();
      this._sessionCache = Collections.synchronizedMap(new SessionLRUCache(maxSessions));
   }

   /**
    * Every path ends in exactly one call on f: a fault when vCenter is unreachable, the login
    * fails or a check refuses, otherwise setValid.
    */
   public void validate(Activation activation, ActivationValidator.Future f) {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      if (!vcc.isConnected()) {
         f.setFault(new NoConnectionToVCenter());
         return;
      }

      Session session = activation.getSession();
      SessionAuthDataImpl sad = (SessionAuthDataImpl) session.getAuthData();
      String methodName = activation.getMethod().getName();
      ManagedObject target = (ManagedObject) activation.getTarget();
      assert (activation.getTarget() instanceof ManagedObject);
      String sessionId = activation.getSession().getId();

    _log.debug("API BEGIN: " + target + "." + methodName + " [opId=" + activation.hashCode() +
          ", sessionId=" + SHA1HashGenerator.generateTruncated(sessionId) + "]");

    // Keep the eam allocated session object in the LRU session cache.
    _sessionCache.put(sessionId, session);

      // Null auth data means this session has not logged in yet; the privileges fetched here stay
      // with the session and are not queried again on later calls.
      if (sad == null) {
         // This is the first time a session has called us
         Pair<SessionAuthDataImpl, String> pair = login(activation.getRequest().getSessionCookie());
         if (pair == null) {
            invalidLogin(f);
            return;
         }
         sad = pair.getFirst();
         String logicalVcSessionId = pair.getSecond();
         successfullLogin(sad.getUser(), activation.getVersion());
         session.setAuthData(sad);
         // Synchronized because processChange and vCenterConnectionStatusChanged iterate over and
         // clear this map under the same lock.
         synchronized (EamLock.lock(this, _lock)) {
            _vcSessionIdToEamSession.put(logicalVcSessionId, session);
         }
      }

      // Extension sessions skip the privilege table but still go through the target's authenticate
      // below.
      if (!sad.isExtension() && !checkPrivileges(target, methodName, sad.getPrivileges())) {
         unauthorizedAccessViolation(f, sad.getUser());
         return;
      }
      if (!target.authenticate(sad)) {
         unauthorizedAccessViolation(f, sad.getUser());
         return;
      }
      f.setValid();
   }

   private void invalidLogin(ActivationValidator.Future f) {
      _log.error("Invalid login detected");
      VcEventManager.getInstance().postInvalidLoginEvent();
      f.setFault(new InvalidLogin());
   }

   private void successfullLogin(String userName, EvdatixVersion evdatixVersion) {
      _log.info("User logged in: " + userName + " (version " + evdatixVersion + ")");
      VcEventManager.getInstance().postSuccessfulLoginEvent(userName);
   }

   private void unauthorizedAccessViolation(ActivationValidator.Future f, String userName) {
      _log.info("User  tried to access a method he did not have permissions for: " + userName);
      VcEventManager.getInstance().postUnauthorizedAccessViolationEvent(userName);
      f.setFault(new NotAuthorized());
   }

   /**
    * A method passes when it is in the class's view set and the user holds EAM.View, or in its
    * modify set and the user holds EAM.Modify; a method in neither set is refused. For example, a
    * modify-set method with privileges {EAM.View} returns false.
    */
   private boolean checkPrivileges(ManagedObject target, String methodName, Collection<String> privileges) {
      assert (requireViewPrivilege.containsKey(target.getClass()));
      assert (requireModifyPrivilege.containsKey(target.getClass()));

      if (requireViewPrivilege.get(target.getClass()).contains(methodName) &&
          privileges.contains("EAM.View")) {
         return true;
      }
      if (requireModifyPrivilege.get(target.getClass()).contains(methodName) &&
          privileges.contains("EAM.Modify")) {
         return true;
      }
      return false;
   }

   /**
    * Asks vCenter, through the shared connection, whether the given session holds each privilege
    * on the root folder; the answers follow the order of the requested names. Modify implies View
    * here: [false, true] gives {EAM.View, EAM.Modify}, [true, false] gives {EAM.View}, and [false,
    * false] gives an empty set.
    */
   public static Collection<String> getVcPrivileges(String vcSessionId) {
      // Check whether this user has ESXAgency Privileges
      Collection<String> privileges = new HashSet<String>();
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      AuthorizationManager authManager = vcc.getAuthorizationManager();
      boolean[] result = authManager.hasPrivilegeOnEntity(vcc.getRootFolder()._getRef(), vcSessionId,
            new String[] { "EAM.View", "EAM.Modify" });
      if (result != null && result.length == 2) {
         boolean hasView = result[0];
         boolean hasModify = result[1];
         if (hasModify) {
            privileges.add("EAM.View");
            privileges.add("EAM.Modify");
         } else if (hasView) {
            privileges.add("EAM.View");
         }
      } else {
         // An absent or wrongly sized answer yields an empty set, so the user gets no EAM
         // privileges rather than an error.
         _log.error("Failed to check EAM.View and EAM.Modify privileges");
      }

      return privileges;
   }

   /**
    * Returns null when the cookie yields no vCenter session; otherwise the auth data paired with
    * the vCenter session key, which validate uses as the key into the session map.
    */
   public static Pair<SessionAuthDataImpl, String> login(String sessionCookie) {
      // Attempt to login with the login information provided.
      VcConnection userVcc = new VcConnection(
            TaskFactory.newSingleThreadExecutor("client-auth"),
            EsxAgentManagerImpl.getInstance().getVCenterHost(),
            EsxAgentManagerImpl.getInstance().getVCenterProxyPort());

      // Close session when finished.
      _log.info("Authenticating session with physical vCenter cookie. SHA1: " +
                SHA1HashGenerator.generateTruncated(sessionCookie));
      UserSession session = userVcc.connectWithSessionCookie(sessionCookie);
      // Disconnected before the null check, so this separate connection is dropped whether or not
      // a session came back; the privilege query below goes through the shared connection instead.
      userVcc.disconnect(false);

      if (session == null) {
         _log.warn("Could not initialize a session with this cookie for unknown reason.");
         return null;
      }

      String userName = session.getUserName();
      String vcSessionId = session.getKey();
      Locale locale = Utils.localeFromString(session.getLocale());

      SessionAuthDataImpl sad = new SessionAuthDataImpl(
            userName,
            locale,
            session.getExtensionSession(),
            getVcPrivileges(vcSessionId)
      );
      return Pair.create(sad, session.getKey());
   }

   public String getUserName(Session session) {
      SessionAuthDataImpl sad = (SessionAuthDataImpl) session.getAuthData();
      assert (sad != null);
      return sad.getUser();
   }

   /**
    * notification method for VcChangeListener to detect session expiration
    */
   public void processChange(ManagedObjectReference moRef, PropertyCollector.Change change) {
      // Only removals are acted on. The removed key is looked up, its EAM session is closed, and
      // the logoff event is posted after the lock is released.
      assert (Utils.getWsdlType(SessionManager.class).equals(moRef.getType()));
      if (change.getOp() != PropertyCollector.Change.Op.remove) {
         return;
      }

      // The key is the text between the first and last double quote of the change name, so a name
      // of the form x["k"] yields k.
      String vcSessionId = change.getName();
      // the vCenter session key is the part of the change name enclosed in double quotes
      vcSessionId = vcSessionId.substring(vcSessionId.indexOf('"') + 1, vcSessionId.lastIndexOf('"'));

      Session session = null;
      synchronized (EamLock.lock(this, _lock)) {
         if (_vcSessionIdToEamSession.containsKey(vcSessionId)) {
            session = _vcSessionIdToEamSession.get(vcSessionId);
            _log.info("User logged out of vCenter: " + session.getAuthData().getUser());
            session.closeSession();
         }

         // *Any* sessions that have been closed but still
         // in the cache are also cleaned up in 'processChange'
         Collection<String> removeIds = new ArrayList<String>();
         // Keys are collected first and removed after the loop, because removing from a HashMap
         // while iterating its entry set would throw ConcurrentModificationException.
         for (Map.Entry<String, Session> entry : _vcSessionIdToEamSession.entrySet()) {
            Session s = entry.getValue();
            if (s.isClosed()) {
               removeIds.add(entry.getKey());
               _sessionCache.remove(s.getId());
            }
         }

         for (String id : removeIds) {
            _vcSessionIdToEamSession.remove(id);
         }

      }

      if (session != null) {
         VcEventManager.getInstance().postUserLoggedOffEvent(session.getAuthData().getUser());
      }
   }

   public void processLeave(ManagedObjectReference moRef) {
      // not interested in this
   }

   /**
    * Only a loss of connection acts here: every mapped session is closed, and both the map and the
    * session cache are emptied.
    */
   public void vCenterConnectionStatusChanged(boolean connected) {
      if (connected) {
         return;
      }

      synchronized (EamLock.lock(this, _lock)) {
         for (Session session : _vcSessionIdToEamSession.values()) {
            session.closeSession();
         }
         _vcSessionIdToEamSession.clear();

         _sessionCache.clear();
      }
   }

   public String toString() {
      return "ClientAuthenticator";
   }

}
