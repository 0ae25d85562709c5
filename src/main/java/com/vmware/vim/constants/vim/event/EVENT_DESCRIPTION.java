/*
 * Builds dotted property-path strings for an event-description object under a prefix given by the
 * caller, adding helper objects so callers can reach properties of array elements. The constructor
 * joins each property name to parentPropName; for example, the prefix "description" gives
 * "description.category" and "description.category._length".
 */
package com.vmware.vim.constants.vim.event;

/**
 * Defines the details about Events supported by this VirtualCenter system.
 * generated URI: vim25:EventDescription
 */
public final class EVENT_DESCRIPTION {
   // Type name
   public final static String TYPE_ = "EventDescription";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:EventDescription";

   // Base properties
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;


   // -- EventDescription properties

   /**
    * category
    * required: true
    * type: ArrayOfstring
    */
   public final String CATEGORY;
   /**
    * The array's length is reached by two paths, one ending in "._length" and one ending in
    * ".length".
    */
   public final String CATEGORY_LENGTH_;
   public final String CATEGORY_LENGTH_PC;
   /**
    * This helper is built from the same ".category" path as CATEGORY, so its paths extend the
    * array path directly, with no index segment.
    */
   public final com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION CATEGORY_;

   /**
    * eventInfo
    * required: true
    * type: ArrayOfEventDescriptionEventDetail
    */
   public final String EVENT_INFO;
   public final String EVENT_INFO_LENGTH_;
   public final String EVENT_INFO_LENGTH_PC;
   public final com.vmware.vim.constants.vim.event.EVENT_DESCRIPTION_EVENT_DETAIL EVENT_INFO_;

   /**
    * enumeratedTypes
    * required: true
    * type: ArrayOfenumDescription
    */
   public final String ENUMERATED_TYPES;
   public final String ENUMERATED_TYPES_LENGTH_;
   public final String ENUMERATED_TYPES_LENGTH_PC;
   public final com.vmware.vim.constants.vim.ENUM_DESCRIPTION ENUMERATED_TYPES_;

   /**
    * parentPropName is joined exactly as given: a null prefix produces paths that start with
    * "null.", and no separator is added or trimmed.
    */
   public EVENT_DESCRIPTION(String parentPropName) {
      this.DYNAMIC_TYPE = parentPropName + ".dynamicType";

      this.CATEGORY = parentPropName + ".category";
      this.CATEGORY_LENGTH_ = parentPropName + ".category._length";
      this.CATEGORY_LENGTH_PC = parentPropName + ".category.length";
      this.CATEGORY_ = new com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION(parentPropName + ".category");
      this.EVENT_INFO = parentPropName + ".eventInfo";
      this.EVENT_INFO_LENGTH_ = parentPropName + ".eventInfo._length";
      this.EVENT_INFO_LENGTH_PC = parentPropName + ".eventInfo.length";
      // The helper receives the prefix ending in ".eventInfo", so every path it builds starts from
      // there.
      this.EVENT_INFO_ = new com.vmware.vim.constants.vim.event.EVENT_DESCRIPTION_EVENT_DETAIL(parentPropName + ".eventInfo");
      this.ENUMERATED_TYPES = parentPropName + ".enumeratedTypes";
      this.ENUMERATED_TYPES_LENGTH_ = parentPropName + ".enumeratedTypes._length";
      this.ENUMERATED_TYPES_LENGTH_PC = parentPropName + ".enumeratedTypes.length";
      this.ENUMERATED_TYPES_ = new com.vmware.vim.constants.vim.ENUM_DESCRIPTION(parentPropName + ".enumeratedTypes");
   }
}
