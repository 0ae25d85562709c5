package com.vmware.vim.constants.vim.event;

/**
 * The EventFilterSpecByEntity data object type defines Event search criteria
 * specific to a particular group of Entities.
 * generated URI: vim25:EventFilterSpecByEntity
 */
public final class EVENT_FILTER_SPEC_BY_ENTITY {
   // Type name
   public final static String TYPE_ = "EventFilterSpecByEntity";

   // Namespace qualified type name
   public final static String NS_TYPE_ = "vim25:EventFilterSpecByEntity";

   // Base properties
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;


   // -- EventFilterSpecByEntity properties

   /**
    * entity
    * required: true
    * type: ManagedEntity
    */
   public final String ENTITY;

   /**
    * recursion
    * required: true
    * type: EventFilterSpecRecursionOption
    */
   public final String RECURSION;

   /**
    * Builds two plain paths plus dynamicType. With the prefix "f.entity" that EVENT_FILTER_SPEC
    * passes, ENTITY becomes "f.entity.entity" and RECURSION becomes "f.entity.recursion". The name
    * repeats because parent and child properties are both called entity.
    */
   public EVENT_FILTER_SPEC_BY_ENTITY(String parentPropName) {
      this.DYNAMIC_TYPE = parentPropName + ".dynamicType";

      this.ENTITY = parentPropName + ".entity";
      this.RECURSION = parentPropName + ".recursion";
   }
}
