/*
 * Holds no state of its own. toString, its only method, turns the inherited fault data into a
 * multi-line string headed by this type's qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tied to its wire type through wsdlName and the EVDATIX name. No fields are added to VimFault, so
 * the dump shows the inherited fault fields only.
 */
@versionClass(version1.class)
@wsdlName("ToolsUnavailable")
@fullyQualifiedEvdatixName("vim.fault.ToolsUnavailable")
public class ToolsUnavailable
    extends VimFault
{
    // @parent fault.VimFault
  	private static final long serialVersionUID = 1L; 
     
    @Override
    public String toString() {
        // 80 is the builder's initial capacity, and longer dumps simply make it grow.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.ToolsUnavailable) {\n");
objString.append("   ").append("faultCause = ");
      // Concatenating the cause with an empty string invokes its toString, so a nested fault
      // contributes its whole dump here. A null cause is printed as null directly.
      if (this.getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      objString.append(",\n");
objString.append("   ").append("faultMessage = ");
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
        // The final newline and brace close the block opened by the header, and no comma follows
        // the last field.
        objString.append("\n}");
        return objString.toString();
    }
}
