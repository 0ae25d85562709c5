package com.vmware.cis.lotus;

/**
 * The class represents the kind of back-end that is being currently used for
 * storing authz data
 */
public enum BackEndStore {
   /**
    * Only two stores exist; DataSource chooses between them from a single flag.
    */
   LOTUS, KV;
}
