/*
 * Fault type that pairs an element name with a line number and extends OvfInvalidPackage. The
 * two-argument constructor passes the line number to the superclass and keeps only the name here.
 * getName and setName read and replace the name without checks, so null is accepted. toString
 * lists faultCause, faultMessage, lineNumber and name in that order, and OvfElementInvalidValue
 * repeats this layout before appending its own field.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The exception <code>OvfElement</code> is the exception contains
 * the ovf element name.
 */
@versionClass(version5.class)
@wsdlName("OvfElement")
@propertyOrder("name")
@fullyQualifiedEvdatixName("vim.fault.OvfElement")
public class OvfElement
   extends OvfInvalidPackage
{
    private static final long serialVersionUID = 1L;

    /**
     * This is null after the no-arg constructor, and toString then prints it as the text null.
     */
    @versionClass(version5.class)
    private String name;

    public OvfElement()
    {
    }

    /**
     * Only name is stored in this class; lineNumber goes to the superclass and is read back later
     * through getLineNumber.
     */
    public OvfElement(int lineNumber, String name)
    {
        super(lineNumber);
        this.name = name;
    }

    /**
     * The name of the ovf element
     * @return String
     */
    @versionClass(version5.class)
    public String getName()
    {
        return this.name;
    }

    /**
     * The name of the ovf element
     * @param name 
     */
    @versionClass(version5.class)
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        // The starting capacity is larger than in the field-less faults because two more entries
        // follow the message list; the builder still grows as needed.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.fault.OvfElement) {\n");

        objString.append("   ").append("faultCause = ");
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
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Unlike the field-less faults, a comma follows the message list here because lineNumber
        // and name come after it.
        objString.append(",\n");

        objString.append("   ").append("lineNumber = ");
        // lineNumber lives in the superclass, so it is read through the inherited getter rather
        // than a field.
        objString.append(this.getLineNumber());
        objString.append(",\n");

        objString.append("   ").append("name = ");
        // No null branch is needed, because appending a null String writes the text null.
        objString.append(this.getName());

        objString.append("\n}");

        return objString.toString();
    }
}
