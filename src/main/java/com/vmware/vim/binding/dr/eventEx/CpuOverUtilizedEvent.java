/*
 * Event data object that holds one integer, cpuUsage, on top of whatever LocalSiteStatusEvent
 * holds, and prints itself as an indented, labelled text block. The value can come from the
 * one-argument constructor, the public field or the setter, which all write the same field.
 * toString reads it back through the getter, after the dynamic type and property list.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The cpu usage exceeded a limit.
 */
@versionClass(version0.class)
@wsdlName("DrEventExCpuOverUtilizedEvent")
@data
@propertyOrder("cpuUsage")
public class CpuOverUtilizedEvent extends LocalSiteStatusEvent
{
   /**
    * Keeping this fixed at 1 lets serialized instances stay readable while the class shape stays
    * compatible; changing it makes streams written under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   /*
    * The current usage of the system.
    */
   public int cpuUsage;

   /**
    * Leaves cpuUsage at 0 until the setter or field is used.
    */
   public CpuOverUtilizedEvent()
   {
   }

   public CpuOverUtilizedEvent(int cpuUsage)
   {
      this.cpuUsage = cpuUsage;
   }

   /**
    * Getter for cpuUsage: The current usage of the system.
    * @return int
    */
   @versionClass(version0.class)
   public int getCpuUsage()
   {
      return cpuUsage;
   }

   /**
    * Setter for cpuUsage: The current usage of the system.
    * @param cpuUsage <code>int</code> to set
    */
   @versionClass(version0.class)
   public void setCpuUsage(int cpuUsage)
   {
      this.cpuUsage = cpuUsage;
   }

   @Override
   public String toString()
   {
      // The capacity is only a starting size and the builder grows past it. With a null property
      // list and cpuUsage 42, the text ends "dynamicProperty = null,\n   cpuUsage = 42\n}".
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.CpuOverUtilizedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      }
      else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i=0; i<getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cpuUsage = ");
      objString.append(getCpuUsage());
      objString.append("\n}");
      return objString.toString();
   }
}
