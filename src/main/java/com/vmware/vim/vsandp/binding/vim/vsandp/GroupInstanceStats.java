/*
 * Holds a start and end Calendar for a group instance as a versioned data object, which a binding
 * layer reads through its annotations. The class-level property order lists startTime before
 * endTime, and only the endTime accessors carry @optional. Values go in through the two-argument
 * constructor or the setters and come out through the getters. toString renders both values after
 * the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

import java.util.Calendar;

@versionClass(version11.class)
@wsdlName("VsanDpGroupInstanceStats")
@data
@propertyOrder({
    "startTime",
    "endTime",
})
public class GroupInstanceStats extends DynamicDataImpl {
   // Kept at 1L; changing it makes Java serialization reject instances that were written with the
   // current value.
   private static final long serialVersionUID = 1L;

   public Calendar startTime;

   public Calendar endTime;

   public GroupInstanceStats() {
      super();
   }

   // Stores the caller's Calendar references as given, without copying, so a later change to
   // either Calendar shows through this object; either argument may be null.
   public GroupInstanceStats(Calendar startTime, Calendar endTime) {
      super();
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @versionClass(version11.class)
   public Calendar getStartTime() {
      return this.startTime;
   }

   @versionClass(version11.class)
   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   @optional
   @versionClass(version11.class)
   public Calendar getEndTime() {
      return this.endTime;
   }

   @optional
   @versionClass(version11.class)
   public void setEndTime(Calendar endTime) {
      this.endTime = endTime;
   }

   /*
    * Return a string representation of the GroupInstanceStats data object.
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsandp.GroupInstanceStats) {\n");
      // Append dynamic type name and dynamic properties.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is turned into a string with + "", so a null element prints as null; a
         // comma follows every element but the last, so with three elements commas follow indices
         // 0 and 1 only.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Append vim.vsandp.GroupInstanceStats properties.
      objString.append("   ").append("startTime = ").append(getStartTime()).append(",\n");
      objString.append("   ").append("endTime = ").append(getEndTime()).append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
