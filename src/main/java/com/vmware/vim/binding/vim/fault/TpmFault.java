/*
 * Fault type with no added fields that is the parent of TpmTrustNotEstablished. Its only code is a
 * toString dumping the inherited cause and messages.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * serialVersionUID is set to 1 explicitly, which keeps the serialized id fixed across recompiles.
 */
@internal
@versionClass(version5.class)
@wsdlName("TpmFault")
@fullyQualifiedEvdatixName("vim.fault.TpmFault")
public class TpmFault
    extends VimFault
{
    // @parent fault.VimFault
  	private static final long serialVersionUID = 1L; 
     
    /**
     * TpmTrustNotEstablished overrides this method, so its instances print their own header
     * instead of this one.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.TpmFault) {\n");
objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      objString.append(",\n");
objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) objString.append("null");
      else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      // Two messages print as the first followed by a comma, then the second alone, each on a line
      // indented six spaces.
      for (int i=0; i<this.getFaultMessage().length; i++) {
      objString.append("      ");
      objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
      if (i<this.getFaultMessage().length-1) objString.append(",");
      objString.append("\n");
      }
      objString.append("   ").append("]");
      }
        objString.append("\n}");
        return objString.toString();
    }
}
