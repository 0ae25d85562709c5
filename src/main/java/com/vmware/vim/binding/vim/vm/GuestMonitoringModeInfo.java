/*
 * Carries two optional strings, a file and an appliance value for guest monitoring mode, as a data
 * object built on DynamicDataImpl. The two-argument constructor takes them in the same order as
 * the class's declared property order, and each has a plain getter and setter with no checks.
 * toString renders the inherited dynamic type and properties, then both strings.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v7_0.class)
@wsdlName("VirtualMachineGuestMonitoringModeInfo")
@data
@propertyOrder({"gmmFile", "gmmAppliance"})
public class GuestMonitoringModeInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Both fields are public, so callers may bypass the setters; null means the value is unset.
   public String gmmFile;
   public String gmmAppliance;

   public GuestMonitoringModeInfo() {
   }

   public GuestMonitoringModeInfo(
      String gmmFile,
      String gmmAppliance) {
      // Nothing is validated here: null or empty strings are stored exactly as given.
      this.gmmFile = gmmFile;
      this.gmmAppliance = gmmAppliance;
   }

   /**
    * Guest monitoring mode file for the virtual machine.
   **/
   @optional
   @versionClass(v7_0.class)
   public String getGmmFile() {
      return gmmFile;
   }

   /**
    * Guest monitoring mode file for the virtual machine.
   **/
   @optional
   @versionClass(v7_0.class)
   public void setGmmFile(String newValue) {
      this.gmmFile = newValue;
   }

   /**
    * Guest monitoring mode appliance for the virtual machine.
   **/
   @optional
   @versionClass(v7_0.class)
   public String getGmmAppliance() {
      return gmmAppliance;
   }

   /**
    * Guest monitoring mode appliance for the virtual machine.
   **/
   @optional
   @versionClass(v7_0.class)
   public void setGmmAppliance(String newValue) {
      this.gmmAppliance = newValue;
   }

   @Override
   public String toString() {
      // 160 is an initial capacity only; longer output just makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.GuestMonitoringModeInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // When no dynamic properties are set, the word null is written in place of a bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            // Indenting each property's text keeps nested multi-line output aligned inside the
            // brackets, and a null element becomes the text null.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes between elements only, so three properties produce commas after
            // indexes 0 and 1.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("gmmFile = ");
      // A null file name prints as null, because StringBuilder.append writes that word for a null
      // String.
      objString.append(getGmmFile());
      objString.append(",\n");
      objString.append("   ");
      objString.append("gmmAppliance = ");
      // The last field takes no trailing comma, and the closing brace goes on its own line.
      objString.append(getGmmAppliance());
      objString.append("\n}");
      return objString.toString();
   }
}
