/*
 * Holds a host's numeric and presence sensor readings as two optional arrays on a dynamic data
 * object. It has a no-argument constructor for filling by setters and a two-argument one for
 * filling at once. Getters and setters pair up over public fields, so a value set either way is
 * what the next get returns. toString prints the inherited dynamic type and properties first, then
 * each sensor array, and nests each element's own text one level deeper.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.hwh2_0;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * It defines different sensor info types supported by the system.
 */
@versionClass(version2.class)
@wsdlName("HostSystemHealthInfo")
@data
@propertyOrder( { "numericSensorInfo", "presenceSensorInfo" })
public class SystemHealthInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   /** 
    * describes the Numeric Sensors in the system 
    */
   public NumericSensorInfo[] numericSensorInfo;
   /** 
    * describes the Presence Sensors in the  system
    */
   public PresenceSensorInfo[] presenceSensorInfo;

   public SystemHealthInfo()
   {
   }

   // Stores both array references as given, with no copy and no check. Null stays null, and later
   // changes made to a caller's array show through the getters.
   public SystemHealthInfo(NumericSensorInfo[] numericSensorInfo,
                           PresenceSensorInfo[] presenceSensorInfo)
   {
      this.numericSensorInfo = numericSensorInfo;
      this.presenceSensorInfo = presenceSensorInfo;
   }

   // Returns the stored array reference itself, or null when the property was never set. The
   // matching setter below carries the same three annotations.
   @list
   @optional
   @versionClass(version2.class)
   public NumericSensorInfo[] getNumericSensorInfo()
   {
      return this.numericSensorInfo;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setNumericSensorInfo(NumericSensorInfo[] numericSensorInfo)
   {
      this.numericSensorInfo = numericSensorInfo;
   }

   // Unlike the numeric sensor pair, this getter and its setter name hwh2_0 rather than version2
   // in versionClass.
   @list
   @optional
   @versionClass(hwh2_0.class)
   public PresenceSensorInfo[] getPresenceSensorInfo()
   {
      return this.presenceSensorInfo;
   }

   @list
   @optional
   @versionClass(hwh2_0.class)
   public void setPresenceSensorInfo(PresenceSensorInfo[] presenceSensorInfo)
   {
      this.presenceSensorInfo = presenceSensorInfo;
   }

   public String toString()
   {
      // 160 is only a starting capacity; the builder grows as sensor entries are appended.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.SystemHealthInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints its type label and brackets
      // with nothing between them.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0;i < getDynamicProperty().length; ++ i)
         {
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing, and indent shifts the element's multi-line text under this entry.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
            // A comma follows every element but the last. With two elements, the output has one
            // line per element, the first ending in a comma, then the closing bracket.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("numericSensorInfo = ");
      if (getNumericSensorInfo() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.host.NumericSensorInfo) [\n");
         for (int i = 0;i < getNumericSensorInfo().length; ++ i)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getNumericSensorInfo()[i], true));
            if (i < getNumericSensorInfo().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("presenceSensorInfo = ");
      if (getPresenceSensorInfo() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.host.PresenceSensorInfo) [\n");
         for (int i = 0;i < getPresenceSensorInfo().length; ++ i)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getPresenceSensorInfo()[i], true));
            if (i < getPresenceSensorInfo().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property gets no trailing comma, so the closing brace follows it on a new line.
      objString.append("\n}");
      return objString.toString();
   }
}
