/*
 * The base store fault, extending DrRuntimeFault and holding no fields of its own. Its toString
 * renders the inherited fault cause and fault message array as an indented, brace-wrapped text
 * block. StoreCryptoError and StoreUnknownError extend it and override toString with their own
 * type label.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "dr.fault.StoreError" (DrFaultStoreError) exception
 */
@versionClass(value = version0.class)
@wsdlName(value = "DrFaultStoreError")
@fullyQualifiedEvdatixName(value = "dr.fault.StoreError")
public class StoreError extends DrRuntimeFault
{
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates an empty fault with no cause or messages.
     */
    public StoreError()
    {
    }

    public String toString() 
    {
       StringBuilder objString = new StringBuilder(80);
       objString.append("(dr.fault.StoreError) {\n");
       objString.append("   ");
       objString.append("faultCause = ");
       // A missing cause prints the literal null rather than being passed to StringUtil.indent.
       if(getFaultCause() == null)
          objString.append("null");
       else
          objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()),false));
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       // A null message array prints null, while an empty array still prints the label line
       // followed directly by three spaces and the closing bracket.
       if(getFaultMessage() == null)
          objString.append("null");
       else {
          objString.append("(evdatix.LocalizableMessage) [\n");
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
