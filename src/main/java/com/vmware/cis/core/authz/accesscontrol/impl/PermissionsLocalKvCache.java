package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.SetOnceBoolean;
import com.vmware.cis.lotus.BackEndStore;
import com.vmware.vim.binding.cis.kvlocal.Manager;

/**
 *
 * Cache for object permissions.
 */
public class PermissionsLocalKvCache extends AclLocalKvCacheImpl {
    private final SetOnceBoolean _initialized = new SetOnceBoolean();

    private static final String PERMISSION_CACHE_ID = "DOCUMENT_PERMISSION_LOCALKV_CACHE";
    private static final String PERMISSION_CACHE_NAME = "ACL_DOCUMENT_LOCALKV_PERMISSIONS";
    private final BackEndStore _backEndStore;

    /**
     *
     * Public c'tor.
     *
     * @param kv
     *            backend local KV manager.
     * @param pollingDelay
     *            KV event polling delay.
     * @param backendStore
     *            configured back end store; with {@link BackEndStore#KV} the cache is not initialized.
     *
     * @throws StoreException
     */
    public PermissionsLocalKvCache(Manager kv, long pollingDelay, BackEndStore backendStore) throws StoreException {
        super(PERMISSION_CACHE_NAME, kv, pollingDelay);
        this._backEndStore = backendStore;
    }

    @Override
    public synchronized void init() throws Exception {
        // With the KV back end this cache is never initialized and the flag never flips; this
        // check comes first so it applies on every call. A null back end is not equal to KV, so it
        // initializes.
        if (BackEndStore.KV.equals(_backEndStore)) {
            return;
        }
        if (_initialized.get()) {
            return;
        }

        _cache.init();

        // Flipped only after _cache.init() returns, so a failed init leaves the flag unset and a
        // later call retries; synchronized keeps the check and the flip together.
        _initialized.flip();
    }

    @Override
    public String getCacheId() {
        return PERMISSION_CACHE_ID;
    }
}
