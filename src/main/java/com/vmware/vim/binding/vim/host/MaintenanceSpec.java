/*
 * Holds the two settings of a host maintenance request as a DynamicDataImpl data object: a
 * vsanMode value of type DecommissionMode and a free-form purpose string, in that property order.
 * Both fields are public and are also reached through plain getters and setters, so either route
 * reads and changes the same state. toString renders the dynamic type, the inherited dynamic
 * properties and both fields as an indented multi-line text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("HostMaintenanceSpec")
@data
@propertyOrder({ "vsanMode", "purpose", })
public class MaintenanceSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public MaintenanceSpec() {
   }

   // Stores both arguments as given. Either may be null, and purpose is not checked against the
   // Purpose constants.
   public MaintenanceSpec(DecommissionMode vsanMode, String purpose) {
      this.vsanMode = vsanMode;
      this.purpose = purpose;
   }

   @versionClass(v7_0.class)
   @wsdlName("HostMaintenanceSpecPurpose")
   public enum Purpose {
      hostUpgrade,
   };

   public DecommissionMode vsanMode;
   public String purpose;

   @optional
   @versionClass(version9.class)
   public DecommissionMode getVsanMode() { return this.vsanMode; }

   @optional
   @versionClass(version9.class)
   public void setVsanMode(DecommissionMode vsanMode) { this.vsanMode = vsanMode; }

   @optional
   @versionClass(v7_0.class)
   public String getPurpose() { return this.purpose; }

   @optional
   @versionClass(v7_0.class)
   public void setPurpose(String purpose) { this.purpose = purpose;}

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.MaintenanceSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each property becomes text by string concatenation, so a null element prints as null.
         // Every element except the last gets a trailing comma, so two properties give the lines
         // "p0," and "p1".
         for (int i = 0; i < getDynamicProperty().length ; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vsanMode = ");
      // vsanMode is indented only when present; a null value prints the literal null.
      if (this.getVsanMode() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVsanMode(), false));
      }
      objString.append(",\n");
      // purpose is appended directly, so a null string also shows as null, through
      // StringBuilder.append.
      objString.append("   ").append("purpose = ").append(this.getPurpose()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
