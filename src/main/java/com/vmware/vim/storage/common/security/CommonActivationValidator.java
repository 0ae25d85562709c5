/*
 * Decides whether an incoming method activation may run, by gathering the privileges the method
 * needs and checking them against vpxd for the caller's SAML token or session cookie. validate
 * picks the credential, then validateSession either asks the PermissionValidator (when the
 * redesignPrivilegeCheck feature is on) or matches the caller's effective role ids on the root
 * folder against a role-to-privilege map. Effective roles are cached per credential and entity for
 * five minutes, and the privilege map is reloaded over the admin connection at most once per five
 * minutes unless a fresh role fetch forces it. Both credential-based validateSession methods and
 * updatePrivilegeMap are synchronized, so the two caches are only touched under the instance lock;
 * the outcome is reported on the Future passed to validate.
 */
package com.vmware.vim.storage.common.security;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.EvdatixErrorStrings;
import com.vmware.vim.storage.common.fault.NoPermissionFault;
import com.vmware.vim.storage.common.fault.NotAuthenticatedFault;
import com.vmware.vim.storage.common.logging.Level;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.prometheus.MetricConstants;
import com.vmware.vim.storage.common.security.privilege.EntitiesPrivilegeCheck;
import com.vmware.vim.storage.common.security.privilege.PreValidationHandler;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManagerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdServiceContentHelper;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ActivationValidator;
import com.vmware.vim.vmomi.server.session.Session;

import io.prometheus.client.Counter;
import io.prometheus.client.Summary;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;

/**
 * Validate incoming activation by using VPXD's role based validation
 *
 */
public class CommonActivationValidator implements ActivationValidator {
   private static final Logger log = SPSLoggerFactory
         .getLogger(CommonActivationValidator.class);

   /**
    * Matched case-insensitively in getPrivilegesToCheck; a method declaring it contributes no
    * privilege of its own, which can leave the set empty and let the call through without any
    * credential.
    */
   private static final String ANONYMOUS_PRIVILEGE = "System.Anonymous";

   /**
    * Role id to privilege names, rebuilt wholesale by updatePrivilegeMap and read by the
    * role-based validateSession; both run only inside synchronized callers, so a plain HashMap is
    * shared under the instance lock.
    */
   private Map<Integer, Set<String>> privilegeMap = new HashMap<>();
   /**
    * Starts at 0, so the first unforced updatePrivilegeMap call always sees the interval as
    * elapsed and loads the role list.
    */
   private volatile Long privilegeMapUpdateTime = 0L;
   // Privilege cache update intervals 5 min
   private static final int UPDATE_INTERVAL = 5*60*1000;

   /**
    * Key looked up in the request context when the session's auth data carries no cookie.
    */
   private static final String VC_SESSION_ID_KEY = "vcSessionCookie";

   /**
    * Keyed by "<token id or cookie>:<entity value>", so the same user reaching the root folder
    * with two different tokens gets two entries.
    */
   private RolesCache roleCache = new RolesCache();

   /**
    * Used only when the method declares no privilege at all.
    */
   private String defaultPrivilege;
   private final Set<PreValidationHandler> preValidationHandlers;
   private final VpxdClientManager adminConnVpxdClientManager;
   private final VpxdClientManagerFactory vpxdClientManagerFactory;
   /**
    * WSDL method names that pass without any check when the caller presents a SAML token; they are
    * not consulted on the cookie path.
    */
   private final Set<String> tokenValidationExcludedMethods;

   private PermissionValidator permissionValidator; //Redesigned privilege check calling vpxd to check User privileges

