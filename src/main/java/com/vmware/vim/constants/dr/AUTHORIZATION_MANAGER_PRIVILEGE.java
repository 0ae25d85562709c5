/*
 * Builds dotted path strings for the fields of a DrAuthorizationPrivilege below a base path.
 * AUTHORIZATION_MANAGER creates its shared instance with the base "privilegeList".
 */
package com.vmware.vim.constants.dr;

public final class AUTHORIZATION_MANAGER_PRIVILEGE {
   public static final String NS_TYPE_ = "dr0:DrAuthorizationPrivilege";
   public static final String TYPE_ = "DrAuthorizationPrivilege";
   public final String DYNAMIC_TYPE;
   public final String PRIV_ID;
   public final String ON_PARENT;
   public final String NAME;
   public final String PRIV_GROUP_NAME;

   /**
    * With the base "privilegeList", PRIV_ID becomes "privilegeList.privId" and PRIV_GROUP_NAME
    * becomes "privilegeList.privGroupName".
    */
   public AUTHORIZATION_MANAGER_PRIVILEGE(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.PRIV_ID = path + ".privId";
      this.ON_PARENT = path + ".onParent";
      this.NAME = path + ".name";
      this.PRIV_GROUP_NAME = path + ".privGroupName";
   }
}
