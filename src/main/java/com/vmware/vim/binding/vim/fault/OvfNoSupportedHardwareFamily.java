/*
 * Reports that the package defines no hardware family the host supports, and records the version
 * string involved. The line number goes to OvfUnsupportedPackage, and version is stored here.
 * toString lists faultCause, faultMessage, lineNumber and then version.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * No supported hardware family is defined, which makes the intended virtual
 * hardware incompatible with the host.
 */
@versionClass(version5.class)
@wsdlName("OvfNoSupportedHardwareFamily")
@propertyOrder("version")
@fullyQualifiedEvdatixName("vim.fault.OvfNoSupportedHardwareFamily")
public class OvfNoSupportedHardwareFamily extends OvfUnsupportedPackage {
   private static final long serialVersionUID = 1;
   @versionClass(version5.class)
   private String version;

   public OvfNoSupportedHardwareFamily() {
   }

   /**
    * The boxed Integer line number may be null and goes to OvfUnsupportedPackage unchanged;
    * version is assigned after the super call.
    */
   public OvfNoSupportedHardwareFamily(
      Integer lineNumber,
      String version
   ) {
      super(lineNumber);
      this.version = version;
   }

   @versionClass(version5.class)
   public String getVersion() {
      return this.version;
   }

   @versionClass(version5.class)
   public void setVersion(String version) {
      this.version = version;
   }

   @Override
   public String toString() {
      // 160 characters is only where the builder starts, and it grows for longer causes or message
      // lists.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.OvfNoSupportedHardwareFamily) {\n");
            objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Each message is indented on its own line, with commas between messages and none
            // after the last.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {objString.append(",");}
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("lineNumber = ");
      objString.append(getLineNumber());
      // lineNumber is not the final entry in this class, so it gets a comma before version.
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("version = ");
      // Printed as given; a null version appears as the text null.
      objString.append(getVersion());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
