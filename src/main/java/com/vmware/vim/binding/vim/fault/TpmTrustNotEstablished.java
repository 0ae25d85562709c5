/*
 * Its only code prints faultCause and faultMessage, both inherited from further up the hierarchy,
 * as an indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Marked internal. It extends TpmFault without adding fields, yet overrides toString so the header
 * shows its own EVDATIX name.
 */
@internal
@versionClass(version5.class)
@wsdlName("TpmTrustNotEstablished")
@fullyQualifiedEvdatixName("vim.fault.TpmTrustNotEstablished")
public class TpmTrustNotEstablished
    extends TpmFault
{
    // @parent fault.TpmFault
    private static final long serialVersionUID = 1L; 
     
    @Override
    public String toString() {
        // The body matches TpmFault.toString apart from the header, so a change to the dump format
        // has to be made in both classes to keep them consistent.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.TpmTrustNotEstablished) {\n");
objString.append("   ").append("faultCause = ");
      // A non-null cause is stringified through its own toString by concatenation, which embeds a
      // nested fault's dump. Null prints as the word null.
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
      // No comma follows the last message. For length 1 the test 0 < 0 is false.
      if (i<this.getFaultMessage().length-1) objString.append(",");
      objString.append("\n");
      }
      objString.append("   ").append("]");
      }
        objString.append("\n}");
        return objString.toString();
    }
}
