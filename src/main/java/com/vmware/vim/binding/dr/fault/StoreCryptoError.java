/*
 * A store fault that extends StoreError, adds no state and overrides only toString. Its text
 * carries its own type label but reuses the inherited fault cause and fault message getters. Both
 * values are read fresh on each call, and rendering changes nothing.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "dr.fault.StoreCryptoError" (DrFaultStoreCryptoError) exception
 */
@versionClass(value = version0.class)
@wsdlName(value = "DrFaultStoreCryptoError")
@fullyQualifiedEvdatixName(value = "dr.fault.StoreCryptoError")
public class StoreCryptoError extends StoreError
{
    /**
     * Kept fixed at 1 so that instances serialized earlier still deserialize; if it changes, Java
     * rejects those older streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates an empty fault with no cause or messages.
     */
    public StoreCryptoError()
    {
    }

    public String toString() 
    {
       // 80 is only the starting capacity; the builder grows when the cause or the messages render
       // longer.
       StringBuilder objString = new StringBuilder(80);
       objString.append("(dr.fault.StoreCryptoError) {\n");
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
          for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append(
                "      " + StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),true));
             // Puts a comma after every message except the last, so with two messages the output
             // is the first message, a comma, then the second with no trailing comma.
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
