package com.vmware.vdi.broker.filters;

import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;
import javax.servlet.ServletContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

/**
 * This class is used to load and keep the anonymous-logon user details from directory and
 * exposes the interfaces to check if given user is configured for anonymous logon user.
 *
 * The class maintain the anonymous-logon user details including UPN by querying the directory
 * server during initialization and keeping the details in-sync when the anonymous-logon
 * user details are changed by event processor.
 */

public class UnauthenticatedAccessUtils implements IReconfigureNotification {

   private static final Logger logger = Logger.getLogger(UnauthenticatedAccessUtils.class);

   /**
    * Attributes read from each settings entry: "member" holds the user's DN, "cn" appears only in
    * the error log, and "pae-AnonymousUserName" is the login name.
    */
   private static final String[] userAttributes =  {"member", "cn", "pae-AnonymousUserName"};

   private static final LdapContextManager ldapContextManager  = LdapContextManager.getInstance();

   //Thread used to refresh the anonymous users details from directory for the configuration
   // changes received from the event processor
   private static final ExecutorService updateExecutor =
         Executors.newSingleThreadExecutor(r -> {
               Thread t = new Thread(r, "UnauthAccessDataUpdater");
               // Daemon thread, so a pending or running refresh does not keep the JVM alive at
               // shutdown.
               t.setDaemon(true);
               return t;
         });

   /**
    * Built during class initialisation. The constructor queues the first refresh, so until it
    * finishes readers see the default state: disabled, no users, timeout 600.
    */
   private static final UnauthenticatedAccessUtils instance = new UnauthenticatedAccessUtils();

   // The mutable data (i.e. the cache). A fresh object is built on every refresh and only then
   // published via this volatile variable.
   private volatile AccessState state = new AccessState();

   // Set through setServletContext
   private WeakReference servletContextRef;

   public static UnauthenticatedAccessUtils getInstance() {
      return instance;
   }

   /**
    * Check whether the unauthenticated access feature is enabled in the Connection Server
    *
    * @return true if the feature is enabled, false otherwise
    */
   public boolean isUnauthenticatedAccessEnabled() {
      // Needs both the server flag and at least one usable login name. The flag alone, with every
      // user entry rejected, still reports false.
      return state.enabled && !state.usersByLoginName.isEmpty();
   }

   /*
    * Returns the immutable set of unauthenticated users.
    */
   public Set getUnauthenticatedAccessUsers() {
      // A view of one published snapshot. Later refreshes replace the state object rather than
      // change this map, so a held set never reflects them.
      return Collections.unmodifiableSet(state.usersByLoginName.keySet());
   }

   /**
    * Check whether the user is configured for anonymous logon user or not based on UPN
    *
    * @param userName user principal name
    *
    * @return true if user is exists in anonymous logon-user settings, false otherwise
    */
   public final boolean isUnauthenticatedUpn(String userName) {
      // A linear scan over the UPN values, and the match is case-sensitive.
      return StringUtils.isNotBlank(userName) && state.usersByLoginName.containsValue(userName);
   }

   /**
    * Return the UPN of the unauthenticated access user for the given
    * login name.
    *
    * If the given loginname is null or there is no unauth access user
    * with this loginname, then it returns null.
    *
    * @param loginName unauthenticated access loginname of the user
    *
    * @return UPN of the unth access user
    */
   public final String getUpnByLoginName(String loginName) {
      // The login name is looked up by exact key and case.
      return StringUtils.isNotBlank(loginName) ? state.usersByLoginName.get(loginName) : null;
   }

   /**
    * Check if the given user's SID is configured as anonymous-logon user in the Broker Server
    *
    * @param sid User SID
    * @return true if user SID is anonymous-logon user, false otherwise
    */
   public final boolean isUnauthenticatedSid(String sid) {
      // SIDs are recorded before the login-name and UPN checks. This set can therefore hold users
      // with no entry in usersByLoginName, including users excluded for conflicts in linked mode.
      return StringUtils.isNotBlank(sid) && state.sids.contains(sid);
   }

   /**
    * Return the unauthenticated access loginname of the default unauthenticated access user
    *
    * @return unauthenticated access loginname of the DefaultUser, null if not set
    */
   public String getDefaultUser() {
      // Null when the server has no default SID, its UPN cannot be resolved, or that UPN matches
      // no loaded user.
      return state.defaultUser;
   }

   /**
    * Return the idle timeout to be used for the idle session of anonymous-logon user
    *
    * @return idle timeout in seconds for the anonymous-logon user
    */
   public int getUserIdleTimeOut() {
      // Stored in seconds. The directory value is in minutes, so 10 gives 600.
      return state.userIdleTimeout;
   }

