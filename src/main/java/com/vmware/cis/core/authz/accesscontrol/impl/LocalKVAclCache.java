/*
 * Keeps an in-memory permission cache in step with one local key-value store provider. On init,
 * the base class registers the provider, and then every stored entry is read back. Each key string
 * is parsed into a Key made of a principal name, a group flag and a document id, and each value is
 * deserialized into a Permission. All entries go to the subclass's update sink except those whose
 * document id DocIdParser reports as a vpxd id. The nested enum supplies the key and value
 * conversions the base class also uses in put and remove, and a random-named dummy principal
 * stands in for entries stored with empty content.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.google.common.base.Preconditions;
import com.vmware.cis.core.Permission;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.SimplePrincipal;
import com.vmware.cis.core.authz.exception.InvalidConfigurationException;
import com.vmware.cis.core.util.CompositeKeyRef;
import com.vmware.cis.core.util.Helper;
import com.vmware.cis.core.util.TransformerHelper;
import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.SearchClause;
import com.vmware.vim.binding.cis.kvlocal.Value;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.impl.cis.kvlocal.SearchClauseImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A cache for {@link Permission}s implemented using local kv store 
 * 
 */

public abstract class LocalKVAclCache extends LocalKvBasedCache<LocalKVAclCache.Key, Permission> {
    /**
     * The name is a fresh random UUID, so it is unlikely to match a real principal. It is never
     * written to the store; keys encode it as an empty name, and parse maps that empty name back
     * to this same instance.
     */
    private final static Principal DUMMY_PRINCIPAL = new SimplePrincipal(UUID
                                                                                   .randomUUID()
                                                                                   .toString(),
                                                                         false);
    /**
     * deserializeValue returns this shared instance for blank content: no roles, no propagation,
     * generation 0.
     */
    static final Permission DUMMY_ACCESS_CONTROL = new Permission("DUMMY_OBJECT", DUMMY_PRINCIPAL,
            new long[0], false, 0L);

    private final Manager _localKvManager;
    private String        providerName;

    private static final Log _log = LogFactory.getLog(LocalKVAclCache.class);

    /**
     * Constructor which takes the provider name, polling delay and local kv manager
     * 
     * @param name
     * @param pollingDelay
     * @param manager
     */
    public LocalKVAclCache(String name, long pollingDelay, Manager manager) {
        // Passing FunctionsImpl.INSTANCE makes the base class's put and remove write keys and
        // values in the same format that updateCache reads back.
        super(manager, name, FunctionsImpl.INSTANCE, pollingDelay);
        _localKvManager = manager;
        providerName = name;
    }

    /**
     * Exposes the base class monitor so package code can synchronize with put and remove.
     */
    Object getLock() {
        return _lock;
    }

    @Override
    public synchronized void init() throws Exception {
        // The order matters: super.init adds the provider (tolerating AlreadyExistsFault) before
        // updateCache queries it by name.
        super.init();
        updateCache();
    }

    /**
     * Util method which updates the cache with the objects scanned from local kv
     * store
     */
    private void updateCache() {
        if(_log.isInfoEnabled()) {
            _log.info("Updating Local Permissions Cache...");
        }
        Entry[] keyValues = findKeyValues();
        // A null or empty result leaves the cache untouched and is not an error.
        if (keyValues == null || keyValues.length == 0) {
            if (_log.isDebugEnabled()) {
                _log.debug("No entries found in local kv store ");
            }
            return;
        }

        for (Entry entry : keyValues) {
            String key = entry.getKey();
            Value value = entry.getValue();

            // Key.parse throws IllegalArgumentException on a malformed key, which aborts the rest
            // of the load; entries already handed over stay in the cache.
            Key keyObject = Key.parse(key);
            Permission valueObject = FunctionsImpl.INSTANCE.deserializeValue(keyObject, value);

            String docId = keyObject.getEncodedDocId();

            // Entries with a vpxd document id are only logged and are never placed in the cache.
            if (DocIdParser.isVpxdId(docId)) {
                if(_log.isDebugEnabled()) {
                    _log.debug("Filtered out the Permission while updating the cache : " + docId);
                }
            } else {
                // Unlike put and remove in the base class, loading here does not notify listeners.
                getUpdateNotifcations().put(keyObject, valueObject);
            }
        }
    }

