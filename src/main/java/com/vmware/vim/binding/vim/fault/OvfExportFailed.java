/*
 * Fault type under OvfExport that adds no fields. Its toString copies the parent's layout and
 * changes only the heading. It prints faultCause and then faultMessage, writing null for either
 * one that is missing.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The exception <code>OvfExportFailed</code> is for 
 * exceptions related to not being able to export against 
 * the host.
 */
@versionClass(version6.class)
@wsdlName("OvfExportFailed")
@fullyQualifiedEvdatixName("vim.fault.OvfExportFailed")
public class OvfExportFailed
   extends OvfExport
{
    /**
     * Java serialization matches this constant when reading an instance back; changing it breaks
     * compatibility with earlier streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the only constructor, so cause and message are left to whatever the superclass chain
     * provides.
     */
    public OvfExportFailed()
    {
    }

    @Override
    public String toString()
    {
        // 80 sets the starting capacity, not a limit.
        StringBuilder objString = new StringBuilder(80);

        objString.append("(vim.fault.OvfExportFailed) {\n");

        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        // A null message array prints as null, while an empty one prints as an empty bracketed
        // list.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // With three messages, i=0 and i=1 are followed by commas and i=2 is not.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append("\n}");

        return objString.toString();
    }
}
