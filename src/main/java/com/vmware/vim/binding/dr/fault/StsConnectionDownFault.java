/*
 * A connection-down fault that extends ConnectionDownFault and adds no fields. It is tagged with
 * version16, unlike the other faults in these files, which use version0. Its toString renders only
 * the inherited fault cause and message array, in the same block layout the sibling faults use.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "dr.fault.StsConnectionDownFault" (DrFaultStsConnectionDownFault) exception
 */
@versionClass(value = version16.class)
@wsdlName(value = "DrFaultStsConnectionDownFault")
@fullyQualifiedEvdatixName(value = "dr.fault.StsConnectionDownFault")
public class StsConnectionDownFault extends ConnectionDownFault
{
    /**
     * Fixed so the serialized form stays compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates an empty fault with no cause or messages.
     */
    public StsConnectionDownFault()
    {
    }

    public String toString() 
    {
       StringBuilder objString = new StringBuilder(80);
       // The type label names this subclass, so its output is distinguishable from the parent
       // connection-down fault.
       objString.append("(dr.fault.StsConnectionDownFault) {\n");
       objString.append("   ");
       objString.append("faultCause = ");
       if(getFaultCause() == null)
          objString.append("null");
       else
          objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()),false));
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       // The message section is skipped down to a bare null when the array is null, which keeps
       // the loop below from dereferencing it.
       if(getFaultMessage() == null)
          objString.append("null");
       else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append(
                "      " + StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),true));
             // A comma follows every element except the final one.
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
