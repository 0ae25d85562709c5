/*
 * Signals a timed-out host rescan and adds no fields of its own: the timeout value belongs to the
 * Timedout superclass, and the fault cause and message are inherited too. toString renders all
 * three as an indented block.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.Timedout;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass( version0.class )
@wsdlName( "DrStorageFaultHostRescanTimeOut" )
@fullyQualifiedEvdatixName( "dr.storage.fault.HostRescanTimeOut" )
public class HostRescanTimeOut extends Timedout
{
    private static final long serialVersionUID = 1L;

    public HostRescanTimeOut()
    {
    }

    public HostRescanTimeOut(
        int timeout
    )
    {
        // Hands the timeout to the superclass constructor, since this class keeps no field for it.
        super(timeout);
    }

    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storage.fault.HostRescanTimeOut) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages are listed one per line with a comma after all but the last, so a
            // one-element array prints no comma at all.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("timeout = ");
        // The int from getTimeout is appended as a decimal number, so a value of 30 prints as
        // timeout = 30.
        objString.append(getTimeout());
        objString.append("\n}");

        return objString.toString();
    }
}
