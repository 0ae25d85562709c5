package com.vmware.cis.authorization.impl;

import com.vmware.cis.authorization.PrincipalLifecycleManager;
import com.vmware.cis.core.Principal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The principals with open sessions, as {@link UserSessionManagerImpl} reports them: one
 * {@link UserData} per principal name, counting its sessions; the entry goes with the last session.
 */
public class PrincipalLifecycleManagerImpl implements PrincipalLifecycleManager {
   private static final Log _log = LogFactory.getLog(PrincipalLifecycleManagerImpl.class);

   private final ConcurrentMap<String, UserData> _users = new ConcurrentHashMap<String, UserData>();

   @Override
   public void notifyAdd(Principal principal, boolean forceSync) {
      _users.compute(principal.getName(), (name, data) -> {
         UserData user = data != null ? data : new UserData(principal, forceSync);
         user.incRef();
         return user;
      });
      if (_log.isDebugEnabled()) {
         _log.debug("Principal logged in: " + principal.getName());
      }
   }

   @Override
   public void notifyRemove(Principal principal) {
      _users.computeIfPresent(principal.getName(), (name, data) -> data.decRef() ? null : data);
      if (_log.isDebugEnabled()) {
         _log.debug("Principal session closed: " + principal.getName());
      }
   }
}
