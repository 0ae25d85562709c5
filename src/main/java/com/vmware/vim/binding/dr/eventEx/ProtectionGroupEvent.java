/*
 * Carries the name of a protection group on top of the dynamic type and dynamic property data
 * inherited from Event. It is the parent whose groupName ProtectedVmEvent sets through its
 * constructor and prints through getGroupName. The public field and its getter and setter address
 * the same value, and toString renders the inherited values followed by groupName in an indented,
 * brace-delimited text block.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  Base class for protection group related events.
 */
@internal
@versionClass(version0.class)
@wsdlName("DrEventExProtectionGroupEvent")
@data
@propertyOrder({"groupName"})
public class ProtectionGroupEvent extends Event {
   // Fixed serialization version that Java serialization checks on reading; altering it breaks
   // loading of instances written before the change.
   private static final long serialVersionUID = 1L;

   // Null after the no-argument constructor until set; subclasses reach it through getGroupName
   // rather than the field.
   public String groupName;

   /**
    * Default constructor initializes all values to null
    */
   public ProtectionGroupEvent() {
   }

   /**
    * All-args constructor.
    */
   public ProtectionGroupEvent(String groupName) {
      this.groupName = groupName;
   }

   /**
    *  Name of the protection group this event pertains to.
   */
   @versionClass(version0.class)
   public String getGroupName() {
      return groupName;
   }

   /**
    *  Name of the protection group this event pertains to.
   */
   @versionClass(version0.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // Starting capacity of 120 characters; the builder expands beyond it, so the size affects
      // only allocation, not output.
      final StringBuilder objString = new StringBuilder(0x0078);
      objString.append("(dr.eventEx.ProtectionGroupEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        // Each element is turned into text with an empty-string concatenation, so a null element
        // prints as null instead of throwing, and the result is passed to StringUtil.indent.
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1)
             objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      // groupName is the final entry, so it ends without a comma before the closing brace.
      objString.append("   ").append("groupName = ").append(getGroupName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
