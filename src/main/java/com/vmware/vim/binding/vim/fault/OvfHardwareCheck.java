/*
 * Fault type under OvfImport that adds no fields. Its toString mirrors the other field-less
 * faults: a heading naming vim.fault.OvfHardwareCheck, then faultCause and faultMessage, with null
 * written for either when absent and messages listed one per indented line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The exception <code>OvfHardwareCheck</code> is for all
 * exceptions related to resources allocation.
 */
@versionClass(version5.class)
@wsdlName("OvfHardwareCheck")
@fullyQualifiedEvdatixName("vim.fault.OvfHardwareCheck")
public class OvfHardwareCheck
   extends OvfImport
{
    /**
     * Keep this serialization stamp stable so that instances serialized earlier can still be read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With no arguments, cause and message stay at the superclass defaults.
     */
    public OvfHardwareCheck()
    {
    }

    @Override
    public String toString()
    {
        // This is only an initial capacity.
        StringBuilder objString = new StringBuilder(80);

        objString.append("(vim.fault.OvfHardwareCheck) {\n");

        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            // The null case is written as null; otherwise even an empty array gets bracket lines.
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    // Each message except the last is followed by a comma.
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
