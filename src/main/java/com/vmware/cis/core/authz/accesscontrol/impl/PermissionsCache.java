/*
 * Adapts the inherited ACL cache to document permissions: the constructor hands the superclass a
 * fixed cache name, and init starts the underlying cache at most once per instance.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.SetOnceBoolean;
import com.vmware.vim.binding.cis.kv.Manager;

/**
 *
 * Cache for object permissions.
 */
public class PermissionsCache extends AclCacheImpl {
    /**
     * Flipped only after _cache.init() returns normally, so a failed init leaves it unset and a
     * later call retries.
     */
    private final SetOnceBoolean _initialized = new SetOnceBoolean();

    private static final String PERMISSION_CACHE_ID = "DOCUMENT_PERMISSION_CACHE";
    private static final String PERMISSION_CACHE_NAME = "ACL_DOCUMENT_PERMISSIONS";

    /**
     *
     * Public c'tor.
     *
     * @param kv
     *            backend KV manager.
     * @param pollingDelay
     *            KV event polling delay.
     *
     * @throws StoreException
     */
    public PermissionsCache(Manager kv, long pollingDelay) throws StoreException {
        super(PERMISSION_CACHE_NAME, kv, pollingDelay);
    }

    @Override
    public synchronized void init() throws Exception {
        // Together with synchronized, this makes every call after the first successful one a
        // no-op.
        if (_initialized.get()) {
            return;
        }

        _cache.init();

        _initialized.flip();
    }

    @Override
    public String getCacheId() {
        return PERMISSION_CACHE_ID;
    }
}
