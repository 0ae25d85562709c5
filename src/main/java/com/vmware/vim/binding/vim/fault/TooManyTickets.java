/*
 * Fault type that adds no state and overrides only toString, producing a multi-line dump of the
 * inherited cause and message list under its own qualified type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Marked internal. The wsdlName and EVDATIX name bind this class to its wire type. It adds no fields
 * to VimFault, so the dump below lists only the two inherited ones.
 */
@internal
@versionClass(version5.class)
@wsdlName("TooManyTickets")
@fullyQualifiedEvdatixName("vim.fault.TooManyTickets")
public class TooManyTickets
    extends VimFault
{
    // @parent fault.VimFault
  	private static final long serialVersionUID = 1L; 
     
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.TooManyTickets) {\n");
objString.append("   ").append("faultCause = ");
      // The null check prints a bare null. Any other cause is turned to text by string
      // concatenation, which calls the cause's own toString, so a nested fault's full dump is
      // embedded here.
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
      // The comma goes after every element except the last. With two messages, index 0 gets one
      // and index 1 does not, because 1 is not below 2-1.
      if (i<this.getFaultMessage().length-1) objString.append(",");
      objString.append("\n");
      }
      objString.append("   ").append("]");
      }
        objString.append("\n}");
        return objString.toString();
    }
}
