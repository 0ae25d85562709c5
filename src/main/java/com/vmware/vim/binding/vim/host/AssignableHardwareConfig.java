/*
 * Describes changes to an assignable hardware instance as an optional array of attribute
 * overrides, each naming an instance id, an attribute name and an untyped value. Both the outer
 * type and the nested override type are plain data holders whose fields are public and also
 * reachable through getters and setters. Their toString methods nest: the outer one prints each
 * override by calling its toString and indenting the result inside a bracketed list.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The AssignableHardwareConfig data object type specifies the modifications on
 * the assignable hardware instance.
 */
@versionClass(v7_0.class)
@wsdlName("HostAssignableHardwareConfig")
@data
@propertyOrder("attributeOverride")
public class AssignableHardwareConfig extends DynamicDataImpl {

   private static final long serialVersionUID =  1L;

   /**
    * One override entry, held in the outer attributeOverride array; the property order annotation
    * fixes instanceId, name, value as the serialized field order.
    */
   @versionClass(v7_0.class)
   @wsdlName("HostAssignableHardwareConfigAttributeOverride")
   @data
   @propertyOrder({
      "instanceId",
      "name",
      "value"
   })
   public static class AttributeOverride extends DynamicDataImpl {

      private static final long serialVersionUID =  1L;

      public String instanceId;

      public String name;

      /**
       * Attribute value
       */
      public Object value;

      /**
       * Default constructor
       */
      public AttributeOverride() {}

      // Fills all three properties in one step; no argument is checked, so a null for any of them
      // is stored as is.
      public AttributeOverride(
         String instanceId,
         String name,
         Object value
      ) {
         this.instanceId = instanceId;
         this.name = name;
         this.value = value;
      }


      /**
       * @return value of instanceId
       */
      @versionClass(v7_0.class)

      public String getInstanceId() {
         return this.instanceId;
      }

      /**
       * @param instanceId property
       */
      @versionClass(v7_0.class)

      public void setInstanceId(String instanceId) {
         this.instanceId = instanceId;
      }

      /**
       * @return value of name
       */
      @versionClass(v7_0.class)

      public String getName() {
         return this.name;
      }

      /**
       * @param name property
       */
      @versionClass(v7_0.class)

      public void setName(String name) {
         this.name = name;
      }

      /**
       * Attribute value
       * @return value of value
       */
      @optional
      @versionClass(v7_0.class)

      public Object getValue() {
         // Marked optional, so callers must expect null here; toString prints the literal null in
         // that case.
         return this.value;
      }

      /**
       * Attribute value
       * @param value property
       */
      @optional
      @versionClass(v7_0.class)

      public void setValue(Object value) {
         this.value = value;
      }

      // Lists the inherited dynamic fields first, then this type's three properties in property
      // order; the header reads vim.host.AttributeOverride, the same label the outer toString puts
      // before its list.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.AttributeOverride) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("instanceId = ");
         // String fields are appended directly; StringBuilder writes the text null for a null
         // string, so no explicit check is needed.
         objString.append(getInstanceId());
         objString.append(",\n");
         objString.append("   ").append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ").append("value = ");
         if (getValue() == null) {
            objString.append("null");
         } else {
            // The value may be an Object of any type, so its text comes from its own toString
            // through concatenation and is then indented so multi-line output nests under the
            // field.
            objString.append(StringUtil.indent("" + getValue(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * List of overrides on attributes of the assignable hardware object.
    */
   public AttributeOverride[] attributeOverride;

   /**
    * Default constructor
    */
   public AssignableHardwareConfig() {}

   public AssignableHardwareConfig(
      AttributeOverride[] attributeOverride
   ) {
      // Stores the array reference as passed, without copying, so later changes to the caller's
      // array are visible through this object.
      this.attributeOverride = attributeOverride;
   }


   /**
    * List of overrides on attributes of the assignable hardware object.
    * @return value of attributeOverride
    */
   @list
   @optional
   @versionClass(v7_0.class)

   public AttributeOverride[] getAttributeOverride() {
      // Returns the stored array itself, so a caller that modifies it changes this object's state;
      // may be null, since the property is optional.
      return this.attributeOverride;
   }

   /**
    * List of overrides on attributes of the assignable hardware object.
    * @param attributeOverride property
    */
   @list
   @optional
   @versionClass(v7_0.class)

   public void setAttributeOverride(AttributeOverride[] attributeOverride) {
      this.attributeOverride = attributeOverride;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.AssignableHardwareConfig) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("attributeOverride = ");
      // A null array prints null, while an empty array prints an opening and a closing bracket
      // with no entries, so the two cases stay distinguishable.
      if (getAttributeOverride() == null) {
         objString.append("null");
      } else {
         // Each override's toString output is indented and placed on its own line, with a comma
         // after all but the last; three overrides get commas after the first two only.
         objString.append("(vim.host.AttributeOverride) [\n");         for (int i = 0; i < getAttributeOverride().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getAttributeOverride()[i], true));
            if (i < getAttributeOverride().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