   /**
    * Constructor
    *
    * @param defaultPrivilege The Default privilege required for a method.
    * @param adminConnVpxdClientManager Vpxd client manager that is connected as an administrator.
    * @param vpxdClientManagerFactory A factory from which vpxd client managers for the user can be created.
    */
   public CommonActivationValidator(String defaultPrivilege,
         VpxdClientManager adminConnVpxdClientManager,
         VpxdClientManagerFactory vpxdClientManagerFactory,
         Set<PreValidationHandler> preValidationHandlers,
         PermissionValidator permissionValidator,
         Set<String> tokenValidationExcludedMethods) {
      // Every argument is checked eagerly, so a missing dependency fails at construction with a
      // NullPointerException naming the argument instead of during the first validate.
      this.defaultPrivilege = Preconditions.checkNotNull(defaultPrivilege, "defaultPrivilege");
      this.adminConnVpxdClientManager = Preconditions.checkNotNull(adminConnVpxdClientManager, "adminConnVpxdClientManager");
      this.vpxdClientManagerFactory = Preconditions.checkNotNull(vpxdClientManagerFactory, "vpxdClientManagerFactory");
      this.preValidationHandlers = Preconditions.checkNotNull(preValidationHandlers, "preValidationHandlers");
      this.permissionValidator = Preconditions.checkNotNull(permissionValidator, "permissionValidator");
      this.tokenValidationExcludedMethods = Preconditions.checkNotNull(tokenValidationExcludedMethods, "tokenValidationExcludedMethods");
   }

   /**
    * Builds the union of the method's own privilege and whatever each applicable
    * PreValidationHandler adds. A null privilege id becomes defaultPrivilege; "System.Anonymous"
    * adds nothing, so for an anonymous method with no applicable handler the result is empty. The
    * HashSet removes duplicates when a handler repeats the method's privilege.
    */
   private Set<String> getPrivilegesToCheck(Activation activation, Future f) {
      // get required privileges
      Set<String> privileges = new HashSet<String>();
      ManagedMethod method = activation.getMethod();
      String privilege = method.getPrivilegeId();
      if (privilege == null) {
         log.debug("No privilege specified, assuming view");
         privileges.add(defaultPrivilege);
      } else if(privilege.equalsIgnoreCase(ANONYMOUS_PRIVILEGE)){
         log.debug("Anonymous privilege requested");
      } else {
         privileges.add(privilege);
      }
      for (PreValidationHandler preValidationHandler : preValidationHandlers) {
         if (preValidationHandler.isApplicable(activation, f)) {
            privileges.addAll(preValidationHandler.getPrivilegesToCheck(activation, f));
         }
      }
      return privileges;
   }

