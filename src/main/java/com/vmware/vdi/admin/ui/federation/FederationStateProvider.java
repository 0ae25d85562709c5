/*
 * Caches the federation state, ENABLED or DISABLED, in each HTTP session and keeps the navigation
 * outline in step with it. get returns the cached value and loads it from the PodFederation
 * service only when the session has none yet. refresh always reloads it. Both run under a
 * per-session lock obtained from sessionLock, and both call updateNavigation after a load, which
 * adds or removes the site, global entitlement and session search nodes. Callers reach the single
 * instance through getInstance.
 */
package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.IOutlineItem;
import com.vmware.vdi.admin.ui.common.NavTreeItem;
import com.vmware.vdi.admin.ui.common.NavTreeNode;
import com.vmware.vdi.admin.ui.common.NavTreeOutline;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.support.ComponentUtil;
import com.vmware.vdi.vlsi.binding.vdi.federation.PodFederation;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpSession;

/**
 * Provides the current federation state.
 */
public class FederationStateProvider {

   /**
    * The cached state is stored under the enum's class name; syncKey appends "-sync" to name the
    * attribute that holds the session's lock object.
    */
   private static final String stateKey = FederationState.class.getName();
   private static final String syncKey = stateKey + "-sync";

   private static final FederationStateProvider instance = new FederationStateProvider();

   private FederationStateProvider() {}

   /**
    * @return the {@link FederationStateProvider} instance
    */
   public static final FederationStateProvider getInstance() {
      return instance;
   }

   /**
    * Returns the current federation state. If the current federation
    * state has not been loaded yet, it is loaded from the server and stored in
    * the current session.
    *
    * @return the current federation state
    */
   public FederationState get() {
      // sessionLock hands every request in the same session the same object. Holding it means
      // concurrent requests cannot both find the state missing and both load it.
      final Object lock = sessionLock(syncKey);
      synchronized (lock) {
         final HttpSession session = Util.getSession();

         FederationState currentState = (FederationState) session.getAttribute(stateKey);
         // Null means this session has not loaded the state yet. The navigation is updated only on
         // this path, so later calls that find a cached value skip it.
         if (currentState == null) {
            currentState = loadState();
            session.setAttribute(stateKey, currentState);
            updateNavigation(currentState);
         }

         return currentState;
      }
   }

   /**
    * Forces a refresh of the federation state. The loaded federation state will replace any
    * federation state in the current session.
    *
    * @return the newly loaded federation state
    */
   public FederationState refresh() {
      final Object lock = sessionLock(syncKey);
      synchronized (lock) {
         final HttpSession session = Util.getSession();

         // Unlike get, this loads unconditionally and overwrites whatever value the session held.
         FederationState currentState = loadState();
         session.setAttribute(stateKey, currentState);
         updateNavigation(currentState);

         return currentState;
      }
   }

   /*
    * Loads the federation state from the server.
    */
   private static FederationState loadState() {
      // Any status other than the exact string "ENABLED", including null, leaves the state
      // DISABLED. Calling equals on the constant avoids a NullPointerException when the status is
      // null.
      FederationState loadedState = FederationState.DISABLED;
      final PodFederation myPodFederationBean = ConnectionUtil.getService(PodFederation.class);

      PodFederation.LocalPodStatus localPodStatus = myPodFederationBean.get().getLocalPodStatus();
      if ("ENABLED".equals(localPodStatus.getStatus())) {
         loadedState = FederationState.ENABLED;
      }

      return loadedState;
   }

