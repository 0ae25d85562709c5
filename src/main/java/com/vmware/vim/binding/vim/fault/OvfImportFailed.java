/*
 * Fault type under OvfImport that adds no fields. Its toString follows the same layout as its
 * parent, changing only the heading to vim.fault.OvfImportFailed. Both inherited values are
 * printed, with null written when absent and each message on its own indented line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The exception <code>OvfImportFailed</code> is for 
 * exceptions related to not being able to import against 
 * the host.
 */
@versionClass(version6.class)
@wsdlName("OvfImportFailed")
@fullyQualifiedEvdatixName("vim.fault.OvfImportFailed")
public class OvfImportFailed
   extends OvfImport
{
    /**
     * This is the serialization stamp; keep it fixed so that earlier serialized forms still read
     * back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the only constructor, and it sets no fields here.
     */
    public OvfImportFailed()
    {
    }

    @Override
    public String toString()
    {
        // 80 is the starting size of the buffer, not a cap.
        StringBuilder objString = new StringBuilder(80);

        objString.append("(vim.fault.OvfImportFailed) {\n");

        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        // A null array prints as null, while an empty array prints as an opening "[" line followed
        // by "   ]".
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    // With one message, i=0 equals length-1, so no comma is written.
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        // faultMessage is the last entry, so the block closes with no trailing comma.
        objString.append("\n}");

        return objString.toString();
    }
}
