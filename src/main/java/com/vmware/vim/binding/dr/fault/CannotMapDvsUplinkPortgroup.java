/*
 * Holds one network reference on top of the fields it inherits from DrFault, and renders all of
 * them as indented, multi-line text. The reference is set through the one-argument constructor or
 * setNetwork, and is read back by getNetwork and toString. No check is made on it, so null is
 * accepted and later printed as the word null.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A DrFault that reports one network reference. The wsdlName and fullyQualifiedEvdatixName strings
 * are the names this type goes by outside Java; renaming the class leaves them as written.
 */
@versionClass(
   value = version16.class
)
@wsdlName("DrFaultCannotMapDvsUplinkPortgroup")
@propertyOrder(
   value = "network"
)
@fullyQualifiedEvdatixName("dr.fault.CannotMapDvsUplinkPortgroup")
public class CannotMapDvsUplinkPortgroup
    extends DrFault
{
    /**
     * Fixed at 1; changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(
        value = version16.class
    )
    private ManagedObjectReference network;

    /**
     * Leaves network null until setNetwork is called.
     */
    public CannotMapDvsUplinkPortgroup() {
    }

    /**
     * Stores the given reference as is, null included.
     */
    public CannotMapDvsUplinkPortgroup(
        ManagedObjectReference network) {
        this.network = network;
    }

    /**
     * Get the value of field network
     * @return The value of field network
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(
        value = version16.class
    )
    public ManagedObjectReference getNetwork() {
        return network;
    }

    /**
     * Set the network field with a value
     * @param network field's new value
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(
        value = version16.class
    )
    public void setNetwork(ManagedObjectReference network) {
        this.network = network;
    }

    @Override()
    public String toString() {
        // 120 is only a starting capacity; the builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.fault.CannotMapDvsUplinkPortgroup) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // Single nested values pass false to StringUtil.indent, while the faultMessage items
            // below pass true.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Writes one element per line, with a comma after all but the last. With three
            // messages, indices 0 and 1 get commas and index 2 does not. An empty array yields the
            // opening bracket line followed directly by the closing bracket.
            for (int i = 0; (i<getFaultMessage().length); ++i) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i<(getFaultMessage().length-1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("network = ");
        if (getNetwork() == null) {
            objString.append("null");
        } else {
            // Unlike faultCause, the reference is concatenated directly rather than through
            // String.valueOf; the null check above limits this branch to non-null values.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNetwork(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