   /**
    * Every exit path either marks the future valid or sets a fault; the success counter is bumped
    * only on valid outcomes, while the finally block counts every request and records its
    * duration.
    */
   @Override
   public void validate(Activation activation, Future f) {
      Summary.Timer requestTimer = MetricConstants.total_duration.labels("vpxd.validate").startTimer();
      try (SimpleTimeCounter counter = new SimpleTimeCounter("validate", log, Level.DEBUG)) {

         // The target reference is only used to build a NotAuthenticated fault; the privilege
         // checks themselves run against the root folder from getRootFolder.
         ManagedObjectReference target = activation.getTarget()._getRef();
         Set<String> privileges = getPrivilegesToCheck(activation, f);

         log.trace("Validating session with privileges: {} for method: {}.",
               privileges, activation.getMethod().getWsdlName());

         // if privilege contains "System.Anonymous", we don't need to check on the fly session validity
         if (privileges.isEmpty()) {
            f.setValid();
            MetricConstants.success_count.labels("vpxd.validate").inc();
            return;
         }

         // A SAML token takes precedence: once one is found, this branch always returns, so the
         // session cookie is never tried even if token validation fails.
         SamlToken samlToken = getSamlToken(activation);
         if (samlToken != null) {
            String methodName = activation.getMethod().getWsdlName();
            if (tokenValidationExcludedMethods.contains(methodName)) {
               log.trace("Skipping saml token validation for method: {}", methodName);
               f.setValid();
               MetricConstants.success_count.labels("vpxd.validate").inc();
               return;
            }
            log.debug("Validating session using saml token...");
            // An expired token is rejected before any vpxd round trip, and this path does not
            // count as a success.
            if (CommonSessionManager.isTokenExpired(samlToken)) {
               log.error("Failed to validate session: the token has expired");
               // privileges is known to be non-empty here, and since it is a HashSet the privilege
               // named in the fault is whichever the iterator yields first.
               f.setFault(new NotAuthenticated(target,
                  privileges.iterator().next(),
                  null));
               return;
            }

            // Requests recognised as coming from vpxd itself skip the entity and role checks
            // entirely.
            if (CommonSessionManager.isVpxdRequest(samlToken)) {
               log.debug("Skip validation for vpxd request");
               f.setValid();
               MetricConstants.success_count.labels("vpxd.validate").inc();
               return;
            }

            try {
               // getRootFolder is evaluated inside the try, so a failure to reach vpxd for the
               // root folder is also reported through setValidationFailure rather than escaping
               // validate.
               validateSession(getRootFolder(), target, privileges, samlToken, activation);
               log.debug("Validating session successfully");
               MetricConstants.success_count.labels("vpxd.validate").inc();
               f.setValid();
            } catch (Exception e) {
               log.error("Failed to validate session", e);
               setValidationFailure(e, f);
            }
            return;
         }

         // Only reached without a SAML token; the cookie may come from the session's auth data or
         // from the request context.
         String sessionCookie = getSessionCookie(activation);
         if (sessionCookie != null) {
            log.debug("Validating session using session cookie...");
            try {
               validateSession(getRootFolder(), target, privileges, sessionCookie, activation);
               log.debug("Validating session successfully");
               f.setValid();
               MetricConstants.success_count.labels("vpxd.validate").inc();
            } catch (Exception e) {
               log.error("Failed to validate session", e);
               setValidationFailure(e, f);
            }
            return;
         }

         // Neither credential found: the caller is treated as unauthenticated, naming one of the
         // required privileges.
         log.error("Failed to validate session: no saml token or session cookie has been found");
         f.setFault(new NotAuthenticated(target, privileges.iterator().next(), null));
      } finally {
         MetricConstants.total_requests.labels("vpxd.validate").inc();
         requestTimer.observeDuration();
      }

   }

   /**
    * Gets the root moref.
    *
    * @return the root moref
    */
   private ManagedObjectReference getRootFolder() {
      // With the feature on, the PermissionValidator supplies the root reference; otherwise it is
      // read over the admin vpxd connection on each call.
      if (Features.isEnabled("redesignPrivilegeCheck")) {
         return permissionValidator.getRootMoRef();
      } else {
         return getRootFolderFromVc();
      }
   }

   /**
    * Gets the root moref from the VC.
    *
    * @return the root moref from vc
    */
   private ManagedObjectReference getRootFolderFromVc() {
      // Any failure is wrapped in a plain RuntimeException, which setValidationFailure turns into
      // a SecurityError carrying the message "Error while establishing a connection with vpxd".
      try {
         VpxdServiceContentHelper vpxdServiceContentHelper = adminConnVpxdClientManager.getServiceContentHelper();
         return vpxdServiceContentHelper.getRootFolder();
      } catch (Exception e) {
         String msg = "Error while establishing a connection with vpxd";
         log.error(msg, e);
         throw new RuntimeException(msg, e);
      }
   }

   /**
    * Gets a list of privileges to checks to be performed on entities.
    *
    * @param activation current activation being processed
    * @return a list of privilege checks to be performed on entities.
    * @throws PBMFault
    */
   protected List<EntitiesPrivilegeCheck> getPrivilegeChecksOnEntities(Activation activation) throws PBMFault {
      // Hook for subclasses; the default empty list means no per-entity checks. A non-empty list
      // forces a user-scoped vpxd connection to be opened even when roles are cached or the
      // redesigned check is enabled.
      return Collections.emptyList();
   }

