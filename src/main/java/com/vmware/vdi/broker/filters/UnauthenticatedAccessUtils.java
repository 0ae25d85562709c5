/*
 * Holds the unauthenticated-access settings read from LDAP behind one shared instance: login names
 * mapped to UPNs, the users' SIDs, hybrid logon details, the default user, the idle timeout and
 * the client puzzle settings. The constructor queues refreshFromLdap on a single daemon thread and
 * registers for Tomcat service reconfigure notifications, and onReconfigure queues another refresh
 * whenever a change touches these settings. A refresh fills a fresh AccessState through loadUsers,
 * resolveUpn and the server's own attributes, swaps it into the volatile state field, then pushes
 * the user set and default user into the servlet context. The public getters read through the
 * current state reference, so each call sees either the old reading or the new one.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import jakarta.servlet.ServletContext;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;
import javax.security.auth.Destroyable;

import lombok.SneakyThrows;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class UnauthenticatedAccessUtils implements Destroyable, IReconfigureNotification {
    private static final Logger logger = Logger.getLogger(UnauthenticatedAccessUtils.class);
    /**
     * Requested by both searches; loadUsers reads all of them, while loadHybridLogonInfos reads
     * only the member, cn and hybrid logon ones.
     */
    private static final String[] ldapAttributes = {"member", "cn", "pae-AnonymousUserName", "pae-PodDN", "pae-HybridLogonConfig", "pae-HybridLogonPassword"};
    private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();
    /**
     * A single thread runs refreshes one after another in submission order, so two refreshes never
     * overlap; daemon so a queued refresh does not keep the JVM alive.
     */
    private static final ExecutorService updateExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "UnauthAccessDataUpdater");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Must stay below ldapContextManager and updateExecutor, because the constructor uses the
     * executor during class initialisation; until the first refresh ends, readers see the empty
     * default state.
     */
    private static final UnauthenticatedAccessUtils instance = new UnauthenticatedAccessUtils();
    /**
     * Replaced whole by refreshFromLdap; volatile so request threads see the newest reading
     * without taking a lock.
     */
    private volatile AccessState state = new AccessState();
    private volatile boolean destroyed = false;
    /**
     * Weak so this long-lived singleton does not keep a servlet context reachable; null until
     * setServletContext is called.
     */
    private WeakReference servletContextRef;

    private UnauthenticatedAccessUtils() {
        // Do async update from LDAP here.
        updateExecutor.execute( () -> refreshFromLdap());

        // Subscribe Tomcat Service side config changes.
        TomcatWorkItem.AddClient(this);
    }

    public static UnauthenticatedAccessUtils getInstance() {
        return instance;
    }

    /**
     * Requires both the server flag and at least one user that survived loading.
     */
    public boolean isUnauthenticatedAccessEnabled() {
        if (state.enabled && !state.upnByLoginName.isEmpty()) {
            return true;
        }
        return false;
    }

    public final String getUpnForLoginName(String loginName) {
        return state.getUpn(loginName);
    }

    public final boolean isUnauthenticatedUser(String upn) {
        return state.isDefaultUser(upn);
    }

    public final boolean isKnownUser(String upn) {
        return state.isUserIdle(upn);
    }

    public final String getLoginNameForUpn(String upn) {
        return state.getLoginName(upn);
    }

    /**
     * The login names, not the UPNs; the view wraps the map of the state current at the time of
     * the call, so it empties once a refresh clears that state.
     */
    public Set getUnauthenticatedAccessUsers() {
        return Collections.unmodifiableSet(state.upnByLoginName.keySet());
    }

    /**
     * Exact, case-sensitive match against the mapped UPNs, whereas isUnauthenticatedUser and
     * getLoginNameForUpn compare ignoring case.
     */
    public final boolean isUpnRegistered(String upn) {
        if (StringUtils.isNotBlank(upn) && state.upnByLoginName.containsValue(upn)) {
            return true;
        }
        return false;
    }

    /**
     * The encrypted password kept for the user's hybrid logon by password; null where the user has
     * none (no hybrid logon, or hybrid logon through True SSO).
     */
    public final String getPasswordForUpn(String upn) {
        // userInfoByUpn is keyed by the UPN exactly as resolveUpn returned it, so this lookup is
        // case-sensitive.
        HybridLogonInfo info = upn != null ? state.getUserInfo(upn) : null;
        if (info == null || !info.isEnabledViaPassword()) {
            return null;
        }
        return info.getEncPasswordAsString();
    }

    /**
     * Same lookup as getUpnForLoginName, except that a blank login name gives null without being
     * looked up.
     */
    public final String getUpnForLogin(String loginName) {
        String upn = null;
        if (StringUtils.isNotBlank(loginName)) {
            upn = state.upnByLoginName.get(loginName);
        }
        return upn;
    }

    public final boolean isKnownSid(String sid) {
        if (StringUtils.isNotBlank(sid) && state.loginNameSids.contains(sid)) {
            return true;
        }
        return false;
    }

    public String getDefaultUser() {
        return state.defaultUser;
    }

    public int getUserIdleTimeOut() {
        return state.userIdleTimeout;
    }

    public boolean isClientPuzzleFeatureRequired() {
        return state.clientPuzzleRequired;
    }

    public Map getClientPuzzleParams() {
        // return the immutable collection
        return Collections.unmodifiableMap(state.clientPuzzleParams);
    }

    /**
     * Builds a complete AccessState from LDAP and publishes it only at the end; if any step
     * throws, the half-built state is cleared and the previous one stays published. Called only
     * through updateExecutor.
     */
    private void refreshFromLdap() {
        logger.debug("Refreshing the unauthenticated access details from LDAP");
        LdapContext localContext = null;
        LdapContext globalContext = null;
        AccessState newState = null;
        try {
            localContext = ldapContextManager.getLdapContext();
            newState = new AccessState();

            // read the configured users
            if (!LinkedModeUtils.getInstance().isLMVEnabled()) {
                logger.trace("Start - Update unauthenticated access users from Local LDAP");
                // Outside linked mode users come from the local LDAP, and a null local context
                // means no hybrid logon details are preloaded.
                loadUsers(localContext, newState, null);
                logger.trace("End - Update unauthenticated access users from Local LDAP");
            } else {
                logger.trace("Start - Update unauthenticated access users from Global LDAP");
                globalContext = ldapContextManager.getGlobalLdapContext();
                // In linked mode users come from the global LDAP, while hybrid logon details are
                // read from the local LDAP and take precedence over the global entries.
                loadUsers(globalContext, newState, localContext);
                logger.trace("End - Update unauthenticated access users from Global LDAP");
            }

            // Get the server config details
            logger.trace("Start - Update the Server unauthenticated access details");
            AccessState updated = newState;
            LdapContext ctx = localContext;

            // Server-level settings always come from this server's entry in the local LDAP, in
            // linked mode too.
            Attributes attributes = ctx.getAttributes(ServerConfiguration.getServerConfiguration().getServerRdn(),
                    new String[]{"pae-AnonymousLogonEnabled", "pae-AnonymousLogonDefaultUserSID", "pae-UserIdleTimeout",
                            "pae-ClientPuzzleFeatureRequired", "pae-ClientPuzzleParams"});
            if (attributes != null && attributes.size() > 0) {
                updated.enabled = BooleanUtils.isTrue(Util.processBooleanAttr(attributes, null, "pae-AnonymousLogonEnabled", false));
                // configured in minutes, stored in seconds
                updated.userIdleTimeout = Util.parseIntAttr(attributes, "pae-UserIdleTimeout", 10) * 60;
                // A negative configured value falls back to 600 seconds.
                if (updated.userIdleTimeout < 0) {
                    updated.userIdleTimeout = 600; // 10mins
                }

                // Attempt to get the name of the default unauthenticated user in the domain
                String defaultUserSid = Util.parseStringAttr(attributes, "pae-AnonymousLogonDefaultUserSID", null);
                if (StringUtils.isBlank(defaultUserSid)) {
                    logger.error("The default unauthenticated user is not set in the server");
                } else {
                    final String defaultUpn = resolveUpn(ctx, defaultUserSid);
                    if (StringUtils.isNotEmpty(defaultUpn)) {
                        // defaultUser holds a login name, found by a case-insensitive reverse
                        // search of the loaded users; it stays null if the default user's UPN is
                        // not among them.
                        for (Map.Entry<String, String> entry : updated.upnByLoginName.entrySet()) {
                            if (defaultUpn.equalsIgnoreCase(entry.getValue())) {
                                updated.defaultUser = entry.getKey();
                                break;
                            }
                        }
                    }
                    // client puzzle defaults to false in case of unknown/error
                    updated.clientPuzzleRequired = Util.parseBooleanAttr(attributes, null, "pae-ClientPuzzleFeatureRequired", false);
                    updated.clientPuzzleParams.clear();
                    updated.clientPuzzleParams.putAll(Util.processNameValuePairsAttr(attributes, null, "pae-ClientPuzzleParams", false));
                }
            }
            logger.trace("End - Update the Server unauthenticated access details");

            // Update the new state.
            AccessState current = state;
            // The old state is cleared before the reference moves, which destroys its hybrid logon
            // passwords; anything still holding the old state then sees it empty.
            synchronized (current) {
                state.clear();
                state = newState;
            }

            // notify the servlet context
            notifyServletContext();

        } catch (Throwable e) {
            // Any failure, including one thrown unchecked from loadUsers or resolveUpn, lands here
            // and leaves the old state published.
            if (newState != null) {
                newState.clear();
            }
            logger.error("Error reading/updating the unauthenticated access details from LDAP");
            logger.debug("Error reading/updating the unauthenticated access details from LDAP", e);
            return;
        } finally {
            // Reached on success and failure alike, so both contexts are released on every path.
            Util.closeContext(localContext, true);
            Util.closeContext(globalContext, true);
        }

        // Reached only on success, because the catch block returns.
        if (logger.isDebugEnabled()) {
            logger.debug("Total number of unauthenticate access users : " + state.upnByLoginName.size());
            logger.debug("The unauthenticated access details are successfully updated from LDAP");
        }
    }

    /**
     * Reads the hybrid logon config and password of each user entry in the given (local) LDAP,
     * keyed by resolved UPN; returns an empty map outside linked mode or when the context is null.
     * Entries lacking a member DN, a name or a UPN are logged and skipped, and a repeated UPN
     * keeps the last entry. SneakyThrows lets naming exceptions escape unchecked to
     * refreshFromLdap's catch.
     */
    @SneakyThrows
    private static Map loadHybridLogonInfos(LdapContext ldapContext) {
        final Map hybridLogonInfos = new HashMap();
        if (!LinkedModeUtils.getInstance().isLMVEnabled() || ldapContext == null) {
            return hybridLogonInfos;
        }

        // read all users from the given LDAP when LMV is enabled
        final SearchControls sc = new SearchControls();
        sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
        sc.setReturningAttributes(ldapAttributes);
        NamingEnumeration namingEnumeration = ldapContext.search
                ("OU=AnonymousLogon,OU=Properties", "(objectClass=pae-AnonymousLogonUserSettings)", sc);

        try {
        while (namingEnumeration.hasMore()) {
            SearchResult sr = (SearchResult) namingEnumeration.next();
            Attributes attributes = sr.getAttributes();
            // get the DN of the linked user
            String userDn = Util.processStringAttr(attributes, null, "member", false);

            // get userSID
            if (StringUtils.isEmpty(userDn)) {
                logger.error("Invalid userDN found in unauthenticated access user entry {}" , new Object[]{Util.processStringAttr(attributes, null, "cn", false)});
                continue;
            }

            // The last name component of the member DN is used as the user's SID when resolveUpn
            // searches ForeignSecurityPrincipals.
            final String userName = Util.nameFromDn(userDn);
            if (StringUtils.isEmpty(userName)) {
                logger.error("Unable to get the userSID from DN {}" , new Object[]{userDn});
                continue;
            }

            // get UPN
            final String upn = resolveUpn(ldapContext, userName);
            if (StringUtils.isEmpty(upn)) {
                logger.error("Unable to get the upn from userSID {}" , new Object[]{userName});
                continue;
            }

            // get HybridLogon Config
            String hybridConfig = Util.processStringAttr(attributes, null, "pae-HybridLogonConfig", false);
            String hybridPswd = Util.processStringAttr(attributes, null, "pae-HybridLogonPassword", false);

            hybridLogonInfos.put(upn, new HybridLogonInfo(upn, hybridConfig, hybridPswd));
        }
        } finally {
            namingEnumeration.close();
        }
        return hybridLogonInfos;
    }

    /**
     * Fills newState's users from the given context. Outside linked mode each usable entry is
     * added at once. In linked mode entries are first grouped in both directions, and any login
     * name or UPN paired with more than one partner is dropped entirely; only one-to-one pairs are
     * published, together with their hybrid logon info and pod DN.
     */
    @SneakyThrows
    private void loadUsers(LdapContext ldapContext, AccessState newState, LdapContext localContext) {
        final SearchControls sc = new SearchControls();
        sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
        sc.setReturningAttributes(ldapAttributes);
        final boolean lmvEnabled = LinkedModeUtils.getInstance().isLMVEnabled();

        // read hybridLogonInfo from local LDAP when LMV is enabled
        // this map is keyed by UPN
        Map hybridLogonInfos = loadHybridLogonInfos(localContext);

        NamingEnumeration<SearchResult> namingEnumeration = ldapContext.search
                ("OU=AnonymousLogon,OU=Properties", "(objectClass=pae-AnonymousLogonUserSettings)", sc);

        // Consolidate loginName and UPN to ensure unique mapping of loginName to UPN
        // Consolidation should not be applicable in non LMV env
        Map<String, Set<String>> loginNameUpns = new HashMap<>();
        Map<String, Set<String>> upnLoginNames = new HashMap<>();
        Map<String, HybridLogonInfo> upnHybridLogonInfos = new HashMap<>();
        Map<String, String> upnPodDns = new HashMap<>(); // store Pod DN for unauth pools

        try {
        while (namingEnumeration.hasMore()) {
            final SearchResult sr = namingEnumeration.next();
            final Attributes attributes = sr.getAttributes();
            // get the DN of the linked user
            final String userDn = Util.processStringAttr(attributes, null, "member", false);

            // get userSID
            if (StringUtils.isEmpty(userDn)) {
                logger.error("Invalid userDN found in unauthenticated access user entry " + Util.processStringAttr(attributes, null, "cn", false));
                continue;
            }

            final String userName = Util.nameFromDn(userDn);
            if (StringUtils.isEmpty(userName)) {
                logger.error("Unable to get the userSID from DN " + userDn);
                continue;
            }
            // The SID is recorded before the login name and UPN checks, so isKnownSid also accepts
            // users that are skipped further down.
            newState.loginNameSids.add(userName);

            // get uname
            final String uname = Util.processStringAttr(attributes, null, "pae-AnonymousUserName", false);
            if (StringUtils.isEmpty(uname)) {
                logger.error("Unauth User login Name is not set for user "  + userName);
                continue;
            }

            // get UPN
            final String upn = resolveUpn(ldapContext, userName);
            if (StringUtils.isEmpty(upn)) {
                continue;
            }

            final HybridLogonInfo hybridLogonInfo;
            // A local LDAP entry wins in linked mode; when none exists, only the config is taken
            // from the global entry and the password is left null.
            if (lmvEnabled && hybridLogonInfos.containsKey(upn)) {
                hybridLogonInfo = (HybridLogonInfo) hybridLogonInfos.get(upn);
            } else {
                // get HybridLogon Config and Password
                final String hybridCfg = Util.processStringAttr(attributes, null, "pae-HybridLogonConfig", false);
                final String hybridPswd = lmvEnabled ? null :
                        Util.processStringAttr(attributes, null, "pae-HybridLogonPassword", false);

                hybridLogonInfo = new HybridLogonInfo(upn, hybridCfg, hybridPswd);
            }

            // in non LMV env, put uname as key (last entry wins)
            if (!lmvEnabled) {
                // Repeated login names overwrite, so the last search result wins, while the
                // overwritten UPN's user info stays stored.
                newState.upnByLoginName.put(uname, upn);
                newState.putUserInfo(upn, hybridLogonInfo);
                continue;
            }

            // add uname to mappings
            loginNameUpns.putIfAbsent(uname, new HashSet<>());
            loginNameUpns.get(uname).add(upn);

            // add upn to mappings
            upnLoginNames.putIfAbsent(upn, new HashSet<>());
            upnLoginNames.get(upn).add(uname);
            // For a repeated UPN the later entry's hybrid info replaces the earlier one, and so
            // does its pod DN when present.
            upnHybridLogonInfos.put(upn, hybridLogonInfo);

            // store the Pod DN (if present) as well
            final String podDn = Util.processStringAttr(attributes, null, "pae-PodDN", false);
            if (StringUtils.isNotEmpty(podDn)) {
                upnPodDns.put(upn, podDn);
            }
        }
        } finally {
            namingEnumeration.close();
        }

        // The consolidation below applies only in linked mode.
        if (!lmvEnabled) return;

        // step 1 : identify the invalid uname (one to one mapping uname->UPN)
        Set<String> invalidNames = new HashSet<>();
        Set<String> invalidUpns = new HashSet<>();

        // Example: alice paired with a@x and b@x marks alice, a@x and b@x invalid.
        for (Map.Entry<String, Set<String>> entry : loginNameUpns.entrySet()) {
            final String name = entry.getKey();
            final Set<String> upns = entry.getValue(); // collection of UPNs paired to uname

            if (upns.size() > 1) { // name must map 1:1 to a UPN
                invalidNames.add(name);
                invalidUpns.addAll(upns);
            }
        }

        // step 2: identify the invalid UPNs : (one to one mapping UPN->uname)
        for (Map.Entry<String, Set<String>> entry : upnLoginNames.entrySet()) {
            final String upn = entry.getKey();
            final Set<String> names = entry.getValue();
            if (names.size() > 1) {
                invalidUpns.add(upn);
                invalidNames.addAll(names);
            }
        }

        for (Map.Entry<String, Set<String>> entry : loginNameUpns.entrySet()) {
            final String name = entry.getKey();
            if (!invalidNames.contains(name)) {
                // After both steps each remaining name has exactly one UPN, and no other name
                // shares that UPN, so the first element is the only one.
                final String upn = entry.getValue().iterator().next(); // pick the first
                newState.upnByLoginName.put(name, upn);
                newState.putUserInfo(upn, upnHybridLogonInfos.get(upn));
                newState.putPodDn(upn, upnPodDns.get(upn));
            }
        }

        if (!invalidUpns.isEmpty()) {
            logger.error("UPNs with invalid unauth config : " + invalidUpns);
        }

        if (!invalidNames.isEmpty()) {
            logger.error("LoginNames with invalid unauth config : " + invalidNames);
        }
    }

    /**
     * Does nothing before setServletContext is called or once the context has been collected; the
     * values come from the current state.
     */
    private void notifyServletContext() {
        if (servletContextRef != null) {
            ServletContext context = (ServletContext) servletContextRef.get();
            if (context != null) {
                context.setAttribute("unauthenticatedUsers", getUnauthenticatedAccessUsers());
                context.setAttribute("unauthenticatedDefaultUser", getDefaultUser());
                logger.debug("The unauthenticated users details are updated in servlet context");
            }
        }
    }

    /**
     * Reads a USERPRINCIPALNAME name-value pair from the description attribute of the name's
     * ForeignSecurityPrincipals entry. It makes three attempts, sleeping 5 seconds after each
     * failure including the last, then returns null; an interrupt is ignored. Naming exceptions
     * are not caught here and propagate unchecked.
     */
    @SneakyThrows
    public static String resolveUpn(LdapContext ldapContext, String userName) {
        StringBuilder buffer = new StringBuilder("CN=")
                .append(userName)
                .append(',')
                .append("CN=ForeignSecurityPrincipals");

        // try 3 times to get the UPN details, waiting 5 seconds after each failure
        int count = 3;
        do {
            final Attributes attributes = ldapContext.getAttributes(buffer.toString(), new String[]{"description"});
            final Map attrs = Util.processNameValuePairAttr(attributes, buffer.toString(), "description", true);
            if (attrs != null && attrs.get("USERPRINCIPALNAME") != null) {
                return (String) attrs.get("USERPRINCIPALNAME");
            }
            logger.debug("Unable to get UPN from FSP for user: " + userName + " ,will retry after 5 seconds ");
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                // ignore
            }
        } while (--count > 0);
        logger.error("Unable to get the UPN for user " + userName);
        return null;
    }

    /**
     * Queues a refresh for anonymous-user categories, for global properties whose target mentions
     * AnonymousLogon, and for property changes under this server's RDN or the common global
     * properties; other notifications are ignored. Refreshes run one at a time, so a burst of
     * notifications triggers a series of full reloads.
     */
    @Override
    public void onReconfigure(String serverName, PropertyBag notification) {
        String category = notification.get("Category", "");
        // The target is normalised first, because the prefix and substring tests below compare it
        // ignoring case.
        String target = Util.normaliseDN(notification.get("Target", ""));
        String serverRdn = ServerConfiguration.getServerConfiguration().getServerRdn();

        if ("Anonymous Users".equalsIgnoreCase(category) ||
            "Global Anonymous Users".equalsIgnoreCase(category) ||
            ("Global Properties".equalsIgnoreCase(category) && StringUtils.containsIgnoreCase(target, "AnonymousLogon")) ||
            ("Properties".equalsIgnoreCase(category) && (
                    StringUtils.startsWithIgnoreCase(target, serverRdn) ||
                    StringUtils.startsWithIgnoreCase(target, "cn=common,ou=global,ou=properties")
                ))
        ) {
            updateExecutor.execute( () -> refreshFromLdap());
        }
    }

    /**
     * On collection it unregisters and clears the state; the destroyed flag turns a second call
     * into a no-op.
     */
    @Override
    @SneakyThrows
    protected void finalize() {
        destroy();
        super.finalize();
    }

    /**
     * Publishes the current users at once; later refreshes update the same context through
     * notifyServletContext.
     */
    public void setServletContext(ServletContext context) {
        servletContextRef = new WeakReference(context);
        notifyServletContext();
    }

    /**
     * A second call is a no-op; the first stops reconfigure notifications and clears the current
     * state, destroying its passwords.
     */
    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;

        TomcatWorkItem.RemoveClient(this);

        state.clear();
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }


    /**
     * One reading of the unauthenticated-access settings: the users (login name to UPN), their
     * SIDs, hybrid logon details and pods, and the feature's flags. A refresh builds a new one and
     * swaps it in whole.
     */
    private static class AccessState {
        /**
         * Keys are the login names users enter, values the resolved UPNs.
         */
        private final Map<String, String> upnByLoginName = new HashMap<>();
        /**
         * Includes the SID of every entry with a usable member DN, even one dropped later for a
         * missing login name or UPN.
         */
        private final Set<String> loginNameSids = new HashSet<>();
        private final Map<String, HybridLogonInfo> userInfoByUpn = new HashMap<>();
        private final Map<String, String> podDnByUpn = new HashMap<>();
        /**
         * A key of upnByLoginName, not a UPN.
         */
        private String defaultUser = null;
        private boolean enabled = false;
        /** Idle session timeout of the users, in seconds. */
        private int userIdleTimeout = 600;
        private boolean clientPuzzleRequired = false;
        private final Map clientPuzzleParams = new HashMap();

        String getUpn(String loginName) {
            return loginName == null ? null : upnByLoginName.get(loginName);
        }

        /** Whether the UPN is the default user's (defaultUser holds its login name). */
        boolean isDefaultUser(String upn) {
            return upn != null && defaultUser != null && upn.equalsIgnoreCase(upnByLoginName.get(defaultUser));
        }

        /** Whether the UPN is one of the unauthenticated users, whose sessions the idle timeout governs. */
        boolean isUserIdle(String upn) {
            return upn != null && upnByLoginName.containsValue(upn);
        }

        /**
         * Linear, case-insensitive scan; outside linked mode two names can share a UPN, and
         * HashMap iteration order then decides which name is returned.
         */
        String getLoginName(String upn) {
            for (Map.Entry<String, String> e : upnByLoginName.entrySet()) {
                if (e.getValue().equalsIgnoreCase(upn)) {
                    return e.getKey();
                }
            }
            return null;
        }

        /**
         * Null is ignored, so callers can pass a map lookup straight through.
         */
        void putUserInfo(String upn, HybridLogonInfo info) {
            if (info != null) {
                userInfoByUpn.put(upn, info);
            }
        }

        HybridLogonInfo getUserInfo(String upn) {
            return userInfoByUpn.get(upn);
        }

        void putPodDn(String upn, String podDn) {
            if (podDn != null) {
                podDnByUpn.put(upn, podDn);
            }
        }

        /** Forgets everything, destroying the users' hybrid logon passwords. */
        void clear() {
            // Passwords are destroyed before the maps drop the references to them.
            for (HybridLogonInfo info : userInfoByUpn.values()) {
                info.destroy();
            }
            userInfoByUpn.clear();
            upnByLoginName.clear();
            loginNameSids.clear();
            podDnByUpn.clear();
            clientPuzzleParams.clear();
            defaultUser = null;
            enabled = false;
        }
    }
}