    /**
     * Find all keys in the local KV
     */
    private Entry[] findKeyValues() {
        try {
            SearchClause searchClause = new SearchClauseImpl();
            // Both filters are left null so the search is not narrowed to a prefix or value,
            // matching the method's purpose of returning every entry.
            searchClause.setKeyPrefix(null);
            searchClause.setValue(null);
            // BlockingFuture makes f.get wait for the asynchronous call. Interruption or a store
            // failure becomes IllegalStateException, so init fails.
            Future<Entry[]> f = new BlockingFuture<Entry[]>();
            _localKvManager.findKeyValues(providerName, searchClause, f);
            return f.get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Compares names only, so the group flag is ignored; p must not be null.
     */
    static boolean isDummyPrincipal(Principal p) {
        return p.getName().equals(DUMMY_PRINCIPAL.getName());
    }

    /**
     * Function which will implement serialize,deseriazlize,validation of
     * objects based on the type
     * 
     */
    private static enum FunctionsImpl implements Functions<Key, Permission> {
        INSTANCE;

        /**
         * construct Key Object based on string
         * 
         * @param e
         *            The key in the form of string
         */
        @Override
        public Key getKey(String e) {
            return Key.parse(e);
        }

        /**
         * get encoded key object
         * 
         * @param key
         *            key object whose string form needs to be computed
         */
        @Override
        public String keyToString(Key key) {
            return key.convertToString();

        }

        /**
         * gets permission object which needs to be persistent
         * 
         * @param v
         *            Permission object
         * @param generationNum
         *            generation number for the Permission object
         */
        @Override
        public Permission getPersistValue(Permission v, long generationNum) {
            // Builds a copy whose version is the generation the store returned from put, so the
            // cached value matches what is persisted.
            Permission newPerm = new Permission(v.getObjectId(), v.getPrincipal(), v.getRoleIds(),
                    v.getPropagate(), generationNum);
            return newPerm;
        }

        /**
         * Serializes the object to string
         * 
         * @param p
         *            The Permission object
         */
        @Override
        public String serializeValue(Permission p) {
            // The dummy permission is stored as an empty string; deserializeValue maps blank
            // content back to DUMMY_ACCESS_CONTROL, closing the round trip.
            if (isDummyPrincipal(p.getPrincipal())) {
                return "";
            }
            AccessControl ac = TransformerHelper.getAccessControl(p);
            try {
                String xmlStr = ConfigurationSerailizer.serialize(ac);
                return xmlStr;
            } catch (InvalidConfigurationException e) {
                throw new IllegalStateException("Could not serialize permissions ", e);
            }
        }

        /**
         * deserializes the Permission object
         * 
         * @param key
         *            Key read from Local KV
         * @param value
         *            The value stored for the Key
         */
        @Override
        public Permission deserializeValue(Key key, Value value) {
            String content = value.getContent();
            // Whitespace-only content counts as blank, and the key is not consulted in that case.
            if(content == null || content.trim().length() == 0) {
                return DUMMY_ACCESS_CONTROL;
            }
            AccessControl ac;
            try {
                ac = ConfigurationSerailizer.deserialize(content, AccessControl.class);
            } catch (InvalidConfigurationException e) {
                throw new IllegalStateException("Could not deserialize permissions " + content, e);
            }

            if(_log.isDebugEnabled()) {
                _log.info("deserialzied permission name : " + ac.getPrincipal().getName() + " version : " + ac.getVersion());
            }

            // The store's generation overwrites whatever version was serialized in the XML.
            ac.setVersion(value.getGeneration());

            // The document id comes from the key, not from the stored XML.
            return TransformerHelper.getPermission(key.getEncodedDocId(), ac);
        }

    }

    /**
     * Prinicipal, docId -> permission
     * 
     */
    public static class Key {

        /**
         * parse requires exactly three parts, so an unencoded "@" inside the name or doc id would
         * make a stored key unreadable.
         */
        private static final String    DELIMITER = "@";

        private final String    _encodedDocId;
        private final Principal _principal;

        /**
         * Equality and hashing rest on doc id, principal name and group flag only, not on the
         * Principal object itself.
         */
        private final CompositeKeyRef<Key> _key;

        private final String               _str;
        /**
         * Lazily cached hash; 0 means not yet computed, so a real hash of 0 is simply recomputed
         * each call.
         */
        private int                        _hash;

        public Key(String encodedDocId, Principal principal) {
            Preconditions.checkNotNull(encodedDocId);
            Preconditions.checkNotNull(principal);

            _encodedDocId = encodedDocId;
            _principal = principal;
            _key = new CompositeKeyRef<Key>(this, _encodedDocId, _principal.getName(),
                                            _principal.isGroup());

            // With encoded name N and doc id d1, a user gives "N@false@d1" and a group gives
            // "N@true@d1". The dummy gives "@false@d1" because its random name is never stored.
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
            // "@false@d1" splits into ["", "false", "d1"] and parses to the dummy. Because split
            // drops trailing empty strings, "N@true@" yields two parts and is rejected.
            String[] arr = str.split(DELIMITER);
            if (arr.length != 3) {
                throw new IllegalArgumentException("Not able to parse key for permissions. " + str);
            }
            String name = Helper.decode(arr[0]).trim();
            // Any text other than "true" (ignoring case) gives false.
            boolean isGroup = Boolean.parseBoolean(arr[1]);
            String encodedDocId = arr[2];
            Principal principal;
            // An empty name after decoding and trimming selects the dummy principal, and the group
            // flag is then ignored.
            if (name.length() == 0) {
                principal = DUMMY_PRINCIPAL;
            } else {
                principal = new SimplePrincipal(name, isGroup);
            }
            return new Key(encodedDocId, principal);
        }

        @Override
        public int hashCode() {
            int h = _hash;
            if (h == 0) {
                final int prime = 31;
                h = 1;
                h = prime * h + ((_key == null) ? 0 : _key.hashCode());
                _hash = h;
            }
            return h;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // Exact class match, so a subclass instance never equals a plain Key.
            if (getClass() != obj.getClass()) {
                return false;
            }
            Key other = (Key) obj;
            if (_key == null) {
                if (other._key != null) {
                    return false;
                }
            } else if (!_key.equals(other._key)) {
                return false;
            }
            return true;
        }

    }

}
