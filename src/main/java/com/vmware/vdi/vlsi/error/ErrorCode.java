package com.vmware.vdi.vlsi.error;

/**
 * Generic error code.
 * 
 * 
 */
public enum ErrorCode {
   /**
    * Enum constants are fields, so the attribute annotations can be placed on them.
    */
   LDAP_ERROR,
   
}