   /**
    * Check whether the client puzzle defense feature is required in the Connection Server
    *
    * @return true if the feature is  required, false otherwise.
    */
   public boolean isClientPuzzleFeatureRequired() {
      // Read only when a default user SID is configured. Otherwise this stays false.
      return state.clientPuzzleRequired;
   }

   /**
    * Return the configuration properties required to generate the client puzzle challenge.
    *
    * The properties returned will be of the form name:value.
    *
    * @return configuration properties for the client puzzle challenge.
    */
   public Map getClientPuzzleParams() {
      // Empty unless a default user SID is configured.
      return Collections.unmodifiableMap(state.clientPuzzleParams);
   }

   /**
    * Read the anonymous-logon user details from directory server and populate the cache
    */
   private void refresh() {
      logger.debug("Refreshing the unauthenticated access details from LDAP");
      // l is always the local context, used for the server attributes and the default user's UPN.
      // g is opened only in linked mode, to load users.
      LdapContext l = null, g = null;
      try {
         l = ldapContextManager.getLdapContext();
         // Everything is built into a fresh object so that readers never see a half-loaded state.
         AccessState newState = new AccessState();
         if (!LinkedModeUtils.getInstance().isLMVEnabled()) {
            logger.trace("Start - Update unauthenticated access users from Local LDAP");
            loadUsers(l, newState);
            logger.trace("End - Update unauthenticated access users from Local LDAP");
         } else {
            logger.trace("Start - Update unauthenticated access users from Global LDAP");
            g = ldapContextManager.getGlobalLdapContext();
            loadUsers(g, newState);
            logger.trace("End - Update unauthenticated access users from Global LDAP");
         }

         logger.trace("Start - Update the Server unauthenticated access details");
         //Read attributes
         String serverRdn = ServerConfiguration.getServerConfiguration().getServerRdn();
         Attributes attrs = l.getAttributes(serverRdn, new String[]{
                  "pae-AnonymousLogonEnabled",
                  "pae-AnonymousLogonDefaultUserSID",
                  "pae-UserIdleTimeout",
                  "pae-ClientPuzzleFeatureRequired",
                  "pae-ClientPuzzleParams"});
         if (attrs != null && attrs.size() > 0) {
            newState.enabled = BooleanUtils.isTrue(
                     Util.processBooleanAttr(attrs, null, "pae-AnonymousLogonEnabled",
                              false));
            // Minutes are converted to seconds; the default of 10 minutes becomes 600. A negative
            // result, including a product that wraps negative, falls back to 600.
            newState.userIdleTimeout =
                     (Util.parseIntAttr(attrs, "pae-UserIdleTimeout",
                              10) * 60);
            if (newState.userIdleTimeout < 0) {
               newState.userIdleTimeout = 600;
            }
            String defaultUserSID =
                              Util.parseStringAttr(attrs,
                                       "pae-AnonymousLogonDefaultUserSID", null);
            if (StringUtils.isBlank(defaultUserSID)) {
               logger.error("The default unauthenticated user is not set in the server");
            } else {
               // This lookup can wait up to about 15 seconds on retries.
               String defaultUserUPN = lookupUpn(l, defaultUserSID);
               if (StringUtils.isNotEmpty(defaultUserUPN)) {
                  // UPNs are compared case-insensitively. If several login names share the UPN,
                  // the first in HashMap order wins.
                  for (Map.Entry<String, String> e : newState.usersByLoginName.entrySet()) {
                     if (defaultUserUPN.equalsIgnoreCase(e.getValue())) {
                        newState.defaultUser = e.getKey();
                        break;
                     }
                  }
               }
               // Puzzle settings are read only inside this branch, so a server without a default
               // SID keeps them off and empty.
               newState.clientPuzzleRequired =
                        (Util.parseBooleanAttr(attrs, null,
                                 "pae-ClientPuzzleFeatureRequired", false));
               newState.clientPuzzleParams.clear();
               newState.clientPuzzleParams.putAll(Util.processNameValuePairsAttr(attrs, null,
                        "pae-ClientPuzzleParams", false));
            }
         }
         logger.trace("End - Update the Server unauthenticated access details");

         // Only now publish data. (Read operations are now reading stale data until this occurs)
         state = newState;

         // Runs after publication, so the servlet attributes are taken from the new state.
         notifyServletContext();
      } catch (Throwable e) {
         logger.error("Error reading/updating the unauthenticated access details from LDAP");
         logger.debug("Error reading/updating the unauthenticated access details from LDAP", e);
         return;
      } finally {
         // Both contexts are closed whether loading succeeded or not.
         Util.closeContext(l, true);
         Util.closeContext(g, true);
      }

      if (logger.isDebugEnabled()) {
         logger.debug("Total number of unauthenticate access users : "
                  + state.usersByLoginName.size());
         logger.debug("The unauthenticated access details are successfully updated from LDAP");
      }
   }