   /*
    * Adds or removes the federation-level navigation tree nodes according to the given state.
    */
   private static void updateNavigation(FederationState currentState) {
      final NavTreeOutline outline = ComponentUtil.getNavigationTreeInstance();

      // Locks on the outline itself, so two updates cannot interleave their lookups with their
      // adds and removes.
      synchronized (outline) {
         if (currentState == FederationState.ENABLED) {
            NavTreeItem masterItem = null;

            final IOutlineItem configPageOutLineItem = outline.get(NavTreeNode.CONFIG.getId());
            // Each node is added only when it is absent, so repeated ENABLED updates do not create
            // duplicates. masterItem is assigned here only for the null test.
            if ((masterItem = (NavTreeItem) configPageOutLineItem.get(NavTreeNode.SITE.getId())) == null) {
               final Set<AdminPrivilege> privilege = Util.parsePrivilegeExperssion("ADMINISTRATOR_VIEW");
               final NavTreeItem navTreeItem = new NavTreeItem(NavTreeNode.SITE.getId(), NavTreeNode.SITE.getLabelKey(),
                  privilege, NavTreeNode.SITE.getIconPath());
               configPageOutLineItem.add(NavTreeNode.CONFIGLMV.getId(), navTreeItem);
            }


            final IOutlineItem catalogPageOutLineItem = outline.get(NavTreeNode.CATALOG.getId());
            if ((masterItem = (NavTreeItem) catalogPageOutLineItem.get(NavTreeNode.GLOBALENTITLEMENT.getId())) == null) {
               final Set<AdminPrivilege> privilege = Util.parsePrivilegeExperssion("ADMINISTRATOR_VIEW");
               final NavTreeItem navTreeItem = new NavTreeItem(NavTreeNode.GLOBALENTITLEMENT.getId(), NavTreeNode.GLOBALENTITLEMENT.getLabelKey(), privilege, NavTreeNode.GLOBALENTITLEMENT.getIconPath());
               catalogPageOutLineItem.add(NavTreeNode.THINAPP.getId(), navTreeItem);
            }


            // The session search node is looked up at the outline's top level rather than under a
            // page item, and it needs FEDERATED_SESSIONS_VIEW instead of ADMINISTRATOR_VIEW.
            if ((masterItem = (NavTreeItem) outline.get(NavTreeNode.SEARCHSESSION.getId())) == null) {
               final Set<AdminPrivilege> privileges = new HashSet<AdminPrivilege>();
               privileges.add(AdminPrivilege.FEDERATED_SESSIONS_VIEW);
               final NavTreeItem navTreeItem = new NavTreeItem(NavTreeNode.SEARCHSESSION.getId(), NavTreeNode.SEARCHSESSION.getLabelKey(), privileges, NavTreeNode.SEARCHSESSION.getIconPath());
               outline.add(NavTreeNode.USERS.getId(), navTreeItem);
            }

         } else if (currentState == FederationState.DISABLED) {

            NavTreeItem masterItem = null;

            final IOutlineItem configPageOutLineItem = outline.get(NavTreeNode.CONFIG.getId());
            // The DISABLED branch mirrors the ENABLED one. It removes each node by its own id only
            // when the node is present, so running it with the nodes already gone changes nothing.
            if ((masterItem = (NavTreeItem) configPageOutLineItem.get(NavTreeNode.SITE.getId())) != null) {
               configPageOutLineItem.remove(masterItem.getId());
            }

            final IOutlineItem catalogPageOutLineItem = outline.get(NavTreeNode.CATALOG.getId());
            if ((masterItem = (NavTreeItem) catalogPageOutLineItem.get(NavTreeNode.GLOBALENTITLEMENT.getId())) != null) {
               catalogPageOutLineItem.remove(masterItem.getId());
            }

            if ((masterItem = (NavTreeItem) outline.get(NavTreeNode.SEARCHSESSION.getId())) != null) {
               outline.remove(masterItem.getId());
            }
         }
      }
   }

   /*
    * Returns the per-session lock object stored under the given name, creating it if needed.
    */
   private static synchronized Object sessionLock(String name) {
      // Being static synchronized, this serializes lock creation for all sessions through the
      // class monitor. The lock it returns is still per session.
      final HttpSession session = Util.getSession();

      Object lock = session.getAttribute(name);
      // The first caller creates and stores the lock, and every later caller in the session
      // receives that same object.
      if (lock == null) {
         lock = new Object();
         session.setAttribute(name, lock);
      }

      return lock;
   }

}
