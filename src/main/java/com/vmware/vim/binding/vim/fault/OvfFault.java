/*
 * Root of the fault types shown here, extending VimFault; OvfExport and OvfImport branch directly
 * from it. It adds no fields, and toString renders the inherited faultCause and faultMessage under
 * the heading vim.fault.OvfFault. Subclasses override toString with their own heading instead of
 * extending this one.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The exception <code>OvfFault</code> is for all
 * OVF global exceptions.
 */
@versionClass(version5.class)
@wsdlName("OvfFault")
@fullyQualifiedEvdatixName("vim.fault.OvfFault")
public class OvfFault
   extends VimFault
{
    /**
     * Changing this serialization stamp makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    public OvfFault()
    {
    }

    @Override
    public String toString()
    {
        // The builder starts at 80 chars and grows on demand.
        StringBuilder objString = new StringBuilder(80);

        objString.append("(vim.fault.OvfFault) {\n");

        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            // Converting the cause with "" + calls its toString, and that text passes through
            // StringUtil.indent before being appended.
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        // The else branch indexes the array, so null must be handled first.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // This keeps the list from ending in a stray comma before the closing bracket.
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
