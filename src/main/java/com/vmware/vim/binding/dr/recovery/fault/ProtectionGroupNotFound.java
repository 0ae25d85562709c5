/*
 * Holds the details of a failed protection group lookup as a NotFound fault with one extra field:
 * a managed object reference to the group that was queried. The field is filled either by the
 * one-argument constructor or by setProtectionGroup after the no-argument constructor.
 * getProtectionGroup and toString both read it back as stored. toString prints the inherited fault
 * cause and fault message first and the reference last, each on its own indented line inside a
 * brace block headed by the dotted type name.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.NotFound;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The requested protection group was not found on the server.
 *
 *
 * @see com.vmware.vim.binding.dr.fault.NotFound
 *
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultProtectionGroupNotFound")
@propertyOrder({"protectionGroup"})
@fullyQualifiedEvdatixName("dr.recovery.fault.ProtectionGroupNotFound")
public class ProtectionGroupNotFound
    extends NotFound
{

    // Fixed at 1; changing it makes instances serialized under the old value fail to deserialize.
    private final static long serialVersionUID = 1L;

    // Stays null until a constructor argument or the setter supplies it; no check is made on the
    // value, so null or any reference can be stored.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    private ManagedObjectReference protectionGroup;

    // Leaves protectionGroup null, so toString then prints protectionGroup = null.
    public ProtectionGroupNotFound() {
    }

    public ProtectionGroupNotFound(
        final ManagedObjectReference protectionGroup)
    {
        this.protectionGroup = protectionGroup;
    }

    /**
     * Managed object reference of the protection group queried.
     *
     *
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public ManagedObjectReference getProtectionGroup() {
        return this.protectionGroup;
    }

    /**
     * @see #getProtectionGroup()
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public void setProtectionGroup(final ManagedObjectReference protectionGroup) {
        this.protectionGroup = protectionGroup;
    }

    @Override
    public String toString() {
        // 120 is only the starting capacity; the builder grows when the text is longer, for
        // example with many fault messages.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.recovery.fault.ProtectionGroupNotFound) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent(
                    "" + String.valueOf(this.getFaultCause()),
                    false));
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message entry goes on its own line with a six-space lead; an empty array yields
            // just the opening bracket line followed directly by the closing bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        "" + String.valueOf(this.getFaultMessage()[i]), true));
                // Separates entries with commas but leaves none after the last: with two entries,
                // i = 0 passes 0 < 1 and gets a comma, while i = 1 fails 1 < 1 and does not.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("protectionGroup = ");
        // A missing reference prints as the word null rather than being passed to
        // StringUtil.indent.
        if (this.getProtectionGroup() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent(
                    "" + String.valueOf(this.getProtectionGroup()),
                    false));
        }

        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
