/*
 * Serves internal authorization calls on a managed object: reads of auth info, permissions and
 * privilege details; writes that add solution roles and privileges or relocate roles; and a
 * two-version long-poll where clients park a Future until a change counter moves. Each call checks
 * the caller's session against global permissions, delegates to the role, assignment or auth info
 * services, then completes the Future. Version counters and waiting queues are static and guarded
 * by the class monitor, so all instances share them. Cache listeners, a periodic task and static
 * update methods bump counters and answer parked Futures; another single-thread executor posts
 * role events.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.AuthInfoProvider;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.PrivilegeChecker;
import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.AccessControlList;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.core.util.Helper;
import com.vmware.cis.server.util.ConnectionManager;
import com.vmware.cis.server.util.RoleEventHelper;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthInfoDetail;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthUpdateVersion;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthUpdateVersionV2;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthorizationServiceInternal;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.PermissionsDetail;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.SysViewPrivilegeDetail;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.fault.NotFoundFault;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.internal.AuthUpdateVersionImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.internal.AuthUpdateVersionV2Impl;
import com.vmware.vim.binding.vim.event.RoleEvent;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of internal interfaces
 */
public class AuthorizationServiceInternalImpl extends ManagedObjectBase implements
   AuthorizationServiceInternal, AutoCloseable
{
   private static final int ROLE_ID_LIMIT = 10000;

   // Seconds to wait for a role event to be posted to VC
   private static final int POST_EVENT_TIMEOUT_INTERVAL = 10;

   private final AuthInfoProvider _authInfoProvider;
   private final RoleManagerService _roleService;
   private final PrivilegeChecker _privilegeChecker;
   /**
    * Its role, privilege and global ACL caches are the change sources whose listeners the
    * constructor registers.
    */
   private final AclCaches _aclCaches;
   private final AssignmentManagerService _assignmentService;
   private final ConnectionManager _connMgr;

   /**
    * Version-1 counters (privilege, role, permission, global permission, auth info), all starting
    * at 0; changed in place under the class monitor, and this same object is passed to every
    * Future answered with it.
    */
   private static AuthUpdateVersion _authUpdateVersion =
      new AuthUpdateVersionImpl(0, 0, 0, 0, 0, 0);

   /**
    * Version-2 counters; the V2 comparison ignores auth info, and updateAuthInfoVersion never
    * changes this object.
    */
   private static AuthUpdateVersionV2 _authUpdateVersionV2 =
      new AuthUpdateVersionV2Impl(0, 0, 0, 0, 0, 0);

   /**
    * Futures of V1 clients whose version matched the current one; a plain ArrayList, so it is only
    * touched while holding the class monitor.
    */
   private static Collection<Future<AuthUpdateVersion>> _waitingQueue =
      new ArrayList<Future<AuthUpdateVersion>>();

   /**
    * Futures of parked V2 clients; drained by any V2 wakeup, including the periodic task.
    */
   private static Collection<Future<AuthUpdateVersionV2>> _waitingQueueV2 =
      new ArrayList<Future<AuthUpdateVersionV2>>();

   private static final Log _log = LogFactory
      .getLog(AuthorizationServiceInternalImpl.class);

   /**
    * Runs the periodic V2 wakeup; stopped by close or the shutdown hook.
    */
   private final ScheduledExecutorService _scheduler;
   private final ExecutorService _vpxdEventPoster;
   /**
    * Static, so every construction overwrites the values seen by all instances; the scheduler
    * below uses the constructor arguments directly.
    */
   private static int _initialRespDelay = 0;
   private static int _responseTimout = 0;



   public AuthorizationServiceInternalImpl(
      String moId,
      AdapterServer server,
      AuthInfoProvider authInfoProvider,
      RoleManagerService roleService,
      ConnectionManager cm,
      PrivilegeChecker privilegeChecker,
      AclCaches aclCaches,
      AssignmentManagerService assignmentService,
      int initialResponseDelay,
      int responseTimeout)
   {
      super(moId, server);
      _authInfoProvider = authInfoProvider;
      _roleService = roleService;
      _connMgr = cm;
      _privilegeChecker = privilegeChecker;
      _aclCaches = aclCaches;
      _assignmentService = assignmentService;
      _initialRespDelay = initialResponseDelay;
      _responseTimout = responseTimeout;

      // Add change listeners for caches
      _aclCaches.getLotusRolesCache()
         .addListener(
            new AclCache.ChangeListener<Long>() {
               @Override
               public void notifyListener(Long value)
               {
                  // Only the V2 counter moves on a cache change, so V1 clients stay parked until a
                  // non-RISE update method runs.
                  AuthorizationServiceInternalImpl.updateRoleVersionRISE();
               }
            });
      _aclCaches.getLotusPrivilegesCache()
         .addListener(
            new AclCache.ChangeListener<String>() {
               @Override
               public void notifyListener(String value)
               {
                  AuthorizationServiceInternalImpl.updatePrivilegeVersionRISE();
               }
            });
      _aclCaches.getLotusGlobalAclCache()
         .addListener(
            new AclCache.ChangeListener<String>() {
               @Override
               public void notifyListener(String value)
               {
                  AuthorizationServiceInternalImpl.updateGlobalPermissionVersionRISE();
               }
            });

      // Periodically answer the waiting V2 clients (interval in minutes) so
      // that their pending calls get a response before the connection times
      // out
      _scheduler = Executors.newSingleThreadScheduledExecutor();
      // Drains the V2 queue without bumping a counter, so parked clients receive their unchanged
      // version and poll again. With a delay of 1 and a period of 5, the first run is at 1 minute
      // and each next one 5 minutes after the previous run ends. scheduleWithFixedDelay rejects a
      // period of zero or less with IllegalArgumentException, so responseTimeout must be positive.
      _scheduler.scheduleWithFixedDelay(
         new Runnable() {
            @Override
            public void run()
            {
               // Catching everything matters: a scheduled task that throws gets no further runs,
               // which would leave V2 clients unanswered.
               try {
                  // wakeupQueue does not lock by itself, so the task takes the same monitor the
                  // update and wait methods use.
                  synchronized (AuthorizationServiceInternalImpl.class) {
                     AuthorizationServiceInternalImpl.wakeupQueue(false, true);
                  }
               } catch (Throwable t) {
                  _log.warn(
                     "Error encountered performing periodic wakeupQueue. Client connection may time out.",
                     t);
               }
            }
         }, initialResponseDelay, responseTimeout, TimeUnit.MINUTES);
      if (_log.isInfoEnabled()) {
         _log.info("RISE FeatureState is enabled, stopped listeners");
      }
      // One thread, so role event posts run one at a time in submission order.
      _vpxdEventPoster = Executors.newSingleThreadExecutor();

      // Interrupts any role event post still running and stops the periodic task when the JVM exits.
      Runtime.getRuntime().addShutdownHook(new Thread() {
         @Override
         public void run()
         {
            // Runs at JVM exit even when close was never called.
            _log.debug("Shutting down executor vpxdEventPoster");
            _vpxdEventPoster.shutdownNow();
            _scheduler.shutdownNow();
         }
      });
   }



   /**
    * Stops the periodic task and the role event poster when the service stops (its Spring context
    * closes it).
    */
   @Override
   public void close()
   {
      // shutdownNow interrupts a running task and drops queued ones; calling it again from the
      // shutdown hook has no further effect.
      _scheduler.shutdownNow();
      _vpxdEventPoster.shutdownNow();
   }



   @Override
   public void getImpliedSystemViewPrivilegeDetail(
      String[] providers,
      String[] products,
      String version,
      Future<SysViewPrivilegeDetail> f)
   {
      // System.View on the global permissions document gates this read; if checkPrivileges throws,
      // the Future is not set here and the exception goes to the caller.
      checkPrivileges(
         AclConstants.GLOBAL_PERMISSIONS,
         f,
         "System.View");
      f.set(
         _authInfoProvider.getImpliedSystemViewPrivilegeDetail(
            Helper.getSet(providers),
            Helper.getSet(products),
            version));
   }



   @Override
   public void getAuthInfoDetail(
      String[] providers,
      String[] products,
      String version,
      Future<AuthInfoDetail> f)
   {
      checkPrivileges(
         AclConstants.GLOBAL_PERMISSIONS,
         f,
         "System.View");
      f.set(
         _authInfoProvider.getAuthInfoDetail(
            Helper.getSet(providers),
            Helper.getSet(products),
            version));
   }



   @Override
   public void getPermissions(
      String[] providers,
      String[] products,
      String version,
      Future<PermissionsDetail> f)
   {
      checkPrivileges(
         AclConstants.GLOBAL_PERMISSIONS,
         f,
         "System.View");
      f.set(
         _authInfoProvider.getPermissionsDelta(
            Helper.getSet(providers),
            Helper.getSet(products),
            version));
   }



   @Override
   public void getCacheSyncPermissions(
      String[] providers,
      String[] products,
      String version,
      Future<PermissionsDetail> f)
   {
      // The privilege check still runs first, so an unprivileged caller gets the exception rather
      // than null.
      checkPrivileges(
         AclConstants.GLOBAL_PERMISSIONS,
         f,
         "System.View");
      // always returns null
      f.set(null);
   }



   @Override
   public void addSolutionRole(
      long id,
      String name,
      String description,
      String[] privilegeIds,
      Future<Role> f)
   {
      // Privilege ids are checked before the session, so a bad id fails even for an unprivileged
      // caller.
      AuthorizationServiceImpl.preRunPrivilegeIdCheck(privilegeIds, _privilegeChecker);
      checkPrivileges(
         AclConstants.GLOBAL_PERMISSIONS,
         f,
         "Authorization.ModifyRoles");
      // An existing role with this id yields AlreadyExistsFault and nothing is written.
      Role r = AuthorizationServiceImpl.findRole(id, _privilegeChecker);
      if (r != null) {
         f.setException(new AlreadyExistsFault());
      } else {
         try {
            Role newRole =
               _roleService.addRole(id, name, description, Helper.getSet(privilegeIds), null);
            // The Future is completed before event logging and composing the role-added event.
            f.set(newRole);
            AuthorizationServiceImpl.eventLog(
               f,
               "Added solution role %1$s",
               AuthorizationServiceImpl.roleToString(newRole));

            // role added event.
            String userName = "UNKNOWN";
            // Falls back to "UNKNOWN" when the Future carries no principal.
            Principal p = AuthorizationServiceImpl.getPrincipal(f);
            if (p != null)
               userName = p.getName();
            RoleEventHelper.composeRoleAddedEvent(newRole, userName);

         } catch (StoreException se) {
            // A store failure reaches the caller as a SystemError without the cause.
            f.setException(new SystemError());
         }
      }
   }



   @Override
   public void addOrUpdatePrivileges(Privilege[] priv, Future<Void> f)
   {
      checkPrivileges(
         AclConstants.GLOBAL_PERMISSIONS,
         f,
         "Authorization.ModifyPrivileges");
      try {
         if (_log.isDebugEnabled()) {
            _log.debug("Calling addOrUpdatePrivileges for " + priv.length
               + " privileges");
         }
         // Invalid entries are logged and skipped. A StoreException stops the loop, so earlier
         // entries stay written and the Future gets a system error. A null array fails with
         // NullPointerException at priv.length, outside the catch.
         for (int i = 0; i < priv.length; i++) {
            if (isValidPrivilege(priv[i])) {
               _roleService.addOrUpdatePrivilege(
                  priv[i].getId(),
                  priv[i].getDescription(),
                  priv[i].getGroup(),
                  priv[i].getIsOnParent());
               AuthorizationServiceImpl.eventLog(
                  f,
                  "Added or updated privilege %1$s ",
                  AuthorizationServiceImpl.privilegeToString(priv[i]));
            }
         }
         f.set(null);
      } catch (StoreException se) {
         Helper.setSystemError(f, se, _log);
      }

   }



   /**
    * Verifies that the ID and group of a Privilege to be added or updated are
    * not null or empty, and that it is not a built-in privilege. Returns false
    * if either condition is not met.
    * 
    * @param priv The privilege to be checked.
    * @return True if the privilege is valid, otherwise false.
    */
   private boolean isValidPrivilege(Privilege priv)
   {
      // Example: id "A.B" with a null or empty group returns false here before the built-in check.
      if (nullEmptyCheck(priv.getId()) || nullEmptyCheck(priv.getGroup())) {
         if (_log.isErrorEnabled()) {
            _log.error(
               "Invalid privilege with null or empty privilege ID or group %1$s"
                  + AuthorizationServiceImpl.privilegeToString(priv));
         }
         return false;
      }

      // Reached only when both id and group are non-empty.
      if (AuthorizationServiceImpl.isBuiltInPrivilege(priv.getId())) {
         if (_log.isErrorEnabled()) {
            _log.error(
               "Invalid privilege with BuiltInPrivilege %1$s"
                  + AuthorizationServiceImpl.privilegeToString(priv));
         }
         return false;
      }

      return true;
   }



   private boolean nullEmptyCheck(String input)
   {
      return input == null || input.isEmpty();
   }



   @Override
   public void relocateRole(long roleId, Future<Void> f)
   {
      checkPrivileges(
         AclConstants.GLOBAL_PERMISSIONS,
         f,
         "Authorization.ModifyRoles");
      // An unknown id gives NotFoundFault before the store is touched.
      Role role = AuthorizationServiceImpl.findRole(roleId, _privilegeChecker);
      if (role == null) {
         f.setException(new NotFoundFault());
         return;
      }
      try {
         // The role service can also throw NotFoundFault; that fault is forwarded, while a
         // StoreException becomes SystemError.
         Role relocatedRole = _roleService.relocateRole(role);
         AuthorizationServiceImpl.eventLog(
            f,
            "Relocated the role %1$s to the new role %2$s",
            AuthorizationServiceImpl.roleToString(role),
            AuthorizationServiceImpl.roleToString(relocatedRole));
         f.set(null);
      } catch (StoreException se) {
         f.setException(new SystemError());
         return;
      } catch (NotFoundFault nf) {
         f.setException(nf);
         return;
      }
   }



   /* (non-Javadoc)
    * @see com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthorizationServiceInternal#
    * getRelocatedRole(long, com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void getRelocatedRole(long roleId, Future<Long> f)
   {
      checkPrivileges(
         AclConstants.GLOBAL_PERMISSIONS,
         f,
         "System.View");
      // Runs after the privilege check; -1 and 4001 are rejected, 0 and 4000 accepted.
      if ((roleId < 0) || (roleId > 4000)) {
         f.setException(new InvalidArgument("Invalid roleID " + roleId));
         return;
      }
      try {
         long relocatedRole = _roleService.getRelocatedRole(roleId);
         if (_log.isDebugEnabled()) {
            _log.debug(
               String.format(
                  "Got the relocated roleId %s for the roleId %s",
                  relocatedRole,
                  roleId));
         }
         f.set(relocatedRole);
      } catch (StoreException se) {
         f.setException(new SystemError());
         return;
      } catch (NotFoundFault nf) {
         f.setException(nf);
         return;
      }
   }



   @Override
   public void removeProviderPermissions(String provider, Future<Void> f)
   {
      checkPrivileges(
         AclConstants.GLOBAL_PERMISSIONS,
         f,
         "Authorization.ModifyPermissions");
      AccessControlList acl = new AccessControlList();
      // Runs after the permission check and after the empty ACL is created.
      AuthorizationServiceImpl.preCondition("provider", provider);
      // Matches on the suffix of the whole URI string; each match is reset with the same empty ACL
      // instance.
      for (URI docUri : _privilegeChecker.getAllPermissions().keySet()) {
         if (docUri.toString().endsWith(provider)) {
            try {
               _assignmentService.resetAccess(docUri, acl);
               AuthorizationServiceImpl.eventLog(
                  f,
                  "Remove access control on document %1$s",
                  docUri);
            } catch (Exception e) {
               _log.debug(
                  "Failed to remove access control on document "
                     + docUri.toString() + " as " + e.getMessage());

            }
         }
      }
      f.set(null);
   }



   /**
    * V1 long poll. A caller passes the last version it saw: if all five counters equal the current
    * ones the Future is parked, otherwise it is answered at once with the current object. A null
    * version is answered at once, which gives a new client its starting version. V1 has no
    * periodic wakeup, so a parked Future waits for a counter change.
    */
   public void waitForNextUpdate(
      AuthUpdateVersion _currVersion,
      Future<AuthUpdateVersion> f)
   {
      synchronized (AuthorizationServiceInternalImpl.class) {
         // Example: a client sends role 2 while the current role is 3, so it is answered now; its
         // next call with role 3 parks until some counter moves.
         if ((_currVersion != null)
            && (_currVersion.getPrivilegeVersion() == _authUpdateVersion.getPrivilegeVersion())
            && (_currVersion.getRoleVersion() == _authUpdateVersion.getRoleVersion())
            && (_currVersion.getPermissionVersion() == _authUpdateVersion.getPermissionVersion())
            && (_currVersion.getGlobalPermissionVersion() == _authUpdateVersion.getGlobalPermissionVersion())
            && (_currVersion.getAuthInfoVersion() == _authUpdateVersion.getAuthInfoVersion())) {
            _waitingQueue.add(f);
         } else {
            if (_log.isDebugEnabled()) {
               if (_currVersion == null) {
                  _log.debug("waitForNextUpdate set because currVersion is null ");
               } else {
                  _log.debug(
                     "waitForNextUpdate version comparison:"
                        + " PrivilegeOld=" + _currVersion.getPrivilegeVersion()
                        + ", PrivilegeNew=" + _authUpdateVersion.getPrivilegeVersion()
                        + ", RoleOld=" + _currVersion.getRoleVersion()
                        + ", RoleNew=" + _authUpdateVersion.getRoleVersion()
                        + ", PermissionOld="
                        + _currVersion.getPermissionVersion()
                        + ", PermissionNew="
                        + _authUpdateVersion.getPermissionVersion()
                        + ", GlobalPermissionOld="
                        + _currVersion.getGlobalPermissionVersion()
                        + ", GlobalPermissionNew="
                        + _authUpdateVersion.getGlobalPermissionVersion()
                        + ", AuthInfoOld=" + _currVersion.getAuthInfoVersion() 
                        + ", AuthInfoNew=" + _authUpdateVersion.getAuthInfoVersion());
               }
            }

            f.set(_authUpdateVersion);
         }
      }
   }



   public void waitForNextUpdateV2(
      AuthUpdateVersionV2 _currVersion,
      Future<AuthUpdateVersionV2> f)
   {
      synchronized (AuthorizationServiceInternalImpl.class) {
         // Compares four counters; auth info is not part of V2.
         if ((_currVersion != null)
            && (_currVersion.getPrivilegeVersion() == _authUpdateVersionV2.getPrivilegeVersion())
            && (_currVersion.getRoleVersion() == _authUpdateVersionV2.getRoleVersion())
            && (_currVersion.getPermissionVersion() == _authUpdateVersionV2.getPermissionVersion())
            && (_currVersion.getGlobalPermissionVersion() == _authUpdateVersionV2.getGlobalPermissionVersion())) {

            // Answered by the next V2 wakeup: a counter change or the periodic task.
            _waitingQueueV2.add(f);
         } else {
            if (_log.isDebugEnabled()) {
               if (_currVersion == null) {
                  _log.debug("waitForNextUpdateV2 set because currVersion is null ");
               } else {
                  _log.debug(
                     "waitForNextUpdateV2 version comparison:"
                        + " PrivilegeOld=" + _currVersion.getPrivilegeVersion()
                        + ", PrivilegeNew="
                        + _authUpdateVersionV2.getPrivilegeVersion()
                        + ", RoleOld=" + _currVersion.getRoleVersion()
                        + ", RoleNew=" + _authUpdateVersionV2.getRoleVersion()
                        + ", PermissionOld="
                        + _currVersion.getPermissionVersion()
                        + ", PermissionNew="
                        + _authUpdateVersionV2.getPermissionVersion()
                        + ", GlobalPermissionOld="
                        + _currVersion.getGlobalPermissionVersion()
                        + ", GlobalPermissionNew="
                        + _authUpdateVersionV2.getGlobalPermissionVersion());
               }
            }
            f.set(_authUpdateVersionV2);
         }
      }
   }



   /**
    * Bumps both objects and wakes both queues. The monitor is needed because wakeupQueue relies on
    * the caller to hold it.
    */
   public static void updatePrivilegeVersion()
   {
      synchronized (AuthorizationServiceInternalImpl.class) {
         _authUpdateVersion.setPrivilegeVersion(_authUpdateVersion.getPrivilegeVersion() + 1);
         _authUpdateVersionV2.setPrivilegeVersion(_authUpdateVersionV2.getPrivilegeVersion() + 1);
         wakeupQueue(true, true);
      }
   }



   /**
    * Changes only V2 and wakes only the V2 queue; the cache listeners use this form.
    */
   public static void updatePrivilegeVersionRISE()
   {
      synchronized (AuthorizationServiceInternalImpl.class) {
         _authUpdateVersionV2.setPrivilegeVersion(_authUpdateVersionV2.getPrivilegeVersion() + 1);
         wakeupQueue(false, true);
      }
   }



   /**
    * Same pattern as updatePrivilegeVersion, for the role counter.
    */
   public static void updateRoleVersion()
   {
      synchronized (AuthorizationServiceInternalImpl.class) {
         _authUpdateVersion.setRoleVersion(_authUpdateVersion.getRoleVersion() + 1);
         _authUpdateVersionV2.setRoleVersion(_authUpdateVersionV2.getRoleVersion() + 1);

         wakeupQueue(true, true);
      }
   }

   public static void updateRoleVersionRISE()
   {
      synchronized (AuthorizationServiceInternalImpl.class) {
         _authUpdateVersionV2.setRoleVersion(_authUpdateVersionV2.getRoleVersion() + 1);
         wakeupQueue(false, true);
      }
   }


   
   /**
    * Same pattern as updatePrivilegeVersion, for the permission counter.
    */
   public static void updatePermissionVersion()
   {
      synchronized (AuthorizationServiceInternalImpl.class) {
         _authUpdateVersion.setPermissionVersion(_authUpdateVersion.getPermissionVersion() + 1);
         _authUpdateVersionV2.setPermissionVersion(_authUpdateVersionV2.getPermissionVersion() + 1);
         wakeupQueue(true, true);
      }
   }

   

   public static void updatePermissionVersionRISE()
   {
      synchronized (AuthorizationServiceInternalImpl.class) {
         _authUpdateVersionV2.setPermissionVersion(_authUpdateVersionV2.getPermissionVersion() + 1);
         wakeupQueue(false, true);
      }
   }

 

   /**
    * Same pattern as updatePrivilegeVersion, for the global permission counter.
    */
   public static void updateGlobalPermissionVersion()
   {
      synchronized (AuthorizationServiceInternalImpl.class) {
         _authUpdateVersion.setGlobalPermissionVersion(_authUpdateVersion.getGlobalPermissionVersion() + 1);
         _authUpdateVersionV2.setGlobalPermissionVersion(_authUpdateVersionV2.getGlobalPermissionVersion() + 1);
         
         wakeupQueue(true, true);
      }
   }

 

   public static void updateGlobalPermissionVersionRISE()
   {
      synchronized (AuthorizationServiceInternalImpl.class) {
         _authUpdateVersionV2.setGlobalPermissionVersion(_authUpdateVersionV2.getGlobalPermissionVersion() + 1);
         wakeupQueue(false, true);
      }
   }




   /**
    * Auth info exists only in V1, so only that counter and queue are touched.
    */
   public static void updateAuthInfoVersion()
   {
      synchronized (AuthorizationServiceInternalImpl.class) {
         _authUpdateVersion.setAuthInfoVersion(_authUpdateVersion.getAuthInfoVersion() + 1);
         wakeupQueue(true, false);
      }
   }



   /**
    * The caller must hold the class monitor; every caller in this class does. The flags choose
    * which queues to drain. Each parked Future gets the same current object, then the queue is
    * cleared so no Future is completed twice; an empty queue or a false flag does nothing.
    */
   private static void wakeupQueue(
      boolean sendauthUpdateVersion,
      boolean sendauthUpdateVersionV2)
   {
      // Example: two V1 clients are parked and updateRoleVersion moves role from 4 to 5; both get
      // the object showing role 5 and the queue empties.
      if ((_waitingQueue.size() > 0) && sendauthUpdateVersion) {
         for (Future<AuthUpdateVersion> f : _waitingQueue) {
            f.set(_authUpdateVersion);
         }
         _waitingQueue.clear();
      }

      if ((_waitingQueueV2.size() > 0) && sendauthUpdateVersionV2) {
         for (Future<AuthUpdateVersionV2> f : _waitingQueueV2) {
            if (_log.isTraceEnabled()) {
               _log.trace("Sending authUpdateVersionV2 to client.");
            }
            f.set(_authUpdateVersionV2);
         }
         _waitingQueueV2.clear();
      }
   }



   /**
    * docUri is mapped to a document id and the varargs become a list; a missing session throws
    * SecurityError. Callers set their Future only after this returns normally.
    */
   private void checkPrivileges(URI docUri, Future<?> f, String ... priv)
   {
      Session sess = AuthorizationServiceImpl.getSession(f);
      if (null == sess) {
         _log.info("Could not find the logged in seesion for the user who is involing this call");
         throw new SecurityError();
      }
      _privilegeChecker.privilegeCheck(
         AuthorizationServiceImpl.getDocID(docUri),
         sess,
         Arrays.asList(priv));
   }



   /**
    * Blocks the caller until the post ends or POST_EVENT_TIMEOUT_INTERVAL seconds pass.
    */
   public void schedulePostEvent(RoleEvent evt)
   {
      _log.info("scheduling post role event on VC");
      // Post the event on a separate single-threaded executor
      java.util.concurrent.Future<?> future =
         _vpxdEventPoster.submit(new RoleEventHelper.PostEvent(evt, _connMgr));

      // Wait for the post to finish; on timeout it is cancelled and only
      // logged
      try {
         // Execution failures and interrupts are caught by the generic clause and only logged;
         // nothing is rethrown to the caller.
         future.get(POST_EVENT_TIMEOUT_INTERVAL, TimeUnit.SECONDS);
      } catch (TimeoutException te) {
         _log.error("TimeOut while posting role event", te);
         // cancel(true) interrupts the posting thread so the single executor can take the next
         // event.
         future.cancel(true);
      } catch (Exception e) {
         _log.error("Exception while posting role event", e);
      }
   }
}
