/*
 * VM-configuration fault that carries one optional string naming the offending property. The
 * string is set by the constructor or setter and printed by toString after the inherited cause and
 * messages.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The configuration for this virtual machine type is not valid.
 **/
@wsdlName("InvalidVmConfig")
@versionClass(version1.class)
@propertyOrder("property")
@fullyQualifiedEvdatixName("vim.fault.InvalidVmConfig")
public class InvalidVmConfig extends VmConfigFault
{
    private static final long serialVersionUID = 1L;
    /**
     * Marked optional, so it may stay null; the no-arg constructor leaves it null.
     */
    @optional
    @versionClass(version1.class)
    private String property;


    public InvalidVmConfig() { }


    /**
     * Stores the given name as is, with no check; null is accepted.
     */
    public InvalidVmConfig(String property) {
        this.property = property;
    }


    /**
     * The getter and setter carry the same annotations as the field; keep all three in step when
     * changing the property.
     */
    @optional
    @versionClass(version1.class)
    public String getProperty() {
        return property;
    }

    @optional
    @versionClass(version1.class)
    public void setProperty(String property) {
        this.property = property;
    }

    @Override
    public String toString() {
        // Starting capacity is 120, versus 80 in the field-less faults; either way the builder
        // grows as needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.InvalidVmConfig) {\n");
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
            for ( int i = 0; i < this.getFaultMessage().length; i++ ) {
                objString.append("      ").append(StringUtil
                    .indent("" + this.getFaultMessage()[i], true));
                if ( i < this.getFaultMessage().length - 1 ) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Once the messages are done, a comma and newline start the property line.
        objString.append(",\n");
        // The property is appended directly, without indent; StringBuilder prints a null String as
        // null, so property = null appears when it is unset.
        objString.append("   ").append("property = ").append(this.getProperty());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
