/*
 * Extends an ElementDescription's label, summary and key with an optional TypeName, as a
 * serializable data object bound to a wire type name. The four-argument constructor forwards the
 * first three values to the base class and stores objectType itself, while the no-argument
 * constructor leaves objectType null for a later setter call. toString lists the inherited dynamic
 * fields, then label, summary and key, then objectType, each on its own indented line.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version6;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version6.class)
@wsdlName("HmsTypedElementDescription")
@data
@propertyOrder({"objectType"})
public class TypedElementDescription
   extends ElementDescription
{
   private static final long serialVersionUID = 1L;

   // This field is optional on the wire, so null is a valid value, and toString prints it as the
   // word null.
   public TypeName objectType;

   public TypedElementDescription() {
   }

   public TypedElementDescription(
         String label,
         String summary,
         String key,
         TypeName objectType) {
      super(
            label,
            summary,
            key);
      this.objectType = objectType;
   }


   @optional
   @versionClass(version6.class)
   public TypeName getObjectType() {
      return this.objectType;
   }

   @optional
   @versionClass(version6.class)
   public void setObjectType(TypeName objectType) {
      this.objectType = objectType;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.TypedElementDescription) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property gets six spaces of lead-in and a trailing comma, except the last
         // one. Two entries therefore render as the first with a comma and the second without,
         // then the closing bracket on its own line.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("label = ").append(getLabel()).append(",\n");
      objString.append("   ").append("summary = ").append(getSummary()).append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("objectType = ").append(getObjectType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
