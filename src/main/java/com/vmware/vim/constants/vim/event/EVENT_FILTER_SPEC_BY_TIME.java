package com.vmware.vim.constants.vim.event;

/**
 * The EventFilterSpecByTime data object type defines an inclusive time
 * range filter on Events.
 * generated URI: vim25:EventFilterSpecByTime
 */
public final class EVENT_FILTER_SPEC_BY_TIME {
   // Type name
   public final static String TYPE_ = "EventFilterSpecByTime";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:EventFilterSpecByTime";

   // Base properties
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;


   // -- EventFilterSpecByTime properties

   /**
    * beginTime
    * required: false
    * type: DateTime
    */
   public final String BEGIN_TIME;

   /**
    * endTime
    * required: false
    * type: DateTime
    */
   public final String END_TIME;

   /**
    * Both bounds are optional, but the paths are always built. Under EVENT_FILTER_SPEC with prefix
    * "f" they are "f.time.beginTime" and "f.time.endTime".
    */
   public EVENT_FILTER_SPEC_BY_TIME(String parentPropName) {
      this.DYNAMIC_TYPE = parentPropName + ".dynamicType";

      this.BEGIN_TIME = parentPropName + ".beginTime";
      this.END_TIME = parentPropName + ".endTime";
   }
}
