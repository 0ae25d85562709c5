/*
 * Holds a virtual machine target's name and its list of configuration tags as a data object built
 * on the dynamic-data base class. The getters and setters read and write the public fields
 * directly, and toString prints the inherited dynamic type and dynamic properties followed by the
 * two own fields. UsbInfo passes both values up through the two-argument constructor and repeats
 * this print layout before its own fields.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The TargetInfo
 * data object type is the base type for target information of a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineTargetInfo")
@data
@propertyOrder({"name", "configurationTag"})
public class TargetInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Lists the tag values by name only; configurationTag stores plain strings, and no code here
   // checks them against these constants.
   @versionClass(version1.class)
   @wsdlName("VirtualMachineTargetInfoConfigurationTag")
   public static enum ConfigurationTag {
      compliant,
      clusterWide,

   }

   /**
    * The "name" property.
    */
   public String name;

   /**
    * The "configurationTag" property.
    */
   public String[] configurationTag;

   public TargetInfo() {
   }

   // Stores the given array reference itself rather than a copy, so later writes to the caller's
   // array show up in this object and in toString.
   public TargetInfo(
      String name,
      String[] configurationTag
   ) {
      this.name =  name;
      this.configurationTag =  configurationTag;
   }

   /**
    * @return the value of the "name" property.
    */
   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   /**
    * @param v
    */
   @versionClass(version1.class)
   public void setName(String v) {
      this.name = v;
   }

   /**
    * @return the value of the "configurationTag" property.
    */
   @map
   @optional
   @versionClass(version1.class)
   public String[] getConfigurationTag() {
      return configurationTag;
   }

   /**
    * @param v
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setConfigurationTag(String[] v) {
      this.configurationTag = v;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows if the dynamic properties or tags need
      // more room.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.TargetInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own indented line, and the comma is added only while i is
         // below length - 1, so with two properties the first line ends in a comma and the second
         // does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("name = ").append(getName()).append(",\n");

      objString.append("   ").append("configurationTag = ");
      // A null array prints as null, while an empty array prints the (STRING) [ header and a
      // closing ] with nothing between; tags {a, b} print as the lines "      a," and "      b"
      // before the bracket.
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getConfigurationTag().length; i++) {
            objString.append("      ").append(getConfigurationTag()[i]);
            if (i < getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
