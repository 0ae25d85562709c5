/*
 * Fault type that adds no fields and sits under OvfExport in the hierarchy. Its only behaviour is
 * toString, which prints the inherited faultCause and faultMessage values inside a brace-delimited
 * block headed by the qualified fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The exception <code>OvfDuplicatedPropertyIdImport</code> is thrown
 * when more than one property with the same ID exists.
 */
@versionClass(version7.class)
@wsdlName("OvfDuplicatedPropertyIdImport")
@fullyQualifiedEvdatixName("vim.fault.OvfDuplicatedPropertyIdImport")
public class OvfDuplicatedPropertyIdImport
   extends OvfExport
{
    /**
     * Java serialization compares this stamp on reading, so changing it makes streams written with
     * the old value unreadable.
     */
    private static final long serialVersionUID = 1L;

    public OvfDuplicatedPropertyIdImport()
    {
    }

    @Override
    public String toString()
    {
        // 80 is only the starting capacity; the builder grows past it when the cause or messages
        // are long.
        StringBuilder objString = new StringBuilder(80);

        objString.append("(vim.fault.OvfDuplicatedPropertyIdImport) {\n");

        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        // This check must come first because the else branch reads .length, which would throw
        // NullPointerException on a null array.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // The comma goes after every element but the last: with two messages, i=0 gets one
                // and i=1 does not, and the list closes with "   ]".
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        // faultMessage is the last entry, so no comma is written before the closing brace.
        objString.append("\n}");

        return objString.toString();
    }
}
