/*
 * Fault type that extends OvfElement with a value string, so one instance holds a line number, an
 * element name and a value. The three-argument constructor hands line number and name up the chain
 * and keeps only value here. toString writes out the parent's fields one by one instead of calling
 * the parent's toString, then adds value as the final entry.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The exception <code>OvfElementInvalidValue</code> is the exception has the
 * ovf element name and the value.
 */
@versionClass(version5.class)
@wsdlName("OvfElementInvalidValue")
@propertyOrder("value")
@fullyQualifiedEvdatixName("vim.fault.OvfElementInvalidValue")
public class OvfElementInvalidValue
   extends OvfElement
{
    private static final long serialVersionUID = 1L;

    /**
     * The value is unchecked and may be null; setValue replaces it, and toString prints null as
     * the text null.
     */
    @versionClass(version5.class)
    private String value;

    public OvfElementInvalidValue()
    {
    }

    /**
     * This delegates to OvfElement(lineNumber, name). For example, (12, "Memory", "-1") leaves
     * getName returning "Memory" and getValue returning "-1".
     */
    public OvfElementInvalidValue(int lineNumber, String name, String value)
    {
        super(lineNumber, name);
        this.value = value;
    }

    /**
     * The value of the ovf element
     * @return String
     */
    @versionClass(version5.class)
    public String getValue()
    {
        return this.value;
    }

    /**
     * The value of the ovf element
     * @param value 
     */
    @versionClass(version5.class)
    public void setValue(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        // 200 is only an initial capacity, sized up for the extra value entry; the builder grows
        // beyond it if needed.
        StringBuilder objString = new StringBuilder(200);

        objString.append("(vim.fault.OvfElementInvalidValue) {\n");

        objString.append("   ").append("faultCause = ");
        // A null cause prints as null; otherwise its toString text goes through StringUtil.indent
        // with false before being appended.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The loop re-reads getFaultMessage() on every pass, and an empty array produces just
            // the opening "[" line followed by "   ]".
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("lineNumber = ");
        objString.append(this.getLineNumber());
        objString.append(",\n");

        objString.append("   ").append("name = ");
        objString.append(this.getName());
        // A comma is needed here because value now follows name, whereas in OvfElement name is
        // last and has none.
        objString.append(",\n");

        objString.append("   ").append("value = ");
        // value is the final entry, so only the closing brace comes after it.
        objString.append(this.getValue());

        objString.append("\n}");

        return objString.toString();
    }
}
