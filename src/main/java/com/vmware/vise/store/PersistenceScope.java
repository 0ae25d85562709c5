package com.vmware.vise.store;

/**
 * Where the host keeps a user's data.
 */
public enum PersistenceScope {
   DEFAULT
}
