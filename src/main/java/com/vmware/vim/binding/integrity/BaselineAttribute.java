package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The attributes of a baseline.
 */
@versionClass(version1.class)
@wsdlName("BaselineAttribute")
@data
@propertyOrder({"targetType", "targetComponent", "type", "extraAttribute"})
public interface BaselineAttribute extends DynamicData {
   // Allowed values for the type property. That property is declared as a String, not as this
   // enum, so values travel and are compared by constant name. Renaming a constant changes the
   // accepted string. The wsdlName fixes the enum's name on the wire, separately from the Java
   // name.
   @versionClass(version1.class)
   @wsdlName("BaselineAttributeBaselineType")
   public enum BaselineType {
      /**
       * A patch baseline
       */
      Patch,

      /**
       * An upgrade baseline
       */
      Upgrade,

      /**
       * A configuration baseline
       */
      Configuration,

      /**
       * An Extension Update baseline.
       */
      Extension,
   };

   // Allowed values for the extraAttribute array. Because it is an array, one baseline can carry
   // several of these at once, for example Singleton together with LeafOnly. Like type, the array
   // holds plain Strings matched by constant name. The field is optional, so the array may be null
   // when a baseline has none.
   @versionClass(version1.class)
   @wsdlName("BaselineAttributeAttribute")
   public enum Attribute {
      /**
       * Specifies that only a single baseline of this type can be attached to
       * an object.
       */
      Singleton,

      /**
       * Specifies that baseline cannot be attached to a non-leaf group.
       */
      LeafOnly,

      /**
       * Specifies that no action can be taken on a baseline of this type
       */
      NonRemediable,
   };

   /**
    * The target type.
    * 
    * @return <code>String</code>
    */
   @versionClass(version1.class)
   String getTargetType();

   /**
    * The target type.
    * 
    * @param targetType <code>String</code>
    */
   @versionClass(version1.class)
   void setTargetType(String targetType);

   /**
    * The target component. Currently Patch baseline type must have a target
    * component of ESX.
    * 
    * @return <code>String</code>
    */
   @optional
   @versionClass(version1.class)
   String getTargetComponent();

   /**
    * The target component. Currently Patch baseline type must have a target
    * component of ESX.
    * 
    * @param targetComponent <code>String</code>
    */
   @optional
   @versionClass(version1.class)
   void setTargetComponent(String targetComponent);

   /**
    * The baseline type
    * 
    * @see BaselineType
    * @return <code>String</code>
    */
   @versionClass(version1.class)
   String getType();

   /**
    * The baseline type
    * 
    * @see BaselineType
    * @param type <code>String</code>
    */
   @versionClass(version1.class)
   void setType(String type);

   /**
    * A baseline may have more than one attribute.
    * 
    * @return <code>String</code>[]
    */
   @map
   @optional
   @versionClass(version1.class)
   String [] getExtraAttribute();

   /**
    * A baseline may have more than one attribute.
    * 
    * @see Attribute
    * @param attr <code>String</code>[]
    */
   @map
   @optional
   @versionClass(version1.class)
   void setExtraAttribute(String [] attr);

}