   /**
    * Reads the user name of the session held by the given client manager, so it must be called
    * after initialize. A missing current session throws NotAuthenticated; a VpxdException from
    * reaching the session manager is logged and rethrown unchanged.
    */
   private String getUserFromVpxdClientManager(
         VpxdClientManager clientManager, Activation activation)
               throws VpxdException {
      SessionManager sessionManager;
      try {
         sessionManager = clientManager.getServiceContentHelper().getSessionManager();
      } catch (VpxdException e) {
         log.error("[getUserFromVpxdClientManager] Failed to retrieve session manager.");
         throw e;
      }
      UserSession currentSession = sessionManager.getCurrentSession();
      if(currentSession == null) {
         log.error("No session found in vpxdClientManager.");
         throw new NotAuthenticated();
      }
      String userName = currentSession.getUserName();
      log.info("[getUserFromVpxdClientManager] Validating session for user {} for method {} having correlator {}",
            userName,
            activation.getMethod().getWsdlName(),
            activation.getRequest().getCorrelator());
      return userName;
   }

   /**
    * Returns null for a cache miss or expired entry, which tells validateSession to fetch roles
    * from vpxd; otherwise it logs the cached user and returns the stored role ids.
    */
   private int[] getRolesFromRoleCacheObject(RoleCacheObject roleCacheObj, Activation activation) {
      if (roleCacheObj == null) {
         return null;
      }
      if (roleCacheObj.getUserName() != null) {
         log.info("[getRolesFromRoleCacheObject] Validating session for user {} for method {} having correlator {}",
         roleCacheObj.getUserName(),
         activation.getMethod().getWsdlName(),
         activation.getRequest().getCorrelator());
      }
      return roleCacheObj.getRoles();
   }

   /**
    * Validating the session through user's SAML token.
    *
    */
   private synchronized void validateSession(ManagedObjectReference entity, ManagedObjectReference target,
                                             Set<String> privileges, SamlToken samlToken,
                                             Activation activation) throws NoPermission, Exception {

      // check if need to do entity check
      if (entity == null) {
         log.debug("No entity specified - skip validation");
         return;
      }
      List<EntitiesPrivilegeCheck> entitiesPrivilegeChecks = getPrivilegeChecksOnEntities(activation);
      // check if need to retrieve effective roles
      int[] roles = null;
      boolean force = false;
      // Example: token id "abc" and root value "xyz" give the key "abc:xyz", so a cached entry
      // only serves the same token against the same entity.
      String lookupKey = samlToken.getId() + ":" + entity.getValue();
      if (Features.isDisabled("redesignPrivilegeCheck")) {
         roles = getRolesFromRoleCacheObject(roleCache.getRolesCacheObject(lookupKey), activation);
      }

      // A user-scoped connection is opened for either of two reasons: the legacy path has no
      // cached roles, or entity privilege checks are requested; try-with-resources closes it after
      // both are done.
      if (((roles == null) && Features.isDisabled("redesignPrivilegeCheck")) || !entitiesPrivilegeChecks.isEmpty()) {
         VpxdClientManager vpxdClientManager = vpxdClientManagerFactory.createWithUserSamlToken(samlToken);
         try (VpxdClientManager vcm = vpxdClientManager) {
            vpxdClientManager.initialize();
            if ((roles == null) && Features.isDisabled("redesignPrivilegeCheck")) {
               roles = retrieveEffectiveRoles(entity, vpxdClientManager);
               // The user name is fetched after the roles so the cache entry records who owns them
               // for later log lines.
               roleCache.addRoles(lookupKey, roles, getUserFromVpxdClientManager(vpxdClientManager, activation));
               // Fresh role ids may refer to roles the privilege map has not seen yet, so forcing
               // a reload keeps the two in step.
               force = true;
            }
            for (EntitiesPrivilegeCheck entitiesPrivilegeCheck : entitiesPrivilegeChecks) {
               vpxdClientManager.checkPrivilegesOnEntities(entitiesPrivilegeCheck);
            }
         }
      }

      if (Features.isEnabled("redesignPrivilegeCheck")) {
         try {
            permissionValidator.validateSamlTokenWithVpxd(privileges, samlToken);
         } catch (NotAuthenticatedFault e) {
            // Redesigned-check faults are mapped onto evdatix faults. NotAuthenticated names the
            // activation target, and NoPermission names the root entity.
            throw new NotAuthenticated(target, privileges.iterator().next(), null);
         } catch (NoPermissionFault e) {
            throw new NoPermission(entity, privileges.iterator().next(), null);
         }
      } else {
         // On the legacy path roles comes either from the cache or from retrieveEffectiveRoles, so
         // it is set by this point.
         log.debug("Retrieved roles count for user: {}", roles.length);
         updatePrivilegeMap(force);
         validateSession(entity, privileges, roles);
      }
   }

