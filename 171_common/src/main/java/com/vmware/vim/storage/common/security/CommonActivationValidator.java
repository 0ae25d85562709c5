/*
 * Decides whether a vmomi activation may proceed by checking the privileges its method needs
 * against the caller's effective roles on the vCenter root folder. validate gathers the
 * privileges, then identifies the caller by a SAML token from the session's auth data or, failing
 * that, by a VC session cookie from the auth data or the request context; with neither, it faults
 * with NoPermission. Effective roles for each caller and entity are fetched over a vCenter
 * connection opened for that caller and cached for five minutes in an insertion-ordered map of at
 * most 100 entries. The role-to-privilege map is reloaded over the admin connection whenever roles
 * were just fetched or the map is over five minutes old. Outcomes are reported only through the
 * future, by setValid or setFault.
 */
package com.vmware.vim.storage.common.security;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.security.privilege.PreValidationHandler;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;
import com.vmware.vim.storage.common.util.ServiceSolutionUserByDelegatedToken;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ActivationValidator;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommonActivationValidator {
   private static final Logger log = LoggerFactory.getLogger(CommonActivationValidator.class);
   /**
    * A method with this privilege id, compared case-insensitively, contributes no privilege of its
    * own to the check.
    */
   private static final String ANONYMOUS_PRIVILEGE = "System.Anonymous";
   // Map between roleId and list of it's privileges
   private Map<Integer, Set<String>> privilegeMap = new HashMap<Integer, Set<String>>();
   // Time of last retrieval of privileges in ms
   private volatile Long privilegeMapUpdateTime = 0L;
   // Interval for updating the privilege map
   private static final int UPDATE_INTERVAL = 5 * 60 * 1000; // 5 minutes in ms

   // vc session cookie context
   private static final String VC_SESSION_ID_KEY = "vcSessionCookie";

   /**
    * Keyed by token id or session cookie, then a colon, then the entity's value; only the
    * synchronized validateSession methods touch it.
    */
   private RolesCache roleCache = new RolesCache();

   // If no privilege is specified for a method, we check VIEW priv on rootfolder
   private String defaultPrivilege;

   // Extra checking procedures to add to default checking procedure
   private final Set<PreValidationHandler> preValidationHandlers;

   /**
    * Uses an empty handler set, so only the method's own or default privilege is ever checked.
    */
   public CommonActivationValidator(String defaultPrivilege) {
      this(defaultPrivilege, Collections.<PreValidationHandler> emptySet());
   }

   public CommonActivationValidator(String defaultPrivilege,
         Set<PreValidationHandler> preValidationHandlers) {
      Preconditions.checkArgument(defaultPrivilege != null && preValidationHandlers != null,
            "defaultPrivilege and preValidationHandlers cannot be null");
      this.defaultPrivilege = defaultPrivilege;
      this.preValidationHandlers = preValidationHandlers;
   }

   /**
    * A null privilege id adds the default privilege, the anonymous id adds nothing, and any other
    * id is added as is. Applicable handlers then add their own privileges, and duplicates merge
    * because the set is a HashSet.
    */
   private Set<String> getPrivilegesToCheck(Activation activation, ActivationValidator.Future f) {
      Set<String> privileges = new HashSet<String>(); // privileges to check
      ManagedMethod method = activation.getMethod();
      String privilege = method.getPrivilegeId();
      if (privilege == null) {
         // If privilege Id is null, we check the default privilege.
         log.trace("No privilege specified, assuming view");
         privileges.add(this.defaultPrivilege);
      } else if (privilege.equalsIgnoreCase(ANONYMOUS_PRIVILEGE)) {
         // If no handler adds anything either, the set stays empty and validate accepts the call
         // without looking for credentials.
         log.trace("Anonymous privilege requested");
      } else {
         privileges.add(privilege);
      }

      // the method has special validation requirements
      for (PreValidationHandler preValidationHandler : preValidationHandlers) {
         if (preValidationHandler.isApplicable(activation, f)) {
            privileges.addAll(preValidationHandler.getPrivilegesToCheck(activation, f));
         }
      }

      return privileges;
   }

   /**
    * The activation's target is used only to build NoPermission faults; the check itself always
    * runs against the root folder.
    */
   public void validate(Activation activation, ActivationValidator.Future f) {
      ManagedObjectReference target = activation.getTarget()._getRef();

      Set<String> privileges = getPrivilegesToCheck(activation, f);
      log.trace("Validating session with privileges: {}", privileges);

      // An empty set means nothing to check, so the call is accepted before any token or cookie is
      // looked at.
      if (privileges.isEmpty()) {
         f.setValid();
         return;
      }

      SamlToken samlToken = getSamlToken(activation);
      if (samlToken != null) {
         log.debug("Validating session using saml token...");

         if (CommonSessionManager.isTokenExpired(samlToken)) {
            log.error("Failed to validate session: the token has expired");
            // The fault names whichever privilege the HashSet yields first, which is not
            // necessarily the method's own.
            f.setFault(new NoPermission(target, privileges.iterator().next()));
         } else {
            // Requests identified as coming from vpxd pass without any role lookup.
            if (CommonSessionManager.isVpxdRequest(samlToken)) {
               log.trace("Skip validation for vpxd request");
               f.setValid();
               return;
            }

            try {
               validateSession(getRootFolder(), privileges, samlToken);
               log.trace("Validating session successfully");
               f.setValid();
            } catch (NoPermission e) {
               log.error("Failed to validate session", e);
               f.setFault(e);
            } catch (Exception e) {
               log.error("Failed to validate session", e);
               f.setFault(e);
            }
         }
         return;
      }

      // Reached only when there is no SAML token; a cookie is never consulted while a token is
      // present.
      String sessionCookie = getSessionCookie(activation);
      if (sessionCookie != null) {
         log.debug("Validating session using session cookie...");
         try {
            validateSession(getRootFolder(), privileges, sessionCookie);
            log.trace("Validating session successfully");
            f.setValid();
         } catch (NoPermission e) {
            log.error("Failed to validate session", e);
            f.setFault(e);
         } catch (Exception e) {
            log.error("Failed to validate session", e);
            f.setFault(e);
         }
         return;
      }

      log.error("Failed to validate session: no saml token or session cookie has been found");
      // No credentials at all is always a NoPermission fault, never an exception thrown to the
      // caller.
      f.setFault(new NoPermission(target, privileges.iterator().next()));
   }

   /**
    * Any failure, including a null endpoint whose getUrl call throws, is wrapped in a
    * RuntimeException, which validate catches and reports as a fault.
    */
   private URI getVpxdUri() {
      try {
         ComponentManagerService cm = ComponentManagerService.getInstance();

         // Look up the VirtualCenter service
         ServiceInfo vcInfo = cm.lookupVC(true);
         ServiceEndPoint vcServiceEndpoint = ComponentManagerService.getServiceEndpoint(vcInfo,
               "com.vmware.vim");
         URI vpxdUri = vcServiceEndpoint.getUrl();
         log.trace("Using vpxd url : {}", vpxdUri);

         return vpxdUri;
      } catch (Exception e) {
         String msg = "Error while getting vpxd URI";
         log.error(msg, e);
         throw new RuntimeException(msg, e);
      }
   }

   /**
    * Uses the shared admin connection, which is not shut down here.
    */
   private ManagedObjectReference getRootFolder() {
      try {
         VpxdSSOConnection adminCxn = VpxdSSOConnectionFactory.getAdminSSOConnection();
         ServiceInstanceContent serviceContent = adminCxn.getServiceContent();
         return serviceContent.getRootFolder();
      } catch (Exception e) {
         String msg = "Error while establishing a connection with vpxd";
         log.error(msg, e);
         throw new RuntimeException(msg, e);
      }
   }

   /**
    * Synchronized on this instance, so concurrent validations run one at a time, remote calls
    * included. On a cache miss it connects as the caller through a delegated token, fetches the
    * effective roles and caches them. A null entity skips every check, so the caller is treated as
    * valid.
    */
   private synchronized void validateSession(ManagedObjectReference entity,
         Set<String> privileges, SamlToken samlToken) throws NoPermission, Exception {
      if (entity == null) {
         log.trace("No entity specified - skip validation");
         return;
      }

      VpxdSSOConnection conn = null;
      boolean force = false;
      // For example, a token id T and entity value E give the key "T:E".
      String lookupKey = samlToken.getId() + ":" + entity.getValue();

      try {
         int[] roles = roleCache.getRoles(lookupKey);
         if (roles == null) {
            ServiceSolutionUser spsUser = ServiceSolutionUser.getInstance();
            // The delegated user combines the caller's SAML token with the service solution user's
            // private key.
            ServiceSolutionUser delegatedUser = new ServiceSolutionUserByDelegatedToken(samlToken,
                  spsUser.getPrivateKey());
            conn = VpxdSSOConnectionFactory.createVpxdConnectionForUser(getVpxdUri(), delegatedUser);
            roles = retrieveEffectiveRoles(entity, conn);
            roleCache.addRoles(lookupKey, roles);
            // Forcing the reload keeps the privilege map at least as fresh as the roles just
            // fetched, so new role ids can be resolved.
            force = true;
         }
         log.trace("Retrieved roles count for user: {}", roles.length);
         updatePrivilegeMap(force);
         validateSession(entity, privileges, roles);
      } finally {
         if (conn != null) {
            // A connection exists only after a cache miss, and it is closed whether validation
            // passes or throws.
            conn.shutdown();
         }
      }
   }

   /**
    * Same flow as the SAML variant, except that on a cache miss the connection is joined to the
    * caller's existing vCenter session through the cookie.
    */
   private synchronized void validateSession(ManagedObjectReference entity,
         Set<String> privileges, String vcSessionCookie) throws NoPermission, Exception {
      if (entity == null) {
         log.trace("No entity specified - skip validation");
         return;
      }

      VpxdSSOConnection conn = null;
      boolean force = false;
      String lookupKey = vcSessionCookie + ":" + entity.getValue();

      try {
         int[] roles = roleCache.getRoles(lookupKey);
         if (roles == null) {
            conn = VpxdSSOConnectionFactory.getConnectionForSession(getVpxdUri(), vcSessionCookie);
            roles = retrieveEffectiveRoles(entity, conn);
            roleCache.addRoles(lookupKey, roles);
            force = true;
         }
         log.trace("Retrieved roles count for user: {}", roles.length);
         updatePrivilegeMap(force);
         validateSession(entity, privileges, roles);
      } finally {
         if (conn != null) {
            conn.shutdown();
         }
      }
   }

   /**
    * Every privilege must be granted: the first one missing throws NoPermission and the rest are
    * not checked.
    */
   private void validateSession(ManagedObjectReference entity, Set<String> privileges, int[] roles) {
      for (String privilege : privileges) {
         validateSession(entity, privilege, roles);
      }
   }

   /**
    * One role that grants the privilege is enough. Role ids missing from the map, such as roles
    * with no privileges, never grant anything.
    */
   private void validateSession(ManagedObjectReference entity, String privilege, int[] roles) {
      for (int i = 0; i < roles.length; i++) {
         Set<String> privileges = privilegeMap.get(roles[i]);
         if (privileges != null && privileges.contains(privilege)) {
            // we found a role granting this privilege.
            // So accept the session and return
            log.trace("Verified privilege: {} for roleId: {}", privilege, roles[i]);
            return;
         }
      }

      log.trace("No privilege found: {}", privilege);
      throw new NoPermission(entity, privilege);
   }

   /**
    * A null or empty role array becomes NoPermission; any other failure is rethrown unchanged
    * after logging.
    */
   private int[] retrieveEffectiveRoles(ManagedObjectReference entityRef, VpxdSSOConnection conn)
         throws NoPermission, Exception {
      log.trace("Fetching effective roles.");

      int[] roles = null;
      try {
         ManagedEntity entityStub = conn.createStub(ManagedEntity.class, entityRef);
         roles = entityStub.getEffectiveRole();
      } catch (Exception e) {
         String msg = "Error while establishing a connection with vpxd";
         log.error(msg, e);
         throw e;
      }
      if (roles == null || roles.length <= 0) {
         log.error("No roles retrieved.");
         throw new NoPermission();
      }
      log.trace("Effective roles count is: {}", roles.length);
      return roles;
   }

   /**
    * Unforced calls reload only when the map is at least five minutes old: with a last update at
    * time t, a call at t+4min returns at once and a call at t+6min reloads. The timestamp moves
    * only after a successful rebuild, so a failed reload is tried again on the next call.
    */
   private synchronized void updatePrivilegeMap(boolean force) throws NoPermission, Exception {
      if (force == false) {
         // if we are not forcing an update then check if the privilege map needs
         // to be updated
         Long currentTime = System.currentTimeMillis();
         if ((currentTime - privilegeMapUpdateTime) < UPDATE_INTERVAL) {
            return;
         }
         // otherwise update the privilege map
      }

      log.trace("Fetching role list");

      AuthorizationManager.Role[] roles = null;
      try {
         VpxdSSOConnection adminCxn = VpxdSSOConnectionFactory.getAdminSSOConnection();
         ServiceInstanceContent serviceContent = adminCxn.getServiceContent();
         ManagedObjectReference authMgrRef = serviceContent.getAuthorizationManager();
         AuthorizationManager authMgr = adminCxn.createStub(AuthorizationManager.class, authMgrRef);
         roles = authMgr.getRoleList();
      } catch (Exception e) {
         String msg = "Error while establishing a connection with vpxd";
         log.error(msg, e);
         throw e;
      }
      if (roles == null || roles.length <= 0) {
         log.error("No roles retrieved.");
         throw new NoPermission();
      }

      log.trace("Count of retrieved roles = {}", roles.length);

      // The map is cleared only after a non-empty role list has arrived, so a failed fetch leaves
      // the previous map in place.
      privilegeMap.clear();
      for (int i = 0; i < roles.length; i++) {
         int roleId = roles[i].getRoleId();
         String privileges[] = roles[i].getPrivilege();
         // Roles with a null privilege array get no map entry and so grant nothing.
         if (privileges == null) {
            log.trace("No privileges assigned for role: {}", roleId);
         } else {
            log.trace("Count of retrieved privileges for role {}({}) is {}", roleId,
                  roles[i].getName(), privileges.length);
            Set<String> privilegeSet = new HashSet<String>();
            for (int j = 0; j < privileges.length; j++) {
               privilegeSet.add(privileges[j]);
            }
            privilegeMap.put(roleId, privilegeSet);
         }
      }
      privilegeMapUpdateTime = System.currentTimeMillis();
   }

   /**
    * Returns null when there is no session, no auth data or no token. The cast assumes
    * SessionAuthDataImpl; any other auth data type throws ClassCastException.
    */
   private SamlToken getSamlToken(Activation activation) {
      SamlToken samlToken = null;
      Session session = activation.getSession();
      if (session != null) {
         SessionAuthDataImpl authData = (SessionAuthDataImpl) session.getAuthData();
         if (authData != null) {
            samlToken = authData.getSamlToken();
            if (samlToken != null) {
               log.debug("Found saml token in auth data for user: {}", authData.getUser());
            }
         }
      }
      return samlToken;
   }

   /**
    * Returns the VC session cookie from the session's auth data, or else from
    * the request context, or null if neither has one.
    */
   private String getSessionCookie(Activation activation) {
      String sessionCookie = null;
      Session session = activation.getSession();

      if (session != null) {
         SessionAuthDataImpl authData = (SessionAuthDataImpl) session.getAuthData();
         if (authData != null) {
            sessionCookie = authData.getSessionCookie();
            if (sessionCookie != null) {
               log.debug("Found session cookie in auth data for user: {}", authData.getUser());
               return sessionCookie;
            }
         }
      }

      // Fallback when the auth data carries no cookie; the stored value is cast to String.
      RequestContext rc = activation.getRequest().getRequestContext();
      if (rc != null && rc.containsKey(VC_SESSION_ID_KEY)) {
         log.trace("Found session cookie in request context");
         sessionCookie = (String) rc.get(VC_SESSION_ID_KEY);
      }

      return sessionCookie;
   }

   /**
    * Holds one caller's role ids together with the time they were fetched, which getRoles uses to
    * judge expiry.
    */
   private static class RoleCacheObject {
      private int[] roles;
      private Long updateTime;

      public RoleCacheObject(int[] roles, Long updateTime) {
         super();
         this.roles = roles;
         this.updateTime = updateTime;
      }

      public int[] getRoles() {
         return this.roles;
      }

      public Long getUpdateTime() {
         return this.updateTime;
      }
   }

   /**
    * Insertion-ordered, so putting an existing key does not refresh its position. After each put,
    * the oldest entry is dropped once size exceeds 100; the value passed to super is only the
    * initial capacity. The map does no locking of its own.
    */
   private static class RolesCache extends LinkedHashMap<String, RoleCacheObject> {
      private static final long serialVersionUID = 1L;
      private static final int maxEntries = 100;

      public RolesCache() {
         super(maxEntries);
      }

      @Override
      protected boolean removeEldestEntry(Map.Entry<String, RoleCacheObject> eldest) {
         return size() > maxEntries;
      }

      public void addRoles(String lookupKey, int[] roles) {
         Long updateTime = System.currentTimeMillis();
         put(lookupKey, new RoleCacheObject(roles, updateTime));
      }

      /**
       * Expired entries are ignored rather than removed; the next addRoles for that key overwrites
       * them.
       */
      public int[] getRoles(String lookupKey) {
         int[] roles = null;
         RoleCacheObject cacheObj = get(lookupKey);
         Long currentTime = System.currentTimeMillis();
         if (cacheObj != null) {
            // Uses the same five-minute interval as the privilege map.
            if ((currentTime - cacheObj.getUpdateTime()) < UPDATE_INTERVAL) {
               log.trace("Roles found, not expired.");
               roles = cacheObj.getRoles();
            } else {
               log.trace("Roles found but expired.");
            }
         }
         return roles;
      }
   }
}
