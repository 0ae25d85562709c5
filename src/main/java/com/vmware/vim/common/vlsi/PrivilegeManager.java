package com.vmware.vim.common.vlsi;

import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.InvalidType;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

import java.util.Map;

/**
 * This class provides an easy to interface privilege management for vCenter.
 * 
 */
public class PrivilegeManager {

   private static final String ROLE_LIST = "roleList";
   private static final String AUTHORIZATION_MANAGER = "AuthorizationManager";
   private static final String EFFECTIVEROLE = "effectiveRole";
   private static final String DISABLEDMETHOD = "disabledMethod";
   private static final String[] EFFECTIVEROLE_ARRAY = new String[]{EFFECTIVEROLE};
   private static final String[] DISABLEDMETHOD_ARRAY = new String[]{DISABLEDMETHOD};
   private static final String[] EFFECTIVEROLEANDDISABLEDMETHOD_ARRAY = 
      new String[]{EFFECTIVEROLE, DISABLEDMETHOD};
   private final VimClient _vimClient;
   /**
    * Written by the update thread from the filter listener and read by callers of hasPrivilege;
    * each update replaces the whole array. It stays null until the first roleList update arrives.
    */
   private transient volatile AuthorizationManager.Role[] _roleList;
   /**
    * Only the first update wakes the constructor; later updates only refresh _roleList.
    */
   private transient volatile boolean _firstUpdate = true;

   /**
    * 
    * @param vc
    *           the client whose authorization manager role list is tracked.
    */
   public PrivilegeManager(final VimClient vc) {
      _vimClient = vc;
      ManagedObjectReference authMgr =
         _vimClient.getAuthorizationManager()._getRef();

      PropertyCollector.ObjectSpec objectSpec = new PropertyCollector.ObjectSpec();
      objectSpec.setObj(authMgr);

      PropertyCollector.PropertySpec propertySpec = new PropertyCollector.PropertySpec(
         new TypeNameImpl(AUTHORIZATION_MANAGER.intern()), false, 
         new String[]{ROLE_LIST});

      PropertyCollector.FilterSpec filterSpec = new PropertyCollector.FilterSpec(
         new PropertyCollector.PropertySpec[]{propertySpec},
         new PropertyCollector.ObjectSpec[]{objectSpec}, false);

      PropertyCollectorAdapter pca = _vimClient.getPropertyCollectorAdapter();
      PropertyFilter pf = null;
      try {
         // The listener runs on the adapter's update thread, not on the thread running this
         // constructor.
         pf = pca.createFilter(filterSpec, false, new FilterChangeListener() {
            @Override
            public void onDestroyed(PropertyFilter filter) {
            }

            @Override
            public void onUpdate(PropertyFilter filter,
                  PropertyCollector.ObjectUpdate[] updates,
                  PropertyCollector.MissingObject[] missings) {
               // The role list is the only property watched by this filter
               PropertyCollector.Change change = updates[0].getChangeSet()[0];
               _roleList = (AuthorizationManager.Role[]) change.getVal();
               if (_firstUpdate) {
                  _firstUpdate = false;
                  // The lock is the filter instance itself, the same monitor the constructor waits
                  // on at the end.
                  synchronized (filter) {
                     filter.notifyAll();
                  }
               }
            }
         });
      } catch (InvalidType e) {
         throw new RuntimeException(e);
      } catch (InvalidArgument e) {
         throw new RuntimeException(e);
      } catch (ManagedObjectNotFound e) {
         throw new RuntimeException(e);
      } catch (InvalidProperty e) {
         throw new RuntimeException(e);
      } catch (RuntimeFault e) {
         throw new RuntimeException(e);
      }

      synchronized (pf) {
         // Wait for the first update, at least 1 min or twice the session timeout
         try {
            // Waits at least 60000 ms, or twice the session timeout if that is larger; for
            // example, a session timeout of 45000 gives a 90000 ms wait. On timeout or interrupt,
            // construction still completes and _roleList may still be null.
            long remaining = Math.max(60000L, vc.getSessionTimeout() * 2L);
            long deadline = System.currentTimeMillis() + remaining;
            while (_firstUpdate && remaining > 0) {
               pf.wait(remaining);
               remaining = deadline - System.currentTimeMillis();
            }
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }
      }
   }

