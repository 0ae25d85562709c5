/*
 * A store fault for unknown errors that extends StoreError and adds no fields. Only toString is
 * overridden, and it builds the same cause-then-messages block as its parent under a different
 * type label. The inherited getters supply every value shown.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "dr.fault.StoreUnknownError" (DrFaultStoreUnknownError) exception
 */
@versionClass(value = version0.class)
@wsdlName(value = "DrFaultStoreUnknownError")
@fullyQualifiedEvdatixName(value = "dr.fault.StoreUnknownError")
public class StoreUnknownError extends StoreError
{
    /**
     * Must stay 1 for serialized instances to remain readable after recompiling.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates an empty fault with no cause or messages.
     */
    public StoreUnknownError()
    {
    }

    public String toString() 
    {
       StringBuilder objString = new StringBuilder(80);
       // The label on the first line is the only difference from StoreError's output, which lets
       // readers tell the subtype apart in logs.
       objString.append("(dr.fault.StoreUnknownError) {\n");
       objString.append("   ");
       objString.append("faultCause = ");
       if(getFaultCause() == null)
          objString.append("null");
       else
          objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()),false));
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       if(getFaultMessage() == null)
          objString.append("null");
       else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          // Each message line is prefixed with six spaces, and StringUtil.indent gets true here,
          // unlike the false passed for the cause.
          for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append(
                "      " + StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),true));
             if(i < getFaultMessage().length - 1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append("\n}");
       return objString.toString();
    }
}
