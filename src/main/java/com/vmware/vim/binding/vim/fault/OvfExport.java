/*
 * Base fault type for the export branch, extending OvfFault and adding no fields. OvfExportFailed
 * and OvfDuplicatedPropertyIdImport extend it, and each of them writes its own toString with its
 * own heading rather than calling this one. Here toString prints only the two inherited values.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The exception <code>OvfExport</code> is for all
 * OVF export exceptions.
 */
@versionClass(version5.class)
@wsdlName("OvfExport")
@fullyQualifiedEvdatixName("vim.fault.OvfExport")
public class OvfExport
   extends OvfFault
{
    /**
     * This is the serialization stamp; keep it unchanged for streams written earlier to stay
     * readable.
     */
    private static final long serialVersionUID = 1L;

    public OvfExport()
    {
    }

    @Override
    public String toString()
    {
        // The initial capacity is a sizing hint only.
        StringBuilder objString = new StringBuilder(80);

        objString.append("(vim.fault.OvfExport) {\n");

        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        // The array must be checked for null before the loop reads its length.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // The last element gets no comma, so a one-message array prints as a single
                // indented line followed by "   ]".
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        // No comma precedes the closing brace because faultMessage is the last entry.
        objString.append("\n}");

        return objString.toString();
    }
}
