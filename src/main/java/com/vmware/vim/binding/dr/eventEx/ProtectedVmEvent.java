/*
 * Holds the data of an event about one protected virtual machine inside a protection group. It
 * adds a VM name to the group name kept by ProtectionGroupEvent, and both travel with the dynamic
 * type and dynamic properties inherited from Event. The constructor hands the group name to the
 * parent before storing its own field. toString prints the inherited values first, then groupName,
 * then vmName, following the chain of superclasses.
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
 *  Base class for protected virtual machine related events.
 */
@internal
@versionClass(version0.class)
@wsdlName("DrEventExProtectedVmEvent")
@data
@propertyOrder({"vmName"})
public class ProtectedVmEvent extends ProtectionGroupEvent {
   // Fixed serialization version; Java serialization compares it when reading, so changing it
   // makes instances serialized earlier fail to load.
   private static final long serialVersionUID = 1L;

   // Public and also read by getVmName, so writes through the field and through setVmName change
   // the same state; it stays null after the no-argument constructor until set.
   public String vmName;

   /**
    * Default constructor initializes all values to null
    */
   public ProtectedVmEvent() {
   }

   /**
    * All-args constructor.
    */
   public ProtectedVmEvent(String groupName,
                           String vmName) {
      // Stores the group name in the parent, so getGroupName and the parent's toString see it.
      super(groupName);
      this.vmName = vmName;
   }

   /**
    *  Name of the protected virtual machine this event pertains to.
   */
   @versionClass(version0.class)
   public String getVmName() {
      return vmName;
   }

   /**
    *  Name of the protected virtual machine this event pertains to.
   */
   @versionClass(version0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 0x00A0 is only the starting capacity of 160 characters; the builder grows as needed, so
      // longer values are not cut off.
      final StringBuilder objString = new StringBuilder(0x00A0);
      objString.append("(dr.eventEx.ProtectedVmEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints an opening bracket line
      // followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
          // Commas go only between elements: with two properties the first line ends in a comma
          // and the second does not.
          if (i < getDynamicProperty().length - 1)
             objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ").append(getGroupName()).append(",\n");
      // The last field line has no trailing comma so the closing brace follows it; a null name
      // prints as null because StringBuilder appends null strings that way.
      objString.append("   ").append("vmName = ").append(getVmName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
