package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.lotus.BackEndStore;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.vim.binding.cis.kv.Manager;

import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Requests are served using cache
 */
public class PersistorFactoryImpl implements PersistorFactory {
    static final String VPX_ROLES_AND_PRIVILEGES_SYNC = "urn:acl:internal:VPX_ROLES_AND_PRIVILEGES_SYNC";

    private final PersistorImpl _persistor;
    private static final Log _log = LogFactory.getLog(PersistorFactoryImpl.class);

    /**
     * Public c'tor.
     *
     * @param cachesImpl
     *            caches facade, @see {@link AclCachesImpl} .
     * @param kv
     *            backend store.
     * @param connectionFactory
     *            connection factory.
     * @param backendStore
     *            back end store type.
     * @throws ExecutionException
     * @throws InterruptedException
     * @throws StoreException
     */
    public PersistorFactoryImpl(AclCachesImpl cachesImpl, Manager kv,
            LdapConnectionFactory connectionFactory,
            BackEndStore backendStore) throws InterruptedException, ExecutionException, StoreException {
        // The guard skips building the message when info logging is off. A null backendStore makes
        // toString() throw NullPointerException here, before any persistor is built.
        if (_log.isInfoEnabled()) {
            _log.info("PersistorFactory with Authz back end store "
                    + backendStore.toString());
        }
        // Built once, here. Any exception from construction propagates, so a factory never exists
        // without its persistor.
        _persistor = new PersistorImpl(cachesImpl, kv, connectionFactory,
                backendStore);
    }

    @Override
    public Persistor getPersistor() {
        // Always the same instance, and never null once the constructor has returned.
        return _persistor;
    }

}