   /**
    * Validating the session through user's vc session cookie.
    * @throws Exception
    */

   private synchronized void validateSession(ManagedObjectReference entity, ManagedObjectReference target,
                                      Set<String> privileges, String vcSessionCookie,
                                      Activation activation) throws NoPermission, Exception {
      // check if need to do entity check
      if (entity == null) {
         log.debug("No entity specified - skip validation");
         return;
      }
      List<EntitiesPrivilegeCheck> entitiesPrivilegeChecks = getPrivilegeChecksOnEntities(activation);
      // check if need to retrieve effective roles
      int[] roles = null;
      boolean force = false;
      // Same keying as the SAML path, with the raw cookie in place of the token id.
      String lookupKey = vcSessionCookie + ":" + entity.getValue();
      if (Features.isDisabled("redesignPrivilegeCheck")) {
         roles = getRolesFromRoleCacheObject(roleCache.getRolesCacheObject(lookupKey), activation);
      }
      if (((roles == null) && Features.isDisabled("redesignPrivilegeCheck")) || !entitiesPrivilegeChecks.isEmpty()) {
         VpxdClientManager vpxdClientManager = vpxdClientManagerFactory.createWithSessionCookie(vcSessionCookie);
         try (VpxdClientManager vcm = vpxdClientManager) {
            vpxdClientManager.initialize();
            if ((roles == null) && Features.isDisabled("redesignPrivilegeCheck")) {
               roles = retrieveEffectiveRoles(entity, vpxdClientManager);
               roleCache.addRoles(lookupKey, roles, getUserFromVpxdClientManager(vpxdClientManager, activation));
               force = true;
            }
            for (EntitiesPrivilegeCheck entitiesPrivilegeCheck : entitiesPrivilegeChecks) {
               vpxdClientManager.checkPrivilegesOnEntities(entitiesPrivilegeCheck);
            }
         }
      }
      if (Features.isEnabled("redesignPrivilegeCheck")) {
         try {
            // Faults from the redesigned check are mapped the same way as on the SAML path.
            permissionValidator.validateSessionWithVpxd(privileges, vcSessionCookie);
         } catch (NotAuthenticatedFault e) {
            throw new NotAuthenticated(target, privileges.iterator().next(), null);
         } catch (NoPermissionFault e) {
            throw new NoPermission(entity, privileges.iterator().next(), null);
         }
      } else {
         log.debug("Retrieved roles count for user: {}", roles.length);
         // The map is refreshed before the lookup so the role ids are resolved against the current
         // definitions when they were just fetched.
         updatePrivilegeMap(force);
         validateSession(entity, privileges, roles);
      }

   }

   /**
    * Every privilege must be satisfied; the first one no role grants ends the loop with
    * NoPermission.
    */
   private void validateSession(ManagedObjectReference entity, Set<String> privileges, int[] roles) {
      for (String privilege : privileges) {
         validateSession(entity, privilege, roles);
      }
   }

