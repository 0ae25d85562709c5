/*
 * Holds an optional array of EventDescription entries in the public field alarmInfo. The field is
 * read and written through a plain getter and setter, which the evdatix annotations mark as an
 * optional, versioned list under the wire name DrDrDescription. toString prints the inherited
 * dynamic type and dynamic properties first, then each entry of the array, matching the declared
 * property order.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DrDescription data object holds the alarm event descriptions.
 *
 */
@versionClass(version0.class)
@wsdlName(value="DrDrDescription")
@data
@propertyOrder(value={"alarmInfo"})
public class DrDescription extends DynamicDataImpl
    {

   private static final long serialVersionUID = 1L;

   // Public, and it is the same array reference the getter and setter pass around; it may be null,
   // which toString prints as null.
   public EventDescription[] alarmInfo;

   /**
    * Default constructor for DrDescription
    */
   public DrDescription() {}

   /**
    * All fields constructor for DrDescription
    *
    * @param alarmInfo Alarm event descriptions.
    */
   public DrDescription(
         EventDescription[] alarmInfo)
   {
      // Keeps the caller's array reference itself, so later changes to that array show through
      // this object.
      this.alarmInfo = alarmInfo;
   }

   /**
    * element&lt;EventDescription&gt; getAlarmInfo.
    *
    * @return Alarm event descriptions.
    */
   @list
   @optional
   @versionClass(version0.class)
   public EventDescription[] getAlarmInfo() {
      return alarmInfo;
   }

   /**
    * element&lt;EventDescription&gt; setAlarmInfo.
    *
    * @param alarmInfo Alarm event descriptions.
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setAlarmInfo(EventDescription[] alarmInfo) {
      this.alarmInfo = alarmInfo;
   }

   /**
    * Object toString method
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.DrDescription) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // String concatenation turns a null entry into the text null rather than throwing.
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // A comma follows every entry but the last: with three entries, commas come after
            // indexes 0 and 1.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("alarmInfo = ");
      if (getAlarmInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.EventDescription) [\n");
         for (int i = 0; i < getAlarmInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent(getAlarmInfo()[i] + "", true));
            if (i < getAlarmInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma here because alarmInfo is the last field printed, whereas the dynamicProperty
      // block above is followed by one.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
