package com.vmware.vim.constants.vim.event;

/**
 * Defines detailed information about the arguments of an event.
 * generated URI: vim25:EventArgDesc
 */
public final class EVENT_DESCRIPTION_EVENT_ARG_DESC {
   // Type name
   public final static String TYPE__ = "EventArgDesc";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:EventArgDesc";

   // Base properties
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;


   // -- EventDescriptionEventArgDesc properties

   /**
    * name
    * required: true
    * type: string
    */
   public final String NAME;

   /**
    * type
    * required: true
    * type: string
    */
   public final String TYPE;

   /**
    * description
    * required: true
    * type: ElementDescription
    */
   public final String DESCRIPTION;
   /**
    * DESCRIPTION_ is rooted at the same path as DESCRIPTION, so its paths extend "p.description".
    */
   public final com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION DESCRIPTION_;

   /**
    * In this class the type name constant is TYPE__, not TYPE_. TYPE holds the path of the type
    * property, e.g. "p.type" for prefix "p".
    */
   public EVENT_DESCRIPTION_EVENT_ARG_DESC(String parentPropName) {
      this.DYNAMIC_TYPE = parentPropName + ".dynamicType";

      this.NAME = parentPropName + ".name";
      this.TYPE = parentPropName + ".type";
      this.DESCRIPTION = parentPropName + ".description";
      this.DESCRIPTION_ = new com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION(parentPropName + ".description");
   }
}
