/*
 * Renders the inherited cause and message array as an indented, braced text block that starts with
 * its qualified type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName and EVDATIX name bind this class to its wire type. No fields are added to VimFault,
 * so only the inherited fault fields are shown.
 */
@internal
@versionClass(version2.class)
@wsdlName("TooManyWrites")
@fullyQualifiedEvdatixName("vim.fault.TooManyWrites")
public class TooManyWrites
    extends VimFault
{
    // @parent fault.VimFault
  	private static final long serialVersionUID = 1L; 
     
    @Override
    public String toString() {
        // 80 only sets the starting capacity, and the builder grows if the nested cause or
        // messages make the text longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.TooManyWrites) {\n");
objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      objString.append(",\n");
objString.append("   ").append("faultMessage = ");
      // An empty message array still prints the bracketed header line and the closing bracket,
      // with nothing between them.
      if (this.getFaultMessage() == null) objString.append("null");
      else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i=0; i<this.getFaultMessage().length; i++) {
      objString.append("      ");
      objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
      if (i<this.getFaultMessage().length-1) objString.append(",");
      objString.append("\n");
      }
      objString.append("   ").append("]");
      }
        // With both fields null, the result is the header line, "   faultCause = null,", "
        // faultMessage = null" and a closing brace on its own line.
        objString.append("\n}");
        return objString.toString();
    }
}
