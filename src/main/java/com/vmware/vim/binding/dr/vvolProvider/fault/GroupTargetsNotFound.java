/*
 * Builds a fault value describing a replication group whose targets were not found, carrying a
 * ReplicationGroupId and a name on top of the faultCause and faultMessage that VvolProviderFault
 * supplies. An instance is made either empty, with the setters filling fields later, or through
 * the two-argument constructor. The accessors only read and write the two private fields, with no
 * validation. toString prints the inherited fields first and then this class's two fields, in the
 * order given by @propertyOrder.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultGroupTargetsNotFound")
@propertyOrder({"replicationGroup", "replicationGroupName"})
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.GroupTargetsNotFound")
public class GroupTargetsNotFound extends VvolProviderFault {
    // The id is fixed, so Java serialization rejects a stream only when it was written with a
    // different id.
    private static final long serialVersionUID = 1L;
    
    @versionClass(version15.class)
    private ReplicationGroupId replicationGroup;
    
    // Only the name carries @optional; replicationGroup does not.
    @optional
    @versionClass(version15.class)
    private String replicationGroupName;
    
    /**
     * {@code GroupTargetsNotFound}'s explicit no-arg constructor for
     * deserialization
     */
    public GroupTargetsNotFound() {
    }
    
    /**
     * {@code GroupTargetsNotFound}'s convenience constructor
     */
    public GroupTargetsNotFound(final ReplicationGroupId replicationGroup,
                                final String replicationGroupName) {
        // Both references are stored as passed, with no null checks, so the caller and this fault
        // share the same ReplicationGroupId object.
        this.replicationGroup = replicationGroup;
        this.replicationGroupName = replicationGroupName;
    }
    
    @versionClass(version15.class)
    public ReplicationGroupId getReplicationGroup() {
        return this.replicationGroup;
    }
    
    @versionClass(version15.class)
    public void setReplicationGroup(final ReplicationGroupId replicationGroup) {
        this.replicationGroup = replicationGroup;
    }
    
    @optional
    @versionClass(version15.class)
    public String getReplicationGroupName() {
        return this.replicationGroupName;
    }
    
    @optional
    @versionClass(version15.class)
    public void setReplicationGroupName(final String replicationGroupName) {
        this.replicationGroupName = replicationGroupName;
    }
    
    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows when nested values print longer.
        final StringBuilder objString_ = new StringBuilder(160);
        objString_.append("(dr.vvolProvider.fault.GroupTargetsNotFound) {\n");
        objString_.append("   ").append("faultCause").append(" = ");
        // A present cause is printed through its own toString and passed through StringUtil.indent
        // with false; a null cause prints the literal null.
        if (getFaultCause() == null) {
            objString_.append("null");
        } else {
            objString_.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString_.append(",\n");
        objString_.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString_.append("null");
        } else {
            objString_
                .append("(evdatix.LocalizableMessage) [\n");
            // For a two-element message array, this emits two lines, each prefixed by six spaces,
            // with a comma after the first only; an empty array leaves "[" followed directly by "
            // ]".
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                objString_.append("      ");
                objString_.append(StringUtil.indent("" + getFaultMessage()[idx], true));
                if (idx < getFaultMessage().length - 1) {
                    objString_.append(",");
                }
                objString_.append("\n");
            }
            objString_.append("   ").append("]");
        }
        objString_.append(",\n");
        objString_.append("   ").append("replicationGroup").append(" = ");
        if (getReplicationGroup() == null) {
            objString_.append("null");
        } else {
            objString_.append(StringUtil.indent("" + getReplicationGroup(), false));
        }
        objString_.append(",\n");
        objString_.append("   ").append("replicationGroupName").append(" = ");
        // There is no null branch because StringBuilder.append writes the text null for a null
        // String, which matches the other fields' output.
        objString_.append(getReplicationGroupName());
        // The last field gets no trailing comma, and the closing brace sits on its own line.
        objString_.append("\n}");
        return objString_.toString();
    }
}
