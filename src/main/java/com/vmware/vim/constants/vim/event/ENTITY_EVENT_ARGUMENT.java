package com.vmware.vim.constants.vim.event;

/**
 * Entity related arguments for EventEx
 * generated URI: vim25:EntityEventArgument
 */
public final class ENTITY_EVENT_ARGUMENT {
   // Type name
   public final static String TYPE_ = "EntityEventArgument";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:EntityEventArgument";

   // Base properties
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;


   // -- EventArgument properties

   /**
    * name
    * required: true
    * type: string
    */
   public final String NAME;

   /**
    * Paths are parentPropName plus a dotted suffix, so "e.vm" gives NAME "e.vm.name". No nested
    * objects are built.
    */
   public ENTITY_EVENT_ARGUMENT(String parentPropName) {
      this.DYNAMIC_TYPE = parentPropName + ".dynamicType";

      this.NAME = parentPropName + ".name";
   }
}
