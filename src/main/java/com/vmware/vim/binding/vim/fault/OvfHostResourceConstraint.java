/*
 * Fault type under OvfConstraint that adds a value string to the line number and name it inherits.
 * The three-argument constructor sends line number and name to OvfConstraint and keeps only value
 * here. toString reads lineNumber and name through inherited getters and prints them before value,
 * in the same order the constructor takes them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault <code>OvfHostResourceConstraint</code> containing the name and
 * value of the OVF host resource constraint
 */
@versionClass(version6.class)
@wsdlName("OvfHostResourceConstraint")
@propertyOrder("value")
@fullyQualifiedEvdatixName("vim.fault.OvfHostResourceConstraint")
public class OvfHostResourceConstraint
   extends OvfConstraint
{
    /**
     * This is the serialization stamp, and changing it breaks reading of earlier serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The value is stored as given with no parsing or checking, so null and empty strings are both
     * kept.
     */
    @versionClass(version6.class)
    private String value;

    public OvfHostResourceConstraint()
    {
    }

    public OvfHostResourceConstraint(
        int lineNumber,
        String name,
        String value)
    {
        // Line number and name go to OvfConstraint; for example, (40, "cpu", "4") leaves only "4"
        // in this class's field.
        super(lineNumber, name);
        this.value = value;
    }

    /**
     * The value of the OVF host resource constraint.
     * @return String
     */
    @versionClass(version6.class)
    public String getValue()
    {
        return this.value;
    }

    /**
     * The value of the OVF host resource constraint.
     * @param value 
     */
    @versionClass(version6.class)
    public void setValue(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        // 200 reserves room for the three extra entries, but the builder grows if they are longer.
        StringBuilder objString = new StringBuilder(200);

        objString.append("(vim.fault.OvfHostResourceConstraint) {\n");

        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        // The array has to be tested for null before its length is read in the loop.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    // A comma is skipped after the final message, so the bracket closes cleanly.
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // This comma is written because lineNumber, name and value follow the message list.
        objString.append(",\n");

        objString.append("   ").append("lineNumber = ");
        // lineNumber is read through the inherited getter because the field is not declared here.
        objString.append(this.getLineNumber());
        objString.append(",\n");

        objString.append("   ").append("name = ");
        objString.append(this.getName());
        // The comma after name is needed because value follows it.
        objString.append(",\n");

        objString.append("   ").append("value = ");
        // value is the last entry; a null value prints as the text null.
        objString.append(this.getValue());

        objString.append("\n}");

        return objString.toString();
    }
}
