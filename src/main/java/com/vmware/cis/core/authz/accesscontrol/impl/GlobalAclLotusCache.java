/*
 * Serves the ACL cache for global and tenant permissions on an LDAP back end, with dummy
 * placeholder permissions filtered out of the values in both the map and the deltas. init loads
 * the underlying cache, builds the filtered map from the parent's map, then writes a dummy ACL
 * entry for the global permissions root. putDoc adds the same kind of entry for a tenant document:
 * it writes the entry to LDAP, then pushes it into the local cache through the update
 * notifications. With a KV back end init returns at once, so _filteredMap is never set and getMap
 * returns null.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.vmware.cis.core.Permission;
import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.core.util.GenerationalCache;
import com.vmware.cis.core.util.Helper;
import com.vmware.cis.core.util.ImmutableUtils;
import com.vmware.cis.core.util.SetOnceBoolean;
import com.vmware.cis.lotus.BackEndStore;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.sso.interop.ldap.AlreadyExistsLdapException;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.LdapMod;

import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GlobalAclLotusCache extends AclLotusCacheImpl {

    private static final Log _log = LogFactory.getLog(GlobalAclLotusCache.class);
    /**
     * Flipped only at the end of a successful init; a failure before that leaves it unset, so init
     * can run again.
     */
    private final SetOnceBoolean _initialized = new SetOnceBoolean();
    private static final String GLOBAL_ACL_CACHE_NAME = "ACL_LOTUS_GLOBAL_AND_TENANT_PERMISSIONS";
    /**
     * Assigned in init and null until then; getMap and putDocInt both read it.
     */
    private Map<String, Collection<Permission>> _filteredMap;
    private final LdapConnectionFactory _connectionFactory;
    private final BackEndStore _backEndStore;

    /**
     * Keeps every permission whose principal is not the dummy placeholder.
     */
    private static final Predicate<Permission> FILTER_OUT_DUMMY_PERMISSIONS =
            new Predicate<Permission>() {
                @Override
                public boolean apply(Permission input) {
                    return !AclLotusCache.isDummyPrincipal(input.getPrincipal());
                }
            };

    private static final ImmutableUtils.TransformMapValueFunc<Collection<Permission>, Collection<Permission>> FILTERED_MAP_FUNCTION =
            new ImmutableUtils.TransformMapValueFunc<Collection<Permission>, Collection<Permission>>() {

                @Override
                public Collection<Permission> to(Object key,
                                                 Collection<Permission> from) {
                    // Collections2.filter returns a live filtered view of the source collection,
                    // not a copy.
                    return Collections2.filter(from, FILTER_OUT_DUMMY_PERMISSIONS);
                }

                @Override
                public Collection<Permission> from(Object key,
                                                   Collection<Permission> to) {
                    // The reverse mapping passes values through unchanged.
                    return to;
                }
            };

    public GlobalAclLotusCache(long pollingDelay, LdapConnectionFactory connectionFactory, BackEndStore backendStore) throws StoreException {
        super(GLOBAL_ACL_CACHE_NAME, pollingDelay, connectionFactory, backendStore);
        this._connectionFactory = connectionFactory;
        this._backEndStore = backendStore;
    }

    /**
     * Delegates to the parent's _cache; init calls it right after _cache.init().
     */
    public void getAcls() throws Exception {
        _cache.getAcls();
    }

    @Override
    public synchronized void init() throws Exception {

        if (BackEndStore.KV.equals(_backEndStore)) {
            // Global ACL cache should be initialized only for LDAP back end.
            return;
        }

        // After one successful init, later calls are no-ops; because the method is synchronized,
        // concurrent callers wait for the first to finish.
        if (_initialized.get()) {
            return;
        }

        _cache.init();
        getAcls();
        // Must be assigned before putDoc below, because putDocInt checks getMap(), which returns
        // this field.
        _filteredMap = ImmutableUtils.transformValueMap(super.getMap(),
                FILTERED_MAP_FUNCTION);

        // Create dummy ACL for Global Permission Root.
        try {
            putDoc(AclConstants.GLOBAL_PERMISSIONS);
        } catch (StoreException e) {
            // A failure to write the root entry aborts init before _initialized is flipped.
            throw new IllegalStateException("Could not load Global Permissions cache", e);
        }

        _initialized.flip();
    }

    public boolean isGlobalDoc(URI doc) {
        // Map keys are encoded ids, so the URI is encoded with Helper.encode before the lookup.
        return getMap().containsKey(Helper.encode(doc));
    }

    /**
     * Opens its own LDAP connection and closes it in every outcome. Any failure, including a
     * StoreException from putDocInt, is wrapped in a new StoreException that names the tenant.
     */
    public void putDoc(URI tenantId) throws StoreException {

        ILdapConnection conn = null;
        try {
            conn = _connectionFactory.getConnection();
            putDocInt(conn, tenantId);
        } catch (Exception e) {
            throw new StoreException("Unable to add dummy access control permissions to LDAP for " + tenantId, e);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
    }

    private void putDocInt(ILdapConnection conn, URI tenantId) throws StoreException {

        String encodedDocId = Helper.encode(tenantId);

        // Documents already in the filtered map are skipped without touching LDAP, so a second
        // putDoc call for the same tenant writes nothing.
        if (getMap().containsKey(encodedDocId)) {
            if (_log.isDebugEnabled()) {
                _log.debug("Not adding , map already contains url " + encodedDocId);
            }
            return;
        }

        AclLotusCache.Key key = new AclLotusCache.Key(encodedDocId, AclLotusCache.DUMMY_ACCESS_CONTROL.getPrincipal());

        try {
            String cn = key.convertToString();
            List<LdapMod> attributes =
                    LdapUtils.getLdapACLAttributes(AclLotusCache.DUMMY_ACCESS_CONTROL, cn, tenantId, true);
            // The entry's DN is "cn=" plus the key string, a comma, and the ACL map base DN.
            LdapUtils.put(conn, String.format("%s=%s,%s",
                    "cn", cn, LdapUtils.getAuthzAclMapBaseDn()),
                    attributes, true);
        } catch (IllegalArgumentException e) {
            throw new StoreException("Unable to create LDAP attributes for" + tenantId);
        } catch (AlreadyExistsLdapException e) {
            _log.debug("Global permissions ACL have already been existing in LDAP for " + tenantId);
        } catch (Exception e) {
            throw new StoreException(e);
        }

        _log.info("Added default document to cache  - encoded key is" + key.getEncodedDocId());
        // Updates the local cache right away, without waiting for the change to come back from the
        // store.
        _cache.getUpdateNotifcations().put(key, AclLotusCache.DUMMY_ACCESS_CONTROL);
    }

    @Override
    public String getCacheId() {
        // This id differs from GLOBAL_ACL_CACHE_NAME, which is the name passed to the parent.
        return "GLOBAL_ACL_LOTUS_CACHE";
    }

    @Override
    public Map<String, Collection<Permission>> getMap() {
        return _filteredMap;
    }

    @Override
    public GenerationalCache.Update<String, Collection<Permission>> getDelta(
            String version) {
        // Filters the delta's values the same way as getMap and keeps its version and delta flag,
        // so callers never see dummy permissions in either the full map or a delta.
        GenerationalCache.Update<String, Collection<Permission>> delta = super
                .getDelta(version);

        Map<String, Collection<Permission>> filteredMap = ImmutableUtils
                .transformValueMap(delta.getMap(), FILTERED_MAP_FUNCTION);

        return new GenerationalCache.Update<String, Collection<Permission>>(
                filteredMap, delta.getVersion(), delta.isDelta());
    }

}
