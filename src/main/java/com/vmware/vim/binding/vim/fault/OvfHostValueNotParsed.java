/*
 * Fault type under OvfSystemFault that records a property name together with the raw value given
 * for it. Unlike the line-numbered faults, its two-argument constructor stores both strings here
 * and passes nothing upward, so the implicit no-arg superclass constructor runs. toString prints
 * faultCause and faultMessage, then property and value in the same order as the propertyOrder
 * annotation.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A property value provided by host is not parsed correctly
 */
@versionClass(version5.class)
@wsdlName("OvfHostValueNotParsed")
@propertyOrder({ "property", "value" })
@fullyQualifiedEvdatixName("vim.fault.OvfHostValueNotParsed")
public class OvfHostValueNotParsed
   extends OvfSystemFault
{
    // This is the serialization stamp, and it must stay the same for earlier streams to
    // deserialize.
    private static final long serialVersionUID = 1L;

    // The property name is stored as given, and null is permitted.
    @versionClass(version5.class)
    private String property;

    // The value is kept as the raw text it was given, since this type carries no parsed form of
    // it.
    @versionClass(version5.class)
    private String value;

    public OvfHostValueNotParsed()
    {
    }

    // There is no super(...) call with arguments, so the inherited faultCause and faultMessage
    // start at whatever the superclass no-arg constructor sets.
    public OvfHostValueNotParsed(
        String property,
        String value)
    {
        this.property = property;
        this.value = value;
    }

    /**
     * The property name for the value ovfhost provides
     * @return String
     */
    @versionClass(version5.class)
    public String getProperty()
    {
        return this.property;
    }

    /**
     * The property name for the value ovfhost provides
     * @param property 
     */
    @versionClass(version5.class)
    public void setProperty(String property)
    {
        this.property = property;
    }

    /**
     * The value provided by ovfhost
     * @return String
     */
    @versionClass(version5.class)
    public String getValue()
    {
        return this.value;
    }

    /**
     * The value provided by ovfhost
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
        // The starting capacity of 160 fits the two extra string entries; it is not a limit.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.fault.OvfHostValueNotParsed) {\n");

        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        // A null message array prints as null, and any array, even an empty one, gets bracket
        // lines.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    // With two messages, the first is followed by a comma and the second is not.
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // This comma separates the message list from property, which comes next.
        objString.append(",\n");

        objString.append("   ").append("property = ");
        // property is printed before value, matching the propertyOrder annotation.
        objString.append(this.getProperty());
        objString.append(",\n");

        objString.append("   ").append("value = ");
        // As the final entry, value is followed only by the closing brace; null prints as the text
        // null.
        objString.append(this.getValue());

        objString.append("\n}");

        return objString.toString();
    }
}
