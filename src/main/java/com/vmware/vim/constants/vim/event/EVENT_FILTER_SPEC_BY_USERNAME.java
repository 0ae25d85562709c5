package com.vmware.vim.constants.vim.event;

/**
 * Specification to filter by user names
 * generated URI: vim25:EventFilterSpecByUsername
 */
public final class EVENT_FILTER_SPEC_BY_USERNAME {
   // Type name
   public final static String TYPE_ = "EventFilterSpecByUsername";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:EventFilterSpecByUsername";

   // Base properties
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;


   // -- EventFilterSpecByUsername properties

   /**
    * systemUser
    * required: false
    * type: boolean
    */
   public final String SYSTEM_USER;

   /**
    * userList
    * required: false
    * type: ArrayOfstring
    */
   public final String USER_LIST;
   /**
    * USER_LIST gets the usual pair of length paths, with "._length" and ".length" appended to the
    * userList path.
    */
   public final String USER_LIST_LENGTH_;
   public final String USER_LIST_LENGTH_PC;

   /**
    * Under EVENT_FILTER_SPEC with prefix "f", SYSTEM_USER is "f.userName.systemUser", because the
    * parent property is userName and not username.
    */
   public EVENT_FILTER_SPEC_BY_USERNAME(String parentPropName) {
      this.DYNAMIC_TYPE = parentPropName + ".dynamicType";

      this.SYSTEM_USER = parentPropName + ".systemUser";
      this.USER_LIST = parentPropName + ".userList";
      this.USER_LIST_LENGTH_ = parentPropName + ".userList._length";
      this.USER_LIST_LENGTH_PC = parentPropName + ".userList.length";
   }
}
