package com.vmware.cis.core.authz.accesscontrol.impl;

/**
 * PersistorFactoryImpl returns the same Persistor instance on every call.
 */
public interface PersistorFactory {
    /**
     * Get underlying store instance.
     *
     * @return Store instance.
     */
    Persistor getPersistor();
}