   /**
    * Reads the unauthenticated user details from Directory and populate the given user list.
    *
    * @param ctx LdapContext to be used to search unauthenticated access user.
    * @param newState    new state of access details. Will contain the user names on return
    */
   private static void loadUsers(LdapContext ctx,
         AccessState newState) throws NamingException {
      List<Attributes> userSettings = new ArrayList<>();
      SearchControls searchControls = new SearchControls();
      searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
      searchControls.setReturningAttributes(userAttributes);

      final boolean isLmv = LinkedModeUtils.getInstance().isLMVEnabled();

      // The search base is relative to the given context: local, or global in linked mode.
      final NamingEnumeration results = ctx.search("OU=AnonymousLogon,OU=Properties",
               "(objectClass=pae-AnonymousLogonUserSettings)", searchControls);

      Map<String, Set<String>> lnMap = new HashMap<>();
      Map<String, Set<String>> upnMap = new HashMap<>();

      try {
      while (results.hasMore()) {
         SearchResult sr = (SearchResult) results.next();
         Attributes attrs = sr.getAttributes();
         userSettings.add(attrs);

         // An entry without a member DN is skipped entirely and contributes no SID.
         String userDn = Util.processStringAttr(attrs, null, "member", false);
         if (StringUtils.isEmpty(userDn)) {
            logger.error("Invalid userDN found in unauthenticated access user entry "
                     + Util.processStringAttr(attrs, null, "cn", false));
            continue;
         }

         // Get the UPN from the SID
         String userSID = Util.nameFromDn(userDn);
         if (StringUtils.isEmpty(userSID)) {
            logger.error("Unable to get the userSID from DN " + userDn);
            continue;
         }

         newState.sids.add(userSID);

         String loginName = Util
                  .processStringAttr(attrs, null, "pae-AnonymousUserName", false);
         if (StringUtils.isEmpty(loginName)) {
            logger.error("Unauth User login Name is not set for user " + userSID);
            continue;
         }

         // One lookup per entry, each able to wait up to about 15 seconds, so refresh time grows
         // with the number of entries.
         String userUPN = lookupUpn(ctx, userSID);
         if (StringUtils.isEmpty(userUPN)) {
            continue;
         }

         // In linked mode both directions are collected so that conflicts can be found after the
         // loop.
         if (isLmv) {
            lnMap.putIfAbsent(loginName, new HashSet<>());
            lnMap.get(loginName).add(userUPN);
            upnMap.putIfAbsent(userUPN, new HashSet<>());
            upnMap.get(userUPN).add(loginName);
            continue;
         }

         // Outside linked mode a repeated login name is not checked: the later search result
         // overwrites the earlier one.
         newState.usersByLoginName.put(loginName, userUPN);
      }
      } finally {
         results.close();
      }

      if (!isLmv) {
         return;
      }

      // A login name mapped to several UPNs, or a UPN mapped to several login
      // names, is an invalid configuration; all entries involved are excluded.
      final Set<String> invalidLns = new HashSet<>();
      final Set<String> invalidUpns = new HashSet<>();

      // LoginNames
      for (Map.Entry<String, Set<String>> entry : lnMap.entrySet()) {
         final Set<String> upns = entry.getValue();
         // If the login name is reused for other users, mark as invalid the entire lot
         if (upns.size() > 1) {
            // Error
            invalidLns.add(entry.getKey());
            invalidUpns.addAll(entry.getValue());
         }
      }
      // UPNs
      for (Map.Entry<String, Set<String>> entry : upnMap.entrySet()) {
         final Set<String> lns = entry.getValue();
         // If the UPN has several unauth configs, mark as invalid the entire lot
         if (lns.size() > 1) {
            // Error
            invalidUpns.add(entry.getKey());
            invalidLns.addAll(entry.getValue());
         }
      }

      // Collect valid config
      for (Map.Entry<String, Set<String>> upnEntry : lnMap.entrySet()) {
         final String ln = upnEntry.getKey();
         if (!invalidLns.contains(ln)) {
            // A valid login name maps to a single UPN
            final String upn = upnEntry.getValue().iterator().next();
            newState.usersByLoginName.put(ln, upn);
         }
      }

      if (!invalidUpns.isEmpty()) {
         logger.error("UPNs with invalid unauth config : " + invalidUpns);
      }
      if (!invalidLns.isEmpty()) {
         logger.error("LoginNames with invalid unauth config : " + invalidLns);
      }
   }

