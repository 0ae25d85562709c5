/*
 * Wraps an arbitrary Exception in the single fault property of a DrFault subclass, settable
 * through the one-argument constructor or setFault. toString prints the inherited faultCause and
 * faultMessage, then fault, in the same indented layout the sibling fault classes use.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Wraps another exception in its single fault property. The wsdlName and fullyQualifiedEvdatixName
 * strings are separate from the Java class name.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultProviderFault")
@propertyOrder({"fault"})
@fullyQualifiedEvdatixName("dr.replication.fault.ProviderFault")
public class ProviderFault extends DrFault {
    // Changing this number breaks deserialization of instances serialized under the old one.
    private static final long serialVersionUID = 1L;

    // Typed as Exception, so checked and unchecked exceptions both fit; the constructor and setter
    // store the reference they receive.
    @versionClass(version0.class)
    private Exception fault;

    // Leaves fault null until setFault is called.
    public ProviderFault() {
    }

    public ProviderFault(
        Exception fault)
    {
        this.fault = fault;
    }

    @versionClass(version0.class)
    public Exception getFault() {
        return this.fault;
    }

    @versionClass(version0.class)
    public void setFault(Exception fault) {
        this.fault = fault;
    }

    @Override
    public String toString() {
        // 120 is the starting capacity for a single property; the builder grows if needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.replication.fault.ProviderFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message gets its own six-space line with a trailing comma on all but the last,
            // so a single message prints with no comma.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("fault = ");
        if (this.getFault() == null) {
            objString.append("null");
        } else {
            // String concatenation uses the exception's toString, which gives the class name and
            // message but no stack trace.
            objString.append(StringUtil.indent(""+this.getFault(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
