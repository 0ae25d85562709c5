/*
 * Builds dotted paths for a custom field definition under a caller-supplied prefix. The two
 * privilege properties each get a plain path and a PRIVILEGE_POLICY_DEF rooted at that same path.
 * NS_TYPE_ and TYPE__ name the type "CustomFieldDef".
 */
package com.vmware.vim.constants.vim;

public final class CUSTOM_FIELDS_MANAGER_FIELD_DEF {
   public static final String NS_TYPE_ = "vim25:CustomFieldDef";

   /**
    * TYPE__ is used because the instance field TYPE below takes the name TYPE.
    */
   public static final String TYPE__ = "CustomFieldDef";

   public final String DYNAMIC_TYPE;

   public final String KEY;

   public final String NAME;

   public final String TYPE;

   public final String MANAGED_OBJECT_TYPE;

   public final String FIELD_DEF_PRIVILEGES;

   public final PRIVILEGE_POLICY_DEF FIELD_DEF_PRIVILEGES_;

   public final String FIELD_INSTANCE_PRIVILEGES;

   public final PRIVILEGE_POLICY_DEF FIELD_INSTANCE_PRIVILEGES_;

   /**
    * With prefix "field", FIELD_DEF_PRIVILEGES is "field.fieldDefPrivileges" and its helper
    * receives that same string. FIELD_INSTANCE_PRIVILEGES_ is rooted at
    * "field.fieldInstancePrivileges", so the two helpers never share a root.
    */
   public CUSTOM_FIELDS_MANAGER_FIELD_DEF(String thisPrefix) {
      this.DYNAMIC_TYPE = thisPrefix + ".dynamicType";
      this.KEY = thisPrefix + ".key";
      this.NAME = thisPrefix + ".name";
      this.TYPE = thisPrefix + ".type";
      this.MANAGED_OBJECT_TYPE = thisPrefix + ".managedObjectType";
      this.FIELD_DEF_PRIVILEGES = thisPrefix + ".fieldDefPrivileges";
      this.FIELD_DEF_PRIVILEGES_ = new PRIVILEGE_POLICY_DEF(thisPrefix + ".fieldDefPrivileges");
      this.FIELD_INSTANCE_PRIVILEGES = thisPrefix + ".fieldInstancePrivileges";
      this.FIELD_INSTANCE_PRIVILEGES_ = new PRIVILEGE_POLICY_DEF(thisPrefix + ".fieldInstancePrivileges");
   }
}
