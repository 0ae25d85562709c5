/*
 * Loads permission entries from an LDAP directory into a cache keyed by document and principal,
 * and on refresh reconciles that cache with the directory. getAclsInt reads each vmwAuthzAclMap
 * entry one level below the ACL map base DN and turns it into a Permission. It then passes that
 * permission to the update notifications and listeners. On refresh it skips entries whose cached
 * copy is not older, and it removes cached permissions missing from the directory. Key pairs an
 * encoded document id with a principal and converts to and from a string form.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.vmware.cis.core.Permission;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.SimplePrincipal;
import com.vmware.cis.core.util.CompositeKeyRef;
import com.vmware.cis.core.util.GenerationalCache;
import com.vmware.cis.core.util.Helper;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.ILdapEntry;
import com.vmware.sso.interop.ldap.ILdapMessage;
import com.vmware.sso.interop.ldap.LdapScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AclLotusCache extends LotusBasedCache<AclLotusCache.Key, Permission> {

    private static final String dummy = "dummyPrincipal";
    private static final String dummySuffix = "\\" + dummy;
    /**
     * In Java source this is the regex of two backslashes, which matches one backslash, so
     * principal names split at each backslash.
     */
    private static final String regex = "\\\\";
    /**
     * The name is a fresh random UUID followed by a backslash and dummyPrincipal, so it differs
     * per class load. getAclsInt matches directory entries by this suffix, while isDummyPrincipal
     * compares the full name.
     */
    private static final Principal DUMMY_PRINCIPAL = new SimplePrincipal(UUID.randomUUID().toString() + dummySuffix,
            false);
    /**
     * Placeholder permission with no role ids, no propagation and version 0, substituted for any
     * dummy entry read from the directory.
     */
    static final Permission DUMMY_ACCESS_CONTROL = new Permission("DUMMY_OBJECT",
            DUMMY_PRINCIPAL, new long[0], false, 0);
    private static final Log _log = LogFactory.getLog(AclLotusCache.class);

    LdapConnectionFactory _connectionFactory;
    GenerationalCache<String, Collection<Permission>> _generationalCache;

    public AclLotusCache(String name, long pollingDelay, LdapConnectionFactory connectionFactory,
            GenerationalCache<String, Collection<Permission>> generationalCache) {
        super(name, FunctionsImpl.INSTANCE, pollingDelay);
        this._connectionFactory = connectionFactory;
        this._generationalCache = generationalCache;
    }

    /**
     * Exposes the base cache's lock so callers can group several writes under it.
     */
    Object getLock() {
        return _lock;
    }

    /**
     * Matches only this class load's dummy name exactly. A dummy name with another UUID is not
     * recognised here, which is why getAclsInt swaps such entries for DUMMY_PRINCIPAL.
     */
    static boolean isDummyPrincipal(Principal p) {
        return p.getName().equals(DUMMY_PRINCIPAL.getName());
    }

    /**
     * Tells the base cache how keys turn to and from strings; values are persisted as they are.
     */
    private static enum FunctionsImpl implements Functions<Key, Permission> {
        INSTANCE;

        @Override
        public Key getKey(String e) {
            return Key.parse(e);
        }

        @Override
        public String keyToString(Key key) {
            return key.convertToString();
        }

        @Override
        public Permission getPersistValue(Permission v) {
            return v;
        }
    }

    @Override
    public void init() {
        super.init();
    }

    public void getAcls() throws Exception {
        getAcls(false);
    }

    /**
     * Opens a connection per call and closes it in finally even when loading throws. isRefresh
     * false is the initial load, whose failures propagate.
     */
    public void getAcls(boolean isRefresh) throws Exception {

        ILdapConnection conn = null;
        try {
            conn = _connectionFactory.getConnection();
            getAclsInt(conn, isRefresh);
        } finally {
            if (conn != null)
                conn.close();

        }

    }

    private void getAclsInt(ILdapConnection conn, boolean isRefresh) throws Exception {
        ILdapMessage msg = null;
        // Collects, per document, the permissions read in this pass, so deletions can be detected
        // after the loop.
        Map<String, Collection<Permission>> storeAcls = new HashMap<String, Collection<Permission>>();

        try {
            String searchFilter = LdapUtils.getSearchFilter("objectClass", "vmwAuthzAclMap");
            msg = LdapUtils.search(conn, searchFilter, LdapUtils.getAuthzAclMapBaseDn(), new String[] { "cn",
                    "vmwAuthzDocUri", "vmwAuthzPermissionRoleId", "vmwAuthzPermissionPropagate",
                    "vmwAuthzPermissionVersion", "vmwAuthzPrincipalGroup", "vmwAuthzPrincipalName" },
                    LdapScope.SCOPE_ONE_LEVEL, true);
            // A missing or empty result returns early, so a refresh then removes nothing from the
            // cache.
            if (msg.getEntries() == null || msg.getEntries().length == 0) {
                if (_log.isDebugEnabled()) {
                    _log.debug("No entries in lotus for global acls");
                }
                return;
            }

            for (ILdapEntry entry : msg.getEntries()) {
                Set<String> rolePrivileges = LdapUtils.ldapToStringSet(entry, "vmwAuthzPermissionRoleId");
                // The group flag is true only for the value TRUE in any letter case; propagate
                // follows the same rule.
                SimplePrincipal principal = new SimplePrincipal(LdapUtils.ldapToString(entry, "vmwAuthzPrincipalName"),
                        LdapUtils.ldapToString(entry, "vmwAuthzPrincipalGroup").equalsIgnoreCase("TRUE"));
                String encodedDocUri = LdapUtils.ldapToString(entry, "vmwAuthzDocUri");
                encodedDocUri = Helper.encode(encodedDocUri);
                String permPropagate = LdapUtils.ldapToString(entry, "vmwAuthzPermissionPropagate");
                boolean propagate = permPropagate.equalsIgnoreCase("TRUE");

                // Role ids arrive as strings. One that is not a valid long throws and ends the
                // whole pass through the outer catch.
                long[] roleIds = new long[rolePrivileges.size()];
                int index = 0;
                for (String roleId : rolePrivileges) {
                    roleIds[index++] = Long.parseLong(roleId);
                }

                Permission permission = new Permission(encodedDocUri, principal, roleIds, propagate,
                        Long.parseLong(LdapUtils.ldapToString(entry, "vmwAuthzPermissionVersion")));

                if (_log.isDebugEnabled()) {
                    if (!isRefresh) {
                        _log.debug("Adding to global acl cache , encodedDocId is " + encodedDocUri + " principal is "
                                + permission.getPrincipal().getName());
                    }
                }
                // When the part after the first backslash contains the marker, the entry becomes
                // the placeholder permission with this class load's dummy principal.
                String[] principalParts = principal.getName().split(regex);
                if (principalParts != null && principalParts.length > 1 && principalParts[1].contains(dummy)) {
                    if (_log.isDebugEnabled()) {
                        _log.debug("Encountered dummy principal..." + principal.getName());
                    }
                    permission = DUMMY_ACCESS_CONTROL;
                    principal = (SimplePrincipal) DUMMY_PRINCIPAL;
                }
                Key key = new Key(encodedDocUri, principal);
                boolean updateCache = true;
                // Cached permissions of the same principal for this document decide the update.
                // The store entry is applied only if there are none or every one has a lower
                // version; e.g. cached 3 and store 5 applies, while cached 5 and store 5 is
                // skipped.
                if (isRefresh) {
                    Collection<Permission> collection = _generationalCache.get(key.getEncodedDocId());
                    Collection<Permission> cachePerms = getFilteredPermission(key, collection);
                    if (cachePerms.isEmpty()) {
                        _log.debug("Global ACL added to another lotus instance, adding to this local cache. User: "
                                + key.getPrincipal().getName() + " Doc " + key.getEncodedDocId());
                    }
                    Iterator<Permission> itr = cachePerms.iterator();
                    while (itr.hasNext()) {
                        Permission cachedPerm = itr.next();
                        if (cachedPerm.getVersion() < permission.getVersion()) {
                            _log.debug("Adding modified permission to cache. User: "
                                    + permission.getPrincipal().getName() + " Doc: " + permission.getObjectId());
                        } else {
                            updateCache = false;
                        }
                    }
                }
                // The permission goes through the update notifications, then listeners are told
                // about the key.
                if (updateCache) {
                    getUpdateNotifcations().put(key, permission);
                    notifyListener(key);
                }

                // Collect the store permissions per document
                Collection<Permission> storePerms = storeAcls.get(key.getEncodedDocId());
                if (storePerms == null) {
                    storePerms = new ArrayList<Permission>();
                    storeAcls.put(key.getEncodedDocId(), storePerms);
                }
                // Every entry read is recorded whether or not the cache was updated, so the
                // removal pass below sees the full store contents.
                storePerms.add(permission);
            }

            try {
                // Runs only on refresh and only for documents with at least one entry in the
                // store. Each cached permission whose principal has no store permission for that
                // document is removed and its key notified.
                if (isRefresh) {
                    for (String key : storeAcls.keySet()) {
                        Collection<Permission> cachedPerms = _generationalCache.get(key);
                        for (Permission p : cachedPerms) {
                            Collection<Permission> filtered = getFilteredPermission(
                                    new Key(key, p.getPrincipal()), storeAcls.get(key));
                            if (filtered.isEmpty()) {
                                _log.debug("Permission deleted in store but available in cache for user: "
                                        + p.getPrincipal().getName() + "on doc: " + key);
                                Key cacheKey = new Key(key, p.getPrincipal());
                                getUpdateNotifcations().remove(cacheKey);
                                notifyListener(cacheKey);
                            }

                        }
                    }
                }

            } catch (Exception e) {
                /*
                 * Error in removing global permissions from cache during
                 * refresh, should not cause the get acl call to throw
                 * exception. Log it and move on.
                 */
                if (_log.isErrorEnabled()) {
                    _log.error("Error when removing deleted global permissions from cache during refresh", e);
                }
            }
        } catch (Exception e) {
            // On the initial load the error is rethrown; on refresh it is only logged.
            if (_log.isFatalEnabled()) {
                _log.fatal("Get global acls from Lotus store failed - Global Acl Cache not initialized properly..", e);
            }
            if (!isRefresh) {
                throw e;
            }

        } finally {
            // The search result is closed in every case, including the early return for no
            // entries.
            if (msg != null) {
                msg.close();
            }
        }
    }

    /**
     * Unlike the filter in the key-value cache, this keeps only permissions whose principal
     * matches the key's by name and group flag; a null collection gives an empty list.
     */
    private Collection<Permission> getFilteredPermission(final Key key, Collection<Permission> collection) {
        Principal principal = key.getPrincipal();
        final CompositeKeyRef<Principal> keyRef = new CompositeKeyRef<Principal>(principal, principal.getName(),
                principal.isGroup());
        if (collection == null) {
            return Collections.<Permission> emptyList();
        }
        return Collections2.filter(collection, new Predicate<Permission>() {
            @Override
            public boolean apply(Permission input) {
                Principal principal = input.getPrincipal();
                if (principal == null) {
                    return false;
                }
                CompositeKeyRef<Principal> otherKeyRef = new CompositeKeyRef<Principal>(principal,
                        principal.getName(), principal.isGroup());

                return keyRef.equals(otherKeyRef);
            }
        });
    }

    /**
     * getAcls(true) already swallows load errors, so what reaches this catch, such as failing to
     * get a connection, is logged at info.
     */
    @Override
    protected void refreshCache() {
        if (_log.isDebugEnabled()) {
            _log.debug("Refreshing global acl cache..");
        }
        try {
            getAcls(true);
        } catch (Exception e) {
            _log.info("Error while updating cache during reresh..", e);
        }
    }

    /**
     * Identity is the document id plus principal name and group flag, held in _key; the principal
     * object itself is not compared.
     */
    public static class Key {

        private static final String DELIMITER = "@";
        private final String _encodedDocId;
        private final Principal _principal;
        private final CompositeKeyRef<Key> _key;

        private final String _str;
        private int _hash;

        public Key(String encodedDocId, Principal principal) {
            Preconditions.checkNotNull(encodedDocId);
            Preconditions.checkNotNull(principal);

            _encodedDocId = encodedDocId;
            _principal = principal;

            _key = new CompositeKeyRef<Key>(this, _encodedDocId, _principal.getName(), _principal.isGroup());

            // The string is the encoded name, group flag and document id joined by @. The dummy
            // gets an empty name, @false@<doc>, so parse maps it back to DUMMY_PRINCIPAL.
            if (isDummyPrincipal(_principal)) {
                _str = DELIMITER + "false" + DELIMITER + _encodedDocId;
            } else if (_principal.isGroup()) {
                _str = Helper.encode(_principal.getName()) + DELIMITER + "true" + DELIMITER + _encodedDocId;
            } else {
                _str = Helper.encode(_principal.getName()) + DELIMITER + "false" + DELIMITER + _encodedDocId;
            }

        }

        public Principal getPrincipal() {
            return _principal;
        }

        public String getEncodedDocId() {
            return _encodedDocId;
        }

        public String convertToString() {
            return _str;
        }

        static Key parse(String str) {
            // String.split keeps a leading empty part, so the dummy form gives three parts; any
            // string with a further @ gives more and is rejected.
            String[] arr = str.split(DELIMITER);

            if (arr.length != 3) {
                throw new IllegalArgumentException("Not able to parse key for permissions. " + str);
            }

            String name = Helper.decode(arr[0]).trim();
            boolean isGroup = Boolean.parseBoolean(arr[1]);
            String encodedDocId = arr[2];
            Principal principal;
            // An empty name after decoding and trimming means the dummy, and the parsed group flag
            // is then ignored.
            if (name.length() == 0) {
                principal = DUMMY_PRINCIPAL;
            } else {
                principal = new SimplePrincipal(name, isGroup);
            }
            return new Key(encodedDocId, principal);
        }

        /**
         * Caches the hash in _hash, with 0 meaning not computed; the result is 31 plus the hash of
         * _key, and a true result of 0 is simply recomputed each call.
         */
        @Override
        public int hashCode() {
            int h = _hash;
            if (h == 0) {
                final int prime = 31;
                int result = 1;
                result = prime * result + ((_key == null) ? 0 : _key.hashCode());
                _hash = h = result;
            }
            return h;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            // Requires the exact class, so a subclass instance never equals a Key.
            if (getClass() != obj.getClass())
                return false;
            Key other = (Key) obj;
            if (_key == null) {
                if (other._key != null)
                    return false;
            } else if (!_key.equals(other._key))
                return false;
            return true;
        }

    }

}