   /**
    * Succeeds as soon as any single role grants the privilege. Example: roles [1, 5] with map
    * {1:{A}, 5:{A,B}}: "B" fails on role 1 and passes on role 5; "C" passes on neither and throws
    * NoPermission. A role id missing from the map is treated as granting nothing.
    */
   private void validateSession(ManagedObjectReference entity, String privilege, int[] roles) {
      for (int i = 0; i < roles.length; i++) {
         Set<String> privileges = privilegeMap.get(roles[i]);
         if (privileges != null && privileges.contains(privilege)) {
            log.debug("Verified privilege: {} for roleId: {}", privilege, roles[i]);
            //Stop checking if the validation for the privilege is successful in any one of the role.
            return;
         }
      }

      log.debug("No privilege found: {}", privilege);
      throw new NoPermission(entity, privilege, null);
   }

   /**
    * Asks vpxd, through a stub bound to the user's connection, which roles the user holds on the
    * entity; an exception from the stub is logged and rethrown unchanged.
    */
   private int[] retrieveEffectiveRoles(ManagedObjectReference entityRef, VpxdClientManager vpxdClientManager) throws
         NoPermission, Exception {

      log.debug("Fetching effective roles.");
      int[] roles = null;

      // getting effective roles from Vpxd.
      try {
         ManagedEntity entityStub = vpxdClientManager.createVmomiStub(ManagedEntity.class, entityRef);
         roles = entityStub.getEffectiveRole();
      } catch (Exception ex) {
         log.error("Failed to get effective roles");
         throw ex;
      }

      // A null or empty role array is handed to rethrowGenericSecurityError with a NoPermission
      // and the message "No roles retrieved."
      if (roles == null || roles.length <= 0) {
         EvdatixErrorStrings.rethrowGenericSecurityError(new NoPermission(),
               null,
               "No roles retrieved.");
      }
      log.debug("Effective roles retrieved for the user session are: {}", Arrays.toString(roles));
      return roles;
   }

   /**
    * Reloads the role-to-privilege map over the admin connection, because reading the full role
    * list needs administrator rights. Unless forced, it is skipped within the interval: last
    * update at 1,000,000 ms and now 1,200,000 gives 200,000 < 300,000, so no reload; at 1,400,000
    * the gap is 400,000 and it reloads.
    */
   private synchronized void updatePrivilegeMap(boolean force) throws NoPermission, Exception {

      if (!force) {
         Long currentTime = System.currentTimeMillis();
         if (currentTime - privilegeMapUpdateTime < UPDATE_INTERVAL) {
            return;
         }
      }

      log.debug("Fetching role list");
      AuthorizationManager.Role[] roles = null;
      // getting role list from vpxd -- Use the VpxdClientManager which is running with Admin privileges
      try {
         VpxdServiceContentHelper vpxdServiceContentHelper = adminConnVpxdClientManager.getServiceContentHelper();
         AuthorizationManager authMgr = vpxdServiceContentHelper.getAuthorizationManager();
         roles = authMgr.getRoleList();
      } catch (Exception ex) {
         log.error("Failed to get role list");
         throw ex;
      }

      if (roles == null || roles.length <= 0) {
         EvdatixErrorStrings.rethrowGenericSecurityError(new NoPermission(),
               null,
               "No roles retrieved.");
      }

      log.debug("Count of retrieved roles = {}", roles.length);

      // synchronized section
      // prepare the new map
      privilegeMap.clear();
      for (int i = 0; i < roles.length; i++) {
         int roleId = roles[i].getRoleId();
         String[] privileges = roles[i].getPrivilege();
         // Roles without privileges get no map entry, which the lookup treats the same as a role
         // granting nothing.
         if (privileges == null) {
            log.debug("No privileges assigned for role: {}", roleId);
         } else {
            log.debug("Count of retrieved privileges for role {}({}) is {}", roleId, roles[i].getName(), privileges.length);
            Set<String> privilegeSet = new HashSet<String>();
            for (int j = 0; j < privileges.length; j++) {
               privilegeSet.add(privileges[j]);
            }
            privilegeMap.put(roleId, privilegeSet);
         }
      }
      // Set only after the map is fully rebuilt, so the throttle window starts from a completed
      // reload.
      privilegeMapUpdateTime = System.currentTimeMillis();
      // end of synchronized section
   }