   /**
    * Check if the caller has a certain privilege (given the priv ID) on a
    * target managed entity (given the MO ref).
    * 
    * @param mor
    *           the managed object to check.
    * @param privIds
    *           the privilege id list to check against.
    * 
    * @return one result per entry of privIds
    * @throws ManagedObjectNotFound
    */
   public boolean[] hasPrivilege(final ManagedObjectReference mor,
      final String[] privIds) throws ManagedObjectNotFound {
      // A null entry in privIds becomes a null Privilege and then a null privId, which counts as
      // granted whenever an effectiveRole is returned.
      AuthorizationManager.Privilege privArray[] =
         new AuthorizationManager.Privilege[privIds.length];
      for (int i=0; i < privArray.length; i++) {
         privArray[i] = getPrivilegeFromId(privIds[i]);
      }
      // Passing no method ids means only effectiveRole is fetched and no disabled-method check
      // applies.
      return hasPrivilege(mor, privArray, null);
   }

   /**
    * Generates a new instance of {@link AuthorizationManager.Privilege} using
    * the specified privilege ID string.
    * 
    * @param privId
    *           the priv ID.
    * 
    * @return an instance of {@link AuthorizationManager.Privilege}.
    */
   public AuthorizationManager.Privilege getPrivilegeFromId(final String privId) {
      AuthorizationManager.Privilege p = null;
      if (privId != null) {
         p = new AuthorizationManager.Privilege();
         p.setPrivId(privId);
         p.setOnParent(false);
      }
      return p;
   }

   /**
    * Returns true if any role in the cached role list whose id is among the caller's roles lists
    * privId. A null privId is always granted, and null roles are never granted.
    */
   private boolean hasPrivilege(final int[] roles, final String privId) {
      if (privId == null) {
         return true;
      }

      if (roles == null) {
         return false;
      }

      AuthorizationManager.Role[] roleList = _roleList;
      if (roleList == null) {
         return false;
      }
      for (AuthorizationManager.Role role : roleList) {
         int id = role.getRoleId();
         for (int roleId : roles) {
            if (roleId == id) {
               String[] rolePrivs = role.getPrivilege();
               if (rolePrivs != null) {
                  for (String privilege : rolePrivs) {
                     if (privilege.equals(privId)) {
                        return true;
                     }
                  }
               }
            }
         }
      }
      return false;
   }

   private boolean[] hasPrivilege(final ManagedObjectReference mor,
      final AuthorizationManager.Privilege[] privileges, final String methodIds[])
      throws ManagedObjectNotFound {
      // Null privileges leave a null privId at the same index, so results stay aligned with the
      // input.
      String[] privIds = new String[privileges.length];
      for (int i=0; i < privIds.length; i++) {
         if (privileges[i] != null) {
            privIds[i] = privileges[i].getPrivId();
         }
      }
      return hasPrivilege(mor, privIds, methodIds);
   }

   private boolean[] hasPrivilege(final ManagedObjectReference mor,
      final String[] privIds, final String methodIds[])
      throws ManagedObjectNotFound {
      String[] props = null;
      int privCount = 0; //number of privilegeIDs checked for

      // The result length follows privIds when it is given, otherwise methodIds. When both are
      // given, methodIds is indexed by the same i, so it must be at least as long as privIds. With
      // both null, null is returned.
      if (privIds != null && methodIds != null) {
         props = EFFECTIVEROLEANDDISABLEDMETHOD_ARRAY;
         privCount = privIds.length;
      } else if (privIds != null) {
         props = EFFECTIVEROLE_ARRAY;
         privCount = privIds.length;
      } else if (methodIds != null) {
         props = DISABLEDMETHOD_ARRAY;
         privCount = methodIds.length;
      } else {
         return null;
      }

      boolean[] result = new boolean[privCount];
      for (int i = 0; i < privCount; i++) {
         result[i] = false;
      }

      PropertyCollectorAdapter pc = _vimClient.getPropertyCollectorAdapter();
      Map<String, Object> propertyMap;

      try {
         propertyMap = pc.retrieveProperties(mor, props);
         int[] effectiveRole = (int[]) propertyMap.get(EFFECTIVEROLE);
         String[] disabledMethod = (String[]) propertyMap.get(DISABLEDMETHOD);

         // A grant is decided first, then a matching disabled method (compared ignoring case)
         // forces that entry back to false.
         for (int i = 0; i < privCount; i++) {
            if (effectiveRole != null && 
                hasPrivilege(effectiveRole, privIds[i])) {
               result[i] = true;
            }

            if (disabledMethod != null && methodIds != null) {
               for (String disMethod : disabledMethod) {
                  if (disMethod.equalsIgnoreCase(methodIds[i])) {
                     result[i] = false;
                     break;
                  }
               }
            }
         }
      } catch (InvalidProperty e) {
         throw new RuntimeException(e);
      } catch (InvalidArgument e) {
         throw new RuntimeException(e);
      } catch (InvalidType e) {
         throw new RuntimeException(e);
      } catch (RuntimeFault e) {
         throw new RuntimeException(e);
      }

      return result;
   }
}
