/*
 * Holds fixed dotted path strings for the DrAuthorizationManager type. PRIVILEGE_LIST_ adds paths
 * for the fields of a privilegeList entry.
 */
package com.vmware.vim.constants.dr;

public final class AUTHORIZATION_MANAGER {
   public static final String NS_TYPE_ = "dr0:DrAuthorizationManager";
   public static final String TYPE_ = "DrAuthorizationManager";
   public static final String PRIVILEGE_LIST = "privilegeList";
   /**
    * Two spellings of the privilegeList array-length path, one ending in _length and one ending in
    * plain length.
    */
   public static final String PRIVILEGE_LIST_LENGTH_ = "privilegeList._length";
   public static final String PRIVILEGE_LIST_LENGTH_PC = "privilegeList.length";
   public static final AUTHORIZATION_MANAGER_PRIVILEGE PRIVILEGE_LIST_ = new AUTHORIZATION_MANAGER_PRIVILEGE("privilegeList");
}
