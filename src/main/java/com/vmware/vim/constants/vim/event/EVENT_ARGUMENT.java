package com.vmware.vim.constants.vim.event;

/**
 * Superclass of all event arguments associated with the EventEx class.
 * generated URI: vim25:EventArgument
 */
public final class EVENT_ARGUMENT {
   // Type name
   public final static String TYPE_ = "EventArgument";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:EventArgument";

   // Base properties
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;


   /**
    * Only dynamicType is defined. For prefix "a", DYNAMIC_TYPE is "a.dynamicType", and the prefix
    * is not validated.
    */
   public EVENT_ARGUMENT(String parentPropName) {
      this.DYNAMIC_TYPE = parentPropName + ".dynamicType";

   }
}
