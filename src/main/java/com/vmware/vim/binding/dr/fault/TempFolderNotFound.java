/*
 * A fault for a missing temporary folder that extends DrFault directly, unlike the store faults,
 * which go through DrRuntimeFault. It holds no fields; toString writes the inherited cause and
 * message array into the shared block layout under this type's label.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "dr.fault.TempFolderNotFound" (DrFaultTempFolderNotFound) exception
 */
@versionClass(value = version0.class)
@wsdlName(value = "DrFaultTempFolderNotFound")
@fullyQualifiedEvdatixName(value = "dr.fault.TempFolderNotFound")
public class TempFolderNotFound extends DrFault
{
    /**
     * Held at 1 so earlier serialized instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates an empty fault with no cause or messages.
     */
    public TempFolderNotFound()
    {
    }

    public String toString() 
    {
       StringBuilder objString = new StringBuilder(80);
       // Only this label differs from the other field-less faults' output.
       objString.append("(dr.fault.TempFolderNotFound) {\n");
       objString.append("   ");
       objString.append("faultCause = ");
       if(getFaultCause() == null)
          objString.append("null");
       else
          objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()),false));
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       // A null array prints null; otherwise every element is rendered inside brackets, one per
       // line.
       if(getFaultMessage() == null)
          objString.append("null");
       else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append(
                "      " + StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),true));
             // The last message gets no trailing comma, so one message prints as a single line
             // without a comma.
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