   /**
    * Tries to retrieve SamlToken from Activation
    * Gets session from the activation.
    * Returns null if no session found
    *
    * @param activation
    *           activation to get token from
    * @return the SAML token, or null if none is found
    */
   private SamlToken getSamlToken(Activation activation) {
      // Assumes the session's auth data is a SessionAuthDataImpl; any other type makes the cast
      // throw ClassCastException. A missing session or auth data yields null.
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
    * A cookie stored in the session's auth data wins; only when it is absent is the request
    * context searched, and that value is cast to String.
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

      // Now try to get the sessionCookie from RequestContext
      RequestContext rc = activation.getRequest().getRequestContext();
      if (rc != null && rc.containsKey(VC_SESSION_ID_KEY)) {
          log.debug("Found session cookie in request context");
          sessionCookie = (String) rc.get(VC_SESSION_ID_KEY);
      }
      return sessionCookie;
   }

   /**
    * Shared by both credential branches of validate to turn an exception from validateSession or
    * getRootFolder into a fault on the future.
    */
   private static void setValidationFailure(Exception ex, Future f) {
      // evdatix faults pass through unchanged. Any other exception is reduced to a SecurityError
      // that keeps only the message.
      if ((ex instanceof MethodFault) || (ex instanceof RuntimeFault)) {
         f.setFault(ex);
      } else {
         SecurityError fault = new SecurityError();
         fault.setMessage(ex.getMessage());
         f.setFault(fault);
      }
   }


   /** Cache for avoiding unnecessary round trips to vpxd for "get active roles on entity" **/
   private static final class RolesCache extends LinkedHashMap<String, RoleCacheObject> {
      private static final long serialVersionUID = 1L;
      /**
       * The constructor passes only an initial capacity, so the map keeps insertion order and
       * eviction removes the entry inserted earliest, not the one read least recently; re-putting
       * an existing key does not move it.
       */
      private static final int maxEntries = 100;

      private RolesCache() {
         super(maxEntries);
      }

      @Override
      protected boolean removeEldestEntry(java.util.Map.Entry<String, RoleCacheObject> eldest) {
         // Checked after each put, so the cache never holds more than 100 entries.
         return size() > maxEntries;
      }

      public void addRoles(String lookupKey, int[] roles, String userName) {
         Long updateTime = System.currentTimeMillis();
         put(lookupKey, new RoleCacheObject(roles, updateTime, userName));
      }

      /**
       * Entries younger than UPDATE_INTERVAL are hits: stored at time 0, a read at 299,999 ms hits
       * and one at 300,000 misses. Expired entries are not removed here; the caller's later
       * addRoles overwrites them.
       */
      public RoleCacheObject getRolesCacheObject(String lookupKey) {
         RoleCacheObject cacheObj = get(lookupKey);
         Long currentTime = System.currentTimeMillis();
         if (cacheObj != null) {
            if ((currentTime - cacheObj.getUpdateTime()) < UPDATE_INTERVAL) {
               log.debug("Roles cache object found, not expired.");
               return cacheObj;
            } else {
               log.debug("Roles cache object found, but expired.");
            }
         }
         return null;
      }
   }

   /** Simple holder of encapsulated rolesArray and lastUpdateTime **/
   private static final class RoleCacheObject {
      /**
       * Effective role ids for one credential and entity pair, stored as the array
       * retrieveEffectiveRoles returned.
       */
      private int[] roles;
      /**
       * Milliseconds from System.currentTimeMillis, compared with UPDATE_INTERVAL to decide
       * expiry.
       */
      private Long updateTime;
      /**
       * Only used for logging on cache hits; a null name just skips that log line.
       */
      private String userName;

      private RoleCacheObject(int[] roles, Long updateTime, String userName) {
         this.roles = roles;
         this.updateTime = updateTime;
         this.userName = userName;
      }

      public int[] getRoles() {
         return roles;
      }

      public Long getUpdateTime() {
         return updateTime;
      }

      public String getUserName() {
         return userName;
      }
   }

}
