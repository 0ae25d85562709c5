package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DrEventDescription data object extends vim.ElementDescription with
 * the type of the event's target.
 *
 */
@versionClass(version0.class)
@wsdlName(value="DrEventDescription")
@data
@propertyOrder(value={"targetType"})
public class EventDescription extends ElementDescription
    {

   private static final long serialVersionUID = 1L;

   // Null is allowed because its accessors are @optional. toString then prints "null".
   public TypeName targetType;

   /**
    * Default constructor for EventDescription
    */
   public EventDescription() {}

   /**
    * All fields constructor for EventDescription
    *
    * @param label Label of the Element
    * @param summary Summary of the Element
    * @param key Key of the Element
    * @param targetType The data type of the event's target
    */
   public EventDescription(
         String label,
         String summary,
         String key,
         TypeName targetType)
   {
      // label, summary and key are set by ElementDescription. Only targetType is stored by this
      // class.
      super(label, summary, key);
      this.targetType = targetType;
   }

   /**
    * element&lt;TypeName&gt; getTargetType.
    *
    * @return The data type of the event's target
    */
   @optional
   @versionClass(version0.class)
   public TypeName getTargetType() {
      return targetType;
   }

   /**
    * element&lt;TypeName&gt; setTargetType.
    *
    * @param targetType The data type of the event's target
    */
   @optional
   @versionClass(version0.class)
   public void setTargetType(TypeName targetType) {
      this.targetType = targetType;
   }

   /**
    * Object toString method
    */
   public String toString() {
      // The starting capacity is a sizing hint only. Longer output just grows the builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.EventDescription) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // dynamicProperty takes a trailing comma because the inherited and own fields follow it.
      objString.append(",\n");

      // The inherited label, summary and key print between the dynamic fields and targetType, in
      // the constructor's argument order.
      objString.append("   ").append("label = ").append(getLabel()).append(",\n");

      objString.append("   ").append("summary = ").append(getSummary()).append(",\n");

      objString.append("   ").append("key = ").append(getKey()).append(",\n");

      // targetType is last, so it gets no trailing comma. A null value prints as "null" through
      // StringBuilder.append(Object).
      objString.append("   ").append("targetType = ").append(getTargetType()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
