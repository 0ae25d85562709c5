/*
 * Defines a MethodFault that holds an optional reference to a rule object. The managedObjectType
 * annotation on the field and its accessors names rbd.Rule as the referenced type. The reference
 * comes in through the constructor or setRule and is returned as stored. toString prints the
 * cause, the messages and the rule, with a null rule shown as null.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault: DuplicateRule
 * 
 * <p>Thrown when a user creates a rule that is equivalent to an existing one.
 * 
 */
@versionClass(version1.class)
@wsdlName("rbd1FaultDuplicateRule")
@propertyOrder({"rule"})
@fullyQualifiedEvdatixName("rbd.fault.DuplicateRule")
public class DuplicateRule extends MethodFault {
    // A fixed serialization ID of 1L keeps the serialized form compatible for as long as the value
    // is left alone.
    private static final long serialVersionUID = 1L;

    // Holds only a ManagedObjectReference, not the rule itself. Null means no rule was supplied.
    @managedObjectType("com.vmware.vim.binding.rbd.Rule")
    @optional
    @versionClass(version1.class)
    private ManagedObjectReference rule;

    public DuplicateRule() {
    }

    // Stores the reference as given. A null argument leaves the field empty.
    public DuplicateRule(
        ManagedObjectReference rule
    ) {
        this.rule = rule;
    }

    /**
     * Get rule.
     *
     * @return value.
     */
    @managedObjectType("com.vmware.vim.binding.rbd.Rule")
    @optional
    @versionClass(version1.class)
    public ManagedObjectReference getRule() {
        return this.rule;
    }

    /**
     * Set rule.
     *
     * @param val.
     */
    @managedObjectType("com.vmware.vim.binding.rbd.Rule")
    @optional
    @versionClass(version1.class)
    public void setRule(ManagedObjectReference val) {
        // Assigns the reference directly, with no type check against the annotated rbd.Rule type.
        this.rule = val;
    }

    /** 
     * Returns a string representation of this object.
     * @return string representation 
     **/
    @Override 
    public String toString() {
        // 120 is only the initial buffer size. It grows for long cause or rule text.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(rbd.fault.DuplicateRule) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints null. A present cause is turned into text and run through
        // StringUtil.indent with false.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Prints each message on its own line, with a comma after all but the last. A
            // zero-length array prints only the header and the bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                  objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("rule = ");
        // Handled like the cause: a null rule prints null, and otherwise its text goes through
        // StringUtil.indent with false.
        if (getRule() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getRule(), false));
        }
        // The rule is the last field, so its line ends without a comma.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
