/*
 * Specializes the KV-backed cache for ACLs: each key is an encoded document id plus a principal,
 * and each value is one Permission. FunctionsImpl turns permissions into XML strings for the store
 * and back, and turns a Key into its delimited string form and back. A per-process dummy principal
 * and dummy permission mark placeholder documents. In the store they appear only as an empty
 * principal name in the key and an empty value, and both map back to this process's dummy objects
 * when read.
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
import com.vmware.vim.binding.cis.kv.Manager;
import com.vmware.vim.binding.cis.kv.Value;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;

import java.util.UUID;

public abstract class KVBasedAclCache extends KVBasedCache<KVBasedAclCache.Key, Permission> {

    /**
     * Its name is a random UUID, so it differs between processes; stored keys and values carry
     * only empty markers in its place.
     */
    private static final Principal DUMMY_PRINCIPAL = new SimplePrincipal(UUID.randomUUID()
            .toString(), false);

    /**
     * Placeholder permission; isDummyPrincipal recognizes it by its principal's name.
     */
    static final Permission DUMMY_ACCESS_CONTROL = new Permission("DUMMY_OBJECT",
            DUMMY_PRINCIPAL, new long[0], false, 0);


    public KVBasedAclCache(String name, Manager manager, long pollingDelay) {
        super(name, manager, FunctionsImpl.INSTANCE, pollingDelay);
    }

    /**
     * Exposes the parent's lock within the package, so callers there can serialize with put,
     * remove and polling.
     */
    Object getLock() {
        return _lock;
    }

    private static enum FunctionsImpl implements Functions<Key, Permission> {
        INSTANCE;

        @Override
        public String serializeValue(Permission p) {

            if (isDummyPrincipal(p.getPrincipal())) {
                // Dummy permissions are stored as an empty string, which deserializeValue turns
                // back into DUMMY_ACCESS_CONTROL.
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

        @Override
        public Permission deserializeValue(Key key, Value value) {
            String content = value.getContent();

            // Null, empty or blank content all read as the dummy permission and never as null, so
            // updateCache keeps such keys instead of removing them.
            if (content == null || content.trim().length() == 0) {
                return DUMMY_ACCESS_CONTROL;
            }

            AccessControl ac;
            try {
                ac = ConfigurationSerailizer.deserialize(content, AccessControl.class);
            } catch (InvalidConfigurationException e) {
                throw new IllegalStateException(
                        "Could not deserialize permissions " + content, e);
            }
            // Copies the KV generation onto the access control as its version before converting it
            // to a Permission.
            ac.setVersion(value.getGeneration());
            return TransformerHelper.getPermission(key.getEncodedDocId(), ac);
        }

        @Override
        public Key getKey(String str) {
            return Key.parse(str);
        }

        @Override
        public String keyToString(Key key) {
            return key.convertToString();
        }
    };


    static boolean isDummyPrincipal(Principal p) {
        // Compares names only, so any principal whose name equals the dummy's matches whatever its
        // group flag; a null principal throws.
        return p.getName().equals(DUMMY_PRINCIPAL.getName());
    }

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

            this._encodedDocId = encodedDocId;
            this._principal = principal;
            // Combination of docid, principal name and group name should be unique.
            this._key = new CompositeKeyRef<Key>(this, _encodedDocId, _principal.getName(),
                    _principal.isGroup());
            // Dummy keys get an empty name part; for example, doc id d1 gives "@false@d1", and
            // parse maps the empty name back to DUMMY_PRINCIPAL.
            if (isDummyPrincipal(_principal)) {
                _str = "@false" + DELIMITER + _encodedDocId;
            } else if (_principal.isGroup()) {
                _str = Helper.encode(_principal.getName()) + DELIMITER + "true" + DELIMITER
                        + _encodedDocId;
            } else {
                // For example, a non-group principal whose encoded name is alice, on doc d1, gives
                // "alice@false@d1".
                _str = Helper.encode(_principal.getName()) + DELIMITER + "false" + DELIMITER
                        + _encodedDocId;
            }
        }

        public Principal getPrincipal() {
            return _principal;
        }

        public String getEncodedDocId() {
            return _encodedDocId;
        }

        String convertToString() {
            return _str;
        }

        static Key parse(String str) {
            String[] arr = str.split(DELIMITER);
            // A string that does not split into exactly three parts is rejected, including one
            // whose doc id itself contains "@".
            if (arr.length != 3) {
                throw new IllegalArgumentException(
                        "Not able to parse key for permissions. " + str);
            }
            String name = Helper.decode(arr[0]).trim();
            // Any text other than "true", ignoring case, parses as false.
            boolean isGroup = Boolean.parseBoolean(arr[1]);
            String encodedDocId = arr[2];
            Principal principal;
            if (name.length() == 0) {
                principal = DUMMY_PRINCIPAL;
            } else {
                principal = new SimplePrincipal(name, isGroup);
            }
            return new Key(encodedDocId, principal);
        }

        @Override
        public int hashCode() {
            // Computes the hash lazily and caches it; a computed value of 0 is simply recomputed
            // on each call.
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
