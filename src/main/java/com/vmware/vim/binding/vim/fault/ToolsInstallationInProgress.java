/*
 * Subclass of MigrationFault that declares no fields. Its toString prints the inherited cause and
 * message array in a fixed, indented layout.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * serialVersionUID is pinned to 1, so the serialization id does not depend on the class shape.
 */
@versionClass(version5.class)
@wsdlName("ToolsInstallationInProgress")
@fullyQualifiedEvdatixName("vim.fault.ToolsInstallationInProgress")
public class ToolsInstallationInProgress
    extends MigrationFault
{
    // @parent fault.MigrationFault
  	private static final long serialVersionUID = 1L; 
     
    /**
     * The capacity of 80 is only an initial size. Null fields print as null, and the header
     * carries the EVDATIX type name.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.ToolsInstallationInProgress) {\n");
objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      // The comma and newline after faultCause are written unconditionally, because faultMessage
      // always follows it.
      objString.append(",\n");
objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) objString.append("null");
      else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i=0; i<this.getFaultMessage().length; i++) {
      objString.append("      ");
      objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
      // Commas separate messages only. For an array of length 2, the check 0 < 1 adds one after
      // the first, and 1 < 1 fails for the second.
      if (i<this.getFaultMessage().length-1) objString.append(",");
      objString.append("\n");
      }
      objString.append("   ").append("]");
      }
        objString.append("\n}");
        return objString.toString();
    }
}
