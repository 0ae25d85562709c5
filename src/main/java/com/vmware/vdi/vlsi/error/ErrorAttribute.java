package com.vmware.vdi.vlsi.error;

/**
 * Generic attribute information used for describing detailed errors. 
 *
 */
public enum ErrorAttribute {
   /**
    * Serves as the key type of ErrorAttributes, each key holding one value.
    */
   LDAP_EXCEPTION,
}