   /**
    * Update the unauthenticated users details in the ServletContext
    */
   private void notifyServletContext() {
      if (servletContextRef == null)
         return;
      ServletContext context = (ServletContext) servletContextRef.get();
      if (context != null) {
         context.setAttribute("unauthenticatedUsers", getUnauthenticatedAccessUsers());
         context.setAttribute("unauthenticatedDefaultUser", getDefaultUser());
         logger.debug("The unauthenticated users details are updated in servlet context");
      }
   }

   /**
    * At most 3 attempts, with a 5-second sleep after each unsuccessful one. A NamingException from
    * getAttributes ends the lookup at once, without retrying.
    */
   private static String lookupUpn(LdapContext ctx, String userSid) throws NamingException {
      StringBuilder lookup = new StringBuilder();
      lookup.append("CN=").append(userSid).append(',').append("CN=ForeignSecurityPrincipals");
      int retry = 3;
      do {
         Attributes attrs = ctx.getAttributes(lookup.toString(), new String[]{"description"});
         Map<String, Object> decrBlobVals = Util
                  .processNameValuePairAttr(attrs, lookup.toString(), "description", true);
         // The UPN is read from the name/value pairs in "description", under the key
         // USERPRINCIPALNAME.
         if (decrBlobVals != null && decrBlobVals.get("USERPRINCIPALNAME") != null) {
            return (String) decrBlobVals.get("USERPRINCIPALNAME");
         } else {
            logger.debug("Unable to get UPN from FSP for user: " + userSid
                     + " ,will retry after 5 seconds ");
         }
         try {
            //Sleep for 5 seconds before retry
            Thread.sleep(5000);
         } catch (InterruptedException ie) {
         }
      } while (--retry > 0);
      logger.error("Unable to get the UPN for user " + userSid);
      return null;
   }

   @Override
   public void onReconfigure(String eventName, PropertyBag cfg) {
      // Runs on the event caller's thread and only queues work. Each matching event queues a full
      // reload, and reloads run one at a time in order.
      final String category = cfg.get("Category", "");
      // Target is normalised before the prefix and substring matches below.
      final String target = Util.normaliseDN(cfg.get("Target", ""));
      final String serverRdn = ServerConfiguration.getServerConfiguration().getServerRdn();
      if ("Anonymous Users".equalsIgnoreCase(category)
            || "Global Anonymous Users".equalsIgnoreCase(category)
            || ("Global Properties".equalsIgnoreCase(category)
               && StringUtils.containsIgnoreCase(target, "AnonymousLogon"))
            || ("Properties".equalsIgnoreCase(category)
               && (StringUtils.startsWithIgnoreCase(target, serverRdn)
                  || StringUtils
                        .startsWithIgnoreCase(target, "cn=common,ou=global,ou=properties")))) {
         updateExecutor.execute(this::refresh);
      }
   }

   @Override
   protected void finalize() throws Throwable {
      TomcatWorkItem.RemoveClient(this);
      super.finalize();
   }

   /**
    * Must be called after the Servlet Context is available
    *
    * @param context servlet context
    */
   public void setServletContext(ServletContext context) {
      // A weak reference, so this singleton does not keep the servlet context alive. Once the
      // context is collected, notifications stop.
      servletContextRef = new WeakReference(context);
      // Pushes the current state at once, which may still be the defaults if the first refresh has
      // not finished.
      notifyServletContext();
   }

   private UnauthenticatedAccessUtils() {
      // Refreshes run on the single updater thread, never on the caller's thread.
      updateExecutor.execute(this::refresh);
      TomcatWorkItem.AddClient(this);
   }

   //Data class describing the authAccessConfiguration data
   private static class AccessState {

      // User login names defined part of anonymous user
      // Maps a user-friendly string to the full UPN
      private final Map<String, String> usersByLoginName = new HashMap<>();
      //Default anonymous-logon user loginname
      private String defaultUser = null;
      // List of SIDs of the anonymous users
      private final Set<String> sids = new HashSet<>();
      // Check whether the unauthenticated access feature is enabled in the Connection Server
      private boolean enabled = false;
      // Idle session timeout for anonymous logon user, value is in seconds.
      // by default this is set to 600 seconds.
      private int userIdleTimeout = 600;
      /**
       * The fields are written only while the object is private to refresh(), before it is
       * published.
       */
      private boolean clientPuzzleRequired = false;
      private final Map clientPuzzleParams = new HashMap();
   }

}
